/*
 * A button type, built like fH from a label and a cY action, whose do__2 draws by passing x, y and
 * constants to dN.new__5.do__4.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class gV extends fH
{
    private static int[] CONSTS;
    
    gV(final String label, final cY action) {
        super(label, action);
    }
    
    public final void do__2(final Graphics g, final int x, final int y) {
        dN.new__5.do__4(gV.CONSTS[0], x, y, gV.CONSTS[1], gV.CONSTS[2], g);
    }
    
    private static void initConstants() {
        (gV.CONSTS = new int[3])[0] = " ".length();
        gV.CONSTS[1] = ((0x1C ^ 0x44 ^ (0x40 ^ 0x16)) & (0x6D ^ 0x79 ^ (0x3E ^ 0x24) ^ -" ".length()));
        gV.CONSTS[2] = "   ".length();
    }
    
    static {
        initConstants();
    }
}
