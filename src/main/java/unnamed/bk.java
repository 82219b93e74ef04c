package unnamed;

import main.AngelChip;

/**
 * Farm work on the player's own farm, one plot per step. A job is one of:
 * <ul>
 * <li>bk(): a round, as the hang cycle (FreeTimeTask) and af start it: harvest every ripe plot,
 * clear the withered ones and, when for__5 names a seed, sow the empty plots with it;</li>
 * <li>bk(-2, ci): clear ("cuốc") the withered plots of a range;</li>
 * <li>bk(3, ci): sow the seed of the ci on the empty plots of a range;</li>
 * <li>bk(4, eA): put the fertiliser eA on the growing plots that still take it.</li>
 * </ul>
 * Each plot gets its request (the same ones the farm screen dN sends) and the step then waits for
 * the farm update (aQ.for__6). When the player is not on the own farm the job first goes there.
 * A plot counts as done once the farm's update shows the work. Out of seed, the job buys what the
 * empty plots left need, once. It ends on its own when no plot is left to do, or when the seed or
 * fertiliser runs out.
 */
public final class bk extends gw implements cY {

    /**
     * Seed the rounds sow on empty plots: the one a sowing job sowed last; 0 for rounds that only
     * harvest and clear.
     */
    public static int for__5;
    /** Harvests sent and not yet answered; dN.byte__2 counts them down as they come back. */
    public static int new__2;
    /** The plot whose answer the job is waiting for; dropped when the farm screen opens again. */
    public static eo do__10;

    /**
     * These action codes are the byte given to the constructors: -2 as bh sends, 3 and 4. A value
     * not listed only harvests, and only ROUND goes on to the clear and sow phases.
     */
    private static final byte ROUND = 0;
    private static final byte CLEAR = -2;
    private static final byte SOW = 3;
    private static final byte FERTILISE = 4;

    /** Own farm map (see aQ.for__4). */
    private static final int OWN_FARM = 24;
    /** Stage of a ripe crop and of a withered one (dN's stages 5 and 6). */
    private static final int RIPE = 5;
    private static final int WITHERED = 6;
    /** A growing plot takes fertiliser while its care value is below this (as dN's own check). */
    private static final int FERTILE_LIMIT = 80;

    // Phases of a round; the other jobs use only their own phase.
    private static final int HARVEST = 0;
    private static final int CLEAR_PHASE = 1;
    private static final int SOW_PHASE = 2;

    private final byte action;
    private final int first;
    private final int last;
    private int seed;
    private final eA item;
    /** Most plots the job works on; 0 for no limit. */
    private final int limit;

    private int phase;
    private int next;
    private int done;
    private int travelTries;
    private String endMessage;
    /** Seeds were bought once in this job; a second run-out ends it. */
    private boolean bought;

    /** A round (see for__5). */
    public bk() {
        this.action = ROUND;
        this.first = 0;
        this.last = 0;
        // The seed is taken when the round is built, so a sowing job started later does not change
        // this round's seed.
        this.seed = for__5;
        this.item = null;
        this.limit = 0;
        this.phase = HARVEST;
    }

    /** A job on a range (ci) or with an item (eA); any other target means every plot. */
    public bk(byte action, Object target) {
        this.action = action;
        if (target instanceof ci) {
            ci range = (ci) target;
            this.first = range.start;
            this.last = range.end;
            this.seed = range.seedId;
            this.item = null;
        } else {
            this.first = 0;
            this.last = 0;
            this.seed = -1;
            this.item = target instanceof eA ? (eA) target : null;
        }
        this.limit = 0;
        this.phase = action == SOW ? SOW_PHASE : action == CLEAR ? CLEAR_PHASE : HARVEST;
        if (action == SOW) {
            for__5 = this.seed;
        }
    }

    /**
     * A job on every plot that stops after limit plots (0: no limit), with the seed or item id
     * itemId: the seed to sow, or the fertiliser, which is looked up among the player's tools.
     */
    bk(byte action, int itemId, int limit) {
        this.action = action;
        this.first = 0;
        this.last = 0;
        this.seed = itemId;
        // The fertiliser is looked up once, when the job is built. If dN.try__6 is null, item is
        // null and the first plot looked at ends the job with the out-of-fertiliser message.
        this.item = action == FERTILISE && dN.try__6 != null ? eA.do__3(dN.try__6, itemId) : null;
        this.limit = limit;
        this.phase = action == SOW ? SOW_PHASE : action == CLEAR ? CLEAR_PHASE : HARVEST;
        if (action == SOW) {
            for__5 = itemId;
        }
    }

