/*
 * Holds three parallel slots that the constructor fills once, plus the two ints it is given, kept
 * in if__2 and do__4.
 */
package unnamed;

public final class aL {
    byte[] if_;
    byte[] for_;
    byte[] do__3;
    int if__2;
    int do__4;
    int[] if__3;
    int[] do__2;
    private static int[] CONSTANTS;
    
    static {
        initConstants();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initConstants() {
        (CONSTANTS = new int[8])[0] = "   ".length();
        aL.CONSTANTS[1] = 0;
        aL.CONSTANTS[2] = 8;
        aL.CONSTANTS[3] = 20;
        aL.CONSTANTS[4] = "  ".length();
        aL.CONSTANTS[5] = " ".length();
        aL.CONSTANTS[6] = -" ".length();
        aL.CONSTANTS[7] = 6;
    }
    
    public aL(final int seed, final int rounds) {
        this.if__2 = seed;
        this.do__4 = rounds;
        this.do__2 = new int[aL.CONSTANTS[0]];
        this.if__3 = new int[aL.CONSTANTS[0]];
        this.if_ = new byte[aL.CONSTANTS[0]];
        this.for_ = new byte[aL.CONSTANTS[0]];
        this.do__3 = new byte[aL.CONSTANTS[0]];
        // For each of the three slots, if_ takes he.new__3(8), for_ is 1 when he.new__3(2) returns
        // 0 and -1 otherwise, and do__3 starts at 6.
        for (int i = aL.CONSTANTS[1]; !isAtLeast(i, aL.CONSTANTS[0]); ++i) {
            this.if_[i] = (byte)he.new__3(aL.CONSTANTS[2]);
            // Offsets step down by 20: slot 0 gets 0, slot 1 gets -20, slot 2 gets -40.
            this.if__3[i] = -i * aL.CONSTANTS[3];
            this.for_[i] = (byte)(isZero(he.new__3(aL.CONSTANTS[4])) ? aL.CONSTANTS[5] : aL.CONSTANTS[6]);
            this.do__3[i] = (byte)aL.CONSTANTS[7];
        }
    }
}
