/*
 * Implementing cY, running do__2 simply delegates to the static gk.this_().
 */
package unnamed;

final class BackToCityAction implements cY
{
    public final void do__2() {
        gk.this_();
    }
}
