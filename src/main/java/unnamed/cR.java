/*
 * Multi-part drawable built on ai. do__3 draws the part at the given index, reading its id, x
 * offset and y offset from the parallel arrays do__5, do__6 and if__5. Each offset is scaled by
 * dB.this_. A part is drawn either from an image region given by ds.do__17 or from a frame in
 * ds.do__6, depending on ai's for_.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class cR extends ai {
    public short[] do__5;
    public byte[] do__6;
    public byte for__2;
    public byte[] if__5;
    public byte int__2;
    private static int[] CONSTANTS;

    public final void do__3(final Graphics graphics, final int index, final int x, final int y, final int transform) {
        // An item whose for_ is -1 draws nothing.
        if (isNotEqual(this.for_, cR.CONSTANTS[0])) {
            // ids from 2000 on are image regions, lower ones are drawn through ds
            if (isAtLeast(this.for_, cR.CONSTANTS[1])) {
                final b region = ds.do__17(this.do__5[index]);
                // A region whose do__3 is -1 is skipped.
                if (isNotEqual(region.do__3, cR.CONSTANTS[0])) {
                    // Under the mirroring transform bU.byte__2, subtracting twice the offset plus
                    // the width puts the part at x - offset - width. With offset 3, scale 2 and
                    // width 10, the part is at x+6 normally and at x-16 mirrored, so its right
                    // edge lands at x-6.
                    graphics.drawRegion(region.do__4, cR.CONSTANTS[2], cR.CONSTANTS[2],
                            region.do__5, region.if_, transform, x + this.do__6[index] * dB.this_ -
                                    (isEqual(transform, bU.byte__2) ? (this.do__6[index] * dB.this_ << cR.CONSTANTS[3]) +
                                            region.do__5 :
                                            cR.CONSTANTS[2]),
                            y + this.if__5[index] * dB.this_, cR.CONSTANTS[2]);
                }
            } else {
                // In this branch the frame width used for the mirror shift is scaled by dB.this_,
                // unlike the region width above.
                final G frame = ds.do__6[this.do__5[index]];
                ds.do__19(graphics, frame.new_, frame.try_, frame.for_, frame.int_, frame.if_,
                        x + this.do__6[index] * dB.this_ -
                                (isEqual(transform, bU.byte__2) ? (this.do__6[index] * dB.this_ << cR.CONSTANTS[3]) +
                                        frame.int_ * dB.this_ :
                                        cR.CONSTANTS[2]),
                        y + this.if__5[index] * dB.this_, transform);
            }
        }
    }

    private static void initConstants() {
        (cR.CONSTANTS = new int[4])[0] = -(0x73 ^ 0x72);
        cR.CONSTANTS[1] = 2000;
        cR.CONSTANTS[2] = 0;
        cR.CONSTANTS[3] = " ".length();
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean isNotEqual(final int value, final int other) {
        return value != other;
    }

    static {
        initConstants();
    }
}
