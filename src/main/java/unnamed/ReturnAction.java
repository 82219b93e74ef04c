/*
 * Running do__2 hands the target's for_ value, with code 2, to do__12.
 */
package unnamed;

final class ReturnAction implements cY {
    public final void do__2() {
        eL.do__11().do__12(this.target.for_, 2);
    }

    ReturnAction(ai ai) {
        this.target = ai;
    }

    private final ai target;
}
