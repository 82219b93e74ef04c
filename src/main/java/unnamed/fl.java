package unnamed;

/**
 * Queued by the farm screen for the selected plot when its growing crop needs tending (plot id
 * 36): starts the same tending action (action 1) that the automatic walk uses for such plots,
 * on the plot held in dN.for__9.
 */
final class fl implements cY {
    private final dN screen;

    fl(dN screen) {
        this.screen = screen;
    }

    public final void do__2() {
        // Action 1 is the tending action the automatic walk also uses; the screen is passed so dN
        // acts on its state.
        dN.do__45(this.screen, (byte) 1, dN.case__5);
    }
}
