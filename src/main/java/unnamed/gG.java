/*
 * Runs a two-player match-three board: an 8x8 grid of fy cells, each holding a tile value in do__5
 * and an on-screen position, with two players from S.if__4 whose health and mana bars sit on
 * either side of it. do__24 or do__19 load a board through buildCells, which drops the tiles in.
 * for__3 and if__4 turn pointer drags and keys into cursor moves and swaps through int__3. new__2
 * runs every tick: it slides swapped tiles, checks them with canMatchAt, swaps back or reports the
 * move to dn.do__14(), lets tiles fall and, once settled, checks hasMatch for an available move.
 * do__30 clears matched cells with effects, collapses columns and writes refill values, while
 * try__2, do__28 and long_ pass the turn held in the inherited for__2, and if__3 draws everything.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * The inherited for__2 holds the player id given to do__19, do__24 or try__2, or -1 after long_;
 * it is compared with AngelChip.do__9.new__3 to tell the local player's turn, and the inherited
 * new__3 and try__2 receive the fH mode objects.
 */
public final class gG extends S {

   /**
    * Numeric constants read by index. The static block fills them before any instance exists,
    * which the cells initializer needs because it sizes the grid with consts[0] (8). consts[5] is
    * 1 and consts[2] is 0, so consts[5] != 0 is true and consts[2] != 0 is false throughout.
    */
   private static int[] consts;

   static {
      initConsts();
   }

   /**
    * Short-lived visuals: flashes (new__2 > 0), falling sparks (if__4 true) and homing orbs;
    * new__2 advances and removes them, and drawEffects draws them.
    */
   private Vector effects = new Vector();
   /**
    * Per-tile-value tallies built in do__30: do__5 is the value, do__6 the count, new__2 the
    * remaining lifetime in ticks and try_ the id of the player whose turn produced them.
    */
   private Vector floatTexts;
   // 8x8 board; a cell index is row * 8 + column
   private fy[][] cells = new fy[consts[0]][consts[0]];
   /**
    * Edge of one tile in the tile sprite strip; the source rectangle for value v starts at y = v *
    * blockSize.
    */
   private byte blockSize;
   private int boardX;
   private int boardY;
   /**
    * On-screen tile edge; the board is tileSize << 3, eight tiles, wide and high.
    */
   private int tileSize;
   /**
    * Width of each health and mana bar, also used to space the players from the board.
    */
   private int cellW;
   /**
    * Set when a board is loaded on the local player's turn; at the next settle it makes new__2
    * test hasMatch instead of running clearMatches, and is then cleared.
    */
   private boolean checkOnSettle;
   /**
    * Set by do__28 for the local player; while checkOnSettle is clear, each settle on that
    * player's turn runs clearMatches again, so chained lines are found.
    */
   private boolean finished;
   /**
    * While set, a clearMatches pass that finds no line clears it and ends the turn through long_.
    */
   private boolean resetPending;
   /**
    * Index (row * 8 + column) of the selected cell, or -1 when none; int__3 swaps it with do__19.
    */
   int if__9;
   private boolean sendPending;
   /**
    * Cursor cell index; the pointer and the direction keys move it, and it is the other end of
    * every swap.
    */
   int do__19;
   /**
    * True from int__3 until new__2 has seen the swapped cells arrive and checked them; blocks
    * further swaps and input meanwhile.
    */
   private boolean swapPending;
   /**
    * True while tiles placed by buildCells or collapseColumns are still falling; blocks selection,
    * swaps and canMatchAt.
    */
   private boolean settling;
   private boolean dragging;
   /**
    * Home x of the local player (leftX) and of the other player (rightX), set by case_ and
    * restored as the target when the phase countdown ends.
    */
   private int leftX;
   private int rightX;
   /**
    * Countdown shared by both players: -1 idle, 20 or 30 counting down once per tick, -2 while the
    * player returns to its home x.
    */
   private byte phase;
   /**
    * -1 when idle; otherwise it grows by 2 per tick in new__2 and clears a widening square of
    * cells.
    */
   private int explosionTimer;
   private cp panel;
   /**
    * Chooses which icon drawPieces shows and lengthens the phase countdown from 20 to 30 ticks;
    * cleared when the phase ends.
    */
   public boolean do__22;
   /**
    * Player id that receives if__9(10) and int__5(10) when the phase ends; -1 for none.
    */
   public int super_;
   /**
    * offsetsA holds row and offsetsB column offsets of two partner cells for 16 patterns; when
    * both partners equal the base cell, one move can complete a line of three, which hasMatch
    * tests.
    */
   private int[][] offsetsA;
   private int[][] offsetsB;
   /**
    * offsetsC holds row and offsetsD column offsets of two partners forming a line of three
    * through the base cell: two left, two above, two right, two below, left and right, above and
    * below.
    */
   private int[][] offsetsC;
   private int[][] offsetsD;
   /**
    * Set by do__18 and cleared by c_ and do__24; while set, try__2 and do__28 do nothing.
    */
   private boolean active;
   /**
    * Instance created and returned by do__29.
    */
   public static gG do__21;
   /**
    * Mode objects assigned to the inherited new__3 and try__2; for__3 accepts drags and if__4 a
    * selection only while new__3 is defaultMode.
    */
   private fH defaultMode;
   private fH alternateMode;

   /**
    * Fills consts: the board size 8, the -1 and -2 cell markers, layout numbers and the RGB
    * colours passed to setColor, among others.
    */
   private static void initConsts() {
      consts = new int[60];
      consts[0] = 8;
      consts[1] = -1;
      consts[2] = 0;
      consts[3] = 16;
      consts[4] = 2;
      consts[5] = 1;
      consts[6] = -2;
      consts[7] = 3;
      consts[8] = 4;
      consts[9] = 5;
      consts[10] = 6;
      consts[11] = 7;
      consts[12] = 9;
      consts[13] = 10;
      consts[14] = 11;
      consts[15] = 12;
      consts[16] = 13;
      consts[17] = 14;
      consts[18] = 15;
      consts[19] = 20;
      consts[20] = 21;
      consts[21] = 250;
      consts[22] = 24;
      consts[23] = 40;
      consts[24] = 160;
      consts[25] = 1000;
      consts[26] = 50;
      consts[27] = 25;
      consts[28] = 200;
      consts[29] = 63;
      consts[30] = 19;
      consts[31] = 30;
      consts[32] = 100;
      consts[33] = 22;
      consts[34] = 90;
      consts[35] = 64;
      consts[36] = 876;
      consts[37] = 17;
      consts[38] = 878;
      consts[39] = 879;
      consts[40] = 875;
      consts[41] = 29;
      consts[42] = 0x4F4F4F;
      consts[43] = 0x292929;
      consts[44] = 882;
      consts[45] = 881;
      consts[46] = 48;
      consts[47] = 880;
      consts[48] = 0x1D1E1E;
      consts[49] = 0xFD0A0A;
      consts[50] = 0xFF5959;
      consts[51] = 0xFF0000;
      consts[52] = 0xD7B7B9;
      consts[53] = 0x398DFF;
      consts[54] = 0x67C1FF;
      consts[55] = 0x0490EF;
      consts[56] = 877;
      consts[57] = 300;
      consts[58] = 176;
      consts[59] = 240;
   }

   /**
    * Returns true as soon as some cell and its two partners under some pattern lie inside the grid
    * and share its value. Each pattern is three equal tiles one move away from a line: pattern 0
    * checks (r, c+1) and (r, c-2), so A ? A A in columns c-2..c+1 counts, because moving the tile
    * at c-2 right makes three. Values -1 and -2 are compared like any other.
    */
   private boolean hasMatch() {
      for(int row = consts[2]; row < consts[0]; ++row) {
         for(int col = consts[2]; col < consts[0]; ++col) {
            for(int k = consts[2]; k < this.offsetsB.length; ++k) {
               // All four bounds checks come before the value comparisons, so the && chain never
               // indexes outside cells.
               if(row + this.offsetsA[k][consts[2]] >= 0 && row + this.offsetsA[k][consts[2]] < consts[0] && row + this.offsetsA[k][consts[5]] >= 0 && row + this.offsetsA[k][consts[5]] < consts[0] && col + this.offsetsB[k][consts[2]] >= 0 && col + this.offsetsB[k][consts[2]] < consts[0] && col + this.offsetsB[k][consts[5]] >= 0 && col + this.offsetsB[k][consts[5]] < consts[0] && this.cells[row][col].do__5 == this.cells[row + this.offsetsA[k][consts[2]]][col + this.offsetsB[k][consts[2]]].do__5 && this.cells[row][col].do__5 == this.cells[row + this.offsetsA[k][consts[5]]][col + this.offsetsB[k][consts[5]]].do__5) {
                  return consts[5] != 0;
               }
            }
         }
      }

      return consts[2] != 0;
   }

