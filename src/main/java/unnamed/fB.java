/*
 * Shows a grid menu of fH items over the screen that was current when it opened, and turns a
 * chosen item into an action. Builders (try_, if_, and cases 2 and 20 of do__9) assemble item
 * vectors and pass them to the instance from do__14() through do__17, which works out cell size,
 * columns and margins, resets the slide-in offsets and shows the menu through do__4. On each tick
 * new__2 eases the cells toward their columns and do__3 paints them over the parent screen, while
 * for__3 turns touch and key input into changes of selectedIndex. Confirming an item calls reset
 * to return to the parent screen, then runs either the item's own do__7 object or do__9 with two
 * of its fields.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * do__14() creates an instance on first use and caches it in do__13. Items, layout and selection
 * survive between openings, and do__17 must run before any painting or input, because it sets
 * items, columns and offsets.
 */
public final class fB extends ej
{
    /**
     * Index into items of the highlighted cell; do__17 keeps it unless it falls outside the new
     * vector.
     */
    private int selectedIndex;

    /**
     * Items shown in the grid, one cell each in vector order; cell i sits in row i / columns and
     * column i % columns.
     */
    private Vector items;

    /**
     * Screen taken from bu.do__18 when the menu is shown; reset() reactivates it, and do__3 and
     * new__2 paint and tick it underneath the grid.
     */
    private ej parent;

    /**
     * Side of the square cell frame in pixels, set by do__17.
     */
    private int itemHeight;

    /**
     * Current x of each cell, one entry per item; do__17 starts them all at -40 and new__2 eases
     * each toward its column's x.
     */
    private short[] offsets;

    /**
     * Cells per row, bu.goto__2 / cellWidth; the row and column arithmetic throughout the class
     * divides by it.
     */
    private int columns;

    /**
     * Integer table read in place of literals throughout the class, filled once by initConstants
     * from the static block.
     */
    private static int[] CONSTANTS;

    /**
     * Grid pitch, itemHeight plus 2 * dB.this_ of spacing, used as both the horizontal and the
     * vertical step.
     */
    private int cellWidth;

    /**
     * Top of the grid; the selected item's text is drawn 15 above it.
     */
    private int offsetY;

    /**
     * Command built by b_ and installed as new__3 by do__17 when bu.else__2 is 0.
     */
    private fH rightCommand;

    /**
     * Left margin that centers the grid within bu.goto__2.
     */
    private int offsetX;

    /**
     * Time of the last touch press, in tenths of a second.
     */
    private long lastTime;

    public static fB do__13;

    /**
     * Flag cleared by action 6 and set by action 21 in do__9.
     */
    public boolean do__14;

    /**
     * True from a touch press on a cell until its release.
     */
    private boolean active;

    /**
     * When true, do__3 draws the selected cell without the highlight style; set on release and by
     * b_ when bu.else__2 is positive, cleared on press.
     */
    private boolean pending = fB.CONSTANTS[0] != 0;

    /**
     * The static block runs at class initialization, so CONSTANTS is filled before any field
     * initializer such as the one for pending reads it.
     */
    static
    {
        initConstants();
    }

    /**
     * Closes the menu: reactivates parent, clears the if__3 flag that do__17 sets on gk.do__8,
     * drops the right command and ends any touch in progress.
     */
    private void reset()
    {
        this.parent.do__4();
        if (isNotNull(gk.do__8))
        {
            gk.do__8.if__3 = (fB.CONSTANTS[0] != 0);
        }
        this.new__3 = null;
        this.active = (fB.CONSTANTS[0] != 0);
    }

