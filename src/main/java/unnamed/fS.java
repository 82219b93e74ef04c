package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The tap key: releasing the key whose code is do__2 taps the screen at a point set in the form
 * N (j.keyReleased). A key code of 0 means no key is set; holding '#' then opens the form
 * (j.keyRepeated). The setting is kept in the record store "fS".
 */
public final class fS {

    /** Code of the tap key, 0 for none. */
    public static int do__2;

    private static fS instance;
    private static final String STORE = "fS";

    /** Where the tap lands. */
    int x;
    int y;

    public static fS do__4() {
        if (instance == null) {
            instance = new fS();
            instance.load();
        }
        return instance;
    }

    private fS() {
    }

    /** Taps at the point: the canvas sees a press there on its next frame. */
    public final void do__2() {
        // The canvas sees the point and the flag as a press at its next frame.
        bu.if_ = this.x;
        bu.char__2 = this.y;
        bu.for__3 = true;
    }

    /** Takes the key and point from the form and keeps them. */
    final void set(int keyCode, int x, int y) {
        // The new key and point take effect at once, even when the save below fails.
        do__2 = keyCode;
        this.x = x;
        this.y = y;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The record is three ints (key, x, y), 12 bytes in all; load reads them back in the
            // same order.
            out.writeInt(keyCode);
            out.writeInt(x);
            out.writeInt(y);
            out.close();
            he.do__8(STORE, bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void load() {
        byte[] data = he.do__13(STORE);
        // Without a record the key stays 0 (no tap key) and the point stays at (0, 0).
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            do__2 = in.readInt();
            this.x = in.readInt();
            this.y = in.readInt();
            in.close();
        } catch (Exception e) {
            // A short or unreadable record turns the key off; x and y may already hold values read
            // before the failure.
            do__2 = 0;
        }
    }
}
