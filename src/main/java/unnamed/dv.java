/*
 * Action that zeroes AngelChip.do__9.for__2, copies the item's int_ and if_, each divided by
 * fd.for__2, into dN.for__9, then calls dN.do__32.
 */
package unnamed;

import main.AngelChip;

final class dv implements cY
{
    private final eo item;
    private dN owner;
    
    dv(final dN owner, final eo item) {
        this.owner = owner;
        this.item = item;
    }
    
    public final void do__2() {
        AngelChip.do__9.for__2 = (2&~2);
        dN.for__9.if_ = this.item.int_ / fd.for__2;
        dN.for__9.for_ = this.item.if_ / fd.for__2;
        dN.do__32(this.owner, this.item);
    }
}
