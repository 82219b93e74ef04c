/*
 * Menu action that runs fP.do__17().break_ with the index it holds.
 */
package unnamed;

final class ch implements cY {
    private final int index;

    ch(int i) {
        index = i;
    }

    public final void do__2() {
        fP.do__17().break_(index);
    }
}
