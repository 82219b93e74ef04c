/*
 * Action that passes the owner's do__7 entry at index do__6 to fP.do__17().long_ and then calls
 * bu.do__15.
 */
package unnamed;

final class k implements cY
{
    private ce owner;
    
    @Override
    public final void do__2() {
        fP.do__17().long_(this.owner.do__7[this.owner.do__6]);
        bu.do__15();
    }
    
    k(final ce owner) {
        this.owner = owner;
    }
}
