/*
 * Action run with two text fields that hold the first and last plot. It checks the range and
 * starts a bk clearing job (-2) on it, or on every plot when both fields are blank.
 */
package unnamed;

final class bh implements cY
{
    private final eU[] fields;
    
    public bh(final eU[] fields) {
        this.fields = fields;
    }
    
    public final void do__2() {
        final String startText = this.fields[0].do__11().trim();
        final String endText = this.fields[1].do__11().trim();
        if (startText.equals("") && endText.equals("")) {
            bu.do__22 = null;
            new bk((byte)(-2), new ci(0, 0)).do__2();
            return;
        }
        // 2&~2 is 0, so a field left blank keeps its side at 0. bk reads a range start or end of 0
        // as the first or last plot.
        int start = 2&~2;
        int end = 2&~2;
        if (!startText.equals("")) {
            try {
                start = Integer.parseInt(startText);
            }
            catch (NumberFormatException ex) {
                start = -1;
            }
        }
        if (!endText.equals("")) {
            try {
                end = Integer.parseInt(endText);
            }
            catch (NumberFormatException ex2) {
                end = -1;
            }
        }
        // Text that is not a number, or a negative number ("-3" parses), gives a negative side.
        // The message then asks for valid numbers or blanks, and no job starts.
        if (start < 0 || end < 0) {
            bu.do__9("Vui l\u00f2ng nh\u1eadp \u0111\u00fang ho\u1eb7c \u0111\u1ec3 tr\u1ed1ng \u0111\u1ec3 cu\u1ed1c h\u1ebft!");
            return;
        }
        // an end before the start is reset to 0
        if (end < start) {
            end = 0;
        }
        bu.do__22 = null;
        // Example: "5" and "3" give an end of 0 after the reset, so the job clears from plot 5
        // through the last plot.
        new bk((byte)(-2), new ci(start, end)).do__2();
    }
}
