package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite {
	
	static {
		// Runs before any constructor, so REGION_COUNT is already 2 when regions is allocated.
		initConstants();
	}
	
	public short frame;
	public short tileIndex;
	public int []regions;
	public byte layer;
	public byte flags;
	public short width;
	public String name;
	
	public Sprite() {
		regions = new int[REGION_COUNT];
	}
	
	public void paintExtra(Graphics g, int left, int top, int width, int height) {
		
	}
	
	public void draw(Graphics g, int x, int y, int anchor) {
		drawFrame(g, x, y, anchor);
	}
	
	public final void drawFrame(Graphics g, int x, int y, int anchor) {
		// A frame of NO_FRAME (-1) draws nothing; frames 0 to 1999 go through the tile table by
		// tileIndex.
		if (frame != NO_FRAME) {
			// Frames from IMAGE_FRAME_BASE on are drawn straight from an image region
			if (frame >= IMAGE_FRAME_BASE) {
				
				final b f = ds.do__17(tileIndex);
				
				if (f.do__3 != NO_FRAME || frame == NO_FRAME) {
					g.drawRegion(f.do__4, ORIGIN, ORIGIN, f.do__5,
							f.if_, ORIGIN, x, y, anchor);
				}
			} else {
				ds.do__6[tileIndex].do__2(g, x, y, anchor);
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
