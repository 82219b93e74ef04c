/*
 * Prompt canvas that captures one key code: a press writes the code into the owner's if_ field,
 * sets do__2 and for__2 to "0", and shows the owner's do__3 screen. Drawing constants come from a
 * static table filled when the class loads.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import main.AngelChip;

final class CodeEntryCanvas extends Canvas {
	private final N owner;

	public CodeEntryCanvas(N owner) {
		this.owner = owner;
		// values[0] is 1, so full-screen mode is always turned on.
		setFullScreenMode(values[0] != 0);
	}

	public final void paint(Graphics g) {
		g.setColor(values[1]);
		g.fillRect(values[2], values[2], getWidth(), getHeight());
		g.setColor(values[2]);
		// values[3] is 2, so the text's anchor point sits at half the width and half the height.
		g.drawString("Nhấn phím để lấy mã...", getWidth() / values[3], getHeight() / values[3], values[4]);
	}

	public final void keyPressed(int keyCode) {
		owner.if_.setString(String.valueOf(keyCode));
		owner.do__2.setString("0");
		owner.for__2.setString("0");
		Display.getDisplay(AngelChip.do__3).setCurrent(owner.do__3);
	}

	private static int[] values;

	private static void initValues() {
		values = new int[5];
		values[0] = " ".length();
		values[1] = -" ".length() & (~0 & 0xFFffFF);
		values[2] = (" ".length() ^ (0x92 ^ 0x9E)) & (0xC8 ^ 0xB5 ^ (0x25 ^ 0x55) ^ -" ".length());
		values[3] = "  ".length();
		values[4] = 68 + 70 - -14 + 93 ^ 176 + 141 - 183 + 46;
	}

	static {
		initValues();
	}
}
