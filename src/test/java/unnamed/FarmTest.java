package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The farm's shop (door 52): its first tab lists the crops, each drawn by its icon (the frame
 * after the growth stages, ew.do__4[7]); a crop's fire asks the amount, the next fire the price
 * dialog (bu.do__8: one button per currency), whose buttons buy (62, M 62). Without the money the
 * server refuses.
 */
public class FarmTest extends Farmer {

    private static final int CARROTS = 2, MELONS = 3;

    @Test
    public void buysSeedsByTheirPriceDialog() throws Exception {
        eb me = enter();
        // The player is drawn on the farm in what he wears: the red shirt (30) of his outfit.
        await("the player's shirt", () -> AvatarTest.shows(AvatarTest.paint(), 0xc03030));
        for (ew crop : bt.do__8) {
            // Eight frames a crop: the growth stages, then the icon at index 7.
            assertEquals("frames of " + crop.do__3, 8, crop.do__4.length);
        }
        door(SHOP);
        await("the shop (fk)", () -> bu.do__18 == fk.do__16() && fk.do__6 == 0);

        // Carrots (the second cell): for xu, then for lượng.
        Emulator.press('6');
        assertEquals(1, fk.case__3);
        // The account starts with 2 carrot seeds, so one bought each time gives 3, then 4; 10 xu
        // take 500 to 490.
        buy("Giá: 10 xu - 1 lượng", "10 xu", 3);
        assertEquals(490, me.do__15[0]);
        // 1 lượng takes 20 to 19.
        buy("Giá: 10 xu - 1 lượng", "1 " + bK.native_, 4);
        assertEquals(19, me.do__15[2]);
        assertEquals(server.accountMoney(USER), me.do__15[0]);
        assertEquals(server.accountLuong(USER), me.do__15[2]);
        assertEquals(4, server.accountSeeds(USER, CARROTS));

        // A harmless mistake: melons with an empty purse.
        server.setPurse(USER, 0, 0);
        Emulator.press('6');
        // One more key 6 reaches the melons at index 2.
        assertEquals(2, fk.case__3);
        amountOne();
        answer("Giá: 30 xu - 2 lượng", "30 xu");
        ok("Khong du tien.");
        assertEquals(0, server.accountSeeds(USER, MELONS));
        // The refused purchase adds melon seeds neither on the server nor in the client's store.
        assertEquals(null, eA.do__3(dN.do__36(), MELONS));
    }

    /** Fire asks the amount of the selected crop; key 6 steps it to 1; fire opens the price dialog. */
    private static void amountOne() throws Exception {
        Emulator.press(FIRE);
        await("the amount", () -> fk.do__11);
        while (fk.do__10() != 1) {
            // Steps the amount toward 1 from either side until it reads 1.
            Emulator.press(fk.do__10() < 1 ? '6' : '4');
        }
        Emulator.press(FIRE);
    }

    /** The selected crop: its amount, 1, then the price dialog's button; the seeds after it. */
    private static void buy(String price, String button, final int carrots) throws Exception {
        amountOne();
        answer(price, button);
        await(carrots + " carrot seeds (M 62)", () -> eA.do__3(dN.do__36(), CARROTS) != null
                && eA.do__3(dN.do__36(), CARROTS).do__4 == carrots && bu.do__13 == null);
    }
}
