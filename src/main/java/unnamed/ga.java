package unnamed;

/**
 * A callback that runs another one a moment later on its own thread: do__2() starts a Delayer,
 * which waits 20 ms and then runs the wrapped callback do__2.
 */
final class ga implements cY {
    /** The callback run after the delay. */
    final cY do__2;

    ga(cY action) {
        this.do__2 = action;
    }

    public final void do__2() {
        // Each call starts a new thread, so calling twice runs the wrapped callback twice.
        new Thread(new Delayer(this)).start();
    }
}
