package unnamed;

import java.util.Vector;

import main.AngelChip;

/**
 * The farm's "Menu" key (dN.if__4 code 7). The owner of the farm gets the farm menu: shop, seeds
 * and storage, the buy list, the money exchange (aB) and leave; a visitor gets leave only. The
 * entries carry dN codes that the farm screen (dN.do__5) carries out.
 */
final class gc {
    /** dN.do__5 codes of the entries; LEAVE takes a visitor back to the own farm (dN.else_). */
    private static final int LEAVE = 18;
    /** The code of the farm's own "Thoát" (dN.addButtons) that dN.do__9 runs: off the farm (dN.byte_). */
    private static final int QUIT = 20;
    private static final int BUY_LIST = 21;
    private static final int SHOP = 22;
    private static final int STORAGE = 23;

    private gc() {
    }

    /** The farm menu; on a farm of someone else it is the visitor's menu. */
    static void if_() {
        // Read before the check, so the inline exchange entry keeps the farm screen it was opened
        // from.
        final dN farm = dN.do__43();
        // Only a player whose id matches the farm's byte__5 gets the full menu. Anyone else gets
        // the visitor's menu.
        if (dN.byte__5 != AngelChip.do__9.new__3) {
            int_();
            return;
        }
        final Vector menu = new Vector();
        menu.addElement(new fH(bK.aB, SHOP, farm));
        menu.addElement(new fH(bK.if_, STORAGE, farm));
        menu.addElement(new fH(bK.catch_, BUY_LIST, farm));
        // the auto tasks, as in the city's menu (gk codes 4 and 99)
        menu.addElement(bV.do__8 != null ? new fH("Tắt Auto", 4, gk.do__40()) : new fH("Menu Auto", 99, gk.do__40()));
        // This entry runs an inline action rather than a dN code, so it carries no code.
        menu.addElement(new fH(bK.try__2[1], new cY() {
            public void do__2() { // the money exchange (aB) over the farm
                aB.do__16().do__14(new Vector());
                aB.do__16().do__17(farm);
            }
        }));
        // QUIT has no owner, so am hands it to the current screen.
        menu.addElement(new fH(bK.n, QUIT));
        am.do__13().do__12(menu, 0);
    }

    /** The menu on a visited farm (map 53): leaving is all a visitor can do here. */
    static void int_() {
        final Vector menu = new Vector();
        menu.addElement(new fH(bK.n, LEAVE, dN.do__43()));
        am.do__13().do__12(menu, 0);
    }
}
