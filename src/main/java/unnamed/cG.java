package unnamed;

/**
 * Action of fd's "Tiếp" (next) key: moves the selection fd.do__2 on to the next selectable object
 * near the player, wrapping around to the first one.
 */
final class cG implements cY {

    public final void do__2() {
        // All the work is in fd.do__10, and this callback holds no state.
        fd.do__10();
    }
}
