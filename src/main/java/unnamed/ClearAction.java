/*
 * As a cY action, passes 0 to void_ on fP.do__17()'s result, then calls bu.do__15().
 */
package unnamed;

final class ClearAction implements cY {

    public final void do__2() {
        fP.do__17().void_(0);
        bu.do__15();
    }
}
