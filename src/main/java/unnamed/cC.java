/*
 * Wraps an fH built from the given string and cY, and draws by passing the Graphics and both
 * coordinates straight to the dC it was given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class cC extends fH {
    private final dC renderer;

    cC(final String s, final cY cy, final dC renderer) {
        super(s, cy);
        this.renderer = renderer;
    }

    public final void do__2(final Graphics graphics, final int n, final int n2) {
        this.renderer.do__3(graphics, n, n2);
    }
}
