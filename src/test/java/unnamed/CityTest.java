package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

import org.junit.After;
import org.junit.Test;

/**
 * The park's city (map 9) with a second player in it. The program logs in (Emulator.logIn, the
 * steps of ConnectionTest) and goes from the park's mode grid through the lobby to the city. The second player is a
 * second connection made with the client's own aa (framing, key exchange, send queue, reader):
 * it logs in, goes to the city first and reads what the server passes on, so what the program
 * sends is seen as another player sees it, and what that player does reaches the program's city
 * (fO: 51 joins, 54 walks, 55 talks, 53 leaves).
 * <p>
 * Walking (by keys, taps and following: WorldTest): the test takes the two steps every walk ends
 * in, as the tap walk of fd (case 112) and the hang task do: the player's new place (bU.do__9)
 * and the position to the place (gk.do__16 -> fj.do__8, 54).
 * <p>
 * Chat: typed on the city screen through the canvas' keys (a letter starts the chat line cM,
 * the centre key hands the line to gk.for_, which sends 55); the place's answer shows as the
 * bubble (eb.chatLines) and in the public log of the chat screen (el tab 0, fL). On the keypad
 * the line takes multi-tap letters with the typing methods (X) on.
 */
public class CityTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker";
    private static final String FRIEND = "friend";
    private static final String PASSWORD = "secret";
    /** The park's city, where the lobby of the grid's first mode goes back to. */
    private static final int CITY = 9;
    /** Key codes of the canvas (bu.keyIndex): the centre key. */
    private static final int KEY_FIRE = -5;

    /** The second player's connection and what its reader got. */
    private aa friend;
    /**
     * The friend's reader thread fills it (through gr.do__2), and the test thread takes from it.
     */
    private final LinkedBlockingQueue<bd> friendInbox = new LinkedBlockingQueue<bd>();

    @After
    public void friendLeaves() {
        // Null when the test failed before friendEntersTheCity made the connection.
        if (friend != null) {
            friend.do__5();
        }
    }

    @Test
    public void walksAndChatsWithAnotherPlayer() throws Exception {
        // The friend goes first, so the program finds it already in the city when it arrives.
        friendEntersTheCity();
        final eb self = logInToTheCity();
        final int selfId = self.new__3;
        final int friendId = server.accountId(FRIEND);

        // The friend was there first: its record (51) put it into the city's world.
        Emulator.await("the friend in the city (51)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return fd.do__18(friendId) != null;
            }
        });
        final eb other = fd.do__18(friendId);
        assertEquals(FRIEND, other.do__4);

        // The player steps to 150, 95: the position goes to the place (54), the friend sees it
        // with the player's id.
        self.do__9(150, 95);
        gk.do__16(self.int_, self.if_, self.int__3, self.int__2);
        // (The city sent the place it showed the player at before; the friend sees that first.)
        DataInputStream walk;
        // Each 54 is read as id, x, y. Earlier places of the player are skipped until x is 150.
        do {
            walk = friendAwaits(54).do__3;
            assertEquals(selfId, walk.readInt());
        } while (walk.readShort() != 150);
        assertEquals(95, walk.readShort());
        assertArrayEquals(new int[] {150, 95}, server.accountPosition(USER));

        // The friend walks to x 60, left of where it stands: the city (fO 54) sets its target,
        // turns it that way, and the world tick walks it there (he's angle tables).
        final int fromX = other.int_;
        // The same y as now, so the walk runs along x only and its end is checked against y.
        final int y = other.if_;
        assertTrue("the friend stands right of 60", fromX > 60);
        friendSends(54, new Payload() {
            public void write(bd m) throws IOException {
                m.do__4.writeShort(60);
                m.do__4.writeShort(y);
                m.do__4.writeByte(1);
                m.do__4.writeByte(0);
            }
        });
        Emulator.await("the friend's walk (54)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return other.byte_ == 60 && other.else_ == y && other.int__3 == bU.byte__2;
            }
        });
        // It stops when the target is within one step (char_) and stands there.
        Emulator.await("the friend walked there", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return other.int_ == other.byte_ && other.if_ == y && Math.abs(other.int_ - 60) <= other.char_;
            }
        });

        // The player types a line on the city screen and sends it with the centre key.
        bu.do__17.keyPressed('h');
        assertTrue("a typed key opens the chat line", cM.do__4);
        LoginTest.press("i all");
        // Pressed on the canvas directly, without waiting for a tick; the awaits below cover the
        // reply.
        bu.do__17.keyPressed(KEY_FIRE);
        bu.do__17.keyReleased(KEY_FIRE);
        // The place hears it (55), the sender included: the bubble and the public log.
        DataInputStream heard = friendAwaits(55).do__3;
        // The place passes the line to its players, the sender too, with the sender's id first.
        assertEquals(selfId, heard.readInt());
        assertEquals("hi all", heard.readUTF());
        Emulator.await("the own line back (55): bubble and log", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return self.chatLines != null && logHolds(USER + ": hi all");
            }
        });
        // The bubble may wrap the line, so its pieces are joined with single spaces to compare.
        assertEquals("hi all", join(self.chatLines));
        assertEquals("the chat line is cleared", "", cM.do__13().do__5.do__11());

        // The friend talks: its bubble and the line in the log.
        friendSends(55, new Payload() {
            public void write(bd m) throws IOException {
                m.do__4.writeUTF("hello walker");
            }
        });
        // (The bubble goes again after a while, so it is taken when it shows.)
        final String[][] bubble = new String[1][];
        Emulator.await("the friend's line (55): bubble and log", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                String[] lines = other.chatLines;
                if (lines != null) {
                    bubble[0] = lines;
                }
                return bubble[0] != null && logHolds(FRIEND + ": hello walker");
            }
        });
        assertEquals("hello walker", join(bubble[0]));

        // On the keypad (multi-tap) with Telex on ("Kiểu gõ TV"), "Chat" takes "chaof" as "chào";
        // its bubble shows the text dark on white.
        typingMethod("Kiểu gõ: Telex");
        Emulator.chooseInMenu(bK.N);
        // Multi-tap groups: 222 c, 44 h, 2 a, 666 o, 333 f. Telex turns "chaof" into "chào".
        keypad("222", "44", "2", "666", "333");
        assertEquals("chào", cM.do__13().do__5.do__11());
        send();
        assertEquals("chào", friendHears());
        Emulator.await("the own bubble", WAIT_MS, () -> self.do__3 != null && "chào".equals(join(self.do__3.do__8)));
        final cO own = self.do__3;
        // Centres the bubble, do__4 high, vertically on the screen.
        final int top = (bu.case_ - own.do__4) / 2;
        assertTrue("the bubble's text is drawn", drawsText(g -> {
            g.translate(bu.goto__2 / 2 - own.for_ * dB.this_, top + own.do__4 - own.if_ * dB.this_);
            own.do__7(g);
        }, top + 1, top + own.do__4 - 1));
        // With VNI: "xin", then '#' twice (digits) and 2, the grave.
        typingMethod("Kiểu gõ: VNI");
        Emulator.chooseInMenu(bK.N);
        keypad("99", "444", "66", "##", "2");
        send();
        assertEquals("xìn", friendHears());
        // Each choice moves on to the next method (Telex, VNI, then off), so these calls must keep
        // this order.
        typingMethod("Kiểu gõ: Tắt");

        // The friend leaves (53): the city lets it go once it stands still.
        friend.do__5();
        Emulator.await("the friend gone (53)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return other.synced && fd.do__18(friendId) == null;
            }
        });
    }

    /** "Kiểu gõ TV" in the city menu: the next typing method, whose message the centre key closes. */
    private static void typingMethod(String message) throws Exception {
        // The message shows which method the choice reached.
        Emulator.chooseInMenu("Kiểu gõ TV");
        Emulator.awaitMessage(message, WAIT_MS);
        Emulator.press(KEY_FIRE);
    }

    /**
     * Digit keys of the keypad, each group a letter by multi-tap: its taps back to back (a letter
     * closes a second after its last tap, sooner than two ticks on a loaded machine), then a tick.
     */
    static void keypad(String... letters) throws InterruptedException {
        for (String keys : letters) {
            // All taps but the last go back to back. The last uses Emulator.press, which waits for
            // the ticks so the letter closes before the next group. An empty group throws
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < keys.length() - 1; i++) {
                LoginTest.press(keys.charAt(i));
            }
            Emulator.press(keys.charAt(keys.length() - 1));
        }
    }

    /** The centre key sends the line: one within two seconds of the last is ignored (cM), so it is pressed until the line goes. */
    private static void send() throws InterruptedException {
        Emulator.await("the line sent", WAIT_MS, () -> {
            // No press once the line is empty, so no extra centre key reaches the city screen.
            if (!"".equals(cM.do__13().do__5.do__11())) {
                LoginTest.press(KEY_FIRE);
            }
            return "".equals(cM.do__13().do__5.do__11());
        });
    }

    /** The next line of the place (55) the friend hears from the program's player. */
    private String friendHears() throws Exception {
        DataInputStream heard;
        do {
            heard = friendAwaits(55).do__3;
        } while (heard.readInt() != AngelChip.do__9.new__3);
        return heard.readUTF();
    }

    /** Whether painter draws text in bu.int__4's colour (black) over a green screen, in rows top to bottom. */
    static boolean drawsText(java.util.function.Consumer<Graphics> painter, int top, int bottom) {
        Image image = Image.createImage(bu.goto__2, bu.case_);
        Graphics g = image.getGraphics();
        // On a green background, any pure black pixel (0x000000) can only come from the painter.
        g.setColor(0x00ff00);
        g.fillRect(0, 0, bu.goto__2, bu.case_);
        painter.accept(g);
        int[] pixels = new int[bu.goto__2 * bu.case_];
        image.getRGB(pixels, 0, bu.goto__2, 0, 0, bu.goto__2, bu.case_);
        // bottom is exclusive: the rows scanned are top to bottom - 1.
        for (int i = top * bu.goto__2; i < bottom * bu.goto__2; i++) {
            if ((pixels[i] & 0xffffff) == 0) {
                return true;
            }
        }
        return false;
    }

    private static String join(String[] lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            text.append(i == 0 ? "" : " ").append(lines[i]);
        }
        return text.toString();
    }

    /** True when the public log (el tab 0) shows line, wrapped or not. */
    private static boolean logHolds(String line) {
        // el.do__11: the chat screen once made (making it here could race with the reader, and
        // its tab comes just after it is set).
        fL log = el.do__11 == null ? null : el.do__11.do__19(0);
        if (log == null) {
            return false;
        }
        StringBuilder all = new StringBuilder();
        // Entries are joined by spaces, so a line the log wrapped over several entries still
        // matches.
        for (int i = 0; i < log.lines.size(); i++) {
            all.append(i == 0 ? "" : " ").append(log.lines.elementAt(i));
        }
        return all.toString().contains(line);
    }

    // ------------------------------------------------------------ the second player

    private interface Payload {
        void write(bd message) throws IOException;
    }

    /** A message of the friend, queued on its own connection (sent once the key is there). */
    private void friendSends(int type, Payload payload) throws IOException {
        bd message = new bd((byte) type);
        payload.write(message);
        friend.do__2(message);
    }

    /** The next message of type the friend's reader got, skipping the others. */
    private bd friendAwaits(int type) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        for (long left = WAIT_MS; left > 0; left = end - System.currentTimeMillis()) {
            bd message = friendInbox.poll(left, TimeUnit.MILLISECONDS);
            if (message != null && message.do__2 == (byte) type) {
                return message;
            }
        }
        throw new AssertionError("the friend got no message " + type);
    }

    /** The friend connects with the client's own aa, logs in (-1) and goes to the city (-100). */
    private void friendEntersTheCity() throws Exception {
        friend = new aa();
        // The listener is set before connect, so every message the reader gets lands in
        // friendInbox. The other two callbacks do nothing here.
        friend.do__12(new gr() {
            public void do__3() {
            }

            public void for_() {
            }

            public void do__2(bd message) {
                friendInbox.add(message);
            }
        });
        friend.connect("socket://" + System.getProperty("game.host", "127.0.0.1") + ":" + server.getPort());
        friendSends(-1, new Payload() {
            public void write(bd m) throws IOException {
                m.do__4.writeUTF(FRIEND);
                m.do__4.writeUTF(PASSWORD);
                m.do__4.writeUTF("1.0");
                m.do__4.writeByte(0);
            }
        });
        friendSends(-100, new Payload() {
            public void write(bd m) throws IOException {
                m.do__4.writeByte(CITY);
            }
        });
        // Checked on the server, since the friend has no screen to wait for.
        Emulator.await("the friend in the city on the server", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return server.accountMap(FRIEND) == CITY;
            }
        });
    }

    // ------------------------------------------------------------ the program's login

    /** Emulator.logIn (ConnectionTest's steps), then the park's first mode and back: the city. */
    private eb logInToTheCity() throws Exception {
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        Emulator.throughTheLobbyToThePark(WAIT_MS);
        Emulator.await("the city screen (gk) on map 9", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__18 == gk.do__18 && gk.do__10 == CITY && server.accountMap(USER) == CITY;
            }
        });
        eb self = AngelChip.do__9;
        assertNotNull(self);
        return self;
    }
}
