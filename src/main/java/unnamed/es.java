/*
 * Command that reads two text entries from its eU items. If both are non-empty, it sends them with
 * the title to fP.do__17().do__19, refreshes the owner through if__4, then calls bu.do__15.
 */
package unnamed;

final class es implements cY
{
    private final String title;
    private aB owner;
    private final eU[] items;
    private static int[] consts;
    
    @Override
    public final void do__2() {
        final aB owner = this.owner;
        final String title = this.title;
        // items must hold entries at consts[0] and consts[1].
        final String first = this.items[es.consts[0]].do__11();
        final String second = this.items[es.consts[1]].do__11();
        // Only the exact empty string is rejected, and the first entry is checked first. Each
        // failure shows its own bK.char__2 message and stops; a null result from do__11 would
        // throw NullPointerException.
        if ((isNonZero(first.equals("") ? 1 : 0))) {
            bu.new__4(bK.char__2[es.consts[0]]);
        }
        else {
            if ((isNonZero(second.equals("") ? 1 : 0))) {
                bu.new__4(bK.char__2[es.consts[1]]);
            }
            else {
                fP.do__17().do__19(title, first, second);
                owner.if__4(owner.int_.do__3, owner.int_.do__5);
                bu.do__15();
            }
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    es(final aB owner, final String title, final eU[] items) {
        this.owner = owner;
        this.title = title;
        this.items = items;
    }
    
    private static void initConsts() {
        (es.consts = new int[2])[0] = ((0x62 ^ 0x6b ^ "   ".length()) & (0x4d ^ 0x71 ^ (0xad ^ 0x9b) ^ -" ".length()));
        es.consts[1] = " ".length();
    }
    
    static {
        initConsts();
    }
}
