/*
 * Decodes incoming packets by their type code, reading fields in order from the packet's stream
 * into the shared x.do__18 object and then calling its update method for that type. Each packet
 * must first pass a check on two leading bytes through S.do__15, and any exception while reading
 * is printed and the packet dropped.
 */
package unnamed;

public final class eM implements bB {
	/**
	 * Holds -1, 0, 6 and 3 once initConfig runs, and the static block fills it before do__2 can
	 * use it.
	 */
	private static int[] config = new int[4];
	public static eM do__3;

	static{
		initConfig();
	}
	public final void do__2(bd packet) {
		try {
			if (!(S.do__15(packet.do__3.readByte(), packet.do__3.readByte()))) {return;}
			switch(packet.do__2) {
			case 21: {
				byte subj, obj;
				
				// A subject byte of -1 triggers if__2 and clears do__17, since config[1] is 0; any
				// other subject reads six bytes into its own row.
				if ((same(subj = packet.do__3.readByte(), config[0]))) {
					x.do__18.if__2();
					x.do__18.do__17 = (config[1] != 0);
				} else if ((differs(subj, config[0]))) {
					for (int i = config[1]; !(atLeast(i, config[2])); ++i) {
						obj = packet.do__3.readByte();
						x.do__18.do__21[subj][i] = obj;
					}
					x.do__18.for__9(subj);
				}
			}
			break;
			case 62: {
				x.do__18.do__19 = packet.do__3.readByte();
				// Reads six bytes for each entry of S.if__4, so with 4 entries the packet must
				// carry 24 bytes after do__19.
				for (int i = config[1]; !(atLeast(i, S.if__4.size())); ++i) {
					for (int i_15_ = config[1]; (!(atLeast(i_15_, config[2]))); ++i_15_) {
						x.do__18.do__21[i][i_15_] = packet.do__3.readByte();
					}
				}
				x.do__18.int_();
			}
			break;
			case 60: {
				x.do__18.do__29(packet.do__3.readByte(), packet.do__3.readByte(), packet.do__3.readInt());
			}
			break;
			case 20: {
				byte value = packet.do__3.readByte();
				x.do__18.do__19 = value;
				x.do__18.do__25(value);
			}
			return;
			case 100:
				x.do__18.if__11(packet.do__3.readByte());
				return;
			case 37: {
				byte[] metadata = new byte[config[3]]; int i = config[1];
				for (; (!(atLeast(i, config[3])));) { metadata[i] = packet.do__3.readByte(); i++; }
				x.do__18.do__6(metadata);
				S.const_();
			}
			return;
			case 65: {
				byte movement, position, subj, obj;
				
				movement = packet.do__3.readByte();
				position = packet.do__3.readByte();
				subj = packet.do__3.readByte();
				obj = packet.do__3.readByte();
				// All four bytes are read before this test, so the stream stays aligned even when
				// equal positions or a non-positive value skip the update.
				if (differs(position, subj) && (isPositive(obj))) {
					x.do__18.do__21[movement][subj] = obj;
					x.do__18.do__10(movement, position, subj);
				}
			}
			return;
			case 51: {
				int[] washes = new int[S.if__4.size()]; int i = config[1];
				
				for (; !(atLeast(i, washes.length)); ++i) { washes[i] = packet.do__3.readInt(); }
				x.do__18.do__14(washes);
			}
			return;
			case 49: return;
			}
		} catch (Exception ex) { ex.printStackTrace(); }
	}

	private static void initConfig() {
 config[0] = (-" ".length());
 config[1] = ((0xB2 ^ 0xF9) & ~(0xA6 ^ 0xED));
 config[2] = 6;
 config[3] = ("   ".length());
	}
	private static boolean differs(int a, int b) {
		return (a != b);
	}
	private static boolean atLeast(int a, int b) {
		return (a >= b);
	}
	private static boolean isPositive(int value) {
		return (value > 0);
	}
	private static boolean same(int a, int b) {
		return (a == b);
	}
}
