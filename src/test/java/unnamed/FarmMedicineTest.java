package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Medicine: an animal left unfed long enough gets sick on the farm clock (the second flag of its
 * state, do__9[1]). The animal care hl (Treo nick's farm round) gives each sick cow the medicine
 * of dl (121, 65 answered with 65 and its state 79); with two in the store the third cow finds
 * none ("Bạn không có thuốc!").
 */
public class FarmMedicineTest extends Farmer {

    private static final int COW = 50, CURE = 121;

    @After
    public void stopAuto() {
        aQ.this__3();
    }

    @Test
    public void sickCowsGetTheMedicineWhileItLasts() throws Exception {
        Emulator.enterCity(server, USER, "secret");
        cL.do__5 = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            server.addAnimal(USER, COW, 9);
        }
        server.stock(USER, CURE, 2);

        FreeTimeTask.useHang = false;
        Emulator.chooseInMenu("Menu Auto");
        Emulator.choose("Treo nick");
        Emulator.awaitMessage(bK.cY, 20000L);
        assertTrue(fd.goto_ == 24 && ((hq) dN.new__7.elementAt(2)).do__9[1]);
        assertFalse(server.animalSick(USER, 0) || server.animalSick(USER, 1));
        assertTrue(server.animalSick(USER, 2));
        assertNull(eA.do__3(dN.try__6, CURE));
    }
}
