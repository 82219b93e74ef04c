package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The fruit tree (the timer plot A, door 97): "Nâng cấp" lets it grow a level (84, its timer
 * starts), "Đang nâng cấp" grows it at once for lượng (86), "Thông tin" tells about it (87); grown
 * by the farm clock it shows the next level at the farm's refresh, with apples to pick
 * ("Sản phẩm", 85). Growing at once without lượng is refused.
 */
public class FarmTreeTest extends Farmer {

    @Test
    public void growsTheTreeAndPicksItsApples() throws Exception {
        eb me = enter();
        // The tree starts at level 1.
        assertEquals(1, dN.do__23.if__3);

        // Grow: an hour for level 2; then at once, for 2 lượng (M 60 brought the 20 of the purse).
        door(TREE);
        choose(bK.bV);
        agree();
        // Level 2 takes 3600 s of farm time.
        await("the tree's timer (84)", () -> started(3600));
        door(TREE);
        choose(bK.bi);
        agree();
        await("the tree at level 2 (86)", () -> dN.do__23.if__3 == 2 && dN.do__23.do__6 == 0);
        // Growing at once cost 2 lượng: 20 to 18.
        assertEquals(18, me.do__15[2]);
        assertEquals(server.accountLuong(USER), me.do__15[2]);

        door(TREE);
        choose(bK.da);
        ok("Cay an qua cap 2: 2 tao moi gio, toi da 10. Tao dang co: 0.");

        // Level 3 takes two hours. A harmless mistake: growing it at once with no lượng left.
        door(TREE);
        choose(bK.bV);
        agree();
        await("the tree's timer (84)", () -> started(7200));
        server.setPurse(USER, 0, 0);
        door(TREE);
        choose(bK.bi);
        agree();
        ok("Khong du luong.");
        // The refusal leaves the level 3 timer running.
        assertTrue(dN.do__23.do__6 > 0);

        // On a farm clock of an hour in 2 s the two hours pass; the refresh shows level 3 and apples.
        server.setTimeScale(1800L);
        // Two farm hours at 1800 times take 4 s; 4.5 s gives a margin.
        Thread.sleep(4500L);
        refresh();
        final A tree = dN.do__23;
        assertEquals(3, tree.if__3);
        assertEquals(0, tree.do__6);
        assertTrue("apples: " + tree.do__4, tree.do__4 > 0);
        await("the apples on the tree", () -> tree.do__7 != null);
        door(TREE);
        // The entry reads bK.goto_ with the apple count in parentheses, e.g. "(4)" for 4 apples.
        choose(bK.goto_ + "(" + tree.do__4 + ")");
        await("the apples picked (85)", () -> eA.do__3(dN.do__9, 124) != null && dN.do__23.do__4 == 0);
        assertTrue(eA.do__3(dN.do__9, 124).do__4 >= tree.do__4);
    }

    /** The tree's timer (dN.do__23.do__6, a second off each second) just set to seconds. */
    private static boolean started(int seconds) {
        // For 3600 this accepts 3591 to 3600, so ticks already gone do not fail the check.
        return dN.do__23.do__6 <= seconds && dN.do__23.do__6 > seconds - 10;
    }
}
