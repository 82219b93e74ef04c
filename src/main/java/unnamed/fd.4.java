package unnamed;
import java.util.Vector;

public final class fd {
    public static Vector new_;
    public static int case_;
    public static int for__2;
    public static Vector int__3;
    public static Vector char__2;
    public static int int_;
    public static Vector try__2;
    public static int byte_;
    public static int goto_;
    public static Vector byte__2;
    public static byte[] do__6;
    public static int do__4;
    public static short do__10;
    private static fF do__16;
    public static fo do__15;
    /**
     * Constant table filled by byte_(); every method that indexes it needs byte_() to have run
     * first, or the array access throws NullPointerException.
     */
    private static int[] do__5;
    public static byte if__8;
    private bg for_;
    public static fH do__12;
    private static Vector else__2;
    private static int short_;
    public static byte do__14;

    /**
     * Flags every entry already in bu.do__6, then may append one fp marker built from mode, and
     * records mode in if__8.
     */
    public static void do__14(byte mode) {
        // The work is in the update clause, so the body is empty; each bL at index i gets do__4
        // set before i moves on. Every element of bu.do__6 must be a bL, or the cast throws
        // ClassCastException.
        for (int i = do__5[2]; !try__2(i, bu.do__6.size());
                ((bL) bu.do__6.elementAt(i++))
                        .do__4 = do__5[3] != 0) {
            ;
        }
        // The marker is appended after the loop, so this call never flags it.
        if (int_(mode, do__5[0])) {
            fp mark = new fp(mode, do__5[2]);
            bu.do__6.addElement(mark);
        }
        // Stored last; case_() compares if__8 with do__5[0] when deciding whether to build
        // entries.
        if__8 = mode;
    }

    /**
     * Returns the first go in int__3 whose new_ matches key under for_, in index order. Returns
     * null when int__3 is empty or nothing matches, so callers must allow for null.
     */
    public static go do__15(int key) {
        int size = int__3.size();

        for (int i = do__5[2]; !try__2(i, size); i++) {
            go candidate = (go) int__3.elementAt(i);
            if (for_(candidate.new_, key)) {
                return candidate;
            }
        }
        return null;
    }

