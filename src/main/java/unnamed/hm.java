/*
 * Menu entry built with fH code consts[0] (14) whose icon is image 61, drawn by bt.do__10 at (x,
 * y) with a last argument of 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class hm extends fH {
   
   private static int[] consts;
   
   private static void initConsts() {
      consts = new int[3];
      consts[0] = 14;
      consts[1] = 61;
      consts[2] = 3;
   }
   
   hm(String text) {
      super(text, consts[0]);
   }
   
   public final void do__2(Graphics graphics, int x, int y) {
      bt.do__10(graphics, consts[1], x, y, consts[2]);
   }
   
   static {
      initConsts();
   }
}
