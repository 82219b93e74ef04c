/*
 * Callback whose do__2 builds a bF for id and calls its for__2.
 */
package unnamed;

final class aF
    implements cY
{

    public final void do__2()
    {
        (new bF(id)).for__2();
    }

    public aF(int id)
    {
        this.id = id;
    }

    private final int id;
}
