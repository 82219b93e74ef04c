package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import main.AngelChip;

import org.junit.Test;

/**
 * Registering from the login screen's menu ("Đăng ký", fG.register): it connects to the server
 * picked in the server list as the login does, sends the boxes (-2), and shows the server's
 * answer; a success (gM.do__15 action 2) fills the boxes and remembers the account, which then
 * logs in. The test starts behind the licence check: once the check has ended, it sets what a
 * passed check leaves (Emulator.passedCheck) and allows registration (fG.do__15), as the check's
 * answer does.
 */
public class AccountTest extends StandIn {

    /**
     * Upper bound for each wait on the server's answer or a change of screen.
     */
    private static final long WAIT_MS = 5000L;
    /**
     * Key codes as the emulator takes them: the centre key and the left soft key.
     */
    private static final int FIRE = -5, LEFT_SOFT = -6;

    @Test
    public void registersTwoAccountsThenLogsInWithTheSecond() throws Exception {
        // Must come first, because registration is only allowed once the check has ended.
        behindTheCheck();
        fG login = fG.do__18();
        register("alice", "pw-a");
        Emulator.awaitMessage("Đăng ký thành công.", WAIT_MS);
        assertTrue(server.accountId("alice") > 0);
        // The remembered account holds the name and password joined by a newline.
        assertEquals("the account remembered", "alice\npw-a", he.do__9(fG.do__8));

        register("bob", "pw-b");
        Emulator.awaitMessage("Đăng ký thành công.", WAIT_MS);
        int bob = server.accountId("bob");
        // Ids grow in order of registration, so the later account has the larger id.
        assertTrue(bob > server.accountId("alice"));
        // The answer put the new account in the boxes; "Vào" and the server list log in with it.
        assertEquals("bob", login.for__6.do__11());
        assertEquals("pw-b", login.int__7.do__11());
        Emulator.logIn(server, login.for__6.do__11(), login.int__7.do__11(), WAIT_MS);
        assertEquals(bob, AngelChip.do__9.new__3);
        assertEquals("bob", AngelChip.do__9.do__4);
    }

    @Test
    public void aTakenNameIsRefusedAndTheScreenStaysUsable() throws Exception {
        behindTheCheck();
        fG login = fG.do__18();
        register("carol", "pw-c");
        Emulator.awaitMessage("Đăng ký thành công.", WAIT_MS);
        int carol = server.accountId("carol");

        // This name differs from "carol" only in case, and it is still refused as taken.
        register("Carol", "other");
        Emulator.awaitMessage("Ten nay da co.", WAIT_MS);
        assertEquals("the account is unchanged", carol, server.accountId("carol"));
        // A refused registration leaves the remembered account as it was.
        assertEquals("carol\npw-c", he.do__9(fG.do__8));
        assertSame(login, bu.do__18);
        // Fire closes the message; then fire opens the menu and the left key ("Đóng") closes it.
        press(FIRE);
        Emulator.await("the message closed", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__13 == null;
            }
        });
        press(FIRE);
        Emulator.await("the menu open", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return !fG.int__5;
            }
        });
        press(LEFT_SOFT);
        Emulator.await("the menu closed", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return fG.int__5;
            }
        });
        assertSame(login.for__5, login.int_);
        assertSame(login, bu.do__18);
    }

    private static void press(int key) throws InterruptedException {
        Emulator.press(key);
    }

    /**
     * Waits for the licence check to end in its message (once a JVM), then sets what a passed
     * check leaves and allows registration; the boxes that follow take the message's place.
     */
    private void behindTheCheck() throws InterruptedException {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.passedCheck(server.getPort());
        fG.do__15 = 1;
    }

    /** Types the account and picks "Đăng ký" in the login screen's menu. */
    private static void register(String user, String password) {
        fG login = fG.do__18();
        login.for__6.do__14(user);
        login.int__7.do__14(password);
        // The first call opens the menu and the second picks its entry; fG.int__5 is false while
        // the menu is open.
        login.new__3.if_();
        assertFalse("the menu is open", fG.int__5);
        login.new__3.if_();
        assertTrue("the menu closed", fG.int__5);
    }
}
