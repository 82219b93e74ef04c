/*
 * Draws one cell of a sheet image: new_ picks the image through ds.do__11, and try_ and for_
 * (source x, y) and int_ and if_ (width, height) count in units of dB.this_, so try_ 2 with
 * dB.this_ 16 starts at pixel 32.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class G {

    public short int_;

    public short if_;

    public short try_;

    public short for_;

    public short new_;

    public short do__2;

    private static int[] transforms;

    public final void do__2(Graphics graphics, int x, int y, int anchor) {
        graphics.drawRegion(ds.do__11(new_).do__3,
                try_ * dB.this_,
                for_ * dB.this_,
                int_ * dB.this_,
                if_ * dB.this_,
                transforms[0],
                x, y, anchor);
    }

    private static void initTransforms() {
        transforms = new int[1];
        // XOR with zero leaves 0, which is Sprite.TRANS_NONE, so the cell is drawn unrotated.
        transforms[0] = 0x0^0;
    }
    static {
        initTransforms();
    }

}
