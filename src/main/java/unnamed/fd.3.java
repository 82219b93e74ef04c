package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * Holds static grid state: if__6 and do__7 are per-cell arrays indexed as row * do__10 + column,
 * where for__2 is the cell size in pixels (see do__8, do__11 and do__12).
 */
public final class fd
{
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
    private static int break_;
    public static fH do__12;
    private fo[] do__13;
    public static Vector new_;
    public static short[] if__6;
    public static byte do__14;
    public static int new__2;
    public static int try_;
    public static int byte_;
    public static Vector try__2;
    private static int final_;
    public static int case_;
    public static int char_;
    public static fo do__15;
    public static Vector byte__2;
    public static Vector case__2;
    public static int goto_;
    private static Vector else__2;
    public static Vector char__2;
    private static fF do__16;
    public static short if__9;

    /**
     * Keeps the two parallel per-cell arrays in step for one index.
     */
    private static void do__7(int idx, byte tileIndex, int flags)
    {
        if__6[idx] = tileIndex;
        do__7[idx] = (short) flags;
    }

    private static boolean int_(int a, int b)
    {
        return a != b;
    }

    private static boolean int__2(int x)
    {
        return x > 0;
    }

    /**
     * Maps pixel coordinates to a cell, using integer division before the multiply. With for__2 =
     * 16 and do__10 = 20, x = 40 and y = 35 give row 2 and column 2, so index 42. When any check
     * fails, do__5[81] is returned instead.
     */
    public static int do__8(int x, int y)
    {
        if (try__3(x) && byte__2(x, do__10 * for__2) && try__3(y / for__2 * do__10 + x / for__2)
                && !try__2(y / for__2 * do__10 + x / for__2, if__6.length)) {
            return if__6[y / for__2 * do__10 + x / for__2];
        }
        return do__5[81];
    }

    /**
     * The flag written depends only on the row, idx / do__10.
     */
    private static void do__9(int idx, byte tileIndex)
    {
        if__6[idx] = tileIndex;
        if (new__2(idx / do__10)) {
            do__7[idx] = (short) do__5[132];
            return;
        }
        do__7[idx] = (short) do__5[8];
    }

    public static void do__10()
    {
        if (if__11(do__2)) {
            return;
        }
        int found = do__5[2];
        int size = case__2.size();
        // found stays at do__5[2] when do__2 is not among the entries.
        for (int i = do__5[2]; !try__2(i, size); i++) {
            bg entry = (bg) case__2.elementAt(i);
            if (int_(entry.if__2, do__5[6]) && if__12(entry, do__2))
            {
                found = i;
                break;
            }
        }
        do__2 = null;
        // look for the next selectable entry after the current one, wrapping around to the start
        int idx = found + do__5[3];
        for (; !try__2(idx, size) && new__2(case__2(idx) ? 1 : 0); idx++) {}
        // The wrap-around pass from the start up to found runs only when the pass after found
        // leaves do__2 meeting if__11.
        if (if__11(do__2))
        {
            for (int j = do__5[2]; !case__3(j, found) && new__2(case__2(j) ? 1 : 0); j++) {}
        }
    }

    /**
     * Pixel x of the cell's left edge; % and * run left to right, so idx = 45 with do__10 = 20 and
     * for__2 = 16 gives 5 * 16 = 80.
     */
    private static int do__11(int idx)
    {
        return idx % do__10 * for__2;
    }

    /**
     * Each offset in ref.do__3 is taken relative to room, with room.if_ as the row origin and
     * room.int_ as the column origin.
     */
    private static void do__12(bv room, go ref)
    {
        int value = do__5[84];
        if (for_(ref.for_, do__5[3])) {
            value = do__5[72];
        } else if (for_(ref.for_, do__5[4])) {
            value = do__5[70];
        }
        for (int i = do__5[2]; !try__2(i, ref.do__3.size()); i++)
        {
            fo pos = (fo) ref.do__3.elementAt(i);
            if__6[(room.if_ + pos.for_) * do__10 + (room.int_ + pos.if_)] = (short) value;
        }
    }

