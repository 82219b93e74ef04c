/*
 * A cY action whose do__2 calls if__3 on eP.do__11() with the constant at index 0 and -1.
 */
package unnamed;

final class gW implements cY
{
    private static int[] CONSTS;
    
    gW() {
        super();
    }
    
    public final void do__2() {
        eP.do__11().if__3(gW.CONSTS[0], gW.CONSTS[1]);
    }
    
    private static void initConstants() {
        (gW.CONSTS = new int[2])[0] = ((0x3E ^ 0x37) & ~(0xF ^ 0x76));
        gW.CONSTS[1] = -" ".length();
    }
    
    static {
        initConstants();
    }
}
