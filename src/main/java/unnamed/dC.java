/*
 * Holds a sprite id do__5 plus other fields; do__3 draws the image that bt.do__5 returns for that
 * id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class dC {
  public boolean do__3;
  public short do__5;
  public short if__3;
  public byte do__2;
  public byte if_;
  public int do__7;
  public int if__2;
  public String do__4;

  public final void do__3(Graphics g,
                          int x,
                          int y) {
    b spriteImage;
    // A do__3 of -1 on the looked-up image skips drawing.
    if (isNotEqual((spriteImage = bt.
        do__5(do__5)).do__3, consts[0])) {
      // Draws the full do__5 by if_ region untransformed (0 is TRANS_NONE), with anchor 3 =
      // HCENTER|VCENTER centring it on x, y.
      g.drawRegion(spriteImage.do__4,
                   consts[1],
                   consts[1],
                   spriteImage.do__5,
                   spriteImage.if_,
                   consts[1],
                   x,
                   y,
                   consts[2]);
    }
  }

  private static int[] consts;

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  static {
    consts = new int[3];
    consts[0] = -1;
    consts[1] = 0;
    consts[2] = 3;
  }
}