   /**
    * Recomputes the layout from bu.case_, bu.goto__2 and the scale dB.this_; it must run before
    * case_, which reads boardX, tileSize and cellW.
    */
   public final void else_() {
      super.else_();
      // Above 250 tiles are 24 * dB.this_ pixels; otherwise 16.
      if(bu.case_ > consts[21]) {
         this.tileSize = consts[22] * dB.this_;
         this.blockSize = (byte)(consts[22] * dB.this_);
      } else {
         this.tileSize = consts[3];
         this.blockSize = (byte)consts[3];
      }

      this.cellW = consts[23] * dB.this_;
      // boardX centres the board in bu.goto__2: with 240 and tileSize 24 it is (240 - 192) / 2 =
      // 24. It is only recomputed while the phase is idle or S.if__3 is clear.
      if(this.phase == consts[1] || !S.if__3) {
         this.boardX = (bu.goto__2 - (this.tileSize << consts[7])) / consts[4];
      }

      this.boardY = this.tileSize / consts[4] + consts[4];
      // Below 160 the board is pinned to the top edge.
      if(bu.goto__2 < consts[24]) {
         this.boardY = consts[2];
      }

   }

   /**
    * Places every entry among the first S.new__5 of S.if__4 whose new__3 is not -1: the local
    * player at leftX, any other at rightX, all at one height, and resets their facing and state
    * fields; players other than the local one are first passed to fd.if_.
    */
   public final void case_() {
      fi.do__9().int__3();
      int barLeft = this.boardX;
      int boardWidth = this.tileSize << consts[7];
      // When bu.case_ is under 250 the two players are spread over bu.goto__2 - 50 starting at 25
      // instead of over the board.
      if(bu.case_ < consts[21]) {
         boardWidth = bu.goto__2 - consts[26];
         barLeft = consts[27];
      }

      for(int i = consts[2]; i < S.new__5; ++i) {
         eb player = (eb)S.if__4.elementAt(i);
         if(player.new__3 != consts[1]) {
            if(player.new__3 != AngelChip.do__9.new__3) {
               fd.if_(player);
            }

            // Height is bu.case_ less bu.try_ and half of dB.try_; if that is below the board
            // height, barLeft moves left of the board by a bar width plus 15 * dB.this_, clamped
            // at 0.
            player.else_ = player.if_ = bu.case_ - bu.try_ - dB.try_ / consts[4];
            if(player.if_ < this.tileSize << consts[7]) {
               barLeft = this.boardX - this.cellW - consts[18] * dB.this_;
               if(barLeft < consts[2]) {
                  barLeft = consts[2];
               }
            }

            if(bu.goto__2 < consts[24]) {
               player.else_ = player.if_ = bu.case_ - consts[13];
            }

            // When bu.else__2 is 0 and bu.goto__2 exceeds 200, the players are raised by 10 more.
            if(bu.else__2 == consts[2] && bu.goto__2 > consts[28]) {
               player.else_ = player.if_ -= consts[13];
            }

            // leftX is 15 * dB.this_ plus one bar width in from barLeft; rightX mirrors it from
            // barLeft + boardWidth.
            if(player.new__3 == AngelChip.do__9.new__3) {
               this.leftX = barLeft + consts[18] * dB.this_ + this.cellW;
               player.byte_ = player.int_ = this.leftX;
               player.char__2 = (byte)consts[2];
               player.int__3 = (byte)consts[2];
            } else {
               this.rightX = barLeft + boardWidth - consts[18] * dB.this_ - this.cellW;
               player.byte_ = player.int_ = this.rightX;
               player.int__3 = player.char__2 = bU.byte__2;
            }

            player.catch__3 = (byte)consts[2];
            player.do__5((byte)consts[2]);
            player.if__6(player.for__2);
         }
      }

   }

   /**
    * Sizes and places the dT object from dT.do__7() for the given lines, switches this screen into
    * the S.for__4 mode with no turn owner, and sets active so try__2 and do__28 are ignored.
    */
   public final void do__18(Vector lines) {
      dT dialog = dT.do__7();
      dialog.do__5 = "";
      // dialog.for_ is the title width plus 20 * dB.this_, raised to at least 50 + 20 * dB.this_.
      dialog.for_ = bu.byte__3.do__6(dialog.do__5) + consts[19] * dB.this_;
      if(dialog.for_ < consts[26] + consts[19] * dB.this_) {
         dialog.for_ = consts[26] + consts[19] * dB.this_;
      }

      dialog.do__6 = lines;
      // Height: one dB.byte_ per line, twice dB.void_, then 10 and t.do__7.
      dialog.if_ = dialog.do__6.size() * dB.byte_ + (dB.void_ << consts[5]) + consts[13] + t.do__7;
      dialog.int__2 = consts[2];

      // int__2 becomes the widest line plus 20, at least 176, and at least 240 * dB.this_ when
      // bu.goto__2 is 240 or more.
      for(int i = consts[2]; i < dialog.do__6.size(); ++i) {
         String line = (String)dialog.do__6.elementAt(i);
         if(bu.byte__3.do__6(line) + consts[19] > dialog.int__2) {
            dialog.int__2 = bu.byte__3.do__6(line) + consts[19];
         }
      }

      if(dialog.int__2 < consts[58]) {
         dialog.int__2 = consts[58];
      }

      if(bu.goto__2 >= consts[59] && dialog.int__2 < consts[59] * dB.this_) {
         dialog.int__2 = consts[59] * dB.this_;
      }

      // Centred horizontally in bu.goto__2; its bottom sits 10 above bu.long__2 less bu.try_.
      dialog.do__4 = (bu.goto__2 - dialog.int__2) / consts[4];
      dialog.new__4 = bu.long__2 - bu.try_ - dialog.if_ - consts[13];
      dT.do__7().new__3 = new fH(bK.bk, consts[1], this);
      this.new__3 = S.for__4;
      this.try__2 = null;
      this.for__2 = consts[1];
      S.break_();
      this.int_ = null;
      this.active = consts[5] != 0;
      if(bV.do__8 != null && bV.do__8 instanceof af) {
         af.do__17().do__15(consts[8]);
      }

   }

   /**
    * Creates all 64 cells from board[row][col] and starts each falling into place; settling stays
    * true until new__2 has landed every tile, holding input off.
    */
   private void buildCells(byte[][] board) {
      this.settling = consts[5] != 0;

      // Both loops start at the bottom-right cell. fallSpeed restarts at 20 for each row and drops
      // by one per column, so column 7 starts with vertical speed -20 and column 0 with -13.
      for(int row = consts[11]; row >= 0; --row) {
         int fallSpeed = consts[19];

         for(int col = consts[11]; col >= 0; --col) {
            this.cells[row][col] = new fy(col * this.tileSize, row * this.tileSize, board[row][col]);
            // try_ keeps the cell's current if_ as its landing y before if_ is replaced by -(col *
            // tileSize + 24): with tileSize 16, column 2 starts at -56, above the board, and
            // new__2 moves it by char_, which gains 2 each tick.
            this.cells[row][col].try_ = this.cells[row][col].if_;
            this.cells[row][col].char_ = -fallSpeed;
            --fallSpeed;
            this.cells[row][col].if__4 = consts[5] != 0;
            this.cells[row][col].if_ = -(col * this.tileSize + consts[22]);
         }
      }

   }

   /**
    * Per-tick input: a pointer press on the board sets the cursor cell, a drag of over half a tile
    * swaps it with a neighbour, and bu.do__24 with 2, 4, 6 or 8 moves the cursor and calls int__3.
    */
   public final void for__3() {
      super.for__3();
      // Presses count only when nothing is selected. The index is (dy / tileSize) << 3 plus dx /
      // tileSize from the board origin; with tileSize 24, a press 50 px right and 30 px down gives
      // column 2, row 1, index 10.
      if(bu.for__3 && bu.if__12(this.boardX, this.boardY, this.tileSize << consts[7], this.tileSize << consts[7]) && this.if__9 == consts[1]) {
         bu.for__3 = consts[2] != 0;
         this.dragging = consts[5] != 0;
         int col = (bu.if_ - this.boardX) / this.tileSize;
         this.do__19 = ((bu.char__2 - this.boardY) / this.tileSize << consts[7]) + col;
      }

      // Drags are read only in defaultMode, with no swap animating and no tiles falling.
      if(!this.swapPending && !this.settling && this.new__3 == this.defaultMode && this.new__3 != S.do__8 && this.dragging) {
         if(bu.try__2) {
            int dragX = bu.do__14();
            int dragY = bu.if__6();
            // A horizontal move past half a tile wins over a vertical one. Negative dragX picks
            // the cell to the right, positive the left, negative dragY the cell below and positive
            // the one above; the old cursor becomes if__9 so int__3 swaps the two, and edge cells
            // refuse moves off the grid.
            if(dragX < -this.tileSize / consts[4]) {
               if(this.do__19 % consts[0] < consts[11]) {
                  int previous = this.do__19;
                  this.do__19 = previous + consts[5];
                  this.if__9 = previous;
                  this.dragging = consts[2] != 0;
                  this.int__3();
               }
            } else if(dragX > this.tileSize / consts[4]) {
               if(this.do__19 % consts[0] > 0) {
                  int previous = this.do__19;
                  this.do__19 = previous - consts[5];
                  this.if__9 = previous;
                  this.dragging = consts[2] != 0;
                  this.int__3();
               }
            } else if(dragY < -this.tileSize / consts[4]) {
               if(this.do__19 / consts[0] < consts[11]) {
                  this.if__9 = this.do__19;
                  this.do__19 += consts[0];
                  this.dragging = consts[2] != 0;
                  this.int__3();
               }
            } else if(dragY > this.tileSize / consts[4] && this.do__19 >= consts[0]) {
               this.if__9 = this.do__19;
               this.do__19 -= consts[0];
               this.dragging = consts[2] != 0;
               this.int__3();
            }
         }

         // Release ends the drag even when no swap happened.
         if(bu.byte__2) {
            bu.byte__2 = consts[2] != 0;
            this.dragging = consts[2] != 0;
         }
      }

      // Key moves change do__19 only within the grid and then call int__3, which swaps only when a
      // cell is selected; with nothing selected they just move the cursor.
      if(S.if__3 && this.new__3 != S.do__8) {
         if(bu.do__24(consts[4])) {
            if(!this.swapPending && !this.settling) {
               if(this.do__19 >= consts[0]) {
                  this.do__19 -= consts[0];
               }

               this.int__3();
               return;
            }
         } else if(bu.do__24(consts[8])) {
            if(!this.swapPending && !this.settling) {
               if(this.do__19 % consts[0] > 0) {
                  this.do__19 -= consts[5];
               }

               this.int__3();
               return;
            }
         } else if(bu.do__24(consts[10])) {
            if(!this.swapPending && !this.settling) {
               if(this.do__19 % consts[0] < consts[11]) {
                  this.do__19 += consts[5];
               }

               this.int__3();
               return;
            }
         } else if(bu.do__24(consts[0]) && !this.swapPending && !this.settling) {
            if(this.do__19 / consts[0] < consts[11]) {
               this.do__19 += consts[0];
            }

            this.int__3();
         }
      }

   }

