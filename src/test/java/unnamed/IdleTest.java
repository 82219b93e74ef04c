package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

/** "Treo nick" (FreeTimeTask) from the auto menu: a farm round each cycle, offline in between. */
public class IdleTest extends StandIn {

    private static final long WAIT_MS = 20000L;
    private static final String USER = "idler";

    @After
    public void stopAuto() {
        // Runs after every test, failed ones included, so the auto setting does not carry into the
        // next test.
        aQ.this__3();
    }

    /**
     * Default settings (offline between cycles) with a one-minute cycle: the round goes to the farm,
     * the player logs out, and once the task's clock has stood three minutes it logs in again.
     */
    @Test
    public void idleRoundsAndComesBack() throws Exception {
        Emulator.enterCity(server, USER, "secret");
        cL.do__5 = System.currentTimeMillis();
        // The settings popup's waiting time: a cycle of one minute.
        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose("Thời gian chờ");
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24);
        Emulator.press('1');
        Emulator.press(-5);
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13() && bu.do__13 == null);
        assertEquals(1, FreeTimeTask.hangTime);
        Emulator.press(-7);
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose("Treo nick");
        // Both the client's state and the server's map 25 must hold, so the logout below is the
        // one after the farm round and not one before it.
        Emulator.await("the farm round", WAIT_MS, () -> fd.goto_ == 24 && server.accountMap(USER) == 25);
        Emulator.await("logged out", WAIT_MS, () -> bu.do__18 == fG.do__18() && bV.do__8 == FreeTimeTask.getInstance());
        // Read before the clock is moved, so the later "+ 1" counts only the login that the moved
        // clock brings.
        int logins = server.accountLogins(USER);
        // 200 s back is more than the three minutes (180 s), so the next login is due at once
        // rather than minutes from now; the 70 s wait only covers the task noticing it.
        FreeTimeTask.getInstance().try_ -= 200000L;
        Emulator.await("logged in again", 70000L, () -> server.accountLogins(USER) == logins + 1);
        // It waits 16 s after the new login before the next cycle: "Tắt Auto" in the park's menu.
        Emulator.await("the park", WAIT_MS, () -> bu.do__18 == gk.do__18 && bu.do__13 == null && bu.do__7 == null);
        Emulator.chooseInMenu("Tắt Auto");
        // 17 s is one more than the 16 s pause after a login, so a next cycle would already have
        // left the park if the auto were still on.
        Thread.sleep(17000L);
        assertEquals(9, server.accountMap(USER));
        assertNull(bV.do__8);
    }
}
