package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-line text input box drawn inside screens (chat line cM, prompt ex, the forms of eh).
 * The owner places it with long_/char_ (x, y of the top-left corner) and new__2/try_ (width,
 * height; try_ starts at one text line plus padding), passes the raw key codes to do__4,
 * calls for__4 once per frame and do__3 to paint it.
 *
 * Keys: on the phone keypad the digit keys type letters by multi-tap (pressing the same key
 * again within a second replaces the last letter by the next one of that key), '*' types
 * punctuation the same way, '#' switches between the input modes lower case, upper case and
 * digits (if__5 sets the mode; a password box shows its text as stars), and the clear key (-8)
 * or a backspace (8) deletes the last character. Any other printable character code (full
 * keyboards, on-screen keyboards) is typed as it is. The soft key from do__13 deletes too.
 */
public class eU {
    /**
     * Whether boxes take keys at all. dB clears it while its on-screen settings overlay is
     * open and restores it when the overlay closes.
     */
    public static boolean if__5 = true;
    /** Set when a box took the key given to do__4; bu keeps such keys from the screen. */
    public static boolean keyTaken;

    /** The kind of box (if__5) of a password: letters, shown as stars. */
    public static final int PASSWORD = 3;
    /** Input mode: lower-case letters. */
    private static final int MODE_LOWER = 0;
    /** Input mode: upper-case letters. */
    private static final int MODE_UPPER = 1;
    /** Input mode: digits only. */
    private static final int MODE_DIGITS = 2;
    /** Multi-tap letters of the keys 0 to 9. */
    private static final String[] KEY_LETTERS = {
        " 0", ".,?!'\"-1", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8", "wxyz9"
    };
    /** Multi-tap characters of the '*' key. */
    private static final String STAR_LETTERS = "*+-/@_:;()#";
    /** Milliseconds within which a second press of the same key changes the last letter. */
    private static final long MULTI_TAP_DELAY = 1000L;
    /** Inner gap between the frame and the text. */
    private static final int PAD = 4;
    /** Longest text the box accepts. */
    private static final int MAX_LENGTH = 200;

    /** x of the box. */
    public int long_;
    /** y of the box. */
    public int char_;
    /** Width of the box. */
    public int new__2;
    /** Height of the box. */
    public int try_;
    /** Whether the box is drawn pressed (highlighted) while it has the focus. */
    public boolean do__11 = true;

    private StringBuffer text = new StringBuffer();
    private boolean focused;
    private int mode = MODE_LOWER;
    /** Password box: the text is drawn as stars. */
    private boolean password;
    /** Key of the letter still open to multi-tap changes, or 0. */
    private int tapKey;
    /** Position of the open letter in its key's list. */
    private int tapIndex;
    /** When the open letter was typed. */
    private long tapTime;
    /** Frame counter for the caret blink. */
    private int blink;
    /** The delete soft key, made on first request. */
    private fH deleteCommand;

    public eU() {
        // A positive dB.case_ gives the line height, else 16 is used. With 16 the box is 16 + 2 *
        // 4 = 24 high.
        int line = dB.case_ > 0 ? dB.case_ : 16;
        this.try_ = line + 2 * PAD;
    }

    /**
     * True when the delete key has something to do for box: it exists, has the focus and
     * holds text.
     */
    public static boolean do__6(eU box) {
        return box != null && box.focused && box.text.length() > 0;
    }

    /** The current text. */
    public String do__11() {
        return this.text.toString();
    }

    /** Replaces the text; the caret goes to its end. */
    public void do__14(String value) {
        // The same text again (cM's typing methods each tick) keeps the open multi-tap letter.
        if (!this.text.toString().equals(value)) {
            this.tapKey = 0;
        }
        // A null value becomes empty text. null never equals the current text, so it also closes
        // the open letter.
        this.text = new StringBuffer(value == null ? "" : value);
        // Longer text is cut to the first 200 characters, the same limit append keeps.
        if (this.text.length() > MAX_LENGTH) {
            this.text.setLength(MAX_LENGTH);
        }
    }

