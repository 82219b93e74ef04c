package unnamed;

/**
 * Answer to a server message that l.do__5 shows with a handler: leaves the current place for the
 * main map.
 */
final class fm implements cY {

    public final void do__2() {
        // Uses the shared gk instance, so whichever place is open is left.
        gk.do__40().public_();
    }
}
