/*
 * Draws a placed element at (int_, if_) using descriptor id if__3, skipping it when outside the
 * view rectangle starting at fi.do__9() and spanning bu.goto__2 by bu.long__2. The do__4 flag
 * picks the descriptor table and decides between drawing a region of a shared sheet and drawing a
 * whole image, both scaled by bg.for_.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class bv extends ey {

    public byte do__7;
    /**
     * When set, descriptors come from fd.do__15 and drawing always takes the whole-image path.
     */
    public boolean do__4;
    public short do__6;
    public short if__3;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (0x30 ^ 0xA) & ~(0x92 ^ 0xA8);
        constants[1] = ((0x45 ^ 0x3E) ^ (0x70 ^ 0x4F));
        constants[2] = 0xD9 ^ 0x9C;
        constants[3] = ((0x5E ^ 0x4C) ^ (0xD3 ^ 0x87));
        constants[4] = (0x49 ^ 0x27);
        constants[5] = -" ".length();
    }

    // Статичные блоки
    static {
        bv.initConstants();
    }

    /**
     * x and y become int_ and if_, n the byte char_, n4 do__6 and s the descriptor id; do__4
     * starts from constants[0].
     */
    public bv(int n, int x, int y, int n4, short s) {
        this.do__4 = constants[0] != 0;
        this.char_ = (byte) n;
        this.int_ = x;
        this.if_ = y;
        this.do__6 = (short) n4;
        this.if__3 = s;
    }

    public bv() {
        this.do__4 = constants[0] != 0;
    }

    public final void do__3() {
    }

    public final void do__4(Graphics graphics) {
        go info;
        if (isNotZero(this.do__4 ? 1 : 0)) {
            info = fd.do__15(this.if__3);
        } else {
            info = ds.do__16(this.if__3);
        }
        // The region path is taken only for ds.do__16 descriptors and only when fd.goto_ equals
        // none of four listed values.
        if ((isZero(this.do__4 ? 1 : 0)) && (isNotEqual(fd.goto_, constants[1])) && (isNotEqual(fd.goto_, constants[2])) && (isNotEqual(fd.goto_, constants[3])) && (isNotEqual(fd.goto_, constants[4]))) {
            G region = ds.do__6[info.do__2];
            // Culls with the point widened by region.int_ sideways and region.if_ vertically
            // before scaling, so int_ 10, try_ 2, region.int_ 4 and bg.for_ 2 test the span 16 to
            // 32 against the view.
            if (!isAtLeast((this.int_ + info.try_ + region.int_) * bg.for_, fi.do__9().for_) || !isAtMost((this.int_ + info.try_ - region.int_) * bg.for_, fi.do__9().for_ + bu.goto__2) || !isAtLeast((this.if_ + info.if_ + region.if_) * bg.for_, fi.do__9().if_) || isGreater((this.if_ + info.if_ - region.if_) * bg.for_, fi.do__9().if_ + bu.long__2))
                return;
            // Source position and size scale by dB.this_, the destination by bg.for_, and do__7 is
            // the transform.
            graphics.drawRegion(ds.do__11(region.new_).do__3, region.try_ * dB.this_, region.for_ * dB.this_, region.int_ * dB.this_, region.if_ * dB.this_, this.do__7, (this.int_ + info.try_) * bg.for_, (this.if_ + info.if_) * bg.for_, constants[0]);
            return;
        }
        int x = (this.int_ + info.try_) * bg.for_;
        int y = (this.if_ + info.if_) * bg.for_;
        b image = ds.if__9(info.do__2);
        // Draws only when the image box of width do__5 and height if_ overlaps the view and its
        // do__3 differs from constants[5].
        if (isAtLeast(x + image.do__5, fi.do__9().for_) && isAtMost(x, fi.do__9().for_ + bu.goto__2) && isAtLeast(y + image.if_, fi.do__9().if_) && !isGreater(y, fi.do__9().if_ + bu.long__2)) {
            if (isNotEqual(image.do__3, constants[5])) {
                graphics.drawRegion(image.do__4, constants[0], constants[0], image.do__5, image.if_, this.do__7, x, y, constants[0]);
            }
            return;
        }
    }

    private static boolean isNotEqual(int n, int n2) {
        if (n != n2) {
            return true;
        }
        return false;
    }

    private static boolean isAtLeast(int n, int n2) {
        if (n >= n2) {
            return true;
        }
        return false;
    }

    private static boolean isAtMost(int n, int n2) {
        if (n <= n2) {
            return true;
        }
        return false;
    }

    private static boolean isZero(int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    private static boolean isNotZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    private static boolean isGreater(int n, int n2) {
        if (n > n2) {
            return true;
        }
        return false;
    }
}
