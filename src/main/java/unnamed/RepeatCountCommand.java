/*
 * Reads the trimmed text field as a repeat count and saves it to the game settings when it is not
 * negative; otherwise it shows a message with an OK option.
 */
package unnamed;

/**
 * Command đọc số lần từ ô nhập và lưu vào cài đặt; để trống nghĩa là 0.
 */
final class RepeatCountCommand implements cY {
   
   public final void do__2() {
    int input = values[0];
      final String trimmedText;
      // Only non-empty text is parsed, so blank input keeps the default values[0].
      if (isPositive((trimmedText = bu.do__24.do__4.do__11().trim()).length())) {
         try {
            input = Integer.parseInt(trimmedText);
         } catch (NumberFormatException ex) {
            // Text that is not a number becomes values[1], which fails the check below and brings
            // up the message.
            input = values[1];
         }
      }
      // Zero passes this check and is saved.
      if (isNotNegative(input)) {
         final GameSettings s;
         (s = Game.getSettings()).setRepeatCount(input);
      } else {
         aQ.do__4(
            "Nhập số lần cho hoặc để trống để cho không giới hạn!",
            new fH("OK", values[2], gk.do__40())
         );
      }
   }

   private static boolean isPositive(int n) {
      return n > 0;
   }

   private static boolean isNotNegative(int n) {
      return n >= 0;
   }

   private static int[] values;
   // Các giá trị lần lượt là 0, -1, 69.
   private static void initValues() {
      values = new int[3];
      values[0] = (0xea ^ 0xaa) & ~(0x19 ^ 0x59);
      values[1] = -" ".length();
      values[2] = 0x64 ^ 0x28 ^ (0x5d ^ 0x54);
   }

   static {
      initValues();
   }
}
