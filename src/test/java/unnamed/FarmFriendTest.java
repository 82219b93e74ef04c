package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * A friend's farm: the friends' door (53) lists the friends with "Vào" (-127 kind 1), which shows
 * the friend's farm (61); his crops can be watered and fertilised with the visitor's own tools
 * (65 with his id). Ripe or not, his harvest stays his: the farm harvests only the own cells.
 */
public class FarmFriendTest extends Farmer {

    private static final String FRIEND = "neighbour";
    private Emulator.Peer friend;

    @Override
    void beforeFarm() {
        try {
            // The friend logs in on a connection of his own and waits for its answer (-1) before
            // sending.
            friend = new Emulator.Peer(server, FRIEND, "secret");
            friend.await(-1, WAIT_MS);
            final int id = server.accountId(FRIEND);
            // Plants the friend's cells 0 and 1 with crop 1; each 64 is awaited before the next,
            // so the answers do not overlap.
            for (int cell = 0; cell < 2; cell++) {
                // A copy, since the lambda needs an effectively final value.
                final int c = cell;
                friend.send(64, out -> {
                    out.writeInt(id);
                    out.writeByte(c);
                    out.writeByte(1);
                });
                friend.await(64, WAIT_MS);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The friendship is set once both accounts exist, before the user opens the farm.
        server.makeFriends(USER, FRIEND);
    }

    @After
    public void friendLeaves() {
        // Closes the friend's connection after each test, failed or not; friend is null only if
        // beforeFarm never ran.
        if (friend != null) friend.connection.do__5();
    }

    @Test
    public void visitsAndTendsAFriendsFarm() throws Exception {
        enter();
        final int friendId = server.accountId(FRIEND);
        door(FRIENDS);
        await("the friend list (fR)", () -> bu.do__18 == fR.do__10() && fR.do__7 != null && bu.do__13 == null);
        Emulator.press(FIRE);
        choose(bK.ae);
        await("the friend's farm (61)", () -> dN.byte__5 == friendId && bu.do__18 == dN.do__18 && dN.byte__6 != null);
        assertEquals(1, tile(0).case_);
        assertEquals(1, tile(1).case_);

        // His two cells: fire waters each and fertilises it with the visitor's fertiliser.
        for (int cell = 0; cell < 2; cell++) {
            final eo tile = tile(cell);
            cell(5, 2 + cell);
            open();
            await("watered and fertilised (78)", () -> !tile.if__4 && tile.new__3 == 80);
            assertArrayEquals(new int[] {0, 80}, server.accountCell(FRIEND, cell));
        }
        assertEquals(null, eA.do__3(dN.try__6, 112));

        // Ripe (an hour of the farm clock in 2 s, seen at the refresh of his farm), his crop stays
        // his: fire on it takes nothing.
        server.setTimeScale(1800L);
        Thread.sleep(2500L);
        refresh();
        assertEquals(friendId, dN.byte__5);
        assertEquals(5, tile(0).byte_);
        cell(5, 2);
        open();
        final int tick = bu.do__5;
        // Ten ticks give a harvest, had one started, time to show before the checks.
        await("ten ticks", () -> bu.do__5 >= tick + 10);
        assertEquals(5, tile(0).byte_);
        assertEquals(0, server.accountHarvest(FRIEND, 1));
        assertEquals(1, server.accountCrop(FRIEND, 0));
    }
}
