/*
 * Wraps another action: on do__2 it first calls fw.do__10().if__7 with 20, then runs next.
 */
package unnamed;

final class fn
  implements cY
{
  private final cY next;
  private static final int[] ints;
  
  fn(cY next)
  {
    this.next = next;
  }
  
  public final void do__2()
  {
    fw.do__10().if__7(ints[0]);
    // next runs only after the fw call returns.
    next.do__2();
  }
  
  static
  {
    ints = new int[] { 20 };
  }
}
