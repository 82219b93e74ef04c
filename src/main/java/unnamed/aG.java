/*
 * Shows the bK.class__2 entries as a grid of four columns of icons with labels, which scrolls
 * sideways by drag and fling and takes key input on 2, 4, 6 and 8. do__4 must run before drawing
 * or input, because it loads the shared images and computes the grid geometry that for__3, new__2
 * and if__3 read. On each frame for__3 turns key and pointer input into a selected index, a scroll
 * target and a fling speed. new__2 then advances the fling, eases scrollX toward targetScroll and
 * counts down a delayed tap, and if__3 draws the grid shifted by scrollX. if__4 with action 0
 * turns the selected index into a mode byte or a switch to ce.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class aG extends ej {
   /**
    * Both this flag and fw.if__3 must be set for try__2 to redo the layout; do__4 sets it again.
    */
   public static boolean do__11 = true;
   private static int scrollDelta;
   private static cp cellSprite;
   private static Image selectImage;
   /**
    * The shared instance, created lazily by do__16.
    */
   public static aG do__6;
   private int rowHeight;
   private int colWidth;
   /**
    * Index into bK.class__2 of the highlighted cell: the row is selected / columns and the column
    * is selected % columns.
    */
   private int selected = 0;
   private int columns;
   /**
    * The x of the first column's centre before scrolling.
    */
   private int offsetX;
   /**
    * The y of the first row's cell centres.
    */
   private int originY;
   private int lastX;
   private boolean pressed = false;
   // while set, touch screens do not draw the selection frame
   private static boolean hideSelection;
   private int flingSpeed;
   /**
    * bounceOffset, bounceSpeed, bounceDir and this step drive the oscillation that new__2
    * advances.
    */
   private int bounceStep = 2;
   private static int scrollX;
   private int bounceDir;
   private int bounceSpeed;
   private int bounceOffset;
   /**
    * The position scrollX eases toward; drags and flings can push it outside 0 to maxScroll.
    */
   private static int targetScroll;
   /**
    * Keeps the low four bits of each easing step between frames, so small gaps still close.
    */
   private static int scrollFraction;
   /**
    * How far the grid can scroll; zero when it fits.
    */
   private static int maxScroll;
   private int iconSize;
   private int pressTime;
   private int frameCounter;
   /**
    * The scrollX at the moment of a press, used as the base for drag targets.
    */
   private int pressScroll = 0;
   private int sampleTime;
   private int sampleX;
   /**
    * Frames left before a short tap selects.
    */
   private int delayCounter;
   private fH okItem;
   public static int do__8 = 0;

   /**
    * Builds soft-key items with ids 0 to 3; new__3 is created only when bu.else__2 is 0.
    */
   public aG() {
      this.bounceSpeed = 0;
      this.bounceOffset = -40;
      this.bounceDir = 1;
      this.okItem = new fH(bK.S, 0);
      this.try__2 = new fH(bK.n, 1);
      this.int_ = new fH("Top", 2);
      if (bu.else__2 == 0) {
         this.new__3 = new fH(bK.S, 3);
      }
   }

   public static aG do__16() {
      if (do__6 == null) {
         do__6 = new aG();
      }

      return do__6;
   }

   public static void do__12(Graphics graphics, fH titleItem, fH hintItem, fH backItem) {
      bu.if__9(graphics);
      bu.do__21.do__4(graphics);
      // Soft keys are drawn only when bu.do__7 is null and bu.do__13 is null or equals ce.do__5.
      if (bu.do__7 == null && (bu.do__13 == null || bu.do__13 == ce.do__5)) {
         bu.do__21.if__6(graphics, titleItem, hintItem, backItem);
      }
   }

   public final void if__4(int action, int arg) {
      switch(action) {
      case 0:
         switch(this.selected) {
         case 0:
         case 1:
         case 2:
         case 3:
            // Indices 0 to 3 become the mode byte in gk.for__4, index 4 goes to ce, and any other
            // index does nothing.
            int mode = this.selected;
            bu.do__15();
            fP.do__17().else_(3);
            gk.for__4 = (byte)mode;
            return;
         case 4:
            ce.do__4().if__5();
         }
         break;
      case 1:
         do__8 = 1;
         bu.do__11.if__3 = false;
         fP screen;
         (screen = fP.do__17()).do__4((byte)-96);
         screen.if__2();
         bu.do__15();
         break;
      case 2:
         fP.do__17().char_(1);
         bu.do__15();
         break;
      case 3:
         this.selectMenu();
      }

   }

   public final void do__3(Graphics graphics) {
      bu.if__9(graphics);
      this.if__3(graphics);
      do__12(graphics, this.int_, this.new__3, this.try__2);
      bu.if__9(graphics);
   }

   public final void byte_() {
      // Does the same as the soft key with action 1.
      this.if__4(1, -1);
   }

   public final void do__4() {
      this.short_ = 2;
      bu.do__7 = null;
      bu.if__5();
      // Images load once and stay in the statics until int__3 clears them.
      if (cellSprite == null) {
         c.do__8(bK.cs);
         cp.do__6("up", 13 * dB.this_, 11 * dB.this_);
         c.do__9();

         try {
            int size = 70 * dB.this_;
            // Icon cells are 70 times dB.this_, or a fixed 40 when bu.else__2 is 0; iconSize below
            // follows the same rule.
            if (bu.else__2 == 0) {
               size = 40;
            }

            cellSprite = new cp(Image.createImage(new StringBuffer().append(bK.for__2()).append("/on/iconGame0.on").toString()), size, size);
            selectImage = Image.createImage(new StringBuffer().append(bK.for__2()).append("/on/select.on").toString());
            if (I.do__9 == null) {
               I.do__9 = Image.createImage(new StringBuffer().append(bK.for__2()).append("/on/logo.on").toString());
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      super.do__4();
      this.originY = bu.long__2 / 2 - dB.case_;
      this.columns = 4;
      this.iconSize = 70 * dB.this_;
      if (bu.else__2 == 0) {
         this.iconSize = 40;
      }

      // Example: with bu.goto__2 480 and dB.this_ 1, colWidth is 120, capped to 100. offsetX is
      // (480 - 400) / 2 + 50 = 90, which centres the four columns, and maxScroll is 400 - 480,
      // clamped to 0.
      this.colWidth = bu.goto__2 / this.columns;
      if (this.colWidth > 100 * dB.this_) {
         this.colWidth = 100 * dB.this_;
      }

      this.rowHeight = cellSprite.for_ + dB.case_ + 5 * dB.this_;
      this.offsetX = (bu.goto__2 - this.columns * this.colWidth) / 2 + this.colWidth / 2;
      if ((maxScroll = this.columns * this.colWidth - bu.goto__2) < 0) {
         maxScroll = 0;
      }

      layoutCells();
      if (bu.new_ == 0) {
         bu.new_ = 1;
      }

      // On touch screens the selection frame starts hidden until a tap shows it.
      hideSelection = true;
      do__11 = true;
      af.if__4 = 0;
      aQ.char__2();
      aQ.case__2();
   }

   public final void if__6() {
      bu.do__15();
      // Starts mode 2 directly, the same way as choosing index 2 through if__4.
      this.selected = 2;
      fP.do__17().else_(3);
      gk.for__4 = 2;
   }

   public final void new__2() {
      // A short tap in for__3 sets this to 5; the selection fires when it reaches 0, unless
      // bu.do__18 equals fk.do__9 at that moment.
      if (this.delayCounter > 0) {
         this.delayCounter -= 1;
         if (this.delayCounter == 0 && bu.do__18 != fk.do__9) {
            this.selectMenu();
         }
      }

      if (this.flingSpeed != 0) {
         // past either end the fling is clamped and slowed down harder
         if (scrollX < 0 || scrollX > maxScroll) {
            if (this.flingSpeed > 500) {
               this.flingSpeed = 500;
            } else if (this.flingSpeed < -500) {
               this.flingSpeed = -500;
            }

            this.flingSpeed -= this.flingSpeed / 5;
            if (he.if_(this.flingSpeed / 10) <= 10) {
               this.flingSpeed = 0;
            }
         }

         // In free flight each frame moves by a fifteenth of the speed and takes off a twentieth
         // of it, e.g. speed 300 scrolls 20 and falls to 285.
         targetScroll = scrollX += this.flingSpeed / 15;
         this.flingSpeed -= this.flingSpeed / 20;
      } else if (scrollX < 0) {
         targetScroll = 0;
      } else if (scrollX > maxScroll) {
         targetScroll = maxScroll;
      }

      // ease the scroll position towards the target in 1/16 steps
      if (scrollX != targetScroll) {
         // Each frame moves a quarter of the gap and carries the remainder: gap 100 gives 400, a
         // step of 25 and fraction 0; the next gap of 75 gives 300, a step of 18 and fraction 12.
         scrollDelta = targetScroll - scrollX << 2;
         scrollFraction += scrollDelta;
         scrollX += scrollFraction >> 4;
         scrollFraction &= 15;
      }

      // From offset -40 with step 2, the speed grows by 2 per frame until the offset passes 0 (at
      // 2, speed 14). The direction then flips, the speed drops by 4 and shrinks again; at speed 0
      // it flips again, and the motion stops once the speed goes negative.
      if (this.bounceSpeed >= 0) {
         this.bounceOffset += this.bounceDir * this.bounceSpeed;
         this.bounceSpeed += this.bounceDir * this.bounceStep;
         if (this.bounceSpeed <= 0) {
            this.bounceDir = -this.bounceDir;
         }

         if (this.bounceOffset > 0) {
            this.bounceDir = -this.bounceDir;
            this.bounceSpeed -= 2 * this.bounceStep;
         }
      }

   }

   public final void for__3() {
      // Clock for hold, sample and fling timing.
      ++this.frameCounter;
      if (bu.do__24(4)) {
         if (this.selected % this.columns > 0) {
            --this.selected;
         }
      } else if (bu.do__24(6)) {
         // Moves right and down stay within cellSprite.do__3 cells and never wrap to another row.
         if (this.selected < cellSprite.do__3 - 1 && this.selected % this.columns < this.columns - 1) {
            ++this.selected;
         }
      } else if (bu.do__24(2)) {
         if (this.selected / this.columns > 0) {
            this.selected -= this.columns;
         }
      } else if (bu.do__24(8) && this.selected / this.columns < cellSprite.do__3 / this.columns && this.selected + this.columns < cellSprite.do__3) {
         this.selected += this.columns;
      }

      // Tests a new press against each cell's rectangle (icon plus label height); the first hit
      // takes the press and clears bu.for__3.
      if (bu.for__3) {
         int index = 0;

         while(true) {
            if (index >= bK.class__2.length) {
               break;
            }

            int cellX = this.offsetX + index % this.columns * this.colWidth - this.iconSize / 2;
            int cellY = this.originY + index / this.columns * this.rowHeight - this.iconSize / 2;
            int cellWidth = this.iconSize;
            int cellHeight = this.iconSize + dB.case_ + 10;
            if (bu.do__20(cellX, cellY, cellWidth, cellHeight)) {
               this.lastX = bu.break_;
               this.pressTime = this.frameCounter;
               this.pressScroll = scrollX;
               this.flingSpeed = 0;
               bu.for__3 = false;
               this.pressed = true;
               break;
            }

            ++index;
         }
      }

      if (this.pressed) {
         int held = this.frameCounter - this.pressTime;
         // moved is positive when the pointer goes left, which raises the scroll.
         int moved = this.lastX - bu.if_;
         this.lastX = bu.if_;
         if (bu.try__2) {
            // sample the pointer every other frame to measure the fling on release
            if (this.frameCounter % 2 == 0) {
               this.sampleX = bu.if_;
               this.sampleTime = this.frameCounter;
            }

            this.flingSpeed = 0;
            // Inside the range the grid follows the pointer one to one; past an end the target is
            // pressScroll plus half of bu.do__14().
            if (targetScroll > 0 && targetScroll < maxScroll) {
               targetScroll = this.pressScroll + moved;
               this.pressScroll = targetScroll;
            } else {
               targetScroll = this.pressScroll + bu.do__14() / 2;
            }

            scrollX = targetScroll;
            // During the first 20 frames of a hold, the cell under the pointer becomes selected,
            // in scrolled coordinates and clamped to the entry list.
            if (held < 20) {
               int column = (targetScroll + bu.if_ - (this.offsetX - this.colWidth / 2)) / this.colWidth;
               this.selected = (bu.char__2 - (this.originY - this.colWidth / 2)) / this.rowHeight * this.columns + column;
               if (this.selected < 0) {
                  this.selected = 0;
               }

               if (this.selected >= bK.class__2.length) {
                  this.selected = bK.class__2.length - 1;
               }
            }

            // Little movement held 4 to 7 frames shows the frame; more movement hides it.
            if (he.if_(bu.if__6()) < 10 * dB.this_ && he.if_(bu.do__14()) < 10 * dB.this_) {
               if (held > 3 && held < 8) {
                  hideSelection = false;
               }
            } else {
               hideSelection = true;
            }
         }

         if (bu.byte__2) {
            // The fling speed is pixels per frame since the last even-frame sample, times 10: 60
            // pixels over 2 frames gives 300. A fling needs a swipe of more than 40 pixels, under
            // 20 frames, while the target is inside the range.
            int distance = this.sampleX - bu.if_;
            int elapsed = this.frameCounter - this.sampleTime;
            if (he.if_(distance) > 40 && elapsed < 20 && targetScroll > 0 && targetScroll < maxScroll) {
               this.flingSpeed = distance / elapsed * 10;
            }

            this.sampleTime = -1;
            // For a tap with little movement: released within 4 frames, it shows the frame and
            // selects 5 frames later through new__2; held longer, it selects now only if the frame
            // is showing.
            if (he.if_(bu.if__6()) < 10 * dB.this_ && he.if_(bu.do__14()) < 10 * dB.this_) {
               if (held <= 4) {
                  this.delayCounter = 5;
                  hideSelection = false;
               } else if (!hideSelection) {
                  this.selectMenu();
               }
            }

            this.pressed = false;
            bu.byte__2 = false;
         }
      }

      // When bu.else__2 is nonzero, soft keys go to bu.do__21 and ej's own for__3 is skipped.
      if (bu.else__2 != 0) {
         bu.do__21.do__9(this.int_, this.new__3, this.try__2);
         return;
      }

      super.for__3();
   }

   public final void if__3(Graphics graphics) {
      bu.do__21.if__5(graphics);
      if (bu.this_ != 2) {
         // The logo is centred vertically between the top and the top edge of the first icon row.
         int logoY = (this.originY - cellSprite.for_ / 2) / 2;
         bu.do__21.do__8(graphics, bu.int_, logoY);
      }

      // Puts cell coordinates relative to the first cell's centre and shifts them left by scrollX.
      graphics.translate(this.offsetX, this.originY);
      graphics.translate(-scrollX, 0);
      int index = 0;

      while(true) {
         if (index >= bK.class__2.length) {
            return;
         }

         int cellX = index % this.columns * this.colWidth;
         int cellY = index / this.columns * this.rowHeight;
         cellSprite.do__4(index, cellX, cellY, 0, 3, graphics);
         bu.new__3.do__4(graphics, bK.class__2[index], cellX, cellY + cellSprite.for_ / 2 + 5, 2);
         // The frame shows when bu.do__8 is false, or once hideSelection is cleared.
         if (index == this.selected && (!bu.do__8 || !hideSelection)) {
            graphics.drawImage(selectImage, cellX, cellY, 3);
         }

         ++index;
      }
   }

   public static void try__2() {
      // Clears fw.if__3 first, so each raised flag causes a single relayout.
      if (do__11 && fw.if__3) {
         fw.if__3 = false;
         fw.do__10().do__6[4] = 0;
         bu.do__17.for__3();
         layoutCells();
      }

   }

   private static void layoutCells() {
      // bu.try_ is ej.catch_, or dB.new_ + 5 when bu.else__2 is 0. bu.long__2 gets bu.do__17's
      // height minus it, and three bu.do__25 entries get bu.case_ minus it.
      bu.try_ = ej.catch_;
      if (bu.else__2 == 0) {
         bu.try_ = dB.new_ + 5;
      }

      bu.long__2 = bu.do__17.getHeight() - bu.try_;

      for(int i = 0; i < 3; ++i) {
         bu.do__25[i].for_ = bu.case_ - bu.try_;
      }

   }

   private void selectMenu() {
      // Hides the frame before calling okItem.
      hideSelection = true;
      this.okItem.if_();
   }

   public static void int__3() {
      // The next do__4 reloads these images, because cellSprite is null.
      cellSprite = null;
      selectImage = null;
      I.do__9 = null;
   }
}
