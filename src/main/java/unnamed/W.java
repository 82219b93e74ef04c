/*
 * Passes for__3 and do__3 straight to dB; new__2 does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class W extends dB {
	public void for__3() {
		super.for__3();
	}

	public void do__3(Graphics graphics) {
		super.do__3(graphics);
	}

	public void new__2() {
	}
}
