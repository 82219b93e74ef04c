package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

/**
 * The wait box of a login to a server that never answers: its busy sprite, loaded with the canvas,
 * turns while it waits; after 30 s it becomes a message whose button asks whether to leave
 * (gk.static_): "Có" logs out to the login screen, from which "Vào" connects again.
 * <p>
 * The licence check's closing message comes about ten seconds after the start and replaces any
 * box (the check stays in force), so the test lets the 30 s pass by moving the box's start back.
 */
public class WaitBoxTest {

    /**
     * Each await gives up after 5 s of waiting.
     */
    private static final long WAIT_MS = 5000L;
    private static final int KEY_FIRE = -5;

    /** A server that takes connections and never says a word. */
    private ServerSocket silent;
    /**
     * A Vector, because the accept thread adds to it while the test thread reads its size, and
     * Vector's methods are synchronized.
     */
    private final Vector<Socket> connections = new Vector<Socket>();

    @After
    public void stop() throws Exception {
        gk.case_();
        // Closing the server socket makes the blocked accept() throw, which ends the accept
        // thread's loop.
        silent.close();
        for (Socket socket : connections) {
            socket.close();
        }
    }

    @Test
    public void spinsThenConnectsAgain() throws Exception {
        // Port 0 takes any free port. The server listens on the loopback address only, with a
        // backlog of 5.
        silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    connections.add(silent.accept());
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // A daemon thread, so that a thread still blocked in accept() cannot keep the JVM alive.
        accept.setDaemon(true);
        accept.start();

        // "Vào" on the login screen, the server list's centre key: connecting, the box turns.
        Emulator.connect(silent.getLocalPort(), "walker", "secret");
        // Exactly one connection so far: the login opened one and no more.
        Emulator.await("the connection", WAIT_MS, () -> connections.size() == 1);
        assertSame(bu.do__23, bu.do__13);
        assertTrue("the busy animation", bu.do__23.do__5);
        assertNotNull("the busy sprite", ListPanel.do__10);
        Thread.sleep(600L); // the box paints half a second after it opens
        // Paints the box once into an off-screen image, so an exception thrown while drawing it
        // fails the test.
        bu.do__23.do__3(Image.createImage(bu.goto__2, bu.case_).getGraphics());

        // 30 s without an answer: the box becomes a message, its button connects again.
        Field start = ListPanel.class.getDeclaredField("timestamp");
        // setAccessible lets the test write the field whatever its access.
        start.setAccessible(true);
        // Moving the recorded start back by 31 stands in for waiting out the time-out. The
        // time-out is then seen on the next check rather than 30 s later.
        start.setLong(bu.do__23, start.getLong(bu.do__23) - 31L);
        Emulator.await("the time-out", WAIT_MS, () -> !bu.do__23.do__5);
        assertSame(bu.do__23, bu.do__13);
        assertEquals(-2, bu.do__23.new__3.do__3);
        // Its button asks whether to leave (gk.static_); "Có" logs out to the login screen.
        Emulator.press(KEY_FIRE);
        Emulator.awaitMessage(bK.r, WAIT_MS);
        Emulator.press(KEY_FIRE);
        Emulator.await("the login screen", WAIT_MS, () -> bu.do__18 == fG.do__18() && bu.do__13 == null);
        // Still one connection: logging out opened none.
        assertEquals(1, connections.size());
        // "Vào" and the server list's centre key connect again.
        LoginTest.connectFromTheList();
        Emulator.await("a second connection", WAIT_MS, () -> connections.size() == 2);
        assertTrue("connecting again", bu.do__13 == bu.do__23 && bu.do__23.do__5);
    }
}
