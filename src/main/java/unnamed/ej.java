/*
 * Base for full-screen views that paint either the inherited dB frame or a shared overlay, then a
 * header text, then a final layer on top. do__4 activates a view by storing the current bu.do__18
 * as previous and putting itself in its place. do__13 then tests whether a given view is that
 * previous one while one of two specific views is current. float_ redraws an off-screen image,
 * created once and sized from bu fields, and picks what to draw by which view is current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class ej extends dB {
    public static Image int__2;
    public static int catch_;
    public static int class_;
    public static int const_;
    public static Image new__4;
    public static Image try__3;
    public static int final_;
    public static Image byte__2;
    public static int float_;
    public static Image case__2;
    /**
     * Only do__11 changes this after construction.
     */
    public int short_ = ej.consts[0];
    private static int[] consts;
    /**
     * The view that was current when do__4 last ran; do__13 reads it.
     */
    private ej previous;
    
    public abstract void new__2();
    
    public void do__3(final Graphics graphics) {
        // If any of the three bu references is set, or cM.do__4 is true, painting goes to bu.if__9
        // instead of the inherited dB painting.
        if ((bu.do__7 == null && bu.do__13 == null && bu.do__22 == null && ((cM.do__4) ? 1 : 0) == 0)) {
            super.do__3(graphics);
        }
        else {
            bu.if__9(graphics);
        }
        // When aa.do__10().do__9() is false a fixed text is drawn. Otherwise the text in
        // aa.do__10().do__10 appears, but only on the gT.do__7 or gM.do__18 views.
        if ((aa.do__10().do__9() ? 1 : 0) == 0) {
            bu.new__3.do__4(graphics, "2.5.8", bu.do__27.if_, bu.do__27.for_, bu.do__27.do__2);
        }
        else if (bu.do__18 == gT.do__7 || bu.do__18 == gM.do__18) {
            bu.new__3.do__4(graphics, aa.do__10().do__10, bu.do__27.if_, bu.do__27.for_, bu.do__27.do__2);
        }
        // Painted last on every call, so it lies above everything drawn before it.
        bu.do__21.for__4(graphics);
    }
    
    public void do__2(final boolean active) {
        this.new__2 = active;
    }
    
    /**
     * The flag argument is ignored; only state is kept.
     */
    public void do__11(final int state, final boolean flag) {
        this.short_ = state;
    }
    
    public void do__4() {
        bu.int__2();
        // previous must be read before bu.do__18 is overwritten, or it would point back at this
        // view.
        this.previous = bu.do__18;
        bu.do__18 = this;
        bu.do__17.setFullScreenMode(ej.consts[1] != 0);
    }
    
    /**
     * Returns false whenever no previous view was recorded, even if other is null.
     */
    public final boolean do__13(final ej other) {
        return this.previous != null && other == this.previous && (bu.do__18 == fk.do__16() || bu.do__18 == el.do__15());
    }
    
    public void byte_() {
    }
    
    public void if__3(final Graphics graphics) {
    }
    
    public static void float_() {
        final int height = bu.long__2 + bu.try_;
        // The image is created only on the first call, so its size comes from bu.goto__2 and this
        // height as they were then; later calls reuse it.
        if (ej.case__2 == null) {
            ej.case__2 = Image.createImage(bu.goto__2, height);
        }
        final Graphics graphics = ej.case__2.getGraphics();
        if (bu.do__18 == gG.do__21) {
            gG.do__21.new__4(graphics);
        }
        else if (bu.do__18 == C.do__19 || bu.do__18 == bN.do__24) {
            int step;
            // step is the larger of width and height divided by consts[2]. It is both the loop
            // count and the spacing, so if the larger side is below consts[2], step is 0 and
            // nothing is drawn.
            if (bu.goto__2 < height) {
                step = height / ej.consts[2];
            }
            else {
                step = bu.goto__2 / ej.consts[2];
            }
            for (int i = ej.consts[0]; i < step; ++i) {
                graphics.setColor(ej.consts[3]);
                // Each pass draws two outlines in two colours around the point (bu.int_, height /
                // consts[4]). The corner moves out by i * step and the side is i * step shifted
                // left by consts[1], with the second outline offset by consts[1].
                graphics.drawRect(bu.int_ - i * step - ej.consts[1], height / ej.consts[4] - i * step, i * step << ej.consts[1], i * step << ej.consts[1]);
                graphics.setColor(ej.consts[5]);
                graphics.drawRect(bu.int_ - i * step, height / ej.consts[4] - i * step + ej.consts[1], i * step << ej.consts[1], i * step << ej.consts[1]);
            }
        }
    }
    
    public void for__2(final int n) {
    }
    
    /**
     * Fills the table that every other member reads. The static block calls this first, and it
     * finishes before any constructor can set short_ from it.
     */
    private static void initConsts() {
        (ej.consts = new int[11])[0] = ((118 + 201 - 226 + 132 ^ 135 + 60 - 44 + 35) & (154 + 213 - 219 + 91 ^ 176 + 38 - 102 + 68 ^ -" ".length()));
        ej.consts[1] = " ".length();
        ej.consts[2] = (0x83 ^ 0x89);
        ej.consts[3] = -(~0x20c & 0x56cf) & (~0x10 & 0x657ed6);
        ej.consts[4] = "  ".length();
        ej.consts[5] = -(~0x4c04 & 0x4d55) & (~0x820 & 0xcc7f7f);
        ej.consts[6] = (0 + 94 - 86 + 123 ^ 33 + 133 - 49 + 34);
        ej.consts[7] = -(~0x5548 & 0x57db) & (~0x1004 & 0x495bdf);
        ej.consts[8] = ~0x80 & 0x2f2faf;
        ej.consts[9] = ~0x4445 & 0xdbfed5;
        ej.consts[10] = -(~0x3000 & 0x738a) & (~0x800 & 0xc1ebff);
    }
    
    static {
        initConsts();
        ej.class_ = ej.consts[6];
        ej.const_ = ej.consts[0];
        ej.final_ = ej.consts[6];
        final int[] startYs = new int[ej.consts[4]];
        startYs[ej.consts[0]] = ej.consts[7];
        startYs[ej.consts[1]] = ej.consts[8];
        final int[] rights = new int[ej.consts[4]];
        rights[ej.consts[0]] = ej.consts[9];
        rights[ej.consts[1]] = ej.consts[10];
    }
}
