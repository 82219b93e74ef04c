/*
 * Wraps another cY and passes each do__2 call straight through to it.
 */
package unnamed;

final class eR implements cY {
    private final cY delegate;

    eR(final cY cbNullCheck) {
        this.delegate = cbNullCheck;
    }

    @Override
    public final void do__2() {
        delegate.do__2();
    }
}
