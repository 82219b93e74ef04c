package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public final class TextView {
	private String label;
	public int[] itemValues;
	public int[] itemStamps;
	private int firstVisible;
	public static int[] colors;
	public int width;
	public int y;
	public int labelWidth;
	public int cellSize;
	private int visibleCount;
	public static cp primary;
	public static cp secondary;
	public static String tag;
	private int itemCount;
	public int x;
	private static int[] constants;
	public int height;
	public int selected;
	public static byte style;
	public static TextView instance;

	/**
	 * cellSize starts at 17 when bu.do__17 is set and bu.do__8 is true, otherwise 10; style is
	 * dB.case_ shifted left by one.
	 */
	public TextView() {
		this.cellSize = TextView.constants[0];
		this.firstVisible = TextView.constants[1];
		TextView.style = (byte)(dB.case_ << TextView.constants[2]);
		if(bu.do__17 != null && bu.do__8) {
			this.cellSize = TextView.constants[3];
		} else {
			this.cellSize = TextView.constants[0];
		}

		// scale the cell size with the display scale factor
		if(bu.else__2 != 0) {
			// With bu.else__2 = 1 a cell of 10 becomes 20 and one of 17 becomes 34.
			this.cellSize *= bu.else__2 + TextView.constants[2];
		}

	}

	public final void setItemCount(int n) {
		// Both arrays are replaced, dropping earlier values; visibleCount is not recomputed here.
		this.itemValues = new int[n];
		this.itemStamps = new int[n];
		this.itemCount = n;
	}

	public final void init(String text, int width, int height, int count) {
		this.width = width;
		this.height = height;
		this.itemCount = count;
		if(text != null) {
			this.label = text;
			// Labels wider than half the view and longer than 10 characters are cut to their first
			// 10 characters.
			if(bu.byte__3.do__6(this.label) > this.width / TextView.constants[4] && this.label.length() > TextView.constants[0]) {
				this.label = this.label.substring(TextView.constants[1], TextView.constants[0]);
			}

			// Padding is 10 plus 35 per unit of bu.else__2, so text width 30 with else__2 = 1
			// gives 75.
			this.labelWidth = bu.byte__3.do__6(this.label) + TextView.constants[0] + (bu.else__2 == 0?TextView.constants[1]:TextView.constants[5] * bu.else__2);
		}

		// A null text keeps the previous labelWidth; either way it ends at 40 or more.
		if(this.labelWidth < TextView.constants[6]) {
			this.labelWidth = TextView.constants[6];
		}

		this.updateLayout();
		this.selected = TextView.constants[1];
		this.itemValues = new int[this.itemCount];
		this.itemStamps = new int[this.itemCount];
		// Width 200, labelWidth 60 and cellSize 10 give 14 visible cells.
		this.visibleCount = (this.width - this.labelWidth) / this.cellSize;
		this.firstVisible = TextView.constants[1];
	}

	public final void updateLayout() {
		// Centres the view on bu.int_ across and on half of bu.case_ minus bu.try_ down.
		this.x = bu.int_ - this.width / TextView.constants[4];
		this.y = (bu.case_ - bu.try_) / TextView.constants[4] - this.height / TextView.constants[4];
	}

	public final void setSelection(String text, int index) {
		if(this.itemValues != null && index < this.itemValues.length) {
			this.itemValues[index] = TextView.constants[1];
		}

		this.label = text;
		int textWidth = bu.byte__3.do__6(this.label) + TextView.constants[0];
		// labelWidth only grows here, and visibleCount is recomputed only when it does.
		if(textWidth > this.labelWidth) {
			this.labelWidth = textWidth;
			this.visibleCount = (this.width - this.labelWidth) / this.cellSize;
		}

		this.selected = index;
		// keep the selected item inside the visible range
		if(this.selected >= this.visibleCount && this.visibleCount > 0) {
			// With visibleCount 5 and selected 7, firstVisible becomes 3, putting the selection in
			// the last slot.
			this.firstVisible = this.selected - (this.visibleCount - TextView.constants[2]);
		}

		if(this.selected < this.firstVisible) {
			this.firstVisible = this.selected;
		}
	}

	public final void setValue(int n, int i) {
		// The selected item never gets a value or stamp; the arrays must already exist.
		if(i != this.selected) {
			this.itemValues[i] = n;
			this.itemStamps[i] = he.new__3(TextView.constants[7]);
		}

	}

	private static void init() {
		TextView.constants = new int[13];
		TextView.constants[0] = 10;
		TextView.constants[1] = 0;
		TextView.constants[2] = 1;
		TextView.constants[3] = 17;
		TextView.constants[4] = 2;
		TextView.constants[5] = 35;
		TextView.constants[6] = 40;
		TextView.constants[7] = 20;
		TextView.constants[8] = 5;
		TextView.constants[9] = 3;
		TextView.constants[10] = 0xBDFAA8;
		TextView.constants[11] = 0x579147;
		TextView.constants[12] = 4;
	}

	public final void paint(Graphics g) {
		bu.do__21.do__22(g, this.x, this.y, this.height, this.width, this.selected, this.firstVisible, this.cellSize, this.labelWidth, TextView.style, this.itemCount, this.visibleCount, this.itemStamps, this.itemValues, this.label);
		bu.if__9(g);
	}

	public static void fillRect(int x, int y, int w, int h, int color, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	// returns the offset from the selected item to the touched item, or 0 if none was hit
	public final int getPointerDelta() {
		if(bu.for__3) {
			// Earlier items are tried nearest first, so the closest hit wins with a negative
			// offset.
			for(int index = this.selected - TextView.constants[2]; index >= this.firstVisible; --index) {
				int slot = index - this.firstVisible;
				if(bu.if__12(this.x + TextView.constants[9] + slot * this.cellSize, this.y + TextView.constants[9], this.cellSize, TextView.style)) {
					return index - this.selected;
				}
			}

			int end = this.itemCount;
			if(end >= this.visibleCount) {
				end = this.visibleCount + this.firstVisible;
			}

			// items after the selection are drawn shifted by the label width
			for(int index = this.selected + TextView.constants[2]; index < end; ++index) {
				int slot = index - this.firstVisible;
				if(bu.if__12(this.x + TextView.constants[9] + slot * this.cellSize + (this.labelWidth - this.cellSize), this.y + TextView.constants[9], this.cellSize, TextView.style)) {
					return index - this.selected;
				}
			}
		}

		return TextView.constants[1];
	}

	public static void drawFrame(Graphics g, int startX, int startY, int width, int height) {
		fillRect(startX, startY, width, height, TextView.colors[0], g);
		g.setColor(TextView.colors[2]);
		// Two inner rectangles follow, inset by 1 and 2, each shrunk by twice its inset.
		g.drawRect(startX, startY, width, height);
		g.setColor(TextView.constants[10]);
		g.drawRect(startX + TextView.constants[2], startY + TextView.constants[2], width - TextView.constants[4], height - TextView.constants[4]);
		g.setColor(TextView.constants[11]);
		g.drawRect(startX + TextView.constants[4], startY + TextView.constants[4], width - TextView.constants[12], height - TextView.constants[12]);
	}

	public static void init1() {
		AngelChip.for_ = "ig_,";
		TextView.tag = "plg";
		// for_ is set before bu.do__26 reads it.
		gM.do__9 = bu.do__26(AngelChip.for_, TextView.constants[8]);
	}

	static {
		// Runs at class load, before any constructor or method reads the constants table.
		init();
	}

	public static TextView getInstance() {
		if(instance == null) {
			instance = new TextView();
		}

		return instance;
	}
}