   /**
    * Loads a board for playerId's turn; for the local player the first settle then checks for an
    * available move.
    */
   public final void do__19(int playerId, byte[][] board) {
      this.for__2 = playerId;
      if(playerId == AngelChip.do__9.new__3) {
         this.checkOnSettle = consts[5] != 0;
      }

      this.buildCells(board);
   }

   /**
    * Leaves the board: clears S.if__3, active and super_, calls if_ on dT.do__7() and resets every
    * player in S.if__4.
    */
   public final void c_() {
      super.c_();
      S.if__3 = consts[2] != 0;
      this.active = consts[2] != 0;
      dT.do__7().if_();
      this.super_ = consts[1];

      for(int i = consts[2]; i < S.if__4.size(); ++i) {
         eb player;
         (player = (eb)S.if__4.elementAt(i)).long_();
         player.int__5(consts[8]);
      }

   }

   public final void do__3(Graphics graphics) {
      this.if__3(graphics);
      super.do__3(graphics);
   }

   /**
    * Returns true when the cell at index is an end or the middle of three equal values in a row or
    * column. It returns false whenever no cell is selected or tiles are settling, so new__2 must
    * call it before clearing if__9. Example: index 19 is row 2, column 3, and pattern 4 compares
    * (2, 2) and (2, 4).
    */
   private boolean canMatchAt(int index) {
      if(this.if__9 != consts[1] && !this.settling) {
         int row = index / consts[0];
         int col = index % consts[0];
         for(int k = consts[2]; k < this.offsetsD.length; ++k) {
            if(row + this.offsetsC[k][consts[2]] >= 0 && row + this.offsetsC[k][consts[2]] < consts[0] && row + this.offsetsC[k][consts[5]] >= 0 && row + this.offsetsC[k][consts[5]] < consts[0] && col + this.offsetsD[k][consts[2]] >= 0 && col + this.offsetsD[k][consts[2]] < consts[0] && col + this.offsetsD[k][consts[5]] >= 0 && col + this.offsetsD[k][consts[5]] < consts[0] && this.cells[row][col].do__5 == this.cells[row + this.offsetsC[k][consts[2]]][col + this.offsetsD[k][consts[2]]].do__5 && this.cells[row][col].do__5 == this.cells[row + this.offsetsC[k][consts[5]]][col + this.offsetsD[k][consts[5]]].do__5) {
               return consts[5] != 0;
            }
         }

         return consts[2] != 0;
      } else {
         return consts[2] != 0;
      }
   }

   /**
    * Exchanges position (int_, if_) and value do__5 of the cells at do__19 and if__9 and flags
    * both with if__2 = 1, so in new__2 each slides from the other's spot to its own target (if__3,
    * for__2), which looks like the two tiles trading places. Does nothing without a selection or
    * while settling; otherwise sets mode S.do__8 and swapPending so input waits for the check.
    */
   final void int__3() {
      if(this.if__9 != consts[1] && !this.settling) {
         this.new__3 = S.do__8;
         this.try__2 = null;
         this.swapPending = consts[5] != 0;
         this.dragging = consts[2] != 0;
         fy first = this.cells[this.do__19 / consts[0]][this.do__19 % consts[0]];
         fy second = this.cells[this.if__9 / consts[0]][this.if__9 % consts[0]];
         int x = first.int_;
         int y = first.if_;
         short value = first.do__5;
         first.int_ = second.int_;
         first.if_ = second.if_;
         first.do__5 = second.do__5;
         second.int_ = x;
         second.if_ = y;
         second.do__5 = value;
         second.if__2 = (byte)consts[5];
         first.if__2 = (byte)consts[5];
      }

   }

