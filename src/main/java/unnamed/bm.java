/*
 * Decodes packets by their type byte (bd.do__2), reading the fields in order from bd.do__3 and
 * passing the results to the game's lists, the S instance do__4 and the player record
 * AngelChip.do__9. Types 6, 7, 8, 9, 11, 12, 14, 16, 19, 52 and 61 are read here, and any other
 * type goes to do__6. The static block builds one instance, do__7, and do__8 installs it with fD.
 * Any exception, including a read past the end of the packet, is printed and ends the packet, and
 * updates already made stay in place.
 */
package unnamed;

import java.util.Vector;

import main.AngelChip;

public final class bm extends by implements bB {
	public static S do__4;
	public bB do__6;
	private static int[] constants;
	/**
	 * Shared instance built in the static block; both do__8 and case 61/22 use it.
	 */
	public static bm do__7;

	@Override
	public final void do__2(bd bdVar) {
		try {
			switch (bdVar.do__2) {
			case 6: {
				Vector list = new Vector();
				// Four-byte records are read until the stream is empty; the third byte of each is
				// read and dropped.
				while (!isNonPositive(bdVar.do__3.available())) {
					fh entry = new fh();
					entry.for_ = bdVar.do__3.readByte();
					entry.if_ = bdVar.do__3.readByte();
					bdVar.do__3.readByte();
					entry.do__3 = bdVar.do__3.readByte();
					list.addElement(entry);
				}
				fI.do__18().do__16(list);
				fI.do__18().do__4();
				bu.if__5();
			}
				break;
			case 7: {
				Vector list = new Vector();

				// Read once before the records, but stored in n.do__6().int__4 only after the
				// whole list has been read.
				byte headerByte = bdVar.do__3.readByte();

				while (!isNonPositive(bdVar.do__3.available())) {
					fs entry = new fs();
					entry.if__2 = bdVar.do__3.readByte();
					int packed = bdVar.do__3.readUnsignedByte();
					// constants[2] is 16, so the low four bits go to do__4 and the high four go to
					// for_. For example, 90 (0x5A) gives do__4 10 and for_ 5.
					entry.do__4 = (byte)(packed % constants[2]);
					entry.for_ = (byte)(packed / constants[2]);
					int flags = bdVar.do__3.readUnsignedByte();
					int bit;
					// constants[3] is 1 and constants[4] is 0. Flag bit 1 sets do__2 and flag bit
					// 2 (constants[5]) sets if_, so flags 3 sets both.
					bit = isNonZero(flags & constants[3]) ? constants[3] : constants[4];
					entry.do__2 = (bit & 0x01) != 0;
					bit = isNonZero(flags & constants[5]) ? constants[3] : constants[4];
					entry.if_ = (bit & 0x01) != 0;
					entry.do__5 = bdVar.do__3.readInt();
					entry.do__3 = new StringBuffer(String.valueOf(bu.do__23(entry.do__5))).append(bK.do__5()).toString();
					list.addElement(entry);
				}
				n.do__6().int__4 = headerByte;
				n.do__6().do__10(list);
				n.do__6().do__4();
				n.do__6().int_();
				bu.if__5();
			}
				break;
			case 8: {
				// bu.new_ is 0 while the list is read and is set to 1 at the end; a failed read
				// leaves it at 0.
				bu.new_ = constants[4];
				byte firstByte = bdVar.do__3.readByte();
				byte secondByte = bdVar.do__3.readByte();
				int markedId = bdVar.do__3.readInt();
				int extraValue = bdVar.do__3.readInt();
				Vector<eb> pets = new Vector<eb>();

				while (!isNonPositive(bdVar.do__3.available())) {
					eb pet = new eb();
					pet.new__3 = bdVar.do__3.readInt();
					// An id of -1 (constants[6]) is an empty slot: it gets a blank name and no
					// more fields are read for it.
					if (isEqual(pet.new__3, constants[6])) {
						pet.do__12("");
					} else {
						// The player's own record updates AngelChip.do__9 in place. Its items are
						// still read below, to keep the stream in step, but they are not added.
						if (isEqual(pet.new__3, AngelChip.do__9.new__3)) {
							pet = AngelChip.do__9;
						}
						pet.do__12(bdVar.do__3.readUTF());
						pet.do__16(bdVar.do__3.readInt());
						byte itemCount = bdVar.do__3.readByte();

						int i = constants[4];

						while (!isGreaterOrEqual(i, itemCount)) {
							cc item = new cc(bdVar.do__3.readShort());
							if (notEqual(pet.new__3, AngelChip.do__9.new__3)) {
								pet.do__13(item);
							}

							i++;
						}
						int amount = bdVar.do__3.readInt();
						pet.for__4(amount);
						pet.for__3 = bdVar.do__3.readBoolean();
						pet.for__4(amount);
						pet.do__16(pet.if__5());
						pet.char__3 = bdVar.do__3.readShort();
					}
					pets.addElement(pet);
				}
				do__4.do__22(firstByte, secondByte, markedId, extraValue, pets);
				C.do__14().do__20 = (constants[3] != 0);
				S.int__5 = (constants[4] != 0);
				int count = pets.size(), i = constants[4];

				// After do__4.do__22, the entry whose id is markedId gets for__3 true, and the
				// player's entry value is copied to AngelChip.do__9.
				while (!isGreaterOrEqual(i, count)) {
					eb entry = pets.elementAt(i);
					if (isEqual(entry.new__3, markedId)) {
						entry.for__3 = (constants[3] != 0);
					}
					if (isEqual(entry.new__3, AngelChip.do__9.new__3)) {
						AngelChip.do__9.do__16(entry.if__5());
					}
					++i;
				}
				do__4.class_();
				do__4.do__4();
				C.do__14();
				C.int__4();
				bu.if__5();
				bu.new_ = constants[3];
			}
				break;
			case 9: {
				byte firstByte = bdVar.do__3.readByte();
				byte secondByte = bdVar.do__3.readByte();
				int targetId = bdVar.do__3.readInt();
				String text = bdVar.do__3.readUTF();
				// Acts only when S.do__15 accepts the two leading bytes; the "? 1 : 0" only passes
				// that boolean to isNonZero.
				if (isNonZero(S.do__15(firstByte, secondByte) ? 1 : 0)) {
					S.do__16(targetId, text);
				}
			}
				break;
			case 11: {
				byte firstByte = bdVar.do__3.readByte();
				byte secondByte = bdVar.do__3.readByte();
				int targetId = bdVar.do__3.readInt();
				bu.do__13 = null;
				if (isNonZero(S.do__15(firstByte, secondByte) ? 1 : 0)) {
					// The player's own id opens bu.if__11 with a new fZ; any other id goes to
					// S.do__10.if__6.
					if (isEqual(targetId, AngelChip.do__9.new__3)) {
						bu.if__11(bK.ag, new fZ());
					} else {
						S.do__10.if__6(targetId);
					}
				}
			}
				break;
			case 12: {
				// Unlike case 8, this always builds a new eb, even for the player's id. Every item
				// is added, for__3 ends false, and the record goes into do__4 at the given slot.
				eb pet = new eb();
				byte slot = bdVar.do__3.readByte();
				pet.new__3 = bdVar.do__3.readInt();
				pet.do__12(bdVar.do__3.readUTF());
				pet.do__16(bdVar.do__3.readInt());
				final byte itemCount = bdVar.do__3.readByte();

				int i = constants[4];

				while (!isGreaterOrEqual(i, itemCount)) {
					pet.do__13(new cc(bdVar.do__3.readShort()));

					i++;
				}
				pet.int__3 = (byte)constants[4];
				pet.for__4(bdVar.do__3.readInt());
				pet.char__3 = bdVar.do__3.readShort();
				pet.for__3 = (constants[4] != 0);
				C.do__14().do__20 = (constants[3] != 0);
				pet.for__3 = (constants[4] != 0);
				do__4.do__21(slot, pet);
			}
				break;
			case 14: {
				int targetId = bdVar.do__3.readInt();
				int value = bdVar.do__3.readInt();
				// Runs only while S.if__3 holds and S.new__5 is 2 (constants[5]).
				if (isNonZero(S.if__3 ? 1 : 0) && isEqual(S.new__5, constants[5])) {
					do__4.if__10(bK.cw);
				}
				C.do__14().do__20 = (constants[3] != 0);
				S.do__10.if__6(targetId);
				S.new__3(value);
			}
				break;
			case 16: {
				int targetId = bdVar.do__3.readInt();
				boolean flag = bdVar.do__3.readBoolean();
				if (isEqual(targetId, AngelChip.do__9.new__3)) {
					bu.if__5();
				}
				S.if__9(targetId, flag);
			}
				break;
			case 19: {
				byte firstByte = bdVar.do__3.readByte();
				byte secondByte = bdVar.do__3.readByte();
				int targetId = bdVar.do__3.readInt();
				if (isNonZero(S.do__15(firstByte, secondByte) ? 1 : 0)) {
					S.int__5(targetId);
				}
			}
				break;
			case 52: {
				bdVar.do__3.readByte();
				bdVar.do__3.readByte();
				int targetId = bdVar.do__3.readInt();
				int amount = bdVar.do__3.readInt();
				String text = bdVar.do__3.readUTF();
				eb pet = S.do__12(targetId);
				// A zero amount or an unknown id changes nothing. Otherwise do__16 gets if__5()
				// plus amount (50 and 20 give 70), and for the player the result is copied to
				// AngelChip.do__9.
				if (isNonZero(amount) && !isNull(pet)) {
					pet.do__16(pet.if__5() + amount);
					if (isEqual(AngelChip.do__9.new__3, targetId)) {
						AngelChip.do__9.do__16(pet.if__5());
					}
					S.do__16(targetId, text);
					S.for__4(targetId, amount);
				}
			}
				break;
			case 61: {
				final byte subType = bdVar.do__3.readByte();
				// Each known subtype runs its handler and then the two calls after this switch;
				// any other subtype returns and skips them.
				switch (subType) {
				case 3: {
					gN.do__3();
					break;
				}
				case 7: {
					gm.do__7();
					break;
				}
				case 21: {
					dL.do__9();
					break;
				}
				case 22: {
					// constants[0] is 5 and constants[1] is 3.
					S.new__5 = constants[0];
					n.for__3 = n.if__3;
					fI.do__10(constants[1], x.do__23());
					// Created once and then kept as the fallback (do__6) for later packet types.
					if (isNull(eM.do__3)) {
						eM.do__3 = new eM();
					}
					do__7.do__6 = eM.do__3;
					break;
				}
				default: {
					return;
				}
				}
				bu.int__4(bK.bZ);
				dn.do__14().do__8();
			}
				break;
			default:
				// Types not handled here are passed on to the fallback handler do__6.
				do__6.do__2(bdVar);
				break;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Comparison helpers used by the cases; each one returns the plain result of its operator.
	 */
	private static boolean notEqual(int arg0, int arg1) {
		return arg0 != arg1;
	}

	public static void do__8() {
		fD.do__12().do__5 = bm.do__7;
	}

	private static boolean isGreaterOrEqual(int arg0, int arg1) {
		return arg0 >= arg1;
	}

	private static boolean isNull(Object arg0) {
		return arg0 == null;
	}

	private static boolean isNonPositive(int arg0) {
		return arg0 <= 0;
	}

	private static boolean isEqual(int arg0, int arg1) {
		return arg0 == arg1;
	}

	/**
	 * Fills constants with 5, 3, 16, 1, 0, 2 and -1, in index order.
	 */
	private static void initConstants() {
		constants = new int[7];
		constants[0] = "  ".length() ^ (0x13 ^ 0x14);
		constants[1] = "   ".length();
		constants[2] = 176 + 172 - 203 + 68 ^ 63 + 117 - 121 + 138;
		constants[3] = " ".length();
		constants[4] = (0x16 ^ 0x1E ^ (0x1E ^ 0x04)) & (11 + 21 - -91 + 37 ^ 13 + 75 - -32 + 58 ^ -" ".length());
		constants[5] = "  ".length();
		constants[6] = -" ".length();
	}

	private static boolean isNonZero(int arg0) {
		return arg0 != 0;
	}

	static {
		initConstants();
		bm.do__7 = new bm();
	}
}
