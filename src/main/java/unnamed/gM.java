/*
 * Shows a scrollable tiled map with a list of objects on it, one of which is selected, and a set
 * of drifting effect images. do__12 loads a map's tiles, objects and main item, computes layout
 * through int__3, seeds the effects and centres on the first object. Each frame, for__3 turns
 * taps, drags, flicks and keys into a selection and a scroll target, new__2 moves the scroll
 * position toward that target with momentum and easing, and if__3 draws everything offset by the
 * scroll. The scroll position, targets and limits are static, so they are shared through the
 * single instance from do__16. open builds one map from pack data, and if__4/do__9 build and
 * dispatch the screen's command menu.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

/**
 * One instance is used through do__16. do__12 must run before for__3, new__2 or if__3, because
 * they read tileData, objects and the layout it sets up.
 */
public final class gM extends ej {
    /**
     * The field initializer can read numbers because the static block has already run; the value
     * 16 is replaced by the tileSize passed to do__12.
     */
    private byte tileSize = (byte) numbers[2];
    private byte tileCols;
    private byte tileRows;
    /**
     * One byte per tile in row-major order: index i sits at column i % tileCols and row i /
     * tileCols.
     */
    private byte[] tileData;
    /**
     * Holds bW elements whose do__3 and if_ give a column and row in tiles, and whose do__4 is a
     * bob counter advanced while drawing.
     */
    private Vector objects;
    private cp tileSet;
    public cp do__14;
    /**
     * if__2 and for__3 are the screen offset of the map when it is smaller than the screen; do__7
     * is the index of the selected object.
     */
    public int if__2;
    public int for__3;
    public int do__7;
    /**
     * Set only when a key step changes the selection in for__3, so touch selection does not
     * recentre the view.
     */
    boolean if__8 = false;

    /**
     * int__4 is the current vertical scroll and new__5 the horizontal scroll, in map pixels.
     */
    public static int int__4;
    public static int new__5;
    /**
     * Flick momentum, scaled by 10: new__2 moves one tenth of it per tick.
     */
    private int momentumX;
    private int momentumY;

    private int dragStartX;
    private int dragStartY;
    private boolean dragStarted;
    private int touchStartX;
    private int touchStartY;
    private long touchStartFrame;
    private long frameCount;

    private fH activeItem;
    public fH do__19;

    public static byte do__8;
    // When true, the selected object is drawn with cursorSprite instead of its text
    public static boolean do__11;
    public static gM do__18;
    private static cp cursorSprite;

    public static String do__9;

    public static cY if__7;

    public cY do__6;

    public static Image[] do__16;
    private static Vector effects;

    private static Image selectIcon;
    private static Image markerImage;

    private static int targetScrollX;
    private static int targetScrollY;
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Hold only the low four bits left over from the easing step, carried as a fraction into the
     * next tick.
     */
    private static int velocityX;
    private static int velocityY;
    private static int accelX;
    private static int accelY;

    private static int[] numbers;

    static {
        // Must come first: the array size below and the instance field initializer both read
        // numbers.
        initNumbers();
        do__11 = false;
        do__16 = new Image[numbers[11]];
        effects = new Vector();
    }

    /**
     * Each asset load sits between a c.do__8 and a c.do__9 call, the same pattern used in do__12
     * and open.
     */
    public gM() {
        c.do__8(bK.cs);
        do__14 = cp.do__6("up", numbers[4] * dB.this_, numbers[5] * dB.this_);
        c.do__9();
        c.do__8(bK.bs);
        selectIcon = c.do__7("sIc");
        markerImage = c.do__7("b_p");
        c.do__9();
        do__19 = new fH(bK.cF, numbers[3]);
        // int_ is reset to do__19 again in do__4, after case 7 of do__9 has cleared it.
        int_ = do__19;
    }

