/*
 * Action (cY) that copies value.do__2 into fc.do__12 when slot is 2, and into eY.do__10 for any
 * other slot. The byte slot widens to int for the comparison.
 */
package unnamed;

final class hs implements cY {
   private final byte slot;
   private final eA value;
   private static int[] consts;
   
   hs(byte slot, eA value) {
      this.slot = slot;
      this.value = value;
   }
   
   private static void initConsts() {
      consts = new int[1];
      consts[0] = 2;
   }
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   public final void do__2() {
      if (isEqual(this.slot, consts[0])) {
         fc.do__12 = this.value.do__2;
      } else {
         eY.do__10 = this.value.do__2;
      }

   }
   
   static {
      initConsts();
   }
}
