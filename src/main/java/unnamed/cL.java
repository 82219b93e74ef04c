package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.AngelChip;

/**
 * Runs a background check against the server at bo.do__4(2). The first reply byte decides what is
 * read next and which screen follows. A failed request is retried until this instance has started
 * three checks.
 */
public class cL extends dB implements Runnable {
    /**
     * Static, so it is shared by all instances and only one check runs at a time.
     */
    public static boolean running;
    private long delayMillis;
    private boolean allowDownload;
    /**
     * Time of the last HTTP 200 reply, 0 before any. do__12 skips a new request within five
     * minutes of it.
     */
    public static long do__5;
    /**
     * Set by replies 1 and 2 and appended to the User-Agent of later requests. It stays null until
     * then.
     */
    public static String do__4;
    public fH if__4;
    public fH do__6;
    /**
     * Counts the checks this instance has started. A failure after three or more shows the error
     * instead of retrying.
     */
    protected int if__3;
    private static String userAgentPrefix;
    private static String userAgentSuffix;
    private static int[] constants;

    static {
        // Must run first, because every line below reads constants.
        initConstants();
        running = false;
        int[] prefixCodes = new int[20];
        prefixCodes[0] = constants[40];
        prefixCodes[1] = constants[41];
        prefixCodes[2] = constants[42];
        prefixCodes[3] = constants[43];
        prefixCodes[4] = constants[44];
        prefixCodes[5] = constants[45];
        prefixCodes[6] = constants[46];
        prefixCodes[7] = constants[47];
        prefixCodes[8] = constants[48];
        prefixCodes[9] = constants[49];
        prefixCodes[10] = constants[50];
        prefixCodes[11] = constants[51];
        prefixCodes[12] = constants[52];
        prefixCodes[13] = constants[50];
        prefixCodes[14] = constants[52];
        prefixCodes[15] = constants[53];
        prefixCodes[16] = constants[54];
        prefixCodes[17] = constants[55];
        prefixCodes[18] = constants[56];
        prefixCodes[19] = constants[26];
        // Both strings are built once, when the class loads, and reused by every request.
        userAgentPrefix = aQ.do__26(prefixCodes);
        int[] suffixCodes = new int[11];
        suffixCodes[0] = constants[57];
        suffixCodes[1] = constants[58];
        suffixCodes[2] = constants[44];
        suffixCodes[3] = constants[59];
        suffixCodes[4] = constants[60];
        suffixCodes[5] = constants[61];
        suffixCodes[6] = constants[62];
        suffixCodes[7] = constants[10];
        suffixCodes[8] = constants[47];
        suffixCodes[9] = constants[63];
        suffixCodes[10] = constants[18];
        userAgentSuffix = aQ.do__26(suffixCodes);
        do__5 = 0L;
    }

    /**
     * This form leaves delayMillis at 0 and allowDownload false, so replies 1 and 2 never show
     * their notice.
     */
    public cL() {
        if__4 = new fH(bK.n, 1, this);
        do__6 = new fH(bK.M, 2, this);
    }

    public cL(long delayMillis, boolean allowDownload) {
        if__4 = new fH(bK.n, 1, this);
        do__6 = new fH(bK.M, 2, this);
        this.delayMillis = delayMillis;
        this.allowDownload = allowDownload;
        if__3 = 0;
    }

    public void do__12() {
        if (running) return;
        // A successful check happened less than five minutes ago
        if (isNegative(compareLongs(System.currentTimeMillis() - do__5, 300000L)))
            bu.if__5();
        else {
            // Set before the thread starts, so a second call made in the meantime returns at the
            // guard.
            running = true;
            if__3++;
            Thread thread = new Thread(this);
            thread.start();
            return;
        }
    }

