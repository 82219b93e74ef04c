package unnamed;

/**
 * Repeated upgrade: UpgradeAction (type 3) sets it up with the number of upgrades typed into its
 * prompt and the item's data, then starts it. Each tick sends the same upgrade request as fC
 * (fj.if__5 with the stored three values) and waits for its result, until the count is reached
 * (a count of 0 or less, from an empty or invalid prompt, means no limit) or the server reports
 * that the upgrade cannot go on.
 */
public final class cf extends gw {

    /** The single instance UpgradeAction sets up and starts. */
    public static cf do__6 = new cf();

    /**
     * Target count; 0 or less means no limit, so only the "done >= count" stop in if__3 is
     * skipped.
     */
    private int count;
    private short itemId;
    private int id;
    private int value;
    private int extra;
    private int done;
    private boolean stopped;
    private String stopReason;

    private cf() {
    }

    /** Sets up a run: count upgrades (0 or less: no limit) of item itemId with the request values id, value, extra. */
    public final void do__15(int count, short itemId, int id, int value, int extra) {
        this.count = count;
        this.itemId = itemId;
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.done = 0;
        this.stopped = false;
        this.stopReason = null;
        // All counters and the stop flag are cleared before super.final_(), so a new run never
        // inherits done or a stop reason from the last one.
        super.final_();
    }

    public final String toString() {
        return "Auto nâng cấp";
    }

    public final String do__8() {
        // With count 10 and 3 done this reads "Số lần nâng cấp: 3/10"; with no limit only done is
        // shown.
        return this.count > 0 ? "Số lần nâng cấp: " + this.done + "/" + this.count : "Số lần nâng cấp: " + this.done;
    }

    protected final void if__3() {
        if (this.stopped) {
            this.finish(this.stopReason);
            return;
        }
        if (this.count > 0 && this.done >= this.count) {
            this.finish("Đã nâng cấp xong!");
            return;
        }
        // The item must still be known; a vanished item ends the run.
        if (ds.do__8(this.itemId) == null) {
            this.finish("Không tìm thấy vật phẩm!");
            return;
        }
        fj.do__15().if__5(this.id, this.value, this.extra);
        // done grows only when the wait of up to 15000 ms succeeds and no stop message arrived
        // meanwhile; a stopped run ends at the top of the next tick.
        if (aQ.char__4(15000L) && !this.stopped) {
            this.done++;
            this.try_ = System.currentTimeMillis();
        }
        aQ.do__13(1000L);
    }

    /** Messages that say the upgrade cannot go on stop the run; the rest go to gw. */
    public final boolean do__6(final String message) {
        // Any other message, including other failures, leaves the run going.
        if (message.startsWith("Bạn không đủ") || message.startsWith("Không thể")) {
            this.stopped = true;
            this.stopReason = message;
            aQ.void__3();
            return true;
        }
        return super.do__6(message);
    }

    private void finish(String reason) {
        bV.finish();
        String text = "Đã dừng Auto!\n" + this.do__8();
        // A null reason leaves just the stop line and the count.
        if (reason != null) {
            text = reason + "\n" + text;
        }
        bu.do__9(text);
    }
}
