/*
 * Moving, animated entity built on bU. do__3 runs once per tick: it cycles a twelve-step animation
 * counter, aims at the point for__4 chosen by for_, and steps toward it through new__2. A move
 * ends when the distance travelled from the origin exceeds the planned distance, and if_ then
 * makes the current position the new origin. do__4 draws the current sprite row only when the
 * entity is horizontally in range, then calls drawStatus to add bars, a countdown label and up to
 * two icons. case_ reads for__4, so the target must be set before it runs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class hq extends bU {
   /**
    * Target point. case_ measures toward its if_ and for_, and do__3 compares its if_ with int_ to
    * pick the drawRegion transform.
    */
   public fo for__4;
   /**
    * Vertical offset for the sprite and status stack. drawStatus scales it by bg.for_, but the
    * baseY in do__4 adds it unscaled.
    */
   public byte goto__2;
   /**
    * Type code. It is the key for bt.do__13 lookups and for the drawStatus switch, and do__3 uses
    * it as long_ - 50.
    */
   public byte long_;
   /**
    * Selects the sprite sheet through info.do__2, and also widens the status bar by 5 units per
    * step.
    */
   public int class_;
   /**
    * Counter compared with info.do__6 * 60. Up to that limit the label counts down; beyond it, the
    * per-type day limit takes over.
    */
   public int final_;
   public int const_;
   public int break_;
   /**
    * Inner bar fill, read as a percentage: 100 fills barWidth + 20.
    */
   public int short_;
   public int float_;
   public boolean new__4;
   /**
    * Step counter since the last if_ reset. new__2 multiplies the direction by it, so displacement
    * grows linearly from the origin.
    */
   public int this_;
   /**
    * Planned distance computed by case_. new__2 ends the move once the distance travelled exceeds
    * it.
    */
   public int void_;
   /**
    * While positive, each do__3 tick decrements it and returns early, skipping movement and
    * super.do__3.
    */
   public int catch_;
   public boolean int__4;
   /**
    * Pause flag. do__3 does nothing else until bu.for__5() is more than 10 past break_, and then
    * clears the flag.
    */
   public boolean for__3;
   /**
    * Two flags; each true entry draws an icon left or right of centre in drawStatus.
    */
   public boolean[] do__9;
   /**
    * Sprite row being drawn. It is refreshed from info.do__5 unless if__2 is 7, which freezes it.
    */
   public byte else__2;
   private static int[] consts;
   
   private static void initConsts() {
      // In index order, the entries evaluate to 0, 2, 4, 1, 12, 30, -1, 7, 3, 33, 17, 60, 5, 22,
      // 18, 20, 100, 65280, 15, 10, 24, 1440, 13, 50, 6. In entries 14 and 23, + binds tighter
      // than ^.
      consts = new int[25];
      consts[0] = (82 ^ 19) & ~(142 ^ 193);
      consts[1] = 1 ^ 3;
      consts[2] = 218 ^ 189 ^ (53 ^ 86);
      consts[3] = 0 ^ 1;
      consts[4] = 108 ^ 86 ^ (77 ^ 123);
      consts[5] = 157 ^ 131;
      consts[6] = -1;
      consts[7] = 99 ^ 5 ^ (2 ^ 99);
      consts[8] = 3;
      consts[9] = 33;
      consts[10] = 209 ^ 192;
      consts[11] = 133 ^ 185;
      consts[12] = 186 ^ 191;
      consts[13] = 22;
      consts[14] = 101 + 127 - 197 + 127 ^ 52 + 121 - 155 + 122;
      consts[15] = 20;
      consts[16] = 100;
      consts[17] = ~167 & 65447;
      consts[18] = 15;
      consts[19] = 10;
      consts[20] = 24;
      consts[21] = 1440;
      consts[22] = 13;
      consts[23] = 37 + 119 - 25 + 27 ^ 96 + 131 - 63 + 8;
      consts[24] = 6;
   }
   
   /**
    * Draws above the sprite, lifted by lift. First comes an outer bar 4 units tall, then an inner
    * bar 2 units tall filled to short_ percent, then a label and the icons. Example: class_ 2
    * gives barWidth 10 and an outer width of 32 * bg.for_. With short_ 50, the inner width is 50 *
    * 30 / 100 = 15, times bg.for_.
    */
   private void drawStatus(Graphics graphics, int lift, int centerX, int baseY) {
      // Example: do__6 3 and final_ 50 give 180 - 50 = 130.
      int remaining = bt.do__13(this.long_).do__6 * consts[11] - this.final_;
      int barWidth = this.class_ * consts[12];
      String label;
      int days;
      if (greaterThan(this.final_, bt.do__13(this.long_).do__6 * consts[11])) {
         t.do__10(centerX - (barWidth + consts[13]) * bg.for_ / consts[1], baseY - (consts[14] + this.goto__2) * bg.for_ - lift, (barWidth + consts[13]) * bg.for_, consts[2] * bg.for_, consts[3], graphics);
         t.do__10(centerX - (barWidth + consts[15]) * bg.for_ / consts[1], baseY - (consts[10] + this.goto__2) * bg.for_ - lift, this.short_ * (barWidth + consts[15]) / consts[16] * bg.for_, consts[1] * bg.for_, consts[17], graphics);
         // Per-type limit in days: 7, 30, 20, 15 or 10. Any other code gets -1, and no label is
         // drawn.
         switch(this.long_) {
         case 50:
         case 56:
            days = consts[7];
            break;
         case 51:
         case 54:
         case 58:
            days = consts[5];
            break;
         case 52:
            days = consts[15];
            break;
         case 53:
         case 59:
            days = consts[18];
            break;
         case 55:
         case 60:
         case 61:
            days = consts[19];
            break;
         default:
            days = consts[6];
         }

         if (notEquals(days, consts[6])) {
            // Example: 7 days with final_ 2000 gives 7 * 24 * 60 - 2000 = 8080.
            int left = days * consts[20] * consts[11] - this.final_;
            // more than a day left is shown in whole days
            if (greaterThan(left, consts[21])) {
               // 8080 / 1440 is 5, plus one, so the label reads -6 ngay.
               label = (new StringBuffer()).append("-").append(left / consts[21] + consts[3]).append(" ngay").toString();
            } else {
               // At most 1440 left: the value is split by 60 into a quotient and a remainder, with
               // a leading minus.
               label = (new StringBuffer()).append("-").append(left / consts[11]).append(":").append(left - left / consts[11] * consts[11]).toString();
            }

            bu.do__15.do__4(graphics, label, centerX, baseY - (consts[22] + this.goto__2) * bg.for_ - lift, consts[1]);
         }
      } else {
         t.do__10(centerX - (barWidth + consts[13]) * bg.for_ / consts[1], baseY - (consts[14] + this.goto__2) * bg.for_ - lift, (barWidth + consts[13]) * bg.for_, consts[2] * bg.for_, consts[3], graphics);
         t.do__10(centerX - (barWidth + consts[15]) * bg.for_ / consts[1], baseY - (consts[10] + this.goto__2) * bg.for_ - lift, this.short_ * (barWidth + consts[15]) / consts[16] * bg.for_, consts[1] * bg.for_, consts[17], graphics);
         // The split is not zero-padded, so 130 reads 2:10 and 125 reads 2:5.
         label = (new StringBuffer()).append(remaining / consts[11]).append(":").append(remaining - remaining / consts[11] * consts[11]).toString();
         bu.do__15.do__4(graphics, label, centerX, baseY - (consts[22] + this.goto__2) * bg.for_ - lift, consts[1]);
      }

      // This runs after the bars and label, so the override of lift to 10 (unscaled) moves only
      // the icons.
      if (isEqual(this.if__2, consts[7])) {
         lift = consts[19];
      }

      if (isTrue(this.do__9[consts[0]] ? 1 : 0)) {
         dN.int__4.do__4(consts[0], centerX - consts[19] * bg.for_, baseY - (consts[13] + this.goto__2) * bg.for_ - lift, consts[0], consts[8], graphics);
      }

      if (isTrue(this.do__9[consts[3]] ? 1 : 0)) {
         dN.int__4.do__4(consts[3], centerX + consts[19] * bg.for_, baseY - (consts[13] + this.goto__2) * bg.for_ - lift, consts[0], consts[8], graphics);
      }

   }
   
   public void do__3() {
      if (isTrue(this.for__3 ? 1 : 0)) {
         if (greaterThan(bu.for__5() - this.break_, consts[19])) {
            this.for__3 = consts[0] != 0;
         }
      } else {
         // Advances the animation step through 0 to 11.
         this.try_ += consts[3];
         if (greaterOrEqual(this.try_, consts[4])) {
            this.try_ = consts[0];
         }

         this.try_();
         if (notEquals(this.for__2, consts[3])) {
            // Only on the step that wraps to 0, he.new__3 is called with 5 + (long_ - 50) * 5.
            // Only a result of 2 is kept, and it also draws a new transform from he.do__10.
            if (isZero(this.try_)) {
               this.for__2 = (byte)he.new__3(consts[12] + (this.long_ - consts[23]) * consts[12]);
               if (notEquals(this.for__2, consts[1])) {
                  this.for__2 = (byte)consts[0];
               } else {
                  this.int__3 = (byte)he.do__10(consts[0], bU.byte__2);
               }
            }

            if (isPositive(this.catch_)) {
               --this.catch_;
               return;
            }

            this.int_();
            // A target with greater x uses the plain transform 0; otherwise bU.byte__2 is used.
            if (greaterThan(this.for__4.if_, this.int_)) {
               this.int__3 = (byte)consts[0];
            } else {
               this.int__3 = bU.byte__2;
            }

            // case_ refreshes void_ and float_ for for__4. Setting for__2 to 1 then hands later
            // ticks to new__2.
            this.case_();
            this.for__2 = (byte)consts[3];
         } else {
            this.new__2();
         }

         // Reached on every path except the pause and the catch_ early return.
         super.do__3();
      }

   }
   
   public void try_() {
   }
   
   public void int_() {
   }
   
   private static boolean isTrue(int value) {
      return value != 0;
   }
   
   public void for_() {
      // New target: he.new__3 of fd.do__10 * 6 and of fd.if__9 * 6, each shifted left by 2, which
      // multiplies it by 4.
      this.for__4 = new fo(he.new__3(fd.do__10 * consts[24]) << consts[1], he.new__3(fd.if__9 * consts[24]) << consts[1]);
   }
   
   public void if_() {
      // Ends a move. The current position becomes the origin byte_, else_, and the step counter
      // and nudges clear, so the next new__2 starts here.
      this.for__2 = (byte)consts[0];
      this.byte_ = this.int_;
      this.else_ = this.if_;
      this.goto_ = consts[0];
      this.case_ = consts[0];
      this.this_ = consts[0];
   }
   
   private static boolean isZero(int value) {
      return value == 0;
   }
   
   private static boolean isPositive(int value) {
      return value > 0;
   }
   
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }
   
   public void do__4(Graphics graphics) {
      // Drawing goes ahead only if int_ * bg.for_ lies within 30 of the span from fi.do__9().for_
      // to that value plus bu.goto__2.
      if (greaterOrEqual(this.int_ * bg.for_ + consts[5], fi.do__9().for_)) {
         if (lessOrEqual(this.int_ * bg.for_ - consts[5], fi.do__9().for_ + bu.goto__2)) {
            if (notSame(bu.do__18, fB.do__14())) {
               gg info = bt.do__13(this.long_);
               b sheet = ds.if__9(info.do__2[this.class_]);
               // A sheet whose do__3 is -1 is skipped entirely.
               if (notEquals(sheet.do__3, consts[6])) {
                  if (isZero(this.new_)) {
                     // Frame height is sheet.if_ divided by info.if__4, cached in new_ once it is
                     // nonzero.
                     this.new_ = (short)(sheet.if_ / info.if__4);
                  }

                  if (notEquals(this.if__2, consts[7])) {
                     this.else__2 = info.do__5[this.for__2][this.try_];
                  }

                  Image image = sheet.do__4;
                  int srcX = consts[0];
                  // Frames are stacked vertically, so row else__2 starts at else__2 * new_.
                  int srcY = this.else__2 * this.new_;
                  short width = sheet.do__5;
                  short height = this.new_;
                  byte transform = this.int__3;
                  int drawX = this.int_ * bg.for_;
                  int baseY = this.if_ * bg.for_ + this.goto__2;
                  int shift;
                  // When info.do__4 is 4, the sprite is anchored 17 (HCENTER|TOP) and raised by
                  // twice a third of its height. For example, new_ 30 gives a shift of 20, so the
                  // sprite spans baseY - 20 to baseY + 10. Any other value uses 33
                  // (HCENTER|BOTTOM) with no shift.
                  if (isEqual(info.do__4, consts[2])) {
                     shift = this.new_ / consts[8] << consts[3];
                  } else {
                     shift = consts[0];
                  }

                  int drawY = baseY - shift;
                  int anchor;
                  if (notEquals(info.do__4, consts[2])) {
                     anchor = consts[9];
                  } else {
                     anchor = consts[10];
                  }

                  graphics.drawRegion(image, srcX, srcY, width, height, transform, drawX, drawY, anchor);
                  super.do__4(graphics);
                  // The lift is the frame height plus 2, which places the status stack just above
                  // the sprite.
                  this.drawStatus(graphics, this.new_ + consts[1], this.int_ * bg.for_, this.if_ * bg.for_);
               }
            }
         }
      }

   }
   
   public void case_() {
      // The y difference is negated before he.if__6, so a target with smaller y gives a positive
      // second argument.
      this.void_ = he.distance(this.int_, this.if_, this.for__4.if_, this.for__4.for_);
      this.float_ = he.if__6(this.for__4.if_ - this.int_, -(this.for__4.for_ - this.if_));
   }
   
   /**
    * Draws the same sprite and status at a caller-given x and y. It skips the culling, super.do__4
    * and the do__4 top-anchor shift.
    */
   public final void do__11(Graphics graphics, int x, int y, boolean flag) {
      gg info = bt.do__13(this.long_);
      b sheet = ds.if__9(info.do__2[this.class_]);
      if (notEquals(sheet.do__3, consts[6])) {
         if (isZero(this.new_)) {
            this.new_ = (short)(sheet.if_ / info.if__4);
         }

         if (notEquals(this.if__2, consts[7])) {
            this.else__2 = info.do__5[this.for__2][this.try_];
         }

         Image image = sheet.do__4;
         int srcX = consts[0];
         int srcY = this.else__2 * this.new_;
         short width = sheet.do__5;
         short height = this.new_;
         byte transform = this.int__3;
         int drawY = y + this.goto__2;
         int anchor;
         if (notEquals(info.do__4, consts[2])) {
            anchor = consts[9];
         } else {
            anchor = consts[10];
         }

         graphics.drawRegion(image, srcX, srcY, width, height, transform, x, drawY, anchor);
         this.drawStatus(graphics, this.new_ + consts[1], x, y);
      }

   }
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   /**
    * Copies do__7 from the bt.do__13 type data into do__4. It starts in state 0 with transform 0,
    * if__2 at 2, try__2 and case_ at 4, and a starting step from he.new__3(12).
    */
   public hq(int id, byte type) {
      super();
      this.class_ = consts[0];
      this.new__4 = consts[0] != 0;
      this.const_ = consts[0];
      this.for__3 = consts[0] != 0;
      this.break_ = consts[0];
      gg info = bt.do__13(type);
      this.do__4 = info.do__7;
      this.if__2 = (byte)consts[1];
      this.do__9 = new boolean[consts[1]];
      this.do__9(consts[0], consts[0]);
      this.int__3 = (byte)consts[0];
      this.for__2 = (byte)consts[0];
      this.new__3 = id;
      this.class_ = consts[0];
      this.try__2 = (byte)consts[2];
      this.case_ = this.try__2;
      this.char_ = consts[3];
      this.long_ = type;
      this.try_ = he.new__3(consts[4]);
   }
   
   public void byte_() {
   }
   
   private static boolean notEquals(int left, int right) {
      return left != right;
   }
   
   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }
   
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }
   
   public void new__2() {
      // Fixed-point step: this_ * char_ times he.do__3 of he.int__3(float_), shifted right by 10,
      // which divides by 1024. For example, this_ 5, char_ 1 and a value of 1024 give 5. stepY is
      // negated to match the negation in case_.
      int stepX = this.char_ * (this.this_ * he.do__3(he.int__3(this.float_)) >> consts[19]);
      int stepY = -this.char_ * this.this_ * he.for__2(he.int__3(this.float_)) >> consts[19];
      // When if__3 returns true, the move ends. If do__7 also returns true, the position is first
      // shifted by goto_ and case_, and then if_ resets.
      if (isTrue(this.if__3(stepX, stepY) ? 1 : 0)) {
         if (isTrue(this.do__7(stepX, stepY) ? 1 : 0)) {
            this.int_ += this.goto_;
            this.if_ += this.case_;
         }

         this.if_();
      } else {
         // The position is recomputed from the origin on every tick rather than accumulated.
         this.int_ = this.byte_ + stepX;
         this.if_ = this.else_ + stepY;
         int travelled = he.distance(this.byte_, this.else_, this.int_, this.if_);
         ++this.this_;
         // stop once the planned distance is exceeded
         if (greaterThan(travelled, this.void_)) {
            this.if_();
         }

      }
   }
   
   private static boolean greaterThan(int left, int right) {
      return left > right;
   }
   
   /**
    * Unlike hq(int, byte), this constructor performs no type lookup and sets no type code, id or
    * starting step.
    */
   public hq() {
      super();
      this.class_ = consts[0];
      this.new__4 = consts[0] != 0;
      this.const_ = consts[0];
      this.for__3 = consts[0] != 0;
      this.break_ = consts[0];
      this.if__2 = (byte)consts[1];
      this.do__9 = new boolean[consts[1]];
   }
   
   static {
      initConsts();
   }
}
