/*
 * Command bound to one byte index of a dr owner. It looks up the index as decimal text, then
 * either loads the matching stored bytes or passes the index to fP, and then marks the owner.
 */
package unnamed;

final class em implements cY
{
    private static int[] consts;
    private final byte index;
    private dr owner;
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    @Override
    public final void do__2() {
        // The byte is appended in decimal, so index 7 searches for "7" and -3 for "-3".
        final int position = dr.do__6.do__5(new StringBuffer().append(this.index).toString());
        if (isEqual(position, em.consts[0])) {
            fP.do__17().new__2(this.index);
        }
        else {
            dr.do__6.do__9((byte[])dr.do__10(this.owner).elementAt(position));
        }
        // Runs after either branch.
        this.owner.do__5 = em.consts[1];
    }
    
    em(final dr owner, final byte index) {
        this.owner = owner;
        this.index = index;
    }
    
    private static void initConsts() {
        (em.consts = new int[2])[0] = -" ".length();
        em.consts[1] = " ".length();
    }
    
    static {
        initConsts();
    }
}
