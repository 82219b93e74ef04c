/*
 * Canvas base that passes key and paint events to subclass hooks: presses go to do__3 and releases
 * to if__2, with keyCodes[0] reported as keyCodes[1], and painting goes to do__5. Releasing the
 * key held in fS.do__2 calls fS.do__4().do__2() instead of if__2. Repeats of that key, or of
 * keyCodes[2] when fS.do__2 is 0, call N.do__4().do__2().
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class j extends Canvas {
    private static int[] keyCodes;

    static {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isDifferent(int a, int b) {
        return a != b;
    }

    protected void do__3(int keyCode) {}

    protected void if__2(int keyCode) {}

    // keyCodes[0] is reported to subclasses as keyCodes[1]
    protected final void keyPressed(int keyCode) {
        if (isEqual(keyCode, keyCodes[0])) {
            keyCode = keyCodes[1];
        }
        do__3(keyCode);
    }

    protected final void paint(Graphics graphics) {
        do__5(graphics);
    }

    protected final void keyRepeated(int keyCode) {
        // Other repeated keys are dropped; no subclass hook ever sees a repeat.
        if (!isDifferent(keyCode, fS.do__2) || isZero(fS.do__2) && isEqual(keyCode, keyCodes[2])) {
            N.do__4().do__2();
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    protected abstract void do__5(Graphics p0);

    private static void initConstants() {
        keyCodes = new int[3];
        keyCodes[0] = -(0x86 ^ 0x8c);
        keyCodes[1] = -(92 + 37 - 124 + 139 ^ 32 + 116 - 126 + 128);
        keyCodes[2] = 0x11 ^ 0x32;
    }

    protected final void keyReleased(int keyCode) {
        // Checked before the remap, so this key never reaches if__2, though keyPressed still
        // passes it to do__3.
        if (isEqual(keyCode, fS.do__2)) {
            fS.do__4().do__2();
            return;
        }
        if (isEqual(keyCode, keyCodes[0])) {
            keyCode = keyCodes[1];
        }
        if__2(keyCode);
    }
}
