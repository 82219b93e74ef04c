/*
 * A key (fH) made from a label alone that paints by passing fixed values from its constant table,
 * with the given x and y, to dN.new__5.do__4.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class fK extends fH
{

    /**
     * The superclass receives 1 as its second argument, unlike fJ, which passes 7 and an
     * x.
     */
    fK(String s)
    {
        super(s, initConstants()[0]);
    }

    public final void do__2(Graphics g, int x, int y)
    {
        dN.new__5.do__4(initConstants()[1], x, y, initConstants()[1], initConstants()[2], g);
    }
    
    private static int[] initConstants;
    
    private static int[] initConstants()
    {
        // The table is filled on the first call, which may come from the constructor's super call,
        // and the static field serves every later call.
        if(initConstants == null)
        {
            initConstants = new int[3];
            initConstants[0] = " ".length();
            initConstants[1] = (0x75 ^ 0x50 ^ (0x5f ^ 0x52)) & (0xe9 ^ 0xb5 ^ (0xf ^ 0x7b) ^ -" ".length());
            // Three-space length, so 3, the fifth argument to dN.new__5.do__4.
            initConstants[2] = "   ".length();
        }
        return initConstants;
    }
}
