package unnamed;

import javax.microedition.lcdui.Graphics;

public final class fy extends bg
{
   public bj do__8;
   public boolean do__3;
   public boolean if__4;
   public short if__3;
   public short for__2;
   public short do__5;
   public int do__4;
   public int case_;
   public int new__2;
   public int try_;
   public byte do__6;
   public int char_;
   public int else_;
   public short int__2;
   private static int[] constants;
   public int do__7;
   
   static {
       // The static block fills constants before any constructor reads constants[0].
       initConstants();
   }
   
   /**
    * do__8 must be assigned before do__3 or do__4 is called, because both dereference it
    * directly.
    */
   public final void do__3() {
      this.do__8.do__3();
   }
   
   public fy(int x, int y) {
      super();
      // constants[0] is 1 & ~1, which is zero, so do__7 and do__6 always start at zero in every
      // constructor.
      this.do__7 = constants[0];
      this.do__6 = (byte)constants[0];
      this.int_ = x;
      this.if_ = y;
   }
   
   public fy() {
      super();
      this.do__7 = constants[0];
      this.do__6 = (byte)constants[0];
   }
   
   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length() & ~" ".length();
   }
   
   /**
    * Only this constructor fills the short copies; the other two leave if__3, for__2 and do__5 at
    * 0.
    */
   public fy(int x, int y, int z) {
      super();
      this.do__7 = constants[0];
      this.do__6 = (byte)constants[0];
      this.int_ = x;
      this.if_ = y;
      // The short copies wrap for coordinates outside -32768..32767, while int_ and if_ keep the
      // full int values.
      this.if__3 = (short)x;
      this.for__2 = (short)y;
      this.do__5 = (short)z;
   }
   
   public final void do__4(Graphics graphics) {
      this.do__8.do__2(graphics);
   }
}
