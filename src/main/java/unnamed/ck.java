package unnamed;

/**
 * Sells pets after the confirmation V shows: the pets of one type, or with type -1 / -2 every
 * pet bought with xu / with lượng. With all set every such pet is sold ("Bán hết"), otherwise
 * only the grown ones ("Bán đã lớn"). The type goes to the server, which picks the pets.
 */
final class ck implements cY {
    private final int type;
    private final boolean all;

    ck(int type, boolean all) {
        this.type = type;
        this.all = all;
    }

    public final void do__2() {
        // Both requests show the "sending" notice (bK.Y) after the message is queued.
        if (this.all) {
            eP.do__11().sendShort((short) this.type);
        } else {
            eP.do__11().sendShortOnly2((short) this.type);
            bu.int__4(bK.Y);
        }
    }
}
