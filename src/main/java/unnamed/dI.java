/*
 * Automatic spin run driven by gw's tick. start records the item slot, spin limit and mode, and
 * resets every flag. Each if__3 call then does one of two things: it sends the setting request
 * until do__6 records the no-daily-items state that the mode needs, or it sends one spin and waits
 * for the result, counting the spin. Replies about money, tickets or a full chest set stopped, and
 * the next finished wait turns that into paused. If__3 also ends the run once the spin screen ca
 * is no longer shown.
 */
package unnamed;

import main.AngelChip;

public final class dI extends gw {
    
    /**
     * Filled once by initConstants. Index 0 is ~0, which is -1 and serves as the "no slot" value;
     * index 1 is 0 and index 7 is 1, and the boolean expressions below compare against these.
     */
    private static int[] constants;
    private static final int[] slotValues;
    public static dI do__9;
    /**
     * Set only by setCurrentSlot and -1 until then; if__3 sends it as the slot in its requests.
     */
    public static int currentSlot;
    
    public String currentItem;
    public int spinCount;
    public byte mode;
    private short selectedSlot;
    /**
     * 0 or less means no limit, both in if_ and in the check after each counted spin.
     */
    private int maxSpins;
    /**
     * Set by the "Quay từ từ thôi" reply; the next finished wait in if__3 is then not counted.
     */
    private boolean waitingSlot;
    private boolean paused;
    public boolean wonPermanent;
    /**
     * Set by the money, ticket and full-chest replies; it becomes paused after the next finished
     * wait.
     */
    private boolean stopped;
    
    private long lastTickTime;
    
    private static void initConstants() {
    	constants = new int[16];
        constants[0] = ~0;
        constants[1] = 0;
        constants[2] = 10;
        constants[3] = 20;
        constants[4] = 40;
        constants[5] = 50;
        constants[6] = 0x77359400;
        constants[7] = 1;
        constants[8] = 2;
        constants[9] = 57;
        constants[10] = 48;
        constants[11] = 59;
        constants[12] = 90;
        constants[13] = 60;
        constants[14] = 3;
        constants[15] = 180;
    }
    
    static {
    	// This must stay above the static block that builds do__9. Static blocks run in file
    	// order, and the constructor and the targetSlot initializer both read constants.
    	initConstants();
    }

    /**
     * -1 after start; it becomes 1 or 2 when the server reports the setting turned on or off.
     */
    private byte noDailyItems;

    /**
     * With maxSpins 0 the text reads "Số lần quay: 7"; with 10 it reads "Số lần quay: 7/10".
     */
    public String if_() {
        return (maxSpins > 0) ? ("Số lần quay: " + spinCount + "/" + maxSpins) : ("Số lần quay: " + spinCount);
    }

    public String getCurrentItemText() {
        return "Đang quay: " + currentItem;
    }

    public void setCurrentSlot(final int index, final String s) {
        // Does nothing once currentSlot reaches 2000000000; otherwise index is kept only when
        // fd.do__18 returns an object with one of the three do__4 names.
        if (currentSlot >= constants[6]) {
            return;
        }
        final eb item = fd.do__18(index);
        if (item != null && (item.do__4.equals("quay số") || item.do__4.equals("quay.so") || item.do__4.equals("nguoi.bi.an"))) {
            dI.currentSlot = index;
        }
    }

    public int targetSlot = constants[0];

    public dI() {
    	noDailyItems = (byte) constants[0];
    }