    /** Starts the job. */
    public final void do__2() {
        final_();
        bV.do__9(this);
    }

    /**
     * bV.do__9 calls this on every start, so a restarted job begins again at its first plot with
     * its counters and bought flag reset. It also clears the static new__2 and do__10, which every
     * bk shares.
     */
    public final void a_() {
        super.a_();
        this.next = startIndex();
        this.done = 0;
        this.travelTries = 0;
        this.endMessage = null;
        this.bought = false;
        new__2 = 0;
        do__10 = null;
    }

    public final String toString() {
        switch (action) {
            case CLEAR:
                return "Cuốc đất";
            case SOW:
                return "Gieo hạt";
            case FERTILISE:
                return "Bón phân";
            default:
                return "Làm vườn";
        }
    }

    public final String do__8() {
        return done + " ô";
    }

    protected final void if__3() {
        if (!onOwnFarm()) {
            // The fourth step in a row that finds the player off the own farm ends the job; every
            // other try asks again for map 24.
            if (++travelTries > 3) {
                finish("Không vào được nông trại!");
                return;
            }
            aQ.do__3(OWN_FARM);
            aQ.do__13(2000L);
            return;
        }
        // Reset here, so only tries in a row count.
        travelTries = 0;
        if (limit > 0 && done >= limit) {
            finish(toString() + ": xong " + done + " ô.");
            return;
        }
        // With no plots loaded yet, the step waits up to 5 s for a farm update and tries again on
        // the next step.
        if (dN.byte__6 == null || dN.byte__6.size() == 0) {
            aQ.for__6(5000L);
            return;
        }
        int end = endIndex();
        // One request per step. Plots that need nothing are passed over in the same step, and next
        // always points past the last plot looked at.
        while (next <= end) {
            int index = next++;
            eo tile = (eo) dN.byte__6.elementAt(index);
            // Care is read before the request, because agreed compares the fertilised plot's new
            // care value with it.
            byte care = tile.new__3;
            if (work(index, tile)) {
                // Restarts the task clock that bV.run's three-minute check reads, so a job that
                // keeps sending requests does not count as stalled.
                try_ = System.currentTimeMillis();
                do__10 = tile;
                // a plot counts once the farm's updates show what was asked (a refusal sends none)
                long until = System.currentTimeMillis() + 5000L;
                // Waits until the plot shows the work, 5 s pass, or for__6 reports no update in
                // time.
                while (!agreed(tile, care) && aQ.for__6(until - System.currentTimeMillis())) {
                }
                // Checked again because the wait can end on the deadline; a plot whose request
                // went unanswered is not counted.
                if (agreed(tile, care)) {
                    done++;
                }
                do__10 = null;
                aQ.do__13(300L);
                return;
            }
            // work sets endMessage when the seed or fertiliser runs out, and the job ends at that
            // plot.
            if (endMessage != null) {
                finish(endMessage);
                return;
            }
        }
        // The phase is through every plot of the range.
        if (action == ROUND && phase == HARVEST) {
            // Clearing starts only once the harvests sent are answered or 10 s have passed.
            waitForHarvests();
            phase = CLEAR_PHASE;
            next = startIndex();
            return;
        }
        // A round with a seed of 0 or less ends after clearing without sowing.
        if (action == ROUND && phase == CLEAR_PHASE && seed > 0) {
            phase = SOW_PHASE;
            next = startIndex();
            return;
        }
        // A round ends without a message; the other jobs report how many plots they did.
        finish(action == ROUND ? null : toString() + ": xong " + done + " ô.");
    }

