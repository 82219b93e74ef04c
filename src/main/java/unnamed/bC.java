/*
 * Callback that narrows its id to short, hands it to eP.do__11().for__3, then calls bu.do__15.
 */
package unnamed;

final class bC  implements cY
{
  final private int id;

  public final void do__2()
  {
    eP.do__11().for__3((short)this.id);

    bu.do__15();
  }
  bC(int paramInt) {
    this.id = paramInt;
  }
}
