package unnamed;

/**
 * Callback with a single entry point. Implementations get their state from their constructors.
 */
public interface cY
{
    /**
     * Takes no arguments and returns nothing, so its effects show only as side effects.
     */
    void do__2();
}
