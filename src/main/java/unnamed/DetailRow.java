/*
 * A list row tied to one entry, an index and a mode. When a shared flag is set and the shared
 * index matches this row, do__5 writes a block of text lines about the entry. do__2 draws the
 * entry's image and two stacked bars. The second bar shrinks as entry.do__2 grows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class DetailRow extends fH {

    /**
     * Holds every numeric literal the row uses. Index 0 (2) serves as a divisor and as an array
     * index, 4 (100) is the percentage base, 6 and 7 (20, 10) select a prefix, and 8 (-2) marks a
     * missing link.
     */
    private static int[] constants;

    static {
        // Must run before any instance method reads the table.
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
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

    private static void initConstants() {
        DetailRow.constants = new int[9];
        DetailRow.constants[0] = 2;
        DetailRow.constants[1] = 3;
        DetailRow.constants[2] = 5;
        DetailRow.constants[3] = 1;
        DetailRow.constants[4] = 100;
        DetailRow.constants[5] = 0xB5B00D;
        DetailRow.constants[6] = 20;
        DetailRow.constants[7] = 10;
        DetailRow.constants[8] = -2;
    }

    private final cc entry;

    private final int index;

    private final int detailMode;

    /**
     * s and cy go to the superclass unchanged.
     */
    DetailRow(final String s, final cY cy, final cc entry, final int index, final int detailMode) {
        super(s, cy);
        this.entry = entry;
        this.index = index;
        this.detailMode = detailMode;
    }

    public final void do__5() {
        // Produces no output unless both conditions hold.
        if (isNonZero(fk.for__2 ? 1 : 0) && isEqual(this.index, fk.case__3)) {
            final ai info = ds.do__8(this.entry.do__4);
            fk.char_();
            fk.do__12("ID: " + this.entry.do__4);
            // Shows the remainder out of 100, so entry.do__2 of 30 prints "70%".
            fk.do__12(bK.bI + (DetailRow.constants[4] - this.entry.do__2) + "%");
            String prefix = "";
            // A value of 20 picks bK.short_ and 10 picks bK.G. Any other value leaves the prefix
            // empty.
            if (isEqual(info.do__2, DetailRow.constants[6])) {
                prefix = bK.short_;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            else if (isEqual(info.do__2, DetailRow.constants[7])) {
                prefix = bK.G;
            }
            fk.do__12(prefix + ds.do__13(info));
            // Only a non-null, non-empty string adds a line.
            if (isNotNull(this.entry.do__3) && isZero(this.entry.do__3.equals("") ? 1 : 0)) {
                fk.do__12(this.entry.do__3);
            }
            // Mode 0 prints ds.do__26(info). Any other mode prints a level, but writes nothing
            // when info.if__2 equals -2.
            if (isZero(this.detailMode)) {
                fk.do__12(bK.catch__2[DetailRow.constants[0]] + ": " + ds.do__26(info));
            }
            else if (differs(info.if__2, DetailRow.constants[8])) {
                byte level;
                // A non-negative if__2 is used as an id to fetch another record for the level. A
                // negative one reads the level from info itself.
                if (isNonNegative(info.if__2)) {
                    level = ((cR)ds.do__8(info.if__2)).for__2;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else {
                    level = ((cR)info).for__2;
                }
                fk.do__12(bK.catch__2[DetailRow.constants[0]] + ": " + level);
            }
        }
    }

    public final void do__2(final Graphics graphics, final int n, final int n2) {
        // Offsets the draw by half of fk.try__5 on both axes.
        ds.do__8(this.entry.do__4).if_(graphics, n + fk.try__5 / DetailRow.constants[0], n2 + fk.try__5 / DetailRow.constants[0], DetailRow.constants[1]);
        // background bar, then a bar filled to the remaining percentage
        t.do__10(n + DetailRow.constants[1], n2 + fk.try__5 - DetailRow.constants[1] * dB.this_, fk.try__5 - DetailRow.constants[2], DetailRow.constants[0] * dB.this_, DetailRow.constants[3], graphics);
        // Width is (try__5-5)*(1-do__2/100) in integer math, so try__5 of 45 and do__2 of 25 give
        // 40-10=30.
        t.do__10(n + DetailRow.constants[1], n2 + fk.try__5 - DetailRow.constants[1] * dB.this_, fk.try__5 - DetailRow.constants[2] - this.entry.do__2 * (fk.try__5 - DetailRow.constants[2]) / DetailRow.constants[4], DetailRow.constants[0] * dB.this_, DetailRow.constants[5], graphics);
    }
}
