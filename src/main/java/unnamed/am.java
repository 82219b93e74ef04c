/*
 * Runs a pop-up menu of fH items, shown either as a vertical list (set up by do__12) or as a
 * horizontal strip (set up by do__14), with the active flag choosing which one for__3 and do__3
 * handle. Each setup fills the layout fields from the screen metrics in bu and dB and registers
 * the menu in bu.do__7. After that, for__3 reads keys and pointer drags, new__2 moves the slide-in
 * offset, fling and easing of scrollPos toward targetPos one step, and do__3 paints. Choosing an
 * item through activateSelected or if__4 clears the registration and runs the item's action;
 * closing instead calls do__10 when it is set.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// Menu view with smooth scrolling, shown as a vertical list or as a horizontal strip
public final class am extends W {
   /**
    * Number table filled in the static block; every consts[i] read goes through it, e.g. consts[3]
    * is 2 and consts[8] is 10.
    */
   private static int[] consts;

   /**
    * True in strip mode: set by do__14, cleared by do__12 and whenever the menu closes.
    */
   private boolean active;
   /**
    * Index into items; key steps wrap it and pointer picks pass through clampSelected, which
    * activateSelected depends on for elementAt.
    */
   private int selectedIndex;
   /**
    * Tick of the last swipe sample; a release measures swipe duration from it and then resets it
    * to -1.
    */
   private long markTime;
   /**
    * Largest in-range scroll offset and never negative; the view may overshoot 0 or this value and
    * is pulled back.
    */
   private int maxScroll;
   /**
    * Drag start in hundredths of a second (milliseconds / 10), used to tell a tap from a hold.
    */
   private long startTime;
   /**
    * Incremented once per for__3 call; swipe durations are counted in these ticks.
    */
   private long tickCount;
   private int rowHeight;
   private int itemCount;
   /**
    * Pointer coordinate bu.char__2 sampled with markTime.
    */
   private int markPos;
   private int scrollDelta;
   public static cp do__7;
   private Vector items;
   private boolean animating;
   /**
    * Holds the low 4 bits of the easing sum between frames, so a gap too small to move a whole
    * pixel still accumulates and gets there.
    */
   private int momentum;
   /**
    * Vertical slide-in shift, starting at bu.long__2 and halved toward 0 by new__2.
    */
   private int offsetY;
   /**
    * scrollPos captured at the press; drag offsets are added to it.
    */
   private int pendingPos;
   /**
    * Box extent along the scroll axis (for__2 for the strip, do__9 for the list); half of it
    * limits overshoot.
    */
   private int lastTotal;
   /**
    * Fling speed in tenths of a pixel per frame.
    */
   private int velocity;
   private int targetPos;
   /**
    * Box height.
    */
   public int do__9;
   public static cY do__10;
   private static am instance;
   /**
    * Top edge of the list box for drawing and hit tests; new__2 sets it to if__3.
    */
   private int prevScrollY;
   /**
    * Box top computed by the setup methods.
    */
   public int if__3;
   private int scrollPos;
   /**
    * Box width.
    */
   public int for__2;
   /**
    * Box left edge.
    */
   public int int__2;

   /**
    * Each call handles key steps, then pointer press, drag and release, then re-centres the view
    * on a key-selected item.
    */
   public final void for__3() {
      super.for__3();
      this.tickCount++;
      boolean shouldSelect = false;
      // When bu.do__24 reports neither code 2 nor code 4, code 8 or 6 steps forward; otherwise the
      // selection steps back. Either step shows the highlight and sets shouldSelect.
      if (isZero(bu.do__24(consts[3]) ? 1 : 0) && !isNonZero(bu.do__24(consts[2]) ? 1 : 0)) {
         if (!isZero(bu.do__24(consts[10]) ? 1 : 0) || isNonZero(bu.do__24(consts[11]) ? 1 : 0)) {
            shouldSelect = true;
            this.selectedIndex += consts[1];
            // Wraps past the end: with 4 items, 3 + 1 = 4 is above 3 and becomes 0.
            if (greaterThan(this.selectedIndex, this.itemCount - consts[1])) {
               this.selectedIndex = consts[0];
            }

            this.new__2 = consts[0] != 0;
         }
      } else {
         shouldSelect = true;
         this.selectedIndex += -consts[1];
         // Stepping back from 0 gives -1, which wraps to the last index.
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = this.itemCount - consts[1];
         }

         this.new__2 = consts[0] != 0;
      }

      // A press inside the box rectangle (x - 2, y - 7, width + 4, height + 15) consumes the press
      // flag and starts a drag from the current scroll.
      if (isNonZero(bu.for__3 ? 1 : 0) && isNonZero(bu.do__20(this.int__2 - consts[3], this.prevScrollY - consts[9], this.for__2 + consts[2], this.do__9 + consts[12]) ? 1 : 0)) {
         bu.for__3 = consts[0] != 0;
         this.pendingPos = this.scrollPos;
         this.startTime = System.currentTimeMillis() / 10L;
         this.animating = consts[1] != 0;
      }

      if (isNonZero(this.animating ? 1 : 0)) {
         // Drag distance along the scroll axis: bu.if__6 in list mode, bu.do__14 in strip mode.
         int dragOffset = bu.if__6();
         if (isNonZero(this.active ? 1 : 0)) {
            dragOffset = bu.do__14();
         }

         long elapsed = System.currentTimeMillis() / 10L - this.startTime;
         if (isNonZero(bu.try__2 ? 1 : 0)) {
            // While bu.try__2 holds, every third bu.do__5 count samples the pointer and tick, so a
            // release measures the swipe from a recent sample rather than from the press.
            if (isZero(bu.do__5 % consts[5])) {
               this.markPos = bu.char__2;
               this.markTime = this.tickCount;
            }

            this.velocity = consts[0];
            // Below 20 * dB.this_ the row under the pointer is picked: in list mode (40 + 130 -
            // 90) / 20 gives row 4 for targetPos 40, pointer 130, top 90, rowHeight 20.
            if (lessThan(Math.abs(dragOffset), consts[4] * dB.this_)) {
               int row = this.prevScrollY;
               row = (this.targetPos + bu.char__2 - row) / this.rowHeight;
               if (isNonZero(this.active ? 1 : 0)) {
                  row = (this.targetPos + bu.if_ - this.int__2) / this.rowHeight;
               }

               this.selectedIndex = row;
               this.clampSelected();
            }

            // Once he.if_ of the drag reaches the threshold the highlight is hidden; a hold of 11
            // to 19 hundredths without crossing it shows it again.
            if (greaterOrEqual(he.if_(dragOffset), consts[4] * dB.this_)) {
               this.new__2 = consts[1] != 0;
            } else if (isPositive(compareLong(elapsed, 10L)) && isNegative(compareLong(elapsed, 20L))) {
               this.new__2 = consts[0] != 0;
            }

            this.targetPos = this.pendingPos + dragOffset;
            // Past either end the view moves only a third of the drag: pendingPos 0 and drag -30
            // gives -10.
            if (!isNonNegative(this.targetPos) || greaterThan(this.targetPos, this.maxScroll)) {
               this.targetPos = this.pendingPos + dragOffset / consts[5];
            }

            this.scrollPos = this.targetPos;
         }

         // A release inside the box ends the drag and may start a fling or pick a row.
         if (isNonZero(bu.byte__2 ? 1 : 0) && isNonZero(bu.do__20(this.int__2 - consts[3], this.prevScrollY - consts[9], this.for__2 + consts[2], this.do__9 + consts[12]) ? 1 : 0)) {
            int ticks = (int)(this.tickCount - this.markTime);
            int swipe = this.markPos - bu.char__2;
            // A fling needs he.if_(swipe) above 40, fewer than 10 ticks since the sample and a
            // target strictly inside (0, maxScroll); 60 pixels over 3 ticks gives 60 / 3 * 10 =
            // 200.
            if (greaterThan(he.if_(swipe), consts[13]) && lessThan(ticks, consts[8]) && isPositive(this.targetPos) && lessThan(this.targetPos, this.maxScroll)) {
               this.velocity = swipe / ticks * consts[8];
            }

            this.markTime = -1L;
            if (lessThan(Math.abs(dragOffset), consts[4] * dB.this_)) {
               // A release within 10 hundredths counts as a tap and shows the highlight again; a
               // still-hidden highlight means the drag scrolled, and nothing is activated.
               if (isNotPositive(compareLong(elapsed, 10L))) {
                  this.new__2 = consts[0] != 0;
               }

               if (isZero(this.new__2 ? 1 : 0)) {
                  int row = this.prevScrollY;
                  row = (this.targetPos + bu.char__2 - row) / this.rowHeight;
                  if (isNonZero(this.active ? 1 : 0)) {
                     row = (this.targetPos + bu.if_ - this.int__2) / this.rowHeight;
                  }

                  this.selectedIndex = row;
                  this.clampSelected();
                  this.activateSelected();
               }
            }

            bu.byte__2 = consts[0] != 0;
         }
      }

      // A release left unconsumed above closes the menu when no drag was running; a release
      // outside the box during a drag only ends the drag.
      if (isNonZero(bu.byte__2 ? 1 : 0)) {
         if (isZero(this.animating ? 1 : 0)) {
            this.active = consts[0] != 0;
            bu.do__7 = null;
            if (isNotNull(do__10)) {
               do__10.do__2();
            }
         }

         this.animating = consts[0] != 0;
         bu.byte__2 = consts[0] != 0;
      }

      if (isNonZero(shouldSelect ? 1 : 0)) {
         // bring the selected item to the middle of the view
         this.targetPos = this.selectedIndex * this.rowHeight - this.for__2 / consts[3] + this.rowHeight / consts[3];
         // Example: index 5, rowHeight 20, for__2 100 gives 100 - 50 + 10 = 60, then kept within 0
         // to maxScroll.
         if (greaterThan(this.targetPos, this.maxScroll)) {
            this.targetPos = this.maxScroll;
         } else if (isNegative(this.targetPos)) {
            this.targetPos = consts[0];
         }
      }
   }

   /**
    * Paints the strip or the list, then super.do__3 paints over it.
    */
   public final void do__3(Graphics graphics) {
      graphics.translate(consts[0], this.offsetY);
      if (isNonZero(this.active ? 1 : 0)) {
         Graphics g = graphics;
         am menu = this;
         bu.if__9(graphics);
         bu.do__21.for__5(g, menu.int__2, menu.if__3, menu.for__2, menu.do__9);
         g.translate(menu.int__2 + dB.void_ + consts[3], menu.if__3 + dB.void_ + consts[3]);
         // Clips to one row-high band inside the border; strip content then shifts left by
         // scrollPos.
         g.setClip(consts[0], consts[0], menu.for__2 - (dB.void_ << consts[1]) - consts[2], menu.rowHeight);
         g.translate(-menu.scrollPos, consts[0]);
         int first;
         // Only visible items are drawn: scrollPos 45, rowHeight 20, for__2 100 gives first 2 and
         // last 2 + 5 + 2 = 9, capped at itemCount.
         if (isNegative(first = menu.scrollPos / menu.rowHeight)) {
            first = consts[0];
         }

         int last;
         if (greaterThan(last = first + menu.for__2 / menu.rowHeight + consts[3], menu.itemCount)) {
            last = menu.itemCount;
         }

         // The highlight goes down before the items so they paint over it.
         if (isZero(menu.new__2 ? 1 : 0)) {
            t.do__14(g, menu.selectedIndex * menu.rowHeight, consts[0], menu.rowHeight, menu.rowHeight);
         }

         // Each item is centred in its cell at x = index * rowHeight + rowHeight / 2.
         for(int index = first; !greaterOrEqual(index, last); ++index) {
            ((fH)menu.items.elementAt(index)).do__2(g, index * menu.rowHeight + menu.rowHeight / consts[3], menu.rowHeight / consts[3]);
         }

         if (isNonNegative(menu.selectedIndex) && lessThan(menu.selectedIndex, menu.items.size())) {
            fH selected = (fH)menu.items.elementAt(menu.selectedIndex);
            // The clip is widened (50 left, 100 up, 200 taller) so the caption can reach beyond
            // the row band.
            g.setClip(menu.scrollPos - consts[14], consts[15], menu.scrollPos + bu.goto__2 + consts[16], menu.do__9 + consts[7]);
            int textX = menu.selectedIndex * menu.rowHeight + menu.rowHeight / consts[3];
            if (greaterThan(menu.itemCount * menu.rowHeight + (dB.void_ << consts[1]) + consts[8], bu.goto__2)) {
               // keep the caption of the selected item inside the screen
               int halfWidth = bu.for__4.do__6(selected.do__2) / consts[3];
               // Shifts the caption only when the strip is wider than the screen bu.goto__2:
               // halfWidth 30, textX 20, scrollPos 0 moves it to 30.
               if (lessThan(textX - halfWidth, menu.scrollPos)) {
                  textX = menu.scrollPos + halfWidth;
               } else if (greaterThan(textX + halfWidth, bu.goto__2 + menu.scrollPos - consts[12])) {
                  textX = bu.goto__2 + menu.scrollPos - halfWidth - consts[12];
               }
            }

            // The caption sits above the strip, 15 higher again when dB.this_ is 2.
            bu.for__4.do__4(g, selected.do__2, textX, -dB.new_ - dB.void_ - consts[11] - (equal(dB.this_, consts[3]) ? consts[12] : consts[0]), consts[3]);
         }

         bu.if__9(graphics);
      } else {
         Graphics outer = graphics;
         am menu = this;
         if (isNonZero(menu.itemCount)) {
            // Resets to absolute coordinates, which also cancels the offsetY shift applied at the
            // start.
            outer.translate(-outer.getTranslateX(), -outer.getTranslateY());
            Graphics g = outer;
            am view = menu;
            bu.if__9(outer);
            if (isNonZero(aG.do__11 ? 1 : 0)) {
               // aG.do__11 chooses between two frame and text styles; the frame rectangle equals
               // the hit-test rectangle in for__3.
               bu.do__21.new_(g, view.int__2 - consts[3], view.prevScrollY - consts[9], view.for__2 + consts[2], view.do__9 + consts[12]);
            } else {
               bu.do__21.for__5(g, view.int__2 - consts[3], view.prevScrollY - consts[9], view.for__2 + consts[2], view.do__9 + consts[12]);
            }

            g.setClip(view.int__2, view.prevScrollY, view.for__2, view.do__9);
            g.translate(view.int__2 + consts[5], view.prevScrollY + consts[1]);
            g.translate(consts[0], -view.scrollPos);
            // Centres text in a row: rowHeight 20 and dB.case_ 12 give 4.
            int textOffset = (view.rowHeight - dB.case_) / consts[3];

            for(int index = consts[0]; !greaterOrEqual(index, view.itemCount); ++index) {
               g.setColor(consts[0]);
               // Every row is drawn and the clip hides those outside the box; colour is reset to 0
               // before each.
               if (isZero(view.new__2 ? 1 : 0) && equal(index, view.selectedIndex)) {
                  if (isNonZero(aG.do__11 ? 1 : 0)) {
                     g.setColor(consts[17]);
                     g.fillRect(consts[0], index * view.rowHeight, view.for__2 - consts[11], view.rowHeight);
                  } else {
                     bu.do__21.if__3(g, index * view.rowHeight, view.for__2 - consts[11], view.rowHeight);
                  }
               }

               if (isNonZero(aG.do__11 ? 1 : 0)) {
                  bu.for__4.do__4(g, ((fH)view.items.elementAt(index)).do__2, consts[6], index * view.rowHeight + textOffset, consts[0]);
               } else {
                  bu.do__21.do__20(g, ((fH)view.items.elementAt(index)).do__2, consts[6], index * view.rowHeight + textOffset, consts[0]);
               }
            }
         }
      }

      super.do__3(graphics);
   }

   /**
    * Command 0 runs the selected item's action, 1 closes without one, others are ignored; the
    * second argument is not read.
    */
   public final void if__4(int command, int unused) {
      switch(command) {
      case 0:
         this.activateSelected();
         break;
      case 1:
         this.active = consts[0] != 0;
         bu.do__7 = null;
         if (isNotNull(do__10)) {
            do__10.do__2();
         }
      }

   }

   /**
    * Lays out the strip for a non-empty vector (an empty one changes nothing). selectedIndex and
    * scrollPos carry over from earlier use, with selectedIndex reset to 0 if it no longer fits.
    */
   public final void do__14(Vector items, int centerX, int lineHeight, int itemWidth) {
      if (!isZero(items.size())) {
         if (isPositive(bu.else__2)) {
            new__2 = consts[1] != 0;
         }

         itemCount = items.size();
         offsetY = bu.long__2;
         active = consts[1] != 0;
         // lineHeight per item plus border and 4, capped at the screen width bu.goto__2.
         int width = itemCount * lineHeight + (dB.void_ << consts[1]) + consts[2];
         for__2 = width > bu.goto__2 ? bu.goto__2 : width;
         // Centred on centerX but never left of 0.
         int__2 = centerX - for__2 / consts[3];
         do__9 = itemWidth + (dB.void_ << consts[1]) + consts[2];
         if (isNegative(int__2)) {
            int__2 = consts[0];
         }

         if__3 = bu.case_ - bu.try_ - do__9 - (dB.void_ << consts[1]);
         prevScrollY = if__3;
         // Items sit every itemWidth pixels, and the band is itemWidth tall.
         rowHeight = itemWidth;
         this.items = items;
         clampSelected();
         // Example: 10 items 20 apart, for__2 100, dB.void_ 2: inner width 92, so maxScroll is 200
         // - 92 = 108.
         maxScroll = itemCount * rowHeight - (for__2 - (dB.void_ << consts[1]) - consts[2]);
         if (isNegative(maxScroll)) {
            maxScroll = consts[0];
         }

         lastTotal = for__2;
         do__10 = null;
         bu.do__7 = this;
      }
   }

   /**
    * Lays out the list for a non-empty vector: rows ej.catch_ tall, width the widest caption plus
    * 20, at most 5 rows visible; selection and scroll restart at the top.
    */
   public final void do__12(Vector items, int align) {
      if (!isZero(items.size())) {
         if (isPositive(bu.else__2)) {
            this.new__2 = consts[1] != 0;
         }

         this.rowHeight = ej.catch_;
         this.offsetY = bu.long__2;
         this.items = items;
         this.itemCount = this.items.size();
         this.for__2 = this.do__9 = consts[0];

         for(int index = consts[0]; !greaterOrEqual(index, this.itemCount); ++index) {
            fH item = (fH)this.items.elementAt(index);
            int width;
            if (greaterThan(width = bu.byte__3.do__6(item.do__2) + consts[4], this.for__2)) {
               this.for__2 = width;
            }

            this.do__9 += this.rowHeight;
         }

         // Width is held between a third of the screen and the screen less 4.
         if (lessThan(this.for__2, bu.goto__2 / consts[5])) {
            this.for__2 = bu.goto__2 / consts[5];
         }

         if (greaterThan(this.for__2, bu.goto__2 - consts[2])) {
            this.for__2 = bu.goto__2 - consts[2];
         }

         this.do__9 += consts[2];
         // align 0 puts the box at the left (4 when bu.else__2 is nonzero, else 2), 1 at the right
         // with a 2 margin, anything else in the centre.
         if (isZero(align)) {
            this.int__2 = consts[3] * (isNonZero(bu.else__2) ? consts[3] : consts[1]);
         } else if (equal(align, consts[1])) {
            this.int__2 = bu.goto__2 - this.for__2 - consts[3];
         } else {
            this.int__2 = (bu.goto__2 >> consts[1]) - (this.for__2 >> consts[1]);
         }

         // More than 5 items caps the height at 5 rows plus 4; scrolling covers the rest.
         if (greaterThan(this.itemCount, consts[6])) {
            this.do__9 = ej.catch_ * consts[6] + consts[2];
         }

         // The box ends above bu.long__2 by default, with other placements for aG.do__11 and
         // positive bu.else__2, and 10 lower when bu.long__2 is under 200.
         this.if__3 = bu.long__2 - this.do__9 - dB.void_ - bu.try_;
         if (isNonZero(aG.do__11 ? 1 : 0)) {
            this.if__3 = bu.case_ - bu.try_ - this.do__9 - consts[6];
         }

         if (lessThan(bu.long__2, consts[7])) {
            this.if__3 += consts[8];
         }

         this.prevScrollY = bu.long__2 - this.rowHeight;
         if (isPositive(bu.else__2)) {
            this.if__3 = bu.case_ - this.do__9 - dB.void_ - consts[5];
            if (equal(bu.else__2, consts[1])) {
               this.if__3 -= consts[9];
            }

            this.int_ = null;
         }

         this.active = consts[0] != 0;
         this.selectedIndex = consts[0];
         // Example: 8 rows of 16 give (8 - 5) * 16 = 48; 5 or fewer give 0.
         this.maxScroll = (this.itemCount - consts[6]) * this.rowHeight;
         if (isNegative(this.maxScroll)) {
            this.maxScroll = consts[0];
         }

         this.targetPos = consts[0];
         this.scrollPos = consts[0];
         if (isNonZero(bu.case__3 ? 1 : 0)) {
            bu.case_();
         }

         do__10 = null;
         this.lastTotal = this.do__9;
         bu.do__7 = this;
      }
   }

   /**
    * Moves the slide-in, fling, spring-back and easing one step each.
    */
   public final void new__2() {
      if (isNonZero(this.offsetY)) {
         // Halving toward 0: 100 goes 50, 25, 12, 6, 3, 1, 0, since -1 >> 1 is -1.
         this.offsetY += -this.offsetY >> consts[1];
      }

      // A negative shift stops at -1 because 1 >> 1 is 0, so it is zeroed here.
      if (equal(this.offsetY, consts[18])) {
         this.offsetY = consts[0];
      }

      if (isNonZero(this.velocity)) {
         // Out of range the fling loses a quarter per frame, moves velocity / 20, and stops once
         // velocity / 10 is at most 1.
         if (!isNonNegative(this.scrollPos) || greaterThan(this.scrollPos, this.maxScroll)) {
            this.velocity -= this.velocity / consts[2];
            this.scrollPos += this.velocity / consts[4];
            if (lessOrEqual(this.velocity / consts[8], consts[1])) {
               this.velocity = consts[0];
            }
         }

         if (isNegative(this.scrollPos)) {
            // Overshoot is capped at half of lastTotal past either end, which also stops the
            // fling.
            if (lessThan(this.scrollPos, -this.lastTotal / consts[3])) {
               this.scrollPos = -this.lastTotal / consts[3];
               this.targetPos = consts[0];
               this.velocity = consts[0];
            }
         } else if (greaterThan(this.scrollPos, this.maxScroll)) {
            if (greaterThan(this.scrollPos, this.maxScroll + this.lastTotal / consts[3])) {
               this.scrollPos = this.maxScroll + this.lastTotal / consts[3];
               this.targetPos = this.maxScroll;
               this.velocity = consts[0];
            }
         } else {
            // In range the fling moves velocity / 10: 200 moves 20, then decays to 180.
            this.scrollPos += this.velocity / consts[8];
         }

         // targetPos follows the fling so the easing does not pull against it.
         this.targetPos = this.scrollPos;
         this.velocity -= this.velocity / consts[8];
         if (isZero(this.velocity / consts[8])) {
            this.velocity = consts[0];
         }
      } else if (isNegative(this.scrollPos)) {
         // With no fling, an overscrolled view is aimed back at the nearest end.
         this.targetPos = consts[0];
      } else if (greaterThan(this.scrollPos, this.maxScroll)) {
         this.targetPos = this.maxScroll;
      }

      if (notEqual(this.scrollPos, this.targetPos)) {
         // ease towards the target using a fixed-point accumulator with 4 fraction bits
         this.scrollDelta = this.targetPos - this.scrollPos << consts[3];
         // Roughly a quarter of the gap per frame: gap 10 gives 40, scrollPos moves 40 >> 4 = 2
         // and 8 carries over.
         this.momentum += this.scrollDelta;
         this.scrollPos += this.momentum >> consts[2];
         this.momentum &= consts[12];
      }

      if (greaterThan(this.prevScrollY, this.if__3)) {
         int step;
         if (isNotPositive(step = this.prevScrollY - this.if__3 >> consts[3])) {
            step = consts[1];
         }

         this.prevScrollY -= step;
      }

      this.prevScrollY = this.if__3;
   }

   /**
    * Closes without calling do__10, then runs the item's do__6 handler with do__3, else its do__7
    * callback, else bu.do__18.do__9 with do__3 and do__5. selectedIndex must be valid or elementAt
    * throws.
    */
   private void activateSelected() {
      this.active = consts[0] != 0;
      bu.do__7 = null;
      fH item;
      if (isNotNull((item = (fH)this.items.elementAt(this.selectedIndex)).do__6)) {
         item.do__6.do__5(item.do__3);
      } else if (isNotNull(item.do__7)) {
         item.do__7.do__2();
      } else {
         bu.do__18.do__9(item.do__3, item.do__5);
      }
   }

   /**
    * Out-of-range values on either side go to 0, not to the nearest end.
    */
   private void clampSelected() {
      if (isNegative(this.selectedIndex)) {
         this.selectedIndex = consts[0];
      }

      if (greaterOrEqual(this.selectedIndex, this.itemCount)) {
         this.selectedIndex = consts[0];
      }

   }

   /**
    * Creates the shared menu on the first call and returns that object afterwards.
    */
   public static am do__13() {
      if (isNull(instance)) {
         return instance = new am();
      } else {
         return instance;
      }
   }

   /**
    * Starts in list mode with no items and no drag, then builds the base fH fields.
    */
   public am() {
      this.pendingPos = this.itemCount = consts[0];
      this.animating = consts[0] != 0;
      this.active = consts[0] != 0;
      this.b_();
   }

   /**
    * int_ gets an fH only when bu.else__2 is 0; try__2 gets one each call.
    */
   public final void b_() {
      if (isZero(bu.else__2)) {
         this.int_ = new fH(bK.S, consts[0]);
      }

      this.try__2 = new fH(bK.d, consts[1]);
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Sign of the comparison with no subtraction to overflow: elapsed 15 gives 1 against 10 and -1
    * against 20.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      // shared integer constants
      int[] values = new int[19];
      values[0] = 0;
      values[1] = 1;
      values[2] = 4;
      values[3] = 2;
      values[4] = 20;
      values[5] = 3;
      values[6] = 5;
      values[7] = 200;
      values[8] = 10;
      values[9] = 7;
      values[10] = 8;
      values[11] = 6;
      values[12] = 15;
      values[13] = 40;
      values[14] = 50;
      values[15] = -100;
      values[16] = 100;
      values[17] = 0x8991;
      values[18] = -1;
      // The table is published only after every entry is set.
      consts = values;
   }
}
