/*
 * Decodes several incoming packet ids into 8x8 byte grids, pairs of entity records and text lines,
 * then hands the results to the object returned by gG.do__29(). Each packet starts with two bytes
 * that S.do__15 must accept. The rest is read field by field from packet.do__3, so the read order
 * must match the sender exactly. Entities are looked up by int id through S.do__12 and changed in
 * place, two per packet where present. do__9 makes the single instance the active handler and sets
 * related static state.
 */
package unnamed;

import java.util.Vector;

/**
 * Handles packet ids 20, 21, 24, 71, 64, 49 and 51; do__9 installs the single instance.
 */
public final class dL extends by implements bB {
    
    /**
     * Created in the static block once the constants exist; do__9 is what installs it.
     */
    private static dL instance;
    private static int[] constants;
    
    private static void initConstants() {
    	// Values by index: 2 is the entity record count, 0 the loop start and zero value, 8 the
    	// grid side, 1 the shift and flag value, 4 the argument to int__5, 30 the last argument to
    	// bu.if__8.
    	constants = new int[6];
        constants[0] = 0x2;
        constants[1] = 0x0;
        constants[2] = 0x8;
        constants[3] = 0x1;
        constants[4] = 0x4;
        constants[5] = 0x1e;
    }
    
    static {
    	initConstants();
        instance = new dL();
    }
    
