package unnamed;

/**
 * Vertical scroll view shared by the list and grid screens (the canvas keeps one in bu.do__11).
 * A screen describes its list with do__9 and keeps the focused item visible with do__4; list
 * screens hand it their tick (do__10), whose keys and taps pick items through the screen's
 * do__11(index, activate). The canvas feeds the pointer to pointerPressed, pointerDragged and pointerReleased and calls tick
 * once per frame, which lets a released drag coast to a stop. The offset of the list, in pixels
 * from its top, is the static for__2, which the screens read when they translate their drawing.
 */
public final class cA {

    /** Scroll offset in pixels; 0 shows the top of the list. */
    public static int for__2;

    /** Left edge of the view on screen. */
    public int new_;
    /** Top edge of the view on screen. */
    public int if_;
    /** View width. */
    public int try_;
    /** View height. */
    public int int_;
    /** Size of one item (a row, or a cell of a grid). */
    public int itemWidth;
    public int itemHeight;
    /** Size of the whole list. */
    public int contentWidth;
    public int contentHeight;
    /** Number of items. */
    public int count;
    /** The focused item, as the screen last showed it with do__4. */
    public int selected;
    /**
     * Current coasting speed in pixels per tick (positive scrolls down the list); 0 when the view
     * is still. A scroll bar shows while this or do__3 is set.
     */
    public int char_;
    /** True while a drag has moved the list. */
    public boolean do__3;
    /**
     * True while a press that began inside the view is being followed. Screens clear it when they
     * hand over to another screen, so a drag does not carry over.
     */
    public boolean if__3;

    /** Pixels a press must move before it counts as a drag rather than a tap. */
    private static final int DRAG_THRESHOLD = 6;

    private int lastY;
    private int pressY;

    public cA() {
    }

    /**
     * Sets the view at (x, y) with the given item size, list size, view size and item count, and
     * pulls the offset back into range. Any coasting stops.
     */
    public final void do__9(int x, int y, int itemW, int itemH, int listW, int listH, int viewW, int viewH, int items) {
        this.new_ = x;
        this.if_ = y;
        this.itemWidth = itemW;
        this.itemHeight = itemH;
        this.contentWidth = listW;
        this.contentHeight = listH;
        this.try_ = viewW;
        this.int_ = viewH;
        this.count = items;
        this.char_ = 0;
        clamp();
    }

    /** Items per row: the list width over the item width, at least 1. */
    public final int columns() {
        // Also keeps a zero item width from dividing, since do__4 and indexAt divide by this. A
        // list 100 wide with items 30 wide has 3 columns.
        if (itemWidth <= 0 || contentWidth < itemWidth) {
            return 1;
        }
        return contentWidth / itemWidth;
    }

    /**
     * Scrolls the least amount that shows the whole row of item index; an index outside the list
     * changes nothing.
     */
    public final void do__4(int index) {
        if (index < 0 || index >= count || itemHeight <= 0) {
            return;
        }
        selected = index;
        // Works by row, so in a grid the whole row comes into view. Index 7 with 3 columns and
        // items 20 high is row 2, top 40, bottom 60; an offset of 0 with a view 50 high becomes
        // 10.
        int row = index / columns();
        int top = row * itemHeight;
        int bottom = top + itemHeight;
        if (top < for__2) {
            for__2 = top;
        } else if (bottom > for__2 + int_) {
            for__2 = bottom - int_;
        }
        // Stops coasting so the list does not drift away from the focused item.
        char_ = 0;
        clamp();
    }

    /**
     * Keys and taps of a list screen: up and down move the focus a row, left and right an item, and
     * a tap on an item picks it. The screen takes the index through do__11(index, activate); a pick
     * of the item that has the focus activates it.
     */
    public final void do__10(ej screen) {
        if (count <= 0) {
            return;
        }
        // Only the first held key in this order counts. A step past either end stops at the first
        // or last item rather than wrapping.
        int step = bu.do__24(2) ? -columns() : bu.do__24(8) ? columns() : bu.do__24(4) ? -1 : bu.do__24(6) ? 1 : 0;
        if (step != 0) {
            int index = selected + step;
            screen.do__11(index < 0 ? 0 : index >= count ? count - 1 : index, false);
        }
        // The tap is consumed only when it lands on an item, so it is handled once.
        if (bu.byte__2 && bu.do__13()) {
            int index = indexAt(bu.if_, bu.char__2);
            if (index >= 0) {
                bu.byte__2 = false;
                screen.do__11(index, true);
            }
        }
    }

    /** Largest offset: the part of the list that does not fit the view, or 0. */
    public final int maxOffset() {
        int max = contentHeight - int_;
        return max > 0 ? max : 0;
    }

    /** True when the screen point is inside the view. */
    public final boolean contains(int x, int y) {
        return x >= new_ && x < new_ + try_ && y >= if_ && y < if_ + int_;
    }

    /**
     * Index of the item under the screen point, or -1 when the point is outside the view or past
     * the last item.
     */
    public final int indexAt(int x, int y) {
        if (!contains(x, y) || itemHeight <= 0 || itemWidth <= 0) {
            return -1;
        }
        int column = (x - new_) / itemWidth;
        int cols = columns();
        if (column >= cols) {
            return -1;
        }
        // The offset turns the screen point into a list position: y 50, top 20, offset 40 and
        // items 30 high give row 2.
        int row = (y - if_ + for__2) / itemHeight;
        int index = row * cols + column;
        // A point in the empty part of a partial last row gives -1.
        return index < count ? index : -1;
    }

    public final void pointerPressed(int x, int y) {
        char_ = 0;
        do__3 = false;
        // A press outside the view is not followed, so it never scrolls.
        if__3 = contains(x, y);
        lastY = y;
        pressY = y;
    }

    /** Moves the list with the finger once the press has travelled past the drag threshold. */
    public final void pointerDragged(int x, int y) {
        if (!if__3) {
            return;
        }
        // The threshold holds only until the drag starts. Since lastY is still the press point,
        // the first move scrolls the whole distance: pressed at 100 and dragged to 94 scrolls by
        // 6.
        if (!do__3 && Math.abs(y - pressY) < DRAG_THRESHOLD) {
            return;
        }
        do__3 = true;
        int delta = lastY - y;
        lastY = y;
        for__2 += delta;
        // The last move becomes the coasting speed.
        char_ = delta;
        clamp();
    }

    /**
     * Ends the press. Returns true when it was a drag, so the caller does not treat it as a tap;
     * the last drag speed is kept for coasting.
     */
    public final boolean pointerReleased(int x, int y) {
        boolean dragged = do__3;
        do__3 = false;
        if__3 = false;
        // A tap leaves no speed behind.
        if (!dragged) {
            char_ = 0;
        }
        return dragged;
    }

    /** One frame: a released list coasts on and slows down by a quarter each tick. */
    public final void tick() {
        if (do__3 || char_ == 0) {
            return;
        }
        for__2 += char_;
        // Integer division truncates toward zero, so 10 runs 7, 5, 3, 2, 1, 0 and -10 runs -7 and
        // on the same way; coasting always ends.
        char_ = char_ * 3 / 4;
        clamp();
    }

    private void clamp() {
        int max = maxOffset();
        // Hitting either end stops coasting.
        if (for__2 > max) {
            for__2 = max;
            char_ = 0;
        }
        if (for__2 < 0) {
            for__2 = 0;
            char_ = 0;
        }
    }
}
