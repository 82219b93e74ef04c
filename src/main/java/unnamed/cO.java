/*
 * Text box drawn above an anchor point. do__9 wraps a string into lines and sizes the box, do__8
 * places the anchor, do__7 paints the box with a pointer image and centred lines, and do__10
 * counts down the box's lifetime once per call. The static block loads two corner-frame sets and
 * two pointer images once. The kind value indexes both sets, so it has to be 0 or 1. Box outlines
 * are built by the static do__2 from four corner frames and filled strips.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class cO {
    // anchor position
    public int for_;
    public int if_;
    private int textWidth;
    // box height
    public int do__4;
    /**
     * Ticks left before do__10 reports the box finished. A value of 0 reports finished on the next
     * call, and a negative count is never decremented, so it never reaches 0.
     */
    private int remaining;
    private byte kind;
    // wrapped text lines
    public String[] do__8;
    /**
     * Corner size in pixels, 8; twice this, 16, is the minimum box height.
     */
    private static short border;
    private static Image[] images;
    private static cp[] frames;
    private static int[] CONSTANTS;

    static {
        initConstants();
        frames = new cp[cO.CONSTANTS[0]];
        images = new Image[cO.CONSTANTS[0]];
        // The frame sets and images are loaded between c.do__8(bK.cs) and c.do__9(), and the array
        // index of each matches the kind value that selects it.
        c.do__8(bK.cs);
        cO.border = (short) cO.CONSTANTS[1];
        cO.frames[cO.CONSTANTS[2]] = cp.do__6("c", cO.border, cO.border);
        cO.frames[cO.CONSTANTS[3]] = cp.do__6("cB", cO.border, cO.border);
        cO.images[cO.CONSTANTS[2]] = c.do__7("ar");
        cO.images[cO.CONSTANTS[3]] = c.do__7("ara");
        c.do__9();
    }

    public cO() {
        this.kind = (byte) cO.CONSTANTS[2];
    }

    public cO(final int remaining, final String text, final byte kind) {
        this.kind = (byte) cO.CONSTANTS[2];
        // The default kind set on the line above is overwritten at once by the argument.
        this.kind = kind;
        this.do__9(remaining, text);
    }

    public final void do__8(final int x, final int y) {
        this.for_ = x;
        this.if_ = y;
    }

    public final void do__9(final int remaining, final String text) {
        // Width starts at 80 times dB.this_, and text wraps at 25 less. Height is one dB.byte_ per
        // line plus 4 above and 4 below, never under 16. Three lines of 12 give 44; one line of 6
        // gives 14, which is raised to 16.
        this.textWidth = cO.CONSTANTS[8] * dB.this_;
        this.do__8 = bu.int__4.do__3(text, this.textWidth - cO.CONSTANTS[9]);
        this.do__4 = dB.byte_ * this.do__8.length + cO.CONSTANTS[10] + cO.CONSTANTS[10];
        if (lessThan(this.do__4, cO.border << cO.CONSTANTS[3])) {
            this.do__4 = cO.border << cO.CONSTANTS[3];
        }
        // A single line shrinks the width to that line's measured size plus 20. Any width is then
        // kept at or above 30*dB.this_.
        if (equalInt(this.do__8.length, cO.CONSTANTS[3])) {
            this.textWidth = bu.int__4.do__6(this.do__8[cO.CONSTANTS[2]]) + cO.CONSTANTS[11];
        }
        if (lessThan(this.textWidth, cO.CONSTANTS[5] * dB.this_)) {
            this.textWidth = cO.CONSTANTS[5] * dB.this_;
        }
        this.remaining = remaining;
    }

    public final void do__7(final Graphics graphics) {
        int scale = dB.this_;
        // When bu.do__18 is S.do__10, coordinates stay unscaled; otherwise the anchor x and y are
        // multiplied by dB.this_.
        if (sameRef(bu.do__18, S.do__10)) {
            scale = cO.CONSTANTS[3];
        }

        // The box is centred horizontally on the anchor and its bottom edge is at the anchor, so
        // it sits above the point.
        final int left = this.for_ * scale - this.textWidth / cO.CONSTANTS[0];
        final int top = this.if_ * scale - this.do__4;
        final int textWidth = this.textWidth;
        final int textHeight = this.do__4;
        int fillColor;
        // Kind 1 gets its own fill and edge colours; any other kind gets a white fill and colour
        // value 1 for edges.
        if (isEqualKind(this.kind, cO.CONSTANTS[3])) {
            fillColor = cO.CONSTANTS[12];
        } else {
            fillColor = cO.CONSTANTS[13];
        }
        int edgeColor;
        if (isEqualKind(this.kind, cO.CONSTANTS[3])) {
            edgeColor = cO.CONSTANTS[14];
        } else {
            edgeColor = cO.CONSTANTS[3];
        }
        do__2(graphics, left, top, textWidth, textHeight, fillColor, edgeColor, this.kind);
        // Anchor 17 is Graphics.HCENTER | Graphics.TOP, so the pointer image is centred on the
        // anchor x with its top one pixel above the anchor.
        graphics.drawImage(cO.images[this.kind], this.for_ * scale, this.if_ * scale - cO.CONSTANTS[3], cO.CONSTANTS[15]);

        final byte byte_ = dB.byte_;

        for (int i = cO.CONSTANTS[2]; !greaterOrEqual(i, this.do__8.length); ++i) {
            // The two x terms cancel, leaving the anchor x. Lines are centred on the box's middle.
            // With anchor y 100, height 44 and three lines of 12, the lines start at 100-22-18 =
            // 60, then 72 and 84.
            bu.int__4.do__4(graphics, this.do__8[i], this.for_ * scale - this.textWidth / cO.CONSTANTS[0] + this.textWidth / cO.CONSTANTS[0],
                    this.if_ * scale - this.do__4 / cO.CONSTANTS[0] + i * byte_ - this.do__8.length * byte_ / cO.CONSTANTS[0], cO.CONSTANTS[0]);
        }
    }

    public final boolean do__10() {
        // Only a positive count is decremented; the box reports finished (true) once the count
        // reads 0.
        if (isPositive(this.remaining)) {
            --this.remaining;
        }
        if (isZero(this.remaining)) {
            return cO.CONSTANTS[3] != 0;
        }
        final cO box = this;
        // keep the box on screen
        if (sameRef(bu.do__18, S.do__10)) {
            if (isNegative(box.if_ - box.do__4)) {
                box.if_ = box.do__4 + cO.CONSTANTS[4];
            }
            if (isNegative(box.for_ - cO.CONSTANTS[5])) {
                box.for_ = cO.CONSTANTS[6];
            }
            if (greaterThan(box.for_ + cO.CONSTANTS[5], bu.goto__2)) {
                box.for_ = bu.goto__2 - cO.CONSTANTS[7];
            }
        }
        return cO.CONSTANTS[2] != 0;
    }

    /**
     * Corner frames 0 and 1 go at the top, and 3 and 2 at the bottom, each border-sized. The fill
     * covers the top strip between the corners, a bottom strip one pixel shorter than the border,
     * and the full-width middle. One-pixel edge lines then go along all four sides between the
     * corners. For width 80 and height 44, the strips are 64 wide and the middle is 28 tall.
     */
    public static void do__2(final Graphics graphics, final int x, final int y, final int width, final int height, final int color, final int color2, final byte kind) {
        cO.frames[kind].do__2(cO.CONSTANTS[2], x, y, cO.CONSTANTS[2], graphics);
        cO.frames[kind].do__2(cO.CONSTANTS[3], x + width - cO.border, y, cO.CONSTANTS[2], graphics);
        cO.frames[kind].do__2(cO.CONSTANTS[16], x, y + height - cO.border, cO.CONSTANTS[2], graphics);
        cO.frames[kind].do__2(cO.CONSTANTS[0], x + width - cO.border, y + height - cO.border, cO.CONSTANTS[2], graphics);
        graphics.setColor(color);
        graphics.fillRect(x + cO.border, y, width - (cO.border << cO.CONSTANTS[3]), cO.border);
        graphics.fillRect(x + cO.border, y + height - cO.border, width - (cO.border << cO.CONSTANTS[3]), cO.border - cO.CONSTANTS[3]);
        graphics.fillRect(x, y + cO.border, width, height - (cO.border << cO.CONSTANTS[3]));
        graphics.setColor(color2);
        graphics.fillRect(x + cO.border, y, width - (cO.border << cO.CONSTANTS[3]), cO.CONSTANTS[3]);
        graphics.fillRect(x + cO.border, y + height - cO.CONSTANTS[3], width - (cO.border << cO.CONSTANTS[3]), cO.CONSTANTS[3]);
        graphics.fillRect(x, y + cO.border, cO.CONSTANTS[3], height - (cO.border << cO.CONSTANTS[3]));
        graphics.fillRect(x + width - cO.CONSTANTS[3], y + cO.border, cO.CONSTANTS[3], height - (cO.border << cO.CONSTANTS[3]));
    }

    private static void initConstants() {
        (cO.CONSTANTS = new int[17])[0] = "  ".length();
        cO.CONSTANTS[1] = (0x28 ^ 0x20);
        cO.CONSTANTS[2] = 0;
        cO.CONSTANTS[3] = " ".length();
        cO.CONSTANTS[4] = 10;
        cO.CONSTANTS[5] = (0x6E ^ 0x70);
        cO.CONSTANTS[6] = 32;
        cO.CONSTANTS[7] = (0x6C ^ 0x44);
        cO.CONSTANTS[8] = 80;
        cO.CONSTANTS[9] = 25;
        cO.CONSTANTS[10] = 4;
        cO.CONSTANTS[11] = 20;
        cO.CONSTANTS[12] = (0xFFF3EE & ~0x222);
        cO.CONSTANTS[13] = (0xFFFFFF & ~0);
        cO.CONSTANTS[14] = (0xE43F76 & ~0x576);
        cO.CONSTANTS[15] = 17;
        cO.CONSTANTS[16] = "   ".length();
    }

    private static boolean greaterThan(final int value, final int other) {
        return value > other;
    }

    private static boolean greaterOrEqual(final int value, final int other) {
        return value >= other;
    }

    private static boolean lessThan(final int value, final int other) {
        return value < other;
    }

    private static boolean sameRef(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isEqualKind(final int value, final int other) {
        return value == other;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean equalInt(final int value, final int other) {
        return value == other;
    }
}
