/*
 * Forwards the stored owner and option to the static dN.do__32 each time do__2 runs.
 */
package unnamed;

final class eg implements cY
{
    private final eo option;
    private dN owner;
    
    eg(final dN owner, final eo option) {
        super();
        this.owner = owner;
        this.option = option;
    }
    
    public final void do__2() {
        dN.do__32(this.owner, this.option);
    }
}
