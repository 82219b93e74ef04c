/*
 * Runs a tabbed grid screen. Each tab's Vector of fH cells is laid out in rows of five square
 * cells. One cell is selected through the shared static index case__3, and a tab without cells
 * shows an overlay fH instead. do__17 installs the tabs, and int__2 recomputes rows, visible rows
 * and offsets for the current tab; after that, for__3 reads keys and touches each frame, new__2
 * updates state and do__3 draws the layers. try_ must follow every selection change, because it
 * repoints new__3 (the target that activation calls if_ on) and restarts the delay before the
 * tooltip lines from do__12 appear. A picker mode, opened by if__2 and closed by byte_, reuses the
 * same input to step scrollPos between 0 and 99 and rebuilds a caption from the selected entry's
 * numbers.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public final class fk extends ej
{
    /**
     * Index of the current tab. It selects the entry of do__10, tabTitles, tabFlags, tabPanels and
     * overlays used by drawing, layout and input.
     */
    public static int do__6;
    private static int bottomMargin;
    private static Vector labels;
    public static int if_;
    private int tabCount;
    public static int for_;
    private boolean[] tabFlags;
    private static int columns;
    /**
     * Single instance created lazily by do__16. Most layout state is static, so the static helpers
     * and this instance share it.
     */
    public static fk do__9;
    /**
     * One Vector of fH cells per tab, installed by do__17. A null entry makes that tab show its
     * overlay instead of a grid.
     */
    public Vector[] do__10;
    /**
     * Picker mode flag. While it is set, for__3 changes scrollPos instead of the selection, do__11
     * ignores selection, and byte_ only clears the flag.
     */
    public static boolean do__11;
    private Vector overlays;
    private static String[] tabTitles;
    private int textScroll;
    private static ej activeView;
    /**
     * Number of grid rows shown at once, set by int__2 to 5 or 2.
     */
    public static int int__3;
    private static int rowHeight;
    private fH[] tabPanels;
    private static int trackHeight;
    private static int marginX;
    private int downHold;
    public boolean if__3;
    public static String do__15;
    private boolean focused;
    private String[] tabLabels;
    public static int new__5;
    /**
     * Picker value. scrollBy keeps it between 0 and 99 with wraparound, and updateCaption
     * multiplies the selected entry's numbers by it.
     */
    private static int scrollPos;
    private int upHold;
    /**
     * Edge length of one square cell in pixels, chosen in the constructor.
     */
    public static int try__5;
    public static boolean for__2;
    private static int[] constants;
    public static boolean int__4;
    public static int byte__3;
    private static int preferredWidth;
    private int listWidth;
    /**
     * Time stamp from bu.for__5, taken by try_ and do__4; the tooltip popup waits until bu.for__5
     * moves past it. The static initializer has already run here, so the constants table is
     * filled.
     */
    private int lastUpdate = fk.constants[1];
    private static int rows;
    private int slideOffset;
    /**
     * Index of the selected cell within the current tab, counted row by row: its column is case__3
     * % columns and its row is case__3 / columns.
     */
    public static int case__3;
    private static String caption;
    /**
     * Set when focus has moved from the top grid row to the tab bar. It hides the highlight and
     * blocks sideways moves until the key handled last in for__3 clears it.
     */
    private static boolean gateOpen;
    
    static {
        // lookup table of numeric constants used throughout the class
        fk.constants = new int[] { 5, 0, 50, 1, 86, 40, 4, 2, 102, -1, 25, 3, 57, 80, 30, 150, 24, 35, 10, 11, 6, -2, 8, 15, 20, 99, 16, 0x22FF77, 9, 0xA2E0D8, 22, 0xCBEEE9, 44, 360, 45, 60, 12, -5 };
        // The table is filled first because every following initializer reads it. Grids start at 5
        // columns and 5 visible rows, the flags start false and scrollPos starts at 0.
        fk.columns = fk.constants[0];
        fk.int__3 = fk.constants[0];
        fk.case__3 = fk.constants[1];
        fk.do__11 = (fk.constants[1] != 0);
        fk.scrollPos = fk.constants[1];
        fk.for_ = fk.constants[1];
        fk.labels = new Vector();
        fk.for__2 = (fk.constants[1] != 0);
        fk.int__4 = (fk.constants[1] != 0);
        fk.gateOpen = (fk.constants[1] != 0);
        fk.trackHeight = fk.constants[1];
        fk.caption = "";
    }
    
    /**
     * Comparison helpers; boolean fields are passed to them as 1 or 0.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Selects cell index unless the picker is open. With silent false, choosing the cell that is
     * already selected also activates it.
     */
    public void do__11(final int index, final boolean silent) {
        if (isNonZero(fk.do__11 ? 1 : 0)) {
            return;
        }
        // selecting the already highlighted cell activates it
        if (isEqual(fk.case__3, index) && isNotNull(this.new__3) && isZero(silent ? 1 : 0)) {
            this.new__3.if_();
        }
        fk.case__3 = index;
        // try_ then points new__3 at the newly selected cell and restarts the tooltip delay.
        this.try_();
    }
    
    /**
     * Opens the picker and builds its caption. updateCaption reads bt data at case__3, so that
     * index must be valid there.
     */
    public static void if__2() {
        fk.do__11 = (constants[3] != 0);
        updateCaption();
    }
    
    public void do__9(final int n, final int n2) {
        fk.activeView.do__9(n, n2);
    }
    
    /**
     * Draws the background view, header, grid or overlay, tooltip and picker in that order, each
     * later layer over the earlier ones.
     */
    public void do__3(final Graphics graphics) {
        fk.activeView.if__3(graphics);
        bu.if__9(graphics);
        t.do__12().do__9(graphics);
        graphics.setColor(constants[1]);
        // Moves the origin to the grid's top-left corner below the header; later steps keep
        // translating relative to this point.
        graphics.translate(fk.marginX, t.do__12().if__2 + t.do__7 + dB.void_);
        if (isNonZero(fk.int__4 ? 1 : 0)) {
            final String title = bu.do__28(AngelChip.do__9.do__15[constants[1]], AngelChip.do__9.do__15[constants[7]], AngelChip.do__9.catch_);
            final int titleWidth = bu.int__4.do__6(title);
            int textScroll;
            // The drawn offset is a local copy, reset to 0 once he.if_ of it passes titleWidth +
            // 20 - (byte__3 - 20). The stored offset below wraps only at + 50, so between the two
            // limits the title is drawn at its start.
            if (isGreater(he.if_(textScroll = this.textScroll), titleWidth + constants[24] - (fk.byte__3 - constants[24]))) {
                textScroll = constants[1];
            }
            graphics.setClip(constants[1], constants[1], fk.byte__3 - constants[24], constants[24]);
            bu.int__4.do__4(graphics, title, textScroll, constants[1], constants[1]);
            // scroll the title when it does not fit
            if (isGreater(titleWidth, fk.byte__3 - constants[24])) {
                if (isGreater(he.if_(this.textScroll), titleWidth + constants[2] - (fk.byte__3 - constants[24]))) {
                    this.textScroll = constants[1];
                }
                // Moves the title one pixel further each frame; titles that fit the clip are never
                // scrolled.
                this.textScroll -= constants[3];
            }
            // Rows below the title start bottomMargin lower; int__2 sets that margin to dB.byte_
            // when int__4 is set.
            graphics.translate(constants[1], fk.bottomMargin);
        }
        // A tab with no cell Vector draws its overlay instead. overlays must then hold an element
        // at index do__6.
        if (!isNotNull(this.do__10[fk.do__6])) {
            graphics.setClip(constants[37], constants[1], fk.byte__3 - constants[18], fk.if_);
            ((fH)this.overlays.elementAt(fk.do__6)).do__2(graphics, constants[1], constants[1]);
        }
        else {
            if (isNonZero(this.tabFlags[fk.do__6] ? 1 : 0)) {
                bu.int__4.do__4(graphics, this.tabLabels[fk.do__6], constants[1], constants[1], constants[1]);
                graphics.translate(constants[1], fk.bottomMargin);
            }
            // Clips to five cells across and the visible rows. for_ is 0 or negative, so a
            // negative value adds half a cell of height.
            graphics.setClip(constants[1], constants[1], constants[0] * fk.try__5, fk.int__3 * fk.try__5 - fk.for_);
            // Shifts the content up by cA.for__2 so the rows at that offset land inside the clip.
            graphics.translate(constants[1], -cA.for__2);
            // Backgrounds are drawn for every slot of the rows * columns grid, including slots
            // past the last cell.
            for (int i = constants[1]; i < fk.rows * fk.columns; ++i) {
                t.do__14(graphics, fk.try__5 * (i % fk.columns), fk.try__5 * (i / fk.columns), fk.try__5, fk.try__5);
            }
            // The highlight is hidden while focused is set or focus sits on the tab bar. It is
            // inset by 3 pixels and drawn 5 pixels smaller than the cell.
            if (isZero(this.focused ? 1 : 0) && isZero(fk.gateOpen ? 1 : 0)) {
                t.do__10(constants[11] + fk.case__3 % fk.columns * fk.try__5, fk.case__3 / fk.columns * fk.try__5 + constants[11], fk.try__5 - constants[0], fk.try__5 - constants[0], constants[27], graphics);
            }
            final int size = this.do__10[fk.do__6].size();
            // draw only the rows inside the visible scroll window
            int firstVisible;
            // The first index is the first cell of the row at the scroll offset. With try__5 30,
            // columns 5 and offset 65, that is row 2, index 10; the end bound is then 10 + (5 + 1)
            // * 5 = 40 for 5 visible rows, where the extra row covers one cut off at the bottom.
            if (isNegative(firstVisible = cA.for__2 / fk.try__5 * fk.columns)) {
                firstVisible = constants[1];
            }
            int lastVisible;
            if (isGreater(lastVisible = cA.for__2 / fk.try__5 * fk.columns + (fk.int__3 + constants[3]) * fk.columns, this.do__10[fk.do__6].size())) {
                lastVisible = this.do__10[fk.do__6].size();
            }
            while (isLess(firstVisible, lastVisible)) {
                if (isGreaterOrEqual(firstVisible, size)) {
                    break;
                }
                ((fH)this.do__10[fk.do__6].elementAt(firstVisible)).do__2(graphics, fk.try__5 * (firstVisible % fk.columns), fk.try__5 * (firstVisible / fk.columns));
                ++firstVisible;
            }
            // Undoes the scroll shift and applies -for_, so that y 0 is again the grid top for the
            // text drawn below.
            graphics.translate(constants[1], cA.for__2 - fk.for_);
            graphics.setClip(constants[1], constants[1], fk.byte__3 - constants[28], fk.if_);
            // With only two visible rows, the label lines are drawn inline under the grid;
            // otherwise they appear as a popup after a delay.
            if (isEqual(fk.int__3, constants[7])) {
                if (isNonZero(fk.int__4 ? 1 : 0) && isNotNull(gk.if__6)) {
                    graphics.translate(constants[1], fk.bottomMargin);
                    graphics.setColor(constants[29]);
                    final int triX = constants[14] * dB.this_;
                    final int triY = fk.int__3 * fk.try__5;
                    int lift;
                    // At dB.this_ 2 the triangle tip is raised 10 pixels.
                    if (isEqual(dB.this_, constants[7])) {
                        lift = constants[18];
                    }
                    else {
                        lift = constants[1];
                    }
                    graphics.fillTriangle(triX, triY - lift, constants[22] * dB.this_, fk.int__3 * fk.try__5 + constants[5] * dB.this_, constants[14] * dB.this_ + constants[30] * dB.this_, fk.int__3 * fk.try__5 + constants[5] * dB.this_);
                    graphics.setColor(constants[31]);
                    graphics.fillArc(constants[22] * dB.this_, fk.int__3 * fk.try__5 + constants[5] * dB.this_ - constants[18] * dB.this_, constants[32] * dB.this_, constants[24] * dB.this_, constants[1], constants[33]);
                    gk.if__6.do__11(graphics, constants[14] * dB.this_, fk.int__3 * fk.try__5 + constants[34] * dB.this_, constants[1] != 0);
                    // Later label text starts 60 * dB.this_ pixels further right, after the
                    // decoration.
                    graphics.translate(constants[35] * dB.this_, constants[1]);
                }
                final Graphics graphics2 = graphics;
                // Lines are drawn only when the selection points at a real cell, one per
                // rowHeight, starting at the grid's bottom edge; int__4 adds an indent of 80.
                if (isNotNull(fk.labels) && isLess(fk.case__3, this.do__10[fk.do__6].size())) {
                    int indent;
                    if (isNonZero(fk.int__4 ? 1 : 0)) {
                        indent = constants[13];
                    }
                    else {
                        indent = constants[1];
                    }
                    final int labelIndent = indent;
                    graphics2.setClip(constants[1], fk.int__3 * fk.try__5, fk.byte__3 - labelIndent + constants[0], fk.if_);
                    for (int k = constants[1]; k < fk.labels.size(); ++k) {
                        final ft label = (ft)fk.labels.elementAt(k);
                        int shift = constants[1];
                        // A line wider than the space left asks the label for a shift through
                        // do__2 and moves left by new__2 when that is not negative. Shorter lines
                        // stay still.
                        if (isGreater(label.try__2, fk.byte__3 + constants[0] - labelIndent)) {
                            label.do__2(fk.byte__3 + constants[0] - labelIndent);
                            if (isNonNegative(label.new__2)) {
                                shift = label.new__2;
                            }
                        }
                        bu.int__4.do__4(graphics2, label.do__5, constants[7] - shift, fk.int__3 * fk.try__5 + k * fk.rowHeight, constants[1]);
                    }
                }
            }
            else if (isPositive(bu.for__5() - this.lastUpdate) && !isNonZero(fk.do__11 ? 1 : 0)) {
                final Graphics graphics3 = graphics;
                final fk view = this;
                // tooltip popup next to the highlighted cell
                if (isNotNull(fk.labels) && isLess(fk.case__3, view.do__10[fk.do__6].size())) {
                    // The popup is centred under the cell. For case__3 7 with 5 columns and try__5
                    // 30, column 2 gives x 60, and with listWidth 80 the result is 60 - 40 + 15 =
                    // 35. y is the bottom of the cell's row minus the scroll, plus 5.
                    int popupX = fk.case__3 % fk.columns * fk.try__5 - view.listWidth / constants[7] + fk.try__5 / constants[7];
                    int popupY = (fk.case__3 / fk.columns + constants[3]) * fk.try__5 - cA.for__2 + constants[0];
                    final int popupHeight = fk.labels.size() * dB.byte_ + (dB.void_ << constants[3]) + constants[22];
                    // When the popup would end past bu.long__2, it flips above the cell, moving up
                    // by its own height plus one cell plus 10 pixels.
                    if (isGreater(popupY + popupHeight + fk.new__5 + constants[36], bu.long__2)) {
                        popupY -= popupHeight + fk.try__5 + constants[18];
                    }
                    // The popup top is kept at or below -new__5. The next test keeps its right
                    // side within bu.goto__2 and its left side at or right of -marginX.
                    if (isNegative(popupY + fk.new__5)) {
                        popupY = -fk.new__5;
                    }
                    if (isGreater(popupX + fk.marginX + constants[0] + view.listWidth, bu.goto__2)) {
                        popupX = bu.goto__2 - (fk.marginX + constants[0] + view.listWidth);
                    }
                    else if (isNegative(popupX + fk.marginX)) {
                        popupX = -fk.marginX;
                    }
                    graphics3.setClip(popupX, popupY, view.listWidth, popupHeight * dB.this_);
                    bu.do__21.do__21(graphics3, popupX, popupY, view.listWidth, popupHeight, t.for__2[constants[7]], t.for__2[constants[11]], constants[3]);
                    final int textX = popupX + dB.void_;
                    final int textY = popupY + (dB.void_ - dB.byte_ / constants[7]);
                    for (int n = constants[1]; n < fk.labels.size(); ++n) {
                        final ft label = (ft)fk.labels.elementAt(n);
                        int shift = constants[1];
                        if (isGreater(label.try__2, view.listWidth + constants[0])) {
                            label.do__2(view.listWidth);
                            if (isNonNegative(label.new__2)) {
                                shift = label.new__2;
                            }
                        }
                        bu.int__4.do__4(graphics3, label.do__5, textX - shift, textY + constants[0] + n * fk.rowHeight, constants[1]);
                    }
                }
            }
            // In picker mode the layer is reset with bu.if__9 and the picker is drawn on top.
            // upHold and downHold let it mark a button pressed in the last few frames.
            if (isNonZero(fk.do__11 ? 1 : 0)) {
                bu.if__9(graphics);
                graphics.translate(fk.marginX, bu.do__11.if_);
                bu.do__21.do__11(graphics, fk.case__3, fk.columns, fk.try__5, fk.trackHeight, fk.preferredWidth, fk.do__6, fk.scrollPos, fk.caption, this.upHold, this.downHold);
            }
        }
        // The base class draws its layer when bu.do__29 is null, fr.if__4 is set, or fr.do__9 is
        // clear.
        if (!isNotNull(bu.do__29) || !isZero(fr.if__4 ? 1 : 0) || isZero(fr.do__9 ? 1 : 0)) {
            super.do__3(graphics);
        }
    }
    
    public static int do__10() {
        return fk.scrollPos;
    }
    
    /**
     * While focused is set, the cell highlight is not drawn.
     */
    public void do__2(final boolean focused) {
        this.focused = focused;
    }
    
    /**
     * Prepares the view for showing. It takes bu.do__18 as the background view, starts the slide
     * offset 50 past bu.long__2, and sets for__2 so the cells get do__5 calls from new__2.
     */
    public void do__4() {
        fk.activeView = bu.do__18;
        this.slideOffset = bu.long__2 + constants[2];
        this.lastUpdate = bu.for__5();
        fk.for__2 = (constants[3] != 0);
        fk.trackHeight = constants[4];
        if (isNonZero(bu.else__2)) {
            // With bu.else__2 1, the picker height becomes 86 + 40 = 126.
            fk.trackHeight = constants[4] + constants[5] * bu.else__2;
        }
        fk.int__4 = (constants[1] != 0);
        super.do__4();
    }
    
    /**
     * Rebuilds the picker caption from the selected entry's two numbers scaled by scrollPos. Tab 1
     * reads bt.for_ at case__3; every other tab reads bt.do__8 at case__3.
     */
    private static void updateCaption() {
        if (isEqual(fk.do__6, constants[3])) {
            final dC dc = (dC)bt.for_.elementAt(fk.case__3);
            fk.caption = bu.do__25(dc.do__7 * fk.scrollPos, dc.if__2 * fk.scrollPos, constants[3] != 0);
        }
        else {
            fk.caption = bu.do__25(bt.do__8[fk.case__3].if__2[constants[1]] * fk.scrollPos, bt.do__8[fk.case__3].if__2[constants[3]] * fk.scrollPos, constants[3] != 0);
        }
        // trackHeight follows the caption measure plus 16 and 30 per bu.else__2, with a minimum of
        // 86 * dB.this_. When bu.else__2 is nonzero, the next step replaces it with the fixed 86 +
        // 40 * bu.else__2.
        if (isLess(fk.trackHeight = bu.byte__3.do__6(fk.caption) + constants[26] + constants[14] * bu.else__2, constants[4] * dB.this_)) {
            fk.trackHeight = constants[4] * dB.this_;
        }
        if (isNonZero(bu.else__2)) {
            fk.trackHeight = constants[4] + constants[5] * bu.else__2;
        }
    }
    
    /**
     * Steps the picker value, then refreshes the target and caption. The shown callers pass only 1
     * and -1.
     */
    private void scrollBy(final int step) {
        // wraps around between 0 and constants[25]
        if (isNegative(fk.scrollPos += step)) {
            // From 0, a step of -1 gives 99; from 99, a step of 1 gives 100, which the next test
            // turns into 0.
            fk.scrollPos = constants[25];
        }
        if (isGreater(fk.scrollPos, constants[25])) {
            fk.scrollPos = constants[1];
        }
        this.try_();
        updateCaption();
    }
    
    /**
     * Adds one tooltip line with its measured width. Null strings are ignored, and char_ clears
     * the list.
     */
    public static void do__12(final String s) {
        if (isNotNull(s)) {
            fk.labels.addElement(new ft(s, bu.byte__3.do__6(s)));
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Recomputes the layout for the current tab and resets the selection to the first cell. do__17
     * must have installed do__10 and tabFlags first.
     */
    public void int__2() {
        fk.case__3 = constants[1];
        fk.bottomMargin = constants[1];
        if (!isZero(fk.int__4 ? 1 : 0) || isNonZero(this.tabFlags[fk.do__6] ? 1 : 0)) {
            fk.bottomMargin = dB.byte_;
        }
        if (isNotNull(this.do__10[fk.do__6])) {
            // rows starts as the count of full rows. Five visible rows are used only when at least
            // three full rows exist and if__3, int__4 and the tab flag are all clear. For 12
            // cells, 12 / 5 = 2, so two rows are shown and the remainder then raises rows to 3.
            // For 17 cells, rows becomes 4 and the minimum then lifts it to 5.
            if (isGreaterOrEqual(fk.rows = this.do__10[fk.do__6].size() / constants[0], constants[11]) && isZero(this.if__3 ? 1 : 0) && isZero(fk.int__4 ? 1 : 0) && !isNonZero(this.tabFlags[fk.do__6] ? 1 : 0)) {
                fk.int__3 = constants[0];
            }
            else {
                fk.int__3 = constants[7];
            }
            if (isNonZero(this.do__10[fk.do__6].size() % constants[0])) {
                ++fk.rows;
            }
            if (isLess(fk.rows, fk.int__3)) {
                fk.rows = fk.int__3;
            }
        }
        // A tab without cells is laid out as a single slot in one column; in that case rows keeps
        // its earlier value.
        int size = constants[3];
        if (isNull(this.do__10[fk.do__6])) {
            fk.columns = constants[3];
        }
        else {
            size = this.do__10[fk.do__6].size();
            fk.columns = constants[0];
        }
        // A half-cell offset is used only in the two-row layout without int__4 or the tab flag;
        // for example, try__5 30 gives for_ -15.
        fk.for_ = -fk.try__5 / constants[7];
        if (!isLessOrEqual(fk.int__3, constants[7]) || !isZero(fk.int__4 ? 1 : 0) || isNonZero(this.tabFlags[fk.do__6] ? 1 : 0)) {
            fk.for_ = constants[1];
        }
        // Passes bu.do__11 the grid origin, the cell size, the full content size, a view five
        // cells wide and int__3 rows minus for_ tall, and the cell count. The origin sits below
        // bottomMargin only when int__4 or the tab flag is set.
        bu.do__11.do__9(fk.marginX, t.do__12().if__2 + t.do__7 + dB.void_ + ((isZero(fk.int__4 ? 1 : 0) && !isNonZero(this.tabFlags[fk.do__6] ? 1 : 0)) ? constants[1] : fk.bottomMargin), fk.try__5, fk.try__5, fk.try__5 * fk.columns, fk.try__5 * fk.rows, fk.try__5 * constants[0], fk.int__3 * fk.try__5 - fk.for_, size);
        this.try_();
        // Updates the header with the current tab's title and index.
        t.do__12().do__5(fk.tabTitles[fk.do__6], fk.do__6);
    }
    
    public static boolean do__14() {
        return fk.do__11;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Creates the two default fH targets; try_ later replaces new__3.
     */
    public void b_() {
        this.try__2 = new fH(bK.d, constants[1]);
        this.new__3 = new fH(bK.S, constants[3]);
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Back action. While the picker is open it only closes the picker; otherwise it clears if__3
     * and bu.do__11.if__3 and hands control to the background view.
     */
    public void byte_() {
        if (isNonZero(fk.do__11 ? 1 : 0)) {
            fk.do__11 = (constants[1] != 0);
            return;
        }
        bu.do__11.if__3 = (constants[1] != 0);
        this.if__3 = (constants[1] != 0);
        fk.activeView.do__4();
        if (isNonZero(bu.new__2 ? 1 : 0)) {
            // Depending on bu.new__2 and fd.goto_ (25 or 57), a new fr is stored in bu.do__29,
            // which do__3 then checks before drawing the base layer. An fr.for__2 of 2 becomes 3
            // first.
            if (isEqual(fd.goto_, constants[10]) && isNonZero(fr.for__2)) {
                bu.do__29 = new fr();
                if (isEqual(fr.for__2, constants[7])) {
                    fr.for__2 = constants[11];
                }
                bu.do__29.if__5(gk.do__18);
                AngelChip.do__9.int__3 = bU.byte__2;
            }
            else if (isEqual(fd.goto_, constants[12])) {
                (bu.do__29 = new fr()).do__7(gk.do__18);
            }
        }
    }
    
    /**
     * Returns the single instance, creating it on first use. The constructor reads bu and dB
     * values, so those must be ready by then.
     */
    public static fk do__16() {
        if (isNull(fk.do__9)) {
            fk.do__9 = new fk();
        }
        return fk.do__9;
    }
    
    /**
     * Handles an action code with an argument. Indexed actions check arg against the matching list
     * and do nothing when it is out of range.
     */
    public void if__4(final int action, final int arg) {
        switch (action) {
            case 0:
                this.byte_();
                return;
            case 1:
                {
                    // Action 1 activates the selected cell through its do__7 field, and only when
                    // the selection points at a real cell.
                    if (isLess(fk.case__3, this.do__10[fk.do__6].size())) {
                        ((fH)this.do__10[fk.do__6].elementAt(fk.case__3)).do__7.do__2();
                        this.try_();
                    }
                    return;
                }
            case 7:
                {
                    dN.do__43();
                    dN.int__2(arg, constants[1]);
                    return;
                }
            case 8:
                if (isLess(arg, bt.if__2.size())) {
                    final gg item = (gg)bt.if__2.elementAt(arg);
                    dN.do__43();
                    dN.do__48(item);
                    return;
                }
                break;
            case 9:
                if (isLess(arg, bt.for_.size())) {
                    final dC dc = (dC)bt.for_.elementAt(arg);
                    dN.do__43();
                    dN.int__2(dc.if__3, constants[6]);
                    return;
                }
                break;
            case 10:
                if (isLess(arg, dN.if__6.size())) {
                    final eA entry = (eA)dN.if__6.elementAt(arg);
                    dN.do__43();
                    dN.do__41(entry.do__2, entry.do__6);
                    return;
                }
                break;
            case 11:
                if (isLess(arg, dN.do__9.size())) {
                    final dC dc = dN.do__31(((eA)dN.do__9.elementAt(arg)).do__2);
                    dN.do__43();
                    dN.do__41(dc.if__3, dc.do__4);
                    return;
                }
                break;
            case 12:
            case 13:
                return;
            case 15:
                {
                    // Action 15 builds a two-entry table, with entry 0 left at 0 and entry 1 set
                    // to 102, so arg must be 0 or 1. With arg 0 the code is sent only when
                    // fd.if__8 is -1, and the view then closes in either case.
                    final byte[] codes = new byte[constants[7]];
                    codes[constants[3]] = (byte)constants[8];
                    if (!isZero(arg) || isEqual(fd.if__8, constants[9])) {
                        gk.do__40();
                        gk.int__2(codes[arg]);
                    }
                    do__16().byte_();
                    break;
                }
            default:
                break;
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Per-frame update: advances the background view, eases the slide offset, updates the cells,
     * and picks the tab's panel for int_.
     */
    public void new__2() {
        fk.activeView.new__2();
        // ease the slide offset towards zero
        if (isNonZero(this.slideOffset)) {
            // Each step removes half the offset, rounded up: 100, 50, 25, 12, 6, 3, 1, 0.
            this.slideOffset += -this.slideOffset >> constants[3];
        }
        // For a negative offset the shift stalls at -1, because -(-1) >> 1 is 0, so that value is
        // snapped to 0.
        if (isEqual(this.slideOffset, constants[9])) {
            this.slideOffset = constants[1];
        }
        if (isNotNull(this.do__10[fk.do__6])) {
            final int size = this.do__10[fk.do__6].size();
            for (int i = constants[1]; i < size; ++i) {
                // Cells get do__5 only while for__2 is set. try_ and do__4 set it, and char_
                // clears it.
                if (isNonZero(fk.for__2 ? 1 : 0)) {
                    ((fH)this.do__10[fk.do__6].elementAt(i)).do__5();
                }
            }
        }
        // int_ takes the tab's panel given to do__18, or null when the tab has none.
        if (isNotNull(this.tabPanels[fk.do__6])) {
            this.int_ = this.tabPanels[fk.do__6];
            return;
        }
        this.int_ = null;
    }
    
    /**
     * Points new__3 at the selected cell, otherwise at the tab's overlay, otherwise at null, and
     * restarts the tooltip delay. Every selection change calls it.
     */
    public void try_() {
        if (isNotNull(this.do__10[fk.do__6]) && isLess(fk.case__3, this.do__10[fk.do__6].size())) {
            this.new__3 = (fH)this.do__10[fk.do__6].elementAt(fk.case__3);
        }
        else if (isNotNull(this.overlays) && isLess(fk.do__6, this.overlays.size())) {
            final fH overlay;
            if (isNotNull(overlay = (fH)this.overlays.elementAt(fk.do__6))) {
                this.new__3 = overlay;
            }
            else {
                this.new__3 = null;
            }
        }
        else {
            this.new__3 = null;
        }
        fk.for__2 = (constants[3] != 0);
        this.lastUpdate = bu.for__5();
    }
    
    public static void case_() {
        AngelChip.if__2 = "frp1qr";
        he.do__2 = "frp2qr";
        t.do__6 = bu.do__26(AngelChip.if__2, constants[21]);
    }
    
    /**
     * Cell size is 30 * dB.this_, or 24 when bu.goto__2 is below 150, or 35 when bu.else__2 is 1;
     * the last test wins. else_ must run after this because its sizes derive from try__5.
     */
    public fk() {
        this.if__3 = (constants[1] != 0);
        this.focused = (constants[1] != 0);
        this.textScroll = constants[1];
        this.listWidth = constants[13] * dB.this_;
        fk.rowHeight = dB.byte_;
        fk.try__5 = constants[14] * dB.this_;
        if (isLess(bu.goto__2, constants[15])) {
            fk.try__5 = constants[16];
        }
        if (isEqual(bu.else__2, constants[3])) {
            fk.try__5 = constants[17];
        }
        else_();
        this.b_();
        // With dB.this_ 1 and bu.else__2 0, preferredWidth is 25 * 1 + 40 * 1 + 10 * 0 = 65.
        fk.preferredWidth = constants[10] * (constants[7] - dB.this_) + constants[5] * (bu.else__2 + constants[3]) + constants[18] * (dB.this_ - constants[3]);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Installs the tabs: one Vector per tab (null for overlay tabs), titles that must cover every
     * tab, and overlays indexed by tab. The per-tab arrays are sized from contents, and then the
     * first tab is laid out.
     */
    public void do__17(final String[] titles, final Vector[] contents, final Vector overlays) {
        fk.do__6 = constants[1];
        this.do__10 = contents;
        this.tabPanels = new fH[contents.length];
        this.tabFlags = new boolean[contents.length];
        this.tabLabels = new String[contents.length];
        this.overlays = overlays;
        fk.tabTitles = titles;
        System.out.println(new StringBuffer("addElement: ").append(this.do__10.length).toString());
        this.tabCount = this.do__10.length;
        // Installing new tabs closes any open picker before the header and layout are rebuilt.
        fk.do__11 = (constants[1] != 0);
        t.do__12().do__7(fk.tabTitles[fk.do__6], fk.byte__3, fk.if_, this.tabCount);
        this.int__2();
    }
    
    /**
     * Stores the panel that new__2 hands to int_ while index is the current tab. do__17 must have
     * sized tabPanels first.
     */
    public void do__18(final fH panel, final int index) {
        this.tabPanels[index] = panel;
    }
    
    /**
     * Clears the tooltip lines and stops cell updates; the caption is refreshed if the picker is
     * open.
     */
    public static void char_() {
        fk.for__2 = (constants[1] != 0);
        fk.labels.removeAllElements();
        if (isNonZero(fk.do__11 ? 1 : 0)) {
            updateCaption();
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Derives the grid box from try__5. With try__5 30 and dB.void_ 4, byte__3 is 150 + 11 + 4 + 2
     * = 167 and if_ is 180 + 10 + 4 = 194. marginX centres five cells on bu.int_, and new__5
     * centres the box height in bu.long__2 minus ej.final_.
     */
    public static void else_() {
        fk.byte__3 = fk.try__5 * constants[0] + constants[19] + dB.void_ + constants[7];
        fk.if_ = fk.try__5 * constants[20] + constants[18] + dB.void_;
        fk.marginX = bu.int_ - fk.try__5 * constants[0] / constants[7];
        fk.new__5 = (bu.long__2 - ej.final_) / constants[7] - fk.if_ / constants[7];
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Adding 1 at the last tab gives tabCount, which wraps to 0; subtracting 1 at tab 0 gives -1,
     * which wraps to the last tab. The new tab is then laid out.
     */
    public void if__7(final int step) {
        // wraps around the tab list
        if (isEqual(fk.do__6 += step, this.tabCount)) {
            fk.do__6 = constants[1];
        }
        if (isNegative(fk.do__6)) {
            fk.do__6 = this.tabCount - constants[3];
        }
        this.int__2();
    }
    
    /**
     * Per-frame input. In picker mode, keys and touches change scrollPos; otherwise keys move the
     * selection or switch tabs, and a pending header step changes the tab.
     */
    public void for__3() {
        if (isNonZero(fk.do__11 ? 1 : 0)) {
            final fk view = this;
            // Key code 4 steps the value down and key code 6 steps it up. The hold counter set to
            // 5 counts down by one per frame below.
            if (isNonZero(bu.do__24(constants[6]) ? 1 : 0)) {
                view.scrollBy(constants[9]);
                view.upHold = constants[0];
            }
            else if (isNonZero(bu.do__24(constants[20]) ? 1 : 0)) {
                view.scrollBy(constants[3]);
                view.downHold = constants[0];
            }
            // When bu.if__12 reports the area from 0,0 to bu.goto__2 by bu.long__2 - bu.try_,
            // bu.for__3 is cleared, so no tab switch is pending.
            if (isNonZero(bu.if__12(constants[1], constants[1], bu.goto__2, bu.long__2 - bu.try_) ? 1 : 0)) {
                bu.for__3 = (constants[1] != 0);
            }
            if (isNonZero(bu.byte__2 ? 1 : 0)) {
                // Rebuilds the picker box position from the selected cell and clamps it between
                // marginX + 5 on the left and bu.goto__2 on the right.
                int x = fk.case__3 % fk.columns * fk.try__5;
                final int y = (fk.case__3 / fk.columns + constants[3]) * fk.try__5;
                if (isNegative(x + fk.try__5 / constants[7] - fk.trackHeight / constants[7] + fk.marginX + constants[0])) {
                    x = -fk.try__5 / constants[7] + fk.trackHeight / constants[7] - fk.marginX - constants[0];
                }
                else if (isGreater(x + fk.try__5 / constants[7] - fk.trackHeight / constants[7] + fk.trackHeight, bu.goto__2)) {
                    x = bu.goto__2 - fk.trackHeight - fk.try__5 / constants[7] + fk.trackHeight / constants[7];
                }
                final int boxX = x + fk.marginX;
                final int boxY = y + (fk.new__5 + t.do__7 + dB.void_);
                final int lineHeight = (fk.preferredWidth - (dB.void_ << constants[3])) / constants[6];
                final int bodyY = boxY + (dB.void_ + constants[22]);
                // The decrease area starts at buttonX and the increase area 35 * (bu.else__2 + 1)
                // to its right. Both are 20 + 20 * dB.this_ wide and 30 * dB.this_ tall.
                final int buttonX = boxX + fk.try__5 / constants[7] - constants[17] * (bu.else__2 + constants[3]) / constants[7] - constants[7] - constants[18] - constants[18] * dB.this_;
                final int buttonY = bodyY + lineHeight / constants[7] + lineHeight + dB.case_ / constants[7];
                // touch areas: decrease button, increase button, confirm area between them
                if (isNonZero(bu.if__12(buttonX, buttonY - constants[23] * dB.this_ - constants[0], constants[24] + constants[24] * dB.this_, constants[14] * dB.this_) ? 1 : 0)) {
                    view.scrollBy(constants[9]);
                    view.upHold = constants[0];
                }
                else if (isNonZero(bu.if__12(buttonX + constants[17] * (bu.else__2 + constants[3]), buttonY - constants[23] * dB.this_ - constants[0], constants[24] + constants[24] * dB.this_, constants[14] * dB.this_) ? 1 : 0)) {
                    view.scrollBy(constants[3]);
                    view.downHold = constants[0];
                }
                else if (isNonZero(bu.if__12(buttonX + constants[24] + constants[24] * dB.this_, buttonY - constants[23] * dB.this_ - constants[0], buttonX + constants[17] * (bu.else__2 + constants[3]) - (buttonX + constants[24] + constants[24] * dB.this_), constants[14] * dB.this_) ? 1 : 0)) {
                    // Confirming activates new__3, the target that try_ set from the selection.
                    view.new__3.if_();
                }
            }
            if (isPositive(view.upHold)) {
                --view.upHold;
            }
            if (isPositive(view.downHold)) {
                --view.downHold;
            }
        }
        else {
            final fk view = this;
            if (isNonZero(bu.do__24(constants[20]) ? 1 : 0)) {
                // The key tested with 6 steps forward within the row. From the last column, in a
                // one-column tab, or while focus is on the tab bar, it switches to the next tab
                // instead, which resets the selection to 0.
                if (isNotEqual(fk.case__3 % fk.columns, fk.columns - constants[3]) && isNotEqual(fk.columns, constants[3]) && isZero(fk.gateOpen ? 1 : 0)) {
                    fk.case__3 += constants[3];
                }
                else {
                    view.if__7(constants[3]);
                }
                // After every move, the new selection is passed to bu.do__11 and new__3 is
                // refreshed.
                bu.do__11.do__4(fk.case__3);
                view.try_();
            }
            else if (isNonZero(bu.do__24(constants[6]) ? 1 : 0)) {
                // The key tested with 4 mirrors this: it steps back unless the selection is in
                // column 0, the tab has one column, or focus is on the tab bar, in which case it
                // switches to the previous tab.
                if (isNonZero(fk.case__3 % fk.columns) && isNotEqual(fk.columns, constants[3]) && isZero(fk.gateOpen ? 1 : 0)) {
                    fk.case__3 -= constants[3];
                }
                else {
                    view.if__7(constants[9]);
                }
                bu.do__11.do__4(fk.case__3);
                view.try_();
            }
            else if (isNonZero(bu.do__24(constants[7]) ? 1 : 0)) {
                if (isNotNull(view.do__10[fk.do__6]) && isPositive(view.do__10[fk.do__6].size()) && isZero(fk.gateOpen ? 1 : 0)) {
                    if (isPositive(fk.case__3 / fk.columns)) {
                        fk.case__3 -= fk.columns;
                    }
                    else {
                        // moving up from the first row switches focus to the tab bar
                        for (int i = constants[1]; i < view.do__10.length; ++i) {
                            if (isNotEqual(i, fk.do__6)) {
                                // Every other tab is given 4 through do__8; the key handled next
                                // gives them 0 again.
                                t.do__12().do__8(constants[6], i);
                            }
                        }
                        fk.gateOpen = (constants[3] != 0);
                    }
                }
                bu.do__11.do__4(fk.case__3);
                view.try_();
            }
            else if (isNonZero(bu.do__24(constants[22]) ? 1 : 0)) {
                if (isNonZero(fk.gateOpen ? 1 : 0)) {
                    fk.gateOpen = (constants[1] != 0);
                    for (int j = constants[1]; j < view.do__10.length; ++j) {
                        if (isNotEqual(j, fk.do__6)) {
                            t.do__12().do__8(constants[1], j);
                        }
                    }
                }
                else if (isGreater(fk.columns, constants[3]) && isLess(fk.case__3 / fk.columns + constants[3], fk.rows)) {
                    fk.case__3 += fk.columns;
                }
                bu.do__11.do__4(fk.case__3);
                view.try_();
            }
            int tabStep;
            // A pending step in bu.for__3 switches the tab by the amount t.do__12().do__13()
            // returns, and the flag is then cleared.
            if (isNonZero(bu.for__3 ? 1 : 0) && isNonZero(tabStep = t.do__12().do__13())) {
                view.if__7(tabStep);
                bu.for__3 = (constants[1] != 0);
            }
        }
        // The base class input runs in both modes.
        super.for__3();
    }
}
