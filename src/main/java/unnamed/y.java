/*
 * Lays out a marked-up string of text and images in a centred, scrollable popup, draws it, and
 * animates its scrolling. do__2 splits the content on its markers into ft line entries and di
 * image entries with absolute y positions, then shrinks the popup to fit and computes maxScroll.
 * do__3 draws only the entries that overlap the visible band at the current scroll. for__3 runs
 * once per frame and turns drags, fling velocity and key presses into a target scroll that scrollY
 * eases towards. The scroll fields are static, and do__15 hands out one cached instance until
 * if__4 with id 0 drops it.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class y extends ev {

    /**
     * Markers inside the content string given to do__2; the parsing loop there, parseBlock and
     * parseAligned consume them.
     */
    private static final String BLOCK_IMAGE = "\u00b5";
    private static final String BLOCK_PARAGRAPH = "\u00b6";
    private static final String ALT_FONT_MARKER = "\u0118";
    private static final String ALIGN_MARKER = "\u0119";
    /**
     * This marker is an ordinary digit, so any laid-out line that starts with 0 and has more text
     * is drawn on a filled box.
     */
    private static final String SPECIAL_MARKER = "0";

    /**
     * Filled once by initConstants. Index 3 holds 0, 5 holds -1 (the indexOf not-found result), 6
     * holds 1 and 7 holds 2, which most halving below uses.
     */
    private static int[] consts;

    static {
        // initConstants must run before fontSize reads consts[0]; the constructor later replaces
        // this default with dB.byte_.
        y.initConstants();
        fontSize = consts[0];
    }

    /**
     * ft entries holding x, absolute y, text and alignment; a marker prefix on the text selects
     * how do__3 draws the entry.
     */
    private Vector textItems = new Vector();
    /**
     * di entries holding an image key, a column of 0, 1 or 2, a top y, a height and the raw align
     * value used as the drawImage anchor.
     */
    private Vector imageItems;

    /**
     * Keyed by image number as a string; every key named by an image descriptor must be present,
     * because its height is read straight away.
     */
    private Hashtable images;
    private String title;
    private String text;
    private byte style;
    /**
     * Widest wrapped line recorded by addLines; do__2 uses it to narrow the popup.
     */
    private int maxWidth;
    private int textWidth;
    /**
     * Largest scroll offset that still shows the end of the content; 0 when everything fits.
     */
    private static int maxScroll;
    private int offsetX;
    private int areaWidth;
    private int areaHeight;
    /**
     * Static, so shared by every instance; do__2 resets scrollY and targetScroll to 0.
     */
    private static int scrollY;
    private static int targetScroll;
    private static int delta;
    /**
     * Carries the low 4 bits of each eased step between frames, in sixteenths of a pixel.
     */
    private static int accumulator;
    private static int decay;
    /**
     * Fling speed in tenths of a pixel per frame.
     */
    private int velocity;
    /**
     * lastPos and frameMark are sampled during a drag; on release they give the fling distance and
     * its duration in frames, and frameMark is -1 between drags.
     */
    private int lastPos;
    private int frame;
    private int frameMark;
    private int posX;
    private int posY;
    private long lastTime;
    
    /**
     * Layout cursor: addLines advances lineY by fontSize before placing each line, and each image
     * moves it to just above its own bottom edge.
     */
    private int lineX;
    private int lineY;
    /**
     * scrollBase is scrollY when the current drag began; pending marks a drag in progress.
     */
    private int scrollBase;
    private boolean pending;

    public static y do__11;

    private static int fontSize;

    /**
     * Rebuilds all entries from text, then sizes and centres the popup. It starts from the current
     * areaWidth and areaHeight and can only shrink them, which is why do__10 resets them first.
     */
    public final void do__2(Hashtable images, String title, String text, byte style) {
        this.frame = consts[3];
        new__3 = null;
        // A style of -1 leaves new__3 null.
        if (style != consts[5]) {
            new__3 = new fH(bK.S, consts[6]);
        }
        this.style = style;
        this.maxWidth = consts[3];
        // Title width plus padding, raised to at least 50 + 20*dB.this_ for the frame drawing.
        this.textWidth = bu.byte__3.do__6(title) + consts[4] * dB.this_;
        if (this.textWidth < consts[9] + consts[4] * dB.this_) {
            this.textWidth = consts[9] + consts[4] * dB.this_;
        }
        this.images = images;
        this.title = title;
        this.text = text;
        this.textItems.removeAllElements();
        this.imageItems.removeAllElements();
        int isImageBlock = consts[3];
        this.lineX = consts[3];
        // Starts at -10 so that the first addLines step of fontSize puts the first line near the
        // top.
        this.lineY = consts[10];
        int startMarker;
        // blocks separated by BLOCK_IMAGE alternate between text and image descriptors
        while ((startMarker = text.indexOf(BLOCK_IMAGE)) != consts[5]) {
                String lineStr = text.substring(consts[3], startMarker);
                text = text.substring(startMarker + consts[6], text.length());

                if (isNonZero(isImageBlock)) {
                    // image descriptor: key,anchor,sameRow
                    int firstComma = lineStr.indexOf(",");
                    String imgIndex = lineStr.substring(consts[3], firstComma);
                    lineStr = lineStr.substring(firstComma + consts[6], lineStr.length());

                    int secondComma = lineStr.indexOf(",");
                    // Align 17 selects column 1 and 24 selects column 2; Graphics reads these
                    // values as HCENTER|TOP and RIGHT|TOP anchors.
                    int align = Integer.parseInt(lineStr.substring(consts[3], secondComma));
                    boolean only = Integer.parseInt(lineStr.substring(secondComma + consts[6], lineStr.length())) != consts[3];
                    
                    Image image = (Image) this.images.get(imgIndex + "");
                    int alignment = consts[3];

                    if (align == consts[11]) {
                         alignment = consts[6];
                    } else if (align == consts[12]) {
                        alignment = consts[7];
                    }

                    // The image top sits 5 pixels below the next text line position.
                    di item = new di(Integer.parseInt(imgIndex), alignment, lineY + fontSize + consts[1], align);
                    item.int_ = image.getHeight();

                    if (only) {
                        // placed on the same row as the previous image, bottoms aligned
                        di prev = (di) this.imageItems.elementAt(this.imageItems.size() - consts[6]);
                        Image prevImage = (Image) this.images.get(prev.for_ + "");
                        int prevHeight = prevImage.getHeight();
                        if (image.getHeight() > prevHeight) {
                            prev.new_ += image.getHeight() - prevHeight;
                        }
                        item.new_ = prev.new_ + prevHeight - image.getHeight();
                    }

                    // The next text continues 10 pixels above the image bottom.
                    lineY = item.new_ + image.getHeight() - consts[13];
                    imageItems.addElement(item);

                    // Cleared so the text loop below adds nothing for an image segment.
                    lineStr = "";
                }

                // Flips the segment kind for the next µ-separated piece.
                isImageBlock = isNonZero(isImageBlock) ? consts[3] : consts[6];
                while (true) {
                    int markEnd;
                    if (notEqual(markEnd = lineStr.indexOf(BLOCK_PARAGRAPH), consts[5])) {
                        String content = lineStr.substring(consts[3], markEnd);
                        lineStr = lineStr.substring(markEnd + consts[6], lineStr.length());

                        try {
                            // only hex content is kept as a BLOCK_PARAGRAPH entry
                            Integer.parseInt(content, consts[14]);
                            parseBlock(BLOCK_PARAGRAPH + content);
                            // Pulls the following line up by half a line after each hex entry.
                            lineY -= fontSize / consts[7];
                        } catch (Exception exc) {
                            // Non-hex or empty content lands here and is laid out as ordinary
                            // text; empty content adds no lines.
                            parseBlock(content);
                        }
                        continue;
                    }

                    if (!lineStr.equals("")) {
                        // The final piece of the segment is laid out without its last character.
                        parseBlock(lineStr.substring(consts[3], lineStr.length() - consts[6]));
                    }

                    // If the rest has no further µ but still holds a ¶, it is taken into this loop
                    // as the last segment, and text becomes empty for the parseBlock call below.
                    if (text.indexOf(BLOCK_IMAGE) != consts[5] || text.indexOf(BLOCK_PARAGRAPH) == consts[5]) {
                        break;
                    }
                    lineStr = text;
                    text = "";
                }
        }

        parseBlock(text);

        // Default inset; narrowed to 10*dB.this_ when the popup shrinks to its content.
        this.offsetX = consts[15] * dB.this_;
        int minWidth = consts[16] * dB.this_;
        if (this.maxWidth < minWidth) {
            this.maxWidth = minWidth;
        }
        // Shrinks only when the widest line (raised to at least 140*dB.this_) is at least 120 and
        // still narrower than the area minus 30.
        if ((this.maxWidth >= consts[17]) && (this.maxWidth < this.areaWidth - consts[2])) {
            this.areaWidth = this.maxWidth + consts[4] * dB.this_;
            this.offsetX = consts[13] * dB.this_;
        }
        // Shrinks the height to the content height plus two lines when that fits, then enforces
        // the minimum below.
        if ((this.lineY + consts[13] + (fontSize << consts[6])) < this.areaHeight - consts[2]) {
            this.areaHeight = this.lineY + consts[13] + (fontSize << consts[6]) + consts[4];
        }

        if (this.areaHeight < ej.final_ + consts[18] * dB.this_) {
            this.areaHeight = ej.final_ + consts[18] * dB.this_;
        }
        // Content bottom minus the visible inner height: the title bar, 2*dB.void_ and two lines
        // of margin are subtracted from the area height.
        maxScroll = this.lineY - ((this.areaHeight - t.do__7 - consts[7] * dB.void_) - (fontSize << consts[6]));
        if (maxScroll < consts[3]) {
            maxScroll = consts[3];
        }

        y.targetScroll = y.scrollY = consts[3];

        // Despite the names, these are the free space left around the popup, and half of each
        // centres it.
        int middleX = bu.goto__2 - this.areaWidth;
        int topY = bu.long__2 - bu.try_ - this.areaHeight;
        this.posX = middleX / consts[7];
        this.posY = topY / consts[7];
        
        this.lastTime = System.currentTimeMillis();
    }

    public y() {
        this.imageItems = new Vector();
        this.title = "";
        this.text = "";
        this.lineX = consts[1];
        this.lineY = consts[1];
        this.textWidth = consts[2];
        this.maxWidth = consts[3];
        this.scrollBase = consts[3];
        // Evaluates to false, so no drag is in progress.
        this.pending = consts[3] != 0;
        this.resetLayout();
        // The constructor sets up try__2, while do__2 sets up new__3 according to the style.
        try__2 = new fH(bK.d, consts[3]);
        fontSize = dB.byte_;
    }

    public final void do__3(Graphics g) {
        bu.if__9(g);

        // Draws the frame and title first; the content is then clipped inside it, 4 pixels in from
        // each side and below the title bar.
        bu.do__21.do__22(g, posX, posY, areaHeight, areaWidth, consts[3], consts[3], t.do__12().byte_, textWidth, t.do__7, consts[6], consts[6], t.do__12().if__3, t.do__12().do__3, title);

        g.setClip(posX + consts[21], posY + t.do__7 + consts[21] * dB.this_, areaWidth - consts[8], areaHeight - t.do__7 - consts[8] * dB.this_);
        g.translate(posX + offsetX, posY + t.do__7);

        // Entries hold absolute y values, so shifting by -scrollY scrolls every item at once.
        g.translate(consts[3], -scrollY);
        g.setColor(consts[3]);
        for (int i = consts[3]; !isAtLeast(i, textItems.size()); ++i) {
            ft item = (ft) textItems.elementAt(i);
            // Culls lines whose y is not strictly within (scrollY - 10, scrollY + areaHeight).
            if (!isGreater(item.if_, scrollY - consts[13]) || !isLess(item.if_, scrollY + areaHeight)) {
                continue;
            }
            ft s = item;
            // Length must exceed 2, so a ¶ with a single hex digit falls through to plain text
            // drawing.
            if (isGreater(s.do__5.length(), consts[7])
                && isNonZero(s.do__5.substring(consts[3], consts[6]).equals(BLOCK_PARAGRAPH) ? 1 : 0)) { // hex entry, drawn by t.do__10
                int hexValue = Integer.parseInt(s.do__5.substring(consts[6], s.do__5.length()), consts[14]);
                // The width passed is bu.goto__2 minus twice the entry x.
                t.do__10(s.int_, s.if_, bu.goto__2 - (s.int_ << consts[6]), consts[6], hexValue, g);
            } else { // draw text
                int lineX = s.int_;
                // Alignment 2 shifts the x to the middle of the wrap width and 1 shifts it to the
                // right edge; the same value is passed on to the font call.
                if (isEqual(s.do__4, consts[7])) {
                    lineX += (areaWidth - consts[2]) / consts[7] + consts[21];
                } else if (isEqual(s.do__4, consts[6])) {
                    lineX += areaWidth - consts[2] + consts[13];
                }
                if (isGreater(s.do__5.length(), consts[7])
                    && isNonZero(s.do__5.substring(consts[3], consts[6]).equals(ALT_FONT_MARKER) ? 1 : 0)) { // draw line in the second font
                    bu.int__4.do__4(g, s.do__5.substring(consts[6], s.do__5.length()), lineX, s.if_, s.do__4);
                } else if ((isGreater(s.do__5.length(), consts[6])) 
                    && (isNonZero(s.do__5.substring(consts[3],consts[6]).equals(SPECIAL_MARKER) ? 1 : 0))) { // draw text on a filled box
                    g.setColor(consts[23]);
                    int w = 0;
                    String lineText = s.do__5.substring(consts[6]) + "";
                    w = bu.new__3.do__6(lineText) + consts[4];
                    int rectW = w;
                    int rectH = bu.new__3.do__5();
                    // The box is centred on lineX, 20 pixels wider than the text and as tall as
                    // bu.new__3.do__5().
                    int rectX = lineX + -(rectW / consts[7]);
                    int rectY = s.if_ + dB.case_ / consts[7] - dB.try_ / consts[7] - consts[6];
                    g.fillRect(rectX, rectY , rectW, rectH);
                    bu.new__3.do__4(g, s.do__5.substring(consts[6]) + "", lineX, s.if_ + dB.case_ / consts[7] - dB.byte_ / consts[7], s.do__4);
                } else {
                    bu.byte__3.do__4(g, s.do__5, lineX, s.if_, s.do__4);
                }
            }
        }

        for (int i = consts[3]; !isAtLeast(i, imageItems.size()); ++i) {
            di item = (di) imageItems.elementAt(i);
             if (!isGreater(item.new_ + item.int_, scrollY)
                || !isLess(item.new_, scrollY + areaHeight)) {
                continue;
            } else {
                // Half the content width, so columns 0, 1 and 2 land at the left edge, middle and
                // right edge. Example: areaWidth 200 and offsetX 10 give 90, and column 2 draws at
                // x 180.
                int rectW = (areaWidth - (offsetX << consts[6])) / consts[7];
                g.drawImage((Image) this.images.get(item.for_ + ""), item.if_ * rectW, item.new_, item.do__2);
            }

        }
        super.do__3(g);
    }

    /**
     * resetLayout must run first, because do__2 sizes the popup from the current areaWidth and
     * areaHeight and otherwise only raises the height to its minimum.
     */
    public final void do__10() {
        this.resetLayout();
        this.do__2(this.images, this.title, this.text, this.style);
    }

    /**
     * Wraps s to the inner width and appends one ft per wrapped line with the prefix prepended.
     * Any text containing "tem" is wrapped and measured with bu.int__4 instead of bu.byte__3.
     */
    private void addLines(String s, String prefix, int align) {
        int useAltFont = consts[3];
        String[] lines;
        if (notEqual(s.indexOf("tem"), consts[5])) {
            useAltFont = consts[6];
            lines = bu.int__4.do__3(s, areaWidth - consts[2] - consts[8] * dB.this_);
        } else {
            lines = bu.byte__3.do__3(s, areaWidth - consts[2] - consts[8] * dB.this_);
        }
        for (int i = consts[3]; !isAtLeast(i, lines.length); ++i) {
            int width;
            if (isEqual(useAltFont, consts[6])) {
                width = bu.int__4.do__6(lines[i]);
            } else {
                width = bu.byte__3.do__6(lines[i]);
            }
            if (isGreater(width, maxWidth)) {
                maxWidth = width;
            }
            ft item = new ft(lineX, lineY += fontSize, prefix + lines[i]);
            item.do__4 = align;
            textItems.addElement(item);
        }
    }

    // ALIGN_MARKER is followed by one alignment digit that applies up to the next newline
    private void parseAligned(String s, String prefix) {
        // An empty string adds nothing. Text before a marker gets alignment 0, and the newline
        // that ends an aligned run is consumed.
        while (true) {
            if (s.equals("")) {
                return;
            }
            int markIndex;
            if ((markIndex = s.indexOf(ALIGN_MARKER)) == consts[5]) {
                break;
            }
            String before = s.substring(consts[3], markIndex);
            if (!before.equals("")) {
                addLines(before, prefix, consts[3]);
            }
            // Exactly one character after the marker is read as the alignment; a non-digit throws
            // NumberFormatException.
            int align = Integer.parseInt(s.substring(markIndex + consts[6], markIndex + consts[7]));
            String rest = s.substring(markIndex + consts[7], s.length());
            int lineEnd;
            if ((lineEnd = rest.indexOf("\n")) == consts[5]) {
                addLines(rest, prefix, align);
                return;
            }
            addLines(rest.substring(consts[3], lineEnd), prefix, align);
            s = rest.substring(lineEnd + consts[6]);
        }
        addLines(s, prefix, consts[3]);
    }

    // ALT_FONT_MARKER switches to the second font up to the next newline
    private void parseBlock(String s) {
        int markIndex;
        // Each marked run goes to parseAligned with the marker as prefix, so every wrapped line of
        // that run carries it for do__3.
        while ((markIndex = s.indexOf(ALT_FONT_MARKER)) != consts[5]) {
            parseAligned(s.substring(consts[3], markIndex), "");
            String rest = s.substring(markIndex + consts[6]);
            int lineEnd;
            if ((lineEnd = rest.indexOf("\n")) == consts[5]) {
                parseAligned(rest, ALT_FONT_MARKER);
                return;
            }
            parseAligned(rest.substring(consts[3], lineEnd), ALT_FONT_MARKER);
            s = rest.substring(lineEnd + consts[6]);
        }
        parseAligned(s, "");
    }

    /**
     * Per-frame update. It advances the frame counter, starts or ends a drag, applies key steps
     * and fling velocity, then eases scrollY towards targetScroll.
     */
    public final void for__3() {
        if (isNonNegative(compareLong(System.currentTimeMillis() - lastTime, 1000L))) {
            lastTime = System.currentTimeMillis();
        }
        this.frame += consts[6];
        int shouldClamp = consts[3];
        if (isNonZero(decay)) {
            // Halves decay towards zero. A positive 5 goes 2, 1, 0, but a negative -5 goes -3, -2,
            // -1 and stays at -1 because -1 >> 1 is -1, which the next check turns into 0.
            decay += -decay >> consts[6];
        }
        if (isEqual(decay, consts[5])) {
            decay = consts[3];
        }
        // A drag starts only when none is pending, bu.for__3 is set and bu.if__12 accepts the
        // popup rectangle.
        if ((isNonZero(bu.for__3 ? 1 : 0) && isNonZero(bu.if__12(posX, posY, areaWidth, areaHeight) ? 1 : 0)) && isZero(this.pending ? 1 : 0)) {
            this.scrollBase = scrollY;
            this.pending = consts[6] != 0;
            this.velocity = consts[3];
        }

        if (isNonZero(this.pending ? 1 : 0)) {
            int yShift = bu.if__6();

            if (isNonZero(bu.try__2 ? 1 : 0)) {

                // Samples the pointer every third value of bu.do__5, so the fling is measured over
                // the last few frames only.
                if (isZero(bu.do__5 % consts[19])) {
                    this.lastPos = bu.char__2;
                    this.frameMark = this.frame;
                }

                targetScroll = this.scrollBase + yShift;
                this.velocity = consts[3];
                // Past either end the shift is halved, which gives a rubber-band feel; scrollY
                // follows the finger directly, with no easing.
                if ((!isNonNegative(targetScroll) || isGreater(targetScroll, maxScroll))) {
                    targetScroll = this.scrollBase + yShift / consts[7];
                }
                scrollY = targetScroll;
            }
            if (isNonZero(bu.byte__2 ? 1 : 0)) {
                pending = consts[3] != 0;
                int duration = frame - frameMark;
                int drag = lastPos - bu.char__2;
                // A fling needs he.if_ of the drag to exceed 40 within fewer than 10 frames, with
                // the target strictly inside the range. Integer division runs first: a drag of 50
                // over 3 frames gives 16*10 = 160.
                if ((isGreater(he.if_(drag), consts[20]))
                    && isLess(duration, consts[13]) 
                    && isPositive(targetScroll)
                    && isLess(targetScroll, maxScroll)) {
                    this.velocity = drag / duration * consts[13];
                }
                this.frameMark = consts[5];
                // Shifts under 10 pixels set the target to the full, unhalved shift.
                if (isLess(Math.abs(yShift), consts[13])) {
                    targetScroll = this.scrollBase + yShift;
                }
            }
        }

        // Key entries 2 and 8 step the target by 14 pixels, and only this path clamps the target
        // to 0..maxScroll.
        if (isNonZero(bu.for__5[consts[7]] ? 1 : 0)) {
           targetScroll -= consts[0];
           shouldClamp = consts[6];
        } else if (isNonZero(bu.for__5[consts[8]] ? 1 : 0)) {
           shouldClamp = consts[6];
           targetScroll += consts[0];
        }

        if (isNonZero(shouldClamp)) {
            if (isNegative(targetScroll)) {
                targetScroll = consts[3];
            }
            if (isGreater(targetScroll, maxScroll)) {
                targetScroll = maxScroll;
            }
        }
        if (isNonZero(this.velocity)) {
            // Out of range, the velocity loses a quarter per frame and moves scrollY by
            // velocity/20; it stops once velocity/10 is at most 1.
            if (!isNonNegative(scrollY) || isGreater(scrollY, maxScroll)) {
                this.velocity -= velocity / consts[21];
                scrollY += this.velocity / consts[4];
                if (isNotGreater(velocity / consts[13], consts[6])) {
                    this.velocity = consts[3];
                }
            }
            if (isNegative(scrollY)) {
                // Overscroll is capped at half the area height, after which the fling stops and
                // the target snaps back to the nearest end.
                if (isLess(scrollY, -this.areaHeight / consts[7])) {
                    scrollY = -this.areaHeight / consts[7];
                    targetScroll = consts[3];
                    this.velocity = consts[3];
                }
            } else if (isGreater(scrollY, maxScroll)) {
                if (isGreater(scrollY, maxScroll + this.areaHeight / consts[7])) {
                    scrollY = maxScroll + this.areaHeight / consts[7];
                    targetScroll = maxScroll;
                    this.velocity = consts[3];
                }
            } else {
                scrollY += this.velocity / consts[13];
            }
            targetScroll = scrollY;
            // Friction removes a tenth each frame. From 160, scrollY moves 16 and the speed
            // becomes 144; it stops once the speed is below 10.
            this.velocity -= this.velocity / consts[13];
            if (isZero(this.velocity / consts[13])) {
                this.velocity = consts[3];
            }
        } else if (isNegative(scrollY)) {
            targetScroll = consts[3];
        } else if (isGreater(scrollY, maxScroll)) {
            targetScroll = maxScroll;
        }
        if (notEqual(scrollY, targetScroll)) {
            // Shift binds looser than subtraction, so this is the distance times 4. Adding it and
            // then shifting right by 4 moves a quarter of the distance each frame, and the low 4
            // bits carry over. Example: distance 75 gives 300, a step of 18 and a remainder of 12.
            delta = targetScroll - scrollY << consts[7];
            accumulator += delta;
            scrollY += accumulator >> consts[21];
            accumulator &= consts[22];
        }
        super.for__3();
    }

    /**
     * Sizes the area to bu.goto__2 and to bu.long__2 minus bu.try_, less 20 pixels each.
     */
    private void resetLayout() {
        this.areaWidth = bu.goto__2 - consts[4];
        this.areaHeight = bu.long__2 - bu.try_ - consts[4];
    }

    /**
     * Returns the cached instance, creating it on first use or after if__4 has cleared it.
     */
    public static y do__15() {
        if (y.isNull(do__11)) {
            return (y.do__11 = new y());
        }
        return y.do__11;
    }

    /**
     * Id 0 clears the content and drops the cached instance, so the next do__15 builds a new one.
     * Id 1 passes the style to fP.do__17().int__3. Other ids do nothing.
     */
    public final void if__4(int id, int align) {
        switch (id) {
            case 0: {
                this.textItems.removeAllElements();
                this.imageItems.removeAllElements();
                // Clears the Hashtable passed to do__2 itself, since only the reference was
                // stored.
                this.images.clear();
                bu.do__22 = null;
                bu.if__5();
                do__11 = null;
                break;
            }
            case 1: {
                fP.do__17().int__3(this.style);
                break;
            }
        }
    }

    /**
     * The comparison helpers below each return the plain result of one operator; compareLong
     * returns -1, 0 or 1.
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static int compareLong(long x1, long x2) {
        return x1 < x2 ? -1 : (x1 == x2 ? 0 : 1);
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int v) {
        return (v > 0);
    }

    private static boolean isZero(int v) {
        return (v == 0);
    }    

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int v) {
        return (v < 0);
    }

    private static boolean isNonNegative(int v) {
        return (v >= 0);
    }

    private static boolean isNotGreater(int a, int b) {
        return (a <= b);
    }

    /**
     * The values are read by index throughout the class, so none may be reordered.
     */
    private static void initConstants() {
        consts = new int[24];
        consts[0] = 14;
        consts[1] = 5;
        consts[2] = 30;
        consts[3] = 0;
        consts[4] = 20;
        consts[5] = -1;
        consts[6] = 1;
        consts[7] = 2;
        consts[8] = 8;
        consts[9] = 50;
        consts[10] = -10;
        consts[11] = 17;
        consts[12] = 24;
        consts[13] = 10;
        consts[14] = 16;
        consts[15] = 9;
        consts[16] = 140;
        consts[17] = 120;
        consts[18] = 80;
        consts[19] = 3;
        consts[20] = 40;
        consts[21] = 4;
        consts[22] = 15;
        consts[23] = 0x841007;
    }

}