    /**
     * With key 0, builds the command list. The numeric code of each entry is what do__9 later
     * switches on; for example, the bK.bB entry has code 4, which opens the form. Key 1 leaves
     * through gk and drops the cursor sprite.
     */
    public final void if__4(int key, int x) {
        if (key == 0) { // Menu trong game
            // No menu is shown while bu.do__29 is set and fr.do__9 is true, matching the check
            // that hides the super overlay in do__3.
            if (bu.do__29 != null && fr.do__9) {
                return;
            }

            Vector commands = new Vector();
            if (bV.do__8 != null) {
                commands.addElement(
                        new fH("T\u1eaft Auto",
                                numbers[6]));
            } else {
                commands.addElement(
                        new fH("Menu Auto",
                                numbers[7], gk.do__40()));
                // The entry with code 111 is only offered when aQ.do__10 equals 1.
                if (aQ.do__10 == numbers[1]) {
                    commands.addElement(
                            new fH("\u0110\u00e1nh Boss",
                                    numbers[8], gk.do__40()));
                }
            }

            commands.addElement(
                    new fH(
                            "C\u00e0i \u0111\u1eb7t up thu\u00ea",
                            numbers[9]));
            String toggleInfoName;

            // The label follows aQ.int_, which case 13 of do__9 flips, so the new label appears
            // the next time the menu is built.
            if (aQ.int_) {
                toggleInfoName = "Hi\u1ec7n th\u00f4ng tin";
            } else {
                toggleInfoName = "T\u1eaft th\u00f4ng tin";
            }
            commands.addElement(
                    new fH(
                            toggleInfoName,
                            numbers[4]));

            commands.addElement(
                    new fH(
                            "Ki\u1ec3u g\u00f5 TV",
                            numbers[10],
                            gk.do__40()));

            // The entry holding if__7 appears only while do__15 has stored one, and disappears
            // again once registration finishes.
            if (if__7 != null) {
                commands.addElement(
                        new fH(
                                "\u0110\u0103ng k\u00fd",
                                if__7));
            }

            if (bu.else__2 == 0) {
                commands.addElement(gk.do__40().do__11);
            }

            commands.addElement(new fH(bK.dc, numbers[1]));
            commands.addElement(new fH(bK.da, numbers[11]));
            commands.addElement(new fH(bK.bB, numbers[15]));
            commands.addElement(new fH(bK.LINKS, numbers[23]));
            commands.addElement(new fH(bK.ab, numbers[18]));
            if (!fG.if__2) {
                commands.addElement(
                        new fH(
                                bK.private_,
                                numbers[12]));
            }
            commands.addElement(new fH(bK.n, numbers[13]));

            am.do__13().do__12(commands, numbers[3]);
        } else if (key == 1) {
            gk.do__40().do__4();
            cursorSprite = null;
        }
    }

    /**
     * Codes with no case here, such as 99, 111 and 47, fall to default and do nothing in this
     * method; y is only used by case 14.
     */
    public final void do__9(int key, int y) {
        switch (key) {
            case 1:
                fw.do__10().do__4();
                return;
            case 2:
                fP.do__17().do__2((byte) numbers[13], "");
                return;
            case 3:
                gk.do__40();
                gk.native_();
                return;
            case 4:
                Form form = new Form(bK.bB);
                // In MIDP, TextField constraint 3 is PHONENUMBER and the maximum size is 50
                // characters.
                TextField nameField = new TextField(bK.const_, "", numbers[14],
                        numbers[12]);
                form.append(nameField);
                form.append(bK.H);

                // In MIDP, Command type 4 is OK and type 2 is BACK, both at priority 1; aC
                // receives the OK command and the field.
                Command backCmd = new Command(bK.bk, numbers[15], numbers[1]);
                form.addCommand(backCmd);
                form.addCommand(new Command(bK.d, numbers[11], numbers[1]));

                form.setCommandListener(new aC(backCmd, nameField));
                Display.getDisplay(AngelChip.do__3).setCurrent(form);
                return;
            case 5:
                fP.do__17().do__2((byte) numbers[12], null);
                return;
            case 6:
                gk.do__40();
                gk.static_();
                return;
            case 7:
                fr.else_();
                (bu.do__29 = new fr()).if__2();
                int_ = null;
                return;
            case 8:
                gk.do__40().throw_();
                return;
            case 9:
                bV.do__4();
                return;
            case 10:
                gk.do__40().else_();
                return;
            case 11:
                gk.do__40().break_();
                return;
            case 12:
                gk.do__40().if__2();
                return;
            case 13:
                // Bật/tắt hiển thị thông tin
                if (!aQ.int_) {
                    aQ.int_ = true;
                } else {
                    aQ.int_ = false;
                }
                // Ends with break rather than return, which has the same effect because nothing
                // follows the switch.
                break;
            case 14:
                gk.do__40().flipSwitch(y);
                return;
            case 15:
                gk.do__40().askPause();
                return;
            default:
                break;
        }
    }

