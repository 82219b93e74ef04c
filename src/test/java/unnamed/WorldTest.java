package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The world of a city map, through the program's own code: the program logs in (Emulator.logIn)
 * and walks from the park through its door to the city (map 3), where a second player
 * (Emulator.Peer) already is.
 * With the map the server sends its tiles and tile sheet (fO 61 -> fd.do__3), which builds the
 * tile layer and puts the own player into the world; then he walks by held arrow keys, by a tap
 * on the map (the canvas' pointer) and by following the player chosen by nearness (the centre
 * key's grid, its player entry and "Theo dõi"). The other player sees each walk (54).
 */
public class WorldTest extends StandIn {

    /**
     * Each await gives up after 5 s of waiting.
     */
    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker";
    private static final String FRIEND = "friend";
    private static final String PASSWORD = "secret";
    private static final int CITY = 3;
    /** Key codes of the canvas (bu.keyIndex). */
    private static final int KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5;
    /** Codes of fd.if__6: a cell one walks on, a blocked one. */
    private static final int FREE = 80, BLOCKED = 88;
    /** Cells are 24 px (fd.for__2); the stand-in's city 3 has its pond at columns 11-13, rows 2-3. */
    private static final int CELL = 24;

    private Emulator.Peer friend;
    private int friendId;

    /** The tests begin behind the licence check, so that its message does not come mid-walk. */
    @BeforeClass
    public static void afterTheLicenceCheck() throws Exception {
        // @BeforeClass, so the program starts and the licence check ends once, shared by all the
        // tests.
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
    }

    @Before
    public void friendInTheCity() throws Exception {
        // The friend is in the city first, at 170, 130.
        friend = new Emulator.Peer(server, FRIEND, PASSWORD);
        // 61 [short map][byte 0] moves the friend to the city.
        friend.send(61, out -> {
            out.writeShort(CITY);
            out.writeByte(0);
        });
        // Waits on the server's record, so that accountId below reads the friend already placed.
        Emulator.await("the friend in the city", WAIT_MS, () -> server.accountMap(FRIEND) == CITY);
        friendId = server.accountId(FRIEND);
        // other.int_ is later checked against this 170.
        friendWalksTo(170, 130);
    }

    @After
    public void friendLeaves() {
        friend.connection.do__5();
    }

    @Test
    public void entersTheCityMapWithItsTiles() throws Exception {
        final eb self = enterTheCity();
        // The tile layer of the server's map: rows, columns, a value a cell; the sheet's tiles.
        assertEquals(12, fd.if__9);
        assertEquals(20, fd.do__10);
        // One value a cell: 12 rows * 20 columns = 240.
        assertEquals(fd.if__9 * fd.do__10, fd.do__7.length);
        assertEquals("the sheet's rows", 2, fd.do__9.do__3);
        assertEquals("the wall around", BLOCKED, fd.do__8(0, 0));
        // The +2 puts the point inside the cell rather than on its edge: column 11, row 2 is 266,
        // 50.
        assertEquals("the pond", BLOCKED, fd.do__8(11 * CELL + 2, 2 * CELL + 2));
        // Column 2, row 10 is the point 50, 242.
        assertEquals("the area sign", 29, fd.do__8(2 * CELL + 2, 10 * CELL + 2));
        // The own player stands where the server has him, on a free cell, in the world.
        assertArrayEquals(server.accountPosition(USER), new int[] {self.int_, self.if_});
        assertEquals(FREE, fd.do__8(self.int_, self.if_));
        assertTrue("the own player in the world", fd.case__2.contains(self));
        // And the other player (51), where it walked.
        eb other = fd.do__18(friendId);
        assertEquals(FRIEND, other.do__4);
        assertEquals(170, other.int_);
        // The friend goes to map 4: the place tells the player (53), who drops it from his world.
        friend.send(61, out -> {
            out.writeShort(4);
            out.writeByte(0);
        });
        Emulator.await("the friend gone (53)", WAIT_MS, () -> fd.do__18(friendId) == null);
        assertTrue(fd.case__2.contains(self));

        // Map 3's door to map 5 (column 7), walked through: its own tiles (the pond further right),
        // the player in its world.
        Emulator.toMap(server, USER, 7, 5);
        Emulator.await("the player in map 5's world", WAIT_MS, () -> fd.case__2.contains(self));
        // On map 5 the pond has moved: column 11 is free, column 13 blocked.
        assertEquals(FREE, fd.do__8(11 * CELL + 2, 2 * CELL + 2));
        assertEquals(BLOCKED, fd.do__8(13 * CELL + 2, 2 * CELL + 2));
        assertEquals(5, server.accountMap(USER));
    }

    @Test
    public void walksByKeysAndByTap() throws Exception {
        final eb self = enterTheCity();
        final int x = self.int_, y = self.if_;

        // Right, held for a while: he walks right, and the friend sees where he stopped.
        Emulator.holdKey(KEY_RIGHT, () -> self.int_ > x + CELL, 0);
        assertEquals(y, self.if_);
        friendSeesWalkTo(self.int_, self.if_);

        // Left, held long: he walks to the wall and stops on the last free column.
        Emulator.holdKey(KEY_LEFT, () -> self.int_ < 2 * CELL, 500);
        assertEquals(1, self.int_ / CELL);
        assertEquals(FREE, fd.do__8(self.int_, self.if_));
        friendSeesWalkTo(self.int_, self.if_);

        // A tap on the wall beside him: blocked, he stays.
        int fromX = self.int_, fromY = self.if_;
        // CELL / 2 = 12, the middle of column 0, which is wall.
        tap(CELL / 2, self.if_);
        // A walk that should not happen cannot be waited for, so a fixed pause comes before the
        // check.
        Thread.sleep(1000);
        assertArrayEquals(new int[] {fromX, fromY}, new int[] {self.int_, self.if_});

        // A tap on the path (column 3, row 7): he walks there along a path, the friend sees it.
        tap(3 * CELL + CELL / 2, 7 * CELL + CELL / 2);
        Emulator.await("the walk to the tapped cell", WAIT_MS,
                () -> self.int_ / CELL == 3 && self.if_ / CELL == 7 && self.do__10 == 0);
        friendSeesWalkTo(self.int_, self.if_);
        // The server's record of his position matches the client's.
        assertArrayEquals(new int[] {self.int_, self.if_}, server.accountPosition(USER));
    }

    @Test
    public void followsThePlayerChosenByNearness() throws Exception {
        final eb self = enterTheCity();
        final eb other = fd.do__18(friendId);
        // He walks (a tap) out of reach of the stand-in's figures on map 3 (NPCs at 120, 100;
        // 200, 140; 40, 140); the friend steps two cells beside him, within reach: the world tick
        // chooses it (fd.case__2).
        tap(4 * CELL + CELL / 2, 9 * CELL + CELL / 2);
        Emulator.await("the walk to the tapped cell", WAIT_MS,
                () -> self.int_ / CELL == 4 && self.if_ / CELL == 9 && self.do__10 == 0);
        final int column = 6, row = 9;
        // The friend goes to 156, 228: two cells right of him, in the same row.
        friendWalksTo(column * CELL + CELL / 2, row * CELL + CELL / 2);
        Emulator.await("the friend there and chosen", WAIT_MS, () -> gk.do__8 == other && other.int_ / CELL == column
                && other.if_ / CELL == row && other.int_ == other.byte_ && other.if_ == other.else_);

        // The centre key's grid, its entry for the chosen player's menu (3), there "Theo dõi"
        // (13) as the centre key takes it (the grid closes, then its action): he walks to the friend.
        Emulator.press(KEY_FIRE);
        Emulator.await("the grid (fB)", WAIT_MS, () -> bu.do__18 == fB.do__14());
        // The three calls come in the order the centre key takes them: the entry, the grid
        // closing, then the action.
        fB.do__14().do__9(3, -1);
        fB.do__14().if__4(0, -1);
        fB.do__14().do__9(13, -1);
        Emulator.await("the player at the friend", WAIT_MS,
                () -> self.int_ / CELL == column && self.if_ / CELL == row && self.do__10 == 0);
        friendSeesWalkTo(self.int_, self.if_);

        // The friend walks out of reach: no one is chosen, and following does nothing.
        friendWalksTo(17 * CELL, 10 * CELL);
        Emulator.await("no one chosen", WAIT_MS, () -> gk.do__8 == null);
        int x = self.int_, y = self.if_;
        gk.super_();
        // Gives a follow that wrongly walked time to move him before the check.
        Thread.sleep(500);
        assertArrayEquals(new int[] {x, y}, new int[] {self.int_, self.if_});
    }

    /**
     * Emulator.enterCity: the login, the park (the first login of the program through its mode grid
     * and the lobby) and the park's door to the city, walked through. Returns once the city's map is
     * built and the friend in it.
     */
    private eb enterTheCity() throws Exception {
        final eb self = Emulator.enterCity(server, USER, PASSWORD);
        Emulator.await("the friend in the city's world", WAIT_MS, () -> fd.do__18(friendId) != null);
        // Clears what the friend got while entering, so that friendSeesWalkTo reads only the walks
        // that follow.
        friend.inbox.clear();
        return self;
    }

    private void friendWalksTo(final int x, final int y) throws Exception {
        friend.send(54, out -> {
            out.writeShort(x);
            out.writeShort(y);
            out.writeByte(0);
            out.writeByte(0);
        });
    }

    /** The friend gets the player's walks (54) until one to x, y. */
    private void friendSeesWalkTo(int x, int y) throws Exception {
        int selfId = AngelChip.do__9.new__3;
        while (true) {
            // Walks to other points are skipped. The loop ends only on a walk to x, y, and
            // otherwise relies on friend.await to stop it.
            DataInputStream walk = friend.await(54, WAIT_MS);
            // Every 54 the friend gets here must come from the player himself.
            assertEquals(selfId, walk.readInt());
            // When x differs, y stays unread, which does no harm because each await gives a new
            // stream.
            if (walk.readShort() == x && walk.readShort() == y) {
                return;
            }
        }
    }

    /** A tap on the map point x, y: the canvas' pointer at its place on the screen. */
    private static void tap(int x, int y) throws Exception {
        // Map coordinates become screen coordinates by subtracting the offset held in fi.do__9()'s
        // for_ and if_.
        int screenX = x - fi.do__9().for_, screenY = y - fi.do__9().if_;
        bu.do__17.pointerPressed(screenX, screenY);
        // A 100 ms pause between press and release, so that the canvas sees two separate events.
        Thread.sleep(100);
        bu.do__17.pointerReleased(screenX, screenY);
    }
}
