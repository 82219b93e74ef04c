package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Plot extends ey {

    public int remaining;

    public short level;

    public short typeId;

    public short spriteId;

    public long lastTick;

    public short stage;

    public byte[] offsetX;

    public byte[] offsetY;

    private int tileY = consts[0];

    private int tileX = consts[0];

    private static int[] consts;

    static {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[11];
        consts[6] = 0x21^0;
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
     * Runs at most once per 1000 ms. lastTick is reset to the current time rather than advanced by
     * 1000, so a late call does not bring on extra decrements.
     */
    public final void do__3() {
        if (isNonNegative(compare((System.currentTimeMillis() - lastTick), 1000L))) {
            if(isPositive(remaining)) {
                remaining -= consts[1];
                // The notification fires only on the tick that reaches zero. After that,
                // isPositive stops further decrements.
                if(isZero(remaining)) {
                    by farmFieldNotifyListener = eP.do__11();
                    farmFieldNotifyListener.do__4((byte)consts[2]);
                    farmFieldNotifyListener.if__2();
                }
            }

            lastTick = System.currentTimeMillis();

            b _crop = bt.do__5(typeId);
            // Set only while tileX is still 0. If do__5 is 1 or 2, (do__5/3)<<1 stays 0 and this
            // recomputes on every tick.
            if (isPositive(_crop.do__5) && isZero(tileX)) {
                // For example, do__5 = 30 gives (30/3)<<1 = 20.
                tileX = (_crop.do__5 / consts[3]) << consts[1];
                tileY = _crop.if_ / consts[4];
                
                // Offsets are built only if stage is positive when tileX is first set. Otherwise
                // offsetX stays null and the draw loop skips it.
                if(isPositive(stage)) {
                    // random offsets around the plot centre
                    int size = he.new__3(consts[3])+consts[3];
                    offsetX = new byte[size];
                    offsetY = new byte[size];
                    for(int i=consts[0]; !isAtLeast(i, size); i++) {
                        // Half the span, (tileX-10)/2, is subtracted so the offset shifts back
                        // toward the plot centre. The cast to byte truncates large values.
                        offsetX[i] = (byte)(he.new__3(tileX-consts[5])-((tileX-consts[5])/consts[4]));
                        offsetY[i] = (byte)(he.new__3(tileY-consts[5])-((tileY-consts[5])/consts[4]));
                    }
                }
            }
        }
    }

    private static int compare(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean notNull(Object a) {
        return (a!=null);
    }

    public final void do__4(Graphics g) {
        if(!isNegative(char_) || ((isAtLeast((int_*bg.for_)+(tileX/consts[4]), fi.do__9().for_)
                && (!isGreater(int_*bg.for_-(tileX/consts[4]), fi.do__9().for_+bu.goto__2))))) {
        bt.do__10(g, typeId, int_*bg.for_, if_*bg.for_, consts[6]);

        if(isPositive(stage) && notNull(offsetX)) {
            for(int i=consts[0]; !isAtLeast(i, offsetX.length); i++) {
                bt.do__10(g, spriteId
                        , (int_*bg.for_)+offsetX[i]
                        , (if_*bg.for_)-(bt.do__5(typeId).if_/consts[4]+consts[7])+offsetY[i]
                        , consts[3]);

            }
        }

        int imgTrade = bt.do__5(typeId).if_+dB.new_;
        if(isPositive(remaining)) {
            // The label is lifted further while the timer runs, so the timer line fits beneath it.
            imgTrade += dB.try_;
        }
        bt.do__10(g, spriteId, (int_-consts[8])*bg.for_, if_*bg.for_-imgTrade, consts[3]);

        bu.for__4.do__4(g, new StringBuffer("Lv").append(level).toString(), int_*bg.for_, if_*bg.for_-imgTrade-dB.new_/consts[4], consts[0]);

        if(isPositive(remaining)) {
            // remaining is in seconds. For example, 3725 gives 1:2:5, with no zero padding.
            int hour = remaining/consts[9];
            int min = (remaining-hour*consts[9])/consts[10];
            int sec = remaining-(hour*consts[9])-(min*consts[10]);
            bu.do__15.do__4(g, new StringBuffer(String.valueOf(hour)).append(":").append(min).append(":").append(sec).toString(), (int_+consts[3])*bg.for_, if_*bg.for_-imgTrade+bu.for__4.do__5()/consts[4]+consts[4]*bg.for_, consts[4]);
        }
        }
    }

}
