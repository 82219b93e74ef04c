/*
 * A cell (fH, code 5) for an eA entry: drawing looks up bt.if__5 by the entry's do__2 and draws
 * the result at (x, y), passing 7 and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class dY
  extends fH
{
  private static final int[] ints;
  private final eA item;
  
  dY(String paramString, int paramInt, eA parameA)
  {
    super(paramString, ints[0], paramInt);
    item = parameA;
  }
  
  public final void do__2(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    bt.if__5(item.do__2).do__4(paramGraphics, ints[1], paramInt1, paramInt2, ints[2]);
  }
  
  static
  {
    ints = new int[] { 5, 7, 3 };
  }
}
