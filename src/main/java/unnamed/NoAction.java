package unnamed;

/**
 * Placeholder cY for rows where selecting should do nothing.
 */
final class NoAction implements cY
{
    public final void do__2() {
    }
}