    public void start(final short targetSlot, final int maxSpins, final byte mode) {
        // constants[1] is 0, so each of these conditionals is false. The targetSlot parameter is
        // stored in selectedSlot, while the field goes back to -1.
        this.wonPermanent = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
        this.targetSlot = constants[0];
        this.noDailyItems = (byte) constants[0];
        super.final_();
        this.mode = mode;
        this.spinCount = constants[1];
        this.lastTickTime = System.currentTimeMillis();
        this.paused = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
        this.stopped = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
        this.waitingSlot = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
        this.selectedSlot = targetSlot;
        this.maxSpins = maxSpins;
        final ai itemInfo = ds.do__8(targetSlot);
        final String itemName = ds.do__13(itemInfo);
        String currentItem = "";
        // The prefix comes from itemInfo.do__2: 10, 20, 40 or 50 each pick a bK text, and any
        // other value leaves it empty. For example, 20 gives bK.short_ followed by the name.
        if (itemInfo.do__2 == constants[2]) {
            currentItem = bK.G;
        }
        else if (itemInfo.do__2 == constants[3]) {
            currentItem = bK.short_;
        }
        else if (itemInfo.do__2 == constants[4]) {
            currentItem = bK.by;
        }
        else if (itemInfo.do__2 == constants[5]) {
            currentItem = bK.void_;
        }
        this.currentItem = currentItem + itemName;
        final ca spinScreen = ca.do__19();
        spinScreen.new__3 = spinScreen.do__7;
    }

    @Override
    protected void if__3() {
        if (!this.paused && !this.wonPermanent) {
            // The run ends, with selectedSlot back at -1, as soon as bu.do__18 is not the spin
            // screen.
            if (!(bu.do__18 instanceof ca)) {
                this.selectedSlot = (short)constants[0];
                bV.do__4();
                return;
            }
            if (this.selectedSlot < 0) {
                this.selectedSlot = (short)constants[0];
                bV.do__4();
                final ca spinScreen = ca.do__19();
                spinScreen.new__3 = spinScreen.if__5;
                return;
            }
            // At most once every 30 seconds it resends AngelChip.do__9's int_ and if_ through
            // do__9 and fj.do__8, then waits one second.
            if (System.currentTimeMillis() - this.lastTickTime > 30000L) {
                this.lastTickTime = System.currentTimeMillis();
                AngelChip.do__9.do__9(AngelChip.do__9.int_, AngelChip.do__9.if_);
                fj.do__15().do__8(AngelChip.do__9.int_, AngelChip.do__9.if_, constants[8], constants[1]);
                aQ.do__13(1000L);
            }
            // With targetSlot at -1, fd.goto_ 57 selects fP.char_ and any other value selects
            // fP.do__20(currentSlot, 0, 0); bu.if__5 runs only if aQ.if__7 returns true.
            if (targetSlot == constants[0]) {
            	bu.do__15();
            	if (fd.goto_ == constants[9]) {
            		fP.do__17().char_(currentSlot);
            		
            	} else {
            		fP.do__17().do__20(currentSlot, (byte) constants[1], constants[1]);
            	}
            	
                if (aQ.if__7(15000L)) {
                    aQ.do__13(1000L);
                    bu.if__5();
                }
            }
            else {
                boolean b = false;
                // b is true only when noDailyItems is 1 for mode 1, or 2 for any other mode; after
                // start it is -1, so the early ticks send the request below.
                switch (mode) {
                    case 1: {
                        if (noDailyItems == constants[7]) {
                            b = (constants[7] != 0);
                            break;
                        }
                        b = (constants[1] != 0);
                        break;
                    }
                    default: {
                        if (noDailyItems == constants[8]) {
                            b = (constants[7] != 0);
                            break;
                        }
                        b = (constants[1] != 0);
                        break;
                    }
                }
                
                if (!b) {
                    bu.do__15();
                    if (fd.goto_ == constants[9]) {
                    	fP.do__17().do__20(constants[10], (byte) constants[1], targetSlot);
                    } else {
                    	fP.do__17().do__20(currentSlot, (byte) constants[7], targetSlot);
                    }
                    if (aQ.for__6(15000L)) {
                        aQ.do__13(1000L);
                        bu.if__5();
                    }
                }
                else {
                    // slotValues holds multiples of 3. If aQ.do__6 returns 4, idx is 15, the
                    // screen gets 105 (15 plus 90), and fP.do__18 receives selectedSlot and 15.
                    final int idx = dI.slotValues[aQ.do__6(constants[1], constants[11])];
                    final ca spinScreen = ca.do__19();
                    final int value = idx + constants[12];
                    spinScreen.do__15 = value;
                    spinScreen.if__4 = value;
                    spinScreen.do__8 = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
                    fP.do__17().do__18(this.selectedSlot, idx);
                    // A pending waitingSlot skips the count once, and stopped pauses the run
                    // without counting the spin.
                    if (aQ.char__4(15000L)) {
                        if (this.waitingSlot) {
                            this.waitingSlot = (constants[1] != 0 ? constants[7] != 0:constants[1] != 0);
                            aQ.do__13(1000L);
                            return;
                        }
                        if (this.stopped) {
                            // constants[7] is 1, so this pattern is always true.
                            this.paused = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
                            return;
                        }
                        ++this.spinCount;
                        // With maxSpins 10, the tenth counted spin shows the summary and pauses
                        // the run.
                        if (this.maxSpins > 0 && this.spinCount >= this.maxSpins) {
                            bu.do__9("Đã dừng Auto!\n" + this.if_());
                            this.paused = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
                            return;
                        }
                        aQ.do__13(1000L);
                    }
                }
            }
        }
        else {
            this.selectedSlot = (short)constants[0];
            bV.do__4();
            ca.do__19().if__6();
            // Mode 0 waits two seconds before showing the win message.
            if (this.wonPermanent) {
                if (this.mode == 0) {
                    aQ.do__13(2000L);
                }
                bu.do__9("Đã quay được " + do__9.currentItem + " vĩnh viễn!\nSố lần quay: " + do__9.spinCount);
            }
        }
    }