    /**
     * Any exception, such as running out of bytes, is printed and ends decoding; fields and
     * entities already set before it keep their new values.
     */
    public void do__2(final bd packet) {
        try {
            // Both gate bytes are read before the id is checked, so a rejected packet is dropped
            // with its body unread.
            if (!S.do__15(packet.do__3.readByte(), packet.do__3.readByte())) {
                return;
            }
            switch (packet.do__2) {
                case 20: {
                    final byte type = packet.do__3.readByte();
                    final int id = packet.do__3.readInt();
                    // Grids are read row by row: 64 bytes fill cells[0][0..7], then
                    // cells[1][0..7], and so on.
                    final byte[][] cells = new byte[constants[2]][constants[2]];
                    for (int i = constants[1]; i < constants[2]; ++i) {
                        for (int j = constants[1]; j < constants[2]; ++j) {
                            cells[i][j] = packet.do__3.readByte();
                        }
                    }
                    // Two entity records follow the grid, each: int id, short for short__2, short
                    // position stored in both else__3 and case__3, then shorts for do__9 and
                    // try__2.
                    for (int k = constants[1]; k < constants[0]; ++k) {
                        final eb entity = S.do__12(packet.do__3.readInt());
                        entity.short__2 = packet.do__3.readShort();
                        final short zero = (short)constants[1];
                        // Resets the offsets that case 64 later measures from case__3 and do__9.
                        entity.byte__3 = zero;
                        entity.class__3 = zero;
                        final short position = packet.do__3.readShort();
                        entity.else__3 = position;
                        entity.case__3 = position;
                        entity.do__9 = packet.do__3.readShort();
                        entity.try__3 = packet.do__3.readShort();
                        // Shifting left by 1 doubles char_; case 51 halves it again.
                        entity.char_ <<= constants[3];
                        entity.int__5(constants[4]);
                    }
                    gG.do__29().do__24(id, type, cells);
                    break;
                }
                case 21: {
                    final int id = packet.do__3.readInt();
                    final byte firstByte = packet.do__3.readByte();
                    final byte secondByte = packet.do__3.readByte();
                    gG.do__29().do__28(id, firstByte, secondByte);
                    break;
                }
                case 24: {
                    final int id = packet.do__3.readInt();
                    final byte[][] cells = new byte[constants[2]][constants[2]];
                    for (int i = constants[1]; i < constants[2]; ++i) {
                        for (int j = constants[1]; j < constants[2]; ++j) {
                            cells[i][j] = packet.do__3.readByte();
                        }
                    }
                    gG.do__29().do__19(id, cells);
                    break;
                }
                case 71: {
                    final byte[][] cells = new byte[constants[2]][];
                    for (int i = constants[1]; i < constants[2]; ++i) {
                        cells[i] = new byte[constants[2]];
                    }
                    for (int i = constants[1]; i < constants[2]; ++i) {
                        for (int j = constants[1]; j < constants[2]; ++j) {
                            cells[i][j] = packet.do__3.readByte();
                        }
                    }
                    gG.do__29().do__27(cells);
                    break;
                }
                case 64: {
                    // A signed count byte; a negative value makes the array sizes throw, which the
                    // catch below reports.
                    final byte count = packet.do__3.readByte();
                    final byte[] slots = new byte[count];
                    final fo[] entries = new fo[count];
                    for (int i = constants[1]; i < count; ++i) {
                        entries[i] = new fo();
                        // Each entry is three bytes: its slot, then the two fo fields.
                        slots[i] = packet.do__3.readByte();
                        entries[i].do__2 = packet.do__3.readByte();
                        entries[i].if__2 = packet.do__3.readByte();
                    }
                    final byte selected = packet.do__3.readByte();
                    final byte lineCount = packet.do__3.readByte();
                    final Vector lines = new Vector();
                    for (int i = constants[1]; i < lineCount; ++i) {
                        lines.addElement(packet.do__3.readUTF());
                    }
                    // Entity records here carry absolute coordinates; the stored offsets are made
                    // relative to the case__3 and do__9 values set by case 20, so a read of 130
                    // with case__3 at 100 stores 30.
                    for (int i = constants[1]; i < constants[0]; ++i) {
                        final eb entity = S.do__12(packet.do__3.readInt());
                        entity.goto__2 = packet.do__3.readByte();
                        entity.short__2 = packet.do__3.readShort();
                        entity.class__3 = (short)(packet.do__3.readShort() - entity.case__3);
                        entity.byte__3 = (short)(packet.do__3.readShort() - entity.do__9);
                        entity.new__4 = packet.do__3.readBoolean();
                        // Any entity with new__4 set turns gG's do__22 on; nothing here turns it
                        // off.
                        if (entity.new__4) {
                            gG.do__29().do__22 = (constants[3] != 0);
                        }
                    }
                    gG.do__29().do__30(slots, entries, selected, lines);
                    break;
                }
                case 49: {
                    final int id = packet.do__3.readInt();
                    gG.do__29().try__2(id);
                    break;
                }
                case 51: {
                    final Vector lines = new Vector();
                    // Two records of int id and int delta; each entity's char_ is halved with
                    // integer division, so 5 becomes 2.
                    for (int i = constants[1]; i < constants[0]; ++i) {
                        final int id = packet.do__3.readInt();
                        final int delta = packet.do__3.readInt();
                        final eb entity = S.do__12(id);
                        entity.char_ /= constants[0];
                        entity.for__2 = (byte)constants[1];
                        // The delta is added to the entity's current value through its if__5 and
                        // do__16 pair, so a negative delta lowers it.
                        entity.do__16(entity.if__5() + delta);
                        // A zero delta changes the value but adds no lines and calls no bu.if__8.
                        if (delta != 0) {
                            bu.if__8(delta, entity.int_, entity.if_, constants[5]);
                            String text = entity.do__4 + ": ";
                            // The sign decides the colour code and text: delta 15 gives "name: " +
                            // bK.cb + "   +15" + bK.an, while -7 gives bK.Q + "  -7" with the
                            // minus from the number itself.
                            if (delta > 0) {
                                gG.do__29().super_ = entity.new__3;
                                text = text + bK.cb + "   +" + delta + bK.an;
                            }
                            else {
                                text = text + bK.Q + "  " + delta + bK.an;
                            }
                            // Each reported delta adds a spacer line before its text, so two
                            // nonzero deltas give four lines and two zero deltas an empty vector.
                            lines.addElement("  ");
                            lines.addElement(text);
                        }
                    }
                    gG.do__29().do__18(lines);
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Sets S.new__5 to the record count, clears n.for__3, registers gG.do__29() with fI under that
     * count, and finally installs this instance as bm.do__7's handler.
     */
    public static void do__9() {
        S.new__5 = constants[0];
        n.for__3 = (byte)constants[1];
        fI.do__10(constants[0], gG.do__29());
        bm.do__7.do__6 = dL.instance;
    }
}
