package unnamed;

import java.util.Enumeration;

/**
 * Walks gy.do__2 by position, starting at 0, and yields each ay's do__2.
 */
final class ad implements Enumeration
{
    private int index;
    private final gy source;

    public final boolean hasMoreElements()
    {
        return less(this.index, this.source.do__2.size()) ? (constants[1]!=0) : (constants[0]!=0);
    }

    public final Object nextElement()
    {
        synchronized (this.source)
        {
            // The size is checked again under the lock on source, so a list that shrank after
            // hasMoreElements gives null instead of an out-of-range read.
            if (less(this.index, this.source.do__2.size()))
            {
                ay node = (ay) source.do__2.elementAt(this.index);
                this.index += constants[1];
                return node.do__2;
            }
        }

        return null;
    }
    
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
    	constants = new int[2];
    	constants[0] =   (118  + 124 - 158 + 79 ^ 174 + 144 - 147 + 12) & (0xB5 ^ 0xA5 ^ (0x7D ^ 0x79) ^ -" ".length());
    	constants[1] = " ".length();
    }

    private static boolean less(int p0, int p1)
    {
        return p0 < p1;
    }

    ad(gy src)
    {
        this.source = src;
        this.index = constants[0];
    }
}
