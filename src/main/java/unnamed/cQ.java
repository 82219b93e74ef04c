/*
 * Action that calls gk.case_() when run.
 */
package unnamed;

final class cQ implements cY {
    public final void do__2() {
        gk.case_();
    }
}
