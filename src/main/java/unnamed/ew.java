/*
 * Describes a drawable type whose frame ids sit in do__4. do__4(Graphics, ...) draws one frame,
 * through bt.do__10 when do__8 is set, or else by cutting a G region out of a bt.do__10 image. eo
 * looks these up through bt.if__5 and draws their frames at map positions.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ew
{
    public short do__2;
    public short if_;
    public String do__3;
    public short for_;
    public short int_;
    public short new_;
    public short[] do__4;
    public short try_;
    public short[] if__2;
    private static int[] consts;
    public byte do__6;
    public String if__3;
    public byte[] do__7;
    public boolean do__8;
    
    public ew() {
        this.try_ = (short)ew.consts[0];
        this.if__2 = new short[ew.consts[1]];
        this.do__8 = (ew.consts[2] != 0);
        this.do__6 = (byte)ew.consts[3];
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void do__4(final Graphics graphics, final int frame, final int x, final int y, final int anchor) {
        if (isNonZero(this.do__8 ? 1 : 0)) {
            // frame indexes do__4, so it must be within that array; the stored id then selects
            // what is drawn.
            bt.do__10(graphics, this.do__4[frame], x, y, anchor);
            return;
        }
        final G region = bt.do__11[this.do__4[frame]];
        // The source rectangle is the region's try_, for_, int_ and if_ scaled by dB.this_, drawn
        // with transform consts[2].
        graphics.drawRegion(bt.do__10[region.new_], region.try_ * dB.this_, region.for_ * dB.this_, region.int_ * dB.this_, region.if_ * dB.this_, ew.consts[2], x, y, anchor);
    }
    
    private static void initConsts() {
        (ew.consts = new int[4])[0] = -" ".length();
        ew.consts[1] = "  ".length();
        ew.consts[2] = ("  ".length() & ("  ".length() ^ -" ".length()));
        ew.consts[3] = " ".length();
    }
    
    static {
        initConsts();
    }
}
