/*
 * A shop cell that shows one ds item: altItemId is used when AngelChip.do__9.long__2 is 1 and
 * itemId otherwise, both in drawing and in do__5. Drawing places the item in a cell of side
 * fk.try__5. When the cell is selected, do__5 calls fk.char_ and hands the item to gk unless its
 * for_ is -1. It then writes the title, an optional subtitle and the cost.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

final class dh extends fH {

    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        dh.constants = new int[5];
        dh.constants[0] = 0;
        dh.constants[1] = 1;
        dh.constants[2] = -1;
        dh.constants[3] = 2;
        dh.constants[4] = 3;
    }

    /**
     * Compared with fk.case__3 to tell whether this cell is the selected one.
     */
    private int index = dh.constants[0];

    /**
     * Taken instead of itemId when AngelChip.do__9.long__2 is 1.
     */
    private short altItemId;

    private short itemId;

    private String title;

    private String subtitle;

    /**
     * A negative cost writes no price line; a cost of 0 or more is written through bu.do__23
     * followed by " Tim".
     */
    private int cost;

    public final void do__2(final Graphics graphics, final int n, final int n2) {
        ai item;
        if (isEqual(AngelChip.do__9.long__2, dh.constants[1])) {
            item = ds.do__8(this.altItemId);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            item = ds.do__8(this.itemId);
        }
        // Half of fk.try__5 is added to both coordinates, with 3 passed as the last argument; for
        // example, try__5 40 at (10, 10) gives (30, 30).
        item.do__5(graphics, n + fk.try__5 / dh.constants[3], n2 + fk.try__5 / dh.constants[3], dh.constants[4]);
    }

    public dh(final String s, final cY cy, final int index, final String title, final short altItemId, final String subtitle, final int cost, final short itemId) {
        super(s, cy);
        this.index = index;
        this.title = title;
        this.altItemId = altItemId;
        this.subtitle = subtitle;
        this.cost = cost;
        this.itemId = itemId;
    }

    public final void do__5() {
        // Both a set fk.for__2 and a match of index with fk.case__3 are needed.
        if (isNonZero(fk.for__2 ? 1 : 0) && isEqual(this.index, fk.case__3)) {
            fk.char_();
            ai item;
            if (isEqual(AngelChip.do__9.long__2, dh.constants[1])) {
                item = ds.do__8(this.altItemId);
                "".length();
                if (" ".length() >= ((0xA8 ^ 0xB4) & ~(0x89 ^ 0x9D))) {
                    return;
                }
            }
            else {
                item = ds.do__8(this.itemId);
            }
            // gk.do__40 and then gk.if__11 receive the item, except when its for_ is -1.
            if (differs(item.for_, dh.constants[2])) {
                if (isEqual(AngelChip.do__9.long__2, dh.constants[1])) {
                    gk.do__40();
                    "".length();
                    gk.if__11(item);
                    "".length();
                    if (" ".length() == "".length()) {
                        return;
                    }
                }
                else {
                    gk.do__40();
                    "".length();
                    gk.if__11(item);
                }
            }
            fk.do__12(this.title);
            if (isNotNull(this.subtitle)) {
                fk.do__12(this.subtitle);
            }
            if (isNonNegative(this.cost)) {
                fk.do__12(bK.return_ + bu.do__23(this.cost) + " Tim");
            }
        }
    }
}
