/*
 * Holds a mode and an x, y position, and when run through cY's do__2 passes them to
 * fj.do__15().if__5.
 */
package unnamed;

final class fC implements cY
{
    private int mode;

    private int y;

    private int x;

    public fC(final int mode, final int x, final int y)
    {
        this.mode = mode;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void do__2()
    {
        fj.do__15().if__5(this.mode, this.x, this.y);
    }
}
