/*
 * Holds the position, label, icon, color and sizing of one marker in public fields with no
 * accessors. A static table, filled once when the class loads, supplies the 0, -1 and 1 defaults.
 * The first constructor builds a hidden badge with a signed-number label and a bar size. The
 * second builds a visible badge with a given text and a byte level.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Badge {
    
    /**
     * Indexes 0, 1 and 2 hold 0, -1 and 1, set by initConstants before any constructor can run.
     */
    private static int[] constants;
    
    public String text = "";
    public short size;
    public short offset;
    public byte level;
    public Image icon;
    public int x;
    public int y;
    public int count;
    public int color;
    public byte kind;
    public boolean visible;

    static {
        initConstants();
    }
    
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    
    private static boolean isPositive(int value)
    {
        return value > 0;
    }
    
    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
    }
    
    public Badge(int posX, int posY, int type, Image img, int barColor, int barSize)
    {
        visible = (1 & 0) != 0;
		level = (byte)constants[1];
		size = (short)constants[1];
		offset = (short)constants[1];
        color = barColor;
        kind = (byte)constants[1];
        x = posX;
        y = posY;
        // Signed label: type 5 gives "+5", -3 gives "-3" because concatenation adds the minus sign
        // itself, and 0 gives an empty string.
        if (isPositive(type))
        {
            text = "+";
        }
        final String s = text;
        text = s + type;
        if (isZero(type))
        {
            text = "";
        }
        icon = img;
        visible = (constants[0] != 0);
		level = (byte)constants[1];
		size = (short)barSize;
		offset = (short)constants[1];
    }
    
    public Badge(int posX, int posY, String val, int max, int barColor)
    {
        visible = (constants[2] & 0) != 0;
		level = (byte)constants[1];
		size = (short)constants[1];
		offset = (short)constants[1];
		color = barColor;
        kind = (byte)constants[1];
        x = posX;
        y = posY;
        text = val;
        count = (constants[0] & 0);
        visible = (constants[2] != 0);
		// Values above 127 wrap when narrowed, so 200 becomes -56.
		level = (byte)max;
		size = (short)constants[1];
		offset = (short)constants[1];
    }
}
