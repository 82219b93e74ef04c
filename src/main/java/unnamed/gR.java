/*
 * Places an ff object on a grid: do__5 offsets a given fo point, and byte_ sets a start position,
 * falling back to a computed spot. Both add computeOffset to x. The constructor counts instances
 * in do__12.
 */
package unnamed;

public final class gR extends ff {
    private static int[] constants;
    public static int do__12;
    public static fo do__13;

    static {
        initConstants();
        do__12 = constants[0];
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = 24;
        constants[4] = 72;
        constants[5] = 2;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 48;
    }

    public gR(int param1, byte param2) {
        super(param1, param2);
        this.long__2 = constants[0];
        this.do__10 = (byte) constants[0];
        // do__12 starts at 0 and goes up by 1 with each new instance.
        do__12 += constants[1];
    }

    private static int computeOffset() {
        // The shift by 2 multiplies the result of he.new__3 by 4.
        return (he.new__3((((fd.do__10 - dN.int__3) - dN.do__10 - constants[6]) * constants[7])) << constants[5]);
    }

    public final void do__5(fo param1) {
        this.for__4 = new fo(param1.if_ - constants[8] + computeOffset(), param1.for_ - constants[8] + ((he.new__3(constants[3])) << constants[5]));
    }

    public final void byte_() {
        this.for__4 = new fo();
        // When long__2 equals new__3 the computed spot is used directly: x = (dN.do__10 + 3) * 24
        // plus the offset, and y = 72 plus he.new__3(24) * 4.
        if (this.long__2 == this.new__3) {
            this.for__4.if_ = ((dN.do__10 + constants[2]) * constants[3]) + computeOffset();
            this.byte_ = this.for__4.if_;
            this.int_ = this.for__4.if_;
            this.for__4.for_ = constants[4] + ((he.new__3(constants[3])) << constants[5]);
            this.else_ = this.for__4.for_;
            this.if_ = this.for__4.for_;
        } else {
            this.int_();
            // If fd.do__23 rejects the position that int_() set, the computed spot is used
            // instead.
            if (!fd.do__23(this.int_, this.if_)) {
                this.for__4 = new fo((((dN.do__10 + constants[2]) * constants[3]) + computeOffset()), ((constants[4]) + ((he.new__3(constants[3])) << constants[5])));
            }
            // Both branches copy for__4 into int_ and byte_ and into if_ and else_.
            this.int_ = this.byte_ = this.for__4.if_;
            this.if_ = this.else_ = this.for__4.for_;
        }
    }

    public final void for_() {
        super.for_();
    }
}
