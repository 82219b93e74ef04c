package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * The login screen: account name and password boxes on a panel. Its left key (for__5, "Vào")
 * opens the server list (gT), and picking a server there calls case_, which connects to that
 * server and logs in. The left and centre keys are put in place by the update check (cL: int_ =
 * for__5, new__3 = if__5) and not by this screen, so they only come once the check has passed;
 * until then int_ is what cL leaves (its retry key) or null.
 */
public final class fG extends ej {

    /** Set by dO when the menu closes, cleared by CreateMenuAction when it opens. */
    public static boolean int__5 = true;
    /** Set by aO's first pass over the login screen, and by fw.if__2 once its settings are kept. */
    public static boolean for__3;
    /** From the update check: non-zero lets the menu offer registration. */
    public static byte do__15;
    /** A checksum of dN's menu labels (he.do__7), sent by eL.sendGoto. */
    public static int goto_;
    /** From the login reply: the account plays as a guest. */
    public static boolean if__2;
    /** Record store name of the remembered account (gM.if_ sets it again). */
    public static String do__8 = "a";
    /** When the auto login (new__2) logs in again after a drop (fD.do__3); 0: off. */
    public static long reloginAt;

    private static fG instance;

    /** Account name. */
    public eU for__6;
    /** Password. */
    public eU int__7;
    /** "Vào": opens the server list. */
    public fH for__5;
    /** "Menu": opens the menu of this screen. */
    public fH if__5;
    /** "Chọn": the centre key while the menu is open. */
    public fH do__12;
    /** Where the update check says a new version can be downloaded. */
    public String if__4;
    /** Panel width and height; aB sizes its own panel the same. */
    public int if_;
    public int int__3;

    private int panelX;
    private int panelY;
    /** 0: account box, 1: password box. */
    private int focus;
    /** Entries of the open menu and the one highlighted. */
    private String[] menu;
    private int menuIndex;

    private static final int EXIT = 1;
    private static final int MENU_SELECT = 2;

    /**
     * Made on first call and then reused, so the typed account stays between visits.
     */
    public static fG do__18() {
        if (instance == null) {
            instance = new fG();
        }
        return instance;
    }

    private fG() {
        this.for__6 = new eU();
        this.int__7 = new eU();
        this.int__7.if__5(eU.PASSWORD);
        this.for__5 = new fH(bK.ae, new Trigger());
        this.if__5 = new fH(bK.cF, new CreateMenuAction(this));
        this.do__12 = new fH(bK.S, MENU_SELECT);
        this.try__2 = new fH(bK.n, EXIT);
        // Fills the boxes from the record store before the layout, which then puts the focus on
        // the account box.
        this.try__2();
        this.int__2();
    }

    /**
     * Lays the panel out for the current screen size and puts the focus back on the first
     * box. The keys the update check set are left alone.
     */
    public final void int__2() {
        bu.do__21.do__14(this);
        // With dB.this_ of 1, a 320 wide screen gives 280, capped to 240, and a 176 wide one gives
        // 136.
        this.if_ = bu.goto__2 - 40 * dB.this_;
        if (this.if_ > 240 * dB.this_) {
            this.if_ = 240 * dB.this_;
        }
        // Room for two box heights, four dB.case_ (the label rows) and 30 scaled units of padding.
        this.int__3 = 2 * this.for__6.try_ + 4 * dB.case_ + 30 * dB.this_;
        this.panelX = bu.int_ - this.if_ / 2;
        this.panelY = (bu.long__2 - this.int__3) / 2;
        int boxX = this.panelX + 10 * dB.this_;
        int boxWidth = this.if_ - 20 * dB.this_;
        this.for__6.long_ = boxX;
        this.for__6.new__2 = boxWidth;
        this.for__6.char_ = this.panelY + dB.case_ + 10 * dB.this_;
        this.int__7.long_ = boxX;
        this.int__7.new__2 = boxWidth;
        // The password box starts one box height, one dB.case_ and 5 scaled units below the
        // account box. This leaves a row for its label, which do__3 draws dB.case_ above the box.
        this.int__7.char_ = this.for__6.char_ + this.for__6.try_ + dB.case_ + 5 * dB.this_;
        this.for__6.do__7();
        this.int__7.do__7();
        this.focus = 0;
        this.updateFocus();
    }

