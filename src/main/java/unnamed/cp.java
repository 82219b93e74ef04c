package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Frames sit in a grid; do__3 (rows) is a whole-number count, so 100 px high with for_ 32 gives 3
 * and drops the partial strip.
 */
public final class cp
{
    /**
     * do__2 is the sheet, if_ and for_ are the frame width and height, and do__3 is the row count.
     */
    public Image do__2;
    public int do__3;
    public int if_;
    public int for_;
    
    public cp(final Image image, final int frameWidth, final int frameHeight) {
        this.do__2 = image;
        this.if_ = frameWidth;
        this.for_ = frameHeight;
        // A frameHeight of 0 throws ArithmeticException here.
        this.do__3 = image.getHeight() / frameHeight;
    }
    
    /**
     * n picks the x offset and n2 the y offset; nothing is drawn unless 0 <= n < do__3.
     */
    public final void if_(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        if (n >= 0 && n < this.do__3) {
            graphics.drawRegion(this.do__2, n * this.if_, n2 * this.for_, this.if_, this.for_, 0, n3, n4, 0);
        }
    }
    
    /**
     * Always takes column 0 of row n, with transform n4 and anchor n5.
     */
    public final void do__4(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.do__3) {
            // The x offset is always 0, so only column 0 of each row is reachable.
            graphics.drawRegion(this.do__2, 0, n * this.for_, this.if_, this.for_, n4, n2, n3, n5);
        }
    }
    
    /**
     * Without a range check, an out-of-range n makes drawRegion throw IllegalArgumentException.
     */
    public final void do__2(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        graphics.drawRegion(this.do__2, 0, n * this.for_, this.if_, this.for_, n4, n2, n3, 0);
    }
    
    /**
     * Same as if_, with anchor n5 where if_ uses 0.
     */
    public final void if__2(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.do__3) {
            graphics.drawRegion(this.do__2, n * this.if_, n2 * this.for_, this.if_, this.for_, 0, n3, n4, n5);
        }
    }
    
    public static cp do__6(final String s, final int n, final int n2) {
        // The sheet comes from c.do__7(s); n and n2 are the frame width and height.
        return new cp(c.do__7(s), n, n2);
    }
}
