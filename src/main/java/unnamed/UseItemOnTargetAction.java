/*
 * Calls fP.do__17().for__6 with the held ft's do__4 and gk.do__8's new__3.
 */
package unnamed;

final class UseItemOnTargetAction implements cY
{
    private final ft item;

    public final void do__2()
    {
        if (gk.do__8 != null)
        {
            fP.do__17().for__6(item.do__4, gk.do__8.new__3);
        }
        else
        {
            // -1 is sent in place of new__3 when gk.do__8 is null.
            fP.do__17().for__6(item.do__4, -1);
        }
    }

    UseItemOnTargetAction(ft item)
    {
        this.item = item;
    }
}
