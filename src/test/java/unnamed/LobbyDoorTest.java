package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The way back to the game lobby from the city: the mode grid (aG) shows once a session, so the
 * stand-in's city maps hold a door in the right wall at the end of the path (rows 6 and 7); a step
 * into it by the arrow keys asks for that door (fd.if__10 -> -106) and leads to the lobby of the
 * game chosen last, which seats the program at a table; the key held on into the door asks for it
 * once. Tried from city 3 and from map 5 (through the park's door to it); once into the wall beside
 * the door and into the top wall, which only stop the walk.
 */
public class LobbyDoorTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "gamer";
    private static final String PASSWORD = "secret";
    private static final int PARK = 9, CITY = 3, OTHER_CITY = 5;
    private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_RIGHT = -4, KEY_LEFT_SOFT = -6, KEY_RIGHT_SOFT = -7;
    /** Cells are 24 px (fd.for__2); the door is in column 19, the last. */
    private static final int CELL = 24, LAST_FREE_COLUMN = 18;

    @BeforeClass
    public static void afterTheLicenceCheck() throws Exception {
        // Once for the whole class: the login screen and the check are not repeated before each
        // test.
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
    }

    @Test
    public void theCitysDoorLeadsBackToTheLobby() throws Exception {
        final eb self = Emulator.enterCity(server, USER, PASSWORD);

        // Down off the path, right into the wall: the walk stops there, nothing else happens.
        Emulator.holdKey(KEY_DOWN, () -> self.if_ / CELL >= 9, 0);
        stopped(self);
        // Column 18 is the last free one: x from 432 to 455. Column 19 is wall in these rows, so
        // the walk stops there.
        Emulator.holdKey(KEY_RIGHT, () -> self.int_ / CELL == LAST_FREE_COLUMN, 500);
        stopped(self);
        assertEquals(LAST_FREE_COLUMN, self.int_ / CELL);
        assertSame(gk.do__18, bu.do__18);
        assertEquals(CITY, server.accountMap(USER));

        // Up into the top wall: the walk stops there too; the wall's question (fd.if__10 -> 92) is
        // answered no (92 [false]), not with the farm kitchen's message box.
        Emulator.holdKey(KEY_UP, () -> gk.byte__5, 0);
        stopped(self);

        // Down to the door's rows and right again: through the door to the lobby, a table of room 1.
        Emulator.holdKey(KEY_DOWN, () -> self.if_ / CELL >= 6, 0);
        stopped(self);
        throughTheDoor(self);

        // Back from the table to the rooms and to the city (the park), then to map 5 and its door.
        Emulator.press(KEY_LEFT_SOFT);
        Emulator.await("the room's tables (n)", WAIT_MS, () -> bu.do__18 == n.do__6() && bu.do__13 == null);
        Emulator.press(KEY_RIGHT_SOFT);
        Emulator.await("the rooms (fI)", WAIT_MS, () -> bu.do__18 == fI.do__12 && bu.do__13 == null);
        Emulator.press(KEY_RIGHT_SOFT);
        Emulator.await("the park", WAIT_MS, () -> bu.do__18 == gk.do__18 && server.accountMap(USER) == PARK);
        // Through the park's door to map 5, which places the player on row 7, one of the door's
        // rows.
        Emulator.toMap(server, USER, 4, OTHER_CITY);
        assertEquals("on the path", 7, self.if_ / CELL);
        throughTheDoor(self);
        // Once the table is left (a request sent after the door's), the stand-in has had each door asked once.
        Emulator.press(KEY_LEFT_SOFT);
        Emulator.await("the room's tables (n)", WAIT_MS, () -> bu.do__18 == n.do__6() && bu.do__13 == null);
        // Four requests: the park's doors to maps 3 and 5, and the city door twice. A held key
        // that asked for a door more than once would raise the count.
        assertEquals("one request a door: the park's to maps 3 and 5, the lobby's twice", 4, server.accountDoors(USER));
    }

    /** Waits until the walk has ended (its end forgets the keys held) where the stand-in has the player (54). */
    private void stopped(final eb self) throws Exception {
        Emulator.await("the walk's end", WAIT_MS, () -> java.util.Arrays.equals(server.accountPosition(USER),
                new int[] {self.int_, self.if_}) && self.do__10 == 0);
    }

    /**
     * Right, held from the door's rows until a table shows: the walk ends in the door, which is
     * asked for once (-106), and the lobby seats the program.
     */
    private void throughTheDoor(eb self) throws Exception {
        int row = self.if_ / CELL;
        assertTrue("the door's rows", row == 6 || row == 7);
        Emulator.holdKey(KEY_RIGHT, () -> bu.do__18 == C.do__19 && bu.do__13 == null, 0);
        // In the lobby the player is on no city map, which the server reports as -1.
        assertEquals(-1, server.accountMap(USER));
        assertEquals("room 1", 1, S.for__6);
        // The lobby is that of the game chosen last, the grid's first game.
        assertEquals(bK.class__2[0], fI.do__8);
    }
}
