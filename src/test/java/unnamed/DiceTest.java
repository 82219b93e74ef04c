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
 * friend's table, and gets ready. It bets nothing (refused), then two chips on the first face
 * and one on the second; on its turn it moves the second face's chip to the third. The dice
 * roll; the chips on faces that show are paid once a die, the others go to the bank, as the
 * program, the friend and the server's purses show.
 */
public class DiceTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final int KEY_RIGHT = -4, KEY_FIRE = -5, KEY_RIGHT_SOFT = -7;
    private static final int STAKE = 100;

    private Emulator.Peer friend;

    @Before
    public void seedTheLobby() throws Exception {
        server.setLobbySeed(1L);
    }

    @After
    public void friendLeaves() {
        if (friend != null) {
            friend.connection.do__5();
        }
    }

    @Test
    public void roundOfDiceWithAFriend() throws Exception {
        friend = new Emulator.Peer(server, "banker", "secret");
        friend.send(-100, out -> out.writeByte(3));
        friend.send(61, out -> out.writeByte(3));
        friend.send(8, out -> {
            out.writeByte(1);
            out.writeByte(1);
            out.writeUTF("");
        });
        friend.await(8, WAIT_MS);

        // Behind the licence check, whose end shows its message once (which would take the keys).
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();

        // The grid's fourth game: its quick play seats the program at the friend's table.
        Emulator.logIn(server, "bettor", "secret", WAIT_MS);
        Emulator.await("the mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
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
        assertEquals(5, S.if__4.size());

        // Ready: the bets open (20), "Đặt" and "Xong" on the program's keys.
        Emulator.press(KEY_FIRE);
        friend.await(20, WAIT_MS);
        Emulator.await("the bets open", WAIT_MS, () -> S.if__3 && table.new__3 != null && "Đặt".equals(table.new__3.do__2));

        // "Xong" with no chip down: refused, the keys come back.
        Emulator.press(KEY_RIGHT_SOFT);
        refused();
        assertEquals("Xong", table.try__2.do__2);

        // Two chips on face 0, one on face 1, done: the friend sees them.
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        Emulator.press(KEY_RIGHT_SOFT);
        DataInputStream bet = friend.await(21, WAIT_MS);
        bet.readShort();
        assertEquals(1, bet.readByte());
        assertEquals(2, bet.readByte());
        assertEquals(1, bet.readByte());
        assertEquals(0, bet.readByte());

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
        Emulator.await("the move shown", WAIT_MS, () -> table.do__21[1][2] == 1);

        // The bets close (62) and the dice roll (37); once the program answers the dice (21, x.do__6),
        // the round is settled: faces 0 (2 chips) and 2 (1 chip) pay.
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
        for (int i = 0; i < 3; i++) {
            shown[dice.readByte()]++;
        }
        final int won = (shown[0] > 0 ? 2 * shown[0] : -2) * STAKE + (shown[2] > 0 ? shown[2] : -1) * STAKE;
        DataInputStream changes = friend.await(51, WAIT_MS);
        changes.readShort();
        assertEquals(-won, changes.readInt());
        assertEquals(won, changes.readInt());
        Emulator.await("the results and the money", WAIT_MS, () -> S.for__3 && self.if__5() == 500 + won);
        assertEquals(500 + won, server.accountMoney("bettor"));
        assertEquals(500 - won, server.accountMoney("banker"));
        assertEquals(500 - won, ((eb) S.if__4.elementAt(0)).if__5());
        assertTrue("the round is over", !S.if__3);
        assertSame(table, bu.do__18);
    }

    /** The server's refusal shows as a message (-3) with its OK button, which closes it. */
    private static void refused() throws InterruptedException {
        Emulator.await("the refusal", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5
                && bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        Emulator.press(KEY_FIRE);
        Emulator.await("the message closed", WAIT_MS, () -> bu.do__13 == null);
    }
}
