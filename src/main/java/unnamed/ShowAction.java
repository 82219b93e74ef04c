/*
 * Captures three ints at construction and on each do__2 passes them, in the same order, to
 * fj.do__15().for__4.
 */
package unnamed;

final class ShowAction implements cY
{
    private final int first;
    private final int second;
    private final int third;

    public final void do__2()
    {
        fj.do__15().for__4(first, second, third);
    }

    ShowAction(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
