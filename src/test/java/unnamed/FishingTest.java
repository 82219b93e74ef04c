package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Arrays;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Fishing on the city map. The fishing spot is a map cell: a step into a cell of code 54 (eb.canStep,
 * fd.if__10) calls Q.do__18. That code comes only from tile 97 of a level's layer read as it is
 * (fd.do__6); a map built from the server (fd.for__2) turns every tile into its own codes first,
 * so no city map holds the spot, and the test makes the call the cell makes, with the point. The
 * stand-in says yes (86), the line goes out and the city's centre key becomes "Kéo"; a fish
 * bites (82) a while later, and "Kéo" in time (88) brings the catch (88) into the bag; every third
 * catch is asked first (91), which of the pictures holds the fish. Another
 * player there sees the line (84); the other's line shows on the player's screen (87).
 */
public class FishingTest extends StandIn {

    /**
     * Every wait in this test is bounded by this many milliseconds.
     */
    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker", FRIEND = "friend", PASSWORD = "secret";
    /**
     * The player stands at (X, Y); the cast goes to (X, Y + 20), which is in reach, and (X + 200,
     * Y) is out of reach.
     */
    private static final int CITY = 3, X = 300, Y = 230;
    private static final int KEY_FIRE = -5;

    private Emulator.Peer friend;

