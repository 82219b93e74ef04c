/*
 * Callback that reads a count from text and, when the count is usable, opens a new aw built with 3
 * through bV.do__9. The constructor stores the short and resets aw.do__15 to 0.
 */
package unnamed;

final class aT implements cY {
    private static int[] constants;

    @Override
    public void do__2() {
        final String text = aQ.do__24(bu.do__24.do__4.do__11());
        // For non-empty text, a NumberFormatException leaves aw.do__15 at its prior value; after a
        // fresh constructor "12" opens aw, while "abc" or "-5" open nothing.
        if (isPositive(text.length())) {
            try {
                aw.do__15 = Integer.parseInt(text);
                "".length();
                if (((0xA9 ^ 0xB1) & ~(0x2 ^ 0xA)) == "  ".length()) {
                    return;
                }
            }
            catch (NumberFormatException ex) {
                "".length();
            }
            if (isPositive(aw.do__15)) {
                bV.do__9(new aw(aT.constants[1]));
            }
        }
        else {
            // Empty text falls back to the size of dN.byte__6 and opens aw even when that size is
            // 0.
            aw.do__15 = dN.byte__6.size();
            bV.do__9(new aw(aT.constants[1]));
        }
    }

    private static void initConstants() {
        (aT.constants = new int[" ".length() + " ".length()])["".length()] = 0;
        aT.constants[" ".length()] = " ".length() + " ".length() + " ".length();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public aT(final short if__10) {
        aw.if__10 = if__10;
        aw.do__15 = aT.constants["".length()];
    }

    static {
        initConstants();
    }
}
