/*
 * Runs a text-entry action picked by mode. It reads text from bu.do__24.do__4.do__11(), parses it
 * as an int, and stores it in aQ.int__3 for mode 1 or aQ.do__3 for mode 2. Other modes do nothing.
 */
package unnamed;

public final class eH implements cY {
    private final byte mode;

    public final void do__2() {
        switch (this.mode) {
            case 1: {
                try {
                    // parseInt throws before the store on null, empty, non-numeric or out-of-range
                    // text, so nothing is stored and cj.int_ is skipped.
                    aQ.int__3 = Integer.parseInt(bu.do__24.do__4.do__11());
                    cj.int_();
                }
                catch (NumberFormatException ignored) {
                    // non-numeric input is ignored
                    return;
                }
                return;
            }
            case 2: {
                try {
                    aQ.do__3 = Integer.parseInt(bu.do__24.do__4.do__11());
                    cj.int_();
                    // Mode 2 also calls aQ.do__2().new_() after cj.int_, and only when parsing
                    // succeeded.
                    aQ.do__2().new_();
                }
                catch (NumberFormatException ignored) {
                    // non-numeric input is ignored
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    public eH(byte mode) {
        this.mode = mode;
    }
}
