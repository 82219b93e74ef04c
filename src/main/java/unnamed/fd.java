/*
 * Loads a map's tile layer from a packed resource, turns raw tile values into per-cell action
 * codes and placed objects, then updates, depth-sorts and paints the map each frame and maps
 * screen presses to actions. do__17 drives a level load: it picks the background strip and tile
 * sheet, sets the row count, calls do__6 to fill do__7, if__6, case__2 and new_, and then sets
 * goto_ and rebuilds clouds and particles. if__2 runs the per-frame update of entities, clouds,
 * emitters and counters. int__4 and for__3 paint the background and tiles, and if__4 paints the
 * merged, sorted lists. new__3 turns drags into camera moves or taps, and if__10 reads the if__6
 * code under a press and runs the matching action; because nearly all state is static, each load
 * replaces the lists and grid in place.
 */
package unnamed;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * Game world screen: map painting, drag scrolling and map lookups.
 * <p>
 * Holds the loaded map in static fields, so only one map is loaded at a time and each load
 * overwrites the last. do__7 and if__6 are parallel per-cell arrays in row-major order: if__9 rows
 * of do__10 cells. Cell index idx sits at column idx % do__10 and row idx / do__10.
 * <p>
 * Holds static grid state: if__6 and do__7 are per-cell arrays indexed as row * do__10 + column,
 * where for__2 is the cell size in pixels (see do__8, do__11 and do__12).
 * <p>
 * Nearly all state here is static and shared; the static block must finish before any method is
 * used.
 * <p>
 * for__2 divides press coordinates into grid cells in several cases, so it must not be zero when
 * such a press arrives, or an ArithmeticException is thrown.
 */
public final class fd {
    /**
     * Currently selected target entity. case__2 picks it, do__10 cycles it, if__2 clears it when
     * it leaves range and do__21 clears it when it is removed. if__4 draws a marker over it while
     * bu.else__2 is zero.
     */
    public static bg do__2;
    /**
     * fo items that for__3 paints after the background strip when the vector is non-null, each
     * shifted by its own parallax rate.
     */
    public static Vector do__3;
    /**
     * do__4 and new__2 receive the player's position when if__10 handles codes 108 and 109.
     */
    public static int do__4;
    /**
     * Most numbers in do__6 are read from this array. An entry is shared by every place that
     * indexes it, so changing one value changes many checks and positions at once.
     * Constant table filled by byte_(); every method that indexes it needs byte_() to have run
     * first, or the array access throws NullPointerException.
     */
    private static int[] do__5;
    /**
     * Background tile index per level, read in do__17 as do__6[level - 1] and cached in break_. An
     * entry of -1 means the level has no background strip.
     */
    public static byte[] do__6;
    /**
     * Target range in cells, do__5[5] (the length of a three-space string, so 3). case__2 and
     * if__2 double it for entities whose if__2 is do__5[9].
     */
    private static int this_;
    /**
     * Last negative screen code pressed, stored by if__10's default branch. do__6 copies it into
     * long_ when it is not -1.
     */
    public static int if_;
    /**
     * Holds the drawable frame indices that for__3 paints, where -1 draws nothing. While do__6
     * runs, it first holds the raw tile values that the placement switch keys on.
     */
    public static short[] do__7;
    /**
     * if__2, for_ and int__2 hold the current heads of new_, char__2 and case__2 during the merge
     * draw in if__4. They are reset to null at the start of each pass.
     */
    private bg if__2;
    private bg for_;
    /**
     * Two fill colours, one per do__14 variant. do__17 uses the chosen one for char_ and for the
     * top of the background strip.
     */
    private static int[] if__3;
    /**
     * Set to do__5[21] in the static block, in the constructor and in do__17 for regular sheets,
     * and to do__5[12] for map do__5[56]. Changing it rescales every cell-to-pixel conversion at
     * once.
     */
    public static int for__2;
    /**
     * True from the press that starts a drag in new__3 until that drag is released.
     */
    private boolean do__8;
    /**
     * Current tile sheet. Its do__3 is the number of frames per sheet row, which both the painter
     * and for__2's tile classification use.
     */
    public static cp do__9;
    /**
     * Focus marker sprite. The constructor creates it only when bu.do__8 is set, and for__3 draws
     * it at do__15.
     */
    private static cp if__4;
    public static int int_;
    /**
     * Column count. With a stream, do__6 derives it as the stream's byte count divided by if__9.
     */
    public static short do__10;
    private bg int__2;
    /**
     * void_, class_ and float_ are the read positions in new_, case__2 and char__2 during the
     * merge in if__4.
     */
    private int void_;
    /**
     * Effects from emitters whose if__2 is 3. if__2 creates this vector on first use and updates
     * it, and only do__13 paints it.
     */
    public static Vector if__5;
    /**
     * Emitters that if__2 processes each frame. Each one can spawn m effects into one of four
     * lists.
     */
    public static Vector for__3;
    /**
     * Background strip image built by do__17. When it is null, for__3 clears the view with a flat
     * colour, and if__10's code -1 and do__6's tile 139 take their other branches.
     */
    public static Image do__11;
    public static Vector int__3;
    /**
     * Label counter shared by tiles 145 and 163 in do__6. It is reset at the start of each load.
     */
    private static byte for__4;
    /**
     * Background tile that do__11 was built from. do__17 rebuilds the strip only when this or the
     * variant changes.
     */
    private static int break_;
    public static fH do__12;
    /**
     * Cloud positions that if__2 drifts left and for__3 draws. char_ sets this to null when do__14
     * equals 1.
     */
    private fo[] do__13;
    /**
     * catch_ and const_ hold the camera position at the start of a drag. new__3 adds the drag
     * offset to them.
     */
    private static int catch_;
    private int class_;
    /**
     * Static objects, sprites and labels of the map, sorted by if_ for the merge draw. Effects
     * whose if__2 is 1 also join this list.
     */
    public static Vector new_;
    /**
     * Per-cell action codes. do__8 and if__7 read them for presses, do__23 tests them, and do__12,
     * do__22 and the loaders write them.
     */
    public static short[] if__6;
    /**
     * Variant index, chosen in do__17 from a Calendar field to be either do__5[2] or do__5[3]. It
     * selects the fill colour, the background image names and the tile sheet file, and decides
     * whether clouds exist.
     */
    public static byte do__14;
    public static int new__2;
    public static int try_;
    private static int const_;
    public static int byte_;
    /**
     * Effects from emitters whose if__2 is 2. if__2 creates this vector on first use and updates
     * it, and for__3 paints it before the tiles.
     */
    public static Vector try__2;
    /**
     * Frame counter that if__2 wraps at do__5[8]. if__4 halves it to bob the target marker up and
     * down.
     */
    private static int final_;
    /**
     * Variant that the current tile sheet was built for. It becomes -1 after maps with their own
     * sheet, and when if__10 handles codes 10 and 19, which forces the next do__17 to reload the
     * sheet.
     */
    public static int case_;
    /**
     * Colour that for__3 fills the view with before it draws the background strip.
     */
    public static int char_;
    public static Image if__7;
    /**
     * Focus marker position in world pixels, with its animation frame in do__2. new__3 also hands
     * it to the player as the tap target.
     */
    public static fo do__15;
    /**
     * bv entries that int__3 turns into cell codes and into scaled copies placed in new_.
     */
    public static Vector byte__2;
    /**
     * Drawing mode. -1 is the normal mode. Any other value, set by do__3, stops do__24 and if__6
     * from adding sprites, moves if__9's horizontal labels down, and makes do__6 look for the
     * spawn cell by long_.
     */
    public static int else_;
    private int float_;
    /**
     * Moving entities, including the player, kept sorted by if_. if__2 updates them, and case__2
     * and do__10 choose targets from them.
     */
    public static Vector case__2;
    /**
     * Zero-based index of the current map (level - 1), set after each load. It stays -1 until the
     * first load.
     */
    public static int goto_;
    /**
     * Value that the constructor takes from he.new__3(do__5[5]). case_ creates particles only when
     * it is non-zero.
     */
    private static int short_;
    private static Vector else__2;
    /**
     * Code that do__6 searches for instead of goto_ when else_ is not -1.
     */
    public static int long_;
    /**
     * Current mode mark, or -1 when none is active. do__14 sets it.
     */
    public static byte if__8;
    /**
     * fy entries that if__2 sorts and updates and that if__4 merges into its draw.
     */
    public static Vector char__2;
    /**
     * Single fF instance. if__2 updates it and if__4 draws it while fF.do__7 is set.
     */
    private static fF do__16;
    /**
     * Particle colours, indexed by each particle point's do__2.
     */
    private static int[] for__5;
    /**
     * Row count, set for each level in do__17 before do__6 divides the stream size by it.
     */
    public static short if__9;

    static {
        // Must come first, because every following statement indexes do__5.
        byte_();
        // goto_ starts at do__5[0], which is -1. do__6's spawn search and if__2's auto-targeting
        // treat that as "no map loaded yet".
        goto_ = do__5[0];
        // Level table. Slots not assigned below stay 0 from array creation, so only the listed
        // levels get another background tile or -1.
        byte[] bs = new byte[do__5[1]];
        bs[do__5[2]] = (byte) do__5[3];
        bs[do__5[3]] = (byte) do__5[3];
        bs[do__5[4]] = (byte) do__5[3];
        bs[do__5[5]] = (byte) do__5[3];
        bs[do__5[6]] = (byte) do__5[3];
        bs[do__5[7]] = (byte) do__5[3];
        bs[do__5[8]] = (byte) do__5[3];
        bs[do__5[9]] = (byte) do__5[3];
        bs[do__5[10]] = (byte) do__5[3];
        bs[do__5[11]] = (byte) do__5[3];
        bs[do__5[12]] = (byte) do__5[5];
        bs[do__5[13]] = (byte) do__5[5];
        bs[do__5[14]] = (byte) do__5[5];
        bs[do__5[15]] = (byte) do__5[5];
        bs[do__5[16]] = (byte) do__5[5];
        bs[do__5[17]] = (byte) do__5[4];
        bs[do__5[18]] = (byte) do__5[0];
        bs[do__5[19]] = (byte) do__5[0];
        bs[do__5[20]] = (byte) do__5[0];
        bs[do__5[21]] = (byte) do__5[4];
        bs[do__5[22]] = (byte) do__5[4];
        do__6 = bs;
        // Initial cell size. The constructor and do__17 set the same table entry again before a
        // regular sheet is built.
        for__2 = do__5[21];
        do__14 = (byte) do__5[2];
        // if__8 starts as -1, meaning no mode mark. case_ creates particles only while it stays
        // -1.
        if__8 = (byte) do__5[0];
        new_ = new Vector<>();
        case__2 = new Vector<>();
        char__2 = new Vector<>();
        // short_ starts at do__5[2] and is replaced by the constructor.
        short_ = do__5[2];
        else__2 = new Vector<>();
        // Particle colour table filled at indices do__5[2], 1, 2 and 3. for__3 reads it with each
        // particle's do__2.
        int[] is = new int[do__5[6]];
        is[do__5[2]] = do__5[23];
        is[do__5[3]] = do__5[24];
        is[do__5[4]] = do__5[25];
        is[do__5[5]] = do__5[26];
        for__5 = is;
        // Two fill colours (the array length is do__5[4], so 2), indexed by do__14 in do__17.
        int[] is1 = new int[do__5[4]];
        is1[do__5[2]] = do__5[27];
        is1[do__5[3]] = do__5[28];
        if__3 = is1;
        case_ = do__5[0];
        break_ = do__5[0];
        else_ = do__5[0];
        // Shared fF instance. do__6 and if__10 also call its do__6 method.
        do__16 = new fF();
        byte_ = do__5[0];
        // Target range in cells for case__2 and if__2.
        this_ = do__5[5];
        do__4 = do__5[0];
        new__2 = do__5[0];
        // final_ starts at do__5[2] and is cycled by if__2.
        final_ = do__5[2];
        long_ = do__5[2];
        if_ = do__5[0];
        try_ = do__5[0];
        int_ = do__5[0];
    }

