/*
 * Draws one frame per call from the frame set ds.do__20(for__3) and steps through the frames until
 * the object removes itself from one of four fd lists, chosen by do__11. Kind 0 takes its position
 * from another object found through fd.do__18(do__10) and removes itself once that lookup returns
 * null. Other kinds draw at their own int_ and if_.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class m extends bU {
    /**
     * Index of the current frame; as a byte it cannot count past 127.
     */
    private byte frame;
    public short do__8;
    private static int[] constants;
    public short if__4;
    /**
     * Id of the anchor for kind 0, looked up again through fd.do__18 on every draw.
     */
    public int do__10;
    /**
     * Selects which fd list holds this object, 0 to 3; kind 0 also follows an anchor.
     */
    public byte do__11;
    /**
     * Id of the frame set fetched from ds.do__20.
     */
    public short for__3;

    static {
        initConstants();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x3b ^ 0x2c ^ (0xbf ^ 0xb2)) & (133 + 110 - 188 + 87 ^ 132 + 84 - 201 + 133 ^ -" ".length());
        constants[1] = 6 + 62 - 52 + 154 ^ 103 + 10 - 74 + 133;
        constants[2] = " ".length();
    }

    /**
     * Starts at frame 0 with zero offsets, and if__2 from bU is set to 6.
     */
    public m() {
        int zero = constants[0];
        do__8 = (short) zero;
        if__4 = (short) zero;
        if__2 = (byte) constants[1];
        frame = (byte) constants[0];
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    // Removes this object from the list that do__11 selects
    private void remove() {
        switch (do__11) {
            case 0:
                {
                    fd.case__2.removeElement(this);
                    "".length();
                    return;
                }
            case 1:
                {
                    fd.new_.removeElement(this);
                    "".length();
                    return;
                }
            case 2:
                {
                    fd.try__2.removeElement(this);
                    "".length();
                    return;
                }
            case 3:
                {
                    fd.if__5.removeElement(this);
                    "".length();
                    break;
                }
            default:
                break;
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public final void do__4(Graphics graphics) {
        // Nothing is drawn while bu.else__2 is positive and bu.do__18 is the fB.do__14() object.
        if (isPositive(bu.else__2) && isSame(bu.do__18, fB.do__14())) {
            return;
        }
        hk frames;
        if (isNotNull(frames = ds.do__20(for__3))) {
            // Kind 0 follows the position of its anchor, offset by if__4/do__8
            if (isZero(do__11)) {
                bg anchor;
                if (!isNotNull(anchor = fd.do__18(do__10))) {
                    // A vanished anchor removes the object without drawing it.
                    remove();
                    return;
                }
                int_ = anchor.int_ + if__4;
                if_ = anchor.if_ + do__8;
                "".length();
                if ("   ".length() <= "  ".length()) {
                    return;
                }
            }
            frames.do__2(graphics, int_, if_, frame);
        }
    }

    public final void do__3() {
        hk frames;
        if (isNotNull(frames = ds.do__20(for__3))) {
            frame += constants[2];
            // With a 4-frame set, frames 1 to 3 stay, and reaching 4 removes the object; a missing
            // frame set removes it at once.
            if (!isAtLeast(frame, frames.do__5.length)) {
                return;
            }
        }
        remove();
    }
}
