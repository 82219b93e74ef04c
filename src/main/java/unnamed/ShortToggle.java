/*
 * Toggles a short id in the shared dy.if_ collection. It removes the id when dy.if__5 returns true
 * for it and adds it otherwise.
 */
package unnamed;

final class ShortToggle implements cY
{
    private final short id;

    public final void do__2()
    {
        if (isTrue(dy.if__5(this.id) ? 1 : 0))
        {
            dy.if_.removeElement(new Short(this.id));
        }
        else
        {
            dy.if_.addElement(new Short(this.id));
        }

        // Runs after either branch.
        dy.int_();
    }

    private static boolean isTrue(int p0)
    {
        return p0 != 0;
    }

    public ShortToggle(short id)
    {
        this.id = id;
    }
}
