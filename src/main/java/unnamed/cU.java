/*
 * Menu entry built on fH whose drawing is passed, at the same position, to a dC given at
 * construction; the label and action go to fH.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class cU extends fH {
    private final dC drawer;

    public final void do__2(final Graphics graphics, final int x, final int y) {
        this.drawer.do__3(graphics, x, y);
    }

    cU(final String s, final cY action, final dC drawer) {
        super(s, action);
        this.drawer = drawer;
    }
}
