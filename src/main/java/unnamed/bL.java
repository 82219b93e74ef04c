/*
 * Subclasses register in the shared vector bu.do__6 through if_ and leave it through do__2. They
 * supply for_ and do__3 for drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class bL {
    public short do__2;
    public boolean do__4;

    public void do__2() {
        bu.do__6.removeElement(this);
    }

    public final void if_() {
        bu.do__6.addElement(this);
    }

    public bL() {
        this.do__4 = false;
        this.do__2 = (short)-1;
    }

    public abstract void for_();

    public abstract void do__3(Graphics graphics);
}
