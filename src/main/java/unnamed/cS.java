/*
 * Action bound to an index into gk.do__15 that passes that entry to gk.if__5.
 */
package unnamed;

import main.AngelChip;

final class cS implements cY {
    private final int index;
    private static int[] CONSTANTS;

    public final void do__2() {
        // Nothing happens while AngelChip.do__9.for__2 equals 2.
        if (notEqual(AngelChip.do__9.for__2, cS.CONSTANTS[0])) {
            gk.if__5(gk.do__15[this.index]);
        }
    }

    cS(final int index) {
        this.index = index;
    }

    private static void initConstants() {
        (cS.CONSTANTS = new int[1])[0] = 2;
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    static {
        initConstants();
    }
}
