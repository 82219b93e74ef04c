/*
 * An action that passes its gg target, with the value 1, to the eP instance's do__15.
 */
package unnamed;

final class dc
  implements cY
{
  private final gg target;
  private static final int[] ints;
  
  dc(gg target)
  {
    this.target = target;
  }
  
  public final void do__2()
  {
    eP.do__11().do__15(target, ints[0]);
  }
  
  static
  {
    ints = new int[] { 1 };
  }
}
