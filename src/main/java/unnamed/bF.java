package unnamed;

/**
 * "Auto hôn": kisses one player over and over with the kiss action (item 101) until it is
 * stopped, the player leaves the map or the server refuses. fO counts the kisses the server
 * confirms for the own character in do__6 and stamps the last answer in do__5; when someone hits
 * the player away from the own farm it sets do__5 a second ahead, which holds the next kiss back.
 */
public final class bF extends gw {

    /** Time of the last confirmed kiss or answer; may lie ahead to hold the next kiss back. */
    public static long do__5;
    /** Kisses confirmed since the start. */
    public static int do__6;

    /** Item id of the kiss action; fO matches the confirmations on it. */
    private static final int KISS = 101;
    /** Time between an answer and the next kiss. */
    private static final long INTERVAL = 1500L;
    /** With no answer for this long the task gives up. */
    private static final long SILENCE = 60000L;

    private final int target;
    private long lastSent;

    /** A kissing run on the player with the given id. */
    public bF(int target) {
        this.target = target;
    }

    /** Starts the run. */
    public final void for__2() {
        do__6 = 0;
        // One interval in the past, so the first kiss is due at once: ready = (now - 1500) + 1500
        // = now.
        do__5 = System.currentTimeMillis() - INTERVAL;
        lastSent = 0L;
        final_();
        bV.do__9(this);
    }

    public final String toString() {
        return "Auto hôn";
    }

    public final String do__8() {
        return do__6 + " lần";
    }

    protected final void if__3() {
        if (fd.do__18(target) == null) {
            stop("Người chơi đã rời khỏi khu vực!");
            return;
        }
        long now = System.currentTimeMillis();
        // Silence counts from the last answer, not the last send, so kisses going out without
        // confirmations still stop after 60 s.
        if (now - do__5 > SILENCE) {
            stop("Không hôn được nữa!");
            return;
        }
        // Waits 1.5 s after whichever is later; with do__5 set a second ahead, the next kiss waits
        // 2.5 s.
        long ready = Math.max(do__5, lastSent) + INTERVAL;
        if (now < ready) {
            // Capped at 1 s, so the checks above run again at least once a second.
            aQ.do__13(Math.min(ready - now, 1000L));
            return;
        }
        lastSent = now;
        try_ = now;
        fP.do__17().for__6(KISS, target);
        aQ.new__6(5000L);
    }

    /** Server notices: running out or a refusal (the stand-in's "Khong ...") stops the run; the rest go to gw. */
    protected boolean do__6(String message) {
        // Matched by prefix, so messages that go on with an item name or amount still stop the
        // run.
        if (message.startsWith("Bạn không đủ") || message.startsWith("Bạn không thể") || message.startsWith("Khong ")) {
            stop(message);
            return true;
        }
        return super.do__6(message);
    }

    private void stop(String message) {
        bV.finish();
        // The count shown is the number of confirmed kisses, not the number sent.
        bu.do__9("Đã dừng Auto!\n" + message + "\nSố lần: " + do__6);
    }
}
