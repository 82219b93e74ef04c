/*
 * Offers the entries of the shared vector dN.try__6 whose kind is constants[1] or constants[2],
 * building one ed per match. Each ed has a text label, a bk carrying byte 4 and the item, and the
 * looked-up dC. A non-empty list goes to dN.do__46; an empty one shows a Vietnamese prompt about
 * running out of fertilizer. The static initializer fills constants before do__2 can run.
 */
package unnamed;

import java.util.Vector;

final class PurchaseListTask implements cY {
    private static int[] constants;

    public final void do__2() {
        final Vector<ed> upgrades = new Vector<ed>();
        final Vector items = dN.try__6;
        // Starts at constants[0], which is 0, so every element is scanned.
        int index = constants[0];
        while (isLessThan(index, items.size())) {
            final eA item = (eA) items.elementAt(index);
            // Only entries of the two listed kinds are offered
            if (!isNotEqual(item.do__2, constants[1]) || isEqual(item.do__2, constants[2])) {
                final dC info = dN.do__31(item.do__2);
                // The label joins the two do__4 values, so "A" and 3 give "A(3)".
                upgrades.addElement(new ed(String.valueOf(info.do__4) + "(" + item.do__4 + ")", new bk((byte) constants[3], item), info));
            }
            ++index;
        }
        if (isPositive(upgrades.size())) {
            dN.do__46(upgrades);
        }
        else {
            // Reached only when no entry matched, including when the vector is empty.
            aQ.do__25("Có", "Kho đã hết phân bón\nBạn có muốn mua thêm?", new br());
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (constants = new int[4])[0] = 0;
        PurchaseListTask.constants[1] = 111;
        PurchaseListTask.constants[2] = 112;
        PurchaseListTask.constants[3] = 4;
    }
}
