package unnamed;

/**
 * Running this action only calls gk.this_().
 */
final class BackAction implements cY
{
    public final void do__2() {
        gk.this_();
    }
}