    private void updateFocus() {
        this.for__6.do__5(this.focus == 0);
        this.int__7.do__5(this.focus == 1);
    }

    /** Fills the boxes with the account remembered in the record store, if any. */
    public final void try__2() {
        String saved = he.do__9(do__8);
        if (saved == null) {
            return;
        }
        // The saved form is "name\npassword", split at the first newline. Without a newline only
        // the name is filled and the password box is left as it was.
        int cut = saved.indexOf('\n');
        if (cut < 0) {
            this.for__6.do__14(saved);
            return;
        }
        this.for__6.do__14(saved.substring(0, cut));
        this.int__7.do__14(saved.substring(cut + 1));
    }

    /** Remembers the account in the boxes for the next start. */
    public final void else_() {
        // This must match the split in try__2; a newline inside the name would move the cut.
        he.do__4(do__8, this.for__6.do__11() + "\n" + this.int__7.do__11());
    }

    /**
     * Connects to the server picked in the server list (bu.new_) and logs in with the boxes. The
     * login message waits in the connection's queue until the key has come (hc), so it can be
     * sent right away.
     */
    public final void case_() {
        // Only the name is trimmed, so spaces in a password are sent as typed.
        String user = this.for__6.do__11().trim();
        String password = this.int__7.do__11();
        if (user.length() == 0 || password.length() == 0) {
            // In place of the server list's wait box (gT), which nothing else closes.
            this.do__4();
            bu.do__9(bK.cX);
            return;
        }
        aa.do__10().do__5();
        bu.new_();
        bu.int__4(bK.dk + "...");
        fP sender = fP.do__17();
        sender.do__4(fD.LOGIN);
        sender.do__6(user);
        sender.do__6(password);
        sender.do__6("2.5.8");
        sender.if_(AngelChip.platform);
        sender.if__2();
    }

    /**
     * Connects to the server picked in the server list, as case_ does, and sends the boxes as a
     * new account; fD passes the answer to gM.do__15, a refusal comes as a message (fD.MESSAGE).
     */
    private void register() {
        String user = this.for__6.do__11().trim();
        String password = this.int__7.do__11();
        // Unlike case_, this screen is not shown again first; only the message comes up.
        if (user.length() == 0 || password.length() == 0) {
            bu.new__4(bK.cX);
            return;
        }
        aa.do__10().do__5();
        bu.new_();
        bu.int__4(bK.dk + "...");
        fP sender = fP.do__17();
        sender.do__4(fD.REGISTER);
        sender.do__6(user);
        sender.do__6(password);
        sender.if__2();
    }

    public final void for__3() {
        this.for__6.for__4();
        this.int__7.for__4();
        if (!int__5) {
            // The menu is open: keys 2 and 8 move its highlight.
            if (this.menu == null) {
                // The entries are fixed on the first tick the menu is open, so a change to do__15
                // cannot shift them under the highlight.
                this.menu = this.menuEntries();
            }
            if (bu.do__24(2)) {
                // Adding the length before stepping back keeps the index from going negative: at 0
                // with three entries it goes to 2.
                this.menuIndex = (this.menuIndex + this.menu.length - 1) % this.menu.length;
            } else if (bu.do__24(8)) {
                this.menuIndex = (this.menuIndex + 1) % this.menu.length;
            }
        } else {
            // With the menu closed the list is dropped, so the next opening rebuilds it and starts
            // at the first entry.
            this.menu = null;
            this.menuIndex = 0;
            if (bu.do__24(2) || bu.do__24(8)) {
                // With only two boxes, either key moves the focus to the other one.
                this.focus = 1 - this.focus;
                this.updateFocus();
            }
            // A tap on a box gives it the focus.
            if (bu.for__3) {
                if (bu.if__12(this.for__6.long_, this.for__6.char_, this.for__6.new__2, this.for__6.try_)) {
                    this.focus = 0;
                    this.updateFocus();
                } else if (bu.if__12(this.int__7.long_, this.int__7.char_, this.int__7.new__2, this.int__7.try_)) {
                    this.focus = 1;
                    this.updateFocus();
                }
            }
        }
        super.for__3();
    }

