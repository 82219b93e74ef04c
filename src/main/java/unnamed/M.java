/*
 * Decodes incoming server packets for the map and shop screens and writes their fields into shared
 * static game state. The public do__2 switches on the packet's command id and reads that command's
 * fields in a fixed order from the packet stream. It then passes them to dN, bt, bu, aQ or
 * AngelChip.do__9. The nested readers readMapUpdate, readSpriteState and readEntityState parse the
 * repeated sub-records used by the map packets, through the stream's do__3 field. All of them
 * share the constants table built in the static initializer, and hasPendingState decides from
 * fd.goto_ whether the sprite and entity update commands are applied. Any exception in do__2 is
 * printed, and the rest of that command is dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.AngelChip;

/**
 * Packet handler that keeps no instance state; every field it touches is static, here or on other
 * classes, so its only instance method can be called on any instance.
 */
public final class M extends by implements bB {

    /**
     * Static slot typed as this class; this class neither assigns nor reads it.
     */
    public static M do__4;

    /**
     * Lookup table of small ints used throughout instead of literals; index 3 holds 1, index 4
     * holds -1 (the "absent" marker for ids, type bytes and directions), index 5 holds 3 and index
     * 15 holds 2.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so the table is filled before any packet can be handled.
        initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[20];
        constants[0] = (0x6e ^ 0x61) & ~(0x2e ^ 0x21);
        constants[1] = 0xd6 ^ 0xb2;
        constants[2] = 5 ^ 0x1c;
        constants[3] = " ".length();
        constants[4] = -" ".length();
        constants[5] = "   ".length();
        constants[6] = 32 + 146 - 101 + 76 ^ 28 + 17 - -86 + 26;
        constants[7] = 0x75 ^ 0x70;
        constants[8] = 0x37 ^ 0x19 ^ (0x6f ^ 0x47);
        constants[9] = 0x6f ^ 0x3c ^ (0x45 ^ 0x11);
        constants[10] = 0x32 ^ 0xe;
        constants[11] = 0x81 ^ 0x89;
        constants[12] = 0x59 ^ 0x50;
        constants[13] = 0x1d ^ 0x17;
        constants[14] = 0x35 ^ 0x7b ^ (0x1f ^ 0x5a);
        constants[15] = "  ".length();
        constants[16] = 0x13 ^ 0x1e;
        constants[17] = 0x34 ^ 6 ^ (0xb4 ^ 0x88);
        constants[18] = 0x3d ^ 0x25;
        constants[19] = 0x55 ^ 0x60;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * True when fd.goto_ differs from both constants[18] and constants[19] (the result then comes
     * from constants[3], which is 1). Otherwise the result comes from constants[0] != 0. Commands
     * 78 and 79 skip their body when this is true, while command 60 needs it true before it runs
     * its follow-up calls.
     */
    private static boolean hasPendingState() {
        if (isNotEqual(fd.goto_, constants[18]) && isNotEqual(fd.goto_, constants[19])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    // Reads the full map state: sprites, entities and the timer block.
    private static void readMapUpdate(bd stream) throws IOException {
        // A session or map id; the value -1 means no sprite or entity records follow, only the map
        // size and plot block.
        int readInt = stream.do__3.readInt();
        Vector list = new Vector();
        Vector entities = new Vector();
        // Sprite count; it is reused further down, where one extra byte is read per sprite, so
        // both loops walk the same number of entries.
        int count = constants[0];
        if (isNotEqual(readInt, constants[4])) {
            count = stream.do__3.readByte();
            int i = constants[0];
            while (isLess(i, count)) {
                eo entry;
                (entry = new eo()).case_ = stream.do__3.readByte();
                if (isEqual(entry.case_, constants[4])) {
                    list.addElement(entry);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                } else {
                    // The state is read into the fresh entry before it is added, so the list only
                    // ever holds fully parsed sprites.
                    readSpriteState(entry, stream);
                    list.addElement(entry);
                }
                i++;
                "".length();
                if ((118 + 122 - 154 + 93 ^ 31 + 164 - 126 + 114) <= 0) {
                    return;
                }
            }
            // The entity block comes straight after the last sprite record and is one byte long,
            // so at most 127 entities can arrive in one packet.
            byte entityCount = stream.do__3.readByte();
            // The per-type counters and the shared entity list are cleared unless fd.goto_ equals
            // constants[18] and the id matches the current one in AngelChip.do__9.new__3. A new
            // map therefore starts from an empty dN.new__7, and a refresh of the same map keeps
            // it.
            if (!isEqual(fd.goto_, constants[18]) || isNotEqual(AngelChip.do__9.new__3, readInt)) {
                fc.do__10 = (byte) constants[0];
                eY.do__11 = (byte) constants[0];
                gR.do__12 = constants[0];
                dN.new__7.removeAllElements();
            }
            int j = constants[0];
            while (isLess(j, entityCount)) {
                hq entity = null;
                byte entityType = stream.do__3.readByte();
                // The size is read before the loop changes anything, and nothing in the loop adds
                // to dN.new__7, so it stays fixed for the whole block.
                int size = dN.new__7.size();
                // When the same map is refreshed and the stored list holds exactly entityCount
                // entities, the existing object at index j is reused. The type byte has already
                // been read, so the stream stays in step either way.
                if (isEqual(fd.goto_, constants[18]) && new_(size) && isEqual(size, entityCount)) {
                    dN.do__49(j);
                    "".length();
                    entity = (hq) dN.new__7.elementAt(j);
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } else {
                    // Otherwise a new entity is built from the kind in bt.do__13's info for this
                    // type: kind 1 gives gR, 2 gives fc, 3 gives eY and 4 gives eZ. Any other
                    // kind, or a type of -1, leaves entity null.
                    gg info = bt.do__13(entityType);
                    if (isNotEqual(entityType, constants[4])) {
                        switch (info.do__4) {
                            case 1: {
                                entity = new gR(j, entityType);
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                                break;
                            }
                            case 2: {
                                entity = new fc(j, entityType);
                                "".length();
                                if (-" ".length() >= (47 + 30 - 77 + 108 ^ 50 + 63 - 73 + 70)) {
                                    return;
                                }
                                break;
                            }
                            case 3: {
                                entity = new eY(j, entityType);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            case 4:
                                entity = new eZ(j, entityType);
                                break;
                        }
                    }
                }
                // State bytes are read, and the entity is collected, only for a real type that
                // yielded an object.
                if (isNotEqual(entityType, constants[4]) && isNotNull(entity)) {
                    ((hq) entity).long_ = entityType;
                    readEntityState((hq) entity, stream);
                    entities.addElement(entity);
                }
                j++;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
        }
        // Map width and height are single signed bytes and are read whether or not any records
        // came before them.
        byte mapWidth = stream.do__3.readByte();
        byte mapHeight = stream.do__3.readByte();
        final A plot = new A();
        // Only a rebuild places the plot (fd.do__6, tile 189); otherwise the new one takes the old
        // one's place on the map and in fd.new_, which ticks and draws it.
        if (isNotNull(dN.do__23)) {
            plot.int_ = dN.do__23.int_;
            plot.if_ = dN.do__23.if_;
            final int at = fd.new_.indexOf(dN.do__23);
            if (isNonNegative(at)) {
                fd.new_.setElementAt(plot, at);
            }
        }
        (dN.do__23 = plot).if__3 = stream.do__3.readShort();
        dN.do__23.int__2 = stream.do__3.readShort();
        dN.do__23.for__2 = stream.do__3.readShort();
        dN.do__23.do__4 = stream.do__3.readShort();
        stream.do__3.readShort();
        "".length();
        stream.do__3.readShort();
        "".length();
        // The scaled short is stored together with the time it arrived; command 84 writes the same
        // pair, so both must be updated together.
        dN.do__23.do__6 = stream.do__3.readShort() * constants[10];
        dN.do__23.do__8 = System.currentTimeMillis();
        int k = constants[0];
        // Walks the same count as the first loop. Each sprite, placeholders included, gets one
        // more byte in for__2 and a 1-based ordinal in do__9, so the third sprite read gets 3.
        while (isLess(k, count)) {
            eo entry;
            (entry = (eo) list.elementAt(k)).for__2 = stream.do__3.readByte();
            entry.do__9 = k + constants[3];
            k++;
            "".length();
            if (-(112 + 101 - 110 + 89 ^ 91 + 52 - 139 + 138) >= 0) {
                return;
            }
        }
        int x = constants[0];
        int y = constants[0];
        // The last two shorts are optional: they are read only if the packet still has bytes left,
        // and otherwise x and y keep constants[0].
        if (isPositive(stream.do__3.available())) {
            x = stream.do__3.readShort();
            // y is scaled by constants[10], the same factor used for the other short values stored
            // here.
            y = stream.do__3.readShort() * constants[10];
        }
        // Hands the fully parsed map to the screen object. The lists passed are new ones built by
        // this call, not the ones already held in dN.
        dN.do__43().do__10(readInt, list, entities, mapWidth, mapHeight, (short) x, y);
    }

    /**
     * Reads one entity record: an int, a state byte, a discarded byte, a byte, a boolean and two
     * flags. A flag that changes from true to false plays an effect at the entity's position.
     */
    private static void readEntityState(hq entity, bd stream) throws IOException {
        entity.final_ = stream.do__3.readInt();
        byte state = stream.do__3.readByte();
        // dN.do__40 is called with the old state before it is overwritten, so it can compare the
        // old and new values; swapping these two steps would pass the new value twice.
        dN.do__40(entity.short_, state, null, entity);
        entity.short_ = state;
        // This byte is read only to keep the stream aligned.
        stream.do__3.readByte();
        "".length();
        entity.const_ = stream.do__3.readByte();
        entity.int__4 = stream.do__3.readBoolean();
        int flagA = stream.do__3.readBoolean() ? 1 : 0;
        int flagB = stream.do__3.readBoolean() ? 1 : 0;
        // Direction starts at -1, meaning no effect; it is set only when a flag turns off.
        int dir = constants[4];
        // Flag A dropping from true to false selects direction constants[0].
        if (isZero(flagA) && new_(entity.do__9[constants[0]] ? 1 : 0)) {
            dir = constants[0];
        }
        // Flag B dropping selects constants[16] scaled by dB.this_. It is checked second, so when
        // both flags drop at once, for example from {true,true} to {false,false}, flag B's
        // direction wins.
        if (isZero(flagB) && new_(entity.do__9[constants[3]] ? 1 : 0)) {
            dir = constants[16] * dB.this_;
        }
        if (isNonNegative(dir)) {
            // The effect is drawn at the entity's x and at its y less new_, with parameters built
            // by he.do__19 from the chosen direction and dN.int__4.do__2.
            bu.do__4(constants[0], entity.int_, entity.if_ - entity.new_, he.do__19(constants[0], dir, constants[12] * dB.this_, constants[16] * dB.this_, dN.int__4.do__2), constants[4]);
        }
        // The new flags are stored only after both comparisons, so each one is compared against
        // the value from the previous packet.
        entity.do__9[constants[0]] = (flagA != 0);
        entity.do__9[constants[3]] = (flagB != 0);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Handles an incoming packet according to its command id.
    public final void do__2(bd bd1) {
        try {
            switch (bd1.do__2) {
                case 51: {
                    byte count;
                    // The count byte sizes both arrays; a negative count throws
                    // NegativeArraySizeException, which the outer catch prints.
                    short[] ids = new short[count = bd1.do__2().readByte()];
                    short[] values = new short[count];
                    int i = constants[0];
                    while (isLess(i, count)) {
                        ids[i] = bd1.do__2().readShort();
                        values[i] = bd1.do__2().readShort();
                        i++;
                        "".length();
                        if ((19 + 112 - -3 + 7 ^ 132 + 95 - 148 + 57) == 0) {
                            return;
                        }
                    }
                    // The two trailing ints are read while the argument list is built, left to
                    // right, so the first one read is passed first.
                    bt.do__16(count, values, bd1.do__2().readInt(), bd1.do__2().readInt());
                    return;
                }
                case 54: {
                    short readShort = bd1.do__2().readShort();
                    short readShort2 = bd1.do__2().readShort();
                    int readUnsignedShort;
                    // The payload length is unsigned, so up to 65535 bytes are copied one at a
                    // time.
                    byte[] bs = new byte[readUnsignedShort = bd1.do__2().readUnsignedShort()];
                    int i = constants[0];
                    while (isLess(i, readUnsignedShort)) {
                        bs[i] = bd1.do__2().readByte();
                        i++;
                        "".length();
                        if (-" ".length() > -" ".length()) {
                            return;
                        }
                    }
                    bt.do__15(readShort, readShort2, bs);
                    return;
                }
                case 55: {
                    final byte[] bs;
                    // The buffer is sized from available(), so it takes whatever is left of this
                    // packet.
                    bd1.do__2().read(bs = new byte[bd1.do__2().available()]);
                    "".length();
                    bt.do__6(bs);
                    return;
                }
                case 56: {
                    final byte[] bs;
                    bd1.do__2().read(bs = new byte[bd1.do__2().available()]);
                    "".length();
                    bt.if__8(bs);
                    return;
                }
                case 60: {
                    byte readByte = bd1.do__2().readByte();
                    Vector vector = new Vector();
                    Vector vector2 = new Vector();
                    int i = constants[0];
                    // Items in this first group are split by their id: ids above constants[1] go
                    // to vector2, the others to vector.
                    while (isLess(i, readByte)) {
                        final eA item;
                        (item = new eA()).do__2 = (short) bd1.do__2().readByte();
                        item.do__4 = bd1.do__2().readShort();
                        if (isGreater(item.do__2, constants[1])) {
                            vector2.addElement(item);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            vector.addElement(item);
                        }
                        i++;
                        "".length();
                        if (((0x99 ^ 0xc6) & ~(0x22 ^ 0x7d)) >= "  ".length()) {
                            return;
                        }
                    }
                    // The second group is kept in vector3 only until it is replaced further down;
                    // its records are read so that the stream reaches the fields after them.
                    byte readByte2 = bd1.do__2().readByte();
                    Vector vector3 = new Vector();
                    int i2 = constants[0];
                    while (isLess(i2, readByte2)) {
                        final eA item;
                        (item = new eA()).do__2 = (short) bd1.do__2().readByte();
                        item.do__4 = bd1.do__2().readShort();
                        vector3.addElement(item);
                        i2++;
                        "".length();
                        if ("   ".length() >= (128 + 92 - 128 + 63 ^ 103 + 89 - 46 + 13)) {
                            return;
                        }
                    }
                    // The first slot of do__15 takes the int here. final__3 and else__2 are set
                    // now and overwritten by the short and byte read a few fields later, so only
                    // the later values remain.
                    AngelChip.do__9.do__15[constants[0]] = bd1.do__2().readInt();
                    AngelChip.do__9.final__3 = (short) bd1.do__2().readByte();
                    AngelChip.do__9.else__2 = bd1.do__2().readByte();
                    byte readByte3 = bd1.do__2().readByte();
                    Vector vector4 = new Vector();
                    int i3 = constants[0];
                    // These two groups use short ids, unlike the first two groups, which read each
                    // id as a byte.
                    while (isLess(i3, readByte3)) {
                        final eA item;
                        (item = new eA()).do__2 = bd1.do__2().readShort();
                        item.do__4 = bd1.do__2().readShort();
                        vector4.addElement(item);
                        i3++;
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return;
                        }
                    }
                    byte readByte4 = bd1.do__2().readByte();
                    Vector vector5 = new Vector();
                    int i4 = constants[0];
                    while (isLess(i4, readByte4)) {
                        final eA item;
                        (item = new eA()).do__2 = bd1.do__2().readShort();
                        item.do__4 = bd1.do__2().readShort();
                        vector5.addElement(item);
                        i4++;
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                    byte readByte5 = bd1.do__2().readByte();
                    bd1.do__2().readInt();
                    "".length();
                    final boolean readBoolean = bd1.do__2().readBoolean();
                    AngelChip.do__9.final__3 = bd1.do__2().readShort();
                    AngelChip.do__9.else__2 = bd1.do__2().readByte();
                    byte readByte6 = bd1.do__2().readByte();
                    // vector3 and vector5 are emptied and refilled with records that carry int
                    // amounts; these are the lists passed on to dN.do__30.
                    vector3.removeAllElements();
                    int i5 = constants[0];
                    while (isLess(i5, readByte6)) {
                        final eA item;
                        (item = new eA()).do__2 = bd1.do__2().readShort();
                        item.do__4 = bd1.do__2().readInt();
                        vector3.addElement(item);
                        i5++;
                        "".length();
                        if (((6 ^ 0x40) & ~(0xce ^ 0x88)) > 0) {
                            return;
                        }
                    }
                    vector5.removeAllElements();
                    byte readByte7 = bd1.do__2().readByte();
                    int i6 = constants[0];
                    while (isLess(i6, readByte7)) {
                        final eA item;
                        (item = new eA()).do__2 = bd1.do__2().readShort();
                        item.do__4 = bd1.do__2().readInt();
                        vector5.addElement(item);
                        i6++;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                    }
                    dN.do__43();
                    "".length();
                    dN.do__30(vector, vector3, vector4, vector5, readByte5, readBoolean);
                    // The follow-up calls run only when bt.do__9 is zero, hasPendingState is true
                    // and fd.goto_ differs from constants[2]. The flag passed to if__7 is
                    // constants[0] != 0, while commands 80 and 81 pass constants[3] != 0, which is
                    // true.
                    if (isZero(bt.do__9) && new_(hasPendingState() ? 1 : 0) && isNotEqual(fd.goto_, constants[2])) {
                        bt.do__4();
                        fj.do__15().int__2(constants[2], constants[0]);
                        dN.long_();
                        dN.do__43().if__7(AngelChip.do__9.new__3, constants[0] != 0);
                        return;
                    }
                    return;
                }
                case 61: {
                    readMapUpdate(bd1);
                    return;
                }
                case 62: {
                    // Item id and count are read first, then an int and a byte that are skipped,
                    // then three ints for dN.do__16.
                    final eA item;
                    (item = new eA()).do__2 = bd1.do__2().readShort();
                    item.do__4 = bd1.do__2().readByte();
                    bd1.do__2().readInt();
                    "".length();
                    bd1.do__2().readByte();
                    "".length();
                    final int readInt2 = bd1.do__2().readInt();
                    final int readInt3 = bd1.do__2().readInt();
                    final int readInt4 = bd1.do__2().readInt();
                    dN.do__43();
                    "".length();
                    dN.do__16(item, readInt2, readInt3, readInt4);
                    // aQ.int_() runs after dN has been updated, so it acts on the new state.
                    aQ.int_();
                    return;
                }
                case 63: {
                    final int readInt5 = bd1.do__2().readInt();
                    final int readInt6 = bd1.do__2().readInt();
                    final short readShort3 = bd1.do__2().readShort();
                    dN.do__43();
                    "".length();
                    dN.do__33(readInt5, readInt6, readShort3);
                    return;
                }
                case 64: {
                    bd1.do__2().readInt();
                    "".length();
                    final byte readByte4 = bd1.do__2().readByte();
                    final byte readByte5 = bd1.do__2().readByte();
                    dN.do__43().new__3(readByte4, readByte5);
                    aQ.int_();
                    return;
                }
                case 65: {
                    bd1.do__2().readByte();
                    "".length();
                    final short readShort;
                    eA item;
                    // The id must resolve through dN.do__31 and must also be held in dN.try__6.
                    // Its count then drops by one, and it is removed once the count reaches zero
                    // or less, so a count of 1 becomes 0 and the entry is removed.
                    if (isNotNull(dN.do__31(readShort = bd1.do__2().readShort())) && isNotNull(item = eA.do__3(dN.try__6, readShort))) {
                        --item.do__4;
                        if (isNonPositive(item.do__4)) {
                            dN.try__6.removeElement(item);
                            "".length();
                        }
                    }
                    aQ.int_();
                    return;
                }
                case 66: {
                    final byte readByte6 = bd1.do__2().readByte();
                    final short readShort4 = bd1.do__2().readShort();
                    dN.do__43();
                    "".length();
                    dN.byte__2(readByte6, readShort4);
                    aQ.int_();
                    return;
                }
                case 67: {
                    // The return value of dN.do__43() is dropped here and in the cases like it;
                    // the call still runs before the static dN update that follows.
                    dN.do__43();
                    "".length();
                    bd1.do__2().readInt();
                    "".length();
                    dN.char__2();
                    return;
                }
                case 69: {
                    dN.do__43();
                    "".length();
                    dN.do__17(bd1.do__2().readUTF());
                    return;
                }
                case 70: {
                    // Of the fields read here, only the first int, the UTF string and the last
                    // three ints reach dN.do__29; the int and the byte after the first int are
                    // skipped.
                    final int readInt7 = bd1.do__2().readInt();
                    bd1.do__2().readInt();
                    "".length();
                    bd1.do__2().readByte();
                    "".length();
                    final String s = bd1.do__2().readUTF();
                    final int readInt8 = bd1.do__2().readInt();
                    final int readInt9 = bd1.do__2().readInt();
                    final int readInt10 = bd1.do__2().readInt();
                    dN.do__43();
                    "".length();
                    dN.do__29(readInt7, s, readInt8, readInt9, readInt10);
                    return;
                }
                case 71: {
                    final eA item;
                    (item = new eA()).do__2 = (short) bd1.do__2().readByte();
                    bd1.do__2().readInt();
                    "".length();
                    bd1.do__2().readByte();
                    "".length();
                    final int readInt11 = bd1.do__2().readInt();
                    final int readInt12 = bd1.do__2().readInt();
                    final int readInt13 = bd1.do__2().readInt();
                    dN.do__43();
                    "".length();
                    dN.do__16(item, readInt11, readInt12, readInt13);
                    aQ.if__3();
                    return;
                }
                case 72: {
                    final byte readByte7 = bd1.do__2().readByte();
                    final String s2 = bd1.do__2().readUTF();
                    dN.do__43();
                    "".length();
                    dN.do__34(readByte7, s2);
                    return;
                }
                case 73: {
                    bd1.do__2().readInt();
                    "".length();
                    final byte readByte8 = bd1.do__2().readByte();
                    final int readInt14 = bd1.do__2().readInt();
                    dN.do__43();
                    "".length();
                    dN.try__2(readByte8, readInt14);
                    aQ.if__3();
                    return;
                }
                case 74: {
                    final byte readByte9 = bd1.do__2().readByte();
                    final short readShort5 = bd1.do__2().readShort();
                    dN.do__43();
                    "".length();
                    dN.case__2(readByte9, readShort5);
                    return;
                }
                case 75: {
                    final int readInt15 = bd1.do__2().readInt();
                    final int readInt16 = bd1.do__2().readInt();
                    // Both ints are applied to the player object before the UTF message is passed
                    // to bu.new__4.
                    AngelChip.do__9.try__4(readInt15);
                    AngelChip.do__9.setLuong(readInt16);
                    bu.new__4(bd1.do__2().readUTF());
                    return;
                }
                case 76: {
                    // Commands 76 and 77 pass the whole packet on to fD, which reads it itself.
                    fD.for__5(bd1);
                    return;
                }
                case 77: {
                    fD.if__7(bd1);
                    return;
                }
                case 78: {
                    pending:
                    {
                        // When hasPendingState is true the sprite record is not read at all and
                        // only aQ.int_() runs.
                        if (new_(hasPendingState() ? 1 : 0)) {
                            break pending;
                        }
                        byte index = bd1.do__2().readByte();
                        final eo eo1;
                        (eo1 = (eo) dN.byte__6.elementAt(index)).case_ = bd1.do__2().readByte();
                        readSpriteState(eo1, bd1);
                        dN.do__43().int__5(index);
                        aQ.int_();
                        return;
                    }
                    aQ.int_();
                    return;
                }
                case 79: {
                    pending:
                    {
                        if (new_(hasPendingState() ? 1 : 0)) {
                            break pending;
                        }
                        byte index = bd1.do__2().readByte();
                        byte readByte10;
                        // A type byte of -1 returns at once and skips aQ.if__3(), which every
                        // other path of this command calls.
                        if (isEqual(readByte10 = bd1.do__2().readByte(), constants[4])) {
                            return;
                        }
                        final hq hq1;
                        (hq1 = dN.do__49(index)).long_ = readByte10;
                        readEntityState(hq1, bd1);
                        dN.do__43();
                        "".length();
                        dN.this_();
                        aQ.if__3();
                        return;
                    }
                    aQ.if__3();
                    return;
                }
                case 80: {
                    // A first byte of zero selects the branch that shows the UTF text together
                    // with a choice list of two fH entries and bu.do__26. Any other value takes
                    // the data path below; commands 81, 90 and 94 follow the same pattern.
                    if (isZero(bd1.do__2().readByte())) {
                        String s3 = bd1.do__2().readUTF();
                        final Vector vector6;
                        (vector6 = new Vector()).addElement(new fH(bK.an, constants[5], dN.do__18));
                        vector6.addElement(new fH(bK.native_, constants[6], dN.do__18));
                        vector6.addElement(bu.do__26);
                        bu.if__15(s3, vector6);
                        return;
                    }
                    bd1.do__2().readByte();
                    "".length();
                    bd1.do__2().readInt();
                    "".length();
                    final int readInt17 = bd1.do__2().readInt();
                    final int readInt18 = bd1.do__2().readInt();
                    final int readInt19 = bd1.do__2().readInt();
                    // Three ints replace the player values through do__17. The map screen is then
                    // refreshed with the flag true, and dN.if__9 is set.
                    AngelChip.do__9.do__17(readInt17, readInt18, readInt19);
                    bu.new_ = constants[3];
                    dN.do__43().if__7(AngelChip.do__9.new__3, constants[3] != 0);
                    dN.if__9 = (constants[3] != 0);
                    return;
                }
                case 81: {
                    if (isZero(bd1.do__2().readByte())) {
                        String s4 = bd1.do__2().readUTF();
                        final Vector vector7;
                        (vector7 = new Vector()).addElement(new fH(bK.an, constants[7], dN.do__18));
                        vector7.addElement(new fH(bK.native_, constants[8], dN.do__18));
                        vector7.addElement(bu.do__26);
                        bu.if__15(s4, vector7);
                        return;
                    }
                    bd1.do__2().readByte();
                    "".length();
                    bd1.do__2().readInt();
                    "".length();
                    // Unlike command 80, bu.new_ is set here before the three ints are read, so it
                    // stays set even if those reads throw.
                    bu.new_ = constants[3];
                    final int readInt20 = bd1.do__2().readInt();
                    final int readInt21 = bd1.do__2().readInt();
                    final int readInt22 = bd1.do__2().readInt();
                    AngelChip.do__9.do__17(readInt20, readInt21, readInt22);
                    dN.do__43().if__7(AngelChip.do__9.new__3, constants[3] != 0);
                    dN.if__9 = (constants[3] != 0);
                    return;
                }
                case 82: {
                    final short readShort6 = bd1.do__2().readShort();
                    final byte[] bs2;
                    bd1.do__2().read(bs2 = new byte[bd1.do__2().readShort()]);
                    "".length();
                    // The key is the short written as a decimal string, so id 12 is stored under
                    // "12"; its byte length comes from a signed short read just before the bytes.
                    bt.do__7.put(new StringBuffer().append("").append(readShort6).toString(), new b(he.do__11(bs2)));
                    "".length();
                    return;
                }
                case 83: {
                    if (new_(bd1.do__2().readBoolean() ? 1 : 0)) {
                        // Only a true flag is followed by a short; it replaces int__2, and the
                        // plot's if__3 counter then goes up by one.
                        dN.do__23.int__2 = bd1.do__2().readShort();
                        final A current = dN.do__23;
                        current.if__3 += constants[3];
                    }
                    return;
                }
                case 84: {
                    if (isZero(bd1.do__2().readByte())) {
                        bu.if__13(bd1.do__2().readUTF(), constants[9], dN.do__18);
                        aQ.else__2();
                        return;
                    }
                    bd1.do__2().readInt();
                    "".length();
                    final short readShort7 = bd1.do__2().readShort();
                    // The short is scaled by constants[10] and stored with the current time, the
                    // same pair that readMapUpdate writes into the plot.
                    dN.do__23.do__6 = readShort7 * constants[10];
                    dN.do__23.do__8 = System.currentTimeMillis();
                    aQ.void__3();
                    return;
                }
                case 85: {
                    read:
                    {
                        // An IOException here is caught locally, so a truncated packet still
                        // reaches aQ.try_(). Both paths end with that same call.
                        try {
                            final short readShort8 = bd1.do__2().readShort();
                            final short readShort9 = bd1.do__2().readShort();
                            dN.do__43();
                            "".length();
                            dN.do__39(readShort8, readShort9);
                            "".length();
                            if (null != null) {
                                break read;
                            }
                            break read;
                        } catch (IOException e) {
                            "".length();
                            aQ.try_();
                            return;
                        }
                    }
                    aQ.try_();
                    return;
                }
                case 86: {
                    if (isZero(bd1.do__2().readByte())) {
                        bu.if__13(bd1.do__2().readUTF(), constants[11], dN.do__18);
                        return;
                    }
                    bd1.do__2().readInt();
                    "".length();
                    // On the data path the plot's do__6 is reset to constants[0] and if__3 goes up
                    // by one. do__17 then keeps the existing first slot of do__15 and takes the
                    // two new ints.
                    dN.do__23.int__2 = bd1.do__2().readShort();
                    dN.do__23.do__6 = constants[0];
                    final A current = dN.do__23;
                    current.if__3 += constants[3];
                    final int readInt23 = bd1.do__2().readInt();
                    final int readInt24 = bd1.do__2().readInt();
                    AngelChip.do__9.do__17(AngelChip.do__9.do__15[constants[0]], readInt23, readInt24);
                    return;
                }
                case 90: {
                    if (isZero(bd1.do__2().readByte())) {
                        String s5 = bd1.do__2().readUTF();
                        final Vector vector8;
                        (vector8 = new Vector()).addElement(new fH(bK.an, constants[12], dN.do__18));
                        vector8.addElement(new fH(bK.native_, constants[13], dN.do__18));
                        vector8.addElement(bu.do__26);
                        bu.if__15(s5, vector8);
                        return;
                    }
                    bd1.do__2().readByte();
                    "".length();
                    bd1.do__2().readInt();
                    "".length();
                    final byte readByte11 = bd1.do__2().readByte();
                    bu.new__4(bd1.do__2().readUTF());
                    // The indexed sprite's for__2 goes up by one. do__10 is then rerun from dN's
                    // stored lists and fields rather than from packet data, so the screen is
                    // redrawn with the change.
                    final eo eo2 = (eo) dN.byte__6.elementAt(readByte11);
                    eo2.for__2 += constants[3];
                    dN.do__43().do__10(dN.byte__5, dN.byte__6, dN.new__7, dN.if_, dN.int__8, dN.do__21, dN.new__6);
                    final int readInt25 = bd1.do__2().readInt();
                    final int readInt26 = bd1.do__2().readInt();
                    AngelChip.do__9.do__17(AngelChip.do__9.do__15[constants[0]], readInt25, readInt26);
                    return;
                }
                case 91: {
                    final short readShort10;
                    // An id of -1 clears dN.do__21 and has no second short. Otherwise the id and
                    // its scaled short are stored. bu.if__5() runs in both cases.
                    if (isEqual(readShort10 = bd1.do__2().readShort(), constants[4])) {
                        dN.do__21 = (short) constants[0];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else {
                        final short readShort11 = bd1.do__2().readShort();
                        dN.do__21 = readShort10;
                        dN.new__6 = readShort11 * constants[10];
                    }
                    bu.if__5();
                    return;
                }
                case 92: {
                    final et et1;
                    // No fields are read from the packet; the item comes from dN.do__21, which is
                    // looked up through bt.do__14 and dN.do__31, and a null result from either
                    // makes the following field access throw into the outer catch.
                    final dC dc = dN.do__31((et1 = bt.do__14(dN.do__21)).if_);
                    final eA existing;
                    // If the item is already held, its count goes up by one; otherwise it is added
                    // to dN.do__9 with a count of 1.
                    if (isNotNull(existing = dN.do__23(et1.if_))) {
                        final eA found = existing;
                        ++found.do__4;
                        "".length();
                        if ("  ".length() > "   ".length()) {
                            return;
                        }
                    } else {
                        final eA item;
                        (item = new eA()).do__2 = et1.if_;
                        item.do__4 = constants[3];
                        dN.do__9.addElement(item);
                    }
                    bu.do__16(constants[0], dN.else__3, dN.goto__2, dc.do__5);
                    // dN.do__21 is cleared after use, so a repeat of this command has no id of its
                    // own to work with.
                    dN.do__21 = (short) constants[0];
                    aQ.try_();
                    return;
                }
                case 93: {
                    if (isZero(bd1.do__2().readByte())) {
                        bu.if__13(bd1.do__2().readUTF(), constants[14], dN.do__18);
                        return;
                    }
                    final int readInt27 = bd1.do__2().readInt();
                    // The int is taken off slot 2 of do__15 (index constants[15]), not slot 0,
                    // which do__17 passes back unchanged.
                    AngelChip.do__9.do__15[constants[15]] -= readInt27;
                    dN.new__6 = constants[0];
                    final int readInt28 = bd1.do__2().readInt();
                    final int readInt29 = bd1.do__2().readInt();
                    AngelChip.do__9.do__17(AngelChip.do__9.do__15[constants[0]], readInt28, readInt29);
                    return;
                }
                case 94: {
                    if (isZero(bd1.do__2().readByte())) {
                        String s6 = bd1.do__2().readUTF();
                        final Vector vector9;
                        (vector9 = new Vector()).addElement(new fH(bK.an, constants[16], dN.do__18));
                        vector9.addElement(new fH(bK.native_, constants[17], dN.do__18));
                        vector9.addElement(bu.do__26);
                        bu.if__15(s6, vector9);
                        return;
                    }
                    final byte readByte12 = bd1.do__2().readByte();
                    final int readInt30 = bd1.do__2().readInt();
                    // A type byte of 1 takes the amount off slot 0 of do__15; any other value
                    // takes it off slot 2.
                    if (isEqual(readByte12, constants[3])) {
                        AngelChip.do__9.do__15[constants[0]] -= readInt30;
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else {
                        AngelChip.do__9.do__15[constants[15]] -= readInt30;
                    }
                    bd1.do__2().readInt();
                    "".length();
                    // The counter is raised and the message shown before the screen is rebuilt
                    // from dN's stored state.
                    ++dN.do__7;
                    bu.new__4(bd1.do__2().readUTF());
                    dN.do__43().do__10(dN.byte__5, dN.byte__6, dN.new__7, dN.if_, dN.int__8, dN.do__21, dN.new__6);
                    return;
                }
            }
        } catch (Exception ex) {
            // Any failure, a truncated stream included, ends the current command here. Fields and
            // counters already updated by earlier steps of that command keep their new values.
            ex.printStackTrace();
        }
    }

    /**
     * Reads one sprite record: a short, two bytes, a boolean and two flags. Each position field is
     * passed to dN.do__40 with its old value before it is overwritten.
     */
    private static void readSpriteState(eo entry, bd stream) throws IOException {
        short x = stream.do__3.readShort();
        dN.do__40(entry.if__3, x, entry, null);
        entry.if__3 = x;
        // do__8 is derived from the new short scaled by constants[10], so it always follows if__3.
        entry.do__8 = entry.if__3 * constants[10];
        byte y = stream.do__3.readByte();
        dN.do__40(entry.new__3, y, entry, null);
        entry.new__3 = y;
        entry.do__6 = stream.do__3.readByte();
        entry.if__4 = stream.do__3.readBoolean();
        int flagA = stream.do__3.readBoolean() ? 1 : 0;
        int dir = constants[4];
        // Flag A is compared and then stored at once. Flag B is read only after that, so the order
        // of the two boolean reads in the stream stays fixed.
        if (isZero(flagA) && new_(entry.int__3 ? 1 : 0)) {
            dir = constants[0];
        }
        entry.int__3 = (flagA != 0);
        int flagB;
        if (isZero(flagB = (stream.do__3.readBoolean() ? 1 : 0)) && new_(entry.do__7 ? 1 : 0)) {
            // When both flags drop at once, flag B's direction replaces flag A's, as in
            // readEntityState.
            dir = constants[12] * dB.this_;
        }
        entry.do__7 = (flagB != 0);
        if (isNonNegative(dir)) {
            // The effect position is the sprite's try__2 and new__2 scaled by fd.for__2, with
            // constants[14] added to x.
            bu.do__4(constants[0], entry.try__2 * fd.for__2 + constants[14], entry.new__2 * fd.for__2, he.do__19(constants[0], dir, constants[16] * dB.this_, constants[12] * dB.this_, dN.do__13.do__2), constants[4]);
        }
    }

    private static boolean new_(int value) {
        return value != 0;
    }
}
