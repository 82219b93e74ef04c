package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import javax.microedition.lcdui.Image;

import main.AngelChip;

import org.junit.After;
import org.junit.Test;

import stubs.GameServer;

/**
 * The login screen fG driven by the phone's keys (bu.do__17.keyPressed/keyReleased), behind the
 * licence check: typing the account (multi-tap letters, '#' to digits, the password box shown as
 * stars), "Vào" (left soft key) and the server list's centre key; the mistakes the screen
 * answers with a message (empty name, no server, wrong password), where letters come from a
 * full keyboard (typed as they are).
 */
public class LoginTest {

    /**
     * Milliseconds each await allows before it fails.
     */
    private static final long WAIT_MS = 5000L;
    /**
     * Negative codes go to the canvas for the keys with no character of their own; typed
     * characters are sent as their own char codes instead.
     */
    private static final int LEFT_SOFT = -6, UP = -1, DOWN = -2, FIRE = -5, CLEAR = -8;

    private GameServer server = new GameServer();

    {
        // Boolean.getBoolean reads the system property "game.verbose"; left unset, the stub stays
        // quiet.
        server.setVerbose(Boolean.getBoolean("game.verbose"));
    }

    @After
    public void logOutAndStopServer() {
        // This call brings the login screen back, as the second test asserts, and it runs while
        // the server is still up.
        gk.case_();
        server.stop();
    }

    @Test
    public void typesTheAccountWithThePhoneKeysAndLogsIn() throws Exception {
        // Port 0 lets the stub take any free port, which getPort then reports to the server list.
        server.start(0);
        behindTheCheck(server.getPort());
        final fG login = fG.do__18();
        focus(login.for__6);
        clear(login.for__6);
        // t (8), a (2), m (6): keys that are also down, up and right, typed into the box.
        press("826");
        // '#' twice: upper case, then digits; 2 and 5 type digits (5 is also fire: no menu).
        press("##25");
        assertEquals("tam25", login.for__6.do__11());
        // An absence can't be awaited, so a fixed pause gives a menu time to open before the
        // check.
        Thread.sleep(300L);
        assertTrue("the focus stays on the name", login.for__6.do__12());
        assertTrue("no menu opened", fG.int__5);

        press(DOWN);
        awaitFocus(login.int__7);
        clear(login.int__7);
        // Multi-tap: 7777 is s, 33 is e, 222 is c, 777 is r, 33 is e and 8 is t, giving "secret".
        // No two neighbouring groups share a key, so none merge.
        press("7777" + "33" + "222" + "777" + "33" + "8");
        assertEquals("secret", login.int__7.do__11());
        // With the focus back on the name (no caret), the password box looks as "******" would.
        press(UP);
        awaitFocus(login.for__6);
        // The null side paints the real box; the other paints a copy holding "******". Equal
        // pixels mean the password paints as stars, and the next line shows they are not its plain
        // text.
        assertArrayEquals("the password shows as stars", pixels(login.int__7, null),
            pixels(login.int__7, "******"));
        assertFalse(java.util.Arrays.equals(pixels(login.int__7, null), pixels(login.int__7, "secret")));

        connect();
        awaitLogin("tam25");
        assertEquals(server.accountId("tam25"), AngelChip.do__9.new__3);
        // Exactly one login request reached this connection.
        assertEquals(1, server.loginsOnConnection("tam25"));
    }

    @Test
    public void emptyNameNoServerAndWrongPasswordShowTheirMessageAndTheNextTryLogsInOnce() throws Exception {
        // No server listens on the port yet.
        ServerSocket probe = new ServerSocket(0);
        // The port was free a moment ago; closing the probe leaves nothing listening until the
        // server starts on the same port.
        int port = probe.getLocalPort();
        probe.close();
        behindTheCheck(port);
        fG login = fG.do__18();

        // Empty name: the message shows in place of the server list's wait box, and closes.
        focus(login.for__6);
        clear(login.for__6);
        press(DOWN);
        awaitFocus(login.int__7);
        clear(login.int__7);
        press("abc");
        connect();
        awaitShown(bK.cX);
        assertSame(login, bu.do__18);
        closeMessage();
        focus(login.for__6);
        press("duy");
        assertEquals("the screen takes keys again", "duy", login.for__6.do__11());

        // No server: connecting fails with its message; the login request is not kept.
        connect();
        awaitShown(bK.dk + ": " + bK.cC);
        closeMessage();
        // The list was given this port at the check, so the next connect reaches the server
        // without changing the list.
        server.start(port);
        connect();
        awaitLogin("duy");
        // A kept request from the failed try would have made this 2.
        assertEquals("one login on the new connection", 1, server.loginsOnConnection("duy"));

        // Wrong password: the server's reason, then the right one logs in once.
        gk.case_();
        assertSame(login, bu.do__18);
        focus(login.int__7);
        // CLEAR removes the last letter: "abc" becomes "abd", a wrong password. The later CLEAR
        // and "c" restore "abc", which logged in above.
        press(CLEAR);
        press("d");
        connect();
        awaitShown("Sai mat khau.");
        closeMessage();
        focus(login.int__7);
        press(CLEAR);
        press("c");
        connect();
        awaitLogin("duy");
        assertEquals(1, server.loginsOnConnection("duy"));
    }

