/*
 * Moves an instance flag, new__4, through the hq callbacks together with the static flag int__4.
 * try_ raises new__4 from int__4, and if_ drops both flags once this object is within 18 of the
 * shared do__12. for_ then chooses for__4 according to new__4.
 */
package unnamed;

public final class eY extends hq {
    public static byte do__11;
    public static short do__10;
    private static int[] consts;
    public static fo do__12;

    static {
        initConsts();
        eY.do__11 = (byte) eY.consts[0];
        eY.do__10 = (short) eY.consts[1];
    }

    public eY(final int n, final byte b) {
        super(n, b);
        // Only this constructor counts instances in do__11, which starts at 0; the no-argument
        // constructor leaves it alone.
        ++eY.do__11;
    }

    public eY() {
    }

    @Override
    public final void try_() {
        // do__10 starts at -1 (consts[1]); while it holds -1, new__4 is forced false whatever
        // int__4 says.
        if (eY.do__10 == -" ".length()) {
            this.new__4 = (eY.consts[0] != 0);
        }
        else if (int__4 && !this.new__4) {
            this.new__4 = (eY.consts[2] != 0);
        }
    }

    @Override
    public final void byte_() {
        // With dN.do__10 = 1 the first argument starts at (1 + 3) * 24 = 96; each he.new__3 result
        // is shifted left by 2, that is multiplied by 4, before being added.
        this.do__9((dN.do__10 + eY.consts[3]) * eY.consts[4] + (he.new__3((fd.do__10 - dN.int__3 - dN.do__10 - eY.consts[5]) * eY.consts[6]) << eY.consts[7]), eY.consts[8] + (he.new__3(eY.consts[9]) << eY.consts[7]));
    }

    @Override
    public final void if_() {
        if (!this.new__4 && he.do__17() == 0) {
            this.catch_ = eY.consts[13];
        }
        // Both flags drop and catch_ goes back to 200 before dN.do__43 and dN.do__19 run, and all
        // of this happens before super.if_.
        if (this.new__4 && he.distance(eY.do__12.if_, eY.do__12.for_, this.int_, this.if_) < eY.consts[14]) {
            this.new__4 = (eY.consts[0] != 0);
            int__4 = (eY.consts[0] != 0);
            this.catch_ = eY.consts[13];
            dN.do__43();
            dN.do__19(eY.do__10, new__3);
        }
        super.if_();
    }

    @Override
    public final void for_() {
        if (this.new__4) {
            this.char_ = 2;
            // While new__4 holds, for__4 refers to the shared do__12 object itself, so both names
            // point to one fo.
            this.for__4 = eY.do__12;
        }
        else {
            this.for__4 = new fo(eY.consts[10] + (he.new__3(eY.consts[11]) << eY.consts[7]), eY.consts[4] + (he.new__3(eY.consts[12]) << eY.consts[7]));
        }
    }

    @Override
    public final void int_() {
        this.for__4 = new fo();
        this.for_();
    }

    private static void initConsts() {
        (eY.consts = new int[15])[0] = 0;
        eY.consts[1] = -" ".length();
        eY.consts[2] = " ".length();
        eY.consts[3] = "   ".length();
        eY.consts[4] = 24;
        eY.consts[5] = 5;
        eY.consts[6] = 6;
        eY.consts[7] = "  ".length();
        eY.consts[8] = 48;
        eY.consts[9] = 30;
        eY.consts[10] = 288;
        eY.consts[11] = 126;
        eY.consts[12] = 36;
        eY.consts[13] = 200;
        eY.consts[14] = 18;
    }
}