    // Initialize map data
    public final void do__12(cp tileSet, byte[] tileData, Vector items, int tileSize, fH mainItem) {
        // Also used by open; objects must hold at least one element, because centerOnSelected
        // reads element 0 right after the reset.
        ds.if__9((short) numbers[16]);
        AngelChip.do__9.if__3 = false;
        this.tileSize = (byte) tileSize;
        this.tileSet = tileSet;
        this.tileData = tileData;
        this.objects = items;
        // The column count is fixed at 34 whatever tileSize is, so the row count below follows
        // from the data length: 680 bytes give 20 rows.
        this.tileCols = (byte) numbers[17];
        this.activeItem = mainItem;

        if (bu.else__2 == 0) {
            new__3 = mainItem;
        }
        this.tileRows = (byte) ((tileData.length / this.tileCols));
        try__2 = null;
        // Must run after tileCols and tileRows are set, because it derives the offsets and scroll
        // limits from them.
        int__3();
        // Clearing do__6 makes the keys step through objects; open assigns a cB after this call.
        this.do__6 = null;

        // Random effect
        effects.removeAllElements();
        // Seven effects, i from 0 to 6. x = i*34*16/10 + 50 with the default size, so i = 3 gives
        // 1632/10 + 50 = 213. The value from he.new__3(2) later picks both the image in do__16 and
        // the speed.
        for (int i = numbers[3]; i < numbers[18]; i++) {
            effects.addElement(
                    new fo(
                            i * this.tileCols * this.tileSize / numbers[19] + numbers[14],
                            he.new__3(numbers[19])
                                    * (this.tileRows * this.tileSize / numbers[19]) + numbers[20],
                            he.new__3(numbers[11])));
        }

        // Reset scroll
        do__7 = targetScrollX = new__5 = int__4 = targetScrollY = numbers[3];
        // do__7 is now 0, so the first object is centred. Because current scroll starts at 0,
        // new__2 eases toward the new target instead of jumping.
        centerOnSelected();

        if (do__11) {
            c.do__8(bK.bs);
            // Loaded only in cursor mode, with square frames of 40*dB.this_.
            cursorSprite = new cp(c.do__7("k"),
                    numbers[21] * dB.this_,
                    numbers[21] * dB.this_);
            c.do__9();
        }
    }

    // Vẽ Menu
    public final void do__3(Graphics g) {
        // The map is drawn first, so the super overlay paints on top of it.
        if__3(g);
        if (bu.do__29 == null || !fr.do__9) {
            super.do__3(g);
        }
    }

    public final void do__4() {
        super.do__4();
        // bu.if__5 can run twice here, once for each condition that holds.
        if (!l.do__3) {
            bu.if__5();
        }
        if (fd.else_ != numbers[0]) {
            bu.if__5();
        }
        int_ = do__19;
        if (bu.new__2) {
            (bu.do__29 = new fr()).if__2();
            int_ = null;
        } else if (bV.do__8 == null && ej.const_ > 0 && do__8 == numbers[1]) {
            el.do__15().do__18(bu.do__18);
        }
        // A zero bu.new_ is raised to 1.
        if (bu.new_ == 0) {
            bu.new_ = numbers[1];
        }
        bu.do__6.removeAllElements();
        centerOnSelected();
        // Recentres on the current selection and sets gk.if__2 to -1 each time the screen becomes
        // active.
        gk.if__2 = numbers[0];
        aQ.case__2();
    }

