package unnamed;

/**
 * Deferred action that, when do__2 runs, sets the do__5 field of the dr owner given at
 * construction to zero.
 */
final class dK implements cY
{
    private dr owner;
    
    private static void initConstants() {
    	constants = new int[1];
    	constants[0] = 0;
    }
    
    private static int[] constants;
    
    dK(final dr owner) {
        this.owner = owner;
    }
    
    public void do__2() {
        owner.do__5 = constants[0];
    }
    
    static {
    	initConstants();
    }
}
