package unnamed;

final class BreakCommand implements cY {
    private final int index;

    BreakCommand(int i) {
        index = i;
    }

    /**
     * Passes the index fixed at construction on every call.
     */
    public final void do__2() {
        fP.do__17().break_(index);
    }
}
