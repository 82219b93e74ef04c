/*
 * Action that calls fj.do__15().do__10 with 1 and its stored mode, then calls bu.do__15().
 */
package unnamed;

final class cV implements cY {
    private final int mode;
    private static int[] CONSTANTS;

    cV(final int mode) {
        this.mode = mode;
    }

    public final void do__2() {
        fj.do__15().do__10(cV.CONSTANTS[0], this.mode);
        bu.do__15();
    }

    private static void initConstants() {
        (cV.CONSTANTS = new int[1])[0] = 1;
    }

    static {
        initConstants();
    }
}
