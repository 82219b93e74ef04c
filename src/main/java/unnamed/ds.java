package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * The avatar world's data store: the wearable items and effects (ai, looked up by id), the region
 * table that cuts their frames out of the sprite sheets, the furniture kinds (go), the furniture
 * placed in the houses (bv), the groups of figures on the maps (en) and the effect animations
 * (hk), plus the images they use, loaded on first use and kept.
 *
 * int__2() loads the tables: from the record store "avatarSV" when it holds a copy, otherwise from
 * the data bundled with the game (resource /data/avatar). Records go through he, which prefixes
 * the store names with the game version; if__3() drops the cached records when that version
 * changed.
 */
public final class ds {

    /** Furniture kinds (go), in list order. */
    public static Vector do__2 = new Vector();

    /** Version number of the loaded tables, -1 while none are loaded. */
    public static int do__4 = -1;

    /** Region table: frames of the sprite sheets, indexed by region id. */
    public static G[] do__6 = new G[0];

    /** Version name of the loaded tables, "" while none are loaded. */
    public static String do__7 = "";

    /** Every item and effect (ai: eX or cR), in list order. */
    public static ai[] do__8 = new ai[0];

    /** Images of the item parts by id (do__17). */
    public static Hashtable for__3 = new Hashtable();

    /** Icons by id (if__9). */
    public static Hashtable if__4 = new Hashtable();

    /** Furniture placed in the houses (bv: char_ house map, int_/if_ cell, if__3 kind). */
    public static Vector int__2 = new Vector();

    /** Groups of figures on the maps (en, with their spots as fo: if_ column, for_ row, do__2 map). */
    public static Vector new_ = new Vector();

    /** Store that holds a copy of the tables. */
    private static final String STORE = "avatarSV";

    /** Store names that hold caches to drop when the game version changed. */
    private static final String[] CACHES = {STORE, "avatarTileMap"};

    /** Record that names the game version the stored records belong to. */
    private static final String VERSION_RECORD = "avatar";

    /**
     * do__7 deletes VERSION + name, so this must match the prefix he puts on store names; if__3
     * also writes it as the current version.
     */
    private static final String VERSION = "2.5.8";

    /** Item ids from this one on are whole images; lower ones are drawn from the region table. */
    private static final int IMAGE_ID_BASE = 2000;

    /** Slots up to this one hold the avatar's own parts (body 0, pants 10, shirt 20, face 40, hair 50). */
    private static final int LAST_OWN_SLOT = 50;

    // items by id, sprite sheets (hp) by id, animations (hk) by id, items already prepared
    private static Hashtable itemsById = new Hashtable();
    private static Hashtable sheets = new Hashtable();
    private static Hashtable animations = new Hashtable();
    /**
     * prepared marks the items whose images were already requested, so do__8 loads them at most
     * once per load of the tables.
     */
    private static Hashtable prepared = new Hashtable();

    private ds() {
    }

    /**
     * (Re)loads the tables, from the stored copy or, without one, from the bundled data. When
     * neither can be read the tables are left empty and do__4 is -1. The image caches are
     * emptied, since ids may now point elsewhere.
     */
    public static void int__2() {
        // The stored copy wins over the bundled data. A stored copy that cannot be parsed does not
        // fall back to the bundle; it leaves the tables empty.
        byte[] data = he.do__13(STORE);
        if (data == null) {
            data = readResource(bK.for__2() + "/data/avatar");
        }
        // Clearing first drops the image caches, whose ids belong to the old tables, even when no
        // data could be found.
        clear();
        if (data != null) {
            try {
                read(new DataInputStream(new ByteArrayInputStream(data)));
            } catch (Exception e) {
                e.printStackTrace();
                // Leaves the tables empty and do__4 at -1 after a stream that ends early or is
                // malformed.
                clear();
            }
        }
    }

    /**
     * Run at start when the stored game version is missing or differs: drops the cached records
     * and writes the current version.
     */
    public static void if__3() {
        // The caches are deleted before the new version is written, so a run cut short here leaves
        // the old version and runs again at the next start.
        for (int i = 0; i < CACHES.length; i++) {
            do__7(CACHES[i]);
        }
        he.do__4(VERSION_RECORD, VERSION);
    }

    /** Deletes the record store written by he under the given name; a missing store is fine. */
    public static void do__7(String name) {
        try {
            // The name is given without the version prefix; VERSION is added here.
            RecordStore.deleteRecordStore(VERSION + name);
        } catch (Exception e) {
            // nothing stored under that name
        }
    }