    @Before
    public void behindTheCheck() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
    }

    @After
    public void friendLeaves() {
        // The friend stays null when the test stops before it logs in.
        if (friend != null) {
            friend.connection.do__5();
        }
    }

    @Test
    public void catchesTwiceAndLosesOne() throws Exception {
        // The account exists (a first login) and wears the rod of its bag.
        Emulator.Peer first = new Emulator.Peer(server, USER, PASSWORD);
        // An id of -1 means the account is not there yet.
        Emulator.await("the account", WAIT_MS, () -> server.accountId(USER) != -1);
        // This first connection only creates the account. It is closed before the rod is worn, and
        // the player then comes in through enterCity.
        first.connection.do__5();
        server.wear(USER, (short) 70);
        final eb self = Emulator.enterCity(server, USER, PASSWORD);
        friend = new Emulator.Peer(server, FRIEND, PASSWORD);
        // Message 61 carries the map as a short and then a 0 byte; it moves the friend to the
        // city.
        friend.send(61, out -> {
            out.writeShort(CITY);
            out.writeByte(0);
        });
        // Waiting here makes sure the refusal below comes from the missing rod and not from the
        // friend being on another map.
        Emulator.await("the friend in the city", WAIT_MS, () -> server.accountMap(FRIEND) == CITY);
        // The friend wears no rod: its try is refused.
        friend.send(86, out -> {
            out.writeShort(120);
            out.writeShort(160);
        });
        // The reply to 86 holds a boolean and then the text shown.
        DataInputStream refused = friend.await(86, WAIT_MS);
        assertEquals(false, refused.readBoolean());
        assertEquals("Ban chua cam can cau.", refused.readUTF());
        // The player stands at X, Y (the two steps every walk ends in, as in CityTest).
        self.do__9(X, Y);
        gk.do__16(self.int_, self.if_, self.int__3, self.int__2);
        // The reach check and the cast go by the server's position, so that position must be X, Y
        // before either one.
        Emulator.await("the place knows where he stands", WAIT_MS,
                () -> Arrays.equals(new int[] {X, Y}, server.accountPosition(USER)));

        // A spot out of reach is refused.
        Q.do__12().do__18(X + 200, Y);
        close("Hay dung gan cho cau hon.");

        // The spot in front of him: the line goes out, "Kéo" on the centre key. Pulled before a
        // bite, it does nothing.
        cast();
        Emulator.press(KEY_FIRE);
        // The centre key still belongs to Q, so the early pull left the line out.
        assertSame(Q.do__12().do__11, gk.do__18.new__3);
        pullOnTheBite(true);
        close(bK.g + "1 Hoa hong");
        // The next one brings the hat; both are in the bag.
        cast();
        pullOnTheBite(true);
        close(bK.g + "1 Mu tim");
        // After the rod was worn the bag held 100, 100, 60; the rose adds 100 and the hat adds 60.
        assertEquals(Arrays.asList((short) 100, (short) 100, (short) 60, (short) 100, (short) 60),
                server.accountBag(USER));
        assertTrue(server.accountItems(USER).contains((short) 70));
        // Left on the hook, the fish gets away (85).
        cast();
        // The friend is told 2 at the bite; nothing pulls it in, so the next report is 0.
        assertEquals(2, line(friend));
        close(bK.cC);
        assertEquals(0, line(friend));
        // The lost fish leaves the bag at 5.
        assertEquals(5, server.accountBag(USER).size());
        // The third catch is asked first (91): the sea's pictures in a row, "1".."3" in a popup.
        // Another picture than the fish's lets it get away (85); the next pull asks again, and the
        // fish's picture brings the catch (88).
        cast();
        pullOnTheBite(false);
        // This picks a wrong entry: fish 0 gives "2", 1 gives "3" and 2 gives "1". With three
        // pictures it never equals fish + 1.
        Emulator.choose(String.valueOf((fishPicture() + 1) % 3 + 1));
        close(bK.cC);
        assertEquals(0, line(friend));
        // The wrong answer adds nothing.
        assertEquals(5, server.accountBag(USER).size());
        cast();
        pullOnTheBite(false);
        answer();
        close(bK.g + "1 Hoa hong");
        assertEquals(0, line(friend));
        // The right answer adds the rose: 5 becomes 6.
        assertEquals(6, server.accountBag(USER).size());
        // The centre key opens the grid again.
        Emulator.press(KEY_FIRE);
        assertSame(fB.do__14(), bu.do__18);
        // Key -7 leaves the grid.
        Emulator.press(-7);

        // The friend puts its rod on (-108) and casts as its client does (57 [13], the pose its
        // line gives): at the bite (87) the line shows here; when it is in (84 [0]) it goes.
        final int friendId = server.accountId(FRIEND);
        // The friend casts at its own position, so the reach check passes.
        final int[] at = server.accountPosition(FRIEND);
        friend.send(-108, out -> {
            out.writeInt(70);
            out.writeInt(-1);
        });
        // The pose byte is sent before the cast, as the friend's client does.
        friend.send(57, out -> out.writeByte(13));
        friend.send(86, out -> {
            out.writeShort(at[0]);
            out.writeShort(at[1]);
        });
        // The line must show first; awaiting 0 alone would also pass before the bite.
        Emulator.await("the friend's line", WAIT_MS, () -> linesOf(friendId) == 1);
        Emulator.await("the friend's line in", WAIT_MS, () -> linesOf(friendId) == 0);
    }

    /** The lines (eO) shown for the player with id. */
    private static int linesOf(int id) {
        int lines = 0;
        for (int i = 0; i < gk.if_.size(); i++) {
            eb angler = ((eO) gk.if_.elementAt(i)).world;
            // Only lines whose angler is the player with id count; a line with no angler is
            // skipped.
            lines += angler != null && angler.new__3 == id ? 1 : 0;
        }
        return lines;
    }

    /** The spot's call; the yes (86) puts the line out and "Kéo" on the city's centre key. */
    private void cast() throws Exception {
        Q.do__12().do__18(X, Y + 20);
        // The cast is done once the centre key belongs to Q and no box is open.
        Emulator.await("the line out", WAIT_MS, () -> gk.do__18.new__3 == Q.do__12().do__11 && bu.do__13 == null);
        // A 1 sent to the friend means the line went out.
        assertEquals(1, line(friend));
        assertTrue(gk.if_.size() > 0);
    }

    /** The friend sees the line bite (84 [2]), then "Kéo"; the line comes in (84 [0]) unless a question is asked. */
    private void pullOnTheBite(boolean lineIn) throws Exception {
        // The friend hears the bite (2) before the client's own state is awaited.
        assertEquals(2, line(friend));
        // Q's private state is read by name; 2 is the bite.
        Emulator.await("the bite here (82)", WAIT_MS, () -> Emulator.intField(Q.do__12(), "state") == 2);
        Emulator.press(KEY_FIRE);
        // When a question follows, no 0 comes yet, so reading one here would block until the
        // timeout.
        if (lineIn) {
            assertEquals(0, line(friend));
        }
    }

    /** The fishing question's answer by keys: the popup's entry of the picture with the fish. */
    static void answer() throws Exception {
        Emulator.choose(String.valueOf(fishPicture() + 1));
    }

    /**
     * Waits for the question (91): its pictures set for painting and the popup shown; the one
     * whose middle differs from its corner holds the fish.
     */
    static int fishPicture() throws Exception {
        // The answer must wait for both the pictures and the popup being shown; with only the
        // pictures, the keys would go elsewhere.
        Emulator.await("the question", WAIT_MS, () -> pictures() != null && bu.do__7 == am.do__13());
        javax.microedition.lcdui.Image[] pictures = pictures();
        int fish = -1;
        for (int i = 0; i < pictures.length; i++) {
            int[] corner = new int[1], middle = new int[1];
            pictures[i].getRGB(corner, 0, 1, 0, 0, 1, 1);
            // The arguments are the buffer, offset, scanlength, x, y, width and height: one pixel
            // at the picture's centre.
            pictures[i].getRGB(middle, 0, 1, pictures[i].getWidth() / 2, pictures[i].getHeight() / 2, 1, 1);
            // The last picture that differs wins. If none differs, fish stays -1 and the assert
            // fails.
            fish = corner[0] != middle[0] ? i : fish;
        }
        assertTrue("the fish's picture", fish >= 0);
        return fish;
    }

    /** The open question's pictures (Q.do__3 paints them), null when none. */
    private static javax.microedition.lcdui.Image[] pictures() {
        try {
            // The field is private, so it is read by reflection.
            java.lang.reflect.Field field = Q.class.getDeclaredField("pictures");
            field.setAccessible(true);
            return (javax.microedition.lcdui.Image[]) field.get(Q.do__12());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the friend is told the player's line does next (84). */
    private static int line(Emulator.Peer peer) throws Exception {
        DataInputStream line = peer.await(84, WAIT_MS);
        // The leading int is skipped; the short after it is the line's state.
        line.readInt();
        return line.readShort();
    }

    private static void close(final String text) throws Exception {
        Emulator.awaitMessage(text, WAIT_MS);
        // The key is pressed only once this very text is on screen. Otherwise it could close an
        // earlier box or reach the map.
        Emulator.await("the message shown", WAIT_MS, () -> bu.do__13 == bu.do__23 && text.equals(Emulator.shownText()));
        Emulator.press(KEY_FIRE);
    }
}