    /** Raw keys go to the box with the focus while the menu is closed. */
    public final void for__2(int keyCode) {
        if (int__5) {
            (this.focus == 0 ? this.for__6 : this.int__7).do__4(keyCode);
        }
        super.for__2(keyCode);
    }

    public final void if__4(int code, int arg) {
        switch (code) {
            case EXIT:
                AngelChip.do__5();
                return;
            case MENU_SELECT: {
                // The list may not be built yet if this comes before for__3 has seen the menu
                // open, so it is made the same way.
                String[] entries = this.menu == null ? this.menuEntries() : this.menu;
                String chosen = entries[this.menuIndex];
                // Closes the menu the way its own close key does.
                new dO(this).do__2();
                // Entries are matched by their labels. Anything that is neither the quit nor the
                // save label is registration.
                if (chosen.equals(bK.n)) {
                    AngelChip.do__5();
                } else if (chosen.equals(bK.O)) {
                    this.else_();
                    bu.new__4(bK.O + ".");
                } else {
                    this.register();
                }
                return;
            }
            default:
                return;
        }
    }

    /** Register only when the update check allows it, then save and quit. */
    private String[] menuEntries() {
        // Non-zero puts registration first, before save and quit.
        if (do__15 != 0) {
            return new String[] {"Đăng ký", bK.O, bK.n};
        }
        return new String[] {bK.O, bK.n};
    }

    public final void do__3(Graphics g) {
        g.setClip(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        g.setColor(0x1d4f7a);
        g.fillRect(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        bu.do__21.do__21(g, this.panelX, this.panelY, this.if_, this.int__3, t.for__2[0], t.for__2[10], 0);
        g.setColor(0xffffff);
        bu.byte__3.do__4(g, bK.cS, this.for__6.long_, this.for__6.char_ - dB.case_, 0);
        this.for__6.do__3(g);
        bu.byte__3.do__4(g, bK.bv + ":", this.int__7.long_, this.int__7.char_ - dB.case_, 0);
        this.int__7.do__3(g);
        if (!int__5) {
            String[] entries = this.menu == null ? this.menuEntries() : this.menu;
            int rowHeight = dB.case_ + 6 * dB.this_;
            // Menu height is one row per entry plus 10 scaled units, and the menu sits 10 scaled
            // units above the bottom of bu.long__2.
            int height = entries.length * rowHeight + 10 * dB.this_;
            int width = this.if_ / 2 + 20 * dB.this_;
            int x = bu.int_ - width / 2;
            int y = bu.long__2 - height - 10 * dB.this_;
            bu.do__21.do__21(g, x, y, width, height, t.for__2[0], t.for__2[10], 0);
            for (int i = 0; i < entries.length; i++) {
                int rowY = y + 5 * dB.this_ + i * rowHeight;
                if (i == this.menuIndex) {
                    g.setColor(0x3f6fbf);
                    g.fillRect(x + 3, rowY, width - 6, rowHeight);
                }
                bu.byte__3.do__4(g, entries[i], bu.int_, rowY + 3 * dB.this_, 2);
            }
        }
        super.do__3(g);
    }

    /**
     * The auto login: a second after a drop (fD.do__3), when the old connection's reader and
     * sender (bO, hc) have ended, logs in again with the saved account, unless a login is under
     * way.
     */
    public final void new__2() {
        if (reloginAt != 0L && System.currentTimeMillis() >= reloginAt) {
            // The time is cleared before the check, so the auto login runs at most once per drop.
            // If a login is under way it is dropped, not put off.
            reloginAt = 0L;
            if (!aa.do__10().do__9()) {
                // Reloads the remembered account, replacing what was typed, when one is saved.
                this.try__2();
                this.case_();
            }
        }
    }
}
