package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * The friend list. do__7 holds every friend (eb: id new__3, name do__4, where they are do__8),
 * as fD reads it in answer to dn.new__2; if__3 is the part shown, all of them or those gB picked
 * for a place. Choosing a friend opens a menu of what can be done with them (cD, OptionsTask,
 * the chat).
 */
public final class fR extends ej {

    /** All friends, or null until the list has been asked for (again). */
    public static Vector do__7;
    /** The places in the list are old: gB asks again (eL.case_(1)) before it uses them. */
    public static boolean do__13;
    /** Who asked for the list: 2 is gB.if__10, 1 this screen, 0 nobody. */
    public static int do__14;
    /** The friends shown. */
    public static Vector if__3;
    /** The own name, so the own entry gets the "enter" option. */
    public static String do__8;

    /**
     * Made on first use by do__10; all of this screen's state lives in that one instance.
     */
    private static fR instance;

    /** The screen to go back to. */
    public ej do__9;
    /** The friend the menu is for. */
    public int do__6 = -1;

    /** Opened to visit a friend's farm rather than from the main menu. */
    private boolean visitMode;
    /**
     * Index into if__3 of the friend under the cursor; kept in [first, first + rows) by for__3.
     */
    private int selected;
    private int first;
    /**
     * How many friends fit in the frame; set by int__2, at least 1.
     */
    private int rows;
    /** Menu choices already sent, so a choice pressed twice is not sent twice. */
    private Hashtable sent = new Hashtable();

    private static final int CHOOSE = 1;
    private static final int BACK = 2;
    private static final int CHAT = 3;

    public static fR do__10() {
        if (instance == null) {
            instance = new fR();
        }
        return instance;
    }

    private fR() {
        this.new__3 = new fH(bK.S, CHOOSE);
        this.try__2 = new fH(bK.d, BACK);
    }

    public static boolean do__12(fR list) {
        return list.visitMode;
    }

    /** Forgets the list so the next use asks for it again. */
    public static void if__5() {
        // Nulling do__7 makes the next if__7 ask the server again instead of showing the old list.
        do__7 = null;
        if__3 = null;
        // A fresh table drops every remembered choice, so a choice can be sent at once after a
        // reload.
        do__10().sent = new Hashtable();
    }

    /** The friend with this id, or null. */
    public static eb do__17(int id) {
        if (do__7 == null) {
            return null;
        }
        for (int i = 0; i < do__7.size(); i++) {
            eb friend = (eb) do__7.elementAt(i);
            if (friend.new__3 == id) {
                return friend;
            }
        }
        return null;
    }

    /**
     * Shows all friends; visit says the list is for going to a friend's farm. Without a list
     * yet, it is asked for and this runs again when it comes (fD).
     */
    public final void if__7(boolean visit) {
        this.visitMode = visit;
        // No list yet: mark this screen as the one waiting (1) and ask. fD answers through
        // listArrived, which runs this again with the same visitMode.
        if (do__7 == null) {
            bu.do__15();
            do__14 = 1;
            dn.do__14().new__2();
            return;
        }
        // if__3 and do__7 are then the same Vector, so a change to one shows in the other.
        if__3 = do__7;
        this.do__4();
        this.try_();
        this.int__2();
        // Once shown, the places count as old, so gB asks again before it uses them.
        do__13 = true;
    }

    /** The list came in answer to if__7. */
    final void listArrived() {
        this.if__7(this.visitMode);
    }

    /**
     * True when the menu choice key (id-type-index) went out a moment ago; it is then not sent
     * again. Otherwise the key is remembered and false comes back.
     */
    public final boolean do__18(String key) {
        Long when = (Long) this.sent.get(key);
        long now = System.currentTimeMillis();
        // Within one second of the last send the choice counts as a repeat. A key sent at 5000 ms
        // and pressed again at 5600 is skipped; at 6100 it goes out again. Only a send renews the
        // time. Keys stay in the table until if__5.
        if (when != null && now - when.longValue() < 1000L) {
            return true;
        }
        this.sent.put(key, new Long(now));
        return false;
    }

    /** Makes this the current screen; the screen it replaces (not the chat it opened) is where the back key goes. */
    public final void do__4() {
        // Reopening this screen, or coming back from the chat it opened, must not overwrite the
        // back target, or the back key would lead to this screen or to the chat.
        if (bu.do__18 != this && bu.do__18 != el.do__11) {
            this.do__9 = bu.do__18;
        }
        super.do__4();
    }

    /** Starts the shown list from its top. */
    public final void try_() {
        this.selected = 0;
        this.first = 0;
    }