    private static boolean notEqual(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    /**
     * Entries are read by index only; index 0 holds 0 and index 1 holds 1, so CONSTANTS[0] != 0
     * yields false and CONSTANTS[1] != 0 yields true wherever the class needs a boolean.
     */
    private static void initConstants()
    {
        (fB.CONSTANTS = new int[30])[0] = 0;
        fB.CONSTANTS[1] = 1;
        fB.CONSTANTS[2] = 9;
        fB.CONSTANTS[3] = 4;
        fB.CONSTANTS[4] = 5;
        fB.CONSTANTS[5] = 2;
        fB.CONSTANTS[6] = 6;
        fB.CONSTANTS[7] = 3;
        fB.CONSTANTS[8] = 7;
        fB.CONSTANTS[9] = 8;
        fB.CONSTANTS[10] = 10;
        fB.CONSTANTS[11] = 11;
        fB.CONSTANTS[12] = 12;
        fB.CONSTANTS[13] = 26;
        fB.CONSTANTS[14] = -1;
        fB.CONSTANTS[15] = -5;
        fB.CONSTANTS[16] = 17;
        fB.CONSTANTS[17] = 14;
        fB.CONSTANTS[18] = 21;
        fB.CONSTANTS[19] = 15;
        fB.CONSTANTS[20] = 13;
        fB.CONSTANTS[21] = 19;
        fB.CONSTANTS[22] = 22;
        fB.CONSTANTS[23] = -100;
        fB.CONSTANTS[24] = 20;
        fB.CONSTANTS[25] = 18;
        fB.CONSTANTS[26] = 40;
        fB.CONSTANTS[27] = 300;
        fB.CONSTANTS[28] = 30;
        fB.CONSTANTS[29] = -40;
    }

    private static boolean isNotSame(final Object o, final Object obj)
    {
        return o != obj;
    }

    /**
     * Replaces the menu contents with a submenu for gk.do__8: seven fixed entries whose second
     * createItem argument (9, 12, 7, 8, 10, 11, 13) matches a case of do__9, then one o entry for
     * each gk.do__7 element whose char_ is 1. Returns without change when gk.do__8 is null.
     */
    public final void if_()
    {
        if (isNull(gk.do__8))
        {
            return;
        }
        final Vector<fH> vector = new Vector<fH>();
        vector.addElement(createItem(bK.N, fB.CONSTANTS[2], fB.CONSTANTS[20]));
        vector.addElement(createItem(bK.de, fB.CONSTANTS[12], fB.CONSTANTS[5]));
        vector.addElement(createItem(bK.aE, fB.CONSTANTS[8], fB.CONSTANTS[11]));
        vector.addElement(createItem(bK.bH, fB.CONSTANTS[9], fB.CONSTANTS[12]));
        vector.addElement(createItem(bK.x, fB.CONSTANTS[10], fB.CONSTANTS[18]));
        vector.addElement(createItem(bK.dm, fB.CONSTANTS[11], fB.CONSTANTS[21]));
        vector.addElement(createItem(bK.ca, fB.CONSTANTS[20], fB.CONSTANTS[22]));
        if (isPositive(gk.do__7.size()))
        {
            final int n = fB.CONSTANTS[0];
            "".length();
            if (" ".length() == 0)
            {
                return;
            }
            int i = n;
            while (!isAtLeast(i, gk.do__7.size()))
            {
                final ft ft = (ft)gk.do__7.elementAt(i);
                // Only char_ 1 elements are listed here; case 16 of do__9 looks elements up in
                // gk.do__7 by index and acts on that kind alone.
                if (isEqual(ft.char_, fB.CONSTANTS[1]))
                {
                    vector.addElement(new o(ft.do__5, i, ft));
                }
                ++i;
            }
        }
        // do__17 re-lays out and reopens this same menu, so the submenu replaces the grid rather
        // than opening a separate screen.
        this.do__17(vector);
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isSame(final Object o, final Object obj)
    {
        return o == obj;
    }

    /**
     * Command handler: value 1 confirms the selected item, and value 0 only closes the menu; other
     * values do nothing.
     */
    public final void if__4(final int value, final int n)
    {
        switch (value)
        {
            case 1:
            {
                // reset runs first so the parent screen is active again before the item's action
                // opens its own screen or reopens this menu.
                this.reset();
                final fH h;
                // An item with a non-null do__7 runs that object and skips do__9; otherwise its
                // do__3 and do__5 fields become do__9's code and argument.
                if (isNotNull((h = (fH)this.items.elementAt(this.selectedIndex)).do__7))
                {
                    h.do__7.do__2();
                    return;
                }
                this.do__9(h.do__3, h.do__5);
                return;
            }
            case 0:
            {
                this.reset();
                break;
            }
        }
    }

    /**
     * Per-tick update: ticks the parent screen, then moves each cell's x a third of the way to i %
     * columns * cellWidth. For a target of 0 the positions go -40, -27, -18, -12, with integer
     * division truncating each step toward zero.
     */
    public final void new__2()
    {
        this.parent.new__2();
        final int n = fB.CONSTANTS[0];
        "".length();
        if ("  ".length() == 0)
        {
            return;
        }
        int i = n;
        // slide each cell towards its column position
        while (!isAtLeast(i, this.offsets.length))
        {
            if (notEqual(this.offsets[i], i % this.columns * this.cellWidth))
            {
                final short[] array = this.offsets;
                final int n2 = i;
                array[n2] += (i % this.columns * this.cellWidth - this.offsets[i]) / fB.CONSTANTS[7];
            }
            ++i;
        }
    }

    /**
     * Returns the instance cached in do__13, creating it on the first call.
     */
    public static fB do__14()
    {
        if (isNull(fB.do__13))
        {
            return fB.do__13 = new fB();
        }
        return fB.do__13;
    }

    /**
     * Paints the parent first so the grid overlays it. Unless AngelChip.do__9.for__2 is 14, it
     * then redraws AngelChip.do__9 at its int_ and if_ scaled by dB.this_, minus fi.do__9()'s for_
     * and if_.
     */
    public final void do__3(final Graphics graphics)
    {
        this.parent.if__3(graphics);
        bu.if__9(graphics);
        final Graphics graphics2 = graphics;
        final fB fb = this;
        if (notEqual(AngelChip.do__9.for__2, fB.CONSTANTS[17]))
        {
            AngelChip.do__9.do__11(graphics2, AngelChip.do__9.int_ * dB.this_ - fi.do__9().for_, AngelChip.do__9.if_ * dB.this_ - fi.do__9().if_, fB.CONSTANTS[0] != 0);
        }
        final fH h = (fH)fb.items.elementAt(fb.selectedIndex);
        // The selected item's do__2 text goes at x bu.int_, 15 above the grid top.
        bu.for__4.do__4(graphics2, h.do__2, bu.int_, fb.offsetY - fB.CONSTANTS[19], fB.CONSTANTS[5]);
        // After this translation, cell coordinates are relative to the grid origin: cell i's frame
        // is at (offsets[i], row * cellWidth), and its item is drawn half a cellWidth further
        // right and down.
        graphics2.translate(fb.offsetX, fb.offsetY);
        int n = fb.items.size() - fB.CONSTANTS[1];
        "".length();
        if (" ".length() == 0)
        {
            return;
        }
        int i = n;
        // Cells are painted from last to first; the selected cell uses style 4 instead of 0 unless
        // pending is set.
        while (!isNegative(i))
        {
            int n2 = fB.CONSTANTS[0];
            final fH h2 = (fH)fb.items.elementAt(i);
            if (isEqual(i, fb.selectedIndex) && isZero(fb.pending ? 1 : 0))
            {
                n2 = fB.CONSTANTS[3];
            }
            bu.do__21.if_(graphics2, fb.offsets[i], i / fb.columns * fb.cellWidth, fb.itemHeight, fb.itemHeight, n2);
            h2.do__2(graphics2, fb.cellWidth / fB.CONSTANTS[5] + fb.offsets[i], fb.cellWidth / fB.CONSTANTS[5] + i / fb.columns * fb.cellWidth);
            --i;
        }
        super.do__3(graphics);
    }

    /**
     * Wraps eN construction; the second argument values used in this class line up with do__9's
     * case labels.
     */
    private static fH createItem(final String s, final int n, final int n2)
    {
        return new eN(s, n, n2);
    }

    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }

    /**
     * Takes the current screen bu.do__18 as parent, unless that screen is this menu, so parent
     * never points back here and reset cannot reopen the menu itself. b_ then rebuilds the
     * commands before the base class shows the menu.
     */
    public final void do__4()
    {
        if (isNotSame(bu.do__18, this))
        {
            this.parent = bu.do__18;
        }
        this.b_();
        super.do__4();
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    /**
     * Returns -1, 0 or 1 as n is less than, equal to or greater than n2.
     */
    private static int compareTime(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Input step in three stages: touch press, touch release, then directional codes through
     * bu.do__24. It ends with the base class's own input handling.
     */
    public final void for__3()
    {
        if (isNonZero(bu.for__3 ? 1 : 0))
        {
            int n = fB.CONSTANTS[0];
            int i = this.items.size() - fB.CONSTANTS[1];
            "".length();
            if (" ".length() == 0)
            {
                return;
            }
            // a touch press selects the cell under the pointer
            while (!isNegative(i))
            {
                // Hit tests work in screen space, so offsetX and offsetY are added back to the
                // grid-relative positions that do__3 draws after its translation.
                if (isNonZero(bu.if__12(this.offsets[i] + this.offsetX, this.offsetY + i / this.columns * this.cellWidth, this.itemHeight, this.itemHeight) ? 1 : 0))
                {
                    this.selectedIndex = i;
                    this.active = (fB.CONSTANTS[1] != 0);
                    this.pending = (fB.CONSTANTS[0] != 0);
                    n = fB.CONSTANTS[1];
                    // Press time in tenths of a second, checked against a one-second hold below.
                    this.lastTime = System.currentTimeMillis() / 100L;
                    "".length();
                    if (-" ".length() <= (-" ".length() ^ ("  ".length() ^ 0xF)))
                    {
                        return;
                    }
                    break;
                }
                else
                {
                    --i;
                }
            }
            // A press that hits no cell closes the menu.
            if (isZero(n))
            {
                this.reset();
            }
        }
        if (isNonZero(this.active ? 1 : 0))
        {
            // Held longer than 10 tenths, which is over one second: pending is cleared.
            if (isPositive(compareTime(System.currentTimeMillis() / 100L - this.lastTime, 10L)))
            {
                this.pending = (fB.CONSTANTS[0] != 0);
            }
            // bu.byte__2 acts as the release event and is cleared at the end, so each release is
            // handled once.
            if (isNonZero(bu.byte__2 ? 1 : 0))
            {
                this.active = (fB.CONSTANTS[0] != 0);
                this.pending = (fB.CONSTANTS[1] != 0);
                int n2 = this.items.size() - fB.CONSTANTS[1];
                "".length();
                if ("  ".length() == ((0x20 ^ 0x5F) & ~(0x96 ^ 0xB9)))
                {
                    return;
                }
                int j = n2;
                while (!isNegative(j))
                {
                    if (!isNonZero(bu.if__12(this.offsets[j] + this.offsetX, this.offsetY + j / this.columns * this.cellWidth, this.itemHeight, this.itemHeight) ? 1 : 0))
                    {
                        --j;
                    }
                    else
                    {
                        // Only a release on the same cell that was pressed confirms it through
                        // if__4(1, -1); a release on another cell or on no cell just ends the
                        // touch.
                        if (isEqual(j, this.selectedIndex))
                        {
                            this.reset();
                            this.if__4(fB.CONSTANTS[1], fB.CONSTANTS[14]);
                            "".length();
                            if (" ".length() <= 0)
                            {
                                return;
                            }
                        }
                        break;
                    }
                }
                bu.byte__2 = (fB.CONSTANTS[0] != 0);
            }
        }
        // Codes 4 and 6 step one cell back or forward with wraparound; for example, stepping back
        // from 0 with 7 items selects 6.
        if (isNonZero(bu.do__24(fB.CONSTANTS[3]) ? 1 : 0))
        {
            --this.selectedIndex;
            if (isNegative(this.selectedIndex))
            {
                this.selectedIndex = this.items.size() - fB.CONSTANTS[1];
                "".length();
                if (((0x73 ^ 0x30) & ~(0xC ^ 0x4F)) == " ".length())
                {
                    return;
                }
            }
        }
        else if (isNonZero(bu.do__24(fB.CONSTANTS[6]) ? 1 : 0))
        {
            ++this.selectedIndex;
            if (isAtLeast(this.selectedIndex, this.items.size()))
            {
                this.selectedIndex = fB.CONSTANTS[0];
                "".length();
                if (" ".length() == 0)
                {
                    return;
                }
            }
        }
        else if (isNonZero(bu.do__24(fB.CONSTANTS[5]) ? 1 : 0))
        {
            // Code 2 moves up a row; from the top row it wraps to the same column of the last row
            // if that cell exists. With 7 items and 3 columns, index 0 gives n3 = -3 and n4 = 6 /
            // 3 * 3 + 0 = 6; index 1 gives n4 = 7, which is not below 7, so the selection stays at
            // 1.
            final int n3;
            if (isNegative(n3 = this.selectedIndex - this.columns))
            {
                final int n4;
                if (isLess(n4 = (this.items.size() - fB.CONSTANTS[1]) / this.columns * this.columns + (this.columns + n3), this.items.size()))
                {
                    this.selectedIndex = n4;
                    "".length();
                    if (((0x92 ^ 0xC8) & ~(0xBA ^ 0xE0)) > "  ".length())
                    {
                        return;
                    }
                }
            }
            else
            {
                this.selectedIndex = n3;
                "".length();
                if (" ".length() == -" ".length())
                {
                    return;
                }
            }
        }
        else if (isNonZero(bu.do__24(fB.CONSTANTS[9]) ? 1 : 0))
        {
            // Code 8 moves down a row; past the end it wraps to the same column of the top row, so
            // 5 + 3 = 8 with 7 items becomes 8 % 3 = 2.
            this.selectedIndex += this.columns;
            if (isAtLeast(this.selectedIndex, this.items.size()))
            {
                this.selectedIndex %= this.columns;
            }
        }
        super.for__3();
    }

    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    /**
     * Installs a new item vector, computes the layout and shows the menu.
     */
    public final void do__17(final Vector vector)
    {
        this.items = vector;
        // With bu.do__8 set, the cell scales with dB.this_: 40 per unit plus 20 for each unit
        // above 1, so dB.this_ = 2 gives 80 + 20 = 100. bu.else__2 equal to 1 with bu.goto__2 over
        // 300 adds 20 more. Otherwise the cell is a fixed 30.
        if (isNonZero(bu.do__8 ? 1 : 0))
        {
            this.itemHeight = fB.CONSTANTS[26] * dB.this_ + (dB.this_ - fB.CONSTANTS[1]) * fB.CONSTANTS[24];
            if (isEqual(bu.else__2, fB.CONSTANTS[1]) && isGreater(bu.goto__2, fB.CONSTANTS[27]))
            {
                this.itemHeight += fB.CONSTANTS[24];
                "".length();
                if (-" ".length() >= (("  ".length() ^ 0x34) & ~(0x7E ^ 0x48)))
                {
                    return;
                }
            }
        }
        else
        {
            this.itemHeight = fB.CONSTANTS[28];
        }
        // Example: itemHeight 30 and dB.this_ 1 give a cellWidth of 32, and a bu.goto__2 of 240
        // then gives 7 columns. columns must come out at least 1, because later code divides by
        // it.
        this.cellWidth = this.itemHeight + fB.CONSTANTS[5] * dB.this_;
        this.offsetY = dB.new_ << fB.CONSTANTS[1];
        this.offsetX = fB.CONSTANTS[0];
        this.columns = bu.goto__2 / this.cellWidth;
        // A single short row is centered on its own width: 3 items take 96, so offsetX = (240 -
        // 96) / 2 = 72. Otherwise the full set of columns is centered: (240 - 224) / 2 = 8.
        if (isLess(vector.size() * this.cellWidth, bu.goto__2))
        {
            this.offsetX = (bu.goto__2 - vector.size() * this.cellWidth) / fB.CONSTANTS[5];
            "".length();
            if ("   ".length() == 0)
            {
                return;
            }
        }
        else
        {
            this.offsetX = (bu.goto__2 - this.columns * this.cellWidth) / fB.CONSTANTS[5];
        }
        this.offsets = new short[vector.size()];
        final int n = fB.CONSTANTS[0];
        "".length();
        if (null != null)
        {
            return;
        }
        int i = n;
        // Every cell starts at -40, so new__2 slides the grid in from the left each time the
        // contents change.
        while (!isAtLeast(i, this.offsets.length))
        {
            this.offsets[i] = (short)fB.CONSTANTS[29];
            ++i;
        }
        // The previous selection is kept while still in range, so reopening the same menu restores
        // it.
        if (isAtLeast(this.selectedIndex, vector.size()))
        {
            this.selectedIndex = fB.CONSTANTS[0];
        }
        if (isNotNull(gk.do__8) && isPositive(bu.else__2))
        {
            gk.do__8.if__3 = (fB.CONSTANTS[1] != 0);
        }
        // With bu.else__2 positive, the grid is anchored above bu.void_ instead: (size / columns +
        // 1) times itemHeight, halved. For example, 7 items in 7 columns with an itemHeight of 30
        // give bu.void_ - 30.
        if (isPositive(bu.else__2))
        {
            this.offsetY = bu.void_ - (vector.size() / this.columns + fB.CONSTANTS[1]) * this.itemHeight / fB.CONSTANTS[5];
        }
        // do__4 must come before the new__3 assignment, because it calls b_, which creates the
        // rightCommand assigned next.
        this.do__4();
        if (isZero(bu.else__2))
        {
            this.new__3 = this.rightCommand;
        }
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    /**
     * Opens the fk screen with two lists titled bK.cQ and bK.cA, filled from gk.do__34 for
     * AngelChip.do__9 and from gk.do__43 for AngelChip.do__4. Does nothing while the cached
     * instance of this menu is the current screen.
     */
    public static void int_()
    {
        final eb player = AngelChip.do__9;
        if (isSame(bu.do__18, fB.do__13))
        {
            return;
        }
        fk.do__16().if__3 = (fB.CONSTANTS[1] != 0);
        final fk menu = fk.do__16();
        final String[] array = new String[fB.CONSTANTS[5]];
        array[fB.CONSTANTS[0]] = bK.cQ;
        array[fB.CONSTANTS[1]] = bK.cA;
        final Vector[] array2 = new Vector[fB.CONSTANTS[5]];
        final int n = fB.CONSTANTS[0];
        gk.do__40();
        "".length();
        array2[n] = gk.do__34(player);
        final int n2 = fB.CONSTANTS[1];
        gk.do__40();
        "".length();
        array2[n2] = gk.do__43(AngelChip.do__4, player.new__3, fB.CONSTANTS[1]);
        menu.do__17(array, array2, null);
        // Index 0 is then set up from AngelChip.do__9's for__6 and index 1 from AngelChip.do__4,
        // with the boolean argument false for the first and true for the second.
        fk.do__16().do__18(gk.do__40().do__18(player.for__6, fB.CONSTANTS[0], fB.CONSTANTS[0], fB.CONSTANTS[0] != 0), fB.CONSTANTS[0]);
        fk.do__16().do__18(gk.do__40().do__18(AngelChip.do__4, fB.CONSTANTS[1], fB.CONSTANTS[0], fB.CONSTANTS[1] != 0), fB.CONSTANTS[1]);
        // fk is shown only when it is not already current.
        if (isNotSame(bu.do__18, fk.do__16()))
        {
            fk.do__16().do__4();
        }
    }

    /**
     * Builds an eV from s, an eR around cy, and n.
     */
    public static fH do__18(final String s, final cY cy, final int n)
    {
        return new eV(s, new eR(cy), n);
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }

    /**
     * Builds and shows the top-level menu, after first giving way to other flows. It does nothing
     * when AngelChip.do__9.do__10 is nonzero and not -5, or when fF.do__7 is set. If fd.do__2 has
     * if__2 equal to 5, it goes to fj.do__15().int_ instead. If fd.do__2 has if__2 equal to 0 and
     * new__3 equal to -100, it shows bK.dp through bu.do__10 with a z.
     */
    public static void try_()
    {
        if (isNonZero(AngelChip.do__9.do__10) && notEqual(AngelChip.do__9.do__10, fB.CONSTANTS[15]))
        {
            return;
        }
        if (isNonZero(fF.do__7 ? 1 : 0))
        {
            return;
        }
        if (isNotNull(fd.do__2) && isEqual(fd.do__2.if__2, fB.CONSTANTS[4]))
        {
            fj.do__15().int_(((dZ)fd.do__2).do__9);
            return;
        }
        if (isNotNull(fd.do__2) && isZero(fd.do__2.if__2) && isEqual(((eb)fd.do__2).new__3, fB.CONSTANTS[23]))
        {
            bu.do__10(bK.dp, new z());
            return;
        }
        final Vector<fH> vector = new Vector<fH>();
        final fH h = createItem(bK.ck, fB.CONSTANTS[1], fB.CONSTANTS[1]);
        final fH h2 = createItem(bK.aS, fB.CONSTANTS[5], fB.CONSTANTS[0]);
        final fH h3 = createItem(bK.synchronized_, fB.CONSTANTS[7], fB.CONSTANTS[24]);
        final fH h4 = createItem(bK.cp, fB.CONSTANTS[24], fB.CONSTANTS[16]);
        final fH h5 = createItem(bK.al, fB.CONSTANTS[4], fB.CONSTANTS[25]);
        // Entries in order, by second createItem argument: 3 (only when bu.else__2 is 0), 20, 2,
        // gk.do__40().do__11 (only when bu.else__2 is 0), 1 (unless AngelChip.do__9.for__2 is 14),
        // then 5.
        if (isZero(bu.else__2))
        {
            vector.addElement(h3);
        }
        vector.addElement(h4);
        vector.addElement(h2);
        if (isZero(bu.else__2))
        {
            vector.addElement(gk.do__40().do__11);
        }
        if (notEqual(AngelChip.do__9.for__2, fB.CONSTANTS[17]))
        {
            vector.addElement(h);
        }
        vector.addElement(h5);
        // When bu.else__2 is positive, each gk.int__5 element is appended as a v item together
        // with its index.
        if (isPositive(bu.else__2) && isNotNull(gk.int__5) && isPositive(gk.int__5.size()))
        {
            final int n = fB.CONSTANTS[0];
            "".length();
            if (null != null)
            {
                return;
            }
            int i = n;
            while (!isAtLeast(i, gk.int__5.size()))
            {
                final ft ft = (ft)gk.int__5.elementAt(i);
                vector.addElement(new v(ft.do__5, i, ft));
                ++i;
            }
        }
        // Each gk.do__7 element with char_ 0 then becomes an eJ item with its index; case 18 of
        // do__9 acts only on elements of that kind.
        if (isPositive(gk.do__7.size()))
        {
            final int n2 = fB.CONSTANTS[0];
            "".length();
            if ((0x1C ^ 0x28 ^ (0xD1 ^ 0x8C)) <= 0)
            {
                return;
            }
            int j = n2;
            while (!isAtLeast(j, gk.do__7.size()))
            {
                final ft ft2;
                if (isZero((ft2 = (ft)gk.do__7.elementAt(j)).char_))
                {
                    vector.addElement(new eJ(ft2.do__5, j, ft2));
                }
                ++j;
            }
        }
        // The menu is not opened while fk's screen is current.
        if (isSame(bu.do__18, fk.do__16()))
        {
            return;
        }
        do__14().do__17(vector);
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    public fB()
    {
        this.do__14 = (fB.CONSTANTS[0] != 0);
        this.lastTime = 0L;
    }

    /**
     * Prepares the commands before the menu is shown. With bu.else__2 at 0 it makes a try__2
     * command from bK.d with value 0; otherwise it sets pending, so no cell is highlighted at
     * first. rightCommand, from bK.S with value 1, is made in both cases.
     */
    public final void b_()
    {
        if (isZero(bu.else__2))
        {
            this.try__2 = new fH(bK.d, fB.CONSTANTS[0]);
            "".length();
            if (" ".length() == 0)
            {
                return;
            }
        }
        else
        {
            this.pending = (fB.CONSTANTS[1] != 0);
        }
        this.rightCommand = new fH(bK.S, fB.CONSTANTS[1]);
    }

    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    /**
     * Runs the action picked by code n, with n2 as its argument in the cases that use one; codes
     * without a case do nothing. Most cases call into gk, fP, fj or fR, while cases 2, 3 and 20
     * reload this menu with a new item vector.
     */
    public final void do__9(final int n, final int n2)
    {
        switch (n)
        {
            case 1:
            {
                gk.do__40();
                "".length();
                gk.short_();
                return;
            }
            // Builds a nine-entry byte table from constants and one unlabeled s item per entry,
            // passing each its index, the table and its index again, then shows them in this menu.
            case 2:
            {
                final fB obj = this;
                final byte[] array = new byte[fB.CONSTANTS[2]];
                array[fB.CONSTANTS[0]] = (byte)fB.CONSTANTS[3];
                array[fB.CONSTANTS[1]] = (byte)fB.CONSTANTS[4];
                array[fB.CONSTANTS[5]] = (byte)fB.CONSTANTS[6];
                array[fB.CONSTANTS[7]] = (byte)fB.CONSTANTS[8];
                array[fB.CONSTANTS[3]] = (byte)fB.CONSTANTS[9];
                array[fB.CONSTANTS[4]] = (byte)fB.CONSTANTS[2];
                array[fB.CONSTANTS[6]] = (byte)fB.CONSTANTS[10];
                array[fB.CONSTANTS[8]] = (byte)fB.CONSTANTS[11];
                array[fB.CONSTANTS[9]] = (byte)fB.CONSTANTS[12];
                final byte[] array2 = array;
                final Vector<s> vector = new Vector<s>();
                final int n3 = fB.CONSTANTS[0];
                "".length();
                if ((6 + 103 - 124 + 141 ^ 19 + 110 - 17 + 6) <= 0)
                {
                    return;
                }
                int i = n3;
                while (!isAtLeast(i, array2.length))
                {
                    vector.addElement(new s("", i, array2, i));
                    ++i;
                }
                obj.do__17(vector);
                return;
            }
            case 3:
            {
                this.if_();
                return;
            }
            case 15:
            {
                gk.do__40();
                "".length();
                gk.do__27(AngelChip.do__10);
                return;
            }
            case 4:
            {
                gk.do__14 = (fB.CONSTANTS[1] != 0);
                fj.do__15().try_(AngelChip.do__9.new__3);
                return;
            }
            case 5:
            {
                fR.do__10().if__7(fB.CONSTANTS[0] != 0);
                return;
            }
            // Cases 6 and 21 make the same fP call with AngelChip.do__9's new__3; case 6 clears
            // do__14 before the call, and case 21 sets it after.
            case 6:
            {
                this.do__14 = (fB.CONSTANTS[0] != 0);
                fP.do__17().new_(AngelChip.do__9.new__3);
                return;
            }
            case 21:
            {
                fP.do__17().new_(AngelChip.do__9.new__3);
                this.do__14 = (fB.CONSTANTS[1] != 0);
                break;
            }
            case 7:
            {
                gk.do__40();
                "".length();
                gk.int__6(gk.do__8);
                return;
            }
            // Passes code 26 to fP.do__17().case_, then calls bu.do__15.
            case 8:
            {
                fP.do__17().case_(fB.CONSTANTS[13]);
                bu.do__15();
                return;
            }
            case 9:
            {
                gk.do__40();
                "".length();
                gk.goto_();
                return;
            }
            case 10:
            {
                gk.do__40();
                "".length();
                gk.const_();
                return;
            }
            case 11:
            {
                gk.do__14 = (fB.CONSTANTS[1] != 0);
                gk.do__40();
                "".length();
                gk.char_();
                return;
            }
            case 12:
            {
                gk.do__40().void_();
                return;
            }
            case 13:
            {
                gk.do__40();
                "".length();
                gk.super_();
                return;
            }
            // n2 indexes gk.do__7. Only an element with char_ 1 is used: its do__4 goes to
            // fP.for__6 together with gk.do__8's new__3, or -1 when gk.do__8 is null. Any other
            // element leads to no action.
            case 16:
            {
                final ft ft = (ft)gk.do__7.elementAt(n2);
                if (isEqual(ft.char_, fB.CONSTANTS[1]))
                {
                    final fP manager = fP.do__17();
                    final int itemId = ft.do__4;
                    int targetId;
                    if (isNotNull(gk.do__8))
                    {
                        targetId = gk.do__8.new__3;
                        "".length();
                        if ("  ".length() != "  ".length())
                        {
                            return;
                        }
                    }
                    else
                    {
                        targetId = fB.CONSTANTS[14];
                    }
                    manager.for__6(itemId, targetId);
                    return;
                }
                break;
            }
            case 17:
            {
                fP.do__17().char_(n2);
                return;
            }
            // Same as case 16, but for elements with char_ 0, the kind that try_ lists.
            case 18:
            {
                final ft obj2 = (ft)gk.do__7.elementAt(n2);
                if (isZero(obj2.char_))
                {
                    final fP manager = fP.do__17();
                    final int itemId = obj2.do__4;
                    int targetId;
                    if (isNotNull(gk.do__8))
                    {
                        targetId = gk.do__8.new__3;
                        "".length();
                        if (" ".length() <= 0)
                        {
                            return;
                        }
                    }
                    else
                    {
                        targetId = fB.CONSTANTS[14];
                    }
                    manager.for__6(itemId, targetId);
                    return;
                }
                break;
            }
            // n2 indexes the same nine-entry table built in case 2, so it must be between 0 and 8;
            // 0 takes its own path and passes 4 directly.
            case 19:
            {
                final byte[] array3 = new byte[fB.CONSTANTS[2]];
                array3[fB.CONSTANTS[0]] = (byte)fB.CONSTANTS[3];
                array3[fB.CONSTANTS[1]] = (byte)fB.CONSTANTS[4];
                array3[fB.CONSTANTS[5]] = (byte)fB.CONSTANTS[6];
                array3[fB.CONSTANTS[7]] = (byte)fB.CONSTANTS[8];
                array3[fB.CONSTANTS[3]] = (byte)fB.CONSTANTS[9];
                array3[fB.CONSTANTS[4]] = (byte)fB.CONSTANTS[2];
                array3[fB.CONSTANTS[6]] = (byte)fB.CONSTANTS[10];
                array3[fB.CONSTANTS[8]] = (byte)fB.CONSTANTS[11];
                array3[fB.CONSTANTS[9]] = (byte)fB.CONSTANTS[12];
                final byte[] array4 = array3;
                if (isZero(n2))
                {
                    gk.do__40();
                    "".length();
                    gk.new_(fB.CONSTANTS[3]);
                    return;
                }
                gk.do__40();
                "".length();
                gk.new_(array4[n2]);
                return;
            }
            // Applies the same guards as try_, apart from the -100 check, then replaces the
            // contents with four entries whose codes, in order, are 4, 15, 21 and 6.
            case 20:
            {
                if (isNonZero(AngelChip.do__9.do__10) && !isEqual(AngelChip.do__9.do__10, fB.CONSTANTS[15]))
                {
                    return;
                }
                if (isNonZero(fF.do__7 ? 1 : 0))
                {
                    return;
                }
                if (isNotNull(fd.do__2) && isEqual(fd.do__2.if__2, fB.CONSTANTS[4]))
                {
                    fj.do__15().int_(((dZ)fd.do__2).do__9);
                    return;
                }
                final Vector<fH> vector2 = new Vector<fH>();
                final fH h = createItem(bK.da, fB.CONSTANTS[3], fB.CONSTANTS[16]);
                final fH h2 = createItem(bK.byte_, fB.CONSTANTS[6], fB.CONSTANTS[17]);
                final fH h3 = createItem(bK.cQ, fB.CONSTANTS[18], fB.CONSTANTS[17]);
                final fH h4 = createItem(bK.bu_2, fB.CONSTANTS[19], fB.CONSTANTS[16]);
                vector2.addElement(h);
                vector2.addElement(h4);
                vector2.addElement(h3);
                vector2.addElement(h2);
                // Shown only when fk's screen is not current.
                if (isNotSame(bu.do__18, fk.do__16()))
                {
                    do__14().do__17(vector2);
                    return;
                }
                break;
            }
        }
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }
}