    /**
     * Any exception ends the remaining steps for this call without a report, so step order
     * matters.
     */
    public final void if__2()
    {
        try
        {
            fi.do__9().do__5();

            if ((!byte__3(bu.else__2) || do__4(bu.do__18, fB.do__14())) && int__2(case__2.size()))
            {
                for (int i = do__5[2]; !try__2(i, case__2.size()); i++) {
                    ((bg) case__2.elementAt(i)).do__3();
                }
                do__27(case__2);
            }
            if (int__2(char__2.size()))
            {
                do__27(char__2);
                for (int i = do__5[2]; !try__2(i, char__2.size()); i++) {
                    ((bg) char__2.elementAt(i)).do__3();
                }
            }
            if (int__2(new_.size()))
            {
                for (int i = do__5[2]; !try__2(i, new_.size()); i++) {
                    ((bg) new_.elementAt(i)).do__3();
                }
            }
            if (do__19(do__13))
            {
                for (int i = do__5[2]; !try__2(i, do__13.length); i++)
                {
                    do__13[i].if_ -= do__5[3];
                    if (new_(do__13[i].if_, fi.do__9().for_ - do__5[31]))
                    {
                        do__13[i].if_ = fi.do__9().for_ + bu.goto__2 + do__5[32] + he.new__3(do__5[30]) * do__5[33];
                        do__13[i].for_ = do__5[34] - he.new__3(do__5[8]) * do__5[30];
                    }
                }
            }
            if (for_(bu.do__5 % do__5[6], do__5[4]) && new__2(dN.int__7 ? 1 : 0)
                    && (!for_(goto_, do__5[21]) || new__2(bu.else__2)) && for_(dN.char__4, do__5[0])
                    && new__2(dN.do__19 ? 1 : 0) && do__4(eQ.do__8, bu.do__18))
            {
                if (int_(goto_, do__5[0]) && do__4(bu.do__18, fB.do__13) && !do__19(bu.do__7))
                {
                    if (if__11(do__2))
                    {
                        for (int i = do__5[2]; !try__2(i, case__2.size()); i++) {
                            if (!new__2(case__2(i) ? 1 : 0)) {
                                break;
                            }
                        }
                    }
                    else
                    {
                        // drop the target once it leaves the visible range
                        int distX = he.if_(do__2.int_ - AngelChip.do__9.int_) / for__2;
                        int limitX;
                        // Entries whose if__2 matches do__5[9] use this_ << do__5[3] as the limit
                        // on both axes.
                        if (for_(do__2.if__2, do__5[9])) {
                            limitX = this_ << do__5[3];
                        } else {
                            limitX = this_;
                        }
                        // distY is only checked once distX passes; failing either axis clears
                        // do__2 and gk.do__8 together.
                        if (new_(distX, limitX))
                        {
                            int distY = he.if_(do__2.if_ - AngelChip.do__9.if_) / for__2;
                            int limitY;
                            if (for_(do__2.if__2, do__5[9])) {
                                limitY = this_ << do__5[3];
                            } else {
                                limitY = this_;
                            }
                            if (try__2(distY, limitY))
                            {
                                do__2 = null;
                                gk.do__8 = null;
                            }
                        }
                        else
                        {
                            do__2 = null;
                            gk.do__8 = null;
                        }
                    }
                }
            }
            if (byte__3(fF.do__7 ? 1 : 0))
            {
                do__16.do__2();
            }
            if (do__19(for__3)) {
                for (int i = do__5[2]; !try__2(i, for__3.size()); i++)
                {
                    ag emitter = (ag) for__3.elementAt(i);
                    if (do__19(ds.do__20(emitter.try_)))
                    {
                        if (new__2(emitter.if__2))
                        {
                            bg owner = do__18(emitter.do__6);
                            if (if__11(owner))
                            {
                                for__3.removeElement(emitter);
                                continue;
                            }
                            // The emitter follows its owner's position on each call, and it is
                            // dropped when if__11 holds for the owner found by do__18.
                            emitter.for_ = (short) owner.int_;
                            emitter.char_ = (short) owner.if_;
                        }
                        // byte_ is compared before the increment at the end of this block, so
                        // after a spawn it is reset and then incremented in the same pass.
                        if (for_(emitter.byte_, emitter.new_))
                        {
                            emitter.byte_ = (short) do__5[2];
                            m eff = new m();
                            eff.for__3 = emitter.try_;
                            eff.do__10 = emitter.do__6;
                            eff.do__11 = emitter.if__2;
                            switch (emitter.do__4)
                            {
                                case 0:
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    break;
                                case 1:
                                {
                                    int speed = he.new__3(emitter.int_);
                                    int angle = he.new__3(do__5[35]);
                                    // Unary minus binds before >>, and * before >>, so the y value
                                    // is negated first and then shifted. With a product of 300 and
                                    // a shift of 8, x gets 1 but y gets -2, because the arithmetic
                                    // shift rounds toward negative infinity.
                                    int speedx = speed * he.do__3(he.int__3(angle)) >> do__5[30];
                                    int speedy = -(speed * he.for__2(he.int__3(angle))) >> do__5[30];
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    eff.if__4 = (short) speedx;
                                    eff.do__8 = (short) speedy;
                                    break;
                                }
                                case 2:
                                    eff.int_ = emitter.for_;
                                    eff.if_ = emitter.char_;
                                    // Here the per-step tables are read either as a velocity or as
                                    // an offset added to the emitter position, and do__3 picks the
                                    // step.
                                    if (new__2(emitter.if__2))
                                    {
                                        eff.if__4 = emitter.do__5[emitter.do__3];
                                        eff.do__8 = emitter.if__3[emitter.do__3];
                                        break;
                                    }
                                    eff.int_ += emitter.do__5[emitter.do__3];
                                    eff.if_ += emitter.if__3[emitter.do__3];
                                    break;
                                default:
                                    break;
                            }
                            emitter.case_ += do__5[3];
                            emitter.do__3 += do__5[3];
                            if (do__19(emitter.do__5) && try__2(emitter.do__3, emitter.do__5.length))
                            {
                                emitter.do__3 = (short) do__5[2];
                            }
                            // if_ acts as a spawn limit only when it differs from do__5[0]; an if_
                            // equal to do__5[0] never removes the emitter here.
                            if (int_(emitter.if_, do__5[0]) && try__2(emitter.case_, emitter.if_))
                            {
                                for__3.removeElement(emitter);
                            }
                            // Routing happens after the possible removal above, so an emitter's
                            // last effect is still queued. Values of if__2 outside 0 to 3 drop the
                            // effect. try__2 and if__5 are created on first use.
                            switch (emitter.if__2)
                            {
                                case 0:
                                    case__2.addElement(eff);
                                    // The result of do__27 replaces the Vector here.
                                    case__2 = do__27(case__2);
                                    break;
                                case 1:
                                    new_.addElement(eff);
                                    new_ = do__27(new_);
                                    break;
                                case 2:
                                    if (if__11(try__2)) {
                                        try__2 = new Vector();
                                    }
                                    try__2.addElement(eff);
                                    break;
                                case 3:
                                    if (if__11(if__5)) {
                                        if__5 = new Vector();
                                    }
                                    if__5.addElement(eff);
                                    break;
                                default:
                                    break;
                            }
                        }
                        emitter.byte_ += do__5[3];
                    }
                }
            }
            if (do__19(try__2)) {
                for (int i = do__5[2]; !try__2(i, try__2.size()); i++) {
                    ((m) try__2.elementAt(i)).do__3();
                }
            }
            if (do__19(if__5)) {
                for (int i = do__5[2]; !try__2(i, if__5.size()); i++) {
                    ((m) if__5.elementAt(i)).do__3();
                }
            }
            if (do__19(if__4) &&
                    int_(byte_, do__5[0]) &&
                    int__2(AngelChip.do__9.void_))
            {
                do__15.do__2 += do__5[3];
                if (try__2(do__15.do__2, do__5[30]))
                {
                    do__15.do__2 = do__5[2];
                }
            }
            // The increment happens before the comparison, so final_ wraps as soon as it reaches
            // the limit.
            if (try__2(final_ += do__5[3], do__5[8]))
            {
                final_ = do__5[2];
            }
        }
        catch (Exception e) {}
    }

