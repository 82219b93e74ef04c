/*
 * Draws a detail item: a centred title, two eb values at the quarter and three-quarter positions
 * of fk.byte__3, an icon between them when ds finds one, and a caption below.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class aH extends fH {
   private final String caption;
   private final eb valueLabel;
   private final byte percent;
   private final String title;
   private final eb valueOption;
   private final byte level;
   private final short iconIndex;

   aH(String name, String title, eb valueLabel, eb valueOption, short iconIndex, byte level, byte percent, String caption) {
      super(name, null);
      this.title = title;
      this.valueLabel = valueLabel;
      this.valueOption = valueOption;
      this.iconIndex = iconIndex;
      this.level = level;
      this.percent = percent;
      this.caption = caption;
   }

   public final void do__5() {
      // Passes straight through to valueOption.
      this.valueOption.do__3();
   }

   public final void do__2(Graphics graphics, int x, int y) {
      int titleY = 15 * dB.this_;
      bu.byte__3.do__4(graphics, this.title, fk.byte__3 / 2 - 7, titleY, 2);
      int rowY = titleY + (this.valueLabel.new_ + bu.byte__3.do__5() + 15 * dB.this_);
      this.valueLabel.do__11(graphics, fk.byte__3 / 4 - 7, rowY, true);
      this.valueOption.do__11(graphics, fk.byte__3 / 4 * 3 - 7, rowY, true);
      b icon;
      // The icon and level line appear only when the looked-up b has do__3 other than -1; the
      // text, e.g. lv3+20%, and gk.do__28 with percent appear only for a level above 0.
      if ((icon = ds.if__9(this.iconIndex)).do__3 != -1) {
         graphics.drawImage(icon.do__4, fk.byte__3 / 2 - 7, rowY - this.valueLabel.new_ / 2, 3);
         if (this.level > 0) {
            bu.int__4.do__4(graphics, "" + "lv" + this.level + "+" + this.percent + "%", fk.byte__3 / 2 - 7, rowY, 2);
            rowY += bu.int__4.do__5();
            gk.do__28(graphics, "", fk.byte__3 / 2 - 8, rowY, this.percent);
         }
      }

      // Before the caption, rowY advances two bu.int__4 line heights, plus one more when a level
      // line was drawn.
      rowY += bu.int__4.do__5() << 1;
      bu.byte__3.do__4(graphics, this.caption, fk.byte__3 / 2 - 7, rowY - 5, 2);
   }
}
