package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The game lobby (place 3) and the cards C at a table with a friend. The friend is a second
 * connection made with the client's own aa (as in CityTest): it enters the lobby, picks the cards
 * and sits at table 2 of room 3 with a password, which locks it. The program goes by its keys: the
 * grid's first game seats it at an open table (quick play), the table's left key leaves for the
 * room's tables, back to the rooms, the arrows to room 3 and its table 2, whose password is asked
 * (wrong, empty, right). At the table: chat both ways, the friend leaves (the program becomes
 * host) and comes back, gets ready, and a round of tiến lên is played, the program by its keys.
 * The stake of room 3 (300) goes to the winner; the loser keeps 200 and is sent out: the program
 * asks whether to play on and goes back to the room's tables, whose menu refreshes them and
 * finds no table it can pay for (quick play refused). From there back to the park's city,
 * and through a level's door to place 3 to the lobby again (LobbyDoorTest walks the city's door).
 */
public class LobbyTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "player";
    private static final String FRIEND = "partner";
    private static final String PASSWORD = "secret";
    private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5,
            KEY_LEFT_SOFT = -6, KEY_RIGHT_SOFT = -7;
    /** Deals the lowest card to the program, which then leads the round. */
    private static final long SEED = 1L;
    private static final byte ROOM = 3, TABLE = 2;

    private aa friend;
    private final LinkedBlockingQueue<bd> friendInbox = new LinkedBlockingQueue<bd>();

    @Before
    public void seedTheLobby() throws Exception {
        // Set before any connection sits, so that every deal in this test comes from this seed.
        server.setLobbySeed(SEED);
    }

    @After
    public void friendLeaves() {
        if (friend != null) {
            friend.do__5();
        }
    }

    @Test
    public void roomsTablesAndARoundOfCardsWithAFriend() throws Exception {
        friend = Emulator.connect(server, friendInbox);
        Emulator.send(friend, -1, FRIEND, PASSWORD, "1.0", (byte) 0);
        // The friend enters the lobby, picks the cards and sits at table 2 of room 3 with the
        // password "abc".
        Emulator.send(friend, -100, (byte) 3);
        Emulator.send(friend, 61, (byte) 0);
        Emulator.send(friend, 8, ROOM, TABLE, "abc");
        // Waits for the friend's seat reply (8) before the program logs in, so table 2 is already
        // locked when the program lists room 3.
        friendAwaits(8);
        final int friendId = server.accountId(FRIEND);

        // The grid's first game: the lobby of the cards seats the program at an open table.
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        Emulator.await("the mode grid (aG)", WAIT_MS, () -> bu.do__18 == aG.do__6);
        Emulator.press(KEY_FIRE);
        Emulator.await("table 1 of room 1 (C)", WAIT_MS, () -> bu.do__18 == C.do__19 && bu.do__13 == null);
        final eb self = AngelChip.do__9;
        final int selfId = self.new__3;
        assertEquals(1, S.for__6);
        assertEquals(1, S.int__4);
        assertEquals(bK.class__2[0], fI.do__8);
        assertEquals("the host of an empty table", selfId, S.case__3);
        // The host has no ready key; a guest has the "Sẵn sàng" one, as checked later.
        assertNull("the host needs no ready key", C.do__19.new__3);

        // Left key: the room's tables; right key: the rooms.
        final n tables = n.do__6();
        Emulator.press(KEY_LEFT_SOFT);
        Emulator.await("the tables of room 1 (n)", WAIT_MS, () -> bu.do__18 == tables && tables.int__4 == 1);
        // A room lists six tables; table 1 is empty again after the program left it.
        assertEquals(6, tables.do__14.size());
        assertEquals("the program left table 1", 0, ((fs) tables.do__14.elementAt(0)).for_);
        Emulator.press(KEY_RIGHT_SOFT);
        Emulator.await("the rooms (fI)", WAIT_MS, () -> bu.do__18 == fI.do__12 && bu.do__13 == null);

        // The rooms by group: a header, rooms 1 and 2, a header, room 3. Down twice skips the
        // second header; the centre key opens room 3.
        assertEquals(1, bu.do__11.selected);
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_DOWN);
        assertEquals(4, bu.do__11.selected);
        Emulator.press(KEY_FIRE);
        Emulator.await("the tables of room 3", WAIT_MS, () -> bu.do__18 == tables && tables.int__4 == ROOM);
        // Tables are listed from index 0, so table 2 is element 1.
        fs locked = (fs) tables.do__14.elementAt(TABLE - 1);
        assertTrue("table 2 is locked", locked.do__2);
        assertEquals("one of four seats taken", 1, locked.for_);
        assertEquals(4, locked.do__4);
        assertEquals(300, locked.do__5);
        Emulator.press(KEY_DOWN);
        // One down from the first table focuses index 1, the locked table.
        assertEquals(TABLE - 1, tables.short_);

        // A wrong password and an empty one are refused; the right one seats the program.
        sitWithPassword("xyz");
        refused();
        sitWithPassword("");
        refused();
        assertSame(tables, bu.do__18);
        sitWithPassword("abc");
        Emulator.await("table 2 of room 3 with the friend", WAIT_MS,
                () -> bu.do__18 == C.do__19 && S.int__4 == TABLE && S.do__12(friendId) != null);
        // The friend is told of the program: a seat byte of 1, then the program's id and name.
        DataInputStream joined = friendAwaits(12).do__3;
        assertEquals(1, joined.readByte());
        assertEquals(selfId, joined.readInt());
        assertEquals(USER, joined.readUTF());
        final eb other = S.do__12(friendId);
        assertEquals(FRIEND, other.do__4);
        // The friend, seated first, stays host, so the program gets the ready key.
        assertEquals(friendId, S.case__3);
        assertEquals("Sẵn sàng", C.do__19.new__3.do__2);

        // Chat: a typed key opens the line, the centre key sends it to the table; both bubbles.
        LoginTest.press("hi there");
        Emulator.press(KEY_FIRE);
        DataInputStream heard = friendAwaits(9).do__3;
        // The leading short is not checked here; the deal, play and pass messages below skip it
        // the same way.
        heard.readShort();
        assertEquals(selfId, heard.readInt());
        assertEquals("hi there", heard.readUTF());
        Emulator.await("the own bubble", WAIT_MS, () -> bubble(self, "hi there"));
        Emulator.send(friend, 9, ROOM, TABLE, "hello");
        Emulator.await("the friend's bubble", WAIT_MS, () -> bubble(other, "hello"));

        // The friend leaves: its seat empties and the program is the host; it comes back.
        Emulator.send(friend, 7, ROOM);
        Emulator.await("the friend gone, the program host (14)", WAIT_MS,
                () -> S.do__12(friendId) == null && S.case__3 == selfId && C.do__19.new__3 == null);
        Emulator.send(friend, 8, ROOM, TABLE, "abc");
        Emulator.await("the friend back (12)", WAIT_MS, () -> S.do__12(friendId) != null);

        // The friend is ready: all but the host are, the round starts (20).
        Emulator.send(friend, 16, ROOM, TABLE);
        DataInputStream deal = friendAwaits(20).do__3;
        deal.readShort();
        // A zero byte, then the friend's 13 cards, then the id of the player to move.
        assertEquals(0, deal.readByte());
        List<Integer> friendHand = new ArrayList<Integer>();
        for (int i = 0; i < 13; i++) {
            friendHand.add((int) deal.readByte());
        }
        // Sorted ascending, so the loop below finds the friend's lowest fitting card first.
        java.util.Collections.sort(friendHand);
        int turn = deal.readInt();
        assertEquals("the seed deals the lowest card to the program", selfId, turn);
        Emulator.await("the program's cards", WAIT_MS,
                () -> S.if__3 && C.do__19.for__2 == selfId && C.do__19.new__3 != null);

        // The program leads: the lowest and the highest card together are no play (refused,
        // its turn again); the lowest alone is.
        Emulator.press(KEY_UP);
        Emulator.press(KEY_LEFT);
        Emulator.press(KEY_UP);
        Emulator.press(KEY_FIRE);
        refused();
        Emulator.await("the turn again (49)", WAIT_MS, () -> !S.int__5 && C.do__19.new__3 != null);
        // Down lowers the highest card and right returns to the lowest, which stays raised and is
        // played alone.
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_RIGHT);
        Emulator.press(KEY_FIRE);
        // A null top means the next player leads.
        int[] top = null;
        int selfCards = 13;
        // The friend beats with its lowest higher single or passes; the program passes when it
        // follows and leads its lowest card.
        while (true) {
            // 21 is a play, 49 a pass, and 50 ends the round with the program's remaining cards
            // shown.
            bd message = friendAwaitsAny(21, 49, 50);
            DataInputStream in = message.do__3;
            in.readShort();
            if (message.do__2 == 50) {
                assertEquals("the program's cards shown", selfId, in.readInt());
                assertEquals(selfCards, in.readByte());
                break;
            }
            if (message.do__2 == 21) {
                int player = in.readInt();
                // A play carries the player, a count byte, that many cards and the id of the
                // player to move next.
                top = new int[in.readByte()];
                for (int i = 0; i < top.length; i++) {
                    top[i] = in.readByte();
                }
                if (player == selfId) {
                    selfCards -= top.length;
                }
                turn = in.readInt();
            } else {
                // A pass carries the passer and the player to move next; true means the table was
                // cleared, so the next move is a lead.
                in.readInt();
                turn = in.readInt();
                if (in.readBoolean()) {
                    top = null;
                }
            }
            if (turn == friendId) {
                int card = -1;
                for (int c : friendHand) {
                    // Only a single can be beaten. A top of two or more cards, or no higher
                    // single, makes the friend pass (card stays -1).
                    if (card < 0 && (top == null || top.length == 1 && c > top[0])) {
                        card = c;
                    }
                }
                if (card < 0) {
                    Emulator.send(friend, 49, ROOM, TABLE);
                } else {
                    // Removes the value, not the element at that index.
                    friendHand.remove(Integer.valueOf(card));
                    Emulator.send(friend, 21, ROOM, TABLE, (byte) 1, (byte) card);
                }
            } else if (turn == selfId) {
                final boolean lead = top == null;
                Emulator.await("the program's turn", WAIT_MS, () -> !S.int__5 && C.do__19.for__2 == selfId
                        && C.do__19.new__3 != null && (lead || C.do__19.try__2 != null));
                if (lead) {
                    Emulator.press(KEY_UP);
                    Emulator.press(KEY_FIRE);
                } else {
                    Emulator.press(KEY_RIGHT_SOFT);
                }
            }
        }
        // An empty hand means the friend played all 13 cards and won the round.
        assertTrue(friendHand.isEmpty());

        // The stake: 300 from the program to the friend (52 each), the winner marked (19).
        Emulator.await("the round over, the money moved", WAIT_MS,
                () -> !S.if__3 && self.do__15[0] == 200 && S.do__12(friendId).if__5() == 800);
        assertEquals(200, server.accountMoney(USER));
        assertEquals(800, server.accountMoney(FRIEND));
        Emulator.await("the winner marked", WAIT_MS, () -> C.do__19.int__3 == friendId);

        // 200 no longer pays the stake: the program is sent out (11) and asked whether to play on;
        // "OK" goes back to the room's tables.
        DataInputStream out = friendAwaits(11).do__3;
        out.readShort();
        assertEquals(selfId, out.readInt());
        Emulator.await("the question", WAIT_MS, () -> bu.do__13 == bu.do__23 && bu.do__23.new__3 != null);
        Emulator.press(KEY_FIRE);
        Emulator.await("the tables of room 3 again", WAIT_MS,
                () -> bu.do__18 == tables && tables.int__4 == ROOM && bu.do__13 == null);
        // Only the friend is still seated at table 2.
        assertEquals("the friend alone at table 2", 1, ((fs) tables.do__14.elementAt(TABLE - 1)).for_);

        // The tables' menu: "Làm mới" asks for them again; "Vào nhanh" sits at the first open
        // table, whose stake the program cannot pay any more: refused.
        final java.util.Vector listed = tables.do__14;
        Emulator.press(KEY_LEFT_SOFT);
        Emulator.await("the menu", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.press(KEY_FIRE);
        Emulator.await("the tables again (7)", WAIT_MS, () -> tables.do__14 != listed && bu.do__7 == null);
        Emulator.press(KEY_LEFT_SOFT);
        // Two downs move from "Làm mới" to "Vào nhanh".
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_DOWN);
        Emulator.press(KEY_FIRE);
        // The open tables of room 3 take a 300 stake, more than the program's 200.
        refused();
        assertSame(tables, bu.do__18);

        // Back to the rooms and to the park's city; a local level's door to place 3 (fd code 103,
        // gk.case__2) leads to the lobby of the game chosen last, which seats the program again.
        Emulator.press(KEY_RIGHT_SOFT);
        Emulator.await("the rooms", WAIT_MS, () -> bu.do__18 == fI.do__12 && bu.do__13 == null);
        Emulator.press(KEY_RIGHT_SOFT);
        Emulator.await("the park's city", WAIT_MS, () -> bu.do__18 == gk.do__18 && server.accountMap(USER) == 9);
        // Takes the same path as a level's door to place 3, without walking to one.
        gk.case__2(3);
        Emulator.await("a table of room 1 (stake 100)", WAIT_MS,
                () -> bu.do__18 == C.do__19 && bu.do__13 == null && S.for__6 == 1);
        assertEquals(-1, server.accountMap(USER));
    }

    /** The centre key on the focused (locked) table, the password typed, and the prompt's OK. */
    private static void sitWithPassword(String password) throws InterruptedException {
        Emulator.press(KEY_FIRE);
        Emulator.await("the password prompt", WAIT_MS, () -> bu.do__13 == bu.do__24);
        LoginTest.press(password);
        Emulator.press(KEY_FIRE);
    }

    /** The server's refusal shows as a message (-3) with its OK button, which closes it. */
    private static void refused() throws InterruptedException {
        Emulator.await("the refusal", WAIT_MS, () -> bu.do__13 == bu.do__23 && !bu.do__23.do__5
                && bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        Emulator.press(KEY_FIRE);
        Emulator.await("the message closed", WAIT_MS, () -> bu.do__13 == null);
    }

    /** True while the player's chat bubble shows text. */
    private static boolean bubble(eb player, String text) {
        cO shown = player.do__3;
        if (shown == null || shown.do__8 == null) {
            return false;
        }
        StringBuilder all = new StringBuilder();
        for (String line : shown.do__8) {
            // A bubble may wrap the text over several lines; joining them with single spaces gives
            // back the sent text.
            all.append(all.length() == 0 ? "" : " ").append(line);
        }
        return all.toString().equals(text);
    }

    private bd friendAwaits(int type) throws InterruptedException {
        return friendAwaitsAny(type);
    }

    /** The next message of one of the types the friend's reader got, skipping the others. */
    private bd friendAwaitsAny(Integer... types) throws InterruptedException {
        List<Integer> wanted = Arrays.asList(types);
        long end = System.currentTimeMillis() + WAIT_MS;
        // The time left is worked out again after every skipped message, so all waiting together
        // stays within WAIT_MS.
        for (long left = WAIT_MS; left > 0; left = end - System.currentTimeMillis()) {
            bd message = friendInbox.poll(left, TimeUnit.MILLISECONDS);
            // The cast matters: a boxed byte or short never equals the Integer entries of the
            // list.
            if (message != null && wanted.contains((int) message.do__2)) {
                return message;
            }
        }
        throw new AssertionError("the friend got none of " + wanted);
    }
}
