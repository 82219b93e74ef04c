package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The farm's static data, as the server sends it: crops and their products (ew), animals and
 * other units (gg), tools and decorations (dC), boards (et), the sprite sheets and the region table
 * that cuts frames out of them, and single images by id.
 *
 * Messages and the tables they fill (the layouts are read by the parsers below):
 * 55 the tables (do__6), 56 the region table (if__8), 54 one sprite sheet (do__15), 82 one image
 * (put straight into do__7 by M), 51 the crop sale prices (do__16).
 */
public final class bt {

    /** -1 until the tables arrived, 0 once they are in, 1 once the farm was opened with them. */
    public static int do__9 = -1;

    /** Crops and products, in the order the server lists them. */
    public static ew[] do__8 = new ew[0];

    /** Animals and other units (gg), in list order. */
    public static Vector if__2 = new Vector();

    /** Tools and decorations (dC), in list order; dN.do__31 finds them by if__3. */
    public static Vector for_ = new Vector();

    /** Boards (et), in list order. */
    public static Vector do__3 = new Vector();

    /** Single images (b) by the decimal text of their id; message 82 fills it. */
    public static Hashtable do__7 = new Hashtable();

    /** Sprite sheets by index; G.new_ picks one. An entry is null until its image arrived. */
    public static Image[] do__10 = new Image[0];

    /** Regions of the sprite sheets, indexed by the frame ids of ew.do__4. */
    public static G[] do__11 = new G[0];

    // units by id (gg.for__2) and boards by id (et.do__2)
    private static Hashtable unitsById = new Hashtable();
    private static Hashtable boardsById = new Hashtable();

    private bt() {
    }

    /**
     * Draws the image with the given id, anchored at (x, y). An image that has not arrived yet is
     * requested (see do__5) and nothing is drawn.
     */
    public static void do__10(Graphics graphics, int id, int x, int y, int anchor) {
        b image = do__5(id);
        // Only the empty entry that do__5 stores has do__3 -1, so it is never drawn.
        if (image.do__3 != -1) {
            graphics.drawImage(image.do__4, x, y, anchor);
        }
    }

    /**
     * The image with the given id. When it is not there yet, an empty b (do__3 -1, size 0) is
     * kept under the id and the image is asked for once (message 82); the answer replaces the
     * empty entry. Never null.
     */
    public static b do__5(int id) {
        String key = String.valueOf(id);
        b image = (b) do__7.get(key);
        if (image == null) {
            image = new b();
            // The empty entry is stored before the request goes out, so later calls for the same
            // id find it and do not ask again.
            do__7.put(key, image);
            // A negative id still gets its empty entry but is never requested, so it stays empty.
            if (id >= 0) {
                // The id goes out as a short: only ids up to 32767 arrive unchanged.
                eP.do__11().sendShortOnly2((short) id);
            }
        }
        return image;
    }

    /** The crop or product whose id (ew.int_) is id, or null. */
    public static ew if__5(int id) {
        // The scan is linear, and with duplicate ids the first crop in table order wins.
        for (int i = 0; i < do__8.length; i++) {
            if (do__8[i].int_ == id) {
                return do__8[i];
            }
        }
        return null;
    }

    /**
     * Like if__5, for callers that hold an id taken from the farm itself: an unknown id gives an
     * empty ew (no frames, no prices) instead of null.
     */
    public static ew do__2(int id) {
        ew crop = if__5(id);
        if (crop == null) {
            crop = new ew();
            crop.int_ = (short) id;
            crop.do__4 = new short[0];
            crop.do__3 = "";
            crop.if__3 = "";
        }
        return crop;
    }

    /** The unit type whose id (gg.for__2) is id; an unknown id gives an empty gg. */
    public static gg do__13(int id) {
        // The keys come from byte ids (readByte), so only ids from -128 to 127 can ever be found.
        // 200 finds nothing, because it was stored as -56.
        gg unit = (gg) unitsById.get(new Integer(id));
        if (unit == null) {
            unit = new gg();
            // The empty unit gets the id cut to a byte, so 200 becomes -56.
            unit.for__2 = (byte) id;
            unit.do__7 = "";
            unit.if__3 = "";
        }
        return unit;
    }

    /** The board whose id (et.do__2) is id, or null. */
    public static et do__14(int id) {
        return (et) boardsById.get(new Integer(id));
    }

