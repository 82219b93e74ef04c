package unnamed;

/**
 * "Auto đánh": hits one player over and over with the hit action (item 100) until it is stopped,
 * the player leaves the map or the server refuses. fO counts the hits the server confirms for
 * the own character in do__8 and stamps the last one in do__4.
 */
public final class J extends gw {

    /** Hits confirmed since the start. */
    public static int do__8;
    /** Time of the last confirmed hit or server answer. */
    public static long do__4;

    /** Item id of the hit action; fO matches the confirmations on it. */
    private static final int HIT = 100;
    /** Time between two hits. */
    private static final long INTERVAL = 1500L;
    /** With no answer for this long the task gives up. */
    private static final long SILENCE = 60000L;

    private final int target;
    /**
     * for__3 sets this to 0, so the first if__3 call sends a hit at once.
     */
    private long lastSent;

    /** A hitting run on the player with the given id. */
    public J(int target) {
        this.target = target;
    }

    /** Starts the run. */
    public final void for__3() {
        do__8 = 0;
        // Gives the run the full 60 s SILENCE window before any answer is needed.
        do__4 = System.currentTimeMillis();
        lastSent = 0L;
        final_();
        bV.do__9(this);
    }

    public final String toString() {
        return "Auto đánh";
    }

    public final String do__8() {
        return do__8 + " lần";
    }

    protected final void if__3() {
        if (fd.do__18(target) == null) {
            stop("Người chơi đã rời khỏi khu vực!");
            return;
        }
        long now = System.currentTimeMillis();
        // Sending a hit does not move do__4, so 60 s with no answer ends the run even while hits
        // keep going.
        if (now - do__4 > SILENCE) {
            stop("Không đánh được nữa!");
            return;
        }
        if (now - lastSent < INTERVAL) {
            // Hands aQ.do__13 the rest of the interval. A hit sent 1100 ms ago gives 400.
            aQ.do__13(INTERVAL - (now - lastSent));
            return;
        }
        lastSent = now;
        try_ = now;
        fP.do__17().for__6(HIT, target);
        aQ.new__6(5000L);
    }

    /** Server notices: running out or a refusal (the stand-in's "Khong ...") stops the run; the rest go to gw. */
    protected boolean do__6(String message) {
        // These checks come before super, so matching notices never reach gw.
        if (message.startsWith("Bạn không đủ") || message.startsWith("Bạn không thể") || message.startsWith("Khong ")) {
            stop(message);
            return true;
        }
        return super.do__6(message);
    }

    private void stop(String message) {
        bV.finish();
        bu.do__9("Đã dừng Auto!\n" + message + "\nSố lần: " + do__8);
    }
}
