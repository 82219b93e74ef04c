package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The renderer the canvas keeps in bu.do__21: backgrounds, panels, list highlights, the tab window
 * of t, the soft key bar (and, on touch layouts, its input), the cards of fz, the room grid of fI,
 * the amount box of fk and the small selectors of ListPanel and eF. Everything is drawn with plain
 * Graphics calls and platform fonts; the sizes follow bu's layout (bu.goto__2 x bu.case_, soft key
 * bar bu.try_ high at the bottom) and the pixel scale dB.this_.
 */
public final class DefaultRenderer implements gY {

    // ------------------------------------------------------------------ colours

    private static final int BG_TOP = 0x4f9a3a;
    private static final int BG_BOTTOM = 0x24561b;
    private static final int PANEL_FILL = 0xf4ecd0;
    private static final int PANEL_BORDER = 0x6b4a1e;
    private static final int PANEL_INNER = 0xc9a86a;
    private static final int DARK_FILL = 0x1d4f7a;
    private static final int DARK_BORDER = 0xbfe3ff;
    private static final int BAR_TOP = 0x173b5c;
    private static final int BAR_BOTTOM = 0x0b1e30;
    private static final int HIGHLIGHT = 0xffd75e;
    private static final int HIGHLIGHT_BORDER = 0xb07a00;
    private static final int FOCUS = 0xffb400;
    private static final int TEXT = 0xffffff;
    private static final int SHADOW = 0x000000;
    private static final int ALERT = 0xff5030;
    private static final int FIELD_FILL = 0xfdfbf2;
    private static final int CARD_FACE = 0xffffff;
    private static final int CARD_EDGE = 0x202020;
    private static final int CARD_RED = 0xd01010;
    private static final int CARD_BLACK = 0x000000;
    private static final int ROOM_OPEN = 0x4caf50;
    private static final int ROOM_BUSY = 0xf0c020;
    private static final int ROOM_CLOSED = 0x9e9e9e;

    // ------------------------------------------------------------------ sizes

    /** Card size at pixel scale 1; fz.x, fz.y is the centre of the card. */
    private static final int CARD_W = 28;
    private static final int CARD_H = 38;
    /** Height of the title band of do__17 (aB puts its list 25 + ej.class_ + 1 below the top). */
    private static final int TITLE_BAND = 25;
    /** Half height of the selector arrows. */
    private static final int ARROW = 5;
    /** Ticks an arrow of eF stays pressed after a step. */
    private static final int HOLD = 3;

    /** fh.for_ of a group header and of a filler cell in fI's room list. */
    private static final int HEADER = -1;
    private static final int FILLER = -2;

    /** Ranks in the order of fz.table values: 3 is the lowest card, 2 the highest. */
    private static final String[] RANKS = {"3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2"};

    /** The login screen last laid out (do__14); new__2 forgets it once the game is entered. */
    private fG model;
    /** Animation phase added to the frame counter; do__18 sets it. */
    private int phase;

    public DefaultRenderer() {
    }

    // ------------------------------------------------------------------ state, no drawing

    /** No caller; there is nothing to switch. */
    public void do__2() {
    }

    /**
     * Input of the avatar screen eF, which hands its key handling to the renderer: up and down
     * pick the row, left and right step the row's value (and press the matching arrow for a few
     * ticks), a tap on an arrow of a row does the same, a tap on a row picks it. The rows are the
     * ones int_ draws in t's window.
     */
    public void for__2() {
        eF screen = eF.do__14();
        // Keys are read first. A tap is looked at only while bu.byte__2 is set. Left presses the
        // left arrow through for__2 and right presses the right arrow through do__9, each for HOLD
        // ticks.
        if (bu.do__24(2)) {
            screen.if__7(screen.if__2 - 1);
        } else if (bu.do__24(8)) {
            screen.if__7(screen.if__2 + 1);
        } else if (bu.do__24(4)) {
            screen.int__2(-1);
            screen.for__2 = HOLD;
        } else if (bu.do__24(6)) {
            screen.int__2(1);
            screen.do__9 = HOLD;
        }
        if (!bu.byte__2) {
            return;
        }
        t window = t.do__12();
        int rowHeight = ej.catch_;
        // int_ draws the rows translated to the window's corner, so window.if__2 is added here to
        // test the same places on screen.
        for (int row = 0; row < 2; ++row) {
            int y = window.if__2 + selectorRowY(row);
            if (!bu.if__12(window.new_, y, window.int__2, rowHeight)) {
                continue;
            }
            screen.if__7(row);
            // A tap in the left third steps down, one in the right third steps up, and one in the
            // middle only picks the row. A width of 180 gives thirds of 60.
            int third = window.int__2 / 3;
            if (bu.if_ < window.new_ + third) {
                screen.int__2(-1);
                screen.for__2 = HOLD;
            } else if (bu.if_ > window.new_ + window.int__2 - third) {
                screen.int__2(1);
                screen.do__9 = HOLD;
            }
            // The tap is consumed, so later readers of bu.byte__2 this tick see no touch.
            bu.byte__2 = false;
            return;
        }
    }

    /** Run once when the splash starts: the animations start from phase 0. */
    public void case_() {
        this.phase = 0;
    }

    public void do__14(fG model) {
        this.model = model;
    }

    /** Restarts the animation phase (the room list calls it when it opens). */
    public void byte_() {
        // With phase set to -bu.do__5, the sum bu.do__5 + phase that do__22 blinks on is 0 right
        // after this call, so the blink cycle starts over.
        this.phase = -bu.do__5;
    }