    public final void byte_() {
        // Outside cursor mode, and unless bu.do__18 is gT.do__7, this behaves like key 1 of if__4;
        // otherwise it behaves like case 6 of do__9.
        if (!do__11 && bu.do__18 != gT.do__7) {
            gk.do__40().do__4();
            cursorSprite = null;
            return;
        }
        gk.do__40();
        gk.static_();
    }

    // Update input
    public final void for__3() {
        // The frame counter is the time base for flick speed.
        frameCount++;
        if (bu.do__29 == null || !fr.do__9) {
            super.for__3();
        }

        this.if__8 = false;

        // Touch handling is limited to the rectangle from 0,0 of size bu.goto__2 by bu.long__2.
        boolean posInMenu = bu.if__12(numbers[3], numbers[3], bu.goto__2,
                bu.long__2);

        if (posInMenu) {
            int dragX = bu.do__14();
            int dragY = bu.if__6();

            // On press, each object's hit box is 48x56 (times dB.this_): it is centred on the
            // tile's horizontal middle and ends at the tile's top. With tileSize 16, column 5, row
            // 3 and zero offsets and scroll, the box spans x 64 to 112 and y -8 to 48.
            if (bu.do__29 == null && bu.for__3) {
                bu.for__3 = false;
                for (int i = numbers[3]; i < objects.size(); i++) {
                    bW item = (bW) objects.elementAt(i);
                    if (bu.if__12(
                            if__2 + item.do__3 * tileSize + tileSize / numbers[11]
                                    - numbers[25] * dB.this_ - new__5,
                            for__3 + item.if_ * tileSize - numbers[26] * dB.this_ - int__4,
                            numbers[27] * dB.this_, numbers[26] * dB.this_)) {
                        // Returning here skips drag handling for this frame; bu.for__3 was
                        // cleared, so the test runs once per press.
                        do__7 = i;
                        return;
                    }
                }
            }

            if (bu.try__2) {
                // The flick sample restarts every third bu.do__5 tick, so release speed is
                // measured over only the last few frames.
                if (bu.do__5 % numbers[12] == 0) {
                    touchStartY = bu.char__2;
                    touchStartX = bu.if_;
                    touchStartFrame = frameCount;
                }

                momentumY = numbers[3];
                momentumX = numbers[3];

                // The scroll position at the start of the drag is the anchor; the drag offset is
                // added to it, and both current and target are set so the map follows the finger
                // without easing.
                if (!dragStarted) {
                    dragStarted = true;
                    dragStartX = new__5;
                    dragStartY = int__4;
                }

                targetScrollY = dragStartY + dragY;
                targetScrollX = dragStartX + dragX;
                clampTargets();

                int__4 = targetScrollY;
                new__5 = targetScrollX;
            }

            if (bu.byte__2) {
                // duration counts frames since the last sample. A move of 30 px in 3 frames gives
                // 30/3*10 = 100 momentum, which new__2 spends as 10 px on the first tick.
                int duration = (int) (frameCount - touchStartFrame);
                int deltaY = touchStartY - bu.char__2;
                if (duration < numbers[19]) {
                    // Momentum is only taken while the target is inside 0 to max on that axis.
                    if (targetScrollY >= 0 && targetScrollY < maxScrollY) {
                        momentumY = deltaY / duration * numbers[19];
                    }

                    int deltaX = touchStartX - bu.if_;
                    if (targetScrollX >= 0 && targetScrollX < maxScrollX) {
                        momentumX = deltaX / duration * numbers[19];
                    }
                }

                touchStartFrame = -1L;
                dragStarted = false;

                // A release after less than 10 px of drag on both axes counts as a tap. Because
                // the press already selected the hit object, one tap on an object both selects it
                // and activates activeItem.
                if (he.if_(dragX) < numbers[19]
                        && he.if_(dragY) < numbers[19]) {
                    bW item = (bW) objects.elementAt(do__7);
                    if (bu.if__12(
                            if__2 + item.do__3 * tileSize + tileSize / numbers[11]
                                    - numbers[25] * dB.this_ - new__5,
                            for__3 + item.if_ * tileSize - numbers[26] * dB.this_ - int__4,
                            numbers[27] * dB.this_,
                            numbers[26] * dB.this_)) {
                        this.activeItem.if_();
                        return;
                    }
                    // A tap that misses the selected object moves the target by the tap point,
                    // offset by bu.int_ and bu.void_.
                    targetScrollX = bu.if_ + new__5 - bu.int_;
                    targetScrollY = bu.char__2 + int__4 - bu.void_;
                    clampTargets();
                }
            }
        }

        // Keys step through objects only while do__6 is null; otherwise do__6.do__2 gets the
        // frame, unless bu.do__29 is set.
        if (this.do__6 == null) {
            // Codes 2 or 4 step back and 8 or 6 step forward, each wrapping around the ends of the
            // list.
            if (bu.do__24(numbers[11]) || bu.do__24(numbers[15])) {
                do__7 -= numbers[1];
                if (do__7 < 0) {
                    do__7 = objects.size() - numbers[1];
                }
                this.if__8 = true;
            } else if (bu.do__24(numbers[28]) || bu.do__24(numbers[13])) {
                do__7 += numbers[1];
                if (do__7 >= objects.size()) {
                    do__7 = numbers[3];
                }
                this.if__8 = true;
            }
        } else if (bu.do__29 == null) {
            this.do__6.do__2();
        }

        if (this.if__8) {
            centerOnSelected();
        }
    }

