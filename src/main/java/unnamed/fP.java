package unnamed;

import java.util.Vector;

import main.AngelChip;

/**
 * Sender of the general requests (places, inventory, items, friends, the race screen, top-up).
 * Like eL and eP, each method frames one message: do__4 with the code, the payload, then if__2,
 * which queues it on the connection.
 *
 * Codes: byte_ (2) and do__3 (5) are the codes of the race replies that aJ reads (2: car details,
 * 5: a bet placed), and the raw callers use 1, 8, 9 (also aJ's), -23, -87, -91, -96 and -105
 * through do__4 themselves. For every other method no handler or caller names the code; those
 * below are chosen from codes no other sender or handler uses and are marked "not inferable".
 */
public final class fP extends by {

    /**
     * Created lazily by do__17. The private constructor leaves that as the only way to get one.
     */
    private static fP instance;

    public static fP do__17() {
        if (instance == null) {
            instance = new fP();
        }
        return instance;
    }

    private fP() {
    }

    /** Asks for the details of a race car; aJ case 2 answers. */
    public final void byte_(int carId) {
        do__4((byte) 2);
        if_(carId);
        if__2();
    }

    /** Bets an amount on a race car; aJ case 5 answers with the bet stored. */
    public final void do__3(int carId, int amount) {
        do__4((byte) 5);
        if_(carId);
        do__5(amount);
        if__2();
    }

    /** Goes to a place of the city (bK.if__2 names them). Code not inferable. */
    public final void else_(int place) {
        do__4((byte) -100);
        if_(place);
        if__2();
    }

    /** Asks for a player's items; the answer fills dP.do__2 and the waiting auto task. Code not inferable. */
    public final void new_(int playerId) {
        do__4((byte) -101);
        do__5(playerId);
        if__2();
    }

    /** Asks for a player's profile. Code not inferable. */
    public final void catch_(int playerId) {
        do__4((byte) -102);
        do__5(playerId);
        if__2();
    }

    /** Uses items of one kind, count times. Code not inferable. */
    public final void if__5(int itemId, int count) {
        do__4((byte) -103);
        for__2(itemId);
        if_(count);
        if__2();
    }

    /** Uses one item by its short id. Code not inferable. */
    public final void if__4(short itemId) {
        do__4((byte) -106);
        for__2(itemId);
        if__2();
    }

    /** Opens a panel of the current place by number. Code not inferable. */
    public final void char_(int panel) {
        do__4((byte) -107);
        if_(panel);
        if__2();
    }

    /** Gives an item to a target (-1: no target). Code not inferable. */
    public final void for__6(int itemId, int targetId) {
        do__4((byte) -108);
        do__5(itemId);
        do__5(targetId);
        if__2();
    }

    /** Asks for an offer by id (cs: en.do__4); the answer is the offer box (fD -6). Code not inferable. */
    public final void case_(int offerId) {
        do__4((byte) -109);
        do__5(offerId);
        if__2();
    }

    /**
     * A text command of a kind (6: server info, 2: phone number, 3: the link list); null goes out
     * as "". fD reads the answer of kinds 6 and 3 (-110). Code not inferable.
     */
    public final void do__2(byte kind, String text) {
        do__4((byte) -110);
        if_(kind);
        // Null becomes the empty string, so the field is always written.
        do__6(text == null ? "" : text);
        if__2();
    }

    /** Auto hoe ("Auto cuốc", gk.native_): the first and last plot of the range. Code not inferable. */
    public final void do__9(String first, String second) {
        do__4((byte) -111);
        // Unlike in do__2, null values are passed to do__6 unchanged.
        do__6(first);
        do__6(second);
        if__2();
    }

    /** Card top-up with the provider title and the two fields. Code not inferable. */
    public final void do__19(String title, String first, String second) {
        do__4((byte) -112);
        do__6(title);
        do__6(first);
        do__6(second);
        if__2();
    }

    /** Spins the wheel: slot and the strength of the pull. Code not inferable. */
    public final void do__18(short slot, int strength) {
        do__4((byte) -113);
        for__2(slot);
        do__5(strength);
        if__2();
    }

    /**
     * The choice made in a list the server sent (l.do__10 builds ef entries from it): list id,
     * list type, index of the entry. It goes out under the code of that list message in fD,
     * which is itself not inferable.
     */
    public final void do__20(int first, byte kind, int second) {
        // The code comes from fD.MENU, so changing that constant changes what this sends.
        do__4(fD.MENU);
        do__5(first);
        if_(kind);
        do__5(second);
        if__2();
    }

    /** Carries on an action the server left pending (gk.int__3). Code not inferable. */
    public final void this_(int actionId) {
        do__4((byte) -115);
        do__5(actionId);
        if__2();
    }

    public final void for__3(byte value) {
        do__4((byte) -116);
        if_(value);
        if__2();
    }

    /** "Chọn" on an info page (y): its style, the page it leads to. Code not inferable. */
    public final void int__3(byte style) {
        do__4((byte) -117);
        if_(style);
        if__2();
    }

    /** An operation on an item (bz). Code not inferable. */
    public final void do__15(int itemId, byte op) {
        do__4((byte) -118);
        for__2(itemId);
        if_(op);
        if__2();
    }

    /** An operation with a parameter on an item (bz). Code not inferable. */
    public final void do__21(int op, int param, int itemId) {
        do__4((byte) -119);
        if_(op);
        do__5(param);
        for__2(itemId);
        if__2();
    }

    /** Asks for the music clip index (em); fD's -120 brings it to dr. Code not inferable. */
    public final void new__2(byte index) {
        do__4((byte) -120);
        if_(index);
        if__2();
    }

    /** A text typed in the input box (gB case 101). Code not inferable. */
    public final void if__8(String text) {
        do__4((byte) -121);
        do__6(text);
        if__2();
    }

    public final void try_(int value) {
        do__4((byte) -122);
        if_(value);
        if__2();
    }

    public final void break_(int index) {
        do__4((byte) -123);
        if_(index);
        if__2();
    }

    /** Id, kind and the text typed in the input box (ea). Code not inferable. */
    public final void do__10(int id, byte kind, String text) {
        do__4((byte) -124);
        do__5(id);
        if_(kind);
        do__6(text);
        if__2();
    }

    /** Creates the character made on eF: its worn items, as a record 51 carries them. Code not inferable. */
    public final void do__12() {
        do__4((byte) -125);
        // The list is read at send time, and its size is written before the entries.
        Vector worn = AngelChip.do__9.for__6;
        if_(worn.size());
        for (int i = 0; i < worn.size(); i++) {
            // An element that is not a cc throws ClassCastException after do__4 has begun the
            // message, so if__2 is never reached.
            for__2(((cc) worn.elementAt(i)).do__4);
        }
        if__2();
    }

    public final void do__13(byte kind, short value) {
        do__4((byte) -126);
        if_(kind);
        for__2(value);
        if__2();
    }

    /** An option chosen in a friend's menu (cD, ItemTask): id, flag, friend, value. Code not inferable. */
    public final void do__24(int id, byte flag, int friendId, byte value) {
        do__4((byte) -127);
        do__5(id);
        if_(flag);
        do__5(friendId);
        if_(value);
        if__2();
    }

    public final void long_(int value) {
        do__4((byte) -128);
        do__5(value);
        if__2();
    }

    public final void void_(int value) {
        do__4((byte) -99);
        if_(value);
        if__2();
    }
}
