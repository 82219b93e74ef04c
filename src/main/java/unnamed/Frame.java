/*
 * Holds frame data in public mutable fields, read and written directly by callers. The fields
 * cover kind, level, dimensions, bounds, a size and two short arrays. Only depth has a default,
 * taken from a constant computed when the class loads.
 */
package unnamed;

public final class Frame
{
    public byte kind;
    public byte level;
    public short width;
    public short height;
    /**
     * The static block runs before any instance exists, so constants is filled before this
     * initializer reads it.
     */
    public short depth = (short) constants[0];
    public short offset;
    public short index;
    public short left;
    public short top;
    public short right;
    public short bottom;
    public int size;
    public short[] buffer;
    public short[] table;
    
    private static int[] constants;
    
    static
    {
        initConstants();
    }
    
    private static void initConstants() {
    	constants = new int[1];
    	constants[0] = (0xDD ^ 0xA3 ^ (0x04 ^ 0x21)) & (0x50 ^ 0x4E ^ (0xED ^ 0xA8) ^ -" ".length());
    }
}
