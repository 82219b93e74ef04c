/*
 * Drives several step-by-step dialog sequences, each with its own static step counter. Every entry
 * method lazily loads its line table from bK, sets the screen the box belongs to, and may add a
 * type -9 ey marker at a coordinate. It then hands the current entry to bu.do__29.setLines and
 * increments its counter. setLines wraps the lines into pages, do__3 draws the current page, and
 * do__4 pages forward or picks the next step from fd.goto_. do__10 tests a key code against the
 * keys table of the current step, and else_ resets every counter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class fr extends dB
{
	/**
	 * xs, ys and keys are shared by all sequences, and each entry method overwrites them with its
	 * own table, so their contents depend on which sequence ran last.
	 */
	private static short xs[];
	private static short ys[];
	private static byte keys[];
	/**
	 * The static block fills stageValues with five values, which if__2 copies into
	 * gM.do__16().do__7, one per stepB.
	 */
	private static byte stageValues[];

	/**
	 * Each counter is the number of entries already shown in its sequence, so counter - 1 indexes
	 * the entry currently on screen.
	 */
	private static int stepA = 0;
	private static int stepB = 0;
	private static int stepE = 0;
	private static int stepG = 0;
	private static int stepH = 0;

	public static int do__6 = 0;
	public static int if__2 = 0;
	public static int for__2 = 0;

	/**
	 * Static, so it is shared by every instance. It is set whenever new lines or a new page are
	 * shown and cleared after the last page, and it gates super.for__3, the steady box and the
	 * continue prompt.
	 */
	public static boolean do__9 = false;
	/**
	 * Set by showMessage, and from then on do__10 accepts every key. The constructor clears it.
	 */
	public static boolean if__4 = false;

	/**
	 * do__3 cycles it through 0 to 7, once per drawn page.
	 */
	public byte do__8 = 0;

	private String linesA[][];
	private String linesB[][];
	private String linesC[][];
	private String linesD[][];
	private String linesE[][];
	private String linesF[][];
	private String linesG[][];
	private String linesH[][];

	private static ej screen;

	/**
	 * Holds one array of wrapped lines per dialog entry. lineIndex selects the one drawn.
	 */
	private String pages[][];
	private int lineIndex;
	private int margin;
	private int top;
	private int height;

	static {
		stageValues = new byte[5];
		stageValues[0] = 3;
		stageValues[1] = 7;
		stageValues[2] = 4;
		stageValues[3] = 1;
		stageValues[4] = 5;
	}

	public fr() {
		if__4 = false;
		do__9 = true;
		margin = 10;
		lineIndex = 0;
		fr.this.new__3 = new fH("", new fq(fr.this));
		fr.this.int_ = new fH(bK.aU, new gz());
	}

	public final void do__7(ej owner) {
		if (linesA == null) {
			linesA = bK.case_();
		}

		screen = owner;

		// On the first call it builds one-entry tables and places the marker at x 204, since xs[0]
		// + 12 = 192 + 12.
		if (stepA == 0) {
			xs = new short[1];
			xs[0] = 192;

			keys = new byte[1];
			keys[0] = 56;

			fd.new_.addElement(new ey(-9, xs[stepA] + 12, 135, 20));
			fd.do__27(fd.new_);

			fi.do__9().do__7(
				(xs[stepA] + 12) * dB.this_,
				130 * dB.this_);
		}
		else {
			// Once every entry has been shown, the closing message replaces the dialog and stepA
			// stays unchanged.
			if (stepA == linesA.length) {
				showMessage(180, 240);
				return;
			}

			fi.if__2 = true;
		}

		// The lines go to bu.do__29, not necessarily this instance.
		bu.do__29.setLines(linesA[stepA]);
		++stepA;
	}

	public final void if__5(ej owner) {
		if (linesF == null) {
			linesF = bK.do__2();
		}

		screen = owner;

		// Entries 1 and 2 hold -1, and those values are used as they stand below.
		if (for__2 == 0) {
			xs = new short[4];
			xs[0] = 372;
			xs[1] = -1;
			xs[2] = -1;
			xs[3] = 220;

			ys = new short[4];
			ys[0] = 25;
			ys[1] = -1;
			ys[2] = -1;
			ys[3] = 25;

			keys = new byte[4];
			keys[0] = 52;
			keys[1] = -1;
			keys[2] = -1;
			keys[3] = 24;
		}
		else if (for__2 == linesF.length) {
			showMessage(170, 150);
			return;
		}

		// On step 1 the marker from step 0 is removed before the next one is added.
		if (for__2 == 1) {
			clearMarkers();
		}

		fd.new_.addElement(new ey(-9, xs[for__2], ys[for__2], 20));
		fd.do__27(fd.new_);

		fi.do__9().do__7(xs[for__2] * dB.this_, 20 * dB.this_);
		fi.if__2 = true;

		bu.do__29.setLines(linesF[for__2]);
		for__2++;
	}

	private void setLines(final String dialogLines[]) {
		// Wrap width is the box width minus 35 * dB.this_. With margin 10, the box width is
		// bu.goto__2 - 20.
		pages = new String[dialogLines.length][];

		int k = 0;

		while (!(k >= pages.length))
		{
			pages[k] = bu.int__4.do__3(
				dialogLines[k],
				bu.goto__2
						- (margin << 1)
						- 35 * dB.this_);
			++k;
		}

		layoutLines();
		do__9 = true;
	}

	public final void new__2() {}

	public final void for__3() {
		if (do__9) {
			super.for__3();
		}

		// Input flags are cleared only while this dialog's screen is active and neither bu.do__7
		// nor bu.do__13 is set.
		if (do__9 && screen == bu.do__18 && bu.do__7 == null && bu.do__13 == null) {
			if (pages != null) {
				bu.for__5[2] = bu.for__5[4] = bu.for__5[6] = bu.for__5[8] = false;
			}

			// These extra flags are cleared only while more pages remain and the screen is not
			// fk.do__16().
			if (pages != null && lineIndex < pages.length - 1 && bu.do__18 != fk.do__16()) {
				bu.byte__2 = bu.try__2 = bu.for__3 = false;
			}
		}
	}

	public final void do__3(final Graphics g) {
		// Nothing is drawn unless the box belongs to the current screen and no bu.do__7 or
		// bu.do__13 is showing.
		if (screen != bu.do__18 || bu.do__7 != null || bu.do__13 != null) {
			return;
		}

		bu.if__9(g);
		g.translate(0, bu.do__20);

		// while inactive the box blinks off for a few frames
		if (do__9 || bu.do__5 % 20 > 2) {
			cO.do__2(
				g,
				margin,
				top,
				bu.goto__2
						- (margin << 1),
				height,
				0xffffff,
				1,
				(byte) 0);

			if (pages != null && pages[lineIndex] != null) {
				int n = 0;

				// A single-line page is raised by 2 pixels.
				if (pages[lineIndex].length == 1) {
					n = 2;
				}

				int m = 0;

				while (m < pages[lineIndex].length) {
					// Lines are centred on the box. With 2 lines of height h, line m is drawn at
					// top + height/2 - h + m*h.
					bu.int__4.do__4(
						g,
						pages[lineIndex][m],
						margin
								+ (bu.goto__2
								- (margin << 1)) / 2,
						top
								+ height / 2
								- pages[lineIndex].length * dB.byte_ / 2 + m * dB.byte_
								- n,
						2);

					m++;
				}

				do__8 += 1;

				if (do__8 >= 8) {
					do__8 = 0;
				}

				// The graphics are translated back by an offset taken from gM or fi, depending on
				// the active screen.
				if (bu.do__18 == gM.do__18) {
					g.translate(-gM.new__5
							+ gM.do__16().if__2, -gM.int__4
							+ gM.do__16().for__3);
				}
				else {
					g.translate(-fi.do__9().for_, -fi.do__9().if_);
				}
			}
		}

		if (do__9) {
			super.do__3(g);

			// blinking continue prompt
			if (bu.do__5 % 10 > 5 || bu.else__2 > 0) {
				fV font = bu.for__4;

				if (bu.else__2 > 0) {
					font = bu.new__3;
				}

				font.do__4(
					g,
					bK.this_,
					bu.do__25[1].if_ + ej.float_ / 2,
					bu.do__25[1].for_ + bu.try_ / 2 - dB.new_ / 2,
					2 );
			}
		}
	}

	/**
	 * Shows the linesG entries in order, with no end check, no marker and no screen change.
	 */
	public final void char_() {
		if (linesG == null) {
			linesG = bK.new_();
		}

		bu.do__29.setLines(linesG[stepG]);
		stepG++;
	}

	public final void try_() {
		if (linesD == null) {
			linesD = bK.if_();
		}

		screen = gk.do__18;

		xs = new short[3];
		xs[0] = 180;
		xs[1] = 312;
		xs[2] = 720;

		keys = new byte[3];
		keys[0] = 108;
		keys[1] = 100;
		keys[2] = 107;

		// Entry 0 shows only text. Past the last xs entry, at 3, the closing message is shown
		// instead.
		if (if__2 != 0) {
			if (if__2 == xs.length) {
				showMessage(288, 150);
				return;
			}
			else {
				fi.do__9().do__7(
					xs[if__2] * dB.this_,
					20 * dB.this_);
				fi.if__2 = true;
			}
		}

		if (if__2 != 0) {
			fd.new_.addElement(new ey(-9, xs[if__2], 50, 20));
			fd.do__27(fd.new_);
		}

		bu.do__29.setLines(linesD[if__2]);
		++if__2;
	}

	public final void if__2() {
		// stepB runs 0 to 6. Steps 0 to 4 also set the stage value, for example step 2 sets 4.
		// Step 5 only shows text, and step 6 clears bu.do__29.
		if (stepB == stageValues.length + 1) {
			bu.do__29 = null;
			bu.new__2 = false;
			return;
		}

		if (linesB == null) {
			linesB = bK.int_();
		}

		screen = gM.do__18;
		do__9 = true;

		if (stepB < stageValues.length) {
			gM.do__16().do__7 = stageValues[stepB];
		}

		bu.do__29.setLines(linesB[stepB]);
		stepB++;
	}

	public final void int_() {
		if (linesC == null) {
			linesC = bK.byte_();
		}

		screen = gk.do__18;

		// Step 0 sets only the key table. Steps 1 to 3 use coordinate do__6 - 1, so step 2 gives
		// (480, 110), and later steps clear fi.if__2.
		if (do__6 == 0) {
			keys = new byte[1];
			keys[0] = 56;
		}
		else {
			if (do__6 == linesC.length) {
				showMessage(170, 170);
				return;
			}

			if (do__6 < 4) {
				xs = new short[3];
				xs[0] = 12;
				xs[1] = 480;
				xs[2] = 230;

				ys = new short[3];
				ys[0] = 110;
				ys[1] = 110;
				ys[2] = 12;

				fi.do__9().do__7(
					xs[do__6 - 1] * dB.this_,
					ys[do__6 - 1] * dB.this_);
				fi.if__2 = true;

				fd.new_.addElement(new ey(-9, xs[do__6 - 1],
					ys[do__6 - 1], 20));
				fd.do__27(fd.new_);
			}
			else {
				fi.if__2 = false;
			}
		}

		bu.do__29.setLines(linesC[do__6]);
		do__6++;
	}

	public final void byte_() {
		if (linesE == null) {
			linesE = bK.try_();
		}

		screen = gk.do__18;

		xs = new short[3];
		xs[0] = 865;
		xs[1] = 445;
		xs[2] = 95;

		keys = new byte[5];
		keys[0] = 57;
		keys[1] = 104;
		keys[2] = 58;
		keys[3] = 100;
		keys[4] = 107;

		// Same pattern as try_, with its end at step 3 and the closing message at (640, 150).
		if (stepE != 0) {
			if (stepE == xs.length) {
				showMessage(640, 150);
				return;
			}

			fi.do__9().do__7(xs[stepE] * dB.this_, 20 * dB.this_);
			fi.if__2 = true;

			fd.new_.addElement(new ey(-9, xs[stepE], 50, 20));
			fd.do__27(fd.new_);
		}

		bu.do__29.setLines(linesE[stepE]);
		stepE++;
	}

	private void advanceB() {
		if (linesH == null) {
			linesH = bK.for_();
		}

		screen = dN.do__18;

		// Coordinates come from dN positions and are captured only on step 0.
		if (stepH == 0) {
			xs = new short[5];
			xs[0] = (short) (dN.do__43().do__20[0].if_ * fd.for__2 + 12);
			xs[1] = (short) (dN.if__7.if_ + 12);
			xs[2] = (short) dN.else__3;
			xs[3] = (short) dN.do__23.int_;
			xs[4] = (short) (dN.int__6.if_ + 12);

			ys = new short[5];
			ys[0] = 36;
			ys[1] = 36;
			ys[2] = (short) (dN.goto__2 + 15);
			ys[3] = 36;
			ys[4] = 36;
		}

		int index = stepH;

		// Steps 0 to 2 share coordinate 0, and steps 3 to 6 map to 1 to 4.
		if (stepH < 3) {
			index = 0;
		}
		else if (stepH == 3) {
			index = 1;
		}
		else if (stepH == 4) {
			index = 2;
		}
		else if (stepH == 5) {
			index = 3;
		}
		else if (stepH == 6) {
			index = 4;
		}

		// Markers are added only on steps 0 to 2, 4 and 5. The fi call always uses y 36, not ys.
		if (stepH < 3 || stepH == 4 || stepH == 5) {
			fd.new_.addElement(new ey(-9, xs[index], ys[index], 20));
			fd.do__27(fd.new_);
		}

		fi.do__9().do__7(
			xs[index] * dB.this_,
			36 * dB.this_);
		fi.if__2 = true;

		bu.do__29.setLines(linesH[stepH]);
		stepH++;
		dN.do__43().int_ = null;
	}

	public static void case_() {
		int index;

		// Unlike advanceB, steps 5 and 6 index as themselves here, so they fail the xs.length
		// check while xs holds five entries.
		if (stepH < 3) {
			index = 0;
		}
		else if (stepH == 3) {
			index = 1;
		}
		else if (stepH == 4) {
			index = 2;
		}
		else {
			index = stepH;
		}

		if (index < xs.length) {
			(bu.do__29 = new fr()).advanceB();
		}
	}

	public static void else_() {
		// Restarts every sequence and sets bu.new__2.
		bu.new__2 = true;
		stepH = 0;
		for__2 = 0;
		do__6 = 0;
		if__2 = 0;
		stepB = 0;
		stepA = 0;
		stepE = 0;
		stepG = 0;
		if__4 = false;
		do__9 = false;
	}

	static void do__4(final fr dr) {
		// If more pages remain, it advances and re-sizes the box. Otherwise it decides the next
		// step on the last page.
		if (dr.lineIndex < dr.pages.length - 1) {
			dr.lineIndex += 1;
			do__9 = true;
			dr.layoutLines();

			if (fd.goto_ == 23) {
				// For fd.goto_ 23, reaching the last page of entry 0 places the marker for xs[0].
				if (stepE == 1 && dr.lineIndex == dr.pages.length - 1) {
					fi.do__9().do__7(xs[0] * dB.this_, 20 * dB.this_);
					fi.if__2 = true;
					fd.new_.addElement(new ey(-9, xs[stepE - 1],
						50, 20));
					fd.do__27(fd.new_);

					return;
				}
			}
			else if (fd.goto_ == 9 && if__2 == 1
				&& dr.lineIndex == dr.pages.length - 1) {
				// For fd.goto_ 9, the last page of entry 0 moves straight on to the next entry.
				dr.try_();
				return;
			}
		}
		else if (dr.lineIndex == dr.pages.length - 1) {
			fi.if__2 = false;

			if (fd.goto_ == 100) {
				bu.do__29 = null;
				return;
			}

			// Once every linesB entry has been shown, if__2 is called again to run its end case.
			if (bu.do__18 == gM.do__18
				&& dr.linesB != null && stepB == dr.linesB.length) {
				dr.if__2();
				return;
			}

			if (fd.goto_ == 24) {
				// Steps 3 to 6 continue in a fresh instance.
				if (stepH == 3 || stepH == 4 || stepH == 5
					|| stepH == 6) {
					clearMarkers();
					(bu.do__29 = new fr()).advanceB();
					do__9 = true;
					return;
				}

				if (stepH == 7 && do__9 && !if__4) {
					dr.showMessage(470, 168);
					return;
				}
			}
			else if (fd.goto_ == 25) {
				if (for__2 == dr.linesF.length - 1) {
					bu.do__29 = null;
				}
			}
			else if (fd.goto_ == 13) {
				// The page index is reset so the next linesC entry starts at its first page.
				dr.lineIndex = 0;

				if (!if__4) {
					dr.int_();
					return;
				}
			}

			// Fallthrough: do__9 is cleared, so do__3 draws the box blinking and hides the prompt.
			dr.top = 5;
			do__9 = false;
		}
	}

	// removes the tutorial markers (type -9) from the map objects
	private static void clearMarkers() {
		int n = 0;

		while (!(n >= fd.new_.size())) {
			bg o;

			// Only elements whose if__2 is 1 are cast to ey and tested.
			if ((o = (bg) fd.new_
					.elementAt(n)).if__2 == 1
					&& ((ey) o).char_ == -9) {
				fd.new_.removeElement(o);
				// Stepping back keeps the element that shifted into slot n from being skipped.
				--n;
			}

			++n;
		}
	}

	private void showMessage(final int x, final int y) {
		lineIndex = 0;
		// Any key is accepted from now on, and the earlier markers are replaced by a single one at
		// (x, y).
		if__4 = true;
		clearMarkers();

		fd.new_.addElement(new ey(-9, x, y, 20));
		fd.do__27(fd.new_);
		fi.do__9().do__7(
			x * dB.this_,
			y * dB.this_);

		fi.if__2 = true;
		final String dialogData[] = bK.do__6();

		bu.do__29.setLines(dialogData);
	}

	private void layoutLines() {
		// Height is the line count times dB.byte_, plus dB.void_ above and below. It is raised to
		// a two-line minimum, so one line is laid out as tall as two.
		height = pages[lineIndex].length * dB.byte_ + (dB.void_ << 1);

		if (height < (dB.byte_ << 1)
				+ (dB.void_ << 1)) {
			height = (dB.byte_ << 1)
					+ (dB.void_ << 1);
		}

		top = 5;
	}

	public static boolean do__10(final int c) {
		if (if__4) {
			return true;
		}

		switch (fd.goto_) {
			case 9:
				// The counter was incremented after showing its entry, so index counter - 1 is the
				// current step. For example, stepA 1 checks keys[0] = 56.
				if (if__2 - 1 < keys.length
					&& c == keys[if__2 - 1]) {
					return true;
				}

				break;

			case 23:
				if (stepE - 1 < keys.length
					&& c == keys[stepE - 1]) {
					return true;
				}

				break;

			case 25:
				if (for__2 <= keys.length
					&& c == keys[for__2 - 1]) {
					return true;
				}

				break;

			case 57:
				if (stepA <= keys.length
					&& c == keys[stepA - 1]) {
					return true;
				}

				break;

			default:
				break;
		}

		return false;
	}
}
