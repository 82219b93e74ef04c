/*
 * Callback whose do__2 calls fj.do__15().int__2 with the fixed arguments 21 and 0.
 */
package unnamed;

final class aD
    implements cY
{

    public final void do__2()
    {
        fj.do__15().int__2(consts[0], consts[1]);
    }

    private static int consts[];

    static 
    {
        consts = new int[2];
        consts[0] = 21;
        consts[1] = 0;
    }
}
