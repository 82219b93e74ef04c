/*
 * Builds and draws a prompt box holding a wrapped message, an optional image and an eU object kept
 * in do__4. Each do__6 or do__7 call runs setup, which sizes the box from the message width, wraps
 * the message into lines, replaces do__4 with a fresh eU, positions it through if_ and registers
 * this object in bu.do__13; each caller then sets new__3 from its option or cY target. for__3
 * advances do__4 each tick and copies its result into try__2, while do__3 paints the box, the
 * lines, the image and do__4 in that order.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ex extends dF {

    /**
     * Message split by bu.byte__3.do__3 to fit boxWidth minus constants[7]; one entry per drawn
     * row.
     */
    private String[] lines;

    eU do__4  = null;

    private Image image;
    /**
     * Box height: constants[6] * dB.this_ from setup, increased by each image height added through
     * do__2.
     */
    private int extraHeight;

    /**
     * Only stored by do__7, which also passes it to fH for new__3.
     */
    private cY target;

    private int boxWidth;

    private static int[] constants;

    // Layout constants used by the prompt box
    private static void initConstants()
    {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = "  ".length();
        constants[2] = 5;
        constants[3] = 8;
        constants[4] = " ".length();
        constants[5] = 40;
        constants[6] = 70;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = 120;
        constants[10] = "   ".length();
    }

    public ex() {
        this.do__4 = new eU();
        // do__11 starts false, since constants[0] is zero.
        this.do__4.do__11 = constants[0] != 0;
    }

    /**
     * Key 120 unregisters this box by clearing bu.do__13; any other key and its extra argument are
     * forwarded unchanged to bu.do__18.
     */
    public void if__4(final int key, final int extra) {
        switch (key) {
            case 120: {
                bu.do__13 = null;
                break;
            }
            default: {
                bu.do__18.if__4(key, extra);
                break;
            }
        }
    }

    public void for__2(final int key) {
        this.do__4.do__4(key);
    }

    @Override
    public void for__3() {
        // Advances do__4 first, then copies do__13 into try__2 only when do__12 reports true.
        this.do__4.for__4();
        if (isNonZero(this.do__4.do__12() ? 1 : 0)) {
            this.try__2 = this.do__4.do__13();
        }
        // When aG.do__11 and bu.else__2 are both set, bu.do__21 receives int_, new__3 and try__2
        // instead of the superclass tick.
        if (isNonZero(aG.do__11 ? 1 : 0) && isNonZero(bu.else__2)) {
            bu.do__21.do__9(this.int_, this.new__3, this.try__2);
        }
        else {
            super.for__3();
        }
    }

    @Override
    public void do__3(final Graphics graphics) {
        bu.if__9(graphics);
        // The box is centred on bu.int_ and its top works out to for_ - constants[2] -
        // extraHeight; e.g. for_=300, extraHeight=70 gives a top of 225.
        bu.do__21.if_(graphics, bu.int_ - this.boxWidth / constants[1], bu.long__2 - this.extraHeight - (bu.long__2 - bu.do__25[constants[0]].for_ + constants[2]), this.boxWidth, this.extraHeight, constants[0]);
        // Vertical start of the text block, centred in the space above the input field
        int y = bu.long__2 - this.extraHeight - (bu.long__2 - bu.do__25[constants[0]].for_ + constants[2]) + (this.extraHeight - this.do__4.try_ - constants[3]) / constants[1] - (this.lines.length >> constants[4]) * dB.case_ - dB.case_ / constants[1];
        if (isPresent(this.image)) {
            // The image is centred on bu.int_ with its middle constants[2] * dB.this_ above
            // do__4.char_, and the text start moves up by half the image height to make room.
            graphics.drawImage(this.image, bu.int_, this.do__4.char_ - this.image.getHeight() / constants[1] - constants[2] * dB.this_, constants[10]);
            y -= this.image.getHeight() / constants[1];
        }
        // Each line advances y by dB.case_, so the block spans lines.length * dB.case_ pixels.
        for (int i = constants[0]; isLess(i, this.lines.length); ++i) {
            bu.byte__3.do__4(graphics, this.lines[i], bu.int_, y, constants[1]);
            y += dB.case_;
            "".length();
            if ("  ".length() << (0x8F ^ 0x8B) <= 0) {
                return;
            }
        }
        this.do__4.do__3(graphics);
        // With aG.do__11 set, bu.do__21 draws over the box and the method returns before
        // super.do__3.
        if (isNonZero(aG.do__11 ? 1 : 0)) {
            bu.if__9(graphics);
            bu.do__21.do__4(graphics);
            bu.do__21.if__6(graphics, this.int_, this.new__3, this.try__2);
            return;
        }
        super.do__3(graphics);
    }

    /**
     * Prompt with an integer option: after setup, new__3 is built from bK.bk and option, and
     * do__4.do__5 gets true since constants[4] is one.
     */
    public void do__6(final String message, final int option, final int inputParam) {
        this.setup(message, inputParam);
        this.new__3 = new fH(bK.bk, option);
        bu.do__13 = this;
        this.do__4.do__5(constants[4] != 0);
    }

    /**
     * Prompt bound to a cY: same setup, but new__3 is built from the target and do__4.do__5 is not
     * called.
     */
    public void do__7(final String message, final cY target, final int inputParam) {
        this.setup(message, inputParam);
        this.target = target;
        this.new__3 = new fH(bK.bk, this.target);
        bu.do__13 = this;
    }

    public void do__11(final String s) {
        this.do__4.do__14(s);
    }

    public String do__14() {
        return this.do__4.do__11();
    }

    /**
     * Grows the box by the image height and repositions do__4 through if_; call it after do__6 or
     * do__7, because their setup resets image and extraHeight.
     */
    public void do__2(final Image image) {
        this.image = image;
        this.extraHeight += image.getHeight();
        this.if_();
    }

    /**
     * Width starts at bu.goto__2 - constants[5], shrinks to message width plus constants[7], and
     * is floored at half of bu.goto__2; e.g. goto__2=240 and a text width of 60 give 200, then 80,
     * then the floor 120.
     */
    private void setup(final String message, final int inputParam) {
        this.image = null;
        this.boxWidth = bu.goto__2 - constants[5];
        this.extraHeight = constants[6] * dB.this_;
        // Shrink the box to the message width, but never below half the screen
        if (isLess(bu.byte__3.do__6(message) + constants[7], this.boxWidth)) {
            this.boxWidth = bu.byte__3.do__6(message) + constants[7];
        }
        if (isLess(this.boxWidth, bu.goto__2 / constants[1])) {
            this.boxWidth = bu.goto__2 / constants[1];
        }
        this.lines = bu.byte__3.do__3(message, this.boxWidth - constants[7]);
        (this.do__4 = new eU()).do__11 = (constants[0] != 0);
        this.do__4.new__2 = this.boxWidth - constants[8];
        this.if_();
        this.do__4.do__14("");
        this.do__4.if__5(inputParam);
        this.int_ = new fH(bK.d, constants[9]);
        bu.do__13 = this;
    }

    /**
     * Centres do__4 on bu.int_ by its width new__2 and sets char_ = for_ - constants[2] - try_ -
     * constants[3], just above the box floor.
     */
    public void if_() {
        this.do__4.long_ = bu.int_ - this.do__4.new__2 / constants[1];
        this.do__4.char_ = bu.long__2 - (bu.long__2 - bu.do__25[constants[0]].for_ + constants[2]) - this.do__4.try_ - constants[3];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isPresent(final Object o) {
        return o != null;
    }

    static {
        initConstants();
    }
    
}
