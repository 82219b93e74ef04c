package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * Base for the mini-game table screens (x, gG). Only one table is open at a time, so the table
 * itself is static: room for__6 and table int__4, the seated players if__4 (eb, one per seat, id
 * -1 for an empty seat), the host case__3 and the round flags. do__10 is the table screen shown
 * last. The packet handlers (bm, dL, eM) check the room and table bytes with do__15 and then
 * change the table through the static methods.
 * <p>
 * Soft keys: if__5 (code 51) runs try_, for__4 (code 50) closes the results through c_, do__8
 * (code 52) only shows that the screen waits. The left key leaves the table (do__5(0)); between
 * rounds the centre key of a player who is not the host and not ready marks him ready (do__5(53));
 * a dialog button owned by the screen with code -1 (gG's results panel) only closes its box, as dB
 * closes any box before its key acts. A typed key opens the chat line
 * (cM), whose text goes to the players of the table (for_).
 */
public abstract class S extends ej implements gh {

    /** Codes of the shared soft keys. */
    private static final int CONTINUE = 50;
    /**
     * These keys have no owner. The instance keys below pass this so that do__5 receives their
     * codes.
     */
    private static final int SELECT = 51;
    private static final int WAIT = 52;
    /** Code of the ready key (and of dialog buttons that mark the player ready). */
    protected static final int READY = 53;

    /** The table screen shown last (do__4). */
    public static S do__10;
    /** Seated players (eb) in seat order; an id of -1 marks an empty seat. */
    public static Vector if__4 = new Vector();
    /** Seats at the table: 5 for x, 2 for gG. The game's packet handler sets it. */
    public static int new__5;
    /** Seat position of each player index; the own player gets the middle one. */
    public static int[] do__11 = new int[0];
    /** Room ("Phòng"). */
    public static byte for__6;
    /** Table ("Bàn"). */
    public static byte int__4;
    /** Id of the host. */
    public static int case__3 = -1;
    /** A round is running. */
    public static boolean if__3;
    /** The own moves are sent, or the round's result is being shown. */
    public static boolean int__5;
    /** Results are shown: the countdown is hidden and touch selection is off. */
    public static boolean for__3;
    /** Round length in seconds. */
    public static long long_;
    /** Time stamp of the round clock (x: round start in s, gG: now in ms). */
    public static long do__14;
    /** Second value of the round clock (x: seconds gone, gG: deadline in ms, 0 none). */
    public static long if__6;
    /** Table spots found while a map loads (tile 102), and the depth point of each. */
    public static Vector for__5 = new Vector();
    /**
     * Holds one entry per entry of for__5, in the same order.
     */
    public static Vector do__13 = new Vector();
    /** Soft keys shared by the table screens. */
    public static fH do__8;
    public static fH for__4;
    public static fH if__5;

    /** Id of the player to mark (turn, last winner); -1 for none. */
    public int int__3 = -1;
    /** Id of the player whose turn it is; -1 for none. */
    public int for__2 = -1;
    /** The value the server sends with the table (bm type 8), kept with the table. */
    private int tableValue;
    /** Left soft key: leave the table. */
    private final fH leaveKey;
    /** Centre key between rounds: ready for the next one. */
    private final fH readyKey;

    static {
        do__8 = new fH(bK.bZ, WAIT);
        for__4 = new fH(bK.this_, CONTINUE);
        if__5 = new fH(bK.S, SELECT);
    }

    protected S() {
        // Code 0 is the leave code that do__5 checks.
        leaveKey = new fH(bK.n, 0, this);
        readyKey = new fH("Sẵn sàng", READY, this);
    }

    // ------------------------------------------------------------------ table (static)

    /** True when a packet's room and table bytes are the open table's. */
    public static boolean do__15(byte room, byte table) {
        // Handlers drop packets whose room or table differs from the open one.
        return room == for__6 && table == int__4;
    }

    /** The seated player with this id, or null. */
    public static eb do__12(int id) {
        // Empty seats carry id -1, so looking up -1 would match an empty seat. Returning null
        // keeps empty seats out of every lookup.
        if (id == -1) {
            return null;
        }
        for (int i = 0; i < if__4.size(); i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player != null && player.new__3 == id) {
                return player;
            }
        }
        return null;
    }

    /** Index of the player with this id in if__4, or -1. */
    public static int do__17(int id) {
        if (id == -1) {
            return -1;
        }
        for (int i = 0; i < if__4.size(); i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player != null && player.new__3 == id) {
                return i;
            }
        }
        return -1;
    }

    /** A chat line above the player. */
    public static void do__16(int id, String text) {
        eb player = do__12(id);
        if (player != null && text != null) {
            player.do__8(50, text, (byte) 0);
        }
    }

    /** Shows the change of the player's money at the player. */
    public static void for__4(int id, int amount) {
        eb player = do__12(id);
        // A change of 0 shows nothing.
        if (player != null && amount != 0) {
            bu.if__8(amount, player.int_, player.if_, 30);
        }
    }

    /** Ready flag of a player. */
    public static void if__9(int id, boolean ready) {
        eb player = do__12(id);
        if (player != null) {
            player.for__3 = ready;
        }
    }

    /** A new host; the host counts as ready. */
    public static void new__3(int hostId) {
        // case__3 is set even when the host is not seated. Only a seated host gets the ready flag.
        case__3 = hostId;
        eb host = do__12(hostId);
        if (host != null) {
            host.for__3 = true;
        }
        // Keys are redrawn only between rounds, so a host change during a round leaves the round's
        // keys in place.
        if (do__10 != null && !if__3 && !int__5) {
            do__10.showLobbyKeys();
        }
    }

    /** Marks the player (turn or winner) on the open table. */
    public static void int__5(int id) {
        if (do__10 != null) {
            do__10.int__3 = id;
        }
    }

    /** The own moves are sent: the open table only shows that it waits. */
    public static void const_() {
        if (do__10 != null) {
            do__10.new__3 = do__8;
            do__10.try__2 = null;
        }
    }

    /**
     * A phase change (round start, deal, results): every ready flag but the host's is cleared
     * and the mark goes away.
     */
    public static void break_() {
        for (int i = 0; i < if__4.size(); i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player != null && player.new__3 != -1) {
                // The host stays ready and every other seated player becomes not ready. Empty
                // seats are skipped.
                player.for__3 = player.new__3 == case__3;
            }
        }
        if (do__10 != null) {
            do__10.int__3 = -1;
        }
    }

    /** Brings the open table back to the front. */
    public static void final_() {
        // Skipped when the table is already in front, so do__4 and aQ.case__2 do not run again.
        if (do__10 != null && bu.do__18 != do__10) {
            do__10.do__4();
        }
    }

    /** Seat positions: the own player gets seat n / 2, the others follow round the table. */
    private static void placeSeats() {
        int count = if__4.size();
        // The array holds at least new__5 entries, so every seat gets a position even while the
        // table is not full.
        int[] seats = new int[count > new__5 ? count : new__5];
        int own = AngelChip.do__9 != null ? do__17(AngelChip.do__9.new__3) : -1;
        // n is at least 1, so the modulo never divides by zero on an empty list.
        int n = count > 0 ? count : 1;
        for (int i = 0; i < seats.length; i++) {
            if (own < 0 || i >= count) {
                seats[i] = i % n;
            } else {
                // The outer + n and % n keep the result non-negative, because Java's % can return
                // a negative value. Example: count 5 with own index 3 gives seat 2 for the own
                // player, 3 for index 4 and 4 for index 0.
                seats[i] = ((i - own + n / 2) % n + n) % n;
            }
        }
        do__11 = seats;
    }

    private static eb emptySeat() {
        eb empty = new eb();
        empty.new__3 = -1;
        empty.do__12("");
        return empty;
    }

    // ------------------------------------------------------------------ table (instance)

    /** The table as the server sends it on joining (bm type 8). */
    public void do__22(byte room, byte table, int hostId, int value, Vector players) {
        for__6 = room;
        int__4 = table;
        case__3 = hostId;
        tableValue = value;
        // if__4 is static, so the previous table's players are dropped. The passed vector's
        // entries are copied and the vector itself is not kept.
        if__4.removeAllElements();
        for (int i = 0; i < players.size(); i++) {
            if__4.addElement(players.elementAt(i));
        }
        // The games walk the first new__5 entries, so missing seats are filled with empty ones.
        while (if__4.size() < new__5) {
            if__4.addElement(emptySeat());
        }
        if__3 = false;
        for__3 = false;
        // The table becomes the open one before placeSeats, which looks up the own player in
        // if__4.
        do__10 = this;
        placeSeats();
    }

    /** Prepares the table after do__22: seats, layout, keys. do__4 then shows it. */
    public void class_() {
        // Order matters: else_ fills do__11, case_ reads it to place the players, char_ drops
        // marks of players who are gone, and then the keys are set.
        do__10 = this;
        int__3 = -1;
        for__2 = -1;
        else_();
        case_();
        char_();
        showLobbyKeys();
    }

    /** A player sits down at slot. */
    public void do__21(int slot, eb player) {
        // A negative slot is ignored. A slot past the end grows the list with empty seats first.
        if (slot < 0) {
            return;
        }
        while (if__4.size() <= slot) {
            if__4.addElement(emptySeat());
        }
        if__4.setElementAt(player, slot);
        placeSeats();
        case_();
        char_();
    }

    /** The player with this id leaves; the seat stays, empty. */
    public void if__6(int id) {
        int index = do__17(id);
        if (index < 0) {
            return;
        }
        // The seat is replaced, not removed, so the other players keep their indexes and seats.
        if__4.setElementAt(emptySeat(), index);
        if (int__3 == id) {
            int__3 = -1;
        }
        placeSeats();
        case_();
        char_();
    }

    /** A table message, unless the running task takes it. */
    public void if__10(String message) {
        // aQ gets the message first; it is shown only when aQ does not take it.
        if (!aQ.if__13(message)) {
            bu.do__9(message);
        }
    }

    /** Leaves the table: asks for the room's table list again. */
    private void leave() {
        if__3 = false;
        int__5 = false;
        for__3 = false;
        int__3 = -1;
        bu.do__15();
        // The room byte is still set, so the list asked for is the one of the room just left.
        dn.do__14().int__3(for__6);
    }

    private void showLobbyKeys() {
        eb self = AngelChip.do__9 == null ? null : do__12(AngelChip.do__9.new__3);
        int_ = leaveKey;
        // The ready key is shown only to a seated player who is neither the host nor ready yet.
        // Everyone else gets no centre key.
        new__3 = self != null && self.new__3 != case__3 && !self.for__3 ? readyKey : null;
        try__2 = null;
    }

    // ------------------------------------------------------------------ screen

    /** A typed key opens the chat line of the table. */
    public void for__2(int key) {
        // The chat line sees the key before the screen's own handling.
        cM.do__13().do__12(key, this);
        super.for__2(key);
    }

    /** The chat line's text goes to the players of the table; blank lines are not sent. */
    public void for_(String text) {
        // Text made only of whitespace is not sent.
        if (text != null && text.trim().length() > 0) {
            dn.do__14().if__5(text);
        }
    }

    public void do__4() {
        // Set here as well, so a table shown again without class_ still becomes the open one.
        do__10 = this;
        super.do__4();
        aQ.case__2();
    }

    /** Layout: the seat of every player. Subclasses add their own geometry. */
    public void else_() {
        placeSeats();
    }

    /** Puts the seated players on a row at the bottom; the games place them themselves. */
    public void case_() {
        int count = if__4.size();
        for (int i = 0; i < count; i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player == null || player.new__3 == -1) {
                continue;
            }
            // If do__11 is shorter than the list, the player's index is used as the seat.
            int seat = i < do__11.length ? do__11[i] : i;
            // Seats are spread evenly across the width. Example: width 240 with 5 entries puts
            // seat 2 at 3 * 240 / 6 = 120.
            player.do__9((seat + 1) * bu.goto__2 / (count + 1), bu.case_ - bu.try_ - 10);
        }
    }

    /** The players changed. */
    public void char_() {
        // Marks that point to a player who is no longer seated are cleared.
        if (int__3 != -1 && do__12(int__3) == null) {
            int__3 = -1;
        }
        if (for__2 != -1 && do__12(for__2) == null) {
            for__2 = -1;
        }
    }

    /** A round begins: results and waiting states end, the subclass then sets its keys. */
    public void void_() {
        for__3 = false;
        int__5 = false;
        int__3 = -1;
        new__3 = null;
        try__2 = null;
    }

    /** Closes the results and goes back to the table's idle state. */
    public void c_() {
        for__3 = false;
        int__3 = -1;
        showLobbyKeys();
    }

    /** Refreshes the table: seats and layout again. */
    protected void goto_() {
        else_();
        case_();
    }

    /** The select key (code 51). */
    public void try_() {
    }

    /** Idle tick (no round): a leftover waiting key gives way to the idle keys. */
    public void catch_() {
        // The waiting key is replaced only outside a round and when no own move is pending.
        if (new__3 == do__8 && !if__3 && !int__5) {
            showLobbyKeys();
        }
    }

    /** Every tick: the players move, animate and age their chat lines. */
    public void new__2() {
        for (int i = 0; i < if__4.size(); i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player != null && player.new__3 != -1) {
                player.do__3();
            }
        }
    }

    /** Background: the board image ej.float_ drew for this screen, or a plain fill. */
    public void if__3(Graphics graphics) {
        // The board image is drawn only while one of these three screens is current; otherwise the
        // screen gets a plain fill.
        if (ej.case__2 != null && (bu.do__18 == gG.do__21 || bu.do__18 == C.do__19 || bu.do__18 == bN.do__24)) {
            graphics.drawImage(ej.case__2, 0, 0, Graphics.TOP | Graphics.LEFT);
        } else {
            graphics.setColor(0x1D1E1E);
            graphics.fillRect(0, 0, bu.goto__2, bu.long__2 + bu.try_);
        }
    }

    /** The seated players with their names; outside a round the host and ready marks. */
    public void for__6(Graphics graphics) {
        for (int i = 0; i < if__4.size(); i++) {
            eb player = (eb) if__4.elementAt(i);
            if (player == null || player.new__3 == -1) {
                continue;
            }
            player.do__11(graphics, player.int_, player.if_, true);
            // Host and ready marks are hidden while a round runs.
            if (!if__3) {
                if (player.new__3 == case__3) {
                    bu.do__15.do__4(graphics, "Chủ bàn", player.int_, player.if_ + 2, 2);
                } else if (player.for__3) {
                    bu.do__15.do__4(graphics, "Sẵn sàng", player.int_, player.if_ + 2, 2);
                }
            }
        }
    }

    /** Soft keys: 50 closes the results, 51 selects. */
    public void if__4(int code, int arg) {
        switch (code) {
            case CONTINUE:
                c_();
                break;
            case SELECT:
                try_();
                break;
            default:
                break;
        }
        // The parent class always gets the code after the local handling.
        super.if__4(code, arg);
    }

    /**
     * Buttons owned by the screen: 0 leaves the table, READY marks the player ready.
     */
    public void do__5(int code) {
        if (code == 0) {
            leave();
        } else if (code == READY) {
            // The ready key goes away at once, so it cannot be pressed a second time while the
            // request is on its way.
            new__3 = null;
            dn.do__14().else_();
        } else {
            // Every other code goes to the parent class.
            super.do__5(code);
        }
    }
}
