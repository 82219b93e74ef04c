package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import main.AngelChip;

/**
 * The "Auto kim cương" task. Each step either steers back to a board screen or, on a board, runs
 * the state set by do__15, do__14 and do__6. Admin chat through do__7 flags a full chest or uses
 * items, and the settings persist in the "DiamondSettings" record.
 */
public final class af extends gw {
	public String do__4;
	public long nextTime = 0;
	/**
	 * This is in milliseconds and is set from interval only in int__3, so a changed interval
	 * applies from the next start.
	 */
	public long cooldown;
	private long timeout;
	public static int if__2;
	public static boolean flagA;
	public static boolean flagB;
	public static boolean optionC;
	public static int for__4;
	public static byte cellValue;
	/**
	 * This counts dn.do__14().byte_() tries, and if__3 allows 3 of them.
	 */
	public static byte if__4; //bo dem
	public static int interval;
	public static boolean flagG;
	public static boolean flagD;
	/**
	 * 0 is idle; 1 and 2 come from do__15; 3 means a new grid to play; 4 means a round ended; 5
	 * and 6 come from do__6.
	 */
	private int state = 0;
	private static final String fixedText;
	private static int[] consts;
	private boolean flagE;
	public static at pending;
	/**
	 * This is created on the first do__17 call.
	 */
	private static af instance;
	/**
	 * Builds fixedText from 23 codes through aQ.do__26. It reads consts, so it can only run after
	 * initConsts.
	 */
	private static String decodeFixedText()
	{
		int[] chars = new int[consts[0x1A]];
		chars[consts[0x00]] = consts[0x1B];
		chars[consts[0x06]] = consts[0x1C];
		chars[consts[0x0D]] = consts[0x1D];
		chars[consts[0x05]] = consts[0x1E];
		chars[consts[0x18]] = consts[0x1F];
		chars[consts[0x04]] = consts[0x20];
		chars[consts[0x0A]] = consts[0x1D];
		chars[consts[0x0E]] = consts[0x21];
		chars[consts[0x0C]] = consts[0x22];
		chars[consts[0x0F]] = consts[0x23];
		chars[consts[0x10]] = consts[0x20];
		chars[consts[0x24]] = consts[0x25];
		chars[consts[0x26]] = consts[0x1D];
		chars[consts[0x27]] = consts[0x28];
		chars[consts[0x29]] = consts[0x22];
		chars[consts[0x13]] = consts[0x2A];
		chars[consts[0x11]] = consts[0x20];
		chars[consts[0x14]] = consts[0x22];
		chars[consts[0x2B]] = consts[0x1D];
		chars[consts[0x2C]] = consts[0x2D];
		chars[consts[0x2E]] = consts[0x2F];
		chars[consts[0x30]] = consts[0x28];
		chars[consts[0x31]] = consts[0x14];
		return aQ.do__26(chars);
	}
	private static boolean notEqual(int a, int b) { return a != b; }
	private static boolean isTrue(int a) { return a != 0; }
	
	private static boolean isNull(Object obj) { return obj == null; }
	
