/*
 * Menu entry like hm: an fH built with consts[0] whose icon, image consts[1], is drawn by
 * bt.do__10 at (x, y). The static block fills consts before any instance is made.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ho extends fH {
   
   private static int[] consts;
   
   private static void initConsts() {
      consts = new int[3];
      consts[0] = 40 ^ 36;
      consts[1] = 89 ^ 103;
      consts[2] = 3;
   }
   
   ho(String text) {
      super(text, consts[0]);
   }
   
   public final void do__2(Graphics graphics, int x, int y) {
      bt.do__10(graphics, consts[1], x, y, consts[2]);
   }
   
   static {
      initConsts();
   }
}
