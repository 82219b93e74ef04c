/*
 * Runs as a cY task: passes the stored slot and -1 to fP.do__17().for__6, then calls if_() on
 * fk.do__16().try__2.
 */
package unnamed;

final class ReleaseTask implements cY {
   private final short slot;
   private static int[] constants;

   ReleaseTask(short slot) {
      this.slot = slot;
   }

   public final void do__2() {
      int none = constants[0];
      fP.do__17().for__6(this.slot, none);
      fk.do__16().try__2.if_();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -1;
   }

   static {
      initConstants();
   }
}
