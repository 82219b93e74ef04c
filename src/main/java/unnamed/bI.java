/*
 * A cY action for one bv target. Unless gB.do__20 rejects the target's ds.do__16 lookup, it sends
 * game values and target.do__7 through eL.do__11().do__15. It then resets gB state, applies the
 * target and finishes with gB.int__3.
 */
package unnamed;

final class bI
implements cY {
    private gB game;
    private final bv target;

    public final void do__2() {
        if (gB.do__20(this.game, ds.do__16(this.target.if__3))) {
            return;
        }
        eL.do__11().do__15(gB.do__26(this.game).do__2, gB.do__26(this.game).if_, gB.do__26(this.game).for_, gB.int__4(this.game), gB.do__7(this.game), this.target.do__7);
        // These flags and the -1 markers are reset before for__9 applies the target.
        gB.if__6 = false;
        this.game.do__8 = -1;
        gB.int__7(this.game, -1);
        gB.do__10 = false;
        this.game.for__9(this.target);
        // if_ is raised only when gB.do__18 accepts the target.
        if (gB.do__18(this.target)) {
            this.target.if_ += 1;
        }
        fd.do__27(fd.new_);
        gB.int__3(this.game);
    }

    bI(gB game, bv target) {
        this.game = game;
        this.target = target;
    }
}
