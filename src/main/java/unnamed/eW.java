/*
 * Runnable that connects an aa to a socket URL. It starts a bQ thread, opens the SocketConnection,
 * stores its output and input streams through aa, starts the aa.do__18 runnable and a bO thread
 * kept in do__11, records the start time in do__2 and passes a new bd to aa.do__3.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class eW implements Runnable {

    final aa do__2;

    private final String url;

    eW(final aa owner, final String url) {
        this.do__2 = owner;
        this.url = url;
    }

    private static int[] CONSTANTS;

    private static boolean isNotNull(Object o) { return o != null; }

    static {
        CONSTANTS = new int[3];
        CONSTANTS[0] = (122 + 166 - 118 + 7 ^ 8 + 128 - 95 + 90) & (0x5a ^ 0x3c ^ (0xb ^ 0x5f) ^ -1);
        CONSTANTS[1] = 1;
        CONSTANTS[2] = -(70 + 101 - 66 + 60 ^ 183 + 87 - 214 + 134);
    }

    private static boolean isZero(int v) { return v == 0; }

    @Override
    public final void run() {
        // CONSTANTS[0] evaluates to 0 and CONSTANTS[1] is 1, so aa.int_ starts false and do__6
        // stays true until the connection succeeds.
        aa.int_ = CONSTANTS[0] != 0;
        new Thread(new bQ(this)).start();
        do__2.do__6 = CONSTANTS[1] != 0;
        do__2.for_ = CONSTANTS[1] != 0;

        try {
            aa.do__13(do__2, (SocketConnection) Connector.open(url));

            aa.do__16(do__2, aa.do__15(do__2).openDataOutputStream());
            do__2.do__5 = aa.do__15(do__2).openDataInputStream();

            new Thread(aa.do__18(do__2)).start();

            do__2.do__11 = new Thread(new bO(do__2));
            do__2.do__11.start();

            do__2.do__2 = System.currentTimeMillis();

            aa.do__3(do__2, new bd((byte) CONSTANTS[2]));

            do__2.do__6 = CONSTANTS[0] != 0;
        } catch (final Exception e) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {}

            if (isZero(aa.int_ ? 1 : 0) && isNotNull(do__2.do__8)) {
                do__2.do__5();
                do__2.do__8.for_();
            }
        }
    }
}
