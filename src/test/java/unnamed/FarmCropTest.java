package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The field cells, as a player works them: fire on a cell ploughs it, the seed list sows it
 * (dry soil, care 50), fire waters it and uses the first fertiliser while the care is below 80,
 * the cell's menu offers the other fertiliser; a ripe cell's fire harvests it into the store
 * (door 28), whose "Bán" asks "Bạn có muốn bán ...?" and sells.
 */
public class FarmCropTest extends Farmer {

    /** The farm clock runs this much faster than real time: a crop of one hour ripens in 2 s. */
    private static final long TIME_SCALE = 1800L;

    @Test
    public void sowsWatersFertilisesHarvestsAndSells() throws Exception {
        // Real time, so the crops cannot ripen while they are sown, watered and fertilised.
        server.setTimeScale(1L);
        eb me = enter();
        final int greens = 1, carrots = 2;

        // Greens on cell 0 (5,2), carrots on cell 1 (5,3): plough, then the seed list.
        sow(5, 2, "Cai xanh(5)");
        sow(5, 3, "Ca rot(2)");
        assertEquals(greens, server.accountCrop(USER, 0));
        assertEquals(carrots, server.accountCrop(USER, 1));
        for (int cell = 0; cell < 2; cell++) {
            final eo tile = tile(cell);
            await("the sown cell's state (78)", () -> tile.if__4 && tile.new__3 == 50);
        }

        // Each cell's fire waters the dry soil (65 item 100) and then fertilises it with the first
        // fertiliser (112, care below 80); two of them go.
        for (int cell = 0; cell < 2; cell++) {
            final eo tile = tile(cell);
            cell(5, 2 + cell);
            open();
            // Watering and the first fertiliser take the care from 50 to 80 and leave the soil
            // wet.
            await("watered and fertilised (78)", () -> !tile.if__4 && tile.new__3 == 80);
        }
        // One fertiliser 112 per cell: both are used up.
        assertNull("no fertiliser 112 left", eA.do__3(dN.try__6, 112));

        // Cell 0 again, care 80: its menu has the other fertiliser (113), which fills the care.
        cell(5, 2);
        open();
        choose("Phan bon tot(2)");
        await("care 100 (78)", () -> tile(0).new__3 == 100);
        // The cell's menu showed two of fertiliser 113; one was used, so one is left.
        assertEquals(1, eA.do__3(dN.try__6, 113).do__4);

        // A harmless mistake: fertiliser on the cell that has all the care it takes. The server
        // refuses and the fertiliser stays.
        open();
        choose("Phan bon tot(1)");
        ok("Cay da du phan.");
        assertEquals(1, eA.do__3(dN.try__6, 113).do__4);
        assertEquals(100, tile(0).new__3);

        // Both ripen on the farm clock (an hour: 2 s now); the farm's own refresh (every 300 s) shows it.
        server.setTimeScale(TIME_SCALE);
        // 2.5 s at 1800 times is 4,500 farm seconds (1.25 hours), past the one-hour crop.
        Thread.sleep(2500L);
        // Without this the farm would show the ripe state only at its own refresh, every 300 s.
        refresh();
        assertEquals(5, tile(0).byte_);
        assertEquals(5, tile(1).byte_);

        // Fire on a ripe cell harvests it (66): watered and fertilised, each yields one more.
        for (int cell = 0; cell < 2; cell++) {
            final eo tile = tile(cell);
            cell(5, 2 + cell);
            open();
            await("harvested (66)", () -> tile.byte_ == 6);
            ok("+4 " + (cell == 0 ? "Cai xanh" : "Ca rot") + ", +4 exp");
        }
        assertEquals(4, server.accountHarvest(USER, greens));
        assertEquals(4, server.accountHarvest(USER, carrots));
        assertEquals(4, eA.do__3(dN.if__6, greens).do__4);
        assertEquals(4, eA.do__3(dN.if__6, carrots).do__4);

        // The store (door 28): each crop's "Bán" asks "Bạn có muốn bán ...?"; yes sells it (63).
        door(STORE);
        int money = me.do__15[0];
        sell("Cai xanh");
        // 4 greens at 8 xu each = 32.
        assertEquals(money + 4 * 8, me.do__15[0]);
        sell("Ca rot");
        // Plus 4 carrots at 18 xu each = 72.
        assertEquals(money + 4 * 8 + 4 * 18, me.do__15[0]);
        assertEquals(server.accountMoney(USER), me.do__15[0]);
        assertEquals(0, dN.if__6.size());
    }

    /**
     * Ploughs the cell (fire ploughs it, or offers "Cày đất" beside the land's upgrade), then sows
     * the seed chosen by its label from the seed list.
     */
    private static void sow(int col, int row, String seed) throws Exception {
        cell(col, row);
        open();
        // Fire either ploughs the cell at once or opens a menu first. Both cases are awaited, and
        // the menu case then picks the plough.
        await("the plough or its menu", () -> dN.char__4 == 0 || bu.do__7 == am.do__13());
        if (bu.do__7 == am.do__13()) {
            choose(bK.interface_);
        }
        open();
        choose(seed);
        await("the seed on the cell (64)", () -> dN.char__4 == -1);
    }

    /** In the store, the first stack (the crop named name): its "Bán" asks whether to sell; yes sells it (63). */
    private static void sell(String name) throws Exception {
        await("the store (fk)", () -> bu.do__18 == fk.do__16() && bu.do__13 == null);
        // The sale is detected as one stack fewer, so the count is taken before fire is pressed.
        final int stacks = dN.if__6.size();
        Emulator.press(FIRE);
        answer(bK.cN + " " + name + "?", bK.di);
        await("the sale (63)", () -> dN.if__6.size() == stacks - 1);
    }
}
