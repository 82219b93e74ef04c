/*
 * Downloads data tables over HTTP on a background thread and acts on the one-byte tag that opens
 * the reply. do__12 starts an attempt only when no download is running (static flag do__11) and
 * bP.do__19() returns true after bP.do__20(). It then counts the attempt in if__3, resets
 * bP.do__13 to four empty tables and runs run() on a new Thread. run() shows a server message,
 * fills the four tables from XOR-encoded strings, or sets up the y.do__15() object; after a failed
 * attempt it calls do__12 again, and after the third attempt it shows a final message instead.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.HttpConnection;

public final class i extends cL {
    /**
     * Values set by initConstants: index 0 is 0, 1 is 1, 2 is 4 (table count and a message id), 3
     * is 2, 4 is 3 (attempt limit and last table slot), 5 is -1.
     */
    private static int[] constants;
    /**
     * XOR key for decode, read from the bytes of cL.do__4 at the start of every attempt; it must
     * be non-empty whenever a string to decode is non-empty, because decode takes the index modulo
     * its length.
     */
    private byte[] key;
    /**
     * True while a download thread is running; do__12 refuses to start another while it is set,
     * and run() clears it after closing the connection and before any retry.
     */
    public static boolean do__11;

    static {
        initConstants();
        // Starts false, since constants[0] is 0.
        do__11 = i.constants[0] != 0;
    }

    /**
     * failed holds 0 or 1 and decides the retry step at the end; when aQ.if__2 is null or empty
     * nothing is fetched, failed stays 0 and the method ends without a retry.
     */
    public final void run() {
        int failed = constants[0];
        load: {
            if (isNotNull(aQ.if__2) && isPositive(aQ.if__2.length())) {
                key = cL.do__4.getBytes();
                HttpConnection connection = null;
                DataInputStream stream = null;
                session: {
                    try {
                        // The URL comes from aQ.if__9 applied to message bo.do__4(bo.do__6),
                        // do__17 opens it and do__13 decides whether the reply is usable; a
                        // rejected connection sets failed to 1 but is still closed below.
                        if (isNonZero(do__13(connection = do__17(aQ.if__9(bo.do__4(bo.do__6)))) ? 1 : 0)) {
                            failed = constants[0];
                            DataInputStream input = stream = connection.openDataInputStream();
                            i loader = this;
                            // The first byte of the response selects how the rest is read
                            switch (input.readByte()) {
                                // Tag -1: one UTF string follows, shown through bu.do__11 after
                                // the aQ calls and after fG.do__18().int_ is set from do__6.
                                case -1:
                                    {
                                        String message = input.readUTF();
                                        aQ.do__2();
                                        "".length();
                                        aQ.this__3();
                                        fG.do__18().int_ = loader.do__6;
                                        aQ.do__13(1000L);
                                        bu.do__11(message, loader.if__4);
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                        break session;
                                    }
                                // Tag 0 differs from tag -1 only in handing the message to
                                // aQ.do__20 together with gk.do__40().for__5.
                                case 0:
                                    {
                                        String message = input.readUTF();
                                        aQ.do__2();
                                        "".length();
                                        aQ.this__3();
                                        fG.do__18().int_ = loader.do__6;
                                        aQ.do__13(1000L);
                                        aQ.do__20(message, gk.do__40().for__5, loader.if__4);
                                        "".length();
                                        if (-(23 + 112 - 86 + 138 ^ 173 + 153 - 166 + 30) >= 0) {
                                            return;
                                        }
                                        break session;
                                    }
                                case 1:
                                    {
                                        // Tag 1: four groups follow, each an int count and then
                                        // that many UTF strings, each string decoded into one
                                        // int[][]; for example a count of 2 reads two strings into
                                        // a two-entry array. A negative count throws
                                        // NegativeArraySizeException, which the catch below turns
                                        // into a failed attempt.
                                        int size0 = input.readInt();
                                        bP.do__13[constants[0]] = new int[size0][][];
                                        int index0 = constants[0];
                                        while (isLess(index0, bP.do__13[constants[0]].length)) {
                                            bP.do__13[constants[0]][index0] = loader.decode(input.readUTF());
                                            index0++;
                                            "".length();
                                            if (((0x95 ^ 0xb8 ^ (0x36 ^ 3))
                                                    & (0x31 ^ 0x2f ^ (0x9a ^ 0x9c) ^ -" ".length())) >= "  ".length()) {
                                                return;
                                            }
                                        }
                                        int size1 = input.readInt();
                                        // The groups fill bP.do__13 slots 0, 1, 2 and 3 in that
                                        // order, through constants 0, 1, 3 and 4.
                                        bP.do__13[constants[1]] = new int[size1][][];
                                        int index1 = constants[0];
                                        while (isLess(index1, bP.do__13[constants[1]].length)) {
                                            bP.do__13[constants[1]][index1] = loader.decode(input.readUTF());
                                            index1++;
                                            "".length();
                                            if (-" ".length() > ((0x1e ^ 0xa) & ~(0x24 ^ 0x30))) {
                                                return;
                                            }
                                        }
                                        int size2 = input.readInt();
                                        bP.do__13[constants[3]] = new int[size2][][];
                                        int index2 = constants[0];
                                        while (isLess(index2, bP.do__13[constants[3]].length)) {
                                            bP.do__13[constants[3]][index2] = loader.decode(input.readUTF());
                                            index2++;
                                            "".length();
                                            if (((7 ^ 0x34) & ~(0x3a ^ 9)) < 0) {
                                                return;
                                            }
                                        }
                                        int size3 = input.readInt();
                                        bP.do__13[constants[4]] = new int[size3][][];
                                        int index3 = constants[0];
                                        while (isLess(index3, bP.do__13[constants[4]].length)) {
                                            bP.do__13[constants[4]][index3] = loader.decode(input.readUTF());
                                            index3++;
                                            "".length();
                                            if (((148 + 135 - 110 + 11 ^ 146 + 103 - 170 + 103)
                                                    & (0x55 ^ 0x75 ^ (6 ^ 0x28) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                        // bP.do__20 runs again on the filled tables; if bP.do__19
                                        // still returns true, the message with id 4 that the final
                                        // failure also uses is shown, otherwise bu.if__5 is
                                        // called. Both outcomes leave failed at 0, so no retry
                                        // follows.
                                        bP.do__20();
                                        "".length();
                                        if (isNonZero(bP.do__19() ? 1 : 0)) {
                                            aQ.do__2();
                                            "".length();
                                            aQ.this__3();
                                            fG.do__18().int_ = loader.do__6;
                                            aQ.do__13(1000L);
                                            bu.do__11(bo.do__4(constants[2]), loader.if__4);
                                            "".length();
                                            if ("  ".length() < 0) {
                                                return;
                                            }
                                            break session;
                                        }
                                        bu.if__5();
                                        "".length();
                                        if ((0x58 ^ 0x5c) != (0x9b ^ 0x9f)) {
                                            return;
                                        }
                                        break session;
                                    }
                                case 3:
                                    {
                                        // Tag 3: two strings are read here and a third after the
                                        // aQ calls, and that third one goes to fG.do__18().if__4,
                                        // so the reads must stay in this order to match the reply.
                                        String first = input.readUTF();
                                        String second = input.readUTF();
                                        aQ.do__2();
                                        "".length();
                                        aQ.this__3();
                                        fG.do__18().if__4 = input.readUTF();
                                        y.do__11 = null;
                                        // The first two strings go with an empty Hashtable and
                                        // byte -1 into y.do__15().do__2; that object then becomes
                                        // bu.do__22 and receives do__6 and if__4.
                                        y.do__15().do__2(new Hashtable<>(), first, second, (byte) constants[5]);
                                        aQ.do__13(1000L);
                                        bu.if__5();
                                        bu.do__22 = y.do__15();
                                        y.do__15().int_ = loader.do__6;
                                        y.do__15().try__2 = loader.if__4;
                                        break;
                                    }
                                // Unknown tags read nothing more and leave failed at 0, so no
                                // retry happens.
                                default:
                                    break;
                            }
                            "".length();
                            if (-" ".length() >= (0x59 ^ 0x5d)) {
                                return;
                            }
                        } else {
                            failed = constants[1];
                        }
                    } catch (Exception e) {
                        "".length();
                        // Any Exception, including I/O errors and bad counts, marks the attempt
                        // failed; both resources are closed here and control jumps past the normal
                        // close block straight to the retry check.
                        failed = constants[1];
                        try {
                            if (isNotNull(connection)) {
                                connection.close();
                            }
                            if (isNotNull(stream)) {
                                stream.close();
                            }
                        } catch (IOException closeError) {
                            "".length();
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                            break load;
                        }
                        "".length();
                        if (-(0x9d ^ 0x98) >= 0) {
                            return;
                        }
                        break load;
                    } catch (Throwable e) {
                        // Errors are not counted as failures: the resources are closed and the
                        // Throwable is rethrown, so the flag reset and retry step after the load
                        // block are not reached.
                        try {
                            if (isNotNull(connection)) {
                                connection.close();
                            }
                            if (isNotNull(stream)) {
                                stream.close();
                            }
                        } catch (IOException closeError) {
                            "".length();
                            throw e;
                        }
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                        throw e;
                    }
                }
                // Normal exit, a rejected connection included: both resources are closed, and an
                // IOException while closing is ignored.
                try {
                    if (isNotNull(connection)) {
                        connection.close();
                    }
                    if (isNotNull(stream)) {
                        stream.close();
                    }
                } catch (IOException e) {
                    "".length();
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                    break load;
                }
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        // Clearing the flag before the retry is what lets do__12 start the next attempt.
        do__11 = constants[0] != 0;
        System.gc();
        // On failure the download is restarted until three attempts have been made
        if (isNonZero(failed)) {
            // if__3 already counts this attempt: attempts 1 and 2 fail with 1 and 2 below the
            // limit 3 and retry, while attempt 3 reaches it, shows message bo.do__4(4) and stops.
            if (isAtLeast(if__3, constants[4])) {
                aQ.do__2();
                "".length();
                aQ.this__3();
                fG.do__18().int_ = do__6;
                aQ.do__13(1000L);
                bu.do__11(bo.do__4(constants[2]), if__4);
                return;
            }
            // Drops tables a failed tag-1 read may have half filled; the retry only happens if
            // do__12 finds bP.do__19() true.
            bP.do__13 = new int[constants[2]][][][];
            do__12();
        }
    }

    /**
     * Starts nothing and leaves the attempt counter alone while a download runs or when
     * bP.do__19() returns false after bP.do__20().
     */
    public final void do__12() {
        if (isNonZero(do__11 ? 1 : 0)) {
            return;
        }
        bP.do__20();
        "".length();
        if (isNonZero(bP.do__19() ? 1 : 0)) {
            // Counted before the thread starts, which the limit check at the end of run relies on.
            if__3 += constants[1];
            // Set on the calling thread before start(), so a second call cannot launch a parallel
            // download.
            do__11 = constants[1] != 0;
            bP.do__13 = new int[constants[2]][][][];
            // This object is its own Runnable, so run() shares key, if__3 and the static tables
            // with this method.
            new Thread(this).start();
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    // XORs the decoded bytes with the key and parses the result
    private int[][] decode(String s) {
        // eK.do__5 turns the UTF string into raw bytes, which the loop then changes in place.
        byte[] bytes = eK.do__5(s);
        i loader = this;
        int length = key.length;
        int index = constants[0];
        while (isLess(index, bytes.length)) {
            // The key repeats over the data: with a 3-byte key, byte 4 is XORed with key[1]
            // because 4 % 3 is 1.
            bytes[index] ^= loader.key[index % length];
            index++;
            "".length();
            if ("   ".length() == (0x40 ^ 0x44)) {
                return null;
            }
        }
        // bP.do__14 parses the decoded bytes into the int[][] that run stores in a table slot.
        return bP.do__14(bytes);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Must run before anything reads constants; the static block calls it first, before do__11 is
     * set.
     */
    private static void initConstants() {
        constants = new int[6];
        constants[0] = (0xf3 ^ 0xb6) & ~(0xd0 ^ 0x95);
        constants[1] = " ".length();
        constants[2] = 97 + 97 - 48 + 8 ^ 75 + 30 - 51 + 104;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -" ".length();
    }

    public i() {
        // A new loader starts with zero attempts; if__3 comes from cL.
        if__3 = constants[0];
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
