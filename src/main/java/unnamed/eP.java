/*
 * Builds outgoing messages for one shared sender. Each public method opens a frame with do__4 and
 * a byte from the opcodes table, writes its arguments in a fixed order, then closes the frame with
 * if__2. Arguments go either straight to the stream do__2.do__4 (writeInt, writeByte, writeShort)
 * or through the inherited helpers if_, do__5 and for__2. A few methods also call into bu before
 * opening or after closing the frame. The opcodes table is filled by the static block, so it is
 * ready before any instance or method is used.
 */
package unnamed;

import java.io.IOException;

public final class eP extends by {

    private static eP instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static eP do__11() {
        if (isNull(instance)) {
            instance = new eP();
        }
        return instance;
    }

    private static boolean isNull(Object o) { return o == null; }

    /**
     * Each send method reads one entry as its message code, and the (byte) cast keeps only the low
     * eight bits.
     */
    private static int[] opcodes;

    static {
        initOpcodes();
    }

    /**
     * Fills all 29 entries. Entry 18 doubles as the stage value that makes the stage senders
     * append a second value, and entry 28 is the fixed payload of do__12.
     */
    private static void initOpcodes() {
        opcodes = new int[29];
        opcodes[0]  = 0x2a ^ 0x1c;
        opcodes[1]  = 0x60 ^ 0x4e ^ (0x21 ^ 0x38);
        opcodes[2]  = 0x97 ^ 0xaf;
        opcodes[3]  = 0x60 ^ 6 ^ (0x6e ^ 0x34);
        opcodes[4]  = 0x2b ^ 0x70 ^ (1 ^ 0x67);
        opcodes[5]  = 0xab ^ 0x95;
        opcodes[6]  = 0x85 ^ 0xba;
        opcodes[7]  = 0x25 ^ 0x65;
        opcodes[8]  = 0x87 ^ 0xc6;
        opcodes[9]  = 0x92 ^ 0x8d ^ (0xd9 ^ 0x84);
        opcodes[10] = 0x37 ^ 0x71;
        opcodes[11] = " ".length() ^ (0xdc ^ 0x98);
        opcodes[12] = 0x12 ^ 0x33 ^ (0x3a ^ 0x51);
        opcodes[13] = 0xdf ^ 0x8e ^ (0xa6 ^ 0xbe);
        opcodes[14] = 0x2d ^ 0x6a;
        opcodes[15] = 7 + 86 - -99 + 25 ^ 118 + 99 - 192 + 120;
        opcodes[16] = 0x18 ^ 0x53;
        opcodes[17] = 0x12 ^ 4 ^ (0x23 ^ 0x65);
        opcodes[18] = " ".length();
        opcodes[19] = 142 + 148 - 235 + 172 ^ 166 + 139 - 168 + 41;
        opcodes[20] = 0x8d ^ 0xa7 ^ (0x45 ^ 0x3d);
        opcodes[21] = 0xe3 ^ 0xb5 ^ "  ".length();
        opcodes[22] = 0x6e ^ 0x38;
        opcodes[23] = 0x21 ^ 0x6d ^ (0xae ^ 0xb8);
        opcodes[24] = 0x5c ^ 2;
        opcodes[25] = 0x63 ^ 4 ^ (0x86 ^ 0xba);
        opcodes[26] = 0x1c ^ 0x59 ^ (0x45 ^ 0x5d);
        opcodes[27] = 74 + 37 - -23 + 87 ^ 143 + 47 - 74 + 73;
        opcodes[28] = (118 + 110 - 221 + 150 ^ 91 + 165 - 162 + 83)
                & (73 + 72 - 130 + 174 ^ 127 + 126 - 193 + 85 ^ -" ".length());
    }


    private static boolean isEqual(int a, int b) { return a == b; }

    /**
     * Payload order is int, byte, short. writeByte keeps only the low 8 bits of byteVal, and
     * writeShort the low 16 of shortVal.
     */
    public final void do__8(int intVal, int byteVal, int shortVal) {
        do__4((byte) opcodes[8]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
            do__2.do__4.writeShort(shortVal);
        } catch (java.io.IOException e) { }
        // Also runs after a write threw an IOException, so the frame opened above is closed in
        // that case too.
        if__2();
    }