   /**
    * Per-tick update, in order: turn timer, swap slide and its check, falling tiles and the settle
    * check, the clearing square, effects, the phase machine and bar animation, tally lifetimes,
    * then a pending board send. Returns through catch_ when neither S.if__3 nor S.int__5 is set.
    */
   public final void new__2() {
      super.new__2();
      if(!S.if__3 && !S.int__5) {
         this.catch_();
         return;
      }

      // S.do__14 is refreshed every tick while a deadline S.if__6 is set. Once it passes, the
      // deadline is cleared, and on the local player's turn in defaultMode the turn ends through
      // long_.
      if(S.if__6 != 0L && (S.do__14 = System.currentTimeMillis()) > S.if__6) {
         S.if__6 = 0L;
         if(this.for__2 == AngelChip.do__9.new__3 && this.new__3 == this.defaultMode) {
            this.long_();
         }
      }

      // slide swapped cells towards their target positions
      boolean moving = false;
      boolean arrived = false;

      // State -1: the cell is on its target and stops. State 0: both remaining half-gaps are at
      // most 1, so it snaps but is still counted as moving this tick. Otherwise it moves half the
      // gap (state 2 when within int__2 / 5, else 1). Example: x from 0 to 16 goes 8, 12, 14,
      // snaps to 16 and arrives the next tick.
      for(int idx = consts[29]; idx >= 0; --idx) {
         if(this.cells[idx / consts[0]][idx % consts[0]] != null && this.cells[idx / consts[0]][idx % consts[0]].if__2 == consts[5]) {
            fy cell = this.cells[idx / consts[0]][idx % consts[0]];
            int state;
            if(cell.int_ == cell.if__3 && cell.if_ == cell.for__2) {
               state = consts[1];
            } else if(Math.abs((cell.if__3 - cell.int_) / consts[4]) <= consts[5] && Math.abs((cell.for__2 - cell.if_) / consts[4]) <= consts[5]) {
               cell.int_ = cell.if__3;
               cell.if_ = cell.for__2;
               state = consts[2];
            } else {
               if(cell.int_ != cell.if__3) {
                  cell.int_ += (cell.if__3 - cell.int_) / consts[4];
               }

               if(cell.if_ != cell.for__2) {
                  cell.if_ += (cell.for__2 - cell.if_) / consts[4];
               }

               if(he.distance(cell.int_, cell.if_, cell.if__3, cell.for__2) <= cell.int__2 / consts[9]) {
                  state = consts[4];
               } else {
                  state = consts[5];
               }
            }

            if(state == consts[1]) {
               this.cells[idx / consts[0]][idx % consts[0]].if__2 = (byte)consts[2];
               arrived = true;
            } else {
               moving = true;
            }
         }
      }

      // Runs once a flagged cell arrives. If neither end forms a line, do__19 and if__9 trade
      // values and int__3 swaps the tiles back; clearing swapPending after that keeps the return
      // slide from being checked again. A valid move on the local player's turn goes to
      // dn.do__14().do__16 as selected cell, then cursor cell.
      if(arrived && this.swapPending) {
         if(!this.canMatchAt(this.do__19) && !this.canMatchAt(this.if__9)) {
            // no match: swap back
            int previous = this.do__19;
            this.do__19 = this.if__9;
            this.if__9 = previous;
            this.int__3();
            this.new__3 = this.defaultMode;
            this.try__2 = this.alternateMode;
         } else if(this.for__2 == AngelChip.do__9.new__3) {
            dn.do__14().do__16(this.if__9, this.do__19);
         }

         this.swapPending = consts[2] != 0;
         this.if__9 = consts[1];
      }

      // Gravity runs only when no swap is sliding. A falling cell adds do__4 to x and char_ to y,
      // and char_ gains 2 per tick until y reaches try_. Example: if_ -24, char_ -13, try_ 0 gives
      // -37, -48, -57, rising until char_ turns positive, then falling and clamping at 0.
      if(!moving) {
         boolean falling = false;

         for(int idx = consts[29]; idx >= 0; --idx) {
            fy cell = this.cells[idx / consts[0]][idx % consts[0]];
            if(cell != null && cell.if__4) {
               cell.int_ += cell.do__4;
               if(cell.do__4 > consts[5] || cell.do__4 < consts[1]) {
                  cell.do__4 -= cell.do__4 / he.if_(cell.do__4);
               }

               cell.if_ += cell.char_;
               cell.char_ += consts[4];
               if(cell.if_ >= cell.try_) {
                  cell.if_ = cell.try_;
                  cell.if__4 = consts[2] != 0;
               } else {
                  falling = true;
               }
            }
         }

         // When the last tile lands on the local player's turn, a fresh board (checkOnSettle)
         // either has an available move, which enables input and queues a send of cells, or leads
         // to dn.do__14().try__2(); otherwise clearMatches runs once finished is set. settling
         // clears whoever's turn it is.
         if(!falling && this.settling) {
            if(this.for__2 == AngelChip.do__9.new__3) {
               if(!this.checkOnSettle) {
                  if(this.finished) {
                     this.clearMatches();
                  }
               } else if(this.hasMatch()) {
                  this.new__3 = this.defaultMode;
                  this.try__2 = this.alternateMode;
                  this.sendPending = consts[5] != 0;
               } else {
                  dn.do__14().try__2();
               }

               this.checkOnSettle = consts[2] != 0;
            }

            this.settling = consts[2] != 0;
         }
      }

      // Starting from 0, the timer steps by 2, and each multiple of 10 clears rows and columns 4 -
      // t / 10 to 4 + t / 10 - 1: 10 gives 3-4, 20 gives 2-5, 40 the whole board. Cells already at
      // -1 make no second effect. At 50 the columns collapse and the timer goes back to -1.
      if(this.explosionTimer != consts[1]) {
         if(this.explosionTimer % consts[13] == 0) {
            for(int row = consts[8] - this.explosionTimer / consts[13]; row < consts[8] + this.explosionTimer / consts[13]; ++row) {
               for(int col = consts[8] - this.explosionTimer / consts[13]; col < consts[8] + this.explosionTimer / consts[13]; ++col) {
                  this.spawnEffect(this.cells[row][col].int_ + consts[15], this.cells[row][col].if_ + consts[15], this.cells[row][col].do__5);
                  this.cells[row][col].do__5 = (short)consts[1];
               }
            }
         }

         this.explosionTimer += consts[4];
         if(this.explosionTimer >= consts[26]) {
            this.collapseColumns();
            this.explosionTimer = consts[1];
         }
      }

      // Flashes count new__2 up each tick and are removed when it reaches 3.
      for(int i = consts[2]; i < this.effects.size(); ++i) {
         fy effect;
         if((effect = (fy)this.effects.elementAt(i)).new__2 > 0) {
            effect.new__2 += consts[5];
            if(effect.new__2 == consts[7]) {
               this.effects.removeElement(effect);
               continue;
            }
         }

         // Orbs turn by new_ * if__2 per tick until char_ is within 10 of the bearing to (if__3,
         // for__2), then lock on and gain 2 speed per tick; try_ cycles 1 to 4 as the frame. Each
         // step is do__6 times he.do__3 or he.for__2 of the heading, shifted right 10 bits, and
         // the orb is removed once closer than do__6.
         if(!effect.if__4) {
            // orb homing towards its target
            int angle;
            if(he.if_((angle = he.if__6(effect.if__3 - effect.int_, -(effect.for__2 - effect.if_))) - effect.char_) > consts[13]) {
               effect.char_ -= effect.new_ * effect.if__2;
               effect.char_ = he.int__3(effect.char_);
            } else {
               effect.char_ = angle;
               effect.do__6 += consts[4];
            }

            if(effect.try_ >= consts[8]) {
               effect.try_ = consts[2];
            }

            effect.try_ += consts[5];
            int stepX = effect.do__6 * he.do__3(effect.char_) >> consts[13];
            int stepY = -(effect.do__6 * he.for__2(effect.char_)) >> consts[13];
            if(he.distance(effect.int_, effect.if_, effect.if__3, effect.for__2) >= effect.do__6) {
               effect.int_ += stepX;
               effect.if_ += stepY;
            } else {
               this.effects.removeElement(effect);
            }
         } else {
            effect.int_ += effect.do__4;
            if(effect.do__4 > consts[5] || effect.do__4 < consts[1]) {
               effect.do__4 -= effect.do__4 / he.if_(effect.do__4);
            }

            effect.if_ += effect.char_;
            effect.char_ += consts[5];
            if(effect.if__2 == consts[5] && effect.try_ < consts[30]) {
               effect.try_ += consts[5];
            }

            if(effect.if_ + this.boardY > bu.long__2) {
               this.effects.removeElement(effect);
            }
         }
      }

      // Reads the first two entries of S.if__4, so it needs at least two players. The phase
      // machine moves only for a player with do__10 == -1 within 10 px of its target x byte_.
      for(int p = consts[2]; p < consts[4]; ++p) {
         eb player;
         if((player = (eb)S.if__4.elementAt(p)).do__10 == consts[1] && he.if_(player.byte_ - player.int_) < consts[13]) {
            // Phase -2 means the return is over: the phase goes idle and do__10 becomes 0. The
            // player whose id is super_ gets if__9(10) and int__5(10); any other gets for__2 = 0
            // and, when super_ is set, int__5(9).
            if(this.phase == consts[6]) {
               this.phase = (byte)consts[1];
               player.do__10 = consts[2];
               if(player.new__3 == this.super_) {
                  player.if__9((byte)consts[13]);
                  player.int__5(consts[13]);
               } else {
                  player.for__2 = (byte)consts[2];
                  if(this.super_ != consts[1]) {
                     player.int__5(consts[12]);
                  }
               }

               this.do__22 = consts[2] != 0;
               if(player.new__3 == AngelChip.do__9.new__3) {
                  player.int__3 = (byte)consts[2];
               }
            } else if(player.do__10 == consts[1]) {
               // On the tick where bu.do__5 % 6 is 3, a player with new__4 set throws sparks.
               if(player.new__4 && bu.do__5 % consts[10] == consts[7]) {
                  this.spawnSparks(player.int_, player.if_ - player.new_, consts[2]);
               }

               // A running countdown drops by one per tick; when it reaches -1 it becomes -2 and
               // the target x goes back to leftX or rightX, so 20 lasts 21 ticks. From idle, the
               // other player gets int__5(20) and for__2 = 4, both get if__3, and the countdown
               // starts at 20, or 30 when do__22 is set.
               if(this.phase != consts[1]) {
                  if(this.phase >= 0) {
                     this.phase -= consts[5];
                     if(this.phase == consts[1]) {
                        this.phase = (byte)consts[6];
                        if(player.new__3 == AngelChip.do__9.new__3) {
                           player.byte_ = this.leftX;
                        } else {
                           player.byte_ = this.rightX;
                        }
                     }
                  }
               } else {
                  for(int q = consts[2]; q < consts[4]; ++q) {
                     eb other;
                     if((other = (eb)S.if__4.elementAt(q)).new__3 != player.new__3) {
                        other.int__5(consts[19]);
                        other.for__2 = (byte)consts[8];
                        other.if__3 = consts[5] != 0;
                        player.if__3 = consts[5] != 0;
                     }
                  }

                  this.phase = (byte)consts[19];
                  if(this.do__22) {
                     this.phase = (byte)consts[31];
                  }
               }
            }
         }

         // animate pending health and mana changes
         if(player.class__3 > 0) {
            // Pending health class__3 moves into case__3 at else__3 / 100 + 1 per tick, capped at
            // what remains: with else__3 250 the step is 3, so a pending 7 goes 4, 1, 0. Negative
            // amounts drain the same way.
            int step = player.else__3 / consts[32] + consts[5];
            if(player.class__3 - step < 0) {
               step = player.class__3;
            }

            player.class__3 -= step;
            player.case__3 += step;
         } else if(player.class__3 < 0) {
            int step = player.else__3 / consts[32] + consts[5];
            if(player.class__3 + step > 0) {
               step = -player.class__3;
            }

            player.case__3 -= step;
            player.class__3 += step;
         }

         if(player.byte__3 > 0) {
            // Pending mana byte__3 moves into do__9 with the same step, also derived from else__3.
            int step = player.else__3 / consts[32] + consts[5];
            if(player.byte__3 - step < 0) {
               step = player.byte__3;
            }

            player.byte__3 -= step;
            player.do__9 += step;
         } else if(player.byte__3 < 0) {
            int step = player.else__3 / consts[32] + consts[5];
            if(player.byte__3 + step > 0) {
               step = -player.byte__3;
            }

            player.do__9 -= step;
            player.byte__3 += step;
         }
      }

      // Tallies count new__2 down each tick and are removed at 0.
      for(int i = consts[2]; i < this.floatTexts.size(); ++i) {
         fy item = (fy)this.floatTexts.elementAt(i);
         item.new__2 -= consts[5];
         if(item.new__2 <= 0) {
            this.floatTexts.removeElement(item);
         }
      }

      // The board goes to af.do__17().do__14 once per sendPending, and only while bV.do__8 is an
      // af.
      if(bV.do__8 != null && bV.do__8 instanceof af && this.sendPending) {
         this.sendPending = consts[2] != 0;
         af.do__17().do__14(this.cells);
      }

   }

