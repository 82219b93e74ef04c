package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The kitchen (door 98): its recipes take their ingredients from the store (91) and cook on the
 * farm clock; "Nấu ngay" makes the dish ready for lượng (93), the ready dish goes to the store
 * (92). A recipe whose ingredients are short is refused by the kitchen before it asks the server.
 */
public class FarmKitchenTest extends Farmer {

    private static final int RIGHT_SOFT = -7, GREENS = 1, CARROTS = 2, APPLE = 124, SALAD = 123, JUICE = 122;

    @Override
    void beforeFarm() {
        // Salad takes 2 greens and 1 carrot, juice 2 apples and 1 carrot: after the salad 1 green
        // is left, so a second salad is refused while the juice still has its carrot.
        server.stock(USER, GREENS, 3);
        server.stock(USER, CARROTS, 2);
        server.stock(USER, APPLE, 2);
    }

    @Test
    public void cooksCollectsAndCooksAtOnce() throws Exception {
        eb me = enter();

        // Salad (2 greens, 1 carrot, 30 minutes): cooked at once for 1 lượng, then collected.
        kitchen();
        Emulator.press(FIRE);
        await("cooking the salad (91)", () -> dN.do__21 == 1 && justStarted(30 * 60) && dN.if__9(GREENS).do__4 == 1);
        assertEquals(1, server.accountHarvest(USER, GREENS));
        assertEquals(1, server.accountHarvest(USER, CARROTS));
        kitchen();
        Emulator.press(FIRE);
        agree();
        await("the salad ready (93)", () -> dN.new__6 == 0);
        // 20 lượng less the 1 for cooking at once.
        assertEquals(19, me.do__15[2]);
        assertEquals(server.accountLuong(USER), me.do__15[2]);
        kitchen();
        Emulator.press(FIRE);
        await("the salad in the store (92)", () -> dN.do__21 == 0 && eA.do__3(dN.do__9, SALAD) != null);

        // A harmless mistake: a second salad with one green left.
        kitchen();
        Emulator.press(FIRE);
        // The kitchen refuses on its own: do__21 stays 0 and nothing is sent.
        ok(bK.bg + "Cai xanh");
        assertEquals(0, dN.do__21);
        ticks();
        // Closes the recipe list; the next kitchen() waits for the farm again.
        Emulator.press(RIGHT_SOFT);

        // Apple juice (2 apples, 1 carrot, an hour): ready on the farm clock, seen at the refresh.
        kitchen();
        // Key 6 moves to the next recipe, the juice.
        Emulator.press('6');
        Emulator.press(FIRE);
        await("cooking the juice (91)", () -> dN.do__21 == 2 && justStarted(60 * 60));
        assertNull(eA.do__3(dN.do__9, APPLE));
        // An hour of farm time in 2 s (3600 / 1800); sleeping 2.5 s lets the juice's hour pass.
        server.setTimeScale(1800L);
        Thread.sleep(2500L);
        refresh();
        assertEquals(0, dN.new__6);
        kitchen();
        Emulator.press(FIRE);
        await("the juice in the store (92)", () -> dN.do__21 == 0 && eA.do__3(dN.do__9, JUICE) != null);
        // The salad collected earlier is still one in the store.
        assertEquals(1, eA.do__3(dN.do__9, SALAD).do__4);
    }

    /** Walks to the kitchen's door; its recipes (or the dish on the stove) show. */
    private static void kitchen() throws InterruptedException {
        await("back on the farm", () -> bu.do__18 == dN.do__18 && bu.do__13 == null);
        door(KITCHEN);
        await("the kitchen (fk)", () -> bu.do__18 == fk.do__16() && bu.do__13 == null);
        ticks();
    }

    /** The cooking countdown (dN.new__6, a second off each farm tick, the first may come at once) just set. */
    private static boolean justStarted(int seconds) {
        // Accepts a countdown less than 10 s below seconds: for 1800, 1791 to 1800, so ticks
        // already gone do not fail the check.
        return dN.new__6 <= seconds && dN.new__6 > seconds - 10;
    }

    /** Lets the screen take a few ticks, so that it reads the next key. */
    private static void ticks() throws InterruptedException {
        final int tick = bu.do__5;
        await("three ticks", () -> bu.do__5 >= tick + 3);
    }
}
