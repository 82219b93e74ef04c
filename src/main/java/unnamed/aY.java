package unnamed;

import javax.microedition.lcdui.Graphics;

final class aY extends fH
{

    aY(String selectFunc, int slot, int index)
    {
        // Every icon passes 17 and its slot to fH.
        super(selectFunc, constants[0], slot);
        this.index = index;
    }

    public final void do__2(Graphics g, int x, int y)
    {
        // Draws entry index one pixel right of and below x and y.
        fd.do__9.do__4(index, x + constants[1], y + constants[1], constants[2], constants[3], g);
    }

    private final int index;
    private static int[] constants;

    static{
        initConstants();
    }

    /**
     * This runs from the static block before any aY exists, and both the constructor and do__2
     * read the array.
     */
    private static void initConstants(){
        constants = new int[4];
        constants[0] = 17;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 3;
    }
}
