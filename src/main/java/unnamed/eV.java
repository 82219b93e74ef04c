/*
 * Holds an icon id beside the fH label and cY action; do__2 draws that icon at (x, y) via
 * am.do__7, passing the fixed arguments 0 and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class eV extends fH {

    private final int iconId;

    public final void do__2(final Graphics g, final int x, final int y) {
        am.do__7.do__4(iconId, x, y, DRAW_ARGS[0], DRAW_ARGS[1], g);
    }

    private static int[] DRAW_ARGS;

    eV(final String label, final cY action, final int iconId) {
        super(label, action);
        this.iconId = iconId;
    }

    static {
        DRAW_ARGS = new int[2];
        DRAW_ARGS[0] = (0x3F ^ 0x18) & ~(0xA2 ^ 0x9D); // 0
        DRAW_ARGS[1] = 3; // 3
    }
}
