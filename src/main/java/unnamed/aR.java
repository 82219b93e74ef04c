/*
 * Callback that calls if__3 on its eU target only when eU.do__6 returns true for it.
 */
package unnamed;

final class aR implements cY {
    private eU target;

    public void do__2() {
        if (isNonZero(eU.do__6(this.target) ? 1 : 0)) {
            this.target.if__3();
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    aR(final eU target) {
        this.target = target;
    }
}
