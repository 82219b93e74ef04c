package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A box over the race screen listing what the server sent in one message (aJ case 8): one row per
 * entry with its icon and its text. Keys 2 and 8 scroll when the rows do not fit; "Đóng" closes
 * the box.
 */
public final class dq extends dF {
    private final short[] icons;
    private final String[] texts;
    /** First row shown. */
    private int top;

    public dq(short[] icons, String[] texts) {
        this.icons = icons;
        this.texts = texts;
        // This key's code 0 is the value do__5 treats as close.
        this.new__3 = new fH(bK.cq, 0, this);
    }

    /** Code 0, the close key, removes the box. */
    public final void do__5(int code) {
        if (code == 0) {
            bu.do__13 = null;
        }
    }

    /**
     * The row is the taller of the text height dB.case_ and a 20-unit icon; at scale 2 the icon
     * gives 40.
     */
    private static int rowHeight() {
        final int icon = 20 * dB.this_;
        return dB.case_ > icon ? dB.case_ : icon;
    }

    /** Rows that fit on the screen with the box margins and the soft keys. */
    private int visibleRows() {
        // 60 units cover the margins and the soft keys. Example: long__2 320, scale 1 and row 20
        // give (320 - 60) / 20 = 13 rows. With no texts the result is 0.
        int rows = (bu.long__2 - 60 * dB.this_) / rowHeight();
        if (rows < 1) {
            rows = 1;
        }
        return rows < this.texts.length ? rows : this.texts.length;
    }

    public final void for__3() {
        final int rows = this.visibleRows();
        // top stays between 0 and texts.length - rows, so the draw loop stays inside both arrays.
        if (bu.do__24(2) && this.top > 0) {
            this.top--;
        } else if (bu.do__24(8) && this.top + rows < this.texts.length) {
            this.top++;
        }
        super.for__3();
    }

    public final void do__3(final Graphics graphics) {
        bu.do__18.if__3(graphics);
        final int row = rowHeight();
        final int rows = this.visibleRows();
        final int iconSpace = 24 * dB.this_;
        int width = 0;
        for (int i = 0; i < this.texts.length; i++) {
            final int w = bu.byte__3.do__6(this.texts[i]);
            if (w > width) {
                width = w;
            }
        }
        // The width is the widest text plus the icon slot and 20 units of padding, then clamped
        // between half the screen and the screen width minus 10.
        width += iconSpace + 20 * dB.this_;
        if (width < bu.goto__2 / 2) {
            width = bu.goto__2 / 2;
        }
        if (width > bu.goto__2 - 10) {
            width = bu.goto__2 - 10;
        }
        final int height = rows * row + 16 * dB.this_;
        final int left = bu.int_ - width / 2;
        final int boxTop = (bu.long__2 - height) / 2;
        bu.do__21.if_(graphics, left, boxTop, width, height, 0);
        int y = boxTop + 8 * dB.this_;
        for (int i = this.top; i < this.top + rows; i++) {
            // Anchor 3 centres the icon in its slot; the text starts after it, vertically centred.
            ds.do__10(graphics, this.icons[i], left + 8 * dB.this_ + iconSpace / 2, y + row / 2, 3);
            bu.byte__3.do__4(graphics, this.texts[i], left + 8 * dB.this_ + iconSpace, y + (row - dB.case_) / 2, 0);
            y += row;
        }
        super.do__3(graphics);
    }
}
