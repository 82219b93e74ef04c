/*
 * Builds the key row-col-slot; for example, row 3, col 1 and slot 0 give "3-1-0". It calls
 * fP.do__17().do__20 with the three values only when fR.do__10().do__18 returns false for that
 * key.
 */
package unnamed;

final class ef implements cY {
    private int slot;
    private int row;
    private byte col;

    public ef(int slot, int row, byte col) {
        this.slot = slot;
        this.row = row;
        this.col = col;
    }

    public final void do__2() {
        if (isZero(fR.do__10().do__18(new StringBuffer(String.valueOf(this.row)).append("-").append(this.col).append("-").append(this.slot).toString()) ? 1 : 0)) {
            fP.do__17().do__20(this.row, this.col, this.slot);
            return;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
