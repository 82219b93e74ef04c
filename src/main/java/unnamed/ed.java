/*
 * Pairs an fH label with a dC painter: both constructors keep the painter, and do__2 hands the
 * graphics and position straight to painter.do__3. The flags constructor also passes a fixed 6 to
 * fH.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ed extends fH {
    private static int[] consts;
    private dC painter;

    static {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[1];
        consts[0] = 6;
    }

    public ed(String text, cY action, dC painter) {
        super(text, action);
        this.painter = painter;
    }

    public ed(String text, int flags, dC painter) {
        super(text, consts[0], flags);
        this.painter = painter;
    }

    public final void do__2(Graphics graphics, int x, int y) {
        painter.do__3(graphics, x, y);
    }
}
