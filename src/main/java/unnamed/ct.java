package unnamed;

/**
 * Confirmed answer to eQ's "leave the race track?" question (asked with a race running or not):
 * leaves the track for the main map.
 */
final class ct implements cY {

    public final void do__2() {
        // Unlike cm, bu.do__15 runs before the move to the main map.
        bu.do__15();
        gk.do__40().public_();
    }
}