    /** No caller; nothing to do. */
    public void if__2() {
    }

    /** Called before a map area or the main menu is entered: the animations start over. */
    public void int__2() {
        this.phase = -bu.do__5;
    }

    /** Called when the login steps are over and the game screen takes over: the login screen is forgotten. */
    public void new__2() {
        this.model = null;
    }

    public void do__18(int state) {
        this.phase = state;
    }

    /**
     * The soft key under the pointer: 0 left, 1 centre, 2 right (thirds of the bar), or -1 when
     * the pointer is not on the soft key bar.
     */
    public int do__12() {
        // The width check keeps the division below from dividing by zero.
        if (bu.goto__2 <= 0 || bu.char__2 < barTop() || bu.char__2 >= bu.case_) {
            return -1;
        }
        // The bar splits into thirds: width 240 and pointer x 170 give 510 / 240 = 2, the right
        // key. A pointer left of 0 can give -1, which is clamped to the left key.
        int slot = bu.if_ * 3 / bu.goto__2;
        if (slot < 0) {
            return 0;
        }
        return slot > 2 ? 2 : slot;
    }

    /** No caller; nothing to do. */
    public void try_() {
    }

    /** No caller; nothing to do. */
    public void char_() {
    }

    // ------------------------------------------------------------------ soft keys

    /**
     * Soft key input of the touch layouts (screens call it instead of dB.for__3 while
     * bu.else__2 is set): a tap on a third of the bar, or the left, fire and right keys, run the
     * matching entry on the screen that has the input, the same way dB.for__3 does.
     */
    public void do__9(fH left, fH center, fH right) {
        dB target = inputTarget();
        if (target == null) {
            return;
        }
        // The pointer flags are cleared before do__8 runs, so the tap is used once. A tap on an
        // empty slot falls through to the keys below.
        if (bu.byte__2 && bu.do__20(0, barTop(), bu.goto__2, bu.try_)) {
            fH item = pick(do__12(), left, center, right);
            if (item != null) {
                bu.for__3 = false;
                bu.byte__2 = false;
                bu.if__5();
                target.do__8(item);
                return;
            }
        }
        // Fire with no centre entry runs the left entry only when the target is bu.do__7.
        // Otherwise it does nothing.
        if (bu.do__24(5)) {
            if (center != null) {
                bu.if__5();
                target.do__8(center);
            } else if (target == bu.do__7) {
                target.do__8(left);
            }
        } else if (bu.do__24(12)) {
            target.do__8(left);
        } else if (bu.case__3) {
            // While case__3 is set, key 13 also fires from the held-key array. Its flag is cleared
            // so it fires once per press.
            if (bu.do__24(13) || bu.do__14[13]) {
                bu.do__14[13] = false;
                target.do__8(right);
            }
        } else if (bu.do__24(13)) {
            target.do__8(right);
        }
    }

    /** The classic soft key bar: a dark band with the three labels at bu.do__25's places. */
    public void do__15(Graphics g, fH left, fH center, fH right) {
        int top = barTop();
        g.setColor(BAR_BOTTOM);
        g.fillRect(0, top, bu.goto__2, bu.try_);
        g.setColor(DARK_BORDER);
        g.drawLine(0, top, bu.goto__2, top);
        Font font = font(Font.STYLE_BOLD, true);
        g.setFont(font);
        int y = top + (bu.try_ - font.getHeight()) / 2;
        fH[] items = {left, center, right};
        for (int i = 0; i < 3; ++i) {
            if (items[i] == null || items[i].do__2 == null) {
                continue;
            }
            // The default places are the left edge + 2, the middle, and the right edge - 2. A
            // width of 240 gives 2, 120 and 238.
            int x = 2 + i * (bu.goto__2 - 4) / 2;
            int align = i == 0 ? Graphics.LEFT : (i == 1 ? Graphics.HCENTER : Graphics.RIGHT);
            if (bu.do__25 != null && i < bu.do__25.length && bu.do__25[i] != null) {
                x = bu.do__25[i].if_;
                align = anchorOf(bu.do__25[i].do__2);
            }
            label(g, items[i].do__2, x, y, align | Graphics.TOP, TEXT);
        }
    }

    /** Background of the touch soft key bar; if__6 puts the buttons on it. */
    public void do__4(Graphics g) {
        int top = barTop();
        int half = bu.try_ / 2;
        g.setColor(BAR_TOP);
        g.fillRect(0, top, bu.goto__2, half);
        g.setColor(BAR_BOTTOM);
        g.fillRect(0, top + half, bu.goto__2, bu.try_ - half);
        g.setColor(DARK_BORDER);
        g.drawLine(0, top, bu.goto__2, top);
    }

    /** The touch soft keys: one rounded button per entry in its third of the bar, pressed while touched. */
    public void if__6(Graphics g, fH left, fH center, fH right) {
        int top = barTop();
        int margin = 2 * dB.this_;
        int slotWidth = bu.goto__2 / 3;
        // The pressed look follows the pointer only while it is held (bu.try__2).
        int pressed = bu.try__2 ? do__12() : -1;
        Font font = font(Font.STYLE_BOLD, true);
        g.setFont(font);
        fH[] items = {left, center, right};
        for (int i = 0; i < 3; ++i) {
            if (items[i] == null || items[i].do__2 == null) {
                continue;
            }
            int x = i * slotWidth + margin;
            int w = slotWidth - 2 * margin;
            int h = bu.try_ - 2 * margin;
            int arc = 8 * dB.this_;
            g.setColor(i == pressed ? HIGHLIGHT : DARK_FILL);
            g.fillRoundRect(x, top + margin, w, h, arc, arc);
            g.setColor(i == pressed ? HIGHLIGHT_BORDER : DARK_BORDER);
            // Graphics outlines cover one pixel more than the size given. So w - 1 and h - 1 keep
            // the frame on the fill's edge, here and in the other outlines with -1.
            g.drawRoundRect(x, top + margin, w - 1, h - 1, arc, arc);
            label(g, items[i].do__2, x + w / 2, top + (bu.try_ - font.getHeight()) / 2,
                    Graphics.HCENTER | Graphics.TOP, TEXT);
        }
    }

