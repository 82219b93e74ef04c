/*
 * Deferred action that, when do__2 runs, passes the eA given at construction and the value 1 to
 * dN.do__20.
 */
package unnamed;

final class dM implements cY
{
    private final eA target;
    
    private static int[] constants;
    
    private static void initConstants() {
    	constants = new int[1];
        constants[0] = 1;
    }
    
    static {
    	initConstants();
    }
    
    public void do__2() {
        dN.do__20(this.target, constants[0]);
    }
    
    dM(final eA target) {
        this.target = target;
    }
}
