/*
 * Running do__2 wraps each eA from dN.do__36() in a gp and passes the list to dN.do__46. An empty
 * stock shows the aQ.do__25 prompt instead.
 */
package unnamed;

import java.util.Vector;

final class ShopStockAction implements cY
{
    public final void do__2() {
        final Vector<gp> vector = new Vector<gp>();
        final Vector stock;
        final int size = (stock = dN.do__36()).size();
        for (int i = 0; i < size; ++i) {
            final eA ea = (eA) stock.elementAt(i);
            // Label example: do__6 "A" with do__4 3 gives "A(3)".
            vector.addElement(new gp(ea.do__6 + "(" + ea.do__4 + ")", new fU(ea), ea));
        }
        if (vector.size() > 0) {
            dN.do__46(vector);
            return;
        }
        aQ.do__25("Có", "Kho đã hết giống!\nVào cửa hàng mua thêm?", new br());
    }
}
