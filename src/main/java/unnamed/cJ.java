/*
 * Draws a thin vertical scroll thumb whose length and position follow a visible window over longer
 * content. A shared instance comes from do__2. if__3 has to set the content and window sizes
 * first. do__6 then records the current range and computes the thumb offset, and do__4 paints the
 * thumb. Both do__6 and do__4 skip their work when the bar is hidden, or when the range spans at
 * most 5 while two flags on bu.do__11 are off.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** Vertical scroll indicator; the thumb size and offset follow the visible part of the content. */
public final class cJ {
    private int width;
    private int height;
    private int start;
    private int end;
    private int span;
    private int thickness;
    private boolean hidden;
    private static cJ instance;
    private static int[] CONSTANTS;

    static {
        cJ.initConstants();
    }

    public cJ() {
        this.hidden = cJ.CONSTANTS[0] != 0;
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static cJ do__2() {
        if (isNull(cJ.instance)) {
            return cJ.instance = new cJ();
        }
        return cJ.instance;
    }

    public final void if__3(final int width, final int height) {
        // When the content is smaller than the window, the bar is hidden and the stored sizes are
        // left as they were.
        if (lessThan(width, height)) {
            this.hidden = (cJ.CONSTANTS[1] != 0);
            return;
        }
        this.hidden = (cJ.CONSTANTS[0] != 0);
        this.width = width;
        this.height = height;
        // Thumb length is the window squared over the content: content 400 and window 200 give
        // 200*200/400 = 100. A result of 0 is raised to 1.
        this.thickness = height * height / width;
        if (isNonPositive(this.thickness)) {
            this.thickness = cJ.CONSTANTS[1];
        }
    }

    public final void do__6(final int start, final int end) {
        // Start and end are stored before the visibility checks, so do__4 tests the latest range
        // even when no new offset is computed.
        this.start = start;
        this.end = end;

        if (!isZero(this.hidden ? 1 : 0)) {
            return;
        }
        if (lessOrEqual(he.if_(end - start), cJ.CONSTANTS[2])) {
            if (isZero(bu.do__11.char_)) {
                if (!isNonZero(bu.do__11.do__3 ? 1 : 0)) {
                    return;
                }
            }
        }

        // width*100/100 is just width. The start becomes a whole percent of the content first,
        // truncating, and is then scaled by the window. Start 100, content 400 and window 200 give
        // 100*100/400 = 25, times 200 = 5000, painted at 50. If width is still 0 because if__3
        // never ran, the division throws ArithmeticException.
        final int totalRange = this.width * cJ.CONSTANTS[3] / cJ.CONSTANTS[3];
        // offset kept scaled by 100, divided back when painting
        this.span = (start * cJ.CONSTANTS[3] / totalRange * (this.height * cJ.CONSTANTS[3] / cJ.CONSTANTS[3]));
    }

    public final void do__4(final Graphics graphics, final int x) {
        if (!isZero(this.hidden ? 1 : 0)) {
            return;
        }
        if (lessOrEqual(he.if_(this.end - this.start), cJ.CONSTANTS[2])) {
            if (isZero(bu.do__11.char_)) {
                if (!isNonZero(bu.do__11.do__3 ? 1 : 0)) {
                    return;
                }
            }
        }

        graphics.setColor(cJ.CONSTANTS[4]);
        // The clip is a strip 6 wide, starting one pixel left of x and one pixel above the top,
        // and 2 taller than the window. It stays set after this call returns.
        graphics.setClip(x - cJ.CONSTANTS[1], cJ.CONSTANTS[5],
                cJ.CONSTANTS[6], this.height + cJ.CONSTANTS[7]);
        graphics.fillRect(x, cJ.CONSTANTS[0] + this.span / cJ.CONSTANTS[3],
                cJ.CONSTANTS[8], this.thickness);
    }

    private static void initConstants() {
        (cJ.CONSTANTS = new int[9])[0] = 0;
        cJ.CONSTANTS[1] = 1;
        cJ.CONSTANTS[2] = 5;
        cJ.CONSTANTS[3] = 100;
        cJ.CONSTANTS[4] = 0x5EA09B;
        cJ.CONSTANTS[5] = -1;
        cJ.CONSTANTS[6] = 6;
        cJ.CONSTANTS[7] = 2;
        cJ.CONSTANTS[8] = 4;
    }

    private static boolean lessOrEqual(final int value, final int limit) {
        return value <= limit;
    }

    private static boolean lessThan(final int value, final int limit) {
        return value < limit;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
}
