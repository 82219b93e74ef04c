/*
 * An action (cY) that, when run, calls dN.do__45 with the owner, code 3 and the entry's if__3,
 * then sends dN.byte__5, the slot and that if__3 through the eP instance.
 */
package unnamed;

final class dS implements cY {
    private dN owner;
    private final dC entry;
    private final int slot;
    private static int[] consts;

    dS(dN owner, dC entry, int i) {
        this.owner = owner;
        this.entry = entry;
        slot = i;
    }

    public final void do__2() {
        dN.do__45(owner, (byte) consts[0], entry.if__3);
        eP.do__11().do__8(dN.byte__5, slot, entry.if__3);
    }

    private static void initConsts() {
        consts = new int[] {
            "   ".length()
        };
    }

    static {
        initConsts();
    }
}
