/*
 * A scrolling list screen, obtained through do__15, that shows the rows of AngelChip.do__2 chosen
 * by fw.do__10().do__6[4]. Entry 0 of each row is its heading. When the autoMove flag is set, the
 * cursor row's later entries are drawn beneath it as sub-items. for__3 reads keys and pointer
 * input each frame and moves the cursor (do__9) and the sub-cursor (short_); new__2 then animates
 * scrollOffset towards targetScroll or along a flick, and do__3 paints from those values. if__6
 * computes the layout and maxScroll, so it must run before updateTargetScroll, which clamps to
 * maxScroll.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class gT extends ej
{
    /**
     * Index of the cursor row in the current list. setCursor wraps it; it is combined with short_
     * for the highlight and the scroll position.
     */
    public int do__9;
    /**
     * When set, the cursor row is expanded: do__3 draws its sub-items, short_ picks among them,
     * and if__6 counts them in maxScroll.
     */
    private boolean autoMove = gT.CONSTS[0] != 0;
    /**
     * Top of the list area on screen, set by if__6. Pointer rows are measured from it. This and
     * the other static layout fields are shared by every instance.
     */
    private static int topOffset;
    /**
     * Height of the visible list area, not a margin: the panel height less t.do__7 and twice
     * dB.void_. It serves as the clip height, the hit-test height and the centring span.
     */
    private static int bottomMargin;
    /**
     * Current scroll in pixels. While dragging or flicking it may pass 0 or maxScroll by up to
     * half the viewport.
     */
    private static int scrollOffset;
    /**
     * scrollOffset captured at pointer press; each drag delta is added to it.
     */
    private int startScroll;
    private static int scrollDelta;
    /**
     * Carries the low bits of the easing step between frames, so small remaining distances still
     * converge.
     */
    private static int scrollVelocity;
    /**
     * Position that scrollOffset eases towards. It stays within 0..maxScroll except during a drag.
     */
    private static int targetScroll;
    private Image arrowImage;
    private static int leftOffset;
    /**
     * True from a press inside the list until any release.
     */
    private boolean timing;
    /**
     * Press time in units of 10 ms, so an elapsed value of 10 means 100 ms.
     */
    private long lastTickTime;
    /**
     * Momentum set on release after a fast swipe; new__2 decays it each frame.
     */
    private int flickSpeed;
    /**
     * Counts for__3 calls. lastCounterSample and savedIndex record the frame and pointer y of the
     * latest drag sample, and a release measures the flick from them.
     */
    private long frameCounter;
    private long lastCounterSample;
    private int savedIndex;
    /**
     * Largest in-bounds scroll; if__6 never leaves it negative.
     */
    private static int maxScroll;
    public static gT do__7;
    private static int[] CONSTS;
    
    /**
     * Loads the arrow image drawn beside sub-items between the c.do__8 and c.do__9 calls, then
     * creates the soft buttons through b_.
     */
    public gT() {
        c.do__8(bK.bs);
        this.arrowImage = c.do__7("tp");
        c.do__9();
        this.b_();
        he.if__4();
    }
    
    public final void do__3(final Graphics g) {
        bu.do__9.int__4(g);
        bu.do__9.if__4(g);
        bu.if__9(g);
        t.do__12().do__9(g);
        // Draws bK.bt with the name text only when AngelChip.do__9 exists and its do__4 text is
        // not empty.
        if (isNotNull(AngelChip.do__9) && isZero(AngelChip.do__9.do__4.equals("") ? 1 : 0)) {
            bu.for__4.do__4(g, String.valueOf(bK.bt) + ", " + AngelChip.do__9.do__4, t.do__12().new_ + t.do__12().int__2 / gT.CONSTS[3], t.do__12().if__2 - dB.new_, gT.CONSTS[3]);
        }
        // The list origin is placed at the panel and then shifted by -scrollOffset. Rows are
        // therefore laid out at unscrolled y and move up as scrollOffset grows. The clip between
        // the two translations has the same height as bottomMargin.
        g.translate(this.leftOffset, this.topOffset);
        g.setClip(gT.CONSTS[0], gT.CONSTS[0], t.do__12().int__2 - gT.CONSTS[13], t.do__12().do__2 - (t.do__7 + (dB.void_ << gT.CONSTS[1])));
        g.translate(gT.CONSTS[0], -this.scrollOffset);
        // The highlight is hidden while new__2 is set. Its y is do__9 rows plus short_ rows when
        // expanded: with a row height of 20, cursor 2 and short_ 1, that gives 60, the line of the
        // first sub-item under heading 2.
        if (isZero(this.new__2 ? 1 : 0)) {
            final gY highlight = bu.do__21;
            final int x = gT.CONSTS[3] * dB.this_;
            final int rowY = this.do__9 * ej.catch_;
            final int subOffset = isNonZero(this.autoMove ? 1 : 0) ? (this.short_ * ej.catch_) : gT.CONSTS[0];
            highlight.do__10(g, x, rowY + subOffset, t.do__12().int__2 - gT.CONSTS[9] - gT.CONSTS[2] * dB.this_, ej.catch_);
        }
        // Centres text of height dB.case_ inside each row of height ej.catch_.
        int y = (ej.catch_ - dB.case_) / gT.CONSTS[3];
        int row = gT.CONSTS[0];
        while (less(row, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length)) {
            bu.byte__3.do__4(g, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][row][gT.CONSTS[0]], gT.CONSTS[14] * dB.this_, y, gT.CONSTS[0]);
            t.if__4.do__4(gT.CONSTS[0], gT.CONSTS[15] * dB.this_, y + dB.case_ / gT.CONSTS[3], gT.CONSTS[16], gT.CONSTS[10], g);
            y += ej.catch_;
            // Entries from index 1 of the cursor row get their own lines with the arrow image and
            // push later rows down. The tap and highlight arithmetic adds sub-item counts for this
            // reason.
            if (isNonZero(this.autoMove ? 1 : 0) && equal(this.do__9, row)) {
                for (int sub = gT.CONSTS[1]; less(sub, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][row].length); ++sub) {
                    bu.byte__3.do__4(g, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][row][sub], gT.CONSTS[17] * dB.this_, y, gT.CONSTS[0]);
                    g.drawImage(this.arrowImage, gT.CONSTS[14] * dB.this_, y + dB.case_ / gT.CONSTS[3], gT.CONSTS[10]);
                    y += ej.catch_;
                }
            }
            ++row;
        }
        super.do__3(g);
    }
    
    // True when any of the data this screen needs has not been loaded.
    private static boolean isDataMissing() {
        if (isNotNull(AngelChip.do__2) && isNotNull(AngelChip.if_) && isNotNull(AngelChip.do__6) && !isNull(aQ.if__2)) {
            return gT.CONSTS[0] != 0;
        }
        return gT.CONSTS[1] != 0;
    }
    
    /**
     * Clears cL.do__5 before building and starting a new cL. Used by command 1 and wherever
     * required data is missing.
     */
    private static void startTransition() {
        cL.do__5 = 0L;
        new cL(20L, gT.CONSTS[0] != 0).do__12();
    }
    
    public final void for__3() {
        ++this.frameCounter;
        int moved = gT.CONSTS[0];
        // Collapsed, a key moves the cursor with wraparound through setCursor. Expanded, do__11
        // with collapse true steps the sub-cursor and collapses the row once it leaves 1..len-1.
        if (isNonZero(bu.do__24(gT.CONSTS[9]) ? 1 : 0)) {
            moved = gT.CONSTS[1];
            if (isZero(this.autoMove ? 1 : 0)) {
                this.setCursor(this.do__9 + gT.CONSTS[1]);
            }
            else {
                this.do__11(this.short_ + gT.CONSTS[1], (boolean)(gT.CONSTS[1] != 0));
            }
        }
        else if (isNonZero(bu.do__24(gT.CONSTS[3]) ? 1 : 0)) {
            moved = gT.CONSTS[1];
            if (isZero(this.autoMove ? 1 : 0)) {
                this.setCursor(this.do__9 - gT.CONSTS[1]);
            }
            else {
                this.do__11(this.short_ - gT.CONSTS[1], (boolean)(gT.CONSTS[1] != 0));
            }
        }
        // Consumes bu.for__3 only when the press lands inside the list rectangle, so presses
        // elsewhere stay pending for other handlers.
        if (isNonZero(bu.for__3 ? 1 : 0) && isNonZero(bu.do__20(this.leftOffset, this.topOffset, t.do__12().int__2, this.bottomMargin) ? 1 : 0)) {
            bu.for__3 = (gT.CONSTS[0] != 0);
            this.startScroll = this.scrollOffset;
            this.timing = (gT.CONSTS[1] != 0);
            this.lastTickTime = System.currentTimeMillis() / 10L;
        }
        if (isNonZero(this.timing ? 1 : 0)) {
            final long elapsed = System.currentTimeMillis() / 10L - this.lastTickTime;
            final int dragDelta = bu.if__6();
            if (isNonZero(bu.try__2 ? 1 : 0)) {
                // Takes a flick sample every CONSTS[10] ticks of bu.do__5.
                if (isZero(bu.do__5 % gT.CONSTS[10])) {
                    this.savedIndex = bu.char__2;
                    this.lastCounterSample = this.frameCounter;
                }
                this.flickSpeed = gT.CONSTS[0];
                // Display line under the pointer is (scroll + pointer y - topOffset) / row height.
                // When expanded, it is taken as short_ by subtracting the cursor row.
                final int row = (this.targetScroll + bu.char__2 - this.topOffset) / ej.catch_;
                if (isNonZero(this.autoMove ? 1 : 0)) {
                    this.short_ = row - this.do__9;
                }
                else if (isNonNegative(row) && less(row, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length)) {
                    this.do__9 = row;
                }
                // A drag of at least CONSTS[6]*dB.this_ pixels hides the highlight. A press held
                // more than 100 ms but less than 200 ms shows it again.
                if (greaterOrEqual(he.if_(dragDelta), gT.CONSTS[6] * dB.this_)) {
                    this.new__2 = (gT.CONSTS[1] != 0);
                }
                else if (isPositive(compareLong(elapsed, 10L)) && isNegative(compareLong(elapsed, 20L))) {
                    this.new__2 = (gT.CONSTS[0] != 0);
                }
                this.targetScroll = this.startScroll + dragDelta;
                // Past either end only half the drag applies, which resists the pull: startScroll
                // 0 and a drag of -40 gives -20.
                if (!isNonNegative(this.targetScroll) || greater(this.targetScroll, this.maxScroll)) {
                    this.targetScroll = this.startScroll + dragDelta / gT.CONSTS[3];
                }
                this.scrollOffset = this.targetScroll;
            }
            if (isNonZero(bu.byte__2 ? 1 : 0) && isNonZero(bu.do__20(this.leftOffset, this.topOffset, t.do__12().int__2, this.bottomMargin) ? 1 : 0)) {
                final int frames = (int)(this.frameCounter - this.lastCounterSample);
                int delta;
                // Flicks only for a swipe longer than CONSTS[11] pixels, made within CONSTS[7]
                // frames of the last sample, while the scroll is strictly inside its bounds. The
                // division happens before the multiply, so a delta of 30 over 4 frames gives 7
                // times CONSTS[7].
                if (greater(he.if_(delta = this.savedIndex - bu.char__2), gT.CONSTS[11]) && less(frames, gT.CONSTS[7]) && isPositive(this.targetScroll) && less(this.targetScroll, this.maxScroll)) {
                    this.flickSpeed = delta / frames * gT.CONSTS[7];
                }
                this.lastCounterSample = -1L;
                // A small movement counts as a tap. A release within 100 ms of the press also
                // clears new__2, so the tap acts.
                if (less(Math.abs(dragDelta), gT.CONSTS[6] * dB.this_)) {
                    if (isNotPositive(compareLong(elapsed, 10L))) {
                        this.new__2 = (gT.CONSTS[0] != 0);
                    }
                    if (isZero(this.new__2 ? 1 : 0)) {
                        final int tapped = (this.targetScroll + bu.char__2 - this.topOffset) / ej.catch_;
                        if (isNonZero(this.autoMove ? 1 : 0)) {
                            if (isPositive(tapped - this.do__9) && less(tapped - this.do__9, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length)) {
                                this.short_ = tapped - this.do__9;
                                this.if__4(gT.CONSTS[0], gT.CONSTS[12]);
                            }
                            else {
                                // A tap on or above the cursor row collapses it and moves the
                                // cursor there.
                                if (isNotPositive(tapped - this.do__9)) {
                                    this.autoMove = (gT.CONSTS[0] != 0);
                                    this.short_ = gT.CONSTS[0];
                                    this.do__9 = tapped;
                                    moved = gT.CONSTS[1];
                                }
                                else if (greaterOrEqual(tapped, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length + this.do__9) && less(tapped, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length - gT.CONSTS[1] + AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length)) {
                                    this.autoMove = (gT.CONSTS[0] != 0);
                                    this.short_ = gT.CONSTS[0];
                                    this.do__9 = tapped - AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length + gT.CONSTS[1];
                                    moved = gT.CONSTS[1];
                                }
                            }
                        }
                        else if (isNonNegative(tapped) && less(tapped, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length)) {
                            this.do__9 = tapped;
                            this.if__4(gT.CONSTS[0], gT.CONSTS[12]);
                        }
                    }
                }
            }
        }
        // Any release ends tracking, even one outside the list.
        if (isNonZero(bu.byte__2 ? 1 : 0)) {
            this.timing = (gT.CONSTS[0] != 0);
        }
        if (isNonZero(moved)) {
            this.updateTargetScroll();
        }
        super.for__3();
    }
    
    /**
     * Wraps at both ends: with 5 rows, 5 becomes 0 and -1 becomes 4.
     */
    private void setCursor(final int i) {
        this.do__9 = i;
        if (greaterOrEqual(this.do__9, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length)) {
            this.do__9 = gT.CONSTS[0];
        }
        if (isNegative(this.do__9)) {
            this.do__9 = AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length - gT.CONSTS[1];
        }
    }
    
    /**
     * Keeps the sub-cursor within 1..len-1 of the cursor row. Otherwise it is reset to 0, and when
     * collapse is true the row collapses and if__6 redoes the layout.
     */
    public final void do__11(final int subCursor, final boolean collapse) {
        this.short_ = subCursor;
        if (!less(this.short_, AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length) || isNotPositive(this.short_)) {
            this.short_ = gT.CONSTS[0];
            if (isNonZero(collapse ? 1 : 0)) {
                this.autoMove = (gT.CONSTS[0] != 0);
                this.if__6();
            }
        }
    }
    
    /**
     * Command 0 acts on the selected sub-item, expands a collapsed row, or collapses one with no
     * sub-item selected. Command 1 leaves through startTransition, and command 2 resets to a
     * collapsed first row.
     */
    public final void if__4(final int command, final int arg) {
        switch (command) {
            case 0: {
                if (isNonZero(this.autoMove ? 1 : 0) && isPositive(this.short_)) {
                    bu.for_(bK.ad);
                    fG.do__18();
                    System.currentTimeMillis();
                    fG.do__18().case_();
                    break;
                }
                if (isZero(this.autoMove ? 1 : 0)) {
                    // autoMove is set before if__6 so that maxScroll includes the sub-items, and
                    // if__6 runs before updateTargetScroll, which clamps to it. The first
                    // sub-cursor is 1 plus he.new__3 of len-1.
                    this.autoMove = (gT.CONSTS[1] != 0);
                    this.if__6();
                    this.short_ = gT.CONSTS[1] + he.new__3(AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length - gT.CONSTS[1]);
                    this.updateTargetScroll();
                    break;
                }
                // This collapse does not rerun if__6, so maxScroll keeps the expanded size.
                this.autoMove = (gT.CONSTS[0] != 0);
                break;
            }
            case 1: {
                bu.do__15();
                startTransition();
                break;
            }
            case 2: {
                this.autoMove = (gT.CONSTS[0] != 0);
                this.do__9 = gT.CONSTS[0];
                this.short_ = gT.CONSTS[0];
                fG.do__18().do__4();
                break;
            }
        }
    }
    
    /**
     * Buttons are built only when bK.S exists. new__3 needs bu.else__2 to be zero and int_ needs
     * AngelChip.do__11 to be zero; try__2 is always made. do__4 calls this again when new__3 is
     * null.
     */
    public final void b_() {
        if (isNotNull(bK.S)) {
            if (isZero(bu.else__2)) {
                this.new__3 = new fH(bK.S, gT.CONSTS[0]);
            }
            if (isZero(AngelChip.do__11)) {
                this.int_ = new fH(bK.ae, gT.CONSTS[1]);
            }
            this.try__2 = new fH(bK.cq, gT.CONSTS[3]);
        }
    }
    
    public final void if__6() {
        if (isPositive(bu.else__2)) {
            this.new__2 = (gT.CONSTS[1] != 0);
        }
        // Panel width is the smaller of CONSTS[4] and bu.goto__2, times dB.this_.
        int min = gT.CONSTS[4];
        if (greater(gT.CONSTS[4], bu.goto__2)) {
            min = bu.goto__2;
        }
        t.do__12().do__7(bK.ab, min * dB.this_, ej.catch_ * gT.CONSTS[5], gT.CONSTS[1]);
        this.leftOffset = t.do__12().new_ + gT.CONSTS[2];
        this.topOffset = t.do__12().if__2 + t.do__7 + dB.void_;
        this.bottomMargin = t.do__12().do__2 - (t.do__7 + (dB.void_ << gT.CONSTS[1]));
        // The expanded case adds the cursor row's full entry count in rows. Example: 10 collapsed
        // rows of 20 in a 150-pixel viewport give 50; expanding a row of 3 entries gives 110.
        this.maxScroll = AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]].length * ej.catch_ + (isNonZero(this.autoMove ? 1 : 0) ? (AngelChip.do__2[fw.do__10().do__6[gT.CONSTS[2]]][this.do__9].length * ej.catch_) : gT.CONSTS[0]) - this.bottomMargin;
        // Resets scroll to the top on every call, so callers restore the position with
        // updateTargetScroll afterwards.
        this.targetScroll = gT.CONSTS[0];
        this.scrollOffset = gT.CONSTS[0];
        if (isNegative(this.maxScroll)) {
            this.maxScroll = gT.CONSTS[0];
        }
    }
    
    public final void do__4() {
        // When data is missing the screen is left at once and nothing is laid out.
        if (isNonZero(isDataMissing() ? 1 : 0)) {
            startTransition();
            fG.do__18().do__4();
            return;
        }
        super.do__4();
        this.if__6();
        if (isNull(this.new__3)) {
            this.b_();
        }
        this.updateTargetScroll();
    }
    
    private void updateTargetScroll() {
        this.targetScroll = (this.do__9 + (isNonZero(this.autoMove ? 1 : 0) ? this.short_ : gT.CONSTS[0])) * ej.catch_ - this.bottomMargin / gT.CONSTS[3] + ej.catch_ / gT.CONSTS[3];
        if (isNegative(this.targetScroll)) {
            this.targetScroll = gT.CONSTS[0];
        }
        if (greater(this.targetScroll, this.maxScroll)) {
            this.targetScroll = this.maxScroll;
        }
    }
    
    public final void new__2() {
        // Missing data resets the cursor to a collapsed first row before leaving.
        if (isNonZero(isDataMissing() ? 1 : 0)) {
            this.autoMove = (gT.CONSTS[0] != 0);
            this.do__9 = gT.CONSTS[0];
            this.short_ = gT.CONSTS[0];
            startTransition();
            fG.do__18().do__4();
            return;
        }
        if (isNonZero(this.flickSpeed)) {
            // Out of bounds, a quarter of the speed is lost each frame and the motion is slowed
            // further. The flick stops once speed / CONSTS[7] is at most 1.
            if (!isNonNegative(this.scrollOffset) || greater(this.scrollOffset, this.maxScroll)) {
                this.flickSpeed -= this.flickSpeed / gT.CONSTS[2];
                this.scrollOffset += this.flickSpeed / gT.CONSTS[6];
                if (lessOrEqual(this.flickSpeed / gT.CONSTS[7], gT.CONSTS[1])) {
                    this.flickSpeed = gT.CONSTS[0];
                }
            }
            if (isNegative(this.scrollOffset)) {
                // Overshoot is capped at half the viewport, and the flick stops there.
                if (less(this.scrollOffset, -this.bottomMargin / gT.CONSTS[3])) {
                    this.scrollOffset = -this.bottomMargin / gT.CONSTS[3];
                    this.targetScroll = gT.CONSTS[0];
                    this.flickSpeed = gT.CONSTS[0];
                }
            }
            else if (greater(this.scrollOffset, this.maxScroll)) {
                if (greater(this.scrollOffset, this.maxScroll + this.bottomMargin / gT.CONSTS[3])) {
                    this.scrollOffset = this.maxScroll + this.bottomMargin / gT.CONSTS[3];
                    this.targetScroll = this.maxScroll;
                    this.flickSpeed = gT.CONSTS[0];
                }
            }
            else {
                this.scrollOffset += this.flickSpeed / gT.CONSTS[7];
            }
            // During a flick the target follows the offset, so the easing step below does nothing.
            this.targetScroll = this.scrollOffset;
            this.flickSpeed -= this.flickSpeed / gT.CONSTS[7];
            if (isZero(this.flickSpeed / gT.CONSTS[7])) {
                this.flickSpeed = gT.CONSTS[0];
            }
        }
        else if (isNegative(this.scrollOffset)) {
            this.targetScroll = gT.CONSTS[0];
        }
        else if (greater(this.scrollOffset, this.maxScroll)) {
            this.targetScroll = this.maxScroll;
        }
        // Eases the offset towards the target, keeping the fractional part in scrollVelocity.
        if (notEqual(this.scrollOffset, this.targetScroll)) {
            // Subtraction binds before the shift. A gap of 40 becomes 160, which is added to the
            // velocity, and 160 >> 4 moves 10 pixels, so about a quarter of the gap closes each
            // frame.
            this.scrollDelta = this.targetScroll - this.scrollOffset << gT.CONSTS[3];
            this.scrollVelocity += this.scrollDelta;
            this.scrollOffset += this.scrollVelocity >> gT.CONSTS[2];
            this.scrollVelocity &= gT.CONSTS[8];
        }
        bu.do__9.if__2();
    }
    
    public static gT do__15() {
        // Creates the shared instance on first use and returns the same one afterwards.
        if (isNull(gT.do__7)) {
            return gT.do__7 = new gT();
        }
        return gT.do__7;
    }
    
    /**
     * Returns -1, 0 or 1 by the order of a and b.
     */
    private static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }
    
    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean less(final int a, final int b) {
        return a < b;
    }
    
    private static boolean greater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean equal(final int a, final int b) {
        return a == b;
    }
    
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isPositive(final int i) {
        return i > 0;
    }
    
    private static boolean isNegative(final int i) {
        return i < 0;
    }
    
    private static boolean isZero(final int i) {
        return i == 0;
    }
    
    private static boolean isNonZero(final int i) {
        return i != 0;
    }
    
    private static boolean isNotPositive(final int i) {
        return i <= 0;
    }
    
    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }
    
    /**
     * Most numeric values in the class come from this table, which is filled once by the static
     * initializer, so changing an entry changes every use of it.
     */
    private static void initConstants() {
        (gT.CONSTS = new int[18])[0] = ((0x35 ^ 0x34) & ~(0x69 ^ 0x78));
        gT.CONSTS[1] = " ".length();
        gT.CONSTS[2] = "    ".length();
        gT.CONSTS[3] = "  ".length();
        gT.CONSTS[4] = 193 + 16 - 195 + 162;
        gT.CONSTS[5] = (0x34 ^ 0x42 ^ (0xAB ^ 0xDB));
        gT.CONSTS[6] = (105 + 188 - 98 + 30 ^ 174 + 180 - 336 + 227);
        gT.CONSTS[7] = (0x43 ^ 0x50 ^ (0x50 ^ 0x49));
        gT.CONSTS[8] = (0x11 ^ 0xB0 ^ (0x6E ^ 0xC0));
        gT.CONSTS[9] = (0xA0 ^ 0xB6 ^ (0x4E ^ 0x50));
        gT.CONSTS[10] = "   ".length();
        gT.CONSTS[11] = (0x4C ^ 0x48 ^ (0x4F ^ 0x63));
        gT.CONSTS[12] = -" ".length();
        gT.CONSTS[13] = (0x3F ^ 0x36);
        gT.CONSTS[14] = (0xA5 ^ 0xBC ^ (0xe3 ^ 0xe2));
        gT.CONSTS[15] = (0x3F ^ 0x31);
        gT.CONSTS[16] = (0x5E ^ 0x5C ^ 84 + 100 - 184 + 7);
        gT.CONSTS[17] = (0x6B ^ 0x4F);
    }
    
    static {
        initConstants();
    }
}
