/*
 * A key (fH) that paints through bt.if__5, picked by the do__2 field of the eA it keeps, at the x
 * and y it is given. A lazily built pair of constants supplies both the value handed to fH and the
 * draw arguments.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class fJ extends fH
{

    public final void do__2(Graphics g, int x, int y)
    {
        bt.if__5(target.do__2).do__4(g, initConstants()[0], x, y, initConstants()[1]);
    }

    fJ(String name, int x, eA target)
    {
        super(name, initConstants()[0], x);
        this.target = target;
    }

    private final eA target;
    private static int[] initConstants;
    
    private static int[] initConstants()
    {
        if(initConstants == null)
        {
            initConstants = new int[2];
            initConstants[0] = 0x70 ^ 0x28 ^ (0xf3 ^ 0xac);
            // The length of a three-space string, so 3, passed as the last draw argument.
            initConstants[1] = "   ".length();
        }
        return initConstants;
    }
}
