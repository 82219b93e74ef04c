package unnamed;

import java.util.Vector;

/**
 * Command hiển thị một danh sách tuỳ chọn.
 */
final class PopupCommand implements Command {

   public final void execute() {
      final Vector options;
      (options = new Vector()).addElement(new Option(Labels.TIMES, values[0]));
      options.addElement(new Option(Labels.DELAY, values[1]));
      options.addElement(new Option(Labels.LIMIT, values[2]));
      // The fourth value is passed to showOptions on its own, not as an option.
      Ui.getPanel().showOptions(options, values[3]);
   }

   private static int[] values;

   static {
      initValues();
   }

   // Các giá trị lần lượt là 10, 8, 9, 0.
   private static void initValues() {
      values = new int[4];
      values[0] = 0x90 ^ 0x9a;
      values[1] = 0x22 ^ 0x2a;
      values[2] = 0x6e ^ 0x54 ^ (0x79 ^ 0x4a);
      values[3] = (214 + 49 - 68 + 57 ^ 73 + 183 - 175 + 103) & (0x71 ^ 0xc ^ (0x60 ^ 0x59) ^ -" ".length());
   }
}
