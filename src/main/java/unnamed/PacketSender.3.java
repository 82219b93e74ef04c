package unnamed;

import java.io.IOException;
import java.util.Vector;

final class PacketSender implements Runnable {
    public PacketSender(aa aa) {
        this.client = aa;
        this.queue = new Vector();
    }

    public final void run() {
        try {
            while (client.for_) {
                if (client.if__3) {
                    // Messages are sent only while client.if__3 is set; otherwise they stay
                    // queued.
                    while (queue.size() > 0) {
                        // Takes the oldest message first by reading index 0 and then removing it.
                        bd message = (bd) queue.elementAt(0);
                        queue.removeElementAt(0);
                        aa.do__3(client, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    continue;
                }
            }

        } catch (IOException e) {
            // An IOException from sending ends this thread.
            e.printStackTrace();
        }
    }

    private aa client;
    final Vector queue;
}
