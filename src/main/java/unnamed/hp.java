/*
 * Plain holder of an image, a byte array and three shorts.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class hp {
   public Image do__3;
   public byte[] do__4;
   public short do__2;
   public short if_;
   public short for_;
}
