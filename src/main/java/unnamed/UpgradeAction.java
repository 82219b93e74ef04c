/*
 * Performs one of three steps chosen by the stored type, and nothing for any other type: type 1
 * hands on a type-3 copy of itself with a label, type 2 forwards name and an fC built from the
 * stored numbers, and type 3 parses text as a count and forwards it with the stored fields.
 */
package unnamed;

final class UpgradeAction implements cY {
    private final byte type;
    private final short itemId;
    private final int id;
    private final int value;
    private final int extra;
    private final String name;
    private static int[] CONSTANTS;
    
    public final void do__2() {
        switch (this.type) {
            case 1: {
                // CONSTANTS[0] is 3, so the copy runs the parsing branch when it is later invoked;
                // CONSTANTS[1] is 1.
                bu.do__24.do__7("Số lần nâng cấp:", new UpgradeAction(UpgradeAction.CONSTANTS[0], this.itemId, this.name, this.id, this.value, this.extra), UpgradeAction.CONSTANTS[1]);
                break;
            }
            case 2: {
                gk.do__40();
                bu.do__10(this.name, new fC(this.id, this.value, this.extra));
                break;
            }
            case 3: {
                // Defaults to -1, which is kept for empty or non-integer text, e.g. "abc" gives -1
                // while "5" gives 5.
                int parse = UpgradeAction.CONSTANTS[2];
                final String do__24 = aQ.do__24(bu.do__24.do__4.do__11());
                if (isPositive(do__24.length())) {
                    try {
                        parse = Integer.parseInt(do__24);
                    }
                    catch (NumberFormatException ex) {
                        parse = UpgradeAction.CONSTANTS[2];
                    }
                }
                // The count goes first, then the item id and stored numbers, before cf.do__6
                // itself is handed to bV.do__9.
                cf.do__6.do__15(parse, this.itemId, this.id, this.value, this.extra);
                bV.do__9(cf.do__6);
                break;
            }
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        initConstants();
    }
    
    public UpgradeAction(final int n, final short itemId, final String name, final int id, final int value, final int extra) {
        this.type = (byte)n;
        this.itemId = itemId;
        this.name = name;
        this.id = id;
        this.value = value;
        this.extra = extra;
    }
    
    private static void initConstants() {
        (CONSTANTS = new int[3])[0] = "   ".length();
        UpgradeAction.CONSTANTS[1] = " ".length();
        UpgradeAction.CONSTANTS[2] = -" ".length();
    }
}
