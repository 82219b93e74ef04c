package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The dice x (eM) at a table with a friend, a second connection (Emulator.Peer) that sits first
 * and keeps the bank. The program takes the grid's fourth game, whose quick play seats it at the
 * friend's table, and gets ready after a second bettor (a third connection) who sits after it.
 * It bets nothing (refused), then two chips on the first face and one on the second; the turns
 * wait for the other's chip on the last face. On its turn it moves the second face's chip to the
 * third; the other passes. The dice roll; the round waits for both bettors' answers (21), then
 * the chips on faces that show are paid once a die, the others go to the bank, as the program,
 * the friend and the server's purses show.
 */
public class DiceTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final int KEY_RIGHT = -4, KEY_FIRE = -5, KEY_RIGHT_SOFT = -7;
    private static final int STAKE = 100;
    /** Room 1, table 1: the first bytes of a table's messages. */
    private static final int TABLE = 0x0101;

    private Emulator.Peer friend, punter;

    @Before
    public void seedTheLobby() throws Exception {
        // Each test sets its seed before it starts, so every run begins from the same lobby.
        server.setLobbySeed(1L);
    }

    @After
    public void othersLeave() {
        // A failure before the punter sits leaves punter null; both are closed when set.
        for (Emulator.Peer peer : new Emulator.Peer[] {friend, punter}) {
            if (peer != null) {
                peer.connection.do__5();
            }
        }
    }

    @Test
    public void roundOfDiceWithAFriend() throws Exception {
        friend = sits("banker");

        // Behind the licence check, whose end shows its message once (which would take the keys).
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();

        // The grid's fourth game: its quick play seats the program at the friend's table.
        Emulator.logIn(server, "bettor", "secret", WAIT_MS);
        Emulator.await("the mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
        // Three steps right from the first cell reach the fourth game.
        for (int i = 0; i < 3; i++) {
            Emulator.press(KEY_RIGHT);
        }
        Emulator.press(KEY_FIRE);
        // (x.do__23 makes the table lazily on the program's thread: taken once it shows)
        Emulator.await("the friend's table (x)", WAIT_MS, () -> bu.do__18 instanceof x && bu.do__13 == null);
        final x table = (x) bu.do__18;
        final eb self = AngelChip.do__9;
        assertEquals(server.accountId("banker"), S.case__3);
        assertEquals(self.new__3, ((eb) S.if__4.elementAt(1)).new__3);
        // Five entries before the punter sits: the friend at 0, the program at 1.
        assertEquals(5, S.if__4.size());
        punter = sits("punter");
        // The punter is ready (16) before the program, which gets ready after it.
        punter.send(16, out -> out.writeShort(TABLE));
        punter.await(16, WAIT_MS);

        // Ready: the bets open (20), "Đặt" and "Xong" on the program's keys.
        Emulator.press(KEY_FIRE);
        friend.await(20, WAIT_MS);
        Emulator.await("the bets open", WAIT_MS, () -> S.if__3 && table.new__3 != null && "Đặt".equals(table.new__3.do__2));

        // "Xong" with no chip down: refused, the keys come back.
        Emulator.press(KEY_RIGHT_SOFT);
        refused();
        // After the refusal the right soft key is still "Xong", so the same bet can be made.
        assertEquals("Xong", table.try__2.do__2);

        // Two chips on face 0, one on face 1, done: the friend sees them.
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_RIGHT_SOFT);
        DataInputStream bet = friend.await(21, WAIT_MS);
        bet.readShort();
        // The first byte is the bettor's seat: 1 for the program, 2 for the punter below.
        assertEquals(1, bet.readByte());
        assertEquals(2, bet.readByte());
        assertEquals(1, bet.readByte());
        assertEquals(0, bet.readByte());
        // The other's chip on face 5 comes after the program's bet (21 of seat 2), and the turns after it.
        punter21(5, 1);
        DataInputStream other = friend.await(21, WAIT_MS);
        other.readShort();
        assertEquals(2, other.readByte());

        // The program's turn (100): face 1's chip goes to face 2 (65).
        DataInputStream turn = friend.await(100, WAIT_MS);
        turn.readShort();
        assertEquals(1, turn.readByte());
        Emulator.await("the program's turn", WAIT_MS, () -> "Chọn".equals(table.new__3.do__2) && table.int__3 == self.new__3);
        Emulator.press(KEY_FIRE);
        assertEquals("Tả", table.new__3.do__2);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        DataInputStream moved = friend.await(65, WAIT_MS);
        moved.readShort();
        assertEquals(1, moved.readByte());
        assertEquals(1, moved.readByte());
        assertEquals(2, moved.readByte());
        assertEquals(1, moved.readByte());
        // do__21 is by seat and face: seat 1's chips on face 2.
        Emulator.await("the move shown", WAIT_MS, () -> table.do__21[1][2] == 1);
        // The other's turn (100 after the move): it passes (49).
        punter.await(65, WAIT_MS);
        // The punter passes only on its own turn, after the move.
        punter.await(100, WAIT_MS);
        punter.send(49, out -> out.writeShort(TABLE));

        // The bets close (62) and the dice roll (37); once both bettors answer the dice (21, the
        // program's x.do__6 first), the round is settled: faces 0 (2 chips), 2 (1) and 5 (1) pay.
        DataInputStream closed = friend.await(62, WAIT_MS);
        closed.readShort();
        closed.readByte();
        for (int i = 0; i < 6; i++) {
            assertEquals(0, closed.readByte());
        }
        assertEquals(2, closed.readByte());
        assertEquals(0, closed.readByte());
        assertEquals(1, closed.readByte());
        DataInputStream dice = friend.await(37, WAIT_MS);
        dice.readShort();
        int[] shown = new int[6];
        // The first die's face goes into the punter's answer to the dice.
        final int first = dice.readByte();
        shown[first]++;
        for (int i = 1; i < 3; i++) {
            shown[dice.readByte()]++;
        }
        // Two chips on face 0 pay 2 a die, one on face 2 pays 1 a die, a face not shown loses its
        // chips: dice 0, 0, 3 give 400 - 100 = 300.
        final int won = (shown[0] > 0 ? 2 * shown[0] : -2) * STAKE + (shown[2] > 0 ? shown[2] : -1) * STAKE;
        final int otherWon = (shown[5] > 0 ? shown[5] : -1) * STAKE;
        // The program answers first; the server must not settle before the punter does.
        Emulator.await("the program's answer to the dice, the round not settled", WAIT_MS, () -> server.answeredDice("bettor"));
        punter21(first, 6);
        DataInputStream changes = friend.await(51, WAIT_MS);
        changes.readShort();
        // The bank's change is the sum the bettors win, negated, so the three changes add to 0.
        assertEquals(-won - otherWon, changes.readInt());
        assertEquals(won, changes.readInt());
        assertEquals(otherWon, changes.readInt());
        Emulator.await("the results and the money", WAIT_MS, () -> S.for__3 && self.if__5() == 500 + won);
        assertEquals(500 + won, server.accountMoney("bettor"));
        assertEquals(500 + otherWon, server.accountMoney("punter"));
        assertEquals(500 - won - otherWon, server.accountMoney("banker"));
        // Seat 0 is the friend, who keeps the bank.
        assertEquals(500 - won - otherWon, ((eb) S.if__4.elementAt(0)).if__5());
        assertTrue("the round is over", !S.if__3);
        assertSame(table, bu.do__18);
    }

    /** A connection that goes into the lobby (-100 [3]), takes the dice (61 [3]) and sits at room 1's table 1 (8). */
    private Emulator.Peer sits(String user) throws Exception {
        Emulator.Peer peer = new Emulator.Peer(server, user, "secret");
        peer.send(-100, out -> out.writeByte(3));
        peer.send(61, out -> out.writeByte(3));
        peer.send(8, out -> {
            out.writeShort(TABLE);
            // An empty UTF is its two length bytes alone.
            out.writeUTF("");
        });
        peer.await(8, WAIT_MS);
        return peer;
    }

    /** The other bettor's 21 as the client writes it (dn.do__18): six ints, count on face (a bet; 6 on the first die's, the answer to the dice). */
    private void punter21(int face, int count) throws java.io.IOException {
        punter.send(21, out -> {
            out.writeShort(TABLE);
            // The 6 is the count of ints that follow.
            out.writeByte(6);
            for (int i = 0; i < 6; i++) {
                out.writeInt(i == face ? count : 0);
            }
        });
    }

    /** The server's refusal shows as a message (-3) with its OK button, which closes it. */
    private static void refused() throws InterruptedException {
        Emulator.await("the refusal", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5
                && bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        Emulator.press(KEY_FIRE);
        Emulator.await("the message closed", WAIT_MS, () -> bu.do__13 == null);
    }
}
