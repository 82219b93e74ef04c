/*
 * Action that applies a stored eb profile. It records el.do__15()'s current fL, and runs fR.do__10
 * and fR.if__5 if fR.do__7 is set. It then calls fj.do__15().do__11 with the profile's new__3 and
 * true, restores the recorded fL, and reports a message built from bK.aE, bK.be and the profile's
 * do__4.
 */
package unnamed;

final class cP implements cY {
    private final eb profile;
    private static int[] CONSTANTS;

    cP(final eb profile) {
        this.profile = profile;
    }

    public final void do__2() {
        // This is captured before the fj call so it can be handed back to if__8 afterwards.
        final fL current = el.do__15().do__19(el.do__15().if_);
        if (notNull(fR.do__7)) {
            fR.do__10();
            fR.if__5();
        }
        fj.do__15().do__11(this.profile.new__3, cP.CONSTANTS[0] != 0);
        el.do__15().if__8(current);
        bu.new__4(new StringBuffer(String.valueOf(bK.aE)).append(bK.be).append(this.profile.do__4).append(".").toString());
    }

    private static void initConstants() {
        (cP.CONSTANTS = new int[1])[0] = 1;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    static {
        initConstants();
    }
}
