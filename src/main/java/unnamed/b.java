/*
 * Holds an Image with its width and height cached as shorts, plus an int do__3 that the Image
 * constructor overwrites.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class b
{
  /**
   * This initializer runs before either constructor body, so b() keeps consts[0], a null image and
   * zero sizes.
   */
  public int do__3 = consts[0];
  public Image do__4;
  public short do__5;
  public short if_;
  private static int[] consts;

  public b(Image image)
  {
    this.do__4 = image;
    this.do__3 = consts[1];
    // The short cast truncates any dimension above the short range.
    this.do__5 = ((short)image.getWidth());
    this.if_ = ((short)image.getHeight());
  }

  public b()
  {
  }

    private static void initConsts () {
        consts = new int[2];
        consts[0] = (((-" ".length())));
        consts[1] = (((0xC ^ 0x24 ^ (0x1A ^ 0x14)) & ((0xA ^ 0x6C ^ (0x71 ^ 0x31) ^ (-" ".length())))));
    }
    static {
        initConsts();
    }

}
