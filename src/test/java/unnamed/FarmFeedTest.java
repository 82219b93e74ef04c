package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Feeding: an animal gets hungry on the farm clock (int__4). Pressed against, the hens' trough
 * (tile 155, door 84) lists the foods for the yard (dN.do__38); the one chosen (hs) draws the
 * hungry hens to the trough, where each sends it for itself (65, answered with 65 and its state
 * 79) while the store holds some: with one grain the second hen finds none and sends nothing.
 * The fish is drawn in the pond. A hungry cow's menu (standing by it) throws the grass (dN.do__20);
 * the cow walks to it and eats one (ff.if_: 65, 79), the other stays on the ground.
 */
public class FarmFeedTest extends Farmer {

    private static final int HEN = 51, FISH = 52, COW = 50, GRAIN = 115, GRASS = 114, TROUGH = 11;

    @Override
    void beforeFarm() {
        // The order of these calls fixes the unit indexes: hens 0 and 1, fish 2, cow 3, both in
        // dN.new__7 and in server.animalHungry.
        server.addAnimal(USER, HEN, 5);
        server.addAnimal(USER, HEN, 5);
        server.addAnimal(USER, FISH, 0);
        server.addAnimal(USER, COW, 5);
    }

    @Test
    public void hungryHensEatAtTheTrough() throws Exception {
        enter();
        await("the animals", () -> dN.new__7 != null && dN.new__7.size() == 4);
        final hq hen1 = (hq) dN.new__7.elementAt(0), hen2 = (hq) dN.new__7.elementAt(1), fish = (hq) dN.new__7.elementAt(2);
        assertTrue(hen1.int__4 && hen2.int__4 && !fish.int__4);
        // Each hen was placed where it can step: one put on its pen (a cell it cannot stand on) never walked to the trough.
        assertTrue(fd.do__23(hen1.int_, hen1.if_) && fd.do__23(hen2.int_, hen2.if_));
        assertTrue(fish instanceof eZ && fd.case__2.contains(fish) && fish.if_ > dN.int__6.for_);
        // Now and then the fish jumps (eZ): frames 2 to 4 of its picture, cut by the frame height the paint took.
        Emulator.await("the fish's jump", 60000L, () -> fish.else__2 == 4);
        // The picture must hold at least five frames of height fish.new_, since the jump reaches
        // frame index 4.
        assertTrue(5 * fish.new_ <= ds.if__9(bt.do__13(FISH).do__2[fish.class_]).if_);

        // Along the current row to column 3, down column 3 to the path on row 6, then along it to
        // the trough's column.
        walkTo(3, me().if_ / CELL);
        walkTo(3, 6);
        walkTo(TROUGH, 6);
        // Key 8 is held against the trough until its menu (bu.do__7) opens.
        hold('8', () -> bu.do__7 != null);
        choose("Thoc(1)");
        assertEquals(GRAIN, fc.do__12);
        // The first hen at the trough eats the grain (65, 79); the other, coming later, finds the store
        // without it and sends nothing (dN.do__19): both have been to the trough, one is still hungry on the
        // stand-in (the client's own mark stays off until a 79 for it: a refresh keeps the units).
        try {
            // Passes only when the single grain is gone, both client marks are off and the server
            // counts exactly one hen still hungry.
            Emulator.await("a hen fed (65, 79), the other at the trough unfed", 60000L, () -> eA.do__3(dN.try__6, GRAIN) == null
                    && !hen1.int__4 && !hen2.int__4 && server.animalHungry(USER, 0) != server.animalHungry(USER, 1));
        } catch (AssertionError e) {
            // What the hens were doing, for a wait that times out on a loaded machine.
            eA grain = eA.do__3(dN.try__6, GRAIN);
            throw new AssertionError(e.getMessage() + ": trough " + (fc.if__4 == null ? "none" : fc.if__4.if_ + "," + fc.if__4.for_)
                    + ", grain " + (grain == null ? 0 : grain.do__4)
                    + hen(hen1, 0) + hen(hen2, 1) + " (" + state() + ")");
        }

        // The cow (it roams), gone after until the farm selects it; its menu throws the grass.
        final hq cow = (hq) dN.new__7.elementAt(3);
        assertTrue(cow.int__4 && cow.short_ < 50);
        reach(cow);
        Emulator.press(FIRE);
        choose("Co(2)");
        Emulator.await("the cow fed on its grass (65, 79)", 30000L, () -> !server.animalHungry(USER, 3) && !cow.int__4);
        // After the cow ate, one grass stays in the store and dN.do__14[0] holds one entry.
        assertEquals(1, eA.do__3(dN.try__6, GRASS).do__4);
        assertEquals(1, dN.do__14[0].size());
    }

    /**
     * unit is the server's index of the hen, in the order beforeFarm added them.
     */
    private String hen(hq hen, int unit) {
        return "; hen " + unit + " at " + hen.int_ + "," + hen.if_ + " hungry " + hen.int__4 + " (server "
                + server.animalHungry(USER, unit) + "), to the trough " + hen.new__4 + ", resting " + hen.catch_;
    }
}
