package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import main.AngelChip;

import org.junit.Test;

/**
 * Coming back after the connection dropped: the reader's end (bO) or a task's drop (aQ.catch__2)
 * tells the listener (fD.do__3), which shows the login screen; its auto login (fG.new__2) logs in
 * again with the saved account a second later, and the player is taken back to the map it was on
 * (gk.if__2, joined once the park is up).
 */
public class ReconnectTest extends StandIn {

    private static final long WAIT_MS = 8000L;
    private static final String USER = "tester";
    private static final String PASSWORD = "secret";

    @Test
    public void aDroppedConnectionLogsBackInAndReturns() throws Exception {
        // To the city map 3, through the park's door to it.
        final int id = Emulator.enterCity(server, USER, PASSWORD).new__3;
        awaitOn(3);

        // The server closes the session: the login screen, then the auto login, back on map 3.
        awaitUpLongerThanAConnect();
        server.drop(USER);
        awaitLoginScreen();
        awaitOn(3);
        // The same account id as at the first entry.
        assertEquals("the same account", id, AngelChip.do__9.new__3);
        assertEquals("the map to join is used up", -1, gk.if__2);

        // A task's drop (aQ.catch__2, after gk.public_ took the player to the park, as gw.const_).
        gk.do__40().public_();
        awaitOn(9);
        awaitUpLongerThanAConnect();
        aQ.catch__2();
        // Asserted without waiting: the login screen and the dropped connection are already in
        // place once catch__2 returns.
        assertSame("the login screen", fG.do__18(), bu.do__18);
        assertFalse(aa.do__10().do__9());
        awaitOn(9);
        assertEquals(id, AngelChip.do__9.new__3);
    }

    @Test
    public void withTheServerGoneTheLoginScreenStaysWithItsMessage() throws Exception {
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        awaitOn(9);
        awaitUpLongerThanAConnect();
        server.stop();
        awaitLoginScreen();
        // The one auto login cannot connect: its message, and no other try.
        Emulator.awaitMessage(bK.dk + ": " + bK.cC, WAIT_MS);
        assertSame(fG.do__18(), bu.do__18);
        assertFalse(aa.do__10().do__9());
        // 0 means that no further auto login is scheduled.
        assertEquals("no auto login pending", 0L, fG.reloginAt);
    }

    /** bO takes a connection that ends within 500 ms of connecting for a failed connect. */
    private static void awaitUpLongerThanAConnect() throws InterruptedException {
        Emulator.await("the connection up for 500 ms", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // 600 ms leaves 100 ms margin over the 500 ms window, so the drop counts as a lost
                // connection, not a failed connect.
                return System.currentTimeMillis() - aa.do__10().do__2 > 600L;
            }
        });
    }

    private static void awaitLoginScreen() throws InterruptedException {
        Emulator.await("the login screen", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__18 == fG.do__18();
            }
        });
    }

    /** Waits until the player is on the map on both sides and the city's screen shows it. */
    private void awaitOn(final int map) throws InterruptedException {
        Emulator.await("the player on map " + map, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // All five must hold together, so the wait ends only when server and client agree
                // and no box is open.
                return server.accountMap(USER) == map && gk.do__10 == map && aa.do__10().do__9()
                        && bu.do__18 != fG.do__18() && bu.do__13 == null;
            }
        });
    }
}
