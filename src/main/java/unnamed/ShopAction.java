/*
 * Builds one gp entry for each eA returned by dN.do__36 and passes the list to dN.do__46. If there
 * are none, it instead shows a prompt through aQ.do__25 with a new br.
 */
package unnamed;

import java.util.Vector;

final class ShopAction implements cY
{
    public final void do__2() {
        final Vector entries = new Vector();
        final Vector items = dN.do__36();
        final int size = items.size();
        for(int i = 0x00; i < size; ++i) {
            final eA item = (eA)items.elementAt( i );
            // Label is do__6 followed by do__4 in parentheses, e.g. values A and 3 give "A(3)";
            // the fN wraps the item's do__2.
            entries.addElement( new gp( "" + item.do__6 + "(" + item.do__4 + ")", new fN( item.do__2 ), item ) );
        }
        if(entries.size() > 0x00) {
            dN.do__46( entries );
        }
        else {
            aQ.do__25( "Có", "Kho \u0111\u00e3 h\u1ebft gi\u1ed1ng!\nVào c\u1eeda h\u00e0ng mua thêm?", new br() );
        }
    }
}
