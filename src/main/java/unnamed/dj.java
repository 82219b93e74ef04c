/*
 * A cell (fH, code 7) for entry slotIndex of bt.do__8. It draws that entry centred in a cell of
 * side fk.try__5. When selected while fk.for__2 is set, it writes into fk's lines the entry's id,
 * its name, two values through bu.do__25, its do__6, its group name when do__8 is set, and new_
 * through bu.do__23.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class dj extends fH {

    private final int slotIndex;

    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        dj.constants = new int[5];
        dj.constants[0] = 7;
        dj.constants[1] = 2;
        dj.constants[2] = 3;
        dj.constants[3] = 0;
        dj.constants[4] = 1;
    }

    @Override
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        // Half of fk.try__5 moves (x, y) to the cell's centre, where anchor value 3 is passed on.
        bt.do__8[this.slotIndex].do__4(graphics, dj.constants[0], n + fk.try__5 / dj.constants[1], n2 + fk.try__5 / dj.constants[1], dj.constants[2]);
    }

    @Override
    public final void do__5() {
        // The slot index is compared with fk.case__3 directly, whereas dd subtracts
        // bt.do__8.length first.
        if (isEqual(this.slotIndex, fk.case__3) && isNonZero(fk.for__2 ? 1 : 0)) {
            fk.char_();
            fk.do__12("ID: " + bt.do__8[this.slotIndex].int_);
            fk.do__12(bt.do__8[this.slotIndex].if__3 + " (" + bt.do__8[this.slotIndex].for_ + bK.bX + ")");
            // The third argument is always false, since constants[3] is 0.
            fk.do__12(bK.return_ + bu.do__25(bt.do__8[this.slotIndex].if__2[dj.constants[3]], bt.do__8[this.slotIndex].if__2[dj.constants[4]], dj.constants[3] != 0));
            fk.do__12(bK.catch__2[dj.constants[1]] + ": " + bt.do__8[this.slotIndex].do__6);
            if (isNonZero(bt.do__8[this.slotIndex].do__8 ? 1 : 0)) {
                // The group is looked up only when do__8 is set, with the entry's do__2 as key.
                final dC group = dN.do__31(bt.do__8[this.slotIndex].do__2);
                fk.do__12(bK.ba + ": " + group.do__4);
            }
            fk.do__12(bK.ac + ": " + bu.do__23(bt.do__8[this.slotIndex].new_));
            fk.do__12(gk.do__29());
        }
    }

    dj(final String s, final int n, final int slotIndex) {
        super(s, dj.constants[0], n);
        this.slotIndex = slotIndex;
    }
}
