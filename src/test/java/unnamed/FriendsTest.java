package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Arrays;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Friends, gifts and player pages on the city map (map 3), with two other players on their own
 * connections (Emulator.Peer). The player chooses another player as the nearness does (fd.case__2
 * sets fd.do__2 and gk.do__8 on the built city map) and uses the centre
 * key's grid (fB): its cell "Hành động" is the chosen player's menu (fB.if_), "Bạn bè" the friend
 * list (fR). The stand-in keeps each account's friends, requests and bag.
 */
public class FriendsTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker", FRIEND = "friend", OTHER = "other", PASSWORD = "secret";
    private static final int CITY = 3;
    /**
     * These are the key codes the tests press, and the digit '8' is pressed as is.
     */
    private static final int KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5, KEY_SOFT_LEFT = -6;

    private Emulator.Peer friend, other;

    @Before
    public void behindTheCheck() throws Exception {
        // The licence check's message (which would take the place of a box) comes and goes first.
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
    }

    @After
    public void friendsLeave() {
        // The other peer is null in giveGiftsAndSeePages, and either peer is null if a test stops
        // early.
        for (Emulator.Peer peer : new Emulator.Peer[] {friend, other}) {
            if (peer != null) {
                peer.connection.do__5();
            }
        }
    }

    @Test
    public void becomeFriendsChatAndPart() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        friend = inTheCity(FRIEND, CITY);
        other = inTheCity(OTHER, CITY);
        // The player's own id is sent in 67 and comes back to the other peer in -18.
        final int selfId = AngelChip.do__9.new__3;
        final int friendId = server.accountId(FRIEND), otherId = server.accountId(OTHER);

        // The other asks first (its own "Kết bạn", 67 [id][1]): the question's "Không" (ApplyTask,
        // 67 [id][0]) turns it down.
        asked(other, OTHER);
        // KEY_RIGHT moves from the first button to bK.af, the refusal.
        Emulator.press(KEY_RIGHT);
        assertEquals(bK.af, bu.do__23.new__3.do__2);
        Emulator.press(KEY_FIRE);
        // The friend asks: the question's "Kết bạn" (cP) answers yes, and both are friends.
        asked(friend, FRIEND);
        // The first button, bK.aE, is the one selected, so fire accepts.
        assertEquals(bK.aE, bu.do__23.new__3.do__2);
        Emulator.press(KEY_FIRE);
        // The request's confirmation comes before the friendship message; close waits for each in
        // turn.
        close(bK.aE + bK.be + FRIEND + ".");
        close("Ban va " + FRIEND + " da la ban be.");

        // "Kết bạn" on the other, whose request is gone: the other is asked, and says yes.
        playerMenu(otherId, bK.aE);
        close(bK.aE + bK.be + OTHER + ".");
        // The other peer is told who asks (-18 with the requester's id) and answers yes with 67
        // [id][1].
        assertEquals(selfId, other.await(-18, WAIT_MS).readInt());
        other.send(67, out -> {
            out.writeInt(selfId);
            out.writeByte(1);
        });
        close("Ban va " + OTHER + " da la ban be.");
        // Asking a friend again is refused.
        playerMenu(friendId, bK.aE);
        close(bK.aE + bK.be + FRIEND + ".");
        close(FRIEND + " da la ban cua ban.");
        // The server keeps friends in the order they were made.
        assertEquals(Arrays.asList(FRIEND, OTHER), server.accountFriends(USER));

        // The friend list (the grid's last cell) shows both.
        openFriends();
        assertEquals(2, fR.if__3.size());
        assertEquals(FRIEND, ((eb) fR.if__3.elementAt(0)).do__4);

        // The friend's row, "Trò chuyện": a private tab; the typed line goes to the friend (-8).
        Emulator.press(KEY_FIRE);
        Emulator.choose(bK.N);
        Emulator.await("the chat", WAIT_MS, () -> bu.do__18 == el.do__15());
        type("hello");
        // The left soft key sends the typed line.
        Emulator.press(KEY_SOFT_LEFT);
        DataInputStream line = friend.await(-8, WAIT_MS);
        assertEquals(USER, line.readUTF());
        assertEquals("hello", line.readUTF());
        // The friend's answer comes into the same tab.
        friend.send(-8, out -> {
            out.writeUTF(USER);
            out.writeUTF("hi there");
        });
        Emulator.await("the answer in the friend's tab", WAIT_MS,
                () -> el.do__15().do__19(el.do__15().if_).lines.toString().contains("hi there"));
        // Back from the chat leads to the friend list, not to the map.
        Emulator.press(-7);
        assertSame(fR.do__10(), bu.do__18);

        // The other's row, "Xóa bạn": the other is no friend any more and leaves the list (-12).
        Emulator.press('8');
        Emulator.press(KEY_FIRE);
        Emulator.choose("Xóa bạn");
        close("Da xoa " + OTHER + " khoi danh sach ban be.");
        assertEquals(Arrays.asList(FRIEND), server.accountFriends(USER));
        // The removal holds on both sides.
        assertEquals(Arrays.asList(), server.accountFriends(OTHER));
        assertSame(fR.do__10(), bu.do__18);
        assertEquals(1, fR.if__3.size());
        assertEquals(FRIEND, ((eb) fR.if__3.elementAt(0)).do__4);
        // The list's back key leads to the map, not to the chat.
        Emulator.press(-7);
        assertSame(gk.do__18, bu.do__18);
    }

    @Test
    public void giveGiftsAndSeePages() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        friend = inTheCity(FRIEND, CITY);
        final int selfId = AngelChip.do__9.new__3, friendId = server.accountId(FRIEND);
        // They are friends (the friend asked, the player said yes).
        asked(friend, FRIEND);
        Emulator.press(KEY_FIRE);
        close(bK.aE + bK.be + FRIEND + ".");
        close("Ban va " + FRIEND + " da la ban be.");
        // The rod (70) is still in the bag here; nothing is worn.
        assertEquals(Arrays.asList((short) 100, (short) 100, (short) 60, (short) 70), server.accountBag(USER));

        // The own items ("Cá nhân", "Trang bị", -101) bring the usable kinds (-13): the rose to give.
        Emulator.press(KEY_FIRE);
        Emulator.gridCell(bK.cp);
        Emulator.gridCell(bK.cQ);
        Emulator.await("the rose to give (gk.do__7)", WAIT_MS, () -> gk.do__7.size() == 1);
        // At most three backs, stopping once the map is shown, so a screen that never closes ends
        // the loop.
        for (int i = 0; i < 3 && bu.do__18 != gk.do__18; i++) {
            Emulator.press(-7);
        }

        // "Tặng quà" on the friend: the first rose goes (-108); both are told, the place sees it (58).
        playerMenu(friendId, bK.de);
        Emulator.choose("Hoa hong");
        close("Tang Hoa hong cho " + FRIEND + ".");
        heard(friend, USER + " tang ban Hoa hong.");
        // Message 58 carries the giver's id.
        assertEquals(selfId, friend.await(58, WAIT_MS).readInt());

        // The friend list's "Hành động", "Tặng quà": the stand-in lists the gifts left (-7); the
        // second rose goes.
        openFriends();
        Emulator.press(KEY_FIRE);
        Emulator.choose(bK.synchronized_);
        Emulator.choose(bK.de);
        Emulator.await("the gift list (-7)", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.choose("Hoa hong");
        close("Tang Hoa hong cho " + FRIEND + ".");
        // The player's bag went from 100, 100, 60, 70 to 60, 70. Both roses were added to the end
        // of the friend's bag.
        assertEquals(Arrays.asList((short) 60, (short) 70), server.accountBag(USER));
        assertEquals(Arrays.asList((short) 100, (short) 100, (short) 60, (short) 70, (short) 100, (short) 100),
                server.accountBag(FRIEND));

        // "Mời về nhà" there: the friend is invited into the own house (-127 [3] 1; it gets -69).
        Emulator.press(KEY_FIRE);
        Emulator.choose(bK.synchronized_);
        Emulator.choose(bK.INVITE_HOME);
        close("Da moi " + FRIEND + " den nha ban.");
        friend.await(-69, WAIT_MS);

        // "Xem thông tin" there: the friend's page (-110 [6]).
        Emulator.press(KEY_FIRE);
        Emulator.choose(bK.synchronized_);
        Emulator.choose(bK.x);
        awaitPage(FRIEND);
        Emulator.press(-7);
        // The first back closes the page, and the second leaves the grid.
        Emulator.await("the page closed", WAIT_MS, () -> bu.do__22 == null);
        Emulator.press(-7);
        assertSame(gk.do__18, bu.do__18);

        // The usable kinds that came with the bag (-13) hold no rose: nothing to give, nothing moves.
        playerMenu(friendId, bK.de);
        close(bK.bb);
        // Without a usable rose nothing leaves the bag.
        assertEquals(Arrays.asList((short) 60, (short) 70), server.accountBag(USER));

        // "Xem thông tin" in the player's menu asks for the page (-102); "Mời chơi" for the
        // invitation offer (-109 [26]), whose box is left with "Trở về".
        playerMenu(friendId, bK.x);
        awaitPage(FRIEND);
        Emulator.press(-7);
        Emulator.await("the page closed", WAIT_MS, () -> bu.do__22 == null);
        playerMenu(friendId, bK.bH);
        Emulator.awaitMessage("Moi ban be choi", WAIT_MS);
        // The first button is bK.bk; KEY_RIGHT moves to bK.d.
        Emulator.await("its buttons", WAIT_MS, () -> bu.do__23.new__3 != null && bK.bk.equals(bu.do__23.new__3.do__2));
        Emulator.press(KEY_RIGHT);
        assertEquals(bK.d, bu.do__23.new__3.do__2);
        Emulator.press(KEY_FIRE);
        Emulator.await("the box closed", WAIT_MS, () -> bu.do__13 == null);

        // "Giao dịch" in the player's menu: the friend's bag (-101) shows as the friend's page,
        // what it wears and its bag (the hat, kind 30, left out), without the bag's buttons.
        playerMenu(friendId, bK.dm);
        awaitItems(4, 5);
        Emulator.press(-7);
        assertSame(gk.do__18, bu.do__18);
        // "Cá nhân", "Thông tin" (71): the own page, the rod left in the bag.
        Emulator.press(KEY_FIRE);
        Emulator.gridCell(bK.cp);
        Emulator.gridCell(bK.da);
        // The own bag is 60, 70; with the hat left out, only the rod shows.
        awaitItems(4, 1);
        Emulator.press(-7);
        Emulator.await("the city", WAIT_MS, () -> bu.do__18 == gk.do__18);
        // A rose from the friend: the bag that comes with it (-101) shows no page.
        friend.send(-108, out -> {
            // The rose (100) goes to the player's id.
            out.writeInt(100);
            out.writeInt(selfId);
        });
        // The bag grows from 2 to 3 entries, and the rose is usable again.
        Emulator.await("the rose in the bag", WAIT_MS, () -> AngelChip.do__4.size() == 3 && gk.do__7.size() == 1);
        assertSame(gk.do__18, bu.do__18);
    }

    /** The page of a player's items (fk, gk.profile): worn rows, bag rows, no button. */
    private static void awaitItems(final int worn, final int bag) throws Exception {
        Emulator.await("the page of the items", WAIT_MS, () -> bu.do__18 == fk.do__16() && !fk.int__4
                && fk.do__16().do__10[0].size() == worn && fk.do__16().do__10[1].size() == bag && fk.do__16().int_ == null);
    }

    // ------------------------------------------------------------ helpers

    /** The info page (y) titled title. */
    private static void awaitPage(final String title) throws Exception {
        java.lang.reflect.Field field = y.class.getDeclaredField("title");
        field.setAccessible(true);
        Emulator.await("the page of " + title, WAIT_MS, () -> {
            try {
                // The not-null check is needed because both sides of the == may be null while no
                // page is open.
                return bu.do__22 == y.do__11 && y.do__11 != null && title.equals(field.get(y.do__11));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A second player: logs in on its own connection and goes to the city. */
    private Emulator.Peer inTheCity(final String name, final int map) throws Exception {
        Emulator.Peer peer = new Emulator.Peer(server, name, PASSWORD);
        peer.send(61, out -> {
            out.writeShort(map);
            out.writeByte(0);
        });
        Emulator.await(name + " in the city", WAIT_MS, () -> server.accountMap(name) == map);
        return peer;
    }

    /**
     * Chooses the player with id as the nearness does (fd.case__2), opens the centre key's grid,
     * its first cell (the chosen player's menu) and the entry labelled label.
     */
    private void playerMenu(final int id, String label) throws Exception {
        // The target must be known to the client before it can be chosen.
        Emulator.await("the player in the city", WAIT_MS, () -> fd.do__18(id) != null);
        // That player walks (54) up to him, the other one away: the world's tick chooses the
        // nearest (fd.case__2).
        final eb who = fd.do__18(id), self = AngelChip.do__9;
        Emulator.Peer[] peers = {friend, other};
        String[] names = {FRIEND, OTHER};
        for (int i = 0; i < peers.length; i++) {
            // The target walks to 10 above the player and the other peer to 80 above, so the
            // target is the nearest.
            final int dy = server.accountId(names[i]) == id ? -10 : -80;
            // In giveGiftsAndSeePages the other peer is null and does not walk.
            if (peers[i] != null) {
                peers[i].send(54, out -> {
                    out.writeShort(self.int_);
                    out.writeShort(self.if_ + dy);
                });
            }
        }
        Emulator.await("chosen by nearness", WAIT_MS, () -> fd.do__2 == who && gk.do__8 == who);
        Emulator.press(KEY_FIRE);
        // The first cell keeps the grid screen and changes its cells.
        assertSame("the grid", fB.do__14(), bu.do__18);
        Emulator.gridCell(bK.synchronized_);
        assertSame("the player's menu", fB.do__14(), bu.do__18);
        Emulator.gridCell(label);
    }

    /** The centre key's grid, its last cell: the friend list, once it came (-12). */
    private static void openFriends() throws Exception {
        Emulator.press(KEY_FIRE);
        assertSame("the grid", fB.do__14(), bu.do__18);
        Emulator.gridCell(bK.al);
        Emulator.await("the friend list", WAIT_MS, () -> bu.do__18 == fR.do__10() && fR.if__3 != null && bu.do__13 == null);
    }

    /** The peer is told text (-3), after what it was told before. */
    private static void heard(Emulator.Peer peer, String text) throws Exception {
        String told;
        // Earlier -3 texts are skipped until this one arrives.
        do {
            told = peer.await(-3, WAIT_MS).readUTF();
        } while (!text.equals(told));
    }

    /** The peer named name asks to be friends (67 [own id][1]): its question shows, "Kết bạn" chosen. */
    private static void asked(Emulator.Peer peer, String name) throws Exception {
        final int selfId = AngelChip.do__9.new__3;
        peer.send(67, out -> {
            out.writeInt(selfId);
            out.writeByte(1);
        });
        Emulator.awaitMessage(name + " muon ket ban voi ban.", WAIT_MS);
        // The question is ready once its first button reads bK.aE.
        Emulator.await("its answers", WAIT_MS, () -> bu.do__23.new__3 != null && bK.aE.equals(bu.do__23.new__3.do__2));
    }

    /** Waits for the message and closes it with the centre key. */
    private static void close(String text) throws Exception {
        Emulator.awaitMessage(text, WAIT_MS);
        Emulator.await("the message shown", WAIT_MS, () -> bu.do__13 == bu.do__23 && text.equals(Emulator.shownText()));
        Emulator.press(KEY_FIRE);
    }

    private static void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each character is sent as a press followed by a release.
            bu.do__17.keyPressed(text.charAt(i));
            bu.do__17.keyReleased(text.charAt(i));
        }
    }
}
