/*
 * Resets bu, fi and gM state, then calls b_ on gk and dN instances.
 */
package unnamed;

final class gx implements cY
{

    public final void do__2()
    {
        System.out.println("aaaaaaaaaaaaaaaa");
        bu.new__2 = false;
        bu.do__29 = null;
        fi.if__2 = false;
        gM.do__16().int_ = gM.do__16().do__19;
        gk.do__40().b_();
        dN.do__43().b_();
    }

}
