/*
 * Calls fj.do__15().do__9 with gk.do__8.new__3, the held entry's for_ and 2; SaveCommand passes 1
 * instead.
 */
package unnamed;

final class LoadCommand
  implements cY
{
  private final cR entry;
  private static final int[] ints;
  
  LoadCommand(cR entry)
  {
    this.entry = entry;
  }
  
  public final void do__2()
  {
    fj.do__15().do__9(gk.do__8.new__3, entry.for_, ints[0]);
  }
  
  static
  {
    ints = new int[] { 2 };
  }
}
