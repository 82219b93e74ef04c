/*
 * Writes typed values into the stream of a bd holder created by do__4, then in if__2 hands the
 * holder to the pool from aa.do__10() and closes its streams. do__4 must be called before any
 * write, because every write goes through do__2.
 */
package unnamed;

import java.io.IOException;

public class by {

    private bB pool;
    protected bd do__2;

    public by() {
        this.pool = aa.do__10();
    }

    public final void do__4(byte type) {
        this.do__2 = new bd(type);
    }

    /**
     * Write errors are printed rather than thrown, so the caller is not told a write failed; the
     * other write methods behave the same.
     */
    protected final void do__5(int value) {
        try {
            this.do__2.do__4.writeInt(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected final void if_(int value) {
        try {
            this.do__2.do__4.writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The pool receives the holder before its streams are closed, and a failure while closing is
     * ignored.
     */
    public final void if__2() {
        this.pool.do__2(this.do__2);
        bd holder = this.do__2;
        try {
            if (isNotNull(holder.do__3)) {
                holder.do__3.close();
            }
            if (!isNotNull(holder.do__4)) return;
            holder.do__4.close();
        } catch (IOException e) {
            "".length();
        }
    }

    public final void do__6(String value) {
        try {
            this.do__2.do__4.writeUTF(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    protected final void for__2(int value) {
        try {
            this.do__2.do__4.writeShort(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
