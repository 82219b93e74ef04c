/*
 * Forwards its stored id and flag, the owner's do__6 value and a fixed byte of -1 to
 * fP.do__17().do__24 each time do__2 runs.
 */
package unnamed;

final class cD implements cY {
    private fR owner;
    private final byte flag;
    private final int id;
    private static int[] values;

    public final void do__2() {
        // owner.do__6 is read at call time, not at construction, so later changes to it are seen.
        fP.do__17().do__24(this.id, this.flag, this.owner.do__6, (byte)cD.values[0]);
    }

    cD(final fR owner, final int id, final byte flag) {
        this.owner = owner;
        this.id = id;
        this.flag = flag;
    }

    static {
        initValues();
    }

    private static void initValues() {
        (values = new int[1])[0] = -" ".length();
    }
}
