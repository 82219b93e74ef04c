package unnamed;

/**
 * "Menu" key of the two house lists (bK.cp / bK.cA) that gB.do__32 opens in fk: closes the lists
 * and opens the house menu of gB.
 */
final class eC implements cY {

    public final void do__2() {
        // The lists are closed before the house menu is opened.
        fk.do__16().byte_();
        gB.do__35().if__4(2, -1);
    }
}
