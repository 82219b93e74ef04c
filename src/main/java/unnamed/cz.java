/*
 * Entry bound to an eA item and an id: do__5 writes the item's details to fk, and do__2 draws its
 * image from ds.do__6.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

final class cz extends fH {
  private final eA item;
  private final int id;

  cz(String text, cY command, eA item, int id) {
    super(text, command);
    this.item = item;
    this.id = id;
  }

  public final void do__5() {
    // Returns early only when the id is not fk.case__3 and fk.do__11 is false; either condition
    // alone lets the details through.
    if (differs(id, fk.case__3) && !isNonZero(fk.do__11 ? 1 : 0)) {
      return;
    }
    // Three fk.do__12 lines follow fk.char_(); the last two wrap their values between a bK prefix
    // and bK.L.
    fk.char_();
    fk.do__12(item.do__6);
    fk.do__12(new StringBuffer(String.valueOf(bK.return_))
        .append(item.do__3[consts[2]])
        .append(bK.L)
        .toString());
    fk.do__12(new StringBuffer(String.valueOf(bK.bc))
        .append(bu.do__23(
            AngelChip.do__9.do__15[consts[2]]))
        .append(bK.L)
        .toString());
  }

  public final void do__2(Graphics graphics,
                          int x,
                          int y) {
    // Both offsets are half of fk.try__5, e.g. 24 adds 12 to x and y.
    ds.do__6[item.if__2].do__2(
        graphics,
        x + fk.try__5 / consts[0],
        y + fk.try__5 / consts[0],
        consts[1]);
  }

  private static int[] consts;

  static {
    consts = new int[3];
    consts[0] = 2;
    consts[1] = 3;
    consts[2] = 0;
  }

  private static boolean differs(int a, int b) {
    return a != b;
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }
}