    /** Sends the request the plot needs in the current phase; false when it needs none. */
    private boolean work(int index, eo tile) {
        int owner = dN.byte__5;
        // Fertilising ignores the phase: -1 falls through to the default branch.
        switch (action == FERTILISE ? -1 : phase) {
            case HARVEST:
                // case_ -1 marks an empty plot, as the sow and clear checks also treat it.
                if (tile.case_ != -1 && tile.byte_ == RIPE) {
                    new__2++;
                    eP.do__11().for__4(owner, index);
                    return true;
                }
                return false;
            case CLEAR_PHASE:
                // Any stage past 6 counts as withered as well.
                if (tile.case_ != -1 && tile.byte_ >= WITHERED) {
                    eP.do__11().if__5(owner, index, -1);
                    return true;
                }
                return false;
            case SOW_PHASE: {
                if (tile.case_ != -1) {
                    return false;
                }
                eA seeds = eA.do__3(dN.do__36(), seed);
                // bought is set before the purchase, so a purchase that fails or is refused is not
                // tried again; the next run-out ends the job.
                if ((seeds == null || seeds.do__4 <= 0) && !bought) {
                    // out of seed: buys one for each empty plot left, with gold, as the shop does (62)
                    bought = true;
                    // Counts the empty plots from this one to the end of the range, capped at 127
                    // to fit the byte. For example, 200 empty plots left buy 127 seeds.
                    eP.do__11().do__10((short) seed, (byte) Math.min(127, emptyFrom(index)), 1);
                    aQ.for__6(5000L);
                    seeds = eA.do__3(dN.do__36(), seed);
                }
                if (seeds == null || seeds.do__4 <= 0) {
                    endMessage = "Đã hết hạt giống!";
                    return false;
                }
                eP.do__11().if__5(owner, index, seed);
                return true;
            }
            default: {
                if (item == null || item.do__4 <= 0) {
                    endMessage = "Đã hết phân bón!";
                    return false;
                }
                // Only a plot with a crop that is not yet ripe and has care below 80.
                if (tile.case_ != -1 && tile.byte_ < RIPE && tile.new__3 < FERTILE_LIMIT) {
                    eP.do__11().do__8(owner, index, item.do__2);
                    return true;
                }
                return false;
            }
        }
    }

    /** Whether the plot shows the work of the phase done; care is its care value before. */
    private boolean agreed(eo tile, byte care) {
        switch (action == FERTILISE ? -1 : phase) {
            case HARVEST:
                // Any change from the ripe stage counts as harvested.
                return tile.byte_ != RIPE;
            case CLEAR_PHASE:
                return tile.case_ == -1;
            case SOW_PHASE:
                return tile.case_ == seed;
            default:
                // Done once the care value has risen above its value before the request.
                return tile.new__3 > care;
        }
    }

    /** The empty plots from index to the end of the range. */
    private int emptyFrom(int index) {
        int n = 0;
        for (int i = index; i <= endIndex(); i++) {
            if (((eo) dN.byte__6.elementAt(i)).case_ == -1) {
                n++;
            }
        }
        return n;
    }

    /** Gives the harvests sent up to ten seconds to be answered. */
    private void waitForHarvests() {
        long until = System.currentTimeMillis() + 10000L;
        // The loop ends when nothing is pending, at the deadline, or when for__6 reports no update
        // in time.
        while (new__2 > 0 && System.currentTimeMillis() < until) {
            if (!aQ.for__6(until - System.currentTimeMillis())) {
                break;
            }
        }
        // Reset, so unanswered harvests do not carry over into the next round.
        new__2 = 0;
    }

    private boolean onOwnFarm() {
        // Both the map and the owner of the loaded farm must match the player's own.
        return aQ.for__4(fd.goto_) && dN.byte__5 == AngelChip.do__9.new__3;
    }

    private int startIndex() {
        // first and last are 1-based, and 0 means the start or end of the list. For example, range
        // 5..8 covers indices 4..7.
        return first > 0 ? first - 1 : 0;
    }

    private int endIndex() {
        int size = dN.byte__6 == null ? 0 : dN.byte__6.size();
        // A last beyond the number of plots falls back to the final plot.
        if (last > 0 && last <= size) {
            return last - 1;
        }
        // An empty list gives -1, so no plot is visited.
        return size - 1;
    }

    /** Ends the job, with a message unless it is null. */
    private void finish(String message) {
        // The runner is told before the message shows; bV.finish resumes any task this job
        // interrupted.
        do__10 = null;
        bV.finish();
        if (message != null) {
            bu.do__9(message);
        }
    }
}
