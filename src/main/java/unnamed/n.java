package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Table list of a game room (packet 7): one row per table (fs) with its number, the players
 * seated, the stake and whether it is locked (flag do__2, a password is asked) or already playing
 * (flag if_). Choosing a table sits down at it (dn.do__15); the menu (do__9) refreshes the list,
 * sits at a table by number or sits at the first open table. Back returns to the room list.
 *
 * for__3 is the kind of game the rooms belong to, set by the game handlers before the lists
 * arrive: do__12 for the table games with seats (the row shows seated/seats), 1 for the solo
 * board (no seat counts) and if__3 for the betting tables, which have no seat limit (the row
 * shows the players only).
 */
public final class n extends ej {

    /** Kind of the table games with seats (tiến lên, caro, ...). */
    public static final byte do__12 = 0;
    /** Kind of the betting tables, open to any number of players. */
    public static final byte if__3 = 2;
    /** Kind of the solo game. */
    private static final byte SOLO = 1;
    /** Kind of game whose tables are listed; one of do__12, 1 or if__3. */
    public static byte for__3 = do__12;

    private static n instance;

    /** Room the listed tables belong to. */
    public byte int__4;
    /** Table number typed into the "table number" prompt. */
    public int do__11;
    /** The tables (fs), in the server's order. */
    public Vector do__14 = new Vector();

    // Soft key and menu codes.
    private static final int MENU = 0;
    private static final int SELECT = 1;
    private static final int BACK = 2;
    private static final int REFRESH = 3;
    private static final int BY_NUMBER = 4;
    private static final int QUICK = 5;

    private fH menuCommand;
    private fH selectCommand;
    private fH backCommand;

    private int left;
    private int top;
    private int width;
    private int rowHeight;
    private int viewHeight;

    public n() {
        b_();
    }

    /** The screen, created on first use. */
    public static n do__6() {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }

    public final void b_() {
        menuCommand = new fH(bK.cF, MENU);
        selectCommand = new fH(bK.S, SELECT);
        backCommand = new fH(bK.d, BACK);
        int_ = menuCommand;
        new__3 = selectCommand;
        try__2 = backCommand;
    }

    /** Takes the tables of the room int__4 (a null list counts as empty). */
    public final void do__10(Vector tables) {
        // The given Vector is kept as the list, and a focus at or past its end goes back to 0.
        do__14 = tables == null ? new Vector() : tables;
        if (short_ >= do__14.size()) {
            short_ = 0;
        }
    }

    /** Makes this the current screen with its soft keys. */
    public final void do__4() {
        super.do__4();
        int_ = menuCommand;
        // There is no select key while the list is empty.
        new__3 = do__14.size() > 0 ? selectCommand : null;
        try__2 = backCommand;
        aQ.case__2();
    }

    /** Lays the list out for the current screen size and puts the focus back on the first table. */
    public final void int_() {
        short_ = 0;
        layout();
        bu.do__11.do__4(short_);
        new__3 = do__14.size() > 0 ? selectCommand : null;
    }

    private void layout() {
        // Rows are at least the font height plus 8 * dB.this_; a 12-pixel font with dB.this_ = 1
        // gives 20 whenever ej.catch_ is smaller.
        rowHeight = ej.catch_;
        int minimum = bu.byte__3.do__5() + 8 * dB.this_;
        if (rowHeight < minimum) {
            rowHeight = minimum;
        }
        // This leaves 5 * dB.this_ on each side; with bu.goto__2 = 240 and dB.this_ = 1, width is
        // 230 and left is 5.
        width = bu.goto__2 - 10 * dB.this_;
        left = (bu.goto__2 - width) / 2;
        // Room for the title box that fI.do__15 draws on wide screens.
        top = bu.goto__2 > 200 ? 50 * dB.this_ : 5 * dB.this_;
        // viewHeight never drops below one row, even on very short screens.
        viewHeight = bu.case_ - bu.try_ - top;
        if (viewHeight < rowHeight) {
            viewHeight = rowHeight;
        }
        bu.do__11.do__9(left, top, width, rowHeight, width, do__14.size() * rowHeight, width, viewHeight, do__14.size());
    }

    /**
     * Sits at the first table that is neither locked nor full; with none, asks for the list
     * again. The automatic runs use it when they are left on this screen.
     */
    public final void case_() {
        for (int i = 0; i < do__14.size(); i++) {
            fs table = (fs) do__14.elementAt(i);
            // Locked tables are skipped, and full ones are too, though only the seated games can
            // be full.
            if (!table.do__2 && !isFull(table)) {
                short_ = i;
                bu.do__15();
                dn.do__14().do__15(int__4, table.if__2, "");
                return;
            }
        }
        bu.do__15();
        dn.do__14().int__3(int__4);
    }

    /** Asks for the password of table do__11; RefreshAction then sits down with it. */
    public final void if_() {
        bu.do__24.do__7(bK.bv + ":", new RefreshAction(this), 2);
    }

    public final void new__2() {
    }

