package unnamed;

/**
 * One table of a game room as listed by n (packet 7): table id if__2, the two values packed
 * into one byte (for_ and do__4), two flags, the stake do__5 and the stake text do__3 shown
 * in the list.
 */
public class fs {
    /** Table id. */
    public byte if__2;
    /** High part of the packed byte (packed / divisor). */
    public byte for_;
    /** Low part of the packed byte (packed % divisor). */
    public byte do__4;
    /** Flag bit 0. */
    public boolean do__2;
    /** Flag bit 1. */
    public boolean if_;
    /** Stake of the table. */
    public int do__5;
    /** Stake as shown: the formatted amount followed by the currency. */
    public String do__3;

    /**
     * Every field keeps its default, and do__3 stays null, until the list reader fills it.
     */
    public fs() {
    }
}
