/*
 * Action that passes the for_ field of its stored ai item to gk.try__3.
 */
package unnamed;

final class cN implements cY {
    private final ai item;

    cN(final ai item) {
        this.item = item;
    }

    public final void do__2() {
        gk.try__3(this.item.for_);
    }
}