    /** Gives or takes the focus; the caret blink restarts. */
    public void do__5(boolean focus) {
        this.focused = focus;
        this.tapKey = 0;
        this.blink = 0;
    }

    /** Whether the box has the focus. */
    public boolean do__12() {
        return this.focused;
    }

    /**
     * The soft key that owners show while the box has the focus: "Xóa" (delete), which takes
     * away the last character (see aR). The same object is returned every time.
     */
    public fH do__13() {
        if (this.deleteCommand == null) {
            this.deleteCommand = new fH("X\u00f3a", new aR(this));
        }
        return this.deleteCommand;
    }

    /**
     * Starts editing afresh after the owner moved or resized the box: the open multi-tap
     * letter is closed and the caret shows at once.
     */
    public void do__7() {
        this.tapKey = 0;
        this.blink = 0;
    }

    /** Sets the kind of box: 1 or 2 a number (digits), PASSWORD a password (letters shown as stars), else text. */
    public void if__5(int inputMode) {
        // A password box stays in lower-case letter mode. Only 1 and 2 give digits.
        this.mode = inputMode == 1 || inputMode == 2 ? MODE_DIGITS : MODE_LOWER;
        this.password = inputMode == PASSWORD;
        this.tapKey = 0;
    }

    /** Deletes the last character. */
    public void if__3() {
        this.tapKey = 0;
        if (this.text.length() > 0) {
            this.text.setLength(this.text.length() - 1);
        }
        this.blink = 0;
    }

    /** One frame: the caret blinks and an open multi-tap letter closes after its delay. */
    public void for__4() {
        ++this.blink;
        // The open letter closes once more than a second has passed since its last tap, so the
        // next press of that key types a new letter.
        if (this.tapKey != 0 && System.currentTimeMillis() - this.tapTime > MULTI_TAP_DELAY) {
            this.tapKey = 0;
        }
    }

    /** Handles one raw key code (see the class comment). */
    public void do__4(int keyCode) {
        // While if__5 is false, keyTaken keeps the value the last handled key left in it.
        if (!eU.if__5) {
            return;
        }
        this.blink = 0;
        // keyTaken is worked out before the key is handled. '#', '*' and the digits count as taken
        // even when they type nothing ('*' in digit mode). Negative codes other than -8 do not
        // count, and neither does 127.
        eU.keyTaken = keyCode == -8 || keyCode == 8 || keyCode >= 32 && keyCode != 127;
        if (keyCode == -8 || keyCode == 8) {
            this.if__3();
            return;
        }
        if (keyCode == '#') {
            // Cycles lower, upper, digits, then back to lower.
            this.mode = (this.mode + 1) % 3;
            this.tapKey = 0;
            return;
        }
        if (keyCode >= '0' && keyCode <= '9') {
            if (this.mode == MODE_DIGITS) {
                this.tapKey = 0;
                this.append((char) keyCode);
            } else {
                // keyCode - '0' is 0 to 9, one entry of KEY_LETTERS per key.
                this.multiTap(keyCode, KEY_LETTERS[keyCode - '0']);
            }
            return;
        }
        if (keyCode == '*') {
            if (this.mode != MODE_DIGITS) {
                this.multiTap(keyCode, STAR_LETTERS);
            }
            return;
        }
        if (keyCode >= 32 && keyCode != 127) {
            this.tapKey = 0;
            this.append((char) keyCode);
        }
    }