    // Fills the constant table used throughout the class.
    private static void byte_() {
        // The size of 168 must cover the highest index read anywhere in the class (167). Slot 3 is
        // 1 and slot 0 is -1, from " ".length(). Slots 4 and 5 are 2 and 3, computed the same way.
        do__5 = new int[168];
        do__5[0] = -" ".length();
        do__5[1] = 0xBF ^ 0x8B ^ (0x6C ^ 0x42);
        do__5[2] = (0x64 ^ 0x55) & ~(0x80 ^ 0xB1);
        do__5[3] = " ".length();
        do__5[4] = "  ".length();
        do__5[5] = "   ".length();
        do__5[6] = 13 + 67 - 41 + 109 ^ 135 + 141 - 243 + 111;
        do__5[7] = 45 + 168 - 172 + 140 ^ 106 + 64 - 108 + 114;
        do__5[8] = 0x3E ^ 0x38;
        do__5[9] = 161 + 70 - 230 + 183 ^ 17 + 190 - 67 + 51;
        do__5[10] = 13 + 75 - 13 + 95 ^ 100 + 67 - 68 + 63;
        do__5[11] = 0x60 ^ 0x16 ^ (0xF9 ^ 0x84);
        do__5[12] = 0x72 ^ 0x7E;
        do__5[13] = 0xA ^ 0x7;
        do__5[14] = 1 + 133 - 22 + 29 ^ 87 + 102 - 185 + 127;
        do__5[15] = "   ".length() ^ (0x1C ^ 0x10);
        do__5[16] = 0x35 ^ 0x25;
        do__5[17] = 0x7 ^ 0x16;
        do__5[18] = 0xB7 ^ 0xA5;
        do__5[19] = 108 + 92 - 196 + 155 ^ 54 + 49 - -36 + 1;
        do__5[20] = 0x44 ^ 0x50;
        do__5[21] = 0x9B ^ 0xB5 ^ (0x87 ^ 0xB1);
        do__5[22] = 0xAF ^ 0xB6;
        do__5[23] = -(~0x5208 & 0x5A1A) & (~0x20 & 0xF1EF7F);
        do__5[24] = ~0x608 & 0xE4FFFF;
        do__5[25] = -(0x3C ^ 0x1F) & (~0x2000 & 0x7CFEF7);
        do__5[26] = ~0x401 & 0xBAFFF7;
        do__5[27] = ~0x4008 & 0x5DFEFF;
        do__5[28] = 0x17 ^ 0x2;
        do__5[29] = 0x6D ^ 0x4D;
        do__5[30] = 0x33 ^ 0x39;
        do__5[31] = 75 + 155 - 226 + 221 ^ 4 + 38 - 7 + 98;
        do__5[32] = 0x96 ^ 0x8A ^ "  ".length();
        do__5[33] = 0xAB ^ 0xBC ^ (0x37 ^ 0x12);
        do__5[34] = -(0x32 ^ 0x15 ^ (0xC2 ^ 0x8B));
        do__5[35] = ~0x3002 & 0x316A;
        do__5[36] = -(0x70 ^ 0xD);
        do__5[37] = 0xEA ^ 0x86;
        do__5[38] = 0xD9 ^ 0xB4;
        do__5[39] = 1 ^ 0x12 ^ (0x6F ^ 0x45);
        do__5[40] = 0xCD ^ 0x84 ^ (0x38 ^ 0x4F);
        do__5[41] = 0x92 ^ 0xAE ^ (0x6D ^ 0x65);
        do__5[42] = 4 + 14 - -112 + 37 ^ 39 + 94 - 23 + 36;
        do__5[43] = 82 + 42 - 109 + 129 ^ 16 + 118 - 35 + 54;
        do__5[44] = 37 + 82 - 35 + 57 ^ 151 + 24 - 37 + 45;
        do__5[45] = 0x4D ^ 0x72;
        do__5[46] = 132 + 85 - 191 + 136 ^ 121 + 90 - 201 + 143;
        do__5[47] = 109 + 144 - 96 + 89 ^ 171 + 87 - 172 + 96;
        do__5[48] = 0x70 ^ 0x48;
        do__5[49] = (0x47 ^ 0x76) & ~(0x60 ^ 0x51) ^ (0xCA ^ 0x8E);
        do__5[50] = 0xCD ^ 0x88;
        do__5[51] = 0x75 ^ 0x33;
        do__5[52] = 0x31 ^ 0x2;
        do__5[53] = 0x63 ^ 0x15 ^ (0xAA ^ 0x9B);
        do__5[54] = 0xF1 ^ 0x8A ^ (0x97 ^ 0xB3);
        do__5[55] = 0xFA ^ 0x86 ^ (0x78 ^ 0x64);
        do__5[56] = (0x0 ^ 0x2B) ^ (0xE7 ^ 0xA7);
        do__5[57] = 0xA9 ^ 0xA2 ^ (0x9D ^ 0xA1);
        do__5[58] = 0x2F ^ 0x76 ^ (0xC ^ 0x8);
        do__5[59] = 0xCA ^ 0x84;
        do__5[60] = 129 + 107 - 178 + 186 ^ 51 + 131 - 122 + 113;
        do__5[61] = 0x1E ^ 0x5;
        do__5[62] = 0x56 ^ 0x33 ^ (0x1D ^ 0x64);
        do__5[63] = 0x4B ^ 0x56;
        do__5[64] = 0x39 ^ 0x6D;
        do__5[65] = 0x68 ^ 0x3F ^ "  ".length();
        do__5[66] = 72 + 70 - 32 + 38 ^ 174 + 15 - 96 + 101;
        do__5[67] = 0x7F ^ 0x1E ^ (0x5C ^ 0x6E);
        do__5[68] = 153 + 207 - 202 + 91 ^ 1 + 21 - -20 + 132;
        do__5[69] = 0xE6 ^ 0xBC ^ (0x57 ^ 0x3B);
        do__5[70] = 0x4E ^ 0xD;
        do__5[71] = 0x2D ^ 0x7C;
        do__5[72] = 0xE8 ^ 0xA7;
        do__5[73] = 0xA ^ 0x70 ^ (0xAF ^ 0x89);
        do__5[74] = 190 + 207 - 178 + 11 ^ 181 + 43 - 111 + 71;
        do__5[75] = 0x37 ^ 0x46 ^ (0xB0 ^ 0xA0);
        do__5[76] = 0x38 ^ 0x5A;
        do__5[77] = 0x34 ^ 0x53;
        do__5[78] = 0x4F ^ 0x2A;
        do__5[79] = 0x1A ^ 0x72;
        do__5[80] = 44 + 49 - -48 + 34 ^ 43 + 150 - 40 + 31;
        do__5[81] = -"  ".length();
        do__5[82] = -(0x1A ^ 0x3C ^ (0x88 ^ 0xB9));
        do__5[83] = -(0x3E ^ 0x57);
        do__5[84] = 0x18 ^ 0x66 ^ (0x3E ^ 0x18);
        do__5[85] = 146 + 141 - 283 + 181 + (0x63 ^ 0x66)
                - (2 + 65 - 29 + 117) + (147 + 3 - 86 + 111);
        do__5[86] = 162 + 85 - 158 + 78 ^ 114 + 95 - 155 + 88;
        do__5[87] = 0xD1 ^ 0xA1 ^ (0x2C ^ 0x7D);
        do__5[88] = 0xAB ^ 0x8D;
        do__5[89] = 0x67 ^ 0x43;
        do__5[90] = 94 + 37 - 61 + 185;
        do__5[91] = 0x52 ^ 0x2;
        do__5[92] = 0x3 ^ 0x51 ^ (0x5E ^ 0x4D);
        do__5[93] = -(0x1B ^ 0x7F);
        do__5[94] = -(~0x1765 & 0x7775) & (~0x1640 & 0x7FFF);
        do__5[95] = 0xAF ^ 0x92;
        do__5[96] = ~0x6342 & 0x677E;
        do__5[97] = (0x5F ^ 0x6F) & ~(0xBD ^ 0x8D) ^ (0xFD ^ 0xC1);
        do__5[98] = -(~0x2C & 0x5BAF) & (~0x40 & 0x5FFF);
        do__5[99] = -(0x90 ^ 0x94);
        do__5[100] = -(0xAD ^ 0xA8);
        do__5[101] = -"   ".length();
        do__5[102] = -(0xC4 ^ 0xA7 ^ (0x1F ^ 0x7A));
        do__5[103] = 0x4B ^ 0x6F ^ (0x20 ^ 0x7C);
        do__5[104] = 0x4 ^ 0x7F;
        do__5[105] = 0xBE ^ 0x92 ^ (0x44 ^ 0x1A);
        do__5[106] = 0x74 ^ 0x3;
        do__5[107] = 0x90 ^ 0xC6 ^ (0x2 ^ 0x78);
        do__5[108] = 0x4 ^ 0x6B;
        do__5[109] = 0xDA ^ 0xAA;
        do__5[110] = -(~0x1A04 & 0x5EA7) & (~0x3800 & 0x7FEF);
        do__5[111] = -(~0x2365 & 0x7FE7) & (~0x2012 & 0x7FDF);
        do__5[112] = -(~0x718 & 0x7F99) & (~0x400 & 0x7FBE);
        do__5[113] = -(0x0 ^ 0x43) & (~0x7800 & 0x7B7E);
        do__5[114] = -(~0x2346 & 0x2BD7) & (~0x9 & 0xBDD);
        do__5[115] = ~0x3482 & 0x37BF;
        do__5[116] = (0x0 ^ 0x35) + (0x6 ^ 0x1) - -(0x7B ^ 0x7D)
                + (0x68 ^ 0x57);
        do__5[117] = 88 + 15 - 14 + 41;
        do__5[118] = ~0x6811 & 0x6B59;
        do__5[119] = -(~0x2EA4 & 0x7EE5) & (~0xC80 & 0x5FFF);
        do__5[120] = ~0x2032 & 0x237B;
        do__5[121] = 0xBD ^ 0x92;
        do__5[122] = -(~0x240 & 0x76F3) & (~0x800 & 0x7FF2);
        do__5[123] = (0x53 ^ 0x3F) + (0xF1 ^ 0xC6) - (0x35 ^ 0x2C)
                + (0xBD ^ 0xB4);
        do__5[124] = ~0x78A4 & 0x7BE5;
        do__5[125] = 0x3A ^ 0xA;
        do__5[126] = 81 + 105 - 109 + 71;
        do__5[127] = -(~0x1960 & 0x5D65) & (~0x8 & 0x474E);
        do__5[128] = ~0x38A4 & 0x3BEE;
        do__5[129] = ~0x5804 & 0x5B4F;
        do__5[130] = -(~0x142 & 0x7557) & (~0x8A0 & 0x7FF7);
        do__5[131] = -(~0x714C & 0x796F) & (~0x2081 & 0x2BF3);
        do__5[132] = 0x7F ^ 0x3F ^ (0x5E ^ 0x35);
        do__5[133] = 0x85 ^ 0xA0;
        do__5[134] = ~0xCBA & 0xFFF;
        do__5[135] = -(~0x166E & 0x76FF) & (~0xC28 & 0x6FFE);
        do__5[136] = 0x52 ^ 0x3B ^ (0xA6 ^ 0x82);
        do__5[137] = 0x23 ^ 0xD;
        do__5[138] = 0xE5 ^ 0xC2;
        do__5[139] = -(~0xB18 & 0x7F39) & (~0x10 & 0x77FF);
        do__5[140] = -(~0x21BC & 0x75BD) & (~0x2031 & 0x77FF);
        do__5[141] = -(130 + 140 - 263 + 182 ^ 75 + 40 - -2 + 66);
        do__5[142] = ~0x5BB2 & 0x5FB7;
        do__5[143] = 0xA1 ^ 0xAB ^ (0x2 ^ 0x6B);
        do__5[144] = ~0x3B15 & 0x3F1F;
        do__5[145] = -(~0xC48 & 0x7DFF) & (~0xA41 & 0x7FFF);
        do__5[146] = 0x5F ^ 0x35;
        do__5[147] = -(~0x100A & 0x79EB) & (~0x210 & 0x6FF6);
        do__5[148] = 0x69 ^ 0xF;
        do__5[149] = ~0x9A2 & 0xDAF;
        do__5[150] = ~0x51E0 & 0x55EB;
        do__5[151] = -(~0x502A & 0x79BF) & (~0x240 & 0x2FDD);
        do__5[152] = 0x17 ^ 0x7E;
        do__5[153] = ~0x2151 & 0x255D;
        do__5[154] = ~0x1858 & 0x1C5F;
        do__5[155] = ~0x238C & 0x27BF;
        do__5[156] = ~0xA99 & 0xEDF;
        do__5[157] = 1 ^ 0x6F;
        do__5[158] = -(~0x6078 & 0x6CF9) & (~0x5001 & 0x5FCF);
        do__5[159] = -(0x31 ^ 0x25);
        do__5[160] = 99 + 192 - 210 + 165 ^ 63 + 38 - -75 + 4;
        do__5[161] = ~0x5810 & 0x5B5F;
        do__5[162] = (0xA2 ^ 0xAE) + (0x4B ^ 0x23) - (0xF7 ^ 0x97)
                + (87 + 22 - 63 + 84);
        do__5[163] = 57 + 91 - 36 + 27;
        do__5[164] = (0x99 ^ 0x8B) + (0x6B ^ 0x38) - -(0x16 ^ 0x3C)
                + (0xE ^ 0x7);
        do__5[165] = (0x51 ^ 0x15) + (74 + 98 - 83 + 42) - (152 + 106 - 98 + 6)
                + (0x53 ^ 0x25);
        do__5[166] = (0x16 ^ 0x13) + (0x52 ^ 0x19) - -(0xF5 ^ 0xB7)
                + (0xE6 ^ 0xC0);
        do__5[167] = 53 + 0 - -1 + 131;
    }

