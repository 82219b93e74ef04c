package unnamed;

/**
 * A selectable place on the gM map: it stands on tile (do__3, if_), shows the label do__2 and the
 * icon do__6. gM draws the unselected places with a small bob; do__4 is that bob counter, which
 * gM advances and wraps itself.
 */
public final class bW {

    /** Label drawn above the place. */
    public String do__2 = "";
    /** Tile column. */
    public int do__3;
    /** Tile row. */
    public int if_;
    /** Bob counter, advanced by gM while the place is not selected. */
    public int do__4;
    /** Icon id drawn through ds.do__10 for the selected place. */
    public short do__6;

    /**
     * Empty label, tile (0, 0), icon 0 and bob 0 until the fields are set.
     */
    public bW() {
    }

    /**
     * The bob counter starts at 0.
     */
    public bW(String label, int column, int row, short icon) {
        this.do__2 = label;
        this.do__3 = column;
        this.if_ = row;
        this.do__6 = icon;
    }
}
