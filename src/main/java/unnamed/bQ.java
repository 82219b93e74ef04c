package unnamed;

import javax.microedition.io.Connection;

final class bQ
implements Runnable {
    private eW owner;
    /** The thread of the connect this watchdog was started for (eW runs on it). */
    private final Thread attempt = Thread.currentThread();

    /**
     * Watchdog: after 20 s, a connect still pending is abandoned.
     */
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
            System.out.println("ERROR 1111111111");
        }
        // Only for its own attempt: a later connect of the same connection has a watchdog of its own.
        if (!this.owner.do__2.do__6 || aa.attempt(this.owner.do__2) != this.attempt) return;
        try {
            ((Connection)aa.do__15(this.owner.do__2)).close();
            aa.do__18(this.owner.do__2).do__2.removeAllElements();
        }
        catch (Exception e) {
            // closing failed; still reset the state below
        }
        // Flags and the handler callback are reset even when closing or clearing threw.
        aa.int_ = true;
        this.owner.do__2.do__6 = false;
        this.owner.do__2.for_ = false;
        this.owner.do__2.do__8.for_();
    }

    bQ(eW owner) {
        this.owner = owner;
    }
}
