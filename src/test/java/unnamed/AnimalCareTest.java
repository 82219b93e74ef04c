package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The animal care hl, which the idle cycle (Treo nick) starts when it is on (no seed set, not
 * offline-only): it goes to the own farm and gives each cow its care, up to the settings' "Số
 * lần" (GameSettings.repeatCount), typed wrongly once: a sick cow (left unfed long enough on the
 * farm clock, the second flag of its state, do__9[1]) the medicine of dl (121) while the store
 * holds some ("Bạn không có thuốc!" when not), a hungry cow the grass of gs (65, answered with 65
 * and its state 79).
 */
public class AnimalCareTest extends Farmer {

    private static final int COW = 50, CURE = 121;

    @After
    public void stopAuto() {
        // Stops the auto so that a running cycle does not carry into the next test.
        aQ.this__3();
    }

    @Test
    public void careStopsAtTheRepeatCount() throws Exception {
        Emulator.enterCity(server, USER, "secret");
        // This is what a passed licence check leaves, so starting the task does not run the check
        // again.
        cL.do__5 = System.currentTimeMillis();
        // Cows are numbered 0 to 3 in the order they are added. With only one dose in store, 0 and
        // 1 are checked for sickness and 2 and 3 for feeding.
        server.addAnimal(USER, COW, 9);
        server.addAnimal(USER, COW, 9);
        server.addAnimal(USER, COW, 5);
        server.addAnimal(USER, COW, 5);
        server.stock(USER, CURE, 1);

        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose(bK.TIMES);
        // '#' switches the box to letters, so this count is refused with the message below and
        // then typed again.
        repeatCount("#", "99");
        Emulator.awaitMessage("Nhập số lần cho hoặc để trống để cho không giới hạn!", WAIT_MS);
        Emulator.press(FIRE);
        repeatCount("3");
        assertEquals(3, Game.getSettings().repeatCount);
        Emulator.await("the prompt closed", WAIT_MS, () -> bu.do__13 == null);
        // A popup may still be open after the prompt; -7 closes it.
        if (bu.do__7 != null) {
            Emulator.press(-7);
        }

        // The cycle cares for the animals instead of the garden's rounds.
        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose("Treo nick: Làm vườn");
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.press(-7);
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose("Treo nick");
        // The first sick cow gets the medicine, the second finds none, then one hungry cow is fed.
        Emulator.awaitMessage(bK.cY, 20000L);
        assertTrue(fd.goto_ == 24 && ((hq) dN.new__7.elementAt(1)).do__9[1]);
        Emulator.await("one hungry cow fed on the own farm (65, 79)", 20000L,
                () -> server.animalHungry(USER, 2) != server.animalHungry(USER, 3));
        Emulator.await("the care ended", WAIT_MS, () -> !(bV.do__8 instanceof hl));
        // Leaves time for any extra care beyond the count, so the checks below see the final
        // state.
        Thread.sleep(3000L);
        assertTrue(server.animalHungry(USER, 2) != server.animalHungry(USER, 3));
        assertFalse(server.animalSick(USER, 0));
        assertTrue(server.animalSick(USER, 1));
        // The one dose has been used, so the store no longer holds the medicine.
        assertNull(eA.do__3(dN.try__6, CURE));
    }

    /** Waits for the repeat count's prompt, types the keypad's letters into its box (digits; '#' to letters) and presses its OK. */
    private static void repeatCount(String... letters) throws Exception {
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24 && bu.do__24.new__3.do__7 instanceof RepeatCountCommand);
        CityTest.keypad(letters);
        Emulator.press(FIRE);
    }
}
