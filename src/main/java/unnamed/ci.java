package unnamed;

/**
 * The range of farm plots a bk farm action works on, from the two fields of the range prompt
 * (bh for plowing, SowSeedCommand for sowing): plots start to end, both 0 for "every plot that
 * fits", and for sowing the seed to use.
 */
public final class ci {
    /** First plot of the range; 0 when the field was left empty. */
    public final int start;
    /** Last plot of the range; 0 when the field was left empty or was below start. */
    public final int end;
    /** Seed to sow (eA.do__2 of the chosen seed), or -1 for an action that needs none. */
    public final int seedId;

    public ci(int start, int end) {
        this(start, end, -1);
    }

    /**
     * Values are kept as given; turning empty or below-start fields into 0 happens where the
     * prompt builds this.
     */
    public ci(int start, int end, int seedId) {
        this.start = start;
        this.end = end;
        this.seedId = seedId;
    }
}
