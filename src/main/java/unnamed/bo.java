/*
 * Reads a packed resource whose entry names and contents are XOR-ed with key, takes two images and
 * a text table from it, and keeps the text as id-keyed strings in do__10. do__7 drives the load:
 * it builds the pack path, lets the private constructor read header and data, fetches entries by
 * exact name through loadImage and loadText, then closes and drops the pack. do__4 looks strings
 * up, do__2 adds more from a stream, and do__5 decodes any byte array with the same key.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class bo {

    private int headerSize;
    private static int[] consts;
    private String path;
    private DataInputStream stream;
    /**
     * Parallel arrays of length count: entry i is named names[i], starts at offsets[i] within data
     * and is sizes[i] bytes long.
     */
    private String[] names;
    private int[] offsets;
    private int[] sizes;
    private int count;
    private byte[] data;
    private final int keyLength = bo.key.length;

    private static void initConsts() {
        consts = new int[35];
        consts[0] = (0x3A ^ 0x30) ^ "  ".length();
        consts[1] = (0xE9 ^ 0xC2) & ~(0x4F ^ 0x64);
        consts[2] = (0xF ^ 0x2E) ^ (0x86 ^ 0x91);
        consts[3] = " ".length();
        consts[4] = ((82 + 132) - 183) + 147 ^ ((58 + 124) - -11) + 0;
        consts[5] = "  ".length();
        consts[6] = 0x5E ^ 0x30;
        consts[7] = "   ".length();
        consts[8] = ((81 + 19) - 14) + 92 ^ ((66 + 56) - 88) + 101;
        consts[9] = ((46 + 140) - 74) + 52 ^ ((111 + 58) - 92) + 83;
        consts[10] = 0x2C ^ 0x5B;
        consts[11] = 0x8E ^ 0x8B;
        consts[12] = ((191 + 87) - 176) + 90 ^ ((59 + 62) - 39) + 99;
        consts[13] = 0x30 ^ 0x36;
        consts[14] = (0x2C ^ 0x4C) ^ (0x5E ^ 0x39);
        consts[15] = ((167 + 180) - 196) + 34 ^ ((126 + 129) - 147) + 75;
        consts[16] = 0x2E ^ 0x60;
        consts[17] = 0xF ^ 0x68;
        consts[18] = 0xEC ^ 0x95;
        consts[19] = ((188 + 23) - 49) + 60 ^ ((102 + 73) - 35) + 47;
        consts[20] = 0x4F ^ 7;
        consts[21] = 0x96 ^ 0x9F;
        consts[22] = 0x48 ^ 0x19;
        consts[23] = (0xD8 ^ 0x80) ^ (0xE6 ^ 0xB4);
        consts[24] = 0xAA ^ 0xA1;
        consts[25] = ((141 + 147) - 227) + 106 ^ ((165 + 48) - 194) + 152;
        consts[26] = 0x72 ^ 0x7F;
        consts[27] = 0xEA ^ 0x9E;
        consts[28] = (0x2C ^ 0x17) ^ (0x51 ^ 0x58);
        consts[29] = (0x6A ^ 0x30) ^ (0x9E ^ 0xB6);
        consts[30] = (0xE0 ^ 0xBF) ^ (0x6E ^ 0x5A);
        consts[31] = 0x12 ^ 0x71;
        consts[32] = (0x66 ^ 0x32) ^ (0x2F ^ 7);
        consts[33] = ((82 + 31) - 78) + 104 ^ ((162 + 152) - 284) + 152;
        consts[34] = (0xA9 ^ 0xB2) ^ (0x37 ^ 0x17);
    }
    // XOR-ключ для данных ресурсов
    private static final byte[] key;
    public static Image do__5;
    // Загруженные строки
    public static final Hashtable do__10;

    /**
     * Number of strings stored by do__7; do__2 numbers its own strings upward from this value.
     */
    public static int do__6;

    /**
     * Pack read during do__7; null before and after it, which makes loadImage and loadText return
     * null.
     */
    private static bo resources;

    public static void do__7() {
        String[] lines;
        // Codes passed to aQ.do__26, whose result is appended to bK.for__2() to name the pack
        // resource.
        int[] packCodes = new int[consts[0]];
        packCodes[consts[1]] = consts[2];
        packCodes[consts[3]] = consts[4];
        packCodes[consts[5]] = consts[6];
        packCodes[consts[7]] = consts[8];
        packCodes[consts[9]] = consts[10];
        packCodes[consts[11]] = consts[12];
        packCodes[consts[13]] = consts[6];
        packCodes[consts[14]] = consts[13];
        // The pack must exist before the loadImage and loadText calls below, since both search
        // this instance.
        resources = new bo(bK.for__2() + aQ.do__26(packCodes));
        do__5 = bo.loadImage(String.valueOf((char) charCodes[consts[1]]));
        ej.byte__2 = bo.loadImage(String.valueOf((char) charCodes[consts[3]]));
        // Each name is one char from charCodes plus the shared suffix; the decoded text is split
        // on another charCodes char into one line per string.
        String[] allLines = lines = aQ.do__12(bo.loadText(String.valueOf((char) charCodes[consts[5]])), String.valueOf((char) charCodes[consts[7]]));
        int lineCount = allLines.length;
        int i = consts[1];
        while (isLess(i, lineCount)) {
            String line = lines[i];
            // The key keeps the separator char, matching the keys do__4 builds, so a line
            // "7<sep>Play" stores "Play" under "7<sep>"; a line without the separator gets an
            // empty key and keeps the whole line as its value.
            int separator = line.indexOf(charCodes[consts[9]]);
            String entryKey = line.substring(consts[1], separator + consts[3]);
            line = line.substring(separator + consts[3]);
            do__10.put(entryKey, line);
            i += consts[3];
            "".length();
            if ((0x1C ^ 0x18) != "   ".length()) continue;
            return;
        }
        do__6 = do__10.size();
        aO.do__7 = do__5;
        // Must run after the table is filled, otherwise the lookup finds nothing and stores null.
        cL.do__4 = bo.do__4(consts[1]);
        // Dropping the pack leaves its decoded data unreachable, and System.gc() asks the VM to
        // reclaim it.
        if (isNotNull(resources)) {
            resources.closeStream();
            bo.resources = null;
        }
        System.gc();
    }

    /**
     * Keys are the decimal id followed by the separator char, so id 12 looks up "12" plus that
     * char; an unknown id returns null.
     */
    public static String do__4(int id) {
        String entryKey = String.valueOf(id) + String.valueOf((char) charCodes[consts[9]]);
        boolean found = do__10.containsKey(entryKey);
        if (isNotZero(found ? consts[3] : consts[1])) {
            return (String) do__10.get(entryKey);
        }
        return null;
    }

    public static void do__2(DataInputStream input) throws IOException {
        int total = input.readInt();
        int i = consts[1];
        while (isLess(i, total)) {
            // do__6 + i is added as numbers before the string is appended, so with do__6 = 40 and
            // i = 2 the key is "42" plus the separator.
            String entryKey = do__6 + i + String.valueOf((char) charCodes[consts[9]]);
            do__10.put(entryKey, input.readUTF());
            i += consts[3];
            "".length();
            if ("   ".length() >= 0) continue;
            return;
        }
    }

    private static int[] charCodes;
    private static int[] suffixCodes;

    public bo() {
    }

    /**
     * Header layout: an unsigned byte entry count, then per entry a signed length byte, that many
     * XOR-ed name bytes and an unsigned short size, followed by all entry data in one block.
     */
    private bo(String path) {
        int offset = consts[1];
        int total = consts[1];
        this.path = path;
        this.headerSize = consts[1];
        this.stream = new DataInputStream(this.getClass().getResourceAsStream(this.path));
        try {
            int nameLength;
            int i;
            this.count = i = this.stream.readUnsignedByte();
            this.headerSize += consts[3];
            this.names = new String[this.count];
            this.offsets = new int[this.count];
            this.sizes = new int[this.count];
            i = consts[1];
            while (isLess(i, this.count)) {
                byte[] nameBytes = new byte[nameLength = this.stream.readByte()];
                this.stream.read(nameBytes);
                "".length();
                this.applyKey(nameBytes);
                this.names[i] = new String(nameBytes);
                // Offsets are running totals of earlier sizes, so sizes 100 and 40 place the
                // second entry 100 bytes after the first within data.
                this.offsets[i] = offset;
                this.sizes[i] = this.stream.readUnsignedShort();
                offset += this.sizes[i];
                total += this.sizes[i];
                this.headerSize += nameLength + consts[7];
                i += consts[3];
                "".length();
                if (((((17 + 38) - 21) + 116 ^ (110 + 62) - 149 + 147) & ((0xF2 ^ 0xC1) ^ (0x5B ^ 0x54) ^ -" ".length())) > (((7 ^ 0) ^ (0x26 ^ 0x6B)) & (((136 + 72) - 202) + 205 ^ (138 + 150) - 151 + 16 ^ -" ".length())))
                    throw null;
            }
            // total is the sum of all sizes, so readFully throws an IOException when the resource
            // is shorter than the header claims.
            this.data = new byte[total];
            this.stream.readFully(this.data);
            // The block is decoded as one buffer, so each entry's bytes use key positions counted
            // from the start of data, not from the entry.
            this.applyKey(this.data);
        } catch (IOException e) {
            this.closeStream();
            return;
        }
        "".length();
        if ((((0xB8 ^ 0xB3) & ~(0x3A ^ 0x31) ^ (0x69 ^ 0x57)) & ((0xD1 ^ 0xB2) ^ (0x4F ^ 0x12) ^ -" ".length())) > 0) {
            throw null;
        }
        this.closeStream();
    }

    /**
     * An IOException from close is swallowed; the field is not cleared.
     */
    private void closeStream() {
        if (isNotNull(this.stream)) {
            try {
                this.stream.close();
            } catch (IOException e) {
                "".length();
            }
        }
    }

    /**
     * Searches the pack for the name plus the suffix built from suffixCodes.
     */
    private static Image loadImage(String name) {
        if (isNotNull(resources)) {
            return resources.findImage(name + aQ.do__26(suffixCodes));
        }
        return null;
    }

    /**
     * Linear search by exact name; the first match becomes an Image from its slice of data, and a
     * miss or any exception while decoding yields null.
     */
    private Image findImage(String name) {
        try {
            int i = consts[1];
            while (isLess(i, this.count)) {
                if (isZero(this.names[i].compareTo(name))) {
                    return Image.createImage(this.data, this.offsets[i], this.sizes[i]);
                }
                i += consts[3];
                "".length();
                if (((0xB ^ 0x5C) & ~(0x5E ^ 9)) >= 0) continue;
                return null;
            }
        } catch (Exception e) {
            "".length();
            if (-"  ".length() <= 0) return null;
            return null;
        }
        "".length();
        if ("  ".length() > 0) return null;
        return null;
    }

    /**
     * The entry's raw text passes through eK.do__5 and the bytes are read as UTF-8, or with the
     * platform default charset if UTF-8 is unsupported; null when the pack or entry is missing.
     */
    private static String loadText(String name) {
        String encoded;
        if (isNotNull(resources) && isNotNull(encoded = resources.findString(name + aQ.do__26(suffixCodes)))) {
            try {
                return new String(eK.do__5(encoded), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                "".length();
                return new String(eK.do__5(encoded));
            }
        }
        return null;
    }

    /**
     * Same lookup as findImage, but the matching slice becomes a String in the platform default
     * charset.
     */
    private String findString(String name) {
        try {
            int i = consts[1];
            while (isLess(i, this.count)) {
                if (isZero(this.names[i].compareTo(name))) {
                    return new String(this.data, this.offsets[i], this.sizes[i]);
                }
                i += consts[3];
                "".length();
                if (((0xE ^ 0x73 ^ (0xFD ^ 0x90)) & ((167 + 28) - 93 + 72 ^ ((103 + 115) - 120) + 92 ^ -" ".length())) == 0) continue;
                return null;
            }
        } catch (Exception e) {
            "".length();
            if ((-"  ".length() ^ "   ".length()) < 0) return null;
            return null;
        }
        "".length();
        if (-"  ".length() < 0) return null;
        return null;
    }

    // Расшифровка буфера на месте XOR-ом с ключом
    private void applyKey(byte[] buffer) {
        int length = buffer.length;
        int i = consts[1];
        while (isLess(i, length)) {
            buffer[i] = (byte) (buffer[i] ^ key[i % this.keyLength]);
            i += consts[3];
            "".length();
            if (null != null) return;
        }
    }

    private static boolean isZero(int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    private static boolean isLess(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    private static boolean isNotZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    /**
     * Decodes into a copy with the same key cycle and leaves input unchanged; null or empty input
     * returns null.
     */
    public static DataInputStream do__5(byte[] input) {
        if (!isNotNull(input) || input.length <= 0) {
            return null;
        }
        byte[] output = new byte[input.length];
        int length = key.length;
        int i = consts[1];
        while (isLess(i, input.length)) {
            output[i] = (byte) (input[i] ^ key[i % length]);
            i += consts[3];
            "".length();
            if ((0x93 ^ 0xA1 ^ (0x59 ^ 0x6F)) <= " ".length()) return null;
        }
        ByteArrayInputStream in = new ByteArrayInputStream(output);
        return new DataInputStream(in);
    }

    static {
        // initConsts must run first because every later step indexes consts.
        bo.initConsts();
        key = "XOR_KEY_PLACEHOLDER".getBytes();
        // Suffix codes that loadImage and loadText pass to aQ.do__26.
        int[] suffix = new int[consts[11]];
        suffix[consts[1]] = consts[28];
        suffix[consts[3]] = consts[27];
        suffix[consts[5]] = consts[29];
        suffix[consts[7]] = consts[30];
        suffix[consts[9]] = consts[7];
        bo.suffixCodes = suffix;
        do__10 = new Hashtable();
        // Chars used by do__7 for the two image names, the text entry name and the line separator,
        // and by every lookup as the key separator.
        int[] codes = new int[consts[13]];
        codes[consts[1]] = consts[31];
        codes[consts[3]] = consts[27];
        codes[consts[5]] = consts[12];
        codes[consts[7]] = consts[32];
        codes[consts[9]] = consts[33];
        codes[consts[11]] = consts[34];
        bo.charCodes = codes;
    }
}
