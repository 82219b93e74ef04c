/*
 * Calls do__4 on the object returned by gT.do__15() whenever do__2 runs.
 */
package unnamed;

final class Trigger implements cY
{
    @Override
    public final void do__2() {
        gT.do__15().do__4();
    }
}
