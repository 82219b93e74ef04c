/*
 * fH entry built with 13 whose drawing passes bt.do__10 64 when dN.do__23.do__6 > 0, else 63.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class hf extends fH {
    public final void do__2(Graphics graphics, int i, int j) {
        int k = dN.do__23.do__6 > 0 ? 64 : 63;
        bt.do__10(graphics, k, i, j, 3);
    }

    hf(String s) {
        super(s, 13);
    }
}
