package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import main.AngelChip;

import org.junit.Test;

/**
 * Entering the farm from the map of the places and leaving it by the farm's menu: the farm's map
 * (its doors on row 0, the player at the start beside the home door) and its cells show, and no
 * wait box stays open; "Thoát" takes the player to the city.
 */
public class FarmEntryTest extends Farmer {

    @Test
    public void entersSeesItsDoorsAndCellsAndLeaves() throws Exception {
        eb me = enter();
        assertEquals(25, server.accountMap(USER));
        assertNull("no wait box left open", bu.do__13);
        assertEquals(12, dN.byte__6.size());
        for (int i = 0; i < 12; i++) {
            // -1 marks an empty cell; a fresh farm has all 12 cells empty.
            assertEquals("cell " + i + " empty", -1, tile(i).case_);
        }
        int[][] doors = {{HOME, 24}, {SHOP, 52}, {STORE, 28}, {12, 53}, {FARM_UPGRADE, 95}, {POND_UPGRADE, 96}, {TREE, 97}, {20, 98}};
        for (int[] door : doors) {
            // Each door is looked up at a point 12 inside its tile on row 0.
            assertEquals("door at column " + door[0], door[1], fd.do__8(door[0] * CELL + 12, 12));
        }
        assertEquals(1, me.if_ / CELL);
        assertEquals(6, me.int_ / CELL);

        // Menu, "Thoát": off the farm to the city (place 8).
        Emulator.chooseInMenu(bK.n);
        await("the city (map 8)", () -> server.accountMap(USER) == 8 && bu.do__18 == gk.do__18);
        // Leaving the farm keeps the same player object in the city.
        assertSame(AngelChip.do__9, me);
    }
}
