package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;

import org.junit.After;
import org.junit.Test;

/**
 * The area list of a city map: the area sign asks for the areas (62 [map]), the stand-in answers
 * how many players are in each (60), the list dV shows them and the centre key enters the chosen
 * area (61 [map][area]); a second player there sees the player come and go.
 * <p>
 * The sign is a cell of the city map (fd code 29; the stand-in's maps have it at column 2, row
 * 10) that the player steps on: eb.canStep hands the step to fd.if__10.
 */
public class AreaListTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker";
    private static final String FRIEND = "friend";
    private static final String PASSWORD = "secret";
    private static final int CITY = 3;
    private static final int KEY_FIRE = -5;
    /** The cell code of the area sign (fd.if__10 case 29). */
    private static final short AREA_SIGN = 29;
    /** A point of the sign's cell (24 px cells). */
    private static final int SIGN_X = 2 * 24 + 12, SIGN_Y = 10 * 24 + 12;

    private Emulator.Peer friend;

    @After
    public void friendLeaves() {
        if (friend != null) {
            friend.connection.do__5();
        }
    }

    @Test
    public void showsTheAreasAndEntersOne() throws Exception {
        // The friend is in area 1 of the city.
        friend = new Emulator.Peer(server, FRIEND, PASSWORD);
        // Message 61 with the map and area puts the friend in area 1 before the player enters.
        friend.send(61, out -> {
            out.writeShort(CITY);
            out.writeByte(1);
        });
        Emulator.await("the friend in area 1", WAIT_MS, () -> server.accountArea(FRIEND) == 1);
        final eb self = Emulator.enterCity(server, USER, PASSWORD);
        final int friendId = server.accountId(FRIEND);
        // The player starts in area 0.
        assertEquals(0, gk.char_);

        // The sign: the ten areas of map 3, the player in area 0 and the friend in area 1.
        int[] areas = openAreaList();
        assertEquals(10, areas.length);
        assertEquals(1, areas[0]);
        assertEquals(1, areas[1]);
        assertEquals(0, areas[2]);

        // Right, then the centre key: area 1. The friend sees him come (51), and he the friend.
        Emulator.press('6');
        assertEquals(1, dV.do__7.short_);
        Emulator.press(KEY_FIRE);
        Emulator.await("area 1", WAIT_MS, () -> server.accountArea(USER) == 1 && gk.char_ == 1 && bu.do__18 == gk.do__18);
        DataInputStream come = friend.await(51, WAIT_MS);
        // Message 51 starts with the id of the arriving player.
        assertEquals(self.new__3, come.readInt());
        Emulator.await("the friend in the player's world", WAIT_MS, () -> fd.do__18(friendId) != null);

        // The list again, both in area 1; its first cell, area 0, is entered: the friend sees him go.
        areas = openAreaList();
        assertEquals(0, areas[0]);
        assertEquals(2, areas[1]);
        Emulator.press(KEY_FIRE);
        Emulator.await("area 0", WAIT_MS, () -> server.accountArea(USER) == 0 && gk.char_ == 0);
        // Message 53 tells the friend that the player left, again starting with his id.
        assertEquals(self.new__3, friend.await(53, WAIT_MS).readInt());
        Emulator.await("the friend gone from the player's world", WAIT_MS, () -> fd.do__18(friendId) == null);

        // Up from the first cell wraps to the last row, an area the map does not have: the
        // stand-in refuses it (-3) and the player stays in area 0.
        openAreaList();
        // '2' moves up; from cell 0 it wraps to cell 30.
        Emulator.press('2');
        assertEquals(30, dV.do__7.short_);
        Emulator.press(KEY_FIRE);
        Emulator.await("the refusal (-3)", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5);
        assertEquals(0, server.accountArea(USER));
        assertEquals(0, gk.char_);
        assertSame(gk.do__18, bu.do__18);
    }

    /** Steps on the area sign (once the map is built) and waits for the area list (dV); returns its counts. */
    private static int[] openAreaList() throws InterruptedException {
        Emulator.await("the area sign", WAIT_MS, () -> fd.do__8(SIGN_X, SIGN_Y) == AREA_SIGN);
        // Each answer replaces the counts array, so a new array marks a fresh list. It is null
        // before the first list.
        final int[] before = dV.do__7 == null ? null : dV.do__7.do__9;
        fd.if__10(SIGN_X, SIGN_Y);
        Emulator.await("the area list (dV)", WAIT_MS, () -> bu.do__18 == dV.do__7 && dV.do__7.do__9 != before);
        return dV.do__7.do__9;
    }
}