    /** The login screen behind the licence check, with the server list at port. */
    static void behindTheCheck(int port) throws InterruptedException {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.passedCheck(port);
    }

    /** connectFromTheList, and the list is left (the login's answer). */
    private static void connect() throws InterruptedException {
        final gT list = connectFromTheList();
        Emulator.await("the list left", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__18 != list;
            }
        });
    }

    /** "Vào", then the server list's centre key: row 0 opens (unless open), then its server. */
    static gT connectFromTheList() throws InterruptedException {
        press(LEFT_SOFT);
        Emulator.await("the server list", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__18 instanceof gT;
            }
        });
        // Taken from the screen: the tick thread made it (gT.do__15 is not for two threads at once).
        final gT list = (gT) bu.do__18;
        // short_ stays 0 until row 0 is open; one centre key opens it and the next chooses its
        // server.
        if (list.short_ == 0) {
            press(FIRE);
            Emulator.await("row 0 open", WAIT_MS, new Emulator.Condition() {
                public boolean holds() {
                    return list.short_ > 0;
                }
            });
        }
        press(FIRE);
        return list;
    }

    /** Logged in and in the park (-4 [9] handled: the grid or the city shows); no screen switch follows. */
    private void awaitLogin(final String user) throws InterruptedException {
        Emulator.await("the login of " + user + " and the park", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return fD.do__12().do__5 == fO.instance && user.equals(AngelChip.do__9.do__4)
                    && server.accountMap(user) == 9 && AngelChip.do__7 == 9
                    && (bu.do__18 == aG.do__6 || bu.do__18 == gk.do__18);
            }
        });
    }

    /** The message is the open box (not waiting behind another). */
    private static void awaitShown(final String text) throws InterruptedException {
        Emulator.awaitMessage(text, WAIT_MS);
        assertSame(bu.do__23, bu.do__13);
        assertEquals(text, Emulator.shownText());
    }

    private static void closeMessage() throws InterruptedException {
        press(FIRE);
        Emulator.await("the message closed", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__13 == null;
            }
        });
    }

    /** Up and down move the focus between the two boxes. */
    private static void focus(eU box) throws InterruptedException {
        // The ticks of the screen left before (the city's, which takes arrows) go by first.
        final int tick = bu.do__5;
        // Waiting for two more ticks makes sure at least one whole tick runs after the count is
        // read.
        Emulator.await("two ticks", WAIT_MS, () -> bu.do__5 >= tick + 2);
        // With only two boxes, one DOWN always moves the focus to the other.
        if (!box.do__12()) {
            press(DOWN);
            awaitFocus(box);
        }
    }

    private static void awaitFocus(final eU box) throws InterruptedException {
        Emulator.await("the box's focus", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return box.do__12();
            }
        });
    }

    private static void clear(eU box) {
        // Presses CLEAR until the box is empty; an empty box gets no press.
        while (box.do__11().length() > 0) {
            press(CLEAR);
        }
    }

    /** Keys typed on the canvas, one press and release each, as a phone keyboard sends them. */
    static void press(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            // There is no char overload, so the char widens to int and its code goes to
            // press(int).
            press(keys.charAt(i));
        }
    }

    static void press(int keyCode) {
        // Both calls run on the test thread, straight into the canvas, one press and one release
        // per key.
        bu.do__17.keyPressed(keyCode);
        bu.do__17.keyReleased(keyCode);
    }

    /** The pixels of box painted unfocused, with its own text, or as a text box holding text. */
    private static int[] pixels(eU box, String text) {
        eU painted = box;
        if (text != null) {
            painted = new eU();
            // The copy takes the box's place and size, so both paint into the same pixels.
            painted.long_ = box.long_;
            painted.char_ = box.char_;
            painted.new__2 = box.new__2;
            painted.try_ = box.try_;
            painted.do__14(text);
        }
        // The image reaches from the origin to the box's far edges, so the box's offset is painted
        // too.
        int width = box.long_ + box.new__2;
        int height = box.char_ + box.try_;
        Image image = Image.createImage(width, height);
        painted.do__3(image.getGraphics());
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, 0, 0, width, height);
        return rgb;
    }
}
