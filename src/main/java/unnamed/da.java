/*
 * A cell (fH, code 2) that draws the shared image dN.for__10 at (x, y) with anchor 3, which is
 * HCENTER | VCENTER, so the image is centred there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class da
  extends fH
{
  private static final int[] ints;
  
  da(String paramString)
  {
    super(paramString, ints[0]);
  }
  
  public final void do__2(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    paramGraphics.drawImage(dN.for__10, paramInt1, paramInt2, ints[1]);
  }
  
  static
  {
    ints = new int[] { 2, 3 };
  }
}
