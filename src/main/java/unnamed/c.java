package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * A resource pack: one file holding many named entries. Layout: an unsigned count byte, then per
 * entry a length byte, that many name bytes and an unsigned short size, then every entry's data
 * back to back in the same order (the layout bo reads, without its key).
 *
 * Screens load their images in a bracket: do__8 opens the pack named in bK (bK.bs, bK.cs, ...)
 * from bK.for__2() + "/" + name + ".clazz" as the current pack do__5, do__7 loads images from it
 * by entry name, and do__9 drops it so its data can be collected. fd reads numbered data entries
 * from "/a.clazz" through do__3.
 */
public final class c {

    /** The pack opened last by do__8 (or by fd); null when none is open. */
    public static c do__5;

    private final String path;
    private String[] names;
    private int[] offsets;
    private int[] sizes;
    private byte[] data;

    /**
     * Reads the whole pack at path (a resource path such as "/a.clazz"). A missing or broken pack
     * gives an empty one, whose lookups all return null.
     */
    public c(String path) {
        this.path = path;
        this.names = new String[0];
        this.offsets = new int[0];
        this.sizes = new int[0];
        this.data = new byte[0];
        InputStream raw = null;
        try {
            raw = getClass().getResourceAsStream(path);
            if (raw == null) {
                return;
            }
            DataInputStream in = new DataInputStream(raw);
            int count = in.readUnsignedByte();
            String[] entryNames = new String[count];
            int[] entryOffsets = new int[count];
            int[] entrySizes = new int[count];
            int total = 0;
            for (int i = 0; i < count; i++) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                entryNames[i] = new String(name);
                entryOffsets[i] = total;
                entrySizes[i] = in.readUnsignedShort();
                total += entrySizes[i];
            }
            byte[] payload = new byte[total];
            in.readFully(payload);
            this.names = entryNames;
            this.offsets = entryOffsets;
            this.sizes = entrySizes;
            this.data = payload;
        } catch (IOException e) {
            System.out.println("pack " + path + ": " + e);
        } finally {
            if (raw != null) {
                try {
                    raw.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Index of the first entry called name, or -1. */
    private int indexOf(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** A copy of the data of entry name, or null when the pack has no such entry. */
    public final byte[] do__3(String name) {
        int index = indexOf(name);
        if (index < 0) {
            return null;
        }
        byte[] copy = new byte[sizes[index]];
        System.arraycopy(data, offsets[index], copy, 0, sizes[index]);
        return copy;
    }

    /** Decodes entry name (or, failing that, name + ".png") as an image; null when absent. */
    private Image image(String name) {
        int index = indexOf(name);
        if (index < 0) {
            index = indexOf(name + ".png");
        }
        if (index < 0) {
            return null;
        }
        try {
            return Image.createImage(data, offsets[index], sizes[index]);
        } catch (Exception e) {
            System.out.println("pack " + path + ": bad image " + name);
            return null;
        }
    }

    /** Opens the pack called name as the current pack, replacing any pack still open. */
    public static void do__8(String name) {
        do__5 = new c(bK.for__2() + "/" + name + ".clazz");
    }

    /** Image name from the current pack; null when no pack is open or it lacks the image. */
    public static Image do__7(String name) {
        if (do__5 == null) {
            return null;
        }
        return do__5.image(name);
    }

    /** Drops the current pack. Images already loaded stay valid. */
    public static void do__9() {
        do__5 = null;
    }
}