    /** The arrows move the focus over the tables, a tap picks one (cA.do__10). */
    public final void for__3() {
        bu.do__11.do__10(this);
        super.for__3();
    }

    /** A pick from the canvas: the focused row again chooses it, another row takes the focus. */
    public final void do__11(int index, boolean activate) {
        if (activate && index == short_) {
            choose();
            return;
        }
        if (index >= 0 && index < do__14.size()) {
            short_ = index;
            bu.do__11.do__4(short_);
        }
    }

    public final void if__4(int code, int arg) {
        switch (code) {
            case MENU: {
                Vector options = new Vector();
                options.addElement(new fH(bK.bz, REFRESH));
                options.addElement(new fH("Vào bàn số", BY_NUMBER));
                options.addElement(new fH("Vào nhanh", QUICK));
                if (bV.do__8 != null) {
                    options.addElement(new fH("Tắt Auto", 4, gk.do__40()));
                }
                am.do__13().do__12(options, 0);
                return;
            }
            case SELECT:
                choose();
                return;
            case BACK:
                bu.do__15();
                dn.do__14().byte_();
                return;
            default:
                return;
        }
    }

    /** The menu's entries (am hands entries without an owner to the screen's do__9). */
    public final void do__9(int code, int arg) {
        switch (code) {
            case REFRESH:
                bu.do__15();
                dn.do__14().int__3(int__4);
                return;
            case BY_NUMBER:
                bu.do__24.do__7("Số bàn:", new TableNumberAction(this), 1);
                return;
            case QUICK:
                case_();
                return;
            default:
                return;
        }
    }

    /** Sits at the focused table, asking for its password first when it is locked. */
    private void choose() {
        // Guards against an empty list and against a focus outside it.
        if (short_ < 0 || short_ >= do__14.size()) {
            return;
        }
        fs table = (fs) do__14.elementAt(short_);
        if (table.do__2) {
            bu.do__24.do__7(bK.bv + ":", new SelectEntryAction(this), 2);
            return;
        }
        bu.do__15();
        dn.do__14().do__15(int__4, table.if__2, "");
    }

    /** Full only for the seated games, where for_ players fill the do__4 seats. */
    private static boolean isFull(fs table) {
        // A table whose do__4 is 0 or less never counts as full.
        return for__3 == do__12 && table.do__4 > 0 && table.for_ >= table.do__4;
    }

    public final void do__3(Graphics graphics) {
        if__3(graphics);
        super.do__3(graphics);
    }

    public final void if__3(Graphics graphics) {
        // Lays out on the first paint when int_ has not run yet.
        if (rowHeight == 0) {
            layout();
        }
        bu.if__9(graphics);
        bu.do__21.if__5(graphics);
        fI.do__15(graphics, (fI.do__8 == null ? "" : fI.do__8 + " - ") + "Phòng " + int__4);
        if (do__14.size() == 0) {
            bu.byte__3.do__4(graphics, "Không có bàn nào", bu.int_, top + rowHeight / 2, 2);
            return;
        }
        graphics.setClip(left, top, width, viewHeight);
        // Rows are drawn in list coordinates: the view starts at top and is shifted up by the
        // scroll offset cA.for__2.
        graphics.translate(0, top - cA.for__2);
        // Only rows inside the view are drawn; with rowHeight 20, a scroll of 50 and viewHeight
        // 100, that is rows 2 to 7.
        int first = cA.for__2 / rowHeight;
        int last = (cA.for__2 + viewHeight) / rowHeight;
        for (int i = Math.max(first, 0); i <= last && i < do__14.size(); i++) {
            drawRow(graphics, (fs) do__14.elementAt(i), i, i * rowHeight);
        }
        // This must undo the translate above exactly, or later drawing is shifted.
        graphics.translate(0, -(top - cA.for__2));
        bu.if__9(graphics);
    }

    private void drawRow(Graphics graphics, fs table, int index, int y) {
        // The focus highlight is left out while new__2 is set.
        if (index == short_ && !new__2) {
            bu.do__21.do__10(graphics, left, y, width, rowHeight);
        }
        fV font = bu.byte__3;
        // The text is centred in the row; a 12-pixel font in a 20-pixel row starts 4 below the row
        // top.
        int textY = y + (rowHeight - font.do__5()) / 2;
        int pad = 5 * dB.this_;
        String name = "Bàn " + table.if__2;
        if (table.do__2) {
            name = name + " (khóa)";
        }
        font.do__4(graphics, name, left + pad, textY, 0);
        String stake = table.do__3 == null ? "" : table.do__3;
        String seats;
        if (for__3 == SOLO) {
            seats = "";
        } else if (for__3 == if__3) {
            seats = String.valueOf(table.for_);
        } else {
            seats = table.for_ + "/" + table.do__4;
        }
        if (table.if_) {
            // A solo table has no seat text, so it shows only "Đang chơi".
            seats = seats.length() == 0 ? "Đang chơi" : seats + " Đang chơi";
        }
        bu.int__4.do__4(graphics, stake, left + width / 2, textY, 2);
        bu.int__4.do__4(graphics, seats, left + width - pad, textY, 1);
    }
}
