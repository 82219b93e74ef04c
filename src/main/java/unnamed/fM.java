/*
 * A deferred action: do__2 passes the stored dN screen and eo action to the static dN.do__32.
 */
package unnamed;

final class fM implements cY
{

    public final void do__2()
    {
        dN.do__32(screen, action);
    }

    fM(dN screen, eo action)
    {
        this.screen = screen;
        this.action = action;
    }

    private dN screen;
    private final eo action;
}
