package unnamed;

/**
 * Plain data holder; no constructor fills the arrays, so they start null.
 */
public final class FontData {
	public short widths[];

	public short offsets[];

	public byte[] data;
}