   /**
    * Draws the screen: without S.if__3 only for__6; otherwise tallies, cursor and tiles in board
    * coordinates, then the players' bars, countdown, notices and effects, and finally the labels
    * and aQ.do__16.
    */
   public final void if__3(Graphics graphics) {
      super.if__3(graphics);
      if(af.do__17().do__4 != null && !af.do__17().do__4.equals("")) {
         bu.for__4.do__4(graphics, af.do__17().do__4, this.boardX + (this.tileSize << consts[7]) / consts[4], consts[5], consts[4]);
      }

      if(!S.if__3) {
         this.for__6(graphics);
      } else {
         bu.if__9(graphics);
         // Everything up to the tile loop is drawn relative to (boardX, boardY).
         graphics.translate(this.boardX, this.boardY);
         if(ds.if__9((short)consts[36]).do__3 != consts[1]) {
            // Local tallies run right from the left edge 17 px apart and others run left from the
            // right edge, one tile below the board; each shows a 16x16 icon from source y do__5 *
            // 16 and its count. Anchor 3 is HCENTER | VCENTER.
            for(int i = consts[2]; i < this.floatTexts.size(); ++i) {
               fy item = (fy)this.floatTexts.elementAt(i);
               int x = i * consts[37] - this.tileSize / consts[4] + consts[0];
               if(item.try_ != AngelChip.do__9.new__3) {
                  x = (this.tileSize << consts[7]) - i * consts[37] + this.tileSize / consts[4] - consts[0];
               }

               int srcY = item.do__5 << consts[8];
               int y = (this.tileSize << consts[7]) + this.tileSize;
               graphics.drawRegion(ds.if__9((short)consts[36]).do__4, consts[2], srcY, consts[3], consts[3], consts[2], x, y, consts[7]);
               bu.do__15.do__4(graphics, String.valueOf(item.do__6), x, (this.tileSize << consts[7]) + this.tileSize - dB.try_ / consts[4], consts[4]);
            }
         }

         // The clip hides tiles still falling above the board, leaving half a tile of margin round
         // it.
         graphics.setClip(-this.tileSize / consts[4], -this.tileSize / consts[4], (this.tileSize << consts[7]) + this.tileSize, (this.tileSize << consts[7]) + this.tileSize);
         // On the local player's turn the cursor is skipped one tick in ten, and frame 1 shows in
         // 3 of every 6 ticks while a cell is selected.
         if(this.do__19 >= 0 && this.cells[this.do__19 / consts[0]][this.do__19 % consts[0]] != null && (this.for__2 != AngelChip.do__9.new__3 || bu.do__5 % consts[13] != consts[9])) {
            int cursorId;
            if(bu.case_ > consts[21]) {
               cursorId = consts[38];
            } else {
               cursorId = consts[39];
            }

            b cursorSprite;
            if((cursorSprite = ds.if__9((short)cursorId)).do__3 != consts[1]) {
               Image image = cursorSprite.do__4;
               int srcX = consts[2];
               int frame;
               if(this.if__9 != consts[1] && bu.do__5 % consts[10] < consts[7]) {
                  frame = consts[5];
               } else {
                  frame = consts[2];
               }

               graphics.drawRegion(image, srcX, frame * this.tileSize, this.tileSize, this.tileSize, consts[2], this.cells[this.do__19 / consts[0]][this.do__19 % consts[0]].int_, this.cells[this.do__19 / consts[0]][this.do__19 % consts[0]].if_, consts[2]);
            }
         }

         int tilesId;
         if(bu.case_ > consts[21]) {
            tilesId = consts[40];
         } else {
            tilesId = consts[36];
         }

         b tiles;
         if((tiles = ds.if__9((short)tilesId)).do__3 != consts[1]) {
            for(int row = consts[2]; row < consts[0]; ++row) {
               for(int col = consts[2]; col < consts[0]; ++col) {
                  // Only values 0 and up are drawn, so cleared (-1) and waiting (-2) cells stay
                  // empty. Anchor 0 means TOP | LEFT.
                  if(this.cells[row][col] != null && this.cells[row][col].do__5 >= 0) {
                     graphics.drawRegion(tiles.do__4, consts[2], this.cells[row][col].do__5 * this.blockSize, this.blockSize, this.blockSize, consts[2], this.cells[row][col].int_, this.cells[row][col].if_, consts[2]);
                  }
               }
            }
         }

         bu.if__9(graphics);
         if(bu.goto__2 > consts[24]) {
            this.for__6(graphics);
         }

         this.drawPieces(graphics);
         bu.if__9(graphics);
         String countdown = "";
         // (S.do__14 - S.if__6) / 1000 is negative before the deadline, so its negation shows
         // whole seconds left: 7.5 s left gives -7 and the text 7.
         if(S.if__6 != 0L) {
            long seconds = (S.do__14 - S.if__6) / 1000L;
            countdown = countdown + (-seconds);
         }

         bu.if__4.do__4(graphics, countdown, this.boardX + (this.tileSize << consts[7]) / consts[4], this.boardY + (this.tileSize << consts[7]) + bu.if__4.do__5() + consts[4], consts[4]);
         if(bV.do__8 != null && bV.do__8 instanceof af) {
            // While af.do__17().new__2 is set the notice is blank when bu.do__5 % 10 is 8 or 9, so
            // it blinks.
            if(af.do__17().new__2) {
               fV font = bu.for__4;
               String notice;
               if(bu.do__5 % consts[13] > consts[11]) {
                  notice = "";
               } else {
                  notice = "Rương đồ đã đầy!";
               }

               font.do__4(graphics, notice, this.boardX + (this.tileSize << consts[7]) / consts[4], this.boardY + (this.tileSize << consts[7]) + bu.if__4.do__5() - consts[18], consts[4]);
            } else {
               bu.for__4.do__4(graphics, "KCX: +" + af.if__2 + " NHB: +" + af.for__4, this.boardX + (this.tileSize << consts[7]) / consts[4], this.boardY + (this.tileSize << consts[7]) + bu.if__4.do__5() - consts[18], consts[4]);
            }
         }

         this.drawEffects(graphics);
      }

      // Two labels carrying S.for__6 and S.int__4 are drawn at bu.do__27 unless aQ.int_ is set.
      if(!aQ.int_) {
         bu.for__4.do__4(graphics, "Phòng: " + S.for__6, bu.do__27.if_, bu.do__27.for_ + consts[18], bu.do__27.do__2);
         bu.for__4.do__4(graphics, "Bàn: " + S.int__4, bu.do__27.if_, bu.do__27.for_ + consts[41], bu.do__27.do__2);
      }

      aQ.do__16(graphics);
   }

   /**
    * Starts a round for playerId with a turn of seconds: clears modes and super_, sets the
    * deadline S.if__6 to now + seconds * 1000, lays out with else_ before case_ (which reads that
    * layout), enables the board and drops in the new tiles.
    */
   public final void do__24(int playerId, int seconds, byte[][] board) {
      ej.float_();
      super.void_();
      this.active = consts[2] != 0;
      this.for__2 = playerId;
      S.long_ = seconds;
      this.new__3 = null;
      this.try__2 = null;
      this.super_ = consts[1];
      S.if__6 = System.currentTimeMillis() + S.long_ * consts[25];
      if(AngelChip.do__9.new__3 == this.for__2) {
         this.checkOnSettle = consts[5] != 0;
      }

      this.else_();
      this.case_();
      S.if__3 = consts[5] != 0;
      this.if__9 = consts[1];
      this.buildCells(board);
      bu.if__5();
   }

