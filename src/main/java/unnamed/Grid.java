package unnamed;

public final class Grid {
    public String label;
    public String title;
    public int[] slots;
    public byte level;
    public byte flag;
    public short index;
    public short first;
    public int total;
    public byte mode;
    public byte[][] grid;
    public short start;
    public short end;
    public short[] values;

    private static int[] constants;

	static {
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[4];
		constants[0] = 2;
		constants[1] = -1;
		constants[2] = 3;
		constants[3] = 12;
	}

    public Grid()
    {
        // Two slots. start and index begin at -1.
        slots = new int[constants[0]];
        start = (short)constants[1];
        index = (short)constants[1];
        values = new short[constants[2]];
        // Three rows of 12 cells, matching the three entries in values.
        grid = new byte[constants[2]][constants[3]];
    }
}
