/*
 * Action that sends bu.do__24's string and its index through eL.do__13 in mode 1, then calls
 * bu.if__5.
 */
package unnamed;

final class e implements cY
{
    private final int index;
    
    public final void do__2() {
        eL.do__11().do__13(bu.do__24.do__14(), this.index, 1);
        bu.if__5();
    }
    
    e(final int index) {
        this.index = index;
    }
}
