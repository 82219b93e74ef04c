package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A marker x leaves on each board cell when the player commits: at the cell centre it shows the
 * player's label tile and the count the cell held at that moment. x draws it while the count
 * do__2 is above 0 and drops all markers when the round is reset.
 */
public final class gK {
    /** Label tiles: image 871, 12 pixels square, stacked vertically. */
    private static final int LABEL_IMAGE = 871;
    private static final int LABEL_SIZE = 12;

    /** Count of the cell when the marker was made; nothing is drawn while it is 0 or below. */
    public int do__2;
    private final int x;
    private final int y;
    /** Row of the label tile, or -1 for no tile. */
    private final int region;

    public gK(int x, int y, int count, int region) {
        this.x = x;
        this.y = y;
        this.do__2 = count;
        this.region = region;
    }

    public final void do__2(Graphics graphics) {
        int textY = this.y;
        if (this.region >= 0) {
            final b labels = ds.if__9((short) LABEL_IMAGE);
            // The tile is drawn only when the image is loaded (do__3 not -1); otherwise the count
            // stays on the cell centre.
            if (labels != null && labels.do__3 != -1) {
                // Anchor 3 (HCENTER | VCENTER) centres the tile just above the count.
                graphics.drawRegion(labels.do__4, 0, this.region * LABEL_SIZE, LABEL_SIZE, LABEL_SIZE, 0,
                        this.x, this.y - LABEL_SIZE / 2, 3);
                // With a tile shown, the count moves 6 pixels below the centre, under the tile.
                textY = this.y + LABEL_SIZE / 2;
            }
        }
        // Anchor 2 centres the text horizontally on the cell.
        bu.do__15.do__4(graphics, String.valueOf(this.do__2), this.x, textY, 2);
    }
}
