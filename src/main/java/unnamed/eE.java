/*
 * Action on its target that calls gB.if__5, then gB.if__7 and gB.new__3 with -1 from its constant
 * table, then calls bu.if__5.
 */
package unnamed;

final class eE implements cY {
    private gB target;

    public final void do__2() {
        gB.if__5(this.target);
        gB.if__7(this.target, constants[0]);
        gB.new__3(this.target, constants[0]);
        bu.if__5();
    }

    eE(gB target) {
        this.target = target;
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -0x0001;
    }

    private static int[] constants;
}
