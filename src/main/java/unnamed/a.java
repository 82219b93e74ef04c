package unnamed;

/**
 * Empties the chest when it is full (af starts it on the "chest full" notice): one bulk use (dP)
 * a group, the boxes (modes 1 and 2) and, with the matching af options on, the green diamonds
 * (3), the mystic gems (4) or both (5); then it ends and af carries on.
 */
public final class a extends gw {

    /**
     * The count from a finished run is added here, at most once per run.
     */
    private int used;
    private int step;
    /** The bulk use under way or just ended. */
    private dP run;

    public a() {
    }

    public final String toString() {
        return "Dọn rương";
    }

    public final String do__8() {
        return used + " món";
    }

    protected final void if__3() {
        try_ = System.currentTimeMillis();
        // dP.start returns at once: the run goes on on its thread while do__5 is set.
        if (dP.do__5) {
            return;
        }
        // A run that has just ended is counted before the next one starts; clearing run keeps it
        // from being counted twice.
        if (run != null) {
            used += run.removed;
            run = null;
        }
        // Third step: flagB with optionC gives 5, only flagB gives 3, only optionC gives 4, and
        // neither gives 0, which ends the task after the two box runs.
        byte[] modes = {1, 2, (byte) (af.flagB ? (af.optionC ? 5 : 3) : (af.optionC ? 4 : 0))};
        if (step >= modes.length || modes[step] == 0) {
            bV.finish();
            return;
        }
        (run = new dP(modes[step++])).start();
    }
}