   /**
    * Starts idle: no phase or clearing square, cursor on cell 0, nothing selected or pending. The
    * offset tables are used in pairs of equal length, and panel is fetched between c.do__8 and
    * c.do__9.
    */
   public gG() {
      this.explosionTimer = consts[1];
      this.phase = (byte)consts[1];
      this.swapPending = consts[2] != 0;
      this.settling = consts[2] != 0;
      this.do__19 = consts[2];
      this.super_ = consts[1];
      this.active = consts[2] != 0;
      this.do__22 = consts[2] != 0;
      this.checkOnSettle = consts[2] != 0;
      this.offsetsB = new int[][]{{1, -2}, {1, -1}, {1, -1}, {1, 3}, {1, 2}, {1, 2}, {0, 0}, {0, -1}, {0, 1}, {0, 0}, {0, -1}, {0, 1}, {-1, 1}, {-1, 1}, {-1, -1}, {1, 1}};
      this.offsetsA = new int[][]{{0, 0}, {0, -1}, {0, 1}, {0, 0}, {0, -1}, {0, 1}, {1, 3}, {1, 2}, {1, 2}, {1, -2}, {1, -1}, {1, -1}, {-1, -1}, {1, 1}, {-1, 1}, {-1, 1}};
      this.offsetsD = new int[][]{{-1, -2}, {0, 0}, {1, 2}, {0, 0}, {-1, 1}, {0, 0}};
      this.offsetsC = new int[][]{{0, 0}, {-1, -2}, {0, 0}, {1, 2}, {0, 0}, {-1, 1}};
      this.dragging = consts[2] != 0;
      this.floatTexts = new Vector();
      this.resetPending = consts[2] != 0;
      this.finished = consts[2] != 0;
      this.defaultMode = new fH(bK.S, consts[19]);
      this.alternateMode = new fH(bK.bE, consts[20]);
      c.do__8(bK.at);
      this.panel = cp.do__6("st", consts[14] * dB.this_, consts[14] * dB.this_);
      c.do__9();
   }

   /**
    * Command 20 selects the cursor cell when nothing is selected, the mode is defaultMode, it is
    * the local player's turn and nothing is falling; otherwise it drops the selection, and it is
    * ignored while a swap is pending. Command 21 ends the turn. Both also reach super.if__4.
    */
   public final void if__4(int key, int param) {
      switch(key) {
      case 20:
         if(!this.swapPending) {
            if(this.if__9 == consts[1] && this.new__3 == this.defaultMode && this.for__2 == AngelChip.do__9.new__3 && !this.settling) {
               this.if__9 = this.do__19;
            } else {
               this.if__9 = consts[1];
            }
         }
         break;
      case 21:
         this.long_();
      }

      super.if__4(key, param);
   }

   /**
    * Hands the turn to playerId unless active is set: clears the selection and restarts the
    * deadline from S.long_. For the local player, a board with no available move goes to
    * dn.do__14().try__2() and input stays off; otherwise input opens and, while bV.do__8 is an af,
    * the board is sent. Another player's turn turns input off.
    */
   public final void try__2(int playerId) {
      if(!this.active) {
         this.if__9 = consts[1];
         S.if__6 = System.currentTimeMillis() + S.long_ * consts[25];
         this.for__2 = playerId;
         this.finished = consts[2] != 0;
         if(playerId == AngelChip.do__9.new__3) {
            if(!this.hasMatch()) {
               dn.do__14().try__2();
               return;
            }

            this.try__2 = this.alternateMode;
            this.new__3 = this.defaultMode;
            if(bV.do__8 != null && bV.do__8 instanceof af) {
               af.do__17().do__14(this.cells);
            }
         } else {
            this.resetPending = consts[2] != 0;
            this.new__3 = null;
            this.try__2 = null;
         }
      }

   }

   // shifts cells down into emptied (-1) slots and marks the top cells as awaiting refill (-2)
   private void collapseColumns() {
      // Each column is scanned from row 7 up; (row << 3) + col is row * 8 + col. Example: with row
      // 5 at -1, rows 1-5 take the values of rows 0-4 and row 0 becomes -2.
      for(int col = consts[2]; col < consts[0]; ++col) {
         int row = consts[11];

         while(row >= 0) {
            if(this.cells[((row << consts[7]) + col) / consts[0]][((row << consts[7]) + col) % consts[0]].do__5 == consts[1]) {
               int start = (row << consts[7]) + col;
               int fallSpeed = consts[8];
               this.settling = consts[5] != 0;

               // Each shifted cell takes the upper value and on-screen y, so it is drawn from
               // where that tile was and lands on its own row; a cell not yet falling starts at
               // speed -4, -5 and so on going up the column.
               for(int idx = start; idx / consts[0] > 0; idx -= 8) {
                  this.cells[idx / consts[0]][idx % consts[0]].do__5 = this.cells[(idx - consts[0]) / consts[0]][(idx - consts[0]) % consts[0]].do__5;
                  this.cells[idx / consts[0]][idx % consts[0]].try_ = idx / consts[0] * this.tileSize;
                  if(!this.cells[idx / consts[0]][idx % consts[0]].if__4) {
                     this.cells[idx / consts[0]][idx % consts[0]].char_ = -fallSpeed;
                     ++fallSpeed;
                     this.cells[idx / consts[0]][idx % consts[0]].if__4 = consts[5] != 0;
                  }

                  this.cells[idx / consts[0]][idx % consts[0]].if_ = this.cells[(idx - consts[0]) / consts[0]][(idx - consts[0]) % consts[0]].if_;
               }

               // Row 0 gets -2 and starts 24 px higher. The ++row then --row rescans the same row,
               // since the value moved in may also be -1; -2 is not -1, so the scan always moves
               // on.
               this.cells[consts[2]][start % consts[0]].do__5 = (short)consts[6];
               this.cells[consts[2]][start % consts[0]].try_ = consts[2];
               if(!this.cells[consts[2]][start % consts[0]].if__4) {
                  this.cells[consts[2]][start % consts[0]].char_ = -fallSpeed;
                  this.cells[consts[2]][start % consts[0]].if__4 = consts[5] != 0;
                  this.cells[consts[2]][start % consts[0]].if_ = consts[2];
               }

               this.cells[consts[2]][start % consts[0]].if_ -= consts[22];
               ++row;
            }

            --row;
         }
      }

   }

   /**
    * Ends the current turn: calls dn.do__14().int__2(), sets the turn owner to -1 and the mode to
    * S.do__8, which stops drags and selection.
    */
   final void long_() {
      dn.do__14().int__2();
      this.for__2 = consts[1];
      this.new__3 = S.do__8;
      this.try__2 = null;
   }

   /**
    * Flashes use sprite consts[56]; sparks take panel frame try_ / 5 (0 to 3 as try_ climbs to
    * 19), and orbs with do__6 >= 0 frame try_ / 2 + 1 (1 to 3 for try_ 1 to 4).
    */
   private void drawEffects(Graphics graphics) {
      for(int i = consts[2]; i < this.effects.size(); ++i) {
         fy effect;
         if((effect = (fy)this.effects.elementAt(i)).new__2 > 0) {
            ds.do__10(graphics, consts[56], effect.int_, effect.if_, consts[7]);
         } else if(effect.if__4) {
            this.panel.do__4(effect.try_ / consts[9], effect.int_, effect.if_, consts[2], consts[7], graphics);
         } else if(effect.do__6 >= 0) {
            this.panel.do__4(effect.try_ / consts[4] + consts[5], effect.int_, effect.if_, consts[2], consts[7], graphics);
         }
      }

   }

   /**
    * Draws the backdrop: a 10 by 10 checkerboard starting one tile up and left of the board,
    * clipped to half a tile of margin plus 1 px, and a double black frame at that margin.
    */
   public final void new__4(Graphics graphics) {
      graphics.setClip(this.boardX - this.tileSize / consts[4], this.boardY - this.tileSize / consts[4], (this.tileSize << consts[7]) + this.tileSize + consts[5], (this.tileSize << consts[7]) + this.tileSize + consts[5]);

      for(int col = consts[2]; col < consts[13]; ++col) {
         for(int row = consts[2]; row < consts[13]; ++row) {
            if(row % consts[4] == col % consts[4]) {
               graphics.setColor(consts[42]);
            } else {
               graphics.setColor(consts[43]);
            }

            graphics.fillRect(this.boardX - this.tileSize + col * this.tileSize, this.boardY + row * this.tileSize - this.tileSize, this.tileSize, this.tileSize);
         }
      }

      graphics.setColor(consts[2]);
      graphics.drawRect(this.boardX - this.tileSize / consts[4], this.boardY - this.tileSize / consts[4], (this.tileSize << consts[7]) + this.tileSize, (this.tileSize << consts[7]) + this.tileSize);
      graphics.drawRect(this.boardX - this.tileSize / consts[4] + consts[5], this.boardY - this.tileSize / consts[4] + consts[5], (this.tileSize << consts[7]) + this.tileSize - consts[4], (this.tileSize << consts[7]) + this.tileSize - consts[4]);
   }

   /**
    * Adds one flash and three sparks at screen position (x, y); value -1 adds nothing. Each spark
    * gets a direction from he.do__10(-1, 1), x speed direction * (he.new__3(100) / 10), y speed
    * -he.new__3(100) / 10 and do__6 = value, and if__2 = 1 lets new__2 advance its frame.
    */
   private void spawnSparks(int x, int y, int value) {
      if(value != consts[1]) {
         fy flash;
         (flash = new fy(x, y)).new__2 = consts[5];
         this.effects.addElement(flash);

         for(int i = consts[2]; i < consts[7]; ++i) {
            int direction = he.do__10(consts[1], consts[5]);
            fy spark;
            (spark = new fy(x, y)).if__4 = consts[5] != 0;
            spark.try_ = he.new__3(consts[7]);
            spark.do__4 = direction * (he.new__3(consts[32]) / consts[13]);
            spark.char_ = -he.new__3(consts[32]) / consts[13];
            spark.do__6 = (byte)value;
            spark.if__2 = (byte)consts[5];
            spark.new__2 = consts[2];
            this.effects.addElement(spark);
         }
      }

   }

