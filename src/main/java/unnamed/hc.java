package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Sender thread. While client.for_ is true, it sends queued messages oldest first and checks again
 * every 10 ms.
 */
final class hc implements Runnable {
    public hc(aa aa) {
        this.client = aa;
        this.do__2 = new Vector();
    }

    public final void run() {
        try {
            while (client.for_) {
                if (client.if__3) {
                    // Messages are sent only while client.if__3 is set; otherwise they stay
                    // queued.
                    while (do__2.size() > 0) {
                        // Takes the oldest message first by reading index 0 and then removing it,
                        // both under the queue's lock: a reset (aa) may empty it in between.
                        bd message;
                        synchronized (do__2) {
                            if (do__2.isEmpty()) {
                                break;
                            }
                            message = (bd) do__2.elementAt(0);
                            do__2.removeElementAt(0);
                        }
                        // Sending happens outside the lock, so other threads can queue messages
                        // during a send.
                        aa.do__3(client, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // An interrupt doesn't end the thread; the loop just goes round again.
                    continue;
                }
            }

        } catch (IOException e) {
            // An IOException from sending ends this thread.
            e.printStackTrace();
        }
    }

    private aa client;
    /**
     * Shared queue. Takes from it lock on the Vector itself.
     */
    final Vector do__2;
}
