/*
 * A single shared screen that shows six entries in a side panel or, with the panel hidden or while
 * racing, runs them along a track. do__12 sets it up: it loads images once, builds rows of parts
 * on first entry, places the six entries and fills the inherited label slots new__3, try__2 and
 * int_. Each tick, for__3 turns key codes and touches into a row cursor (selectedIndex) or a 3x3
 * value grid (itemIndex, open while adjusting). new__2 advances the timers and the entries. do__3
 * paints. do__5 and confirmSelection act on the result. do__12 must run before painting, because
 * do__3 reads six entries from do__18 whenever the panel is visible.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class eQ extends ej implements gh {
    private int subHeight;
    public fH do__7;
    /**
     * Row under the right-hand button cursor, 0..5, or -1 once a touch drag leaves the button;
     * keys clamp it back to 0..5.
     */
    private int selectedIndex;
    private byte titleMultiplier;
    private fH hudLabel;
    /**
     * Cell of the 3x3 grid, 0..8, with row itemIndex / 3 and column itemIndex % 3; -1 means no
     * cell is pressed.
     */
    private int itemIndex;
    private int boxAX;
    public static eQ do__8;
    /**
     * Set to 5 when the grid's close box is pressed; any nonzero value makes confirmSelection
     * close the grid instead of acting on a row.
     */
    private byte closePressed;
    private boolean hasTitle;
    public static Image[] do__9;
    private int boxAWidth;
    private byte raceClass;
    private int boxAHeight;
    public boolean do__11;
    private cp timeIcon;
    public long do__13;
    private byte rowSpacing;
    private int boxAY;
    private short titleIconId;
    private long lastCountdownMillis;
    private String title;
    /**
     * frameCount at the moment of the current touch press; the release compares against it to tell
     * a quick tap from a held press.
     */
    private long pressFrame;
    public byte do__15;
    private fH backLabel;
    private int subWidth;
    private cO popup;
    private int mainY;
    private int boxBHeight;
    private boolean panelVisible;
    private byte raceType;
    /**
     * The nine numbers shown in the grid, indexed by itemIndex; case 6 of do__5 and
     * confirmSelection send the chosen one with the row's code.
     */
    private int[] rankValues;
    private long frameCount;
    public static Image[] if__7;
    private int mainHeight;
    private int mainX;
    public static Image do__17;
    private cp slotFrame;
    private cp tileCell;
    private int boxBX;
    private short titlePercent;
    private int mainWidth;
    public dX[] do__18;
    /**
     * Row whose left slot is pressed, or -1; confirmSelection sends that row's code and paint
     * highlights its slot.
     */
    private int hoverIndex;
    private int boxBY;
    /**
     * Countdown of the opening animation: set to 47 when racing starts and lowered once per new__2
     * call; do__3 maps it to one of four frames.
     */
    public byte if__9 = 0;
    private int idleTicks;
    private boolean adjusting;
    public byte for__7 = 1;
    private fH optionLabel;
    public short do__19;
    private boolean needsRefresh;
    public static byte[][] do__20;
    private cp cursorFrame;
    private fH optionLabel2;
    public bT do__21;
    /**
     * Delay, counted in new__2 calls, before a quick tap is confirmed; the initial 0 drops to -1
     * on the first call and then stays idle until set again.
     */
    private byte ticksLeft;
    private int boxBWidth;
    /**
     * Last row code sent once a second from new__2, so the same code is not sent twice in a row;
     * do__12 resets it to -1.
     */
    private int selectedCode;
    private short timerSeconds;
    public Vector do__22;
    private int subY;
    public static Image if__10;
    private int subX;
    private boolean hasResult;
    private fH cardLabel;

    // Builds ten rival cars for the given lane, one random part from each part group.
    private void generateRivals(int lane) {
        // Five buckets, one per part group value 10, 20, 30, 40 and 50; parts with any other group
        // value are dropped.
        Vector group10 = new Vector();
        Vector group20 = new Vector();
        Vector group30 = new Vector();
        Vector group40 = new Vector();
        Vector group50 = new Vector();

        for (int i = 0; i < ds.do__8.length; i++) {
            ai item = ds.do__8[i];
            // Keeps only items with if__2 equal to -1, an id (for_) below 2000 and a positive
            // if__3; every kept item is then cast to cR, so any other type would throw
            // ClassCastException.
            if (item.if__2 != -1 || item.for_ >= 2000 || item.if__3 <= 0) {
                continue;
            }

            cR part = (cR) item;
            // A part with int__2 of 0 fits every lane; any other value must match the requested
            // lane.
            if (part.int__2 != lane && part.int__2 != 0) {
                continue;
            }

            if (part.do__2 == 10) {
                group10.addElement(part);
            } else if (item.do__2 == 20) {
                group20.addElement(part);
            } else if (item.do__2 == 30) {
                group30.addElement(part);
            } else if (item.do__2 == 40) {
                group40.addElement(part);
            } else if (item.do__2 == 50) {
                group50.addElement(part);
            }
        }

        // Each of the ten cars takes one part id from every bucket, so each bucket must hold at
        // least one part for this lane, or elementAt throws on the empty Vector.
        for (int i = 0; i < 10; i++) {
            eb car = new eb();
            car.long__2 = (byte) lane;

            cc part1 = new cc();
            part1.do__4 = ((ai) group10.elementAt(he.new__3(group10.size()))).for_;
            car.do__13(part1);

            cc part2 = new cc();
            part2.do__4 = ((ai) group20.elementAt(he.new__3(group20.size()))).for_;
            car.do__13(part2);

            cc part3 = new cc();
            part3.do__4 = ((ai) group30.elementAt(he.new__3(group30.size()))).for_;
            car.do__13(part3);

            cc part4 = new cc();
            part4.do__4 = ((ai) group40.elementAt(he.new__3(group40.size()))).for_;
            car.do__13(part4);

            cc part5 = new cc();
            part5.do__4 = ((ai) group50.elementAt(he.new__3(group50.size()))).for_;
            car.do__13(part5);

            // The car is finished by byte_() only after all five parts are attached, then
            // appended; do__22 is never cleared here, so calls for lanes 1 and 2 add twenty cars
            // in total.
            car.byte_();
            do__22.addElement(car);
        }
    }

    /**
     * Prepares the screen: cars supplies the six entries, seconds starts timerSeconds, racing
     * selects the race layout and panel shows the side panel instead of the running track.
     */
    public final void do__12(dX[] cars, short seconds, boolean racing, boolean panel) {
        // Per-entry reset: no pending reward, grid closed, and selectedCode at -1 so the first
        // periodic send always goes out.
        needsRefresh = false;
        for__7 = (byte) 1;
        selectedCode = -1;
        bu.do__13 = null;
        bu.do__22 = null;
        adjusting = false;
        // The images load only while the static do__17 is null; an exception before do__17 is
        // assigned leaves it null, so the next call retries, while a later failure leaves do__9 or
        // if__7 partly filled.
        if (do__17 == null) {
            try {
                // Every path is built on the prefix from bK.for__2(), and frame cell sizes scale
                // by dB.this_, as do the rest of the layout numbers.
                tileCell = new cp(Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                        .append("/race/popup/tile1.png").toString()), 20 * dB.this_, 20 * dB.this_);
                slotFrame = new cp(Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                        .append("/race/popup/bt1.png").toString()), 31 * dB.this_, 31 * dB.this_);
                cursorFrame = new cp(Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                        .append("/race/popup/bt0.png").toString()), 60 * dB.this_, 24 * dB.this_);
                timeIcon = new cp(Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                        .append("/race/popup/time.png").toString()), 14 * dB.this_, 14 * dB.this_);
                do__17 = Image.createImage(new StringBuffer(String.valueOf(bK.for__2())).append("/race/28.png")
                        .toString());
                if__10 = Image.createImage(new StringBuffer(String.valueOf(bK.for__2())).append("/race/29.png")
                        .toString());
                do__9 = new Image[5];
                for (int i = 0; i < 5; i++) {
                    do__9[i] = Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                            .append("/race/bui/d0").append(i).append(".png").toString());
                }
                if__7 = new Image[3];
                for (int i = 0; i < 3; i++) {
                    if__7[i] = Image.createImage(new StringBuffer(String.valueOf(bK.for__2()))
                            .append("/race/bui/w").append(i).append(".png").toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!racing) {
            if (panel) {
                for (int i = 0; i < fd.case__2.size(); i++) {
                    bg entry = (bg) fd.case__2.elementAt(i);
                    if (entry.if__2 == 10) {
                        fd.do__21(entry);
                    }
                }
            }

            // The world setup runs only while this shared instance is not bu.do__18, which avoids
            // rebuilding the lanes when the screen is re-entered from itself.
            if (do__8 != bu.do__18) {
                fd.do__27(fd.case__2);
                fd.case_ = -1;
                generateRivals(1);
                generateRivals(2);
                bu.do__9.do__17(108);
                fd.for__5(AngelChip.do__9);
                eQ screen = do__18();
                fi.do__9().if__3(fd.goto_);
                // shown once map 108 is loaded: its painting draws the map's tiles
                screen.do__4();
                // Centres the main panel; for example, a 240-pixel-wide screen with dB.this_ of 1
                // and mainWidth of 220 gives mainX = (240 - 220) / 2 = 10.
                screen.mainX = (bu.goto__2 - screen.mainWidth) / 2;
                screen.mainY = (bu.long__2 - screen.mainHeight) / 2;
                screen.rowSpacing = (byte) (35 * dB.this_);
                // compact layout for short screens
                if (((Displayable) bu.do__17).getHeight() <= 240) {
                    // Unlike the constructor's sizes, these numbers are not multiplied by
                    // dB.this_.
                    screen.rowSpacing = (byte) 30;
                    screen.mainHeight = 215;
                    screen.boxAHeight = screen.boxBHeight = 185;
                }
                fi.if__2 = false;
            }

            this.do__18 = null;
            this.do__18 = cars;
            // cars must hold at least six entries; they are stacked at int_ 20 and if_ 80, 92,
            // 104, 116, 128, 140 and added to fd.case__2.
            if (cars != null) {
                for (int i = 0; i < 6; i++) {
                    this.do__18[i].int_ = 20;
                    this.do__18[i].if_ = 80 + i * 12;
                    fd.case__2.addElement(this.do__18[i]);
                }
                // Entry 2 is handed to fi.do__9() first, and do__15 is set to 3 so that case 3 of
                // do__5 continues the cycle at the next entry.
                fi.do__9().do__5 = this.do__18[2];
                do__15 = (byte) 3;
            }
            AngelChip.do__9.int_ = AngelChip.do__9.byte_ = 0;
        }

        AngelChip.do__9.if_ = AngelChip.do__9.else_ = 96 * dB.this_;
        this.do__11 = racing;
        this.panelVisible = panel;
        this.timerSeconds = seconds;
        lastCountdownMillis = System.currentTimeMillis();
        // Racing: the opening animation starts at 47, and the slots get cardLabel (id 3) and
        // hudLabel (id 7). Each label's id matches a case in do__5.
        if (racing) {
            if__9 = (byte) 47;
            new__3 = null;
            try__2 = cardLabel;
            int_ = hudLabel;
        } else {
            int_ = hudLabel;
            try__2 = null;
            new__3 = null;
            if (!panel) {
                try__2 = cardLabel;
                // fast-forward each car by the time already elapsed
                for (int i = 0; i < 6; i++) {
                    int total = 0;
                    for (int j = 0; j < this.do__18[i].do__11.length; j++) {
                        total += this.do__18[i].do__11[j];
                        this.do__18[i].int_ += this.do__18[i].if__5[j] * this.do__18[i].do__11[j];
                        this.do__18[i].char__2 += 1;
                        // Stops once the summed steps reach (seconds - 4) * 20; for example,
                        // seconds = 10 gives a limit of 120, so steps of 50 stop after the third
                        // one (150).
                        if (total >= (seconds - 4) * 20) {
                            break;
                        }
                    }
                }
            } else {
                // With the panel shown, the first entry's code is sent at once and the back label
                // (id 1) fills new__3.
                fP.do__17().byte_(this.do__18[0].new__3);
                new__3 = backLabel;
            }
        }
        // Replaces any earlier message with a new empty cO, so do__3 draws nothing until for_ sets
        // one.
        popup = new cO();
    }

    /**
     * Stores what do__3 shows in the left box; raceClass and raceType are used as indexes into
     * bK.void__2 while painting, so they must be in range.
     */
    public final void do__20(short iconId, String title, short percent, byte multiplier, byte raceClass, byte raceType) {
        hasTitle = true;
        this.titleIconId = iconId;
        this.title = title;
        this.titlePercent = percent;
        this.titleMultiplier = multiplier;
        this.raceClass = raceClass;
        this.raceType = raceType;
    }

    /**
     * Handles a label's id; the ids given to the fH labels in the constructor and in case 7 are 0,
     * 1, 2, 3, 6, 7 and 8. Case 4 and unknown ids do nothing.
     */
    public final void do__5(int i) {
        switch (i) {
            case 0:
                by sender = fP.do__17();
                // Sends message kind 8 through the fP.do__17() sender, then calls bu.do__15().
                sender.do__4((byte) 8);
                sender.if__2();
                bu.do__15();
                break;
            case 1:
                // Opens the grid only when a row is selected, swapping in the option labels (ids 6
                // and 8) and emptying int_.
                if (selectedIndex >= 0) {
                    adjusting = true;
                    new__3 = optionLabel;
                    int_ = null;
                    try__2 = optionLabel2;
                }
                break;
            case 2:
                ct dialog = new ct();
                // The dialog is opened with bK.bn while racing and with bK.default_ otherwise.
                if (do__11) {
                    bu.do__10(bK.bn, dialog);
                } else {
                    bu.do__10(bK.default_, dialog);
                }
                break;
            case 3:
                // Cycles fi.do__9().do__5 through the six entries: when do__15 is 5, entry 5 is
                // used and the post-increment to 6 wraps do__15 to 0.
                fi.do__9().do__5 = do__18[do__15++];
                if (do__15 >= 6) {
                    do__15 = 0;
                }
                break;
            case 5:
                if (do__11 || !panelVisible) {
                    int_ = cardLabel;
                }
                try__2 = null;
                break;
            case 6:
                // Sends the selected row's code with the chosen grid value, then runs case 8 to
                // close the grid; it needs selectedIndex and itemIndex both at 0 or above.
                fP.do__17().do__3(do__18[selectedIndex].new__3, rankValues[itemIndex]);
                do__5(8);
                break;
            case 7:
                // Builds a two-label list of bK.aq (id 0) and bK.n (id 2) for am.do__13().do__12.
                Vector commands = new Vector();
                commands.addElement(new fH(bK.aq, 0, this));
                commands.addElement(new fH(bK.n, 2, this));
                am.do__13().do__12(commands, 0);
                break;
            case 8:
                // Restores the default labels and leaves the grid, but keeps selectedIndex and
                // itemIndex as they are.
                new__3 = backLabel;
                int_ = hudLabel;
                try__2 = null;
                adjusting = false;
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the finished press in priority order: grid cell, then close box, then left slot,
     * then the row button. Only the first matching case runs.
     */
    private void confirmSelection() {
        if (itemIndex != -1) {
            // A pressed grid cell sends the row's code with that value, then clears both indexes
            // so no row or cell stays selected.
            fP.do__17().do__3(do__18[selectedIndex].new__3, rankValues[itemIndex]);
            itemIndex = -1;
            selectedIndex = -1;
            adjusting = false;
            do__5(8);
            return;
        }

        if (closePressed > 0) {
            closePressed = (byte) 0;
            adjusting = false;
            selectedIndex = -1;
            return;
        }

        if (hoverIndex != -1) {
            fP.do__17().byte_(do__18[hoverIndex].new__3);
            hoverIndex = -1;
            return;
        }

        // With nothing else pending, a selected row opens the grid with its first cell (value 100)
        // preselected.
        if (selectedIndex != -1) {
            adjusting = true;
            itemIndex = 0;
            new__3 = optionLabel;
            int_ = null;
            try__2 = optionLabel2;
        }
    }

    /**
     * An empty string is ignored, and a null one throws from equals. Otherwise the message becomes
     * the popup, and the same text goes out as message kind 9.
     */
    public final void for_(String s) {
        if (s.equals("")) {
            return;
        }

        popup = new cO(50, s, (byte) 0);
        popup.for_ = bu.int_;
        // Places the popup's top above the bottom edge by its own height (do__4), ej.final_ and
        // the try_ of cM.do__13().do__5.
        popup.if_ = bu.long__2 - popup.do__4 - ej.final_ - cM.do__13().do__5.try_;
        by sender = fP.do__17();
        sender.do__4((byte) 9);
        sender.do__6(s);
        sender.if__2();
    }

    /**
     * Attaches a new cO with text s to one entry of kind 9 that lies within a screen-wide window.
     * The entry is picked by the index that he.new__3 returns.
     */
    public final void do__19(String s) {
        Vector visible = new Vector();
        int left = fi.do__9().do__4;
        // While racing, or with the panel hidden, the window starts a third of a screen to the
        // right of the camera. For example, camera 300 on a 240-wide screen gives the range 380 to
        // 620, both ends excluded.
        if (do__11 || !panelVisible) {
            left += bu.goto__2 / 3;
        }

        for (int i = 0; i < fd.case__2.size(); i++) {
            // Kind-9 entries are later cast to eb, so every entry of that kind in fd.case__2 must
            // be an eb.
            bg entry = (bU) fd.case__2.elementAt(i);
            if (entry.if__2 == 9 && entry.int_ * dB.this_ > left && entry.int_ * dB.this_ < left + bu.goto__2) {
                visible.addElement(entry);
            }
        }

        if (visible.size() > 0) {
            ((eb) visible.elementAt(he.new__3(visible.size()))).do__3 = new cO(50, s, (byte) 0);
        }
    }

    public final void do__4() {
        super.do__4();
    }

    public final void for__3() {
        // Counts calls, so that a press and its release can be compared in frames.
        frameCount += 1L;
        // the soft keys once a tick (twice, "Đặt cược" went on to bet at once), not under the tutorial
        if (bu.do__29 == null || !fr.do__9) {
            super.for__3();
        }

        // Codes 2 and 8 move the grid a row up or down while adjusting, otherwise move
        // selectedIndex clamped to 0..5. For example, itemIndex 4 with code 2 becomes 1, and
        // itemIndex 1 stays at 1.
        if (bu.do__24(2)) {
            if (adjusting) {
                if (itemIndex / 3 > 0) {
                    itemIndex -= 3;
                }
            } else {
                selectedIndex -= 1;
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
            }
        } else if (bu.do__24(8)) {
            if (adjusting) {
                if (itemIndex / 3 < 2) {
                    itemIndex += 3;
                }
            } else {
                selectedIndex += 1;
                if (selectedIndex > 5) {
                    selectedIndex = 5;
                }
            }
        } else if (bu.do__24(4)) {
            // Codes 4 and 6 move within a grid row only: itemIndex 3 (column 0) ignores code 4,
            // and itemIndex 5 (column 2) ignores code 6.
            if (adjusting && itemIndex % 3 > 0) {
                itemIndex -= 1;
            }
        } else if (bu.do__24(6) && adjusting && itemIndex % 3 < 2) {
            itemIndex += 1;
        }

        // touch press hit-testing
        if (bu.for__3 && do__18 != null && !do__11 && panelVisible) {
            if (!adjusting) {
                for (int i = 0; i < 6; i++) {
                    // Left slot of row i: a 31-unit square whose left edge works out to boxBX +
                    // dB.this_, because 32*s/2 - 15*s = s, with rows 35*s apart.
                    if (bu.do__20(mainX + boxBX + 32 * dB.this_ / 2 - 15 * dB.this_,
                            mainY + boxBY + 3 * dB.this_ + 35 * dB.this_ * i + 31 * dB.this_ / 2 - 15 * dB.this_,
                            31 * dB.this_, 31 * dB.this_)) {
                        hoverIndex = i;
                        itemIndex = -1;
                        hasResult = true;
                        bu.for__3 = false;
                        pressFrame = frameCount;
                        break;
                    }

                    // Right button of row i: 60 units wide, ending one unit inside box B's right
                    // edge.
                    if (bu.do__20(mainX + boxBX + boxBWidth - dB.this_ - cursorFrame.if_,
                            mainY + boxBY + 3 * dB.this_ + 35 * dB.this_ * i + 31 * dB.this_ / 2 - 15 * dB.this_,
                            60 * dB.this_, 31 * dB.this_)) {
                        selectedIndex = i;
                        itemIndex = -1;
                        hasResult = true;
                        bu.for__3 = false;
                        pressFrame = frameCount;
                        break;
                    }
                }
            } else if (bu.do__20(subX + subWidth - 30 * dB.this_, subY, 30 * dB.this_, 30 * dB.this_)) {
                bu.for__3 = false;
                closePressed = (byte) 5;
                itemIndex = -1;
                hasResult = true;
                pressFrame = frameCount;
            } else {
                for (int i = 0; i < 9; i++) {
                    // Cell i sits at column i % 3 and row i / 3. With dB.this_ of 1 and subHeight
                    // of 110, row 0 starts at subY + 22, row 2 at subY + 80, and each box starts
                    // one unit above the drawn cell.
                    if (bu.do__20(subX + 5 * dB.this_ + i % 3 * (5 * dB.this_ + cursorFrame.if_),
                            subY + (subHeight - 29 * dB.this_ * 3) + i / 3 * 29 * dB.this_ - dB.this_,
                            60 * dB.this_, 26 * dB.this_)) {
                        itemIndex = i;
                        bu.for__3 = false;
                        hasResult = true;
                        pressFrame = frameCount;
                        break;
                    }
                }
            }
        }

        if (hasResult) {
            // dragging off the pressed button cancels it
            if (bu.try__2) {
                if (itemIndex != -1) {
                    if (!bu.do__20(subX + 5 * dB.this_ + itemIndex % 3 * (5 * dB.this_ + cursorFrame.if_),
                            subY + (subHeight - 29 * dB.this_ * 3) + itemIndex / 3 * 29 * dB.this_ - dB.this_,
                            60 * dB.this_, 26 * dB.this_)) {
                        itemIndex = -1;
                    }
                } else if (closePressed != 0) {
                    if (!bu.do__20(subX + subWidth - 30 * dB.this_, subY, 30 * dB.this_, 30 * dB.this_)) {
                        closePressed = (byte) 0;
                    }
                } else if (hoverIndex != -1) {
                    if (!bu.do__20(mainX + boxBX + 32 * dB.this_ / 2 - 15 * dB.this_,
                            mainY + boxBY + 3 * dB.this_ + 35 * dB.this_ * hoverIndex + 31 * dB.this_ / 2
                            - 15 * dB.this_, 31 * dB.this_, 31 * dB.this_)) {
                        hoverIndex = -1;
                    }
                } else if (selectedIndex != -1 && !adjusting && !bu.do__20(mainX + boxBX + boxBWidth
                        - dB.this_ - cursorFrame.if_,
                        mainY + boxBY + 3 * dB.this_ + 35 * dB.this_ * selectedIndex + 31 * dB.this_ / 2
                        - 15 * dB.this_, 60 * dB.this_, 31 * dB.this_)) {
                    selectedIndex = -1;
                }
            }

            // On release, a press held for 4 frames or fewer is confirmed 5 new__2 calls later,
            // and a longer one at once. For example, pressing at frame 100 and releasing at 103
            // defers; releasing at 106 confirms now.
            if (bu.byte__2) {
                if (frameCount - pressFrame <= 4L) {
                    ticksLeft = (byte) 5;
                } else {
                    confirmSelection();
                }

                hasResult = false;
                bu.byte__2 = false;
            }
        }

        // bu.do__9.new__3() is called only while racing or with the panel hidden, the same
        // condition under which the entries run.
        if (do__11 || !panelVisible) {
            bu.do__9.new__3();
        }
    }

    public final void new__2() {
        // A ticksLeft of 5 reaches 0 on the fifth call, which confirms the press; the next call
        // moves it to -1, where it stays.
        if (ticksLeft >= 0) {
            ticksLeft -= 1;
            if (ticksLeft == 0) {
                confirmSelection();
            }
        }

        // A second per-second countdown, kept in do__19 and do__13 and floored at 0. do__3 draws
        // it at the top while a result is pending.
        if ((do__11 || !panelVisible) && System.currentTimeMillis() - do__13 >= 1000L) {
            do__13 = System.currentTimeMillis();
            do__19 -= 1;
            if (do__19 < 0) {
                do__19 = (short) 0;
            }
        }

        AngelChip.do__9.do__9(fi.do__9().for_ + bu.int_, fi.do__9().if_ + bu.long__2 - 40 * dB.this_);
        // timerSeconds counts down once per second and stops at 0. While it is still positive and
        // the panel is shown outside a race, the selected row's code is sent whenever it differs
        // from selectedCode.
        if (System.currentTimeMillis() - lastCountdownMillis >= 1000L) {
            lastCountdownMillis = System.currentTimeMillis();
            timerSeconds -= 1;
            if (timerSeconds < 0) {
                timerSeconds = (short) 0;
            } else {
                idleTicks += 1;
                // idleTicks is always 1 right after the increment, so this block runs on every
                // second that passes the check above.
                if (panelVisible && !do__11 && idleTicks > 0) {
                    idleTicks = 0;
                    if (selectedIndex >= 0 && do__18 != null && selectedIndex < 6 && do__18[selectedIndex] != null
                            && do__18[selectedIndex].new__3 != selectedCode) {
                        selectedCode = do__18[selectedIndex].new__3;
                        fP.do__17().byte_(selectedCode);
                    }
                }
            }
        }

        if (do__18 != null) {
            int finished = 0;
            // An entry counts as finished once char__2 reaches the length of its if__5 steps.
            // Counting happens only while racing or with the panel hidden, so it stays at 0
            // otherwise.
            for (int i = 0; i < 6; i++) {
                if ((do__11 || !panelVisible) && do__18[i].char__2 >= do__18[i].if__5.length) {
                    finished++;
                }
            }

            // When all six have finished, each is passed once to fd.do__21, and needsRefresh holds
            // the wait for a result in do__21.
            if (!needsRefresh && finished == 6) {
                needsRefresh = true;
                for (int i = 0; i < 6; i++) {
                    fd.do__21(do__18[i]);
                }
            }

            // A result, once present, is handed to bu.do__22. Its do__4 is added to slot 0 of the
            // main package's do__9.do__15 and passed to bu.if__8, and the result is consumed.
            if (needsRefresh && do__21 != null) {
                needsRefresh = false;
                bu.do__22 = do__21;
                AngelChip.do__9.do__15[0] += do__21.do__4;
                bu.if__8(do__21.do__4, bu.int_, bu.long__2 - 30 * dB.this_, -1);
                do__21 = null;
            }
        }

        bu.do__9.if__2();
        if (do__11 && if__9 > 0) {
            if__9 -= 1;
        }

        // When popup.do__10() returns true, its do__8 is cleared, and do__3 draws the popup only
        // while do__8 is set.
        if (popup != null && popup.do__10()) {
            popup.do__8 = null;
        }

        if (do__11 || !panelVisible) {
            for (int i = 0; i < fd.case__2.size(); i++) {
                bU entry = (bU) fd.case__2.elementAt(i);
                if (entry.if__2 == 9) {
                    eb car = (eb) entry;
                    // Each kind-9 entry acts again once more whole seconds than short__2 have
                    // passed since class__2. The next wait is he.new__3(10) + 6.
                    if (System.currentTimeMillis() / 1000L - car.class__2 > car.short__2) {
                        car.class__2 = (int) (System.currentTimeMillis() / 1000L);
                        car.short__2 = (short) (he.new__3(10) + 6);

                        // The roll picks the argument for do__5: 1 gives 0, 3 gives 0 followed by
                        // try_(), 2 gives 7, and any other value gives 2.
                        int roll = he.new__3(6);
                        if (roll == 1) {
                            car.do__5((byte) 0);
                        } else if (roll == 3) {
                            car.do__5((byte) 0);
                            car.try_();
                        } else if (roll == 2) {
                            car.do__5((byte) 7);
                        } else {
                            car.do__5((byte) 2);
                        }
                    }
                }
            }
        }
    }

    private void paintList(Graphics g) {
        bu.if__9(g);
        bu.do__21.do__21(g, subX, subY, subWidth, subHeight, t.for__2[2], t.for__2[3], 1);
        // From here on, coordinates are relative to the sub panel's corner; the cell boxes match
        // the touch boxes in for__3 except for the one-unit upward shift there.
        g.translate(subX, subY);
        bu.byte__3.do__4(g, bK.do__2, subWidth / 2, 10 * dB.this_, 2);

        for (int i = 0; i < 9; i++) {
            int frame = 0;
            if (itemIndex == i) {
                frame = 1;
            }

            // Frame 1 highlights the cell at itemIndex, and the other cells use frame 0.
            cursorFrame.do__2(frame, 5 * dB.this_ + i % 3 * (5 * dB.this_ + cursorFrame.if_),
                    subHeight - 29 * dB.this_ * 3 + i / 3 * 29 * dB.this_, 0, g);

            // Each value is centred in its cell horizontally and vertically, using the cell's
            // width if_ and height for_.
            bu.do__15.do__4(g, new StringBuffer().append(rankValues[i]).toString(),
                    5 * dB.this_ + i % 3 * (5 * dB.this_ + cursorFrame.if_) + cursorFrame.if_ / 2,
                    subHeight - 29 * dB.this_ * 3 + i / 3 * 29 * dB.this_ + cursorFrame.for_ / 2 - dB.try_ / 2,
                    2);
        }
    }

    public final void if__3(Graphics g) {
        bu.if__9(g);
        bu.do__9.int__4(g);

        for (int i = 0; i < 6; i++) {
            // Near the track's left end (camera within 4 tiles), a column of six tiles is drawn at
            // tile column 3; near the right end, one is drawn at column fd.do__10 - 3. Both use
            // rows 6 to 11, with frames alternating 2, 3, 2, 3.
            if (fi.do__9().for_ <= 4 * (fd.for__2 * dB.this_)) {
                fd.do__9.if__2(0, i % 2 == 0 ? 2 : 3,
                        3 * (fd.for__2 * dB.this_), (i + 6) * fd.for__2 * dB.this_,
                        0, g);
            }

            if (fi.do__9().for_ + bu.goto__2 >= (fd.do__10 - 3) * (fd.for__2 * dB.this_)) {
                fd.do__9.if__2(0, i % 2 == 0 ? 2 : 3,
                        (fd.do__10 - 3) * (fd.for__2 * dB.this_),
                        (i + 6) * fd.for__2 * dB.this_,
                        0, g);
            }
        }

        bu.do__9.if__4(g);
        bu.if__9(g);
    }

    public final void do__3(Graphics g) {
        if__3(g);
        bu.if__9(g);

        if (panelVisible) {
            // Panel layout: box A on the left is drawn from tileCell with no fill; box B on the
            // right is drawn from dR.do__7 and filled with 0xFF43C4C3.
            bu.do__21.do__21(g, mainX, mainY, mainWidth, mainHeight, t.for__2[2], t.for__2[3], 1);
            g.translate(mainX, mainY);
            bu.byte__3.do__4(g, bK.aA, mainWidth / 2, 6 * dB.this_, 2);

            drawFrame(g, boxAX, boxAY, boxAWidth, boxAHeight, tileCell, -1);
            drawFrame(g, boxBX, boxBY, boxBWidth, boxBHeight, dR.do__7, 0xFF43C4C3);

            for (int i = 0; i < 6; i++) {
                // Each row draws a slot (frame 1 when hoverIndex is on it), the entry's icon, its
                // "x" count from do__9, and the right button. The button shows do__10 when
                // positive and bK.aA otherwise.
                slotFrame.do__4(hoverIndex == i ? 1 : 0, boxBX + 32 * dB.this_ / 2,
                        boxBY + 3 * dB.this_ + rowSpacing * i + 31 * dB.this_ / 2, 0, 3, g);
                ds.do__10(g, do__18[i].do__8, boxBX + 32 * dB.this_ / 2,
                        boxBY + 3 * dB.this_ + rowSpacing * i + 31 * dB.this_ / 2, 3);
                bu.new__3.do__4(g, new StringBuffer("x").append(do__18[i].do__9).toString(),
                        boxBX + 32 * dB.this_ / 2 + slotFrame.if_ / 2 - 5 * dB.this_,
                        boxBY + 3 * dB.this_ + rowSpacing * i + 31 * dB.this_ / 2 + slotFrame.for_ / 2 - dB.byte_,
                        2);

                int frame = 0;
                if (selectedIndex == i) {
                    frame = 1;
                }

                cursorFrame.do__2(frame, boxBX + boxBWidth - dB.this_ - cursorFrame.if_,
                        boxBY + 7 * dB.this_ + rowSpacing * i, 0, g);

                if (do__18[i].do__10 > 0) {
                    bu.byte__3.do__4(g, new StringBuffer().append(do__18[i].do__10).toString(),
                            boxBX + boxBWidth - dB.this_ - cursorFrame.if_ / 2,
                            boxBY + 7 * dB.this_ + rowSpacing * i + cursorFrame.for_ / 2 - dB.case_ / 2 - dB.this_ - 1,
                            2);
                } else {
                    bu.byte__3.do__4(g, bK.aA,
                            boxBX + boxBWidth - dB.this_ - cursorFrame.if_ / 2,
                            boxBY + 7 * dB.this_ + rowSpacing * i + cursorFrame.for_ / 2 - dB.case_ / 2 - dB.this_ - 1,
                            2);
                }
            }

            // The title box appears only after do__20 has run and entries exist. Its four rows are
            // dB.case_ apart, with labels at the left and values right-aligned 8 units from the
            // right edge.
            if (hasTitle && do__18 != null) {
                bu.byte__3.do__4(g, title, boxAX + boxAWidth / 2, boxAY + 6 * dB.this_, 2);
                ds.do__10(g, titleIconId, boxAX + boxAWidth / 2, boxAY + 40 * dB.this_, 3);
                int rowY = boxAY + 70 * dB.this_;
                bu.byte__3.do__4(g, bK.cb, boxAX + 5 * dB.this_, rowY, 0);
                bu.int__4.do__4(g, new StringBuffer().append(titlePercent).append("%").toString(),
                        boxAX + boxAWidth - 8 * dB.this_, rowY + dB.case_ / 2 - dB.byte_ / 2, 1);
                rowY += dB.case_;
                bu.byte__3.do__4(g, bK.switch_, boxAX + 5 * dB.this_, rowY, 0);
                bu.int__4.do__4(g, new StringBuffer("X").append(titleMultiplier).toString(),
                        boxAX + boxAWidth - 8 * dB.this_, rowY + dB.case_ / 2 - dB.byte_ / 2, 1);
                rowY += dB.case_;
                bu.byte__3.do__4(g, bK.dh, boxAX + 5 * dB.this_, rowY, 0);
                bu.int__4.do__4(g, new StringBuffer().append(bK.void__2[raceClass]).toString(),
                        boxAX + boxAWidth - 8 * dB.this_, rowY + dB.case_ / 2 - dB.byte_ / 2, 1);
                rowY += dB.case_;
                bu.byte__3.do__4(g, bK.aj, boxAX + 5 * dB.this_, rowY, 0);
                bu.int__4.do__4(g, new StringBuffer().append(bK.void__2[raceType]).toString(),
                        boxAX + boxAWidth - 8 * dB.this_, rowY + dB.case_ / 2 - dB.byte_ / 2, 1);
                // Near the bottom, frame 0 of the time icon goes with timerSeconds; frame 1 goes
                // with slot 0 of the main package's do__9.do__15.
                timeIcon.do__4(0, boxAX + timeIcon.if_ / 2 + 8 * dB.this_,
                        boxAY + boxAHeight - dB.new_ - timeIcon.for_ - 8 * dB.this_, 0, 3, g);
                bu.byte__3.do__4(g, new StringBuffer(String.valueOf(timerSeconds)).toString(),
                        boxAX + 8 * dB.this_ + timeIcon.if_ + 2 * dB.this_,
                        boxAY + boxAHeight - dB.new_ - timeIcon.for_ - 8 * dB.this_ - bu.byte__3.do__5() / 2, 0);
                timeIcon.do__4(1, boxAX + timeIcon.if_ / 2 + 8 * dB.this_,
                        boxAY + boxAHeight - dB.new_ - dB.this_, 0, 3, g);
                bu.byte__3.do__4(g, new StringBuffer(String.valueOf(AngelChip.do__9.do__15[0])).toString(),
                        boxAX + 8 * dB.this_ + timeIcon.if_ + 2 * dB.this_,
                        boxAY + boxAHeight - dB.new_ - dB.this_ - dB.case_ / 2, 0);
            }

            if (adjusting) {
                paintList(g);
            }
        } else {
            b anim;
            // Outside the panel, the opening animation uses image 1065, split into four frames
            // stacked vertically. The frame is 3 - if__9 / 12: 47 to 36 give frame 0, 35 to 24
            // frame 1, 23 to 12 frame 2, 11 to 1 frame 3.
            if (do__11 && if__9 > 0 && (anim = ds.if__9((short) 1065)).do__3 != -1) {
                int frameHeight = anim.if_ / 4;
                // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so the frame is centred on the
                // screen.
                g.drawRegion(anim.do__4, 0, (3 - if__9 / 12) * frameHeight, anim.do__5, frameHeight, 0,
                        bu.goto__2 / 2, bu.long__2 / 2, 3);
            }
        }

        bu.if__9(g);

        if (popup != null && popup.do__8 != null) {
            popup.do__7(g);
        }

        // The inherited painting is skipped under the same condition for which for__3 skips the
        // inherited tick.
        if (bu.do__29 == null || !fr.do__9) {
            super.do__3(g);
        }

        // The do__19 countdown is drawn at the top centre only while a result is pending and
        // bu.do__13 is null.
        if ((do__11 || !panelVisible) && bu.do__13 == null && needsRefresh) {
            bu.for__4.do__4(g, new StringBuffer(String.valueOf(do__19)).toString(), bu.int_, 5, 2);
        }
    }

    // Draws a nine-tile frame; a color of -1 leaves the inside unfilled.
    private static void drawFrame(Graphics graphics, int posX, int posY, int width, int height, cp srcTile, int color) {
        // Corners use cells 0, 2, 5 and 7, edges use 1 (top), 6 (bottom), 3 (left) and 4 (right),
        // and the fill covers the area inside the border tiles.
        srcTile.do__2(0, posX, posY, 0, graphics);
        srcTile.do__2(2, posX + width - srcTile.if_, posY, 0, graphics);
        srcTile.do__2(5, posX, posY + height - srcTile.for_, 0, graphics);
        srcTile.do__2(7, posX + width - srcTile.if_, posY + height - srcTile.for_, 0, graphics);

        // Whole edge tiles first, then one more tile flush against the far corner to cover any
        // remainder. For example, width 95 with 20-unit tiles draws (95 - 40) / 20 = 2 tiles at 20
        // and 40, then one at 55 that covers 60 to 75.
        for (int i = 0; i < (width - (srcTile.if_ << 1)) / srcTile.if_; i++) {
            srcTile.do__2(1, posX + (i + 1) * srcTile.if_, posY, 0, graphics);
            srcTile.do__2(6, posX + (i + 1) * srcTile.if_, posY + height - srcTile.for_, 0, graphics);
        }

        srcTile.do__2(1, posX + width - (srcTile.if_ << 1), posY, 0, graphics);
        srcTile.do__2(6, posX + width - (srcTile.if_ << 1), posY + height - srcTile.for_, 0, graphics);

        for (int i = 0; i < (height - (srcTile.for_ << 1)) / srcTile.for_; i++) {
            srcTile.do__2(3, posX, posY + (i + 1) * srcTile.for_, 0, graphics);
            srcTile.do__2(4, posX + width - srcTile.if_, posY + (i + 1) * srcTile.for_, 0, graphics);
        }

        srcTile.do__2(3, posX, posY + height - (srcTile.for_ << 1), 0, graphics);
        srcTile.do__2(4, posX + width - srcTile.if_, posY + height - (srcTile.for_ << 1), 0, graphics);

        // Because -1 means "no fill", opaque white (0xFFFFFFFF, which is -1 as an int) cannot be
        // used as a fill colour.
        if (color != -1) {
            graphics.setColor(color);
            graphics.fillRect(posX + srcTile.if_, posY + srcTile.for_, width - (srcTile.if_ << 1), height - (srcTile.for_ << 1));
        }
    }

    /**
     * Creates the shared instance on the first call and returns the same object after that; do__12
     * uses it to compare against bu.do__18.
     */
    public static eQ do__18() {
        if (do__8 == null) {
            return do__8 = new eQ();
        }
        return do__8;
    }

    public final void for__2(int i) {
        // Passes the value to cM.do__13().do__12 with this screen before the inherited handling
        // runs.
        cM.do__13().do__12(i, this);
        super.for__2(i);
    }

    public eQ() {
        adjusting = false;
        closePressed = (byte) 0;
        do__19 = (short) 0;
        do__22 = new Vector();
        hoverIndex = -1;
        // The cursor starts on row 0 and grid cell 0, with no slot pressed.
        selectedIndex = 0;
        itemIndex = 0;
        hasResult = false;
        rankValues = new int[] {100, 500, 1000, 2000, 5000, 10000, 20000, 30000, 50000};
        hasTitle = false;

        // The static do__20 table is replaced every time an instance is built.
        do__20 = new byte[3][];
        do__20[0] = new byte[] {0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1};
        do__20[1] = new byte[] {2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3};
        do__20[2] = new byte[] {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};

        cardLabel = new fH(bK.bN, 3, this);
        backLabel = new fH(bK.aA, 1, this);
        hudLabel = new fH(bK.cF, 7, this);
        optionLabel = new fH(bK.bk, 6, this);
        optionLabel2 = new fH(bK.d, 8, this);
        do__7 = new fH(bK.n, 2, this);
        // Base layout in units scaled by dB.this_. Box B is right-aligned at 220 - 95 - 8 = 117
        // units, the same width as box A's 8 + 105 plus a 4-unit gap.
        mainWidth = 220 * dB.this_;
        mainHeight = 240 * dB.this_;
        boxAX = 8 * dB.this_;
        boxAY = boxBY = 23 * dB.this_;
        boxAWidth = 105 * dB.this_;
        boxAHeight = boxBHeight = 211 * dB.this_;
        boxBWidth = 95 * dB.this_;
        boxBX = mainWidth - boxBWidth - 8 * dB.this_;
        subWidth = 180 * dB.this_ + 10 * dB.this_ + 10 * dB.this_;
        subHeight = 110 * dB.this_;
        // The sub panel is centred on the screen size read here, once per instance. For example, a
        // 240x320 screen with dB.this_ of 1 gives a 200x110 panel at (20, 105).
        subX = (bu.goto__2 - subWidth) / 2;
        subY = (bu.long__2 - subHeight) / 2;
    }
}
