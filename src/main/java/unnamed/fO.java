/*
 * Handles one group of server messages. do__2 switches on the packet code and reads the fields
 * from packet.do__3 in the order the server writes them, then hands them to gk, Q, fd, fD or the
 * current screen. do__8 makes the single handler and installs it as fD.do__12().do__5, so it must
 * run before these messages arrive. do__7 turns a character record into an eb for case 51 and for
 * other callers. Any exception is printed, and the rest of that packet's handling is dropped.
 */
package unnamed;

import java.io.IOException;

import main.AngelChip;

public final class fO extends by
    implements bB
{

    public final void do__2(bd packet)
    {
        try
        {
            switch(packet.do__2)
            {
            case 51: // '3'
                gk.do__40().do__33(do__7(packet));
                return;

            // Code 78 is accepted and ignored.
            case 78: // 'N'
                return;

            case 72: // 'H' an upgrade (fC, cf) went through: its text over the player, the auto counts it
                eb self = AngelChip.do__9;
                bu.do__27(packet.do__3.readUTF(), self.int_, self.if_ - 50, 1, 0);
                aQ.void__3();
                return;

            case 82: // 'R'
                int code = packet.do__3.readInt();
                Q.do__12().if__6(code);
                return;

            case 84: // 'T'
                int characterId = packet.do__3.readInt();
                short code2 = packet.do__3.readShort();
                Q.do__12().for__4(characterId, code2);
                return;

            // Code 87 adds an eO effect to gk.if_ on the character found by fd.do__18. This
            // happens only when that character's for__2 is 2 or initConstants()[7]; otherwise the
            // switch breaks out with nothing else done.
            case 87: // 'W'
                int choiceId = packet.do__3.readInt();
                byte type = packet.do__3.readByte();
                Q.do__12();
                eb target;
                if((target = fd.do__18(choiceId)) == null || target.for__2 != initConstants()[6] && target.for__2 != initConstants()[7])
                {
                    break;
                }
                eO entity = new eO();
                gk.if_.addElement(entity);
                entity.do__6(target);
                entity.if__2();
                // The effect's last point sits beside the target: x plus initConstants()[8], a
                // further offset for each dB.this_ step above 1, and
                // he.new__3(initConstants()[10]). Its y is the target's.
                entity.if__5[entity.do__3 - initConstants()[3]].if_ = target.int_ + initConstants()[8] + (dB.this_ - initConstants()[3]) * initConstants()[9] + he.new__3(initConstants()[10]);
                entity.if__5[entity.do__3 - initConstants()[3]].for_ = target.if_;
                entity.do__2 = initConstants()[3];
                entity.int__2 = initConstants()[0];
                entity.do__2(initConstants()[3]);
                // Type 2 only sets for__4. Type 3 also sets if__3 and forces for__2 to 2. Other
                // types set neither.
                if(type == initConstants()[6])
                {
                    entity.for__4 = initConstants()[3] != 0;
                    return;
                }
                if(type == initConstants()[5])
                {
                    entity.for__4 = initConstants()[3] != 0;
                    entity.if__3 = initConstants()[3] != 0;
                    entity.for__2 = initConstants()[6];
                }
                break;

            case 88: // 'X'
                int id = packet.do__3.readInt();
                byte itemType = packet.do__3.readByte();
                byte enhancement = packet.do__3.readByte();
                int classId = packet.do__3.readInt();
                short amount = packet.do__3.readShort();
                Q.do__12().do__17(id, itemType, enhancement, classId, amount);
                return;

            // Code 59: a skill id of -1 carries a string in place of the short amount.
            case 59: // ';'
                int characterId2 = packet.do__3.readInt();
                int attackerId = packet.do__3.readInt();
                short skillId = packet.do__3.readShort();
                String collider = "";
                int amount2 = initConstants()[1];
                if(skillId == initConstants()[0])
                {
                    collider = packet.do__3.readUTF();
                } else
                {
                    amount2 = packet.do__3.readShort();
                }
                // While bV.do__8 is a J or a bF, id -1 goes to that screen, refreshes aQ and
                // stamps its time field, then returns before gk sees the packet. Ids [2] and [4]
                // count hits made by this player (AngelChip.do__9.new__3) on the matching screen.
                if(bV.do__8 != null && ((bV.do__8 instanceof J) || (bV.do__8 instanceof bF)))
                {
                    if(skillId == initConstants()[0])
                    {
                        bV.do__8.do__6(collider);
                        aQ.try_();
                        if(bV.do__8 instanceof bF)
                        {
                            bF.do__5 = System.currentTimeMillis();
                        } else
                        if(bV.do__8 instanceof J)
                        {
                            J.do__4 = System.currentTimeMillis();
                        }
                        return;
                    } else
                    if(skillId == initConstants()[2])
                    {
                        if((bV.do__8 instanceof bF) && attackerId == AngelChip.do__9.new__3)
                        {
                            aQ.try_();
                            bF.do__6++;
                            bF.do__5 = System.currentTimeMillis();
                        }
                    } else
                    if(skillId == initConstants()[4])
                    {
                        if(bV.do__8 instanceof J)
                        {
                            if(attackerId == AngelChip.do__9.new__3)
                            {
                                aQ.try_();
                                J.do__8++;
                                J.do__4 = System.currentTimeMillis();
                            }
                        } else
                        if((bV.do__8 instanceof bF) && !aQ.for__4(fd.goto_))
                        {
                            bF.do__5 = System.currentTimeMillis() + 1000L;
                        }
                    }
                }
                gk.do__40().do__50(characterId2, attackerId, skillId, collider, amount2);
                return;

            case 57: // '9'
                int unk1 = packet.do__3.readInt();
                byte unk2 = packet.do__3.readByte();
                gk.do__40().do__46(unk1, unk2);
                return;

            case 60: // '<'
                // A count byte, then that many signed bytes widened to ints. A negative count
                // throws NegativeArraySizeException into the catch.
                byte chunks1 = packet.do__3.readByte();
                int batch1[] = new int[chunks1];
                for(int i = initConstants()[1]; i < chunks1; i++)
                {
                    batch1[i] = packet.do__3.readByte();
                }

                gk.do__40().do__49(batch1);
                bu.if__5();
                return;

            case 58: // ':'
                int characterId3 = packet.do__3.readInt();
                int sourceId = packet.do__3.readInt();
                short skillId2 = packet.do__3.readShort();
                String object = "";
                // Code 58 has the string only when the skill id is -1. The println shows how many
                // bytes are still unread before the last three ints.
                if(skillId2 == initConstants()[0])
                {
                    object = packet.do__3.readUTF();
                }
                // these two fields are read and ignored
                packet.do__3.readInt();
                packet.do__3.readByte();
                System.out.println((new StringBuffer()).append("AVATAR_GIFT_GIVING: ").append(packet.do__3.available()).toString());
                int targetId = packet.do__3.readInt();
                int value1 = packet.do__3.readInt();
                int value2 = packet.do__3.readInt();
                gk.do__40().do__24(characterId3, sourceId, skillId2, object, targetId, value1, value2);
                return;

            // Codes 55 and 54 are parsed inside fD.
            case 55: // '7'
                fD.if__7(packet);
                return;

            case 85: // 'U'
                int entryId = packet.do__3.readInt();
                Q.do__12().int__2(entryId);
                return;

            case 86: // 'V'
                // Code 86: only a refusal carries a message, shown through bu.do__6 over q. On
                // acceptance, q.new__3 takes q.do__11, q.do__4() runs, fi.do__6 gets a third of
                // the screen width, and a bP screen gets do__4 = 3 and do__10(1).
                int accepted = packet.do__3.readBoolean() ? 1 : 0;
                String message = "";
                if(accepted == 0)
                {
                    message = packet.do__3.readUTF();
                }
                Q q = Q.do__12();
                if(accepted == 1)
                {
                    aQ.goto__2();
                    // Made current again only from another screen: that closes the user's menu.
                    if (q.do__15 != bu.do__18) {
                        q.do__15.do__4();
                    }
                    q.new__3 = q.do__11;
                    q.do__4();
                    fi.do__6(bu.goto__2 / initConstants()[5]);
                    bu.if__5();
                    if(bV.do__8 != null && (bV.do__8 instanceof bP))
                    {
                        bP.do__20().do__4 = initConstants()[5];
                        bP.do__20().do__10(initConstants()[3]);
                    }
                } else
                {
                    bu.do__6(message, initConstants()[1], q);
                }
                return;

            // Code 92: a flag, then a short for the player's goto__3 only when the flag is set.
            case 92: // '\\'
                gk.if__3 = packet.do__3.readBoolean();
                if(gk.if__3)
                {
                    AngelChip.do__9.goto__3 = packet.do__3.readShort();
                }
                return;

            // Unknown codes are ignored; the cases after default still match by value.
            default:
                return;

            case 91: // '['
                int id2 = packet.do__3.readInt();
                short index = packet.do__3.readShort();
                short value = packet.do__3.readShort();
                // A count byte, then that many blocks, each a short length followed by its bytes,
                // all passed to Q with the id, index and value.
                byte chunks = packet.do__3.readByte();
                int blockCount;
                byte blocks[][] = new byte[blockCount = chunks][];
                for(int i = initConstants()[1]; i < blockCount; i++)
                {
                    packet.do__3.read(blocks[i] = new byte[packet.do__3.readShort()]);
                }

                Q.do__12().do__14(id2, index, value, blocks);
                return;

            case 93: // ']'
                int arg1 = packet.do__3.readInt();
                int arg2 = packet.do__3.readInt();
                gk.do__40().new__4(arg1, arg2);
                return;

            case 61: // '=' the map of 93: type, where the player stands, rows, columns, a tile a cell, the tile sheet
                byte mapType = packet.do__3.readByte();
                AngelChip.do__9.do__9(packet.do__3.readShort(), packet.do__3.readShort());
                short rows = packet.do__3.readShort();
                short columns = packet.do__3.readShort();
                // rows * columns tile bytes, each read unsigned (0-255) into a short; for example,
                // 20 rows by 30 columns read 600 bytes.
                short tiles[] = new short[rows * columns];
                for(int i = initConstants()[1]; i < tiles.length; i++)
                {
                    tiles[i] = (short)packet.do__3.readUnsignedByte();
                }
                // readFully throws on a short packet before any fd field is assigned, so a cut-off
                // map leaves the old one in place.
                byte sheet[] = new byte[packet.do__3.readUnsignedShort()];
                packet.do__3.readFully(sheet);
                // Under the map's lock (fD.do__2): the canvas's paint and tick read no half-built map.
                fd.if__9 = rows;
                fd.do__10 = columns;
                fd.do__7 = tiles;
                fd.do__3(mapType, sheet);
                return;

            case 54: // '6'
                fD.for__5(packet);
                return;

            // Code 53 passes one id to gk.do__40().if_.
            case 53: // '5'
                int id3 = packet.do__3.readInt();
                gk.do__40().if_(id3);
                return;

            case -69: 
                // An invitation into a house: yes goes there (aD), no leaves it.
                bu.do__10(bK.aR, new aD());
                return;

            // Code -68: a page byte and a session id for gk.do__40().do__26.
            case -68: 
                byte page = packet.do__3.readByte();
                int sessionId = packet.do__3.readInt();
                gk.do__40().do__26(page, sessionId);
                return;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Reads, in this order: the id, the name (do__12) and a count byte of shorts, each wrapped in
     * cc and added with do__13. Then come x into int_ and byte_, y into if_ and else_, break__3,
     * and a byte stored as initConstants()[4] minus it. Two shorts end the record.
     */
    public static eb do__7(bd packet)
        throws IOException
    {
        eb record = new eb();
        record.new__3 = packet.do__3.readInt();
        record.do__12(packet.do__3.readUTF());
        int count = packet.do__3.readByte();
        for(int i = initConstants()[1]; i < count; i++)
        {
            record.do__13(new cc(packet.do__3.readShort()));
        }
        record.int_ = record.byte_ = packet.do__3.readShort();
        record.if_ = record.else_ = packet.do__3.readShort();
        record.break__3 = packet.do__3.readByte();
        byte worldNumber = packet.do__3.readByte();
        record.float__2 = (byte)(initConstants()[4] - worldNumber);
        record.char__3 = packet.do__3.readShort();
        record.catch__2 = packet.do__3.readShort();
        return record;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    /**
     * Creates the handler on the first call and registers it with fD.do__12() on every call, so a
     * repeat call reinstalls the same object.
     */
    public static void do__8()
    {
        if(isNull(instance))
        {
            instance = new fO();
        }
        fD.do__12().do__5 = instance;
    }

    private static int[] initConstants;
    
    public static fO instance;
    
    private static int[] initConstants()
    {
        if(initConstants == null)
        {
            initConstants = new int[11];
            initConstants[0] = -" ".length();
            initConstants[1] = (0x9c ^ 0x80 ^ (0xb8 ^ 0x81)) & (107 + 99 - 130 + 62 ^ 127 + 10 - 93 + 131 ^ -" ".length());
            initConstants[2] = 0xf0 ^ 0x95 ^ (0xc8 ^ 0x8c) & ~(0x12 ^ 0x56);
            initConstants[3] = " ".length();
            initConstants[4] = 0x66 ^ 0xe ^ (0x3a ^ 0x36);
            initConstants[5] = "   ".length();
            initConstants[6] = "  ".length();
            initConstants[7] = "   ".length() ^ (0x12 ^ 0x1c);
            initConstants[8] = 0x1a ^ 0x5c;
            initConstants[9] = 3 + 147 - 103 + 180 ^ 171 + 171 - 257 + 107;
            initConstants[10] = 0xa6 ^ 0xbf;
        }
        return initConstants;
    }
}
