/*
 * A cY command whose do__2 passes dN.if__3 and the target's do__2 to dN.for_, then calls dN.do__14
 * on the owner.
 */
package unnamed;

final class bw implements cY {

    private dN owner;
    private final fo target;

    @Override
    public final void do__2() {
        dN.for_(dN.if__3, this.target.do__2);
        dN.do__14(this.owner);
    }

    bw(dN owner, fo target) {
        this.owner = owner;
        this.target = target;
    }
}