	private static boolean isZero(int a) { return a == 0; }
	private boolean flagF;
	public boolean new__2;
	/** Rounds ended since int__3. */
	private int rounds;
	private static boolean isNotNull(Object obj) { return obj != null; }
	public final void int__3() {
		// super.final_() runs before the fields below are reset.
		super.final_();

		// Reset các giá trị chính
		state = consts[0x00];
		new__2 = consts[0x00] != 0;
		// 45000 ms plus aQ.do__6(0, 45) scaled by 1000 ms.
		timeout = 45000L + aQ.do__6(consts[0x00], consts[0x01]) * consts[0x02];
		// interval is in minutes: the default 60 gives 60 * 60000 = 3,600,000 ms.
		cooldown = interval * consts[0x03];
		this.do__4 = bo.do__4(bo.do__6 + consts[0x04]);
		flagF = consts[0x00] != 0;
		flagE = consts[0x00] != 0;
		if__4 = 0;
		rounds = 0;
	}
	private static boolean less(int a, int b) { return a < b; }
	protected final void if__3() {
		// Watchdog: nothing has refreshed try_ for more than 5 minutes, so aQ.catch__2 runs and
		// the tick ends after a 16 s aQ.if__6 call.
		if (positive(compareLong(System.currentTimeMillis() - try_, 5 * 60 * 1000L))) {
	        aQ.catch__2();
	        aQ.if__6(16000L);
	        return;
	    }
	
		// The current screen is neither an S nor a gG board, so this branch navigates back toward
		// the game. The else branch runs only while a board is open.
		if (isZero(bu.do__18 instanceof S ? 1 : 0) && isZero(bu.do__18 instanceof gG ? 1 : 0) && isZero(bu.do__18.do__13(S.do__10) ? 1 : 0) && !isTrue(bu.do__18.do__13(gG.do__29()) ? 1 : 0)) {			
			// While an fG screen is up, the step returns without acting.
			if (isTrue(bu.do__18 instanceof fG ? 1 : 0)) {
				return;
			}
			if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
				el.do__15().if_();
				return;
			}
			if (isTrue(bu.do__18 instanceof fk ? 1 : 0)) {
				fk.do__16().byte_();
				return;
			}
			if (isZero(bu.do__18 instanceof gk ? 1 : 0) && !isTrue(bu.do__18 instanceof gM ? 1 : 0)) {
				// On a dN screen, or while fd.goto_ is 24 or 53, this chain is skipped and
				// gk.do__40().public_() runs below.
				if (isZero(bu.do__18 instanceof dN ? 1 : 0) && notEqual(fd.goto_, consts[0x12]) && !equal(fd.goto_, consts[0x19])) {
					if (isTrue(bu.do__18 instanceof fI ? 1 : 0)) {
						// Up to 3 dn.do__14().byte_() tries, 5 s apart, before falling back.
						// if__4 is only reset in int__3, so the limit covers the whole run.
						if (less(if__4, consts[0x05])) {
							if__4 += consts[0x06]; 
							dn.do__14().byte_(); 
							aQ.if__7(5000);
							"".length();
							return;
						}
						fI.do__18().if_();
						return;
					}
					if (isTrue(bu.do__18 instanceof n ? 1 : 0)) {
						if (less(if__4, consts[0x05])) {
							if__4 += consts[0x06]; 
							dn.do__14().byte_(); 
							aQ.if__7(5000);
							"".length();
							return;
						}
						n.do__6().case_();
						return;
					}
					if (isTrue(bu.do__18 instanceof aG ? 1 : 0)) {
						aG.do__16().if__6();
						// A true result from aQ.if__7(15000) adds a further 2 s pause.
						if (isTrue(aQ.if__7(15000) ? 1 : 0)) {
							aQ.do__13(2000);
						}
						return;
					}
					// gk.do__40().public_() runs only when fd.goto_ is not -1 and aQ.if__2 returns
					// false for it; otherwise gw.const_() runs.
					if (notEqual(fd.goto_, consts[0x07]) && isZero(aQ.if__2(fd.goto_) ? 1 : 0)) {
						gk.do__40().public_();
						aQ.do__13(1000);
					} else {
						gw.const_();
					}
					return;
				}
				gk.do__40().public_();
				aQ.do__13(1000);
				return;
			}
			// This is reached only on a gk or gM screen.
			long sinceStart;
	        // A gM screen gets at least 2000 ms after int_ before acting; only the remainder is
	        // slept.
	        if (isTrue(bu.do__18 instanceof gM ? 1 : 0) && isNegative(compareLong(sinceStart = System.currentTimeMillis() - int_, 2000L))) {
	            aQ.do__13(2000L - sinceStart);
	        }
	        if (isTrue(flagG ? 1 : 0) && positive(compareLong(System.currentTimeMillis(), nextTime))) {
	            // nextTime moves before openNextScreen, so the next switch is due cooldown ms from
	            // now.
	            nextTime = System.currentTimeMillis() + cooldown;
	            openNextScreen();
	            return;
	        }
			// When both checks fail, the gk action runs again and the step ends after 1 s.
			if (isZero(aQ.if__2(fd.goto_) ? 1 : 0) && isZero(aQ.do__11() ? 1 : 0)) {
				gk.do__40().public_();
				aQ.do__13(1000);
				return;
			}
			// pending is cleared first so that the check after the 90 s wait only acts on a value
			// set during that wait.
			pending = null;
			fd.do__4 = consts[0x16];
			fd.new__2 = consts[0x17];
			bu.do__15();
			gk.if__4 = (byte) consts[0x06];
			fP.do__17().if__4((short)consts[0x18]);
			// The pending check and the 2 s pause run only when aQ.if__7(90000) returns true;
			// either way the step ends here.
			if (isTrue(aQ.if__7(90000) ? 1 : 0)) {
				if (isNotNull(pending)) {
					 pending.if__2();
				}
				aQ.do__13(2000);
			}
			return;
		} else {
			
			// Item use runs at most once per start, because flagF stays set until int__3. It needs
			// new__2 (chest full) and at least one item option on.
			if (isTrue(new__2 ? 1 : 0) && (!isZero(flagB ? 1 : 0) || isTrue(optionC ? 1 : 0))&& isZero(flagF ? 1 : 0)) {
		        // flagF is set before the request, so a timed-out or empty reply still counts as
		        // the one try for this start.
		        flagF = consts[0x06] != 0;
		        int count = consts[0x00];
		        // dP.do__2 is nulled before the request so that a list left over from an earlier
		        // call is never read.
		        dP.do__2 = null;
		        dP.do__5 = consts[0x06] != 0;
		        fP.do__17().new_(AngelChip.do__9.new__3);
		        // Items are used only when aQ.new__6(5000) returns true and dP.do__2 is filled.
		        // Otherwise count stays 0 and new__2 stays set.
		        if (isTrue(aQ.new__6(5000) ? 1 : 0) && isNotNull(dP.do__2)) {
		            int index = consts[0x00];
		            // Every matching entry is used once with if__5(id, 1), 50 ms apart, so several
		            // matching entries mean several uses.
		            while (less(index, dP.do__2.size())) {
		                cc item;
		                if (isNotNull(item = (cc)dP.do__2.elementAt(index))) {
		                	// Item 2135 follows flagB and item 2136 follows optionC; the same
		                	// pairing holds in do__7.
		                	if (isTrue(flagB ? 1 : 0) && equal(item.do__4, consts[0x08])) {
		    		            count++;
		    		            fP.do__17().if__5(consts[0x08], consts[0x06]);
		    		            aQ.do__13(50);

		                	}
		                    if (isTrue(optionC ? 1 : 0) && equal(item.do__4, consts[0x09])) {
		                        count++;
		                        fP.do__17().if__5(consts[0x09], consts[0x06]);
		                        aQ.do__13(50);
		                    }
		                }
		                "".length();
		                index++;
		            }
		        }
		        // dP.do__5 is cleared even when the wait failed.
		        dP.do__5 = consts[0x00] != 0;
		        // Using any item clears new__2, so the stop check in the state cases no longer
		        // fires.
		        if (positive(count)) {
		            new__2 = consts[0x00] != 0;
		        }
		    }
		    
		    
		    // state is written by do__15, do__14 (3) and do__6 (5 or 6). Each handled case
		    // resets it to 0 so it runs once, and most refresh try_ to feed the watchdog and the
		    // default timeout.
		    switch(state) {
		        // Cases 1 and 2 run the same checks in the same order: full chest, then cooldown,
		        // then the one-time super.do__5(0). They differ only in the last call.
		        case 1:
		            state = consts[0x00];
		            try_ = System.currentTimeMillis();
		            // With flagD on, a full chest ends the run: the el screen is closed and
		            // bV.do__9 opens a new a.
		            if (isTrue(flagD ? 1 : 0) && isTrue(new__2 ? 1 : 0)) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                new__2 = consts[0x00] != 0;
		                bV.do__9(new a());
		                return;
		            }
		            // nextTime starts at 0, so with flagG on the first check passes at once. After
		            // that it repeats every cooldown ms.
		            if (isTrue(flagG ? 1 : 0) && positive(compareLong(System.currentTimeMillis(), nextTime))) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                nextTime = System.currentTimeMillis() + cooldown;
		                openNextScreen();
		                return;
		            }
		           
