/*
 * Draws one composite animation frame. The frame number indexes do__5 to pick a part from do__3.
 * Each piece of that part names a region id, which is found by a linear scan of do__4. The
 * matching region's rectangle in the shared image do__6 is then drawn at the given position plus
 * the piece's own offset. Every coordinate and size is multiplied by dB.this_.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class hk {
   public Image do__6;
   public G[] do__4;
   public u[] do__3;
   public byte[] do__5;
   public short do__7;
   private static int[] consts;
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   private static boolean atLeast(int left, int right) {
      return left >= right;
   }
   
   public final void do__2(Graphics graphics, int x, int y, int frame) {
      u part = this.do__3[this.do__5[frame]];

      label77: {
         int index = consts[0];

         while(true) {
            // The piece count comes from the length of part.if_, so part.do__3 and part.do__2 are
            // read at the same index and must be at least as long.
            if (atLeast(index, part.if_.length)) {
               break label77;
            }

            byte regionId = part.do__3[index];
            int search = consts[0];

            // look up the region with the matching id
            G found;
            while(true) {
               if (atLeast(search, this.do__4.length)) {
                  found = null;
                  break;
               }

               if (isEqual(this.do__4[search].do__2, regionId)) {
                  found = this.do__4[search];
                  break;
               }

               ++search;
            }

            G region = found;
            // The source rectangle starts at (try_, for_) and is int_ by if_ in size. Transform 0
            // means no flip, and anchor 0 places the region by its top-left corner.
            graphics.drawRegion(this.do__6, region.try_ * dB.this_, region.for_ * dB.this_, region.int_ * dB.this_, region.if_ * dB.this_, consts[0], x * dB.this_ + part.if_[index] * dB.this_, y * dB.this_ + part.do__2[index] * dB.this_, consts[0]);
            ++index;
         }
      }

   }
   
   private static void initConsts() {
      consts = new int[1];
      consts[0] = 0;
   }
   
   static {
      initConsts();
   }
}
