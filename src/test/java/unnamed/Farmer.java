package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import main.AngelChip;

/**
 * Base of the farm's job tests, one job a class: each class runs in a JVM of its own, where the
 * first visit of the farm loads its map (dN.do__10's rebuild; a later visit from this build's
 * city, which loads no map, keeps the farm's). Starts the stand-in for each test; its helpers are
 * a player on the farm (dN, map 25), by the keys: walks the farm's paths (24 px cells), presses
 * against its doors (row 0, reached from the path on row 1), faces the field cells and picks from
 * the farm's menus (am), boxes (ListPanel, the prompt ex) and grids (fk).
 */
abstract class Farmer extends StandIn {

    /**
     * Default wait for every screen, box and message.
     */
    static final long WAIT_MS = 8000L;
    /**
     * walkTo aims at a cell's middle band, col*24+8 to col*24+16: column 3 is x 80 to 88.
     */
    static final int CELL = 24;
    static final int FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    /** Door columns on row 0 of the farm level (a.clazz "25", columns after dN's widening). */
    static final int HOME = 5, SHOP = 8, STORE = 10, FARM_UPGRADE = 14, POND_UPGRADE = 16, TREE = 18, FRIENDS = 12, KITCHEN = 20;

    static final String USER = "farmer";

    /** Logs in, goes to the city, and takes the map of the places to "Nông trại"; returns on the farm screen. */
    eb enter() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.enterCity(server, USER, "secret");
        // Runs after the login, so the account exists, and before the map, so the farm loads with
        // what it set.
        beforeFarm();
        Emulator.chooseInMenu(bK.MAP);
        await("the map of the places (gM)", () -> bu.do__18 == gM.do__18);
        Emulator.press(FIRE);
        await("the farm screen (dN) and its cells",
                () -> bu.do__18 == dN.do__18 && bu.do__13 == null && dN.byte__6 != null && AngelChip.do__7 == 10);
        return me();
    }

    /** What a test sets on the stand-in once the account is there, before the farm is entered. */
    void beforeFarm() {
    }

    /** The farm's own refresh, due every 300 s: its last refresh moved back, the cells come again. */
    static void refresh() throws Exception {
        // Kept to tell the refresh by a new Vector object, not by contents that may be equal.
        final Vector cells = dN.byte__6;
        java.lang.reflect.Field field = dN.class.getDeclaredField("lastRefresh");
        field.setAccessible(true);
        // Zero makes the refresh due at the next check of the instance dN.do__18.
        field.setLong(dN.do__18, 0L);
        Emulator.await("the farm's cells again (61)", WAIT_MS, () -> dN.byte__6 != cells);
    }

    /** Emulator.await with the player's state in the failure's message. */
    static void await(String what, Emulator.Condition condition) throws InterruptedException {
        try {
            Emulator.await(what, WAIT_MS, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (" + state() + ")");
        }
    }

    /** Where the player is and what is open, for the messages of failed waits. */
    static String state() {
        eb me = me();
        return "at " + me.int_ + "," + me.if_ + " facing " + me.int__3 + ", screen " + bu.do__18 + ", box " + bu.do__13
                + ", menu " + bu.do__7 + ", cell " + dN.for__9.if_ + "," + dN.for__9.for_ + ", action " + dN.char__4
                + ", centre key " + (bu.do__18.new__3 == null ? null : bu.do__18.new__3.do__2)
                + (bu.do__13 == bu.do__23 ? ", message " + Emulator.shownText() : "");
    }

    static eb me() {
        return AngelChip.do__9;
    }

    /** Holds key until done holds, then lets it go. */
    static void hold(int key, Emulator.Condition done) throws InterruptedException {
        try {
            Emulator.holdKey(key, done, 0);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (" + state() + ")");
        }
        // Two ticks after the key comes up, so the next key is read as a press of its own.
        final int tick = bu.do__5;
        Emulator.await("two ticks", WAIT_MS, () -> bu.do__5 >= tick + 2);
    }

    /** Walks along the row it is on to the middle of col, then along col to the middle of row. */
    static void walkTo(final int col, final int row) throws InterruptedException {
        final eb me = me();
        // Walking waits until nothing else takes the keys.
        await("no action, box, menu or load", () -> dN.char__4 == -1 && bu.do__13 == null && bu.do__7 == null && bu.new_ != 0);
        // The row first, then the column, so the caller must start on a path row. Key 6 raises
        // int_, 4 lowers it; 8 raises if_, 2 lowers it.
        if (me.int_ < col * CELL + 8) hold('6', () -> me.int_ >= col * CELL + 8);
        if (me.int_ > col * CELL + 16) hold('4', () -> me.int_ <= col * CELL + 16);
        if (me.if_ < row * CELL + 8) hold('8', () -> me.if_ >= row * CELL + 8);
        if (me.if_ > row * CELL + 16) hold('2', () -> me.if_ <= row * CELL + 16);
    }

    /** Turns right (key 6) or left (key 4) without a step. */
    static void face(int key) throws InterruptedException {
        // Right faces 0; any other key faces bU.byte__2.
        final byte facing = key == '6' ? 0 : bU.byte__2;
        if (me().int__3 != facing) {
            hold(key, () -> me().int__3 == facing);
        }
    }

    /** Walks the path (row 1) to the door's column and presses up against it until it answers. */
    static void door(int col) throws InterruptedException {
        walkTo(col, 1);
        // Key 2 lowers if_ toward row 0; it stops on a box, a menu or another screen.
        hold('2', () -> bu.do__13 != null || bu.do__7 != null || bu.do__18 != dN.do__18);
    }

    /** Stands left of the field cell (col, row), facing it: the farm selects it ("Chọn"). */
    static void cell(final int col, final int row) throws InterruptedException {
        // Along the current row to the column left of the cell, then to the cell's row, so the
        // player ends at col-1 facing right.
        walkTo(col - 1, me().if_ / CELL);
        walkTo(col - 1, row);
        face('6');
        await("the cell " + col + "," + row + " selected",
                () -> dN.for__9.if_ == col && dN.for__9.for_ == row && dN.do__18.new__3 != null);
    }

    /** Presses fire on the selected cell: the cell's menu opens (or its action starts). */
    static void open() throws InterruptedException {
        // Fire during an action or a box would go to it instead of the cell.
        await("no action running", () -> dN.char__4 == -1 && bu.do__13 == null);
        Emulator.press(FIRE);
    }

    /** A private Vector of a menu or box: its entries (fH). */
    static Vector entries(Class<?> type, Object owner) throws Exception {
        // items is private, read by reflection.
        java.lang.reflect.Field field = type.getDeclaredField("items");
        field.setAccessible(true);
        return (Vector) field.get(owner);
    }

    /** The index of the entry labelled label; fails with the labels there are. */
    static int indexOf(Vector items, String label) {
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // Entries are fH; do__2 is the label compared.
            String text = ((fH) items.elementAt(i)).do__2;
            if (label.equals(text)) {
                return i;
            }
            labels.append(text).append(';');
        }
        // The failure lists every label, each ended by ';'.
        throw new AssertionError("no entry " + label + " in " + labels);
    }

    /** Picks the entry labelled label in the open menu (am) with key 8 (it keeps its last index) and fire. */
    static void choose(String label) throws Exception {
        await("a menu for " + label, () -> bu.do__7 == am.do__13());
        // Each key 8 moves one entry; the menu keeps its last index, so the loop starts from
        // wherever it was left.
        int index = indexOf(entries(am.class, am.do__13()), label);
        java.lang.reflect.Field field = am.class.getDeclaredField("selectedIndex");
        field.setAccessible(true);
        while (field.getInt(am.do__13()) != index) {
            Emulator.press('8');
        }
        Emulator.press(FIRE);
    }

    /** Waits for the box that asks text, then presses the button labelled label (key 6, fire). */
    static void answer(final String text, String label) throws Exception {
        await("the question \"" + text + "\"", () -> bu.do__13 == bu.do__23 && Emulator.shownText().startsWith(text));
        // Buttons start at index 0; each key 6 moves one to the right.
        int index = indexOf(entries(ListPanel.class, bu.do__23), label);
        for (int i = 0; i < index; i++) {
            Emulator.press('6');
        }
        Emulator.press(FIRE);
    }

    /** Waits for the message text and closes it with fire. */
    static void ok(String text) throws Exception {
        Emulator.awaitMessage(text, WAIT_MS);
        // Fire only once the box is on screen, or the press is lost; then the box must close.
        Emulator.await("the message shown", WAIT_MS, () -> bu.do__13 == bu.do__23);
        Emulator.press(FIRE);
        Emulator.await("the message closed", WAIT_MS, () -> bu.do__13 == null);
    }

    /** The prompt (ex) of a question of the server: its "Đồng ý" with fire. */
    static void agree() throws InterruptedException {
        Emulator.await("the question (ex)", WAIT_MS, () -> bu.do__13 == bu.do__24);
        // The prompt's centre key must read bK.bk for fire to accept it.
        assertEquals(bK.bk, bu.do__24.new__3.do__2);
        Emulator.press(FIRE);
        Emulator.await("the question closed", WAIT_MS, () -> bu.do__13 != bu.do__24);
    }

    /** Steps to the shop's cell index (the crops first, then the animals), row by row and presses key (fire: the price dialog). */
    static void select(int index, int key) throws Exception {
        java.lang.reflect.Field field = fk.class.getDeclaredField("columns");
        field.setAccessible(true);
        // columns is static, read with a null owner.
        final int columns = field.getInt(null);
        // Down row by row first (at most 10 presses), then along the row; the assert catches a
        // cell never reached.
        for (int i = 0; i < 10 && fk.case__3 / columns < index / columns; i++) {
            Emulator.press('8');
        }
        for (int i = 0; i < 10 && fk.case__3 != index; i++) {
            Emulator.press(fk.case__3 < index ? '6' : '4');
        }
        assertEquals("the shop's cell (" + state() + ")", index, fk.case__3);
        Emulator.press(key);
    }

    /**
     * The animal roams the yard: each poll steers toward where it is now, on the farm's paths (row 1
     * or row 6, whichever reaches it, joined by column 3), and "Tiếp" passes over another unit the
     * farm selected first, until the farm selects this one with the player close beside it.
     */
    static void reach(final hq unit) throws InterruptedException {
        final eb me = me();
        // The key held, the tick of the last "Tiếp", the tick of the last key let go.
        final int[] held = {0, 0, 0};
        try {
            Emulator.await("the animal selected", 20000L, () -> {
                // Done only when the farm selected this unit, a centre key is set and the player
                // is within 48 px of it horizontally.
                if (fd.do__2 == unit && dN.do__18.new__3 != null && Math.abs(unit.int_ - me.int_) < 2 * CELL) {
                    return true;
                }
                // Another unit selected: "Tiếp" (right soft) passes over it, at most once every
                // two ticks.
                if (fd.do__2 != null && fd.do__2 != unit && bu.do__5 >= held[1] + 2) {
                    bu.do__17.keyPressed(RIGHT_SOFT);
                    bu.do__17.keyReleased(RIGHT_SOFT);
                    held[1] = bu.do__5;
                }
                // In the top half (if_ below 96) row 6 only for a unit at if_ 102 or more; in the
                // bottom half row 6 while the unit is below 90. Between 90 and 102 the path does
                // not flip.
                int row = me.if_ < 4 * CELL ? (unit.if_ < 102 ? 1 : 6) : (unit.if_ > 90 ? 6 : 1);
                // Near the row (a walk that went on past it, a loaded machine), back onto it first.
                boolean near = Math.abs(me.if_ - row * CELL - 12) < CELL;
                // On the row, x follows the unit, kept from column 3's middle (84) to (fd.do__10 -
                // 2) * 24; off the row, x is column 3, where the paths join.
                int x = near ? Math.max(3 * CELL + 12, Math.min((fd.do__10 - 2) * CELL, unit.int_)) : 3 * CELL + 12;
                // Away from column 3, onto the path of its own half first (pressed against a trough
                // or a pen, the player stands below row 6, where the yard's pen bars the way left).
                int on = near || Math.abs(me.int_ - x) <= 4 ? row : me.if_ < 4 * CELL ? 1 : 6;
                // Vertical first, then horizontal with a 4 px dead band; 0 means no key.
                int key = me.if_ < on * CELL + 8 ? '8' : me.if_ > on * CELL + 16 ? '2' : me.int_ < x - 4 ? '6' : me.int_ > x + 4 ? '4' : 0;
                if (key == held[0] && key != 0) {
                    Emulator.pressAgainIfForgotten(key);
                }
                // As hold does, a key goes down two ticks after the last one came up.
                if (key != held[0] && held[0] != 0) {
                    // A different key: the held one is let go first, and the new one goes down on
                    // a later poll.
                    release(held[0]);
                    held[0] = 0;
                    held[2] = bu.do__5;
                } else if (key != held[0] && bu.do__5 >= held[2] + 2) {
                    bu.do__17.keyPressed(key);
                    held[0] = key;
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " at " + unit.int_ + "," + unit.if_ + " (" + state() + ")");
        } finally {
            // Lets go of the held key whatever the outcome, so no key stays down for the next
            // step.
            release(held[0]);
        }
    }

    private static void release(int key) {
        if (key != 0) {
            bu.do__17.keyReleased(key);
        }
    }

    static eo tile(int index) {
        // index is the cell's place in the farm's cells; past their size the Vector throws.
        return (eo) dN.byte__6.elementAt(index);
    }
}