    /**
     * A price entry for the crop, product or unit with the given id: do__2 the id, do__3 the two
     * prices and do__6 the name. An unknown id gives prices of 0 and an empty name.
     */
    public static eA do__12(int id) {
        eA entry = new eA();
        entry.do__2 = (short) id;
        ew crop = if__5(id);
        // Crops are looked up before units: an id found in both tables gets the crop's prices and
        // name.
        if (crop != null) {
            entry.do__3[0] = crop.if__2[0];
            entry.do__3[1] = crop.if__2[1];
            entry.do__6 = crop.do__3;
            return entry;
        }
        gg unit = (gg) unitsById.get(new Integer(id));
        if (unit != null) {
            entry.do__3[0] = unit.do__8[0];
            entry.do__3[1] = unit.do__8[1];
            entry.do__6 = unit.do__7;
        }
        return entry;
    }

    /**
     * Called when the farm opens with freshly received tables: marks them as used and asks for
     * every sprite sheet that has not arrived yet (message 54).
     */
    public static void do__4() {
        // This is set even when the tables never arrived (do__9 was -1).
        do__9 = 1;
        for (int i = 0; i < do__10.length; i++) {
            if (do__10[i] == null) {
                // Only missing slots are asked for. The slot count comes from messages 56 and 54,
                // so nothing is requested before one of them arrived.
                eP.do__11().sendShort((short) i);
            }
        }
    }

