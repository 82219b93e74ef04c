/*
 * Holds a piece that has a board index, a table of values, a screen position that moves toward a
 * target, and flags. The constructors turn the index into a row and a column on a four-wide grid
 * and pick a side. step is called repeatedly and moves the position halfway to the target each
 * time. The drawing methods hand the object to bu.do__21.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class fz
{
   public int x;
   public int y;
   public int side;
   public int delay;
   public int row;
   public int column;
   /**
    * Either 0..12 in order or, when flipped, 11 and 12 first.
    */
   public int[] table;
   public int targetX;
   public int targetY;
   public byte index;
   public byte phase;
   /**
    * Not touched by any code here.
    */
   public boolean ready;
   public boolean locked;
   private static int[] constants;
   
   static {
      initConstants();
   }
   
   public final void render(Graphics graphics) {
      bu.do__21.do__16(graphics, this);
   }
   
   private static boolean equal(int a, int b) {
      return a == b;
   }
   
   private static boolean less(int a, int b) {
      return a < b;
   }
   
   private static boolean isNonZero(int a) {
      return a != 0;
   }
   
   public final void render(Graphics graphics, boolean flipH) {
      bu.do__21.do__3(graphics, this, flipH);
   }
   
   /**
    * Returns -1 when already at the target, 0 when it snaps onto it, and otherwise 1 or 2 after
    * moving.
    */
   public final int step() {
      if (equal(this.x, this.targetX) && equal(this.y, this.targetY)) {
         return constants[14];
      } else {
         // Snaps when both halved distances are at most 1, so any gap of -3..3 ends the move; for
         // example, x 0 to 10 goes 5, then 7, and then snaps to 10.
         if (lessOrEqual(Math.abs((this.targetX - this.x) / constants[7]), constants[3])
               && lessOrEqual(Math.abs((this.targetY - this.y) / constants[7]), constants[3])) {
            this.x = this.targetX;
            this.y = this.targetY;
            return constants[1];
         } else {
            if (notEqual(this.x, this.targetX)) {
               // Integer halving truncates toward zero, which is why the snap above is needed to
               // close small gaps.
               this.x += (this.targetX - this.x) / constants[7];
            }
   
            if (notEqual(this.y, this.targetY)) {
               this.y += (this.targetY - this.y) / constants[7];
            }
   
            // Returns 2 when he.distance of the new position and the target is at most delay / 5,
            // and 1 otherwise.
            return lessOrEqual(he.distance(this.x, this.y, this.targetX, this.targetY), this.delay / constants[8])
                  ? constants[7]
                  : constants[3];
         }
      }
   }
   
   public final void paint(Graphics graphics) {
      bu.do__21.if__7(graphics, this);
   }
   
   public final void renderOverlay(Graphics graphics) {
      bu.do__21.for_(graphics, this);
   }
   
   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }
   
   private static boolean notEqual(int a, int b) {
      return a != b;
   }
   
   private static void initConstants() {
      constants = new int[15];
      constants[0] = (118 + 155 - 78 + 8 ^ 157 + 182 - 212 + 71) & 0xFF;
      constants[1] = (0x21 ^ 0x48 ^ (0x26 ^ 0x6b)) & (0x28 ^ 0x4f ^ (0x70 ^ 0x33) ^ -" ".length());
      constants[2] = 0xea ^ 0xb3 ^ (0x91 ^ 0xc3);
      constants[3] = " ".length();
      constants[4] = 0x37 ^ 0x3b;
      constants[5] = "   ".length();
      constants[6] = 0x6d ^ 0x69;
      constants[7] = "  ".length();
      constants[8] = 0x2c ^ 0x29;
      constants[9] = (188 + 177 - 298 + 124 ^ 44 + 147 - 18 + 12) & 0xFF;
      constants[10] = 0x1a ^ 0x1d;
      constants[11] = 0x8a ^ 0x94 ^ (0x61 ^ 0x77);
      constants[12] = 24 + 71 - 55 + 115 ^ 32 + 20 - 28 + 122;
      constants[13] = 0xdc ^ 0x8f ^ (0xfc ^ 0xa5);
      constants[14] = -" ".length();
   }
   
   public fz(byte index, boolean flipH) {
      // Runs the plain constructor first and then replaces its table.
      this(index);
      if (isNonZero(flipH ? 1 : 0)) {
         // 11, 12, then 0..10
         this.table = new int[]{constants[2]
               ,constants[4]
               ,constants[1]
               ,constants[3]
               ,constants[7]
               ,constants[5]
               ,constants[6]
               ,constants[8]
               ,constants[9]
               ,constants[10]
               ,constants[11]
               ,constants[12]
               ,constants[13]};
      }
   }
   
   public fz(byte index) {
      super();
      this.index = index;
      this.phase = (byte)constants[1];
      // Index 6 gives column 6 % 4 = 2 and row 6 / 4 = 1.
      this.column = this.index % constants[6];
      this.row = this.index / constants[6];
      // Columns 0 and 1 give side 0; columns 2 and 3 give side 1.
      this.side = less(this.column, constants[7]) ? constants[1] : constants[3];
      // 0..12 in order
      this.table = new int[]{constants[1]
            ,constants[3]
            ,constants[7]
            ,constants[5]
            ,constants[6]
            ,constants[8]
            ,constants[9]
            ,constants[10]
            ,constants[11]
            ,constants[12]
            ,constants[13]
            ,constants[2]
            ,constants[4]};
   }
}
