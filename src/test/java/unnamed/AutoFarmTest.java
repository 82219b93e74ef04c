package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The farm autos from the farm's "Menu Auto": sowing a range, the rounds of "Auto farm", fertilising. */
public class AutoFarmTest extends Farmer {

    private static final int GREENS = 1, CARROTS = 2;

    /**
     * Carrots sown on 2 plots ("Gieo hạt"), greens (5 in store) on plots 3 to 4; ripe, "Auto farm"
     * for two rounds (the count typed wrong once): the first harvests and clears the 4, sows the
     * 12 empty plots with the greens sown last, buying the 9 seeds it lacks (62), and counts the
     * 20 plots; "Tắt Auto" in the pause before the second. Then "Bón phân" fertilises plots until
     * the fertiliser is gone.
     */
    @Test
    public void sowsThenRoundsThenFertilises() throws Exception {
        enter();
        // What a passed licence check leaves: its time, so a task's start does not run it again.
        cL.do__5 = System.currentTimeMillis();
        int money = server.accountMoney(USER);
        // "Gieo hạt": the carrots (2) on as many plots as typed, 2: plots 1 and 2.
        Emulator.chooseInMenu("Menu Auto");
        choose("Gieo hạt");
        choose("Ca rot(2)");
        await("the count prompt", () -> bu.do__13 == bu.do__24);
        Emulator.press('2');
        Emulator.press(FIRE);
        ok("Gieo hạt: xong 2 ô.");
        assertEquals(CARROTS, server.accountCrop(USER, 1));
        // "Gieo hạt theo ô": the greens on plots 3 to 4.
        Emulator.chooseInMenu("Menu Auto");
        choose("Gieo hạt theo ô");
        choose("Cai xanh(5)");
        await("the form of the plots", () -> bu.do__22 == eh.do__10());
        // Both boxes take digits; the down arrow goes to the second (its key 8 would type).
        Emulator.press('3');
        Emulator.press(-2);
        Emulator.press('4');
        Emulator.press(FIRE);
        ok("Gieo hạt: xong 2 ô.");
        assertEquals(GREENS, server.accountCrop(USER, 3));
        // Plots are typed from 1 and stored from 0. Typed plots 3 to 4 are cells 2 and 3, so cell
        // 4 stays empty (-1).
        assertEquals(-1, server.accountCrop(USER, 4));
        // There were 5 green seeds in store and 2 were sown, which leaves 3.
        assertEquals(3, server.accountSeeds(USER, GREENS));

        // An hour on the farm clock: the four are ripe.
        server.setTimeScale(1800L);
        Thread.sleep(2500L);
        server.setTimeScale(1L);
        refresh();
        assertEquals(5, ((eo) dN.byte__6.elementAt(3)).byte_);

        Emulator.chooseInMenu("Menu Auto");
        choose("Auto farm");
        await("the count prompt", () -> bu.do__13 == bu.do__24);
        // Eleven nines are refused as a count, which brings up the message below.
        for (int i = 0; i < 11; i++) {
            Emulator.press('9');
        }
        Emulator.press(FIRE);
        Emulator.awaitMessage("Nhập số lần farm hoặc để trống để farm không giới hạn!", WAIT_MS);
        Emulator.press(FIRE);
        await("the count prompt again", () -> bu.do__13 == bu.do__24);
        Emulator.press('2');
        Emulator.press(FIRE);
        Emulator.await("the round (bk)", WAIT_MS, () -> bV.do__8 instanceof bk);
        // Kept so its final count can be read after the cycle has moved on.
        gw round = bV.do__8;
        Emulator.await("the round's 12 plots sown", 40000L, () -> server.accountCrop(USER, 11) == GREENS);
        Emulator.await("the round's end", WAIT_MS, () -> bV.do__8 instanceof aZ && "1/2".equals(bV.do__8.do__8()));
        assertEquals("20 ô", round.do__8());
        assertEquals(6, server.accountHarvest(USER, GREENS));
        assertEquals(6, server.accountHarvest(USER, CARROTS));
        for (int cell = 0; cell < 12; cell++) {
            assertEquals(GREENS, server.accountCrop(USER, cell));
        }
        // The 3 seeds in store and the 9 bought fill exactly the 12 plots.
        assertEquals(0, server.accountSeeds(USER, GREENS));
        // The 9 seeds were bought at 5 each, so the money falls by 45.
        assertEquals(money - 9 * 5, server.accountMoney(USER));
        // The harvests' messages (75) are closed first.
        for (int i = 0; i < 10 && bu.do__13 != null; i++) {
            Emulator.press(FIRE);
        }
        await("the farm's menu free", () -> bu.do__13 == null && bu.do__7 == null);
        Emulator.chooseInMenu("Tắt Auto");
        assertNull(bV.do__8);

        // "Bón phân" with the two fertilisers 112 (care +30): two plots, then none is left.
        Emulator.chooseInMenu("Menu Auto");
        choose("Bón phân");
        choose("Phan bon(2)");
        Emulator.awaitMessage("Đã hết phân bón!", 20000L);
        // Each fertiliser adds 30: the first two plots go from 50 to 80, and plot 2 keeps 50.
        assertEquals(80, server.accountCell(USER, 0)[1]);
        assertEquals(80, server.accountCell(USER, 1)[1]);
        assertEquals(50, server.accountCell(USER, 2)[1]);
        assertNull(bV.do__8);
    }
}
