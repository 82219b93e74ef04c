/*
 * An fH item that keeps the index it was built with and draws itself by passing that index, the
 * two given ints and the graphics to dN.new__5.do__4.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DrawableItem extends fH
{
    private final int index;
    
    public DrawableItem(final String s, final cY cy, final int index) {
        super(s, cy);
        this.index = index;
    }
    
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        dN.new__5.do__4(this.index, n, n2, 0, 3, graphics);
    }
}
