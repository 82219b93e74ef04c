/*
 * Plain data holder of public int, short, String and byte fields, with no behaviour.
 */
package unnamed;

public final class w {
	public int do__2;
	public int if_;
	public int for_;
	public short do__3;
	public int int_;
	public String do__4;
	public byte do__5;
	public int new_;
}
