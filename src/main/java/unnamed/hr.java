/*
 * Action (cY) that, when run, passes its gg target to eP.do__11().do__15 together with the fixed
 * value 2.
 */
package unnamed;

final class hr implements cY {
   private final gg target;
   private static int[] consts;
   
   hr(gg target) {
      this.target = target;
   }
   
   public final void do__2() {
      eP.do__11().do__15(this.target, consts[0]);
   }
   
   private static void initConsts() {
      consts = new int[1];
      consts[0] = 2;
   }
   
   static {
      initConsts();
   }
}
