/*
 * Lays out and runs a panel of eU items, each with one or two lines of text. do__6 must be called
 * first, because it stores the items, title and texts, sizes and centres the panel, positions
 * every item and selects item 0. do__3 draws the frame, each item's text lines and the item
 * itself. for__3 updates the items and moves the selection on bu.do__24(2) or bu.do__24(8),
 * wrapping at both ends, and refreshSelection then marks the single selected item.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class eh extends ev
{
    public static eh do__6;
    private eU[] items;
    private int height;
    private int left;
    private int itemWidth;
    private int rowHeight;
    private int selected;
    private int labelX;
    private String title;
    private String[][] texts;
    
    // Lazily created shared instance.
    public static eh do__10() {
        if (eh.do__6 == null) {
            eh.do__6 = new eh();
            return eh.do__6;
        }
        return eh.do__6;
    }
    
    public eh() {
        super();
        // With bu.else__2 = 1 and bu.goto__2 = 400, rowHeight is 288 and itemWidth is (400 - 288)
        // / 2 = 56; on a screen narrower than the panel it takes the screen's width.
        this.rowHeight = Math.min(200 + bu.else__2 * 88, bu.goto__2);
        this.itemWidth = (bu.goto__2 - this.rowHeight) / "  ".length();
    }
    
    public final void do__3(final Graphics graphics) {
        bu.if__9(graphics);
        bu.do__21.do__22(graphics, this.itemWidth, this.left, this.height, this.rowHeight, 0, 0, t.do__12().byte_, this.labelX, t.do__7, 1, 1, t.do__12().if__3, t.do__12().do__3, this.title);
        int n = 0;
        "".length();
        if (-(0x7B ^ 0x7F) >= 0) {
            return;
        }
        while (!isAtAtLeast(n, this.items.length)) {
            // The clip's x starts 4 * dB.this_ inside itemWidth, and its width loses 8 * dB.this_,
            // one margin on each side; left and height give the clip's y and height.
            graphics.setClip(this.itemWidth + 4 * dB.this_, this.left, this.rowHeight - 8 * dB.this_, this.height);
            // The text's x is the item's long_ minus the first line's width minus 5, but it is
            // never greater than itemWidth + 4 * dB.this_ + 5.
            int n2 = this.items[n].long_ - bu.byte__3.do__6(this.texts[n][0]) - 5;
            if (isGreater(n2, this.itemWidth + 4 * dB.this_ + 5)) {
                n2 = this.itemWidth + 4 * dB.this_ + 5;
            }
            // One text line when the second entry is empty, otherwise two.
            int n3 = "  ".length();
            // Every texts row needs a non-null second entry, because equals is called on it.
            if (isTrue(this.texts[n][1].equals("") ? 1 : 0)) {
                n3 = 1;
            }
            int n4 = 0;
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
            while (!isAtAtLeast(n4, n3)) {
                // Lines are centred on the item's middle: with char_ 100, try_ 40, dB.case_ 10 and
                // two lines, they sit at y 110 and 120.
                bu.byte__3.do__4(graphics, this.texts[n][n4], n2, this.items[n].char_ + this.items[n].try_ / "  ".length() - dB.case_ * n3 / "  ".length() + dB.case_ * n4, 0);
                ++n4;
            }
            this.items[n].do__3(graphics);
            ++n;
        }
        super.do__3(graphics);
    }
    
    public final void for__3() {
        int n = 0;
        "".length();
        if ("   ".length() < -" ".length()) {
            return;
        }
        while (!isAtAtLeast(n, this.items.length)) {
            this.items[n].for__4();
            ++n;
        }
        int n2 = 0;
        // Only one direction is taken per call, and bu.do__24(2) is checked first; with 3 items,
        // stepping back from 0 wraps to 2.
        if (isTrue(bu.do__24("  ".length()) ? 1 : 0)) {
            this.selected -= " ".length();
            if (isNegative(this.selected)) {
                this.selected = this.items.length - " ".length();
            }
            n2 = " ".length();
            "".length();
            if (4 < 3) {
                return;
            }
        }
        else if (isTrue(bu.do__24(8) ? 1 : 0)) {
            this.selected += " ".length();
            if (isGreater(this.selected, this.items.length - " ".length())) {
                this.selected = 0;
            }
            n2 = " ".length();
        }
        // The selection marks are refreshed only when the index actually moved.
        if (isTrue(n2)) {
            this.refreshSelection();
        }
        super.for__3();
    }
    
    private void refreshSelection() {
        int n = 0;
        "".length();
        if (-"  ".length() >= 0) {
            return;
        }
        while (!isAtAtLeast(n, this.items.length)) {
            // Every mark is cleared before the selected one is set, so only one item ends up
            // marked; try__2 then takes that item's do__13().
            this.items[n].do__5(false);
            ++n;
        }
        this.items[this.selected].do__5(true);
        try__2 = this.items[this.selected].do__13();
    }
    
    public final void if__4(final int n, final int value) {
        // A value of 0 clears bu.do__22; any other n goes to bu.do__18.if__4 together with its
        // value.
        switch (n) {
            case 0: {
                bu.do__22 = null;
                return;
            }
            default: {
                bu.do__18.if__4(n, value);
                return;
            }
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isAtAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public final void for__2(final int n) {
        int n2 = "   ".length() & (0xCE ^ 0xBF ^ (0x9E ^ 0x83));
        "".length();
        if (((0x6D ^ 0x3D ^ (0x73 ^ 0x30)) & (0xA3 ^ 0x90 ^ (0xF7 ^ 0xC3) ^ -" ".length())) < 0) {
            return;
        }
        while (!isAtAtLeast(n2, this.items.length)) {
            // Only items whose do__12() is true receive n, and they receive it before super.for__2
            // does.
            if (isTrue(this.items[n2].do__12() ? 1 : 0)) {
                this.items[n2].do__4(n);
            }
            ++n2;
        }
        super.for__2(n);
    }
    
    public final void do__6(final eU[] items, final String title, final String[][] texts, final fH new__3) {
        this.int_ = new fH(bK.d, 0);
        super.new__3 = new__3;
        this.title = title;
        this.items = items;
        this.texts = texts;
        // The height assumes that every item is as tall as items[0] and that rows are 2 * try_
        // apart, so items must not be empty. left then centres the panel within bu.long__2 -
        // bu.try_.
        this.height = ej.final_ + dB.void_ + dB.case_ + (items[0].try_ << 1) * items.length + bu.else__2 * 12;
        this.left = (bu.long__2 - bu.try_ - this.height) / "  ".length();
        int n = 0;
        "".length();
        if (-(0x5B ^ 0xE) >= 0) {
            return;
        }
        while (!isAtAtLeast(n, items.length)) {
            // Every item takes its sizes from texts[0][0]. With rowHeight 288, bu.else__2 1,
            // itemWidth 56 and a text width of 60, new__2 = 288 - 100 - 60 = 128 and long_ = 56 +
            // 288 - 128 - 20 = 196.
            items[n].new__2 = this.rowHeight - 50 * (bu.else__2 + 1) - bu.byte__3.do__6(texts[0][0]);
            items[n].long_ = this.itemWidth + this.rowHeight - items[n].new__2 - 10 * (bu.else__2 + 1);
            items[n].char_ = this.left + t.do__7 + dB.void_ + dB.case_ + (items[0].try_ * n << 1);
            ++n;
        }
        // Label width, with a lower bound.
        this.labelX = bu.byte__3.do__6(title) + 20 * dB.this_;
        if (isLess(this.labelX, 50 + 20 * dB.this_)) {
            this.labelX = 50 + 20 * dB.this_;
        }
        // Runs last so selection and try__2 reflect the new items: the first, as the callers focus it.
        this.selected = 0;
        this.refreshSelection();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
