package unnamed;

/**
 * Sender of the requests made in the city and its places: walking, talking, changing map,
 * friends. fO reads the replies, so the codes come from there where a reply names them: do__8
 * (walk) is 54, for_ (talk) 55, the two codes fO hands to fD.for__5 and fD.if__7; fd sends 92
 * raw (fO case 92). The other codes cannot be inferred; they are chosen from codes fO does not
 * read and are marked "not inferable".
 */
public final class fj extends by {

    private static fj instance;

    /**
     * Created on first call and shared afterwards; every request below goes out through this one
     * instance.
     */
    public static fj do__15() {
        if (instance == null) {
            instance = new fj();
        }
        return instance;
    }

    private fj() {
    }

    /** Walks to x, y; kind and flag say how (FreeTimeTask and dI send 2 and 0). */
    public final void do__8(int x, int y, int kind, int flag) {
        // Fields go out in the order written here and the receiver reads them by position, so
        // reordering a field or changing its writer changes the message.
        do__4((byte) 54);
        for__2(x);
        for__2(y);
        if_(kind);
        if_(flag);
        if__2();
    }

    /** Says a line to the place. */
    public final void for_(String text) {
        do__4((byte) 55);
        do__6(text);
        if__2();
    }

    /** Goes to map, area; the server answers with the screen to open (fD, l.do__3). Code not inferable. */
    public final void int__2(int map, int area) {
        do__4((byte) 61);
        for__2(map);
        if_(area);
        if__2();
    }

    /** Asks what the map holds (fd case 29). Code not inferable. */
    public final void if__7(int map) {
        do__4((byte) 62);
        for__2(map);
        if__2();
    }

    /** Loads (mode 0) or saves (mode 1) an outfit part of a player. Code not inferable. */
    public final void do__9(int playerId, int part, int mode) {
        do__4((byte) 63);
        // Player ids go through do__5 in every request here, while maps and coordinates go through
        // for__2.
        do__5(playerId);
        for__2(part);
        if_(mode);
        if__2();
    }

    public final void do__10(int kind, int mode) {
        do__4((byte) 64);
        if_(kind);
        if_(mode);
        if__2();
    }

    /** Chooses an account entry (eA.do__2). Code not inferable. */
    public final void do__14(short id) {
        do__4((byte) 65);
        // The short id is written with for__2, the same writer used for coordinates.
        for__2(id);
        if__2();
    }

    /** Re-enters the current map and area (KeyHandler). Code not inferable. */
    public final void if__6(int map, int area) {
        do__4((byte) 66);
        for__2(map);
        if_(area);
        if__2();
    }

    /** Asks a player to become a friend (cP) or answers such a request (ApplyTask). Code not inferable. */
    public final void do__11(int playerId, boolean accept) {
        do__4((byte) 67);
        do__5(playerId);
        // The flag goes out as a single value, 1 to accept and 0 otherwise.
        if_(accept ? 1 : 0);
        if__2();
    }

    /** Answers the quiz question (LookupTask). Code not inferable. */
    public final void if__3(String answer) {
        do__4((byte) 68);
        do__6(answer);
        if__2();
    }

    public final void for__4(int first, int second, int third) {
        do__4((byte) 69);
        do__5(first);
        do__5(second);
        do__5(third);
        if__2();
    }

    public final void int_(int id) {
        do__4((byte) 70);
        do__5(id);
        if__2();
    }

    /** Visits a player's home. Code not inferable. */
    public final void try_(int playerId) {
        do__4((byte) 71);
        do__5(playerId);
        if__2();
    }

    public final void if__5(int mode, int x, int y) {
        do__4((byte) 72);
        if_(mode);
        for__2(x);
        for__2(y);
        if__2();
    }
}
