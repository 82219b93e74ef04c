/*
 * Decodes standard Base64 text into bytes: newlines are stripped, the output size is set from the
 * length and padding, and each 6-bit symbol is packed into the array in turn.
 */
package unnamed;

public final class eK {

    private static final byte[] alphabet;

    public static byte[] do__5(String s) {
        // strip line breaks before decoding
        if (s.indexOf('\n') != -1) {
            final StringBuffer sb = new StringBuffer();
            for (int i = 0; i < s.length(); ++i) {
                final char char1 = s.charAt(i);
                if (char1 != '\n') {
                    sb.append(char1);
                }
            }
            s = sb.toString();
        }
        int n = 0;
        if (s.endsWith("=")) {
            ++n;
        }
        if (s.endsWith("==")) {
            ++n;
        }
        // Four symbols give three bytes, less one per trailing '='; for example, "TWE=" gives 3 -
        // 1 = 2 bytes.
        final byte[] array = new byte[(s.length() + 3) / 4 * 3 - n];
        int n2 = 0;
        try {
            int i = 0;
            int b;
            // Decoding stops at the first character outside the alphabet, so '=' padding is never
            // packed.
            while (i < s.length() && (b = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(s.charAt(i))) != -1) {
                // The place in each group of four decides the split: place 0 fills a byte's top 6
                // bits, places 1 and 2 straddle two bytes, and place 3 fills the low 6 bits.
                switch (i % 4) {
                    case 0: {
                        array[n2] = (byte) (b << 2);
                        break;
                    }
                    case 1: {
                        array[n2++] |= (byte) (b >> 4 & 3);
                        array[n2] = (byte) (b << 4);
                        break;
                    }
                    case 2: {
                        array[n2++] |= (byte) (b >> 2 & 15);
                        array[n2] = (byte) (b << 6);
                        break;
                    }
                    case 3: {
                        array[n2++] |= (byte) (b & 63);
                        break;
                    }
                    default:
                        break;
                }
                ++i;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            return array;
        }
        return array;
    }

    static {
        alphabet = new byte[64];
        for (int i = 0; i < 64; ++i) {
            final byte b = (byte) "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i);
            eK.alphabet[i] = b;
        }
    }
}
