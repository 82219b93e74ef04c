package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class fd {

   public static bg do__2;
   public static int do__4;
   private static int[] do__5;
   private static int this_;
   public static short[] do__7;
   private bg for_;
   public static int for__2;
   public static int int_;
   public static short do__10;
   private bg int__2;
   public static Vector if__5;
   public static Image do__11;
   public static Vector new_;
   public static short[] if__6;
   public static int new__2;
   public static int try_;
   public static Vector try__2;
   public static fo do__15;
   public static int else_;
   public static Vector case__2;
   public static Vector char__2;
   private static int[] for__5;
   public static short if__9;


   /**
    * Exchange sort in place by if_: a later element with a smaller if_ swaps into slot i and
    * becomes the new comparand, so slot i ends with the smallest if_ scanned.
    */
   public static Vector do__27(Vector vector) {
      try {
         int size = vector.size();
         for (int i = do__5[2]; !try__2(i, size - do__5[3]); ++i) {
            bg first = (bg) vector.elementAt(i);
            for (int j = i + do__5[3]; !try__2(j, size); ++j) {
               bg second = (bg) vector.elementAt(j);
               if (case__3(first.if_, second.if_)) {
                  vector.setElementAt(first, j);
                  vector.setElementAt(second, i);
                  // Slot i now holds second, so later comparisons must use it rather than the
                  // element just moved out.
                  first = second;
               }
            }
         }
      } catch (Exception ex) {
         // On an exception the same vector comes back, possibly only partly reordered.
         return vector;
      }
      return vector;
   }

   private static boolean case__2(int idx) {
      bg candidate = (bg) case__2.elementAt(idx);
      if (int_(candidate.if__2, do__5[6]) && do__4(candidate, AngelChip.do__9)
            && int_(candidate.if__2, do__5[8])) {
         int dx = Math.abs(candidate.int_ - AngelChip.do__9.int_) / for__2;
         // this kind of candidate gets twice the range
         int rangeX = for_(candidate.if__2, do__5[9]) ? this_ << do__5[3] : this_;
         if (new_(dx, rangeX)) {
            int dy = Math.abs(candidate.if_ - AngelChip.do__9.if_) / for__2;
            int rangeY = for_(candidate.if__2, do__5[9]) ? this_ << do__5[3] : this_;
            if (new_(dy, rangeY)) {
               // The cast to eb is reached only when new__2(candidate.if__2) holds, because of
               // short-circuit evaluation.
               if (!new__2(candidate.if__2) || new__2(((eb) candidate).if__3 ? 1 : 0)) {
                  do__2 = candidate;
               }

               if (new__2(candidate.if__2) && new__2(((eb) candidate).if__3 ? 1 : 0)) {
                  // This is the same element as candidate, fetched again from the list.
                  gk.do__8 = (eb) case__2.elementAt(idx);
               }

               return do__5[3] != 0;
            }
         }
      }
      return do__5[2] != 0;
   }

   private static boolean if__11(Object o) {
      return o == null;
   }

   private static boolean case__3(int left, int right) {
      return left > right;
   }

   private static void do__28(int idx, short[] arr) {
      if (new__2(idx % do__10)) {
         arr[idx] = arr[idx + do__5[3]];
      } else {
         arr[idx] = arr[idx - do__5[3]];
      }

   }

   private static boolean char__2(int value) {
      return value < 0;
   }

   public static void do__29(byte first, byte second, int newTry, int newInt) {
      try_ = newTry;
      int_ = newInt;
      else_ = do__5[0];
      bu.do__15();
      if (int_(AngelChip.do__7, do__5[43])) {
         fP.do__17().else_(do__5[43]);
      }

      fj.do__15().int__2(first, second);
   }

   private static fo do__30(int start) {
      int i;
      if (new_(start + do__5[3], if__6.length) && for_(if__6[start], if__6[start + do__5[3]])) {
         // run along the row
         for (i = start; !try__2(i, if__6.length); ++i) {
            if (int_(if__6[i], if__6[i + do__5[3]])) {
               int offset = for__2;
               if (for_(start / do__10, if__9 - do__5[3])) {
                  offset = -for__2;
               }

               return new fo(do__11(start) + (i - start + do__5[3]) * for__2 / do__5[4], if__5(start) + for__2 / do__5[4] + offset);
            }
         }
      } else if (new_(start + do__10, if__6.length) && for_(if__6[start], if__6[start + do__10])) {
         // run along the column
         for (i = start; !try__2(i, if__6.length); i += do__10) {
            if (int_(if__6[i], if__6[i + do__10])) {
               int offset = -for__2;
               if (new__2(start % do__10)) {
                  offset = for__2;
               }

               return new fo(do__11(start) + for__2 / do__5[4] + offset, if__5(start) + ((i - start) / do__10 + do__5[3]) * for__2 / do__5[4]);
            }
         }
      }

      // Reached when no run is found from start, so callers must handle null.
      return null;
   }

   private static boolean if__12(Object first, Object second) {
      return first == second;
   }

   public static void for__5(eb entry) {
      // Vector.removeElement drops only the first matching occurrence and does nothing if the
      // entry is absent.
      case__2.removeElement(entry);
      dD linked = do__26(entry.new__3);
      if (do__19(linked)) {
         case__2.removeElement(linked);
      }

   }

}
