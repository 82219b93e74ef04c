package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Sprite extends bg
{
   public bj view;
   public boolean active;
   public boolean enabled;
   public short shortX;
   public short shortY;
   public short shortZ;
   public int index;
   public int state;
   public int count;
   public int frame;
   public byte flags;
   public int extra;
   public int mode;
   public short level;
   private static int[] constants;
   public int base;
   
   static {
       initConstants();
   }
   
   /**
    * view must be assigned before update or render is called, because both dereference it
    * directly.
    */
   public final void update() {
      this.view.do__3();
   }
   
   public Sprite(int x, int y) {
      super();
      // constants[0] is 1 & ~1, which is zero, so base and flags always start at zero in every
      // constructor.
      this.base = constants[0];
      this.flags = (byte)constants[0];
      this.int_ = x;
      this.if_ = y;
   }
   
   public Sprite() {
      super();
      this.base = constants[0];
      this.flags = (byte)constants[0];
   }
   
   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length() & ~" ".length();
   }
   
   public Sprite(int x, int y, int z) {
      super();
      this.base = constants[0];
      this.flags = (byte)constants[0];
      this.int_ = x;
      this.if_ = y;
      // The short copies wrap for coordinates outside -32768..32767, while int_ and if_ keep the
      // full int values.
      this.shortX = (short)x;
      this.shortY = (short)y;
      this.shortZ = (short)z;
   }
   
   public final void render(Graphics graphics) {
      this.view.do__2(graphics);
   }
}
