/*
 * Lazily created singleton that builds outgoing messages on top of by. Each method calls do__4
 * with a one-byte code, writes its fields through by's helpers or the do__2.do__4 stream, then
 * calls if__2. After a write exception, every method still calls if__2 but skips the remaining
 * fields. The sync-style calls then pass bK.ce to bu.int__4.
 */
package unnamed;

import java.io.IOException;

import main.AngelChip;

public final class eL extends by {

    private static eL instance;

    public final void try_(final int n) {
        // Sends only while AngelChip.do__7 is 9 or 11; otherwise the call does nothing.
        if (AngelChip.do__7 == 9 || AngelChip.do__7 == 11) {
            this.do__4((byte) 57);
            this.if_(n);
            this.if__2();
        }
    }

    public final void int_(final int int1) {
        this.do__4((byte) -69);
        this.do__5(int1);
        this.if__2();
    }

    public final void char_(final int n) {
        // bu.do__15 runs before the message is started.
        bu.do__15();
        this.do__4((byte) -65);
        this.do__5(n);
        this.if__2();
    }

    public final void case_(final int n) {
        this.do__4((byte) -67);
        this.if_(n);
        this.if__2();
    }

    public final void sendShortValue(final short n) {
        this.do__4((byte) -84);
        this.if_(n);
        this.if__2();
    }

    public final void do__14(final short[] array, final int n) {
        this.do__4((byte) -46);
        try {
            // Layout is n as a short, the element count as a short, each element as one byte, then
            // a closing zero short. writeByte keeps only the low 8 bits, so 300 is sent as 44.
            this.do__2.do__4.writeShort(n);
            this.do__2.do__4.writeShort(array.length);
            for (int i = 0; i < array.length; ++i) {
                this.do__2.do__4.writeByte(array[i]);
            }
            this.do__2.do__4.writeShort(0);
        }
        catch (Exception ex) {
            this.if__2();
            return;
        }
        this.if__2();
    }

    public final void do__2() {
        this.do__4((byte) -40);
        this.if__2();
    }

    public final void new_(final int n) {
        this.do__4((byte) -70);
        this.do__5(n);
        this.if__2();
    }

    public final void byte_(final int n) {
        this.do__4((byte) -104);
        this.do__5(n);
        this.if__2();
    }

    public final void sendShort(final short n) {
        this.do__4((byte) -80);
        // Uses by's for__2 writer, where sendShortValue uses if_ with a different code.
        this.for__2(n);
        this.if__2();
    }

    public final void do__12(final int n, final int n2) {
        this.do__4((byte) -24);
        try {
            this.do__2.do__4.writeShort(n);
            this.do__2.do__4.writeByte(n2);
        }
        catch (Exception ex) {
            this.if__2();
            return;
        }
        this.if__2();
    }

    public final void do__15(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.do__4((byte) -71);
        try {
            // One short followed by five single bytes; each int is cut to its low 8 bits.
            this.do__2.do__4.writeShort(n);
            this.do__2.do__4.writeByte(n2);
            this.do__2.do__4.writeByte(n3);
            this.do__2.do__4.writeByte(n4);
            this.do__2.do__4.writeByte(n5);
            this.do__2.do__4.writeByte(n6);
        }
        catch (IOException ex) {
            this.if__2();
            return;
        }
        this.if__2();
    }

    public final void sendSync() {
        this.do__4((byte) -16);
        this.if__2();
        // bu.int__4(bK.ce) runs only after if__2 has finished the message.
        bu.int__4(bK.ce);
    }

    public final void sendResync() {
        this.do__4((byte) -15);
        this.if__2();
        bu.int__4(bK.ce);
    }

    public final void sendShortAndSync(final short n) {
        this.do__4((byte) -14);
        this.for__2(n);
        this.if__2();
        bu.int__4(bK.ce);
    }

    public static eL do__11() {
        // Creates the instance on the first call and returns the same one afterwards.
        if (eL.instance == null) {
            eL.instance = new eL();
        }
        return eL.instance;
    }

    public final void do__13(final String s, final int int1, final int n) {
        this.do__4((byte) -75);
        try {
            // The mode byte comes first and decides whether an int follows the UTF string; only
            // mode 1 appends int1.
            this.do__2.do__4.writeByte(n);
            this.do__2.do__4.writeUTF(s);
            if (n == 1) {
                this.do__2.do__4.writeInt(int1);
            }
        }
        catch (IOException ex) {
        }
        this.if__2();
    }

    public final void sendRefresh() {
        this.do__4((byte) -41);
        this.if__2();
    }

    public final void sendItem(final bv bv) {
        this.do__4((byte) -66);
        try {
            this.do__2.do__4.writeShort(bv.if__3);
            // int_ and if_ are divided by 24 and sent as bytes, so 240 becomes 10, while 6144 or
            // more keeps only the low 8 bits of the quotient.
            this.do__2.do__4.writeByte(bv.int_ / 24);
            this.do__2.do__4.writeByte(bv.if_ / 24);
            this.do__2.do__4.writeByte(bv.do__7);
        }
        catch (Exception ex) {
            this.if__2();
            return;
        }
        this.if__2();
    }

    public final void sendResyncByte() {
        this.do__4((byte) -37);
        this.if__2();
        bu.int__4(bK.ce);
    }

    public final void sendGoto() {
        this.do__4((byte) -11);
        // The payload is fG.goto_ as read at the time of the call.
        this.do__5(fG.goto_);
        this.if__2();
    }

    public final void do__7(final bv bv) {
        // Prints bv.if__3 to standard output before the message is built.
        System.out.println(new StringBuffer("doBuyItemHouse; ").append(bv.if__3).toString());
        this.do__4((byte) -74);
        try {
            this.do__2.do__4.writeShort(bv.if__3);
            this.do__2.do__4.writeByte(bv.int_ / 24);
            this.do__2.do__4.writeByte(bv.if_ / 24);
            // Same layout as sendItem, except that the last byte is bv.char_ instead of bv.do__7.
            this.do__2.do__4.writeByte(bv.char_);
        }
        catch (IOException ex) {
            this.if__2();
            return;
        }
        this.if__2();
    }
}
