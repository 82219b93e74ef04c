package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.util.concurrent.TimeUnit;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The diamonds gG (dL) at a table with a friend, a second connection (Emulator.Peer) that sits
 * first (the host, who begins). The program takes the grid's third game, whose quick play seats
 * it at the friend's table, and gets ready. The friend swaps two gems that line up (the program's
 * board plays the swap and its runs too); the program first swaps two that line up nothing (its
 * own check swaps them back, nothing is sent), then, turn by turn while the friend passes, swaps
 * gems that hit the friend until his life is gone: the stake of room 1 goes to the program.
 */
public class DiamondsTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5;
    private static final int STAKE = 100;

    private Emulator.Peer friend;
    private gG table;

    @Before
    public void seedTheLobby() throws Exception {
        // Each test sets its seed before it starts, so every run begins from the same lobby.
        server.setLobbySeed(3L);
    }

    @After
    public void friendLeaves() {
        if (friend != null) {
            // Runs even when the test fails, so the friend's connection does not outlive this test
            // in the JVM, which keeps the one MIDlet.
            friend.connection.do__5();
        }
    }

    @Test
    public void roundOfDiamondsWithAFriend() throws Exception {
        friend = new Emulator.Peer(server, "rival", "secret");
        // Lobby, game and seat, as DiceTest.sits does, but here the table goes as two bytes 1 and
        // 1, the same bytes as the short 0x0101.
        friend.send(-100, out -> out.writeByte(3));
        friend.send(61, out -> out.writeByte(2));
        friend.send(8, out -> {
            out.writeByte(1);
            out.writeByte(1);
            out.writeUTF("");
        });
        // The seat's reply comes before the program logs in, so the friend is first at the table
        // and the host.
        friend.await(8, WAIT_MS);
        final int friendId = server.accountId("rival");

        // Behind the licence check, whose end shows its message once (which would take the keys).
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();

        // The grid's third game: its quick play seats the program at the friend's table.
        Emulator.logIn(server, "jeweller", "secret", WAIT_MS);
        Emulator.await("the mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        Emulator.await("the friend's table (gG)", WAIT_MS, () -> bu.do__18 == gG.do__21 && bu.do__13 == null);
        assertEquals("the grid's label of the game", "Kim cương", fI.do__8);
        table = gG.do__21;
        final eb self = AngelChip.do__9;
        final int selfId = self.new__3;
        // S.case__3 holds the host: the friend, who sat first.
        assertEquals(friendId, S.case__3);
        // The program is at index 1 of the table's players, after the host.
        assertEquals(selfId, ((eb) S.if__4.elementAt(1)).new__3);

        // Ready: the round (20) starts with the friend's turn, the program's board as the friend's.
        Emulator.press(KEY_FIRE);
        DataInputStream start = friend.await(20, WAIT_MS);
        // The start (20): a short, a byte, the id of the one who begins, then the 64 gems row by
        // row (cell i is row i / 8, column i % 8).
        start.readShort();
        start.readByte();
        assertEquals(friendId, start.readInt());
        int[] dealt = new int[64];
        for (int i = 0; i < 64; i++) {
            dealt[i] = start.readByte();
        }
        // settled() is required too, so that board() does not read a gem still falling.
        Emulator.await("the board dealt", WAIT_MS, () -> S.if__3 && settled() && table.for__2 == friendId);
        assertArrayEquals(dealt, board());
        final eb rival = S.do__12(friendId);
        // The friend starts at 12; at the end case__3 and class__3 together must reach 0.
        assertEquals(12, rival.case__3);

        // The friend swaps two gems that line up; his runs are cleared step by step, then he ends
        // his turn. The program's board plays it all.
        int[] swap = bestSwap(board());
        friend.send(21, out -> {
            // 0x0101 is room 1, table 1, and it leads every table message.
            out.writeShort(0x0101);
            out.writeByte(swap[0]);
            out.writeByte(swap[1]);
        });
        DataInputStream swapped = friend.await(21, WAIT_MS);
        swapped.readShort();
        // The swapper gets his own id back; the others get -1 (checked on the program's swaps
        // below).
        assertEquals(friendId, swapped.readInt());
        clearRuns();
        // The turn ends only after clearRuns, so the program's board has taken every step first.
        friend.send(49, out -> out.writeShort(0x0101));
        turnOf(selfId);

        // Two gems that line up nothing: the program's own check swaps them back, nothing is sent.
        int[] before = board();
        // missSwap swaps and swaps back, so before is unchanged and still the board to compare
        // with.
        int[] miss = missSwap(before);
        moveCursorTo(miss[0]);
        Emulator.press(KEY_FIRE);
        // The centre key selected the gem; the arrow swaps it with its neighbour.
        step(miss[0], miss[1]);
        Emulator.await("the gems swapped back", WAIT_MS, () -> settled() && table.new__3 != null && table.new__3.do__3 == 20
                && table.if__9 == -1);
        assertArrayEquals(before, board());
        // A refusal would open a box; the miss must be handled on the board alone.
        assertNull("no refusal", bu.do__13);

        // The program hits the friend, turn by turn (the friend passes), until his life is gone.
        DataInputStream end = null;
        // Each round is one move of the program; the loop stops only when passOrEnd brings the end
        // (51).
        while (end == null) {
            int[] move = bestSwap(board());
            moveCursorTo(move[0]);
            Emulator.press(KEY_FIRE);
            step(move[0], move[1]);
            DataInputStream played = friend.await(21, WAIT_MS);
            played.readShort();
            assertEquals("the others see the swap without their check", -1, played.readInt());
            assertEquals(move[0], played.readByte());
            assertEquals(move[1], played.readByte());
            end = passOrEnd(friendId, selfId);
        }
        // The end lists id and change in pairs: the winner with +STAKE, then the friend with
        // -STAKE.
        assertEquals(selfId, end.readInt());
        assertEquals(STAKE, end.readInt());
        assertEquals(friendId, end.readInt());
        assertEquals(-STAKE, end.readInt());
        Emulator.await("the results and the money", WAIT_MS, () -> table.super_ == selfId && self.if__5() == 500 + STAKE);
        assertEquals(0, rival.case__3 + rival.class__3);
        assertEquals(500 + STAKE, server.accountMoney("jeweller"));
        assertEquals(500 - STAKE, server.accountMoney("rival"));
        assertEquals(500 - STAKE, rival.if__5());
        assertSame(table, bu.do__18);
        // The next centre key goes to the results' key only once it is set; pressed earlier it
        // would go elsewhere.
        Emulator.await("the results' key", WAIT_MS, () -> table.new__3 == S.for__4);

        // Continue shows the results panel; its OK closes it, the table's keys are back (leave, ready).
        Emulator.press(KEY_FIRE);
        Emulator.await("the results panel", WAIT_MS, () -> bu.do__13 == dT.do__7());
        Emulator.press(KEY_FIRE);
        Emulator.await("the panel closed", WAIT_MS, () -> bu.do__13 == null && table.int_ != null && table.new__3 != null);
        Emulator.press(KEY_FIRE);
        // The third centre key is ready again: the friend gets 16.
        friend.await(16, WAIT_MS);
    }

    /**
     * The friend's runs step by step (64, the cells lined up on the program's board, which is the
     * server's) while there are any.
     */
    private void clearRuns() throws Exception {
        // Without this wait the loop could see no run yet and send no step.
        Emulator.await("the friend's swap on the program's board", WAIT_MS, () -> anyRun(board()));
        do {
            int[] gemsBefore = board();
            // Cells go in ascending order; the server's reply must list them in the same order.
            final java.util.List<Integer> lined = new java.util.ArrayList<Integer>();
            for (int i = 0; i < 64; i++) {
                if (lined(gemsBefore, i)) {
                    lined.add(i);
                }
            }
            friend.send(64, out -> {
                out.writeShort(0x0101);
                out.writeByte(lined.size());
                for (int cell : lined) {
                    out.writeByte(cell);
                }
            });
            DataInputStream step = friend.await(64, WAIT_MS);
            step.readShort();
            // Per lined cell the reply holds the cell, a cell refilled and its new gem.
            int n = step.readByte();
            assertEquals(lined.size(), n);
            final int[] refilled = new int[n], gems = new int[n];
            for (int i = 0; i < n; i++) {
                assertEquals(lined.get(i).intValue(), step.readByte());
                refilled[i] = step.readByte();
                gems[i] = step.readByte();
            }
            // The step counts as shown once every refilled cell has its gem and nothing moves.
            Emulator.await("the step on the program's board", WAIT_MS, () -> {
                int[] b = board();
                for (int i = 0; i < refilled.length; i++) {
                    if (b[refilled[i]] != gems[i]) {
                        return false;
                    }
                }
                return settled();
            });
        } while (anyRun(board()));
    }

    /** The friend passes his turns; returns the end (51) once it comes instead. */
    private DataInputStream passOrEnd(int friendId, int selfId) throws Exception {
        // An overall deadline of 3 * WAIT_MS, besides WAIT_MS for each message; an empty poll ends
        // the loop and the test fails.
        long end = System.currentTimeMillis() + 3 * WAIT_MS;
        while (System.currentTimeMillis() < end) {
            bd message = friend.inbox.poll(WAIT_MS, TimeUnit.MILLISECONDS);
            if (message == null) {
                break;
            }
            DataInputStream in = message.do__3;
            if (message.do__2 == 51) {
                in.readShort();
                // The ids and changes after the short are left for the caller to read.
                return in;
            }
            // 49 and 24 both carry the next turn after the short; every other type is skipped.
            if (message.do__2 == 49 || message.do__2 == 24) {
                in.readShort();
                int turn = in.readInt();
                if (turn == friendId) {
                    friend.send(49, out -> out.writeShort(0x0101));
                } else if (turn == selfId) {
                    turnOf(selfId);
                    // null: the program's turn came, and the caller plays again.
                    return null;
                }
            }
        }
        throw new AssertionError("neither the program's turn nor the end");
    }

    private void turnOf(int playerId) throws InterruptedException {
        Emulator.await("the turn of " + playerId, WAIT_MS, () -> table.for__2 == playerId && settled()
                && table.new__3 != null && table.new__3.do__3 == 20);
    }

    /** The arrow from cell to its neighbour: with a gem selected it swaps them. */
    private static void step(int from, int to) throws InterruptedException {
        // Cells 8 apart are a row apart; any to that is not from - 8, from + 8 or from - 1 gets
        // the right key, so it must be from + 1.
        Emulator.press(to == from - 8 ? KEY_UP : to == from + 8 ? KEY_DOWN : to == from - 1 ? KEY_LEFT : KEY_RIGHT);
    }

    private void moveCursorTo(int cell) throws InterruptedException {
        while (table.do__19 / 8 < cell / 8) Emulator.press(KEY_DOWN);
        while (table.do__19 / 8 > cell / 8) Emulator.press(KEY_UP);
        while (table.do__19 % 8 < cell % 8) Emulator.press(KEY_RIGHT);
        while (table.do__19 % 8 > cell % 8) Emulator.press(KEY_LEFT);
        // table.do__19 is the cursor cell, row by row like board().
        assertEquals(cell, table.do__19);
    }

    /** The swap of neighbours that lines up the most hitting gems (kinds 0 and 4). */
    private static int[] bestSwap(int[] b) {
        int[] best = null;
        int most = -1;
        for (int i = 0; i < 64; i++) {
            for (int j : new int[] {i + 1, i + 8}) {
                // j == i + 1 with j % 8 == 0 would wrap from column 7 to the next row's column 0.
                if (j >= 64 || j == i + 1 && j % 8 == 0) {
                    continue;
                }
                swap(b, i, j);
                // Only swaps that line up something count; hits starts above most (-1), so one
                // with 0 hits still beats none.
                if (lined(b, i) || lined(b, j)) {
                    int hits = 0;
                    for (int k = 0; k < 64; k++) {
                        // Every lined cell on the board counts, not only the new ones: kind 4
                        // counts 2, kind 0 counts 1.
                        hits += lined(b, k) ? b[k] == 4 ? 2 : b[k] == 0 ? 1 : 0 : 0;
                    }
                    // Strictly greater, so of equal swaps the first found stays; null if no swap
                    // lines up anything.
                    if (hits > most) {
                        most = hits;
                        best = new int[] {i, j};
                    }
                }
                // The swap is undone before the next try, so b is returned as given.
                swap(b, i, j);
            }
        }
        return best;
    }

    /** Two neighbours whose swap lines up nothing. */
    private static int[] missSwap(int[] b) {
        for (int i = 0; i < 63; i++) {
            // Column 7 has no right neighbour in its row.
            if (i % 8 == 7) {
                continue;
            }
            swap(b, i, i + 1);
            boolean lines = lined(b, i) || lined(b, i + 1);
            swap(b, i, i + 1);
            // Equal gems would swap into the same board, and the swap back could not be seen.
            if (!lines && b[i] != b[i + 1]) {
                return new int[] {i, i + 1};
            }
        }
        throw new AssertionError("no swap that misses");
    }

    private static boolean anyRun(int[] b) {
        for (int i = 0; i < 64; i++) {
            if (lined(b, i)) {
                return true;
            }
        }
        return false;
    }

    /** Three or more of the cell's gem in a row or column through it. */
    private static boolean lined(int[] b, int cell) {
        int row = 1, col = 1;
        // cell - cell % 8 is the row's first cell: cell 19 is row 16..23, column 3.
        for (int c = cell % 8 - 1; c >= 0 && b[cell - cell % 8 + c] == b[cell]; c--) row++;
        for (int c = cell % 8 + 1; c < 8 && b[cell - cell % 8 + c] == b[cell]; c++) row++;
        for (int r = cell - 8; r >= 0 && b[r] == b[cell]; r -= 8) col++;
        for (int r = cell + 8; r < 64 && b[r] == b[cell]; r += 8) col++;
        return row >= 3 || col >= 3;
    }

    private static void swap(int[] b, int i, int j) {
        int gem = b[i];
        b[i] = b[j];
        b[j] = gem;
    }

    /** The program's gems, row by row. */
    private int[] board() {
        // The field names are read by reflection; renaming them in gG breaks this only at run
        // time.
        fy[][] cells = (fy[][]) field("cells");
        int[] gems = new int[64];
        for (int i = 0; i < 64; i++) {
            gems[i] = cells[i / 8][i % 8].do__5;
        }
        return gems;
    }

    /** No gem falls or slides on the program's board. */
    private boolean settled() {
        // Both must be false: a pending swap counts as moving.
        return !(Boolean) field("settling") && !(Boolean) field("swapPending");
    }

    private Object field(String name) {
        try {
            java.lang.reflect.Field field = gG.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(table);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
