package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The welcome tour (fr) after a new character is made (eF sets bu.new__2). On the map of the
 * places (gM, the city menu's "Bản đồ") the tour points at one place each time the map opens
 * (fr.if__2: the place chosen, its text): "Tiếp tục" ends the text, and the action it waits for
 * is the map's "Chọn" (cE): the trip there, which the stand-in makes. After its last text the tour
 * ends. (The
 * city maps' part, fF's arrival and the cells fr.do__10 lets through, is not
 * tested here.)
 */
public class TourTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "newbie", PASSWORD = "secret";
    private static final int KEY_FIRE = -5, KEY_SOFT_LEFT = -6, KEY_RIGHT = -4;
    /** The places the tour points at (fr's stage values) and the maps their trips lead to (cE). */
    private static final int[] PLACES = {3, 7, 4, 1, 5};
    private static final int[] MAPS = {9, 10, 9, 9, 9};

    private Emulator.Peer friend;

    @Before
    public void behindTheCheck() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        // Past the licence check's end first, so its message is no longer over the login screen.
        Emulator.awaitCheckEnd();
    }

    @After
    public void friendLeaves() {
        if (friend != null) {
            friend.connection.do__5();
        }
    }

    @Test
    public void pointsAtEachPlaceAndEnds() throws Exception {
        // A registered account (as AvatarTest registers one) makes its character: "Xong", "Có".
        friend = new Emulator.Peer(server, "friend", PASSWORD);
        friend.send(-2, out -> {
            out.writeUTF(USER);
            out.writeUTF(PASSWORD);
        });
        Emulator.await("the account", WAIT_MS, () -> server.accountId(USER) != -1);
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        Emulator.await("the character screen (eF)", WAIT_MS, () -> bu.do__18 == eF.do__14());
        Emulator.press(KEY_FIRE);
        Emulator.await("the question", WAIT_MS, () -> bu.do__13 == bu.do__23);
        Emulator.press(KEY_FIRE);
        Emulator.await("the park's mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
        assertTrue("the tour is on", bu.new__2);
        Emulator.throughTheLobbyToThePark(WAIT_MS);
        // The park's door to map 3 (the first trip goes back to the park).
        Emulator.toMap(server, USER, 1, 3);
        Emulator.await("the city", WAIT_MS, () -> bu.do__18 == gk.do__18 && server.accountMap(USER) == 3
                && gk.do__10 == 3 && fd.goto_ == 3 && bu.do__13 == null);

        for (int step = 0; step < PLACES.length; step++) {
            openTheMap();
            assertEquals("the place of step " + step, PLACES[step], gM.do__16().do__7);
            if (step == 0) {
                // While its text shows, the tour holds the keys; "Bỏ qua", "Không" keeps it.
                Emulator.press('6');
                assertEquals(PLACES[0], gM.do__16().do__7);
                Emulator.press(KEY_SOFT_LEFT);
                Emulator.awaitMessage(bK.cc, WAIT_MS);
                // Right, then fire, picks "Không", so the tour goes on.
                Emulator.press(KEY_RIGHT);
                Emulator.press(KEY_FIRE);
                assertNull(bu.do__13);
                assertTrue(bu.new__2 && fr.do__9);
            }
            // "Tiếp tục" ends the text; the map's "Chọn" is the action the tour waits for: the
            // trip there.
            Emulator.press(KEY_FIRE);
            assertFalse(fr.do__9);
            assertSame(gM.do__18, bu.do__18);
            Emulator.press(KEY_FIRE);
            trip(MAPS[step]);
        }
        // The last text asks to choose a place: "Tiếp tục" ends the tour, the player chooses.
        openTheMap();
        Emulator.press(KEY_FIRE);
        // No tour text is left over the map.
        assertNull(bu.do__29);
        assertFalse(bu.new__2);
        assertSame(gM.do__18, bu.do__18);
        // With the tour over, '6' moves the choice again, onto place 3.
        Emulator.press('6');
        assertEquals(3, gM.do__16().do__7);
        Emulator.press(KEY_FIRE);
        trip(9);
        // Without the tour the map opens as it is.
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);
        assertNull(bu.do__29);
    }

    private void trip(final int map) throws Exception {
        Emulator.await("the trip to map " + map, WAIT_MS, () -> bu.do__18 == gk.do__18
                && server.accountMap(USER) == map && gk.do__10 == map && bu.do__13 == null);
    }

    /** The city menu's "Bản đồ": the map of the places with the tour's text over it. */
    private static void openTheMap() throws Exception {
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);
        assertSame(gM.do__18, bu.do__18);
        assertTrue("the tour's text", bu.do__29 != null && fr.do__9);
        // The box's top is relative, so bu.do__20 is added. The 1-pixel inset keeps the check
        // inside the box.
        int top = (Integer) Device.field(bu.do__29, "top") + bu.do__20;
        assertTrue("the text drawn on the tour's box", CityTest.drawsText(g -> bu.do__29.do__3(g), top + 1,
                top + (Integer) Device.field(bu.do__29, "height") - 1));
    }
}
