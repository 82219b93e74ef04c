package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * Helpers shared by the auto tasks (gw and its subclasses) and the screens they drive.
 * <ul>
 * <li>Waiting: do__13 sleeps; if__6 is a long pause that this__3 cuts short; if__7, for__6,
 * new__6 and char__4 wait for an event that the packet handlers and screens report through the
 * no-argument notifiers (case__2, int_, if__3/try_/goto__2, void__3/else__2).</li>
 * <li>Dialogs: do__4, do__20, do__25 and if__10 open the usual bu dialogs.</li>
 * <li>Hooks into the running task bV.do__8: if__13 offers it a message, do__21 a chat line,
 * char__2 feeds its watchdog, this__3 stops it.</li>
 * <li>Map checks used before a task walks somewhere: if__2, for__4, byte__4, do__11 and the
 * travel helper do__3.</li>
 * <li>The single instance (do__2) is the reconnect timer: every do__3 minutes, while a task runs,
 * it drops the connection (catch__2) and pauses int__3 seconds so the auto login can take
 * over.</li>
 * </ul>
 */
public final class aQ {

    /** Set from the update check; 1 offers the boss task ("Đánh Boss") in the gM menu. */
    public static byte do__10;
    /** Minutes between two reconnects of the timer; 0 or less leaves the timer off. */
    public static int do__3;
    /** Seconds the timer pauses after it dropped the connection. */
    public static int int__3;
    /** Session text sent by the update check; if__9 adds it to the request URLs. */
    public static String if__2;
    /** True hides the info lines (room, table, running task); gM toggles it. */
    public static boolean int_;
    /**
     * True while some thread waits in if__7, for__6, new__6 or char__4. The handlers then leave
     * the waiting dialog open; the waiting task closes it itself.
     */
    public static boolean new_;

    // Event channels, one counter each. A waiter returns true once its counter moved.
    private static final int SCREEN = 0;   // case__2: a screen was shown or a move was answered
    private static final int UPDATE = 1;   // int_: farm, items or settings changed
    private static final int REPLY = 2;    // if__3, try_, goto__2: a requested reply arrived
    private static final int RESULT = 3;   // void__3, else__2: an action finished or was refused

    private static final Object LOCK = new Object();
    /**
     * Counters only ever go up. Waiters compare them for inequality, so a wrap on overflow still
     * counts as an event.
     */
    private static final int[] events = new int[4];
    /** Raised by this__3; every wait and pause ends when it moves. */
    private static int stops;
    /**
     * The number of threads inside await. new_ is cleared only when the last of them leaves.
     */
    private static int waiters;

    /** Farm of the player (24) and a visited farm (53), as fd and dN use them. */
    private static final int OWN_FARM = 24;
    private static final int OTHER_FARM = 53;

    private static aQ timer;
    /** Raised on every stop so an old timer thread ends on its next check. */
    private int generation;

    private aQ() {
    }

    // ------------------------------------------------------------------ waiting

