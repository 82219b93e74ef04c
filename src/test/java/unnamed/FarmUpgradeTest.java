package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The upgrades: the land of the next cell from its menu ("Nâng cấp", 90), the farm and the pond
 * from their doors (95: 80, 96: 81), the store from its left key in the store (door 28: gW, 94).
 * Each asks a price in xu or lượng; the farm's view follows (cell level, dN.if_, dN.int__8,
 * dN.do__7). The farm stops at level 3; a store upgrade without money is refused.
 */
public class FarmUpgradeTest extends Farmer {

    @Test
    public void upgradesLandFarmPondAndStore() throws Exception {
        eb me = enter();
        // Costs: land 30 xu or 2 lượng, farm 200 or 20, pond 150 or 16, store 100 or 10; from 1000
        // xu and 60 lượng the purse ends at 520 and 12.
        server.setPurse(USER, 1000, 60);

        // Land: cell 0, then cell 1 (below cell 0's level now).
        land(5, 2, bK.an, 0);
        assertEquals(970, me.do__15[0]);
        // Cell 1 is one row below cell 0, at 5,3.
        land(5, 3, bK.native_, 1);
        assertEquals(58, me.do__15[2]);

        // The farm: 200 xu, then 20 lượng; at level 3 the next one is refused.
        upgrade(FARM_UPGRADE, "Nang cap nong trai len cap 2", bK.an, () -> dN.if_ == 2);
        upgrade(FARM_UPGRADE, "Nang cap nong trai len cap 3", bK.native_, () -> dN.if_ == 3);
        assertEquals(770, me.do__15[0]);
        assertEquals(38, me.do__15[2]);
        // A fourth level is refused with a message, before any price.
        door(FARM_UPGRADE);
        ok("Da dat cap toi da.");

        // The pond: 150 xu, then 16 lượng.
        upgrade(POND_UPGRADE, "Nang cap ao len cap 2", bK.an, () -> dN.int__8 == 2);
        upgrade(POND_UPGRADE, "Nang cap ao len cap 3", bK.native_, () -> dN.int__8 == 3);
        assertEquals(620, me.do__15[0]);
        assertEquals(22, me.do__15[2]);

        // The store: its "Nâng cấp" asks whether to, then the price (100 xu, then 10 lượng).
        store(bK.an);
        await("store level 2", () -> dN.do__7 == 2);
        // The store holds 60 at level 2, 90 at level 3.
        ok("Kho chua duoc 60.");
        store(bK.native_);
        await("store level 3", () -> dN.do__7 == 3);
        ok("Kho chua duoc 90.");
        assertEquals(520, me.do__15[0]);
        assertEquals(12, me.do__15[2]);
        assertEquals(server.accountMoney(USER), me.do__15[0]);
        assertEquals(server.accountLuong(USER), me.do__15[2]);

        // A harmless mistake: the next store upgrade without the money.
        server.setPurse(USER, 0, 0);
        store(bK.an);
        ok("Khong du tien.");
        // The refused upgrade leaves the store at level 3.
        assertEquals(3, dN.do__7);
    }

    /** The land of the cell's "Nâng cấp" (the plough's menu), paid with currency: the cell at level 2. */
    private static void land(int col, int row, String currency, final int index) throws Exception {
        cell(col, row);
        open();
        choose(bK.bV);
        answer("Nang cap o dat " + (index + 1), currency);
        ok("O dat " + (index + 1) + " len cap 2.");
        // for__2 is the level the cell shows.
        await("cell " + index + " at level 2", () -> tile(index).for__2 == 2);
    }

    /** The door's question, paid with currency; the farm comes again (rebuilt) with the new level. */
    private static void upgrade(int door, String question, String currency, Emulator.Condition done) throws Exception {
        door(door);
        answer(question, currency);
        // The farm is rebuilt (bu.new_ back to 1) and the player put back at the door (dN.char__3).
        await(question + " done", () -> done.holds() && bu.do__18 == dN.do__18 && bu.do__13 == null && bu.new_ != 0
                && dN.char__3 == -1);
    }

    /** The store (door 28), its left key "Nâng cấp", "Có", then the price paid with currency. */
    private static void store(String currency) throws Exception {
        door(STORE);
        // Waits until the store's left key is labelled bK.bV.
        await("the store (fk) with its upgrade", () -> bu.do__18 == fk.do__16() && fk.do__16().int_ != null
                && bK.bV.equals(fk.do__16().int_.do__2));
        Emulator.press(LEFT_SOFT);
        // The confirmation bK.bP, answered with bK.di, comes before the price question.
        answer(bK.bP, bK.di);
        answer("Nang cap kho", currency);
    }
}