   /**
    * Marks every cell of a row or column run of three or more equal values through do__3; cells
    * holding -2 never start a run. With any mark the grid goes to dn.do__14().do__11; with none
    * and resetPending set, the flag is cleared and the turn ends.
    */
   private void clearMatches() {
      boolean found = false;

      for(int idx = consts[2]; idx < consts[35]; ++idx) {
         if(this.cells[idx / consts[0]][idx % consts[0]].do__5 != consts[6]) {
            int rowRun = consts[2];

            // rowRun counts equal neighbours to the right in the same row; 2 or more means three
            // in a line. Example: A A A B in columns 0-3 gives rowRun 2 at column 0, marking 0, 1
            // and 2, while column 1 gives 1 and marks nothing.
            for(int next = idx + consts[5]; next % consts[0] < consts[0] && next < consts[35] && next / consts[0] == idx / consts[0] && this.cells[idx / consts[0]][idx % consts[0]].do__5 == this.cells[next / consts[0]][next % consts[0]].do__5; ++next) {
               ++rowRun;
            }

            if(rowRun > consts[5]) {
               for(int mark = idx; mark < idx + rowRun + consts[5]; ++mark) {
                  this.cells[mark / consts[0]][mark % consts[0]].do__3 = consts[5] != 0;
                  found = true;
               }
            }

            int columnRun = consts[2];

            // Columns step by 8; the mark loop stops at idx + ((columnRun + 1) << 3), so idx 3
            // with columnRun 2 marks 3, 11 and 19.
            for(int next = idx + consts[0]; next < consts[35] && next % consts[0] == idx % consts[0] && this.cells[idx / consts[0]][idx % consts[0]].do__5 == this.cells[next / consts[0]][next % consts[0]].do__5; next += 8) {
               ++columnRun;
            }

            if(columnRun > consts[5]) {
               for(int mark = idx; mark < idx + (columnRun + consts[5] << consts[7]); mark += 8) {
                  this.cells[mark / consts[0]][mark % consts[0]].do__3 = consts[5] != 0;
                  found = true;
               }
            }
         }
      }

      if(found) {
         dn.do__14().do__11(this.cells);
      } else if(this.resetPending) {
         this.resetPending = consts[2] != 0;
         this.long_();
      }

   }

   /**
    * For the first two players, draws the icon during a phase and the health and mana bars with
    * their numbers and the short__2 counter. The local player's bars sit left of leftX and fill
    * from the left; the other player's sit right of rightX and fill from the right. else__3 and
    * try__3 divide the widths, so they must be nonzero.
    */
   private void drawPieces(Graphics graphics) {
      int hpOffset = consts[2];
      int mpOffset = consts[2];

      for(int p = consts[2]; p < consts[4]; ++p) {
         eb player = (eb)S.if__4.elementAt(p);
         // The icon is shown while a phase runs for a player with do__10 == -1 and for__2 == 0,
         // toggling between two 48 * dB.this_ frames every 3 ticks.
         if(this.phase != consts[1] && player.do__10 == consts[1] && player.for__2 == consts[2]) {
            int iconId;
            if(this.do__22) {
               iconId = consts[44];
            } else {
               iconId = consts[45];
            }

            b icon;
            if((icon = ds.if__9((short)iconId)).do__3 != consts[1]) {
               Image image = icon.do__4;
               int srcX = consts[2];
               int frameHeight = consts[46] * dB.this_;
               int frame;
               if(bu.do__5 % consts[10] < consts[7]) {
                  frame = consts[2];
               } else {
                  frame = consts[5];
               }

               graphics.drawRegion(image, srcX, frameHeight * frame, consts[46] * dB.this_, consts[46] * dB.this_, consts[2], player.int_, player.if_ - player.new_ / consts[4], consts[7]);
            }
         }

         int barX;
         int mpGainX;
         int hpGainX;
         int valueX;
         int valueAnchor;
         int iconX;
         int countX;
         if(player.new__3 == AngelChip.do__9.new__3) {
            barX = this.leftX - (consts[13] + consts[13] * dB.this_ + this.cellW);
            hpOffset = consts[2];
            mpGainX = consts[2];
            hpGainX = consts[2];
            mpOffset = consts[2];
            valueX = consts[6];
            valueAnchor = consts[5];
            iconX = this.cellW - consts[11];
            countX = this.cellW - consts[3] * dB.this_;
            if(bu.goto__2 > consts[24]) {
               bu.do__15.do__4(graphics, player.if__5() + " " + bK.do__5(), barX + this.cellW, player.if_, consts[5]);
            }
         } else {
            barX = this.rightX + consts[13] + consts[13] * dB.this_;
            // Right-side offsets: with cellW 40 and health 60 of 100 the filled part is 24 px
            // wide, drawn from offset 16.
            hpOffset += this.cellW - player.case__3 * this.cellW / player.else__3;
            mpOffset += this.cellW - player.do__9 * this.cellW / player.try__3;
            hpGainX = this.cellW - (player.case__3 + player.class__3) * this.cellW / player.else__3;
            mpGainX = this.cellW - (player.do__9 + player.byte__3) * this.cellW / player.try__3;
            valueX = this.cellW + consts[4];
            iconX = consts[0];
            valueAnchor = consts[2];
            countX = consts[3] * dB.this_;
            if(bu.goto__2 > consts[24]) {
               bu.do__15.do__4(graphics, player.if__5() + " " + bK.do__5(), barX, player.if_, consts[2]);
            }
         }

         bu.do__15.do__4(graphics, String.valueOf(player.case__3), barX + valueX, player.if_ - (dB.try_ << consts[5]) + consts[7] * dB.this_ - dB.try_ / consts[4], valueAnchor);
         bu.do__15.do__4(graphics, String.valueOf(player.do__9), barX + valueX, player.if_ - dB.try_ + consts[7] * dB.this_ - dB.try_ / consts[4], valueAnchor);
         // The short__2 counter shows steadily when positive with void__2 at 0 or below, or blinks
         // while void__2 counts down, one per drawn frame.
         if(player.short__2 > 0 && player.void__2 <= 0 || player.void__2 > 0 && bu.do__5 % consts[10] < consts[7]) {
            ds.do__10(graphics, consts[47], barX + iconX, player.if_ - dB.try_ * consts[7], consts[7]);
            bu.do__15.do__4(graphics, String.valueOf(player.short__2), barX + countX, player.if_ - dB.try_ * consts[7] - dB.try_ / consts[4], valueAnchor);
            if(player.void__2 > 0) {
               player.void__2 -= consts[5];
            }
         }

         // While health is pending the bar backgrounds alternate colour every 3 ticks, and when
         // class__3 is positive a consts[49] bar the width of case__3 + class__3 is drawn behind
         // the current health.
         if(player.class__3 == consts[2] || bu.do__5 % consts[10] < consts[7]) {
            graphics.setColor(consts[2]);
         } else {
            graphics.setColor(consts[48]);
         }

         graphics.fillRect(barX, player.if_ - (dB.try_ << consts[5]), this.cellW, consts[10] * dB.this_);
         graphics.fillRect(barX, player.if_ - dB.try_, this.cellW, consts[10] * dB.this_);
         if(player.class__3 > 0) {
            graphics.setColor(consts[49]);
            graphics.fillRect(barX + hpGainX, player.if_ - consts[8] - consts[13] * dB.this_, (player.case__3 + player.class__3) * this.cellW / player.else__3, consts[10] * dB.this_);
         }

         if(player.class__3 == consts[2] || bu.do__5 % consts[10] < consts[7]) {
            graphics.setColor(consts[51]);
         } else {
            graphics.setColor(consts[50]);
         }

         graphics.fillRect(barX + hpOffset, player.if_ - (dB.try_ << consts[5]), player.case__3 * this.cellW / player.else__3, consts[10] * dB.this_);
         graphics.setColor(consts[52]);
         graphics.drawRect(barX, player.if_ - (dB.try_ << consts[5]), this.cellW, consts[10] * dB.this_);
         graphics.drawRect(barX, player.if_ - dB.try_, this.cellW, consts[10] * dB.this_);
         if(player.byte__3 > 0) {
            graphics.setColor(consts[53]);
            graphics.fillRect(barX + mpGainX, player.if_ - dB.try_ + consts[5], (player.do__9 + player.byte__3) * this.cellW / player.try__3, consts[10] * dB.this_ - consts[5]);
         }

         // Mana flashes the same way while byte__3 is nonzero or new__4 is set.
         if((player.byte__3 != consts[2] || player.new__4) && bu.do__5 % consts[10] >= consts[7]) {
            graphics.setColor(consts[54]);
         } else {
            graphics.setColor(consts[55]);
         }

         graphics.fillRect(barX + mpOffset, player.if_ - dB.try_ + consts[5], player.do__9 * this.cellW / player.try__3, consts[10] * dB.this_ - consts[5]);
      }

   }

