package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * The chat screen: a frame of tabs (t), one log (fL) each. Tab 0 is the place's public talk;
 * every other tab is a private conversation with one player, opened when a private line comes
 * in (fD) or goes out. A line typed in the input box goes to the place (fj.for_) on tab 0, or
 * to the tab's player as a private line (fD's chat code) on the other tabs.
 */
public final class el extends ej {

    /** The instance, once made. fL takes its send key as the default footer. */
    public static el do__11;
    /** The input box under the log; fL leaves room for its height. */
    public static eU do__7 = new eU();
    /** Side margin of the log. */
    public static int do__8 = 5;

    /** Index of the tab shown. */
    public int if_;
    /** "Gửi": sends the input box. */
    public fH do__14;

    /** fL logs, one per tab, and for each the player it talks to (null for the public tab). */
    private Vector logs = new Vector();
    private Vector partners = new Vector();
    /** Tabs with lines not read yet. */
    private Vector unread = new Vector();
    private ej previous;

    private static final int SEND = 1;
    private static final int CLOSE = 2;

    /**
     * Made on first call and then reused, so the chat keeps its tabs and logs between openings.
     */
    public static el do__15() {
        if (do__11 == null) {
            do__11 = new el();
        }
        return do__11;
    }

    private el() {
        // Set before any tab is made, so an el.do__15() reached while building returns this
        // instance instead of making a second one.
        do__11 = this;
        this.do__14 = new fH(bK.char_, SEND);
        this.int_ = this.do__14;
        this.try__2 = new fH(bK.cq, CLOSE);
        this.addTab(bK.N, null);
    }

    /**
     * The three vectors stay parallel, with one entry each per tab at the same index. The frame
     * (t) is not touched here; layout gives it the new tab.
     */
    private int addTab(String title, String partner) {
        // The width is bu.goto__2 less the margin on both sides, e.g. 240 less 2 * 5 gives 230.
        this.logs.addElement(new fL(title, bu.goto__2 - (do__8 << 1), null, this.do__14, true));
        this.partners.addElement(partner);
        this.unread.addElement(Boolean.FALSE);
        return this.logs.size() - 1;
    }

    /** The log of tab index, or null when there is no such tab. */
    public final fL do__19(int index) {
        if (index < 0 || index >= this.logs.size()) {
            return null;
        }
        return (fL) this.logs.elementAt(index);
    }

    /** Shows the tab holding log (a log no tab holds is ignored). */
    public final void if__8(fL log) {
        int index = this.logs.indexOf(log);
        if (index >= 0) {
            this.select(index);
        }
    }

    /**
     * index must be an existing tab, or do__19 returns null. fL keeps its scroll position in
     * statics shared by every log, so the log must be reset on each switch to fit the one now
     * shown.
     */
    private void select(int index) {
        this.if_ = index;
        this.unread.setElementAt(Boolean.FALSE, index);
        fL log = this.do__19(index);
        log.reset();
        t.do__12().do__5(log.title, index);
    }

    /** Opens the chat over back, which comes again when the chat closes. */
    public final void do__18(ej back) {
        this.previous = back;
        this.layout();
        this.do__4();
    }

    /** Closes the chat and shows the screen it was opened over. */
    public final void if_() {
        do__7.do__5(false);
        // Guarding against this keeps closing from reopening the chat itself; without a screen to
        // go back to, gk.do__40() is shown.
        if (this.previous != null && this.previous != this) {
            this.previous.do__4();
        } else {
            gk.do__40().do__4();
        }
    }

    /** A private line from a player: into that player's tab, made if needed. */
    public final void do__12(String from, String text) {
        // Tab 0 has a null partner, so a null sender would land in the public tab.
        int index = this.partners.indexOf(from);
        if (index < 0) {
            index = this.addTab(from, from);
            // Gives the frame a tab for the new log. It also reselects the current tab, which
            // resets the shared scroll.
            this.layout();
        }
        this.do__19(index).log(from, text);
        // The line counts as unread unless its tab is the current one and bu.do__18 is this
        // screen.
        if (index != this.if_ || bu.do__18 != this) {
            this.unread.setElementAt(Boolean.TRUE, index);
            t.do__12().do__8(1, index);
        }
    }

    /** Shows the private tab of partner, made if needed. */
    final void openTab(String partner) {
        int index = this.partners.indexOf(partner);
        if (index < 0) {
            index = this.addTab(partner, partner);
        }
        // Only the index is set here. The next do__18 runs layout, which selects it and clears its
        // unread mark.
        this.if_ = index;
    }

    private void layout() {
        t frame = t.do__12();
        frame.do__7(null, bu.goto__2, bu.long__2 - bu.try_, this.logs.size());
        for (int i = 0; i < this.logs.size(); i++) {
            frame.do__5(this.do__19(i).title, i);
        }
        // A tab index past the end falls back to the public tab.
        if (this.if_ >= this.logs.size()) {
            this.if_ = 0;
        }
        this.select(this.if_);
        // The input box spans the frame less both margins, and sits at the frame's bottom less its
        // own height and dB.void_.
        do__7.new__2 = frame.int__2 - (do__8 << 1);
        do__7.long_ = frame.new_ + do__8;
        do__7.char_ = frame.if__2 + frame.do__2 - do__7.try_ - dB.void_;
        do__7.do__5(true);
        do__7.do__7();
    }

    private void send() {
        // A blank line sends nothing and leaves the box as it is.
        String text = do__7.do__11().trim();
        if (text.length() == 0) {
            return;
        }
        String partner = (String) this.partners.elementAt(this.if_);
        if (partner == null) {
            fj.do__15().for_(text);
        } else {
            fj sender = fj.do__15();
            sender.do__4(fD.CHAT);
            sender.do__6(partner);
            sender.do__6(text);
            sender.if__2();
        }
        // The own line goes into the log here, under the player's own name, whether it went to the
        // place or to a player.
        this.do__19(this.if_).log(AngelChip.do__9.do__4, text);
        do__7.do__14("");
    }

    public final void for__3() {
        do__7.for__4();
        fL log = this.do__19(this.if_);
        if (log != null) {
            log.update();
        }
        // Keys 4 and 6 go through the tabs.
        if (bu.do__24(4) && this.if_ > 0) {
            this.select(this.if_ - 1);
        } else if (bu.do__24(6) && this.if_ < this.logs.size() - 1) {
            this.select(this.if_ + 1);
        }
        this.new__3 = eU.do__6(do__7) ? do__7.do__13() : null;
        super.for__3();
    }

    public final void for__2(int keyCode) {
        do__7.do__4(keyCode);
        super.for__2(keyCode);
    }

    public final void if__4(int code, int arg) {
        switch (code) {
            case SEND:
                this.send();
                return;
            case CLOSE:
                this.if_();
                return;
            default:
                return;
        }
    }

    public final void do__3(Graphics g) {
        g.setClip(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        g.setColor(0x10304a);
        g.fillRect(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        t frame = t.do__12();
        frame.do__9(g);
        fL log = this.do__19(this.if_);
        if (log != null) {
            int x = frame.new_ + do__8;
            int y = frame.if__2 + t.do__7 + dB.void_;
            g.translate(x, y);
            log.paint(g);
            // Subtracting the current translation brings the origin back to 0,0 whatever log.paint
            // left. The clip is set again because fL.paint narrows it.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        }
        do__7.do__3(g);
        super.do__3(g);
    }

    public final void new__2() {
    }
}
