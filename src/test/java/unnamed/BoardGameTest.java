package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Image;

import main.AngelChip;

import org.junit.After;
import org.junit.Test;

/**
 * The board game bN (gm) at a table with a friend, a second connection as in CityTest. The friend
 * picks the board in the lobby and sits at the first table (its host); the program takes the
 * grid's second game, whose quick play seats it there too, and gets ready with its centre key.
 * The round's outcomes, icon and cell width show on the board; the friend takes cells by its
 * messages, the program by its keys (once a taken cell: refused), and the program's three in a
 * row win the stake of room 1 (100). The server then asks whether to play on: "Có" gets the
 * program ready and the next round starts.
 */
public class BoardGameTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "boarder";
    private static final String FRIEND = "opponent";
    private static final String PASSWORD = "secret";
    /**
     * Canvas key codes are negative here; KEY_FIRE is the centre key, as in CityTest.
     */
    private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_RIGHT = -4, KEY_FIRE = -5;
    private static final byte ROOM = 1, TABLE = 1;
    /** The board's cell colour (bN.do__3), and the cell width the server fixes (gm 67). */
    private static final int CELL = 0x2c4a63, WIDTH = 24;

    private aa friend;
    private final LinkedBlockingQueue<bd> friendInbox = new LinkedBlockingQueue<bd>();

    @After
    public void friendLeaves() {
        // Null when the test failed before the friend connected.
        if (friend != null) {
            friend.do__5();
        }
    }

    @Test
    public void roundOfTheBoardWithAFriend() throws Exception {
        friend = Emulator.connect(server, friendInbox);
        Emulator.send(friend, -1, FRIEND, PASSWORD, "1.0", (byte) 0);
        Emulator.send(friend, -100, (byte) 3);
        Emulator.send(friend, 61, (byte) 1);
        Emulator.send(friend, 8, ROOM, TABLE, "");
        // The friend holds the table before the program logs in, so it is the host that the quick
        // play seats the program beside.
        friendAwaits(8);
        final int friendId = server.accountId(FRIEND);

        // The grid's second game: its lobby seats the program at the friend's table.
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        Emulator.await("the mode grid (aG), no box over it", WAIT_MS, () -> bu.do__18 == aG.do__6 && bu.do__13 == null);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        final bN board = bN.do__25();
        Emulator.await("the friend's table (bN)", WAIT_MS, () -> bu.do__18 == board && bu.do__13 == null);
        final eb self = AngelChip.do__9;
        final int selfId = self.new__3;
        assertEquals(bK.class__2[1], fI.do__8);
        assertEquals(friendId, S.case__3);
        assertEquals(selfId, ((eb) S.if__4.elementAt(1)).new__3);
        // 12 carries 1, the program's index in S.if__4 checked above, then the program's id.
        DataInputStream joined = friendAwaits(12).do__3;
        assertEquals(1, joined.readByte());
        assertEquals(selfId, joined.readInt());

        // The ready key: the friend sees it (16) and, all but the host ready, the round starts.
        assertEquals("Sẵn sàng", board.new__3.do__2);
        Emulator.press(KEY_FIRE);
        DataInputStream ready = friendAwaits(16).do__3;
        assertEquals(selfId, ready.readInt());
        assertTrue(ready.readBoolean());
        // 64 is the first turn, so the round has started on the server.
        friendAwaits(64);
        Emulator.await("the round (gm 20, 62, 64)", WAIT_MS, () -> S.if__3 && board.for__2 == friendId);

        // The outcomes along the top, the icon at the left; the cells are WIDTH wide, so the
        // board ends before 2 * 28 right of the centre.
        int[] frame = frame();
        int top = 40 * dB.this_;
        assertEquals("an outcome card", 0xffffff, pixel(frame, bu.int_ + 6, 33));
        assertEquals("the icon card", 0xffffff, pixel(frame, 8, 33));
        // 2 * 24 - 8 = 40 right of the centre lies inside a cell. 2 * 24 + 4 = 52 lies outside it,
        // though cells 28 wide would reach 56 and cover it.
        assertEquals("a cell", CELL, pixel(frame, bu.int_ + 2 * WIDTH - 8, top + 10));
        assertNotEquals("no wider cell", CELL, pixel(frame, bu.int_ + 2 * WIDTH + 4, top + 10));

        // The friend takes (3, 0); the program tries it too (refused, its turn again), then (0, 0).
        take(3, 0);
        turn(selfId);
        // The cursor starts at (0, 0), so three downs reach (3, 0), the friend's cell.
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_FIRE);
        Emulator.await("the refusal", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5
                && bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        // The centre key closes the refusal, and the turn stays with the program.
        Emulator.press(KEY_FIRE);
        turn(selfId);
        // Three ups lead back to (0, 0).
        Emulator.press(KEY_UP);
        Emulator.press(KEY_UP);
        Emulator.press(KEY_UP);
        Emulator.press(KEY_FIRE);
        moved(selfId, 0);
        take(3, 1);
        turn(selfId);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        moved(selfId, 1);
        take(2, 3);
        turn(selfId);
        // (0, 2) completes row 0 after (0, 0) and (0, 1). No 62 is awaited: the win (65) comes
        // instead.
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);

        // Three in a row: the program wins 100 from the friend, is marked, and the results show.
        DataInputStream result = friendAwaits(65).do__3;
        result.readShort();
        // The friend loses the stake of room 1. The 600 and 400 below are the two accounts after
        // 100 moved.
        assertEquals(-100, result.readInt());
        Emulator.await("the results and the money", WAIT_MS,
                () -> S.for__3 && self.do__15[0] == 600 && board.int__3 == selfId);
        assertEquals(600, server.accountMoney(USER));
        assertEquals(400, server.accountMoney(FRIEND));

        // Play on? "Có" marks the program ready, and the next round starts, the program first.
        Emulator.await("the question (gm 21)", WAIT_MS, () -> bu.do__13 == bu.do__23 && bu.do__23.new__3 != null
                && bK.di.equals(bu.do__23.new__3.do__2));
        Emulator.press(KEY_FIRE);
        ready = friendAwaits(16).do__3;
        assertEquals(selfId, ready.readInt());
        friendAwaits(20);
        Emulator.await("the next round", WAIT_MS, () -> S.if__3 && !S.for__3 && board.for__2 == selfId);
        assertSame(board, bu.do__18);
    }

    /** The friend takes a cell; the program's board shows it. */
    private void take(int row, int col) throws Exception {
        turn(server.accountId(FRIEND));
        Emulator.send(friend, 62, ROOM, TABLE, (byte) row, (byte) col);
        // The board is four cells wide, so (3, 1) is cell 13, which moved splits back by / 4 and %
        // 4.
        moved(server.accountId(FRIEND), row * 4 + col);
    }

    /** Waits for the turn of the player (gm 64), on the program's screen too. */
    private void turn(final int playerId) throws Exception {
        Emulator.await("the turn of " + playerId, WAIT_MS, () -> board().for__2 == playerId && !S.int__5);
    }

    /** The board (gm 62) after the player took the cell, as the friend gets it. */
    private void moved(int playerId, int cell) throws Exception {
        DataInputStream in = friendAwaits(62).do__3;
        // The short and the byte before the player's id are not checked.
        in.readShort();
        in.readByte();
        assertEquals(playerId, in.readInt());
        assertEquals(cell / 4, in.readInt());
        assertEquals(cell % 4, in.readInt());
    }

    private static bN board() {
        return bN.do__25();
    }

    /** One frame of the program as RGB pixels. */
    private static int[] frame() {
        Image image = Image.createImage(bu.goto__2, bu.case_);
        bu.do__17.do__5(image.getGraphics());
        int[] pixels = new int[bu.goto__2 * bu.case_];
        image.getRGB(pixels, 0, bu.goto__2, 0, 0, bu.goto__2, bu.case_);
        return pixels;
    }

    private static int pixel(int[] frame, int x, int y) {
        // The mask drops the alpha byte, so pixels compare with plain 0xRRGGBB constants.
        return frame[y * bu.goto__2 + x] & 0xffffff;
    }

    /** The next message of the type the friend's reader got, skipping the others. */
    private bd friendAwaits(int type) throws InterruptedException {
        // One deadline covers all polls, so skipped messages cannot stretch the wait past WAIT_MS.
        // Skipped messages leave the queue and are lost to later waits.
        long end = System.currentTimeMillis() + WAIT_MS;
        for (long left = WAIT_MS; left > 0; left = end - System.currentTimeMillis()) {
            bd message = friendInbox.poll(left, TimeUnit.MILLISECONDS);
            if (message != null && message.do__2 == (byte) type) {
                return message;
            }
        }
        throw new AssertionError("the friend got no message " + type);
    }
}
