package unnamed;

final class cZ
  implements cY
{
  private dN owner;
  private final hq target;
  
  private static int[] constants;
  
  static {
    initConstants();
  }
  
  cZ(final dN owner, final hq target) {
    this.owner = owner;
    this.target = target;
  }
  
  private static boolean isEqual(final int a, final int b) {
    return a == b;
  }
  
  private static boolean isZero(final int a) {
    return a == 0;
  }
  
  private static boolean isAtLeast(final int a, final int b) {
    return a >= b;
  }
  
  // xử lý account đầu tiên có trạng thái phù hợp; nếu không có thì báo bK.final_
  public final void do__2() {
    // found is set to 1 only just before the return, so the check after the loop is true whenever
    // it is reached.
    int found = cZ.constants[0];
    // Only the first account in dN.try__6 whose dN.do__31 status if_ equals 6 is handled. The
    // method returns right after it, so later matches are ignored.
    for (int size = cZ.constants[0]; !isAtLeast(size, dN.try__6.size()); ++size) {
      final eA an = (eA)dN.try__6.elementAt(size);
      if (isEqual(dN.do__31(an.do__2).if_, cZ.constants[1])) {
        // The request carries dN.byte__5, the target's new__3 and the matching account's do__2.
        eP.do__11().do__8(dN.byte__5, this.target.new__3, an.do__2);
        found = cZ.constants[2];
        // After the request is sent, owner.do__9 is called with 10 and -1.
        this.owner.do__9(cZ.constants[3], cZ.constants[4]);
        return;
      }
    }
    // Reached only when no account matched, including when dN.try__6 is empty. In that case
    // if__4(8, -1) runs and bK.final_ is shown.
    if (isZero(found)) {
      dN.do__43().if__4(cZ.constants[5], cZ.constants[4]);
      bu.new__4(bK.final_);
    }
  }
  

  /**
   * The values are 0, 6, 1, 10, -1 and 8.
   */
  private static void initConstants() {
    (cZ.constants = new int[6])[0] = 0;
    cZ.constants[1] = 1 << 2 |
                                1 << 1;
    cZ.constants[2] = 1 << 0;
    cZ.constants[3] = 1 << 3 |
                                1 << 1;
    cZ.constants[4] = -(1 << 0);
    cZ.constants[5] = 1 << 3;
  }
}
