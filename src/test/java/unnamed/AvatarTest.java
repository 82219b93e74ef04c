package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.lcdui.Image;

import main.AngelChip;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * The character and its items (data/avatar). A registered account wears nothing: the login reply
 * (-1) carries no items and the program shows the character screen eF, whose keys choose the
 * outfit; "Xong" and "Có" send it (-125), the server stores it and the player goes on to the park
 * and the city, where a friend (a second connection, as in CityTest) is drawn with its outfit.
 * The park's mode grid shows only the first time in a JVM (aG.do__11), so the account that makes
 * its character comes first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AvatarTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String PASSWORD = "secret";
    private static final int KEY_DOWN = -2, KEY_RIGHT = -4, KEY_FIRE = -5;
    /** The outfit an account made at login wears (GameServer.OUTFIT's first items). */
    private static final List<Short> DEFAULT = shorts(0, 4, 40, 30, 20);

    private aa friend;

    @After
    public void friendLeaves() {
        if (friend != null) {
            friend.do__5();
        }
    }

    @Test
    public void characterOfANewAccountIsMadeAndMeetsAFriendInTheCity() throws Exception {
        // The friend's connection registers the new account, then logs in itself and goes to the city.
        friend = Emulator.connect(server, new LinkedBlockingQueue<bd>());
        // The friend's connection registers "newbie" first, so newbie exists with no items before
        // its own login.
        Emulator.send(friend, -2, "newbie", PASSWORD);
        Emulator.send(friend, -1, "friend", PASSWORD, "1.0", (byte) 0);
        // Map 9, awaited below and checked again in the city.
        Emulator.send(friend, -100, (byte) 9);
        Emulator.await("the friend in the city", WAIT_MS, () -> server.accountMap("friend") == 9);
        assertEquals("registered without a character", shorts(), server.accountItems("newbie"));

        Emulator.logIn(server, "newbie", PASSWORD, WAIT_MS);
        final eF screen = eF.do__14();
        Emulator.await("the character screen (eF)", WAIT_MS, () -> bu.do__18 == screen);
        final eb self = AngelChip.do__9;
        // The screen gives the character 5 items before any key is pressed.
        assertEquals(5, self.for__6.size());

        // Row 0: the other kind (2); row 1: the second choice of each list (pants, shirt, hair).
        press(KEY_RIGHT);
        Emulator.await("kind 2", WAIT_MS, () -> self.long__2 == 2);
        press(KEY_DOWN);
        Emulator.await("row 1", WAIT_MS, () -> screen.if__2 == 1);
        press(KEY_RIGHT);
        // Ids in the order the server stores them, compared as a whole below.
        final List<Short> chosen = shorts(0, 41, 31, 4, 23);
        Emulator.await("the second choices", WAIT_MS, () -> worn(self).containsAll(chosen));
        // The character is seen while it is made: its green shirt (31).
        assertTrue("the character drawn", shows(paint(), 0x30a040));

        // "Xong" asks whether to go on; "Có" (the first button) sends the outfit.
        press(KEY_FIRE);
        Emulator.await("the question", WAIT_MS, () -> bu.do__13 == bu.do__23);
        press(KEY_FIRE);
        Emulator.await("the outfit stored", WAIT_MS, () -> chosen.equals(server.accountItems("newbie")));
        Emulator.await("the park's mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);

        Emulator.throughTheLobbyToThePark(WAIT_MS);
        final int friendId = server.accountId("friend");
        Emulator.await("the city with the friend (51)", WAIT_MS,
                () -> bu.do__18 == gk.do__18 && gk.do__10 == 9 && fd.do__18(friendId) != null);
        // The friend, made at login, wears the default outfit.
        assertEquals(DEFAULT, worn(fd.do__18(friendId)));
        assertEquals(chosen, worn(self));

        // Both are drawn with their items: the friend's red shirt (30), the own green one (31).
        // The view follows the player over a few ticks.
        self.do__9(fd.do__18(friendId).int_ + 20, fd.do__18(friendId).if_);
        Emulator.await("both shirts drawn", WAIT_MS, () -> shows(paint(), 0xc03030) && shows(paint(), 0x30a040));
    }

    @Test
    public void secondCharacterOfAnAccountIsRefused() throws Exception {
        // Made at login: it wears the default outfit and goes on to the city's screen (or the grid).
        Emulator.logIn(server, "oldtimer", PASSWORD, WAIT_MS);
        Emulator.await("the city's screen or the grid", WAIT_MS, () -> bu.do__18 == aG.do__6 || bu.do__18 == gk.do__18);
        assertEquals(DEFAULT, worn(AngelChip.do__9));

        // Asked to make one all the same, the server refuses: the message, and eF stays.
        eF.do__14().do__4();
        final int tick = bu.do__5; // the ticks of the city screen left (which takes arrows) go by first
        Emulator.await("two ticks", WAIT_MS, () -> bu.do__5 >= tick + 2);
        press(KEY_FIRE);
        Emulator.await("the question", WAIT_MS, () -> bu.do__13 == bu.do__23);
        press(KEY_FIRE);
        // (eF.if__5(false): the wait box goes, bu.new__4(bK.cC) shows with its OK button.)
        Emulator.await("the refusal", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5
                && bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        assertSame(eF.do__14(), bu.do__18);
        assertEquals(DEFAULT, server.accountItems("oldtimer"));
    }

    /** One key press and release, then one tick for the screen to take it. */
    private static void press(int key) throws InterruptedException {
        bu.do__17.keyPressed(key);
        bu.do__17.keyReleased(key);
        final int tick = bu.do__5;
        // At least two ticks past the one read, so a whole tick ran after the release.
        Emulator.await("a tick", WAIT_MS, () -> bu.do__5 > tick + 1);
    }

    /** One frame of the program (bu.do__5, as the canvas paints it), as RGB pixels. */
    static int[] paint() {
        Image image = Image.createImage(bu.goto__2, bu.case_);
        // Paints the frame as the canvas does, into an offscreen image.
        bu.do__17.do__5(image.getGraphics());
        int[] pixels = new int[bu.goto__2 * bu.case_];
        image.getRGB(pixels, 0, bu.goto__2, 0, 0, bu.goto__2, bu.case_);
        return pixels;
    }

    static boolean shows(int[] pixels, int rgb) {
        for (int pixel : pixels) {
            // Alpha masked off; only the RGB is compared.
            if ((pixel & 0xffffff) == rgb) {
                return true;
            }
        }
        return false;
    }

    private static List<Short> worn(eb player) {
        Vector items = player.for__6;
        Short[] ids = new Short[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((cc) items.elementAt(i)).do__4;
        }
        return Arrays.asList(ids);
    }

    private static List<Short> shorts(int... ids) {
        Short[] list = new Short[ids.length];
        for (int i = 0; i < ids.length; i++) {
            list[i] = (short) ids[i];
        }
        return Arrays.asList(list);
    }
}
