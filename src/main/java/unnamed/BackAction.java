package unnamed;

final class BackAction implements cY
{
    /**
     * Calls bu.do__15 before else_(9), the same order cs uses.
     */
    public final void do__2() {
        bu.do__15();
        fP.do__17().else_(9);
    }
}
