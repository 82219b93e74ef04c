package unnamed;

/**
 * Answer to the registration notice that dA shows: the notice only informs, so answering it just
 * drops the busy overlay and leaves the login screen as it is.
 */
final class fb implements cY {

    public final void do__2() {
        // Only the overlay is dropped; no other screen is switched to here.
        bu.if__5();
    }
}
