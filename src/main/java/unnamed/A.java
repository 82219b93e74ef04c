/*
 * Runs a once-per-second countdown in do__6 and draws the object from int__2's record. do__3
 * lowers the countdown and sends a message through eP when it reaches zero. On its first useful
 * tick it sets tileX and tileY from that record and may fill the do__7/if__4 offset arrays. do__4
 * reads that state to draw the main sprite, any extra sprites at the offsets, a "Lv" label and the
 * remaining time.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class A extends ey {

    public int do__6;

    public short if__3;

    public short int__2;

    public short for__2;

    public long do__8;

    public short do__4;

    public byte[] do__7;

    public byte[] if__4;

    /**
     * Zero means "not yet computed": do__3 fills tileX and tileY only while tileX is zero. do__4
     * also uses tileX in its visibility test.
     */
    private int tileY = consts[0];

    private int tileX = consts[0];

    private static int[] consts;

    static {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[11];
        consts[6] = 0x21^0;
        // consts[9] is 3600 and consts[10] is 60, the seconds per hour and per minute that do__4
        // uses to split do__6.
        consts[9] = 0xe10^0;
        consts[3] = 0x3^0;
        consts[4] = 0x2^0;
        consts[2] = 0x53^0;
        consts[1] = 0x1^0;
        consts[8] = 0x8^0;
        consts[0] = 0x0^0;
        consts[10] = 0x3c^0;
        consts[5] = 0xa^0;
        consts[7] = 0x5^0;
    }

    private static boolean isZero(int i) {
        return (i == consts[0]);
    }

    private static boolean isNegative(int i) {
        return (i<consts[0]);
    }

    private static boolean isAtLeast(int i, int j) {
        return (i>=j);
    }

    private static boolean isGreater(int i, int j) {
        return (i>j);
    }

    private static boolean isNonNegative(int i) {
        return (i>=consts[0]);
    }

    private static boolean isPositive(int i) {
        return (i>consts[0]);
    }

    /**
     * Runs at most once per 1000 ms. do__8 is reset to the current time rather than advanced by
     * 1000, so a late call does not bring on extra decrements.
     */
    public final void do__3() {
        if (isNonNegative(compare((System.currentTimeMillis() - do__8), 1000L))) {
            if(isPositive(do__6)) {
                do__6 -= consts[1];
                // Only the tick that takes do__6 from 1 to 0 sends the message, because do__6 is
                // decremented only while positive.
                if(isZero(do__6)) {
                    by farmFieldNotifyListener = eP.do__11();
                    farmFieldNotifyListener.do__4((byte)consts[2]);
                    farmFieldNotifyListener.if__2();
                }
            }

            do__8 = System.currentTimeMillis();

            b _crop = bt.do__5(int__2);
            if (isPositive(_crop.do__5) && isZero(tileX)) {
                // Example: _crop.do__5 = 30 gives 30 / 3 = 10, shifted left once to 20.
                tileX = (_crop.do__5 / consts[3]) << consts[1];
                // Example: _crop.if_ = 40 gives tileY = 20.
                tileY = _crop.if_ / consts[4];
                
                // Offsets are built only if do__4 is positive when tileX is first set. Otherwise
                // do__7 stays null and the draw loop skips it.
                if(isPositive(do__4)) {
                    // random offsets around the plot centre
                    int size = he.new__3(consts[3])+consts[3];
                    do__7 = new byte[size];
                    if__4 = new byte[size];
                    for(int i=consts[0]; !isAtLeast(i, size); i++) {
                        // Half of (tileX - 10) is subtracted from each random value to move it
                        // down. The byte cast keeps only the low 8 bits of each result.
                        do__7[i] = (byte)(he.new__3(tileX-consts[5])-((tileX-consts[5])/consts[4]));
                        if__4[i] = (byte)(he.new__3(tileY-consts[5])-((tileY-consts[5])/consts[4]));
                    }
                }
            }
        }
    }

    private static int compare(long a, long b) {
        // Compares the longs directly rather than casting their difference to int, so a large
        // elapsed time cannot wrap to a wrong sign.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean notNull(Object a) {
        return (a!=null);
    }

    public final void do__4(Graphics g) {
        // Draws if char_ is non-negative, or if the sprite's span of tileX / 2 either side of int_
        // * bg.for_ lies within fi.do__9().for_ plus bu.goto__2.
        if(!isNegative(char_) || ((isAtLeast((int_*bg.for_)+(tileX/consts[4]), fi.do__9().for_)
                && (!isGreater(int_*bg.for_-(tileX/consts[4]), fi.do__9().for_+bu.goto__2))))) {
        bt.do__10(g, int__2, int_*bg.for_, if_*bg.for_, consts[6]);

        if(isPositive(do__4) && notNull(do__7)) {
            for(int i=consts[0]; !isAtLeast(i, do__7.length); i++) {
                bt.do__10(g, for__2
                        , (int_*bg.for_)+do__7[i]
                        , (if_*bg.for_)-(bt.do__5(int__2).if_/consts[4]+consts[7])+if__4[i]
                        , consts[3]);

            }
        }

        // Sets how far above the tile the overlay is drawn, from the record's height plus dB.new_.
        // While the countdown runs, dB.try_ more is added to make room for the time text.
        int imgTrade = bt.do__5(int__2).if_+dB.new_;
        if(isPositive(do__6)) {
            imgTrade += dB.try_;
        }
        bt.do__10(g, for__2, (int_-consts[8])*bg.for_, if_*bg.for_-imgTrade, consts[3]);

        bu.for__4.do__4(g, new StringBuffer("Lv").append(if__3).toString(), int_*bg.for_, if_*bg.for_-imgTrade-dB.new_/consts[4], consts[0]);

        if(isPositive(do__6)) {
            // do__6 is in seconds. For example, 3725 gives 1:2:5, with no zero padding.
            int hour = do__6/consts[9];
            int min = (do__6-hour*consts[9])/consts[10];
            int sec = do__6-(hour*consts[9])-(min*consts[10]);
            bu.do__15.do__4(g, new StringBuffer(String.valueOf(hour)).append(":").append(min).append(":").append(sec).toString(), (int_+consts[3])*bg.for_, if_*bg.for_-imgTrade+bu.for__4.do__5()/consts[4]+consts[4]*bg.for_, consts[4]);
        }
        }
    }

}
