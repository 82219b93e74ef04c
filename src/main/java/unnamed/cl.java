package unnamed;

/**
 * Uses a tool from the unit menu of the farm (dN.if__4 case 2) on the selected unit: the tool
 * tool, taken from the inventory entry item, goes into the farm's action queue for the unit that
 * fd.do__2 points at.
 */
final class cl implements cY {
    private final dN screen;
    private final dC tool;
    private final eA item;

    cl(dN screen, dC tool, eA item) {
        this.screen = screen;
        this.tool = tool;
        this.item = item;
    }

    public final void do__2() {
        // The unit may have been deselected since the menu opened; then nothing is queued.
        if (fd.do__2 == null) {
            return;
        }
        // The selection is read when the action runs, so the tool goes to the unit selected now.
        // An id no longer in the farm list queues nothing.
        final hq unit = dN.do__49(((bU) fd.do__2).new__3);
        if (unit != null) {
            dN.do__37(this.screen, this.tool, this.item.do__2, unit);
        }
    }
}
