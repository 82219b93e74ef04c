package unnamed;

/**
 * A seed of the store list (ShopStockAction): the form of the plots to sow it on, from and to
 * (both empty: every empty plot), whose "Đồng ý" hands them to SowSeedCommand, as the auto hoe's
 * form (gk.native_) does.
 */
final class fU
  implements cY
{
    private final eA seed;

    fU(eA seed) {
        this.seed = seed;
    }

    public final void do__2() {
        // Two fields, from and to in that order; SowSeedCommand is given this same array.
        eU[] fields = new eU[2];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new eU();
            fields[i].if__5(1);
        }
        fields[0].do__5(true);
        eh.do__10().do__6(fields, this.seed.do__6, bK.if__3, new fH(bK.dg, new SowSeedCommand(fields, this.seed)));
        bu.do__22 = eh.do__10();
    }
}
