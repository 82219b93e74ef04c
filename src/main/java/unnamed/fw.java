/*
 * Runs a singleton settings screen with five rows: on/off flags in do__6 and a number in do__10
 * that steps by 10 within 0..100, shown on row 2. The number and the flags are saved to and loaded
 * from the record "avatarShowName". Every load and every save ends by calling updateNames and
 * passing do__10 / 10 to dr.do__6.do__11. do__4 builds the layout, remembers the screen that was
 * current before (panel) and loads the record. for__3 handles keys and touch, if__3 draws the
 * rows, and if__4 with purpose 0 saves and returns to panel.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

final public class fw extends ej {
	
	private int scrollX;
	private int currentIndex = 0;
	public int[] do__6;
	/**
	 * Created on first use by do__10().
	 */
	public static fw instance;
	private int frame = 0;
	public int do__10;
	/**
	 * Rows that are shown; hidden rows are skipped both when drawing and when moving the
	 * selection.
	 */
	private boolean[] enabled;
	private int count;
	private int lineHeight;
	public static boolean if__3;
	private ej panel;
	public static boolean showNames;

	public final void if__3(Graphics g) {
		int y;
		// Resets the translation to the origin before offsetting by scrollX, so offsets left by
		// earlier drawing do not add up.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.translate(0, scrollX);
		t.do__12().do__9(g);
		g.translate(bu.int_ - 65, t.do__12().if__2 + t.do__7 + dB.void_);
		if (frame >= 4) {
			frame = 0;
		}
		y = -dB.case_/2 + lineHeight/2;
		int row = 0;
		for (int i = 0; i < count; ++i) {
			if (enabled[i]) {
				bu.byte__3.do__4(g, bK.do__4[i][2], -50 * (dB.this_ - 1), row + y, 0);
				bu.byte__3.do__4(g, bK.do__4[i][do__6[i]], 52 + 50 * dB.this_, row + y - 1, 2);
				int width = bu.byte__3.do__6(bK.do__4[i][do__6[i]]) + 10 + 15*(bu.else__2 + 1) + t.do__5.if_;
				if (width < 25 * dB.this_) {
					width = 25 * dB.this_;
				}
				int n = 0;
				// The selected row's box is drawn with frame 1 of t.do__5 and every other row's
				// box with frame 0.
				if (i == currentIndex) {
					n = 1;
				}
				t.do__5.do__2(n, 52 + 50 * dB.this_ - width/2, row + y + dB.case_/2 - t.do__5.for_/2, 0, g);
				t.do__5.do__2(n, 52 + 50 * dB.this_ + width/2 - t.do__5.if_, row + y + dB.case_/2 - t.do__5.for_/2, 2, g);
				row += lineHeight;
			}
		}
		// the numeric setting is drawn on the third row
		bu.byte__3.do__4(g, new StringBuffer().append(do__10).toString(), 52 + 50 * dB.this_, 2 * lineHeight + y, 2);
		
		frame += 1;
	}

	public final void do__3(Graphics g) {
		panel.if__3(g);
		if__3(g);
		super.do__3(g);
	}

	public final void if__2() {
		initLayout();
		// A null stream means nothing has been saved yet, so the current values are kept.
		DataInputStream is = ds.do__27("avatarShowName");
		if__3 = false;
		if (is == null) {
			return;
		}

		try {
			do__10 = is.readByte();
			// Replaces the array built by initLayout, so the flags come only from the record.
			do__6 = new int[count];
			for (int i = 0; i < count; ++i) {
				do__6[i] = is.readByte();
				// A saved value above 1 is read as 0.
				if (do__6[i] > 1) do__6[i] = 0;
			}
			is.close();
			// A kept record means the first start (aO) has run before.
			fG.for__3 = true;
		} catch (Exception e) {
			// After a failed read, the record name goes to ds.do__7 and whatever was read so far
			// is still applied.
			ds.do__7("avatarShowName");
			updateNames();
			dr.do__6.do__11(do__10 / 10);
			return;
		}
		updateNames();
		dr.do__6.do__11(do__10 / 10);
	}

	public final void do__4() {
		initLayout();
		// panel is taken before super.do__4, so it is the screen that was current before this one.
		panel = bu.do__18;
		super.do__4();
		if__2();
	}

	public final void if__4(int purpose, int serv) {
		switch (purpose) {
		case 0:
			if__7(do__10);
			// Saves first, then hands control back to the previous screen.
			panel.do__4();
			break;
		default:
			break;
		}
	}

	public final void for__3() {
		super.for__3();
		if (bu.do__24(2)) {
			advance(-1);
		}
		else if (bu.do__24(8)) {
			advance(1);
		}
		else if (bu.do__24(4)) {
			adjustSelected(-1);
		}
		else if (bu.do__24(6)) {
			adjustSelected(1);
		}
		
		if (bu.for__3 &&
			bu.if__12(t.do__12().new_, t.do__12().if__2, t.do__12().int__2, t.do__12().do__2))
		{
			bu.for__3 = false;
			if (bu.if__12(t.do__12().new_, t.do__12().if__2, t.do__12().int__2, t.do__12().do__2)) {
				// The row number is the touch offset below the list's top divided by lineHeight;
				// for example, with lineHeight 20 a touch 45 pixels down gives row 2.
				int i, pos = i = (bu.char__2 - (t.do__12().if__2 + t.do__7 + dB.void_))
						/ lineHeight;
				// skip over hidden rows above the touched one
				for (; pos >= 0; --pos) {
					// Adds one for each hidden row from the touched row up to row 0, so i counts
					// all rows, including hidden ones.
					if (!enabled[pos]) {
						++i;
					}
				}
				// Touching the selected row again acts like a key: a flag toggles, and row 2 steps
				// the number up or down.
				if (i == currentIndex) {
					if (do__6[currentIndex] == 1) {
						adjustSelected(-1);
					} else {
						adjustSelected(1);
					}
				}
				if (i >= count) {
					i = count - 1;
				}
				currentIndex = i;
			}
		}
	}

	public final void new__2() {
		panel.new__2();
		if (scrollX != 0) {
			// Halves scrollX toward zero each call: 40 becomes 20, then 10, and 3 becomes 1, then
			// 0.
			scrollX += -scrollX >> 1;
			if (scrollX < 0) {
				scrollX = 0;
			}
		}
	}

	private void updateNames() {
		if (bu.case__3) {
			// Set only when bu.case__3 holds; otherwise showNames keeps its previous value.
			showNames = ((do__6[3] == 1 ? 1 : 0) & 1) != 0;
		}
		bu.byte__2();
	}

	public final void if__7(int select) {
		do__10 = select;
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		DataOutputStream os = new DataOutputStream(bas);
		try {
			// Record layout is one byte for do__10 followed by count flag bytes; if__2
			// reads them back in this same order.
			os.writeByte(do__10);
			for (int i = 0; i < count; ++i)
				os.writeByte(do__6[i]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			he.do__8("avatarShowName", bas.toByteArray());
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			updateNames();
			dr.do__6.do__11(do__10 / 10);
			return;
		}
		updateNames();
		dr.do__6.do__11(do__10 / 10);
	}

	private void adjustSelected(int shift) {
		// Row 2 is the only row that is not a flag.
		if (currentIndex == 2) {
			// Row 2 holds the numeric setting, stepped by 10 and wrapping within 0..100, so
			// do__10 / 10 below is always 0..10 (e.g. 70 gives 7).
			do__10 += shift * 10;
			if (do__10 < 0) {
				do__10 = 100;
			}
			if (do__10 > 100) {
				do__10 = 0;
			}
		} else {
			if (do__6[currentIndex] == 0) {
				do__6[currentIndex] = 1;
			} else {
				do__6[currentIndex] = 0;
			}
		}
	}

	private void advance(int shift) {
		for (;;) {
			currentIndex += shift;
			// Wraps at both ends and keeps stepping until it reaches a shown row.
			if (currentIndex < 0) currentIndex = count - 1;
			if (currentIndex >= count) currentIndex = 0;
			if (enabled[currentIndex]) break;
			shift /= he.if_(shift);
		}
	}

	public final void initLayout() {
		int_ = new fH(bK.O, 0);

		lineHeight = ej.catch_;
		scrollX = bu.long__2;

		// The panel height is t.do__7 plus dB.void_ above and below, plus one lineHeight for each
		// shown row.
		int realSize = t.do__7 + (dB.void_ << 1);
		if (null != enabled) {
			for (int i = 0; i < enabled.length; ++i) {
				if (enabled[i])
					realSize += lineHeight;
			}
			int maxSize = 176;
			// The width is capped at 176 or at bu.goto__2, whichever is smaller, and then scaled
			// by dB.this_.
			if (bu.goto__2 < 176) {
				maxSize = bu.goto__2;
			}
			t.do__12().do__7(bK.dc, maxSize * dB.this_, realSize, 1);

			// Row visibility and flags are reset only while another screen is current; the height
			// above was computed before that reset.
			if (bu.do__18 != this) {
				for (int i = 0; i < 3; ++i) {
					enabled[i] = true;
				}

				if (bu.case__3) 
					enabled[3] = true;

				do__6 = new int[count];
			}
		}
	}

	public static fw do__10() {
		if (null == instance) {
			instance = new fw();
		}

		return instance;
	}

	public fw() {
		// count sizes enabled, do__6 and the saved record alike.
		count = 5;
		do__10 = 0;
		enabled = new boolean[count];
	}

	static {
		if__3 = false;
		showNames = false;
	}
}
