package unnamed;

/**
 * Confirmed answer to "Bạn có muốn chơi tiếp không?" at the end of a game at the table (bm case
 * 11): asks the table for the next game.
 */
final class fZ implements cY {

    public final void do__2() {
        S.final_();
    }
}
