/*
 * Runs one command against the target's do__4. An op equal to consts[0] or consts[2] goes to
 * do__21 of fP.do__17(), with its own constant and param. Any other op goes to do__15. Afterwards
 * bu.do__15 is called.
 */
package unnamed;

final class bz implements cY {

    private final int op;
    private final int param;
    private final cc target;
    private static int[] consts;

    /**
     * The static initializer fills this table once, before any do__2 can read it.
     */
    private static void initConsts() {
        consts = new int[4];
        consts[0] = "  ".length();
        consts[1] = " ".length();
        consts[2] = "   ".length();
        consts[3] = (61 + 171 - 182 + 200 ^ 24 + 162 - 44 + 26) & (0x87 ^ 0xAF ^ (0x6D ^ 0x17) ^ -" ".length());
    }

    @Override
    public final void do__2() {
        if (isEqual(this.op, consts[0])) {
            fP.do__17().do__21(consts[1], this.param, this.target.do__4);
            "".length();
            if (" ".length() < " ".length()) return;
        } else if (isEqual(this.op, consts[2])) {
            fP.do__17().do__21(consts[3], this.param, this.target.do__4);
            "".length();
            if (null != null) return;
        } else {
            // The op is narrowed to a byte here, so only its low eight bits reach do__15.
            fP.do__17().do__15(this.target.do__4, (byte)this.op);
        }
        bu.do__15();
    }

    bz(int op, int param, cc target) {
        this.op = op;
        this.param = param;
        this.target = target;
    }

    private static boolean isEqual(int n, int n2) {
        if (n == n2) {
            return true;
        }
        return false;
    }

    static {
        bz.initConsts();
    }
}
