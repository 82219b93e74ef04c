package unnamed;

/**
 * One step of a character's icon animation (eb.anims): when the character's animTick reaches
 * do__2, its icon becomes if_ and the step is removed.
 */
public final class fv {
    /** Tick at which this step applies. */
    public short do__2;
    /** Icon shown from that tick on. */
    public short if_;

    /**
     * Ticks and icon ids are limited to the short range.
     */
    public fv(short tick, short icon) {
        this.do__2 = tick;
        this.if_ = icon;
    }
}
