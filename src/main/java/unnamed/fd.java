package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * Nearly all state here is static and shared; the static block must finish before any method is
 * used.
 */
public final class fd {
    public static bg do__2;
    public static Vector do__3;
    public static int do__4;
    private static int[] do__5;
    public static byte[] do__6;
    private static int this_;
    public static int if_;
    public static short[] do__7;
    private bg if__2;
    private bg for_;
    private static int[] if__3;
    public static int for__2;
    private boolean do__8;
    public static cp do__9;
    private static cp if__4;
    public static int int_;
    public static short do__10;
    private bg int__2;
    private int void_;
    public static Vector if__5;
    public static Vector for__3;
    public static Image do__11;
    public static Vector int__3;
    private static byte for__4;
    private static int break_;
    public static fH do__12;
    private fo[] do__13;
    private static int catch_;
    private int class_;
    public static Vector new_;
    public static short[] if__6;
    public static byte do__14;
    public static int new__2;
    public static int try_;
    private static int const_;
    public static int byte_;
    public static Vector try__2;
    private static int final_;
    public static int case_;
    public static int char_;
    public static Image if__7;
    public static fo do__15;
    public static Vector byte__2;
    public static int else_;
    private int float_;
    public static Vector case__2;
    public static int goto_;
    private static int short_;
    private static Vector else__2;
    public static int long_;
    public static byte if__8;
    public static Vector char__2;
    private static fF do__16;
    private static int[] for__5;
    public static short if__9;

    static {
        // Must run first: every following initializer indexes do__5, so nothing below can run
        // until it is filled.
        byte_();
        goto_ = do__5[0];
        byte[] bs = new byte[do__5[1]];
        bs[do__5[2]] = (byte) do__5[3];
        bs[do__5[3]] = (byte) do__5[3];
        bs[do__5[4]] = (byte) do__5[3];
        bs[do__5[5]] = (byte) do__5[3];
        bs[do__5[6]] = (byte) do__5[3];
        bs[do__5[7]] = (byte) do__5[3];
        bs[do__5[8]] = (byte) do__5[3];
        bs[do__5[9]] = (byte) do__5[3];
        bs[do__5[10]] = (byte) do__5[3];
        bs[do__5[11]] = (byte) do__5[3];
        bs[do__5[12]] = (byte) do__5[5];
        bs[do__5[13]] = (byte) do__5[5];
        bs[do__5[14]] = (byte) do__5[5];
        bs[do__5[15]] = (byte) do__5[5];
        bs[do__5[16]] = (byte) do__5[5];
        bs[do__5[17]] = (byte) do__5[4];
        bs[do__5[18]] = (byte) do__5[0];
        bs[do__5[19]] = (byte) do__5[0];
        bs[do__5[20]] = (byte) do__5[0];
        bs[do__5[21]] = (byte) do__5[4];
        bs[do__5[22]] = (byte) do__5[4];
        // Built in a local array and published only when complete, so do__6 is never seen
        // half-filled.
        do__6 = bs;
        for__2 = do__5[21];
        do__14 = (byte) do__5[2];
        if__8 = (byte) do__5[0];
        new_ = new Vector<>();
        case__2 = new Vector<>();
        char__2 = new Vector<>();
        short_ = do__5[2];
        else__2 = new Vector<>();
        int[] is = new int[do__5[6]];
        is[do__5[2]] = do__5[23];
        is[do__5[3]] = do__5[24];
        is[do__5[4]] = do__5[25];
        is[do__5[5]] = do__5[26];
        for__5 = is;
        int[] is1 = new int[do__5[4]];
        is1[do__5[2]] = do__5[27];
        is1[do__5[3]] = do__5[28];
        if__3 = is1;
        case_ = do__5[0];
        break_ = do__5[0];
        else_ = do__5[0];
        do__16 = new fF();
        byte_ = do__5[0];
        this_ = do__5[5];
        do__4 = do__5[0];
        new__2 = do__5[0];
        final_ = do__5[2];
        long_ = do__5[2];
        if_ = do__5[0];
        try_ = do__5[0];
        int_ = do__5[0];
    }

    /**
     * Only items passing the int_ check are wrapped in a dD; others are dropped silently.
     */
    public static void do__2(eb item) {
        if (int_(item.break__2, do__5[0])) {
            dD d = new dD(item);
            case__2.addElement(d);
        }
    }
    public static void do__3(byte type, byte[] rawData) {
        else_ = type;
        // The image is square: both sides are for__2 scaled by dB.this_, so for__2 must already
        // hold its value.
        do__9 = new cp(he.do__11(rawData), for__2 * dB.this_, for__2 * dB.this_);
        for__2();
        bu.new_ = do__5[2];
    }
    /**
     * Compares references, not contents; equal but distinct objects count as different.
     */
    private static boolean do__4(Object a, Object b) { return a != b; }
    /**
     * Empties the shared lists and drops three references, so the following gc request can reclaim
     * them.
     */
    private static void try_() {
        bu.do__6.removeAllElements();
        new_.removeAllElements();
        case__2.removeAllElements();
        char__2.removeAllElements();
        try__2 = if__5 = for__3 = null;
        System.gc();
    }
    private static boolean for_(int a, int b) { return a == b; }
    public static void if_(eb item) {
        // Unlike do__2, this adds the item itself, so case__2 can hold both eb and dD entries.
        case__2.addElement(item);
        item.goto_();
    }
    private static int do__5(int index, short[] arr) {
        for (int i = index; !try__2(i, arr.length); i++) {
            // Reads arr[i + do__5[3]], which can pass the end of arr if the loop bound allows i
            // near arr.length.
            if (int_(arr[i], arr[i + do__5[3]])) {
                // Integer division truncates the scaled count; do__5[2] is returned when no
                // position matches.
                return (i - index + do__5[3]) * for__2 / do__5[4];
            }
        }
        return do__5[2];
    }
}
