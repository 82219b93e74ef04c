package unnamed;

/**
 * One cell of the room list (fI): a room id for_ with its state if_ and the group do__3 it is
 * listed under. fI also inserts cells of its own: a group header has for_ -1 and a filler cell
 * (padding a header to a whole grid row) has for_ -2; both carry the group in do__3.
 */
public class fh {
    /** Room id, or -1 for a group header and -2 for a filler cell. */
    public byte for_;
    /** Room state as sent by the server (fI joins rooms in state 1 or 2). */
    public byte if_;
    /** Group the room belongs to; the list is sorted and headed by it. */
    public byte do__3;

    /**
     * An empty cell: room id, state and group are all 0 until they are set.
     */
    public fh() {
    }

    /**
     * Used for room cells and for fI's header (-1) and filler (-2) cells; the state if_ is left at
     * 0.
     */
    public fh(byte id, byte group) {
        this.for_ = id;
        this.do__3 = group;
    }
}
