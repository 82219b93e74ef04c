package unnamed;

import java.util.Vector;

/**
 * Sender of the game rooms: the room and table lists, joining a table, and the moves of the
 * table games (gN/C, gm/bN, dL/gG, eM/x). Game messages start with the two header bytes that the
 * handlers check with S.do__15: the open table's room S.for__6 and table S.int__4, which for__5
 * writes after the code.
 *
 * Codes taken from the replies: do__10 61 (bm case 61, the game chosen in aG), byte_ 6 (bm case 6,
 * the room list for fI), int__3 7 (bm case 7, the table list of a room for n), do__15 8 (bm case
 * 8, the table joined), if__5 9 (bm case 9, a chat line at the table), else_ 16 (bm case 16, a
 * player ready), int__2 49 (the turn passes: dL and eM case 49), do__7 60 (eM case 60),
 * do__18 21 (eM case 21, the cells bet on), do__16 21 (dL case 21, a swap), do__11 64 (dL case
 * 64, cells matched), try__2 71 (dL case 71, a new board); gN sends 53 itself through for__5.
 * do__8 (quick play, answered by bm case 8 or 6) has no reply of its own: code 10, not
 * inferable. new__2 asks for the friend list with fD's code for it, which no handler names (not
 * inferable).
 */
public final class dn extends by {

    private static dn instance;

    /**
     * The instance is created on the first call and reused by every later caller.
     */
    public static dn do__14() {
        if (instance == null) {
            instance = new dn();
        }
        return instance;
    }

    private dn() {
    }

    /** Starts a game message of the given code with the open table's room and table bytes. */
    public final void for__5(byte type) {
        // The order is fixed: the code first, then S.for__6, then S.int__4. Game messages must
        // start here rather than at do__4, or the handlers' header check fails.
        do__4(type);
        if_(S.for__6);
        if_(S.int__4);
    }

    /** Asks for the rooms of the game chosen in aG (gk.for__4); bm case 61 names the game. */
    public final void do__10(int game) {
        do__4((byte) 61);
        if_(game);
        if__2();
    }

    /** Asks for the list of rooms (fI). */
    public final void byte_() {
        do__4((byte) 6);
        if__2();
    }

    /** Enters a room; the table list of it comes back. */
    public final void int__3(int roomId) {
        do__4((byte) 7);
        if_(roomId);
        if__2();
    }

    /** Sits at a table of a room, with the text typed (a bet or a password). */
    public final void do__15(int roomId, byte tableId, String text) {
        do__4((byte) 8);
        if_(roomId);
        if_(tableId);
        // A null text is sent as the empty string, so the string field is always present after the
        // table byte.
        do__6(text == null ? "" : text);
        if__2();
    }

    /**
     * Quick play: a seat at any open table of the game; the table comes back (bm case 8), or the
     * rooms (bm case 6) when none is open.
     */
    public final void do__8() {
        do__4((byte) 10);
        if__2();
    }

    /** Ready to play at the open table. */
    public final void else_() {
        for__5((byte) 16);
        if__2();
    }

    /** A chat line to the players of the open table. */
    public final void if__5(String text) {
        for__5((byte) 9);
        do__6(text);
        if__2();
    }

    /** Asks for the friend list; fD reads the answer. */
    public final void new__2() {
        // Uses fD's constant so the request code is defined where its answer is read.
        do__4(fD.FRIENDS);
        if__2();
    }

    /** Ends the own turn or confirms the choice made. */
    public final void int__2() {
        for__5((byte) 49);
        if__2();
    }

    /** Bets: one int per cell (bE.do__2). */
    public final void do__18(Vector cells) {
        for__5((byte) 21);
        // The count is written before the values, so the reader knows how many do__5 writes
        // follow.
        if_(cells.size());
        for (int i = 0; i < cells.size(); i++) {
            do__5(((bE) cells.elementAt(i)).do__2);
        }
        if__2();
    }

    /** The two marks chosen (x). */
    public final void do__7(byte first, byte second) {
        for__5((byte) 60);
        if_(first);
        if_(second);
        if__2();
    }

    /** Swaps two cells of the board, by index. */
    public final void do__16(int from, int to) {
        // Uses the same code 21 as do__18, with two index fields instead of a counted list.
        for__5((byte) 21);
        if_(from);
        if_(to);
        if__2();
    }

    /** Reports the cells marked as matched, by index row * width + column. */
    public final void do__11(fy[][] cells) {
        for__5((byte) 64);
        // This first pass only counts, because the count has to go out before any index. Null
        // cells are skipped in both passes, so the count matches the indexes written.
        int count = 0;
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                if (cells[r][c] != null && cells[r][c].do__3) {
                    count++;
                }
            }
        }
        if_(count);
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                if (cells[r][c] != null && cells[r][c].do__3) {
                    // Index example: row 2, column 3 on a board 5 wide gives 2 * 5 + 3 = 13.
                    if_(r * cells[r].length + c);
                }
            }
        }
        if__2();
    }

    /** No move is left on the board: asks for a new one. */
    public final void try__2() {
        for__5((byte) 71);
        if__2();
    }
}
