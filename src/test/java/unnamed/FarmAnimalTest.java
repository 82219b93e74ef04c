package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Animals: the farm's shop (door 52) lists them after the crops; the price dialog buys one (71),
 * and the farm comes again rebuilt with it (61). Grown, they give products, which their pens
 * (door 86 on the yard's tile 157 for the hen, 87 on tile 158 for the cow) collect into the store
 * (74), where they sell (63); standing by an animal selects it, its menu's "Bán" asks the price
 * (72) and yes sells it (73). Without the money the server refuses.
 */
public class FarmAnimalTest extends Farmer {

    private static final int COW = 50, HEN = 51;
    /** The farm clock runs this much faster than real time: an hour in 2 s. */
    private static final long TIME_SCALE = 1800L;

    @Test
    public void buysCollectsAndSellsAnimals() throws Exception {
        eb me = enter();
        // A harmless mistake first: the fish with an empty purse.
        server.setPurse(USER, 0, 0);
        door(SHOP);
        await("the shop (fk)", () -> bu.do__18 == fk.do__16() && fk.do__6 == 0);
        select(5, FIRE);
        answer("Giá: 30 xu - 2 lượng", "30 xu");
        ok("Khong du tien.");
        // The refused purchase adds no animal, so the later buys count from zero.
        assertEquals(0, dN.new__7.size());
        server.setPurse(USER, 500, 20);
        Emulator.press(RIGHT_SOFT);
        await("the farm", () -> bu.do__18 == dN.do__18);

        buy(3, "Giá: 200 xu - 10 lượng", "200 xu");
        buy(4, "Giá: 60 xu - 3 lượng", "3 " + bK.native_);
        assertEquals(2, dN.new__7.size());
        assertEquals(COW, ((hq) dN.new__7.elementAt(0)).long_);
        assertEquals(HEN, ((hq) dN.new__7.elementAt(1)).long_);
        // The cow was paid in xu and the hen in lượng: 500 - 200 = 300 xu, and 20 - 3 = 17 lượng.
        assertEquals(300, me.do__15[0]);
        assertEquals(17, me.do__15[2]);

        // They grow and give their products on the farm clock; the farm's refresh shows them.
        server.setTimeScale(TIME_SCALE);
        // At 1800 times real time, 7 s is 12,600 farm seconds (3.5 hours), long enough for both
        // animals to grow and give products.
        Thread.sleep(7000L);
        // Back to real time, so nothing more is produced while the pens are collected and the
        // store counts are checked.
        server.setTimeScale(1L);
        refresh();
        assertEquals(1, ((hq) dN.new__7.elementAt(0)).const_);
        assertEquals(2, ((hq) dN.new__7.elementAt(1)).const_);

        // Pressed against, each pen collects its animals' products into the store (74).
        pen(5, HEN, 2);
        pen(14, COW, 1);
        assertEquals(2, server.accountHarvest(USER, HEN));

        // The store (door 28) sells them (63), at the products' prices.
        walkTo(me.int_ / CELL, 6);
        walkTo(3, 6);
        walkTo(3, 1);
        door(STORE);
        sell(bK.implements_ + " Ga");
        // Two hen products at 15 xu each.
        assertEquals(300 + 2 * 15, me.do__15[0]);
        sell(bK.bO + " Bo");
        // One cow product at 40 xu.
        assertEquals(300 + 2 * 15 + 40, me.do__15[0]);
        Emulator.press(RIGHT_SOFT);
        await("the farm", () -> bu.do__18 == dN.do__18);

        // The grown animals sell at their price.
        sellAnimal(1, "Ban Ga voi gia 60 xu?", 300 + 2 * 15 + 40 + 60);
        sellAnimal(0, "Ban Bo voi gia 200 xu?", 300 + 2 * 15 + 40 + 60 + 200);
        // The client's purse must end equal to the server's account.
        assertEquals(server.accountMoney(USER), me.do__15[0]);
        assertEquals(0, dN.new__7.size());
    }

    /** Opens the shop (door 52), selects the grid's cell, buys it with the price dialog's button; awaits the farm rebuilt with it. */
    private static void buy(int index, String price, String button) throws Exception {
        // The count is taken before the shop opens, because the farm is rebuilt with the new
        // animal afterwards.
        final int units = dN.new__7.size() + 1;
        door(SHOP);
        await("the shop (fk)", () -> bu.do__18 == fk.do__16() && fk.do__6 == 0);
        select(index, FIRE);
        answer(price, button);
        await(units + " animals on the rebuilt farm (M 71, 61)", () -> bu.do__18 == dN.do__18 && dN.new__7.size() == units
                && fd.case__2.contains(dN.new__7.lastElement()) && !dN.if__9 && bu.new_ != 0);
    }

    /**
     * Walks down column 3, left of the fields, to row 6, along it to the pen's column, and presses
     * down against the pen until the product is in the store.
     */
    private static void pen(int col, final int type, final int count) throws Exception {
        if (me().if_ / CELL != 6) {
            walkTo(3, me().if_ / CELL);
            walkTo(3, 6);
        }
        walkTo(col, 6);
        // Keeps pressing against the pen until the store holds exactly count of that type.
        hold('8', () -> eA.do__3(dN.if__6, type) != null && eA.do__3(dN.if__6, type).do__4 == count);
    }

    /** In the store, the first stack (the product named name): its "Bán" asks whether to sell; yes sells it (63). */
    private static void sell(String name) throws Exception {
        await("the store (fk)", () -> bu.do__18 == fk.do__16() && bu.do__13 == null);
        // The sale is detected as one stack fewer, so the count is taken before fire is pressed.
        final int stacks = dN.if__6.size();
        Emulator.press(FIRE);
        answer(bK.cN + " " + name + "?", bK.di);
        await("the sale (63)", () -> dN.if__6.size() == stacks - 1);
    }

    /** Goes after the animal until the farm selects it; its menu's "Bán", then yes (72, 73). */
    private static void sellAnimal(int index, String question, final int money) throws Exception {
        final hq unit = (hq) dN.new__7.elementAt(index);
        reach(unit);
        Emulator.press(FIRE);
        choose(bK.bw);
        answer(question, bK.di);
        await("the sale (73) and the farm rebuilt (61)", () -> !dN.new__7.contains(unit) && me().do__15[0] == money
                && !dN.if__9 && bu.new_ != 0 && bu.do__18 == dN.do__18);
    }
}
