/*
 * A row built from a label and a cY action that draws the ft's new__2 through ds.do__10 with 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelRow extends fH
{
    private final ft info;
    
    LabelRow(final String s, final cY cy, final ft info) {
        super(s, cy);
        this.info = info;
    }
    
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        ds.do__10(graphics, this.info.new__2, n, n2, 3);
    }
}
