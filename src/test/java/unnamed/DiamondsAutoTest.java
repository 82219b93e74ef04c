package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.concurrent.TimeUnit;

import main.AngelChip;

import org.junit.Test;

import stubs.GameServer;

/**
 * "Auto kim cương" (af) of the city's "Menu Auto". In the park it goes in (-106 [4]), takes a
 * diamonds table by quick play (the game chosen in the grid), and plays its turns while a friend passes, until the friend's life is gone; the green diamond the
 * server gives the winner is counted. It ends after the settings' "Số lần" rounds (3; a wrong
 * count is refused in AnimalCareTest).
 */
public class DiamondsAutoTest extends DiamondsAuto {

    static final long WAIT_MS = 5000L;
    static final String USER = "gemhunter", PASSWORD = "secret";
    static final int KEY_RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, BACK = -7;
    private static final short GEM = 2136;

    @Test
    public void playsTheSettingsRoundsAndCountsTheWin() throws Exception {
        friend = toThePark(server);
        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose("Dùng ngọc huyền bí: Tắt");
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.choose(bK.TIMES);
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24 && bu.do__24.new__3.do__7 instanceof RepeatCountCommand);
        // Số lần 3: the auto ends after three rounds with "Đã chơi 3 ván."
        Emulator.press('3');
        Emulator.press(FIRE);
        Emulator.await("the prompt closed", WAIT_MS, () -> bu.do__13 == null);
        // Boxes of both groups and three mystic gems (2136), two side by side: with the diamond won the bag is full.
        final int items = server.accountBag(USER).size();
        for (short item : new short[] {443, 447, 444, GEM, GEM, 451, GEM, 448}) {
            server.addToBag(USER, item);
        }
        assertTrue(af.flagD && !af.flagB && af.optionC);
        start(friend);
        final int selfId = AngelChip.do__9.new__3;
        DataInputStream end = playRound(server, friend);
        assertEquals(selfId, end.readInt());
        Emulator.await("the green diamond counted", WAIT_MS, () -> af.if__2 > 0);
        // The full chest, "Dùng ngọc huyền bí" on: af uses every gem itself (-103), which to af empties
        // the chest (new__2 cleared), so no chest cleaning (a) starts and the boxes stay.
        Emulator.await("the gems used", 20000L, () -> !server.accountBag(USER).contains(GEM));
        // 8 items were added, the 3 gems were used and 1 diamond was won: items + 8 - 3 + 1 =
        // items + 6.
        assertEquals(items + 6, server.accountBag(USER).size());
        assertTrue(server.accountBag(USER).contains((short) 443));
        nextRound(1);
        // The next full chest (af uses items once a start): a uses the boxes, group by group (dP, -103), and af goes on.
        Emulator.await("the chest emptied (a, dP)", 20000L, () -> server.accountBag(USER).size() == items + 2 && bV.do__8 == af.do__17());
        assertEquals(2, af.if__2);
        assertSame("af after two rounds", af.do__17(), bV.do__8);
        nextRound(2);
        Emulator.awaitMessage("Đã chơi 3 ván.", 10000L);
        assertNull(bV.do__8);
    }

    /** Once af has counted the rounds played (its case 4), the friend gets ready and they play the next. */
    private void nextRound(int played) throws Exception {
        // The friend gets ready only after af has counted the round, so each ready belongs to the
        // next round.
        Emulator.await("af's rounds counted", WAIT_MS, () -> Emulator.intField(af.do__17(), "rounds") == played);
        friend.send(16, out -> {
            out.writeByte(S.for__6);
            out.writeByte(S.int__4);
        });
        playRound(server, friend);
    }

    /** Into the diamonds lobby by the grid, a table, and back out to the park with the friend waiting. */
    static Emulator.Peer toThePark(GameServer server) throws Exception {
        Emulator.Peer friend = new Emulator.Peer(server, "rival", PASSWORD);
        friend.send(-100, out -> out.writeByte(3));
        friend.send(61, out -> out.writeByte(2));
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        // The grid's diamonds (gk.for__4 2), then out of the lobby to the park.
        Emulator.await("the mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
        // Two rights from the first game reach the grid's third game, the diamonds.
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_RIGHT);
        Emulator.press(FIRE);
        Emulator.await("a diamonds table", WAIT_MS, () -> bu.do__18 == gG.do__21 && bu.do__13 == null);
        Emulator.press(LEFT_SOFT);
        Emulator.await("the room's tables (n)", WAIT_MS, () -> bu.do__18 == n.do__6() && bu.do__13 == null);
        Emulator.press(BACK);
        Emulator.await("the rooms (fI)", WAIT_MS, () -> bu.do__18 == fI.do__12 && bu.do__13 == null);
        Emulator.press(BACK);
        Emulator.await("the park", WAIT_MS, () -> bu.do__18 == gk.do__18 && fd.goto_ == 9 && server.accountMap(USER) == 9);
        // What a passed licence check leaves; "Ghé nông trại" off, so its first tick starts no farm auto (hl).
        cL.do__5 = System.currentTimeMillis();
        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose("Ghé nông trại: Bật");
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.press(-7);
        return friend;
    }

    /** "Menu Auto", af: it goes in and takes a table, where the friend sits down and is ready. */
    static void start(Emulator.Peer friend) throws Exception {
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose(af.do__17().toString());
        final int selfId = AngelChip.do__9.new__3;
        // Three waits, since af goes into the lobby and takes a table by itself.
        Emulator.await("af at a diamonds table", 3 * WAIT_MS, () -> bu.do__18 == gG.do__21 && S.case__3 == selfId);
        assertEquals(258, fd.do__4);
        friend.send(8, out -> {
            out.writeByte(S.for__6);
            out.writeByte(S.int__4);
            out.writeUTF("");
        });
        // The friend is seated (its 8 answered) before it reports ready (16).
        friend.await(8, WAIT_MS);
        friend.send(16, out -> {
            out.writeByte(S.for__6);
            out.writeByte(S.int__4);
        });
    }

    /** The friend passes each turn; af swaps on its own until the friend's life is gone (51, read past the table). */
    static DataInputStream playRound(GameServer server, Emulator.Peer friend) throws Exception {
        final int friendId = server.accountId("rival");
        // One cap for the whole round. An empty poll just loops.
        long until = System.currentTimeMillis() + 150000L;
        while (System.currentTimeMillis() < until) {
            bd message = friend.inbox.poll(WAIT_MS, TimeUnit.MILLISECONDS);
            if (message == null) {
                continue;
            }
            DataInputStream in = message.do__3;
            if (message.do__2 == 51) {
                // The leading short is skipped, and the caller reads the winner's id next.
                in.readShort();
                return in;
            } else if (message.do__2 == 49 || message.do__2 == 24 || message.do__2 == 20) {
                in.readShort();
                // 20 has one more byte before the player's id.
                if (message.do__2 == 20) {
                    in.readByte();
                }
                // The friend passes only on its own turn.
                if (in.readInt() == friendId) {
                    // Room goes in the high byte and table in the low byte (as in 8 and 16 above).
                    // & binds before |, and & 0xFF stops a negative table byte from filling the
                    // high byte. Room 1, table 2 give 0x0102.
                    friend.send(49, out -> out.writeShort(S.for__6 << 8 | S.int__4 & 0xFF));
                }
            }
        }
        throw new AssertionError("the round's end");
    }
}