    /** Lays the frame out for the number of friends shown. */
    public final void int__2() {
        // Without a positive ej.catch_, the line height falls back to dB.case_ plus 4.
        int lineHeight = ej.catch_ > 0 ? ej.catch_ : dB.case_ + 4;
        t frame = t.do__12();
        frame.do__7(bK.al, bu.goto__2 - 20 * dB.this_, bu.long__2 - bu.try_ - 20 * dB.this_, 1);
        // Rows are the frame's height, less the title (t.do__7) and a margin above and below,
        // divided by the line height. A 200-pixel frame with a 20-pixel title, 5-pixel margins and
        // 17-pixel lines gives (200 - 20 - 10) / 17 = 10 rows.
        this.rows = (frame.do__2 - t.do__7 - 2 * dB.void_) / lineHeight;
        if (this.rows < 1) {
            this.rows = 1;
        }
    }

    private int count() {
        return if__3 == null ? 0 : if__3.size();
    }

    public final void for__3() {
        int count = this.count();
        if (count > 0) {
            if (bu.do__24(2)) {
                // Adding count - 1 before the modulo keeps the index non-negative, so moving up
                // from 0 wraps to the last friend.
                this.selected = (this.selected + count - 1) % count;
            } else if (bu.do__24(8)) {
                this.selected = (this.selected + 1) % count;
            }
            // Scroll just far enough that the selected row stays in the window.
            if (this.selected < this.first) {
                this.first = this.selected;
            } else if (this.selected >= this.first + this.rows) {
                this.first = this.selected - this.rows + 1;
            }
        }
        super.for__3();
    }

    public final void if__4(int code, int arg) {
        switch (code) {
            case CHOOSE:
                this.openMenu();
                return;
            case BACK:
                // Without a remembered screen, back goes to gk.do__40().
                if (this.do__9 != null) {
                    this.do__9.do__4();
                } else {
                    gk.do__40().do__4();
                }
                return;
            default:
                return;
        }
    }

    /** The friend menu's rows without an owner (am hands them to the current screen). */
    public final void do__9(int code, int arg) {
        switch (code) {
            case CHAT: {
                eb friend = do__17(this.do__6);
                if (friend != null) {
                    el chat = el.do__15();
                    chat.openTab(friend.do__4);
                    chat.do__18(this);
                }
                return;
            }
            default:
                return;
        }
    }

    /** The menu for the friend under the cursor. */
    private void openMenu() {
        // With an empty list there is nobody to open a menu for.
        if (this.count() == 0) {
            return;
        }
        eb friend = (eb) if__3.elementAt(this.selected);
        // Only the id is kept: the CHAT row comes back later through do__9 and finds the friend
        // again with do__17.
        this.do__6 = friend.new__3;
        Vector menu = new Vector();
        // Visiting the farm (1) is the first choice when the list was opened for that.
        if (this.visitMode) {
            menu.addElement(new fH(bK.ae, new cD(this, 1, (byte) 0)));
        }
        menu.addElement(new fH(bK.N, CHAT));
        String[] labels = {bK.de, bK.INVITE_HOME, bK.x};
        byte[] data = {0, 1, 2};
        menu.addElement(new fH(bK.synchronized_, new OptionsTask(this, friend.do__4, labels, 3, (byte) 0, data)));
        // Removing the friend (2).
        menu.addElement(new fH("Xóa bạn", new cD(this, 2, (byte) 0)));
        // The menu's rows with a code (CHAT) come back to this screen through do__9.
        am.do__13().do__12(menu, 2);
    }

    public final void do__3(Graphics g) {
        // Clip and background cover the screen height plus bu.try_.
        g.setClip(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        g.setColor(0x10304a);
        g.fillRect(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        t frame = t.do__12();
        frame.do__9(g);
        int lineHeight = ej.catch_ > 0 ? ej.catch_ : dB.case_ + 4;
        int x = frame.new_ + 10 * dB.this_;
        int y = frame.if__2 + t.do__7 + dB.void_;
        int count = this.count();
        if (count == 0) {
            // An empty list shows the bK.db text, centred on bu.int_, one line below the top of
            // the list.
            bu.byte__3.do__4(g, bK.db, bu.int_, y + lineHeight, 2);
        }
        // Only the rows in the scroll window are drawn.
        for (int i = this.first; i < count && i < this.first + this.rows; i++) {
            eb friend = (eb) if__3.elementAt(i);
            int rowY = y + (i - this.first) * lineHeight;
            if (i == this.selected) {
                g.setColor(0x3f6fbf);
                g.fillRect(frame.new_ + 4, rowY, frame.int__2 - 8, lineHeight);
            }
            // A friend somewhere (do__8 above 0) gets a green mark, one offline a grey one.
            g.setColor(friend.do__8 > 0 ? 0x30d040 : 0x808080);
            g.fillArc(x, rowY + lineHeight / 2 - 3, 6, 6, 0, 360);
            bu.byte__3.do__4(g, friend.do__4, x + 12, rowY + 2, 0);
            // The entry whose id matches AngelChip.do__9's gets a "*" at the frame's right edge.
            if (friend.new__3 == AngelChip.do__9.new__3) {
                bu.byte__3.do__4(g, "*", frame.new_ + frame.int__2 - 12, rowY + 2, 0);
            }
        }
        super.do__3(g);
    }

    public final void new__2() {
    }
}
