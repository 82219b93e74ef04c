/*
 * Like ReturnAction, but passes code 1 with the target's for_ value to do__12.
 */
package unnamed;

final class SelectItemAction implements cY {
    public final void do__2() {
        eL.do__11().do__12(this.target.for_, 1);
    }

    SelectItemAction(ai ai) {
        this.target = ai;
    }

    private final ai target;
}
