package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Mục trong danh sách, hiển thị chi tiết một account khi vị trí của nó khớp.
 */
final class cW
  extends fH
{
  private final dC entry;
  private final eA account;
  private final int slot;

  /**
   * id is kept as slot; the item shows its details only when slot equals fk.case__3 minus
   * dN.if__6.size(). The flag passed to fH is 11.
   */
  cW(final String name, final int key, final dC entry, final int id, final eA account) {
    super(name, cW.constants[0], key);
    this.entry = entry;
    this.slot = id;
    this.account = account;
  }

  // trả về giá trị khác 0
  private static boolean isNonZero(int i) {
    return i != 0;
  }

  // trả về giá trị bằng
  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  // kiểm tra lớn hơn 0
  private static boolean isPositive(int i) {
    return i > 0;
  }

  private static int[] constants;

  static {
    initConstants();
  }

  /**
   * constants[0] = 11 is the fH flag. constants[1] = 2 halves fk.try__5 for the draw offset.
   */
  private static void initConstants() {
    constants = new int[2];
    constants[0] = 1 << 3 | 1 << 1 | 1 << 0;
    constants[1] = (1 << 1);
  }

  /**
   * Nothing is written unless fk.for__2 is set and this item's slot matches the computed position.
   */
  public final void do__5() {
    if (isNonZero(fk.for__2 ? 1 : 0)
            && isEqual(this.slot, fk.case__3 - dN.if__6.size())) {
      // fk.char_ runs before the lines below, once on each matching call.
      fk.char_();
      // The lines appear in the order they are written here.
      fk.do__12("ID: " + this.account.do__2);
      fk.do__12(this.entry.do__4);
      fk.do__12(bK.h + this.account.do__4);
      // entry.if__2 takes precedence over entry.do__7. Either one is scaled by account.do__4, e.g.
      // 5 * 20 = 100. If neither is positive, the amount line is skipped.
      if (isPositive(this.entry.if__2)) {
        // The product is an int and wraps above 2147483647.
        fk.do__12(bK.cg + bu.do__23(this.entry.if__2 * this.account.do__4) + bK.L);
      } else if (isPositive(this.entry.do__7)) {
        fk.do__12(bK.cg + bu.do__23(this.entry.do__7 * this.account.do__4) + bK.L);
      }
      fk.do__12(gk.do__29());
    }
  }

  // vẽ mục, dịch thêm fk.try__5 / 2 theo cả hai trục
  public final void do__2(final Graphics graphics, final int offX, final int offY) {
    // With fk.try__5 = 10, both offsets grow by 5. An odd value rounds down, so 7 gives 3.
    this.entry.do__3(graphics, offX + fk.try__5 / cW.constants[1], offY + fk.try__5 / cW.constants[1]);
  }
}
