package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The money exchange (aB) from the farm's Menu: opening it asks the rate (75 [0]); each of its two
 * rows asks the amount of lượng and exchanges it (75), lượng to xu or xu to lượng. More than one
 * has is refused.
 */
public class FarmExchangeTest extends Farmer {

    private static final int RIGHT_SOFT = -7;

    @Test
    public void exchangesLuongAndXu() throws Exception {
        eb me = enter();
        Emulator.press(LEFT_SOFT);
        choose(bK.try__2[1]);
        // At 1 lượng = 100 xu, the purse starts at 500 xu and 20 lượng.
        ok("1 luong = 100 xu. Ban co 500 xu, 20 luong.");
        assertEquals(aB.do__16(), bu.do__18);
        assertEquals(20, me.do__15[2]);

        // The first row: 2 lượng to 200 xu; the second: 3 lượng for 300 xu.
        exchange(0, '2', "Da doi. Ban co 700 xu, 18 luong.");
        assertEquals(700, me.do__15[0]);
        assertEquals(18, me.do__15[2]);
        // 700 - 300 = 400 xu, and 18 + 3 = 21 lượng.
        exchange(1, '3', "Da doi. Ban co 400 xu, 21 luong.");
        assertEquals(400, me.do__15[0]);
        assertEquals(21, server.accountLuong(USER));
        assertEquals(21, me.do__15[2]);

        // A harmless mistake: 9 lượng for 900 xu, more than the purse holds.
        exchange(1, '9', "Khong du tien.");
        assertEquals(400, server.accountMoney(USER));
        assertEquals(21, server.accountLuong(USER));

        // "Trở về" goes back to the farm.
        Emulator.press(RIGHT_SOFT);
        await("the farm", () -> bu.do__18 == dN.do__18);
    }

    /** The row (key 8 or 2 to it), fire: the amount prompt; the digit, fire: the answer (M 75 or -3). */
    private static void exchange(int row, char amount, String answer) throws Exception {
        // Four presses at most, so a selection that never moves fails the assert below instead of
        // looping forever.
        for (int i = 0; i < 4 && aB.do__16().short_ != row; i++) {
            Emulator.press(aB.do__16().short_ < row ? '8' : '2');
        }
        assertEquals(row, aB.do__16().short_);
        Emulator.press(FIRE);
        // The digit is typed only once the prompt is open; pressed earlier, it would go to the
        // list.
        Emulator.await("the amount prompt", WAIT_MS, () -> bu.do__13 == bu.do__24);
        Emulator.press(amount);
        Emulator.press(FIRE);
        ok(answer);
    }
}
