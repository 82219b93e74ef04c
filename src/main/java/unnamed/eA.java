/*
 * A record of public fields, plus a lookup that scans a Vector of these records for the first one
 * whose do__2 equals a code.
 */
package unnamed;

import java.util.Vector;

public final class eA {
    public short do__2;
    public String do__6 = "";
    public byte do__5;
    public short if__2;
    public int[] do__3 = new int[2];
    public int do__4;

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Scans in list order and returns the first match, so a later duplicate is never returned.
     * Returns null for an empty list or when nothing matches; each element must be an eA or the
     * cast throws.
     */
    public static eA do__3(Vector list, int code) {
        int count = list.size();
        for (int i = 0; !isAtLeast(i, count); i++) {
            eA entry = (eA) list.elementAt(i);
            if (isEqual(entry.do__2, code)) {
                return entry;
            }
        }
        return null;
    }
}