    /** Sleeps ms milliseconds; an interrupt only ends the sleep early. */
    public static void do__13(long ms) {
        if (ms <= 0L) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /**
     * A long pause (after a drop, during maintenance, until the next cycle). Zero or negative
     * returns at once; this__3 ends it early.
     */
    public static void if__6(long ms) {
        if (ms <= 0L) {
            return;
        }
        long end = System.currentTimeMillis() + ms;
        synchronized (LOCK) {
            int stopSeen = stops;
            // fire() on any channel wakes this pause too, so it loops and waits again until stops
            // moves or the time runs out.
            while (stops == stopSeen) {
                long left = end - System.currentTimeMillis();
                if (left <= 0L) {
                    return;
                }
                try {
                    // wait releases LOCK, which lets fire and this__3 get in while this thread
                    // sleeps.
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    // An interrupt ends the pause early, just as a timeout would.
                    return;
                }
            }
        }
    }

    /** Waits up to ms for a screen change or a reply to a move (case__2). */
    public static boolean if__7(long ms) {
        return await(SCREEN, ms);
    }

    /** Waits up to ms for a farm, item or settings update (int_). */
    public static boolean for__6(long ms) {
        return await(UPDATE, ms);
    }

    /** Waits up to ms for a requested reply such as an item list (if__3, try_, goto__2). */
    public static boolean new__6(long ms) {
        return await(REPLY, ms);
    }

    /** Waits up to ms for the result of an action, or its refusal (void__3, else__2). */
    public static boolean char__4(long ms) {
        return await(RESULT, ms);
    }

    /**
     * True when the channel fired while waiting. Events before the call are not seen, so a
     * caller sends its request and then waits; a timeout returns false.
     */
    private static boolean await(int channel, long ms) {
        if (ms <= 0L) {
            return false;
        }
        long end = System.currentTimeMillis() + ms;
        synchronized (LOCK) {
            int seen = events[channel];
            int stopSeen = stops;
            waiters++;
            new_ = true;
            try {
                // notifyAll wakes waiters on every channel, so those whose own counter did not
                // move go back to waiting.
                while (events[channel] == seen && stops == stopSeen) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0L) {
                        break;
                    }
                    try {
                        LOCK.wait(left);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                // A stop or a timeout returns false, unless the channel also fired in the
                // meantime.
                return events[channel] != seen;
            } finally {
                waiters--;
                // The count is clamped to 0 so that new_ can never stay set once no thread waits.
                if (waiters <= 0) {
                    waiters = 0;
                    new_ = false;
                }
            }
        }
    }

    private static void fire(int channel) {
        synchronized (LOCK) {
            events[channel]++;
            LOCK.notifyAll();
        }
    }

    /** A screen was shown, or the server answered a move ("Khu vực đã đầy", ...). */
    public static void case__2() {
        fire(SCREEN);
    }

    /** Farm items, sprites or a setting changed. */
    public static void int_() {
        fire(UPDATE);
    }

    /** A product or entity update arrived. */
    public static void if__3() {
        fire(REPLY);
    }

    /** An action was confirmed (reward shown, item bought, hit counted). */
    public static void try_() {
        // if__3, try_ and goto__2 share one channel, so a waiter in new__6 cannot tell which of
        // them fired.
        fire(REPLY);
    }

    /** A request was accepted. */
    public static void goto__2() {
        fire(REPLY);
    }

    /** An action finished, or the task was told it cannot go on. */
    public static void void__3() {
        fire(RESULT);
    }

    /** An action was refused. */
    public static void else__2() {
        fire(RESULT);
    }

    // ------------------------------------------------------------------ running task

    /** Feeds the watchdog of the running task, so progress on screen counts as activity. */
    public static void char__2() {
        gw task = bV.do__8;
        if (task != null) {
            task.float_();
        }
    }

    /** Drops the connection; the auto login then connects again (the listener's loss, fD.do__3). */
    public static void catch__2() {
        aa connection = aa.do__10();
        if (connection != null) {
            connection.do__5();
            if (connection.do__8 != null) {
                connection.do__8.do__3();
            }
        }
    }

    /** Stops the running task and those below it, and ends every wait and pause in progress. */
    public static void this__3() {
        // finish ends one task at a time, so it is repeated until no task runs.
        while (bV.do__8 != null) {
            bV.finish();
        }
        synchronized (LOCK) {
            // Stops are raised only after the tasks have ended, so their threads wake from waits
            // and pauses and see nothing left to run.
            stops++;
            LOCK.notifyAll();
        }
    }

    /** True when the running task takes the message, so no dialog is needed for it. */
    public static boolean if__13(String message) {
        // A null message, or no running task, returns false, and the caller then shows the dialog
        // itself.
        gw task = bV.do__8;
        return task != null && message != null && task.do__6(message);
    }

    /** Passes a chat line to the running task (af reacts to lines from "admin"). */
    public static void do__21(String user, String message) {
        gw task = bV.do__8;
        if (task != null && user != null && message != null) {
            task.do__7(user, message);
        }
    }

    /**
     * Info lines at the info corner: the running task and the map. They go below the room and
     * table lines that table screens (S) draw there. Nothing is drawn while int_ is set.
     */
    public static void do__16(Graphics graphics) {
        if (int_) {
            return;
        }
        // Lines start 15 below for_. On a table screen they also skip the 28 taken by S's room and
        // table lines, and each line after that takes 14.
        int y = bu.do__27.for_ + 15;
        if (bu.do__18 instanceof S) {
            y += 28;
        }
        gw task = bV.do__8;
        if (task != null) {
            String name = task.toString();
            String detail = task.do__8();
            // With both parts present the line reads, for example, "Auto: Dọn rương: 3 món". An
            // empty detail shows the name alone.
            if (detail != null && detail.length() > 0) {
                name = name + ": " + detail;
            }
            bu.for__4.do__4(graphics, "Auto: " + name, bu.do__27.if_, y, bu.do__27.do__2);
            y += 14;
        }
        // A negative map means none, and no map line is drawn.
        if (fd.goto_ >= 0) {
            bu.for__4.do__4(graphics, "Map: " + fd.goto_, bu.do__27.if_, y, bu.do__27.do__2);
        }
    }

    // ------------------------------------------------------------------ reconnect timer

    /** Stops the reconnect timer and returns it; new_() starts it again with do__3. */
    public static aQ do__2() {
        synchronized (LOCK) {
            if (timer == null) {
                timer = new aQ();
            }
            // Moving the generation and calling notifyAll makes a running timer thread see the
            // mismatch and return.
            timer.generation++;
            LOCK.notifyAll();
            return timer;
        }
    }

    /** (Re)starts the timer. With do__3 at 0 or less it stays off. */
    public final void new_() {
        synchronized (LOCK) {
            // Any older timer thread is ended first, so at most one thread acts for the current
            // generation.
            generation++;
            LOCK.notifyAll();
            if (do__3 <= 0) {
                return;
            }
            // The thread keeps the generation it was started with, and it stops as soon as that
            // value changes.
            final int started = generation;
            new Thread(new Runnable() {
                public void run() {
                    runTimer(started);
                }
            }).start();
        }
    }

    /** The timer thread of one start; it ends once the generation moves on. */
    private void runTimer(int mine) {
        while (true) {
            // do__3 is read again every cycle, so a change takes effect from the next cycle. For
            // example, 30 minutes gives 1 800 000 ms.
            long end = System.currentTimeMillis() + do__3 * 60000L;
            synchronized (LOCK) {
                // Any notifyAll, including event notifications, wakes this wait. The remaining
                // time is then worked out again.
                while (generation == mine) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0L) {
                        break;
                    }
                    try {
                        LOCK.wait(left);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // If do__3 was set to 0 or less during the wait, the thread stops here and does
                // not drop the connection.
                if (generation != mine || do__3 <= 0) {
                    return;
                }
            }
            // Only a running task needs a fresh session.
            if (bV.do__8 != null) {
                // This runs outside the lock so that notifiers and stops are not held up while the
                // connection is dropped.
                catch__2();
                // int__3 seconds, e.g. 20 gives 20 000 ms. A this__3 call ends the pause early.
                if__6(int__3 * 1000L);
            }
        }
    }

    // ------------------------------------------------------------------ maps

    /** True on a farm map, the player's own (24) or a visited one (53). */
    public static boolean if__2(int map) {
        return map == OWN_FARM || map == OTHER_FARM;
    }

    /** True on the player's own farm. */
    public static boolean for__4(int map) {
        // Map 24 counts as the player's own farm only when dN.byte__5 also equals
        // AngelChip.do__9.new__3.
        return map == OWN_FARM && dN.byte__5 == AngelChip.do__9.new__3;
    }

    /** Maps the hang task may keep the player on: any real map that is not a farm. */
    public static boolean byte__4(int map) {
        // A negative map gives false, e.g. -1.
        return map >= 0 && !if__2(map);
    }

    /**
     * True in the park (place 9), the map af asks for (gk.public_) until it is there; from there it
     * goes in by the hall's door. fd.do__4/new__2 is the spot kept for coming back, not a condition.
     */
    public static boolean do__11() {
        return fd.goto_ == 9;
    }

    /**
     * Goes to map (area 0) and waits up to 15 s for it to be built. True when the player is on that
     * map afterwards, also when it already was. The own farm (24, the level fd builds for it) is
     * reached as the farm's doors reach it (dN.else_).
     */
    public static boolean do__3(int map) {
        if (map < 0) {
            return false;
        }
        // If the player is already on the map, it returns true without moving.
        if (fd.goto_ == map) {
            return true;
        }
        if (map == OWN_FARM) {
            dN.do__43().else_();
        } else {
            fj.do__15().int__2(map, 0);
        }
        long end = System.currentTimeMillis() + 15000L;
        // The wait is done in slices of at most 500 ms, so a screen event or the deadline ends
        // each slice and the map is checked again.
        while (fd.goto_ != map && System.currentTimeMillis() < end) {
            // At the deadline the slice can be 0 or less. await then returns at once, and the loop
            // ends on its time check.
            if__7(Math.min(500L, end - System.currentTimeMillis()));
        }
        return fd.goto_ == map;
    }

    // ------------------------------------------------------------------ dialogs

    /** A message with one button. */
    public static void do__4(String message, fH button) {
        bu.do__11(message, button);
    }

    /** A message with two buttons, as the update check shows its errors. */
    public static void do__20(String message, fH first, fH second) {
        bu.do__12(message, first, second);
    }

    /** A question: label runs action, "Không" closes. */
    public static void do__25(String label, String message, cY action) {
        bu.do__12(message, new fH(label, action), new fH(bK.af, -1));
    }

    /** A choice between two entries, plus the usual close entry. */
    public static void if__10(String message, fH first, fH second) {
        Vector entries = new Vector();
        entries.addElement(first);
        entries.addElement(second);
        entries.addElement(bu.do__26);
        bu.if__15(message, entries);
    }

    // ------------------------------------------------------------------ text

    /** Text typed into a field, without surrounding blanks; null gives "". */
    public static String do__24(String text) {
        return text == null ? "" : text.trim();
    }

    /** Splits text at every separator; empty parts are kept. Null text gives no parts. */
    public static String[] do__12(String text, String separator) {
        if (text == null) {
            return new String[0];
        }
        // An empty separator would be found at every position without ever advancing, so the whole
        // text is returned as one part.
        if (separator == null || separator.length() == 0) {
            return new String[] { text };
        }
        Vector parts = new Vector();
        int start = 0;
        int at;
        while ((at = text.indexOf(separator, start)) >= 0) {
            parts.addElement(text.substring(start, at));
            // Parsing continues after the separator. For example, "a,,b" gives "a", "", "b", and
            // "a," gives "a", "".
            start = at + separator.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** A request URL with the session text if__2 added at its end. */
    public static String if__9(String url) {
        if (url == null) {
            return null;
        }
        if (if__2 == null) {
            return url;
        }
        // The session text is appended as it is, with no separator added.
        return url + if__2;
    }

    /** True for names the server uses for its staff ("admin..."); eb shows them with icon 0. */
    public static boolean do__17(String name) {
        // The comparison ignores case, so "Admin1" matches as well.
        return name != null && name.toLowerCase().startsWith("admin");
    }

    /** A random whole number from low to high, both included. */
    public static int do__6(int low, int high) {
        // An empty or reversed range gives low, e.g. (5, 3) gives 5.
        if (high <= low) {
            return low;
        }
        // The bound passed is the size of the range, e.g. (2, 4) passes 3.
        return low + he.new__3(high - low + 1);
    }

    /**
     * Hidden text. The owner's rule: nothing here turns the codes into text, so the result is
     * always the empty string.
     */
    public static String do__26(int[] codes) {
        return "";
    }
}
