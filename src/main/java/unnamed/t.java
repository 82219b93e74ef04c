/*
 * Horizontal strip of item cells beside a label, shared through the single instance from do__12.
 * do__7 sizes and centres the strip and allocates the per-item arrays. do__5 sets the label and
 * selection and scrolls to keep the selection visible. do__8 stores a value and an he.new__3(20)
 * result for a cell other than the selected one. do__9 hands all this state to bu.do__21.do__22 to
 * draw, and do__13 turns a touch into an offset from the selection. do__8 needs the arrays from
 * do__7 or setItemCount to be in place first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public final class t {
	private String label;
	public int[] do__3;
	public int[] if__3;
	private int firstVisible;
	public static int[] for__2;
	public int int__2;
	public int if__2;
	public int labelWidth;
	public int byte_;
	private int visibleCount;
	public static cp do__5;
	public static cp if__4;
	public static String do__6;
	private int itemCount;
	public int new_;
	private static int[] constants;
	public int do__2;
	public int selected;
	public static byte do__7;
	public static t instance;

	/**
	 * byte_ starts at 17 when bu.do__17 is set and bu.do__8 is true, otherwise 10; do__7 is
	 * dB.case_ shifted left by one.
	 */
	public t() {
		this.byte_ = t.constants[0];
		this.firstVisible = t.constants[1];
		t.do__7 = (byte)(dB.case_ << t.constants[2]);
		if(bu.do__17 != null && bu.do__8) {
			this.byte_ = t.constants[3];
		} else {
			this.byte_ = t.constants[0];
		}

		// scale the cell size with the display scale factor
		if(bu.else__2 != 0) {
			// A display scale of s multiplies the cell size by s+1, so a scale of 1 turns 10 into
			// 20.
			this.byte_ *= bu.else__2 + t.constants[2];
		}

	}

	public final void setItemCount(int n) {
		this.do__3 = new int[n];
		this.if__3 = new int[n];
		this.itemCount = n;
	}

	public final void do__7(String text, int width, int height, int count) {
		this.int__2 = width;
		this.do__2 = height;
		this.itemCount = count;
		if(text != null) {
			this.label = text;
			// A label wider than half the strip is cut to its first 10 characters, but only when
			// it has more than 10.
			if(bu.byte__3.do__6(this.label) > this.int__2 / t.constants[4] && this.label.length() > t.constants[0]) {
				this.label = this.label.substring(t.constants[1], t.constants[0]);
			}

			// The label width is the text width plus 10, plus 35 per scale step when bu.else__2 is
			// set; the next check keeps it at least 40.
			this.labelWidth = bu.byte__3.do__6(this.label) + t.constants[0] + (bu.else__2 == 0?t.constants[1]:t.constants[5] * bu.else__2);
		}

		if(this.labelWidth < t.constants[6]) {
			this.labelWidth = t.constants[6];
		}

		this.updateLayout();
		this.selected = t.constants[1];
		// The per-item arrays are replaced, so values stored earlier by do__8 are lost.
		this.do__3 = new int[this.itemCount];
		this.if__3 = new int[this.itemCount];
		// Width 200, labelWidth 60 and byte_ 10 give 14 visible cells.
		this.visibleCount = (this.int__2 - this.labelWidth) / this.byte_;
		this.firstVisible = t.constants[1];
	}

	public final void updateLayout() {
		// new_ puts the strip's left edge half its width left of bu.int_. if__2 centres it
		// vertically in the height bu.case_ minus bu.try_: for example 300 and 20 with a strip
		// height of 40 give 120.
		this.new_ = bu.int_ - this.int__2 / t.constants[4];
		this.if__2 = (bu.case_ - bu.try_) / t.constants[4] - this.do__2 / t.constants[4];
	}

	public final void do__5(String text, int index) {
		// The new selection's cell value is reset to 0. An index beyond the arrays skips the reset
		// but is still selected.
		if(this.do__3 != null && index < this.do__3.length) {
			this.do__3[index] = t.constants[1];
		}

		this.label = text;
		int textWidth = bu.byte__3.do__6(this.label) + t.constants[0];
		// The label area only grows here, and a wider label leaves fewer visible cells.
		if(textWidth > this.labelWidth) {
			this.labelWidth = textWidth;
			this.visibleCount = (this.int__2 - this.labelWidth) / this.byte_;
		}

		this.selected = index;
		// keep the selected item inside the visible range
		if(this.selected >= this.visibleCount && this.visibleCount > 0) {
			// This scrolls so the selection becomes the last visible cell: with 14 visible and
			// selection 20, firstVisible becomes 7.
			this.firstVisible = this.selected - (this.visibleCount - t.constants[2]);
		}

		if(this.selected < this.firstVisible) {
			this.firstVisible = this.selected;
		}
	}

	public final void do__8(int n, int i) {
		// The selected cell is never overwritten. i must lie within the arrays.
		if(i != this.selected) {
			this.do__3[i] = n;
			this.if__3[i] = he.new__3(t.constants[7]);
		}

	}

	private static void init() {
		t.constants = new int[13];
		t.constants[0] = 10;
		t.constants[1] = 0;
		t.constants[2] = 1;
		t.constants[3] = 17;
		t.constants[4] = 2;
		t.constants[5] = 35;
		t.constants[6] = 40;
		t.constants[7] = 20;
		t.constants[8] = 5;
		t.constants[9] = 3;
		t.constants[10] = 0xBDFAA8;
		t.constants[11] = 0x579147;
		t.constants[12] = 4;
	}

	public final void do__9(Graphics g) {
		bu.do__21.do__22(g, this.new_, this.if__2, this.do__2, this.int__2, this.selected, this.firstVisible, this.byte_, this.labelWidth, t.do__7, this.itemCount, this.visibleCount, this.if__3, this.do__3, this.label);
		bu.if__9(g);
	}

	public static void do__10(int x, int y, int w, int h, int color, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	// returns the offset from the selected item to the touched item, or 0 if none was hit
	public final int do__13() {
		if(bu.for__3) {
			// Cells before the selection are tested from nearest to farthest. Each is byte_ wide,
			// starts 3 pixels in from new_ and is do__7 high.
			for(int index = this.selected - t.constants[2]; index >= this.firstVisible; --index) {
				int slot = index - this.firstVisible;
				if(bu.if__12(this.new_ + t.constants[9] + slot * this.byte_, this.if__2 + t.constants[9], this.byte_, t.do__7)) {
					return index - this.selected;
				}
			}

			int end = this.itemCount;
			// With at least visibleCount items, the search stops at the last visible slot.
			if(end >= this.visibleCount) {
				end = this.visibleCount + this.firstVisible;
			}

			// items after the selection are drawn shifted by the label width
			for(int index = this.selected + t.constants[2]; index < end; ++index) {
				int slot = index - this.firstVisible;
				// The shift for cells after the selection is labelWidth minus one cell width.
				if(bu.if__12(this.new_ + t.constants[9] + slot * this.byte_ + (this.labelWidth - this.byte_), this.if__2 + t.constants[9], this.byte_, t.do__7)) {
					return index - this.selected;
				}
			}
		}

		return t.constants[1];
	}

	public static void do__14(Graphics g, int startX, int startY, int width, int height) {
		// The box is filled with for__2[0] and outlined with for__2[2], then gets two more
		// outlines 1 and 2 pixels inside in fixed colours. for__2 must be set before this call.
		do__10(startX, startY, width, height, t.for__2[0], g);
		g.setColor(t.for__2[2]);
		g.drawRect(startX, startY, width, height);
		g.setColor(t.constants[10]);
		g.drawRect(startX + t.constants[2], startY + t.constants[2], width - t.constants[4], height - t.constants[4]);
		g.setColor(t.constants[11]);
		g.drawRect(startX + t.constants[4], startY + t.constants[4], width - t.constants[12], height - t.constants[12]);
	}

	public static void init1() {
		AngelChip.for_ = "ig_,";
		t.do__6 = "plg";
		// Sets two static strings, then stores in gM.do__9 the result of bu.do__26 applied to
		// AngelChip.for_ and 5.
		gM.do__9 = bu.do__26(AngelChip.for_, t.constants[8]);
	}

	static {
		init();
	}

	public static t do__12() {
		if(instance == null) {
			// The instance is made on first use, so byte_ reflects the bu settings at that moment,
			// not any later ones.
			instance = new t();
		}

		return instance;
	}
}
