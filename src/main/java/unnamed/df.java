/*
 * An action that passes x as a short and y as a byte, with 1, to eP's do__10, then sets fk.do__11
 * to false.
 */
package unnamed;

final class df
  implements cY
{
  private final int x;
  private final int y;
  private static final int[] ints;
  
  df(int paramInt1, int paramInt2)
  {
    x = paramInt1;
    y = paramInt2;
  }
  
  public final void do__2()
  {
    eP.do__11().do__10((short)x, (byte)y, ints[0]);
    fk.do__11 = (ints[1] != 0);
  }
  
  static
  {
    ints = new int[] { 1, 0 };
  }
}
