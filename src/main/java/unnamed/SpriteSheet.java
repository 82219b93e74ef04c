package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Frames sit in a grid; rows is a whole-number count, so 100 px high with frameHeight 32 gives 3
 * and drops the partial strip.
 */
public final class SpriteSheet
{
    public Image image;
    public int rows;
    public int frameWidth;
    public int frameHeight;
    
    public SpriteSheet(final Image image, final int frameWidth, final int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.rows = image.getHeight() / frameHeight;
    }
    
    /**
     * n picks the x offset and n2 the y offset; nothing is drawn unless 0 <= n < rows.
     */
    public final void drawCell(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        if (n >= 0 && n < this.rows) {
            graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, 0);
        }
    }
    
    /**
     * Always takes column 0 of row n, with transform n4 and anchor n5.
     */
    public final void drawRowCell(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.rows) {
            graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, n5);
        }
    }
    
    /**
     * Without a range check, an out-of-range n makes drawRegion throw IllegalArgumentException.
     */
    public final void drawUnchecked(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, 0);
    }
    
    public final void drawCellAt(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.rows) {
            graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, n5);
        }
    }
    
    public static SpriteSheet load(final String s, final int n, final int n2) {
        return new SpriteSheet(c.do__7(s), n, n2);
    }
}
