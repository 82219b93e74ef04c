package unnamed;

public final class RecordData
{
    public byte kind;
    public short code;
    public String label;

    public RecordData(short code) {
        this.code = code;
    }

    /**
     * Leaves kind and code at 0 and label null.
     */
    public RecordData() {
    }
}
