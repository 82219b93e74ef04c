/*
 * When run, builds a menu for a fR parent: an optional leading entry, then one entry per label.
 * Each label entry is backed by an ItemTask that reports that label's position and reaches parent
 * through this owner. The finished list goes to am.do__13().do__12 with a value of 0.
 */
package unnamed;

import java.util.Vector;

final class OptionsTask implements cY {
    final fR parent;
    private final String[] labels;
    private final int code;
    private final byte flag;
    private final byte[] data;
    private final String name;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isFalse(int v) {
        return v == 0;
    }

    private static boolean isTrue(int v) {
        return v != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0x0040 ^ 0x0072;
        constants[1] = (0x0041 ^ 0x007B) & ~(0x00BB ^ 0x0081);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    OptionsTask(final fR parent, String name, String[] labels, final int code, final byte flag, final byte[] data) {
        this.parent = parent;
        this.name = name;
        this.labels = labels;
        this.code = code;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final void do__2() {
        Vector options = new Vector();
        // The extra bK.ae entry, with value 50, appears only when fR.do__12(parent) is false and
        // name equals fR.do__8. It is added before the labels, so it is always first.
        if (isFalse(fR.do__12(this.parent) ? 1 : 0) && isTrue(this.name.equals(fR.do__8) ? 1 : 0)) {
            options.addElement(new fH(bK.ae, constants[0]));
        }
        // Starts at constants[1], which is 0. With no labels and the condition above false, the
        // menu is empty.
        for (int i = constants[1]; !isAtLeast(i, this.labels.length); i++) {
            options.addElement(new fH(this.labels[i], new ItemTask(this, this.code, this.flag, this.data, i)));
        }
        am.do__13().do__12(options, constants[1]);
    }
}
