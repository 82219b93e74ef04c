package unnamed;

public final class gg {
    public String do__7;
    public String if__3;
    public int[] do__8;
    public byte do__4;
    public byte if__4;
    public short do__3;
    public short if__2;
    public int do__6;
    public byte for__2;
    public byte[][] do__5;
    public short for_;
    public short int_;
    public short[] do__2;

    /**
     * Read only by index, and only in the constructor.
     */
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

    public gg()
    {
        // Two slots (do__8). for_ and do__3 begin at -1.
        do__8 = new int[constants[0]];
        // The fields not set here keep the Java defaults, 0 or null, until they are filled.
        for_ = (short)constants[1];
        do__3 = (short)constants[1];
        // do__2 holds three entries.
        do__2 = new short[constants[2]];
        // Three rows of 12 cells, matching the three entries in do__2.
        do__5 = new byte[constants[2]][constants[3]];
    }
}
