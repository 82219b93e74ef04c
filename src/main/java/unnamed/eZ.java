/*
 * Updates and draws an ff-derived object that keeps a byte counter and a second fo, pos. do__3
 * places pos beside the object and advances pos.do__2 as a repeating cycle, which do__4 draws as a
 * growing round rectangle while the value is below 16. do__3 also runs a countdown that overrides
 * else__2 and goto__2, then hands on to super.do__3. for_, byte_ and do__5 place for__4 from
 * dN.int__6 or from a given origin plus he.new__3 offsets. if__3 tests a move by (n, n2) against
 * fd.do__23, and do__10 picks a candidate fy from dN.do__14.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class eZ extends ff {
    public static int do__13;
    private byte counter;
    private fo pos;
    private static int[] consts;

    public eZ(final int n, final byte b) {
        super(n, b);
        // Fixed starting values for the inherited fields; a counter of 0 means no countdown is
        // running.
        super.long__2 = eZ.consts[1];
        super.do__10 = (byte)eZ.consts[2];
        super.if__2 = (byte)eZ.consts[3];
        this.counter = (byte)eZ.consts[1];
        this.pos = new fo(eZ.consts[4], eZ.consts[1], he.new__3(eZ.consts[5]));
    }

    @Override
    public final void do__3() {
        // pos is placed again when its do__2 reaches 6 or its if_ still holds -10 (consts[4]). The
        // new if_ is int_ plus 3 when class_ is 2 and int__3 is 0, and int_ minus 3 otherwise; the
        // new for_ is if_ plus 2.
        if (!isNotEqual(this.pos.do__2, eZ.consts[6]) || isEqual(this.pos.if_, eZ.consts[4])) {
            final fo pos = this.pos;
            final int baseX = super.int_;
            int n;
            if (isEqual(super.class_, eZ.consts[7]) && isZero(super.int__3)) {
                n = eZ.consts[8];
                if ("".length() >= "   ".length()) {
                    return;
                }
            }
            else {
                n = eZ.consts[9];
            }
            pos.if_ = baseX + n;
            this.pos.for_ = super.if_ + eZ.consts[7];
        }
        ++this.pos.do__2;
        // The cycle limit shrinks as class_ grows: class_ 1 gives 17 * (3 - 1) = 34 and class_ 2
        // gives 17. A running countdown also holds do__2 at 0.
        if (!isAtMost(this.pos.do__2, eZ.consts[10] * (eZ.consts[8] - super.class_)) || isPositive(this.counter)) {
            this.pos.do__2 = eZ.consts[1];
        }
        super.else__2 = bt.do__13(super.long_).do__5[super.for__2][super.try_];
        // Starts an 8-step countdown only when he.new__3(100) returns 2, no countdown is running
        // and for__2 is 0.
        if (isEqual(he.new__3(eZ.consts[11]), eZ.consts[7]) && isNotPositive(this.counter) && isZero(super.for__2)) {
            this.counter = (byte)eZ.consts[5];
        }
        if (isPositive(this.counter)) {
            // Trace from counter 8: else__2 = 2 - 8/3 + 2 = 2, counter becomes 7, goto__2 = 4 - 7
            // % 4 = 1, then 1 + 5 = 6, negated to -6. At counter 1, else__2 = 4 and goto__2 ends
            // at -5.
            super.else__2 = (byte)(eZ.consts[7] - this.counter / eZ.consts[8] + eZ.consts[7]);
            this.counter -= (byte)eZ.consts[2];
            super.goto__2 = this.counter;
            if (isAtLeast(super.goto__2, eZ.consts[12])) {
                super.goto__2 = (byte)(eZ.consts[12] - this.counter % eZ.consts[12]);
            }
            super.goto__2 += eZ.consts[0];
            super.goto__2 = (byte)-super.goto__2;
            if ("".length() >= " ".length()) {
                return;
            }
        }
        else {
            super.goto__2 = (byte)eZ.consts[1];
        }
        super.do__3();
    }

    @Override
    public final void do__4(final Graphics graphics) {
        super.do__4(graphics);
        // Drawn only while pos.do__2 is below 16. The rectangle is do__2 wide and do__2/2 high,
        // centred on pos and scaled by bg.for_; at do__2 = 8 it spans 8 by 4, starting 4 left of
        // pos and 2 above it.
        if (isLess(this.pos.do__2, eZ.consts[13])) {
            graphics.setColor(eO.do__6[fd.do__14]);
            graphics.drawRoundRect((this.pos.if_ - this.pos.do__2 / eZ.consts[7]) * bg.for_, (this.pos.for_ - this.pos.do__2 / eZ.consts[12]) * bg.for_, this.pos.do__2 * bg.for_, this.pos.do__2 / eZ.consts[7] * bg.for_, this.pos.do__2 * bg.for_, this.pos.do__2 * bg.for_);
        }
    }

    @Override
    public final void for_() {
        // Unlike byte_, the x here adds 30 and uses dN.int__3 - 2 instead of dN.int__3 - 1.
        this.for__4 = new fo(dN.int__6.if_ + eZ.consts[16] + he.new__3(dN.int__3 - eZ.consts[7]) * eZ.consts[14], dN.int__6.for_ + eZ.consts[15] + he.new__3(eZ.consts[7]) * eZ.consts[14]);
    }

    @Override
    public final void byte_() {
        this.for__4 = new fo();
        // The same x and y go to for__4 and to both inherited coordinate pairs, so all three start
        // out equal.
        final int x = dN.int__6.if_ + he.new__3(dN.int__3 - eZ.consts[2]) * eZ.consts[14];
        this.for__4.if_ = x;
        super.byte_ = x;
        super.int_ = x;
        final int y = dN.int__6.for_ + eZ.consts[15] + he.new__3(eZ.consts[7]) * eZ.consts[14];
        this.for__4.for_ = y;
        super.else_ = y;
        super.if_ = y;
        new StringBuffer("777777777777777777777: ").append(super.int_).append("   ").append(super.if_).toString();
    }

    @Override
    public final void do__5(final fo origin) {
        // Each coordinate lands at the origin's value - 10 + he.new__3(20).
        this.for__4 = new fo(origin.if_ - eZ.consts[17] + he.new__3(eZ.consts[18]), origin.for_ - eZ.consts[17] + he.new__3(eZ.consts[18]));
    }

    @Override
    public final boolean if__3(final int n, final int n2) {
        // A for__2 of -1, or of any value other than 0 and 1, blocks the move: both steps are
        // zeroed and true is returned.
        if (isEqual(this.for__2, eZ.consts[19])) {
            super.goto_ = eZ.consts[1];
            super.case_ = eZ.consts[1];
            return eZ.consts[2] != 0;
        }
        if (isNonZero(this.for__2) && isNotEqual(this.for__2, eZ.consts[2])) {
            super.goto_ = eZ.consts[1];
            super.case_ = eZ.consts[1];
            return eZ.consts[2] != 0;
        }
        // Only a for__2 of 0 or 1 reaches this point, and it is set to 1 before the target byte_ +
        // n, else_ + n2 is tested.
        this.for__2 = (byte)eZ.consts[2];
        if (isZero(fd.do__23(super.byte_ + n, super.else_ + n2) ? 1 : 0)) {
            // When fd.do__23 is false, each step becomes char_ carrying the sign of n or n2, and
            // false is returned. A zero n or n2 leaves its step as it was.
            if (isNonZero(n)) {
                if (isPositive(n)) {
                    super.goto_ = super.char_;
                    if ("".length() > 0) {
                        return (0x8 ^ 0x38 ^ (0x2D ^ 0x3E) ^ -" ".length()) != 0x0;
                    }
                }
                else {
                    super.goto_ = -super.char_;
                }
            }
            if (isNonZero(n2)) {
                if (isPositive(n2)) {
                    super.case_ = super.char_;
                    if (true == false) {
                        return (" ".length() ^ (0x6 ^ 0x30) ^ -" ".length()) != 0x0;
                    }
                }
                else {
                    super.case_ = -super.char_;
                }
            }
            return eZ.consts[1] != 0;
        }
        super.goto_ = eZ.consts[1];
        super.case_ = eZ.consts[1];
        return eZ.consts[2] != 0;
    }

    @Override
    public final fy do__10() {
        final fy candidate;
        // Takes the entry at index he.new__3(size) from dN.do__14[do__10]. It is returned only
        // when fd.do__23 is false at its int_ and if_ and its do__4 is 0; otherwise the result is
        // null.
        if (!fd.do__23((candidate = (fy)dN.do__14[super.do__10].elementAt(he.new__3(dN.do__14[super.do__10].size()))).int_, candidate.if_) && !isNonZero(candidate.do__4)) {
            return candidate;
        }
        else {
            return null;
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static void initConsts() {
        (eZ.consts = new int[20])[0] = 5;
        eZ.consts[1] = 0;
        eZ.consts[2] = " ".length();
        eZ.consts[3] = (0x7A ^ 0x7D);
        eZ.consts[4] = -10;
        eZ.consts[5] = 8;
        eZ.consts[6] = 6;
        eZ.consts[7] = "  ".length();
        eZ.consts[8] = "   ".length();
        eZ.consts[9] = -"   ".length();
        eZ.consts[10] = 17;
        eZ.consts[11] = 100;
        eZ.consts[12] = 4;
        eZ.consts[13] = 16;
        eZ.consts[14] = 24;
        eZ.consts[15] = 12;
        eZ.consts[16] = 30;
        eZ.consts[17] = 10;
        eZ.consts[18] = 20;
        eZ.consts[19] = -" ".length();
    }

    static {
        initConsts();
        eZ.do__13 = eZ.consts[0];
    }
}