    /**
     * The result depends on which test fails first, so the order of these checks matters.
     */
    public static boolean do__16(int i) {
        if (try__2(i, do__5[36])) {
            if (char__2(i)) {
                // do__5[3] is 1, so this returns true.
                return do__5[3] != 0;
            }
        }

        // && short-circuits. The first int_ test that fails, or a for_ match on do__5[80], skips
        // the return below and falls through to true.
        if (int_(i, do__5[57]) && int_(i, do__5[58])
                && int_(i, do__5[59]) && int_(i, do__5[60])
                && int_(i, do__5[61]) && int_(i, do__5[62])
                && int_(i, do__5[63]) && int_(i, do__5[64])
                && int_(i, do__5[65]) && int_(i, do__5[66])
                && int_(i, do__5[67]) && int_(i, do__5[68])
                && int_(i, do__5[69]) && int_(i, do__5[53])
                && int_(i, do__5[41]) && int_(i, do__5[74])
                && int_(i, do__5[54]) && int_(i, do__5[55])
                && int_(i, do__5[75]) && int_(i, do__5[76])
                && int_(i, do__5[31]) && int_(i, do__5[77])
                && int_(i, do__5[78]) && int_(i, do__5[79])
                && !for_(i, do__5[80])) {
            return do__5[2] != 0;
        }

        return do__5[3] != 0;
    }

