/*
 * Each run passes the stored short id with -1 to one call, then invokes a second call, in that
 * order.
 */
package unnamed;

final class ResetAction implements cY {
    private static int[] CONSTANTS;
    private final short id;
    
    ResetAction(final short id) {
        this.id = id;
    }
    
    public final void do__2() {
        // CONSTANTS[0] is minus the length of a one-space string, so -1.
        fP.do__17().for__6(this.id, ResetAction.CONSTANTS[0]);
        fk.do__16().try__2.if_();
    }
    
    private static void initConstants() {
        (CONSTANTS = new int[1])[0] = -" ".length();
    }
    
    static {
        initConstants();
    }
}
