/*
 * An action that searches dN.try__6 for the first eA whose do__2 is 121 and passes it to dN.do__37
 * with its dN.do__31 entry and host. When none is found, it shows bK.cY and calls
 * dN.do__43().if__4(8, -1).
 */
package unnamed;

final class dl implements cY
{
    private dN list;
    private final hq host;
    
    dl(final dN list, final hq host) {
        this.list = list;
        this.host = host;
    }
    
    public final void do__2() {
        int n = 0;
        int n2 = 0;
        while (n2 < dN.try__6.size()) {
            final eA item;
            if ((item = (eA)dN.try__6.elementAt(n2)).do__2 == 121) {
                dN.do__37(this.list, dN.do__31(item.do__2), item.do__2, this.host);
                n = 1;
                break;
            }
            ++n2;
        }
        if (n == 0) {
            bu.new__4(bK.cY);
            dN.do__43().if__4(8, -1);
        }
    }
}
