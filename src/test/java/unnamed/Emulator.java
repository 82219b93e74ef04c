package unnamed;

import main.AngelChip;

/**
 * Starts the MIDlet once per test JVM under MicroEmulator's headless device, the way the program
 * runs: Headless builds the emulator (Common) with the default device (J2SEDevice with a display
 * that draws into memory and no window, record stores in memory), and creates main.AngelChip,
 * whose constructor joins the parts (canvas, tick loop, connection listener) and whose startApp
 * runs. With --usesystemclassloader the MIDlet's classes are the test's own, so tests read and
 * drive the program's statics directly (AngelChip.do__9, aa.do__10(), bu.do__18, ...).
 * <p>
 * Everything after that is the program's own: AngelChip shows the splash screen (aO), whose tick
 * brings up the login screen after about 3 s. The licence check that aO starts has no address in
 * the placeholder resources, so it fails without any network traffic and leaves its retry key.
 */
final class Emulator {

    /** How often the polling waits look at a condition. */
    private static final long POLL_MS = 20L;

    /**
     * Both flags live as long as the JVM, like the one MIDlet they track.
     */
    private static boolean started;
    private static boolean checkEnded;

    private Emulator() {
    }

    /** Something a test waits for. */
    interface Condition {
        boolean holds();
    }

