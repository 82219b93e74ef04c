/*
 * Registers a new gx with bu under bK.cc whenever do__2 runs.
 */
package unnamed;

final class gz implements cY
{

    public final void do__2()
    {
        bu.do__10(bK.cc, new gx());
    }
}