    public final void do__7(int intVal, byte byteVal) {
        // Same int-then-byte layout as for__4, but under another code, and any Exception from the
        // writes is caught.
        do__4((byte) opcodes[13]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (java.lang.Exception e) { }
        if__2();
    }

    public final void try_(int value) {
        do__4((byte) opcodes[22]);
        if_(value);
        if__2();
    }

    public final void byte_(int value) {
        do__4((byte) opcodes[11]);
        do__5(value);
        if__2();
    }

    public final void for__4(int intVal, int byteVal) {
        do__4((byte) opcodes[9]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (IOException e) { }
        if__2();
    }

    public final void int_(int id) {
        do__4((byte) opcodes[4]);
        do__5(id);
        if__2();
    }

    /**
     * After the frame closes, bu.int__4(bK.Y) is called; sendEmpty and sendEmpty3 end the same
     * way.
     */
    public final void sendShort(short shortVal) {
        do__4((byte) opcodes[0]);
        for__2(shortVal);
        if__2();
        bu.int__4(bK.Y);
    }

    /**
     * Sends the constant opcodes[28] instead of a caller value.
     */
    public final void do__12() {
        do__4((byte) opcodes[27]);
        if_(opcodes[28]);
        if__2();
    }

    public final void do__15(gg item, int byteVal) {
        // Runs before the frame opens. The payload is item's for__2 field, then byteVal, each as
        // one byte.
        bu.if__5();
        do__4((byte) opcodes[14]);
        try {
            do__2.do__4.writeByte(item.for__2);
            do__2.do__4.writeByte(byteVal);
        } catch (Exception e) { }
        if__2();
    }

    /**
     * With stage 1 (opcodes[18]) subId follows; any other stage is sent alone. For example, stage
     * 2 writes one value and stage 1 writes two.
     */
    public final void byte__2(int stage, int subId) {
        do__4((byte) opcodes[23]);
        if_(stage);
        if (isEqual(stage, opcodes[18])) {
            if_(subId);
        }
        if__2();
    }

    public final void sendEmpty() {
        do__4((byte) opcodes[2]);
        if__2();
        bu.int__4(bK.Y);
    }

    public final void do__10(short shortVal, byte b1, int intVal) {
        do__4((byte) opcodes[5]);
        try {
            do__2.do__4.writeShort(shortVal);
            do__2.do__4.writeByte(b1);
            // intVal is written with writeByte, so only its low 8 bits are sent.
            do__2.do__4.writeByte(intVal);
        } catch (IOException e) { }
        if__2();
        // Unlike do__15, bu.if__5 runs only after the frame has closed.
        bu.if__5();
    }

    public final void case_(int value) {
        do__4((byte) opcodes[21]);
        if_(value);
        if__2();
    }

    public final void int__3() {
        do__4((byte) opcodes[3]);
        if__2();
    }

    public final void sendEmpty3() {
        do__4((byte) opcodes[1]);
        if__2();
        bu.int__4(bK.Y);
    }

    /**
     * try__2, new__2, int__2, char_ and for__4 share this int-then-byte layout and differ only in
     * their code.
     */
    public final void try__2(int intVal, int byteVal) {
        do__4((byte) opcodes[10]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (java.lang.Exception e) { }
        if__2();
    }

    /**
     * Same layout as byte__2 under a different opcode: substage follows only when stage is 1.
     */
    public final void do__2(int stage, int substage) {
        do__4((byte) opcodes[19]);
        if_(stage);
        if (isEqual(stage, opcodes[18])) {
            if_(substage);
        }
        if__2();
    }


    public final void new__2(int intVal, int byteVal) {
        do__4((byte) opcodes[15]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (Exception e) { }
        if__2();
    }

    /**
     * bu.do__15 runs before the frame opens, unlike for__3.
     */
    public final void if__4(short shortVal) {
        bu.do__15();
        do__4((byte) opcodes[25]);
        for__2(shortVal);
        if__2();
    }

    public final void for__3(short shortVal) {
        do__4((byte) opcodes[6]);
        for__2(shortVal);
        if__2();
    }

    public final void int__2(int intVal, int byteVal) {
        do__4((byte) opcodes[16]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (Exception e) { }
        if__2();
    }

    public final void new_(int value) {
        do__4((byte) opcodes[26]);
        if_(value);
        if__2();
    }

    public final void char_(int intVal, int byteVal) {
        do__4((byte) opcodes[12]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(byteVal);
        } catch (Exception e) { }
        if__2();
    }

    /**
     * Same stage and substage rule as byte__2 and do__2, under its own code.
     */
    public final void if__3(int stage, int substage) {
        do__4((byte) opcodes[24]);
        if_(stage);
        if (isEqual(stage, opcodes[18])) {
            if_(substage);
        }
        if__2();
    }

    public final void case__2(int stage, int substage) {
        do__4((byte) opcodes[17]);
        if_(stage);
        if (isEqual(stage, opcodes[18])) {
            if_(substage);
        }
        if__2();
    }

    /**
     * Payload order is one int, then two single bytes.
     */
    public final void if__5(int intVal, int b1, int b2) {
        do__4((byte) opcodes[7]);
        try {
            do__2.do__4.writeInt(intVal);
            do__2.do__4.writeByte(b1);
            do__2.do__4.writeByte(b2);
        } catch (IOException e) { }
        if__2();
    }

    /**
     * Writes the short through for__2 like for__3, but under another code and with no call into
     * bu.
     */
    public final void sendShortOnly2(short shortVal) {
        do__4((byte) opcodes[20]);
        for__2(shortVal);
        if__2();
    }
}
