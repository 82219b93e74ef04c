package unnamed;

import java.util.Vector;

/**
 * The answer lists of the quiz, as UpdateTask downloads them: do__6 pairs a whole question with
 * its answer (mode 0), if__3 pairs the start and end of a question with its answer (mode 1).
 * A question seen in the chat is looked up in both on threads of their own (LookupTask), which
 * send the answer with fj.if__3 after do__11 milliseconds.
 */
public final class ab {

    /** Milliseconds to wait before answering (from the update check). */
    public static int do__11;
    /** Mode 0 entries: Z(answer, {question, null}). */
    public static Vector do__6 = new Vector();
    /** Mode 1 entries: Z(answer, {start, end}). */
    public static Vector if__3 = new Vector();

    /** Set once a list has been downloaded completely. */
    private static boolean ready;

    private final int mode;

    private ab(int mode) {
        this.mode = mode;
    }

    /** The mode a lookup runs in: 0 whole question, 1 start and end. */
    static int do__13(ab lookup) {
        return lookup.mode;
    }

    /** A download of the lists finished. */
    public static void for__4() {
        // ready is never cleared, so a later download never switches lookups off.
        ready = true;
    }

    /** Looks a line of the chat up in both lists when they are there. */
    static void answer(String question) {
        // Lines seen before the first finished download are dropped, and so are null or empty
        // ones.
        if (!ready || question == null || question.length() == 0) {
            return;
        }
        if (!do__6.isEmpty()) {
            // Each lookup gets its own ab holding only the mode; the lists are static and shared.
            new LookupTask(new ab(0), question).start();
        }
        if (!if__3.isEmpty()) {
            new LookupTask(new ab(1), question).start();
        }
    }
}
