package unnamed;

/**
 * A seed of the store list (ShopStockAction) chosen for the auto farm: the rounds sow it
 * (bk.for__5), and the count of rounds is asked next (gk's "Auto farm" prompt, code 109).
 */
final class fU
  implements cY
{
    private final eA seed;

    fU(eA seed) {
        this.seed = seed;
    }

    public final void do__2() {
        bk.for__5 = this.seed.do__2;
        gk.do__40().do__5(109);
    }
}
