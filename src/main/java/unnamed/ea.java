/*
 * Runs fP.do__17().do__10 with the stored id, the stored kind and bu.do__24.do__14(), then calls
 * bu.if__5.
 */
package unnamed;

final class ea implements cY
{
    private final byte kind;
    private final int id;
    
    ea(final int id, final byte kind) {
        super();
        this.id = id;
        this.kind = kind;
    }
    
    public final void do__2() {
        fP.do__17().do__10(this.id, this.kind, bu.do__24.do__14());
        bu.if__5();
    }
}
