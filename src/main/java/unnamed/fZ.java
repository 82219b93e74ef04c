package unnamed;

/**
 * Confirmed answer to "Bạn có muốn chơi tiếp không?" when the server sends the player out of his
 * table (bm case 11): he plays on in the room, whose tables are asked for (the table's leave key).
 */
final class fZ implements cY {

    public final void do__2() {
        // With no table screen (S.do__10 null) there is nothing to leave, and the answer does
        // nothing.
        if (S.do__10 != null) {
            S.do__10.do__5(0);
        }
    }
}
