package unnamed;

/**
 * A farm job on a number of plots, set up from the quantity prompt of the seed list (aT): the job
 * code (3 to sow, as in bk), the item if__10 (the seed) and the number of plots do__15. It hands
 * the work to a bk job with that limit and ends when the bk job has ended.
 */
public final class aw extends gw {

    /** Number of plots to work on. */
    public static int do__15;
    /** Seed (or item) to use. */
    public static short if__10;

    private final byte action;
    private boolean started;

    /**
     * Narrowed to a byte; codes outside -128 to 127 wrap.
     */
    public aw(int action) {
        this.action = (byte) action;
    }

    public final String toString() {
        return "Gieo hạt";
    }

    public final String do__8() {
        // Reads the static count at display time, while the bk job keeps the value it was given at
        // start.
        return String.valueOf(do__15);
    }

    protected final void if__3() {
        // The first tick only starts the bk job; the second tick ends this one.
        if (!started) {
            started = true;
            // The bk job runs on top of this one; when it stops, this one is resumed and ends.
            bV.do__9(new bk(action, if__10, do__15));
            return;
        }
        bV.finish();
    }
}
