package unnamed;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class fd {
    public static bg do__2;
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
    public static cp do__9;
    private static cp if__4;
    public static int int_;
    public static short do__10;
    private bg int__2;
    private int void_;
    public static Vector if__5;
    public static Image do__11;
    private static int break_;
    public static fH do__12;
    private int class_;
    public static Vector new_;
    public static short[] if__6;
    public static byte do__14;
    public static int new__2;
    public static int try_;
    public static Vector try__2;
    private static int final_;
    public static int case_;
    public static int char_;
    public static Image if__7;
    public static Vector byte__2;
    public static int else_;
    private int float_;
    public static Vector case__2;
    public static int goto_;
    private static Vector else__2;
    public static byte if__8;
    public static Vector char__2;
    private static fF do__16;
    public static short if__9;

    private static int if__5(int y) {
        // Integer division snaps y down to a multiple of do__10 first. For example, y = 25, do__10
        // = 10 and for__2 = 16 give 2 * 16 = 32. do__10 must not be zero.
        return (y / do__10) * for__2;
    }

    public static boolean if__3(int x) {
        boolean flag;
        // The first test wins when it holds, and the long chain below is then never evaluated.
        // Each && stops at the first failing test.
        if (try__2(x, do__5[36]) && char__2(x)) {
            flag = do__5[3] != 0;
        } else if (int_(x, do__5[0]) && int_(x, do__5[37]) && int_(x, do__5[38]) && int_(x, do__5[39]) && int_(x, do__5[40]) && byte__3(x) && int_(x, do__5[3]) && int_(x, do__5[4]) && int_(x, do__5[5]) && int_(x, do__5[6]) && int_(x, do__5[7]) && int_(x, do__5[8]) && int_(x, do__5[9]) && int_(x, do__5[10]) && int_(x, do__5[12]) && int_(x, do__5[11]) && int_(x, do__5[14]) && int_(x, do__5[15]) && int_(x, do__5[16]) && int_(x, do__5[13]) && int_(x, do__5[22]) && int_(x, do__5[21]) && int_(x, do__5[41]) && int_(x, do__5[42]) && int_(x, do__5[43]) && int_(x, do__5[44]) && int_(x, do__5[45]) && int_(x, do__5[46]) && int_(x, do__5[47]) && int_(x, do__5[48]) && int_(x, do__5[28]) && int_(x, do__5[49]) && int_(x, do__5[50]) && int_(x, do__5[51]) && int_(x, do__5[17]) && int_(x, do__5[18]) && int_(x, do__5[52]) && int_(x, do__5[53]) && int_(x, do__5[54]) && int_(x, do__5[55]) && int_(x, do__5[56]) && int_(x, do__5[30]) && !for_(x, do__5[19])) {
            flag = do__5[2] != 0;
        } else {
            flag = do__5[3] != 0;
        }
        return flag;
    }

    public final void if__4(Graphics graphics) {
        class_ = do__5[2];
        void_ = do__5[2];
        float_ = do__5[2];
        // merge-draw the three lists, always taking the element with the smallest if_ first
        while (!try__2(class_, case__2.size()) || !try__2(void_, new_.size()) || new_(float_, char__2.size())) {
            // Cleared on each pass so an element fetched on an earlier pass is never compared
            // again after its list runs out.
            for_ = null;
            if__2 = null;
            int__2 = null;
            if (new_(class_, case__2.size()))
                int__2 = (bg) case__2.elementAt(class_);
            if (new_(void_, new_.size()))
                if__2 = (bg) new_.elementAt(void_);
            if (new_(float_, char__2.size()))
                for_ = (fy) char__2.elementAt(float_);
            // case__2's element is drawn only if its if_ is strictly smaller than both others'
            // if_. On equal keys new_ beats case__2, and char__2 beats both.
            if (!do__19(int__2) || do__19(if__2) && !new_(int__2.if_, if__2.if_) || do__19(for_) && !new_(int__2.if_, for_.if_)) {
                if (!do__19(if__2) || do__19(for_) && !new_(if__2.if_, for_.if_)) {
                    if (do__19(for_)) {
                        for_.do__4(graphics);
                        float_ += do__5[3];
                    }
                } else {
                    if__2.do__4(graphics);
                    void_ += do__5[3];
                }
            } else {
                int__2.do__4(graphics);
                class_ += do__5[3];
            }
        }
        if (new__2(bu.else__2) && !if__11(do__2)) {
            graphics.drawImage(gk.if__8, do__2.int_ * dB.this_, (do__2.if_ - (for_(do__2.if__2, do__5[9]) ? do__5[30] : do__2.new_)) * dB.this_ - final_ / do__5[4], do__5[5]);
        }
        if (byte__3(fF.do__7?1:0))
            do__16.do__5(graphics);
    }

    private static boolean new_(int i, int i1) {
        return i < i1;
    }

    public final void do__17(int level) {
        if (byte__3(aa.do__10().do__9()?1:0)) {
            bu.new_ = do__5[2];
            bu.if__5();
        }
        if (do__19(bu.do__29)) bu.do__29 = null;
        bu.do__17.for__3();
        AngelChip.do__9.void_ = do__5[2];
        else_ = do__5[0];
        do__12.do__2 = bK.bN;
        bu.do__6.removeAllElements();
        AngelChip.do__9.if__3 = do__5[2] != 0;
        fF.do__7 = do__5[2] != 0;
        fi.do__3 = do__5[2] != 0;
        AngelChip.do__9.do__5((byte) do__5[2]);
        try_();
        gk.if_.removeAllElements();
        do__2 = null;
        gk.do__8 = null;
        // do__14 picks one of two art variants from the current calendar field. It indexes if__3,
        // so if__3 needs an entry for each variant.
        int field = Calendar.getInstance().get(do__5[11]);
        do__14 = new_(field, do__5[18]) && !new_(field, do__5[8]) ? (byte) do__5[2] : (byte) do__5[3];
        char_ = if__3[do__14];
        int idx = level - do__5[3];
        // The || order reads do__6[idx] only after idx < do__6.length has held.
        if (int_(idx, do__5[56]) && (!try__3(idx) || !new_(idx, do__6.length) || for_(do__6[idx], do__5[0]))) {
            break_ = do__5[0];
            do__11 = null;
        } else if (int_(idx, do__5[56]) && for_(break_, do__6[idx]) && !int_(case_, do__14)) {
            // keep background and art image
        } else {
            // The tile is cached in break_ so a later call with the same tile and variant keeps
            // do__11 instead of rebuilding it.
            int tile = for_(idx, do__5[56]) ? do__5[2] : do__6[idx];
            break_ = tile;
            c.do__8(bK.aC);
            // Names join tile and variant. For example, tile 3 with variant 1 loads "31".
            Image imgLeft = c.do__7(new StringBuffer().append(tile).append(do__14).toString());
            Image imgRight = c.do__7(new StringBuffer().append(do__14).toString());
            Image background = Image.createImage(do__5[55] * dB.this_, do__5[55] * dB.this_);
            do__11 = background;
            Graphics g = background.getGraphics();
            t.do__10(do__5[2], do__5[2], do__5[55] * dB.this_, do__5[30] * dB.this_, if__3[do__14], g);
            g.drawImage(imgRight, do__5[2], do__5[50] * dB.this_, do__5[89]);
            g.drawImage(imgLeft, do__5[2], do__5[55] * dB.this_, do__5[89]);
            c.do__9();
        }
        // The tile sheet is reloaded only when the variant changed or the do__9 test asks for it.
        // Only the h-sheet branch records the variant in case_, so only that sheet can be reused.
        if (!for_(case_, do__14) || if__11(do__9)) {
            if (for_(level - do__5[3], do__5[19])) {
                try {
                    case_ = do__5[0];
                    do__9 = new cp(Image.createImage(new StringBuffer().append(bK.for__2()).append("/wedding.png").toString()), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (int_(level - do__5[3], do__5[56])) {
                // for__2 must be set before cp is built, because the cell size passed is for__2 *
                // dB.this_. The wedding branch keeps the previous for__2.
                for__2 = do__5[21];
                case_ = do__14;
                InputStream img = he.do__5(new StringBuffer().append(bK.for__2()).append("/data/h").append(do__14).toString());
                InputStream dataStream = he.do__5(new StringBuffer().append(bK.for__2()).append("/data/data").toString());
                try {
                    byte[] imgData = new byte[img.available()];
                    img.read(imgData);
                    byte[] mapInfo = new byte[dataStream.available()];
                    dataStream.read(mapInfo);
                    do__9 = new cp(he.do__14(imgData, mapInfo), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    for__2 = do__5[12];
                    case_ = do__5[0];
                    do__9 = new cp(Image.createImage(new StringBuffer().append(bK.for__2()).append("/tileDuaXe.png").toString()), for__2 * dB.this_, for__2 * dB.this_);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        InputStream stream;
        if (do__19(stream = do__25(level))) {
            // Levels not listed keep this default. if__9 is only changed when a stream was found,
            // but do__6 below is called either way.
            if__9 = (short) do__5[10];
            switch (level - do__5[3]) {
                case 103: // fall through
                case 109: // fall through
                case 59: // fall through
                case 62: // fall through
                case 58: // fall through
                case 100: // fall through
                case 64: // fall through
                case 101: // fall through
                case 63: // fall through
                case 104: // fall through
                case 57: // fall through
                case 20:
                    if__9 = (short) do__5[11];
                    break;
                case 25: // fall through
                case 21:
                    if__9 = (short) do__5[9];
                    break;
                case 18:
                    if__9 = (short) do__5[30];
                    break;
                case 108: // fall through
                case 9:
                    if__9 = (short) do__5[10];
                    break;
                case 17:
                    if__9 = (short) do__5[8];
                    break;
                case 61: // fall through
                case 60: // fall through
                case 65:
                    if__9 = (short) do__5[7];
                    break;
                case 19:
                    if__9 = (short) do__5[13];
                    break;
                case 10:
                    if__9 = (short) do__5[43];
                    break;
                case 107:
                    if__9 = (short) do__5[16];
                    break;
            }
        }
        do__6(stream, level, do__5[3] != 0);
        goto_ = level - do__5[3];
        System.out.println(new StringBuffer().append("index: ").append(goto_).toString());
        if (int_(if__8, do__5[0]) && new_(goto_, do__6.length) && int_(do__6[goto_], do__5[0])) {
            bu.do__6.addElement(new fp(if__8, do__5[2]));
        }
        char_();
        case_();
        if (byte__3(aa.do__10().do__9()?1:0) && do__19(AngelChip.do__9.for__6))
            if_(AngelChip.do__9);
        if (new__2(bu.new_))
            bu.new_ = do__5[3];
        // Asks for a collection so replaced images can be reclaimed before play starts.
        System.gc();
    }

    private static boolean try__2(int i, int i1) {
        return i >= i1;
    }

    public static eb do__18(int type) {
        // Linear search that returns the first match, or null when none matches. Every case__2
        // element with if__2 == 0 is cast to bU before its type is checked.
        for (int idx = do__5[2]; !try__2(idx, case__2.size()); idx++) {
            bg bgItem = (bg) case__2.elementAt(idx);
            if (new__2(bgItem.if__2) && for_(((bU) bgItem).new__3, type)) {
                return (eb) bgItem;
            }
        }
        return null;
    }

    private static boolean new__2(int i) {
        return i == 0;
    }

    private static void if__6(int col, int row) {
        if (int_(else_, do__5[0])) return;
        Y spriteEntry = new Y(col, do__11(row) + do__5(row, do__7), if__5(row) + for__2 - do__5[6]);
        new_.addElement(spriteEntry);
    }

    public static int if__7(int x, int y) {
        // Maps a pixel position to row * do__10 + column. For example, with for__2 = 16 and do__10
        // = 10, x = 40 and y = 35 give 2 * 10 + 2 = 22. Returns do__5[0] when x fails its checks
        // or the index reaches if__6.length.
        return try__3(x) && byte__2(x, do__10 * for__2) && !try__2(((y / for__2) * do__10) + (x / for__2), if__6.length) ? ((y / for__2) * do__10) + (x / for__2) : do__5[0];
    }
}
