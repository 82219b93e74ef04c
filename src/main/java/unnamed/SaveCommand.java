/*
 * Calls fj.do__15().do__9 with gk.do__8.new__3, the held entry's for_ and 1, where LoadCommand
 * passes 2.
 */
package unnamed;

final class SaveCommand
  implements cY
{
  private final cR entry;
  private static final int[] ints;
  
  SaveCommand(cR entry)
  {
    this.entry = entry;
  }
  
  public final void do__2()
  {
    fj.do__15().do__9(gk.do__8.new__3, entry.for_, ints[0]);
  }
  
  static
  {
    ints = new int[] { 1 };
  }
}
