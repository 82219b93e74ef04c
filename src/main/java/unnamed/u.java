/*
 * Plain data holder of two short arrays and one byte array, with no behaviour.
 */
package unnamed;

public final class u {
	public short do__2[];

	public short if_[];

	public byte[] do__3;
}
