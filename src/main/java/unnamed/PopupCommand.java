package unnamed;

import java.util.Vector;

/**
 * Command hiển thị một danh sách tuỳ chọn.
 */
final class PopupCommand implements cY {

   public final void do__2() {
      final Vector options;
      (options = new Vector()).addElement(new fH(bK.TIMES, values[0]));
      options.addElement(new fH(bK.DELAY, values[1]));
      options.addElement(new fH(bK.LIMIT, values[2]));
      // The timer's pause (code 15) and the autos' switches (code 14, the row as argument).
      options.addElement(new fH(bK.PAUSE, 15));
      for (int i = 0; i < bK.SWITCHES.length; i++) {
         options.addElement(new fH(bK.SWITCHES[i][2] + ": " + bK.SWITCHES[i][gk.switchOf(i)], 14, i));
      }
      // The fourth value is passed to do__12 on its own, not as an option.
      am.do__13().do__12(options, values[3]);
   }

   private static int[] values;

   static {
      initValues();
   }

   // Các giá trị lần lượt là 10, 8, 11, 0.
   private static void initValues() {
      values = new int[4];
      values[0] = 0x90 ^ 0x9a;
      values[1] = 0x22 ^ 0x2a;
      values[2] = 0x6e ^ 0x54 ^ (0x79 ^ 0x48);
      values[3] = (214 + 49 - 68 + 57 ^ 73 + 183 - 175 + 103) & (0x71 ^ 0xc ^ (0x60 ^ 0x59) ^ -" ".length());
   }
}
