/*
 * Singleton text-entry screen built on dB that wraps an eU input field laid out from bu screen
 * sizes. Keys reach the field through if_ only while the static do__4 flag is set. do__12 feeds in
 * a first key, and if that leaves text it stores a gh callback and raises the flag. if__4 action 1
 * hands the text to the callback and clears the entry, while int_ and if__4 action 0 cancel it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class cM extends dB {
    public eU do__5;
    private long lastInput;
    public gh do__7;
    public static cM do__8;
    public static boolean do__4;
    private static int[] CONSTANTS;

    static {
        initConstants();
    }

    /**
     * Lazily creates the shared screen on the first call and returns the same object afterwards.
     */
    public static cM do__13() {
        if (isNull(cM.do__8)) {
            return cM.do__8 = new cM();
        }
        return cM.do__8;
    }

    protected cM() {
        this.int_ = new fH(bK.d, cM.CONSTANTS[0]);
        this.new__3 = new fH(bK.char_, cM.CONSTANTS[1]);
        this.do__5 = new eU();
        this.do__5.do__11 = (cM.CONSTANTS[0] != 0);
        this.do__5.do__5(cM.CONSTANTS[1] != 0);
        this.if__2();
        // if__2 has just set new__2 to bu.goto__2 - 10, so this evaluates to 10 / 2 = 5.
        this.do__5.long_ = (bu.goto__2 - this.do__5.new__2) / cM.CONSTANTS[3];
        this.do__5.do__7();
        this.try__2 = this.do__5.do__13();
    }

    public final void for__3() {
        this.do__5.for__4();
        // When X.do__2 is 1 or 2, the field text is replaced by X.do__7 applied to the current
        // text.
        if (!notEqual(X.do__2, cM.CONSTANTS[1]) || equalInt(X.do__2, cM.CONSTANTS[3])) {
            this.do__5.do__14(X.do__7(this.do__5.do__11()));
        }

        // With aG.do__11 on and bu.else__2 nonzero, bu.do__21 handles the two fH entries and
        // try__2 in place of dB's own update.
        if (nonZero(aG.do__11 ? 1 : 0)) {
            if (nonZero(bu.else__2)) {
                bu.do__21.do__9(this.int_, this.new__3, this.try__2);
                return;
            }
        }
        super.for__3();
    }

    public final void do__3(final Graphics graphics) {
        if (nonZero(aG.do__11 ? 1 : 0)) {
            aG.do__12(graphics, this.int_, this.new__3, this.try__2);
        } else {
            super.do__3(graphics);
        }
        // The input field is painted last, on top of whatever either branch drew.
        this.do__5.do__3(graphics);
    }

    public final void if__2() {
        // Field width is bu.case_ minus bu.try_, the field's own try_ and a margin of 5. It loses
        // a further 2*dB.this_ when aG.do__11 is on. The field sits 10 above bu.goto__2.
        this.do__5.char_ = bu.case_ - bu.try_ - this.do__5.try_ - cM.CONSTANTS[4];
        if (nonZero(aG.do__11 ? 1 : 0)) {
            this.do__5.char_ -= cM.CONSTANTS[3] * dB.this_;
        }
        this.do__5.new__2 = bu.goto__2 - cM.CONSTANTS[5];
    }

    public final void if_(final int key) {
        // Keys are dropped unless do__12 started an entry that has not yet been submitted or
        // cancelled.
        if (nonZero(cM.do__4 ? 1 : 0)) {
            this.do__5.do__4(key);
            return;
        }
    }

    public final void if__4(final int action, final int param) {
        switch (action) {
            case 0: {
                this.do__5.do__14("");
                cM.do__4 = (cM.CONSTANTS[0] != 0);
                this.do__5.do__5(cM.CONSTANTS[1] != 0);
                break;
            }
            case 1: {
                final long currentTimeMillis;
                // ignore a repeated submit within two seconds
                if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.lastInput, 2000L))) {
                    return;
                }
                // Without a callback, nothing is cleared and lastInput is not updated, so the text
                // stays for another try.
                if (notNull(this.do__7)) {
                    this.do__7.for_(this.do__5.do__11());
                    this.do__5.do__14("");
                    cM.do__4 = (cM.CONSTANTS[0] != 0);
                    this.do__5.do__5(cM.CONSTANTS[1] != 0);
                    this.lastInput = currentTimeMillis;
                    break;
                }
                break;
            }
        }
    }

    public final void int_() {
        this.do__5.do__14("");
        cM.do__4 = (cM.CONSTANTS[0] != 0);
        this.do__5.do__5(cM.CONSTANTS[1] != 0);
        if (nonZero(aG.do__11 ? 1 : 0)) {
            if (nonZero(fw.if__3 ? 1 : 0)) {
                fw.if__3 = (cM.CONSTANTS[0] != 0);
                // Only when aG.do__11 and fw.if__3 are both set does cancelling also clear
                // fw.if__3, zero entry 4 of fw.do__10().do__6 and run bu.do__17.for__3.
                fw.do__10().do__6[cM.CONSTANTS[2]] = cM.CONSTANTS[0];
                bu.do__17.for__3();
            }
        }
    }

    public final void do__12(final int key, final gh callback) {
        // The whole call is ignored while bu.do__22 is set. The callback and flag are taken only
        // if the key left nonempty text, but the layout is recomputed either way.
        if (isNull(bu.do__22)) {
            this.do__5.do__4(key);
            if (isZero(this.do__5.do__11().equals("") ? 1 : 0)) {
                this.do__7 = callback;
                cM.do__4 = (cM.CONSTANTS[1] != 0);
            }
            this.if__2();
        }
    }

    private static void initConstants() {
        (cM.CONSTANTS = new int[6])[0] = 0;
        cM.CONSTANTS[1] = 1;
        cM.CONSTANTS[2] = 4;
        cM.CONSTANTS[3] = 2;
        cM.CONSTANTS[4] = 5;
        cM.CONSTANTS[5] = 10;
        cM.do__4 = (cM.CONSTANTS[0] != 0);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static int compareLong(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    private static boolean equalInt(final int value, final int other) {
        return value == other;
    }

    private static boolean nonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }
}