    public void run() {
        try {
            // An interrupt only shortens the wait; the request still goes out.
            Thread.sleep(delayMillis);
        } catch (InterruptedException ignored) {
        }
        HttpConnection connection = null;
        DataInputStream input = null;
        ByteArrayOutputStream buffer = null;
        int failed = 0;
        try {
            connection = do__17(bo.do__4(2));
            if (do__13(connection)) {
                failed = 0;
                // Stamped on a 200 before the body is read. If reading then throws, the retry
                // through do__12 finds this stamp within five minutes and calls bu.if__5 instead
                // of sending again.
                do__5 = System.currentTimeMillis();
                // getLength gives -1 when the size is unknown. Both that and 0 take the chunked
                // path below.
                int length = (int) connection.getLength();
                input = connection.openDataInputStream();
                if (isPositive(length)) {
                    byte[] data = new byte[length];
                    input.readFully(data);
                    handleResponse(bo.do__5(data));
                } else {
                    // Length unknown: read until the end of the stream
                    buffer = new ByteArrayOutputStream();
                    // Reads 1024 bytes at a time until read returns -1.
                    byte[] chunk = new byte[constants[39]];
                    int read;
                    while (isNotEqual(read = input.read(chunk), constants[38]))
                        buffer.write(chunk, 0, read);
                    buffer.flush();
                    handleResponse(bo.do__5(buffer.toByteArray()));
                }
            } else {
                failed = 1;
            }
        } catch (Exception ignored) {
            failed = 1;
        } finally {
            // Each close has its own try, so one failing close does not skip the others.
            try {
                if (isNotNull(connection)) connection.close();
            } catch (IOException ignored) {
            }
            try {
                if (isNotNull(input)) input.close();
            } catch (IOException ignored) {
            }
            try {
                if (isNotNull(buffer)) buffer.close();
            } catch (IOException ignored) {
            }
        }
        // Cleared before the retry below, or do__12 would return at its own guard.
        running = false;
        if (isTrue(failed)) {
            // The counter is not reset after a success, so this instance gives up once its third
            // started check fails.
            if (atLeast(if__3, 3)) {
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = do__6;
                // On an aO screen, the 250 ms pause runs only if aQ.for__6(10000L) returns true.
                // On other screens the pause is 2000 ms. The reply cases below repeat this
                // pattern.
                if (bu.do__18 instanceof aO) {
                    if (aQ.for__6(10000L))
                        aQ.do__13(250L);
                } else
                    aQ.do__13(2000L);
                bu.do__11(bo.do__4(4), if__4);
            } else {
                do__12();
            }
            return;
        }
    }

    /**
     * Key handler. Id 1 comes from if__4; id 2 comes from do__6 and from the open key of reply 2.
     */
    public final void do__5(int command) {
        switch (command) {
            case 1:
                AngelChip.do__5();
                break;
            case 2:
                // Uses the string stored by reply 2 or 3 when it is present, otherwise
                // bo.do__4(3).
                if (isNotNull(fG.do__18().if__4))
                    new bc(fG.do__18().if__4).do__2();
                else
                    new bc(bo.do__4(3)).do__2();
                break;
        }
    }

    /**
     * Fields are read in a fixed order with no tags, so each case must match the server's layout
     * exactly. A first byte outside -1 to 3 reads nothing more and changes no state.
     */
    private void handleResponse(DataInputStream input) throws IOException {
        switch (input.readByte()) {
            case -1: {
                String message = input.readUTF();
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = do__6;
                if (bu.do__18 instanceof aO) {
                    // Cleared before the wait so a new check may start during it; run clears it
                    // again afterwards.
                    running = false;
                    if (aQ.for__6(10000L))
                        aQ.do__13(250L);
                } else
                    aQ.do__13(2000L);
                bu.do__11(message, if__4);
                return;
            }

            case 0: {
                String message = input.readUTF();
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = do__6;
                if (bu.do__18 instanceof aO) {
                    running = false;
                    if (aQ.for__6(10000L))
                        aQ.do__13(250L);
                } else
                    aQ.do__13(2000L);
                aQ.do__20(message, gk.do__40().for__5, if__4);
                return;
            }

            case 1: {
                String version = input.readUTF();
                String notice = input.readUTF();
                String closeLabel = input.readUTF();
                // cj.do__6 and bo.do__2 read their own parts of the stream and must stay at this
                // position.
                cj.do__6(input);
                bo.do__2(input);
                aQ.if__2 = input.readUTF();
                bP.do__15[5] = input.readByte();
                bP.do__15[14] = input.readByte();
                bP.do__15[15] = input.readByte();
                bP.do__15[16] = input.readByte();
                // The count comes from the existing length of at.do__11, not from the stream, so
                // the server must send exactly that many strings.
                for (int i = 0; i < at.do__11.length; i++)
                    at.do__11[i] = input.readUTF();

                at.do__10 = input.readByte();
                aQ.do__10 = input.readByte();
                fG.do__15 = input.readByte();
                ab.do__11 = input.readInt();
                // Each length is one signed byte, so at most 127. A negative one throws
                // NegativeArraySizeException, which run counts as a failure.
                fI.do__7[0] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[0].length; i++)
                    fI.do__7[0][i] = input.readByte();

                fI.do__7[1] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[1].length; i++)
                    fI.do__7[1][i] = input.readByte();

                fI.do__7[2] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[2].length; i++)
                    fI.do__7[2][i] = input.readByte();

