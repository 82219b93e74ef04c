/*
 * Menu entry built on fH that draws an ai item. When do__5 runs and its kind matches fk.case__3,
 * it also shows that item's details through fk.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class cT extends fH {
    private final ai item;
    private final byte kind;
    private static int[] CONSTANTS;

    public final void do__2(final Graphics graphics, final int x, final int y) {
        // The item is drawn inset by half of fk.try__5 on both axes, with 3 as the last argument.
        this.item.do__5(graphics, x + fk.try__5 / cT.CONSTANTS[0], y + fk.try__5 / cT.CONSTANTS[0], cT.CONSTANTS[1]);
    }

    public final void do__5() {
        // Other kinds do nothing. A matching kind passes the item to gk.if__11 and calls fk.char_.
        // It then adds four lines through fk.do__12: ds.do__13's text, bK.return_ with bu.do__25
        // of the item's first two do__4 values, bK.aG with ds.do__26, and bK.catch__2[0] with
        // gk.if__6.for__5.
        if (equalInt(this.kind, fk.case__3)) {
            gk.if__11(this.item);
            fk.char_();
            fk.do__12(new StringBuffer(String.valueOf("")).append(ds.do__13(this.item)).toString());
            fk.do__12(new StringBuffer(String.valueOf(bK.return_)).append(bu.do__25(this.item.do__4[cT.CONSTANTS[2]], this.item.do__4[cT.CONSTANTS[3]], cT.CONSTANTS[2] != 0)).toString());
            fk.do__12(new StringBuffer(String.valueOf(bK.aG)).append(ds.do__26(this.item)).toString());
            fk.do__12(new StringBuffer(String.valueOf(bK.catch__2[cT.CONSTANTS[2]])).append(gk.if__6.for__5).toString());
        }
    }

    cT(final String s, final cY action, final ai item, final byte kind) {
        super(s, action);
        this.item = item;
        this.kind = kind;
    }

    private static void initConstants() {
        (cT.CONSTANTS = new int[4])[0] = 2;
        cT.CONSTANTS[1] = "   ".length();
        cT.CONSTANTS[2] = 0;
        cT.CONSTANTS[3] = " ".length();
    }

    private static boolean equalInt(final int value, final int other) {
        return value == other;
    }

    static {
        initConstants();
    }
}
