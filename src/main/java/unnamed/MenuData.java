/*
 * Public-field data holder with no methods or validation, so any field may be set directly.
 */
package unnamed;

import java.util.Vector;

public final class MenuData
{
    public short x;
    public short y;

    public Vector items;

    public String text;

    public short width;
    public short height;
    public byte flags;
    public int value;
    
    public short cols;
    public short rows;
}
