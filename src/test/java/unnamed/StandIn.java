package unnamed;

import org.junit.After;
import org.junit.Before;

import stubs.GameServer;

/** Base of the tests against the stand-in: starts it for each test, logs out and stops it after. */
abstract class StandIn {

    protected GameServer server;

    @Before
    public void startStandIn() throws Exception {
        server = new GameServer();
        // Quiet unless the tests run with -Dgame.verbose=true.
        server.setVerbose(Boolean.getBoolean("game.verbose"));
        // 0 picks a free port.
        server.start(0);
    }

    @After
    public void logOutAndStopStandIn() {
        // The program's own logout (menu "Thoát", cQ): drops the connection, shows the login.
        gk.case_();
        server.stop();
    }
}