    // Animate and update
    public final void new__2() {
        if (momentumY != 0) {
            // Beyond an edge there is extra damping: a quarter of the momentum is lost and a
            // twentieth is added to the position. Momentum stops once it drops to 10 or below.
            if (int__4 < 0 || int__4 > maxScrollY) {
                momentumY -= momentumY / numbers[15];
                int__4 += momentumY / numbers[20];
                if (momentumY / numbers[19] <= numbers[1]) {
                    momentumY = numbers[3];
                }
            }
            // Inside the limits each tick moves by a tenth and keeps nine tenths: 100 moves 10
            // then 9, and so on, until momentum/10 reaches 0.
            int__4 += momentumY / numbers[19];
            targetScrollY = int__4;
            momentumY -= momentumY / numbers[19];

            if (momentumY / numbers[19] == 0) {
                momentumY = numbers[3];
            }
        }

        // Past an edge, the target is pinned to that edge and momentum dropped, so the easing
        // below pulls the view back.
        if (int__4 < 0) {
            targetScrollY = numbers[3];
            momentumY = numbers[3];
        } else if (int__4 > maxScrollY) {
            targetScrollY = maxScrollY;
            momentumY = numbers[3];
        }

        if (momentumX != 0) {
            if (new__5 < 0 || new__5 > maxScrollX) {
                momentumX -= momentumX / numbers[15];
                new__5 += momentumX / numbers[20];
                if (momentumX / numbers[19] <= numbers[1]) {
                    momentumX = numbers[3];
                }
            }
            new__5 += momentumX / numbers[19];
            momentumX -= momentumX / numbers[19];
            targetScrollX = new__5;

            if (momentumX / numbers[19] == 0) {
                momentumX = numbers[3];
            }
        }

        if (new__5 < 0) {
            targetScrollX = numbers[3];
            momentumX = numbers[3];
        } else if (new__5 > maxScrollX) {
            targetScrollX = maxScrollX;
            momentumX = numbers[3];
        }

        if (int__4 != targetScrollY) {
            // The gap times 4 is added to velocity and velocity/16 is applied, so about a quarter
            // of the gap closes each tick. For a gap of 100: velocity 400 moves 25 and leaves
            // 400&15 = 0; then a gap of 75 gives 300, moves 18 and keeps 12.
            velocityY += (accelY = (targetScrollY - int__4) << numbers[11]);
            int__4 += velocityY >> numbers[15];
            velocityY &= numbers[22];
        }

        if (new__5 != targetScrollX) {
            velocityX += (accelX = (targetScrollX - new__5) << numbers[11]);
            new__5 += velocityX >> numbers[15];
            velocityX &= numbers[22];
        }

        // Final hard clamp of both current and target into 0 to max on each axis.
        if (targetScrollY < 0 || int__4 < 0) {
            int__4 = numbers[3];
            targetScrollY = numbers[3];
        }
        if (targetScrollY > maxScrollY || int__4 > maxScrollY) {
            targetScrollY = int__4 = maxScrollY;
        }

        if (targetScrollX < 0 || new__5 < 0) {
            new__5 = numbers[3];
            targetScrollX = numbers[3];
        }
        if (targetScrollX > maxScrollX || new__5 > maxScrollX) {
            targetScrollX = new__5 = maxScrollX;
        }

        for (int i = numbers[3]; i < effects.size(); i++) {
            fo eff = (fo) effects.elementAt(i);
            int speed = numbers[3];
            // Effects move left by do__2 each tick, plus 1 on ticks where bu.do__5 % 5 == 1.
            if ((bu.do__5 % numbers[23]) == numbers[1]) {
                speed = numbers[1];
            }
            eff.if_ = eff.if_ - (eff.do__2 + speed);

            // Once more than 50 px past the map's left offset, an effect respawns right of the map
            // width, 0 to 3 steps of 50 px out, with a new row and speed.
            if (eff.if_ < -if__2 - numbers[14]) {
                eff.if_ = if__2 + he.new__3(numbers[15]) * numbers[14]
                        + tileCols * tileSize;
                eff.for_ = he.new__3(numbers[19])
                        * (tileRows * tileSize / numbers[19]) + numbers[19];
                eff.do__2 = he.new__3(numbers[11]);
            }
        }
    }