                fI.do__7[3] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[3].length; i++)
                    fI.do__7[3][i] = input.readByte();

                // Cleared before refilling so entries from an earlier reply do not pile up. A
                // negative count adds nothing.
                if (ah.do__7.isEmpty() ^ true)
                    ah.do__7.removeAllElements();
                int count = input.readByte();
                for (int i = 0; i < count; i++)
                    ah.do__7.addElement(new ge(input.readInt(), input.readUTF()));

                // This value becomes part of the User-Agent on later requests.
                do__4 = version + aQ.if__2;
                if (bu.do__18 instanceof fG) {
                    fG.do__18().int_ = fG.do__18().for__5;
                    fG.do__18().new__3 = fG.do__18().if__5;
                }
                // An empty notice, or allowDownload false, skips the dialog and goes straight to
                // bu.if__5.
                if (allowDownload && isPositive(notice.length())) {
                    if (bu.do__18 instanceof aO) {
                        running = false;
                        if (aQ.for__6(10000L))
                            aQ.do__13(250L);
                    }
                    bu.do__23.if__7(notice, new fH(closeLabel, -1), null);
                } else {
                    bu.if__5();
                }
                // bP is refreshed only when the current bV.do__8 is a bP.
                if (isNotNull(bV.do__8) && bV.do__8 instanceof bP) {
                    bP.do__20();
                    bP.try_();
                }
                break;
            }

            case 2: {
                String version = input.readUTF();
                String notice = input.readUTF();
                String openLabel = input.readUTF();
                String closeLabel = input.readUTF();
                fG.do__18().if__4 = input.readUTF();
                cj.do__6(input);
                bo.do__2(input);
                aQ.if__2 = input.readUTF();
                bP.do__15[5] = input.readByte();
                bP.do__15[14] = input.readByte();
                bP.do__15[15] = input.readByte();
                bP.do__15[16] = input.readByte();
                for (int i = 0; i < at.do__11.length; i++)
                    at.do__11[i] = input.readUTF();

                at.do__10 = input.readByte();
                aQ.do__10 = input.readByte();
                fG.do__15 = input.readByte();
                ab.do__11 = input.readInt();
                fI.do__7[0] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[0].length; i++)
                    fI.do__7[0][i] = input.readByte();

                fI.do__7[1] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[1].length; i++)
                    fI.do__7[1][i] = input.readByte();

                fI.do__7[2] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[2].length; i++)
                    fI.do__7[2][i] = input.readByte();

                fI.do__7[3] = new int[input.readByte()];
                for (int i = 0; i < fI.do__7[3].length; i++)
                    fI.do__7[3][i] = input.readByte();

                if (ah.do__7.isEmpty() ^ true)
                    ah.do__7.removeAllElements();
                int count = input.readByte();
                for (int i = 0; i < count; i++)
                    ah.do__7.addElement(new ge(input.readInt(), input.readUTF()));

                do__4 = version + aQ.if__2;
                if (bu.do__18 instanceof fG) {
                    fG.do__18().int_ = fG.do__18().for__5;
                    fG.do__18().new__3 = fG.do__18().if__5;
                }
                if (allowDownload && isPositive(notice.length())) {
                    if (bu.do__18 instanceof aO) {
                        running = false;
                        if (aQ.for__6(10000L))
                            aQ.do__13(250L);
                    }
                    // Unlike reply 1, this dialog has an open key with id 2, which do__5 handles.
                    bu.do__12(notice, new fH(openLabel, 2, this), new fH(closeLabel, -1));
                } else {
                    bu.if__5();
                }
                if (isNotNull(bV.do__8) && bV.do__8 instanceof bP) {
                    bP.do__20();
                    bP.try_();
                }
                break;
            }

            case 3: {
                String first = input.readUTF();
                String second = input.readUTF();
                aQ.do__2();
                aQ.this__3();
                fG.do__18().if__4 = input.readUTF();
                // Cleared before y.do__15() sets up the screen with the two strings. That screen
                // then gets do__6 and if__4 as its keys.
                y.do__11 = null;
                y.do__15().do__2(new Hashtable<>(), first, second, (byte) -1);
                if (bu.do__18 instanceof aO) {
                    running = false;
                    if (aQ.for__6(10000L))
                        aQ.do__13(250L);
                } else
                    aQ.do__13(2000L);
                bu.if__5();
                bu.do__22 = y.do__15();
                y.do__15().int_ = do__6;
                y.do__15().try__2 = if__4;
                break;
            }
        }
    }

    protected static HttpConnection do__17(String url) throws IOException {
        // Mode 1 is Connector.READ. openPost uses 3, READ_WRITE, so that a body can be written.
        HttpConnection connection = (HttpConnection) Connector.open(url, 1, false);
        connection.setRequestProperty("Content-Type", "text/plain");
        connection.setRequestProperty("User-Agent", buildUserAgent());
        connection.setRequestProperty("Connection", "close");
        return connection;
    }

    protected static HttpConnection openPost(String url, String body) throws IOException {
        HttpConnection connection = (HttpConnection) Connector.open(url, 3, false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("User-Agent", buildUserAgent());
        // No body is written here; the caller must send exactly body.length() bytes for this
        // header to hold.
        connection.setRequestProperty("Content-Length", String.valueOf(body.length()));
        connection.setRequestProperty("Connection", "close");
        return connection;
    }

    /**
     * The agent is the prefix, a system property and one character from constants[36]. The suffix
     * and do__4 follow only once do__4 is set.
     */
    private static String buildUserAgent() {
        byte[] nameBytes = new byte[constants[3]];
        nameBytes[0] = (byte) constants[4];
        nameBytes[1] = (byte) constants[5];
        nameBytes[2] = (byte) constants[6];
        nameBytes[3] = (byte) constants[8];
        nameBytes[4] = (byte) constants[10];
        nameBytes[5] = (byte) constants[12];
        nameBytes[6] = (byte) constants[14];
        nameBytes[7] = (byte) constants[5];
        nameBytes[8] = (byte) constants[17];
        nameBytes[9] = (byte) constants[5];
        nameBytes[10] = (byte) constants[10];
        nameBytes[11] = (byte) constants[21];
        nameBytes[12] = (byte) constants[23];
        nameBytes[13] = (byte) constants[25];
        nameBytes[14] = (byte) constants[27];
        nameBytes[15] = (byte) constants[29];
        nameBytes[16] = (byte) constants[17];
        nameBytes[17] = (byte) constants[32];
        nameBytes[18] = (byte) constants[10];
        nameBytes[19] = (byte) constants[8];
        nameBytes[20] = (byte) constants[4];
        // getProperty returns null for an unknown key, and concatenation then writes the text
        // null.
        String property = System.getProperty(new String(nameBytes));
        String base = userAgentPrefix + property + (char) constants[36];
        String extra;
        if (isNotNull(do__4)) {
            extra = userAgentSuffix + do__4;
        } else {
            extra = "";
        }
        return base + extra;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    protected static boolean do__13(HttpConnection httpConnection) throws IOException {
        // Only status 200 counts; redirects and other 2xx codes are failures.
        boolean ok = httpConnection.getResponseCode() == constants[37];
        return ok;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Returns -1, 0 or 1 like a comparator, with constants[38] as the -1.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? constants[38] : first == second ? 0 : 1;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean atLeast(int value, int minimum) {
        return value >= minimum;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Slots are shared between uses. For example, constants[38] is both the end-of-stream value
     * and the less-than result of compareLongs, so changing one value affects every use.
     */
    private static void initConstants() {
        constants = new int[64];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 21;
        constants[4] = 109;
        constants[5] = 105;
        constants[6] = 99;
        constants[7] = 3;
        constants[8] = 114;
        constants[9] = 4;
        constants[10] = 111;
        constants[11] = 5;
        constants[12] = 101;
        constants[13] = 6;
        constants[14] = 100;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 116;
        constants[18] = 9;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 110;
        constants[22] = 12;
        constants[23] = 46;
        constants[24] = 13;
        constants[25] = 112;
        constants[26] = 14;
        constants[27] = 108;
        constants[28] = 15;
        constants[29] = 97;
        constants[30] = 16;
        constants[31] = 17;
        constants[32] = 102;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 41;
        constants[37] = 200;
        constants[38] = -1;
        constants[39] = 1024;
        constants[40] = 84;
        constants[41] = 129;
        constants[42] = 122;
        constants[43] = 120;
        constants[44] = 127;
        constants[45] = 86;
        constants[46] = 123;
        constants[47] = 124;
        constants[48] = 131;
        constants[49] = 66;
        constants[50] = 68;
        constants[51] = 72;
        constants[52] = 65;
        constants[53] = 70;
        constants[54] = 75;
        constants[55] = 51;
        constants[56] = 59;
        constants[57] = 42;
        constants[58] = 77;
        constants[59] = 125;
        constants[60] = 126;
        constants[61] = 121;
        constants[62] = 119;
        constants[63] = 57;
    }
}
