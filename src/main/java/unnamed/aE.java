/*
 * Moves an fy target: each do__3 adds case_ to int_ and do__4 to if_, then grows do__4 by 1, until
 * if_ reaches new__2 and both speeds are zeroed. do__2 draws the target at int_ and if_ scaled by
 * dB.this_.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class aE extends bj
{

    public final void do__2(Graphics g)
    {
        t.do__10(target.int_ * dB.this_, target.if_ * dB.this_, target.else_, target.char_, consts[0], g);
    }

    public final void do__3()
    {
        // keep falling with growing speed until the limit is reached, then stop
        if(below(target.if_, target.new__2))
        {
            target.int_ += target.case_;
            target.if_ += target.do__4;
            target.do__4 += consts[1];
            return;
        }
        // Starting from if_ 0, do__4 0 and new__2 5, if_ becomes 0, 1, 3, 6 and then stops, so it
        // can pass new__2.
        target.case_ = consts[2];
        target.do__4 = consts[2];
    }

    private static boolean below(int i, int i1)
    {
        return i < i1;
    }

    aE(fy target)
    {
        this.target = target;
    }

    private final fy target;
    private static int consts[];

    static 
    {
        consts = new int[3];
        consts[0] = 0x5a5b06;
        consts[1] = 1;
        consts[2] = 0;
    }
}