    /** Drawn over every screen: the soft key slot under a held pointer lights up. */
    public void for__4(Graphics g) {
        if (!bu.try__2) {
            return;
        }
        int slot = do__12();
        if (slot < 0) {
            return;
        }
        int slotWidth = bu.goto__2 / 3;
        g.setColor(HIGHLIGHT);
        g.drawRect(slot * slotWidth, barTop(), slotWidth - 1, bu.try_ - 1);
        g.drawRect(slot * slotWidth + 1, barTop() + 1, slotWidth - 3, bu.try_ - 3);
    }

    // ------------------------------------------------------------------ backgrounds and panels

    /** The screen background: a vertical gradient over the whole canvas. */
    public void if__5(Graphics g) {
        int bands = 16;
        int height = bu.case_;
        for (int i = 0; i < bands; ++i) {
            // Each band runs from its own edge to the next one's, so the bands meet without gaps
            // when the height is not a multiple of 16. A height of 300 gives bands 18 or 19 high.
            int y = height * i / bands;
            int next = height * (i + 1) / bands;
            // Dividing by bands - 1 makes the first band exactly BG_TOP and the last exactly
            // BG_BOTTOM.
            g.setColor(blend(BG_TOP, BG_BOTTOM, i, bands - 1));
            g.fillRect(0, y, bu.goto__2, next - y);
        }
    }

