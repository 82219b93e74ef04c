package unnamed;

/**
 * Farm rounds, do__16 of them (0: until stopped): each round is a bk round on the own farm
 * (harvest, clear, sow the bk.for__5 seed), and the next one starts ROUND_PAUSE after the last
 * has ended. The count comes from the prompt cw opens.
 */
public final class aZ extends gw {

    /** Rounds to run; 0 or less runs until the task is stopped. */
    public static int do__16;

    /** Time between the end of a round and the start of the next. */
    private static final long ROUND_PAUSE = 60000L;

    private int rounds;
    private long nextRound;
    /** Set while a round runs on top of this task; the first step after it marks its end. */
    private boolean roundRunning;

    public aZ() {
    }

    public final void a_() {
        super.a_();
        rounds = 0;
        nextRound = 0L;
        roundRunning = false;
    }

    public final String toString() {
        return "Farm";
    }

    public final String do__8() {
        // Progress shows as done/total, for example 3/10, or as the count alone when there is no
        // limit.
        return do__16 > 0 ? rounds + "/" + do__16 : String.valueOf(rounds);
    }

    /**
     * Each step either starts the next round (a bk job on top of this task) or waits up to a
     * second for its time. A round that has just ended brings this task back here.
     */
    protected final void if__3() {
        long now = System.currentTimeMillis();
        if (roundRunning) {
            roundRunning = false;
            nextRound = now + ROUND_PAUSE;
        }
        // This is checked after the end-of-round step, so the finish comes as soon as the last
        // round ends, without waiting out ROUND_PAUSE.
        if (do__16 > 0 && rounds >= do__16) {
            bV.finish();
            bu.do__9("Đã farm xong " + rounds + " lần!");
            return;
        }
        if (now < nextRound) {
            aQ.do__13(Math.min(1000L, nextRound - now));
            return;
        }
        // rounds counts started rounds, so with do__16 = 2 the finish only passes once the second
        // round has returned here.
        rounds++;
        try_ = now;
        roundRunning = true;
        bV.do__9(new bk());
    }
}
