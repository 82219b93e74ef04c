/*
 * fH subclass built with the fixed value 18 whose do__2 draws its ft item's new__2 at (n, n2)
 * through ds.do__10.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class eJ extends fH {

    private final ft item;

    eJ(final String s, final int n, final ft item) {
        super(s, 18, n);
        this.item = item;
    }

    public final void do__2(final Graphics graphics, final int n, final int n2) {
        ds.do__10(graphics, this.item.new__2, n, n2, 3);
    }
}
