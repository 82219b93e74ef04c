/*
 * Shows an item icon, ds.do__8 of item.do__4, centred in a cell fk.try__5 wide. When selected,
 * do__5 writes the item's ID and its ah.do__16 text through fk.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class bS
extends fH {
    private final cc item;
    private final int slot;

    public final void do__5() {
        // This applies only while fk.for__2 is set and this slot equals fk.case__3; char_ runs
        // before the two lines are written.
        if (fk.for__2 && this.slot == fk.case__3) {
            fk.char_();
            fk.do__12(new StringBuffer().append("ID: ").append(this.item.do__4).toString());
            fk.do__12(ah.do__16(this.item.do__4));
        }
    }

    public final void do__2(Graphics graphics, int n, int n2) {
        // Adding half of fk.try__5 moves the centre anchor to the middle of the cell.
        ds.do__8(this.item.do__4).if_(graphics, n + fk.try__5 / 2, n2 + fk.try__5 / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    bS(cc item, int slot, String string, cY action) {
        super(string, action);
        this.item = item;
        this.slot = slot;
    }
}
