/*
 * Decodes incoming packets by their do__2 code and reads each field in order from packet.do__3.
 * The results go to gB.do__35() or to other handlers. A shared instance is created when the class
 * loads, and do__8 registers it as fD.do__12().do__5. Any exception while reading is printed and
 * ends handling of that packet only; this includes running out of data. Calls already made for
 * that packet stay in effect.
 */
package unnamed;

import java.io.EOFException;
import java.util.Vector;

import main.AngelChip;

public final class eG extends by implements bB {
    public static eG do__4;
    private static int[] constants;

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    @Override
    public final void do__2(bd packet) {
        // Within each case, the reads must follow the sender's field order exactly, since every
        // read advances the same stream.
        try {
            switch (packet.do__2) {
                case -66: {
                    bv slot = new bv();
                    // Reads a short and two single bytes. The following int goes to
                    // AngelChip.do__9.try__4 before gB receives the slot.
                    slot.if__3 = packet.do__3.readShort();
                    slot.int_ = packet.do__3.readByte();
                    slot.if_ = packet.do__3.readByte();
                    AngelChip.do__9.try__4(packet.do__3.readInt());
                    gB.do__35().do__6(slot);
                    break;
                }
                case -67: {
                    byte type = packet.do__3.readByte();
                    // For a nonzero type, the defaults of subType -1 and code 0 are passed on.
                    // Type 0 carries a code and subType instead of an entry list, so entries stays
                    // null.
                    int subType = constants[1];
                    int code = constants[0];
                    Vector<eb> entries = null;
                    if (isZero(type)) {
                        code = packet.do__3.readShort();
                        subType = packet.do__3.readByte();
                    } else {
                        entries = new Vector<eb>();
                        short count = packet.do__3.readShort();
                        // Each entry is an int followed by a byte. A negative count skips the loop
                        // and passes an empty list.
                        for (int i = constants[0]; isLess(i, count); ++i) {
                            eb entry = new eb();
                            entry.new__3 = packet.do__3.readInt();
                            entry.do__8 = packet.do__3.readByte();
                            entries.addElement(entry);
                        }
                    }
                    gB.do__35().do__31(type, subType, (short) code, entries);
                    break;
                }
                case -74: {
                    bv slot = new bv();
                    slot.if__3 = packet.do__3.readShort();
                    // Unlike -66, both bytes are scaled by 24, so a byte of 3 becomes 72. An extra
                    // byte fills do__7.
                    slot.int_ = packet.do__3.readByte() * constants[2];
                    slot.if_ = packet.do__3.readByte() * constants[2];
                    slot.do__7 = packet.do__3.readByte();
                    AngelChip.do__9.try__4(packet.do__3.readInt());
                    gB.do__35().if__6(slot);
                    break;
                }
                case -73: {
                    short code = packet.do__3.readShort();
                    int length = packet.do__3.readInt();
                    // The length is checked against the bytes still available before the array is
                    // allocated. A negative or oversized length throws EOFException, which is
                    // caught below.
                    if (length < 0 || length > packet.do__3.available()) {
                        throw new EOFException();
                    }
                    byte[] payload = new byte[length];
                    packet.do__3.read(payload);
                    gB.do__35().do__33(payload, code);
                    break;
                }
                case -65: {
                    byte type = packet.do__3.readByte();
                    int id = packet.do__3.readInt();
                    short count = packet.do__3.readShort();
                    // A negative count throws NegativeArraySizeException, which is caught below.
                    // Each value is one byte widened to short, so a byte 0xFF arrives as -1.
                    short[] values = new short[count];
                    for (int i = constants[0]; isLess(i, count); ++i) {
                        values[i] = packet.do__3.readByte();
                    }
                    byte flag = packet.do__3.readByte();
                    Vector slots = new Vector();
                    short slotCount = packet.do__3.readShort();
                    for (int i = constants[0]; isLess(i, slotCount); ++i) {
                        bv slot = new bv();
                        slot.if__3 = packet.do__3.readShort();
                        slot.int_ = packet.do__3.readByte() * constants[2];
                        slot.if_ = packet.do__3.readByte() * constants[2];
                        slot.do__7 = packet.do__3.readByte();
                        slots.addElement(slot);
                    }
                    // fD.do__10 reads the trailing data only after the slots. fO.do__8 runs before
                    // gB gets the result, and aQ.case__2 runs after.
                    Vector extra = fD.do__10(packet);
                    fO.do__8();
                    gB.do__35().do__19(type, id, values, flag, slots, extra);
                    aQ.case__2();
                    break;
                }
                case 51: {
                    // gk.do__40 is called first and its result is not used. The packet is then
                    // parsed by fO.do__7 and the result passed to gk.do__33.
                    gk.do__40();
                    gk.do__33(fO.do__7(packet));
                    break;
                }
                case 76: {
                    fD.for__5(packet);
                    break;
                }
                case 77: {
                    fD.if__7(packet);
                    break;
                }
                case -75: {
                    int amount = packet.do__3.readInt();
                    // The int amount is wrapped in an e and shown with label bK.bm and value 0.
                    e large = new e(amount);
                    bu.do__24.do__7(bK.bm, large, constants[0]);
                    break;
                }
                case -46: {
                    short code = packet.do__3.readShort();
                    String id = packet.do__3.readUTF();
                    AngelChip.do__9.try__4(packet.do__3.readInt());
                    gB.do__35().do__16(code, id);
                    break;
                }
                case -43: {
                    // Each entry is a UTF string followed by two ints. After the entries are
                    // handed over, the case runs into default, which only breaks.
                    short count = packet.do__3.readShort();
                    ep[] entries = new ep[count];
                    for (int i = constants[0]; isLess(i, count); ++i) {
                        entries[i] = new ep();
                        entries[i].do__3 = packet.do__3.readUTF();
                        entries[i].do__2 = packet.do__3.readInt();
                        entries[i].if_ = packet.do__3.readInt();
                    }
                    gB.do__35().do__23(entries);
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void do__8() {
        // Overwrites whatever handler fD held in do__5 with the shared instance created at class
        // load.
        fD.do__12().do__5 = do__4;
    }

    static {
        initConstants();
        do__4 = new eG();
    }

    /**
     * Values are 0 (loop start and default code), -1 (default subType) and 24 (the multiplier for
     * slot bytes).
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x00FC ^ 0x00AB) & ~(0x0047 ^ 0x0010);
        constants[1] = -0x0001;
        constants[2] = 0x00A7 ^ 0x00BF;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }
}
