/*
 * Action (cY) that acts on one gB owner for a given index and name. do__2 first calls gB.do__15.
 * Whenever gB.if_ differs from consts[0], it copies the owner's position, mirrors it scaled by
 * consts[1] into AngelChip.do__9 and moves the fi view there. It then raises two gB flags, passes
 * the index to gB.int__7 and gives the owner a new new__3 entry whose bn action holds this object.
 */
package unnamed;

import main.AngelChip;

final class bq implements cY {

    final gB do__2;
    private static int[] consts;
    private final String name;
    private final int index;

    private static void initConsts() {
        consts = new int[3];
        consts[0] = - " ".length();
        consts[1] = ((39 + 5) - 24) + 118 ^ (23 + 42) - -7 + 74;
        consts[2] = " ".length();
    }

    private static boolean isNotEqual(int n, int n2) {
        if (n != n2) {
            return true;
        }
        return false;
    }

    @Override
    public final void do__2() {
        gB.do__15(this.do__2);
        if (isNotEqual(gB.if_(this.do__2), consts[0])) {
            gB.do__17(this.do__2, gB.if_(this.do__2));
            gB.for__8(this.do__2, gB.for__5(this.do__2));
            AngelChip.do__9.int_ = gB.if_(this.do__2) * consts[1];
            AngelChip.do__9.if_ = gB.for__5(this.do__2) * consts[1];
            // Multiplying by dB.this_ converts to pixels at the current scale, the way bu scales
            // map points when painting.
            fi.do__9().do__7(AngelChip.do__9.int_ * dB.this_, AngelChip.do__9.if_ * dB.this_);
        }
        // consts[2] is one, so both flags become true.
        gB.if__6 = consts[2] != 0;
        gB.do__10 = consts[2] != 0;
        gB.int__7(this.do__2, this.index);
        this.do__2.new__3 = new fH(bK.cv, new bn(this, this.index, this.name));
        this.do__2.int_ = null;
        this.do__2.try__2 = null;
    }

    bq(gB owner, int index, String name) {
        this.do__2 = owner;
        this.index = index;
        this.name = name;
    }

    static {
        bq.initConsts();
    }
}
