package unnamed;

import java.util.Vector;

import main.AngelChip;

/**
 * Clears a given number of junk items out of the bag by using them (-103, fP.if__5): the count
 * do__7 comes from the quantity prompt (QuantityAction). The task asks for the player's items,
 * uses junk ones (the gift boxes and cards the other item cleaners, gw.do__5 and dP, use) one at
 * a time until do__7 are gone or the server takes none, and reports how many the server took.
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
        // A do__7 of zero or less ends the task on the first pass, before any request is sent.
        if (this.removed >= do__7) {
            this.finish();
            return;
        }
        // The reply fills for_ of the running task, that is of this one.
        this.for_ = null;
        // The request goes out only after for_ is cleared, so a null for_ after the wait means no
        // fresh list came.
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
        final Vector bag = this.for_;
        // The pass stops as soon as do__7 items are taken, even if junk is left further down the
        // list.
        for (int i = 0; i < bag.size() && this.removed < do__7; i++) {
            final cc item = (cc) bag.elementAt(i);
            if (item != null && isJunk(item.do__4)) {
                if (dP.useOne(item.do__4)) {
                    found = true;
                    this.removed++;
                }
                // Refreshed after every junk attempt, whether or not the server took the item.
                this.try_ = System.currentTimeMillis();
            }
        }
        // Dropped so the next pass waits for a new list instead of reusing this one.
        this.for_ = null;
        // A pass in which the server took nothing ends the task, even below do__7. A list with no
        // junk in it ends it too.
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
        bV.finish();
        bu.do__9("Đã bỏ " + this.removed + " vật phẩm");
    }
}