    /** The record stored by he under the given name as a stream, or null when there is none. */
    public static DataInputStream do__27(String name) {
        byte[] data = he.do__13(name);
        if (data == null) {
            return null;
        }
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * The item or effect with the given id (its for_), or null. The images it is drawn from are
     * loaded the first time, so calling this ahead of drawing prepares the item.
     */
    public static ai do__8(int id) {
        Integer key = new Integer(id);
        ai item = (ai) itemsById.get(key);
        // The item is marked before its images load. clear() resets the marks, so a reload
        // prepares items again.
        if (item != null && prepared.get(key) == null) {
            prepared.put(key, item);
            prepare(item);
        }
        return item;
    }

    /** The furniture kind with the given id (go.new_), or null. */
    public static go do__16(int id) {
        // Linear search; when two kinds share an id, the first in list order wins.
        for (int i = 0; i < do__2.size(); i++) {
            go kind = (go) do__2.elementAt(i);
            if (kind.new_ == id) {
                return kind;
            }
        }
        return null;
    }

    /** The effect animation with the given id, or null when it is unknown or its sheet is missing. */
    public static hk do__20(int id) {
        hk animation = (hk) animations.get(new Integer(id));
        if (animation == null) {
            return null;
        }
        // do__11 keeps a sheet whose image failed to load, so a missing sheet stays missing until
        // the tables are reloaded.
        if (animation.do__6 == null) {
            animation.do__6 = do__11(animation.do__7).do__3;
            if (animation.do__6 == null) {
                return null;
            }
        }
        return animation;
    }

    /**
     * The sprite sheet with the given id (hp: do__2 the id, do__3 the image), loaded on first use
     * from /data/s&lt;id&gt;. Never null; a sheet that cannot be loaded has a null image.
     */
    public static hp do__11(int id) {
        Integer key = new Integer(id);
        hp sheet = (hp) sheets.get(key);
        if (sheet == null) {
            sheet = new hp();
            sheet.do__2 = (short) id;
            // A failed load is cached too, with a null image, so the resource is not read again.
            sheet.do__3 = loadImage(bK.for__2() + "/data/s" + id);
            sheets.put(key, sheet);
        }
        return sheet;
    }

    /**
     * The icon with the given id, loaded on first use from /data/i&lt;id&gt;. Never null: an icon
     * that cannot be loaded is an empty b (do__3 -1, size 0), kept so it is not tried again.
     */
    public static b if__9(int id) {
        return cachedImage(if__4, id, "/data/i");
    }

    /** The image of an item part with the given id, from /data/p&lt;id&gt;; like if__9 otherwise. */
    public static b do__17(int id) {
        return cachedImage(for__3, id, "/data/p");
    }

    /** Draws the icon with the given id (if__9) anchored at (x, y); an icon that is missing is skipped. */
    public static void do__10(Graphics graphics, int id, int x, int y, int anchor) {
        // Negative ids mean no icon; they are never looked up, so they never enter the cache.
        if (id < 0) {
            return;
        }
        b icon = if__9(id);
        if (icon.do__3 != -1) {
            graphics.drawImage(icon.do__4, x, y, anchor);
        }
    }

    /**
     * Draws the width x height region at (sx, sy) of the sprite sheet with the given id, with its
     * top-left corner at (x, y) and the given transform. Region coordinates are in sheet units and
     * are multiplied by dB.this_. A missing sheet draws nothing.
     */
    public static void do__19(Graphics graphics, int sheet, int sx, int sy, int width, int height,
            int x, int y, int transform) {
        Image image = do__11(sheet).do__3;
        if (image != null) {
            // Example: with dB.this_ 2, region (10, 4, 16, 16) is cut at (20, 8) with size 32 x
            // 32.
            graphics.drawRegion(image, sx * dB.this_, sy * dB.this_, width * dB.this_,
                    height * dB.this_, transform, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * True for the slots of the avatar's own parts, the ones a character is made of (eF), which
     * the farm's levels draw (eb.do__4); the other items (slots past 50) are false.
     */
    public static boolean do__9(int slot) {
        // Example: slot 40 (face) gives true; 51 and -1 give false.
        return slot >= 0 && slot <= LAST_OWN_SLOT;
    }

    /** The name of an item; "" when it has none. */
    public static String do__13(ai item) {
        return item.do__3 != null ? item.do__3 : "";
    }

    /** How long an item lasts: its if__3 in days, or "-" when it does not run out. */
    public static String do__26(ai item) {
        // if__3 is a byte, -128..127; zero or negative means the item does not run out.
        if (item.if__3 > 0) {
            return String.valueOf(item.if__3) + bK.bX;
        }
        return "-";
    }

    /** The entry of worn (cc) whose item sits in the given slot, or null. */
    public static cc do__29(int slot, Vector worn) {
        for (int i = 0; i < worn.size(); i++) {
            cc entry = (cc) worn.elementAt(i);
            // Entries whose item id is unknown are skipped, and the first entry found in the slot
            // wins. do__8 also prepares each item's images as a side effect.
            ai item = do__8(entry.do__4);
            if (item != null && item.do__2 == slot) {
                return entry;
            }
        }
        return null;
    }

    /** The item worn (worn holds cc) in the given slot, or null when that slot is empty. */
    public static ai do__22(Vector worn, int slot) {
        cc entry = do__29(slot, worn);
        return entry != null ? do__8(entry.do__4) : null;
    }

    /**
     * Every table is replaced by a new empty one; code still holding the old Vector or array keeps
     * it unchanged.
     */
    private static void clear() {
        do__4 = -1;
        do__7 = "";
        do__6 = new G[0];
        do__8 = new ai[0];
        do__2 = new Vector();
        int__2 = new Vector();
        new_ = new Vector();
        itemsById = new Hashtable();
        animations = new Hashtable();
        prepared = new Hashtable();
        sheets = new Hashtable();
        for__3 = new Hashtable();
        if__4 = new Hashtable();
    }

    // loads the sheet or image of every frame of the item
    private static void prepare(ai item) {
        if (item instanceof cR) {
            short[] frames = ((cR) item).do__5;
            // A cR with null do__5 prepares nothing.
            for (int i = 0; frames != null && i < frames.length; i++) {
                prepareFrame(item.for_, frames[i]);
            }
        } else {
            // Any other item has a single frame, int_.
            prepareFrame(item.for_, item.int_);
        }
    }

    private static void prepareFrame(int id, int frame) {
        // An item id of -1 loads nothing.
        if (id == -1) {
            return;
        }
        // Example: id 2005 with frame 7 loads part image /data/p7; id 12 with frame 3 loads the
        // sheet do__6[3].new_. A frame outside the region table is skipped.
        if (id >= IMAGE_ID_BASE) {
            do__17(frame);
        } else if (frame >= 0 && frame < do__6.length) {
            do__11(do__6[frame].new_);
        }
    }

    private static b cachedImage(Hashtable cache, int id, String prefix) {
        Integer key = new Integer(id);
        b image = (b) cache.get(key);
        if (image == null) {
            Image loaded = loadImage(bK.for__2() + prefix + id);
            // A failed load is stored as an empty b, so the path is tried only once per load of
            // the tables.
            image = loaded != null ? new b(loaded) : new b();
            cache.put(key, image);
        }
        return image;
    }

    private static Image loadImage(String path) {
        byte[] data = readResource(path);
        if (data == null) {
            return null;
        }
        try {
            // Any exception from he.do__11 is treated as no image, like a missing resource.
            return he.do__11(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readResource(String path) {
        InputStream in = he.do__5(path);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // The whole resource is gathered in memory; reading stops when read returns -1 at end
            // of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on success and on failure, so the stream is always closed.
            try {
                in.close();
            } catch (IOException e) {
                // already read
            }
        }
    }

    /**
     * Layout of the tables (DataInput, big-endian):
     * <pre>
     * int version (do__4), UTF version name (do__7)
     * short regions, each: short new_ (sheet), try_ (x), for_ (y), int_ (width), if_ (height), do__2
     * short items, each: byte kind (0 eX, 1 cR), short for_ (id), short int_, byte do__2 (slot),
     *   byte if__3 (days), short if__2, UTF do__3 (name), int do__4[0], int do__4[1] (prices);
     *   a cR goes on with byte for__2, byte int__2, byte n + n times (short do__5, byte do__6, byte if__5)
     * short furniture kinds, each: short new_, short do__2, short try_, short if_, byte for_,
     *   UTF do__4, byte do__5, int do__6, int int_, byte n + n times (byte column, byte row)
     * short placed furniture, each: byte house map, short column, short row, short do__6, short kind
     * short groups, each: UTF do__2, if_, for_, int_, new_, int do__4,
     *   byte n + n times (short map, short column, short row)
     * short animations, each: short id, short sheet (do__7), byte n + n regions as above,
     *   byte n + n parts (byte k + k times (byte region id, short x, short y)), byte n + n bytes do__5
     * </pre>
     */
    private static void read(DataInputStream in) throws IOException {
        int version = in.readInt();
        String name = in.readUTF();

        // Counts are signed shorts. A count above 32767 reads as negative, and new G[negative]
        // throws; int__2 catches this and leaves empty tables.
        G[] regions = new G[in.readShort()];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = readRegion(in);
        }

        ai[] items = new ai[in.readShort()];
        Hashtable byId = new Hashtable();
        for (int i = 0; i < items.length; i++) {
            items[i] = readItem(in);
            // A later item with the same id replaces the earlier one in the lookup, but both stay
            // in do__8.
            byId.put(new Integer(items[i].for_), items[i]);
        }

        Vector kinds = new Vector();
        // A zero or negative count reads no entries.
        for (int i = in.readShort(); i > 0; i--) {
            kinds.addElement(readKind(in));
        }

        Vector placed = new Vector();
        for (int i = in.readShort(); i > 0; i--) {
            int map = in.readByte();
            int column = in.readShort();
            int row = in.readShort();
            int value = in.readShort();
            // bv takes the fields in stream order; the last short is the kind.
            placed.addElement(new bv(map, column, row, value, in.readShort()));
        }

        Vector groups = new Vector();
        for (int i = in.readShort(); i > 0; i--) {
            groups.addElement(readGroup(in));
        }

        Hashtable anims = new Hashtable();
        for (int i = in.readShort(); i > 0; i--) {
            int id = in.readShort();
            // A later animation with the same id replaces the earlier one.
            anims.put(new Integer(id), readAnimation(in));
        }
        in.close();

        // The statics are assigned only after the whole stream was read, so a stream that fails
        // part way changes none of them.
        do__4 = version;
        do__7 = name;
        do__6 = regions;
        do__8 = items;
        itemsById = byId;
        do__2 = kinds;
        int__2 = placed;
        new_ = groups;
        animations = anims;
    }

    /** One region: six shorts new_ (sheet), try_ (x), for_ (y), int_ (width), if_ (height), do__2. */
    static G readRegion(DataInputStream in) throws IOException {
        G region = new G();
        region.new_ = in.readShort();
        region.try_ = in.readShort();
        region.for_ = in.readShort();
        region.int_ = in.readShort();
        region.if_ = in.readShort();
        region.do__2 = in.readShort();
        return region;
    }

    private static ai readItem(DataInputStream in) throws IOException {
        // Any kind byte other than 1 reads as an eX.
        boolean composite = in.readByte() == 1;
        ai item = composite ? (ai) new cR() : new eX();
        item.for_ = in.readShort();
        item.int_ = in.readShort();
        item.do__2 = in.readByte();
        item.if__3 = in.readByte();
        item.if__2 = in.readShort();
        item.do__3 = in.readUTF();
        item.do__4[0] = in.readInt();
        item.do__4[1] = in.readInt();
        if (composite) {
            cR parts = (cR) item;
            parts.for__2 = in.readByte();
            parts.int__2 = in.readByte();
            // Counts read with readUnsignedByte are 0..255, never negative.
            int n = in.readUnsignedByte();
            parts.do__5 = new short[n];
            parts.do__6 = new byte[n];
            parts.if__5 = new byte[n];
            for (int i = 0; i < n; i++) {
                parts.do__5[i] = in.readShort();
                parts.do__6[i] = in.readByte();
                parts.if__5[i] = in.readByte();
            }
        }
        return item;
    }

    private static go readKind(DataInputStream in) throws IOException {
        go kind = new go();
        kind.new_ = in.readShort();
        kind.do__2 = in.readShort();
        kind.try_ = in.readShort();
        kind.if_ = in.readShort();
        kind.for_ = in.readByte();
        kind.do__4 = in.readUTF();
        kind.do__5 = in.readByte();
        kind.do__6 = in.readInt();
        kind.int_ = in.readInt();
        kind.do__3 = new Vector();
        for (int i = in.readUnsignedByte(); i > 0; i--) {
            int column = in.readByte();
            kind.do__3.addElement(new fo(column, in.readByte()));
        }
        return kind;
    }

    private static en readGroup(DataInputStream in) throws IOException {
        en group = new en();
        group.do__2 = in.readUTF();
        group.if_ = in.readUTF();
        group.for_ = in.readUTF();
        group.int_ = in.readUTF();
        group.new_ = in.readUTF();
        group.do__4 = in.readInt();
        group.do__3 = new Vector();
        for (int i = in.readUnsignedByte(); i > 0; i--) {
            int map = in.readShort();
            int column = in.readShort();
            // The stream holds map, column, row, but fo takes column, row, map.
            group.do__3.addElement(new fo(column, in.readShort(), map));
        }
        return group;
    }

    private static hk readAnimation(DataInputStream in) throws IOException {
        hk animation = new hk();
        animation.do__7 = in.readShort();
        animation.do__4 = new G[in.readUnsignedByte()];
        for (int i = 0; i < animation.do__4.length; i++) {
            animation.do__4[i] = readRegion(in);
        }
        animation.do__3 = new u[in.readUnsignedByte()];
        for (int i = 0; i < animation.do__3.length; i++) {
            u part = new u();
            int n = in.readUnsignedByte();
            part.do__3 = new byte[n];
            part.if_ = new short[n];
            part.do__2 = new short[n];
            for (int j = 0; j < n; j++) {
                part.do__3[j] = in.readByte();
                part.if_[j] = in.readShort();
                part.do__2[j] = in.readShort();
            }
            animation.do__3[i] = part;
        }
        animation.do__5 = new byte[in.readUnsignedByte()];
        // readFully throws EOFException when fewer bytes remain, and that fails the whole load.
        in.readFully(animation.do__5);
        return animation;
    }
}
