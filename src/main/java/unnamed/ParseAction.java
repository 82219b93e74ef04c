/*
 * Implements a cY action that reads text from bu.do__24.do__4.do__11(), turns it into a positive
 * whole number for ah.do__8, then calls gk.do__40().long_().
 */
package unnamed;

final class ParseAction implements cY {

    private static int[] consts;

    private static void initConsts() {
        consts = new int[1];
        consts[0] = (0xD8 ^ 0x88) & ~(0x34 ^ 0x64);
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void do__2() {
        // The table default stays when the trimmed text is empty or Integer.parseInt rejects it,
        // as with "12a".
        int value = consts[0];
        block0 : {
            String text;
            if (isPositive((text = bu.do__24.do__4.do__11().trim()).length())) {
                try {
                    value = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    "".length();
                    break block0;
                }
                "".length();
                if ("   ".length() < 0) return;
            }
        }
        // Only a positive value is stored, so "-5" or "0" stores 0.
        if (isPositive(value)) {
            ah.do__8 = value;
            "".length();
            if (-"   ".length() >= 0) return;
        } else {
            ah.do__8 = 0;
        }
        gk.do__40().long_();
    }

    static {
        ParseAction.initConsts();
    }
}