    // Draw the tiled world and objects
    public final void if__3(Graphics g) {
        bu.if__9(g);
        // Clears the screen to black, then translates by the map offset minus the scroll, so
        // everything below is drawn in map pixels.
        g.setColor(numbers[3]);
        g.fillRect(numbers[3], numbers[3], bu.goto__2,
                bu.case_);
        g.translate(if__2, for__3);
        g.translate(-new__5, -int__4);

        for (int i = numbers[3]; i < tileData.length; i++) {
            byte tileVal = this.tileData[i];

            // The tile value is split by tileSet.do__3 into quotient and remainder; with do__3 of
            // 8, value 19 gives 2 and 3.
            this.tileSet.if_(tileVal / this.tileSet.do__3,
                    tileVal % this.tileSet.do__3,
                    (i % this.tileCols) * this.tileSize, (i / this.tileCols) * this.tileSize, g);
        }

        for (int i = numbers[3]; i < this.objects.size(); i++) {
            bW obj = (bW) this.objects
                    .elementAt(i);

            if (i != this.do__7) {
                // Anchor 33 is Graphics.HCENTER|BOTTOM. The icon rises by do__4/3, and do__4
                // cycles through 0 to 8, giving a 0 to 2 px bob.
                g.drawImage(selectIcon,
                        obj.do__3 * this.tileSize + this.tileSize / numbers[11],
                        obj.if_ * this.tileSize - obj.do__4 / numbers[12],
                        numbers[29]);
                obj.do__4 += numbers[1];
                if (obj.do__4 >= numbers[6]) {
                    obj.do__4 = numbers[3];
                }
            } else {
                // The selected object's marker does not bob, and its do__4 is not advanced while
                // it stays selected.
                g.drawImage(markerImage,
                        obj.do__3 * this.tileSize + this.tileSize / numbers[11],
                        obj.if_ * this.tileSize, numbers[29]);

                if (do__11) {
                    cursorSprite.do__4(i,
                            (obj.do__3 * this.tileSize + this.tileSize / numbers[11]),
                            obj.if_ * this.tileSize - numbers[9] * dB.this_, numbers[3],
                            numbers[29],
                            g);
                } else {
                    ds.do__10(g, obj.do__6,
                            (obj.do__3 * this.tileSize + this.tileSize / numbers[11]),
                            (obj.if_ * this.tileSize - numbers[9] * dB.this_),
                            numbers[29]);
                }
            }
        }

        for (int i = numbers[3]; i < this.objects.size(); i++) {
            bW item = (bW) this.objects
                    .elementAt(i);

            int itemX = item.do__3 * this.tileSize;
            int itemY = item.if_ * this.tileSize;

            // Labels are clamped into the visible view, 50 px from the top, 20 from the bottom and
            // left, and 47 from the right, so labels of off-screen objects stay pinned to the
            // edges.
            if (itemY < int__4 + numbers[14]) {
                itemY = int__4 + numbers[14];
            }

            if (itemY > (int__4 + bu.case_) - numbers[20]) {
                itemY = (int__4 + bu.case_) - numbers[20];
            }

            if (itemX < (new__5 + numbers[20])) {
                itemX = new__5 + numbers[20];
            }

            if (itemX > (new__5 + bu.goto__2) - numbers[10]) {
                itemX = (new__5 + bu.goto__2) - numbers[10];
            }

            // The selected object's label is raised 70*dB.this_ and the others 35*dB.this_, plus
            // the same bob as the icons.
            bu.for__4.do__4(g, item.do__2,
                    itemX + numbers[19],
                    itemY - (i == this.do__7 ? numbers[30] * dB.this_
                            : numbers[31] * dB.this_)
                            - item.do__4 / numbers[12],
                    numbers[11]);
        }

        for (int i = numbers[3]; i < effects.size(); i++) {
            fo eff = (fo) effects.elementAt(i);
            // Effects are drawn only within 30 px of the view horizontally and 20 px vertically,
            // centred on their point (anchor 3, HCENTER|VCENTER).
            if (eff.if_ > (new__5 - numbers[32])
                    && eff.if_ < (new__5 + numbers[32] + bu.goto__2) &&
                    eff.for_ > (int__4 - numbers[20]) && eff.for_ < (int__4 + numbers[20] +
                            bu.long__2)) {
                g.drawImage(do__16[eff.do__2], eff.if_, eff.for_, numbers[12]);
            }
        }

        bu.if__9(g);
        aQ.do__16(g);
    }

