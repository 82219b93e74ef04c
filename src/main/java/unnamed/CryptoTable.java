package unnamed;

/**
 * Holds parallel per-slot arrays, all sized by CONSTANTS[0], which is 3.
 */
public final class CryptoTable {
    byte[] randomBytes;
    byte[] signs;
    byte[] keys;
    int seed;
    int rounds;
    int[] offsets;
    int[] ids;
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
    
    /**
     * The resolved values are 3, 0, 8, 20, 2, 1, -1 and 6.
     */
    private static void initConstants() {
        (CONSTANTS = new int[8])[0] = "   ".length();
        CryptoTable.CONSTANTS[1] = 0;
        CryptoTable.CONSTANTS[2] = 8;
        CryptoTable.CONSTANTS[3] = 20;
        CryptoTable.CONSTANTS[4] = "  ".length();
        CryptoTable.CONSTANTS[5] = " ".length();
        CryptoTable.CONSTANTS[6] = -" ".length();
        CryptoTable.CONSTANTS[7] = 6;
    }
    
    public CryptoTable(final int seed, final int rounds) {
        this.seed = seed;
        this.rounds = rounds;
        this.ids = new int[CryptoTable.CONSTANTS[0]];
        this.offsets = new int[CryptoTable.CONSTANTS[0]];
        this.randomBytes = new byte[CryptoTable.CONSTANTS[0]];
        this.signs = new byte[CryptoTable.CONSTANTS[0]];
        this.keys = new byte[CryptoTable.CONSTANTS[0]];
        for (int i = CryptoTable.CONSTANTS[1]; !isAtLeast(i, CryptoTable.CONSTANTS[0]); ++i) {
            this.randomBytes[i] = (byte)he.new__3(CryptoTable.CONSTANTS[2]);
            // Offsets step down by 20 per slot, giving 0, -20 and -40.
            this.offsets[i] = -i * CryptoTable.CONSTANTS[3];
            // The sign is 1 when he.new__3(2) returns 0, and -1 otherwise.
            this.signs[i] = (byte)(isZero(he.new__3(CryptoTable.CONSTANTS[4])) ? CryptoTable.CONSTANTS[5] : CryptoTable.CONSTANTS[6]);
            this.keys[i] = (byte)CryptoTable.CONSTANTS[7];
        }
    }
}
