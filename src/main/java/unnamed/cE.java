/*
 * Picks one of three values from the shared mode do__7 and passes it to fP.do__17().else_. It then
 * hands bu.int__4 a text made of bK.cl, the bK.if__2 entry at that mode, and "...".
 */
package unnamed;

final class cE implements cY {
    private static int[] values;

    public final void do__2() {
        final String prefix = bK.cl;
        // Mode 0 sends 11, modes 1 to 6 send 9 and mode 7 sends 10; any other mode makes no else_
        // call but still reaches the text step.
        switch (gM.do__16().do__7) {
            case 0: {
                fP.do__17().else_(cE.values[0]);
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                fP.do__17().else_(cE.values[1]);
                "".length();
                if (((0x4E ^ 0x2C) & ~(0x1B ^ 0x79)) > 0) {
                    return;
                }
                break;
            }
            case 7: {
                fP.do__17().else_(cE.values[2]);
                break;
            }
        }
        // The mode is used directly as an index into bK.if__2, so a mode outside that array's
        // range throws ArrayIndexOutOfBoundsException here.
        bu.int__4(new StringBuffer(String.valueOf(prefix)).append(bK.if__2[gM.do__16().do__7]).append("...").toString());
    }

    private static void initValues() {
        (values = new int[3])[0] = (0x8 ^ 0x17 ^ (0x14 ^ 0x0));
        // Worked value: 52 + 102 - 151 + 179 = 182 and 167 + 145 - 240 + 119 = 191, and 182 ^ 191
        // = 9.
        cE.values[1] = (52 + 102 - 151 + 179 ^ 167 + 145 - 240 + 119);
        cE.values[2] = (0x7F ^ 0x75);
    }

    static {
        initValues();
    }
}
