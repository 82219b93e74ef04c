package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Amount picker with nine values on a 3x3 grid centred on screen. if__5 must run before for__3 or
 * do__3, because it creates do__7 and the layout.
 */
public final class ce
  extends dF
{
  private cp button;
  private int offsetY;
  private int buttonY;
  private int buttonX;
  private int offsetX;
  private int cellW;
  private int cellH;
  public static ce do__5;
  /**
   * Null until if__5 runs. After that it holds nine amounts indexed by cell, at row i / 3 and
   * column i % 3.
   */
  int[] do__7;
  /**
   * The selected cell, 0 to 8. It starts at 0 and if__5 does not reset it, so the choice survives
   * later if__5 calls.
   */
  int do__6;
  

  public ce() {
    super();
  }
  
  /**
   * Id 0 asks for confirmation, using a k callback bound to this screen (the server refuses an
   * amount above the player's money). Id 1 clears bu.do__13,
   * the same field that if__5 sets to this.
   */
  public final void do__5(final int id) {
    switch (id) {
      case 0: {
        bu.do__10("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n chuy\u1ec3n ti\u1ec1n kh\u00f4ng ?", new k(this));
        break;
      }
      case 1: {
        bu.do__13 = null;
        break;
      }
    }
  }
  
  public final void new__2() {
  }
  
  // di chuyển ô chọn trên lưới 3x3 bằng phím hoặc chạm
  public final void for__3() {
    // The base dF step runs before the move keys are read.
    super.for__3();
    // Cell i is at row i / 3 and column i % 3. Argument 2 moves up (-3), 4 moves left (-1), 6
    // moves right (+1) and 8 moves down (+3). The else-if chain applies one move per call, and
    // moves off the edge are ignored, so do__6 stays within 0..8.
    if (isNonZero(bu.do__24(ce.constants[0]) ? 1 : 0)) {
      // With do__6 = 4, the centre cell, up gives 1, left 3, right 5 and down 7.
      if (isPositive(this.do__6 / ce.constants[4])) {
        this.do__6 -= ce.constants[4];
      }
    }
    else if (isNonZero(bu.do__24(ce.constants[14]) ? 1 : 0)) {
      if (isPositive(this.do__6 % ce.constants[4])) {
        this.do__6 -= ce.constants[10];
      }
    }
    else if (isNonZero(bu.do__24(ce.constants[18]) ? 1 : 0)) {
      if (isBelow(this.do__6 % ce.constants[4], ce.constants[0])) {
        this.do__6 += ce.constants[10];
      }
    }
    else if (isNonZero(bu.do__24(ce.constants[22]) ? 1 : 0)) {
      if (isBelow(this.do__6 / ce.constants[4], ce.constants[0])) {
        this.do__6 += ce.constants[4];
      }
    }
    // A pending touch is hit-tested in screen coordinates, with the offsets added. The first hit
    // selects that cell and clears bu.for__3, so the touch is handled once.
    if (isNonZero(bu.for__3 ? 1 : 0)) {
      // The hit test adds offsetX and offsetY to the cell origin because do__3 draws the cells
      // after translating by those offsets.
      for (int i = ce.constants[8]; !isAtLeast(i, this.do__7.length); ++i) {
        if (isNonZero(bu.do__20(this.offsetX + i % ce.constants[4] * this.cellW, this.offsetY + i / ce.constants[4] * this.cellH, this.cellW, this.cellH) ? 1 : 0)) {
          bu.for__3 = (ce.constants[8] != 0);
          this.do__6 = i;
          break;
        }
      }
    }
  }
  

  private static boolean isNonZero(final int a) {
    return a != 0;
  }
  
  private static boolean isPositive(final int a) {
    return a > 0;
  }
  
  private static boolean isBelow(final int a, final int b) {
    return a < b;
  }
  
  /**
   * Created on the first call and reused afterwards.
   */
  public static ce do__4() {
    if (isNull(ce.do__5)) {
      // The instance is kept in do__5 for later calls. Its layout is built only when if__5 runs.
      return ce.do__5 = new ce();
    }
    return ce.do__5;
  }
  
  private static boolean isAtLeast(final int a, final int b) {
    return a >= b;
  }
  
  /**
   * The button and layout are built only while button is null. Later calls only set bu.do__13 to
   * this.
   */
  public final void if__5() {
    if (isNull(this.button)) {
      try {
        // The image path is bK.for__2() followed by /button.png. The second argument is 112 when
        // dB.this_ is 2, otherwise 52. The third is 16 * dB.this_.
        this.button = new cp(Image.createImage(new StringBuffer(String.valueOf(bK.for__2())).append("/button.png").toString()), isEqual(dB.this_, ce.constants[0]) ? ce.constants[1] : ce.constants[2], ce.constants[3] * dB.this_);
      }
      catch (IOException e) {
        e.printStackTrace();
      }
      // buttonY and buttonX are the whole grid height and width: three button sizes plus 60 or 30
      // per dB.this_. For example, with button.if_ = 40 and dB.this_ = 1, buttonX = 150 and cellW
      // = 50.
      this.buttonY = this.button.for_ * ce.constants[4] + ce.constants[6] * dB.this_;
      this.buttonX = this.button.if_ * ce.constants[4] + ce.constants[5] * dB.this_;
      // Centres the grid. With bu.goto__2 = 240 and buttonX = 150, offsetX = 45.
      this.offsetX = (bu.goto__2 - this.buttonX) / ce.constants[0];
      this.offsetY = (bu.long__2 - this.buttonY) / ce.constants[0];
      // Integer division drops the remainder, so a buttonY of 151 gives a cellH of 50 and the
      // cells can fall a pixel short of the grid.
      this.cellH = this.buttonY / ce.constants[4];
      this.cellW = this.buttonX / ce.constants[4];
      // các mức tiền của lưới 3x3
      this.do__7 = new int[ce.constants[7]];
      this.do__7[ce.constants[8]] = ce.constants[9];
      this.do__7[ce.constants[10]] = ce.constants[11];
      this.do__7[ce.constants[0]] = ce.constants[12];
      this.do__7[ce.constants[4]] = ce.constants[13];
      this.do__7[ce.constants[14]] = ce.constants[15];
      this.do__7[ce.constants[16]] = ce.constants[17];
      this.do__7[ce.constants[18]] = ce.constants[19];
      this.do__7[ce.constants[20]] = ce.constants[21];
      this.do__7[ce.constants[22]] = ce.constants[23];
      // Ids 0 and 1 are the values do__5 switches on.
      this.new__3 = new fH(bK.S, ce.constants[8], this);
      this.try__2 = new fH(bK.d, ce.constants[10], this);
    }
    // Runs on every call, including after the first build.
    bu.do__13 = this;
  }
  
  public final void do__3(final Graphics graphics) {
    // bu.do__18 is drawn first so the grid lands on top of it.
    bu.do__18.if__3(graphics);
    bu.if__9(graphics);
    bu.do__21.if__4(graphics, this.offsetX, this.offsetY, this.buttonX, this.buttonY);
    // The cells below are positioned relative to the grid origin.
    graphics.translate(this.offsetX, this.offsetY);
    for (int i = ce.constants[8]; !isAtLeast(i, this.do__7.length); ++i) {
      // The cell centre is half a cell plus column * cellW. Frame 1 marks the selected cell and 0
      // the others.
      this.button.do__4(isEqual(this.do__6, i) ? ce.constants[10] : ce.constants[8], this.cellW / ce.constants[0] + i % ce.constants[4] * this.cellW, this.cellH / ce.constants[0] + i / ce.constants[4] * this.cellH, ce.constants[8], ce.constants[4], graphics);
      // The value is printed without separators, e.g. 10000000, and raised by half of dB.try_ from
      // the cell centre.
      bu.do__15.do__4(graphics, new StringBuffer(String.valueOf(this.do__7[i])).toString(), this.cellW / ce.constants[0] + i % ce.constants[4] * this.cellW, this.cellH / ce.constants[0] + i / ce.constants[4] * this.cellH - dB.try_ / ce.constants[0], ce.constants[0]);
    }
    bu.if__9(graphics);
    aG.do__12(graphics, this.int_, this.new__3, this.try__2);
  }
  
  private static boolean isEqual(final int a, final int b) {
    return a == b;
  }
  
  private static boolean isNull(final Object obj) {
    return obj == null;
  }
  
  private static int[] constants;
  
  static {
    initConstants();
  }
  
  /**
   * Besides the amounts, the table holds the grid size 3, the count 9, the divisor 2, the layout
   * sizes and the move arguments 2, 4, 6 and 8.
   */
  private static void initConstants() {
    (ce.constants = new int[24])[0] = 1 << 1;
    ce.constants[1] = (1 << 6 | 1 << 5 | 1 << 4);
    ce.constants[2] = (1 << 5 | 1 << 4 | 1 << 2);
    ce.constants[3] = (1 << 4);
    ce.constants[4] = 1 << 1 | 1 << 0;
    ce.constants[5] = (1 << 4 | 1 << 3 | 1 << 2 | 1 << 1);
    ce.constants[6] = (1 << 5 | 1 << 4 | 1 << 3 | 1 << 2);
    ce.constants[7] = (1 << 3 | 1 << 0);
    ce.constants[8] = 0;
    ce.constants[9] = (1 << 6 | 1 << 5 | 1 << 2);
    ce.constants[10] = 1 << 0;
    ce.constants[11] = (1 << 9 | 1 << 8 | 1 << 7 | 1 << 6 | 1 << 5 | 1 << 3);
    ce.constants[12] = (1 << 13 | 1 << 10 | 1 << 9 | 1 << 8 | 1 << 4);
    ce.constants[13] = (1 << 15 | 1 << 14 | 1 << 9 | 1 << 8 | 1 << 6 | 1 << 4);
    ce.constants[14] = (1 << 2);
    ce.constants[15] = (1 << 16 | 1 << 15 | 1 << 10 | 1 << 9 | 1 << 7 | 1 << 5);
    ce.constants[16] = (1 << 2 | 1 << 0);
    ce.constants[17] = (1 << 18 | 1 << 17 | 1 << 16 | 1 << 15 | 1 << 13 | 1 << 8 | 1 << 5);
    ce.constants[18] = (1 << 2 | 1 << 1);
    ce.constants[19] = (1 << 19 | 1 << 18 | 1 << 17 | 1 << 16 | 1 << 14 | 1 << 9 | 1 << 6);
    ce.constants[20] = (1 << 2 | 1 << 1 | 1 << 0);
    ce.constants[21] = (1 << 22 | 1 << 19 | 1 << 18 | 1 << 14 | 1 << 11 | 1 << 9 | 1 << 8 | 1 << 6);
    ce.constants[22] = (1 << 3);
    ce.constants[23] = (1 << 23 | 1 << 20 | 1 << 19 | 1 << 15 | 1 << 12 | 1 << 10 | 1 << 9 | 1 << 7);
  }
}
