/*
 * Searches a query string against static pattern lists on ab on a separate thread, and hands the
 * do__3 of the first matching entry to fj.do__15().if__3. Before searching, run calls aQ.do__13
 * when ab.do__11 is positive. The mode from ab.do__13(owner) picks the test: mode 0 compares the
 * whole query to do__2[0] of ab.do__6 entries, and mode 1 needs a prefix do__2[0] and a suffix
 * do__2[1] from ab.if__3 entries.
 */
package unnamed;

/**
 * Tìm chuỗi truy vấn trong các danh sách mẫu của ab trên một luồng riêng.
 */
final class LookupTask
  implements Runnable
{
	private final ab owner;
	// Chuỗi cần tra cứu
	private String query;
  
  public LookupTask(final ab owner, final String text) {
    this.owner = owner;
    this.query = text;
  }
  
  /**
   * Each call starts a new thread, so two calls run two independent lookups.
   */
  public final void start() {
    new Thread(this).start();
  }
  
  public final void run() {
    if (isPositive(ab.do__11)) {
      aQ.do__13(ab.do__11);
    }
    // chế độ 0: so khớp nguyên chuỗi
    if (isZero(ab.do__13(this.owner))) {
      if (isZero(ab.do__6.isEmpty() ? 1 : 0)) {
        for (int i = LookupTask.constants[0];
             isLess(i, ab.do__6.size()); i++) {
          final Z text = (Z)ab.do__6.elementAt(i);
          if (isNotNull(text)
              &&
              isNonZero(this.query.equals(text.do__2[LookupTask.constants[0]]) ? 1 : 0)) {
            fj.do__15().if__3(text.do__3);
            return;
          }
        }
      }
      // Mode 0 returns here even without a match, so the mode 1 branch is never reached.
      return;
    }
    
    // chế độ 1: so khớp phần đầu và phần cuối
    if (isEqual(ab.do__13(this.owner), LookupTask.constants[1])
        && isZero(ab.if__3.isEmpty() ? 1 : 0)) {
      for (int j = LookupTask.constants[0]; isLess(j, ab.if__3.size()); ++j) {
        final Z entry = (Z)ab.if__3.elementAt(j);
        if (isNotNull(entry)
            && isNonZero(this.query.startsWith(entry.do__2[LookupTask.constants[0]]) ? 1 : 0)
            && isNonZero(this.query.endsWith(entry.do__2[LookupTask.constants[1]]) ? 1 : 0)) {
          fj.do__15().if__3(entry.do__3);
          break;
        }
      }
    }
  }
  
  private static boolean isZero(final int a) {
    return a == 0;
  }
  
  private static boolean isNonZero(final int a) {
    return a != 0;
  }
  
  private static boolean isNotNull(final Object obj) {
    return obj != null;
  }
  
  private static boolean isEqual(final int a, final int b) {
    return a == b;
  }
  
  private static boolean isPositive(final int a) {
    return a > 0;
  }
  
  private static boolean isLess(final int a, final int b) {
    return a < b;
  }
  

  private static int[] constants;
  
  static {
    initConstants();
  }
  
  /**
   * Index 0 holds 0 and index 1 holds 1.
   */
  private static void initConstants() {
    (LookupTask.constants = new int[2])[0] = 0;
    LookupTask.constants[1] = 1 << 0;
  }
}
