package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Result box of a race, shown as the bu.do__22 overlay over the race screen (eQ). aJ fills it from
 * the server's result message: the place do__5, the text do__7 and four numbers; eQ adds the
 * winnings do__4 to the player's money when it shows the box. The "Đóng" key closes it.
 */
public final class bT extends ev {
    /** Place reached in the race. */
    public byte do__5;
    /** Text of the result, shown as the title line. */
    public String do__7;
    /** Amount that was bet. */
    public int int__2;
    /** Rate the bet paid at. */
    public int if_;
    /** Kind of the race. */
    public int for_;
    /** Winnings, in xu; eQ adds them to the player's money. */
    public int do__4;

    public bT() {
        this.do__7 = "";
        // The close key sends code 0, which if__4 treats as closing.
        this.new__3 = new fH(bK.cq, 0);
    }

    /** Code 0 (the close key) removes the overlay; other codes go to the screen below. */
    public final void if__4(final int code, final int action) {
        if (code == 0) {
            bu.do__22 = null;
            return;
        }
        // The box does not handle other codes; they pass to the screen under it.
        bu.do__18.if__4(code, action);
    }

    public final void do__3(final Graphics graphics) {
        bu.if__9(graphics);
        final String[] lines = this.lines();
        final int lineHeight = dB.case_;
        // The box fits the widest line plus a margin, and never exceeds the screen.
        int width = 0;
        for (int i = 0; i < lines.length; ++i) {
            final int w = bu.byte__3.do__6(lines[i]);
            if (w > width) {
                width = w;
            }
        }
        // The margin is 30 times the scale, and the width is capped at the screen width less 10.
        width += 30 * dB.this_;
        if (width > bu.goto__2 - 10) {
            width = bu.goto__2 - 10;
        }
        // The height has 10 (times the scale) above the text and 10 below it.
        final int height = lines.length * lineHeight + 20 * dB.this_;
        final int left = bu.int_ - width / 2;
        final int top = (bu.long__2 - height) / 2;
        bu.do__21.if_(graphics, left, top, width, height, 0);
        int y = top + 10 * dB.this_;
        for (int i = 0; i < lines.length; ++i) {
            bu.byte__3.do__4(graphics, lines[i], bu.int_, y, 2);
            y += lineHeight;
        }
        super.do__3(graphics);
    }

    private String[] lines() {
        // The order here is the order of the lines in the box. A null text shows as an empty first
        // line.
        return new String[] {
            this.do__7 == null ? "" : this.do__7,
            bK.dh + ": " + this.do__5,
            bK.aj + ": " + this.for_,
            bK.aA + ": " + this.int__2 + bK.L,
            bK.switch_ + ": " + this.if_,
            bK.g + this.do__4 + bK.L
        };
    }
}