    /**
     * Message 55, the farm tables. Layout (DataInput, big-endian):
     * <pre>
     * short crops, each: short int_ (id), short do__2, short if_, UTF do__3, UTF if__3,
     *   short for_, short try_, short new_, byte do__6, boolean do__8, short if__2[0],
     *   short if__2[1], byte n + n shorts do__4 (frames), byte n + n bytes do__7
     * short units, each: byte for__2 (id), UTF do__7, UTF if__3, byte do__4, byte if__4,
     *   short do__3, short if__2, int do__6, short for_, short int_, int do__8[0], int do__8[1],
     *   3 shorts do__2, 3 x 12 bytes do__5
     * short tools, each: short if__3 (id), short do__5, byte do__2, byte if_, boolean do__3,
     *   int do__7, int if__2, UTF do__4
     * short boards, each: short do__2 (id), short if_, short for_, UTF do__4,
     *   byte n + n shorts do__3, byte n + n shorts if__2
     * </pre>
     * The tables are replaced only when the whole message could be read.
     */
    public static void do__6(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            ew[] crops = new ew[in.readShort()];
            for (int i = 0; i < crops.length; i++) {
                crops[i] = readCrop(in);
            }

            Vector units = new Vector();
            Hashtable units2 = new Hashtable();
            // A count of 0 or below reads no entries.
            for (int i = in.readShort(); i > 0; i--) {
                gg unit = readUnit(in);
                units.addElement(unit);
                // With a duplicate id both units stay in the list, but the later one wins in the
                // id table.
                units2.put(new Integer(unit.for__2), unit);
            }

            Vector tools = new Vector();
            for (int i = in.readShort(); i > 0; i--) {
                tools.addElement(readTool(in));
            }

            Vector boards = new Vector();
            Hashtable boards2 = new Hashtable();
            for (int i = in.readShort(); i > 0; i--) {
                et board = readBoard(in);
                boards.addElement(board);
                boards2.put(new Integer(board.do__2), board);
            }
            in.close();

            // Reached only after every read succeeded. A message cut short throws EOFException
            // first, and the old tables stay.
            do__8 = crops;
            if__2 = units;
            unitsById = units2;
            for_ = tools;
            do__3 = boards;
            boardsById = boards2;
            // A 1 is never set back to 0 by tables that arrive again.
            if (do__9 == -1) {
                do__9 = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 56, the region table. Layout: byte sheet count, short region count, then each
     * region as six shorts new_ (sheet), try_ (x), for_ (y), int_ (width), if_ (height), do__2
     * (the layout of the avatar tables' regions, see ds.readRegion).
     * Sheets already received keep their image when the count allows.
     */
    public static void if__8(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            int sheets = in.readUnsignedByte();
            G[] regions = new G[in.readShort()];
            for (int i = 0; i < regions.length; i++) {
                regions[i] = ds.readRegion(in);
            }
            in.close();
            // The sheets only grow here: a smaller count keeps the current length and every image.
            resizeSheets(sheets);
            do__11 = regions;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 54, one sprite sheet: its index, the number of sheets in all, and the image bytes.
     * Bytes that are no image leave the sheet empty.
     */
    public static void do__15(short index, short count, byte[] data) {
        if (index < 0) {
            return;
        }
        // The array covers index even when count is smaller. Index 5 with count 3 gives 6 slots.
        resizeSheets(Math.max(count, index + 1));
        try {
            // When createImage throws, the slot keeps whatever it held before.
            do__10[index] = Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 51, the sale prices of the crops: values[i] becomes the price (ew.new_) of the i-th
     * crop of the table, for the first count crops. The two numbers that close the message are
     * not part of the tables and are not kept.
     */
    public static void do__16(byte count, short[] values, int first, int second) {
        // Prices go by position, not by crop id. A negative count sets nothing.
        int n = Math.min(Math.min(count, values.length), do__8.length);
        for (int i = 0; i < n; i++) {
            do__8[i].new_ = values[i];
        }
    }

    private static void resizeSheets(int count) {
        // This never shrinks, so indexes already requested or filled stay valid.
        if (count <= do__10.length) {
            return;
        }
        Image[] sheets = new Image[count];
        // Received images keep their indexes in the larger array.
        System.arraycopy(do__10, 0, sheets, 0, do__10.length);
        do__10 = sheets;
    }

    private static ew readCrop(DataInputStream in) throws IOException {
        ew crop = new ew();
        crop.int_ = in.readShort();
        crop.do__2 = in.readShort();
        crop.if_ = in.readShort();
        crop.do__3 = in.readUTF();
        crop.if__3 = in.readUTF();
        crop.for_ = in.readShort();
        crop.try_ = in.readShort();
        crop.new_ = in.readShort();
        crop.do__6 = in.readByte();
        crop.do__8 = in.readBoolean();
        crop.if__2[0] = in.readShort();
        crop.if__2[1] = in.readShort();
        crop.do__4 = readShorts(in);
        // The length is an unsigned byte, from 0 to 255.
        crop.do__7 = new byte[in.readUnsignedByte()];
        in.readFully(crop.do__7);
        return crop;
    }

    private static gg readUnit(DataInputStream in) throws IOException {
        gg unit = new gg();
        unit.for__2 = in.readByte();
        unit.do__7 = in.readUTF();
        unit.if__3 = in.readUTF();
        unit.do__4 = in.readByte();
        unit.if__4 = in.readByte();
        unit.do__3 = in.readShort();
        unit.if__2 = in.readShort();
        unit.do__6 = in.readInt();
        unit.for_ = in.readShort();
        unit.int_ = in.readShort();
        unit.do__8[0] = in.readInt();
        unit.do__8[1] = in.readInt();
        // The count is fixed by the length of gg's array, not sent in the message, so the layout
        // must match it.
        for (int i = 0; i < unit.do__2.length; i++) {
            unit.do__2[i] = in.readShort();
        }
        for (int row = 0; row < unit.do__5.length; row++) {
            in.readFully(unit.do__5[row]);
        }
        return unit;
    }

    private static dC readTool(DataInputStream in) throws IOException {
        dC tool = new dC();
        tool.if__3 = in.readShort();
        tool.do__5 = in.readShort();
        tool.do__2 = in.readByte();
        tool.if_ = in.readByte();
        tool.do__3 = in.readBoolean();
        tool.do__7 = in.readInt();
        tool.if__2 = in.readInt();
        tool.do__4 = in.readUTF();
        return tool;
    }

    private static et readBoard(DataInputStream in) throws IOException {
        et board = new et();
        board.do__2 = in.readShort();
        board.if_ = in.readShort();
        board.for_ = in.readShort();
        board.do__4 = in.readUTF();
        board.do__3 = readShorts(in);
        board.if__2 = readShorts(in);
        return board;
    }

    // a byte count, then that many shorts
    private static short[] readShorts(DataInputStream in) throws IOException {
        // An unsigned byte count, so from 0 to 255 values.
        short[] values = new short[in.readUnsignedByte()];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readShort();
        }
        return values;
    }
}
