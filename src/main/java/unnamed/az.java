/*
 * Entry of type fH tied to an ai record and a mode byte. It draws the record at a shifted
 * position, and when the mode matches it writes the record's details as lines of text through
 * fk.do__12.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class az  extends fH
{
  final private ai info;
  final private byte mode;

  private final static int[] consts;
  static {
    consts = new int[8];
    consts[0] = (((0x2 ^ 0x4A ^ (0x6C ^ 0x6)) & ~(0x66 ^ 0x25 ^ (0x27 ^ 0x54))));
    consts[1] = ("   ".length());
    consts[2] = (0x4C ^ 0x58);
    consts[3] = (0x85 ^ 0x8F);
    consts[4] = (0x94 ^ 0x9E ^ (0x65 ^ 0x47));
    consts[5] = (((31 + 95 - 7 + 36 ^ 91 + 131 - 192 + 139)));
    consts[6] = (((0x80 ^ 0x93) & ~(0x42 ^ 0x51)));
    consts[7] = (" ".length());
  }

  /**
   * Both coordinates get the same offset, and consts[1] is passed through as the fourth argument
   * to ai.do__5.
   */
  public final void do__2(Graphics g, int x, int y)
  {
    this.info.do__5(g, x + fk.try__5 / (consts[0]), y + fk.try__5 / (consts[0]), consts[1]);
  }

  /**
   * Unlike ax, this uses the fH constructor that takes a cY callback instead of a y coordinate.
   */
  az(String paramString, cY editTextEntity, ai paramPokemonInfo, byte paramByte)
  {
    super(paramString, editTextEntity);
    this.info = paramPokemonInfo;
    this.mode = paramByte;
  }

  public final void do__5()
  {
    // Nothing happens unless mode equals fk.case__3; fk.char_() then runs before gk.if__11 and the
    // four writes.
    if (same(this.mode, fk.case__3)) {
      fk.char_();

      gk.if__11(this.info);

      // Stays empty if info.do__2 matches none of the four constants, so the first line then holds
      // only ds.do__13's text.
      String str = "";

      if (same(this.info.do__2, consts[2]))
      {
        str = bK.short_;
      } else if (same(this.info.do__2, consts[3]))
      {
        str = bK.G;
      } else if (same(this.info.do__2, consts[4]))
      {
        str = bK.by;
      } else if (same(this.info.do__2, consts[5]))
      {
        str = bK.void_;
      }

      fk.do__12(str + ds.do__13(this.info));

      // Reads do__4 at indices consts[6] and consts[7], which fails if do__4 is shorter than
      // either index.
      fk.do__12(bu.do__25(this.info.do__4[consts[6]], this.info.do__4[consts[7]], consts[7] != 0));

      fk.do__12(bK.aG + ds.do__26(this.info));

      // consts[6] picks the bK.catch__2 label that goes before gk.if__6.for__5.
      fk.do__12(bK.catch__2[consts[6]] + gk.if__6.for__5);
    }
  }
  private static boolean same(int a, int b) {
    return a == b;
  }
}
