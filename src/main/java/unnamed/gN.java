/*
 * Handles incoming game packets through a single instance created when the class loads. do__3 sets
 * S.new__5 and n.for__3, calls fI.do__10 with C.do__14(), and registers the instance as
 * bm.do__7.do__6. do__2 checks two header bytes with S.do__15, then reads the fields for the
 * packet code in a fixed order and passes them to C.do__14(). Any read failure stops handling of
 * that packet and prints the stack trace.
 */
package unnamed;

import java.util.Vector;

public final class gN extends by implements bB {
    private static gN instance;

    public static void do__3() {
        S.new__5 = 4;
        n.for__3 = n.do__12;
        fI.do__10(0, C.do__14());
        bm.do__7.do__6 = instance;
    }

    public final void do__2(bd packet) {
        try {
            // Packets that fail the header check are ignored
            if (!S.do__15(packet.do__3.readByte(), packet.do__3.readByte()))
                return;
            System.out.println("tienlen: " + packet.do__2);
            // Every case ends in break, so none falls through. Unknown codes are read past the header
            // and ignored.
            switch (packet.do__2) {
                case 20: {
                    // Layout is a result byte, 13 index bytes (each made into an fz), and then a
                    // room id int.
                    byte result = packet.do__3.readByte();
                    Vector cardList = new Vector();
                    for (int i = 0; !(i >= 13); i++) {
                        fz card = new fz(packet.do__3.readByte());
                        cardList.addElement(card);
                    }
                    int roomId = packet.do__3.readInt();
                    bu.if__5();
                    S.break_();
                    C.do__14().do__32(roomId, result, cardList);
                    dn dialog = dn.do__14();
                    try {
                        // if__2 runs whether or not for__5 throws.
                        dialog.for__5((byte) 53);
                    } catch (Exception e) {
                        dialog.if__2();
                        return;
                    }
                    dialog.if__2();
                    break;
                }
                case 21: {
                    int cardID = packet.do__3.readInt();
                    // The length is a signed byte, so a value above 127 gives a negative size and
                    // the allocation throws into the outer catch.
                    byte[] data = new byte[packet.do__3.readByte()];
                    for (int i = 0; !(i >= data.length); i++) {
                        data[i] = packet.do__3.readByte();
                    }
                    int type = packet.do__3.readInt();
                    // S.int__5 is set before the data is handed on.
                    S.int__5 = true;
                    C.do__14().do__23(cardID, data, type);
                    C.do__14().case_();
                    break;
                }
                case 49: {
                    int first = packet.do__3.readInt();
                    int second = packet.do__3.readInt();
                    boolean flag = packet.do__3.readBoolean();
                    C.do__14().do__10(first, second, flag);
                    break;
                }
                case 50: {
                    C.do__14().do__20 = false;
                    C.do__14().long_();
                    // The sound id and its data are optional and are read only when bytes remain.
                    if (packet.do__3.available() > 0) {
                        int soundId = packet.do__3.readInt();
                        byte[] data = new byte[packet.do__3.readByte()];
                        for (int i = 0; !(i >= data.length); i++) {
                            data[i] = packet.do__3.readByte();
                        }
                        C.do__14().do__29(soundId, data);
                    }
                    break;
                }
                case 51: {
                    int first = packet.do__3.readInt();
                    byte kind = packet.do__3.readByte();
                    int second = packet.do__3.readInt();
                    int third = packet.do__3.readInt();
                    C.do__14().do__28(first, kind, second, third);
                    break;
                }
                case 53: {
                    int slotId = packet.do__3.readInt();
                    byte[] data;
                    // If the packet ends before 13 bytes, data becomes null and do__29 is skipped,
                    // but S.do__16 still runs.
                    try {
                        data = new byte[13];
                        for (int i = 0; !(i >= data.length); i++) {
                            data[i] = packet.do__3.readByte();
                        }
                    } catch (Exception e) {
                        data = null;
                    }
                    bu.if__5();
                    C.do__14().long_();
                    if (data != null) {
                        C.do__14().do__29(slotId, data);
                    }
                    S.do__16(slotId, bK.ar);
                    break;
                }
                case 54: {
                    // A modified-UTF string, as written by DataOutputStream.writeUTF.
                    String danh_sach_sao = packet.do__3.readUTF();
                    C.do__14().do__6(danh_sach_sao);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        // Created at class load so that do__3 always has an instance to register.
        instance = new gN();
    }
}
