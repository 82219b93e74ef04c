package unnamed;

/**
 * Two flags the auto tasks read when the server reports a problem (gw.do__6): while do__2 is set a
 * "Lỗi đọc dữ liệu" (data read error) message is taken as the end of a pending data load and
 * clears if_; while either flag is set, the "maintenance" message is not acted on.
 */
public final class fW {
    /** Set while a data load from the server is in progress. */
    public static boolean do__2;
    /** Set while the task waits for that load to finish. */
    public static boolean if_;

    /**
     * The class only carries the two static flags; this private constructor is its only one and is
     * not called here.
     */
    private fW() {
    }
}
