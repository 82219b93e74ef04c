package unnamed;

/**
 * The action of a ListEntry row (a shop row showing a bH entry's name and price). ListEntry only
 * needs it to be a cY; no code in the project creates one, so no action is known for it and
 * running it does nothing.
 */
final class ac implements cY {

    /**
     * It has no state, so every instance behaves alike.
     */
    ac() {
    }

    public final void do__2() {
    }
}
