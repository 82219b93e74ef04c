package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text style: a platform font with a fill colour and an optional outline colour. The canvas
 * keeps one per use (bu.byte__3, bu.int__4, bu.for__4, bu.new__3, bu.do__15, bu.if__4).
 * do__4 draws with y as the top of the line and align 0 (left of x), 1 (right of x) or 2 (centred
 * on x); do__3 and do__2 wrap text to a width, breaking at spaces and at '\n'.
 */
public final class fV {

    private final Font font;
    private final int color;
    /** Outline colour, or -1 for plain text. */
    private final int outline;

    /** Plain text in color. */
    public fV(Font font, int color) {
        this(font, color, -1);
    }

    /** Text in color drawn over a one-pixel outline in outline (-1 for none). */
    public fV(Font font, int color, int outline) {
        // A null font falls back to the platform's default, so font is never null in the width and
        // height calls.
        this.font = font == null ? Font.getDefaultFont() : font;
        this.color = color;
        this.outline = outline;
    }

    /** The platform font, for callers that set it on a Graphics themselves. */
    public Font getFont() {
        return font;
    }

    /**
     * Draws s at (x, y); the Graphics colour and font are left changed. A null or empty s draws
     * nothing. Any align other than 1 or 2 counts as left.
     */
    public final void do__4(Graphics g, String s, int x, int y, int align) {
        if (s == null || s.length() == 0) {
            return;
        }
        int anchor;
        if (align == 2) {
            anchor = Graphics.HCENTER | Graphics.TOP;
        } else if (align == 1) {
            anchor = Graphics.RIGHT | Graphics.TOP;
        } else {
            anchor = Graphics.LEFT | Graphics.TOP;
        }
        g.setFont(font);
        // The outline goes first, at four one-pixel offsets, so the fill drawn last covers its
        // middle.
        if (outline != -1) {
            g.setColor(outline);
            g.drawString(s, x - 1, y, anchor);
            g.drawString(s, x + 1, y, anchor);
            g.drawString(s, x, y - 1, anchor);
            g.drawString(s, x, y + 1, anchor);
        }
        g.setColor(color);
        g.drawString(s, x, y, anchor);
    }

    /** Line height in pixels, one more with an outline. */
    public final int do__5() {
        return font.getHeight() + (outline != -1 ? 1 : 0);
    }

    /** Width of s in pixels; 0 for null. */
    public final int do__6(String s) {
        if (s == null) {
            return 0;
        }
        // One extra pixel on each side for the outline; an empty string stays at 0.
        return font.stringWidth(s) + (outline != -1 && s.length() > 0 ? 2 : 0);
    }

    /** The lines of do__2 as an array. */
    public final String[] do__3(String text, int width) {
        Vector lines = do__2(text, width);
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    /**
     * Wraps text into lines no wider than width: a new line starts at each '\n' and before a word
     * that would overflow; a word wider than width on its own is cut between characters. An empty
     * or null text gives one empty line.
     */
    public final Vector do__2(String text, int width) {
        Vector lines = new Vector();
        if (text == null) {
            text = "";
        }
        int start = 0;
        while (true) {
            int newline = text.indexOf('\n', start);
            String paragraph = newline < 0 ? text.substring(start) : text.substring(start, newline);
            wrapParagraph(paragraph, width, lines);
            if (newline < 0) {
                break;
            }
            start = newline + 1;
        }
        return lines;
    }

    private void wrapParagraph(String paragraph, int width, Vector lines) {
        // An empty paragraph keeps a blank line: "a\n\nb" gives "a", "" and "b", and "a\n" gives
        // "a" and "".
        if (paragraph.length() == 0) {
            lines.addElement("");
            return;
        }
        String line = "";
        int i = 0;
        int length = paragraph.length();
        while (i < length) {
            int space = paragraph.indexOf(' ', i);
            String word = space < 0 ? paragraph.substring(i) : paragraph.substring(i, space);
            // Two spaces in a row give an empty word, so the extra space is kept in the line.
            i = space < 0 ? length : space + 1;
            String candidate = line.length() == 0 ? word : line + " " + word;
            // A width of 0 or less takes every word, so no line is ever broken or cut.
            if (do__6(candidate) <= width || width <= 0) {
                line = candidate;
                continue;
            }
            if (line.length() > 0) {
                lines.addElement(line);
                line = "";
            }
            // The word alone may still be too wide: cut it into pieces that fit.
            while (do__6(word) > width && word.length() > 1) {
                int cut = word.length() - 1;
                // cut never goes below 1, so each piece has at least one character and the rest
                // gets shorter. If only "abc" of "abcdef" fits, cut tries 5, 4, then 3, giving
                // "abc" with "def" left over.
                while (cut > 1 && do__6(word.substring(0, cut)) > width) {
                    cut--;
                }
                lines.addElement(word.substring(0, cut));
                word = word.substring(cut);
            }
            // The last piece starts the next line and may be joined by the words that follow.
            line = word;
        }
        lines.addElement(line);
    }

    /** text with every occurrence of find replaced by replacement; text itself when find is empty. */
    public final String do__7(String text, String find, String replacement) {
        if (text == null || find == null || find.length() == 0) {
            return text;
        }
        if (replacement == null) {
            replacement = "";
        }
        StringBuffer out = new StringBuffer();
        int start = 0;
        int at;
        while ((at = text.indexOf(find, start)) >= 0) {
            out.append(text.substring(start, at)).append(replacement);
            // The search resumes after the match, so matches never overlap: "aaa" with find "aa"
            // and replacement "X" gives "Xa".
            start = at + find.length();
        }
        out.append(text.substring(start));
        return out.toString();
    }
}
