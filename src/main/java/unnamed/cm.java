package unnamed;

/**
 * Confirmed answer to "Bạn có muốn thoát không?", asked by fd when the player walks into an exit
 * that leaves the current place: goes back to the main map.
 */
final class cm implements cY {

    /**
     * Keeps no state, so one instance can answer every such question.
     */
    public final void do__2() {
        gk.do__40().public_();
    }
}
