/*
 * Runs as a cY task: scans the dN.try__6 vector for the first entry whose do__2 is 120, and passes
 * that entry's do__2, the dN.do__31 result, the controller and the handle to dN.do__37; if no
 * entry matches, it calls bu.new__4 and dN.do__43().if__4 with 8 and -1.
 */
package unnamed;

final class cv implements cY {
   private final hq handle;
   private dN controller;
   private static int[] constants;

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void do__2() {
      int found = constants[0];

      // Dispatch to the first pending entry whose id matches; otherwise fall back below.
      for(int index = constants[0]; !isAtLeast(index, dN.try__6.size()); ++index) {
         eA entry;
         // dN.do__31 runs for every scanned entry, matching or not, before the id check.
         dC target = dN.do__31((entry = (eA)dN.try__6.elementAt(index)).do__2);
         if (isEqual(entry.do__2, constants[1])) {
            dN.do__37(this.controller, target, entry.do__2, this.handle);
            // Setting found to 1 skips the fallback; an empty vector leaves it 0.
            found = constants[2];
            break;
         }
      }

      if (isZero(found)) {
         bu.new__4(bK.bb);
         dN.do__43().if__4(constants[3], constants[4]);
      }

   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 120;
      constants[2] = 1;
      constants[3] = 8;
      constants[4] = -1;
   }

   cv(dN controller, hq handle) {
      this.controller = controller;
      this.handle = handle;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   static {
      initConstants();
   }
}
