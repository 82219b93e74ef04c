package unnamed;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * Holds the loaded map in static fields, so only one map is loaded at a time and each load
 * overwrites the last. do__7 and if__6 are parallel per-cell arrays in row-major order: if__9 rows
 * of do__10 cells. Cell index idx sits at column idx % do__10 and row idx / do__10.
 */
public final class fd {
    public static Vector do__3;
    public static int do__4;
    /**
     * Most numbers in do__6 are read from this array. An entry is shared by every place that
     * indexes it, so changing one value changes many checks and positions at once.
     */
    private static int[] do__5;
    public static byte[] do__6;
    private static int this_;
    public static int if_;
    /**
     * Tile value per cell, filled with one stream byte per cell. A read past the end of the stream
     * stores -1. The length is if__9 * do__10. The placement pass rewrites many cells, so after
     * loading this no longer mirrors the stream.
     */
    public static short[] do__7;
    private bg if__2;
    private bg for_;
    private static int[] if__3;
    public static int for__2;
    private boolean do__8;
    public static cp do__9;
    private static cp if__4;
    public static int int_;
    /**
     * Cells per row, derived from the stream size while loading. It is a short, so a width over
     * 32767 wraps when narrowed.
     */
    public static short do__10;
    private bg int__2;
    public static Vector if__5;
    /**
     * Shares its name with the method do__11(int) used for cell positions. A call with an argument
     * reaches the method; the bare name reaches this field.
     */
    public static Image do__11;
    public static Vector int__3;
    /**
     * Ordinal counter shared by tile values 145 and 163, so those two kinds are numbered together
     * in reading order. It is reset at the start of every load.
     */
    private static byte for__4;
    public static fH do__12;
    private fo[] do__13;
    /**
     * Collects items placed from tiles (Y, ey and dN.do__23) and is passed to do__27 once the tile
     * pass ends. This method only appends to it.
     */
    public static Vector new_;
    /**
     * Second per-cell layer, with the same length and index order as do__7. The placement pass
     * writes it, and the spawn search reads it afterwards.
     */
    public static short[] if__6;
    public static int new__2;
    public static int try_;
    public static int byte_;
    public static Vector try__2;
    public static int case_;
    public static Image if__7;
    public static fo do__15;
    public static Vector byte__2;
    public static int else_;
    /**
     * Receives the eb characters created while loading. This method only appends to it.
     */
    public static Vector case__2;
    /**
     * Read by tiles 139 and 145 during placement. After the pass it is the value searched for in
     * if__6 when placing the player, unless the long_ fallback applies.
     */
    public static int goto_;
    /**
     * Fallback search value, used when both goto_ and else_ pass the int_ check against do__5[0].
     * It is overwritten from if_ at the end of loading, after it has been used.
     */
    public static int long_;
    public static byte if__8;
    public static Vector char__2;
    private static fF do__16;
    private static int[] for__5;
    /**
     * Number of rows; it must be set and nonzero before loading. The row length is the stream size
     * divided by it. A zero divisor throws inside the try, which ends the load before any tile is
     * read.
     */
    public static short if__9;