    /** The main menu logo (the splash image I.do__9), centred on x, y. */
    public void do__8(Graphics g, int x, int y) {
        if (I.do__9 != null) {
            g.drawImage(I.do__9, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /** Classic panel: light fill with a dark frame and a lighter inner frame (black text reads on it). */
    public void for__5(Graphics g, int x, int y, int w, int h) {
        g.setColor(PANEL_FILL);
        g.fillRect(x, y, w, h);
        g.setColor(PANEL_BORDER);
        g.drawRect(x, y, w - 1, h - 1);
        g.setColor(PANEL_INNER);
        g.drawRect(x + 1, y + 1, w - 3, h - 3);
    }

    /** Panel of the touch layouts: a dark rounded panel with a light frame. */
    public void new_(Graphics g, int x, int y, int w, int h) {
        int arc = 12 * dB.this_;
        g.setColor(DARK_FILL);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(DARK_BORDER);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
    }

    /** Dialog panel (the bet grid of ce): rounded light panel with a double frame. */
    public void if__4(Graphics g, int x, int y, int w, int h) {
        int arc = 10 * dB.this_;
        g.setColor(PANEL_FILL);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(PANEL_BORDER);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        g.setColor(PANEL_INNER);
        g.drawRoundRect(x + 2, y + 2, w - 5, h - 5, arc, arc);
    }

    /**
     * A box in the given colours: style 0 is a flat rectangle, any other style a rounded panel
     * with a second frame inside.
     */
    public void do__21(Graphics g, int x, int y, int w, int h, int color, int fillColor, int style) {
        if (style == 0) {
            g.setColor(fillColor);
            g.fillRect(x, y, w, h);
            g.setColor(color);
            g.drawRect(x, y, w - 1, h - 1);
            return;
        }
        int arc = 10 * dB.this_;
        g.setColor(fillColor);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(color);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        g.drawRoundRect(x + 2, y + 2, w - 5, h - 5, arc, arc);
    }

    /** A box or cell: style 0 plain, any other style (4 in fB) selected. */
    public void if_(Graphics g, int x, int y, int w, int h, int style) {
        boolean selected = style != 0;
        int arc = 6 * dB.this_;
        g.setColor(selected ? HIGHLIGHT : PANEL_FILL);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(selected ? HIGHLIGHT_BORDER : PANEL_BORDER);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        if (selected) {
            g.drawRoundRect(x + 1, y + 1, w - 3, h - 3, arc, arc);
        }
    }

    /** Highlight bar of the selected list row. */
    public void do__10(Graphics g, int x, int y, int w, int h) {
        int arc = 6 * dB.this_;
        g.setColor(HIGHLIGHT);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(HIGHLIGHT_BORDER);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
    }

    /** Highlight of the selected row of a classic menu (am): from the left edge, y, w by h. */
    public void if__3(Graphics g, int y, int w, int h) {
        g.setColor(HIGHLIGHT);
        g.fillRect(0, y, w, h);
        g.setColor(HIGHLIGHT_BORDER);
        g.drawRect(0, y, w - 1, h - 1);
    }

    /** Menu text in the colour the caller set; anchor is a fV alignment (0 left, 1 right, 2 centred). */
    public void do__20(Graphics g, String text, int x, int y, int anchor) {
        if (text == null) {
            return;
        }
        g.setFont(font(Font.STYLE_PLAIN, false));
        g.drawString(text, x, y, anchorOf(anchor) | Graphics.TOP);
    }

    /** Frame of an input box (eU); pressed (focused) boxes get a thicker bright frame. */
    public void do__7(Graphics g, int x, int y, int w, int h, eU box, boolean pressed) {
        int arc = 6 * dB.this_;
        g.setColor(FIELD_FILL);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(pressed ? FOCUS : PANEL_BORDER);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        if (pressed) {
            g.drawRoundRect(x + 1, y + 1, w - 3, h - 3, arc, arc);
        }
    }

    /**
     * Header of the touch shop screen (aB): the title in a dark band at the top, under it a band
     * with one amount at the left and one at the right.
     */
    public void do__17(Graphics g, String title, String left, String right) {
        int width = bu.goto__2;
        g.setColor(DARK_FILL);
        g.fillRect(0, 0, width, TITLE_BAND);
        g.setColor(BAR_BOTTOM);
        g.fillRect(0, TITLE_BAND, width, ej.class_);
        g.setColor(DARK_BORDER);
        g.drawLine(0, TITLE_BAND + ej.class_ - 1, width, TITLE_BAND + ej.class_ - 1);
        Font bold = font(Font.STYLE_BOLD, false);
        g.setFont(bold);
        label(g, title, width / 2, (TITLE_BAND - bold.getHeight()) / 2, Graphics.HCENTER | Graphics.TOP, TEXT);
        Font small = font(Font.STYLE_PLAIN, true);
        g.setFont(small);
        int y = TITLE_BAND + (ej.class_ - small.getHeight()) / 2;
        int pad = 4 * dB.this_;
        label(g, left, pad, y, Graphics.LEFT | Graphics.TOP, HIGHLIGHT);
        label(g, right, width - pad, y, Graphics.RIGHT | Graphics.TOP, HIGHLIGHT);
    }

    // ------------------------------------------------------------------ the tab window of t

    /**
     * The window of t: a row of tabs above a framed body. x, y is the top left corner, height and
     * width its size (tabs included). The tabs from first on, at most visible of count, start 3
     * pixels in; each is cell wide and barHeight high except the selected one, which is labelWidth
     * wide, shows label and merges into the body (t.do__13 hit-tests the same places). A tab with a
     * non-zero value blinks, stamps[i] being its blink phase.
     */
    public void do__22(Graphics g, int x, int y, int height, int width, int selected, int first, int cell,
            int labelWidth, int barHeight, int count, int visible, int[] stamps, int[] values, String label) {
        int bodyY = y + barHeight;
        int bodyH = height - barHeight;
        for__5(g, x, bodyY, width, bodyH);

        int end = count;
        // A visible of 0 or less puts no limit on the tabs drawn.
        if (visible > 0 && end > first + visible) {
            end = first + visible;
        }
        int tabY = y + 3;
        int tabH = barHeight - 3;
        int arc = 6 * dB.this_;
        // clipRect only narrows the clip, so the caller's clip is saved here and put back after
        // each narrowed step.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        // the other tabs sit behind the body, so they are cut at its top edge
        g.clipRect(x, y, width, barHeight);
        for (int i = first; i < end; ++i) {
            if (i == selected) {
                continue;
            }
            // Tabs after the selected one move right by labelWidth - cell, the extra width of the
            // selected tab. With cell 20, labelWidth 50, first 0 and selected 1, tab 2 sits at x +
            // 73.
            int tabX = x + 3 + (i - first) * cell + (i > selected ? labelWidth - cell : 0);
            g.setColor(PANEL_INNER);
            // The tab is drawn arc pixels taller than the band, and the clip cuts that part off,
            // so only the top corners show rounded.
            g.fillRoundRect(tabX, tabY + 2, cell - 1, tabH - 2 + arc, arc, arc);
            g.setColor(PANEL_BORDER);
            g.drawRoundRect(tabX, tabY + 2, cell - 2, tabH - 2 + arc, arc, arc);
            boolean alert = values != null && i < values.length && values[i] != 0;
            int stamp = stamps != null && i < stamps.length ? stamps[i] : 0;
            // The dot is a quarter of the cell, and at least 2 pixels.
            int dot = cell / 4 > 1 ? cell / 4 : 2;
            // A lit phase lasts 4 ticks and a dark one 4 more. Each tab's stamp shifts its own
            // cycle, and the lit dot is 2 pixels larger.
            if (alert && ((bu.do__5 + this.phase + stamp) / 4) % 2 == 0) {
                g.setColor(ALERT);
                dot += 2;
            }
            g.fillArc(tabX + (cell - dot) / 2, tabY + 2 + (tabH - 2 - dot) / 2, dot, dot, 0, 360);
        }
        g.setClip(clipX, clipY, clipW, clipH);
        // the selected tab opens into the body: its frame runs into the body's frame, whose top
        // lines are cleared under the tab
        if (selected >= first && selected < end) {
            int tabX = x + 3 + (selected - first) * cell;
            // The clip is two rows taller than the tab band, so the selected tab reaches over the
            // body's top frame lines.
            g.clipRect(x, y, width, barHeight + 2);
            g.setColor(PANEL_FILL);
            g.fillRoundRect(tabX, tabY, labelWidth, tabH + arc, arc, arc);
            g.setColor(PANEL_BORDER);
            g.drawRoundRect(tabX, tabY, labelWidth - 1, tabH + arc, arc, arc);
            g.setColor(PANEL_FILL);
            // This clears the body's frame under the tab, so tab and body read as one shape.
            g.fillRect(tabX + 1, bodyY, labelWidth - 2, 2);
            g.setClip(clipX, clipY, clipW, clipH);
            if (label != null) {
                Font font = font(Font.STYLE_PLAIN, false);
                g.setFont(font);
                // The label is clipped to the tab's inside, so a long label is cut at its edges.
                g.clipRect(tabX + 1, tabY, labelWidth - 2, tabH);
                label(g, label, tabX + labelWidth / 2, tabY + (tabH - font.getHeight()) / 2,
                        Graphics.HCENTER | Graphics.TOP, TEXT);
                g.setClip(clipX, clipY, clipW, clipH);
            }
        }
        // more tabs than fit: small arrows at the ends of the tab row
        int arrowY = y + barHeight / 2;
        g.setColor(PANEL_BORDER);
        // The left arrow shows that tabs before first are hidden. The right one shows tabs from
        // end on.
        if (first > 0) {
            arrow(g, x + 1, arrowY, 3, 2);
        }
        if (end < count) {
            arrow(g, x + width - 1, arrowY, 3, 3);
        }
    }

    // ------------------------------------------------------------------ selectors

    /**
     * The arrows either side of a chooser (ListPanel): the left arrow's point at x, the right
     * arrow's base at x + w, both centred on y; a non-zero leftPressed or rightPressed draws that
     * arrow pressed.
     */
    public void do__19(Graphics g, int x, int y, int w, int leftPressed, int rightPressed) {
        int size = ARROW * dB.this_;
        g.setColor(leftPressed != 0 ? HIGHLIGHT : TEXT);
        arrow(g, x, y, size, 2);
        g.setColor(rightPressed != 0 ? HIGHLIGHT : TEXT);
        arrow(g, x + w + size, y, size, 3);
    }

    /**
     * The option rows of the avatar screen eF, drawn in t's window (the caller translated to its
     * corner): row 0 chooses between the two kinds (mode 1 or 2, shown as two dots), row 1 steps
     * through the outfits. The current row is highlighted and its arrows show leftHold and
     * rightHold presses.
     */
    public void int_(Graphics g, int row, int mode, int leftHold, int rightHold) {
        t window = t.do__12();
        int width = window.int__2;
        int rowHeight = ej.catch_;
        int pad = dB.void_ + 2;
        int size = ARROW * dB.this_;
        for (int i = 0; i < 2; ++i) {
            int y = selectorRowY(i);
            int mid = y + rowHeight / 2;
            if (i == row) {
                do__10(g, pad, y, width - 2 * pad, rowHeight);
            }
            g.setColor(i == row && leftHold > 0 ? FOCUS : PANEL_BORDER);
            arrow(g, pad + 2, mid, size, 2);
            g.setColor(i == row && rightHold > 0 ? FOCUS : PANEL_BORDER);
            arrow(g, width - pad - 2, mid, size, 3);
            if (i == 0) {
                int dot = 4 * dB.this_ + 2;
                for (int k = 1; k <= 2; ++k) {
                    // The two dots sit either side of the centre with a 4 pixel gap. The first
                    // ends 2 pixels left of width / 2 and the second starts 2 pixels right of it.
                    int dx = width / 2 + (k == 1 ? -dot - 2 : 2);
                    g.setColor(PANEL_BORDER);
                    if (k == mode) {
                        g.fillArc(dx, mid - dot / 2, dot, dot, 0, 360);
                    } else {
                        g.drawArc(dx, mid - dot / 2, dot - 1, dot - 1, 0, 360);
                    }
                }
            } else {
                g.setColor(PANEL_BORDER);
                g.drawLine(width / 2 - 3 * size, mid, width / 2 + 3 * size, mid);
            }
        }
    }

    /** Top of option row i of int_ inside t's window: below the tabs and a small gap. */
    private static int selectorRowY(int i) {
        // Rows are ej.catch_ high with 2 pixels between them. for__2's tap test uses this too, so
        // drawing and touch stay aligned.
        return t.do__7 + dB.void_ + 2 + i * (ej.catch_ + 2);
    }

    // ------------------------------------------------------------------ the amount box of fk

    /**
     * The amount box of the shop grid (fk, drawn translated to the grid's corner): under the
     * selected cell of a grid with columns columns of cell pixels, a box width by height kept on
     * screen, with the price caption at the top and under it the decrease and increase buttons
     * (pressed while downPressed/upPressed count) around the amount, where fk.for__3 tests its
     * touch areas.
     */
    public void do__11(Graphics g, int selected, int columns, int cell, int width, int height, int tab, int amount,
            String caption, int upHold, int downHold) {
        if (columns <= 0) {
            return;
        }
        // The box hangs below the selected cell. Selected 5 with 4 columns and cell 40 gives x =
        // 40, y = 80.
        int x = selected % columns * cell;
        int y = (selected / columns + 1) * cell;
        // the same bounds fk.for__3 uses for its touch areas; the grid's left edge is the view's
        int marginX = bu.do__11 != null ? bu.do__11.new_ : 0;
        if (x + cell / 2 - width / 2 + marginX + 5 < 0) {
            x = -cell / 2 + width / 2 - marginX - 5;
        } else if (x + cell / 2 - width / 2 + width > bu.goto__2) {
            x = bu.goto__2 - width - cell / 2 + width / 2;
        }
        int centre = x + cell / 2;
        int boxX = centre - width / 2;
        // Style 1 gives do__21's rounded panel with a double frame.
        do__21(g, boxX, y, width, height, PANEL_BORDER, PANEL_FILL, 1);

        Font small = font(Font.STYLE_BOLD, true);
        g.setFont(small);
        if (caption != null) {
            label(g, caption, centre, y + dB.void_ + 2, Graphics.HCENTER | Graphics.TOP, HIGHLIGHT);
        }

        int lineHeight = (height - 2 * dB.void_) / 4;
        int bodyY = y + dB.void_ + 8;
        int buttonY = bodyY + lineHeight / 2 + lineHeight + dB.case_ / 2;
        // fk.for__3 tests taps against these places, so a change here needs the same change there.
        int rowTop = buttonY - 15 * dB.this_ - 5;
        int rowHeight = 30 * dB.this_;
        // The span doubles on touch layouts: 35 when bu.else__2 is 0, 70 when it is 1.
        int span = 35 * (bu.else__2 + 1);
        int touchWidth = 20 + 20 * dB.this_;
        // At scale 1 with span 35, the decrease button's left edge is centre - 17 - 2 - 10 - 10 =
        // centre - 39.
        int buttonX = centre - span / 2 - 2 - 10 - 10 * dB.this_;
        int side = 14 * dB.this_;
        int buttonTop = rowTop + (rowHeight - side) / 2;
        int mid = rowTop + rowHeight / 2;
        int arc = 6 * dB.this_;

        // decrease: at the left edge of its touch area; increase: at the right edge of its own
        int decX = buttonX;
        // At scale 1 with span 35, the increase button starts 35 + 40 - 14 = 61 pixels right of
        // the decrease one.
        int incX = buttonX + span + touchWidth - side;
        g.setColor(upHold > 0 ? HIGHLIGHT : DARK_FILL);
        g.fillRoundRect(decX, buttonTop, side, side, arc, arc);
        g.setColor(downHold > 0 ? HIGHLIGHT : DARK_FILL);
        g.fillRoundRect(incX, buttonTop, side, side, arc, arc);
        g.setColor(TEXT);
        arrow(g, decX + side / 4, mid, side / 3, 2);
        arrow(g, incX + side - side / 4, mid, side / 3, 3);

        Font text = font(Font.STYLE_BOLD, false);
        g.setFont(text);
        label(g, String.valueOf(amount), centre, mid - text.getHeight() / 2, Graphics.HCENTER | Graphics.TOP, TEXT);
    }

    // ------------------------------------------------------------------ grids

    /**
     * The room list of fI in bu.do__11's view: rooms as cells (cellSize high) coloured by their
     * state, group headers as bands across a row, fillers left empty; the focused room is framed.
     */
    public void do__23(Graphics g, Vector list, int cellSize, int focus) {
        cA view = bu.do__11;
        // Nothing is drawn without a list or a view, or with a zero cell size or item width. The
        // cellSize check also keeps firstRow's division from dividing by zero.
        if (list == null || view == null || cellSize <= 0 || view.itemWidth <= 0) {
            return;
        }
        int columns = view.columns();
        int cellWidth = view.itemWidth;
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        g.clipRect(view.new_, view.if_, view.try_, view.int_);
        int inset = 2 * dB.this_;
        int arc = 8 * dB.this_;
        Font font = font(Font.STYLE_BOLD, false);
        g.setFont(font);
        // Rows scrolled above the view are skipped: a scroll of 100 with cellSize 40 starts at row
        // 2.
        int firstRow = cA.for__2 / cellSize;
        for (int i = firstRow * columns; i < list.size(); ++i) {
            int y = view.if_ + i / columns * cellSize - cA.for__2;
            // Entries run in row order, so the first one starting below the view ends the loop.
            if (y >= view.if_ + view.int_) {
                break;
            }
            int x = view.new_ + i % columns * cellWidth;
            fh entry = (fh) list.elementAt(i);
            // Fillers keep their grid place but draw nothing.
            if (entry.for_ == FILLER) {
                continue;
            }
            if (entry.for_ == HEADER) {
                int bandY = y + cellSize / 2 - font.getHeight() / 2 - inset;
                g.setColor(BAR_BOTTOM);
                // A header band spans all columns, whatever column the header falls in.
                g.fillRect(view.new_, bandY, columns * cellWidth, font.getHeight() + 2 * inset);
                g.setColor(DARK_BORDER);
                g.drawLine(view.new_, bandY, view.new_ + columns * cellWidth, bandY);
                label(g, String.valueOf(entry.do__3), view.new_ + columns * cellWidth / 2, bandY + inset,
                        Graphics.HCENTER | Graphics.TOP, TEXT);
                continue;
            }
            boolean focused = i == focus;
            int w = cellWidth - 2 * inset;
            int h = cellSize - 2 * inset;
            g.setColor(focused ? HIGHLIGHT : PANEL_FILL);
            g.fillRoundRect(x + inset, y + inset, w, h, arc, arc);
            g.setColor(focused ? FOCUS : PANEL_BORDER);
            g.drawRoundRect(x + inset, y + inset, w - 1, h - 1, arc, arc);
            if (focused) {
                g.drawRoundRect(x + inset + 1, y + inset + 1, w - 3, h - 3, arc, arc);
            }
            int dot = 6 * dB.this_;
            // State 1 is open, 2 is busy, and anything else is closed.
            g.setColor(entry.if_ == 1 ? ROOM_OPEN : (entry.if_ == 2 ? ROOM_BUSY : ROOM_CLOSED));
            g.fillArc(x + inset + w - dot - 3 * dB.this_, y + inset + 3 * dB.this_, dot, dot, 0, 360);
            g.setColor(CARD_BLACK);
            g.drawString(String.valueOf(entry.for_), x + cellWidth / 2, y + (cellSize - font.getHeight()) / 2,
                    Graphics.HCENTER | Graphics.TOP);
        }
        g.setClip(clipX, clipY, clipW, clipH);
    }

    /**
     * The area picker of dV: columns x rows cells of size pixels centred on bu.int_, bu.void_
     * (inside the frame dV draws with for__5), numbered from 1; cells whose data value is positive
     * are tinted and the selected cell is framed unless hideSelection is set.
     */
    public void do__6(Graphics g, int size, int columns, int rows, boolean hideSelection, int selected, int[] data) {
        // The grid is centred: 5 columns of 20 pixels start 50 pixels left of bu.int_.
        int left = bu.int_ - size * columns / 2;
        int top = bu.void_ - size * rows / 2;
        Font font = font(Font.STYLE_PLAIN, true);
        g.setFont(font);
        // Numbers are left out when the font is taller than a cell.
        boolean numbers = font.getHeight() <= size;
        for (int i = 0; i < columns * rows; ++i) {
            int x = left + i % columns * size;
            int y = top + i / columns * size;
            // If data is shorter than the grid, the remaining cells stay untinted.
            boolean used = data != null && i < data.length && data[i] > 0;
            g.setColor(used ? ROOM_OPEN : PANEL_FILL);
            g.fillRect(x + 1, y + 1, size - 2, size - 2);
            g.setColor(PANEL_INNER);
            g.drawRect(x + 1, y + 1, size - 3, size - 3);
            if (numbers) {
                g.setColor(PANEL_BORDER);
                g.drawString(String.valueOf(i + 1), x + size / 2, y + (size - font.getHeight()) / 2,
                        Graphics.HCENTER | Graphics.TOP);
            }
            if (i == selected && !hideSelection) {
                g.setColor(FOCUS);
                g.drawRect(x, y, size - 1, size - 1);
                g.drawRect(x + 1, y + 1, size - 3, size - 3);
            }
        }
    }

    // ------------------------------------------------------------------ cards (fz)

    /** A card face up, centred on its x, y. */
    public void do__16(Graphics g, fz card) {
        drawCard(g, card, false);
    }

    /** A card face up in its selected look: bright double frame. */
    public void if__7(Graphics g, fz card) {
        drawCard(g, card, true);
    }

    /** A card, in the selected look when selected is set. */
    public void do__3(Graphics g, fz card, boolean selected) {
        drawCard(g, card, selected);
    }

    /** The focus frame around a card (drawn over it). */
    public void for_(Graphics g, fz card) {
        int w = CARD_W * dB.this_;
        int h = CARD_H * dB.this_;
        int arc = 6 * dB.this_;
        g.setColor(FOCUS);
        // A size of w + 3 covers w + 4 pixels, so the outer frame sits 2 pixels outside the card
        // on each side and the inner one 1 pixel.
        g.drawRoundRect(card.x - w / 2 - 2, card.y - h / 2 - 2, w + 3, h + 3, arc, arc);
        g.drawRoundRect(card.x - w / 2 - 1, card.y - h / 2 - 1, w + 1, h + 1, arc, arc);
    }

    /**
     * The face of a card: index / 4 (fz.row) is the rank, mapped through fz.table to RANKS, and
     * index % 4 (fz.column) the suit: spades, clubs, diamonds, hearts (fz.side 1 is red). Rank and
     * suit sit in the top left corner, which stays visible when cards overlap, and a large suit in
     * the middle.
     */
    private static void drawCard(Graphics g, fz card, boolean selected) {
        int s = dB.this_;
        int w = CARD_W * s;
        int h = CARD_H * s;
        int x = card.x - w / 2;
        int y = card.y - h / 2;
        int arc = 6 * s;
        g.setColor(CARD_FACE);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(selected ? FOCUS : CARD_EDGE);
        g.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        if (selected) {
            g.drawRoundRect(x + 1, y + 1, w - 3, h - 3, arc, arc);
        }
        int rank = card.row;
        // fz.table maps the row to a place in RANKS when it holds one. A rank outside RANKS shows
        // "?".
        if (card.table != null && rank >= 0 && rank < card.table.length) {
            rank = card.table[rank];
        }
        String name = rank >= 0 && rank < RANKS.length ? RANKS[rank] : "?";
        int color = card.side == 1 ? CARD_RED : CARD_BLACK;
        // A scale above 1 takes the medium font, and scale 1 the small one.
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, s > 1 ? Font.SIZE_MEDIUM : Font.SIZE_SMALL);
        g.setFont(font);
        g.setColor(color);
        g.drawString(name, x + 2 * s, y + s, Graphics.LEFT | Graphics.TOP);
        int small = 3 * s;
        // The small suit sits under the rank, in the corner that stays visible when cards overlap.
        // The large one sits right of and below the middle.
        suit(g, card.column, x + 2 * s + small, y + s + font.getHeight() + small, small);
        suit(g, card.column, x + w / 2 + 2 * s, y + h / 2 + 4 * s, 6 * s);
    }

    /** Suit symbol around cx, cy with half size r, in the current colour. */
    private static void suit(Graphics g, int suit, int cx, int cy, int r) {
        int d = r;
        switch (suit) {
            case 0: // spade: a point up, two lobes and a stem
                g.fillTriangle(cx, cy - r, cx - r, cy + d / 4, cx + r, cy + d / 4);
                g.fillArc(cx - r, cy - d / 4, r, r, 0, 360);
                g.fillArc(cx, cy - d / 4, r, r, 0, 360);
                g.fillTriangle(cx, cy, cx - r / 2, cy + r, cx + r / 2, cy + r);
                break;
            case 1: // club: three leaves and a stem
                g.fillArc(cx - r / 2, cy - r, r, r, 0, 360);
                g.fillArc(cx - r, cy - r / 3, r, r, 0, 360);
                g.fillArc(cx, cy - r / 3, r, r, 0, 360);
                g.fillTriangle(cx, cy, cx - r / 2, cy + r, cx + r / 2, cy + r);
                break;
            case 2: // diamond
                g.fillTriangle(cx, cy - r, cx - r * 3 / 4, cy, cx + r * 3 / 4, cy);
                g.fillTriangle(cx, cy + r, cx - r * 3 / 4, cy, cx + r * 3 / 4, cy);
                break;
            default: // heart: two lobes and a point down
                g.fillArc(cx - r, cy - r, r + 1, r + 1, 0, 360);
                g.fillArc(cx, cy - r, r + 1, r + 1, 0, 360);
                g.fillTriangle(cx - r, cy - r / 2 + 1, cx + r + 1, cy - r / 2 + 1, cx, cy + r);
                break;
        }
    }

    // ------------------------------------------------------------------ small marks (no callers)

    /** A round marker of the given size centred on x, y; glowing adds a bright ring. */
    public void do__5(Graphics g, int x, int y, int size, boolean glowing) {
        if (glowing) {
            g.setColor(HIGHLIGHT);
            g.fillArc(x - size / 2 - 2, y - size / 2 - 2, size + 4, size + 4, 0, 360);
        }
        g.setColor(ALERT);
        g.fillArc(x - size / 2, y - size / 2, size, size, 0, 360);
    }

    /** A separator line of length len from x, y to the right, with a light line under it. */
    public void do__13(Graphics g, int x, int y, int len) {
        g.setColor(PANEL_BORDER);
        g.drawLine(x, y, x + len - 1, y);
        g.setColor(PANEL_INNER);
        g.drawLine(x, y + 1, x + len - 1, y + 1);
    }

    /** An arrow mark with its point at x, y: type 0 up, 1 down, 2 left, 3 right. */
    public void for__3(Graphics g, int x, int y, int type) {
        g.setColor(TEXT);
        arrow(g, x, y, ARROW * dB.this_, type);
    }

    // ------------------------------------------------------------------ helpers

    /** Top of the soft key bar. */
    private static int barTop() {
        return bu.case_ - bu.try_;
    }

    /** The receiver of the input this tick, chosen as bu chooses it (box, menu, overlay, chat, screen). */
    private static dB inputTarget() {
        // The first match wins, so an earlier receiver that is open takes the input from all later
        // ones.
        if (bu.do__13 != null) {
            return bu.do__13;
        }
        if (bu.do__7 != null) {
            return bu.do__7;
        }
        if (bu.do__22 != null) {
            return bu.do__22;
        }
        if (cM.do__4) {
            return cM.do__13();
        }
        return bu.do__18;
    }

    private static fH pick(int slot, fH left, fH center, fH right) {
        switch (slot) {
            case 0:
                return left;
            case 1:
                return center;
            case 2:
                return right;
            default:
                return null;
        }
    }

    /** Graphics anchor of a fV alignment: 1 right, 2 centred, anything else left. */
    private static int anchorOf(int align) {
        if (align == 1) {
            return Graphics.RIGHT;
        }
        if (align == 2) {
            return Graphics.HCENTER;
        }
        return Graphics.LEFT;
    }

    /** Platform font matching bu's sizes: normal text or small text for the touch size class. */
    private static Font font(int style, boolean small) {
        int size;
        // An else__2 of 0 uses small and medium. Any other value takes each size one step up.
        if (bu.else__2 == 0) {
            size = small ? Font.SIZE_SMALL : Font.SIZE_MEDIUM;
        } else {
            size = small ? Font.SIZE_MEDIUM : Font.SIZE_LARGE;
        }
        return Font.getFont(Font.FACE_SYSTEM, style, size);
    }

    /** Text in color over a one-pixel dark shadow, with the font already set. */
    private static void label(Graphics g, String text, int x, int y, int anchor, int color) {
        if (text == null || text.length() == 0) {
            return;
        }
        g.setColor(SHADOW);
        // The shadow goes first, so the text is drawn over it.
        g.drawString(text, x + 1, y + 1, anchor);
        g.setColor(color);
        g.drawString(text, x, y, anchor);
    }

    /**
     * A filled triangle arrow with its point at x, y and half height size: direction 0 up, 1 down,
     * 2 left, 3 right; the current colour is used.
     */
    private static void arrow(Graphics g, int x, int y, int size, int direction) {
        switch (direction) {
            case 0:
                g.fillTriangle(x, y, x - size, y + size, x + size, y + size);
                break;
            case 1:
                g.fillTriangle(x, y, x - size, y - size, x + size, y - size);
                break;
            case 2:
                g.fillTriangle(x, y, x + size, y - size, x + size, y + size);
                break;
            default:
                g.fillTriangle(x, y, x - size, y - size, x - size, y + size);
                break;
        }
    }

    /** Colour step i of steps between from and to. */
    private static int blend(int from, int to, int i, int steps) {
        // Zero or fewer steps return from unchanged instead of dividing by zero.
        if (steps <= 0) {
            return from;
        }
        // Each channel is mixed on its own, and integer division truncates toward zero. Red from
        // 0x4f (79) to 0x24 (36) at step 7 of 15 is 79 + (-43 * 7) / 15 = 79 - 20 = 59.
        int r = ((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * i / steps;
        int gr = ((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * i / steps;
        int b = (from & 0xff) + ((to & 0xff) - (from & 0xff)) * i / steps;
        return (r << 16) | (gr << 8) | b;
    }
}
