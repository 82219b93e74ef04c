package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Y extends ey {
	private Image image;
	private static final int COUNTER_ITEM = 846;
	private static final int TIMER_ITEM = 1029;
	private static final int SECONDS_PER_HOUR = 3600;
	private static final int SECONDS_PER_MINUTE = 60;
	private static final int COUNTER_OFFSET = 30;
	private static final int TIMER_OFFSET = 10;

	public Y(final int col, final int row, final int character) {
		super(col, row, character, 0);
		c.do__8(bK.static_);
		// The image is looked up by the column number as a name, between c.do__8 and c.do__9.
		image = c.do__7(col + "");
		if (image != null) {
			image.getWidth();
		}
		c.do__9();
	}

	public final void do__4(final Graphics g) {
		// Without an image, the sprite for char_ is drawn instead.
		if (image == null) {
			try_ = ds.if__9((short) char_).do__5;
			ds.do__10(g, char_, int_ * bg.for_, if_ * bg.for_, Graphics.BOTTOM | Graphics.HCENTER);
		} else {
			g.drawImage(image, int_ * bg.for_, if_ * bg.for_, Graphics.BOTTOM | Graphics.HCENTER);
		}
		// The counter item draws its count and returns, so the timer branch never runs for it.
		if (char_ == COUNTER_ITEM) {
			bu.int__4.do__4(g, String.valueOf(gk.char_), int_ * bg.for_, if_ * bg.for_
					- COUNTER_OFFSET * bg.for_, Graphics.VCENTER);
			return;
		} else if (char_ == TIMER_ITEM && dN.do__21 != 0) {
			final dC drawable = dN.do__31(bt.do__14(dN.do__21)
					.if_);
			// remaining time as h:m:s, leading zero parts left out
			String s = "";
			final int hour;
			// For example, 3725 seconds gives "1:2:5", and 3605 gives "1:0:5". Parts are not
			// zero-padded.
			if ((hour = (dN.new__6) / SECONDS_PER_HOUR) > 0) {
				s = hour + ":";
			}
			final int min;
			if (((min = (dN.new__6 - hour * SECONDS_PER_HOUR) / SECONDS_PER_MINUTE) > 0)
					|| hour > 0) {
				s += +min + ":";
			}
			s += dN.new__6 - hour * SECONDS_PER_HOUR - min
					* SECONDS_PER_MINUTE;
			// At zero the number is replaced by the finished text.
			if (dN.new__6 == 0) {
				s = "hoan thanh";
			}
			// These are stored in grid units (divided by bg.for_), while drawing below uses
			// pixels.
			dN.else__3 = int_
					- bu.do__15.do__6(s) / 2
					/ bg.for_;
			dN.goto__2 = if_
					- ds.if__9((short) char_).if_
					/ bg.for_ - TIMER_OFFSET;
			bt.do__10(g, drawable.do__5, int_
					* bg.for_ - bu.do__15.do__6(s)
					/ 2, if_ * bg.for_
					- ds.if__9((short) char_).if_
					- TIMER_OFFSET * bg.for_, Graphics.VCENTER | Graphics.HCENTER);
			bu.do__15.do__4(g, s, int_ * bg.for_
					- bu.do__15.do__6(s) / 2
					+ TIMER_OFFSET * bg.for_, if_ * bg.for_
					- ds.if__9((short) char_).if_
					- TIMER_OFFSET * bg.for_
					- dB.try_ / 2 + 2, 0);
		}
	}

	public final void do__3() {
	}

}