    public boolean do__6(final String s) {
        // Each handled reply returns true and skips super.do__6; the three ending replies show the
        // count and call aQ.void__3.
        if (s.startsWith("Bạn không đủ")) {
            this.stopped = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
            bu.do__9("Đã hết tiền!\nSố lần quay: " + this.spinCount);
            aQ.void__3();
            return constants[7] != 0;
        }
        if (s.startsWith("Bạn cần thẻ quay số miễn phí")) {
            this.stopped = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
            bu.do__9("Đã hết vé quay số!\nSố lần quay: " + this.spinCount);
            aQ.void__3();
            return constants[7] != 0;
        }
        if (s.startsWith("Bạn phải có ít nhất 3 ô trống")) {
            this.stopped = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
            bu.do__9("Rương đồ đã đầy!\nSố lần quay: " + this.spinCount);
            aQ.void__3();
            return constants[7] != 0;
        }
        if (s.startsWith("Quay từ từ thôi")) {
            this.waitingSlot = (constants[7] != 0 ? constants[7] != 0:constants[7] != 0);
            aQ.void__3();
            return constants[7] != 0;
        }
        // The on and off replies store 1 and 2, which the mode check in if__3 reads.
        if (s.startsWith("Bạn đã bật chức năng không nhận đồ ngày khi quay số")) {
            this.noDailyItems = (byte)constants[7];
            aQ.int_();
            return constants[7] != 0;
        }
        if (s.startsWith("Bạn đã tắt chức năng không nhận đồ ngày khi quay số")) {
            this.noDailyItems = (byte)constants[8];
            aQ.int_();
            return constants[7] != 0;
        }
        return super.do__6(s);
    }

    public short getSelectedSlot() {
        return this.selectedSlot;
    }


    public void resetSelectedSlot() {
        this.selectedSlot = (short)constants[0];
    }

    public String toString() {
        return "Auto quay số";
    }

    static {
        dI.currentSlot = constants[0];
        // The loop yields exactly 60 values, so its bound check always passes.
        slotValues = new int[constants[13]];
        dI.do__9 = new dI();
        // Fill slotValues with 3, 6, 9, ... up to 180
        int idx = constants[1];
        for (int i = constants[14]; i <= constants[15]; i += 3) {
            if (idx < constants[13]) {
                dI.slotValues[idx] = i;
            }
            ++idx;
        }
    }
}