    /**
     * Types the first character of letters, or, when the same key was pressed within the
     * delay, replaces the character typed by it with the next one of letters.
     */
    private void multiTap(int keyCode, String letters) {
        long now = System.currentTimeMillis();
        // The length check keeps setCharAt off an empty text when the letter's key is pressed
        // again.
        if (this.tapKey == keyCode && now - this.tapTime <= MULTI_TAP_DELAY && this.text.length() > 0) {
            // For "abc2" repeated presses give a, b, c, 2, then a again.
            this.tapIndex = (this.tapIndex + 1) % letters.length();
            this.text.setCharAt(this.text.length() - 1, this.caseOf(letters.charAt(this.tapIndex)));
        } else {
            this.tapKey = 0;
            this.tapIndex = 0;
            // When the text is full, tapKey stays 0, so the next press cannot replace a last
            // character that belongs to another key.
            if (!this.append(this.caseOf(letters.charAt(0)))) {
                return;
            }
            this.tapKey = keyCode;
        }
        this.tapTime = now;
    }

    /** The letter in the case of the current mode. */
    private char caseOf(char c) {
        if (this.mode == MODE_UPPER && c >= 'a' && c <= 'z') {
            // Only a to z change case. Digits and punctuation keep theirs.
            return (char) (c - 'a' + 'A');
        }
        return c;
    }

    /** Adds c at the end unless the text is full; true when it was added. */
    private boolean append(char c) {
        if (this.text.length() >= MAX_LENGTH) {
            return false;
        }
        this.text.append(c);
        return true;
    }

    /**
     * Paints the box: the frame through the renderer (pressed while focused, if do__11), then,
     * clipped to the inside, the text (scrolled so that its end stays visible), the blinking
     * caret and, while focused, the input mode at the right edge.
     */
    public void do__3(Graphics graphics) {
        bu.do__21.do__7(graphics, this.long_, this.char_, this.new__2, this.try_, this, this.do__11 && this.focused);

        // The owner's clip is saved here and restored at the end, because the clipRect below
        // narrows it.
        int clipX = graphics.getClipX();
        int clipY = graphics.getClipY();
        int clipW = graphics.getClipWidth();
        int clipH = graphics.getClipHeight();

        int inner = this.new__2 - 2 * PAD;
        if (this.focused) {
            String tag = this.mode == MODE_DIGITS ? "123" : (this.mode == MODE_UPPER ? "ABC" : "abc");
            int tagWidth = bu.int__4.do__6(tag);
            // The mode tag is shown only if it leaves room. For width 100, inner is 92, and a tag
            // 20 wide shrinks the text area to 92 - 24 = 68.
            if (tagWidth + 2 * PAD < inner) {
                int tagY = this.char_ + (this.try_ - bu.int__4.do__5()) / 2;
                bu.int__4.do__4(graphics, tag, this.long_ + this.new__2 - PAD, tagY, 1);
                inner -= tagWidth + PAD;
            }
        }

        // clipRect intersects with the current clip, so the text never draws outside the owner's
        // clip either.
        graphics.clipRect(this.long_ + PAD, this.char_, inner, this.try_);
        String value = this.text.toString();
        if (this.password) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < value.length(); i++) {
                stars.append('*');
            }
            value = stars.toString();
        }
        // The width is measured on what is drawn, so a password is measured as its stars.
        int width = bu.byte__3.do__6(value);
        int x = this.long_ + PAD;
        // keep the end of a long text (where the caret is) inside the box
        if (width > inner - 2) {
            // For inner 68 and width 90, x moves left by 90 - 66 = 24. That leaves 2 pixels for
            // the caret drawn at x + width + 1.
            x -= width - (inner - 2);
        }
        int lineHeight = bu.byte__3.do__5();
        // The text is centred in the height. For try_ 24 and a line height of 16 it starts 4 below
        // the top.
        int y = this.char_ + (this.try_ - lineHeight) / 2;
        bu.byte__3.do__4(graphics, value, x, y, 0);
        // The caret shows for 5 frames and hides for 5. blink = 0 makes it show at once.
        if (this.focused && (this.blink / 5) % 2 == 0) {
            graphics.setColor(0);
            graphics.drawLine(x + width + 1, y, x + width + 1, y + lineHeight - 1);
        }
        graphics.setClip(clipX, clipY, clipW, clipH);
    }
}
