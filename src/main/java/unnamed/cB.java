/*
 * Updates a shared mode number on the object returned by gM.do__16(). It reads do__7 and checks
 * bu.do__24 against four codes in a fixed order. For the first code that answers true, it maps the
 * current mode to a new one through that branch's table and raises if__8. It writes the new mode
 * back only when if__8 is set. All codes and mode values come from the steps table, which the
 * static block fills before do__2 can run.
 */
package unnamed;

final class cB implements cY {
    /**
     * Holds nine constants that serve both as the codes given to bu.do__24 (indexes 0, 6, 5 and 3,
     * which hold 8, 2, 6 and 4) and as mode values; steps[2] is 1, so it also acts as the true
     * value stored in if__8.
     */
    private static int[] steps;

    // Moves the current mode to a neighbour depending on the pressed key
    public final void do__2() {
        // Works on a local copy, so the shared do__7 changes only at the end; a mode with no entry
        // in the chosen branch's table is written back unchanged.
        int mode = gM.do__16().do__7;
        // Only one code is handled per call, because the four branches form a single else-if chain
        // checked in the order 8, 2, 6, 4; with code 8 the table is 0→5, 1→4, 3→6, 2→7 and 4→7.
        if (isTrue(bu.do__24(steps[0]) ? 1 : 0)) {
            if (isZero(mode)) {
                mode = steps[1];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[2])) {
                mode = steps[3];
                "".length();
                if ((0x60 ^ 0x65) == 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[4])) {
                mode = steps[5];
                "".length();
                if (((4 ^ 0x4B ^ (0xD0 ^ 0xAC)) & (1 ^ 0xB ^ (0x37 ^ 0xE) ^ -" ".length())) <= -" ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[6])) {
                mode = steps[7];
                "".length();
                if (-" ".length() > "   ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[3])) {
                mode = steps[7];
            }
            // The flag is set even when the mode had no entry in this branch's table, so the final
            // write still runs with the unchanged mode.
            gM.do__16().if__8 = (steps[2] != 0);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        }
        else if (isTrue(bu.do__24(steps[6]) ? 1 : 0)) {
            if (equal(mode, steps[3])) {
                mode = steps[2];
                "".length();
                if (((0x66 ^ 0x31 ^ (0x78 ^ 0x3D)) & (119 + 63 - 71 + 77 ^ 113 + 105 - 116 + 72 ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[1])) {
                mode = steps[8];
                "".length();
                if (((119 + 114 - 176 + 84 ^ 130 + 142 - 134 + 34) & (0x92 ^ 0xAB ^ (0x62 ^ 0x7A) ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[5])) {
                mode = steps[4];
                "".length();
                if ("   ".length() <= " ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[7])) {
                mode = steps[3];
                "".length();
                if (((0x10 ^ 0x6D ^ (0xC0 ^ 0x92)) & (0x53 ^ 0x75 ^ (0x9D ^ 0x94) ^ -" ".length())) < 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[4])) {
                mode = steps[8];
            }
            gM.do__16().if__8 = (steps[2] != 0);
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        else if (isTrue(bu.do__24(steps[5]) ? 1 : 0)) {
            // Code 6 maps 0→3, 1→2, 3→4, 4→2, 6→7 and 5→3.
            if (isZero(mode)) {
                mode = steps[4];
                "".length();
                if ((107 + 48 - 87 + 66 ^ 95 + 82 - 61 + 14) == ((72 + 40 - 72 + 125 ^ 82 + 64 - 44 + 57) & (0xBE ^ 0x92 ^ (0x62 ^ 0x74) ^ -" ".length()))) {
                    return;
                }
            }
            else if (equal(mode, steps[2])) {
                mode = steps[6];
                "".length();
                if (-" ".length() > "".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[4])) {
                mode = steps[3];
                "".length();
                if (((0x4F ^ 0x49 ^ (0x9C ^ 0xBA)) & (0x71 ^ 0x40 ^ (0x8A ^ 0x9B) ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[3])) {
                mode = steps[6];
                "".length();
                if (((33 + 62 - 5 + 50 ^ 39 + 105 - 118 + 103) & (0x49 ^ 0x73 ^ (0xB9 ^ 0x8E) ^ -" ".length())) < ((0x84 ^ 0xBA ^ (0x19 ^ 0xB)) & (0x5E ^ 0x2B ^ (0xFC ^ 0xA5) ^ -" ".length()))) {
                    return;
                }
            }
            else if (equal(mode, steps[5])) {
                mode = steps[7];
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[1])) {
                mode = steps[4];
            }
            gM.do__16().if__8 = (steps[2] != 0);
            "".length();
            if (((75 + 42 - -13 + 30 ^ 115 + 130 - 89 + 2) & ("  ".length() ^ (0xF8 ^ 0xC4) ^ -" ".length())) >= "   ".length()) {
                return;
            }
        }
        else if (isTrue(bu.do__24(steps[3]) ? 1 : 0)) {
            if (equal(mode, steps[2])) {
                mode = steps[4];
                "".length();
                if ((0x20 ^ 0x24) == 0x0) {
                    return;
                }
            }
            else if (equal(mode, steps[6])) {
                mode = steps[2];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[4])) {
                mode = steps[8];
                "".length();
                if ((130 + 70 - 199 + 188 ^ 3 + 13 - 15 + 184) < (0xE9 ^ 0xBA ^ (0x6C ^ 0x3B))) {
                    return;
                }
            }
            else if (equal(mode, steps[5])) {
                mode = steps[1];
                "".length();
                if ((0x93 ^ 0x97) <= " ".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[7])) {
                mode = steps[5];
                "".length();
                if (" ".length() <= "".length()) {
                    return;
                }
            }
            else if (equal(mode, steps[3])) {
                mode = steps[4];
            }
            gM.do__16().if__8 = (steps[2] != 0);
        }
        // Nothing here clears if__8, so a flag still true from an earlier call makes this write
        // happen even when no code answered true, storing the mode just read.
        if (isTrue(gM.do__16().if__8 ? 1 : 0)) {
            gM.do__16().do__7 = mode;
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Runs once from the static block. As worked values, steps[1] = (0x6E ^ 0x0D) ^ (0xD6 ^ 0xB0)
     * = 0x63 ^ 0x66 = 5, steps[3] = 177 ^ 181 = 4, and steps[8] = 6 & ~6 = 0.
     */
    private static void initSteps() {
        (steps = new int[9])[0] = (0x8 ^ 0x0);
        cB.steps[1] = (0x6E ^ 0xD ^ (0xD6 ^ 0xB0));
        cB.steps[2] = " ".length();
        cB.steps[3] = (135 + 77 - 59 + 24 ^ 105 + 61 - -9 + 6);
        cB.steps[4] = "   ".length();
        cB.steps[5] = (0x7 ^ 0x1);
        cB.steps[6] = "  ".length();
        cB.steps[7] = (0x98 ^ 0x9F);
        cB.steps[8] = ((0x58 ^ 0x5E) & ~(0x32 ^ 0x34));
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    static {
        initSteps();
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
}
