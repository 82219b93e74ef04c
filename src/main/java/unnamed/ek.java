/*
 * Subclass of fH that passes its text and cY action to the superclass, and draws itself through
 * dN.new__5 at the given position with fixed frame arguments.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ek extends fH
{
    private static int[] consts;
    
    @Override
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        dN.new__5.do__4(ek.consts[0], n, n2, ek.consts[1], ek.consts[2], graphics);
    }
    
    ek(final String s, final cY cy) {
        super(s, cy);
    }
    
    private static void initConsts() {
        (ek.consts = new int[3])[0] = " ".length();
        ek.consts[1] = ((0xfe ^ 0xaa) & ~(0x35 ^ 0x61));
        ek.consts[2] = "   ".length();
    }
    
    static {
        initConsts();
    }
}
