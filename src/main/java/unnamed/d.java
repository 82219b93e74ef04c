/*
 * Entry like cz but built with 12 and a code: when its id equals fk.case__3 it writes item.do__6
 * and bK.h plus item.do__4 to fk, and it draws bt.if__5(item.do__2).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class d extends fH {
  private final eA item;
  private final int id;

  d(String text, int code, eA item, int id) {
    super(text, consts[0], code);
    this.item = item;
    this.id = id;
  }

  public final void do__5() {
    if (isEqual(id, fk.case__3)) {
      fk.char_();
      fk.do__12(item.do__6);
      fk.do__12(new StringBuffer(String.valueOf(bK.h))
          .append(item.do__4)
          .toString());
    }
  }

  public final void do__2(Graphics graphics,
                          int x,
                          int y) {
    // Drawn with 7 and 3, offset by half of fk.try__5 on both axes.
    bt.if__5(
        item.do__2).do__4(
        graphics,
        consts[1],
        x + fk.try__5 / consts[2],
        y + fk.try__5 / consts[2],
        consts[3]);
  }

  private static int[] consts;

  static {
    consts = new int[4];
    consts[0] = 12;
    consts[1] = 7;
    consts[2] = 2;
    consts[3] = 3;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }
}