    // Stores a scaled copy of every entry of byte__2 in new_.
    public static void int__3() {
        // Copies are made only when both guards on byte__2 and int__3 pass; otherwise new_ is left
        // as it was.
        if (do__19(byte__2)) {
            if (!if__11(int__3)) {
                for (int i = do__5[2]; !try__2(i, byte__2.size()); i++) {
                    bv entry = (bv) byte__2.elementAt(i);
                    // May be null when no go in int__3 matches entry.if__3; do__12 receives it as
                    // is.
                    go target = do__15(entry.if__3);

                    do__12(entry, target);

                    // Only the second and third values are scaled by for__2; the others are passed
                    // through unchanged.
                    bv scaled = new bv(entry.char_, entry.int_ * for__2, entry.if_ * for__2,
                            entry.do__6, entry.if__3);

                    // The bv constructor takes no do__4, so it is copied separately.
                    scaled.do__4 = entry.do__4;
                    // new_ is appended to and never cleared here, so each call adds another full
                    // set of copies.
                    new_.addElement(scaled);
                }
                // Runs once, after all copies are in new_, even when byte__2 held no entries.
                do__27(new_);
            }
        }

    }

    private static void case_() {
        // Cleared first so else__2 holds only what this call builds; when a guard fails it stays
        // empty.
        else__2.removeAllElements();

        if (byte__3(do__14) && byte__3(short_) && !int_(if__8, do__5[0])) {
            if (int_(goto_, do__5[43]) && !for_(goto_, do__5[12])) {
                // Integer division, so the count truncates toward zero; if he.new__3 passes it
                // through, a bu.goto__2 smaller than do__5[30] gives no entries.
                int count = he.new__3(bu.goto__2 / do__5[30]);

                for (int i = do__5[2]; !try__2(i, count); i++) {
                    // he.new__3 is called anew for each coordinate of each entry rather than once
                    // before the loop.
                    else__2.addElement(new fo(he.new__3(do__10 * for__2),
                            -(do__5[88] + he.new__3(bu.void_)), he
                                    .new__3(do__5[6])));
                }
                // Returns so the general loop below does not add a second set.
                return;
            }

            int count = he.new__3(bu.goto__2 / do__5[30]);

            for (int i = do__5[2]; !try__2(i, count); i++) {
                // Same as the branch above, except the vertical offset uses do__5[76] instead of
                // do__5[88].
                else__2.addElement(new fo(he.new__3(do__10 * for__2), -(do__5[76] + he
                        .new__3(bu.void_)), he.new__3(do__5[6])));
            }
        }

    }
}
