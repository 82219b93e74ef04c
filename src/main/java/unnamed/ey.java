/*
 * Draws one item whose kind is char_ at pixel position (int_ * bg.for_, if_ * bg.for_). do__4
 * first skips negative kinds lying outside the visible horizontal range, then picks a drawing by
 * kind: a ds.do__10 sprite, a fixed image, frames of a sheet chosen from global state, or, for
 * kinds -8 and -7, entries looked up in a Vector of fo through drawList.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public class ey extends bg
{
    /**
     * Item kind selecting the drawing branch in do__4.
     */
    public int char_;
    /**
     * Width in pixels used for culling, half on each side of x.
     */
    public short try_;

    private static int[] constants;

    /**
     * Only negative kinds are culled: the item is skipped when x + try_/2 is left of
     * fi.do__9().for_ or x - try_/2 is right of that start plus bu.goto__2; e.g. x=100, try_=20
     * and a view from 0 to 240 keep it.
     */
    public void do__4(final Graphics graphics) {
        
        // Skip items outside the visible horizontal range
        if (isNegative(this.char_)
                && (!isAtLeast(this.int_ * bg.for_ + (this.try_
                        / constants[1]), fi.do__9().for_) || isGreater((this.int_
                        * bg.for_ - (this.try_ / constants[1])), (fi.do__9().for_ + bu.goto__2)))) {
            return;
        }
        int x = 0;
        int y = (this.if_ * bg.for_);
        x = this.int_ * bg.for_;
        // Positive kinds and kinds without a case draw nothing; kind 0 draws sprite constants[2]
        // at the item position.
        switch (this.char_) {
            case 0: {
                ds.do__10(graphics, constants[2], x, y, constants[3]);
                return;
            }
            case -10:
            case -3: {
                graphics.drawImage(dN.do__15, x, y,
                        constants[7]);
                return;
            }
            case -9: {
                // Drawn only while bu.do__29 is set; the ds sprite is shifted down by
                // bu.do__29.do__8 minus constants[9].
                if (isPresent(bu.do__29)) {
                    graphics.drawImage(fd.if__7, x, y, constants[6]);
                    ds.do__10(graphics, constants[8], x, y
                            + bu.do__29.do__8 - constants[9], constants[3]);
                    break;
                }
                break;
            }
            case -8: {
                drawList(graphics, x, y, dN.int__5);
                return;
            }
            case -7: {
                drawList(graphics, x, y, dN.case__6);
                return;
            }
            case -6: {
                // Base frame constants[5] of dN.if__5 is always drawn, then frame constants[0] on
                // top unless eY.do__10 equals constants[4], which is -1.
                dN.if__5.do__4(constants[5], x, y, constants[5], constants[6], graphics);
                if (isNotEqual(eY.do__10, constants[4])) {
                    dN.if__5.do__4(constants[0], x, y, constants[5], constants[6], graphics);
                }
                return;
            }
            case -5: {
                // Same pattern as kind -6, with dN.for__3, overlay frame constants[1] and
                // fc.do__12 as the switch.
                dN.for__3.do__4(constants[5], x, y, constants[5], constants[6], graphics);
                if (isNotEqual(fc.do__12, constants[4])) {
                    dN.for__3.do__4(constants[1], x, y, constants[5], constants[6], graphics);
                }
                return;
            }
            case -2: {
                // Draws only when dN.char__4 is not -1, using frame dN.for__7 of dN.try__7, with
                // constants[1] or constants[5] as the fourth argument depending on whether the
                // global int__3 equals bU.byte__2.
                if (isNotEqual(dN.char__4, constants[4])) {
                    dN.try__7.do__4(dN.for__7, x, y, (
                            isEqual(AngelChip.do__9.int__3, bU.byte__2) ?
                            constants[1] : constants[5]), constants[6], graphics);
                    "".length();
                    if ((0x94 ^ 0x93) <= -" ".length()) {
                        return;
                    }
                }
                break;
            }
        }
    }

    // Draws the entry of the list placed at (x, y), plus its overlay when an active state matches it
    private static void drawList(final Graphics graphics, final int x,
            final int y, final Vector vector) {
        "".length();
        if ("   ".length() >= (0xB4 ^ 0xB0)) {
            return;
        }
        for (int i = constants[5]; !isAtLeast(i, vector.size()); ++i) {
            final fo item = (fo) vector.elementAt(i);
            // Only entries whose (if_, for_) scaled by bg.for_ matches this pixel position are
            // drawn; when none has an active state, every matching entry draws.
            if (isEqual(item.if_ * bg.for_, x)
                    && isEqual(item.for_ * bg.for_, y)) {
                // bt.do__13 maps the entry's do__2 id to a gg; its do__3 sprite is skipped when it
                // is -1.
                final gg info = bt.do__13(item.do__2);
                if (isNotEqual(info.do__3, constants[4])) {
                    ds.do__10(graphics, info.do__3, x, y,
                            constants[6]);
                }
                "".length();
                if ((0x5A ^ 0x5E) == 0) {
                    return;
                }
                // Scans dN.new__7 for an hq whose long_ equals the entry id and whose const_ is
                // positive; the first hit draws info.for_ and ends the whole method, so later
                // matching entries are not drawn.
                for (int j = constants[5]; !isAtLeast(j, dN.new__7.size()); ++j) {
                    final hq state = (hq) dN.new__7
                            .elementAt(j);
                    if (isEqual(state.long_, item.do__2)
                            && isPositive(state.const_)) {
                        ds.do__10(graphics, info.for_, x, y,
                                constants[6]);
                        return;
                    }
                }
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * x and y are grid units multiplied by bg.for_ when drawn; width is narrowed to a short, and
     * if__2 is set to constants[0], which is 1.
     */
    public ey(final int type, final int x, final int y, final int width) {
        this.if__2 = (byte) constants[0];
        this.char_ = type;
        this.int_ = x;
        this.if_ = y;
        this.try_ = (short) width;
    }

    /**
     * Leaves char_ at 0, so do__4 draws the constants[2] sprite unless the fields are set later.
     */
    public ey() {
        this.if__2 = (byte) constants[0];
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isPresent(final Object o) {
        return o != null;
    }

    static {
        initConstants();
    }
    
    // Drawing constants: sprite ids and anchors
    private static void initConstants()
    {
        // Read by index throughout do__4 and drawList; constants[4] is -1 and serves as the marker
        // compared against dN.char__4, eY.do__10, fc.do__12 and gg.do__3.
        constants = new int[10];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = 243;
        constants[3] = 33;
        constants[4] = -" ".length();
        constants[5] = (0x8a ^ 0xbb) & ~(0x3b ^ 0x0);
        constants[6] = "   ".length();
        constants[7] = 40;
        constants[8] = 900;
        constants[9] = 10;
    }
}
