/*
 * A deferred action whose do__2 opens a text prompt through bu.do__24.do__7. The prompt takes an
 * aT built from the stored quantity and a last argument of 1.
 */
package unnamed;

final class fN implements cY
{

    public final void do__2()
    {
        bu.do__24.do__7("Nh\u1EADp s\u1ED1 l\u01B0\u1EE3ng:", new aT(quantity), initConstants()[0]);
    }

    public fN(short qty)
    {
        quantity = qty;
    }

    private final short quantity;
    private static int[] initConstants;
    
    private static int[] initConstants()
    {
        if(initConstants == null)
        {
            initConstants = new int[1];
            initConstants[0] = " ".length();
        }
        return initConstants;
    }
}
