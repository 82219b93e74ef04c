/*
 * A scrolling text panel. log hands a message to aQ and appends it, wrapped to the screen width,
 * to lines, which drops its oldest entries past a fixed count. update runs once a tick: it turns
 * keys and drags into a scroll target, runs flings, springs scrollY toward the target and reports
 * both to cJ. paint draws only the rows in view. Position, target, limit, spring state and line
 * height are static, so all fL objects share one scroll state, and reset zeroes it after a layout
 * change.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class fL
{
	/**
	 * A null footer falls back to el.do__11.do__14 when el.do__11 exists. roundBox decides whether
	 * updateViewHeight also takes el.do__7's try_ height off the view.
	 */
	public fL(String title, int width, fH header, fH footer, boolean roundBox)
	{
		note = "";
		anchor = initConstants()[0];
		scrolling = initConstants()[0] != 0;
		this.title = title;
		this.width = width;
		this.header = header;
		hasHeader = roundBox;
		if(footer == null && el.do__11 != null)
		{
			this.footer = el.do__11.do__14;
		} else
		{
			this.footer = footer;
		}
		updateViewHeight();
		reset();
		needsRedraw = initConstants()[1] != 0;
	}

	/**
	 * Marks the panel for redraw and passes the pair to aQ.do__21. addWrapped then stores "user:
	 * message", which may take several lines.
	 */
	public final void log(String user, String message)
	{
		needsRedraw = initConstants()[1] != 0;
		aQ.do__21(user, message);
		addWrapped((new StringBuffer()).append(user).append(": ").append(message).toString());
	}

	/**
	 * ticks counts calls to update and is the clock that the fling timing measures.
	 */
	public final void update()
	{
		ticks++;
		// adjust is set only by a key scroll, and only then is the target clamped to 0..maxScroll
		// below. Drag targets may overshoot.
		boolean adjust = initConstants()[0] != 0;
		// The key at index initConstants()[9] (2) moves the target up one lineHeight, and the key
		// at index [10] moves it down one.
		if(bu.for__5[initConstants()[9]])
		{
			adjust = initConstants()[1] != 0;
			scrollTarget -= lineHeight;
		} else
		if(bu.for__5[initConstants()[10]])
		{
			scrollTarget += lineHeight;
			adjust = initConstants()[1] != 0;
		}
		// A fresh touch is consumed here by clearing bu.for__3. The current scrollY becomes the
		// drag anchor, and any fling stops.
		if(bu.for__3)
		{
			bu.for__3 = initConstants()[0] != 0;
			anchor = scrollY;
			scrolling = initConstants()[1] != 0;
			speed = initConstants()[0];
		}
		if(scrolling)
		{
			if(bu.try__2)
			{
				// During a drag, every third frame (bu.do__5 % 3) records the pointer y and the
				// tick, giving the release a recent start point.
				if(bu.do__5 % initConstants()[11] == 0)
				{
					dragStartY = bu.char__2;
					markTick = ticks;
				}
				speed = initConstants()[0];
				// The target follows the drag offset bu.if__6() from the anchor. Beyond either end
				// only half the offset applies: a 40-pixel pull past the top moves 20.
				scrollTarget = anchor + bu.if__6();
				if(scrollTarget < 0 || scrollTarget > maxScroll)
				{
					scrollTarget = anchor + bu.if__6() / initConstants()[9];
				}
				scrollY = scrollTarget;
			}
			// On release, a drag longer than initConstants()[12] pixels, made within
			// initConstants()[4] ticks and with the target inside the limits, becomes a fling:
			// pixels per tick times initConstants()[4]. markTick is then reset to -1.
			if(bu.byte__2)
			{
				int elapsed = (int)(ticks - markTick);
				int dragDelta;
				if(he.if_(dragDelta = dragStartY - bu.char__2) > initConstants()[12] && elapsed < initConstants()[4] && scrollTarget > 0 && scrollTarget < maxScroll)
				{
					speed = dragDelta / elapsed * initConstants()[4];
				}
				markTick = -1L;
			}
		}
		if(adjust)
		{
			if(scrollTarget < 0)
			{
				scrollTarget = initConstants()[0];
			}
			if(scrollTarget > maxScroll)
			{
				scrollTarget = maxScroll;
			}
		}
		// Out of range, a fling loses speed / initConstants()[7] and moves by speed /
		// initConstants()[13]. scrollY may go no more than half the view height past either end;
		// at that point the fling stops and the target returns to the limit.
		if(speed != 0)
		{
			if(scrollY < 0 || scrollY > maxScroll)
			{
				speed -= speed / initConstants()[7];
				scrollY += speed / initConstants()[13];
				if(speed / initConstants()[4] <= initConstants()[1])
				{
					speed = initConstants()[0];
				}
			}
			if(scrollY < 0)
			{
				if(scrollY < -viewHeight / initConstants()[9])
				{
					scrollY = -viewHeight / initConstants()[9];
					scrollTarget = initConstants()[0];
					speed = initConstants()[0];
				}
			} else
			if(scrollY > maxScroll)
			{
				if(scrollY > maxScroll + viewHeight / initConstants()[9])
				{
					scrollY = maxScroll + viewHeight / initConstants()[9];
					scrollTarget = maxScroll;
					speed = initConstants()[0];
				}
			} else
			{
				scrollY += speed / initConstants()[4];
			}
			// The target follows the flung position, so the spring below stays idle until the
			// fling ends. speed then loses speed / initConstants()[4] and becomes 0 once that
			// share rounds to 0.
			scrollTarget = scrollY;
			speed -= speed / initConstants()[4];
			if(speed / initConstants()[4] == 0)
			{
				speed = initConstants()[0];
			}
		} else
		if(scrollY < 0)
		{
			scrollTarget = initConstants()[0];
		} else
		if(scrollY > maxScroll)
		{
			scrollTarget = maxScroll;
		}
		if(scrollY != scrollTarget)
		{
			// The gap is shifted left by 2 and added to the velocity, and the position moves by
			// velocity >> initConstants()[7]. For example, a gap of 10 from rest adds 40. The
			// velocity is then masked with initConstants()[14].
			springForce = scrollTarget - scrollY << initConstants()[9];
			springVelocity += springForce;
			scrollY += springVelocity >> initConstants()[7];
			springVelocity &= initConstants()[14];
		}
		// cJ.do__2().do__6 gets the position and the target on every tick.
		cJ.do__2().do__6(scrollY, scrollTarget);
	}

	public final void addWrapped(String line)
	{
		Vector wrapped;
		// The wrap width is the screen width minus twice el.do__8, a fixed margin and a further
		// margin for each dB.this_ step above 1. Each wrapped piece is stored, and the oldest line
		// goes whenever the count passes initConstants()[5].
		int n = (wrapped = bu.int__4.do__2(line, bu.goto__2 - ((el.do__8 << initConstants()[1]) + initConstants()[3] + initConstants()[4] * (dB.this_ - initConstants()[1])))).size();
		for(int i = initConstants()[0]; i < n; i++)
		{
			lines.addElement(wrapped.elementAt(i));
			if(lines.size() > initConstants()[5])
			{
				lines.removeElementAt(initConstants()[0]);
			}
		}

		// Limits are refreshed only for the panel el.do__15() currently shows. maxScroll is
		// static, so refreshing for a hidden panel would overwrite the shown one's limit.
		if(el.do__15().do__19(el.do__15().if_) == this)
		{
			updateScrollLimits();
		}
	}

	private void updateViewHeight()
	{
		// The screen height t.do__12().do__2, less t.do__7, twice dB.void_ and 7, minus the header
		// height when hasHeader is set.
		int vHeight = (t.do__12()).do__2 - t.do__7 - (dB.void_ << initConstants()[1]) - initConstants()[2];
		int headerSpacing = hasHeader ? ((el.do__7).try_) : initConstants()[0];
		viewHeight = vHeight - headerSpacing;
	}

	public final void updateScrollLimits()
	{
		// The content height is lines times lineHeight, and maxScroll is the amount it exceeds the
		// view, or 0 when it fits. For example, 30 lines of 12 px in a 200 px view give 160. A
		// target within one line of the limit snaps to it, so a view at the bottom follows new
		// lines.
		int itemCount = lines.size();
		cJ.do__2().if__3(itemCount *= lineHeight, viewHeight);
		maxScroll = itemCount - viewHeight;
		if(maxScroll < 0)
		{
			maxScroll = initConstants()[0];
		}
		if(he.if_(scrollTarget - maxScroll) <= lineHeight)
		{
			scrollTarget = maxScroll;
		}
	}

	public final void paint(Graphics g)
	{
		// The clip is the view plus initConstants()[7] pixels, shifted up by scrollY. Only rows
		// scrollY / lineHeight through one past the view are drawn: scrollY 50, lineHeight 12 and
		// a 200 px view draw rows 4 to 20.
		cJ.do__2().do__4(g, bu.goto__2 - initConstants()[6]);
		g.setClip(initConstants()[0], initConstants()[0], bu.goto__2 - (el.do__8 << initConstants()[1]), viewHeight + initConstants()[7]);
		g.translate(initConstants()[0], -scrollY);
		int i;
		if((i = scrollY / lineHeight) < 0)
		{
			i = initConstants()[0];
		}
		int j;
		if((j = i + viewHeight / lineHeight + initConstants()[1]) > lines.size())
		{
			j = lines.size();
		}
		for(; i < j; i++)
		{
			String line = (String)lines.elementAt(i);
			bu.int__4.do__4(g, line, initConstants()[4] * dB.this_, i * lineHeight + initConstants()[8], initConstants()[0]);
		}

	}

	/**
	 * updateScrollLimits may snap the target to the bottom when the content is short. Setting it
	 * back to scrollY (0) afterwards keeps a reset panel at the top.
	 */
	public final void reset()
	{
		updateViewHeight();
		scrollY = initConstants()[0];
		scrollTarget = initConstants()[0];
		updateScrollLimits();
		scrollTarget = scrollY;
	}
	
	private static int[] initConstants;
	
	public static int scrollTarget;
	public Vector lines = new Vector();
	public String title;
	public String note;
	public int width;
	public int viewHeight;
	public boolean needsRedraw;
	public boolean hasHeader;
	public fH header;
	public fH footer;
	public static int maxScroll;
	private long ticks;
	private int speed;
	private static int springForce;
	private static int springVelocity;
	private static int[] initConstants()
	{
		if(initConstants == null)
		{
			initConstants = new int[15];
			initConstants[0] = (0x13 ^ 0x45) & ~(0xe0 ^ 0xb6);
			initConstants[1] = " ".length();
			initConstants[2] = 0 ^ 7;
			initConstants[3] = 0x5c ^ 0x76 ^ (0x42 ^ 0x76);
			initConstants[4] = 0xd3 ^ 0x91 ^ (0x75 ^ 0x3d);
			initConstants[5] = 0xe0 ^ 0x84;
			initConstants[6] = 104 + 2 - 85 + 127 ^ 6 + 149 - 74 + 85;
			initConstants[7] = 0x77 ^ 0x73;
			initConstants[8] = 0xb0 ^ 0xb5;
			initConstants[9] = "  ".length();
			initConstants[10] = 26 + 27 - -35 + 96 ^ 157 + 158 - 186 + 47;
			initConstants[11] = "   ".length();
			initConstants[12] = 0x41 ^ 0x69;
			initConstants[13] = 0xd1 ^ 0xc5;
			initConstants[14] = 0xb8 ^ 0xb7;
		}
		return initConstants;
	}

	private boolean scrolling;
	private int anchor;
	private static int scrollY;
	private int dragStartY;
	private long markTick;
	private static int lineHeight;

	/**
	 * lineHeight is read from bu.int__4.do__5() once, at class load, so bu.int__4 must be set
	 * before fL is first used.
	 */
	static 
	{
		initConstants();
		lineHeight = bu.int__4.do__5();
	}
}
