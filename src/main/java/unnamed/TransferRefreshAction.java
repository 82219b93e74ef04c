/*
 * Holds no state; each do__2 call just invokes if__5 on whatever ce.do__4 returns.
 */
package unnamed;

final class TransferRefreshAction implements cY
{
    public final void do__2()
    {
        ce.do__4().if__5();
    }
}
