/*
 * A cell (fH, code 8) for a player gg. It draws the player's icon if__2 centred in a cell of side
 * fk.try__5. When it is the selected cell, it writes the player's details into fk's lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class dd
  extends fH
{
  private final gg player;
  private final int index;
  private static final int[] ints;
  
  dd(String paramString, int paramInt1, gg paramgg, int paramInt2)
  {
    super(paramString, ints[0], paramInt1);
    player = paramgg;
    index = paramInt2;
  }
  
  public final void do__5()
  {
    // Index 0 matches a selection of bt.do__8.length, so these cells follow the bt.do__8 cells;
    // with 4 such cells, index 0 is chosen at case__3 4.
    if ((index == fk.case__3 - bt.do__8.length) && (fk.for__2))
    {
      fk.char_();
      fk.do__12("ID: " + player.for__2);
      fk.do__12(player.do__7 + " (" + player.do__6 + bK.bX + ")");
      fk.do__12(bK.return_ + bu.do__25(player.do__8[ints[3]], player.do__8[ints[4]], ints[3] != 0));
      fk.do__12(player.if__3);
      fk.do__12(gk.do__29());
    }
  }
  
  public final void do__2(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    ds.do__10(paramGraphics, player.if__2, paramInt1 + fk.try__5 / ints[1], paramInt2 + fk.try__5 / ints[1], ints[2]);
  }
  
  static
  {
    ints = new int[] { 8, 2, 3, 0, 1 };
  }
}
