package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An invitation into another player's house (map 21) and being sent out of it. A friend (a
 * second connection, Emulator.Peer) sends what its friend menu's "Mời về nhà" sends (-127 [3] with
 * value 1); the player on the city map gets the question (fO -69) and answers it with its keys.
 * Going in, the stand-in names the house's owner (-68, gk.do__26) before the screen; the owner
 * sends the guest out (gB's -69): the stand-in puts the guest in the park (-4 [9]) and tells him why.
 */
public class InvitationTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker", FRIEND = "friend", PASSWORD = "secret";
    private static final int CITY = 3, HOUSE = 21, PARK = 9;
    private static final int KEY_RIGHT = -4, KEY_FIRE = -5;

    private Emulator.Peer friend;

    @Before
    public void behindTheCheck() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
    }

    @After
    public void friendLeaves() {
        // Null when the test failed before the second connection was made.
        if (friend != null) {
            friend.connection.do__5();
        }
    }

    @Test
    public void invitedDeclinedThenInAndSentOut() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        final int selfId = AngelChip.do__9.new__3;
        friend = new Emulator.Peer(server, FRIEND, PASSWORD);
        // 61 with map 3 and a zero byte puts the friend on the city map, which the await below
        // checks on the server.
        friend.send(61, out -> {
            out.writeShort(CITY);
            out.writeByte(0);
        });
        Emulator.await("the friend in the city", WAIT_MS, () -> server.accountMap(FRIEND) == CITY);
        final int friendId = server.accountId(FRIEND);
        // Friends: the friend asks (67), the question's "Kết bạn" says yes.
        friend.send(67, out -> {
            out.writeInt(selfId);
            out.writeByte(1);
        });
        // Each message is awaited and closed in this order, because the next one only shows once
        // the current one is closed.
        close(FRIEND + " muon ket ban voi ban.");
        close(bK.aE + bK.be + FRIEND + ".");
        close("Ban va " + FRIEND + " da la ban be.");

        // The friend invites; "Không" leaves the question, the player stays.
        invite(selfId);
        Emulator.press(KEY_RIGHT);
        assertEquals(bK.af, bu.do__23.new__3.do__2);
        Emulator.press(KEY_FIRE);
        assertNull(bu.do__13);
        // Gives a wrongly sent map change time to reach the server, so the check below can catch
        // it.
        Thread.sleep(300L);
        assertEquals(CITY, server.accountMap(USER));

        // Invited again, "Có": into the friend's house, where the friend comes too.
        invite(selfId);
        Emulator.press(KEY_FIRE);
        Emulator.await("the house", WAIT_MS, () -> server.accountMap(USER) == HOUSE);
        Emulator.await("in the friend's house", WAIT_MS, () -> server.accountHouse(USER) == friendId);
        // The friend enters map 21 and then asks for its own house (-65 with its own id), so both
        // players are in the same house before the guest is sent out.
        friend.send(61, out -> {
            out.writeShort(HOUSE);
            out.writeByte(0);
        });
        friend.send(-65, out -> out.writeInt(friendId));
        Emulator.await("the friend at home", WAIT_MS, () -> server.accountHouse(FRIEND) == friendId);

        // The friend sends him out: he is back in the city (the park), and told why.
        friend.send(-69, out -> out.writeInt(selfId));
        Emulator.await("the park", WAIT_MS, () -> server.accountMap(USER) == PARK && gk.do__10 == PARK
                && bu.do__18 == gk.do__18);
        close(FRIEND + " da moi ban ra khoi nha.");
        // Sending out one who is not in the house is refused.
        friend.send(-69, out -> out.writeInt(selfId));
        String told;
        // Other -3 messages may come first; each one is read until the refusal's text arrives.
        do {
            told = friend.await(-3, WAIT_MS).readUTF();
        } while (!told.equals("Nguoi nay khong o trong nha ban."));
        assertEquals(PARK, server.accountMap(USER));
    }

    /** The friend's "Mời về nhà" (-127 [3][0][player][1]): the question shows with "Có" chosen. */
    private void invite(final int selfId) throws Exception {
        friend.send(-127, out -> {
            out.writeInt(3);
            out.writeByte(0);
            out.writeInt(selfId);
            out.writeByte(1);
        });
        Emulator.awaitMessage(bK.aR, WAIT_MS);
        // The answers are in place once the question's chosen button reads bK.di, the default
        // choice.
        Emulator.await("its answers", WAIT_MS, () -> bu.do__23.new__3 != null && bK.di.equals(bu.do__23.new__3.do__2));
        assertSame(gk.do__18, bu.do__18);
    }

    private static void close(final String text) throws Exception {
        Emulator.awaitMessage(text, WAIT_MS);
        // Checks the exact text as well as the popup, because an earlier message may still be
        // showing.
        Emulator.await("the message shown", WAIT_MS, () -> bu.do__13 == bu.do__23 && text.equals(Emulator.shownText()));
        Emulator.press(KEY_FIRE);
    }
}
