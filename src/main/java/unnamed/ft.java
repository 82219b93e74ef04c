package unnamed;

/**
 * One piece of text with what is needed to show it:
 * - a line of a text view (y): position int_/if_, text do__5 and alignment do__4 (0 left,
 *   1 right, 2 centre, also used as the font anchor);
 * - a label measured once (fk tooltips, info rows): text do__5 and its pixel width try__2; when
 *   the label is wider than its space, do__2(width) scrolls it and new__2 is the current
 *   leftward offset (negative while it pauses at the start);
 * - an entry of an item list (gk lists): name do__5, item id do__4, category char_ (0 or 1
 *   picks the menu it goes to) and sprite id new__2.
 */
public class ft {
    /** Pixels the ticker waits at the start and at the end of the text. */
    private static final int PAUSE = 20;

    /** x of a text line. */
    public int int_;
    /** y of a text line. */
    public int if_;
    /** The text. */
    public String do__5;
    /** Alignment of a text line, or the item id of a list entry. */
    public int do__4;
    /** Category of a list entry. */
    public int char_;
    /** Scroll offset of a label (see do__2), or the sprite id of a list entry. */
    public int new__2;
    /** Width of the text in pixels. */
    public int try__2;
    /** Ticks spent at the end of the text before the ticker starts over. */
    private int endWait;

    /** A label whose text is width pixels wide; its ticker starts with the pause. */
    public ft(String text, int width) {
        this.do__5 = text;
        this.try__2 = width;
        // Starting at -PAUSE holds the text still for PAUSE ticks before it starts to move.
        this.new__2 = -PAUSE;
    }

    /** A text line at (x, y), left aligned. */
    public ft(int x, int y, String text) {
        this.int_ = x;
        this.if_ = y;
        this.do__5 = text;
    }

    /**
     * Advances the ticker of a label shown in visibleWidth pixels by one pixel. new__2 counts
     * up from -PAUSE (negative values leave the text where it is), stops where the end of the
     * text meets the right edge, waits there PAUSE ticks and starts over.
     */
    public void do__2(int visibleWidth) {
        // Example: a text 120 wide in 100 pixels gives overflow 20, so new__2 climbs from -20 to
        // 20 over 40 ticks, holds 20 for 20 ticks, then restarts at -20.
        int overflow = this.try__2 - visibleWidth;
        // A text that fits stays reset, so if the space later shrinks it still starts with the
        // full pause.
        if (overflow <= 0) {
            this.new__2 = -PAUSE;
            this.endWait = 0;
            return;
        }
        if (this.new__2 < overflow) {
            ++this.new__2;
            return;
        }
        // Clamps the offset when the visible width grew and new__2 is already past the new end.
        this.new__2 = overflow;
        if (++this.endWait >= PAUSE) {
            this.endWait = 0;
            this.new__2 = -PAUSE;
        }
    }
}
