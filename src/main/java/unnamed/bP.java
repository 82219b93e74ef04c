package unnamed;

/**
 * The fishing auto task. It walks the steps of fishing through Q: ask to fish, wait for the yes
 * (fO type 86 sets do__4 to 3 and calls do__10), wait for a bite, pull, and again. Its data
 * comes with the update check: do__15 holds the settings bytes (cL sets 5, 14, 15 and 16) and
 * do__13 the four lists that i downloads, each entry an int[][] made by do__14.
 */
public final class bP extends gw {

    /** The four downloaded lists; null entries until i has them. */
    public static int[][][][] do__13 = new int[4][][][];
    /** Settings from the update check. */
    public static byte[] do__15 = new byte[17];

    /**
     * do__20 makes this on first use and returns the same task after that.
     */
    private static bP instance;

    /** Step of the task: 0 start, 1 asked to fish, 3 fishing, 4 pulled. */
    public int do__4;
    /** The way the yes came (1: from the server). */
    private int mode;
    private long stepAt;

    public static bP do__20() {
        if (instance == null) {
            instance = new bP();
        }
        return instance;
    }

    private bP() {
    }

    /** True while a list is missing or empty, so i must download them (again). */
    public static boolean do__19() {
        for (int i = 0; i < do__13.length; i++) {
            // An empty list counts as missing, just as null does.
            if (do__13[i] == null || do__13[i].length == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * One entry of a list: rows of values. The bytes are a row count, then each row as its
     * length and that many unsigned bytes. (The format is not named anywhere in the sources; it
     * is the simplest one the int[][] type allows.)
     */
    public static int[][] do__14(byte[] data) {
        if (data == null || data.length == 0) {
            return new int[0][];
        }
        int pos = 0;
        // The row count is one unsigned byte, so it is at most 255.
        int rows = data[pos++] & 0xff;
        int[][] result = new int[rows][];
        // Reading stops when the bytes run out, and the second loop then fills the rows never
        // reached with empty rows.
        for (int r = 0; r < rows && pos < data.length; r++) {
            int length = data[pos++] & 0xff;
            // A row longer than the bytes left is cut short. From {2, 3, 7, 8}, row 0 becomes [7,
            // 8] and row 1 is empty.
            if (pos + length > data.length) {
                length = data.length - pos;
            }
            result[r] = new int[length];
            for (int c = 0; c < length; c++) {
                result[r][c] = data[pos++] & 0xff;
            }
        }
        for (int r = 0; r < rows; r++) {
            if (result[r] == null) {
                result[r] = new int[0];
            }
        }
        return result;
    }

    /** Starts over from the first step (after the update check ran again). */
    public static void try_() {
        bP task = do__20();
        task.do__4 = 0;
        task.stepAt = System.currentTimeMillis();
        task.float_();
    }

    /** The yes to fishing came. */
    public final void do__10(int mode) {
        // This leaves do__4 alone (fO sets it) and restarts the timer, so the 60 s wait for a bite
        // counts from the yes.
        this.mode = mode;
        this.stepAt = System.currentTimeMillis();
    }

    public final String toString() {
        return "Auto câu cá";
    }

    protected final void if__3() {
        long now = System.currentTimeMillis();
        // final_ runs on every tick before the step is handled.
        this.final_();
        switch (this.do__4) {
            case 0: {
                // Taps the spot in front of the own avatar.
                eb self = main.AngelChip.do__9;
                // Until Q takes the tap, the task stays at step 0 and tries again on the next
                // tick.
                if (Q.do__12().do__18(self.int_, self.if_ + 20)) {
                    this.do__4 = 1;
                    this.stepAt = now;
                }
                return;
            }
            case 1:
                // No yes within 10 s: ask again.
                if (now - this.stepAt > 10000L) {
                    this.do__4 = 0;
                }
                return;
            case 3:
                // Q reports the bite by making the tap pull the line.
                if (Q.do__12().do__18(0, 0)) {
                    this.do__4 = 4;
                    this.stepAt = now;
                } else if (now - this.stepAt > 60000L) {
                    this.do__4 = 0;
                }
                return;
            case 4:
                // A short pause after a catch, longer when the settings ask for it.
                if (now - this.stepAt > 2000L + (do__15[5] & 0xff) * 100L) {
                    this.do__4 = 0;
                }
                return;
            // Step 2 or any unknown step starts over.
            default:
                this.do__4 = 0;
                return;
        }
    }
}
