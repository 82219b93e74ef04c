/*
 * Action holding a message. Depending on aa.do__10().for_, it runs bu.int__4(bK.dk) and then
 * bu.new_(), or it runs bu.do__15(). In either case it then passes the message to
 * fP.do__17().do__2 with code 4.
 */
package unnamed;

final class cK implements cY {
    private final String msg;
    private static int[] CONSTANTS;

    cK(final String msg) {
        this.msg = msg;
    }

    public final void do__2() {
        if (isZero(aa.do__10().for_ ? 1 : 0)) {
            bu.int__4(bK.dk);
            bu.new_();
        } else {
            bu.do__15();
        }
        fP.do__17().do__2((byte) cK.CONSTANTS[0], this.msg);
    }

    private static void initConstants() {
        (cK.CONSTANTS = new int[1])[0] = 4;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    static {
        initConstants();
    }
}
