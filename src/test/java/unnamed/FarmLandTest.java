package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * New land: the spot after the last cell (the first cell of the next field, here cell 12 at 9,2)
 * offers one more cell (69, M 69); the offer's currency buttons buy it (70, M 70) and the farm asks
 * for its cells again, one more each time. Without the money the server refuses.
 */
public class FarmLandTest extends Farmer {

    @Test
    public void buysCellsAtTheSpotAfterTheLast() throws Exception {
        eb me = enter();
        // The farm starts with 12 cells; 50 xu takes the purse from 500 to 450.
        buy(9, 2, bK.an, 13);
        assertEquals(450, me.do__15[0]);
        // 3 lượng take it from 20 to 17.
        buy(9, 3, bK.native_, 14);
        assertEquals(17, me.do__15[2]);
        assertEquals(server.accountMoney(USER), me.do__15[0]);
        assertEquals(server.accountLuong(USER), me.do__15[2]);

        // A harmless mistake: no money for the next one.
        server.setPurse(USER, 0, 0);
        // With 14 cells the spot after the last is 9,4.
        cell(9, 4);
        open();
        answer("Mua them 1 o dat", bK.an);
        ok("Khong du tien.");
        refresh();
        // The refused offer leaves the farm at 14 cells.
        assertEquals(14, dN.byte__6.size());
    }

    /** At the spot (col, row): the offer, paid with the button labelled currency; cells after it. */
    private static void buy(int col, int row, String currency, final int cells) throws Exception {
        cell(col, row);
        open();
        answer("Mua them 1 o dat voi gia 50 xu hoac 3 luong?", currency);
        ok("Da mua o dat thu " + cells + ".");
        await("the farm with " + cells + " cells (61)", () -> dN.byte__6.size() == cells);
        // The bought cell is the last one and holds case_ -1.
        assertEquals(-1, tile(cells - 1).case_);
    }
}
