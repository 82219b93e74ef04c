package unnamed;

import java.util.Vector;

import main.AngelChip;

public final class dP implements Runnable {
    /**
     * Static, so the busy flag covers every dP instance: only one run at a time in total.
     */
    public static boolean do__5;
    private final byte mode;
    /**
     * Static list that is filled elsewhere. run reads it only after aQ.new__6 returns true.
     */
    public static Vector do__2;
    /** The items the last run used: those the server's answers (the bag, -101) no longer hold. */
    public int removed;

    /**
     * Returns at once while a run is in progress; do__5 is set before the thread starts, so a
     * second call in between does nothing.
     */
    public final void start() {
        if (do__5) {
            return;
        }
        do__5 = true;
        // bu.do__15 here is paired with bu.if__5 at the end of run.
        bu.do__15();
        new Thread(this).start();
    }

    public dP(byte b) {
        mode = b;
    }

    /**
     * Uses one item of the kind id (-103, fP.if__5) and waits for the bag the server answers with,
     * refused or not (fD.readItems sets the own bag, AngelChip.do__4): true when a smaller one
     * shows it took the item.
     */
    static boolean useOne(short id) {
        final Vector before = AngelChip.do__4;
        fP.do__17().if__5(id, 1);
        // This compares references. A bag already replaced skips the wait, and a new Vector of
        // equal size counts as not taken.
        if (AngelChip.do__4 == before) {
            aQ.new__6(5000L);
        }
        // A null bag before or after always gives false.
        return AngelChip.do__4 != null && before != null && AngelChip.do__4.size() < before.size();
    }

    public final void run() {
        removed = 0;
        // Cleared first so the loop below only sees a list filled after this request.
        do__2 = null;

        // The request goes out after do__2 was cleared, so any answer refills it.
        fP.do__17().new_(AngelChip.do__9.new__3);

        // Nothing is removed unless the call returns true and do__2 was refilled.
        if (aQ.new__6(5000L) && do__2 != null) {
            // A local copy, so a later replacement of do__2 does not change the list being walked.
            final Vector items = do__2;
            for (int i = 0; i < items.size(); i++) {
                cc item = (cc) items.elementAt(i);
                if (item != null) {
                    boolean qualifies = false;

                    // each mode selects its own group of item ids
                    switch (mode) {
                        case 1:
                            qualifies = item.do__4 == 443 || item.do__4 == 447 || item.do__4 == 448;
                            break;
                        case 2:
                            qualifies = item.do__4 == 444 || item.do__4 == 449
                                    || (item.do__4 >= 451 && item.do__4 <= 456);
                            break;
                        case 3:
                            qualifies = item.do__4 == 2135;
                            break;
                        case 4:
                            qualifies = item.do__4 == 2136;
                            break;
                        case 5:
                            qualifies = item.do__4 == 2135 || item.do__4 == 2136;
                            break;
                        // Any other mode matches no id, so nothing is removed.
                        default:
                            break;
                    }

                    // Each qualifying entry is used at most once, and removed counts only the uses
                    // a smaller bag confirmed.
                    if (qualifies && useOne(item.do__4)) {
                        removed++;
                    }
                }
            }
        }

        // Cleared on every path so start can launch another run.
        do__5 = false;
        bu.if__5();
        // The message is shown only when bV.do__8 is null.
        if (bV.do__8 == null)
            bu.new__4("\u0110\u00e3 b\u1ecf " + removed + " v\u1eadt ph\u1ea9m");
    }
}
