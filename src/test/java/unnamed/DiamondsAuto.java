package unnamed;

import org.junit.After;
import org.junit.Before;

/** Base of the diamonds auto's tests: the lobby's seed, and after each the task and the friend gone. */
abstract class DiamondsAuto extends StandIn {

    Emulator.Peer friend;

    @Before
    public void seedTheLobby() throws Exception {
        // A fixed seed, so the lobby comes out the same on every run.
        server.setLobbySeed(3L);
    }

    @After
    public void stopAutoAndFriendLeaves() {
        // Runs after every test, so no auto task carries over into the next one.
        aQ.this__3();
        if (friend != null) {
            friend.connection.do__5();
        }
    }
}