   /**
    * Overwrites only the tile values from board, keeping positions and motion; the cells must
    * already exist.
    */
   public final void do__27(byte[][] board) {
      for(int row = consts[11]; row >= 0; --row) {
         for(int col = consts[11]; col >= 0; --col) {
            this.cells[row][col].do__5 = (short)board[row][col];
         }
      }

   }

   /**
    * Handles a move notice for playerId unless active is set; a player at for__2 4 goes back to 0.
    * For the local player the grid is rechecked by clearMatches with resetPending set, then
    * finished is set. For others the swap of target and cursor is replayed; with playerId -1
    * swapPending and the selection are cleared at once, so new__2 neither checks nor swaps back.
    */
   public final void do__28(int playerId, int target, int cursor) {
      if(!this.active) {
         eb player;
         if((player = S.do__12(playerId)) != null && player.for__2 == consts[8]) {
            player.for__2 = (byte)consts[2];
         }

         if(playerId == AngelChip.do__9.new__3) {
            this.resetPending = consts[5] != 0;
            this.clearMatches();
            this.finished = consts[5] != 0;
            return;
         }

         this.new__3 = S.do__8;
         this.try__2 = null;
         this.if__9 = target;
         this.do__19 = cursor;
         this.int__3();
         if(playerId == consts[1]) {
            this.swapPending = consts[2] != 0;
            this.if__9 = consts[1];
         }
      }

   }

   /**
    * Creates the instance on the first call and returns that same one afterwards.
    */
   public static gG do__29() {
      if(do__21 == null) {
         return do__21 = new gG();
      }

      return do__21;
   }

   /**
    * Turns a cleared tile at board position (x, y) into effects by its value kind, for the turn
    * owner; -1 or no owner does nothing. Kinds 0 and 4 throw sparks, 5 nothing; kind 1 sends one
    * orb toward the owner, or toward its short__2 counter when positive, 2 toward the end of its
    * health bar, 3 toward the end of its mana bar, and other kinds three orbs toward (0, 0).
    */
   private void spawnEffect(int x, int y, int kind) {
      eb owner;
      if(kind != consts[1] && (owner = S.do__12(this.for__2)) != null) {
         int targetX = consts[2];
         int targetY = consts[2];
         switch(kind) {
         case 0:
            this.spawnSparks(x + this.boardX, y + this.boardY, consts[2]);
            return;
         case 1:
            targetX = owner.int_;
            targetY = owner.if_ - owner.new_ / consts[4];
            if(owner.short__2 > 0) {
               if(owner.new__3 == AngelChip.do__9.new__3) {
                  targetX = this.leftX - consts[19] - consts[11];
               } else {
                  targetX = this.rightX + consts[11] + consts[19];
               }

               targetY = owner.if_ - consts[33];
            }
            break;
         case 2:
            if(owner.new__3 == AngelChip.do__9.new__3) {
               // On the left bar the end is leftX - 20 - cellW plus the filled width: cellW 40 and
               // health 30 of 60 give leftX - 40.
               targetX = this.leftX - consts[19] - this.cellW + owner.case__3 * this.cellW / owner.else__3;
            } else {
               targetX = this.rightX + (this.cellW - owner.case__3 * this.cellW / owner.else__3) + consts[19] - owner.case__3 * this.cellW / owner.else__3;
            }

            targetY = owner.if_ - consts[4] - consts[13] * dB.this_;
            break;
         case 3:
            if(owner.new__3 == AngelChip.do__9.new__3) {
               targetX = this.leftX - consts[19] - this.cellW + owner.do__9 * this.cellW / owner.try__3;
            } else {
               targetX = this.rightX + (this.cellW - owner.do__9 * this.cellW / owner.try__3) + consts[19] - owner.case__3 * this.cellW / owner.else__3;
            }

            targetY = owner.if_ - consts[9] * dB.this_;
            break;
         case 4:
            this.spawnSparks(x + this.boardX, y + this.boardY, consts[8]);
            return;
         case 5:
            return;
         default:
            break;
         }

         fy flash;
         (flash = new fy(x + this.boardX, y + this.boardY)).new__2 = consts[5];
         this.effects.addElement(flash);

         // one orb for kind 1, three otherwise
         for(int i = consts[2]; i < (kind != consts[5] ? consts[7] : consts[5]); ++i) {
            fy orb;
            (orb = new fy(x + this.boardX, y + this.boardY)).int__2 = (short)kind;
            // Each orb starts heading 90 degrees to one side (if__2, from he.do__10) of the
            // bearing to its target and is pushed 10 units along that heading, so in new__2 it
            // curves in toward the target.
            orb.try_ = he.new__3(consts[7]);
            orb.do__4 = he.if__6(targetX - x, -(targetY - y));
            orb.if__2 = (byte)he.do__10(consts[1], consts[5]);
            orb.char_ = he.int__3(orb.do__4 + orb.if__2 * consts[34]);
            int stepX = consts[13] * he.do__3(orb.char_) >> consts[13];
            int stepY = -(consts[13] * he.for__2(orb.char_)) >> consts[13];
            orb.if__3 = (short)targetX;
            orb.for__2 = (short)targetY;
            orb.int_ += stepX;
            orb.if_ += stepY;
            orb.try_ = consts[2];
            orb.do__6 = (byte)(he.new__3(consts[8]) + consts[8]);
            orb.new_ = (short)(consts[13] + he.new__3(consts[9]));
            this.effects.addElement(orb);
         }
      }

   }

   /**
    * matched holds cell indices and refill pairs of index (do__2) and value (if__2). Order
    * matters: tallies read values before the cells are cleared, the clear also takes cells already
    * flagged by clearMatches, and refill values are written after collapseColumns so the shifting
    * does not move them.
    */
   public final void do__30(byte[] matched, fo[] refill, byte combo, Vector messages) {
      for(int i = consts[2]; i < matched.length; ++i) {
         this.cells[matched[i] / consts[0]][matched[i] % consts[0]].do__3 = consts[5] != 0;
         // Tallies are kept only when bu.long__2 exceeds 300; another match of a listed value adds
         // 20 ticks and one to its count, and a new value starts at 40 ticks.
         if(bu.long__2 > consts[57]) {
            boolean counted = false;

            for(int k = consts[2]; k < this.floatTexts.size(); ++k) {
               fy item;
               if((item = (fy)this.floatTexts.elementAt(k)).do__5 == this.cells[matched[i] / consts[0]][matched[i] % consts[0]].do__5) {
                  item.new__2 += consts[19];
                  counted = true;
                  item.do__6 += consts[5];
                  break;
               }
            }

            if(!counted) {
               fy item;
               (item = new fy()).do__5 = this.cells[matched[i] / consts[0]][matched[i] % consts[0]].do__5;
               item.new__2 = consts[23];
               item.do__6 = (byte)consts[5];
               item.try_ = this.for__2;
               this.floatTexts.addElement(item);
            }
         }
      }

      for(int row = consts[2]; row < consts[0]; ++row) {
         for(int col = consts[2]; col < consts[0]; ++col) {
            if(this.cells[row][col].do__3) {
               this.cells[row][col].do__3 = consts[2] != 0;
               this.spawnEffect(this.cells[row][col].int_ + consts[15], this.cells[row][col].if_ + consts[15], this.cells[row][col].do__5);
               this.cells[row][col].do__5 = (short)consts[1];
            }
         }
      }

      this.collapseColumns();

      for(int i = consts[2]; i < refill.length; ++i) {
         int position = refill[i].do__2;
         this.cells[position / consts[0]][position % consts[0]].do__5 = refill[i].if__2;
      }

      // Combo text appears for 2 and above; each message is delayed 30 more than the one before.
      if(combo > consts[5]) {
         bu.do__27("Combo x" + combo, bu.int_, bu.void_, consts[5], consts[19]);
      }

      if(messages.size() > 0) {
         for(int i = consts[2]; i < messages.size(); ++i) {
            bu.do__27((String)messages.elementAt(i), bu.int_, bu.void_ + consts[23], consts[5], i * consts[31]);
         }
      }

      // Every player gets int__5(4). For an opponent with goto__2 > 0, the turn owner gets do__10
      // = -1, which starts the phase machine in new__2, after for__3 with that opponent's position
      // when it was not already at -1; an opponent with short__2 makes its counter blink for 20
      // frames.
      for(int p = consts[2]; p < consts[4]; ++p) {
         eb player;
         (player = (eb)S.if__4.elementAt(p)).int__5(consts[8]);
         if(player.new__3 != this.for__2 && player.goto__2 > 0) {
            eb owner;
            if((owner = S.do__12(this.for__2)).do__10 != consts[1]) {
               owner.for__3(player.int_, player.if_);
            }

            owner.do__10 = consts[1];
            if(player.short__2 > 0) {
               player.void__2 = (byte)consts[19];
            }
         }
      }

      bu.if__5();
   }
}
