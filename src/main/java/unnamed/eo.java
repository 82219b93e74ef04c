/*
 * Draws one map object. A visibility test against the view from fi.do__9() comes first, then an
 * optional base image, a level label and, when case_ names a type from bt.if__5, that type's frame
 * with status icons. When the object is under the dN.for__9 cursor, or its do__4 matches dN.for_,
 * two bars and a countdown text are drawn at its cell. The value do__9 is always printed last,
 * whatever branch was taken.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class eo extends ey
{
    public byte new__3;
    public int byte_;
    public short if__3;
    public int case_;
    public int do__9;
    public byte do__6;
    public int new__2;
    public boolean if__4;
    public short do__4;
    public long do__8;
    private static int[] consts;
    public byte for__2;
    public boolean for__3;
    public byte int__2;
    public int try__2;
    public boolean do__7;
    public boolean int__3;
    
    public eo() {
        // consts[0] in do__4 is the 'none' marker that do__4(Graphics) checks before comparing
        // do__4 with dN.for_.
        this.do__4 = (short)eo.consts[0];
        this.for__3 = (eo.consts[1] != 0);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZeroValue(final int n) {
        return n == 0;
    }
    
    public final void do__4(final Graphics graphics) {
        // Horizontal culling. int_ scaled by bg.for_ must not lie left of the view start minus
        // consts[2], and try__2 scaled must not lie right of view start plus screen width plus
        // consts[2]. Otherwise only the do__9 text is drawn.
        if (isAtLeast(this.int_ * bg.for_, fi.do__9().for_ - eo.consts[2]) && isAtMost(this.try__2 * bg.for_, fi.do__9().for_ + bu.goto__2 + eo.consts[2])) {
            if (isNonZero(this.for__3 ? 1 : 0)) {
                graphics.drawImage(dN.if__10, (this.int_ - eo.consts[3]) * bg.for_, (this.if_ - eo.consts[4]) * bg.for_, eo.consts[1]);
            }
            final int cursorX = dN.for__9.if_;
            final int cursorY = dN.for__9.for_;
            // The label is "lv" plus for__2, so for__2 = 3 gives "lv3".
            if (isEqual(this.try__2, cursorX) && isEqual(this.new__2, cursorY)) {
                bu.do__15.do__4(graphics, new StringBuffer().append("lv").append(this.for__2).toString(), this.int_ * bg.for_, (this.if_ - eo.consts[5]) * bg.for_, eo.consts[6]);
            }
            if (isNotEqualFlag(this.case_, eo.consts[0])) {
                // case_ equal to consts[0] means no type, so nothing in this block is drawn.
                final ew type = bt.if__5(this.case_);
                type.do__4(graphics, this.byte_, this.int_ * bg.for_, this.if_ * bg.for_, eo.consts[7]);
                // A type whose try_ is consts[0] skips this limit. do__6 equal to consts[9], or a
                // negative if__3, hides the icons and bars.
                final int limit = type.for_ * eo.consts[8] + type.try_ * eo.consts[8];
                if ((!isGreater(this.if__3, limit) || isEqual(type.try_, eo.consts[0])) && isNotEqualFlag(this.do__6, eo.consts[9]) && isNotNegative(this.if__3)) {
                    if (isNonZero(this.do__7 ? 1 : 0)) {
                        graphics.drawImage(dN.do__25[eo.consts[10]], (this.int_ + eo.consts[11]) * bg.for_, (this.if_ - eo.consts[12]) * bg.for_, eo.consts[13]);
                    }
                    if (isNonZero(this.int__3 ? 1 : 0)) {
                        graphics.drawImage(dN.do__25[eo.consts[1]], (this.int_ - eo.consts[14]) * bg.for_, this.if_ * bg.for_, eo.consts[13]);
                    }
                    // When the cursor is on this object, the cursor cell and its own cell are the
                    // same. So the override below only moves the bars when selection comes from
                    // do__4 matching dN.for_.
                    if ((isEqual(this.try__2, cursorX) && !isNotEqualFlag(this.new__2, cursorY)) || (isNotEqualFlag(this.do__4, eo.consts[0]) && isEqual(this.do__4, dN.for_))) {
                        int barX = cursorX * eo.consts[15] * bg.for_;
                        int barY = cursorY * eo.consts[15] * bg.for_;
                        if (isNotEqualFlag(this.do__4, eo.consts[0]) && isEqual(this.do__4, dN.for_)) {
                            barX = this.try__2 * eo.consts[15] * bg.for_;
                            barY = this.new__2 * eo.consts[15] * bg.for_;
                        }
                        type.do__4(graphics, eo.consts[14], barX - eo.consts[13], barY - eo.consts[16] * bg.for_, eo.consts[7]);
                        graphics.setColor(eo.consts[10]);
                        graphics.fillRect(barX - eo.consts[17] * bg.for_, barY - eo.consts[18] * bg.for_, eo.consts[19] * bg.for_, eo.consts[11] * bg.for_);
                        graphics.setColor(eo.consts[20]);
                        // Fill width is new__3 * consts[22] / consts[9], multiplied before
                        // dividing so integer truncation loses little. new__3 equal to consts[9]
                        // fills the full consts[22] width.
                        graphics.fillRect(barX - eo.consts[13] * bg.for_, barY - eo.consts[21] * bg.for_, this.new__3 * eo.consts[22] / eo.consts[9] * bg.for_, eo.consts[13] * bg.for_);
                        graphics.setColor(eo.consts[23]);
                        graphics.drawRect(barX - eo.consts[17] * bg.for_, barY - eo.consts[18] * bg.for_, eo.consts[19] * bg.for_, eo.consts[17] * bg.for_);
                        // remaining is formatted as h:m:s below. remainingTicks compares type.for_
                        // * consts[8] directly against if__3.
                        long remaining = type.for_ * eo.consts[8] * eo.consts[8] - this.do__8;
                        final long remainingTicks = type.for_ * eo.consts[8] - this.if__3;
                        String s = "";
                        if (isNegative(compareLong(remaining, 0L))) {
                            remaining = 0L;
                        }
                        // Fields are not zero-padded. 3725 gives 3725/60/60 = 1, 3725/60%60 = 2
                        // and 3725%60 = 5, so "1:2:5".
                        s = new StringBuffer().append("").append(remaining / 60L / 60L).append(":").append(remaining / 60L % 60L).append(":").append(remaining % 60L).toString();
                        // Once either count has run out, bK.protected_ replaces the formatted
                        // time.
                        if (!isPositive(compareLong(remainingTicks, 0L)) || isNotPositive(compareLong(remaining, 0L))) {
                            s = bK.protected_;
                        }
                        bu.do__15.do__4(graphics, s, barX + eo.consts[11] * bg.for_, barY - eo.consts[24] * bg.for_, eo.consts[1]);
                        // Progress is first scaled to consts[9] parts, then to consts[22] units.
                        // type.for_ * consts[8] is a divisor, so type.for_ must be nonzero here.
                        int barWidth = this.if__3 * eo.consts[9] / (type.for_ * eo.consts[8]) * eo.consts[22] / eo.consts[9];
                        // These checks run in order and the last match wins. Zero becomes
                        // consts[10] so some fill shows, a full or larger value becomes
                        // consts[25], and if__3 beyond type.for_ * consts[8] forces consts[22]
                        // even after that clamp.
                        if (isZeroValue(barWidth)) {
                            barWidth = eo.consts[10];
                        }
                        if (isAtLeast(barWidth, eo.consts[22])) {
                            barWidth = eo.consts[25];
                        }
                        if (isNegative(type.for_ * eo.consts[8] - this.if__3)) {
                            barWidth = eo.consts[22];
                        }
                        graphics.setColor(eo.consts[10]);
                        graphics.fillRect(barX - eo.consts[17] * bg.for_, barY - eo.consts[26] * bg.for_, eo.consts[19] * bg.for_, eo.consts[11] * bg.for_);
                        graphics.setColor(eo.consts[27], eo.consts[27], eo.consts[1]);
                        graphics.fillRect(barX - eo.consts[13] * bg.for_, barY - eo.consts[19] * bg.for_, barWidth * bg.for_, eo.consts[13] * bg.for_);
                        graphics.setColor(eo.consts[23]);
                        graphics.drawRect(barX - eo.consts[17] * bg.for_, barY - eo.consts[26] * bg.for_, eo.consts[19] * bg.for_, eo.consts[17] * bg.for_);
                        // iconOffset stays consts[1] unless the do__7 icon is drawn, which makes
                        // it consts[10] and shifts the int__3 icon through consts[17] - iconOffset
                        // * consts[28]. The do__7 icon likewise picks consts[28] or consts[1] by
                        // whether int__3 is set.
                        int iconOffset = eo.consts[1];
                        if (isNonZero(this.do__7 ? 1 : 0)) {
                            iconOffset = eo.consts[10];
                            dN.do__13.do__2(eo.consts[10], barX + (eo.consts[11] + (isNonZero(this.int__3 ? 1 : 0) ? eo.consts[28] : eo.consts[1])) * bg.for_, barY - eo.consts[29] * bg.for_, eo.consts[1], graphics);
                        }
                        if (isNonZero(this.int__3 ? 1 : 0)) {
                            dN.do__13.do__2(eo.consts[1], barX + (eo.consts[17] - iconOffset * eo.consts[28]) * bg.for_, barY - eo.consts[29] * bg.for_, eo.consts[1], graphics);
                        }
                    }
                }
            }
        }
        // Outside every branch, so it runs even for culled or typeless objects.
        bu.try__3.do__4(graphics, String.valueOf(this.do__9), this.int_ * bg.for_, (this.if_ - eo.consts[30]) * bg.for_, eo.consts[6]);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Three-way long comparison giving -1, 0 or 1 so the int helpers can test it; compareLong(-5,
     * 0) is -1.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotEqualFlag(final int n, final int n2) {
        return n != n2;
    }
    
    private static void initConsts() {
        (eo.consts = new int[31])[0] = -" ".length();
        eo.consts[1] = ((0xf2 ^ 0xa9) & ~(0xb ^ 0x50));
        eo.consts[2] = (0x4c ^ 0x46);
        eo.consts[3] = (0xc7 ^ 0x80 ^ (0x89 ^ 0xc3));
        eo.consts[4] = (0x93 ^ 0x81);
        eo.consts[5] = (163 + 90 - 88 + 67 ^ 177 + 115 - 277 + 181);
        eo.consts[6] = "  ".length();
        eo.consts[7] = (0xf4 ^ 0xbc ^ (0x7d ^ 0x14));
        eo.consts[8] = (0x86 ^ 0xba);
        eo.consts[9] = (0x4d ^ 0x29);
        eo.consts[10] = " ".length();
        eo.consts[11] = (0xa ^ 0xf);
        eo.consts[12] = (0x15 ^ 0x19);
        eo.consts[13] = "   ".length();
        eo.consts[14] = (42 + 21 - 38 + 154 ^ 86 + 164 - 220 + 150);
        eo.consts[15] = (0xd ^ 0x70 ^ (0xea ^ 0x8f));
        eo.consts[16] = (0x3b ^ 0x6b ^ (0x71 ^ 9));
        eo.consts[17] = (0x67 ^ 0x63);
        eo.consts[18] = (0x75 ^ 0x53);
        eo.consts[19] = (0x19 ^ 6);
        eo.consts[20] = (~0xb4 & 0xffb4);
        eo.consts[21] = (120 + 34 - 12 + 42 ^ 77 + 104 - 150 + 126);
        eo.consts[22] = (0x57 ^ 0x66 ^ (0x6c ^ 0x43));
        eo.consts[23] = -(~0x342c & 0x36ee) & (~0x2510 & 0x267ffb);
        eo.consts[24] = (0x77 ^ 0x46);
        eo.consts[25] = (0x6a ^ 0x3c ^ (0x5d ^ 0x16));
        eo.consts[26] = (0xa0 ^ 0x9b ^ (0x44 ^ 0x5f));
        eo.consts[27] = (0x89 ^ 0x9f) + (0xf3 ^ 0x84) - -(0x11 ^ 0x14) + (1 ^ 0x6c);
        eo.consts[28] = (0x5d ^ 0x17 ^ (0x3b ^ 0x77));
        eo.consts[29] = (0x2c ^ 0x3a);
        eo.consts[30] = (155 + 119 - 230 + 117 ^ 92 + 59 - 41 + 64);
    }
    
    static {
        initConsts();
    }
}
