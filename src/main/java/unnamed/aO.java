/*
 * Runs a timed singleton screen built on ej. do__4 resets the tick counter to 0 and starts a cL
 * with delay 500. new__2 adds one to the counter on each call and runs one-off steps at fixed
 * ticks. do__3 paints the background and a centered image, and if__4 turns the inputs 50 and 51
 * into a choice. The static counter, the image do__7 and the shared aG.do__8 carry state between
 * these calls, and a nonzero aG.do__8 at the checked ticks tears the screen down instead of
 * running its loading step.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class aO extends ej {
    /**
     * Indexed table: 0 and 1 serve as false/true and zero, 51 and 52 as tick thresholds, 4 as a
     * slot index, 3 as a draw anchor and 20 as the counter's start.
     */
    private static int[] constants;
    public static Image do__7;
    /**
     * Ticks since do__4: the static block sets it to 20, do__4 resets it to 0, and every new__2
     * raises it by one at its end.
     */
    private static int counter;
    public static aO do__9;

    public static void do__10(final long delay, final boolean flag) {
        new cL(delay, flag).do__12();
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static aO do__12() {
        if (isNull(aO.do__9)) {
            return aO.do__9 = new aO();
        }
        return aO.do__9;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        (aO.constants = new int[8])[0] = 0;
        aO.constants[1] = 1;
        aO.constants[2] = 51;
        aO.constants[3] = 2;
        aO.constants[4] = 52;
        aO.constants[5] = 4;
        aO.constants[6] = 3;
        aO.constants[7] = 20;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean differs(final Object o, final Object o2) {
        return o != o2;
    }

    @Override
    public final void do__4() {
        // Clearing the counter before the superclass setup makes the tick steps in new__2 count
        // from 0.
        aG.do__11 = (aO.constants["".length()] != 0);
        aO.counter = aO.constants["".length()];
        // Only a pending aG.do__8 loads ej.byte__2 as the image, and otherwise do__7 keeps its
        // last value.
        if (isNonZero(aG.do__8)) {
            aO.do__7 = ej.byte__2;
        }
        super.do__4();
        cL.do__5 = 0L;
        do__10(500L, aO.constants[" ".length()] != 0);
    }

    /**
     * Stores the choice n in slot 4 of fw's do__6, then runs fw.if__7(0), fG's int__2 and do__4 in
     * that order, and drops the image.
     */
    private static void applySelection(final int n) {
        bu.do__15();
        fw.do__10().do__6[aO.constants[5]] = n;
        fw.do__10().if__7(aO.constants["".length()]);
        fG.do__18().int__2();
        fG.do__18().do__4();
        aO.do__7 = null;
    }

    @Override
    public final void new__2() {
        update: {
            // From tick 52 on, an aG.do__8 of exactly 2 tears the screen down, while an aG.do__8
            // of 0 runs the loading step.
            if (aO.counter > aO.constants[2]) {
                if (isNonZero(aG.do__8)) {
                    if (aG.do__8 == aO.constants[3]) {
                        gk.do__40().do__4();
                        aO.do__7 = null;
                        // Clearing aG.do__8 makes this teardown happen once.
                        aG.do__8 = aO.constants["".length()];
                        bu.do__21.new__2();
                        "".length();
                        if ((0x15 ^ 0x11) <= 0) {
                            return;
                        }
                        // Leaves the labeled block so the counter still advances.
                        break update;
                    }
                }
                else if (aO.counter == aO.constants[4]) {
                    fG.do__18().try__2();
                    fw.do__10().if__2();
                    fS.do__4();
                    // fw.if__2 sets fG.for__3 when it finds the settings the first pass keeps, so
                    // later starts take the else branch and skip the avatarSV step.
                    if (isZero(fG.for__3 ? 1 : 0)) {
                        // Setting the flag first keeps this branch from running again; it then
                        // shows "avatarSV" and applies choice 0.
                        fG.for__3 = (aO.constants[1] != 0);
                        ds.do__7("avatarSV");
                        ds.int__2();
                        applySelection(aO.constants["".length()]);
                        "".length();
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                        break update;
                    }
                    else {
                        ds.int__2();
                        fG.do__18().int__2();
                        // This is a reference comparison, so fG.do__4 runs only when gT.do__15()
                        // returns a different object than bu.do__18.
                        if (differs(gT.do__15(), bu.do__18)) {
                            fG.do__18().do__4();
                        }
                        aO.do__7 = null;
                        "".length();
                        if (-(0x7 ^ 0x3) >= 0) {
                            return;
                        }
                        break update;
                    }
                }
            }
            else if (isNonZero(aG.do__8) && isZero(aO.counter)) {
                gk.do__40().do__4();
                aO.do__7 = null;
                aG.do__8 = aO.constants["".length()];
                bu.do__21.new__2();
            }
        }
        ++aO.counter;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    @Override
    public final void if__4(final int n, final int n2) {
        // Input 50 selects 0 and 51 selects 1, and other values of n are ignored.
        if (n == 50) {
            applySelection(aO.constants["".length()]);
            return;
        }
        if (n == 51) {
            applySelection(aO.constants[" ".length()]);
        }
    }

    @Override
    public final void do__3(final Graphics graphics) {
        t.do__10(aO.constants["".length()], aO.constants["".length()], bu.goto__2, bu.do__17.getHeight(), aO.constants["".length()], graphics);
        // The image appears from tick 2, centered with anchor 3 on half of bu.goto__2 and
        // bu.long__2; for example, 240 and 320 center it at (120, 160).
        if (isGreater(aO.counter, aO.constants[" ".length()]) && isNotNull(aO.do__7)) {
            graphics.drawImage(aO.do__7, bu.goto__2 >> aO.constants[" ".length()], bu.long__2 >> aO.constants[" ".length()], aO.constants[6]);
        }
    }

    static {
        initConstants();
        aO.counter = aO.constants[7];
    }
}
