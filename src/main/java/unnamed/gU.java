package unnamed;

public final class gU
{
    private static final Object lock;
    public static boolean do__4;
    private static int[] CONSTS;
    
    // Waits up to ten seconds for do__3(); true when it returns before the timeout.
    public static boolean do__2() {
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (gU.lock) {
            // The flag tells do__3 that a caller is waiting. do__3 does nothing while the flag is
            // clear. It is set, read and cleared under the lock, so do__3 can't come between it
            // and the wait.
            gU.do__4 = (gU.CONSTS[0] != 0);
            try {
                // An interrupt is swallowed, ends the wait early, and is also reported as
                // returning before the timeout.
                gU.lock.wait(10000L);
            }
            catch (InterruptedException ex) {}
            if (isNonZero(gU.do__4 ? 1 : 0)) {
                gU.do__4 = (gU.CONSTS[1] != 0);
            }
        }
        return isNegative(compareLong(System.currentTimeMillis() - currentTimeMillis, 10000L)) ? (gU.CONSTS[0] != 0) : (gU.CONSTS[1] != 0);
    }
    
    /**
     * Wakes every waiter in do__2, but only while the flag set by do__2 is present, and then
     * resets the flag.
     */
    public static void do__3() {
        synchronized (gU.lock) {
            if (isNonZero(gU.do__4 ? 1 : 0)) {
                gU.lock.notifyAll();
                gU.do__4 = (gU.CONSTS[1] != 0);
            }
        }
    }
    
    private static boolean isNonZero(final int i) {
        return i != 0;
    }
    
    private static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    
    private static boolean isNegative(final int i) {
        return i < 0;
    }
    
    private static void initConstants() {
        (gU.CONSTS = new int[2])[0] = " ".length();
        gU.CONSTS[1] = ((0x7F ^ 0x4B) & ~(0x65 ^ 0x1B));
    }
    
    static {
        initConstants();
        gU.do__4 = (gU.CONSTS[1] != 0);
        lock = new Object();
    }
}
