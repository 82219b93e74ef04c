/*
 * Entry that draws one cell of am.do__7, picked by the value kept in index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class eN extends fH {
	private static int[] sizes = new int[1];

	static{
		initSizes();
	}
	private final int index;

	eN(String name, int index, int stackSize) { super(name, index); this.index = stackSize; }
	
	/**
	 * Splits index by do__3 into quotient and remainder, so 19 with 8 gives 2 and 3.
	 */
	public final void do__2(Graphics g, int x, int y) { am.do__7.if__2(index / am.do__7.do__3, index % am.do__7.do__3, x, y, sizes[0], g); }

	private static void initSizes() {
 sizes[0] = ("   ".length());
	}
}
