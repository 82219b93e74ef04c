package unnamed;

/**
 * Sell entry of a farm product in the bag: asks to sell the whole stack of the product at index
 * slot of dN.if__6 (the same prompt the bag's own sell code opens); the server's answer removes
 * the stack and pays out (dN.do__33). Does nothing once slot is past the end of the list.
 */
final class aA implements cY {

    private final int slot;

    aA(int slot) {
        this.slot = slot;
    }

    public final void do__2() {
        // The index is checked when the entry runs, against the list as it is then; a negative
        // slot is ignored too.
        if (slot < 0 || slot >= dN.if__6.size()) {
            return;
        }
        eA product = (eA) dN.if__6.elementAt(slot);
        dN.do__43();
        dN.do__41(product.do__2, product.do__6);
    }
}
