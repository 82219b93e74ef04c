package unnamed;

/**
 * One number chip of the board screen (x): it shows the value byte_ in the quarter try_ of a cell
 * and slides from its current point (for_, int_) toward its target (if_, new_). x eases the
 * current point toward the target every tick; once do__3 is set and the chip has arrived, x marks
 * it finished (if__2) and drops it.
 */
public final class U {

    /** Current x, in board pixels. */
    public int for_;
    /** Current y, in board pixels. */
    public int int_;
    /** Target x. */
    public int if_;
    /** Target y. */
    public int new_;
    /** Value drawn on the chip; nothing is drawn while it is 0 or below. */
    public int byte_;
    /** Quarter of the cell the chip sits in (0 to 3): column try_ % 2, row try_ / 2. */
    public int try_;
    /** Index of the cell the chip belongs to; x moves the chips of its last selected cell. */
    public int do__2;
    /** Set when the chip has been sent to its target and should end on arrival. */
    public boolean do__3;
    /** Set once the chip has finished; finished chips are no longer drawn. */
    public boolean if__2;

    /**
     * Starts a chip at (x, y) heading for (targetX, targetY). A chip whose target is its start
     * does not move until x gives it a new target.
     */
    public U(int x, int y, int targetX, int targetY, int value, int quarter, int cell) {
        // x and y are the start point, and targetX and targetY are where the chip slides to.
        this.for_ = x;
        this.int_ = y;
        this.if_ = targetX;
        this.new_ = targetY;
        // A value of 0 or below makes a chip that draws nothing.
        this.byte_ = value;
        this.try_ = quarter;
        this.do__2 = cell;
        // Both flags start false: the chip is drawn, and it does not end when it reaches its
        // target.
        this.do__3 = false;
        this.if__2 = false;
    }
}