		            // super.do__5(0) is sent only once per start; flagE is reset in int__3.
		            if (isZero(flagE ? 1 : 0)) {
		                flagE = consts[0x06] != 0;
		                super.do__5(consts[0x00]);
		            }
		            aQ.do__13(1000);
		            S.final_();
		            return;
		        case 2:
		            state = consts[0x00];
		            try_ = System.currentTimeMillis();
		            if (isTrue(flagD ? 1 : 0) && isTrue(new__2 ? 1 : 0)) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                new__2 = consts[0x00] != 0;
		                bV.do__9(new a());
		                return;
		            }
		            if (isTrue(flagG ? 1 : 0) && positive(compareLong(System.currentTimeMillis(), nextTime))) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                nextTime = System.currentTimeMillis() + cooldown;
		                openNextScreen();
		                return;
		            }
		            if (isZero(flagE ? 1 : 0)) {
		                flagE = consts[0x06] != 0;
		                super.do__5(consts[0x00]);
		            }
		            aQ.do__13(1000);
		            S.do__10.goto_();
		            return;
		        case 3:
		            // The 1 s pause comes before the board is read. grid must have been set by
		            // do__14, or pickCells throws.
		            aQ.do__13(1000);
		            gG holder = gG.do__29();
		            int[] cells = pickCells();
		            // A second index of -1 means no move, and holder.long_() runs instead of a
		            // swap.
		            if (notEqual(cells[consts[0x06]], consts[0x07])) {
		                // do__19 and if__9 take the two flat indexes (r * 8 + c) before
		                // holder.int__3() acts on them.
		                holder.do__19 = cells[consts[0x00]];
		                holder.if__9 = cells[consts[0x06]];
		                holder.int__3();
		            } else {
		                holder.long_();
		            }
		        	state = consts[0x00];
		            // grid is dropped after each pick, so a stale board is never scanned twice;
		            // do__14 must supply a new one.
		            grid = null;
		            try_ = System.currentTimeMillis();
		            break;
		        case 4:
		            // The round-limit check comes before the chest-full and cooldown checks, so
		            // the last round finishes the run even with a full chest.
		            state = consts[0x00];
		            try_ = System.currentTimeMillis();
		            aQ.do__13(2000);
		            gG.do__29().c_();
		            // A round ended: the run ends after the settings' "Số lần" (GameSettings.repeatCount,
		            // 0: no limit) rounds, as hl after its cares.
		            final int limit = Game.getSettings().repeatCount;
		            // rounds counts up even when limit is 0. With limit 3, the third ended round
		            // finishes the run.
		            if (++rounds >= limit && positive(limit)) {
		                bV.finish();
		                bu.do__9("Đã chơi " + rounds + " ván.");
		                return;
		            }
		            if (isTrue(flagD ? 1 : 0) && isTrue(new__2 ? 1 : 0)) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                new__2 = consts[0x00] != 0;
		                aQ.do__13(1000);
		                bV.do__9(new a());
		                return;
		            }   
		            if (isTrue(flagG ? 1 : 0) && positive(compareLong(System.currentTimeMillis(), nextTime))) {
		                if (isTrue(bu.do__18 instanceof el ? 1 : 0)) {
		                    el.do__15().if_();
		                }
		                aQ.do__13(1000);
		                nextTime = System.currentTimeMillis() + cooldown;
		                openNextScreen();
		                return;
		            }
		            break;
		        // Cases 5 and 6 make their one call and return, without the chest or cooldown
		        // checks.
		        case 5: 
		        	state = consts[0x00];
		            try_ = System.currentTimeMillis();
		            aQ.do__13(1000);
		            S.do__10.if__4(consts[0x15], consts[0x07]);
		            return;
		        case 6: 
		        	state = consts[0x00];
		            try_ = System.currentTimeMillis();
		            aQ.do__13(1000);
		            dn.do__14().int__3(S.for__6);
		            return;
		        // This runs for state 0, which every handled case leaves behind, and for any value
		        // outside 1 to 6.
		        default:
		            // Idle timeout: when neither S flag is set and try_ is older than timeout,
		            // S.do__10.do__5(0) is sent and a new timeout is drawn.
		            if (isZero(S.if__3 ? 1 : 0) && isZero(S.int__5 ? 1 : 0) && positive(compareLong(System.currentTimeMillis() - try_, timeout))) {
		                // If aQ.do__6 returns 20, the new timeout is 45000 + 20 * 1000 = 65000 ms.
		                timeout = 45000L + aQ.do__6(consts[0x00], consts[0x01]) * consts[0x02];
		                try_ = System.currentTimeMillis();
		                S.do__10.do__5(consts[0x00]);
		                if (isTrue(aQ.if__7(15000) ? 1 : 0)) {
		                    aQ.do__13(2000);
		                }
		            }
		            break;
		    }
		}
	}
	
	private static boolean equal(int param0, int param1) {
		boolean z = param0 == param1;
		return z;
	}
	private static boolean greater(int a, int b) {
		return a > b;
	}
	public final String toString() {
		return "Auto kim cương";
	}
	/**
	 * Only messages whose from is "admin" count. A chest-full message sets new__2. A received-item
	 * message either uses the item at once, when its option is on, or bumps if__2 or for__4. A
	 * null from or msg throws.
	 */
	final public void do__7(String from, String msg) {
        // The sender must equal "admin" exactly, and the chest-full prefix is tested before the
        // item prefix.
        if (isTrue(from.equals("admin") ? 1 : 0)) {
            if (isTrue(msg.startsWith("Rương của bạn đã đầy") ? 1 : 0)) {
                this.new__2 = consts[0x06] != 0;
                return;
            }
            if (isTrue(msg.startsWith("Bạn nhận được một") ? 1 : 0)) {
                // consts[0x07] is -1, so this tests that the text contains the name.
                if (notEqual(msg.indexOf("kim cương xanh"), consts[0x07])) {
                    if (isTrue(flagB ? 1 : 0)) {
                        fP.do__17().if__5(consts[0x08], consts[0x06]);
                    } else {
                    	// if__2 and for__4 count items received while their use option is off.
                    	// Only the static block sets them to 0.
                    	if__2 += consts[0x06];
                    	return;
                    }
                } else if (notEqual(msg.indexOf("ngọc huyền bí"), consts[0x07])) {
                    if (isTrue(optionC ? 1 : 0)) {
                        fP.do__17().if__5(consts[0x09], consts[0x06]);
                    } else {
                    	for__4 += consts[0x06];
                    	return;
                    }
                } else {
                    return;
                }
            }
        }
    }
	private static boolean positive(int x) { return (x > 0); }	
    private static boolean lessOrEqual(int a, int b) { return a <= b; }
    /**
     * The bK.cw and bK.ag strings move the state machine to cases 5 and 6. The fixedText string
     * returns true only when at.do__10 is -1 after aQ.char__2(). Anything else goes to the
     * superclass.
     */
    public final boolean do__6(String s) {
		if (isTrue(s.equals(bK.cw) ? 1 : 0)) {
			this.state = consts[0x04];
			return consts[0x06] != 0;
		} else if (isTrue(s.equals(bK.ag) ? 1 : 0)) {
			this.state = consts[0x0A];
			return consts[0x06] != 0;
		} else if (isTrue(s.equals(fixedText) ? 1 : 0)) {
			aQ.char__2();
			if (equal(at.do__10, consts[0x07])) {
				return consts[0x06] != 0;
			} else {
				return consts[0x00] != 0;
			}
		} else {
			return super.do__6(s);
		}
	}

	private static boolean greaterOrEqual(int a, int b) { return a >= b; }
	private static boolean isNegative(int a) { return a < 0; }
	private static boolean isNonNegative(int a) { return a >= 0; }
	private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

	
	
	/**
	 * Defaults are set first, so a missing record keeps them. On a short or broken record, the
	 * fields read before the IOException keep their new values and the rest keep the defaults.
	 * flagA has no default here; the static block sets it beforehand.
	 */
	private static void loadSettings() {
		// The defaults are flagG and flagD on, both item options off, interval 60 minutes and
		// cellValue 6 (no preferred value).
		flagG = consts[0x06] != 0;
		interval = consts[0x32];
		flagD = consts[0x06] != 0;
		flagB = consts[0x00] != 0;
		optionC = consts[0x00] != 0;
		if__4 = (byte) consts[0x00];
		cellValue = (byte) consts[0x0A];
		byte[] data;

		if (isNotNull(data = cj.do__4("DiamondSettings"))) {
            ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
            DataInputStream in = new DataInputStream(byteIn);
            try {
				// The read order and types must match saveSettings exactly: 5 booleans, 1 int and
				// 1 byte, 10 bytes in all.
				flagD = in.readBoolean();
				flagB = in.readBoolean();
				optionC = in.readBoolean();
				flagG = in.readBoolean();
				interval = in.readInt();
				flagA = in.readBoolean();
				cellValue = in.readByte();

			} catch (IOException e) {
				"".length();
			} finally {
                try {
                    in.close();
                    byteIn.close();
                } catch (IOException e) {
                    "".length();
                }
            }
            
        }
	
	}

	public static af do__17() {
		if (isNull(instance)) {
			instance = new af();
		}
		return instance;
	}


	/**
	 * Writes the same field order loadSettings reads back; any change to one must be made in both.
	 */
	public static void saveSettings() {
	    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	    DataOutputStream out = new DataOutputStream(byteOut);
	    try {
	        out.writeBoolean(flagD);
			out.writeBoolean(flagB);
			out.writeBoolean(optionC);
			out.writeBoolean(flagG);
			out.writeInt(interval);
			out.writeBoolean(flagA);
	        out.writeByte(cellValue);
	        out.flush();
	        byteOut.flush();
	        // This is reached only when every write succeeded; on an IOException the stored record
	        // is left as it was.
	        cj.do__16("DiamondSettings", byteOut.toByteArray());
	    } catch (IOException e) {
			"".length();
		} finally {
            try {
            	byteOut.close();
                out.close();
            } catch (IOException e) {
                "".length();
            }
        }
	}
    private static void openNextScreen() {
        // hl opens only when flagA is off and bk.for__5 is 0; otherwise a bk opens.
        if (isZero(flagA ? 1 : 0) && isZero(bk.for__5)) {
            bV.do__9(new hl());
        } else {
            bV.do__9(new bk());
        }
    }
    /**
     * Flattens the 8x8 grid row-major, so idx = r * 8 + c; for example r = 2, c = 3 gives idx 19.
     * Every row and every grid[r][c] must be non-null, or this throws. Returns two flat indexes to
     * swap, or {-1, -1} when no move is found.
     */
    private int[] pickCells() {
		// Chuyển grid 8x8 thành mảng giá trị ô
		short[] cellValues = new short[consts[0x0B]];
		for (int idx = consts[0x00], r = consts[0x00]; less(r, consts[0x0C]); r++) {
		    for (int c = consts[0x00]; less(c, consts[0x0C]); c++) {
		        // grid[r][c].do__5 is the value compared below, and equal values count as a match.
		        cellValues[idx++] = grid[r][c].do__5;
		    }
		}
		// Lượt 1: tìm cặp theo hàng ngang; foundExc ưu tiên ô có giá trị cellValue
		int[] foundInc = { consts[0x07], consts[0x07] };
		int[] foundExc = { consts[0x07], consts[0x07] };
        int idx = consts[0x00];
        for (int r = consts[0x00]; less(r, consts[0x0C]); r++) {
		    for (int c = consts[0x00]; less(c, consts[0x0C]); c++) {
		    	// A fresh candidate is made for each cell, so a result already stored in foundInc
		    	// or foundExc is never changed by a later cell.
		    	int[] candidate = {consts[0x07], consts[0x07]};
		    	// Horizontal pass: idx and idx + 1 hold the same value. Each branch picks a
		    	// neighbour of the same value that, once swapped into idx - 1 or idx + 2, makes
		    	// three in a row. For example, with c > 1 and a match at idx - 2, swapping idx - 2
		    	// with idx - 1 gives the run idx - 1, idx, idx + 1.
		    	if(less(c, consts[0x0E]) && less(idx + consts[0x06], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x06]])) {
		    		if(greater(c, consts[0x06]) && isNonNegative(idx - consts[0x0D]) && equal(cellValues[idx], cellValues[idx - consts[0x0D]])){
		    			candidate[consts[0x00]] = idx - consts[0x0D];
		    			candidate[consts[0x06]] = idx - consts[0x06];
		    		} else {
		                 // c < 5 keeps idx + 3 in the row, and swapping it into idx + 2 gives idx,
		                 // idx + 1, idx + 2.
		                 if (less(c, consts[0x04]) && less(idx + consts[0x05], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x05]])) {
		                     candidate[consts[0x00]] = idx + consts[0x05];
		                     candidate[consts[0x06]] = idx + consts[0x0D];
		                 }
		             }
		    		// Row above (r > 0): idx - 9 is column c - 1 and idx - 6 is column c + 2 of
		    		// the previous row.
		    		if (equal(candidate[consts[0x06]], consts[0x07]) && positive(r)) {
		    			if (positive(c) && isNonNegative(idx - consts[0x0F]) && equal(cellValues[idx], cellValues[idx - consts[0x0F]])) {
		    	           candidate[consts[0x00]] = idx - consts[0x0F];
		    	           candidate[consts[0x06]] = idx - consts[0x06];
		    	        } else {
		                    // c < 6 keeps column c + 2 in range for idx - 6, which swaps into idx
		                    // + 2.
		                    if (less(c, consts[0x0A]) && isNonNegative(idx - consts[0x0A]) && equal(cellValues[idx], cellValues[idx - consts[0x0A]])) {
		                        candidate[consts[0x00]] = idx - consts[0x0A];
		                        candidate[consts[0x06]] = idx + consts[0x0D];
		                    }
		    	        }
		            }
		    		// Row below (r < 7): idx + 7 is column c - 1 and idx + 10 is column c + 2 of
		    		// the next row.
		    		if (equal(candidate[consts[0x06]], consts[0x07]) && less(r, consts[0x0E])) {
		                if (positive(c) && less(idx + consts[0x0E], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0E]])) {
		                    candidate[consts[0x00]] = idx + consts[0x0E];
		                    candidate[consts[0x06]] = idx - consts[0x06];
		                } else {
		                	if (less(c, consts[0x0A]) && less(idx + consts[0x10], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x10]])) {
		                        candidate[consts[0x00]] = idx + consts[0x10];
		                        candidate[consts[0x06]] = idx + consts[0x0D];
		                    }
		                }
		            }
		    	}
		    	
		       // Gap pattern: idx and idx + 2 match, so the middle cell idx + 1 is swapped with
		       // column c + 1 of the row above (idx - 7) or below (idx + 9).
		       if (equal(candidate[consts[0x06]], consts[0x07]) && less(c, consts[0x0A]) && less(idx + consts[0x0D], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0D]])) {
		            // r > 0 guards idx - 7 and r < 7 guards idx + 9.
		            if (positive(r) && isNonNegative(idx - consts[0x0E]) && equal(cellValues[idx], cellValues[idx - consts[0x0E]])) {
		            	candidate[consts[0x00]] = idx - consts[0x0E];
		                candidate[consts[0x06]] = idx + consts[0x06];
		                
		            } else if (less(r, consts[0x0E]) && less(idx + consts[0x0F], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0F]])) {
		                candidate[consts[0x00]] = idx + consts[0x0F];
		                candidate[consts[0x06]] = idx + consts[0x06];
		                
		            }
		    	}
		       
		       // Later matches overwrite earlier ones, so each result holds the last move in scan
		       // order. foundExc only records moves on cells equal to cellValue, and only when
		       // cellValue is 5 or less; with the default of 6 it never fills.
		       if (notEqual(candidate[consts[0x00]], consts[0x07]) && notEqual(candidate[consts[0x06]], consts[0x07])) {
		           foundInc = candidate;
		           if(lessOrEqual(cellValue, consts[0x04]) && equal(cellValues[idx], cellValue)) {
		        	   foundExc = candidate;   	   
		           }
		       }
		       
		       
		       idx++;	    		    
		    }
        }  
        // A preferred-value move ends the search before the vertical pass.
        if (notEqual(foundExc[consts[0x00]], consts[0x07]) && notEqual(foundExc[consts[0x06]],consts[0x07])) {
		       return foundExc;
		}
        // A cellValue above 5 means no preferred value, so any horizontal move is taken without
        // scanning columns.
        if(greater(cellValue, consts[0x04]) && notEqual(foundInc[consts[0x00]], consts[0x07]) && notEqual(foundInc[consts[0x06]],consts[0x07])){
        	return foundInc;
        }
        
        // Lượt 2: tìm cặp theo cột dọc
        int[] firstFound = foundInc;
        foundInc = new int[]{ consts[0x07], consts[0x07] }; 
        foundExc = new int[]{ consts[0x07], consts[0x07] };
        
        idx = consts[0x00];
        int r = consts[0x00];
        
        while(less(r, consts[0x0C])) {
        	for (int c = consts[0x00]; less(c, consts[0x0C]); c++) {
		    	int[] candidate = {consts[0x07], consts[0x07]};
		    	// Vertical pass, same shapes turned 90 degrees: idx and idx + 8 match, and the
		    	// third cell is brought into idx - 8 or idx + 16. For example, idx - 16 swaps with
		    	// idx - 8 when r > 1.
		    	if(less(r, consts[0x0E]) && less(idx + consts[0x0C], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0C]])) {
		    		// r > 1 guards idx - 16. The r < 5 check below guards idx + 24, which swaps
		    		// into idx + 16.
		    		if(greater(r, consts[0x06]) && isNonNegative(idx - consts[0x11]) && equal(cellValues[idx], cellValues[idx - consts[0x11]])){
		    			candidate[consts[0x00]] = idx - consts[0x11];
		    			candidate[consts[0x06]] = idx - consts[0x0C];
		    		} else {
		                 if (less(r, consts[0x04]) && less(idx + consts[0x12], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x12]])) {
		                     candidate[consts[0x00]] = idx + consts[0x12];
		                     candidate[consts[0x06]] = idx + consts[0x11];
		                 }
		             }
		    		if (equal(candidate[consts[0x06]], consts[0x07]) && positive(r)) {
		    			if (positive(c) && isNonNegative(idx - consts[0x0F]) && equal(cellValues[idx], cellValues[idx - consts[0x0F]])) {
		    	           candidate[consts[0x00]] = idx - consts[0x0F];
		    	           candidate[consts[0x06]] = idx - consts[0x0C];
		    	        } else {
		                    // idx - 7 is column c + 1 of the row above and is swapped into idx -
		                    // 8; c < 7 keeps it in range.
		                    if (less(c, consts[0x0E]) && isNonNegative(idx - consts[0x0E]) && equal(cellValues[idx], cellValues[idx - consts[0x0E]])) {
		                        candidate[consts[0x00]] = idx - consts[0x0E];
		                        candidate[consts[0x06]] = idx - consts[0x0C];
		                    }
		    	        }
		            }
		    		if (equal(candidate[consts[0x06]], consts[0x07]) && less(r, consts[0x0A])) {
		                // idx + 15 and idx + 17 are columns c - 1 and c + 1 two rows down and are
		                // swapped into idx + 16. r < 6 keeps them on the board.
		                if (positive(c) && less(idx + consts[0x13], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x13]])) {
		                    candidate[consts[0x00]] = idx + consts[0x13];
		                    candidate[consts[0x06]] = idx + consts[0x11];
		                } else {
		                	if (less(c, consts[0x0E]) && less(idx + consts[0x14], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x14]])) {
		                        candidate[consts[0x00]] = idx + consts[0x14];
		                        candidate[consts[0x06]] = idx + consts[0x11];
		                    }
		                }
		            }
		    	}
		    	
		       // Vertical gap: idx and idx + 16 match, and idx + 8 swaps with its left (idx + 7)
		       // or right (idx + 9) neighbour.
		       if (equal(candidate[consts[0x06]], consts[0x07]) && less(r, consts[0x0A]) && less(idx + consts[0x11], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x11]])) {
		            if (positive(c) && less(idx + consts[0x0E], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0E]])) {
		            	candidate[consts[0x00]] = idx + consts[0x0E];
		                candidate[consts[0x06]] = idx + consts[0x0C];
		                
		            } else if (less(c, consts[0x0E]) && less(idx + consts[0x0F], consts[0x0B]) && equal(cellValues[idx], cellValues[idx + consts[0x0F]])) {
		                candidate[consts[0x00]] = idx + consts[0x0F];
		                candidate[consts[0x06]] = idx + consts[0x0C];
		                
		            }
		    	}
		       
		       if (notEqual(candidate[consts[0x00]], consts[0x07]) && notEqual(candidate[consts[0x06]], consts[0x07])) {
		           foundInc = candidate;
		           if(lessOrEqual(cellValue, consts[0x04]) && equal(cellValues[idx], cellValue)) {
		        	   foundExc = candidate;   	   
		           }
		       }
		       
		       
		       idx++;	    		    
		    }
        	// From row 5 on, each finished row can end the scan early, using the same preference
        	// as the horizontal pass.
        	if(greaterOrEqual(r, consts[0x04])) {
	        	 if (notEqual(foundExc[consts[0x00]], consts[0x07]) && notEqual(foundExc[consts[0x06]],consts[0x07])) {
				       return foundExc;
				}
	        	 if(greater(cellValue, consts[0x04]) && notEqual(foundInc[consts[0x00]], consts[0x07]) && notEqual(foundInc[consts[0x06]],consts[0x07])){
	             	return foundInc;
	             }
	        }
        	r++;
        	"".length();
        }
       
		// Priority: a preferred-value move from either pass, then any horizontal move, then any
		// vertical move, which may still be {-1, -1}.
		if(notEqual(foundExc[consts[0x00]], consts[0x07]) && notEqual(foundExc[consts[0x06]],consts[0x07])) {
				return foundExc;
		} else if (notEqual(firstFound[consts[0x00]], consts[0x07]) && notEqual(firstFound[consts[0x06]],consts[0x07])) {
			return firstFound;
		}
		return foundInc;
	}

	private static void initConsts() {
	       // Index 0x07 (-1) marks no cell, and 0x08 and 0x09 are the item ids used in do__7. 0x0B
	       // and 0x0C are the 64 cells and the side of 8, and 0x32 is the default interval. 0x1A
	       // to 0x31 are read only by decodeFixedText.
	       consts = new int[0x33];
	       consts[0x00] = 0;
	       consts[0x01] = 45;
	       consts[0x02] = 1000;
	       consts[0x03] = 60000;
	       consts[0x04] = 5;
	       consts[0x05] = 3;
	       consts[0x06] = 1;
	       consts[0x07] = -1;
	       consts[0x08] = 2135;
	       consts[0x09] = 2136;
	       consts[0x0a] = 6;
	       consts[0x0b] = 64;
	       consts[0x0c] = 8;
	       consts[0x0d] = 2;
	       consts[0x0e] = 7;
	       consts[0x0f] = 9;
	       consts[0x10] = 10;
	       consts[0x11] = 16;
	       consts[0x12] = 24;
	       consts[0x13] = 15;
	       consts[0x14] = 17;
	       consts[0x15] = 50;
	       consts[0x16] = 258;
	       consts[0x17] = 156;
	       consts[0x18] = 4;
	       consts[0x19] = 53;
	       consts[0x1a] = 23;
	       consts[0x1b] = 99;
	       consts[0x1c] = 249;
	       consts[0x1d] = 54;
	       consts[0x1e] = 134;
	       consts[0x1f] = 127;
	       consts[0x20] = 132;
	       consts[0x21] = 129;
	       consts[0x22] = 126;
	       consts[0x23] = 266;
	       consts[0x24] = 11;
	       consts[0x25] = 125;
	       consts[0x26] = 12;
	       consts[0x27] = 13;
	       consts[0x28] = 121;
	       consts[0x29] = 14;
	       consts[0x2a] = 259;
	       consts[0x2b] = 18;
	       consts[0x2c] = 19;
	       consts[0x2d] = 142;
	       consts[0x2e] = 20;
	       consts[0x2f] = 247;
	       consts[0x30] = 21;
	       consts[0x31] = 22;
	       consts[0x32] = 60;
	   }

	private fy[][] grid;

	/** Nhận thông tin grid từ màn hình */
	public final void do__14(fy[][] grid) {
	    // Setting state 3 makes the next board step call pickCells on this grid.
	    this.state = consts[0x05];
	    this.grid = grid;
	}

	/** Cập nhật trạng thái chính */
	public final void do__15(int mode) {
	    // Any value is stored, and values outside 1 to 6 fall to the default case.
	    this.state = mode;
	}

	static {
		// initConsts must run first: decodeFixedText, loadSettings and every method read consts.
		initConsts();
		// flagA starts on and is replaced only by a stored record, since loadSettings gives it no
		// default.
		flagA = consts[0x06] != 0;
		if__2 = consts[0x00];
		for__4 = consts[0x00];
		pending = null;
	    fixedText = decodeFixedText();
	    loadSettings();
	}
}
