/*
 * Action that, when run, passes its stored eA target to gk.do__36.
 */
package unnamed;

final class cI implements cY {
    private final eA target;

    cI(eA target) {
        this.target = target;
    }

    public final void do__2() {
        gk.do__36(this.target);
    }
}
