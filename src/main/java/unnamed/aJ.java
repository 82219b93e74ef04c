/*
 * Decodes server packets for one feature, choosing by the command byte packet.do__2 and reading
 * packet.do__3 field by field, so each read order must match the layout the server sends. Command
 * 1 builds or refreshes a list of six dX entries on eQ.do__18(), 5 updates one entry, 2, 9 and 10
 * pass fields on to eQ, and 8 hands a list of ids and texts to bu. Commands not listed are
 * ignored.
 */
package unnamed;

public final class aJ implements bB {
    public static aJ do__2;
    /**
     * Set by the static initializer: index 0 is 6 (entries per list), index 1 is 0 (loop start,
     * zero and false), index 2 is 1 (true).
     */
    private static int[] CONSTANTS;

    public final void do__2(final bd packet) {
        try {
            switch (packet.do__2) {
                case 1:{
                    // The first byte picks the layout: 0 means six entries of two bytes and two
                    // shorts each; any other value is followed by a boolean that picks one of the
                    // two branches below.
                    if (isZero(packet.do__3.readByte())) {
                        final dX[] entries = new dX[CONSTANTS[0x0]];
                        int n = CONSTANTS[0x1];
                        while (!isAtLeast(n, entries.length)) {
                            entries[n] = new dX();
                            entries[n].do__10 = CONSTANTS[0x1];
                            entries[n].new__3 = packet.do__3.readByte();
                            entries[n].do__9 = packet.do__3.readByte();
                            entries[n].if__4 = packet.do__3.readShort();
                            entries[n].do__8 = packet.do__3.readShort();
                            ++n;
                        }
                        final short readShort3 = packet.do__3.readShort();
                        // One short follows the six entries; this branch passes false then true,
                        // unlike the two branches below.
                        eQ.do__18().do__12(entries, readShort3, CONSTANTS[0x1] != 0, CONSTANTS[0x2] != 0);
                        break;
                    }
                    // False means a full list whose entries each carry a count of short pairs;
                    // true means only the pairs of the list already held are sent again.
                    if (isZero(packet.do__3.readBoolean() ? 1 : 0)) {
                        final dX[] entries2 = new dX[CONSTANTS[0x0]];
                        int n2 = CONSTANTS[0x1];
                        while (!isAtLeast(n2, entries2.length)) {
                            entries2[n2] = new dX();
                            entries2[n2].do__10 = CONSTANTS[0x1];
                            entries2[n2].new__3 = packet.do__3.readByte();
                            entries2[n2].if__4 = packet.do__3.readShort();
                            final byte readByte = packet.do__3.readByte();
                            // The count is a signed byte, so a value above 127 is negative and
                            // creating the array throws, which ends in the catch.
                            entries2[n2].do__11 = new short[readByte];
                            entries2[n2].if__5 = new short[readByte];
                            int i = CONSTANTS[0x1];
                            while (!isAtLeast(i, readByte)) {
                                entries2[n2].do__11[i] = packet.do__3.readShort();
                                entries2[n2].if__5[i] = packet.do__3.readShort();
                                ++i;
                            }
                            ++n2;
                        }
                        // Two shorts close the packet: the first goes to do__12, the second to
                        // eQ's do__19, and do__13 records the local time it arrived.
                        final short readShort = packet.do__3.readShort();
                        eQ.do__18().do__19 = packet.do__3.readShort();
                        eQ.do__18().do__13 = System.currentTimeMillis();
                        eQ.do__18().do__12(entries2, readShort, CONSTANTS[0x1] != 0, CONSTANTS[0x1] != 0);
                    }
                    else {
                        // refreshes the point lists of the existing entries
                        int n3 = CONSTANTS[0x1];
                        // Writes into eQ's do__18 at indices 0 to 5, so a full list must already
                        // be held there; otherwise the access throws and the catch drops the rest
                        // of the packet.
                        while (!isAtLeast(n3, CONSTANTS[0x0])) {
                            final byte readByte2 = packet.do__3.readByte();
                            eQ.do__18().do__18[n3].do__11 = new short[readByte2];
                            eQ.do__18().do__18[n3].if__5 = new short[readByte2];
                            int j = CONSTANTS[0x1];
                            while (!isAtLeast(j, readByte2)) {
                                eQ.do__18().do__18[n3].do__11[j] = packet.do__3.readShort();
                                eQ.do__18().do__18[n3].if__5[j] = packet.do__3.readShort();
                                eQ.do__18();
                                ++j;
                            }
                            ++n3;
                        }
                        final short readShort = packet.do__3.readShort();
                        eQ.do__18().do__19 = packet.do__3.readShort();
                        eQ.do__18().do__13 = System.currentTimeMillis();
                        eQ.do__18().do__12(null, readShort, CONSTANTS[0x2] != 0, CONSTANTS[0x1] != 0);
                    }
                    break;
                }
                case 5:{
                    final byte by = packet.do__3.readByte();
                    final int n4 = packet.do__3.readInt();
                    int k = CONSTANTS[0x1];
                    // Finds the first entry whose new__3 equals the byte, sets its do__10 to the
                    // int and stores its index in do__15; with no match nothing changes, but
                    // bu.if__5() still runs.
                    while (!isAtLeast(k, eQ.do__18().do__18.length)) {
                        if (isEqual(by, eQ.do__18().do__18[k].new__3)) {
                            eQ.do__18().do__18[k].do__10 = n4;
                            eQ.do__18().do__15 = (byte)k;
                            break;
                        }
                        ++k;
                    }
                    bu.if__5();
                    break;
                }
                case 2:{
                    final short readShort4 = packet.do__3.readShort();
                    final String utf = packet.do__3.readUTF();
                    final short readShort5 = packet.do__3.readShort();
                    final byte readByte3 = packet.do__3.readByte();
                    final byte readByte4 = packet.do__3.readByte();
                    final byte readByte5 = packet.do__3.readByte();
                    eQ.do__18().do__20(readShort4, utf, readShort5, readByte3, readByte4, readByte5);
                    break;
                }
                case 9: {
                    final String utf2 = packet.do__3.readUTF();
                    eQ.do__18().do__19(utf2);
                    break;
                }
                case 10:
                    // A new bT replaces any earlier one, so no value from an older packet
                    // survives.
                    eQ.do__18().do__21 = new bT();
                    eQ.do__18().do__21.do__5 = packet.do__3.readByte();
                    eQ.do__18().do__21.do__7 = packet.do__3.readUTF();
                    eQ.do__18();
                    // this byte is read but not used
                    packet.do__3.readByte();
                    eQ.do__18().do__21.int__2 = packet.do__3.readInt();
                    eQ.do__18().do__21.if_ = packet.do__3.readInt();
                    eQ.do__18().do__21.for_ = packet.do__3.readInt();
                    eQ.do__18().do__21.do__4 = packet.do__3.readInt();
                    break;
                case 8: {
                    // A count byte, then that many pairs of a short and a text; with zero pairs no
                    // dq is built and bu.if__5() runs instead.
                    final short[] array = new short[packet.do__3.readByte()];
                    final String[] array2 = new String[array.length];
                    for (int l = CONSTANTS[0x1]; !isAtLeast(l, array.length); ++l) {
                        array[l] = packet.do__3.readShort();
                        array2[l] = packet.do__3.readUTF();
                    }
                    if (isPositive(array.length)) {
                        bu.do__13 = new dq(array, array2);
                        break;
                    }
                    bu.if__5();
                    break;
                }
            }
        }
        catch (Exception ex) {
            // A failure, such as a packet shorter than its layout, only prints a trace; fields
            // assigned before it keep their new values.
            ex.printStackTrace();
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Used negated in every loop, so each loop runs while the index is below the bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initConstants() {
        (CONSTANTS = new int[3])[0] = 6;
        aJ.CONSTANTS[1] = 0;
        aJ.CONSTANTS[2] = " ".length();
    }
    
    static {
        // Runs once when the class loads, before any packet is handled, so CONSTANTS is set before
        // the handler reads it.
        initConstants();
    }
}