    // Center map view on selected object
    private void centerOnSelected() {
        bW p = (bW) this.objects
                .elementAt(this.do__7);
        // Targets the tile's top-left corner minus half the screen. Column 20 at tileSize 16 on a
        // 240 px wide screen gives 320 - 120 = 200 before clamping.
        targetScrollX = p.do__3 * this.tileSize - bu.goto__2 / numbers[11];
        targetScrollY = p.if_ * this.tileSize - bu.case_ / numbers[11];

        clampTargets();
    }

    // Prevent scrolling beyond map limits
    private static void clampTargets() {
        // Only the targets are clamped here; new__2 clamps the current position.
        if (targetScrollY < 0) {
            targetScrollY = numbers[3];
        }
        if (targetScrollY > maxScrollY) {
            targetScrollY = maxScrollY;
        }
        if (targetScrollX < 0) {
            targetScrollX = numbers[3];
        }
        if (targetScrollX > maxScrollX) {
            targetScrollX = maxScrollX;
        }
    }

    // Calculate layout and scrolling bounds
    public final void int__3() {
        // A map wider than the screen gets offset 0. A 544 px map on a 240 px screen has a
        // maxScrollX of 304; a narrower map gets a limit of 0, and its scroll is forced to 0.
        if__2 = (bu.goto__2 - this.tileCols * this.tileSize) / numbers[11];
        // The vertical offset subtracts bu.try_ from the height, but maxScrollY below uses the
        // full bu.case_.
        for__3 = (bu.case_ - bu.try_ - this.tileRows *
                this.tileSize) / numbers[11];

        if (if__2 < 0) {
            if__2 = numbers[3];
        }
        if (for__3 < 0) {
            for__3 = numbers[3];
        }

        maxScrollX = this.tileCols * this.tileSize - bu.goto__2;
        maxScrollY = this.tileRows * this.tileSize - bu.case_;

        if (maxScrollX < 0) {
            new__5 = maxScrollX = numbers[3];
        }
        if (maxScrollY < 0) {
            int__4 = maxScrollY = numbers[3];
        }
    }

