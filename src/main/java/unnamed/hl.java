package unnamed;

/**
 * Animal care on the player's own farm: one pass over the farm's units (dN.new__7), giving each
 * unit that needs it the care the farm screen's hint tour offers, in the same order: the
 * medicine of cv and dl, the food of its kind for a hungry unit (gs), then cZ's item of kind 6.
 * The hang cycle (FreeTimeTask) and af start it in place of a bk round when no seed is set. When the player is not on the own farm
 * the task first goes there; it ends after the last unit, or once it has given the settings'
 * "Số lần" (GameSettings.repeatCount; 0: no limit) cares.
 */
public final class hl extends gw {

    /** Own farm map (see aQ.for__4). */
    private static final int OWN_FARM = 24;
    /** cZ's care is given while the unit's short_ is below this (the hint tour's limit). */
    private static final int HUNGRY = 50;

    private int next;
    private int travelTries;
    private int done;

    public hl() {
    }

    public final void a_() {
        super.a_();
        this.next = 0;
        this.travelTries = 0;
        this.done = 0;
    }

    public final String toString() {
        return "Chăm vật nuôi";
    }

    public final String do__8() {
        return this.done + " lần";
    }

    /**
     * Each call gives at most one care and returns, so one pass spans many calls, and next keeps
     * the place between them.
     */
    protected final void if__3() {
        if (!aQ.for__4(fd.goto_)) {
            // The fourth call in a row that finds the player away from the own farm ends the task.
            if (++this.travelTries > 3) {
                this.finish("Không vào được nông trại!");
                return;
            }
            aQ.do__3(OWN_FARM);
            aQ.do__13(2000L);
            return;
        }
        // Reset here so only failed arrivals in a row count toward the limit.
        this.travelTries = 0;
        // Waits 5000 ms and tries again while the unit list is still null.
        if (dN.new__7 == null) {
            aQ.for__6(5000L);
            return;
        }
        final dN farm = dN.do__43();
        final int limit = Game.getSettings().repeatCount;
        // With a limit of 0 or less, the loop runs until every unit has been visited.
        while (this.next < dN.new__7.size() && (limit <= 0 || this.done < limit)) {
            // next advances before the care is chosen, so each unit is visited once per run; a_
            // restarts the count from 0.
            final hq unit = (hq) dN.new__7.elementAt(this.next++);
            final cY care = careFor(farm, unit);
            if (care != null) {
                // The care actions work on the selected unit, as when the tour selects it.
                fd.do__2 = unit;
                care.do__2();
                this.done++;
                this.try_ = System.currentTimeMillis();
                aQ.for__6(5000L);
                aQ.do__13(300L);
                return;
            }
        }
        // A run that gave no care ends without a message.
        this.finish(this.done > 0 ? "Đã chăm vật nuôi: " + this.done + " lần." : null);
    }

    /** The care the unit needs first, or null when it needs none. */
    private static cY careFor(dN farm, hq unit) {
        // The checks run in a fixed order, and a unit gets only the first care that applies on a
        // pass.
        if (unit.do__9 != null && unit.do__9.length > 1 && unit.do__9[1]) {
            return new dl(farm, unit);
        }
        if (unit.do__9 != null && unit.do__9.length > 0 && unit.do__9[0]) {
            return new cv(farm, unit);
        }
        // eY and fc units never get gs, even when int__4 is set.
        if (unit.int__4 && !(unit instanceof eY) && !(unit instanceof fc)) {
            return new gs(farm, unit);
        }
        if (unit.short_ < HUNGRY) {
            return new cZ(farm, unit);
        }
        return null;
    }

    /** Ends the task, with a message unless it is null. */
    private void finish(String message) {
        bV.finish();
        if (message != null) {
            bu.do__9(message);
        }
    }
}
