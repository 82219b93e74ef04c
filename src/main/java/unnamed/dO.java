/*
 * Deferred action that, when do__2 runs, sets the static flag fG.int__5 to true and copies the
 * target's for__5 into int_ and if__5 into new__3.
 */
package unnamed;

final class dO implements cY
{
    private fG target;
    
    private static int[] constants;
    
    private static void initConstants() {
    	constants = new int[1];
        constants[0] = 1;
    }
    
    static {
    	initConstants();
    }
    
    dO(final fG target) {
        this.target = target;
    }
    
    public void do__2() {
        fG.int__5 = (constants[0] != 0);
        this.target.int_ = this.target.for__5;
        this.target.new__3 = this.target.if__5;
    }
}
