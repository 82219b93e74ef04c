package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Selling the pets of a kind: the shop's animals tab (door 52) has "Bán" on its left key, which
 * asks (V) whether to sell the grown ones of the selected kind or all; ck sends the sale 73 for
 * each own unit that matches. With no fish there is none to sell.
 */
public class FarmSaleTest extends Farmer {

    private static final int COW = 50, HEN = 51;

    @Override
    void beforeFarm() {
        // An empty purse makes the xu after the sales equal to what they brought.
        server.setPurse(USER, 0, 0);
        server.addAnimal(USER, COW, 5);
        server.addAnimal(USER, HEN, 5);
        server.addAnimal(USER, COW, 0);
        server.addAnimal(USER, HEN, 0);
    }

    @Test
    public void sellsTheGrownOnesOrAllOfAKind() throws Exception {
        eb me = enter();
        await("the animals", () -> dN.new__7.size() == 4);
        // Index 5 is the fish, of which there is none: the sale ends with message bK.bb, and key
        // -7 closes the shop.
        sell(5, "Ca", "Bán hết");
        ok(bK.bb);
        Emulator.press(-7);
        // Only the grown cow (added at 5) is sold; the one added at 0 stays.
        sell(3, "Bo", "Bán đã lớn");
        await("the grown cow sold (73), the farm rebuilt (61)", () -> dN.new__7.size() == 3 && !dN.if__9 && bu.new_ != 0);
        assertEquals(200, me.do__15[0]);
        sell(4, "Ga", "Bán hết");
        await("both hens sold (73), the farm rebuilt (61)", () -> dN.new__7.size() == 1 && !dN.if__9 && bu.new_ != 0
                && bu.do__13 == null);
        // The two hens together bring 90 xu after the cow's 200.
        assertEquals(200 + 60 + 30, me.do__15[0]);
        assertEquals(COW, ((hq) dN.new__7.elementAt(0)).long_);
        assertEquals(server.accountMoney(USER), me.do__15[0]);
    }

    /** The shop's cell index, its left key "Bán", and the button of V's question. */
    private static void sell(int index, String name, String button) throws Exception {
        await("the farm", () -> bu.do__18 == dN.do__18 && bu.do__13 == null);
        door(SHOP);
        // Waits for tab do__6 0 and a left key before stepping to the cell.
        await("the shop (fk)", () -> bu.do__18 == fk.do__16() && fk.do__6 == 0 && fk.do__16().int_ != null);
        assertEquals(bK.bw, fk.do__16().int_.do__2);
        select(index, LEFT_SOFT);
        answer("Bạn có chắc muốn bán " + name + "?", button);
    }
}