    public static void do__13(Graphics graphics)
    {
        // Only the if__5 effects are drawn here.
        if (do__19(if__5)) {
            for (int i = do__5[2]; !try__2(i, if__5.size()); i++) {
                ((m) if__5.elementAt(i)).do__4(graphics);
            }
        }
    }

    /**
     * Builds per-cell data. tilesBackup copies do__7 first, so lookups during the pass (do__5(i,
     * tilesBackup), do__28) see the values from before the pass.
     */
    public static void for__2()
    {
        fF.do__7 = do__5[2] != 0;
        try_();
        if_(AngelChip.do__9);
        short[] tilesBackup = new short[do__7.length];
        if__6 = new short[do__7.length];
        // Counts occurrences of each offset j; Java zero-fills the array, so the first occurrence
        // reads 0.
        byte[] spriteIDs = new byte[do__5[31]];
        int spriteCount = do__5[2];
        for (int i = do__5[2]; !try__2(i, do__7.length); i++) {
            tilesBackup[i] = do__7[i];
        }
        for (int i = do__5[2]; !try__2(i, do__7.length); i++) {
            if (new_(do__7[i], do__9.do__3)) {
                do__7[i] = (short) do__5[99];
            } else if (new_(do__7[i], do__9.do__3 << do__5[3]))
            {
                do__7[i] = (short) do__5[100];
            }
            else
            {
                int j;
                // j is the raw value's offset above do__9.do__3 << do__5[3]. Listed offsets map to
                // fixed codes, and all other offsets go to the default case.
                switch (j = do__7[i] - (do__9.do__3 << do__5[3]))
                {
                    case 0:
                    {
                        do__7[i] = (short) do__5[76];
                        Y marker = new Y(do__5[158], do__11(i) + for__2 / do__5[4], if__5(i) + for__2 / do__5[4]);
                        new_.addElement(marker);
                        break;
                    }
                    case 2:
                        do__7[i] = (short) do__5[163];
                        break;
                    case 3:
                        do__7[i] = (short) do__5[164];
                        break;
                    case 12:
                        do__7[i] = (short) do__5[162];
                        break;
                    case 13:
                        do__7[i] = (short) do__5[165];
                        break;
                    case 14:
                        // The byte cast wraps spriteCount, so the value after 127 is -128.
                        if__9(i, (byte) spriteCount, do__5[2]);
                        spriteCount = (byte) (spriteCount + do__5[3]);
                        do__7[i] = (short) do__5[166];
                        // Cases 14 and 15 also rewrite tilesBackup, which becomes do__7 at the
                        // end.
                        tilesBackup[i] = (short) do__5[87];
                        break;
                    case 15:
                        tilesBackup[i] = (short) do__5[2];
                        do__7[i] = (short) do__5[167];
                        break;
                    default:
                        if__9(i, spriteIDs[j], do__5[2]);
                        if__6[i] = (byte) (j + do__5[36]);
                        do__7[i] = (short) do__5[101];
                        break;
                }
                // The checks short-circuit in order; spriteIDs[j] is read before it is incremented
                // below.
                if (int__2(j) && new__2(spriteIDs[j]) && new_(j - do__5[3], gk.do__17.length) &&
                        int_(gk.do__17[j - do__5[3]], do__5[0]))
                {
                    Y sprite = new Y(gk.do__17[j - do__5[3]], do__11(i) + do__5(i, tilesBackup),
                            if__5(i) + for__2 - do__5[6]);
                    new_.addElement(sprite);
                }
                // do__28 runs for every offset except do__5[14].
                if (int_(j, do__5[14])) {
                    do__28(i, tilesBackup);
                }
                spriteIDs[j] += do__5[3];
            }
        }
        fi.do__3 = do__5[2] != 0;
        AngelChip.do__9.for__2 = (byte) do__5[2];
        do__6(null, gk.do__10 + do__5[3], do__5[2] != 0);

        goto_ = gk.do__10;

        // From here do__7 holds the pre-pass copy; values written into do__7 during the loop were
        // visible only to calls made inside the loop.
        do__7 = tilesBackup;

        fi.do__9().if__3(gk.do__10 + do__5[3]);

        bu.if__5();
        break_ = do__5[0];
        case_ = do__5[0];
        int__3();
        fj.do__15().int__2(gk.do__10, do__5[0]);
    }
}
