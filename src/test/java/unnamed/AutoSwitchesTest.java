package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Before;
import org.junit.Test;

/** The idle and diamonds autos' switches and the timer's pause in "Cài đặt up thuê"; one upgrade from "Menu Auto". */
public class AutoSwitchesTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "switcher", PASSWORD = "secret";
    private static final int FIRE = -5;
    private static final short STONE = 2137, CAP = 40, TOP = 30;

    @Before
    public void intoTheCity() throws Exception {
        // Each test starts from the login screen and waits out the check, then enters the city.
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.enterCity(server, USER, PASSWORD);
    }

    /**
     * "Treo tại chỗ" (idle, city menu) and "Dùng kim cương xanh" (diamonds, map menu) turn on and
     * are kept in their records, which the next start reads; the pause typed empty keeps its
     * value, 20 is kept.
     */
    @Test
    public void switchesAndPauseAreKept() throws Exception {
        Emulator.chooseInMenu("Cài đặt up thuê");
        // The entry's text shows the current state "Tắt"; choosing it turns the switch on.
        Emulator.choose("Treo tại chỗ: Tắt");
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        // Kept to show that an empty pause changes nothing.
        int pause = aQ.int__3;
        pause("");
        assertEquals(pause, aQ.int__3);

        // The same popup from the map of the places (gM's codes 14 and 15).
        Emulator.chooseOnTheMap("Cài đặt up thuê");
        Emulator.choose("Dùng kim cương xanh: Tắt");
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        pause("20");
        Emulator.await("the pause", WAIT_MS, () -> aQ.int__3 == 20);

        assertEquals(1, FreeTimeTask.hangEnabled);
        // The first byte of FreeTimeSettings is the idle switch, now 1.
        assertEquals(1, record("FreeTimeSettings").readByte());
        // The pause is the first int of Limits.
        assertEquals(20, record("Limits").readInt());
        // What the next start reads (af.loadSettings in af's static block).
        af.flagB = false;
        // Private, so reached by reflection.
        java.lang.reflect.Method load = af.class.getDeclaredMethod("loadSettings");
        load.setAccessible(true);
        load.invoke(null);
        assertTrue("flagB kept", af.flagB);
    }

    /** "Thời gian nghỉ (giây)" of the open popup, text typed, OK. */
    private static void pause(String text) throws Exception {
        Emulator.choose(bK.PAUSE);
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24);
        for (char c : text.toCharArray()) {
            Emulator.press(c);
        }
        Emulator.press(FIRE);
    }

    /** "Nâng cấp": a worn item once after its question, then another; with no stone left the server refuses. */
    @Test
    public void upgradeOnceFromTheAutoMenu() throws Exception {
        // Two stones: one for the cap, one for the top; the third upgrade finds none.
        server.addToBag(USER, STONE);
        server.addToBag(USER, STONE);
        upgradeOnce(CAP);
        Emulator.await("the cap a level up", WAIT_MS, () -> server.accountLevel(USER, CAP) == 1);
        upgradeOnce(TOP);
        Emulator.await("the top a level up", WAIT_MS, () -> server.accountLevel(USER, TOP) == 1);
        upgradeOnce(CAP);
        Emulator.awaitMessage("Bạn không đủ đá nâng cấp.", WAIT_MS);
        // The refused upgrade leaves the cap at level 1.
        assertEquals(1, server.accountLevel(USER, CAP));
    }

    private static void upgradeOnce(short item) throws Exception {
        // Waits for any box to close so the menu keys reach the city.
        Emulator.await("no box", WAIT_MS, () -> bu.do__13 == null);
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose(bK.bV);
        String name = ds.do__13(ds.do__8(item));
        Emulator.choose(name);
        // The question is the entry's text, the item's name and "?".
        Emulator.awaitMessage(bK.bV + " " + name + "?", WAIT_MS);
        Emulator.press(FIRE);
    }

    private static DataInputStream record(String name) {
        return new DataInputStream(new ByteArrayInputStream(cj.do__4(name)));
    }
}
