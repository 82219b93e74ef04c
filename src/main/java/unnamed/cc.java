package unnamed;

public final class cc
{
    public byte do__2;
    public short do__4;
    public String do__3;

    /**
     * Only do__4 is set; do__2 stays 0 and do__3 stays null.
     */
    public cc(short code) {
        this.do__4 = code;
    }

    /**
     * Leaves do__2 and do__4 at 0 and do__3 null.
     */
    public cc() {
    }
}
