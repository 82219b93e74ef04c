package unnamed;

/**
 * Confirmed answer to l.do__8's invitation: switches to the screen (packet handler) target, as
 * l.do__3 does when the server sends it there.
 */
final class fa implements cY {
    /**
     * The screen id, passed to l.do__3 unchanged when the player confirms.
     */
    private final byte target;

    fa(byte target) {
        this.target = target;
    }

    public final void do__2() {
        l.do__3(this.target);
    }
}
