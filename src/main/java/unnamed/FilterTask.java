/*
 * Filters a vector of cc items down to those whose ds.do__8 lookup is non-null and whose do__2
 * code differs from two stored constants, then picks the entry at index fk.case__3 of that
 * filtered list. If that index is in range and either ds.do__9 returns false for the picked code
 * or mode equals constants[3], it schedules a gL built from this task's state through bu.do__10.
 */
package unnamed;

import java.util.Vector;

final class FilterTask implements cY
{
   final gk owner;
   private final Vector items;
   private final int mode;
   private final int slot;
   private static int[] constants;
   
   static {
      initConstants();
   }
   
   private static boolean equal(int a, int b) {
      return a == b;
   }
   
   private static boolean isSet(Object o) {
      return o != null;
   }
   
   private static void initConstants() {
      constants = new int[4];
      constants[0] = (0xcc ^ 0x98 ^ (0x3f ^ 0x4c)) & (24 + 44 - 13 + 124 ^ 32 + 85 - 43 + 74 ^ -" ".length());
      constants[1] = 24 + 131 - 149 + 178 ^ 124 + 114 - 158 + 86;
      constants[2] = 8 ^ 0x2c ^ (0x86 ^ 0x8a);
      constants[3] = " ".length();
   }
   
   private static boolean isNonZero(int a) {
      return a != 0;
   }
   
   public final void do__2() {
      Vector filtered = new Vector();
      int index = constants[0];
      "".length();
      if ((31 + 157 - 137 + 124 ^ 144 + 23 - 134 + 138) == "   ".length()) {
         return;
      }
   
      // Each item is looked up by its do__4 key; items with no result, or with a code equal to
      // constants[1] or constants[2], are dropped.
      for(; !greaterOrEqual(index, this.items.size()); ++index) {
         cc item = (cc)this.items.elementAt(index);
         ai info;
         if (isSet(info = ds.do__8(item.do__4))
               && notEqual(info.do__2, constants[1])
               && notEqual(info.do__2, constants[2])) {
            filtered.addElement(item);
         }
      }
   
      // fk.case__3 indexes the filtered list, not items; if it is at or past the end, including
      // when nothing passed the filter, nothing is scheduled.
      if (greaterOrEqual(fk.case__3, filtered.size())) {
         return;
      }
   
      cc selected = (cc)filtered.elementAt(fk.case__3);
      ai selectedInfo = ds.do__8(selected.do__4);
      if (
    		  !isNonZero(ds.do__9(selectedInfo.do__2) ? 1 : 0) || 
    		  equal(this.mode, constants[3])
      ) {
         bu.do__10(bK.cI, new gL(this, selectedInfo, this.mode, filtered, this.items, selected, this.slot));
      }
   }
   
   FilterTask(gk owner, Vector items, int mode, int slot) {
      super();
      this.owner = owner;
      this.items = items;
      this.mode = mode;
      this.slot = slot;
   }
   
   private static boolean greaterOrEqual(int a, int b) {
      return a >= b;
   }
   
   private static boolean notEqual(int a, int b) {
      return a != b;
   }
}
