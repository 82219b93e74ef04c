package unnamed;

final class fU
  implements cY
{
    private final eA account;

    fU(eA account) {
        this.account = account;
    }

    /**
     * The account's do__2 goes to fj.do__15().do__14 before bu.do__15() runs.
     */
    public final void do__2() {
        fj.do__15().do__14(this.account.do__2);
        bu.do__15();
    }
}
