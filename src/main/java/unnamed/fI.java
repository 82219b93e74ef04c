/*
 * Singleton screen showing fh entries grouped by do__3 under a title built from the room name, as
 * a one-column list or a grid depending on bu.else__2. do__16 sorts the entries, inserts a header
 * before each group and, in grid mode, pads rows with fillers; int__2 derives columns and cell
 * size and passes the geometry to bu.do__11. Focus moves through do__11, and selecting the focused
 * entry passes its for_ value to dn.do__14().int__3. if_ walks cursor backward one entry per call,
 * dispatching entries found in the do__7 rows, and closes the screen once the cursor drops below
 * zero.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public final class fI extends ej {

	private static int[] constants;

	public static String do__8;

	/**
	 * Entries in display order, including -1 headers and, in grid mode, -2 fillers; rebuilt by
	 * do__16.
	 */
	private Vector items;

	private int columns;

	private int cellSize;

	private int focusIndex;

	/**
	 * Index for the backward walk in if_; -1 once the walk is finished.
	 */
	private int cursor;

	public static fI do__12;

	public static cp do__6;

	/**
	 * Four rows read by hasItemWithValue, each a threshold followed by item values.
	 */
	public static int[][] do__7;

	private fH selectCommand;

	private fH backCommand;

	static {
		// Must run before the next line, which sizes do__7 from constants[10] (4).
		initConstants();
		do__7 = new int[fI.constants[10]][];
	}

	public fI() {
		// Starts with 0 columns and cursor -1; int__2 then sets the real layout.
		this.columns = fI.constants[2];
		this.cursor = fI.constants[3];
		this.int__2();
		this.b_();
	}

	public static fI do__18() {
		if (fI.do__12 == null) {
			fI.do__12 = new fI();
		}
		return fI.do__12;
	}

	public final void b_() {
		this.selectCommand = new fH(bK.cF, fI.constants[2]);
		this.backCommand = new fH(bK.d, fI.constants[4]);
		// Select carries code 0 and back code 2, which if__4 handles as the options menu and the
		// close path.
		this.int_ = this.selectCommand;
		this.try__2 = this.backCommand;
	}

	public final void int__2() {
		// one column in list mode, otherwise as many cells as fit the width
		if (bu.else__2 != 0) {
			if (bu.else__2 == 1) {
				this.cellSize = fI.constants[7];
			}
			else if (bu.else__2 == 2) {
				this.cellSize = fI.constants[8];
			}
			// With bu.goto__2 of 240 in mode 1 this gives 240 / 80 = 3 columns. Other nonzero
			// modes keep the previous cellSize.
			this.columns = bu.goto__2 / this.cellSize;
		}
		else {
			this.columns = fI.constants[1];
			this.cellSize = fI.constants[6];
		}
		if (this.items == null || this.cellSize == 0) {
			return;
		}
		if (bu.else__2 == 0) {
			// In list mode each row is full width and cellSize tall. The top margin is half a cell
			// (25) when bu.goto__2 is under 200, else 50, and the visible height drops that margin
			// plus 4.
			bu.do__11.do__9(fI.constants[2], (bu.goto__2 < fI.constants[9]) ? (this.cellSize / fI.constants[4]) : fI.constants[6], bu.goto__2, this.cellSize, bu.goto__2, this.items.size() * this.cellSize, bu.goto__2, bu.long__2 - ((bu.goto__2 < fI.constants[9]) ? (this.cellSize / fI.constants[4]) : fI.constants[6]) - fI.constants[10], this.items.size());
		}
		else {
			// Grid mode centres the columns: width 300 with cells of 80 gives 3 columns and an
			// offset of (300 - 240) / 2 = 30. The content height reserves two extra rows.
			bu.do__11.do__9((bu.goto__2 - this.cellSize * this.columns) / fI.constants[4], fI.constants[6] * dB.this_, this.cellSize, this.cellSize, bu.goto__2, (this.items.size() / this.columns + fI.constants[4]) * this.cellSize, bu.goto__2, bu.long__2 - fI.constants[6] * dB.this_ - fI.constants[10], this.items.size());
		}
		bu.do__11.do__4(this.focusIndex);
	}

	public final void do__16(final Vector vector) {
		// Exchange sort by do__3, ascending, done in place on the caller's vector; entries in the
		// same group may change order.
		for (int i = fI.constants[2]; i < vector.size(); ++i) {
			fh entry = (fh)vector.elementAt(i);
			for (int j = i; j < vector.size(); ++j) {
				final fh other = (fh)vector.elementAt(j);
				if (other.do__3 < entry.do__3) {
					vector.setElementAt(entry, j);
					vector.setElementAt(other, i);
					entry = other;
				}
			}
		}

		// insert a group header before each new group
		this.items = new Vector();
		// -1 means no group has been seen yet, so the first entry always gets a header. For
		// example, groups 2, 1, 2 become header 1, entry, header 2, entry, entry.
		int previousGroup = fI.constants[3];
		for (int k = fI.constants[2]; k < vector.size(); ++k) {
			final fh entry = (fh)vector.elementAt(k);
			if (previousGroup == fI.constants[3] || entry.do__3 != previousGroup) {
				this.items.addElement(new fh((byte)fI.constants[3], entry.do__3));
			}
			this.items.addElement(entry);
			previousGroup = entry.do__3;
		}

		if (bu.else__2 != 0) {
			this.arrangeItems();
		}
		// Index 1 is the first entry after the leading header.
		this.focusIndex = fI.constants[1];
		this.int__2();
	}

	// pads each group header with empty cells so it fills a whole grid row
	private boolean arrangeItems() {
		for (int i = fI.constants[2]; i < this.items.size(); ++i) {
			final fh entry = (fh)this.items.elementAt(i);
			if (entry.for_ == fI.constants[3]) {
				// j counts the cells left in the current row. When the header already starts a
				// row, j equals columns and nothing is inserted before it.
				final int j = this.columns - i % this.columns;
				if (j != this.columns) {
					for (int k = fI.constants[2]; k < j; ++k) {
						this.items.insertElementAt(new fh((byte)fI.constants[15], entry.do__3), i);
					}
					i += j;
				}
				// Fills the rest of the header's row so the next entry starts a new row. With 3
				// columns, H1 a H2 b c becomes H1 F F / a F F / H2 F F / b c.
				for (int l = fI.constants[2]; l < this.columns - fI.constants[1]; ++l) {
					this.items.insertElementAt(new fh((byte)fI.constants[15], entry.do__3), i + fI.constants[1]);
				}
				i += this.columns;
			}
		}
		return false;
	}

	public final void do__11(int i, final boolean b) {
		// Choosing the entry that already has focus dispatches it.
		if (b && this.focusIndex == i) {
			this.dispatchSelected();
		}
		if (bu.else__2 == 0) {
			// Landing on a header moves one more step in the same direction, since columns is 1 in
			// this mode. For example, moving from entry 1 onto header 2 puts focus on 3.
			if (this.focusIndex > 0 && this.focusIndex < this.items.size()) {
				final fh entry = (fh)this.items.elementAt(i);
				if (entry.for_ != fI.constants[3]) {
					if (i >= 0 && i < this.items.size()) {
						this.focusIndex = i;
					}
				}
				else if (i > this.focusIndex) {
					// skip over a group header
					this.focusIndex = i + this.columns;
				}
				else {
					this.focusIndex = i - this.columns;
				}
				bu.do__11.do__4(this.focusIndex);
				// Stepping back past the first header wraps focus to the last item.
				if (this.focusIndex <= 0) {
					this.focusIndex = this.items.size() - fI.constants[1];
					bu.do__11.do__4(this.focusIndex);
				}
			}
		}
		else {
			// Grid mode takes the index as given, including headers and fillers, which
			// dispatchSelected then skips.
			this.focusIndex = i;
		}
	}

	private void dispatchSelected() {
		// Headers carry -1 and fillers -2; neither is dispatched.
		final byte value = ((fh)this.items.elementAt(this.focusIndex)).for_;
		if (value != fI.constants[3] && value != fI.constants[15]) {
			dn.do__14().int__3(value);
			bu.do__15();
		}
	}

	public final void if_() {
		// A cursor below zero means every entry has been tried, so the screen closes and
		// dn.do__14().do__8() runs instead of another check.
		if (this.cursor < 0) {
			bu.do__15();
			dn.do__14().do__8();
			if (aQ.if__7(15000L)) {
				aQ.do__13(1500L);
			}
			return;
		}
		final fh entry = (fh)this.items.elementAt(this.cursor);
		// Only entries whose if_ is 1 or 2 are checked, against do__7 rows 0, 1, 2 and 3 in that
		// order.
		if ((entry.if_ == fI.constants[1] || entry.if_ == fI.constants[4]) && (hasItemWithValue(entry.for_, fI.do__7[fI.constants[2]]) || hasItemWithValue(entry.for_, fI.do__7[fI.constants[1]]) || hasItemWithValue(entry.for_, fI.do__7[fI.constants[4]]) || hasItemWithValue(entry.for_, fI.do__7[fI.constants[0]]))) {
			bu.do__15();
			dn.do__14().int__3(entry.for_);
			if (aQ.if__7(5000L)) {
				aQ.do__13(1500L);
			}
		}
		// Decrements whether or not the entry matched, so each call examines one entry, from the
		// last toward index 0.
		this.cursor -= fI.constants[1];
	}

	private static boolean hasItemWithValue(final byte b, final int[] array) {
		// array[0] is a minimum compared with AngelChip.do__9.do__15[2], and the rest are values.
		// For example, {10, 5, 7} matches 7 only when do__15[2] is at least 10.
		if (array == null || array.length <= fI.constants[1] || AngelChip.do__9.do__15[fI.constants[4]] < array[fI.constants[2]]) {
			return false;
		}
		for (int i = fI.constants[1]; i < array.length; ++i) {
			if (b == (byte)array[i]) {
				return true;
			}
		}
		return false;
	}

	public final void do__4() {
		bu.do__21.byte_();
		super.do__4();
		this.try__2 = this.backCommand;
		if (bu.else__2 != 0) {
			this.new__3 = new fH(bK.bz, fI.constants[1]);
		}
		else {
			this.new__3 = new fH(bK.S, fI.constants[0]);
		}

		// constants[1] is 1, so this is always true.
		this.new__2 = (fI.constants[1] != 0);
		this.int__2();
		aG.int__3();
		// Focus starts on the first entry after the header row: index 1 in list mode, or index
		// columns in grid mode, where headers fill a whole row.
		this.focusIndex = this.columns;
		bu.do__11.do__4(this.focusIndex);

		// Restarts the backward walk from the last item when it has finished or points past the
		// end.
		if (this.items != null && (this.cursor < 0 || this.cursor >= this.items.size())) {
			this.cursor = this.items.size() - fI.constants[1];
		}

		aQ.case__2();
	}

	public final void for__3() {
		bu.do__11.do__10(this);
		if (bu.else__2 != 0) {
			// Grid mode lays out all three commands through bu.do__21; list mode uses the
			// inherited drawing.
			bu.do__21.do__9(this.int_, this.new__3, this.try__2);
		}
		else {
			super.for__3();
		}
	}

	public final void if__4(final int n, final int n2) {
		switch (n) {
			// Builds the options menu, whose codes 1, 2 and 3 match the cases below. The code 4
			// entry is added only when bV.do__8 is set and is routed to gk.do__40().
			case 0: {
				final Vector vector = new Vector();
				vector.addElement(new fH(bK.bz, fI.constants[1]));
				vector.addElement(new fH(bK.ae, fI.constants[4]));
				if (bu.else__2 == 0) {
					vector.addElement(gk.do__40().do__11);
				}
				vector.addElement(new fH(bK.b, fI.constants[0]));
				if (bV.do__8 != null) {
					vector.addElement(new fH("Tắt Auto", 4, gk.do__40()));
				}
				am.do__13().do__12(vector, fI.constants[2]);
				return;
			}
			case 1: {
				this.dispatchSelected();
				return;
			}
			case 2: {
				fP.do__17().else_(fI.constants[5]);
				bu.do__15();
				return;
			}
			case 3: {
				this.dispatchSelected();
				break;
			}
		}
	}

	public final void do__9(final int n, final int n2) {
		switch (n) {
			// Each case closes through bu.do__15 before its follow-up call; other codes do
			// nothing.
			case 1: {
				bu.do__15();
				dn.do__14().byte_();
				return;
			}
			case 2: {
				bu.do__15();
				dn.do__14().do__8();
				return;
			}
			case 3: {
				bu.do__15();
				fP.do__17().catch_(AngelChip.do__9.new__3);
				break;
			}
		}
	}

	public final void do__3(final Graphics graphics) {
		this.if__3(graphics);
		aG.do__12(graphics, this.int_, this.new__3, this.try__2);
	}

	public final void if__3(final Graphics graphics) {
		bu.do__21.if__5(graphics);

		// The room name comes from do__10.
		do__15(graphics, "Phòng " + fI.do__8);

		bu.do__21.do__23(graphics, this.items, this.cellSize, this.focusIndex);
	}

	public static void do__15(final Graphics graphics, final String s) {
		bu.do__21.if__5(graphics);

		// Titles are drawn only on screens wider than 200. The 200-wide box is centred on bu.int_,
		// and the text is centred vertically in it: 22 units, half of 44, below its top, less half
		// the font height.
		if (bu.goto__2 > fI.constants[9]) {
			bu.do__21.new_(graphics, bu.int_ - fI.constants[11] * dB.this_, fI.constants[12] * dB.this_ - cA.for__2, fI.constants[9] * dB.this_, fI.constants[13] * dB.this_);
			fV font = bu.if__4;
			if (bu.else__2 == 0) {
				font = bu.for__4;
			}

			font.do__4(graphics, s, bu.int_, fI.constants[12] * dB.this_ - cA.for__2 + fI.constants[14] * dB.this_ - font.do__5() / fI.constants[4], fI.constants[4]);
		}
	}

	public final void new__2() {
	}

	public static void do__10(final int n, final S screen) {
		if (!aG.do__11) {
			// aG.do__11 picks which of the two bK name tables supplies the room name for index n.
			fI.do__8 = bK.case__2[n];
		}
		else {
			fI.do__8 = bK.class__2[n];
		}

		bm.do__4 = screen;
	}

	private static void initConstants() {
		// The table is read by index throughout, so one entry can serve unrelated roles:
		// constants[1] is the list column count, the first focus index and command code 1.
		fI.constants = new int[16];
		fI.constants[0] = 3;
		fI.constants[1] = 1;
		fI.constants[2] = 0;
		fI.constants[3] = -1;
		fI.constants[4] = 2;
		fI.constants[5] = 9;
		fI.constants[6] = 50;
		fI.constants[7] = 80;
		fI.constants[8] = 150;
		fI.constants[9] = 200;
		fI.constants[10] = 4;
		fI.constants[11] = 100;
		fI.constants[12] = 5;
		fI.constants[13] = 44;
		fI.constants[14] = 22;
		fI.constants[15] = -2;
	}
}