    // Reads the tile layer of a map from the stream and places the map's objects.
    public static void do__6(InputStream stream, int map, boolean withObjects) {
        // Running counts of each object type placed so far.
        int count128 = do__5[2];
        // Every counter starts from do__5[2] and is stored back through a byte cast, so a count
        // past 127 wraps negative.
        int count129 = do__5[2];
        int count143 = do__5[2];
        int count141 = do__5[2];
        int count144 = do__5[2];
        int count147 = do__5[2];
        int count148 = do__5[2];
        int count149 = do__5[2];
        int count152 = do__5[2];
        int count199 = do__5[2];
        int count142 = do__5[2];
        int count175 = do__5[2];
        int count176 = do__5[2];
        int count177 = do__5[2];
        int count191 = do__5[2];
        int count196 = do__5[2];
        int count195 = do__5[2];
        int count197 = do__5[2];
        int count193 = do__5[2];
        int count192 = do__5[2];
        int count194 = do__5[2];
        int count63 = do__5[2];
        int count140 = do__5[2];
        int count139 = do__5[2];
        int count102 = do__5[2];
        int count153 = do__5[2];
        int count172 = do__5[2];
        int count173 = do__5[2];
        int count174 = do__5[2];
        int count150 = do__5[2];
        int count127 = do__5[2];
        int count151 = do__5[2];
        int count181 = do__5[2];
        int count185 = do__5[2];
        int count186 = do__5[2];
        int count187 = do__5[2];
        int count190 = do__5[2];
        int count200 = do__5[2];
        int count201 = do__5[2];
        // Counts the tiles matching do__5[92] on the first special map. Only the tile where the
        // for_ check against do__5[3] holds positions the player.
        int markerCount = do__5[2];
        int count202 = do__5[2];
        // Reset on every load because tile kinds 145 and 163 advance this shared static counter.
        // Without the reset, their numbering would continue from the previous map.
        fd.for__4 = (byte) do__5[2];
        // One ordinal counter per group. Tiles 130-138 index it by tile value minus do__5[117],
        // and tiles 164-167 use the fixed slots do__5[43], do__5[30], do__5[11] and do__5[12].
        // Every such index must be below do__5[13]; otherwise the access throws and loading stops
        // at that cell. A new byte array starts at zero, so the first tile of each group gets
        // ordinal 0.
        byte[] groupCounters = new byte[do__5[13]];
        load: {
            try {
                if (do__19(stream)) {
                    // The width comes from the bytes still unread, at one byte per cell, so this
                    // relies on available() reporting every remaining byte. Integer division drops
                    // any remainder. Example: 605 bytes with if__9 = 20 give do__10 = 30 and a
                    // 600-cell grid, and the last 5 bytes are never read.
                    do__10 = (short) (stream.available() / if__9);
                    do__7 = new short[if__9 * do__10];
                }
                // byte__3 takes an int, so the flag is passed as 1 or 0. When this allocation is
                // skipped, the per-cell writes below go into whatever if__6 already holds, and
                // that array must then be at least this map's size.
                if (byte__3(withObjects ? 1 : 0)) {
                    if__6 = new short[if__9 * do__10];
                }
                int k = do__5[2];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
                // All tiles are read before any object is placed. Several placement cases copy the
                // cell one row below (idx + do__10), which must already hold its stream value.
                for (; !try__2(k, if__9 * do__10); k++) {
                    if (do__19(stream)) {
                        // read() returns -1 at the end of the stream. The switch below has a case
                        // for -1, so such cells still receive an if__6 value.
                        do__7[k] = (short) stream.read();
                        // A cell whose byte passes the for_ check against do__5[90] is stored as
                        // do__5[0] instead of the byte read.
                        if (for_(do__7[k], do__5[90])) {
                            do__7[k] = (short) do__5[0];
                        }
                    }
                }
                // Map ids are mostly compared after subtracting do__5[3]. The checks for tiles
                // 102, 139, 148, 150 and 185, the last position override, and the check inside the
                // special path compare map unchanged. Keep each check in its own form when
                // editing. This map takes its own path: gk.for__2 is rebuilt, one character is
                // added, and the general switch is skipped.
                if (for_(map - do__5[3], do__5[19])) {
                    // A new Vector on every load, so points from the previous map do not carry
                    // over.
                    gk.for__2 = new Vector<>();
                    int idx = do__5[2];
                    "".length();
                    if (-" ".length() > " ".length()) {
                        return;
                    }
                    // This loop is bounded by do__7.length, while the others use if__9 * do__10.
                    // The two are equal when do__7 was allocated above.
                    for (; !try__2(idx, do__7.length); idx++) {
                        if (new_(do__7[idx], do__5[29])) {
                            if__6[idx] = (short) do__5[91];
                            "".length();
                            if ("   ".length() < "  ".length()) {
                                return;
                            }
                        } else {
                            if__6[idx] = (short) do__5[84];
                        }
                        // Marker cells are rewritten in do__7, so the marker value does not stay
                        // in the tile layer. Each marker gets if__6 = do__5[30].
                        if (for_(do__7[idx], do__5[92])) {
                            if__6[idx] = (short) do__5[30];
                            do__7[idx] = (short) do__5[3];
                            // Only the marker at which markerCount passes the for_ check against
                            // do__5[3] moves the player. The count advances for every marker, so
                            // the others only rewrite their cell.
                            if (for_(markerCount, do__5[3])) {
                                do__7[idx] = (short) do__5[16];
                                // The chained assignment gives int_ and byte_ the same value; the
                                // next line does the same for if_ and else_.
                                AngelChip.do__9.int_ = AngelChip.do__9.byte_ = do__11(idx) + for__2;
                                AngelChip.do__9.if_ = AngelChip.do__9.else_ = if__5(idx) + do__5[12];
                                // Division binds before addition, so the x argument is do__11(idx)
                                // + (for__2 / do__5[4]).
                                do__20(bK.try_, do__11(idx) + for__2 / do__5[4], if__5(idx) + do__5[12]);
                            }
                            // Narrowed to byte like the other counters, so it wraps after 127.
                            markerCount = (byte) (markerCount + do__5[3]);
                            "".length();
                            if (((1 ^ 0x4e) & ~(0x2e ^ 0x61)) != 0) {
                                return;
                            }
                        } else if (for_(do__7[idx], do__5[61])) {
                            // Each matching cell adds one fo to gk.for__2, carrying the cell
                            // position from do__11 and if__5.
                            fo point = new fo();
                            point.if_ = do__11(idx);
                            point.for_ = if__5(idx);
                            // The value is built from the list size before this add. Subtraction
                            // binds tighter than the shift, so this is ((do__5[7] - size %
                            // do__5[8]) << do__5[3]) + size / do__5[8]. For illustration, with 10,
                            // 4 and 1 in those slots and size 6: ((10 - 2) << 1) + 1 = 17.
                            point.do__3 = (short) ((do__5[7] - gk.for__2.size() % do__5[8] << do__5[3])
                                    + gk.for__2.size() / do__5[8]);
                            gk.for__2.addElement(point);
                        }
                    }
                    // One character is placed at a position built from do__5 multiples of for__2,
                    // the same on every load of this map and independent of the tiles read.
                    eb npc = new eb();
                    npc.int_ = npc.byte_ = do__5[1] * for__2;
                    npc.if_ = npc.else_ = do__5[10] * for__2 + for__2 / do__5[4];
                    npc.do__4 = "chu hon";
                    npc.new__3 = do__5[93];
                    npc.do__13(new cc((short) do__5[94]));
                    npc.int__3 = npc.char__2 = bU.byte__2;
                    case__2.addElement(npc);
                    "".length();
                    if (((0x6c ^ 0x30) & ~(0xe7 ^ 0xbb)) != 0) {
                        return;
                    }
                    // Leaves the labelled block. The general tile pass is skipped, but the steps
                    // after the block still run.
                    break load;
                }
                if (for_(map - do__5[3], do__5[56])) {
                    int idx = do__5[2];
                    "".length();
                    if ((0xfa ^ 0xb0 ^ (0xc4 ^ 0x8b)) <= 0) {
                        return;
                    }
                    for (; !try__2(idx, if__9 * do__10); idx++) {
                        // A cell gets a character only when its tile matches do__5[95] and
                        // he.new__3(do__5[4]) passes the for_ check against do__5[3].
                        if (for_(do__7[idx], do__5[95]) && for_(he.new__3(do__5[4]), do__5[3])) {
                            eb npc = new eb();
                            // elementAt throws on an index outside the vector. An empty
                            // eQ.do__18().do__22 would therefore throw here at the first such cell
                            // and end the load.
                            npc.for__6 = ((eb) eQ.do__18().do__22.elementAt(he.new__3(eQ.do__18().do__22.size()))).for__6;
                            npc.int_ = npc.byte_ = do__11(idx) + do__5[12];
                            npc.if_ = npc.else_ = if__5(idx) + do__5[12];
                            npc.for__2 = (byte) do__5[4];
                            npc.if__2 = (byte) do__5[43];
                            case__2.addElement(npc);
                        }
                        if (for_(do__7[idx], do__5[46])) {
                            Y item = new Y(do__5[96], do__11(idx) + for__2, if__5(idx));
                            new_.addElement(item);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (for_(do__7[idx], do__5[97])) {
                            Y item = new Y(do__5[98], do__11(idx) + for__2, if__5(idx));
                            new_.addElement(item);
                        }
                    }
                    "".length();
                    if ((0x45 ^ 0x3d ^ (0x2f ^ 0x53)) == 0) {
                        return;
                    }
                    // Same exit as the first special map: the general pass is skipped and the
                    // steps after the block still run.
                    break load;
                }
                int idx = do__5[2];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
                for (; !try__2(idx, if__9 * do__10); idx++) {
                    // Sets if__6 from ranges of tile values. Later assignments in this block
                    // override earlier ones, so the checks that follow the first if/else chain
                    // take precedence. Keep that order when adding ranges.
                    if (int_(do__7[idx], do__5[99])) {
                        if (for_(do__7[idx], do__5[100])) {
                            if__6[idx] = (short) do__5[84];
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        } else if (int_(do__7[idx], do__5[101]) && int_(do__7[idx], do__5[102])) {
                            if (try__2(do__7[idx], do__5[103]) && byte__2(do__7[idx], do__5[104])) {
                                if__6[idx] = (short) do__5[91];
                                "".length();
                                if (-" ".length() >= ((126 + 17 - 28 + 74 ^ 56 + 66 - 14 + 22)
                                        & (120 + 116 - 157 + 55 ^ 32 + 67 - 12 + 98 ^ -" ".length()))) {
                                    return;
                                }
                            } else if (try__2(do__7[idx], do__5[105]) && byte__2(do__7[idx], do__5[106])) {
                                if__6[idx] = (short) do__5[91];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (int_(do__7[idx], do__5[70]) && !for_(do__7[idx], do__5[65])) {
                                if (try__2(do__7[idx], do__5[20]) && byte__2(do__7[idx], do__5[80])) {
                                    if__6[idx] = (short) do__5[72];
                                    "".length();
                                    if ((0x53 ^ 0x33 ^ (0x37 ^ 0x52)) == 0) {
                                        return;
                                    }
                                } else if (new_(do__7[idx], do__5[9])) {
                                    if__6[idx] = (short) do__5[91];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    if__6[idx] = (short) do__5[84];
                                }
                            } else {
                                if__6[idx] = (short) do__5[73];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // Applied after the chain above, so it overrides whatever value the
                            // chain chose.
                            if (try__2(do__7[idx], do__5[107]) && byte__2(do__7[idx], do__5[57])) {
                                if__6[idx] = (short) do__5[91];
                            }
                            if (for_(do__7[idx], do__5[40]) && int_(map - do__5[3], do__5[40])
                                    && int_(map - do__5[3], do__5[78]) && int_(map - do__5[3], do__5[79])
                                    && int_(map - do__5[3], do__5[77]) && int_(map - do__5[3], do__5[31])
                                    && int_(map - do__5[3], do__5[78])) {
                                if__6[idx] = (short) do__5[48];
                            }
                            // Last override in this block. Cells failing int_ against do__5[108],
                            // or passing for_ against do__5[109], always end with do__5[91] here.
                            if (!int_(do__7[idx], do__5[108]) || for_(do__7[idx], do__5[109])) {
                                if__6[idx] = (short) do__5[91];
                            }
                        }
                    } else {
                        // Cells failing the int_ check against do__5[99] skip all the ranges and
                        // get do__5[91].
                        if__6[idx] = (short) do__5[91];
                    }
                    // Object placement runs only when if__11(stream) fails or AngelChip.do__7
                    // passes int_ against do__5[11]. Otherwise the cells keep just the if__6
                    // values set above.
                    if (!if__11(stream) || int_(AngelChip.do__7, do__5[11])) {
                        // Cases run in row-major order: top row first, left to right within a row.
                        // Ordinals and "first tile" checks below follow that order. Tile values
                        // without a case fall to default, which restarts two counters.
                        switch (do__7[idx]) {
                            case -1:
                                {
                                    if__6[idx] = (short) do__5[84];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 24:
                            case 25:
                            case 26:
                                // An object is placed only when objects were requested. Tile
                                // values 24, 25 and 26 place the same kind.
                                if (byte__3(withObjects ? 1 : 0)) {
                                    do__24(do__5[110], do__11(idx) + do__5[11], if__5(idx));
                                    "".length();
                                    if ((0xc3 ^ 0xc7) < 0) {
                                        return;
                                    }
                                }
                                break;
                            case 27:
                                if (byte__3(withObjects ? 1 : 0)) {
                                    do__24(do__5[111], do__11(idx) + do__5[11], if__5(idx) + do__5[3]);
                                    "".length();
                                    if ((0x64 ^ 0x60) <= 0) {
                                        return;
                                    }
                                }
                                break;
                            case 28:
                                if (byte__3(withObjects ? 1 : 0)) {
                                    // When the new__2 check holds, the tile is rewritten to
                                    // do__5[6] and nothing is placed for it.
                                    if (new__2(aa.do__10().do__9() ? 1 : 0)) {
                                        do__7[idx] = (short) do__5[6];
                                        "".length();
                                        if (((0x34 ^ 0x5d ^ (0x6e ^ 0x32))
                                                & (0x9b ^ 0x90 ^ (0xaf ^ 0x91) ^ -" ".length())) >= "   ".length()) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Evaluated left to right: y is if__5(idx) + for__2 -
                                    // do__5[4], and x adds for__2 / do__5[4] to the cell's x.
                                    do__24(do__5[2], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 - do__5[4]);
                                    "".length();
                                    if ("   ".length() == " ".length()) {
                                        return;
                                    }
                                }
                                break;
                            case 63:
                            case 65:
                                if (int_(map - do__5[3], do__5[78]) && int_(map - do__5[3], do__5[79])
                                        && int_(map - do__5[3], do__5[77]) && int_(map - do__5[3], do__5[31])
                                        && int_(map - do__5[3], do__5[78])) {
                                    if__6[idx] = (short) do__5[48];
                                    // Pattern used by many cases: if__9 receives the count before
                                    // the increment. The first tile of a kind therefore gets the
                                    // start value, and each later one gets one step more.
                                    int previous = count63;
                                    count63 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    // The map id selects where do__20 is called. Each branch
                                    // breaks after its own call, so only one call is made per
                                    // tile.
                                    if (int_(map - do__5[3], do__5[39]) && !for_(map - do__5[3], do__5[40])) {
                                        if (int_(map - do__5[3], do__5[44]) && !for_(map - do__5[3], do__5[45])) {
                                            do__20(bK.try_, do__11(idx) - do__5[12], if__5(idx) + do__5[12]);
                                            "".length();
                                            if ((0xb ^ 0xe) <= 0) {
                                                return;
                                            }
                                            break;
                                        }
                                        do__20(bK.try_, do__11(idx) + do__5[12], if__5(idx) + do__5[89]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    do__20(bK.try_, do__11(idx) - do__5[12], if__5(idx) + do__5[12]);
                                    "".length();
                                    if ((0x34 ^ 0x39 ^ (0x84 ^ 0x8d)) > (0x5c ^ 0x14 ^ (0x16 ^ 0x5a))) {
                                        return;
                                    }
                                }
                                break;
                            case 97:
                                {
                                    if__6[idx] = (short) do__5[69];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 98:
                                {
                                    if__6[idx] = (short) do__5[63];
                                    if__6(do__5[158], idx);
                                    // When int_ against do__5[37] holds and for_ against do__5[38]
                                    // does not, the tile keeps its value. Otherwise it becomes
                                    // do__5[48].
                                    if (int_(map - do__5[3], do__5[37]) && !for_(map - do__5[3], do__5[38])) {
                                        break;
                                    }
                                    do__7[idx] = (short) do__5[48];
                                    "".length();
                                    if (-(76 + 56 - 13 + 26 ^ 92 + 61 - 121 + 117) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 102:
                                {
                                    if__6[idx] = (short) do__5[73];
                                    // Each 102 tile adds one point to S.for__5 and one to
                                    // S.do__13. The second point starts with x do__5[159].
                                    S.for__5.addElement(new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2));
                                    fo depth = new fo(do__5[159], if__5(idx) + for__2);
                                    // The count modulo do__5[4] alternates from tile to tile.
                                    // Java's % keeps the sign of the left operand, so once the
                                    // byte counter wraps negative, the remainder can be negative
                                    // and stop matching expected.
                                    int parity = count102 % do__5[4];
                                    int expected;
                                    // Compares map unchanged, not offset. Which of the alternating
                                    // tiles gets a changed if_ depends on the map.
                                    if (for_(map, do__5[160])) {
                                        expected = do__5[2];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        expected = do__5[3];
                                    }
                                    if (for_(parity, expected)) {
                                        depth.if_ = (bu.goto__2 + do__5[20]) / dB.this_;
                                    }
                                    S.do__13.addElement(depth);
                                    // Advances for every 102 tile, whether or not depth.if_ was
                                    // changed.
                                    count102 = (byte) (count102 + do__5[3]);
                                    "".length();
                                    if (-" ".length() >= (0x5d ^ 0x21 ^ (0xcd ^ 0xb5))) {
                                        return;
                                    }
                                    break;
                                }
                            case 110:
                                {
                                    // Each 110 tile overwrites dN.do__6, so with several such
                                    // tiles the last one in reading order wins.
                                    dN.do__6 = new fo(do__11(idx) - for__2 + do__5[10], if__5(idx) - do__5[4]);
                                    do__24(do__5[161], do__11(idx) + do__5[11], if__5(idx));
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 127:
                                {
                                    // count127 is shared with tile 178, so 127 and 178 tiles are
                                    // numbered together.
                                    if (new__2(count127)) {
                                        do__24(do__5[112], do__11(idx) + do__5[89], if__5(idx) + for__2 - do__5[4]);
                                        int previous = count127;
                                        count127 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    // Runs for every 127 tile, whatever the new__2 check gave.
                                    do__7(idx, (byte) do__5[37], do__5[55]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 128:
                                {
                                    // The if__6 and if__9 step depends on the new__2 check on the
                                    // running count. The do__7 call and the copy below run for
                                    // every 128 tile.
                                    if (new__2(count128)) {
                                        if__6(do__5[113], idx);
                                        int previous = count128;
                                        count128 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[57], do__5[7]);
                                    // Copies the tile from the cell one row below into this cell.
                                    // A tile of this kind in the last row would index past the
                                    // array; the exception is caught below and ends the load.
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if ((0x9e ^ 0x9b) <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 129:
                            case 160:
                                {
                                    // Tiles 129 and 160 share count129. The map id chooses between
                                    // two if__6 arguments.
                                    if (new__2(count129)) {
                                        if (for_(map - do__5[3], do__5[17])) {
                                            if__6(do__5[114], idx);
                                            "".length();
                                            if (" ".length() < " ".length()) {
                                                return;
                                            }
                                        } else {
                                            if__6(do__5[115], idx);
                                        }
                                        int previous = count129;
                                        count129 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    int state;
                                    // The for_ check of the tile against do__5[116] picks the
                                    // state, do__5[39] or do__5[40].
                                    if (for_(do__7[idx], do__5[116])) {
                                        state = do__5[39];
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        state = do__5[40];
                                    }
                                    do__7(idx, (byte) state, do__5[55]);
                                    "".length();
                                    if (" ".length() >= "   ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 130:
                            case 131:
                            case 132:
                            case 133:
                            case 134:
                            case 135:
                            case 136:
                            case 137:
                            case 138:
                                {
                                    // Slot is the tile value minus do__5[117]. The slot's ordinal
                                    // is read before it is incremented, and it wraps after 127
                                    // like the other byte counters.
                                    int group = do__7[idx] - do__5[117];
                                    byte order = groupCounters[group];
                                    groupCounters[group] = (byte) (order + do__5[3]);
                                    if__9(idx, order, do__5[2]);
                                    // do__9 receives the group slot narrowed to byte.
                                    do__9(idx, (byte) group);
                                    "".length();
                                    if (-(0x54 ^ 0x50) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 139:
                                {
                                    if__6[idx] = (short) do__5[0];
                                    int previous = count139;
                                    count139 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    // do__19 here receives the static Image field do__11, not a
                                    // cell position.
                                    if (for_(fd.goto_, do__5[0]) && int_(map, do__5[28]) && do__19(do__11)) {
                                        fF.do__5 = new fo(do__11(idx) + for__2 / do__5[4],
                                                if__5(idx) - for__2 / do__5[4]);
                                        do__16.do__6((byte) do__5[3]);
                                    }
                                    // do__28 receives the whole tile array along with the cell
                                    // index.
                                    do__28(idx, do__7);
                                    "".length();
                                    if (((86 + 153 - 96 + 26 ^ 130 + 66 - 98 + 82)
                                            & (0x39 ^ 0x6d ^ (0x6f ^ 0x26) ^ -" ".length()))
                                            == (0xc ^ 0x57 ^ (0x30 ^ 0x6f))) {
                                        return;
                                    }
                                    break;
                                }
                            case 140:
                                {
                                    // The counter advances two steps per 140 tile: next is one
                                    // step ahead, and the stored value is one step past that.
                                    // Consecutive 140 tiles therefore get ordinals two steps
                                    // apart.
                                    byte next = (byte) (count140 + do__5[3]);
                                    if__9(idx, (byte) count140, do__5[2]);
                                    do__7(idx, (byte) do__5[22], do__5[57]);
                                    count140 = (byte) (next + do__5[3]);
                                    "".length();
                                    if (-(0x59 ^ 0xe ^ (0x38 ^ 0x6b)) > 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 141:
                                {
                                    if (new__2(count141)) {
                                        if__6(do__5[118], idx);
                                        int previous = count141;
                                        count141 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[2]);
                                    }
                                    do__7(idx, (byte) do__5[21], do__5[7]);
                                    // Same row-below copy as for tile 128. A 141 tile in the last
                                    // row would throw and end the load.
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if (" ".length() > (121 + 191 - 183 + 63 ^ 37 + 43 - 38 + 154)) {
                                        return;
                                    }
                                    break;
                                }
                            case 142:
                                {
                                    do__7(idx, (byte) do__5[91], do__5[9]);
                                    // Stores the cell's column and row, unlike most cases, which
                                    // pass do__11 and if__5 of the index. Example: idx 65 with
                                    // do__10 = 30 gives column 5, row 2. The target array needs a
                                    // slot for every 142 tile on the map; an index past its end
                                    // throws and ends the load.
                                    dN.do__43().do__20[count142] = new fo(idx % do__10, idx / do__10, do__5[2]);
                                    count142 = (byte) (count142 + do__5[3]);
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 143:
                                {
                                    if (new__2(count143)) {
                                        if__6(do__5[119], idx);
                                        int previous = count143;
                                        count143 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[41], do__5[52]);
                                    // Same row-below copy as for tiles 128 and 141.
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if (((96 + 2 - -12 + 23 ^ 82 + 126 - 19 + 5)
                                            & (154 + 52 - 25 + 37 ^ 87 + 150 - 126 + 46 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 144:
                                {
                                    if (new__2(count144)) {
                                        if__6(do__5[120], idx);
                                        int previous = count144;
                                        count144 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[42], do__5[7]);
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 145:
                                {
                                    // Shares fd.for__4 with tile 163, so the two kinds are
                                    // numbered as one sequence.
                                    byte previous = fd.for__4;
                                    fd.for__4 = (byte) (previous + do__5[3]);
                                    if__9(idx, previous, do__5[2]);
                                    // The state chosen depends on the map and on goto_. goto_ is
                                    // static and keeps its value from before this load, so it can
                                    // change how this map's 145 tiles are set up.
                                    if (int_(map - do__5[3], do__5[38])
                                            && (!for_(map - do__5[3], do__5[39]) || !for_(fd.goto_, do__5[17]))) {
                                        if (for_(fd.goto_, do__5[80])) {
                                            do__7(idx, (byte) do__5[80], do__5[0]);
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                            break;
                                        }
                                        do__7(idx, (byte) do__5[43], do__5[0]);
                                        // On this map the tile is rewritten to do__5[121] after
                                        // do__7 has run.
                                        if (for_(map - do__5[3], do__5[31])) {
                                            do__7[idx] = (short) do__5[121];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        break;
                                    }
                                    do__7(idx, (byte) do__5[17], do__5[0]);
                                    "".length();
                                    if ("   ".length() <= -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 147:
                            case 161:
                                {
                                    // Tiles 147 and 161 share count147. The for_ check against
                                    // do__5[123] picks the state.
                                    if (new__2(count147)) {
                                        if__6(do__5[122], idx);
                                        int previous = count147;
                                        count147 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    int state;
                                    if (for_(do__7[idx], do__5[123])) {
                                        state = do__5[44];
                                        "".length();
                                        if ("   ".length() < "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        state = do__5[45];
                                    }
                                    do__7(idx, (byte) state, do__5[55]);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 148:
                            case 162:
                                {
                                    if (new__2(count148)) {
                                        // Compares map unchanged. The two branches differ in the
                                        // do__24 kind and x offset.
                                        if (for_(map, do__5[18])) {
                                            do__24(do__5[114], do__11(idx) + do__5[21], if__5(idx) + for__2 - do__5[4]);
                                            "".length();
                                            if (((0x44 ^ 0x43) & ~(0x34 ^ 0x33)) < -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            do__24(do__5[124], do__11(idx) + do__5[125], if__5(idx) + for__2 - do__5[4]);
                                        }
                                        int previous = count148;
                                        count148 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    int state;
                                    if (for_(do__7[idx], do__5[126])) {
                                        state = do__5[46];
                                        "".length();
                                        if ((0x83 ^ 0x89 ^ (0x60 ^ 0x6e)) <= 0) {
                                            return;
                                        }
                                    } else {
                                        state = do__5[47];
                                    }
                                    do__7(idx, (byte) state, do__5[55]);
                                    "".length();
                                    if ((0x28 ^ 0x2d) == 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 149:
                                {
                                    // The count advances only when the new__2 check holds. if__9
                                    // runs only when the player's new__3 passes for_ against
                                    // dN.byte__5.
                                    if (new__2(count149)) {
                                        if__6(do__5[127], idx);
                                        if (for_(AngelChip.do__9.new__3, dN.byte__5)) {
                                            if__9(idx, (byte) count149, do__5[4]);
                                        }
                                        count149 = (byte) (count149 + do__5[3]);
                                    }
                                    do__7(idx, (byte) do__5[62], do__5[6]);
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 150:
                                {
                                    // The counter below advances for every 150 tile, even when
                                    // if__6 is skipped.
                                    if (new__2(count150)) {
                                        if__6(do__5[128], idx);
                                    }
                                    do__7(idx, (byte) do__5[58], do__5[2]);
                                    if (for_(map, do__5[1])) {
                                        do__7[idx] = (short) do__5[6];
                                    }
                                    count150 = (byte) (count150 + do__5[3]);
                                    "".length();
                                    if (((91 + 95 - 74 + 37 ^ 0 + 20 - -9 + 161)
                                            & (108 + 38 - 127 + 121 ^ 101 + 82 - 167 + 151 ^ -" ".length()))
                                            == "  ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 151:
                                {
                                    if (new__2(count151)) {
                                        if__6(do__5[129], idx);
                                    }
                                    do__7(idx, (byte) do__5[59], do__5[2]);
                                    count151 = (byte) (count151 + do__5[3]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 152:
                                {
                                    if (new__2(count152)) {
                                        if__6(do__5[130], idx);
                                    }
                                    // The state is fixed; only the frame depends on the map.
                                    int state = do__5[71];
                                    int frame;
                                    if (for_(map - do__5[3], do__5[22])) {
                                        frame = do__5[57];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        frame = do__5[2];
                                    }
                                    do__7(idx, (byte) state, frame);
                                    count152 = (byte) (count152 + do__5[3]);
                                    "".length();
                                    if (" ".length() == "  ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 153:
                                {
                                    // count153 advances only when the new__2 check holds.
                                    if (new__2(count153)) {
                                        int previous = count153;
                                        count153 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[2]);
                                    }
                                    do__9(idx, (byte) do__5[11]);
                                    "".length();
                                    if (((0x2b ^ 0x69) & ~(0x37 ^ 0x75)) != 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 155:
                                do__7(idx, (byte) do__5[91], do__5[57]);
                                // The first do__7 call always runs. When int__2 on fc.do__10
                                // holds, a second call replaces it and an object and fc.if__4 are
                                // placed at the same offset position.
                                if (int__2(fc.do__10)) {
                                    do__7(idx, (byte) do__5[64], do__5[109]);
                                    do__24(do__5[100], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    fc.if__4 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                }
                                break;
                            case 156:
                                do__7(idx, (byte) do__5[91], do__5[7]);
                                if (int__2(eY.do__11)) {
                                    do__7(idx, (byte) do__5[65], do__5[7]);
                                    do__24(do__5[102], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    eY.do__12 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                break;
                            case 157:
                                {
                                    do__7(idx, (byte) do__5[91], do__5[108]);
                                    // Each 157 tile overwrites fc.do__11, so the last one in
                                    // reading order wins.
                                    fc.do__11 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 158:
                                do__7(idx, (byte) do__5[91], do__5[7]);
                                if (int__2(gR.do__12)) {
                                    gR.do__13 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if ((0x2e ^ 0x2a) == 0) {
                                        return;
                                    }
                                }
                                break;
                            case 159:
                                {
                                    // Starts at do__5[6], and the map id may replace it with one
                                    // of three other frames.
                                    int frame = do__5[6];
                                    if (for_(map - do__5[3], do__5[22])) {
                                        frame = do__5[7];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (int_(map - do__5[3], do__5[37]) && !for_(map - do__5[3], do__5[38])) {
                                        if (for_(map - do__5[3], do__5[13])) {
                                            frame = do__5[2];
                                        }
                                    } else {
                                        frame = do__5[121];
                                        "".length();
                                        if ("  ".length() < 0) {
                                            return;
                                        }
                                    }
                                    do__7(idx, (byte) do__5[60], frame);
                                    if__6(do__5[131], idx);
                                    "".length();
                                    if (-" ".length() >= ((5 ^ 0x19) & ~(0x7b ^ 0x67))) {
                                        return;
                                    }
                                    break;
                                }
                            case 163:
                                {
                                    // Shares fd.for__4 with tile 145.
                                    byte previous = fd.for__4;
                                    fd.for__4 = (byte) (previous + do__5[3]);
                                    if__9(idx, previous, do__5[2]);
                                    do__7(idx, (byte) do__5[12], do__5[0]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 164:
                                {
                                    // Tiles 164 and 167 increment before do__7 and tiles 165 and
                                    // 166 after it. In all four the ordinal is read first, so the
                                    // order does not change the value passed.
                                    if__9(idx, groupCounters[do__5[43]], do__5[2]);
                                    groupCounters[do__5[43]] += do__5[3];
                                    do__7(idx, (byte) do__5[13], do__5[8]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 165:
                                {
                                    if__9(idx, groupCounters[do__5[30]], do__5[2]);
                                    do__7(idx, (byte) do__5[14], do__5[2]);
                                    groupCounters[do__5[30]] += do__5[3];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 166:
                                {
                                    if__9(idx, groupCounters[do__5[11]], do__5[2]);
                                    do__7(idx, (byte) do__5[15], do__5[2]);
                                    groupCounters[do__5[11]] += do__5[3];
                                    "".length();
                                    if (("   ".length() & ("   ".length() ^ -" ".length())) < ((121 + 14 - 30 + 28
                                            ^ 55 + 68 - -9 + 12)
                                            & (172 + 97 - 160 + 67 ^ 23 + 129 - 110 + 123 ^ -" ".length()))) {
                                        return;
                                    }
                                    break;
                                }
                            case 167:
                                {
                                    if__9(idx, groupCounters[do__5[12]], do__5[2]);
                                    groupCounters[do__5[12]] += do__5[3];
                                    do__7(idx, (byte) do__5[16], do__5[132]);
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 172:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    // The check sees the count modulo do__5[5], so its outcome
                                    // repeats with that period along the 172 tiles.
                                    if (new__2(count172 % do__5[5])) {
                                        do__24(do__5[114], do__11(idx) + do__5[133], if__5(idx) + for__2);
                                    }
                                    count172 = (byte) (count172 + do__5[3]);
                                    "".length();
                                    if ("   ".length() <= ((0x2c ^ 0x46 ^ (0x9c ^ 0xbb))
                                            & (0xac ^ 0xc1 ^ (0xe7 ^ 0xc7) ^ -" ".length()))) {
                                        return;
                                    }
                                    break;
                                }
                            case 173:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    if (new__2(count173 % do__5[6])) {
                                        do__24(do__5[134], do__11(idx) + do__5[125], if__5(idx) + for__2);
                                    }
                                    count173 = (byte) (count173 + do__5[3]);
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 174:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    if (new__2(count174 % do__5[6])) {
                                        do__24(do__5[135], do__11(idx) + do__5[125], if__5(idx) + for__2);
                                    }
                                    count174 = (byte) (count174 + do__5[3]);
                                    "".length();
                                    if ("   ".length() < "  ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 175:
                                {
                                    int previous = count175;
                                    count175 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[49], do__5[55]);
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 176:
                                {
                                    int previous = count176;
                                    count176 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[50], do__5[55]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 177:
                                {
                                    int previous = count177;
                                    count177 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[51], do__5[55]);
                                    "".length();
                                    if ((0x62 ^ 0x5b ^ (0x54 ^ 0x69)) <= " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 178:
                                {
                                    // Shares count127 with tile 127. The x offset here is for__2
                                    // rather than do__5[89].
                                    if (new__2(count127)) {
                                        do__24(do__5[112], do__11(idx) + for__2, if__5(idx) + for__2 - do__5[4]);
                                        int previous = count127;
                                        count127 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[38], do__5[55]);
                                    "".length();
                                    if (((0x7b ^ 0x38) & ~(0x37 ^ 0x74)) != 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 179:
                                {
                                    // count177 is shared by tiles 177, 179 and 180. For 179 it
                                    // advances only when the new__2 check holds.
                                    if (new__2(count177)) {
                                        int previous = count177;
                                        count177 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                        if__6(do__5[134], idx);
                                    }
                                    do__7(idx, (byte) do__5[18], do__5[55]);
                                    "".length();
                                    if (-" ".length() >= " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 180:
                                {
                                    // Advances the count177 sequence shared with tiles 177 and
                                    // 179.
                                    int previous = count177;
                                    count177 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[17], do__5[136]);
                                    if (for_(map - do__5[3], do__5[78])) {
                                        do__7[idx] = (short) do__5[2];
                                        "".length();
                                        if (" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 181:
                                if (int_(map - do__5[3], do__5[78]) && int_(map - do__5[3], do__5[79])
                                        && int_(map - do__5[3], do__5[77]) && int_(map - do__5[3], do__5[31])
                                        && int_(map - do__5[3], do__5[78])) {
                                    // count181 is shared with tile 203, which advances it as well.
                                    if (new__2(count181)) {
                                        do__20(bK.try_, do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    }
                                    count181 = (byte) (count181 + do__5[3]);
                                    do__7(idx, (byte) do__5[48], do__5[137]);
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                                break;
                            case 182:
                                {
                                    dN.if__7 = new fo(do__11(idx), if__5(idx));
                                    do__7(idx, (byte) do__5[91], do__5[138]);
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 183:
                                {
                                    dN.int__6 = new fo(do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    do__7(idx, (byte) do__5[84], do__5[13]);
                                    "".length();
                                    if (-(0xd2 ^ 0xb2 ^ (0xc6 ^ 0xa2)) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 184:
                                {
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 185:
                                {
                                    // The default case restarts count185, so it counts only since
                                    // the last unlisted tile in reading order. Outside map
                                    // do__5[18] it advances twice per tile, once for the ordinal
                                    // and once at the end; on that map it advances once.
                                    if (for_(count185, do__5[3]) && for_(map, do__5[18])) {
                                        do__24(do__5[139], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    }
                                    if (for_(map, do__5[18])) {
                                        do__7(idx, (byte) do__5[53], do__5[132]);
                                        if (for_(count185, do__5[4])) {
                                            do__20(bK.try_, do__11(idx), if__5(idx) + do__5[22]);
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int previous = count185;
                                        count185 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[2]);
                                        do__7(idx, (byte) do__5[53], do__5[121]);
                                    }
                                    count185 = (byte) (count185 + do__5[3]);
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 186:
                                // The counter is incremented inside the condition, so this check
                                // already sees the new value, unlike the cases that test before
                                // incrementing.
                                if (for_(count186 = (byte) (count186 + do__5[3]), do__5[5])) {
                                    do__20(bK.try_, do__11(idx), if__5(idx) + do__5[21]);
                                }
                                do__7(idx, (byte) do__5[74], do__5[17]);
                                if (for_(count186, do__5[4])) {
                                    do__24(do__5[140], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                }
                                break;
                            case 187:
                                {
                                    // The ey is added only when the new__2 check on count187
                                    // passes as well. dN.do__15 must be loaded, since its width is
                                    // read here.
                                    if (new__2(count187) && for_(dN.byte__5, AngelChip.do__9.new__3)) {
                                        new_.addElement(new ey(do__5[141], do__11(idx) + do__5[20],
                                                if__5(idx) + do__5[20], dN.do__15.getWidth()));
                                    }
                                    count187 = (byte) (count187 + do__5[3]);
                                    int state;
                                    if (for_(dN.byte__5, AngelChip.do__9.new__3)) {
                                        state = do__5[54];
                                        "".length();
                                        if (((0x60 ^ 0x73 ^ (0x6b ^ 0x32))
                                                & (124 + 64 - 122 + 75 ^ 140 + 24 - -35 + 0 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        state = do__5[91];
                                    }
                                    do__7(idx, (byte) state, do__5[6]);
                                    "".length();
                                    if (((0xa2 ^ 0x92 ^ (4 ^ 0x3f)) & (6 ^ 0x44 ^ (0xe0 ^ 0xa9) ^ -" ".length()))
                                            != ((0xaa ^ 0x8f ^ (0xd5 ^ 0xbc))
                                            & (102 + 113 - 93 + 21 ^ 15 + 120 - -44 + 16 ^ -" ".length()))) {
                                        return;
                                    }
                                    break;
                                }
                            case 188:
                                {
                                    // Adds an ey for every 188 tile whenever the player check
                                    // holds, with no count check as tile 187 has.
                                    if (for_(dN.byte__5, AngelChip.do__9.new__3)) {
                                        new_.addElement(new ey(do__5[141], do__11(idx) + do__5[20],
                                                if__5(idx) + do__5[20], dN.do__15.getWidth()));
                                    }
                                    int state;
                                    if (for_(dN.byte__5, AngelChip.do__9.new__3)) {
                                        state = do__5[55];
                                        "".length();
                                        if (-" ".length() > -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        state = do__5[91];
                                    }
                                    do__7(idx, (byte) state, do__5[6]);
                                    "".length();
                                    if ((0x33 ^ 0x37) < 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 189:
                                // The same dN.do__23 object is moved to this cell and appended to
                                // new_. With several 189 tiles it is appended once per tile and
                                // keeps the last tile's position.
                                dN.do__23.int_ = do__11(idx) + do__5[12];
                                dN.do__23.if_ = if__5(idx) + do__5[12];
                                if (for_(AngelChip.do__9.new__3, dN.byte__5)) {
                                    if__6[idx] = (short) do__5[75];
                                }
                                do__7[idx] = (short) do__5[6];
                                new_.addElement(dN.do__23);
                                if (int_(AngelChip.do__9.new__3, dN.byte__5)) {
                                    "".length();
                                    if (-" ".length() >= (124 + 0 - -50 + 2 ^ 43 + 17 - -80 + 40)) {
                                        return;
                                    }
                                }
                                break;
                            case 190:
                                {
                                    if__6[idx] = (short) do__5[76];
                                    do__7[idx] = (short) do__5[6];
                                    // dN.else__3 and dN.goto__2 are set only when the new__2 check
                                    // on count190 holds.
                                    if (new__2(count190)) {
                                        do__24(do__5[142], do__11(idx) + do__5[89], if__5(idx) + do__5[20]);
                                        dN.else__3 = do__11(idx) + do__5[1];
                                        dN.goto__2 = if__5(idx) + do__5[30];
                                        if (for_(dN.byte__5, AngelChip.do__9.new__3)) {
                                            do__20(bK.try_, do__11(idx) + do__5[89], if__5(idx) + do__5[21]);
                                        }
                                    }
                                    count190 = (byte) (count190 + do__5[3]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 191:
                                {
                                    if__6[idx] = (short) do__5[80];
                                    // On this map the tile is set to do__5[2]. Elsewhere it
                                    // alternates between do__5[137] and do__5[107] according to
                                    // the count modulo do__5[4].
                                    if (for_(map - do__5[3], do__5[79])) {
                                        do__7[idx] = (short) do__5[2];
                                        if (for_(count191, do__5[3])) {
                                            do__20(bK.try_, do__11(idx) + do__5[12], if__5(idx) + do__5[12]);
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        if (new__2(count191 % do__5[4])) {
                                            do__7[idx] = (short) do__5[137];
                                            "".length();
                                            if (" ".length() == (24 + 11 - -64 + 81 ^ 5 + 78 - -44 + 49)) {
                                                return;
                                            }
                                        } else {
                                            do__7[idx] = (short) do__5[107];
                                        }
                                        if (for_(count191, do__5[3])) {
                                            do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[12]);
                                        }
                                    }
                                    count191 = (byte) (count191 + do__5[3]);
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 192:
                                {
                                    if__6[idx] = (short) do__5[143];
                                    do__7[idx] = (short) do__5[6];
                                    if (new__2(count192)) {
                                        do__24(do__5[144], do__11(idx) + do__5[89], if__5(idx) + do__5[21]);
                                    }
                                    count192 = (byte) (count192 + do__5[3]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 193:
                                {
                                    // Tiles 193, 195, 196, 197, 199, 200 and 201 follow one
                                    // pattern. Each sets if__6, rewrites the tile, and places its
                                    // objects only at the tile where the count passes for_ against
                                    // do__5[3].
                                    if__6[idx] = (short) do__5[31];
                                    do__7[idx] = (short) do__5[6];
                                    if (for_(count193, do__5[3])) {
                                        do__24(do__5[145], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count193 = (byte) (count193 + do__5[3]);
                                    "".length();
                                    if ((" ".length() & ~" ".length()) != 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 194:
                                {
                                    if__6[idx] = (short) do__5[146];
                                    do__7[idx] = (short) do__5[6];
                                    if (new__2(count194)) {
                                        do__24(do__5[147], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    }
                                    count194 = (byte) (count194 + do__5[3]);
                                    "".length();
                                    if (" ".length() >= "   ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 195:
                                {
                                    if__6[idx] = (short) do__5[148];
                                    do__7[idx] = (short) do__5[6];
                                    if (for_(count195, do__5[3])) {
                                        do__24(do__5[149], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    }
                                    count195 = (byte) (count195 + do__5[3]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 196:
                                {
                                    if__6[idx] = (short) do__5[77];
                                    do__7[idx] = (short) do__5[6];
                                    if (for_(count196, do__5[3])) {
                                        do__24(do__5[150], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count196 = (byte) (count196 + do__5[3]);
                                    "".length();
                                    if ("   ".length() > "   ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 197:
                                {
                                    if__6[idx] = (short) do__5[79];
                                    do__7[idx] = (short) do__5[6];
                                    if (for_(count197, do__5[3])) {
                                        do__24(do__5[151], do__11(idx) + do__5[12], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count197 = (byte) (count197 + do__5[3]);
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 198:
                                {
                                    if__6[idx] = (short) do__5[152];
                                    do__7[idx] = (short) do__5[6];
                                    do__24(do__5[153], do__11(idx) + do__5[12], if__5(idx) + do__5[20]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 199:
                                {
                                    if__6[idx] = (short) do__5[78];
                                    do__7[idx] = (short) do__5[6];
                                    if (for_(count199, do__5[3])) {
                                        do__24(do__5[154], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count199 = (byte) (count199 + do__5[3]);
                                    "".length();
                                    if (-(0x33 ^ 0x36) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 200:
                                {
                                    if__6[idx] = (short) do__5[56];
                                    if (for_(count200, do__5[3])) {
                                        do__24(do__5[155], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count200 = (byte) (count200 + do__5[3]);
                                    // Unlike its neighbours, this rewrites the tile to do__5[7]
                                    // and does so after the count update.
                                    do__7[idx] = (short) do__5[7];
                                    "".length();
                                    if ("   ".length() < " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 201:
                                {
                                    if__6[idx] = (short) do__5[19];
                                    do__7[idx] = (short) do__5[7];
                                    if (for_(count201, do__5[3])) {
                                        do__24(do__5[156], do__11(idx) + do__5[21], if__5(idx) + do__5[20]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count201 = (byte) (count201 + do__5[3]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            case 202:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    if (new__2(count202 % do__5[6])) {
                                        do__24(do__5[6], do__11(idx) + (for__2 << do__5[3]), if__5(idx) + for__2);
                                    }
                                    count202 = (byte) (count202 + do__5[3]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            case 203:
                                {
                                    int previous = count181;
                                    count181 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[157], do__5[55]);
                                    "".length();
                                    if ((117 + 10 - 93 + 94 ^ 79 + 17 - 92 + 128) <= -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            case 204:
                                {
                                    // Shares count201 with tile 201, so 201 and 204 tiles are
                                    // counted together.
                                    do__7[idx] = (short) do__5[132];
                                    if__6[idx] = (short) do__5[30];
                                    if (for_(count201, do__5[3])) {
                                        do__20(bK.try_, do__11(idx), if__5(idx) + do__5[32]);
                                    }
                                    count201 = (byte) (count201 + do__5[3]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            default:
                                // Any tile value without a case restarts count185 and count139.
                                // Those two therefore count runs of listed tiles in reading order,
                                // not totals for the map.
                                count185 = do__5[2];
                                count139 = do__5[2];
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the read or the placement pass, such as an index past an array,
                // an empty vector or a zero divisor, is printed, and loading stops at that cell.
                // The steps after the block still run on the partly placed map.
                e.printStackTrace();
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        // Runs once the labelled block ends, whether by the break after a special map, a caught
        // exception or normal completion.
        if__8(map);
        do__27(new_);
        "".length();
        // goto_ becomes do__5[42] when for_ holds against do__5[21] and dN.byte__5 passes int_
        // against the player's new__3.
        if (for_(fd.goto_, do__5[21]) && int_(dN.byte__5, AngelChip.do__9.new__3)) {
            fd.goto_ = do__5[42];
        }
        int target;
        // target is goto_, except that long_ is used when both goto_ and else_ pass int_ against
        // do__5[0].
        if (int_(target = fd.goto_, do__5[0]) && int_(else_, do__5[0])) {
            target = long_;
        }
        // The spawn search is skipped on the first special map, where the player was positioned
        // from its marker.
        if (int_(map - do__5[3], do__5[19])) {
            int k = do__5[2];
            "".length();
            if ("   ".length() > (171 + 64 - 217 + 169 ^ 66 + 56 - -57 + 12)) {
                return;
            }
            for (; !try__2(k, if__6.length); k++) {
                // row * do__10 + column rebuilds k. Example: k = 65 with do__10 = 30 gives column
                // 5 and row 2, and 2 * 30 + 5 = 65.
                int column = k % do__10;
                int row = k / do__10;
                int match;
                if (for_(if__6[row * do__10 + column], (short) target)) {
                    match = do__5[3];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    match = do__5[2];
                }
                if (byte__3(match)) {
                    fo spawn;
                    // The do__30 result is checked with do__19 before its coordinates are used.
                    if (do__19(spawn = do__30(k))) {
                        AngelChip.do__9.int_ = spawn.if_;
                        AngelChip.do__9.if_ = spawn.for_;
                        "".length();
                        if ((0x63 ^ 0x67) != (0x18 ^ 0x1c)) {
                            return;
                        }
                    }
                    // The loop stops at the first matching cell in reading order, even when do__30
                    // gave nothing usable. In that case the player keeps its earlier position.
                    break;
                }
            }
        }
        // Compares map unchanged. This comes after the spawn search, so on that map the fixed
        // position overrides it.
        if (for_(map, do__5[97])) {
            AngelChip.do__9.int_ = do__5[162];
            // Equal to (if__9 - 1) * for__2. With if__9 = 20 and for__2 = 16 it is 320 - 16 = 304.
            AngelChip.do__9.if_ = if__9 * for__2 - for__2;
        }
        // Updated after target was chosen, so this load's search used the previous long_.
        if (int_(if_, do__5[0])) {
            long_ = if_;
        }
        // Assigned before if__3(map) is called.
        fi.do__9().do__5 = AngelChip.do__9;
        fi.do__9().if__3(map);
        // case_ runs only when byte__3 holds for bu.do__8, passed as 1 or 0.
        if (byte__3(bu.do__8 ? 1 : 0)) {
            AngelChip.do__9.case_();
        }
    }
}
