package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;

import stubs.GameServer;

/**
 * "Thoát" (right soft key) on the park's mode grid aG, which shows after the first login of the
 * run: the client sends -96, the server logs the player out and answers -96, and the client drops
 * the connection and shows the login screen.
 */
public class LeaveTest {

    private static final long WAIT_MS = 5000L;

    private final GameServer server = new GameServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thoatOnTheParkGridLeavesToTheLoginScreen() throws Exception {
        // Verbose only when the JVM runs with -Dgame.verbose=true.
        server.setVerbose(Boolean.getBoolean("game.verbose"));
        // Port 0 lets the system pick a free port, which getPort reads back.
        server.start(0);
        LoginTest.behindTheCheck(server.getPort());
        Emulator.logIn(server, "vy", "pw", WAIT_MS);
        Emulator.await("the park's grid (aG)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // The server's map 9 is awaited too, so the -96 is not sent while the login is
                // still being handled.
                return bu.do__18 == aG.do__6 && server.accountMap("vy") == 9;
            }
        });
        LoginTest.press(-7);
        Emulator.await("the login screen", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__18 == fG.do__18();
            }
        });
        // After the -96 answer the client has closed its connection; the server counts no login
        // left on it.
        assertFalse("the connection is closed", aa.do__10().do__9());
        assertEquals("offline on the server", -1, server.accountMap("vy"));
        assertEquals(0, server.loginsOnConnection("vy"));
    }
}
