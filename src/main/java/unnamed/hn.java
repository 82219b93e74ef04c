/*
 * Action (cY) that checks the requirements of an et against what dN holds. Each code in
 * source.do__3 is paired with the needed count at the same position of source.if__2. At the first
 * unmet one it shows a bu.new__4 message with that code's name and stops. Only when all pass does
 * it call eP.do__11().if__4 with source.do__2 and then fk.do__16().byte_().
 */
package unnamed;

final class hn implements cY {
   private final et source;
   private static int[] consts;
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   private static boolean lessThan(int left, int right) {
      return left < right;
   }
   
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }
   
   public final void do__2() {
      int index = consts[0];

      while(true) {
         // An empty do__3 skips the loop and goes straight to the calls after it. source.if__2
         // must be at least as long as do__3.
         if (greaterOrEqual(index, this.source.do__3.length)) {
            break;
         }

         eA item;
         String name = "";
         // Codes below consts[1] are looked up with dN.if__9 and named from bt. Any other code
         // uses dN.do__23 and takes its name from dN.do__31.
         if (lessThan(this.source.do__3[index], consts[1])) {
            item = dN.if__9(this.source.do__3[index]);
            if (lessThan(this.source.do__3[index], consts[2])) {
               name = bt.if__5(this.source.do__3[index]).do__3;
            } else if (isEqual(bt.do__13(this.source.do__3[index]).do__4, consts[3])) {
               name = new StringBuffer(String.valueOf(bK.bO)).append(" ").append(bt.do__13(this.source.do__3[index]).do__7).toString();
            } else if (isEqual(bt.do__13(this.source.do__3[index]).do__4, consts[4])) {
               name = new StringBuffer(String.valueOf(bK.implements_)).append(" ").append(bt.do__13(this.source.do__3[index]).do__7).toString();
            }
         } else {
            item = dN.do__23(this.source.do__3[index]);
            name = dN.do__31(this.source.do__3[index]).do__4;
         }

         // stop with a message at the first unmet requirement
         if (!isNotNull(item) || lessThan(item.do__4, this.source.if__2[index])) {
            bu.new__4(new StringBuffer(String.valueOf(bK.bg)).append(name).toString());
            return;
         }

         ++index;
      }

      eP.do__11().if__4(this.source.do__2);
      fk.do__16().byte_();
   }
   
   hn(et source) {
      this.source = source;
   }
   
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   
   private static void initConsts() {
      consts = new int[5];
      consts[0] = 0;
      consts[1] = 39 ^ 67;
      consts[2] = 21 ^ 39;
      consts[3] = 0 ^ 1;
      consts[4] = 1 ^ 3;
   }
   
   static {
      initConsts();
   }
}