    /** Starts the MIDlet unless this JVM already did; returns once AngelChip exists. */
    static synchronized void start() {
        // synchronized with this check, so the MIDlet is started once even if two threads call it.
        if (started) {
            return;
        }
        // No window: the device draws into memory; AWT must not look for a display.
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "main.AngelChip"});
        // Failing here names the cause, instead of a timeout at the first await.
        if (AngelChip.do__3 == null || AngelChip.canvas == null) {
            throw new IllegalStateException("MicroEmulator did not create main.AngelChip");
        }
        started = true;
    }

    /** Starts the MIDlet if needed and waits until the program shows its login screen. */
    static void startAtLoginScreen(long timeoutMs) throws InterruptedException {
        start();
        await("the login screen (fG)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == fG.do__18();
            }
        });
    }

    /**
     * Another player on a connection of its own, made with the client's aa (framing, key exchange,
     * send queue, reader thread); every message its reader gets goes to inbox.
     */
    static aa connect(stubs.GameServer server, final java.util.Queue<bd> inbox) throws java.io.IOException {
        aa connection = new aa();
        // Only the message callback is used: every message goes to inbox, whatever its type.
        connection.do__12(new gr() {
            public void do__3() {
            }

            public void for_() {
            }

            public void do__2(bd message) {
                inbox.add(message);
            }
        });
        // game.host lets the server run elsewhere; the default is the local machine.
        connection.connect("socket://" + System.getProperty("game.host", "127.0.0.1") + ":" + server.getPort());
        return connection;
    }

    /** Queues a message on connection: Strings go as UTF, Bytes, Shorts and Integers as such. */
    static void send(aa connection, int type, Object... fields) throws java.io.IOException {
        bd message = new bd((byte) type);
        for (Object field : fields) {
            if (field instanceof String) {
                message.do__4.writeUTF((String) field);
            } else if (field instanceof Byte) {
                message.do__4.writeByte((Byte) field);
            } else if (field instanceof Short) {
                message.do__4.writeShort((Short) field);
            } else {
                // Any other type is cast to Integer: a Long or an int fits nothing else and throws
                // a ClassCastException.
                message.do__4.writeInt((Integer) field);
            }
        }
        connection.do__2(message);
    }

    /**
     * From the park's mode grid to the city, as a player goes: the centre key opens the first
     * game's lobby (place 3), which seats him at an open table; the table's left key leaves it for
     * the room's tables, the right key goes back to the rooms and from them to the park (place 9),
     * where the city screen shows (gk on map 9) once the park's map is built (fO 61: a new tile
     * sheet fd.do__9).
     */
    static void throughTheLobbyToThePark(long timeoutMs) throws InterruptedException {
        await("the mode grid (aG)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == aG.do__6;
            }
        });
        // -5 is the centre key, -6 the left soft key, -7 the right soft key.
        press(-5);
        await("a table of the first game (C)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == C.do__19 && bu.do__13 == null;
            }
        });
        press(-6);
        await("the room's tables (n)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == n.do__6() && bu.do__13 == null;
            }
        });
        press(-7);
        await("the rooms (fI)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == fI.do__12 && bu.do__13 == null;
            }
        });
        // Taken before the park is asked for, so built(sheet) holds only once its map replaced
        // this one.
        final cp sheet = fd.do__9;
        press(-7);
        await("the city screen (gk) on the park, map 9", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == gk.do__18 && gk.do__10 == 9 && built(sheet) && fd.goto_ == 9;
            }
        });
    }

    /**
     * Polls the condition until it holds; fails with what was awaited when the time is up. The time
     * is given as on a quiet machine; a busy one runs the device's ticks slower, so it waits thrice.
     */
    static void await(String what, long timeoutMs, Condition condition) throws InterruptedException {
        // The message gives the nominal time, while the deadline is three times it.
        long end = System.currentTimeMillis() + 3 * timeoutMs;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms waiting for " + what);
            }
            // A condition is checked every 20 ms; a state that lasts less can be missed.
            Thread.sleep(POLL_MS);
        }
    }

    /** What a second player writes into a message (bd.do__4). */
    interface Payload {
        void write(java.io.DataOutputStream out) throws java.io.IOException;
    }

    /**
     * Waits until the licence check that the splash started has given up (its message shows, as
     * in StartTest; once per JVM) and closes that message, so that no box is open as after a
     * passed check.
     */
    static void awaitCheckEnd() throws InterruptedException {
        // The check's message shows once per JVM; a second call would wait for it in vain.
        if (checkEnded) {
            return;
        }
        await("the licence check's end", 20000L, new Condition() {
            public boolean holds() {
                // The box must be the check's own (cL) and the check stopped, not any open box.
                return !cL.running && bu.do__13 == bu.do__23 && bu.do__23.new__3 != null
                    && bu.do__23.new__3.do__6 instanceof cL;
            }
        });
        checkEnded = true;
        bu.if__5();
    }

    /**
     * Sets what a passed licence check leaves, by the test's own call: the server list, per
     * language, row 0 "Test" with one server at game.host and the server's port; the keys of the
     * login screen ("Vào", "Menu").
     */
    static void passedCheck(int port) {
        String host = System.getProperty("game.host", "127.0.0.1");
        // Each language gets the same single row "Test" with one server; host and port hold one
        // value per server name.
        AngelChip.do__2 = new String[][][] {{{"Test", "Server 1"}}, {{"Test", "Server 1"}}};
        AngelChip.if_ = new String[][][] {{{host, host}}, {{host, host}}};
        AngelChip.do__6 = new int[][][] {{{port, port}}, {{port, port}}};
        aQ.if__2 = "";
        fG login = fG.do__18();
        // Without these the login screen would lack the keys a passed check gives it.
        login.int_ = login.for__5;
        login.new__3 = login.if__5;
    }

    /** Waits until the message box shows text, or holds it (bu.if__6) until the open box closes. */
    static void awaitMessage(final String text, long timeoutMs) throws InterruptedException {
        try {
            await("the message \"" + text + "\"", timeoutMs, new Condition() {
                public boolean holds() {
                    // && binds before ||: either the box is open with text, or text waits in
                    // bu.if__6.
                    return bu.do__13 == bu.do__23 && text.equals(shownText()) || bu.if__6.contains(text);
                }
            });
        } catch (AssertionError e) {
            // The failure adds what shows and what waits, which a timeout alone does not tell.
            throw new AssertionError(e.getMessage() + "; shown: \"" + shownText() + "\" (open: "
                    + (bu.do__13 == bu.do__23) + "), waiting: " + bu.if__6 + ", screen: " + bu.do__18);
        }
    }

    /** The text of the message box (ListPanel keeps it private). */
    static String shownText() {
        try {
            java.lang.reflect.Field field = ListPanel.class.getDeclaredField("text");
            field.setAccessible(true);
            return (String) field.get(bu.do__23);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A second player on its own connection made with the client's aa (framing, key exchange,
     * send queue, reader): it logs in (-1) and keeps every message its reader gets.
     */
    static final class Peer {
        /**
         * A blocking queue: the reader thread adds while the test thread polls.
         */
        final java.util.concurrent.LinkedBlockingQueue<bd> inbox = new java.util.concurrent.LinkedBlockingQueue<bd>();
        final aa connection;

        Peer(stubs.GameServer server, final String user, final String password) throws java.io.IOException {
            connection = connect(server, inbox);
            send(-1, out -> {
                out.writeUTF(user);
                out.writeUTF(password);
                // After the user and the password: "1.0" and a byte 0.
                out.writeUTF("1.0");
                out.writeByte(0);
            });
        }

        void send(int type, Payload payload) throws java.io.IOException {
            bd message = new bd((byte) type);
            payload.write(message.do__4);
            connection.do__2(message);
        }

        /** The next message of type, skipping the others; fails after timeoutMs. */
        java.io.DataInputStream await(int type, long timeoutMs) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMs;
            // left is worked out anew each round, so all polls together stay within timeoutMs;
            // unlike Emulator.await this deadline is not tripled.
            for (long left = timeoutMs; left > 0; left = end - System.currentTimeMillis()) {
                bd message = inbox.poll(left, java.util.concurrent.TimeUnit.MILLISECONDS);
                // Messages of other types are dropped, not kept: a later await cannot find them.
                // type is cast to a byte so negative types match.
                if (message != null && message.do__2 == (byte) type) {
                    return message.do__3;
                }
            }
            throw new AssertionError("the second player got no message " + type);
        }
    }

    /** A key pressed and released on the canvas; returns once a whole tick has taken it. */
    static void press(int keyCode) throws InterruptedException {
        bu.do__17.keyPressed(keyCode);
        bu.do__17.keyReleased(keyCode);
        // The tick count is read only after the release; two more ticks make sure one whole tick
        // began after it, not one already running.
        final int tick = bu.do__5;
        await("two ticks", 20000L, () -> bu.do__5 >= tick + 2);
    }

    /** logIn, then the park's grid (if shown) through the lobby to the park (throughTheLobbyToThePark). */
    static void enterPark(final stubs.GameServer server, final String user, String password) throws InterruptedException {
        // Taken before the login, so only the map built for it counts.
        final cp sheet = fd.do__9;
        logIn(server, user, password, 20000L);
        // The grid shows at the first login of the JVM; later ones go to the park's map, built
        // anew (the last login's park, map and screen are still set until it is).
        await("the grid or the park", 20000L, () -> bu.do__18 == aG.do__6
                || bu.do__18 == gk.do__18 && gk.do__10 == 9 && fd.goto_ == 9 && server.accountMap(user) == 9 && built(sheet));
        // Later logins skip the grid: the park shows right away.
        if (bu.do__18 == aG.do__6) {
            throughTheLobbyToThePark(20000L);
        }
    }

    /** enterPark, then city map 3 through the park's door to it, once its map is built. Returns the player. */
    static eb enterCity(final stubs.GameServer server, final String user, String password) throws InterruptedException {
        enterPark(server, user, password);
        toMap(server, user, 1, 3);
        return AngelChip.do__9;
    }

    /** A map other than the one of sheet is built: fO 61 builds it under the paint's lock (bu.do__9). */
    static boolean built(cp sheet) {
        // The lock is the one fO 61 builds under, so a map half made is not taken as built.
        synchronized (bu.do__9) {
            return fd.do__9 != sheet;
        }
    }

    /** Through the door at column of the city map the player is on to the city map map, once it is built. */
    static void toMap(final stubs.GameServer server, final String user, int column, final int map) throws InterruptedException {
        // Taken before the walk, so the old map does not count as built.
        final cp sheet = fd.do__9;
        throughTheDoor(server, user, column, () -> server.accountMap(user) == map);
        await("the city screen (gk) on map " + map, 20000L, () -> bu.do__18 == gk.do__18 && gk.do__10 == map
                && server.accountMap(user) == map && built(sheet) && fd.goto_ == map);
        walkEnds(server, user);
    }

    /**
     * Walks by held arrow keys to the path (the stand-in's city maps: 24 px cells, the path on row 7),
     * along it below the door of the top wall at column (two cells wide, the stand-in's DOORS) and up
     * into it, until arrived holds. Each walk ends (its end sends the position, 54) before the next key.
     */
    static void throughTheDoor(final stubs.GameServer server, final String user, final int column, Condition arrived)
            throws InterruptedException {
        final eb self = AngelChip.do__9;
        // Rows are 24 px: if_ / 24 is the row; up (-1) from below row 7, down (-2) from above.
        if (self.if_ / 24 != 7) {
            holdKey(self.if_ / 24 > 7 ? -1 : -2, () -> self.if_ / 24 == 7, 0);
            walkEnds(server, user);
        }
        // Under the door's middle: a walk up lines the player up with the cells (68 became 72, the
        // wall beside a door at 1 and 2). A key let go late (a loaded machine) can carry him past
        // it: back again.
        final int middle = (column + 1) * 24;
        // At most three tries; the walk up goes on from wherever the last ended.
        for (int i = 0; i < 3 && Math.abs(self.int_ - middle) >= 12; i++) {
            holdKey(self.int_ > middle ? -3 : -4, () -> Math.abs(self.int_ - middle) < 12, 0);
            walkEnds(server, user);
        }
        holdKey(-1, arrived, 0);
    }

    /**
     * Waits until the walk has ended where the stand-in has the player (54) and the player took the
     * key's release (bu.do__14, which forgets the keys held: on a new map only its first tick does).
     */
    static void walkEnds(final stubs.GameServer server, final String user) throws InterruptedException {
        final eb self = AngelChip.do__9;
        await("the walk's end", 20000L, () -> java.util.Arrays.equals(server.accountPosition(user),
                new int[] {self.int_, self.if_}) && self.do__10 == 0 && !bu.do__14[2] && !bu.do__14[4]
                && !bu.do__14[6] && !bu.do__14[8]);
    }

    /** The centre key's grid (fB): the cell labelled label, by the right key and the centre key. */
    static void gridCell(String label) throws Exception {
        java.lang.reflect.Field field = fB.class.getDeclaredField("items");
        field.setAccessible(true);
        java.util.Vector cells = (java.util.Vector) field.get(fB.do__14());
        java.lang.reflect.Field selected = fB.class.getDeclaredField("selectedIndex");
        selected.setAccessible(true);
        // At most as many right keys as cells; the assert after fails if the label was never
        // selected.
        for (int i = 0; i < cells.size() && !label.equals(((fH) cells.elementAt(selected.getInt(fB.do__14()))).do__2); i++) {
            press(-4);
        }
        org.junit.Assert.assertEquals(label, ((fH) cells.elementAt(selected.getInt(fB.do__14()))).do__2);
        press(-5);
    }

    /** Opens the screen's menu (left soft key) and chooses the entry labelled label with the keys. */
    static void chooseInMenu(String label) throws Exception {
        press(-6);
        choose(label);
    }

    /** The city menu's "Bản đồ" (unless the map of the places gM shows), then label in gM's own menu. */
    static void chooseOnTheMap(String label) throws Exception {
        if (bu.do__18 != gM.do__18) {
            chooseInMenu(bK.MAP);
            await("the map of the places (gM)", 20000L, () -> bu.do__18 == gM.do__18);
        }
        chooseInMenu(label);
    }

    /** Chooses the entry labelled label in the open popup menu (am) with the keys. */
    static void choose(String label) throws Exception {
        // The popup must be open already; choose does not open it.
        org.junit.Assert.assertSame("the menu", am.do__13(), bu.do__7);
        java.lang.reflect.Field field = am.class.getDeclaredField("items");
        field.setAccessible(true);
        java.util.Vector items = (java.util.Vector) field.get(am.do__13());
        int index = 0;
        while (index < items.size() && !label.equals(((fH) items.elementAt(index)).do__2)) {
            index++;
        }
        org.junit.Assert.assertTrue("the entry " + label, index < items.size());
        for (int i = 0; i < index; i++) {
            // Each '8' moves one entry down; the count from the top holds only if the menu opens
            // on its first entry.
            press('8');
        }
        press(-5);
    }

    /** The steps of logIn up to the server list's connect (fG.case_), to a server on port. */
    static void connect(int port, String user, String password) throws InterruptedException {
        startAtLoginScreen(15000L);
        awaitCheckEnd();
        passedCheck(port);
        fG login = fG.do__18();

        // The player types the account and presses "Vào": the server list opens.
        login.for__6.do__14(user);
        login.int__7.do__14(password);
        login.int_.if_();
        gT list = gT.do__15();
        org.junit.Assert.assertSame("the server list", list, bu.do__18);
        // The centre key opens row 0 (unless it is still open), then connects to its server.
        if (list.short_ == 0) {
            list.new__3.if_();
        }
        org.junit.Assert.assertEquals("the row opened", 0, list.do__9);
        org.junit.Assert.assertEquals("the servers of the row", 1, list.short_);
        list.new__3.if_();
    }

    /**
     * Logs in against the stand-in server the way a player does, behind the licence check: sets
     * what a passed check leaves (the server list, per language, row 0 "Test" with one server at
     * game.host and the server's port; the keys of the login screen), types the account on the
     * login screen fG and presses "Vào", then the centre key on the server list gT opens row 0
     * (unless it is open) and connects (fG.case_). Returns once the key exchange (-27) is done and
     * the login reply (-1) installed the city's handler fO (and, for an account without a
     * character, the character maker eF shows). Starts the MIDlet if needed.
     */
    static void logIn(final stubs.GameServer server, final String user, String password, long timeoutMs)
            throws InterruptedException {
        // Taken before connect, so the wait looks at the connection this login uses.
        final aa connection = aa.do__10();
        connect(server.getPort(), user, password);

        // Key exchange (-27): the reader thread switched both directions to the server's key.
        await("the key (-27)", timeoutMs, new Condition() {
            public boolean holds() {
                return connection.if__3;
            }
        });
        // Login (-1, sent encrypted): fD.readLogin fills the player's own eb from the reply and
        // installs the city's handler last.
        await("the login reply (-1)", timeoutMs, new Condition() {
            public boolean holds() {
                return fO.instance != null && fD.do__12().do__5 == fO.instance;
            }
        });
        // An account with no character gets the character maker eF right after (fD.readLogin).
        await("the account, and the character maker (eF) if it has no items", timeoutMs, new Condition() {
            public boolean holds() {
                java.util.List<Short> items = server.accountItems(user);
                // null while the server does not know the account yet.
                return items != null && (!items.isEmpty() || bu.do__18 instanceof eF);
            }
        });
    }

    /** Presses the held key again if the program forgot it (bu.for__5, indexed as bu.keyIndex does). */
    static void pressAgainIfForgotten(int key) {
        // Digits index by their value ('5' gives 5); -1 gives 2, -2 gives 8, -3 gives 4, any other
        // key 6.
        int index = key >= '0' && key <= '9' ? key - '0' : key == -1 ? 2 : key == -2 ? 8 : key == -3 ? 4 : 6;
        if (!bu.for__5[index]) {
            // Pressed only: the release comes from holdKey's finally.
            bu.do__17.keyPressed(key);
        }
    }

    /** The int field name that owner's class declares, read past its access. */
    static int intField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Holds key until the condition holds and ms more, then lets it go. A held key that the program
     * forgot (bu.case_: a new map's first tick, a menu that opens) is pressed again, as a user would.
     */
    static void holdKey(final int key, final Condition until, long ms) throws InterruptedException {
        bu.do__17.keyPressed(key);
        try {
            await("the walk of key " + key, 20000L, () -> {
                if (until.holds()) {
                    return true;
                }
                pressAgainIfForgotten(key);
                return false;
            });
            // The key stays down ms longer after the condition holds.
            Thread.sleep(ms);
        } catch (AssertionError e) {
            eb self = AngelChip.do__9;
            throw new AssertionError(e.getMessage() + " (at " + self.int_ + "," + self.if_ + ", screen " + bu.do__18
                    + ", box " + bu.do__13 + (bu.do__13 == bu.do__23 ? " \"" + shownText() + "\"" : "") + ")");
        } finally {
            // Released even on failure, so no key stays held into the next wait or test.
            bu.do__17.keyReleased(key);
        }
    }
}
