/*
 * Titled fH entry that paints its owner's new__2 value through ds.do__10 at the given point, using
 * fixed arguments that the static initializer fills in.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class v extends fH {
	private final ft owner;
	private static int[] constants;

	v(String aTitle, int record, ft owner) {
		super(aTitle, v.constants[0], record);
		this.owner = owner;
	}

	public final void do__2(Graphics g, int x, int y) {
		ds.do__10(g, this.owner.new__2, x, y, v.constants[1]);
	}

	private static void init() {
		v.constants = new int[2];
		v.constants[0] = 17;
		v.constants[1] = 3;
	}

	static {
		init();
	}
}
