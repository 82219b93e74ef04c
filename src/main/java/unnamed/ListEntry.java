/*
 * Extends fH with a row, column and bH entry. do__5 writes two text lines built from the entry
 * through fk, and do__2 draws entry.do__5 via ds.do__10 at an offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ListEntry extends fH {
    private static int[] sizes;
    private int row;
    private int column;
    private bH entry;
    public final void do__5() {
        if(fk.for__2){
            // Output happens only when fk.case__3 minus column equals row; for example, with
            // column 2 and row 3, fk.case__3 must be 5.
            if(fk.case__3 - column == row) {
                fk.char_();
                fk.do__12(new StringBuffer(String.valueOf(bK.cS)).append(entry.do__3).toString());
                fk.do__12(new StringBuffer(String.valueOf(bK.return_)).append(entry.do__2).append(( entry.do__4 == 0 ) ? bK.an : bK.native_ ).toString());
            }
        }
    }
    public final void do__2(Graphics g ,int i ,int j) {
        // sizes[0] is 2, so both offsets are fk.try__5 / 2 with integer division (7 gives 3);
        // sizes[1] passes 3.
        ds.do__10(g, entry.do__5, i + fk.try__5 / sizes[0], j + fk.try__5 / sizes[0], sizes[1]);
    }
    public ListEntry(String s, ac ac, int i, bH entry, int j) {
        super(s, ac);
        this.row = i;
        this.entry = entry;
        this.column = j;
    }
    private static void initSizes(){
        sizes = new int[2];
        sizes[0] = 2;
        sizes[1] = 3;
    }
    static {
        initSizes();
    }
}
