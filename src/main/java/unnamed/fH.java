/*
 * Menu command holding a label, a byte code and an optional handler. if_ runs the cY handler if
 * present, else the dB owner with the code, else cM.do__13() when cM.do__4 is set, otherwise
 * bu.do__18; the last two also get do__5.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class fH {

	public String do__2;

	public cY do__7;

	public byte do__3;

	public short do__5;

	public dB do__6;

	public void do__2(final Graphics graphics, final int n, final int n2) {
		bu.for__4.do__4(graphics, this.do__2, n, n2, 2);
	}

	public void do__5() {
	}

	public final void if_() {
		if (this.do__7 != null) {
			this.do__7.do__2();
			return;
		}

		if (this.do__6 != null) {
			this.do__6.do__5(this.do__3);
			return;
		}

		if (cM.do__4) {
			cM.do__13().if__4(this.do__3, this.do__5);
			return;
		}

		bu.do__18.if__4(this.do__3, this.do__5);
	}

	public fH(final String label, final int n) {
		this.do__5 = -1;
		this.do__2 = label;
		this.do__3 = (byte)n;
	}

	public fH(final String label, final int n, final int n2) {
		this.do__5 = -1;
		this.do__2 = label;
		this.do__3 = (byte)n;
		// n2 is cast to byte, so 200 would be stored as -56; the other constructors leave do__5 at
		// -1.
		this.do__5 = (byte)n2;
	}

	public fH(final String label, final cY handler) {
		this.do__5 = -1;
		this.do__2 = label;
		this.do__7 = handler;
	}

	public fH(final String label, final int n, final dB owner) {
		this.do__5 = -1;
		this.do__2 = label;
		this.do__3 = (byte)n;
		this.do__6 = owner;
	}
}
