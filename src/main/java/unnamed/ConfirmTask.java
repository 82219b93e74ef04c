/*
 * When run, builds a two-entry option list and passes it to am.do__13().do__12 with a third
 * argument of 0. The entries are bK.C with value 14 and bK.bm with value 15.
 */
package unnamed;

import java.util.Vector;

final class ConfirmTask implements cY {
    private static int[] constants;

    public final void do__2() {
        Vector options = new Vector();
        options.addElement(new fH(bK.C, constants[0]));
        options.addElement(new fH(bK.bm, constants[1]));
        am.do__13().do__12(options, constants[2]);
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0x00AF ^ 0x00A1;
        constants[1] = 0x003D ^ 0x0032;
        constants[2] = (0x009F ^ 0x00AB) & ~(0x0053 ^ 0x0067);
    }

    static {
        initConstants();
    }
}
