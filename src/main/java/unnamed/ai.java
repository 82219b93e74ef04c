package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of drawables: for_ selects the drawing path (-1 none, below 2000 a tile, 2000 and up an
 * image region) and int_ is the index handed to ds.
 */
public abstract class ai {
	
	static {
		// Runs before any constructor, so REGION_COUNT is already 2 when do__4 is allocated.
		initConstants();
	}
	
	public short for_;
	public short int_;
	public int []do__4;
	public byte do__2;
	public byte if__3;
	public short if__2;
	public String do__3;
	
	public ai() {
		// One slot per region, REGION_COUNT (2) long for every instance.
		do__4 = new int[REGION_COUNT];
	}
	
	/**
	 * Empty by default; subclasses that fill an area override it.
	 */
	public void do__3(Graphics g, int left, int top, int width, int height) {
		
	}
	
	public void do__5(Graphics g, int x, int y, int anchor) {
		if_(g, x, y, anchor);
	}
	
	/**
	 * Final, with do__5 delegating here, so subclasses change drawing by overriding do__5.
	 */
	public final void if_(Graphics g, int x, int y, int anchor) {
		// A frame of NO_FRAME (-1) draws nothing; frames 0 to 1999 go through the tile table by
		// int_.
		if (for_ != NO_FRAME) {
			// Frames from IMAGE_FRAME_BASE on are drawn straight from an image region
			if (for_ >= IMAGE_FRAME_BASE) {
				
				final b f = ds.do__17(int_);
				
				if (f.do__3 != NO_FRAME || for_ == NO_FRAME) {
					// The whole region from its top-left corner, with no transform (0).
					g.drawRegion(f.do__4, ORIGIN, ORIGIN, f.do__5,
							f.if_, ORIGIN, x, y, anchor);
				}
			} else {
				// int_ must be a valid index into ds.do__6.
				ds.do__6[int_].do__2(g, x, y, anchor);
			}
		}
	}
	
	private static int NO_FRAME;
	private static int IMAGE_FRAME_BASE;
	private static int ORIGIN;
	private static int REGION_COUNT;
	private static void initConstants() {
		REGION_COUNT = 2;
		NO_FRAME = -1;
		IMAGE_FRAME_BASE = 2000;
		ORIGIN = 0;
	}
}
