package unnamed;

import static unnamed.DiamondsAutoTest.LEFT_SOFT;
import static unnamed.DiamondsAutoTest.WAIT_MS;

import org.junit.Test;

/**
 * af is stopped by "Tắt Auto" in the Menu of the table list the player leaves its table for, and
 * starts again once the player is back in the park.
 */
public class DiamondsStopTest extends DiamondsAuto {

    @Test
    public void stopsFromTheTableList() throws Exception {
        friend = DiamondsAutoTest.toThePark(server);
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose(af.do__17().toString());
        // Sitting at a diamonds table takes af longer than one screen change, so this wait is
        // three times WAIT_MS, and await triples it again.
        Emulator.await("af at a diamonds table", 3 * WAIT_MS, () -> bu.do__18 == gG.do__21 && bu.do__13 == null);
        Emulator.press(LEFT_SOFT);
        Emulator.await("the room's tables (n)", WAIT_MS, () -> bu.do__18 == n.do__6() && bu.do__13 == null);
        Emulator.chooseInMenu("Tắt Auto");
        // bV.do__8 going to null is the only sign of the stop this test checks.
        Emulator.await("af stopped", WAIT_MS, () -> bV.do__8 == null);

        // Back to the park through the lobby: af starts again and goes in.
        Emulator.press(DiamondsAutoTest.BACK);
        Emulator.await("the rooms (fI)", WAIT_MS, () -> bu.do__18 == fI.do__12 && bu.do__13 == null);
        Emulator.press(DiamondsAutoTest.BACK);
        // fd.goto_ == 9 holds only once the park's map is set, so Menu Auto is not opened on the
        // lobby.
        Emulator.await("the park", WAIT_MS, () -> bu.do__18 == gk.do__18 && fd.goto_ == 9);
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose(af.do__17().toString());
        // af is chosen anew after the stop and must reach a table again within the same long wait.
        Emulator.await("af at a diamonds table again", 3 * WAIT_MS, () -> bu.do__18 == gG.do__21 && bu.do__13 == null);
    }
}
