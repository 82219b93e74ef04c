/*
 * Callback that divides the source's int_ and if_ by fd.for__2, stores the results in dN.for__9,
 * and then calls dN.do__45 on the owner with byte 1.
 */
package unnamed;

final class aP implements cY {
    private final eo source;
    private static int[] constants;
    private dN owner;

    public void do__2() {
        // Integer division truncates, so 250 / 100 gives 2.
        dN.for__9.if_ = this.source.int_ / fd.for__2;
        dN.for__9.for_ = this.source.if_ / fd.for__2;
        dN.do__45(this.owner, (byte)aP.constants["".length()], dN.case__5);
    }

    private static void initConstants() {
        (aP.constants = new int[" ".length()])["".length()] = " ".length();
    }

    aP(final dN owner, final eo source) {
        this.owner = owner;
        this.source = source;
    }

    static {
        initConstants();
    }
}