    public static void if_() {
        dN.do__17 = "e";
        fk.do__15 = "f";
        fG.do__8 = "a";
        gk.do__12 = bu
                .do__26(do__9, numbers[24]);
    }

    // Handle user registration
    public static void do__15(byte action, String cmd, String title, String id) {
        // Action 0 stores an fX and action 1 a dA, either of which enables the menu entry. Action
        // 2 fills fG's fields, shows the message and clears if__7. Other values do nothing.
        if (action == 0) {
            if__7 = new fX(cmd);
        } else if (action == numbers[1]) {
            if__7 = new dA(cmd);
        } else if (action == numbers[11]) {
            fG.do__18().for__6.do__14(title);
            fG.do__18().int__7.do__14(id);

            fG.do__18().else_();
            bu.new__4("Đăng ký thành công.");
            if__7 = null;
        }
    }

    /**
     * Shows the map of the places (bK.if__2, in that order) from the city's menu. The ui pack
     * holds it: "mapd" is the row count, the tiles of each row (34 a row) and the column and row
     * of each place, "mapt" the tile sheet. Select goes to the chosen place (cE), the keys move
     * between the places (cB), Back returns to the city (if__4 1).
     */
    public static void open() {
        gM map = do__16();
        c.do__8(bK.bs);
        byte[] data = c.do__5.do__3("mapd");
        cp sheet = cp.do__6("mapt", numbers[2], numbers[2]);
        c.do__9();
        // With data[0] = 20 there are 680 tile bytes at data[1] to data[680], and place i reads
        // its column from data[681+2i] and its row from data[682+2i].
        byte[] tiles = new byte[data[0] * numbers[17]];
        System.arraycopy(data, 1, tiles, 0, tiles.length);
        Vector places = new Vector();
        for (int i = 0, at = 1 + tiles.length; i < bK.if__2.length; i++, at += 2) {
            places.addElement(new bW(bK.if__2[i], data[at], data[at + 1], (short) numbers[16]));
        }
        // do__6 and try__2 are assigned after this call because do__12 clears both.
        map.do__12(sheet, tiles, places, numbers[2], new fH(bK.S, new cE()));
        map.do__6 = new cB();
        map.try__2 = new fH(bK.d, numbers[1]);
        // do__4 activates the screen and recentres on the first place.
        map.do__4();
    }

    // Singleton accessor
    public static gM do__16() {
        // Created on first use; later calls return the same instance and keep its state.
        if (do__18 == null) {
            return (do__18 = new gM());
        }
        return do__18;
    }

    // Khởi tạo mảng mặc định numbers[].
    private static void initNumbers() {
        // Index 3 supplies 0, index 1 supplies 1 and index 11 supplies 2 throughout the class.
        numbers = new int[33];
        numbers[0] = -1;
        numbers[1] = 1;
        numbers[2] = 16;
        numbers[3] = 0;
        numbers[4] = 13;
        numbers[5] = 11;
        numbers[6] = 9;
        numbers[7] = 99;
        numbers[8] = 111;
        numbers[9] = 12;
        numbers[10] = 47;
        numbers[11] = 2;
        numbers[12] = 3;
        numbers[13] = 6;
        numbers[14] = 50;
        numbers[15] = 4;
        numbers[16] = 839;
        numbers[17] = 34;
        numbers[18] = 7;
        numbers[19] = 10;
        numbers[20] = 20;
        numbers[21] = 40;
        numbers[22] = 15;
        numbers[23] = 5;
        numbers[24] = -2;
        numbers[25] = 24;
        numbers[26] = 56;
        numbers[27] = 48;
        numbers[28] = 8;
        numbers[29] = 33;
        numbers[30] = 70;
        numbers[31] = 35;
        numbers[32] = 30;
    }
}
