/*
 * Static helpers: whole-degree trigonometry in fixed point scaled by 1024, one-record saving in
 * the phone's record stores, small image tools and random numbers. The static block fills quarter,
 * the sine of 0..90°, from the constants array. for__2 folds any angle onto quarter, and
 * initTables derives sinTable and tanTable from it, which do__3 and the inverse lookup if__6 then
 * read. Saving goes from do__4 to do__8 and loading from do__13 to do__9, with xorBytes inverting
 * bytes on both sides so a round trip returns the input. if__4 uses that loading path to fill
 * three static strings of other classes.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.AngelChip;

public final class he {
    public static String do__2;
    private static int[] tanTable = null;
    /**
     * Holds 1024·cos(i°) for i = 0..90, e.g. sinTable[0] = 1024 and sinTable[90] = 0.
     */
    private static short[] sinTable = null;
    /**
     * The one generator behind do__10, do__17 and new__3; it is public and not final, so other
     * code can replace it.
     */
    public static Random do__5 = new Random();
    private static short[] quarter;
    /**
     * Every number the class uses, from table indices to record ids, is read from here, so one
     * entry may serve several roles.
     */
    private static int[] constants;

    static {
        // Must stay first: each quarter line below indexes constants, which is null until
        // initConstants runs, so class initialisation would fail.
        initConstants();
        // quarter[i] is 1024·do__3(i°) rounded, for i = 0..90, e.g. quarter[30] = 512, quarter[45] =
        // 724, quarter[90] = 1024. quarter[0] is never written and stays 0 because Java zero-fills
        // arrays.
        quarter = new short[constants[0]];
        // Each line sets quarter[angle] = value, both read from constants; mostly the angle sits
        // at an odd index and its value just after, e.g. constants[1] = 1 and constants[2] = 18
        // give quarter[1] = 18.
        quarter[constants[1]] = (short) constants[2];
        quarter[constants[3]] = (short) constants[4];
        quarter[constants[5]] = (short) constants[6];
        quarter[constants[7]] = (short) constants[8];
        quarter[constants[9]] = (short) constants[10];
        quarter[constants[11]] = (short) constants[12];
        quarter[constants[13]] = (short) constants[14];
        quarter[constants[15]] = (short) constants[16];
        quarter[constants[17]] = (short) constants[18];
        quarter[constants[19]] = (short) constants[20];
        quarter[constants[21]] = (short) constants[22];
        quarter[constants[23]] = (short) constants[24];
        quarter[constants[25]] = (short) constants[26];
        quarter[constants[27]] = (short) constants[28];
        quarter[constants[29]] = (short) constants[30];
        quarter[constants[31]] = (short) constants[32];
        quarter[constants[33]] = (short) constants[34];
        // The index here is constants[2], the entry that gave quarter[1] its value 18, so this
        // sets quarter[18] = 316; the lines indexing with constants[4], [6], [8] and [10] reuse
        // values the same way.
        quarter[constants[2]] = (short) constants[35];
        quarter[constants[36]] = (short) constants[37];
        quarter[constants[38]] = (short) constants[39];
        quarter[constants[40]] = (short) constants[41];
        quarter[constants[42]] = (short) constants[43];
        quarter[constants[44]] = (short) constants[45];
        quarter[constants[46]] = (short) constants[47];
        quarter[constants[48]] = (short) constants[49];
        quarter[constants[50]] = (short) constants[51];
        quarter[constants[52]] = (short) constants[53];
        quarter[constants[54]] = (short) constants[55];
        quarter[constants[56]] = (short) constants[57];
        quarter[constants[58]] = (short) constants[59];
        quarter[constants[60]] = (short) constants[61];
        quarter[constants[62]] = (short) constants[63];
        quarter[constants[64]] = (short) constants[65];
        quarter[constants[66]] = (short) constants[67];
        quarter[constants[68]] = (short) constants[69];
        quarter[constants[4]] = (short) constants[70];
        quarter[constants[71]] = (short) constants[72];
        quarter[constants[73]] = (short) constants[74];
        quarter[constants[75]] = (short) constants[76];
        quarter[constants[77]] = (short) constants[78];
        quarter[constants[79]] = (short) constants[80];
        quarter[constants[81]] = (short) constants[82];
        quarter[constants[83]] = (short) constants[84];
        quarter[constants[85]] = (short) constants[86];
        quarter[constants[87]] = (short) constants[88];
        quarter[constants[89]] = (short) constants[90];
        quarter[constants[91]] = (short) constants[92];
        quarter[constants[93]] = (short) constants[94];
        quarter[constants[95]] = (short) constants[96];
        quarter[constants[97]] = (short) constants[98];
        quarter[constants[99]] = (short) constants[100];
        quarter[constants[101]] = (short) constants[102];
        quarter[constants[103]] = (short) constants[104];
        quarter[constants[6]] = (short) constants[105];
        quarter[constants[106]] = (short) constants[107];
        quarter[constants[108]] = (short) constants[109];
        quarter[constants[110]] = (short) constants[111];
        quarter[constants[112]] = (short) constants[113];
        quarter[constants[114]] = (short) constants[115];
        quarter[constants[116]] = (short) constants[117];
        quarter[constants[118]] = (short) constants[119];
        quarter[constants[120]] = (short) constants[121];
        quarter[constants[122]] = (short) constants[123];
        quarter[constants[124]] = (short) constants[125];
        quarter[constants[126]] = (short) constants[127];
        quarter[constants[128]] = (short) constants[129];
        quarter[constants[130]] = (short) constants[131];
        quarter[constants[132]] = (short) constants[133];
        quarter[constants[134]] = (short) constants[135];
        quarter[constants[136]] = (short) constants[137];
        quarter[constants[8]] = (short) constants[138];
        quarter[constants[139]] = (short) constants[140];
        quarter[constants[141]] = (short) constants[142];
        quarter[constants[143]] = (short) constants[144];
        quarter[constants[145]] = (short) constants[146];
        quarter[constants[147]] = (short) constants[148];
        quarter[constants[149]] = (short) constants[150];
        quarter[constants[151]] = (short) constants[152];
        quarter[constants[153]] = (short) constants[154];
        quarter[constants[155]] = (short) constants[156];
        quarter[constants[157]] = (short) constants[158];
        quarter[constants[159]] = (short) constants[160];
        quarter[constants[161]] = (short) constants[162];
        quarter[constants[163]] = (short) constants[164];
        quarter[constants[165]] = (short) constants[166];
        quarter[constants[167]] = (short) constants[168];
        quarter[constants[169]] = (short) constants[170];
        // Reuses constants[170], so quarter[88] equals quarter[87] = 1023; quarter[89] and
        // quarter[90] both get constants[172] = 1024 in the same way.
        quarter[constants[171]] = (short) constants[170];
        quarter[constants[10]] = (short) constants[172];
        quarter[constants[173]] = (short) constants[172];
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Returns 1024·cos(angle) by the table, because sinTable[i] = quarter[90 - i]. E.g. do__3(0) =
     * 1024, do__3(60) = 512, do__3(180) = -1024. Needs initTables first, since sinTable is null until
     * then. The angle must lie in [-360, 720); otherwise normalization leaves it out of range and
     * the table lookup throws.
     */
    public static final int do__3(int angle) {
        int normalized = int__3(angle);
        if (isNonNegative(normalized) && isLess(normalized, constants[173])) {
            return sinTable[normalized];
        }
        if (isGreaterOrEqual(normalized, constants[173]) && isLess(normalized, constants[176])) {
            // Mirrors around 180 with a minus sign, e.g. 120 gives -sinTable[60] = -512, and 90
            // gives -sinTable[90] = 0.
            return -sinTable[constants[176] - normalized];
        }
        if (isGreaterOrEqual(normalized, constants[176]) && isLess(normalized, constants[177])) {
            return -sinTable[normalized - constants[176]];
        }
        // Only [270, 360) gets here: 300 gives sinTable[60] = 512 and 270 gives sinTable[90] = 0.
        return sinTable[constants[178] - normalized];
    }

    /**
     * Saves text as UTF-8 through do__8; any exception, from encoding or the record store, is
     * printed and dropped, so the caller sees no failure.
     */
    public static void do__4(String name, String text) {
        try {
            do__8(name, text.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the path up as a resource of String, so a path without a leading '/' is resolved
     * inside String's package; null comes back when nothing matches.
     */
    public static InputStream do__5(String path) {
        return "".getClass().getResourceAsStream(path);
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Sets fG.goto_ to 1 plus the hashCode of each do__2 in dN.do__43().for__2, with int addition
     * wrapping on overflow, and only then calls fG.do__18().else_(); an empty list leaves goto_ =
     * 1.
     */
    public static void do__7() {
        fG.goto_ = constants[1];
        int i = constants[174];
        while (!isGreaterOrEqual(i, dN.do__43().for__2.size())) {
            fH h = (fH) dN.do__43().for__2.elementAt(i);
            fG.goto_ += h.do__2.hashCode();
            i++;
        }
        fG.do__18().else_();
    }

    /**
     * Integer.MIN_VALUE has no positive counterpart and comes back unchanged and negative.
     */
    public static int if_(int value) {
        if (isNonNegative(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Writes data as the one record of a store named by a fixed prefix plus name, creating the
     * store if needed. xorBytes inverts the caller's array in place, so the array passed in holds
     * inverted bytes afterwards. With records present, record 1 is overwritten; otherwise the data
     * is added. Record-store errors reach the caller.
     */
    public static void do__8(String name, byte[] data) throws RecordStoreException {
        data = xorBytes(data);
        RecordStore store = RecordStore.openRecordStore(new StringBuffer("2.5.8").append(name).toString(), constants[1] != 0);
        if (isPositive(store.getNumRecords())) {
            store.setRecord(constants[1], data, constants[174], data.length);
        } else {
            store.addRecord(data, constants[174], data.length);
        }
        store.closeRecordStore();
    }

    /**
     * Returns null when do__13 finds nothing, decodes UTF-8, and falls back to the platform
     * default encoding only if that decoding throws.
     */
    public static String do__9(String name) {
        byte[] data = do__13(name);
        if (isNull(data)) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return new String(data);
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Returns a or b with about even odds, from one nextInt(2) draw.
     */
    public static int do__10(int a, int b) {
        if (isZero(do__5.nextInt(constants[3]))) {
            return a;
        } else {
            return b;
        }
    }

    // Lookup values: table indices, sine values scaled by 1024 and angle bounds in degrees
    private static void initConstants() {
        // Entries serve several roles: constants[1] = 1 is quarter's index 1, record id 1 and the
        // true flag; constants[3] = 2 is an index, the nextInt bound and the Newton divisor;
        // constants[19] = 10 is an index and the shift for ·1024; constants[173] = 90 is an index
        // and a quadrant bound. Editing one changes every use.
        constants = new int[181];
        constants[0] = 91;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 36;
        constants[5] = 3;
        constants[6] = 54;
        constants[7] = 4;
        constants[8] = 71;
        constants[9] = 5;
        constants[10] = 89;
        constants[11] = 6;
        constants[12] = 107;
        constants[13] = 7;
        constants[14] = 125;
        constants[15] = 8;
        constants[16] = 143;
        constants[17] = 9;
        constants[18] = 160;
        constants[19] = 10;
        constants[20] = 178;
        constants[21] = 11;
        constants[22] = 195;
        constants[23] = 12;
        constants[24] = 213;
        constants[25] = 13;
        constants[26] = 230;
        constants[27] = 14;
        constants[28] = 248;
        constants[29] = 15;
        constants[30] = 265;
        constants[31] = 16;
        constants[32] = 282;
        constants[33] = 17;
        constants[34] = 299;
        constants[35] = 316;
        constants[36] = 19;
        constants[37] = 333;
        constants[38] = 20;
        constants[39] = 350;
        constants[40] = 21;
        constants[41] = 367;
        constants[42] = 22;
        constants[43] = 384;
        constants[44] = 23;
        constants[45] = 400;
        constants[46] = 24;
        constants[47] = 416;
        constants[48] = 25;
        constants[49] = 433;
        constants[50] = 26;
        constants[51] = 449;
        constants[52] = 27;
        constants[53] = 465;
        constants[54] = 28;
        constants[55] = 481;
        constants[56] = 29;
        constants[57] = 496;
        constants[58] = 30;
        constants[59] = 512;
        constants[60] = 31;
        constants[61] = 527;
        constants[62] = 32;
        constants[63] = 543;
        constants[64] = 33;
        constants[65] = 558;
        constants[66] = 34;
        constants[67] = 573;
        constants[68] = 35;
        constants[69] = 587;
        constants[70] = 602;
        constants[71] = 37;
        constants[72] = 616;
        constants[73] = 38;
        constants[74] = 630;
        constants[75] = 39;
        constants[76] = 644;
        constants[77] = 40;
        constants[78] = 658;
        constants[79] = 41;
        constants[80] = 672;
        constants[81] = 42;
        constants[82] = 685;
        constants[83] = 43;
        constants[84] = 698;
        constants[85] = 44;
        constants[86] = 711;
        constants[87] = 45;
        constants[88] = 724;
        constants[89] = 46;
        constants[90] = 737;
        constants[91] = 47;
        constants[92] = 749;
        constants[93] = 48;
        constants[94] = 761;
        constants[95] = 49;
        constants[96] = 773;
        constants[97] = 50;
        constants[98] = 784;
        constants[99] = 51;
        constants[100] = 796;
        constants[101] = 52;
        constants[102] = 807;
        constants[103] = 53;
        constants[104] = 818;
        constants[105] = 828;
        constants[106] = 55;
        constants[107] = 839;
        constants[108] = 56;
        constants[109] = 849;
        constants[110] = 57;
        constants[111] = 859;
        constants[112] = 58;
        constants[113] = 868;
        constants[114] = 59;
        constants[115] = 878;
        constants[116] = 60;
        constants[117] = 887;
        constants[118] = 61;
        constants[119] = 896;
        constants[120] = 62;
        constants[121] = 904;
        constants[122] = 63;
        constants[123] = 912;
        constants[124] = 64;
        constants[125] = 920;
        constants[126] = 65;
        constants[127] = 928;
        constants[128] = 66;
        constants[129] = 935;
        constants[130] = 67;
        constants[131] = 943;
        constants[132] = 68;
        constants[133] = 949;
        constants[134] = 69;
        constants[135] = 956;
        constants[136] = 70;
        constants[137] = 962;
        constants[138] = 968;
        constants[139] = 72;
        constants[140] = 974;
        constants[141] = 73;
        constants[142] = 979;
        constants[143] = 74;
        constants[144] = 984;
        constants[145] = 75;
        constants[146] = 989;
        constants[147] = 76;
        constants[148] = 994;
        constants[149] = 77;
        constants[150] = 998;
        constants[151] = 78;
        constants[152] = 1002;
        constants[153] = 79;
        constants[154] = 1005;
        constants[155] = 80;
        constants[156] = 1008;
        constants[157] = 81;
        constants[158] = 1011;
        constants[159] = 82;
        constants[160] = 1014;
        constants[161] = 83;
        constants[162] = 1016;
        constants[163] = 84;
        constants[164] = 1018;
        constants[165] = 85;
        constants[166] = 1020;
        constants[167] = 86;
        constants[168] = 1022;
        constants[169] = 87;
        constants[170] = 1023;
        constants[171] = 88;
        constants[172] = 1024;
        constants[173] = 90;
        // From here on: 0 for offsets and false flags, Integer.MAX_VALUE for the 90° tangent, 180,
        // 270 and 360 as bounds, -1 as the all-ones XOR mask and 0xFFFFFF as a pixel with alpha 0.
        constants[174] = 0;
        constants[175] = 0x7fffffff;
        constants[176] = 180;
        constants[177] = 270;
        constants[178] = 360;
        constants[179] = -1;
        constants[180] = 0xffffff;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Decodes the whole array as one image file; createImage throws IllegalArgumentException on
     * bytes it cannot decode.
     */
    public static Image do__11(byte[] data) {
        return Image.createImage(data, constants[174], data.length);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Each field gets the text of the store named by t.do__6, AngelChip.if__2 or do__2; a missing
     * or unreadable store sets that field to null, replacing what it held.
     */
    public static void if__4() {
        AngelChip.for_ = do__9(t.do__6);
        fk.do__15 = do__9(AngelChip.if__2);
        gk.do__12 = do__9(do__2);
    }

    /**
     * Returns 1024·sin(angle) by the table, e.g. for__2(30) = 512, for__2(90) = 1024, for__2(270) = -1024.
     * It reads only quarter, so it works before initTables. It takes the same [-360, 720) input
     * range as do__3.
     */
    public static final int for__2(int angle) {
        int normalized = int__3(angle);
        if (isNonNegative(normalized) && isLess(normalized, constants[173])) {
            return quarter[normalized];
        }
        if (isGreaterOrEqual(normalized, constants[173]) && isLess(normalized, constants[176])) {
            // Mirrors to 180 - angle with the sign kept, e.g. 150 gives quarter[30] = 512 and 90
            // gives quarter[90] = 1024.
            return quarter[constants[176] - normalized];
        }
        if (isGreaterOrEqual(normalized, constants[176]) && isLess(normalized, constants[177])) {
            return -quarter[normalized - constants[176]];
        }
        // Only [270, 360) gets here: 330 gives -quarter[30] = -512 and 270 gives -quarter[90] =
        // -1024.
        return -quarter[constants[178] - normalized];
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Opens without creating, so a store never written throws and yields null; any other
     * exception, such as a missing record 1, also yields null. A record without data makes
     * getRecord return null, which xorBytes passes through.
     */
    public static byte[] do__13(String name) {
        byte[] data;
        try {
            RecordStore store = RecordStore.openRecordStore(new StringBuffer("2.5.8").append(name).toString(), constants[174] != 0);
            data = store.getRecord(constants[1]);
            store.closeRecordStore();
        } catch (Exception e) {
            return null;
        }
        return xorBytes(data);
    }

    /**
     * Decodes the bytes of first followed by those of second as one image file, e.g. 10 and 30
     * bytes as one 40-byte file; neither input changes.
     */
    public static Image do__14(byte[] first, byte[] second) {
        byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, constants[174], combined, constants[174], first.length);
        System.arraycopy(second, constants[174], combined, first.length, second.length);
        return Image.createImage(combined, constants[174], combined.length);
    }

    /**
     * Shifts by at most one turn each way: 400 becomes 40 and -30 becomes 330, but 800 becomes 440
     * and -400 becomes -40.
     */
    public static final int int__3(int angle) {
        if (isGreaterOrEqual(angle, constants[178])) {
            angle -= constants[176];
            angle -= constants[176];
        }
        if (isNegative(angle)) {
            angle += constants[176];
            angle += constants[176];
        }
        return angle;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Every pixel exactly equal to color, alpha byte included, becomes 0x00FFFFFF, which the
     * alpha-processed copy shows as transparent. An opaque key must therefore carry 0xFF on top,
     * e.g. 0xFFFF00FF rather than 0xFF00FF.
     */
    public static Image do__15(Image image, int color) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(pixels, constants[174], width, constants[174], constants[174], width, height);
        int i = constants[174];
        while (!isGreaterOrEqual(i, pixels.length)) {
            if (isEqual(pixels[i], color)) {
                pixels[i] = constants[180];
            }
            i++;
        }
        return Image.createRGBImage(pixels, width, height, constants[1] != 0);
    }

    /**
     * A sum of 0 or less returns 0: this covers equal points and a sum that wrapped negative, e.g.
     * dx = 50000. Stopping within 1 can leave the result one above the floor root, e.g. sum 8
     * gives 3.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int sum = dx * dx + dy * dy;
        if (isNonPositive(sum)) {
            return constants[174];
        }
        // integer square root by Newton iteration
        int result = (sum + constants[1]) / constants[3];
        // Stops once a step moves the estimate by 1 or less. E.g. sum 25 goes 13, then 7, then 5,
        // then 5, and returns 5.
        while (true) {
            int oldResult = result;
            // Starting at (sum + 1) / 2 ≥ 1, each step stays at or above the floor root, so result
            // never reaches 0 and the division is safe from zero.
            result = (result + sum / result) / constants[3];
            if (lessOrEqual(Math.abs(oldResult - result), constants[1])) {
                break;
            }
        }
        return result;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Returns -1, 0 or 1, because Java's % keeps the sign of a negative new__3().
     */
    public static int do__17() {
        // An even draw gives 0 (about half the time); an odd draw gives 1 or -1 by its sign, e.g.
        // 9 gives 1 and -7 gives -1.
        return do__5.nextInt() % constants[3];
    }

    /**
     * Must run before do__3 and if__6, since both read these tables. sinTable[i] = quarter[90 - i].
     * tanTable[i] = quarter[i]·1024 / sinTable[i], i.e. 1024·tan(i°) rounded down. E.g. i = 1
     * gives 18·1024/1024 = 18, and i = 45 gives 724·1024/724 = 1024.
     */
    public static void initTables() {
        sinTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        int i = constants[174];
        while (!isGreater(i, constants[173])) {
            sinTable[i] = quarter[constants[173] - i];
            if (isZero(sinTable[i])) {
                // At 90° the divisor is 0, so the entry is Integer.MAX_VALUE; the search in if__6
                // always stops by this entry.
                tanTable[i] = constants[175];
            } else {
                // quarter[i] is promoted to int before the shift, so even 1024 << 10 fits; e.g. i
                // = 60 gives 887·1024 / 512 = 1774.
                tanTable[i] = (quarter[i] << constants[19]) / sinTable[i];
            }
            i++;
        }
    }

    // records are stored with every byte inverted
    private static byte[] xorBytes(byte[] data) {
        // Works in place and returns the same array; null passes through.
        if (isNotNull(data)) {
            int i = constants[174];
            while (!isGreaterOrEqual(i, data.length)) {
                // XOR with -1 flips all eight bits, e.g. 0x41 becomes 0xBE; a second pass restores
                // the byte, so one method both encodes and decodes.
                data[i] ^= constants[179];
                i++;
            }
            return data;
        }
        return data;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Copies the width × height block whose top-left is (x, y), alpha kept; a block reaching past
     * the image makes getRGB throw IllegalArgumentException.
     */
    public static Image do__19(int x, int y, int width, int height, Image image) {
        int[] pixels = new int[width * height];
        image.getRGB(pixels, constants[174], width, x, y, width, height);
        return Image.createRGBImage(pixels, width, height, constants[1] != 0);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Returns the direction of (x, y) in degrees from the positive x axis toward positive y, using
     * the smallest k with tanTable[k] ≥ |y·1024 / x|. E.g. (10, 10) gives 45, (-10, 10) 135, (-10,
     * -10) 225 and (10, -10) 315; x = 0 gives 90 for y > 0, else 270, including (0, 0).
     */
    public static final int if__6(int x, int y) {
        if (isNonZero(x)) {
            int absImag = Math.abs((y << constants[19]) / x);
            int k = constants[174];
            int found;
            while (true) {
                if (isGreater(k, constants[173])) {
                    found = constants[174];
                    break;
                }
                if (isGreaterOrEqual(tanTable[k], absImag)) {
                    found = k;
                    break;
                }
                k++;
            }
            int angle = found;
            // The table angle is measured from the negative x axis here, so 45 becomes 135, and y
            // = 0 with x < 0 gives 180.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[176] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                angle += constants[176];
            }
            // The result is 360 rather than 0 when the ratio truncates to 0, e.g. (2000, -1).
            if (isNegative(y) && isNonNegative(x)) {
                return constants[178] - angle;
            }
            return angle;
        } else if (isPositive(y)) {
            return constants[173];
        } else {
            return constants[177];
        }
    }

    /**
     * Uniform in [0, bound); a bound of 0 or less makes nextInt throw IllegalArgumentException.
     */
    public static int new__3(int bound) {
        return do__5.nextInt(bound);
    }
}
