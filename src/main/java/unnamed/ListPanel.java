/*
 * Lays out, animates and draws a message box anchored near the bottom of the screen, with an
 * optional item label and a left/right selector for stepping through a list of fH items. do__11
 * (or if__7, which first lets aQ.if__13 veto the message) stores the text and items, resets the
 * selection state and calls do__7, which wraps the text into lines and computes the box rectangle.
 * Each tick, for__3 advances the animation frame, counts down the selector hold counters and
 * changes the selection from keys or a horizontal drag. do__3 draws from the shared layout fields,
 * and do__12 toggles the animation and resizes the box.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ListPanel extends dF
{
    /**
     * Filled once by the static initializer before any instance exists; layout margins, paddings,
     * thresholds and reset values are all read from it by index.
     */
    private static int[] consts;
    private String text;
    /**
     * When true, for__3 advances frame and may re-send the text, do__3 draws the cp animation, and
     * do__12 enlarges the box to make room for it.
     */
    public boolean do__5;
    private int top;
    private int left;
    private int width;
    private int height;
    /**
     * Part of height taken by the item row or the animation; text is centred vertically in height
     * minus this amount.
     */
    private int extraHeight;
    private int itemHeight;
    private Vector items;
    /**
     * Zero when items is null, otherwise items.size(); moveSelection keeps index within 0 to
     * itemCount - 1.
     */
    private int itemCount;
    private int index;
    /**
     * Wrapped text produced by do__7; do__3 and do__12 read its size, so do__11 must run before
     * either of them.
     */
    private Vector lines;
    private int frame;
    /**
     * Set from bu.for__5 by do__12; for__3 compares against it to decide when to re-send the text.
     */
    private long timestamp;
    /**
     * In tenths of a second, set only when do__11 gets no item list; do__3 draws nothing but
     * bu.if__9 until 5 tenths have passed.
     */
    private long startTime;
    public  static cp  do__10;
    /**
     * Countdowns set when the selection moves back (holdA) or forward (holdB), reduced by one per
     * tick and passed, divided by 3, to the selector drawer.
     */
    private int holdA;
    private int holdB;
    /**
     * Widest item label measured in do__11; sizes and positions the selector.
     */
    private int labelWidth;
    /**
     * -1 means unset; otherwise compared with the current time in tenths of a second.
     */
    private long lastPressTime;
    /**
     * Height of the item row, copied from ej.catch_ by do__11 and used in every vertical layout
     * formula.
     */
    private int baseOffset;
    
    static
    {
        initConstants();
    }
    
    /**
     * Starts empty and not animating; the rectangle and lines stay unset until do__11 runs.
     */
    public ListPanel() {
        this.text = "";
        this.index = ListPanel.consts[0];
        this.items = new Vector();
        this.do__5 = (ListPanel.consts[0] != 0);
        this.frame = ListPanel.consts[0];
        this.itemCount = ListPanel.consts[0];
        this.holdA = ListPanel.consts[0];
        this.holdB = ListPanel.consts[0];
        this.lastPressTime = -1L;
        this.labelWidth = ListPanel.consts[0];
        this.itemHeight = dB.byte_;
    }
    
    @Override
    public final void if__4(final int n, final int n2) {
        switch (n) {
            case -2: {
                gk.do__40();
                "".length();
                gk.static_();
                return;
            }
            case -1: {
                this.do__5 = (ListPanel.consts[0] != 0);
                bu.do__13 = null;
                return;
            }
            default: {
                bu.do__18.if__4(n, n2);
            }
        }
    }
    
    @Override
    public final void for__3() {
        if ((this.do__5 ? 1 : 0) != 0) {
            // The frame counter advances by 1 and returns to consts[0] once it reaches consts[19].
            this.frame += ListPanel.consts[10];
            if (isAtLeast(this.frame, ListPanel.consts[19])) {
                this.frame = ListPanel.consts[0];
            }
            // More than 30 units after do__12 stamped timestamp, the lines are joined with a
            // trailing space each (lines "Hello" and "world" give "Hello world ") and passed to
            // bu.do__6 with -2; this repeats on every tick while the condition holds.
            if (isPositive(compare(bu.for__5() - this.timestamp, 30L))) {
                String message = "";
                final int n = ListPanel.consts[0];
                for (int i = n; isLess(i, this.lines.size()); ++i) {
                    message = new StringBuffer().append(message).append((String)this.lines.elementAt(i)).append(" ").toString();
                    "".length();
                    if (((0x3E ^ 0x2F) & ~(0x99 ^ 0x88)) != 0) {
                        return;
                    }
                }
                bu.do__6(message, ListPanel.consts[20], null);
            }
        }
        // Once the stored press time has passed, sets a flag in bu.if__3.
        if ((compare(this.lastPressTime, -1L) != 0 ? 1 : 0) != 0 && (isPositive(compare(System.currentTimeMillis() / 100L - this.lastPressTime, 0L)))) {
            bu.if__3[ListPanel.consts[21]] = (ListPanel.consts[10] != 0);
        }
        // Counters are only decremented while positive, so they settle at zero.
        if (isPositive(this.holdA)) {
            this.holdA -= ListPanel.consts[10];
        }
        if (isPositive(this.holdB)) {
            this.holdB -= ListPanel.consts[10];
        }
        // Key consts[13] steps back by one and wins if both keys report; key consts[23] steps
        // forward.
        if ((bu.do__24(ListPanel.consts[13]) ? 1 : 0) != 0) {
            this.moveSelection(ListPanel.consts[22]);
            this.holdA = ListPanel.consts[21];
            "".length();
            if (-" ".length() >= " ".length()) {
                return;
            }
        }
        else if (((bu.do__24(ListPanel.consts[23]) ? 1 : 0) != 0)) {
            this.moveSelection(ListPanel.consts[10]);
            this.holdB = ListPanel.consts[21];
        }
        // bu.byte__2 marks a pending touch; it is cleared at the end of this block so each touch
        // is handled once.
        if ((bu.byte__2 ? 1 : 0) != 0) {
            int labelSpan = ListPanel.consts[0];
            // Width of the current label plus padding, or of new__3 when there is no list, later
            // scaled by dB.this_ into span.
            if (isNotNull(this.items) && (isPositive(this.items.size()))) {
                final fH item = (fH)this.items.elementAt(this.index);
                labelSpan = bu.byte__3.do__6(item.do__2) + ListPanel.consts[8];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
            else if (isNotNull(this.new__3)) {
                labelSpan = bu.byte__3.do__6(this.new__3.do__2) + ListPanel.consts[8];
            }
            final int span = labelSpan * dB.this_;
            // A tap on the label area, span wide and centred on bu.int_, selects the item through
            // bu.if__5 and do__8; otherwise a touch anywhere in the item row strip is treated as a
            // drag.
            if (isNotNull(this.new__3) && ((bu.if__12(bu.int_ - span / ListPanel.consts[11], this.top + this.height - (this.baseOffset + ListPanel.consts[24] * dB.this_ - ListPanel.consts[13]), span, this.baseOffset) ? 1 : 0) != 0)) {
                bu.if__5();
                this.do__8(this.new__3);
                "".length();
                if (-" ".length() > (0x38 ^ 0x3C)) {
                    return;
                }
            }
            else if ((bu.if__12(this.left + ListPanel.consts[10], this.top + this.height - (this.baseOffset + ListPanel.consts[24] * dB.this_ - ListPanel.consts[13]), this.width - ListPanel.consts[11], this.baseOffset) ? 1 : 0) != 0) {
                // horizontal drag distance decides the direction of the selection change
                final int drag;
                // A drag longer than half the span moves the selection: with span 40, a drag of 25
                // steps back, -25 steps forward, and 10 does nothing.
                if (isGreater(drag = bu.int_ - bu.if_, span / ListPanel.consts[11])) {
                    this.moveSelection(ListPanel.consts[22]);
                    this.holdA = ListPanel.consts[21];
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                }
                else if (isLess(drag, -span / ListPanel.consts[11])) {
                    this.moveSelection(ListPanel.consts[10]);
                    this.holdB = ListPanel.consts[21];
                }
            }
            bu.byte__2 = (ListPanel.consts[0] != 0);
        }
        // The base class update runs after this panel's own input handling.
        super.for__3();
    }
    
    public final void do__7() {
        // The margin depends on screen width: consts[2] by default, consts[4] below consts[3], and
        // consts[6] at or below consts[5].
        this.width = bu.goto__2 - ListPanel.consts[2];
        if (isLess(bu.goto__2, ListPanel.consts[3])) {
            this.width = bu.goto__2 - ListPanel.consts[4];
            if (isAtMost(bu.goto__2, ListPanel.consts[5])) {
                this.width = bu.goto__2 - ListPanel.consts[6];
            }
        }
        // For the bK.bZ text, the width is set to bu.int_, the same value used as the horizontal
        // centre.
        if (((this.text.equals(bK.bZ) ? 1 : 0) != 0)) {
            this.width = bu.int_;
        }
        this.lines = bu.new__3.do__2(this.text, this.width - ListPanel.consts[7]);
        // Text height plus padding; an item row adds baseOffset + consts[9] * dB.this_ to both
        // height and extraHeight.
        this.height = this.lines.size() * this.itemHeight + ListPanel.consts[8];
        this.extraHeight = ListPanel.consts[0];
        if (isNotNull(this.new__3)) {
            this.height += this.baseOffset + ListPanel.consts[9] * dB.this_;
            this.extraHeight += this.baseOffset + ListPanel.consts[9] * dB.this_;
        }
        // Enforces a minimum of 3 * baseOffset + (dB.this_ - 1) * consts[9].
        if (isLess(this.height, this.baseOffset * ListPanel.consts[1] + (dB.this_ - ListPanel.consts[10]) * ListPanel.consts[9])) {
            this.height = this.baseOffset * ListPanel.consts[1] + (dB.this_ - ListPanel.consts[10]) * ListPanel.consts[9];
        }
        // Centres the box on bu.int_ and places its bottom consts[6] above bu.case_ - bu.try_.
        this.left = bu.int_ - this.width / ListPanel.consts[11];
        this.top = bu.case_ - bu.try_ - this.height - ListPanel.consts[6];
    }
    
    @Override
    public final void do__3(final Graphics graphics) {
        bu.if__9(graphics);
        if (isNonNegative(compare(System.currentTimeMillis() / 100L - this.startTime, 5L))) {
            bu.do__21.do__21(graphics, this.left, this.top, this.width, this.height, t.for__2[ListPanel.consts[0]], t.for__2[ListPanel.consts[10]], ListPanel.consts[0]);
            if (isNotNull(this.new__3)) {
                t.do__10(this.left + ListPanel.consts[10], this.top + this.height - (this.baseOffset + ListPanel.consts[9] * dB.this_ - ListPanel.consts[13]), this.width - ListPanel.consts[11], this.baseOffset, ListPanel.consts[14], graphics);
            }
            if ((this.do__5 ? 1 : 0) != 0) {
                // The animation sits midway between the bottom of the text block and the bottom of
                // the box: with a height of 100 and a text bottom 60 below top, it is drawn at top
                // + 80.
                ListPanel.do__10.do__4(this.frame, this.left + this.width / ListPanel.consts[11], this.top + ListPanel.consts[13] + (this.height - this.extraHeight) / ListPanel.consts[11] + this.lines.size() * dB.byte_ / ListPanel.consts[11] + (this.height - (ListPanel.consts[13] + (this.height - this.extraHeight) / ListPanel.consts[11] + this.lines.size() * dB.byte_ / ListPanel.consts[11])) / ListPanel.consts[11], ListPanel.consts[0], ListPanel.consts[1], graphics);
            }
            // The current item's label is centred on bu.int_ in the item row, and the selector is
            // drawn only when there is more than one item.
            if (isPositive(this.itemCount)) {
                final fH item = (fH)this.items.elementAt(this.index);
                bu.byte__3.do__4(graphics, item.do__2, bu.int_, this.top + this.height - (this.baseOffset + ListPanel.consts[9] * dB.this_ - ListPanel.consts[13]) + this.baseOffset / ListPanel.consts[11] - dB.case_ / ListPanel.consts[11], ListPanel.consts[11]);
                if (isGreater(this.itemCount, ListPanel.consts[10])) {
                    final gY renderer = bu.do__21;
                    final int n = bu.int_ - this.labelWidth / ListPanel.consts[11] - ListPanel.consts[15];
                    int n2;
                    // The vertical nudge depends on bu.else__2: half of dB.case_ unless it equals
                    // 2, plus consts[16] when it is 1 and -3 when it is 0.
                    if (differs(bu.else__2, ListPanel.consts[11])) {
                        n2 = dB.case_ / ListPanel.consts[11];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else {
                        n2 = ListPanel.consts[0];
                    }
                    renderer.do__19(graphics, n, n2 + this.top + this.height - (this.baseOffset + ListPanel.consts[9] * dB.this_ - ListPanel.consts[13]) + ej.catch_ / ListPanel.consts[11] + ListPanel.consts[10] + (isEqual(bu.else__2, ListPanel.consts[10]) ? ListPanel.consts[16] : ListPanel.consts[0]) + (isZero(bu.else__2) ? ListPanel.consts[17] : ListPanel.consts[0]), ListPanel.consts[18] + this.labelWidth, this.holdA / ListPanel.consts[1], this.holdB / ListPanel.consts[1]);
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (isNotNull(this.new__3)) {
                bu.byte__3.do__4(graphics, this.new__3.do__2, bu.int_, this.top + this.height - (this.baseOffset + ListPanel.consts[9] * dB.this_ - ListPanel.consts[13]) + this.baseOffset / ListPanel.consts[11] - dB.case_ / ListPanel.consts[11], ListPanel.consts[11]);
            }
            // Lines are centred in height minus extraHeight: with 3 lines, dB.byte_ 10, an
            // available height of 80 and consts[13] 4, the first line goes at top + 29 and each
            // later one 10 lower.
            for (int i = ListPanel.consts[0]; isLess(i, this.lines.size()); ++i) {
                bu.new__3.do__4(graphics, (String)this.lines.elementAt(i), bu.int_, this.top + ListPanel.consts[13] + (this.height - this.extraHeight) / ListPanel.consts[11] - this.lines.size() * dB.byte_ / ListPanel.consts[11] + i * dB.byte_, ListPanel.consts[11]);
                "".length();
                if ((118 + 30 - 127 + 139 ^ 28 + 76 - 27 + 87) < 0) {
                    return;
                }
            }
        }
    }
    
    /**
     * Opens the panel, first calling cM.do__13().int_() when cM.do__4 is set, and makes bu.do__23
     * the active handler in bu.do__13.
     */
    public final void do__11(final String message, final fH item, final Vector items) {
        if ((cM.do__4 ? 1 : 0) != 0) {
            cM.do__13().int_();
        }
        this.baseOffset = ej.catch_;
        this.do__5 = (ListPanel.consts[0] != 0);
        this.text = message;
        this.new__3 = item;
        this.index = ListPanel.consts[0];
        this.items = items;
        // With a list, new__3 becomes its first element, so the list must not be empty.
        if (isNotNull(items)) {
            final fH first = (fH)items.elementAt(this.index);
            this.new__3 = first;
            if (isNotNull(first)) {
                this.new__3.do__7 = first.do__7;
                this.new__3.do__3 = first.do__3;
                this.new__3.do__6 = first.do__6;
            }
            this.labelWidth = ListPanel.consts[0];
            final int n = ListPanel.consts[0];
            for (int i = n; isLess(i, items.size()); ++i) {
                final fH h = (fH)items.elementAt(i);
                // Keeps the widest label; when bu.do__8 is set, a third of width is added, and
                // that width is still the previous layout's because do__7 runs later.
                if (isGreater(bu.byte__3.do__6(h.do__2), this.labelWidth)) {
                    this.labelWidth = bu.byte__3.do__6(h.do__2) + (((bu.do__8 ? 1 : 0) != 0) ? (this.width / ListPanel.consts[1]) : ListPanel.consts[0]);
                }
                "".length();
            }
            "".length();
            if (-(0x4E ^ 0x22) >= 0) {
                return;
            }
        }
        else {
            this.startTime = System.currentTimeMillis() / 100L;
        }
        this.itemCount = ListPanel.consts[0];
        if (isNotNull(this.items)) {
            this.itemCount = this.items.size();
        }
        this.frame = ListPanel.consts[0];
        this.lastPressTime = -1L;
        // Layout runs only after text, new__3 and baseOffset are set, because do__7 reads all
        // three.
        this.do__7();
        bu.do__13 = bu.do__23;
    }
    
    public final void if__7(final String message, final fH fh, final Vector vector) {
        // Messages for which aQ.if__13 returns true are ignored and leave the panel unchanged.
        if ((aQ.if__13(message) ? 1 : 0) != 0) {
            return;
        }
        this.do__11(message, fh, vector);
    }
    
    /**
     * Recomputes height from the existing lines; opening adds consts[12] * dB.this_ + consts[13]
     * to height and extraHeight, then the box is re-anchored to the bottom edge.
     */
    public final void do__12(final boolean open) {
        this.height = this.lines.size() * this.itemHeight + ListPanel.consts[8];
        if (((this.do__5 = open) ? 1 : 0) != 0) {
            this.height += ListPanel.consts[12] * dB.this_ + ListPanel.consts[13];
            this.extraHeight += ListPanel.consts[12] * dB.this_ + ListPanel.consts[13];
        }
        final int minHeight = this.baseOffset * ListPanel.consts[1] + (dB.this_ - ListPanel.consts[10]) * ListPanel.consts[9];
        if (isLess(this.height, minHeight)) {
            this.height = minHeight;
        }
        this.top = bu.case_ - bu.try_ - this.height - ListPanel.consts[6];
        // Restarts the delay that for__3 waits before re-sending the text.
        this.timestamp = bu.for__5();
    }
    
    // lookup table of layout constants, colours and offsets
    private static void initConstants() {
        (ListPanel.consts = new int[25])[0] = (0x70 ^ 0x5B) & ~(0xAA ^ 0x81);
        ListPanel.consts[1] = "   ".length();
        ListPanel.consts[2] = 0x5A ^ 0x3D ^ (0x5 ^ 0x32);
        ListPanel.consts[3] = (0x46 ^ 0x14) + (146 + 91 - 211 + 151) - (0x69 ^ 0x2E) + (0x6C ^ 0x60);
        ListPanel.consts[4] = 0 + 131 - 116 + 129 ^ 182 + 117 - 265 + 150;
        ListPanel.consts[5] = (0xE7 ^ 0x94) + (0x91 ^ 0x89) - (0x8D ^ 0xA5) + (0x1A ^ 0x7);
        ListPanel.consts[6] = 125 + 39 - 153 + 129 ^ 56 + 55 - -15 + 8;
        ListPanel.consts[7] = 0xEF ^ 0xC0 ^ (0x8B ^ 0xB4);
        ListPanel.consts[8] = 0x82 ^ 0x99 ^ (0x68 ^ 0x67);
        ListPanel.consts[9] = 0x3D ^ 0x70 ^ (0x9 ^ 0x4B);
        ListPanel.consts[10] = " ".length();
        ListPanel.consts[11] = "  ".length();
        ListPanel.consts[12] = 0x27 ^ 0x3E;
        ListPanel.consts[13] = 41 + 103 - 80 + 107 ^ 145 + 79 - 150 + 101;
        ListPanel.consts[14] = -(~0x78C8 & 0x7CD9) & (~2 & 0xECFFFB);
        ListPanel.consts[15] = 0x6A ^ 0x75 ^ (0x91 ^ 0x85);
        ListPanel.consts[16] = -(121 + 35 - -11 + 5 ^ 103 + 19 - -42 + 7);
        ListPanel.consts[17] = -"   ".length();
        ListPanel.consts[18] = 0x5 ^ 0x14;
        ListPanel.consts[19] = 0x20 ^ 0x28;
        ListPanel.consts[20] = -"  ".length();
        ListPanel.consts[21] = 0xA ^ 0xF;
        ListPanel.consts[22] = -" ".length();
        ListPanel.consts[23] = 0xA ^ 0xC;
        ListPanel.consts[24] = 189 + 103 - 152 + 72 ^ 195 + 123 - 282 + 162;
    }
    
    // steps the selected item, wrapping around at both ends
    private void moveSelection(final int n) {
        // Does nothing without items: with 4 items, stepping -1 from index 0 gives 3, and stepping
        // +1 from 3 gives 0.
        if (isPositive(this.itemCount)) {
            this.index += n;
            if (isNegative(this.index)) {
                this.index = this.itemCount - ListPanel.consts[10];
            }
            if (isAtLeast(this.index, this.itemCount)) {
                this.index = ListPanel.consts[0];
            }
            this.new__3 = (fH)this.items.elementAt(this.index);
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Returns the sign of n - n2 as -1, 0 or 1 without subtracting, so large long values cannot
     * overflow.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
