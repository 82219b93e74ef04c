package unnamed;

/**
 * Mutable data holder; every field starts at zero or null until assigned.
 */
public final class Record {
	public int index;
	public int start;
	public int end;
	public short weight;
	public int code;
	public String name;
	public byte flags;
	public int size;
}
