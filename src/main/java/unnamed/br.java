/*
 * Runs dN.do__43() and then dN.try_() as a cY action.
 */
package unnamed;

final class br implements cY {

    @Override
    public final void do__2() {
        dN.do__43();
        "".length();
        dN.try_();
    }
}
