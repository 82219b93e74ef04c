/*
 * Callback that passes its stored gB to gB.for__4 on each do__2.
 */
package unnamed;

final class aS implements cY {
    private gB target;

    @Override
    public void do__2() {
        gB.for__4(this.target);
    }

    aS(final gB target) {
        this.target = target;
    }
}
