package unnamed;

/**
 * The settings that RepeatCountCommand stores through Game.getSettings(): the repeat count typed
 * in the auto settings (0 for no limit).
 */
final class GameSettings {
    /**
     * Stays 0 until setRepeatCount runs. Any int, including negatives, is stored as given.
     */
    int repeatCount;

    final void setRepeatCount(int count) {
        this.repeatCount = count;
    }
}
