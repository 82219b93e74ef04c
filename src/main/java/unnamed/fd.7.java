package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * for__2 divides press coordinates into grid cells in several cases, so it must not be zero when
 * such a press arrives, or an ArithmeticException is thrown.
 */
public final class fd
{
    public static int do__4;
    private static int[] do__5;
    public static int if_;
    private bg for_;
    public static int for__2;
    public static int int_;
    public static Image do__11;
    public static Vector new_;
    public static int new__2;
    public static Vector try__2;
    public static int case_;
    public static Image if__7;
    public static int else_;
    public static int goto_;
    public static Vector char__2;
    private static fF do__16;

    /** Dispatches a press at the given screen position to the action it hits. */
    public static boolean if__10(int x, int y)
    {
        // Every handled case ends at the final return with do__5[3] != 0. The guard and the
        // default case return do__5[2] != 0 instead, and case 54 returns whatever Q reports.
        int code = do__8(x, y);
        // This check runs before the switch, so when it holds, no case runs at all, including the
        // delegation in case 54.
        if (do__19(bu.do__29) && !byte__3(fr.do__10(code) ? 1 : 0) || for_(code, do__5[81])) {
            return do__5[2] != 0;
        }
        switch (code) {
            case -1: {
                gk.do__40();
                gk.switch_();
                if (for_(goto_, do__5[22])) {
                    dN.do__43();
                }
                // When this holds, the break skips the import_() call on gk.do__40().
                if (do__19(do__11)) {
                    do__16.do__6((byte) do__5[0]);
                    break;
                }
                gk.do__40().import_();
                break;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18: {
                gk.do__40();
                gk.switch_();
                fj.do__15().int__2(code, do__5[0]);
                break;
            }
            case 9: {
                else_();
                break;
            }
            case 10: {
                bu.do__15();
                gk.do__40();
                gk.switch_();
                case_ = do__5[0];
                fj.do__15().int__2(do__5[30], do__5[0]);
                break;
            }
            case 12: {
                else_();
                break;
            }
            case 17: {
                else_();
                break;
            }
            case 19: {
                bu.do__15();
                gk.do__40();
                gk.switch_();
                case_ = do__5[0];
                fj.do__15().int__2(do__5[19], do__5[0]);
                break;
            }
            case 20: {
                fP.do__17().if__4((short) do__5[2]);
                bu.do__15();
                break;
            }
            case 21: {
                gB.do__35().case_();
                break;
            }
            case 23: {
                fP.do__17().else_(do__5[43]);
                bu.do__15();
                break;
            }
            case 24: {
                // The first branch breaks early, so bu.do__15() is only called on the other path.
                if (do__19(dN.byte__6) && !int_(dN.byte__5, AngelChip.do__9.new__3)) {
                    dN.do__43().do__10(dN.byte__5, dN.byte__6, dN.new__7, dN.if_, dN.int__8, dN.do__21, dN.new__6);
                    break;
                }
                bu.do__15();
                dN.do__43().if__7(AngelChip.do__9.new__3, do__5[3] != 0);
                break;
            }
            case 25: {
                dN.do__43().else_();
                break;
            }
            case 27:
            case 56: {
                if (int_(goto_, do__5[18]) && int_(goto_, do__5[38]) && int_(goto_, do__5[37])) {
                    gk.do__40().double_();
                }
                break;
            }
            case 28: {
                dN.do__43();
                dN.if__5();
                break;
            }
            case 29: {
                bu.do__15();
                fj.do__15().if__7(gk.do__10);
                break;
            }
            case 52: {
                dN.do__43();
                dN.try_();
                break;
            }
            case 53: {
                dN.do__43();
                dN.int_();
                break;
            }
            case 54: {
                return Q.do__12().do__18(x, y);
            }
            case 55: {
                bu.do__15();
                final by screen = fP.do__17();
                screen.do__4((byte) do__5[82]);
                screen.if__2();
                break;
            }
            case 57: {
                gk.do__40();
                gk.switch_();
                gk.do__40();
                gk.do__12((byte) do__5[3]);
                break;
            }
            case 58: {
                gk.do__40();
                gk.do__12((byte) do__5[4]);
                break;
            }
            case 59: {
                gk.do__40();
                gk.do__12((byte) do__5[5]);
                break;
            }
            case 62: {
                gk.do__40();
                gk.switch_();
                gk.do__40();
                gk.do__12((byte) do__5[8]);
                break;
            }
            case 63: {
                gk.do__40();
                gk.do__12((byte) do__5[9]);
                break;
            }
            case 64: {
                gk.do__40();
                gk.do__12((byte) do__5[10]);
                break;
            }
            case 68:
            case 69:
            case 70: {
                gk.do__40();
                // Codes 68, 69 and 70 map to three consecutive values offset by do__5[70].
                gk.byte__2(code - do__5[70]);
                break;
            }
            case 71: {
                bu.do__15();
                fP.do__17().for__3((byte) do__5[0]);
                break;
            }
            case 78: {
                gk.do__40();
                gk.do__54(bK.aB, do__5[7]);
                break;
            }
            case 83: {
                // Integer division floors to a cell index. With for__2 = 16, x = 40 gives column
                // 2, and x = 47 also gives 2.
                final int column = x / for__2;
                final int row = y / for__2;
                final int targetColumn = column;
                if (do__19(ds.new_)) {
                    // The scan stops at the first matching item, so when several items share a
                    // cell, only the earliest entry in ds.new_ opens a menu. Elements are cast to
                    // en and fo, so any other type in these vectors throws ClassCastException.
                    for (int entryIndex = do__5[2]; !try__2(entryIndex, ds.new_.size()); entryIndex++) {
                        final en entry = (en) ds.new_.elementAt(entryIndex);
                        for (int itemIndex = do__5[2]; !try__2(itemIndex, entry.do__3.size()); itemIndex++) {
                            final fo item = (fo) entry.do__3.elementAt(itemIndex);
                            // an item on the pressed cell that is within reach opens its action menu
                            if (for_(item.if_, targetColumn) && for_(item.for_, row)
                                    && for_(goto_ + do__5[3], item.do__2)) {
                                final Vector actions = new Vector<>();
                                actions.addElement(new fH(bK.bk, new cs(entry)));
                                actions.addElement(new fH(bK.d, new cu()));
                                bu.if__15(entry.for_, actions);
                                return do__5[3] != 0;
                            }
                        }
                    }
                }
                break;
            }
            case 84: {
                dN.do__43();
                dN.do__38((byte) do__5[4]);
                break;
            }
            case 85: {
                dN.do__43();
                dN.do__38((byte) do__5[5]);
                break;
            }
            case 86: {
                // Both cells come from the same if__7 mapping, so their difference is an offset in
                // one unit. Case 87 uses the same scheme with a different origin.
                final int cell = if__7(x, y);
                final int originCell = if__7(fc.do__11.if_, fc.do__11.for_);
                dN.do__43();
                dN.do__15(do__5[4], cell - originCell, dN.case__6);
                break;
            }
            case 87: {
                final int cell = if__7(x, y);
                final int originCell = if__7(gR.do__13.if_, gR.do__13.for_);
                dN.do__43();
                dN.do__15(do__5[3], cell - originCell, dN.int__5);
                break;
            }
            case 89: {
                // mode always gets one of three values: do__5[4] or do__5[5] when the outer test
                // holds, and do__5[3] otherwise.
                int mode;
                if (int_(goto_, do__5[37]) && !for_(goto_, do__5[38])) {
                    if (for_(goto_, do__5[13])) {
                        mode = do__5[4];
                    }
                    else {
                        mode = do__5[5];
                    }
                }
                else {
                    mode = do__5[3];
                }
                fP.do__17().char_(mode);
                bu.do__15();
                break;
            }
            case 93: {
                gk.do__40();
                gk.do__54(bK.aB, do__5[6]);
                break;
            }
            case 94: {
                fP.do__17().char_(do__5[6]);
                bu.do__15();
                break;
            }
            case 95: {
                bu.do__15();
                // Both fields are set before the eP call so that the call runs with the current
                // position already stored. Case 96 repeats this before do__2.
                dN.char__3 = AngelChip.do__9.int_;
                dN.try__5 = AngelChip.do__9.if_;
                eP.do__11().case__2(do__5[2], do__5[2]);
                break;
            }
            case 96: {
                bu.do__15();
                dN.char__3 = AngelChip.do__9.int_;
                dN.try__5 = AngelChip.do__9.if_;
                eP.do__11().do__2(do__5[2], do__5[2]);
                break;
            }
            case 97: {
                dN.do__43();
                dN.goto_();
                break;
            }
            case 98: {
                dN.do__43().case_();
                break;
            }
            case 100: {
                gk.do__40();
                gk.case__2(do__5[7]);
                break;
            }
            case 101: {
                gk.do__40();
                gk.case__2(do__5[8]);
                break;
            }
            case 103: {
                gk.do__40();
                gk.case__2(do__5[5]);
                break;
            }
            case 104: {
                gk.do__40();
                gk.case__2(do__5[6]);
                break;
            }
            case 107: {
                bu.do__15();
                gk.try__5 = goto_;
                fP.do__17().else_(do__5[12]);
                break;
            }
            case 108:
            case 109: {
                // The position is saved into do__4 and new__2 before the screen change that
                // follows.
                do__4 = AngelChip.do__9.int_;
                new__2 = AngelChip.do__9.if_;
                bu.do__15();
                gk.if__4 = (byte) do__5[3];
                fP.do__17().if__4((short) do__5[6]);
                break;
            }
            case 110: {
                bu.do__15();
                eL.do__11().new_(AngelChip.do__9.new__3);
                break;
            }
            case 111: {
                bu.do__15();
                final by screen = fP.do__17();
                screen.do__4((byte) do__5[83]);
                screen.if__2();
                break;
            }
            case 112: {
                if (int_(AngelChip.do__9.for__2, do__5[14])) {
                    // new_ compares centerX with AngelChip.do__9.int_ before do__9(...) is called,
                    // so it sees the position as it stood before this press.
                    gB.do__35().for__2 = AngelChip.do__9.if_;
                    // snap the press to the middle of its grid cell
                    final int centerX = x / for__2 * for__2 + for__2 / do__5[4] + do__5[3];
                    // if__2 lands exactly one cell (for__2) to one side of centerX. For x = 40 and
                    // for__2 = 16, centerX starts from the cell start 32 plus for__2 / do__5[4] +
                    // do__5[3], and if__2 is that value plus or minus 16.
                    if (new_(centerX, AngelChip.do__9.int_)) {
                        gB.do__35().if__2 = centerX + for__2;
                    }
                    else {
                        gB.do__35().if__2 = centerX - for__2;
                    }
                    // gk.do__16 runs after this call, so it reads the four fields as do__9 leaves
                    // them.
                    AngelChip.do__9.do__9(centerX, y / for__2 * for__2 + do__5[7]);
                    gk.do__40();
                    gk.do__16(AngelChip.do__9.int_, AngelChip.do__9.if_, AngelChip.do__9.int__3,
                            AngelChip.do__9.goto__3);
                    AngelChip.do__9.if__9((byte) do__5[14]);
                    eL.do__11().try_(do__5[14]);
                }
                break;
            }
            default: {
                // Codes that pass both tests are stored in if_. The offset from do__5[36] is then
                // narrowed to short, which wraps if it falls outside the short range.
                if (try__2(code, do__5[36]) && char__2(code)) {
                    bu.do__15();
                    if_ = code;
                    fP.do__17().if__4((short) (code - do__5[36]));
                    break;
                }
                // The boolean fields pass through ? 1 : 0 because these helpers take int
                // arguments.
                if (new__2(AngelChip.do__9.do__5 ? 1 : 0) && new__2(y / for__2) && for_(code, do__5[84])) {
                    if (byte__3(gk.if__3 ? 1 : 0)) {
                        AngelChip.do__9.do__5 = do__5[3] != 0;
                    }
                    else {
                        final by screen = fj.do__15();
                        if (new__2(gk.byte__5 ? 1 : 0)) {
                            gk.byte__5 = do__5[3] != 0;
                            screen.do__4((byte) do__5[73]);
                            screen.if__2();
                        }
                    }
                }
                // An unmatched code gives the same result as the guard before the switch, even
                // when the branch above changed state.
                return do__5[2] != 0;
            }
        }
        return do__5[3] != 0;
    }
}