    /**
     * Adds a dD wrapper for the entity to case__2 only when the entity's break__2 is not -1.
     * do__26 later finds such wrappers by do__13.new__3, and for__5 removes them together with
     * their entity.
     */
    public static void do__2(eb item) {
        if (isNotEqual(item.break__2, do__5[0])) {
            dD d = new dD(item);
            case__2.addElement(d);
        }
    }
    /**
     * Switches the map into another drawing mode. A type other than -1 in else_ stops sprite
     * placement in do__24 and if__6. The tile sheet is replaced by one decoded from rawData with
     * frames of for__2 × dB.this_ pixels, and for__2() then rebuilds codes from the current do__7,
     * so a map must already be loaded.
     */
    public static void do__3(byte type, byte[] rawData) {
        else_ = type;
        do__9 = new cp(he.do__11(rawData), for__2 * dB.this_, for__2 * dB.this_);
        for__2();
        bu.new_ = do__5[2];
    }
    private static boolean isNotSame(Object a, Object b) { return a != b; }
    /**
     * Empties the entity, object and mark lists and drops the three effect vectors, so if__2 and
     * the painters skip them until they are assigned again. for__2 and do__17 call it before
     * refilling, and the player must then be re-added with if_(eb).
     */
    private static void try_() {
        bu.do__6.removeAllElements();
        new_.removeAllElements();
        case__2.removeAllElements();
        char__2.removeAllElements();
        try__2 = if__5 = for__3 = null;
        System.gc();
    }
    private static boolean isEqual(int a, int b) { return a == b; }
    /**
     * Adds the entity without re-sorting case__2. The sort by if_ happens on a later if__2 frame,
     * when its update branch runs.
     */
    public static void if_(eb item) {
        case__2.addElement(item);
        item.goto_();
    }
    /**
     * Returns half the pixel width of the run of equal values that starts at index, which is used
     * to centre a sprite over a multi-cell object. The run is measured in the flat array, so it
     * continues past a row end while the values still match. Example with for__2 = 16: for arr
     * {5,5,5,7} and index 0 the values first differ at i = 2, giving (2 − 0 + 1) × 16 / 2 = 24.
     */
    private static int do__5(int index, short[] arr) {
        for (int i = index; !isAtLeast(i, arr.length); i++) {
            if (isNotEqual(arr[i], arr[i + do__5[3]])) {
                return (i - index + do__5[3]) * for__2 / do__5[4];
            }
        }
        return do__5[2];
    }
    // Reads the tile layer of a map from the stream and places the map's objects.
    public static void do__6(InputStream stream, int map, boolean withObjects) {
        // Running counts of each object type placed so far.
        int count128 = do__5[2];
        // Each counter starts at do__5[2] for this load. Most cases test it so that they act only
        // on the first cell of their kind, then increment it. Several counters are shared between
        // tiles: count127 with 178, count177 with 179 and 180, count181 with 203, and count201
        // with 204.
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
        // Counts do__5[92] cells on map do__5[19]. Only the cell found when it equals 1, which is
        // the second such cell in scan order, places the player.
        int markerCount = do__5[2];
        int count202 = do__5[2];
        // Reset here so that the first cell of tile 145 or 163 in this load gets a label.
        fd.for__4 = (byte) do__5[2];
        // One running order per tile group 130–138 (slot tile − do__5[117]), plus the slots
        // do__5[43], do__5[30], do__5[11] and do__5[12] used by tiles 164–167. new byte[] starts
        // every slot at zero. An index at or beyond do__5[13] throws inside the try, which ends
        // the cell loop while the post-load steps still run.
        byte[] groupCounters = new byte[do__5[13]];
        load: {
            try {
                // With a stream, the column count comes from its size: do__10 = available bytes /
                // if__9. do__25 returns a ByteArrayInputStream, so available() is the whole
                // resource. Example: 605 bytes and 15 rows give 40 columns, and the last 5 bytes
                // are never read. Without a stream (the for__2 path), do__10 and do__7 keep their
                // values and are reclassified in place.
                if (isNotNull(stream)) {
                    do__10 = (short) (stream.available() / if__9);
                    do__7 = new short[if__9 * do__10];
                }
                // A fresh if__6 is allocated only when withObjects is set. Otherwise the codes
                // already in if__6, such as those for__2 just wrote, are kept and only selectively
                // overwritten.
                if (isNonZero(withObjects ? 1 : 0)) {
                    if__6 = new short[if__9 * do__10];
                }
                int k = do__5[2];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
                // Copies one byte per cell in row-major order. read() returns 0–255, or -1 once
                // the stream is exhausted, so the row count times the column count must not exceed
                // the stream length.
                for (; !isAtLeast(k, if__9 * do__10); k++) {
                    if (isNotNull(stream)) {
                        do__7[k] = (short) stream.read();
                        // The byte equal to do__5[90] is stored as -1. for__3 skips such cells,
                        // and the switch below gives them code do__5[84].
                        if (isEqual(do__7[k], do__5[90])) {
                            do__7[k] = (short) do__5[0];
                        }
                    }
                }
                // Map do__5[19] (map − 1 is the zero-based index that goto_ will take) has its own
                // layout. Codes come only from the tile value: below do__5[29] gives do__5[91],
                // anything else gives do__5[84]. Marker and point cells are handled next, one
                // fixed NPC is added, and break load skips the generic pass.
                if (isEqual(map - do__5[3], do__5[19])) {
                    gk.for__2 = new Vector<>();
                    int idx = do__5[2];
                    "".length();
                    if (-" ".length() > " ".length()) {
                        return;
                    }
                    for (; !isAtLeast(idx, do__7.length); idx++) {
                        if (isLess(do__7[idx], do__5[29])) {
                            if__6[idx] = (short) do__5[91];
                            "".length();
                            if ("   ".length() < "  ".length()) {
                                return;
                            }
                        } else {
                            if__6[idx] = (short) do__5[84];
                        }
                        // A do__5[92] cell becomes code do__5[30] with tile 1. The second such
                        // cell instead gets tile do__5[16] and moves the player to the cell's x +
                        // for__2 and y + do__5[12], setting both position pairs (int_/byte_ and
                        // if_/else_). It also adds a do__20 label at the cell's horizontal centre.
                        if (isEqual(do__7[idx], do__5[92])) {
                            if__6[idx] = (short) do__5[30];
                            do__7[idx] = (short) do__5[3];
                            if (isEqual(markerCount, do__5[3])) {
                                do__7[idx] = (short) do__5[16];
                                AngelChip.do__9.int_ = AngelChip.do__9.byte_ = do__11(idx) + for__2;
                                AngelChip.do__9.if_ = AngelChip.do__9.else_ = if__5(idx) + do__5[12];
                                do__20(bK.try_, do__11(idx) + for__2 / do__5[4], if__5(idx) + do__5[12]);
                            }
                            markerCount = (byte) (markerCount + do__5[3]);
                            "".length();
                            if (((1 ^ 0x4e) & ~(0x2e ^ 0x61)) != 0) {
                                return;
                            }
                        } else if (isEqual(do__7[idx], do__5[61])) {
                            fo point = new fo();
                            point.if_ = do__11(idx);
                            point.for_ = if__5(idx);
                            point.do__3 = (short) ((do__5[7] - gk.for__2.size() % do__5[8] << do__5[3])
                                    + gk.for__2.size() / do__5[8]);
                            gk.for__2.addElement(point);
                        }
                    }
                    // One fixed NPC at column do__5[1] and row do__5[10], offset half a cell down,
                    // with a cc built from do__5[94]. bU.byte__2 is set as both its int__3 and its
                    // char__2.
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
                    break load;
                }
                // Map do__5[56] only spawns objects and writes no if__6 codes, so if__6 keeps what
                // it held (zeros when freshly allocated). A do__5[95] cell adds an NPC when
                // he.new__3(2) returns 1, copying for__6 from the eQ.do__18().do__22 entry at
                // index he.new__3(size). do__5[46] and do__5[97] cells add Y sprites one cell to
                // the right.
                if (isEqual(map - do__5[3], do__5[56])) {
                    int idx = do__5[2];
                    "".length();
                    if ((0xfa ^ 0xb0 ^ (0xc4 ^ 0x8b)) <= 0) {
                        return;
                    }
                    for (; !isAtLeast(idx, if__9 * do__10); idx++) {
                        if (isEqual(do__7[idx], do__5[95]) && isEqual(he.new__3(do__5[4]), do__5[3])) {
                            eb npc = new eb();
                            npc.for__6 = ((eb) eQ.do__18().do__22.elementAt(he.new__3(eQ.do__18().do__22.size()))).for__6;
                            npc.int_ = npc.byte_ = do__11(idx) + do__5[12];
                            npc.if_ = npc.else_ = if__5(idx) + do__5[12];
                            npc.for__2 = (byte) do__5[4];
                            npc.if__2 = (byte) do__5[43];
                            case__2.addElement(npc);
                        }
                        if (isEqual(do__7[idx], do__5[46])) {
                            Y item = new Y(do__5[96], do__11(idx) + for__2, if__5(idx));
                            new_.addElement(item);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isEqual(do__7[idx], do__5[97])) {
                            Y item = new Y(do__5[98], do__11(idx) + for__2, if__5(idx));
                            new_.addElement(item);
                        }
                    }
                    "".length();
                    if ((0x45 ^ 0x3d ^ (0x2f ^ 0x53)) == 0) {
                        return;
                    }
                    break load;
                }
                // Generic pass. Each raw tile value first maps to a default cell code, then object
                // tiles in the switch may replace both the code and the drawn frame.
                int idx = do__5[2];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
                for (; !isAtLeast(idx, if__9 * do__10); idx++) {
                    // do__5[99] and do__5[100] are the values that for__2 writes for plain sheet
                    // tiles, and they become codes do__5[91] and do__5[84]. Cells holding
                    // do__5[101] or do__5[102] skip classification entirely, which preserves the
                    // codes that for__2 already wrote into if__6 for them.
                    if (isNotEqual(do__7[idx], do__5[99])) {
                        if (isEqual(do__7[idx], do__5[100])) {
                            if__6[idx] = (short) do__5[84];
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        } else if (isNotEqual(do__7[idx], do__5[101]) && isNotEqual(do__7[idx], do__5[102])) {
                            // The ranges are tested in order and the first match wins.
                            // [do__5[103], do__5[104]] and [do__5[105], do__5[106]] give
                            // do__5[91]. do__5[70] and do__5[65] give do__5[73]. Otherwise
                            // [do__5[20], do__5[80]] gives do__5[72], values below do__5[9] give
                            // do__5[91], and the rest give do__5[84].
                            if (isAtLeast(do__7[idx], do__5[103]) && isAtMost(do__7[idx], do__5[104])) {
                                if__6[idx] = (short) do__5[91];
                                "".length();
                                if (-" ".length() >= ((126 + 17 - 28 + 74 ^ 56 + 66 - 14 + 22)
                                        & (120 + 116 - 157 + 55 ^ 32 + 67 - 12 + 98 ^ -" ".length()))) {
                                    return;
                                }
                            } else if (isAtLeast(do__7[idx], do__5[105]) && isAtMost(do__7[idx], do__5[106])) {
                                if__6[idx] = (short) do__5[91];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotEqual(do__7[idx], do__5[70]) && !isEqual(do__7[idx], do__5[65])) {
                                if (isAtLeast(do__7[idx], do__5[20]) && isAtMost(do__7[idx], do__5[80])) {
                                    if__6[idx] = (short) do__5[72];
                                    "".length();
                                    if ((0x53 ^ 0x33 ^ (0x37 ^ 0x52)) == 0) {
                                        return;
                                    }
                                } else if (isLess(do__7[idx], do__5[9])) {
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
                            // These checks run after the range chain and override it. [do__5[107],
                            // do__5[57]] and tiles do__5[108] or do__5[109] force do__5[91]. A
                            // do__5[40] tile gets do__5[48] except on the maps listed.
                            if (isAtLeast(do__7[idx], do__5[107]) && isAtMost(do__7[idx], do__5[57])) {
                                if__6[idx] = (short) do__5[91];
                            }
                            if (isEqual(do__7[idx], do__5[40]) && isNotEqual(map - do__5[3], do__5[40])
                                    && isNotEqual(map - do__5[3], do__5[78]) && isNotEqual(map - do__5[3], do__5[79])
                                    && isNotEqual(map - do__5[3], do__5[77]) && isNotEqual(map - do__5[3], do__5[31])
                                    && isNotEqual(map - do__5[3], do__5[78])) {
                                if__6[idx] = (short) do__5[48];
                            }
                            if (!isNotEqual(do__7[idx], do__5[108]) || isEqual(do__7[idx], do__5[109])) {
                                if__6[idx] = (short) do__5[91];
                            }
                        }
                    } else {
                        if__6[idx] = (short) do__5[91];
                    }
                    // Object placement runs only when isNull(stream) fails or AngelChip.do__7
                    // passes int_ against do__5[11]. Otherwise the cells keep just the if__6
                    // values set above.
                    if (!isNull(stream) || isNotEqual(AngelChip.do__7, do__5[11])) {
                        // The switch keys on the raw tile value still in do__7. Cases usually set
                        // the code and the drawn frame together through do__7(idx, code, frame),
                        // put a label on the first cell of a kind via if__9, and add a sprite once
                        // per load via if__6 or do__24.
                        switch (do__7[idx]) {
                            // Cells that held the do__5[90] byte get code do__5[84] and keep tile
                            // -1, so nothing is painted there.
                            case -1:
                                {
                                    if__6[idx] = (short) do__5[84];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            // Tiles 24–27 only add a sprite when withObjects is set: do__5[110]
                            // for 24–26, or do__5[111] one pixel lower for 27, shifted do__5[11]
                            // pixels right. The code from the generic pass stays.
                            case 24:
                            case 25:
                            case 26:
                                if (isNonZero(withObjects ? 1 : 0)) {
                                    do__24(do__5[110], do__11(idx) + do__5[11], if__5(idx));
                                    "".length();
                                    if ((0xc3 ^ 0xc7) < 0) {
                                        return;
                                    }
                                }
                                break;
                            case 27:
                                if (isNonZero(withObjects ? 1 : 0)) {
                                    do__24(do__5[111], do__11(idx) + do__5[11], if__5(idx) + do__5[3]);
                                    "".length();
                                    if ((0x64 ^ 0x60) <= 0) {
                                        return;
                                    }
                                }
                                break;
                            // Tile 28: when aa.do__10().do__9() is false, the drawn tile becomes
                            // do__5[6] and no sprite is placed. Otherwise sprite id do__5[2] goes
                            // at the cell's horizontal centre, 2 pixels above its bottom edge.
                            case 28:
                                if (isNonZero(withObjects ? 1 : 0)) {
                                    if (isZero(aa.do__10().do__9() ? 1 : 0)) {
                                        do__7[idx] = (short) do__5[6];
                                        "".length();
                                        if (((0x34 ^ 0x5d ^ (0x6e ^ 0x32))
                                                & (0x9b ^ 0x90 ^ (0xaf ^ 0x91) ^ -" ".length())) >= "   ".length()) {
                                            return;
                                        }
                                        break;
                                    }
                                    do__24(do__5[2], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 - do__5[4]);
                                    "".length();
                                    if ("   ".length() == " ".length()) {
                                        return;
                                    }
                                }
                                break;
                            // Tiles 63 and 65 get code do__5[48] except on the listed maps, and
                            // the first one gets an if__9 label. Every such cell also adds a
                            // do__20 label: do__5[12] left and do__5[12] down on most maps, and
                            // do__5[12] right and do__5[89] down on maps do__5[44] and do__5[45].
                            // Maps do__5[39] and do__5[40] use the left placement.
                            case 63:
                            case 65:
                                if (isNotEqual(map - do__5[3], do__5[78]) && isNotEqual(map - do__5[3], do__5[79])
                                        && isNotEqual(map - do__5[3], do__5[77]) && isNotEqual(map - do__5[3], do__5[31])
                                        && isNotEqual(map - do__5[3], do__5[78])) {
                                    if__6[idx] = (short) do__5[48];
                                    int previous = count63;
                                    count63 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    if (isNotEqual(map - do__5[3], do__5[39]) && !isEqual(map - do__5[3], do__5[40])) {
                                        if (isNotEqual(map - do__5[3], do__5[44]) && !isEqual(map - do__5[3], do__5[45])) {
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
                            // Tile 97 only takes code do__5[69]. Its frame stays the raw value.
                            case 97:
                                {
                                    if__6[idx] = (short) do__5[69];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 98 gets code do__5[63] and a do__5[158] sprite centred over its
                            // run. On maps do__5[37] and do__5[38] its drawn frame also becomes
                            // do__5[48].
                            case 98:
                                {
                                    if__6[idx] = (short) do__5[63];
                                    if__6(do__5[158], idx);
                                    if (isNotEqual(map - do__5[3], do__5[37]) && !isEqual(map - do__5[3], do__5[38])) {
                                        break;
                                    }
                                    do__7[idx] = (short) do__5[48];
                                    "".length();
                                    if (-(76 + 56 - 13 + 26 ^ 92 + 61 - 121 + 117) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 102 records two points per cell: S.for__5 gets the cell's
                            // bottom centre, and S.do__13 gets a point at x do__5[159] on the
                            // bottom edge. When the count's parity matches (0 on map do__5[160], 1
                            // elsewhere), that point's x moves to (bu.goto__2 + do__5[20]) /
                            // dB.this_. Example: on other maps the 2nd and 4th cells, with counts
                            // 1 and 3, are moved.
                            case 102:
                                {
                                    if__6[idx] = (short) do__5[73];
                                    S.for__5.addElement(new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2));
                                    fo depth = new fo(do__5[159], if__5(idx) + for__2);
                                    int parity = count102 % do__5[4];
                                    int expected;
                                    if (isEqual(map, do__5[160])) {
                                        expected = do__5[2];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        expected = do__5[3];
                                    }
                                    if (isEqual(parity, expected)) {
                                        depth.if_ = (bu.goto__2 + do__5[20]) / dB.this_;
                                    }
                                    S.do__13.addElement(depth);
                                    count102 = (byte) (count102 + do__5[3]);
                                    "".length();
                                    if (-" ".length() >= (0x5d ^ 0x21 ^ (0xcd ^ 0xb5))) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 110 sets dN.do__6 to a point for__2 − do__5[10] pixels left of
                            // and 2 pixels above the cell, and adds sprite do__5[161].
                            case 110:
                                {
                                    dN.do__6 = new fo(do__11(idx) - for__2 + do__5[10], if__5(idx) - do__5[4]);
                                    do__24(do__5[161], do__11(idx) + do__5[11], if__5(idx));
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 127, and tile 178 through the shared count127: the first one in
                            // the load adds sprite do__5[112] and a label with p3 = 2, which if__9
                            // moves half a cell further down. Every cell gets code do__5[37] and
                            // frame do__5[55].
                            case 127:
                                {
                                    if (isZero(count127)) {
                                        do__24(do__5[112], do__11(idx) + do__5[89], if__5(idx) + for__2 - do__5[4]);
                                        int previous = count127;
                                        count127 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[37], do__5[55]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 128: the first one gets sprite do__5[113] and a label. The
                            // frame that do__7(...) just wrote is replaced by the frame of the
                            // cell below (idx + do__10). On the last row that index is out of
                            // bounds, and the catch ends the loop there.
                            case 128:
                                {
                                    if (isZero(count128)) {
                                        if__6(do__5[113], idx);
                                        int previous = count128;
                                        count128 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[57], do__5[7]);
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if ((0x9e ^ 0x9b) <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tiles 129 and 160 add one sprite per load (do__5[114] on map
                            // do__5[17], do__5[115] elsewhere) and one label. The tile value picks
                            // the code: do__5[39] for do__5[116] and do__5[40] otherwise, each
                            // with frame do__5[55].
                            case 129:
                            case 160:
                                {
                                    if (isZero(count129)) {
                                        if (isEqual(map - do__5[3], do__5[17])) {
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
                                    if (isEqual(do__7[idx], do__5[116])) {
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
                            // Tiles 130–138 form groups numbered by tile − do__5[117]. The group
                            // number becomes the cell code through do__9. The group's counter is
                            // read and then incremented, so only the first cell of each group
                            // reaches if__9 with a zero order and gets a label.
                            case 138:
                                {
                                    int group = do__7[idx] - do__5[117];
                                    byte order = groupCounters[group];
                                    groupCounters[group] = (byte) (order + do__5[3]);
                                    if__9(idx, order, do__5[2]);
                                    do__9(idx, (byte) group);
                                    "".length();
                                    if (-(0x54 ^ 0x50) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 139 gets code -1, which is the code that if__10's case -1
                            // handles. Because the default case resets count139, the first cell of
                            // each consecutive run gets a label. When goto_ is still -1, map is
                            // not do__5[28] and a strip exists, fF.do__5 is set above the cell
                            // centre and do__16.do__6(1) runs; do__28 then copies a neighbour's
                            // frame.
                            case 139:
                                {
                                    if__6[idx] = (short) do__5[0];
                                    int previous = count139;
                                    count139 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    if (isEqual(fd.goto_, do__5[0]) && isNotEqual(map, do__5[28]) && isNotNull(do__11)) {
                                        fF.do__5 = new fo(do__11(idx) + for__2 / do__5[4],
                                                if__5(idx) - for__2 / do__5[4]);
                                        do__16.do__6((byte) do__5[3]);
                                    }
                                    do__28(idx, do__7);
                                    "".length();
                                    if (((86 + 153 - 96 + 26 ^ 130 + 66 - 98 + 82)
                                            & (0x39 ^ 0x6d ^ (0x6f ^ 0x26) ^ -" ".length()))
                                            == (0xc ^ 0x57 ^ (0x30 ^ 0x6f))) {
                                        return;
                                    }
                                    break;
                                }
                            // count140 grows by two per cell, so only the first cell, with count
                            // 0, gets a label. Every cell gets code do__5[22] and frame do__5[57].
                            case 140:
                                {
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
                            // Tile 141: the first one gets sprite do__5[118] and a label. Every
                            // cell gets code do__5[21], and its frame is then copied from the cell
                            // below, with the same last-row limit as tile 128.
                            case 141:
                                {
                                    if (isZero(count141)) {
                                        if__6(do__5[118], idx);
                                        int previous = count141;
                                        count141 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[2]);
                                    }
                                    do__7(idx, (byte) do__5[21], do__5[7]);
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if (" ".length() > (121 + 191 - 183 + 63 ^ 37 + 43 - 38 + 154)) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 142 stores its column and row in dN.do__43().do__20 in scan
                            // order, row by row and left to right. More such cells than that array
                            // holds throws, which ends the load loop.
                            case 142:
                                {
                                    do__7(idx, (byte) do__5[91], do__5[9]);
                                    dN.do__43().do__20[count142] = new fo(idx % do__10, idx / do__10, do__5[2]);
                                    count142 = (byte) (count142 + do__5[3]);
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 143: the first one gets sprite do__5[119] and a label shifted
                            // half a cell down. Every cell gets code do__5[41] and then takes the
                            // frame of the cell below.
                            case 143:
                                {
                                    if (isZero(count143)) {
                                        if__6(do__5[119], idx);
                                        int previous = count143;
                                        count143 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    do__7(idx, (byte) do__5[41], do__5[52]);
                                    do__7[idx] = do__7[idx + do__10];
                                    "".length();
                                    if (((96 + 2 - -12 + 23 ^ 82 + 126 - 19 + 5)
                                            & (154 + 52 - 25 + 37 ^ 87 + 150 - 126 + 46 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 144: the first one gets sprite do__5[120] and a label. Every
                            // cell gets code do__5[42] and frame do__5[7].
                            case 144:
                                {
                                    if (isZero(count144)) {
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
                            // Tile 145 gets frame -1 (not painted). Its code is do__5[17] on map
                            // do__5[38], or on do__5[39] when goto_ (still the previous map here)
                            // is do__5[17]. Elsewhere the code is do__5[80] if goto_ is do__5[80],
                            // otherwise do__5[43], with frame do__5[121] on map do__5[31].
                            case 145:
                                {
                                    byte previous = fd.for__4;
                                    fd.for__4 = (byte) (previous + do__5[3]);
                                    if__9(idx, previous, do__5[2]);
                                    if (isNotEqual(map - do__5[3], do__5[38])
                                            && (!isEqual(map - do__5[3], do__5[39]) || !isEqual(fd.goto_, do__5[17]))) {
                                        if (isEqual(fd.goto_, do__5[80])) {
                                            do__7(idx, (byte) do__5[80], do__5[0]);
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                            break;
                                        }
                                        do__7(idx, (byte) do__5[43], do__5[0]);
                                        if (isEqual(map - do__5[3], do__5[31])) {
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
                            // Tiles 147 and 161 add sprite do__5[122] and a half-cell-lower label
                            // once. The code is do__5[44] for tile do__5[123] and do__5[45] for
                            // the other, with frame do__5[55].
                            case 147:
                            case 161:
                                {
                                    if (isZero(count147)) {
                                        if__6(do__5[122], idx);
                                        int previous = count147;
                                        count147 = (byte) (previous + do__5[3]);
                                        if__9(idx, (byte) previous, do__5[4]);
                                    }
                                    int state;
                                    if (isEqual(do__7[idx], do__5[123])) {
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
                            // Tiles 148 and 162 compare map itself, not map − 1, to choose sprite
                            // do__5[114] or do__5[124] for the first cell. The code is do__5[46]
                            // for tile do__5[126] and do__5[47] otherwise.
                            case 148:
                            case 162:
                                {
                                    if (isZero(count148)) {
                                        if (isEqual(map, do__5[18])) {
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
                                    if (isEqual(do__7[idx], do__5[126])) {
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
                            // Tile 149: the sprite is placed once, but the label is added only
                            // when the player's new__3 equals dN.byte__5. count149 advances either
                            // way, so other players get no label at all.
                            case 149:
                                {
                                    if (isZero(count149)) {
                                        if__6(do__5[127], idx);
                                        if (isEqual(AngelChip.do__9.new__3, dN.byte__5)) {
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
                            // Tile 150: the first cell gets sprite do__5[128]. Every cell gets
                            // code do__5[58] and frame do__5[2], and map do__5[1] swaps the frame
                            // for do__5[6].
                            case 150:
                                {
                                    if (isZero(count150)) {
                                        if__6(do__5[128], idx);
                                    }
                                    do__7(idx, (byte) do__5[58], do__5[2]);
                                    if (isEqual(map, do__5[1])) {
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
                            // Tile 151: the first cell gets sprite do__5[129]. Every cell gets
                            // code do__5[59] and frame do__5[2].
                            case 151:
                                {
                                    if (isZero(count151)) {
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
                            // Tile 152: the first cell gets sprite do__5[130]. The code is
                            // do__5[71], with frame do__5[57] on map do__5[22] and do__5[2]
                            // elsewhere.
                            case 152:
                                {
                                    if (isZero(count152)) {
                                        if__6(do__5[130], idx);
                                    }
                                    int state = do__5[71];
                                    int frame;
                                    if (isEqual(map - do__5[3], do__5[22])) {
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
                            // Tile 153 labels its first cell and sets code do__5[11] through
                            // do__9. The frame there depends on whether the cell is in the top
                            // row.
                            case 153:
                                {
                                    if (isZero(count153)) {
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
                            // Tile 155 defaults to code do__5[91]. While fc.do__10 is positive, it
                            // takes code do__5[64], adds a centred sprite and stores the cell
                            // centre in fc.if__4.
                            case 155:
                                do__7(idx, (byte) do__5[91], do__5[57]);
                                if (isPositive(fc.do__10)) {
                                    do__7(idx, (byte) do__5[64], do__5[109]);
                                    do__24(do__5[100], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    fc.if__4 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                }
                                break;
                            // Tile 156 defaults to code do__5[91]. While eY.do__11 is positive, it
                            // takes code do__5[65], adds a centred sprite and stores the cell
                            // centre in eY.do__12.
                            case 156:
                                do__7(idx, (byte) do__5[91], do__5[7]);
                                if (isPositive(eY.do__11)) {
                                    do__7(idx, (byte) do__5[65], do__5[7]);
                                    do__24(do__5[102], do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    eY.do__12 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                break;
                            // Tile 157 stores its cell centre in fc.do__11, which if__10's code 86
                            // measures presses against.
                            case 157:
                                {
                                    do__7(idx, (byte) do__5[91], do__5[108]);
                                    fc.do__11 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 158 stores its cell centre in gR.do__13 while gR.do__12 is
                            // positive. if__10's code 87 measures presses against that point.
                            case 158:
                                do__7(idx, (byte) do__5[91], do__5[7]);
                                if (isPositive(gR.do__12)) {
                                    gR.do__13 = new fo(do__11(idx) + for__2 / do__5[4], if__5(idx) + for__2 / do__5[4]);
                                    "".length();
                                    if ((0x2e ^ 0x2a) == 0) {
                                        return;
                                    }
                                }
                                break;
                            // Tile 159 gets code do__5[60] and a do__5[131] sprite. Its frame
                            // depends on the map: do__5[7] on do__5[22], do__5[121] on do__5[37]
                            // and do__5[38], do__5[2] on do__5[13], and do__5[6] otherwise.
                            case 159:
                                {
                                    int frame = do__5[6];
                                    if (isEqual(map - do__5[3], do__5[22])) {
                                        frame = do__5[7];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isNotEqual(map - do__5[3], do__5[37]) && !isEqual(map - do__5[3], do__5[38])) {
                                        if (isEqual(map - do__5[3], do__5[13])) {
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
                            // Tile 163 shares the for__4 label counter with 145. It gets code
                            // do__5[12] and frame -1.
                            case 163:
                                {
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
                            // Tiles 164–167 take their label order from fixed groupCounters slots,
                            // so they share counters with any 130–138 group that has the same
                            // slot. Each gets its own code from do__5[13] to do__5[16].
                            case 164:
                                {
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
                            // Tiles 172, 173 and 174 get code do__5[84] and frame do__5[55]. A
                            // sprite is added on every do__5[5]th (172) or do__5[6]th (173, 174)
                            // cell, counting from the first. Example for 172: counts 0, 3 and 6
                            // match, so the 1st, 4th and 7th cells get one.
                            case 172:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    if (isZero(count172 % do__5[5])) {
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
                                    if (isZero(count173 % do__5[6])) {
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
                                    if (isZero(count174 % do__5[6])) {
                                        do__24(do__5[135], do__11(idx) + do__5[125], if__5(idx) + for__2);
                                    }
                                    count174 = (byte) (count174 + do__5[3]);
                                    "".length();
                                    if ("   ".length() < "  ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            // Tiles 175–177 label their first cell and take codes do__5[49],
                            // do__5[50] and do__5[51]. 177 shares count177 with 179 and 180, so
                            // scan order decides which one of these gets the label.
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
                            // Tile 178 behaves like 127 but places its sprite a full cell to the
                            // right. It shares count127, so only the first of 127 or 178 adds it.
                            case 178:
                                {
                                    if (isZero(count127)) {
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
                            // Tile 179 adds sprite do__5[134] and a label only if no 177 or 180
                            // cell came earlier in the scan.
                            case 179:
                                {
                                    if (isZero(count177)) {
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
                            // Tile 180 gets code do__5[17] and frame do__5[136], and on map
                            // do__5[78] the frame is do__5[2].
                            case 180:
                                {
                                    int previous = count177;
                                    count177 = (byte) (previous + do__5[3]);
                                    if__9(idx, (byte) previous, do__5[2]);
                                    do__7(idx, (byte) do__5[17], do__5[136]);
                                    if (isEqual(map - do__5[3], do__5[78])) {
                                        do__7[idx] = (short) do__5[2];
                                        "".length();
                                        if (" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                            // Tile 181, outside the listed maps, adds a do__20 label at the first
                            // cell's centre. It gets code do__5[48] and frame do__5[137].
                            case 181:
                                if (isNotEqual(map - do__5[3], do__5[78]) && isNotEqual(map - do__5[3], do__5[79])
                                        && isNotEqual(map - do__5[3], do__5[77]) && isNotEqual(map - do__5[3], do__5[31])
                                        && isNotEqual(map - do__5[3], do__5[78])) {
                                    if (isZero(count181)) {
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
                            // Tile 182 stores its top-left pixel in dN.if__7 and takes code
                            // do__5[91].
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
                                    // Tile 183 stores a point do__5[21] pixels into the cell in
                                    // dN.int__6.
                                    dN.int__6 = new fo(do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    do__7(idx, (byte) do__5[84], do__5[13]);
                                    "".length();
                                    if (-(0xd2 ^ 0xb2 ^ (0xc6 ^ 0xa2)) >= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Listed so that it does not fall to default, which would reset
                            // count185 and count139. The cell keeps its generic code.
                            case 184:
                                {
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 185 on map do__5[18] (the raw map) adds a sprite at the second
                            // cell and a label at the third. On other maps it labels the first
                            // cell of a run and advances count185 twice per cell. The default case
                            // resets the counter whenever another tile interrupts.
                            case 185:
                                {
                                    if (isEqual(count185, do__5[3]) && isEqual(map, do__5[18])) {
                                        do__24(do__5[139], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    }
                                    if (isEqual(map, do__5[18])) {
                                        do__7(idx, (byte) do__5[53], do__5[132]);
                                        if (isEqual(count185, do__5[4])) {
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
                            // Tile 186 increments its counter before testing it, so the 2nd cell
                            // adds sprite do__5[140] and the 3rd adds a label. Every cell gets
                            // code do__5[74].
                            case 186:
                                if (isEqual(count186 = (byte) (count186 + do__5[3]), do__5[5])) {
                                    do__20(bK.try_, do__11(idx), if__5(idx) + do__5[21]);
                                }
                                do__7(idx, (byte) do__5[74], do__5[17]);
                                if (isEqual(count186, do__5[4])) {
                                    do__24(do__5[140], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                }
                                break;
                            // Tiles 187 and 188: when dN.byte__5 equals the player's new__3, an ey
                            // sprite as wide as dN.do__15 is added and the cell takes an active
                            // code. Otherwise the code is do__5[91]. 187 adds its sprite only for
                            // the first cell.
                            case 187:
                                {
                                    if (isZero(count187) && isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
                                        new_.addElement(new ey(do__5[141], do__11(idx) + do__5[20],
                                                if__5(idx) + do__5[20], dN.do__15.getWidth()));
                                    }
                                    count187 = (byte) (count187 + do__5[3]);
                                    int state;
                                    if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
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
                                    if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
                                        new_.addElement(new ey(do__5[141], do__11(idx) + do__5[20],
                                                if__5(idx) + do__5[20], dN.do__15.getWidth()));
                                    }
                                    int state;
                                    if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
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
                            // Tile 189 moves the shared dN.do__23 object to this cell and adds it
                            // to new_. It sets code do__5[75] only for the matching player, and
                            // the drawn frame is do__5[6].
                            case 189:
                                dN.do__23.int_ = do__11(idx) + do__5[12];
                                dN.do__23.if_ = if__5(idx) + do__5[12];
                                if (isEqual(AngelChip.do__9.new__3, dN.byte__5)) {
                                    if__6[idx] = (short) do__5[75];
                                }
                                do__7[idx] = (short) do__5[6];
                                new_.addElement(dN.do__23);
                                if (isNotEqual(AngelChip.do__9.new__3, dN.byte__5)) {
                                    "".length();
                                    if (-" ".length() >= (124 + 0 - -50 + 2 ^ 43 + 17 - -80 + 40)) {
                                        return;
                                    }
                                }
                                break;
                            // Tile 190: the first cell adds a sprite, stores an offset point in
                            // dN.else__3 and dN.goto__2, and labels it for the matching player.
                            case 190:
                                {
                                    if__6[idx] = (short) do__5[76];
                                    do__7[idx] = (short) do__5[6];
                                    if (isZero(count190)) {
                                        do__24(do__5[142], do__11(idx) + do__5[89], if__5(idx) + do__5[20]);
                                        dN.else__3 = do__11(idx) + do__5[1];
                                        dN.goto__2 = if__5(idx) + do__5[30];
                                        if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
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
                            // Tile 191 gets code do__5[80]. On map do__5[79] its frame is
                            // do__5[2]. Elsewhere the frame alternates by count parity, do__5[137]
                            // on even and do__5[107] on odd counts, and the second cell adds a
                            // label.
                            case 191:
                                {
                                    if__6[idx] = (short) do__5[80];
                                    if (isEqual(map - do__5[3], do__5[79])) {
                                        do__7[idx] = (short) do__5[2];
                                        if (isEqual(count191, do__5[3])) {
                                            do__20(bK.try_, do__11(idx) + do__5[12], if__5(idx) + do__5[12]);
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        if (isZero(count191 % do__5[4])) {
                                            do__7[idx] = (short) do__5[137];
                                            "".length();
                                            if (" ".length() == (24 + 11 - -64 + 81 ^ 5 + 78 - -44 + 49)) {
                                                return;
                                            }
                                        } else {
                                            do__7[idx] = (short) do__5[107];
                                        }
                                        if (isEqual(count191, do__5[3])) {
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
                            // Tiles 192–199 set a code and frame do__5[6]. Each adds its sprite,
                            // and some a label, on either the first cell (192, 194) or the second
                            // cell (193, 195–197, 199); 198 adds a sprite for every cell.
                            case 192:
                                {
                                    if__6[idx] = (short) do__5[143];
                                    do__7[idx] = (short) do__5[6];
                                    if (isZero(count192)) {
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
                                    if__6[idx] = (short) do__5[31];
                                    do__7[idx] = (short) do__5[6];
                                    if (isEqual(count193, do__5[3])) {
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
                                    if (isZero(count194)) {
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
                                    if (isEqual(count195, do__5[3])) {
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
                                    if (isEqual(count196, do__5[3])) {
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
                                    if (isEqual(count197, do__5[3])) {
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
                                    if (isEqual(count199, do__5[3])) {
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
                            // Tile 200 adds its sprite and label at the second cell, and its frame
                            // is set after the counter to do__5[7].
                            case 200:
                                {
                                    if__6[idx] = (short) do__5[56];
                                    if (isEqual(count200, do__5[3])) {
                                        do__24(do__5[155], do__11(idx) + do__5[21], if__5(idx) + do__5[21]);
                                        do__20(bK.try_, do__11(idx) + do__5[21], if__5(idx) + do__5[32]);
                                    }
                                    count200 = (byte) (count200 + do__5[3]);
                                    do__7[idx] = (short) do__5[7];
                                    "".length();
                                    if ("   ".length() < " ".length()) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 201 adds its sprite and label at the second cell. Tile 204
                            // shares count201, so mixing them shifts which cell that is.
                            case 201:
                                {
                                    if__6[idx] = (short) do__5[19];
                                    do__7[idx] = (short) do__5[7];
                                    if (isEqual(count201, do__5[3])) {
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
                            // Tile 202 adds a sprite two cells to the right on every do__5[6]th
                            // cell. Every cell gets code do__5[84].
                            case 202:
                                {
                                    do__7(idx, (byte) do__5[84], do__5[55]);
                                    if (isZero(count202 % do__5[6])) {
                                        do__24(do__5[6], do__11(idx) + (for__2 << do__5[3]), if__5(idx) + for__2);
                                    }
                                    count202 = (byte) (count202 + do__5[3]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Tile 203 shares count181 with 181, so it is labelled only if no 181
                            // or 203 cell came earlier.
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
                            // Tile 204 gets frame do__5[132] and code do__5[30], and labels the
                            // cell when count201 is 1.
                            case 204:
                                {
                                    do__7[idx] = (short) do__5[132];
                                    if__6[idx] = (short) do__5[30];
                                    if (isEqual(count201, do__5[3])) {
                                        do__20(bK.try_, do__11(idx), if__5(idx) + do__5[32]);
                                    }
                                    count201 = (byte) (count201 + do__5[3]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            // Any unlisted tile resets count185 and count139, which makes those
                            // two counters count consecutive cells in scan order.
                            default:
                                count185 = do__5[2];
                                count139 = do__5[2];
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from reading or placing is printed, and break load jumps to the
                // post-load steps. Cells not yet visited keep the values they held.
                e.printStackTrace();
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        // Adds the entries and monster marks that ds holds for this map, then sorts new_ by if_
        // for the merge draw.
        if__8(map);
        do__27(new_);
        "".length();
        // goto_ still holds the previous map here. Coming from map do__5[21] as a player other
        // than dN.byte__5 redirects the spawn search to do__5[42].
        if (isEqual(fd.goto_, do__5[21]) && isNotEqual(dN.byte__5, AngelChip.do__9.new__3)) {
            fd.goto_ = do__5[42];
        }
        int target;
        // The spawn code is the previous map index, or long_ when a map was loaded before and the
        // mode is not -1.
        if (isNotEqual(target = fd.goto_, do__5[0]) && isNotEqual(else_, do__5[0])) {
            target = long_;
        }
        // Finds the first cell, in row-major order, whose code equals the spawn code, and places
        // the player beside that run through do__30. The loop stops at the first match even if
        // do__30 returns null, in which case the player is not moved.
        if (isNotEqual(map - do__5[3], do__5[19])) {
            int k = do__5[2];
            "".length();
            if ("   ".length() > (171 + 64 - 217 + 169 ^ 66 + 56 - -57 + 12)) {
                return;
            }
            for (; !isAtLeast(k, if__6.length); k++) {
                int column = k % do__10;
                int row = k / do__10;
                int match;
                if (isEqual(if__6[row * do__10 + column], (short) target)) {
                    match = do__5[3];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    match = do__5[2];
                }
                if (isNonZero(match)) {
                    fo spawn;
                    if (isNotNull(spawn = do__30(k))) {
                        AngelChip.do__9.int_ = spawn.if_;
                        AngelChip.do__9.if_ = spawn.for_;
                        "".length();
                        if ((0x63 ^ 0x67) != (0x18 ^ 0x1c)) {
                            return;
                        }
                    }
                    break;
                }
            }
        }
        // Map do__5[97] overrides the spawn with a fixed x, do__5[162], and the top of the last
        // row.
        if (isEqual(map, do__5[97])) {
            AngelChip.do__9.int_ = do__5[162];
            AngelChip.do__9.if_ = if__9 * for__2 - for__2;
        }
        // Remembers the last pressed screen code as the next spawn code.
        if (isNotEqual(if_, do__5[0])) {
            long_ = if_;
        }
        // The camera follows the player, and fi learns the map number.
        fi.do__9().do__5 = AngelChip.do__9;
        fi.do__9().if__3(map);
        if (isNonZero(bu.do__8 ? 1 : 0)) {
            AngelChip.do__9.case_();
        }
    }
    /**
     * The names are inverted: tileIndex goes to the action code in if__6 and flags becomes the
     * drawn frame in do__7.
     */
    private static void do__7(int idx, byte tileIndex, int flags)
    {
        if__6[idx] = tileIndex;
        do__7[idx] = (short) flags;
    }
    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }
    private static boolean isPositive(int x)
    {
        return x > 0;
    }
    /**
     * Returns the if__6 code at pixel point (x, y), or do__5[81] (-2) outside the grid. Example
     * with for__2 = 16 and do__10 = 20: (40, 35) is row 2, column 2, index 42.
     */
    public static int do__8(int x, int y)
    {
        if (isNonNegative(x) && isAtMost(x, do__10 * for__2) && isNonNegative(y / for__2 * do__10 + x / for__2)
                && !isAtLeast(y / for__2 * do__10 + x / for__2, if__6.length)) {
            return if__6[y / for__2 * do__10 + x / for__2];
        }
        return do__5[81];
    }
    /**
     * Writes the code, and gives top-row cells frame do__5[132] and every other cell frame
     * do__5[8].
     */
    private static void do__9(int idx, byte tileIndex)
    {
        if__6[idx] = tileIndex;
        if (isZero(idx / do__10)) {
            do__7[idx] = (short) do__5[132];
            return;
        }
        do__7[idx] = (short) do__5[8];
    }
    /**
     * Moves the target to the next entity in range after the current one in case__2, wrapping to
     * the start. If the current target is not found, the forward search starts after the first
     * index. case__2(idx) sets do__2 itself, so the loops only stop on its result.
     */
    public static void do__10()
    {
        if (isNull(do__2)) {
            return;
        }
        int found = do__5[2];
        int size = case__2.size();
        for (int i = do__5[2]; !isAtLeast(i, size); i++) {
            bg entry = (bg) case__2.elementAt(i);
            if (isNotEqual(entry.if__2, do__5[6]) && isSame(entry, do__2))
            {
                found = i;
                break;
            }
        }
        do__2 = null;
        // look for the next selectable entry after the current one, wrapping around to the start
        int idx = found + do__5[3];
        for (; !isAtLeast(idx, size) && isZero(case__2(idx) ? 1 : 0); idx++) {}
        if (isNull(do__2))
        {
            for (int j = do__5[2]; !isGreater(j, found) && isZero(case__2(j) ? 1 : 0); j++) {}
        }
    }
    /**
     * x pixel of a cell's column. Example: do__10 = 20, for__2 = 16, idx 45 is column 5, so x =
     * 80.
     */
    private static int do__11(int idx)
    {
        return idx % do__10 * for__2;
    }
    /**
     * Writes one code into each cell listed in ref.do__3, offset by the room's cell origin
     * (room.int_, room.if_). ref.for_ = 1 gives do__5[72], 2 gives do__5[70], and anything else
     * gives do__5[84].
     */
    private static void do__12(bv room, go ref)
    {
        int value = do__5[84];
        if (isEqual(ref.for_, do__5[3])) {
            value = do__5[72];
        } else if (isEqual(ref.for_, do__5[4])) {
            value = do__5[70];
        }
        for (int i = do__5[2]; !isAtLeast(i, ref.do__3.size()); i++)
        {
            fo pos = (fo) ref.do__3.elementAt(i);
            if__6[(room.if_ + pos.for_) * do__10 + (room.int_ + pos.if_)] = (short) value;
        }
    }
    public final void if__2()
    {
        // The whole update sits in one try block. An exception at any step silently skips the rest
        // of that frame.
        try
        {
            fi.do__9().do__5();

            // Entities update, then are re-sorted by if_ so that if__4's merge sees them in depth
            // order. This is skipped while bu.else__2 is set and bu.do__18 is fB.do__14().
            if ((!isNonZero(bu.else__2) || isNotSame(bu.do__18, fB.do__14())) && isPositive(case__2.size()))
            {
                for (int i = do__5[2]; !isAtLeast(i, case__2.size()); i++) {
                    ((bg) case__2.elementAt(i)).do__3();
                }
                do__27(case__2);
            }
            if (isPositive(char__2.size()))
            {
                do__27(char__2);
                for (int i = do__5[2]; !isAtLeast(i, char__2.size()); i++) {
                    ((bg) char__2.elementAt(i)).do__3();
                }
            }
            if (isPositive(new_.size()))
            {
                for (int i = do__5[2]; !isAtLeast(i, new_.size()); i++) {
                    ((bg) new_.elementAt(i)).do__3();
                }
            }
            // Clouds move one pixel left per frame. Once one is do__5[31] pixels left of the
            // camera x, it reappears beyond the right of the view (camera x + bu.goto__2 +
            // do__5[32] + a multiple of do__5[33]) with a new y.
            if (isNotNull(do__13))
            {
                for (int i = do__5[2]; !isAtLeast(i, do__13.length); i++)
                {
                    do__13[i].if_ -= do__5[3];
                    if (isLess(do__13[i].if_, fi.do__9().for_ - do__5[31]))
                    {
                        do__13[i].if_ = fi.do__9().for_ + bu.goto__2 + do__5[32] + he.new__3(do__5[30]) * do__5[33];
                        do__13[i].for_ = do__5[34] - he.new__3(do__5[8]) * do__5[30];
                    }
                }
            }
            // Targeting runs only on frames where bu.do__5 % do__5[6] is 2 and none of the listed
            // dN and bu blockers are set. When goto_ is not -1 and there is no bu.do__7, an empty
            // do__2 is filled by the first case__2 entry for which case__2(i) returns true.
            if (isEqual(bu.do__5 % do__5[6], do__5[4]) && isZero(dN.int__7 ? 1 : 0)
                    && (!isEqual(goto_, do__5[21]) || isZero(bu.else__2)) && isEqual(dN.char__4, do__5[0])
                    && isZero(dN.do__19 ? 1 : 0) && isNotSame(eQ.do__8, bu.do__18))
            {
                if (isNotEqual(goto_, do__5[0]) && isNotSame(bu.do__18, fB.do__13) && !isNotNull(bu.do__7))
                {
                    if (isNull(do__2))
                    {
                        for (int i = do__5[2]; !isAtLeast(i, case__2.size()); i++) {
                            if (!isZero(case__2(i) ? 1 : 0)) {
                                break;
                            }
                        }
                    }
                    else
                    {
                        // drop the target once it leaves the visible range
                        int distX = he.if_(do__2.int_ - AngelChip.do__9.int_) / for__2;
                        int limitX;
                        if (isEqual(do__2.if__2, do__5[9])) {
                            limitX = this_ << do__5[3];
                        } else {
                            limitX = this_;
                        }
                        // Distances are whole cells after dividing by for__2, against this_ or
                        // twice it, the same rule that case__2 uses to pick. Example: a target 50
                        // pixels away with for__2 = 16 is 3 cells away, which is not below 3, so
                        // it is dropped along with gk.do__8.
                        if (isLess(distX, limitX))
                        {
                            int distY = he.if_(do__2.if_ - AngelChip.do__9.if_) / for__2;
                            int limitY;
                            if (isEqual(do__2.if__2, do__5[9])) {
                                limitY = this_ << do__5[3];
                            } else {
                                limitY = this_;
                            }
                            if (isAtLeast(distY, limitY))
                            {
                                do__2 = null;
                                gk.do__8 = null;
                            }
                        }
                        else
                        {
                            do__2 = null;
                            gk.do__8 = null;
                        }
                    }
                }
            }
            if (isNonZero(fF.do__7 ? 1 : 0))
            {
                do__16.do__2();
            }
            if (isNotNull(for__3)) {
                for (int i = do__5[2]; !isAtLeast(i, for__3.size()); i++)
                {
                    ag emitter = (ag) for__3.elementAt(i);
                    // Emitters whose try_ finds nothing in ds.do__20 are skipped, including their
                    // frame counter.
                    if (isNotNull(ds.do__20(emitter.try_)))
                    {
                        // An if__2 of zero binds the emitter to the eb that do__18(do__6) finds.
                        // It follows that owner each frame and is removed once the owner is gone.
                        if (isZero(emitter.if__2))
                        {
                            bg owner = do__18(emitter.do__6);
                            if (isNull(owner))
                            {
                                for__3.removeElement(emitter);
                                continue;
                            }
                            emitter.for_ = (short) owner.int_;
                            emitter.char_ = (short) owner.if_;
                        }
                        // byte_ counts frames and new_ is the interval. Each time they match, the
                        // counter restarts and one m effect is built. Example: new_ = 5 yields one
                        // effect every 5th frame after the reset.
                        if (isEqual(emitter.byte_, emitter.new_))
                        {
                            emitter.byte_ = (short) do__5[2];
                            m eff = new m();
                            eff.for__3 = emitter.try_;
                            eff.do__10 = emitter.do__6;
                            eff.do__11 = emitter.if__2;
                            switch (emitter.do__4)
                            {
                                case 0:
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    break;
                                // Mode 1 uses speed he.new__3(emitter.int_) and angle
                                // he.new__3(do__5[35]). It turns them into velocity components
                                // with he.do__3 and he.for__2 applied to he.int__3(angle), shifted
                                // right by do__5[30], and negates y.
                                case 1:
                                {
                                    int speed = he.new__3(emitter.int_);
                                    int angle = he.new__3(do__5[35]);
                                    int speedx = speed * he.do__3(he.int__3(angle)) >> do__5[30];
                                    int speedy = -(speed * he.for__2(he.int__3(angle))) >> do__5[30];
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    eff.if__4 = (short) speedx;
                                    eff.do__8 = (short) speedy;
                                    break;
                                }
                                // Mode 2 walks the emitter's do__5 and if__3 tables at index
                                // do__3. For an owner-bound emitter the pair is the effect's
                                // velocity; otherwise it is an offset added to the start point.
                                case 2:
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    if (isZero(emitter.if__2))
                                    {
                                        eff.if__4 = emitter.do__5[emitter.do__3];
                                        eff.do__8 = emitter.if__3[emitter.do__3];
                                        break;
                                    }
                                    eff.int_ += emitter.do__5[emitter.do__3];
                                    eff.if_ += emitter.if__3[emitter.do__3];
                                    break;
                                default:
                                    break;
                            }
                            emitter.case_ += do__5[3];
                            emitter.do__3 += do__5[3];
                            // The table index wraps after the last entry. Emitters without a do__5
                            // table only count up.
                            if (isNotNull(emitter.do__5) && isAtLeast(emitter.do__3, emitter.do__5.length))
                            {
                                emitter.do__3 = (short) do__5[2];
                            }
                            // An if_ other than -1 is a spawn limit. After that many effects the
                            // emitter is removed, but the effect just built is still routed below.
                            if (isNotEqual(emitter.if_, do__5[0]) && isAtLeast(emitter.case_, emitter.if_))
                            {
                                for__3.removeElement(emitter);
                            }
                            // if__2 picks the destination list. 0 joins case__2 and 1 joins new_,
                            // both re-sorted to keep depth order. 2 and 3 go to try__2 and if__5,
                            // created on first use, which for__3 and do__13 paint respectively.
                            switch (emitter.if__2)
                            {
                                case 0:
                                    case__2.addElement(eff);
                                    case__2 = do__27(case__2);
                                    break;
                                case 1:
                                    new_.addElement(eff);
                                    new_ = do__27(new_);
                                    break;
                                case 2:
                                    if (isNull(try__2)) {
                                        try__2 = new Vector();
                                    }
                                    try__2.addElement(eff);
                                    break;
                                case 3:
                                    if (isNull(if__5)) {
                                        if__5 = new Vector();
                                    }
                                    if__5.addElement(eff);
                                    break;
                                default:
                                    break;
                            }
                        }
                        emitter.byte_ += do__5[3];
                    }
                }
            }
            // try__2 and if__5 effects update after the emitters, so a new effect also updates in
            // the frame it is created.
            if (isNotNull(try__2)) {
                for (int i = do__5[2]; !isAtLeast(i, try__2.size()); i++) {
                    ((m) try__2.elementAt(i)).do__3();
                }
            }
            if (isNotNull(if__5)) {
                for (int i = do__5[2]; !isAtLeast(i, if__5.size()); i++) {
                    ((m) if__5.elementAt(i)).do__3();
                }
            }
            // The focus marker's frame counter cycles from do__5[2] to do__5[30] − 1. for__3 draws
            // frame do__2 / 2, so each image frame lasts two ticks.
            if (isNotNull(if__4) &&
                    isNotEqual(byte_, do__5[0]) &&
                    isPositive(AngelChip.do__9.void_))
            {
                do__15.do__2 += do__5[3];
                if (isAtLeast(do__15.do__2, do__5[30]))
                {
                    do__15.do__2 = do__5[2];
                }
            }
            // final_ wraps at do__5[8], which gives if__4 a repeating bob offset.
            if (isAtLeast(final_ += do__5[3], do__5[8]))
            {
                final_ = do__5[2];
            }
        }
        catch (Exception e) {}
    }
    /**
     * Paints only the if__5 effects, separately from the map, so the caller decides where they sit
     * in the draw order.
     */
    public static void do__13(Graphics graphics)
    {
        if (isNotNull(if__5)) {
            for (int i = do__5[2]; !isAtLeast(i, if__5.size()); i++) {
                ((m) if__5.elementAt(i)).do__4(graphics);
            }
        }
    }
    /**
     * Rebuilds codes and sprites for the current grid under the sheet set by do__3, by rewriting
     * do__7 into the value scheme that do__6 classifies. do__6 then runs on it with no stream, and
     * finally the drawable tiles are restored.
     */
    public static void for__2()
    {
        fF.do__7 = do__5[2] != 0;
        try_();
        // try_ emptied case__2, so the player is added back first.
        if_(AngelChip.do__9);
        // tilesBackup keeps the drawable frames, adjusted below, and becomes do__7 again at the
        // end.
        short[] tilesBackup = new short[do__7.length];
        // Codes written below go into this new if__6. do__6 receives withObjects as do__5[2] != 0
        // and allocates a fresh array only when that flag is set.
        if__6 = new short[do__7.length];
        byte[] spriteIDs = new byte[do__5[31]];
        int spriteCount = do__5[2];
        for (int i = do__5[2]; !isAtLeast(i, do__7.length); i++) {
            tilesBackup[i] = do__7[i];
        }
        for (int i = do__5[2]; !isAtLeast(i, do__7.length); i++) {
            // Tiles are classified by sheet row, with do__9.do__3 frames per row. The first row
            // becomes do__5[99] and the second do__5[100]. From the third row on, j = tile − 2 ×
            // columns picks a case. Example with 10 columns: tile 23 gives j = 3.
            if (isLess(do__7[i], do__9.do__3)) {
                do__7[i] = (short) do__5[99];
            } else if (isLess(do__7[i], do__9.do__3 << do__5[3]))
            {
                do__7[i] = (short) do__5[100];
            }
            else
            {
                int j;
                switch (j = do__7[i] - (do__9.do__3 << do__5[3]))
                {
                    // j = 0 gets tile do__5[76] and a do__5[158] marker sprite at the cell centre.
                    case 0:
                    {
                        do__7[i] = (short) do__5[76];
                        Y marker = new Y(do__5[158], do__11(i) + for__2 / do__5[4], if__5(i) + for__2 / do__5[4]);
                        new_.addElement(marker);
                        break;
                    }
                    case 2:
                        do__7[i] = (short) do__5[163];
                        break;
                    case 3:
                        do__7[i] = (short) do__5[164];
                        break;
                    case 12:
                        do__7[i] = (short) do__5[162];
                        break;
                    case 13:
                        do__7[i] = (short) do__5[165];
                        break;
                    // j = 14 labels the first such cell through if__9 with the running
                    // spriteCount, and replaces the drawn tile with do__5[87].
                    case 14:
                        if__9(i, (byte) spriteCount, do__5[2]);
                        spriteCount = (byte) (spriteCount + do__5[3]);
                        do__7[i] = (short) do__5[166];
                        tilesBackup[i] = (short) do__5[87];
                        break;
                    // j = 15 blanks the drawn tile to do__5[2] and sets the classification value
                    // do__5[167].
                    case 15:
                        tilesBackup[i] = (short) do__5[2];
                        do__7[i] = (short) do__5[167];
                        break;
                    // Any other j gets code j + do__5[36] and tile do__5[101]. do__6 skips
                    // classifying do__5[101] cells, so the code survives, and if__10's default
                    // branch subtracts do__5[36] again to recover j. The label is added only while
                    // spriteIDs[j] is still 0.
                    default:
                        if__9(i, spriteIDs[j], do__5[2]);
                        if__6[i] = (byte) (j + do__5[36]);
                        do__7[i] = (short) do__5[101];
                        break;
                }
                // The first cell with a given positive j adds the sprite from gk.do__17[j − 1],
                // unless that entry is -1. The sprite is centred over the run of equal tiles in
                // tilesBackup and sits do__5[6] pixels above the cell's bottom.
                if (isPositive(j) && isZero(spriteIDs[j]) && isLess(j - do__5[3], gk.do__17.length) &&
                        isNotEqual(gk.do__17[j - do__5[3]], do__5[0]))
                {
                    Y sprite = new Y(gk.do__17[j - do__5[3]], do__11(i) + do__5(i, tilesBackup),
                            if__5(i) + for__2 - do__5[6]);
                    new_.addElement(sprite);
                }
                // When j differs from do__5[14], do__28 replaces the drawn tile with a
                // neighbour's, hiding the marker in the painted layer.
                if (isNotEqual(j, do__5[14])) {
                    do__28(i, tilesBackup);
                }
                // Counts cells per j, which is what makes the sprite and label above
                // first-cell-only.
                spriteIDs[j] += do__5[3];
            }
        }
        fi.do__3 = do__5[2] != 0;
        AngelChip.do__9.for__2 = (byte) do__5[2];
        // Reclassifies the rewritten do__7 as map gk.do__10 + 1. With no stream, the grid size
        // stays as it is.
        do__6(null, gk.do__10 + do__5[3], do__5[2] != 0);

        // goto_ is set only after do__6, so the spawn search there used the previous value.
        goto_ = gk.do__10;

        // Restores the drawable frames, while if__6 keeps the codes derived from the rewritten
        // values.
        do__7 = tilesBackup;

        fi.do__9().if__3(gk.do__10 + do__5[3]);

        bu.if__5();
        break_ = do__5[0];
        case_ = do__5[0];
        int__3();
        fj.do__15().int__2(gk.do__10, do__5[0]);
    }
    /**
     * Marks every current bu.do__6 entry by setting its do__4. A mode other than -1 then adds a
     * new fp mark, and if__8 records the mode; -1 only marks the old entries and clears if__8.
     */
    public static void do__14(byte mode) {
        for (int i = do__5[2]; !isAtLeast(i, bu.do__6.size());
                ((bL) bu.do__6.elementAt(i++))
                        .do__4 = do__5[3] != 0) {
            ;
        }
        if (isNotEqual(mode, do__5[0])) {
            fp mark = new fp(mode, do__5[2]);
            bu.do__6.addElement(mark);
        }
        if__8 = mode;
    }
    /**
     * Linear search of int__3 for the go whose new_ equals key. Returns null when none matches.
     */
    public static go do__15(int key) {
        int size = int__3.size();

        for (int i = do__5[2]; !isAtLeast(i, size); i++) {
            go candidate = (go) int__3.elementAt(i);
            if (isEqual(candidate.new_, key)) {
                return candidate;
            }
        }
        return null;
    }
    // Fills the constant table used throughout the class.
    private static void byte_() {
        // Sized 168 so that indices 0–167 exist. Adding a constant at a higher index needs a
        // larger array, or the static block fails.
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
     * True for any code in [do__5[36], 0), the range that for__2 produces as j + do__5[36], or for
     * one of the listed codes. False otherwise.
     */
    public static boolean do__16(int i) {
        if (isAtLeast(i, do__5[36])) {
            if (isNegative(i)) {
                return do__5[3] != 0;
            }
        }

        if (isNotEqual(i, do__5[57]) && isNotEqual(i, do__5[58])
                && isNotEqual(i, do__5[59]) && isNotEqual(i, do__5[60])
                && isNotEqual(i, do__5[61]) && isNotEqual(i, do__5[62])
                && isNotEqual(i, do__5[63]) && isNotEqual(i, do__5[64])
                && isNotEqual(i, do__5[65]) && isNotEqual(i, do__5[66])
                && isNotEqual(i, do__5[67]) && isNotEqual(i, do__5[68])
                && isNotEqual(i, do__5[69]) && isNotEqual(i, do__5[53])
                && isNotEqual(i, do__5[41]) && isNotEqual(i, do__5[74])
                && isNotEqual(i, do__5[54]) && isNotEqual(i, do__5[55])
                && isNotEqual(i, do__5[75]) && isNotEqual(i, do__5[76])
                && isNotEqual(i, do__5[31]) && isNotEqual(i, do__5[77])
                && isNotEqual(i, do__5[78]) && isNotEqual(i, do__5[79])
                && !isEqual(i, do__5[80])) {
            return do__5[2] != 0;
        }

        return do__5[3] != 0;
    }
    // Stores a scaled copy of every entry of byte__2 in new_.
    public static void int__3() {
        if (isNotNull(byte__2)) {
            if (!isNull(int__3)) {
                for (int i = do__5[2]; !isAtLeast(i, byte__2.size()); i++) {
                    bv entry = (bv) byte__2.elementAt(i);
                    // do__15 supplies the shape whose cells do__12 codes. Those codes are written
                    // into if__6 before the scaled copy joins new_.
                    go target = do__15(entry.if__3);

                    do__12(entry, target);

                    // Entries hold cell coordinates, so the copy multiplies x and y by for__2 to
                    // get pixels.
                    bv scaled = new bv(entry.char_, entry.int_ * for__2, entry.if_ * for__2,
                            entry.do__6, entry.if__3);

                    scaled.do__4 = entry.do__4;
                    new_.addElement(scaled);
                }
                do__27(new_);
            }
        }

    }
    private static void case_() {
        // Rebuilds the particle points. Particles exist only when do__14 and short_ are non-zero
        // and no mode mark is set.
        else__2.removeAllElements();

        if (isNonZero(do__14) && isNonZero(short_) && !isNotEqual(if__8, do__5[0])) {
            if (isNotEqual(goto_, do__5[43]) && !isEqual(goto_, do__5[12])) {
                // The count is he.new__3 of the view width over do__5[30]. Each point's x lies
                // within the map width, and its y starts above the top by do__5[88] (or do__5[76]
                // on maps do__5[43] and do__5[12]) plus a value from he.new__3(bu.void_). The
                // third value is drawn from he.new__3(do__5[6]).
                int count = he.new__3(bu.goto__2 / do__5[30]);

                for (int i = do__5[2]; !isAtLeast(i, count); i++) {
                    else__2.addElement(new fo(he.new__3(do__10 * for__2),
                            -(do__5[88] + he.new__3(bu.void_)), he
                                    .new__3(do__5[6])));
                }
                return;
            }

            int count = he.new__3(bu.goto__2 / do__5[30]);

            for (int i = do__5[2]; !isAtLeast(i, count); i++) {
                else__2.addElement(new fo(he.new__3(do__10 * for__2), -(do__5[76] + he
                        .new__3(bu.void_)), he.new__3(do__5[6])));
            }
        }

    }
    /**
     * y pixel of a cell's row. The parameter is a cell index: with do__10 = 20 and for__2 = 16,
     * index 45 is row 2, giving y = 32.
     */
    private static int if__5(int y) {
        return (y / do__10) * for__2;
    }
    /**
     * True for codes in [do__5[36], 0) and for any code in the long list, which includes -1 and
     * do__5[2]. False only when x matches none of them.
     */
    public static boolean if__3(int x) {
        boolean flag;
        if (isAtLeast(x, do__5[36]) && isNegative(x)) {
            flag = do__5[3] != 0;
        } else if (isNotEqual(x, do__5[0]) && isNotEqual(x, do__5[37]) && isNotEqual(x, do__5[38]) && isNotEqual(x, do__5[39]) && isNotEqual(x, do__5[40]) && isNonZero(x) && isNotEqual(x, do__5[3]) && isNotEqual(x, do__5[4]) && isNotEqual(x, do__5[5]) && isNotEqual(x, do__5[6]) && isNotEqual(x, do__5[7]) && isNotEqual(x, do__5[8]) && isNotEqual(x, do__5[9]) && isNotEqual(x, do__5[10]) && isNotEqual(x, do__5[12]) && isNotEqual(x, do__5[11]) && isNotEqual(x, do__5[14]) && isNotEqual(x, do__5[15]) && isNotEqual(x, do__5[16]) && isNotEqual(x, do__5[13]) && isNotEqual(x, do__5[22]) && isNotEqual(x, do__5[21]) && isNotEqual(x, do__5[41]) && isNotEqual(x, do__5[42]) && isNotEqual(x, do__5[43]) && isNotEqual(x, do__5[44]) && isNotEqual(x, do__5[45]) && isNotEqual(x, do__5[46]) && isNotEqual(x, do__5[47]) && isNotEqual(x, do__5[48]) && isNotEqual(x, do__5[28]) && isNotEqual(x, do__5[49]) && isNotEqual(x, do__5[50]) && isNotEqual(x, do__5[51]) && isNotEqual(x, do__5[17]) && isNotEqual(x, do__5[18]) && isNotEqual(x, do__5[52]) && isNotEqual(x, do__5[53]) && isNotEqual(x, do__5[54]) && isNotEqual(x, do__5[55]) && isNotEqual(x, do__5[56]) && isNotEqual(x, do__5[30]) && !isEqual(x, do__5[19])) {
            flag = do__5[2] != 0;
        } else {
            flag = do__5[3] != 0;
        }
        return flag;
    }
    public final void if__4(Graphics graphics) {
        // Restarts all three read positions, so each call draws every entry once.
        class_ = do__5[2];
        void_ = do__5[2];
        float_ = do__5[2];
        // merge-draw the three lists, always taking the element with the smallest if_ first
        while (!isAtLeast(class_, case__2.size()) || !isAtLeast(void_, new_.size()) || isLess(float_, char__2.size())) {
            for_ = null;
            if__2 = null;
            int__2 = null;
            if (isLess(class_, case__2.size()))
                int__2 = (bg) case__2.elementAt(class_);
            if (isLess(void_, new_.size()))
                if__2 = (bg) new_.elementAt(void_);
            if (isLess(float_, char__2.size()))
                for_ = (fy) char__2.elementAt(float_);
            // Picks the head with the smallest if_. Ties go to char__2 first, then new_, then
            // case__2. All three lists must already be sorted ascending for the result to be in
            // depth order.
            if (!isNotNull(int__2) || isNotNull(if__2) && !isLess(int__2.if_, if__2.if_) || isNotNull(for_) && !isLess(int__2.if_, for_.if_)) {
                if (!isNotNull(if__2) || isNotNull(for_) && !isLess(if__2.if_, for_.if_)) {
                    if (isNotNull(for_)) {
                        for_.do__4(graphics);
                        float_ += do__5[3];
                    }
                } else {
                    if__2.do__4(graphics);
                    void_ += do__5[3];
                }
            } else {
                int__2.do__4(graphics);
                class_ += do__5[3];
            }
        }
        // Draws the target marker centred (anchor do__5[5], which is HCENTER | VCENTER) above the
        // target. It uses do__5[30] as the height for if__2 == do__5[9] and the target's new_
        // otherwise, and moves up by final_ / 2.
        if (isZero(bu.else__2) && !isNull(do__2)) {
            graphics.drawImage(gk.if__8, do__2.int_ * dB.this_, (do__2.if_ - (isEqual(do__2.if__2, do__5[9]) ? do__5[30] : do__2.new_)) * dB.this_ - final_ / do__5[4], do__5[5]);
        }
        if (isNonZero(fF.do__7?1:0))
            do__16.do__5(graphics);
    }
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }
    public final void do__17(int level) {
        // When aa.do__10().do__9() holds, bu.new_ is cleared and bu.if__5() runs before the load.
        if (isNonZero(aa.do__10().do__9()?1:0)) {
            bu.new_ = do__5[2];
            bu.if__5();
        }
        if (isNotNull(bu.do__29)) bu.do__29 = null;
        bu.do__17.for__3();
        AngelChip.do__9.void_ = do__5[2];
        else_ = do__5[0];
        do__12.do__2 = bK.bN;
        bu.do__6.removeAllElements();
        AngelChip.do__9.if__3 = do__5[2] != 0;
        fF.do__7 = do__5[2] != 0;
        fi.do__3 = do__5[2] != 0;
        AngelChip.do__9.do__5((byte) do__5[2]);
        // try_ clears the lists and the camera's selection, so every object of the previous map is
        // gone before do__6 refills them.
        try_();
        gk.if_.removeAllElements();
        do__2 = null;
        gk.do__8 = null;
        // A Calendar field of the current time picks the variant: do__5[2] when the field is in
        // [do__5[8], do__5[18]), otherwise do__5[3].
        int field = Calendar.getInstance().get(do__5[11]);
        do__14 = isLess(field, do__5[18]) && !isLess(field, do__5[8]) ? (byte) do__5[2] : (byte) do__5[3];
        char_ = if__3[do__14];
        int idx = level - do__5[3];
        // No background when the level index falls outside do__6 or its entry is -1. Map do__5[56]
        // always builds one, using tile do__5[2].
        if (isNotEqual(idx, do__5[56]) && (!isNonNegative(idx) || !isLess(idx, do__6.length) || isEqual(do__6[idx], do__5[0]))) {
            break_ = do__5[0];
            do__11 = null;
        } else if (isNotEqual(idx, do__5[56]) && isEqual(break_, do__6[idx]) && !isNotEqual(case_, do__14)) {
            // keep background and art image
        } else {
            // Builds the strip as an Image of do__5[55] × dB.this_ pixels square. t.do__10 fills
            // its top do__5[30] × dB.this_ rows with the variant colour, then draws the image
            // named by the variant and the one named by tile followed by variant. Loading sits
            // between c.do__8 and c.do__9.
            int tile = isEqual(idx, do__5[56]) ? do__5[2] : do__6[idx];
            break_ = tile;
            c.do__8(bK.aC);
            Image imgLeft = c.do__7(new StringBuffer().append(tile).append(do__14).toString());
            Image imgRight = c.do__7(new StringBuffer().append(do__14).toString());
            Image background = Image.createImage(do__5[55] * dB.this_, do__5[55] * dB.this_);
            do__11 = background;
            Graphics g = background.getGraphics();
            t.do__10(do__5[2], do__5[2], do__5[55] * dB.this_, do__5[30] * dB.this_, if__3[do__14], g);
            g.drawImage(imgRight, do__5[2], do__5[50] * dB.this_, do__5[89]);
            g.drawImage(imgLeft, do__5[2], do__5[55] * dB.this_, do__5[89]);
            c.do__9();
        }
        // The tile sheet reloads only when the variant changed or no sheet exists. Maps do__5[19]
        // and do__5[56] use their own images and set case_ to -1, so the next ordinary map reloads
        // unless do__14 is -1.
        if (!isEqual(case_, do__14) || isNull(do__9)) {
            if (isEqual(level - do__5[3], do__5[19])) {
                try {
                    case_ = do__5[0];
                    do__9 = new cp(Image.createImage(new StringBuffer().append(bK.for__2()).append("/wedding.png").toString()), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (isNotEqual(level - do__5[3], do__5[56])) {
                // The cell size is set before the cp is built, because the frame size is for__2 ×
                // dB.this_.
                for__2 = do__5[21];
                case_ = do__14;
                // The sheet pixels come from the variant's /data/h file combined with the shared
                // /data/data block by he.do__14.
                InputStream img = he.do__5(new StringBuffer().append(bK.for__2()).append("/data/h").append(do__14).toString());
                InputStream dataStream = he.do__5(new StringBuffer().append(bK.for__2()).append("/data/data").toString());
                try {
                    byte[] imgData = new byte[img.available()];
                    img.read(imgData);
                    byte[] mapInfo = new byte[dataStream.available()];
                    dataStream.read(mapInfo);
                    do__9 = new cp(he.do__14(imgData, mapInfo), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    for__2 = do__5[12];
                    case_ = do__5[0];
                    do__9 = new cp(Image.createImage(new StringBuffer().append(bK.for__2()).append("/tileDuaXe.png").toString()), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        InputStream stream;
        if (isNotNull(stream = do__25(level))) {
            // Rows default to do__5[10], and the switch sets them for the listed levels (cases are
            // level − 1). do__6 divides the stream size by this number, so a wrong row count
            // shifts every row.
            if__9 = (short) do__5[10];
            switch (level - do__5[3]) {
                case 103: // fall through
                case 109: // fall through
                case 59: // fall through
                case 62: // fall through
                case 58: // fall through
                case 100: // fall through
                case 64: // fall through
                case 101: // fall through
                case 63: // fall through
                case 104: // fall through
                case 57: // fall through
                case 20:
                    if__9 = (short) do__5[11];
                    break;
                case 25: // fall through
                case 21:
                    if__9 = (short) do__5[9];
                    break;
                case 18:
                    if__9 = (short) do__5[30];
                    break;
                case 108: // fall through
                case 9:
                    if__9 = (short) do__5[10];
                    break;
                case 17:
                    if__9 = (short) do__5[8];
                    break;
                case 61: // fall through
                case 60: // fall through
                case 65:
                    if__9 = (short) do__5[7];
                    break;
                case 19:
                    if__9 = (short) do__5[13];
                    break;
                case 10:
                    if__9 = (short) do__5[43];
                    break;
                case 107:
                    if__9 = (short) do__5[16];
                    break;
            }
        }
        // When do__25 finds no resource, stream is null and do__6 re-runs placement on the
        // previous grid, with a fresh if__6.
        do__6(stream, level, do__5[3] != 0);
        // goto_ takes the new index only after do__6, which relied on it still holding the
        // previous one.
        goto_ = level - do__5[3];
        System.out.println(new StringBuffer().append("index: ").append(goto_).toString());
        // Re-adds the current mode mark, which was removed from bu.do__6 above, when this level
        // has a background entry.
        if (isNotEqual(if__8, do__5[0]) && isLess(goto_, do__6.length) && isNotEqual(do__6[goto_], do__5[0])) {
            bu.do__6.addElement(new fp(if__8, do__5[2]));
        }
        char_();
        case_();
        // try_ emptied case__2, so the player is added back when aa.do__10().do__9() holds and its
        // for__6 is set.
        if (isNonZero(aa.do__10().do__9()?1:0) && isNotNull(AngelChip.do__9.for__6))
            if_(AngelChip.do__9);
        if (isZero(bu.new_))
            bu.new_ = do__5[3];
        System.gc();
    }
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }
    /**
     * Returns the first eb in case__2 whose if__2 is zero and whose new__3 equals type, or null.
     */
    public static eb do__18(int type) {
        for (int idx = do__5[2]; !isAtLeast(idx, case__2.size()); idx++) {
            bg bgItem = (bg) case__2.elementAt(idx);
            if (isZero(bgItem.if__2) && isEqual(((bU) bgItem).new__3, type)) {
                return (eb) bgItem;
            }
        }
        return null;
    }
    private static boolean isZero(int i) {
        return i == 0;
    }
    /**
     * Despite the parameter names, col is the sprite id and row is a cell index. The sprite is
     * centred over the run of equal do__7 values starting there and sits do__5[6] pixels above the
     * cell bottom. Nothing is added while else_ is not -1.
     */
    private static void if__6(int col, int row) {
        if (isNotEqual(else_, do__5[0])) return;
        Y spriteEntry = new Y(col, do__11(row) + do__5(row, do__7), if__5(row) + for__2 - do__5[6]);
        new_.addElement(spriteEntry);
    }
    /**
     * Cell index of a pixel point, or -1 outside the grid. Example with for__2 = 16 and do__10 =
     * 20: (40, 35) gives 42.
     */
    public static int if__7(int x, int y) {
        return isNonNegative(x) && isAtMost(x, do__10 * for__2) && !isAtLeast(((y / for__2) * do__10) + (x / for__2), if__6.length) ? ((y / for__2) * do__10) + (x / for__2) : do__5[0];
    }
    public final void for__3(final Graphics pG)
    {
        if (!isNull(do__11)) {
            // Fills the view with the variant colour before the strip is drawn.
            pG.setColor(char_);
            pG.fillRect(fi.do__9().for_, fi.do__9().if_, bu.goto__2, bu.long__2);
            // The strip scrolls at do__5[32] / do__5[85] of the camera speed. lLeft is its shift,
            // and lFirstColumn is the first strip copy that can be visible. Copies repeat every
            // do__5[55] × dB.this_ pixels, and the loop draws one extra copy to cover the right
            // edge.
            final int lLeft = fi.do__9().for_ * do__5[32] / do__5[85];
            final int lFirstColumn = (fi.do__9().for_ - lLeft) / (do__5[55] * dB.this_);
            int lTop = -(do__5[74] - for__2 + for__2 / do__5[4]) * dB.this_;
            if (isEqual(goto_, do__5[56])) {
                lTop += do__5[86] * dB.this_;
            }
            // background strip, repeated across the visible width
            for (int lColumn = lFirstColumn;!isGreater(lColumn, lFirstColumn + bu.goto__2 / (do__5[55] * dB.this_) + do__5[3]); lColumn++) {
                pG.drawImage(do__11, lLeft + lColumn * (do__5[55] * dB.this_), lTop, do__5[2]);
            }
            if (isNotNull(do__3)) {
                for (int lIndex = do__5[2];!isAtLeast(lIndex, do__3.size()); lIndex++) {
                    final fo lItem = (fo) do__3.elementAt(lIndex);
                    // Each item scrolls at (do__5[32] + 3 × if__2) / do__5[85] of the camera
                    // speed, so a larger if__2 moves faster.
                    final int lShift = fi.do__9().for_ * (do__5[32] + lItem.if__2 * do__5[5]) / do__5[85];
                    ds.do__10(pG, lItem.do__2, lItem.if_ + lShift, lItem.for_, do__5[87]);
                }
            }
            int lSize;
            // Particles are single pixels, shifted by the strip offset and coloured from for__5 by
            // their do__2.
            if (isPositive(lSize = else__2.size())) {
                for (int lIndex = do__5[2];!isAtLeast(lIndex, lSize); lIndex++) {
                    final fo lPoint = (fo) else__2.elementAt(lIndex);
                    pG.setColor(for__5[lPoint.do__2]);
                    pG.fillRect(lPoint.if_ + lLeft, lPoint.for_, do__5[3], do__5[3]);
                }
            }
            if (isNotNull(do__13)) {
                for (int lIndex = do__5[2];!isAtLeast(lIndex, do__13.length); lIndex++) {
                    pG.drawImage(gM.do__16[do__5[2]], do__13[lIndex].if_, do__13[lIndex].for_, do__5[2]);
                }
            }
            if (isPositive(bu.do__6.size())) {
                for (int lIndex = do__5[2];!isAtLeast(lIndex, bu.do__6.size()); lIndex++) {
                    bu.do__6.elementAt(lIndex);
                }
            }
            if (isNotNull(try__2)) {
                for (int lIndex = do__5[2];!isAtLeast(lIndex, try__2.size()); lIndex++) {
                    ((m) try__2.elementAt(lIndex)).do__4(pG);
                }
            }
            // When the view is wider than the map, the strips left of x 0 and past the map's right
            // edge are filled with colour do__5[2]. Their width is the negated camera x.
            if (isGreater(bu.goto__2, do__10 * for__2)) {
                pG.setColor(do__5[2]);
                pG.fillRect(fi.do__9().for_, fi.do__9().if_, -fi.do__9().for_, bu.long__2);
                pG.fillRect(do__10 * for__2 * dB.this_, fi.do__9().if_, -fi.do__9().for_, bu.long__2);
            }
        } else {
            // With no strip image, the view is cleared with colour do__5[3] instead.
            pG.setColor(do__5[3]);
            pG.fillRect(fi.do__9().for_, fi.do__9().if_, bu.goto__2, bu.long__2);
        }
        int lColumns;
        // The visible columns end one past the view's right edge, clamped to do__10, and the rows
        // are clamped to if__9 the same way. Rows are always scanned from do__5[2], and columns
        // from the camera's first column, floored at 0.
        if (isGreater(lColumns = (fi.do__9().for_ + bu.goto__2) / for__2 + do__5[3], do__10)) {
            lColumns = do__10;
        }
        int lRows;
        if (isGreater(lRows = (fi.do__9().if_ + bu.long__2) / for__2 + do__5[3], if__9)) {
            lRows = if__9;
        }
        int lStartColumn;
        if (isNegative(lStartColumn = fi.do__9().for_ / (for__2 * dB.this_))) {
            lStartColumn = do__5[2];
        }
        for (int lRow = do__5[2];!isAtLeast(lRow, lRows); lRow++) {
            for (int lColumn = lStartColumn;!isAtLeast(lColumn, lColumns); lColumn++) {
                short lTile;
                if (isNotEqual(lTile = do__7[lRow * do__10 + lColumn], do__5[0])) {
                    // A tile value is a flat frame index into the sheet: row tile / do__9.do__3,
                    // column tile % do__9.do__3. Cells with -1 are skipped. Example with 10 frames
                    // per row: tile 23 draws row 2, column 3.
                    final int lFrameRow = lTile / do__9.do__3;
                    do__9.if_(lFrameRow, lTile % do__9.do__3, lColumn * (for__2 * dB.this_), lRow * for__2 * dB.this_, pG);
                }
            }
        }
        // The focus marker is drawn at do__15 with frame do__2 / 2, only while a frame image and a
        // positive player void_ exist.
        if (isNotNull(if__4) && isNotEqual(byte_, do__5[0]) && isPositive(AngelChip.do__9.void_)) {
            if__4.do__4(do__15.do__2 / do__5[4], do__15.if_, do__15.for_, byte_, do__5[5], pG);
        }
    }
    public fd()
    {
        // Shared action entry that do__17 keeps resetting.
        do__12 = new fH(bK.bN, new cG());
        // short_ gates whether case_ creates particles.
        short_ = he.new__3(do__5[5]);
        for__2 = do__5[21];
        c.do__8(bK.bs);
        // The clouds of the day sky, drawn by fd (do__13) and drifting over gM.
        gM.do__16[do__5[2]] = gM.do__16[do__5[3]] = c.do__7("den");
        if__7 = c.do__7("s0");
        // The focus sprite's frame size depends on bu.else__2.
        if (isNonZero(bu.do__8 ? 1 : 0)) {
            cp lCp = null;
            if (isZero(bu.else__2)) {
                lCp = new cp(c.do__7("focus"), do__5[28] * dB.this_, do__5[15] * dB.this_);
            } else {
                lCp = new cp(c.do__7("focus"), do__5[29] * dB.this_, do__5[11] * dB.this_);
            }
            if__4 = lCp;
            do__15 = new fo();
        }
        c.do__9();
    }
    /**
     * The same test as do__16, with four more listed codes: do__5[70], do__5[71], do__5[72] and
     * do__5[73].
     */
    public static boolean for__4(final int pCode)
    {
        if (isAtLeast(pCode, do__5[36]) && isNegative(pCode)) {
            return do__5[3] != 0;
        }
        if (isNotEqual(pCode, do__5[57]) && isNotEqual(pCode, do__5[58]) && isNotEqual(pCode, do__5[59]) && isNotEqual(pCode, do__5[60]) && isNotEqual(pCode, do__5[61]) && isNotEqual(pCode, do__5[62]) && isNotEqual(pCode, do__5[63]) && isNotEqual(pCode, do__5[64]) && isNotEqual(pCode, do__5[65]) && isNotEqual(pCode, do__5[66]) && isNotEqual(pCode, do__5[67]) && isNotEqual(pCode, do__5[68]) && isNotEqual(pCode, do__5[69]) && isNotEqual(pCode, do__5[70]) && isNotEqual(pCode, do__5[71]) && isNotEqual(pCode, do__5[53]) && isNotEqual(pCode, do__5[72]) && isNotEqual(pCode, do__5[73]) && isNotEqual(pCode,
            do__5[41]) && isNotEqual(pCode, do__5[74]) && isNotEqual(pCode, do__5[54]) && isNotEqual(pCode, do__5[55]) && isNotEqual(pCode, do__5[75]) && isNotEqual(pCode, do__5[76]) && isNotEqual(pCode, do__5[31]) && isNotEqual(pCode, do__5[77]) && isNotEqual(pCode, do__5[78]) && isNotEqual(pCode, do__5[79]) && !isEqual(pCode, do__5[80])) {
            return do__5[2] != 0;
        }

        return do__5[3] != 0;
    }
    private static boolean isNotNull(Object o)
    {
        return o != null;
    }
    public final void int__4(final Graphics pG)
    {
        // Translates by the negated camera position so that for__3 can paint in world coordinates.
        bu.if__9(pG);
        bu.if__9(pG);
        pG.translate(-fi.do__9().for_, -fi.do__9().if_);
        for__3(pG);
    }
    private static boolean isAtMost(int i, int i1)
    {
        return i <= i1;
    }
    private void char_()
    {
        // Clouds are cleared, and rebuilt as do__5[6] points only when do__14 is not 1. The x
        // values step by do__5[20] pixels from the camera x across the view, and the y values are
        // do__5[34] minus a multiple of do__5[30].
        do__13 = null;
        if (isEqual(do__14, do__5[3])) {
            return;
        }
        do__13 = new fo[do__5[6]];
        for (int lIndex = do__5[2];!isAtLeast(lIndex, do__13.length); lIndex++) {
            final int lX = fi.do__9().for_ + he.new__3(bu.goto__2 / do__5[20] + do__5[7]) * do__5[20];

            final int lY = do__5[34] - he.new__3(do__5[5]) * do__5[30];

            do__13[lIndex] = new fo(lX, lY);
        }
        he.do__7();
    }
    private static void if__8(final int pId)
    {
        int   lE;
        int   i;
        bv    lEntry;
        en    lGroup;
        fo    lMonster;
        go    lHero;
        // Entries in ds.int__2 for this map get their cells coded through do__12 and a copy scaled
        // from cells to pixels in new_.
        for (int lIndex = do__5[2];!isAtLeast(lIndex, ds.int__2.size()); lIndex++) {
            lEntry = (bv) ds.int__2.elementAt(lIndex);
            if (isEqual(lEntry.char_, pId)) {
                lHero = ds.do__16(lEntry.if__3);
                do__12(lEntry, lHero);
                new_.addElement(new bv(lEntry.char_, lEntry.int_ * for__2, lEntry.if_ * for__2, lEntry.do__6, lEntry.if__3));
            }
        }
        if (isNotNull(ds.new_)) {
            for (lE = do__5[2];!isAtLeast(lE, ds.new_.size()); lE++) {
                lGroup = (en) ds.new_.elementAt(lE);
                // Each group point whose do__2 is the map gets code do__5[67] if its cell lies
                // inside if__6, and a label with the group's new_ text at the cell centre.
                for (i = do__5[2];!isAtLeast(i, lGroup.do__3.size()); i++) {
                    lMonster = (fo) lGroup.do__3.elementAt(i);
                    if (isEqual(lMonster.do__2, pId)) {
                        if (isNonNegative(lMonster.for_ * do__10 + lMonster.if_) && isLess(lMonster.for_ * do__10 + lMonster.if_, if__6.length)) {
                            if__6[lMonster.for_ * do__10 + lMonster.if_] = (short) do__5[67];
                        }
                        do__20(lGroup.new_, lMonster.if_ * for__2 + for__2 / do__5[4], lMonster.for_ * for__2 + for__2 / do__5[4]);
                    }
                }
            }
        }
    }
    private static void if__9(final int p1, final byte p2, final int p3)
    {
        int  lK;
        // Acts only for order 0, so callers can pass their running counters and only the first
        // cell of a kind gets a label.
        if (isNonZero(p2)) {
            return;
        }
        // The label goes at the middle of the horizontal run of equal do__7 values, or of the
        // vertical run when the cell below matches instead. p3 = 1 uses the literal "thoat"
        // instead of bK.try_. No run means no label.
        if (isLess(p1 + do__5[3], do__7.length) && isEqual(do__7[p1], do__7[p1 + do__5[3]])) {
            lK = p1;
            for (int lIndex = p1;!isAtLeast(lIndex, do__7.length); lIndex++) {
                if (!isLess(lIndex + do__5[3], do__7.length) || isNotEqual(do__7[lIndex], do__7[lIndex + do__5[3]])) {
                    int lSecond = do__5[3];
                    String lLabel;
                    if (isNotEqual(p3, lSecond)) {
                        lLabel = bK.try_;
                    } else {
                        lLabel = "thoat";
                    }
                    int lGap = do__11(p1);
                    // Example with for__2 = 16: a run of 3 starting at column 3, row 4 puts x at
                    // 48 + 3 × 16 / 2 = 72. y is 64 + 8, plus 8 more when else_ is not -1, plus 8
                    // more when p3 is 2.
                    int lOffset = (lIndex - lK + do__5[3]) * for__2 / do__5[4];
                    int lJ = if__5(p1);

                    int lSide;
                    if (isEqual(else_, do__5[0])) {
                        lSide = for__2 / do__5[4];
                    } else {
                        lSide = for__2;
                    }
                    int lOne = do__5[2];
                    if (isEqual(p3, do__5[4])) {
                        lOne = for__2 / do__5[4];
                    }
                    do__20(lLabel, lGap + lOffset, lJ + lSide + lOne);
                    return;
                }
            }
        } else if (isLess(p1 + do__10, do__7.length) && isEqual(do__7[p1], do__7[p1 + do__10])) {
            lK = p1;
            for (int lIndex = p1;!isAtLeast(lIndex, do__7.length); lIndex += do__10) {
                if (!isLess(lIndex + do__10, do__7.length) || isNotEqual(do__7[lIndex], do__7[lIndex + do__10])) {
                    String lLabel;
                    if (isNotEqual(p3, do__5[3])) {
                        lLabel = bK.try_;
                    } else {
                        lLabel = "thoat";
                    }
                    // Vertical runs put the label do__5[5] pixels into the cell, with y at half
                    // the run's pixel height below the start row's top.
                    int lDistance = (lIndex - lK) / do__10 + do__5[3];
                    int lPixels = lDistance * for__2 / do__5[4];
                    do__20(lLabel, do__11(p1) + do__5[5], if__5(p1) + lPixels);
                    return;
                }
            }
        }
    }
    /**
     * Labels are added only while aa.do__10().for_ is set.
     */
    private static void do__20(final String pMessage, final int pX, final int pY)
    {
        if (isNonZero(aa.do__10().for_ ? 1 : 0)) {
            new_.addElement(new cg(pMessage, pX, pY));
        }
    }
    /**
     * Clears the target first if it is the entity being removed.
     */
    public static void do__21(final bg pBackground)
    {
        if (isSame(do__2, pBackground)) {
            do__2 = null;
        }
        case__2.removeElement(pBackground);
    }
    public final void new__3()
    {
        // Drags are handled only when bu.do__8 is set, fk.do__16() is not bu.do__18, and no
        // bu.do__13, bu.do__22 or bu.do__7 is open.
        if (isNotSame(fk.do__16(), bu.do__18) && isNonZero(bu.do__8 ? 1 : 0)) {
            if (!isNull(bu.do__13) || !isNull(bu.do__22) || isNotNull(bu.do__7)) {
                return;
            }

            boolean lI = bu.do__20(do__5[2], do__5[2], bu.goto__2, bu.long__2);

            if (isNonZero(lI ? 1 : 0)) {
                int lDragGX = bu.do__14();
                int lDragGY = bu.if__6();
                // On a new press, records the camera origin so that the drag moves relative to it.
                if (isNonZero(bu.for__3 ? 1 : 0)) {
                    bu.for__3 = do__5[2] != 0;
                    const_ = fi.do__9().for_;
                    catch_ = fi.do__9().if_;
                    do__8 = do__5[3] != 0;
                }
                if (isNonZero(do__8 ? 1 : 0)) {
                    if (isNonZero(bu.try__2 ? 1 : 0)) {
                        // The camera follows only once the drag exceeds do__5[20] pixels on either
                        // axis, so small jitters do not scroll.
                        if (!isAtMost(he.if_(lDragGX), do__5[20]) || isGreater(he.if_(lDragGY), do__5[20])) {
                            fi.do__9().do__4 = const_ + lDragGX;
                            fi.do__9().int_ = catch_ + lDragGY;
                            fi.do__9().do__7(fi.do__9().do__4 + bu.int_, fi.do__9().int_ + bu.void_);
                            fi.do__9().do__2 = System.currentTimeMillis() / 100L;
                        }
                    }
                    // On release, a drag shorter than do__5[30] on both axes counts as a tap.
                    // Unless gk.for__3 is set, the tap becomes a world-space target for the
                    // player, clamped to y ≥ 0.
                    if (isNonZero(bu.byte__2 ? 1 : 0)) {
                        bu.byte__2 = do__5[2] != 0;
                        do__8 = do__5[2] != 0;

                        if (isLess(he.if_(lDragGX), do__5[30]) && isLess(he.if_(lDragGY), do__5[30])) {
                            if (isZero(gk.for__3 ? 1 : 0)) {
                                do__15.if_ = bu.if_ + fi.do__9().for_;
                                do__15.for_ = bu.char__2 + fi.do__9().if_;
                                if (isNegative(do__15.for_)) {
                                    do__15.for_ = do__5[2];
                                }
                                AngelChip.do__9.do__19 = do__15;
                                AngelChip.do__9.for_();
                            }
                        }
                    }
                }
            }
        }
    }
    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }
    /**
     * Marks the cell at column pX and row pY with code do__5[52]. There is no bounds check.
     */
    public static void do__22(final int pX, final int pY)
    {
        if__6[pY * do__10 + pX] = (short) do__5[52];
    }
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }
    private static void else_()
    {
        bu.do__10(bK.r, new cm());
    }
    /**
     * Returns true for codes do__5[91] and do__5[52]. Codes do__5[70] to do__5[73] give true only
     * while the player's do__10 is do__5[100]; every other code, including do__5[81] for points
     * outside the grid, gives false.
     */
    public static boolean do__23(final int pX, final int pY)
    {
        int lTile = do__8(pX, pY);
        if (isNotEqual(lTile, do__5[91])) {
            if (!isEqual(lTile, do__5[52])) {
                if (isEqual(AngelChip.do__9.do__10, do__5[100]) && (!isNotEqual(lTile, do__5[72]) || !isNotEqual(lTile, do__5[71]) || !isNotEqual(lTile, do__5[73]) || isEqual(lTile, do__5[70]))) {
                    return do__5[3] != 0;
                }
                return do__5[2] != 0;
            }
            return do__5[3] != 0;
        }
        return do__5[3] != 0;
    }
    /**
     * Positive ids make a Y sprite, and others make an ey with do__5[2]. Nothing is added while
     * else_ is not -1.
     */
    public static void do__24(final int pId, final int pX, final int pY)
    {
        if (isNotEqual(else_, do__5[0])) {
            return;
        }

        ey lEffect;
        if (isPositive(pId)) {
            lEffect = new Y(pId, pX, pY);
        } else {
            lEffect = new ey(pId, pX, pY, do__5[2]);
        }
        new_.addElement(lEffect);
    }
    /**
     * Opens the packed /a.clazz resource on each call and reads the entry named by the level
     * number in decimal. Returns null when it has no data.
     */
    public static InputStream do__25(int pResId)
    {
        c.do__5 = new c("/a.clazz");
        final String resName = "" + pResId;
        final byte[] data = c.do__5.do__3(resName);
        ByteArrayInputStream is = null;

        if (isNotNull(data)) {
            try {
                is = new ByteArrayInputStream(data);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return is;
    }
    /**
     * Returns the dD in case__2 whose wrapped entity's new__3 is pId, or null.
     */
    public static dD do__26(final int pId)
    {
        for (int lIndex = do__5[2];!isAtLeast(lIndex, case__2.size()); lIndex++) {
            final bg lBk = (bg) case__2.elementAt(lIndex);
            if (isEqual(lBk.if__2, do__5[6]) && isEqual(((dD) lBk).do__13.new__3, pId)) {
                return (dD) lBk;
            }
        }
        return null;
    }
    /** Dispatches a press at the given screen position to the action it hits. */
    public static boolean if__10(int x, int y)
    {
        int code = do__8(x, y);
        // Presses outside the grid (-2), or codes that fr.do__10 rejects while bu.do__29 is open,
        // are not handled and return false.
        if (isNotNull(bu.do__29) && !isNonZero(fr.do__10(code) ? 1 : 0) || isEqual(code, do__5[81])) {
            return do__5[2] != 0;
        }
        switch (code) {
            // Code -1: when a strip exists it runs do__16.do__6(-1); otherwise it runs
            // gk.do__40().import_().
            case -1: {
                gk.do__40();
                gk.switch_();
                if (isEqual(goto_, do__5[22])) {
                    dN.do__43();
                }
                if (isNotNull(do__11)) {
                    do__16.do__6((byte) do__5[0]);
                    break;
                }
                gk.do__40().import_();
                break;
            }
            // Codes 0–18 not handled elsewhere are map numbers, and the press travels to that map.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18: {
                gk.do__40();
                gk.switch_();
                fj.do__15().int__2(code, do__5[0]);
                break;
            }
            case 9: {
                else_();
                break;
            }
            // Codes 10 and 19 set case_ to -1 so that the target map reloads its sheet, and travel
            // to maps do__5[30] and do__5[19].
            case 10: {
                bu.do__15();
                gk.do__40();
                gk.switch_();
                case_ = do__5[0];
                fj.do__15().int__2(do__5[30], do__5[0]);
                break;
            }
            case 12: {
                else_();
                break;
            }
            case 17: {
                else_();
                break;
            }
            case 19: {
                bu.do__15();
                gk.do__40();
                gk.switch_();
                case_ = do__5[0];
                fj.do__15().int__2(do__5[19], do__5[0]);
                break;
            }
            case 20: {
                fP.do__17().if__4((short) do__5[2]);
                bu.do__15();
                break;
            }
            case 21: {
                gB.do__35().case_();
                break;
            }
            case 23: {
                fP.do__17().else_(do__5[43]);
                bu.do__15();
                break;
            }
            case 24: {
                if (isNotNull(dN.byte__6) && !isNotEqual(dN.byte__5, AngelChip.do__9.new__3)) {
                    dN.do__43().do__10(dN.byte__5, dN.byte__6, dN.new__7, dN.if_, dN.int__8, dN.do__21, dN.new__6);
                    break;
                }
                bu.do__15();
                dN.do__43().if__7(AngelChip.do__9.new__3, do__5[3] != 0);
                break;
            }
            case 25: {
                dN.do__43().else_();
                break;
            }
            // Codes 27 and 56 do nothing on maps do__5[18], do__5[37] and do__5[38].
            case 27:
            case 56: {
                if (isNotEqual(goto_, do__5[18]) && isNotEqual(goto_, do__5[38]) && isNotEqual(goto_, do__5[37])) {
                    gk.do__40().double_();
                }
                break;
            }
            case 28: {
                dN.do__43();
                dN.if__5();
                break;
            }
            case 29: {
                bu.do__15();
                fj.do__15().if__7(gk.do__10);
                break;
            }
            case 52: {
                dN.do__43();
                dN.try_();
                break;
            }
            case 53: {
                dN.do__43();
                dN.int_();
                break;
            }
            case 54: {
                return Q.do__12().do__18(x, y);
            }
            case 55: {
                bu.do__15();
                final by screen = fP.do__17();
                screen.do__4((byte) do__5[82]);
                screen.if__2();
                break;
            }
            case 57: {
                gk.do__40();
                gk.switch_();
                gk.do__40();
                gk.do__12((byte) do__5[3]);
                break;
            }
            case 58: {
                gk.do__40();
                gk.do__12((byte) do__5[4]);
                break;
            }
            case 59: {
                gk.do__40();
                gk.do__12((byte) do__5[5]);
                break;
            }
            case 62: {
                gk.do__40();
                gk.switch_();
                gk.do__40();
                gk.do__12((byte) do__5[8]);
                break;
            }
            case 63: {
                gk.do__40();
                gk.do__12((byte) do__5[9]);
                break;
            }
            case 64: {
                gk.do__40();
                gk.do__12((byte) do__5[10]);
                break;
            }
            // Codes 68–70 pass their offset from do__5[70] to gk.byte__2.
            case 68:
            case 69:
            case 70: {
                gk.do__40();
                gk.byte__2(code - do__5[70]);
                break;
            }
            case 71: {
                bu.do__15();
                fP.do__17().for__3((byte) do__5[0]);
                break;
            }
            case 78: {
                gk.do__40();
                gk.do__54(bK.aB, do__5[7]);
                break;
            }
            // Code 83 looks for a group point on the pressed cell whose do__2 is the current map
            // number (goto_ + 1). The first match opens a two-entry menu for that group and
            // returns true.
            case 83: {
                final int column = x / for__2;
                final int row = y / for__2;
                final int targetColumn = column;
                if (isNotNull(ds.new_)) {
                    for (int entryIndex = do__5[2]; !isAtLeast(entryIndex, ds.new_.size()); entryIndex++) {
                        final en entry = (en) ds.new_.elementAt(entryIndex);
                        for (int itemIndex = do__5[2]; !isAtLeast(itemIndex, entry.do__3.size()); itemIndex++) {
                            final fo item = (fo) entry.do__3.elementAt(itemIndex);
                            // an item on the pressed cell that is within reach opens its action menu
                            if (isEqual(item.if_, targetColumn) && isEqual(item.for_, row)
                                    && isEqual(goto_ + do__5[3], item.do__2)) {
                                final Vector actions = new Vector<>();
                                actions.addElement(new fH(bK.bk, new cs(entry)));
                                actions.addElement(new fH(bK.d, new cu()));
                                bu.if__15(entry.for_, actions);
                                return do__5[3] != 0;
                            }
                        }
                    }
                }
                break;
            }
            case 84: {
                dN.do__43();
                dN.do__38((byte) do__5[4]);
                break;
            }
            case 85: {
                dN.do__43();
                dN.do__38((byte) do__5[5]);
                break;
            }
            // Codes 86 and 87 send dN.do__15 the pressed cell's index offset from the anchor cell
            // that tiles 157 and 158 stored.
            case 86: {
                final int cell = if__7(x, y);
                final int originCell = if__7(fc.do__11.if_, fc.do__11.for_);
                dN.do__43();
                dN.do__15(do__5[4], cell - originCell, dN.case__6);
                break;
            }
            case 87: {
                final int cell = if__7(x, y);
                final int originCell = if__7(gR.do__13.if_, gR.do__13.for_);
                dN.do__43();
                dN.do__15(do__5[3], cell - originCell, dN.int__5);
                break;
            }
            // Mode 1 on maps do__5[37] and do__5[38], 2 on do__5[13], and 3 elsewhere.
            case 89: {
                int mode;
                if (isNotEqual(goto_, do__5[37]) && !isEqual(goto_, do__5[38])) {
                    if (isEqual(goto_, do__5[13])) {
                        mode = do__5[4];
                    }
                    else {
                        mode = do__5[5];
                    }
                }
                else {
                    mode = do__5[3];
                }
                fP.do__17().char_(mode);
                bu.do__15();
                break;
            }
            case 93: {
                gk.do__40();
                gk.do__54(bK.aB, do__5[6]);
                break;
            }
            case 94: {
                fP.do__17().char_(do__5[6]);
                bu.do__15();
                break;
            }
            case 95: {
                bu.do__15();
                dN.char__3 = AngelChip.do__9.int_;
                dN.try__5 = AngelChip.do__9.if_;
                eP.do__11().case__2(do__5[2], do__5[2]);
                break;
            }
            case 96: {
                bu.do__15();
                dN.char__3 = AngelChip.do__9.int_;
                dN.try__5 = AngelChip.do__9.if_;
                eP.do__11().do__2(do__5[2], do__5[2]);
                break;
            }
            case 97: {
                dN.do__43();
                dN.goto_();
                break;
            }
            case 98: {
                dN.do__43().case_();
                break;
            }
            case 100: {
                gk.do__40();
                gk.case__2(do__5[7]);
                break;
            }
            case 101: {
                gk.do__40();
                gk.case__2(do__5[8]);
                break;
            }
            case 103: {
                gk.do__40();
                gk.case__2(do__5[5]);
                break;
            }
            case 104: {
                gk.do__40();
                gk.case__2(do__5[6]);
                break;
            }
            case 107: {
                bu.do__15();
                gk.try__5 = goto_;
                fP.do__17().else_(do__5[12]);
                break;
            }
            // Saves the player position into do__4 and new__2 before opening the screen.
            case 108:
            case 109: {
                do__4 = AngelChip.do__9.int_;
                new__2 = AngelChip.do__9.if_;
                bu.do__15();
                gk.if__4 = (byte) do__5[3];
                fP.do__17().if__4((short) do__5[6]);
                break;
            }
            case 110: {
                bu.do__15();
                eL.do__11().new_(AngelChip.do__9.new__3);
                break;
            }
            case 111: {
                bu.do__15();
                final by screen = fP.do__17();
                screen.do__4((byte) do__5[83]);
                screen.if__2();
                break;
            }
            // Snaps the press to its cell's horizontal centre plus one, and to y = cell top +
            // do__5[7]. Example with for__2 = 16: x 37 gives 32 + 8 + 1 = 41. gB's side point is
            // set one cell away from the player's side.
            case 112: {
                if (isNotEqual(AngelChip.do__9.for__2, do__5[14])) {
                    gB.do__35().for__2 = AngelChip.do__9.if_;
                    // snap the press to the middle of its grid cell
                    final int centerX = x / for__2 * for__2 + for__2 / do__5[4] + do__5[3];
                    if (isLess(centerX, AngelChip.do__9.int_)) {
                        gB.do__35().if__2 = centerX + for__2;
                    }
                    else {
                        gB.do__35().if__2 = centerX - for__2;
                    }
                    AngelChip.do__9.do__9(centerX, y / for__2 * for__2 + do__5[7]);
                    gk.do__40();
                    gk.do__16(AngelChip.do__9.int_, AngelChip.do__9.if_, AngelChip.do__9.int__3,
                            AngelChip.do__9.goto__3);
                    AngelChip.do__9.if__9((byte) do__5[14]);
                    eL.do__11().try_(do__5[14]);
                }
                break;
            }
            // Codes in [do__5[36], 0) open screen code − do__5[36] and are remembered in if_ for
            // the next spawn.
            default: {
                if (isAtLeast(code, do__5[36]) && isNegative(code)) {
                    bu.do__15();
                    if_ = code;
                    fP.do__17().if__4((short) (code - do__5[36]));
                    break;
                }
                // A top-row press on code do__5[84] sets the player's do__5 when gk.if__3 holds;
                // otherwise it opens a screen once, guarded by gk.byte__5. It still returns false.
                if (isZero(AngelChip.do__9.do__5 ? 1 : 0) && isZero(y / for__2) && isEqual(code, do__5[84])) {
                    if (isNonZero(gk.if__3 ? 1 : 0)) {
                        AngelChip.do__9.do__5 = do__5[3] != 0;
                    }
                    else {
                        final by screen = fj.do__15();
                        if (isZero(gk.byte__5 ? 1 : 0)) {
                            gk.byte__5 = do__5[3] != 0;
                            screen.do__4((byte) do__5[73]);
                            screen.if__2();
                        }
                    }
                }
                return do__5[2] != 0;
            }
        }
        return do__5[3] != 0;
    }
    /**
     * Sorts by if_ ascending in place and returns the same vector. Example: [5,2,9,1] → [1,5,9,2]
     * → [1,2,9,5] → [1,2,5,9]. Equal values may change order. An exception returns the vector as
     * far as it was sorted.
     */
    public static Vector do__27(Vector vector) {
        try {
            int size = vector.size();
            for (int i = do__5[2]; !isAtLeast(i, size - do__5[3]); ++i) {
                bg first = (bg) vector.elementAt(i);
                for (int j = i + do__5[3]; !isAtLeast(j, size); ++j) {
                    bg second = (bg) vector.elementAt(j);
                    if (isGreater(first.if_, second.if_)) {
                        vector.setElementAt(first, j);
                        vector.setElementAt(second, i);
                        first = second;
                    }
                }
            }
        } catch (Exception ex) {
            return vector;
        }
        return vector;
    }
    /**
     * Eligible entries exclude the player and if__2 values do__5[6] and do__5[8]. Returns true for
     * any eligible entry in range, even an eb with if__3 set that is not selected.
     */
    private static boolean case__2(int idx) {
        bg candidate = (bg) case__2.elementAt(idx);
        if (isNotEqual(candidate.if__2, do__5[6]) && isNotSame(candidate, AngelChip.do__9)
                && isNotEqual(candidate.if__2, do__5[8])) {
            int dx = Math.abs(candidate.int_ - AngelChip.do__9.int_) / for__2;
            // this kind of candidate gets twice the range
            int rangeX = isEqual(candidate.if__2, do__5[9]) ? this_ << do__5[3] : this_;
            if (isLess(dx, rangeX)) {
                int dy = Math.abs(candidate.if_ - AngelChip.do__9.if_) / for__2;
                int rangeY = isEqual(candidate.if__2, do__5[9]) ? this_ << do__5[3] : this_;
                if (isLess(dy, rangeY)) {
                    // The cast to eb is reached only when isZero(candidate.if__2) holds, because of
                    // short-circuit evaluation.
                    if (!isZero(candidate.if__2) || isZero(((eb) candidate).if__3 ? 1 : 0)) {
                        do__2 = candidate;
                    }

                    if (isZero(candidate.if__2) && isZero(((eb) candidate).if__3 ? 1 : 0)) {
                        gk.do__8 = (eb) case__2.elementAt(idx);
                    }

                    return do__5[3] != 0;
                }
            }
        }
        return do__5[2] != 0;
    }
    private static boolean isNull(Object o) {
        return o == null;
    }
    private static boolean isGreater(int left, int right) {
        return left > right;
    }
    /**
     * Copies the right neighbour for a cell in the first column and the left neighbour otherwise,
     * so the copy never wraps to another row.
     */
    private static void do__28(int idx, short[] arr) {
        if (isZero(idx % do__10)) {
            arr[idx] = arr[idx + do__5[3]];
        } else {
            arr[idx] = arr[idx - do__5[3]];
        }

    }
    private static boolean isNegative(int value) {
        return value < 0;
    }
    /**
     * Stores try_ and int_, returns to the normal mode, opens fP's do__5[43] screen unless
     * AngelChip.do__7 is already do__5[43], then travels to map first with second.
     */
    public static void do__29(byte first, byte second, int newTry, int newInt) {
        try_ = newTry;
        int_ = newInt;
        else_ = do__5[0];
        bu.do__15();
        if (isNotEqual(AngelChip.do__7, do__5[43])) {
            fP.do__17().else_(do__5[43]);
        }

        fj.do__15().int__2(first, second);
    }
    /**
     * Spawn point beside the run of equal codes starting at start. For a horizontal run it is at
     * the run's centre, one cell below, or above on the last row. For a vertical run it is one
     * cell left, or right in the first column. Example: for__2 16, a horizontal run of 2 at column
     * 4, row 0 gives (80, 24).
     */
    private static fo do__30(int start) {
        int i;
        if (isLess(start + do__5[3], if__6.length) && isEqual(if__6[start], if__6[start + do__5[3]])) {
            // run along the row
            for (i = start; !isAtLeast(i, if__6.length); ++i) {
                if (!isLess(i + do__5[3], if__6.length) || isNotEqual(if__6[i], if__6[i + do__5[3]])) {
                    int offset = for__2;
                    if (isEqual(start / do__10, if__9 - do__5[3])) {
                        offset = -for__2;
                    }

                    return new fo(do__11(start) + (i - start + do__5[3]) * for__2 / do__5[4], if__5(start) + for__2 / do__5[4] + offset);
                }
            }
        } else if (isLess(start + do__10, if__6.length) && isEqual(if__6[start], if__6[start + do__10])) {
            // run along the column
            for (i = start; !isAtLeast(i, if__6.length); i += do__10) {
                if (!isLess(i + do__10, if__6.length) || isNotEqual(if__6[i], if__6[i + do__10])) {
                    int offset = -for__2;
                    if (isZero(start % do__10)) {
                        offset = for__2;
                    }

                    return new fo(do__11(start) + for__2 / do__5[4] + offset, if__5(start) + ((i - start) / do__10 + do__5[3]) * for__2 / do__5[4]);
                }
            }
        }

        return null;
    }
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
    /**
     * Removes the entity and its dD wrapper, if one exists.
     */
    public static void for__5(eb entry) {
        case__2.removeElement(entry);
        dD linked = do__26(entry.new__3);
        if (isNotNull(linked)) {
            case__2.removeElement(linked);
        }

    }

}
