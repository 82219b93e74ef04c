package unnamed;

/** Holds the one GameSettings instance that RepeatCountCommand writes to. */
final class Game {
    /**
     * Built when the class initializes, so getSettings never returns null.
     */
    private static final GameSettings settings = new GameSettings();

    static GameSettings getSettings() {
        return settings;
    }
}
