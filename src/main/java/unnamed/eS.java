/*
 * A cY whose do__2 does nothing, for places that need a callback.
 */
package unnamed;

final class eS implements cY {
    @Override
    public final void do__2() {}
}
