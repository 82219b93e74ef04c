/*
 * Draws a grid of cellWidth by cellHeight cells, each scale pixels square, after painting a
 * content screen, with the chosen cell held in short_. do__15 builds the single instance, and
 * do__14 sets content and resets short_ to 0. do__3, new__2 and if__4 use content, so do__14 must
 * come first. Choosing the already chosen cell with true calls new__3.if_(). if__4 codes 0 and 1
 * clear bu.do__11.if__3 and call content.do__4; code 1 also passes short_ to fj.do__15().int__2.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class dV
  extends ej
{
  int cellWidth;
  int cellHeight;
  int scale;
  public int[] do__9;
  private ej content;
  public static dV do__7;
  private static final int[] ints;
  
  public dV()
  {
    cellWidth = ints[1];
    cellHeight = ints[2];
    
    try__2 = new fH(bK.d, ints[0]);
    new__3 = new fH(bK.S, ints[3]);
    // scale starts at 20, becomes bu.else__2 * 30 when that is positive, or 15 when bu.goto__2 is
    // under 176. At scale 20, seven rows overflow a 120-pixel gap, so cellHeight becomes 6.
    scale = ints[4];
    if (bu.else__2 > 0) {
      scale = (bu.else__2 * ints[5]);
    }
    if (bu.goto__2 < ints[6]) {
      scale = ints[7];
    }
    // shrink the map so it fits the available height
    if (cellHeight * scale > bu.long__2 - bu.try_) {
      cellHeight = ((bu.long__2 - bu.try_) / scale);
    }
  }
  
  public static dV do__15()
  {
    if (do__7 == null) {
      do__7 = new dV();
    }
    return do__7;
  }
  
  public final void do__14(ej paramej)
  {
    do__4();
    content = paramej;
    short_ = ints[0];
  }
  
  public final void do__11(int paramInt, boolean paramBoolean)
  {
    if ((paramBoolean) && (short_ == paramInt) && (new__3 != null)) {
      new__3.if_();
    }
    super.do__11(paramInt, paramBoolean);
  }
  
  public final void new__2()
  {
    content.new__2();
  }
  
  public final void if__4(int paramInt1, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      bu.do__11.if__3 = (ints[0] != 0);
      content.do__4();
      break;
    case 1: 
      bu.do__11.if__3 = (ints[0] != 0);
      content.do__4();
      fj.do__15().int__2(gk.do__10, short_);
    }
  }
  
  public final void for__3()
  {
    super.for__3();
    // Keys 4 and 6 step one cell, 2 and 8 one row, round the grid; a tap picks the cell under it.
    int cells = cellWidth * cellHeight;
    int step = bu.do__24(4) ? -1 : bu.do__24(6) ? 1 : bu.do__24(2) ? -cellWidth : bu.do__24(8) ? cellWidth : 0;
    if (step != 0) {
      // Adding cells before the % keeps the index non-negative: from cell 0 of 35, a left step
      // gives 34.
      do__11((short_ + step + cells) % cells, false);
    }
    int x = bu.if_ - (bu.int_ - scale * cellWidth / 2);
    int y = bu.char__2 - (bu.void_ - scale * cellHeight / 2);
    if (bu.do__13() && x >= 0 && y >= 0 && x < scale * cellWidth && y < scale * cellHeight) {
      // With scale 20 and cellWidth 5, a tap at x 47, y 25 inside the grid picks row 1, column 2,
      // which is cell 7.
      do__11(y / scale * cellWidth + x / scale, true);
    }
  }
  
  public final void do__3(Graphics paramGraphics)
  {
    paramGraphics.translate(ints[0], ints[0]);
    paramGraphics.setClip(ints[0], ints[0], bu.goto__2, bu.long__2);
    
    content.if__3(paramGraphics);
    
    bu.do__21.for__5(paramGraphics, bu.int_ - (scale * cellWidth + ints[8]) / ints[9], bu.void_ - scale * cellHeight / ints[9], scale * cellWidth + ints[8], scale * cellHeight);
    
    bu.do__21.do__6(paramGraphics, scale, cellWidth, cellHeight, new__2, short_, do__9);
    
    super.do__3(paramGraphics);
  }
  
  static
  {
    ints = new int[] { 0, 5, 7, 1, 20, 30, 176, 15, 10, 2 };
  }
}
