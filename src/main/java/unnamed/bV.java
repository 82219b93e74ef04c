package unnamed;

/**
 * Runs the auto task (gw) on a thread of its own: one step (gw.if__3) at a time, gw.new_
 * milliseconds apart. do__9 starts a task; a task started while another runs remembers it in
 * its do__2, and when it stops (finish) the one it interrupted carries on.
 */
public final class bV implements Runnable {

    /** The task running, or null. */
    public static gw do__8;
    /** The runner. */
    public static bV do__6 = new bV();

    private Thread thread;
    /** When the connection last went down (aa.do__5), 0 while it is up. */
    private long droppedAt;

    private bV() {
    }

    /** Starts task; the running one, if any, waits in task.do__2 until task stops. */
    public static void do__9(gw task) {
        // Skipping the task already running keeps its do__2 from pointing at itself, which would
        // bring the same task back forever when it finishes.
        if (task == null || task == do__8) {
            return;
        }
        // The link is set before do__8 is replaced, so finish can hand control back to the
        // interrupted task.
        task.do__2 = do__8;
        do__8 = task;
        task.a_();
        do__6.ensureRunning();
    }

    /** Stops every task, as "Tắt Auto" does (aQ.this__3). */
    public static void do__4() {
        aQ.this__3();
    }

    /** Stops the running task; the task it interrupted, if any, goes on. */
    public static void finish() {
        gw stopped = do__8;
        if (stopped == null) {
            return;
        }
        do__8 = stopped.do__2;
        stopped.do__2 = null;
        if (do__8 != null) {
            do__8.float_();
        }
    }

    /**
     * Synchronized so two starts at once cannot both build a thread. run returns when no task is
     * left, and the next do__9 starts a fresh thread.
     */
    private synchronized void ensureRunning() {
        if (this.thread == null || !this.thread.isAlive()) {
            this.thread = new Thread(this);
            this.thread.start();
        }
    }

    public final void run() {
        while (true) {
            // Read again on every pass, so a task started or finished from another thread is
            // picked up at the next step.
            gw task = do__8;
            if (task == null) {
                return;
            }
            // While the connection is down the task waits; the login screen brings it back. A task
            // whose clock (gw.try_) stood three minutes steps again: its watchdog logs in anew.
            if (this.droppedAt == 0 || aa.do__10().do__9() || System.currentTimeMillis() - task.try_ > 180000L) {
                // A step that runs counts the connection as up again.
                this.droppedAt = 0;
                try {
                    task.if__3();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // A gw.new_ of zero or less falls back to 100 ms, so the loop never spins.
                Thread.sleep(task.new_ > 0 ? task.new_ : 100L);
            } catch (InterruptedException e) {
                // An interrupt ends the thread; the next do__9 starts a new one.
                return;
            }
        }
    }

    /**
     * The connection went down: the task stops taking steps until it is up again, and its clock
     * restarts so the time offline does not count.
     */
    public final void int_() {
        this.droppedAt = System.currentTimeMillis();
        if (do__8 != null) {
            do__8.float_();
        }
    }

    /** Away from the farm: the task's five-minute check (gw.final_) runs. */
    public final void if__3() {
        if (do__8 != null) {
            do__8.final_();
        }
    }

    /** On the farm: the task's clock restarts (gw.float_). */
    public final void new_() {
        if (do__8 != null) {
            do__8.float_();
        }
    }
}
