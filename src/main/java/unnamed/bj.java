/*
 * Abstract base with empty tick (do__3) and draw (do__2) hooks. Its static block fills constants
 * before it copies dB.this_ into sharedValue.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class bj {
	public int value;
	public static int sharedValue;
	public byte byteValue = (byte)constants[0];
	public short shortValue = (short)constants[0];
	public int intValue;

	public void do__3() {}

	public void do__2(Graphics g) {}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		// Evaluates to 0, so every instance starts with byteValue and shortValue at 0.
		constants[0] = (46 + 85 - 90 + 153 ^ 150 + 20 - 107 + 93) & (0xe4 ^ 0xbe ^ (0x00 ^ 0x04) ^ -" ".length());
	}

	static {
		initConstants();
		sharedValue = dB.this_;
	}
}
