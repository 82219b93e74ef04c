/*
 * Runs per-screen setup when a screen id is requested and builds message and choice dialogs.
 * do__3(screen) handles screens 3 and 8 to 12, but only while fD.do__12().do__5 is non-null, and
 * always records the new id in AngelChip.do__7 at the end, so during the switch that field still
 * holds the screen being left. Many checks compare shared fields with -1 as an unset value, and
 * several branches reset a field to -1 after using it. The dialog methods hand their text to bu,
 * dR or am, wrapping each choice of a list in an fH with its handler.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import main.AngelChip;

public final class l {
    /**
     * Values set by initConstants: index 0 is -1, 1 is 0, 2 is 1, 3 is 9, 4 is 57, 5 is 4, 6 is
     * 12, 7 is 24, 8 is 3, 9 is 51, 10 is 25, 11 is 21.
     */
    private static int[] constants;
    /**
     * Set true by do__9 and cleared by do__3(screen) when the screen being left is 9.
     */
    public static boolean do__3;

    static {
        initConstants();
    }

    private static boolean isDifferent(int a, int b) {
        return a != b;
    }

    public static void do__3(byte screen) {
        // AngelChip.do__7 still holds the previous screen here, since it is only updated at the
        // end.
        if (isEqual(AngelChip.do__7, constants[3])) {
            do__3 = constants[1] != 0;
        }
        // Debug trace of the requested id and gk.int__6 on standard output.
        System.out.println(new StringBuffer().append("doGetHandler: ").append(screen).append("    ").append(gk.int__6).toString());
        // With no current fD.do__12().do__5 no setup runs, yet the new id is still recorded below.
        if (isNotNull(fD.do__12().do__5)) {
            switch (screen) {
                case 3:
                    {
                        // Screen 3 calls bm.do__8, then gk.catch_ after gk.do__40().
                        bm.do__8();
                        gk.do__40();
                        "".length();
                        gk.catch_();
                        "".length();
                        if (((5 ^ 0x53 ^ (0x13 ^ 0x42)) & (40 + 107 - 84 + 68 ^ 70 + 62 - 41 + 41 ^ -" ".length())) > 0) {
                            return;
                        }
                        break;
                    }
                case 8:
                    {
                        // Screen 8 sets try__6 on gk.do__40() and calls ao.do__8, then handles
                        // only the first pending item: gk.int__3, else gk.int__6, else
                        // gk.do__40().throws_(). gk.int__3 is consumed and reset to -1, while
                        // gk.int__6 is left as it is.
                        gk.do__40().try__6 = constants[2] != 0;
                        ao.do__8();
                        if (isDifferent(gk.int__3, constants[0])) {
                            fP.do__17().this_(gk.int__3);
                            gk.int__3 = constants[0];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                        if (isDifferent(gk.int__6, constants[0])) {
                            // The value passed on is 57 plus gk.int__6; for example 2 gives 59.
                            bu.do__9.do__17(constants[4] + gk.int__6);
                            // fr is only created when bu.new__2 is set and fd.goto_ equals 57;
                            // screen 11 resets fd.goto_ to -1.
                            if (isNonZero(bu.new__2 ? 1 : 0) && isEqual(fd.goto_, constants[4])) {
                                (bu.do__29 = new fr()).do__7(gk.do__18);
                            }
                            AngelChip.do__9.int__5(constants[5]);
                            bu.if__5();
                            "".length();
                            if ((0x68 ^ 0x6c) < 0) {
                                return;
                            }
                            break;
                        }
                        gk.do__40().throws_();
                        bu.if__5();
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                case 9:
                    {
                        // Screen 9 acts only when fd.try_ is -1; otherwise it only sets fd.else_
                        // to -1.
                        fO.do__8();
                        if (isEqual(fd.try_, constants[0])) {
                            // With aG.do__11 set, the screen being left decides: 12 and 3 each
                            // pass gk.try__5 with -1 to fj.do__15().int__2, and 12 also sets
                            // fd.for__2 to 24 and fd.case_ to -1. Any other screen checks
                            // gk.int__6, then gk.if__2, and falls back to gk.do__40().final_().
                            if (isNonZero(aG.do__11 ? 1 : 0)) {
                                if (isEqual(AngelChip.do__7, constants[6])) {
                                    fd.for__2 = constants[7];
                                    fd.case_ = constants[0];
                                    fj.do__15().int__2(gk.try__5, constants[0]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    break;
                                }
                                if (isEqual(AngelChip.do__7, constants[8])) {
                                    bu.do__21.int__2();
                                    fj.do__15().int__2(gk.try__5, constants[0]);
                                    "".length();
                                    if (((55 + 12 - -67 + 119 ^ 147 + 62 - 63 + 30)
                                            & (0xaf ^ 0xb6 ^ (0x6c ^ 0x38) ^ -" ".length()))
                                            >= (0x29 ^ 0x1d ^ (0xb1 ^ 0x81))) {
                                        return;
                                    }
                                    break;
                                }
                                if (isDifferent(gk.int__6, constants[0])) {
                                    gk.do__40();
                                    "".length();
                                    gk.try__2();
                                    "".length();
                                    if (((0x73 ^ 0x31 ^ (0xec ^ 0x97)) & (0x24 ^ 0x50 ^ (0x8d ^ 0xc0) ^ -" ".length()))
                                            != 0) {
                                        return;
                                    }
                                    break;
                                }
                                if (isDifferent(gk.if__2, constants[0])) {
                                    bu.do__15();
                                    fj.do__15().int__2(gk.if__2, constants[0]);
                                    // Reset so the same gk.if__2 value is not passed on again on a
                                    // later visit.
                                    gk.if__2 = constants[0];
                                    "".length();
                                    if (((0x17 ^ 0x2c ^ (0x34 ^ 0x28))
                                            & (37 + 8 - -83 + 14 ^ 132 + 54 - 115 + 98 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                    break;
                                }
                                gk.do__40().final_();
                                "".length();
                                if (" ".length() == -" ".length()) {
                                    return;
                                }
                                break;
                            }
                            // Without aG.do__11 the path is bu.do__21.int__2,
                            // I.getInstance().do__4 and bu.if__5.
                            bu.do__21.int__2();
                            I.getInstance().do__4();
                            bu.if__5();
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                            break;
                        }
                        fd.else_ = constants[0];
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                        break;
                    }
                case 10:
                    {
                        // Screen 10 installs the shared M instance, created on first use, then
                        // takes one of three paths. A bt.do__9 of -1 configures eP.do__11() with
                        // byte 51 and ds.do__7, and a null dN.if__6 calls eP.do__11().int__3.
                        // Otherwise 25 and 0 go to fj.do__15().int__2 before dN is updated.
                        if (isNull(M.do__4)) {
                            M.do__4 = new M();
                        }
                        fD.do__12().do__5 = M.do__4;
                        if (isEqual(bt.do__9, constants[0])) {
                            by screenBuilder;
                            (screenBuilder = eP.do__11()).do__4((byte) constants[9]);
                            screenBuilder.do__6(ds.do__7);
                            screenBuilder.if__2();
                            "".length();
                            if (((0xb9 ^ 0xc1 ^ (0x46 ^ 0x70)) & (0x15 ^ 7 ^ (0x26 ^ 0x7a) ^ -" ".length()))
                                    > (0x6d ^ 0x67 ^ (0xb9 ^ 0xb7))) {
                                return;
                            }
                            break;
                        }
                        if (isNull(dN.if__6)) {
                            eP.do__11().int__3();
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                            break;
                        }
                        fj.do__15().int__2(constants[10], constants[1]);
                        dN.long_();
                        // if__7 receives false, since constants[1] is 0.
                        dN.do__43().if__7(AngelChip.do__9.new__3, constants[1] != 0);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                case 11:
                    // Screen 11 always clears fd.goto_ and passes 21 with 0 to fj.do__15().int__2;
                    // eL.do__11().case_(0) runs only when gk.for_ is not -1.
                    eG.do__8();
                    fd.goto_ = constants[0];
                    fj.do__15().int__2(constants[11], constants[1]);
                    if (isDifferent(gk.for_, constants[0])) {
                        bu.do__15();
                        eL.do__11().case_(constants[1]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    break;
                case 12:
                    {
                        // Screen 12 installs the aJ instance, created on first use, as
                        // fD.do__12().do__5, then calls bu.do__15 and configures fP.do__17() with
                        // byte 1.
                        if (isNull(aJ.do__2)) {
                            aJ.do__2 = new aJ();
                        }
                        fD.do__12().do__5 = aJ.do__2;
                        by screenBuilder = fP.do__17();
                        bu.do__15();
                        screenBuilder.do__4((byte) constants[2]);
                        screenBuilder.if__2();
                        break;
                    }
                default:
                    break;
            }
        }
        // Recorded even when do__5 was null or the id had no case.
        AngelChip.do__7 = screen;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void do__5(String message, boolean withHandler) {
        // withHandler picks bu.if__11 with a new fm handler; without it the message goes to
        // bu.new__4 alone.
        if (isNonZero(withHandler ? 1 : 0)) {
            bu.if__11(message, new fm());
            return;
        }
        bu.new__4(message);
    }

    public static void do__6(String message) {
        bu.new__4(message);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void do__8(byte target, byte mode, String message) {
        // Only mode 0 attaches an fa handler built from target; any other mode shows the message
        // alone and ignores target.
        if (isZero(mode)) {
            bu.do__10(message, new fa(target));
            return;
        }
        bu.new__4(message);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void do__9(String title, String text) {
        // Builds a two-choice list: the bK.bk choice carries an fg holding text and the bK.d
        // choice an eS. It passes false to bu.do__23.do__12 before showing the list under title,
        // and sets do__3, which leaving screen 9 clears again.
        fg handler = new fg(text);
        Vector vector;
        (vector = new Vector<>()).addElement(new fH(bK.bk, handler));
        vector.addElement(new fH(bK.d, new eS()));
        bu.do__23.do__12(constants[1] != 0);
        bu.if__15(title, vector);
        do__3 = constants[2] != 0;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -" ".length();
        constants[1] = (0x55 ^ 0x2c ^ (0xbc ^ 0x9f)) & (0xe4 ^ 0x88 ^ (0x57 ^ 0x61) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0xb0 ^ 0xb9;
        constants[4] = 0x72 ^ 0xc ^ (0xeb ^ 0xac);
        constants[5] = 0x2d ^ 0x29;
        constants[6] = 0xe9 ^ 0xa8 ^ (0x44 ^ 9);
        constants[7] = 141 + 111 - 242 + 168 ^ 159 + 133 - 226 + 104;
        constants[8] = "   ".length();
        constants[9] = 0x34 ^ 0x25 ^ (0x89 ^ 0xab);
        constants[10] = 0xa8 ^ 0xb1;
        constants[11] = 0x7b ^ 7 ^ (0x34 ^ 0x5d);
    }

    public static void do__10(int id, byte type, String[] labels, String title, String text, boolean[] checked) {
        // Any previous bu.do__7 is dropped and bu.if__5 runs before the list is built.
        if (isNotNull(bu.do__7)) {
            bu.do__7 = null;
        }
        bu.if__5();
        Vector vector = new Vector<>();
        int index = constants[1];
        "".length();
        if ((0x2a ^ 0x2f) <= 0) {
            return;
        }
        // labels must be non-null, and every label gets an ef holding its index, id and type:
        // labels A and B give ef(0, id, type) and ef(1, id, type).
        for (; !isAtLeast(index, labels.length); index++) {
            vector.addElement(new fH(labels[index], new ef(index, id, type)));
        }
        // A non-null title sends the list with text and checked to dR.do__6().do__11; without a
        // title only the list goes to am.do__13().do__12, with 0.
        if (isNotNull(title)) {
            dR.do__6().do__11(vector, id, title, text, checked);
            return;
        }
        am.do__13().do__12(vector, constants[1]);
    }

    public static void do__11() {
        ao.do__8();
        // ds.do__4 of -1 means eL.do__11().do__2 runs; any other value calls gk.do__40().throws_()
        // instead.
        if (isEqual(ds.do__4, constants[0])) {
            eL.do__11().do__2();
            "".length();
            if ((0x8c ^ 0x88) < 0) {
                return;
            }
        } else {
            gk.do__40().throws_();
        }
        eL.do__11().byte_(AngelChip.do__9.new__3);
        // The two ds tables are replaced by empty ones last, after eL has been given
        // AngelChip.do__9.new__3, so their earlier entries are discarded.
        ds.if__4 = new Hashtable<>();
        ds.for__3 = new Hashtable<>();
    }
}
