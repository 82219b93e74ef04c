package unnamed;

/**
 * A particle emitter kept in fd.for__3. fd ticks it: every new_ ticks it spawns one m effect with
 * id try_ for the owner do__6 of kind if__2, placed or moved by mode do__4, and it is dropped once
 * it has spawned if_ effects (if_ = -1: never) or its owner is gone.
 */
public final class ag {
    /** Effect id handed to each spawned m (m.for__3); ds.do__20 must know it. */
    public short try_;
    /** Kind of the owner and of the spawned effects: 0 follows the owner's position, 0 to 3 pick the list the effect goes to. */
    public byte if__2;
    /** Id of the owner object (see fd.do__18). */
    public int do__6;
    /** Emitter x, in map pixels; follows the owner for kind 0. */
    public short for_;
    /** Emitter y, in map pixels; follows the owner for kind 0. */
    public short char_;
    /** Ticks since the last spawn. */
    public short byte_;
    /** Ticks between two spawns. */
    public short new_;
    /** Placement mode: 0 at the emitter, 1 flying off at a random angle with speed up to int_, 2 from the step tables. */
    public byte do__4;
    /** Top speed of mode 1. */
    public int int_;
    /** Per-step x values (velocity or offset) of mode 2; null for the other modes. */
    public short[] do__5;
    /** Per-step y values of mode 2, as long as do__5. */
    public short[] if__3;
    /** Current step in do__5 and if__3; wraps to 0 at their end. */
    public short do__3;
    /** Number of effects spawned so far. */
    public short case_;
    /** Number of effects after which the emitter ends; -1 for no limit. */
    public short if_;

    /**
     * No spawn limit by default (if_ = -1), so the emitter runs until its owner is gone unless a
     * caller sets a count.
     */
    public ag() {
        // A short field; any non-negative value set later ends the emitter after that many spawns,
        // and 0 ends it at the first check.
        this.if_ = -1;
    }
}
