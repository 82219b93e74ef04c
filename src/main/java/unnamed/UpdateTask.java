package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.HttpConnection;

public final class UpdateTask extends cL {

    /**
     * Fixed at construction; startDownload only proceeds for 0 or 1, and handleResponse uses it to
     * choose which line format is accepted and which list receives entries.
     */
    private final byte mode;
    /**
     * Static, so only one download runs at a time across all instances; run clears it before
     * deciding whether to retry.
     */
    private static boolean running = false;

    /**
     * Each accepted call adds one to if__3, which run compares with 3: the first call makes it 1,
     * and two failed retries bring it to 3, so the third failure stops retrying.
     */
    public final void startDownload() {
        if (running || (mode != 0 && mode != 1))
            return;
        running = true;
        if__3 += 1;
        new Thread(this).start();
    }

    public UpdateTask(final byte mode) {
        // A new task starts counting attempts from zero.
        if__3 = 0;
        this.mode = mode;
    }

    public final void run() {
        aQ.do__13(50L);
        boolean failed = false;
        // When this string is null or empty nothing is fetched, failed stays false and no retry
        // follows.
        if (aQ.if__2 != null && aQ.if__2.length() > 0) {
            HttpConnection cachedHttpConnection = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            DataInputStream dataInputStream = null;
            try {
                // The request text is bo.do__4(bo.do__6 + 12) with mode appended, e.g. mode 1 adds
                // "1"; a false result from cL.do__13 counts as a failure without reading anything.
                if (cL.do__13(cachedHttpConnection = cL.do__17(aQ.if__9(new StringBuffer().append(bo.do__4(bo.do__6 + 12)).append(mode).toString())))) {
                    failed = false;
                    // getLength gives -1 when the server sends no length, so only a positive n is
                    // read as a fixed-size body, and 0 or -1 falls through to the buffered loop.
                    final int n = (int) cachedHttpConnection.getLength();
                    dataInputStream = cachedHttpConnection.openDataInputStream();
                    if (n > 0) {
                        final byte[] array = new byte[n];
                        dataInputStream.readFully(array);
                        this.handleResponse(bo.do__5(array));
                    } else {
                        // length unknown: read until the end of the stream
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        final byte[] array2 = new byte[4096];
                        int int1;
                        while ((int1 = dataInputStream.read(array2)) != -1) {
                            byteArrayOutputStream.write(array2, 0, int1);
                        }
                        byteArrayOutputStream.flush();
                        this.handleResponse(bo.do__5(byteArrayOutputStream.toByteArray()));
                    }
                    // Reached only when handleResponse returned without throwing.
                    ab.for__4();
                    bu.if__5();
                } else {
                    failed = true;
                }
            } catch (Exception ex) {
                failed = true;
            } finally {
                if (cachedHttpConnection != null) {
                    try {
                        cachedHttpConnection.close();
                    } catch (IOException ex2) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException ex3) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException ex4) {
                    }
                }
            }
        }
        // Cleared before the retry check so the guard in startDownload lets the retry start.
        running = false;
        if (failed) {
            // give up after three attempts
            if (if__3 >= 3) {
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = this.do__6;
                aQ.do__13(1000L);
                bu.do__11(bo.do__4(4), if__4);
                return;
            }
            // Starts a fresh thread and raises the attempt count; this thread then ends.
            this.startDownload();
        }
    }

    /**
     * Any IOException, including a stream shorter than the layout expects, propagates to run and
     * marks the attempt as failed.
     */
    private void handleResponse(final DataInputStream dataInputStream) throws IOException {
        // the first byte selects the kind of response
        switch (dataInputStream.readByte()) {
            case -1: {
                final String utf5 = dataInputStream.readUTF();
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = this.do__6;
                aQ.do__13(1000L);
                bu.do__11(utf5, if__4);
                return;
            }
            case 0: {
                final String utf4 = dataInputStream.readUTF();
                aQ.do__2();
                aQ.this__3();
                fG.do__18().int_ = this.do__6;
                aQ.do__13(1000L);
                aQ.do__20(utf4, gk.do__40().for__5, if__4);
                return;
            }
            // Reads a count, then that many UTF lines split by aQ.do__12 on "|": mode 0 keeps
            // exactly two non-empty parts, e.g. "a|b" gives Z("a", {"b", null}); mode 1 needs
            // three, "a|b|c" gives Z("a", {"b", "c"}); other lines, or a null split result, are
            // dropped. A count of zero or less reads nothing.
            case 1: {
                int count;
                if ((count = dataInputStream.readInt()) > 0) {
                    for (int i = 0; i < count; ++i) {
                        final String[] parts;
                        if ((parts = aQ.do__12(dataInputStream.readUTF(), "|")) != null) {
                            if (mode == 0) {
                                if (parts.length == 2 && !parts[0].equals("") && !parts[1].equals("")) {
                                    ab.do__6.addElement(new Z(parts[0], new String[] { parts[1], null }));
                                }
                            }
                            else if (mode == 1 && parts.length == 3 && !parts[0].equals("") && !parts[1].equals("") && !parts[2].equals("")) {
                                ab.if__3.addElement(new Z(parts[0], new String[] { parts[1], parts[2] }));
                            }
                        }
                    }
                    System.gc();
                    return;
                }
                break;
            }
            case 3: {
                final String utf = dataInputStream.readUTF();
                final String utf3 = dataInputStream.readUTF();
                aQ.do__2();
                aQ.this__3();
                // The third string is read only after the two aQ calls, so the reads must stay in
                // stream order.
                fG.do__18().if__4 = dataInputStream.readUTF();
                y.do__11 = null;
                // y.do__11 is cleared before y.do__15() receives the two strings read above and an
                // empty table.
                y.do__15().do__2(new Hashtable(), utf, utf3, (byte) -1);
                aQ.do__13(1000L);
                bu.if__5();
                bu.do__22 = y.do__15();
                y.do__15().int_ = this.do__6;
                y.do__15().try__2 = if__4;
                break;
            }
            default:
                // Unknown codes are ignored and the rest of the stream is left unread.
                break;
        }
    }
}
