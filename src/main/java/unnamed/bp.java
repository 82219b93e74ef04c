/*
 * Menu entry (an fH) tied to one price entry eA and a slot number. do__5 writes the entry's detail
 * lines to fk, but only while the slot equals fk.case__3. do__2 paints the entry's icon, a crop or
 * product sprite for ids below consts[1] and a unit image otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class bp extends fH {

    private int slot;
    private eA entry;
    private static int[] consts;

    private static void initConsts() {
        consts = new int[5];
        consts[0] = (0x68 ^ 0x21) & ~(0x18 ^ 0x51);
        consts[1] = 0xF4 ^ 0xC6;
        consts[2] = 0x90 ^ 0x97;
        consts[3] = "  ".length();
        consts[4] = "   ".length();
    }

    private static boolean isLess(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    private static boolean isEqual(int n, int n2) {
        if (n == n2) {
            return true;
        }
        return false;
    }

    public bp(String text, cY action, int slot, eA entry) {
        super(text, action);
        this.slot = consts[0];
        this.slot = slot;
        this.entry = entry;
    }

    public final void do__5() {
        if (isEqual(this.slot, fk.case__3)) {
            fk.char_();
            fk.do__12("ID: " + this.entry.do__2);
            fk.do__12(this.entry.do__6);
            fk.do__12(bK.h + this.entry.do__4);
            // Total: the price at do__3[consts[0]] times the amount do__4, with dots between
            // thousands from bu.do__23, then the bK.L suffix that bu also puts after xu amounts.
            fk.do__12(bK.cg + bu.do__23(this.entry.do__3[consts[0]] * this.entry.do__4) + bK.L);
            fk.do__12(gk.do__29());
        }
    }

    public final void do__2(Graphics graphics, int x, int y) {
        if (isLess(this.entry.do__2, consts[1])) {
            bt.if__5(this.entry.do__2).do__4(graphics, consts[2], x + fk.try__5 / consts[3], y + fk.try__5 / consts[3], consts[4]);
            return;
        }
        // Same offset on both axes as the crop branch above: half-cell steps of fk.try__5 divided
        // by consts[3].
        int iconX = x + fk.try__5 / consts[3];
        int iconY = y + fk.try__5 / consts[3];
        ds.do__10(graphics, bt.do__13(this.entry.do__2).for_, iconX, iconY, consts[4]);
    }

    static {
        bp.initConsts();
    }
}
