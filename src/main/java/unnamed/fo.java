package unnamed;

/**
 * A point on the map (if_ = x, for_ = y) with one extra value do__2 whose meaning belongs to the
 * list the point is kept in: a type id, a radius or counter, a cell index. if__2 is a second
 * spare value (filled from packets by some readers).
 */
public class fo {
    /** x */
    public int if_;
    /** y */
    public int for_;
    /** Extra value: type id, counter or radius. */
    public int do__2;
    /** Short extra value (e.g. a frame or order number). */
    public short do__3;
    /** Second extra value. */
    public short if__2;

    /**
     * All fields start at zero until the list reader fills them in.
     */
    public fo() {
    }

    /**
     * The extra values stay zero; only the three-argument constructor sets do__2.
     */
    public fo(int x, int y) {
        this.if_ = x;
        this.for_ = y;
    }

    public fo(int x, int y, int value) {
        this.if_ = x;
        this.for_ = y;
        this.do__2 = value;
    }
}
