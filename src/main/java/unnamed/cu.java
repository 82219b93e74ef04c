/*
 * A cY action whose do__2 does nothing, so running it has no effect.
 */
package unnamed;

final class cu implements cY
{
    public final void do__2() {
    }
}
