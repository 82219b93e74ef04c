package unnamed;

import main.AngelChip;

/**
 * Throws away a given number of junk items: the count do__7 comes from the quantity prompt
 * (QuantityAction). The task asks for the player's items, drops junk ones (the gift boxes and
 * cards the other item cleaners, gw.do__5 and dP, drop) one at a time until do__7 are gone or
 * none is left, and reports how many it dropped.
 */
public final class cF extends gw {

    /** Number of items to throw away; set before the task starts. */
    public static int do__7;

    private int removed;
    private int emptyLists;

    public cF() {
    }

    public final void a_() {
        super.a_();
        this.removed = 0;
        this.emptyLists = 0;
    }

    public final String toString() {
        return "Bỏ vật phẩm";
    }

    public final String do__8() {
        return this.removed + "/" + do__7;
    }

    protected final void if__3() {
        if (this.removed >= do__7) {
            this.finish();
            return;
        }
        // The reply fills for_ of the running task, that is of this one.
        this.for_ = null;
        fP.do__17().new_(AngelChip.do__9.new__3);
        if (!aQ.new__6(15000L) || this.for_ == null) {
            // Two lists that never come end the task rather than asking forever.
            if (++this.emptyLists >= 2) {
                this.finish();
            }
            return;
        }
        this.emptyLists = 0;
        boolean found = false;
        for (int i = 0; i < this.for_.size() && this.removed < do__7; i++) {
            final cc item = (cc) this.for_.elementAt(i);
            if (item != null && isJunk(item.do__4)) {
                found = true;
                fP.do__17().if__5(item.do__4, 1);
                this.removed++;
                this.try_ = System.currentTimeMillis();
                aQ.do__13(50L);
            }
        }
        this.for_ = null;
        if (!found) {
            this.finish();
        }
    }

    /** The ids the item cleaners drop: gift boxes 443 to 456 (but 445, 446 and 450) and cards 2135, 2136. */
    private static boolean isJunk(int id) {
        return id == 443 || id == 444 || id == 447 || id == 448 || id == 449
                || (id >= 451 && id <= 456) || id == 2135 || id == 2136;
    }

    private void finish() {
        bV.do__4();
        bu.do__9("Đã bỏ " + this.removed + " vật phẩm");
    }
}
