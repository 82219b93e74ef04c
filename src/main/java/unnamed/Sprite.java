package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Sprite {

    public short width;

    public short height;

    public short srcX;

    public short srcY;

    public short imageIndex;

    public short id;

    private static int[] transforms;

    public final void do__2(Graphics graphics, int x, int y, int anchor) {
        // Source coordinates and size are multiplied by dB.this_. drawRegion throws
        // IllegalArgumentException if the scaled region falls outside the image.
        graphics.drawRegion(ds.do__11(imageIndex).do__3,
                srcX * dB.this_,
                srcY * dB.this_,
                width * dB.this_,
                height * dB.this_,
                transforms[0],
                x, y, anchor);
    }

    private static void initTransforms() {
        transforms = new int[1];
        // 0 is Sprite.TRANS_NONE, so the region is drawn without rotation or mirroring.
        transforms[0] = 0x0^0;
    }
    static {
        initTransforms();
    }

}
