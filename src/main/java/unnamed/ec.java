/*
 * Builds an fH from the text with the fixed value 11. It draws itself by passing 65, the position
 * and 3 to bt.do__10.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ec extends fH {
    private static int[] consts;

    static {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[3];
        consts[0] = 11;
        consts[1] = 65;
        consts[2] = "   ".length();
    }

    ec(String text) {
        super(text, consts[0]);
    }

    public final void do__2(Graphics graphics, int x, int y) {
        bt.do__10(graphics, consts[1], x, y, consts[2]);
    }
}
