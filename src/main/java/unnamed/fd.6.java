package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

// Game world screen: map painting, drag scrolling and map lookups.
public final class fd {
	public static bg		do__2;
	public static Vector	do__3;
	public static int		do__4;
	private static int[]	do__5;
	public static byte[]	do__6;
	private static int		this_;
	public static int		if_;
	public static short[]	do__7;
	private bg				if__2;
	private bg				for_;
	public static int		for__2;
	private boolean			do__8;
	public static cp		do__9;
	private static cp		if__4;
	public static int		int_;
	public static short		do__10;
	private bg				int__2;
	private int				void_;
	public static Vector	if__5;
	public static Vector	for__3;
	public static Image		do__11;
	private static byte		for__4;
	public static fH		do__12;
	private fo[]			do__13;
	private static int		catch_;
	public static Vector	new_;
	public static short[]	if__6;
	public static byte		do__14;
	public static int		new__2;
	public static int		try_;
	private static int		const_;
	public static int		byte_;
	public static Vector	try__2;
	public static int		char_;
	public static Image		if__7;
	public static fo		do__15;
	public static Vector	byte__2;
	public static int		else_;
	public static Vector	case__2;
	public static int		goto_;
	private static int		short_;
	private static Vector	else__2;
	public static byte		if__8;
	public static Vector	char__2;
	private static fF		do__16;
	private static int[]	for__5;
	public static short		if__9;

	/**
	 * Paints the map in world coordinates: background layers, then the tile grid, then the focus
	 * marker. The caller has already translated by the camera offset.
	 */
	public final void for__3(final Graphics pG)
	{
		if (!if__11(do__11)) {
			pG.setColor(char_);
			pG.fillRect(fi.do__9().for_, fi.do__9().if_, bu.goto__2, bu.long__2);
			final int lLeft = fi.do__9().for_ * do__5[32] / do__5[85];
			final int lFirstColumn = (fi.do__9().for_ - lLeft) / (do__5[55] * dB.this_);
			int lTop = -(do__5[74] - for__2 + for__2 / do__5[4]) * dB.this_;
			if (for_(goto_, do__5[56])) {
				lTop += do__5[86] * dB.this_;
			}
			// background strip, repeated across the visible width
			for (int lColumn = lFirstColumn;!case__3(lColumn, lFirstColumn + bu.goto__2 / (do__5[55] * dB.this_) + do__5[3]); lColumn++) {
				pG.drawImage(do__11, lLeft + lColumn * (do__5[55] * dB.this_), lTop, do__5[2]);
			}
			if (do__19(do__3)) {
				for (int lIndex = do__5[2];!try__2(lIndex, do__3.size()); lIndex++) {
					final fo lItem = (fo) do__3.elementAt(lIndex);
					// Each item's horizontal offset scales with camera x by a factor that depends
					// on its if__2 field, so layers scroll at different rates.
					final int lShift = fi.do__9().for_ * (do__5[32] + lItem.if__2 * do__5[5]) / do__5[85];
					ds.do__10(pG, lItem.do__2, lItem.if_ + lShift, lItem.for_, do__5[87]);
				}
			}
			int lSize;
			if (int__2(lSize = else__2.size())) {
				for (int lIndex = do__5[2];!try__2(lIndex, lSize); lIndex++) {
					final fo lPoint = (fo) else__2.elementAt(lIndex);
					pG.setColor(for__5[lPoint.do__2]);
					pG.fillRect(lPoint.if_ + lLeft, lPoint.for_, do__5[3], do__5[3]);
				}
			}
			if (do__19(do__13)) {
				for (int lIndex = do__5[2];!try__2(lIndex, do__13.length); lIndex++) {
					pG.drawImage(gM.do__16[do__5[2]], do__13[lIndex].if_, do__13[lIndex].for_, do__5[2]);
				}
			}
			if (int__2(bu.do__6.size())) {
				for (int lIndex = do__5[2];!try__2(lIndex, bu.do__6.size()); lIndex++) {
					bu.do__6.elementAt(lIndex);
				}
			}
			if (do__19(try__2)) {
				for (int lIndex = do__5[2];!try__2(lIndex, try__2.size()); lIndex++) {
					((m) try__2.elementAt(lIndex)).do__4(pG);
				}
			}
			// The map is do__10 * for__2 pixels wide; margins beyond that width are painted over.
			if (case__3(bu.goto__2, do__10 * for__2)) {
				pG.setColor(do__5[2]);
				pG.fillRect(fi.do__9().for_, fi.do__9().if_, -fi.do__9().for_, bu.long__2);
				pG.fillRect(do__10 * for__2 * dB.this_, fi.do__9().if_, -fi.do__9().for_, bu.long__2);
			}
		} else {
			pG.setColor(do__5[3]);
			pG.fillRect(fi.do__9().for_, fi.do__9().if_, bu.goto__2, bu.long__2);
		}
		int lColumns;
		// Column and row counts are capped at the map size. do__7 is row-major with do__10 entries
		// per row, so the cap keeps lRow * do__10 + lColumn within the map.
		if (case__3(lColumns = (fi.do__9().for_ + bu.goto__2) / for__2 + do__5[3], do__10)) {
			lColumns = do__10;
		}
		int lRows;
		if (case__3(lRows = (fi.do__9().if_ + bu.long__2) / for__2 + do__5[3], if__9)) {
			lRows = if__9;
		}
		int lStartColumn;
		if (char__2(lStartColumn = fi.do__9().for_ / (for__2 * dB.this_))) {
			lStartColumn = do__5[2];
		}
		for (int lRow = do__5[2];!try__2(lRow, lRows); lRow++) {
			for (int lColumn = lStartColumn;!try__2(lColumn, lColumns); lColumn++) {
				short lTile;
				if (int_(lTile = do__7[lRow * do__10 + lColumn], do__5[0])) {
					// A tile value is split into a sheet row and column of do__9. With do__9.do__3
					// = 8, tile 19 is row 2, column 3.
					final int lFrameRow = lTile / do__9.do__3;
					// Screen position is tile index times for__2 times the scale dB.this_.
					do__9.if_(lFrameRow, lTile % do__9.do__3, lColumn * (for__2 * dB.this_), lRow * for__2 * dB.this_, pG);
				}
			}
		}
		if (do__19(if__4) && int_(byte_, do__5[0]) && int__2(AngelChip.do__9.void_)) {
			if__4.do__4(do__15.do__2 / do__5[4], do__15.if_, do__15.for_, byte_, do__5[5], pG);
		}
	}

	/**
	 * Image loads via c.do__7 sit between c.do__8(bK.bs) and c.do__9(); new loads belong inside
	 * that bracket.
	 */
	public fd()
	{
		do__12 = new fH(bK.bN, new cG());
		short_ = he.new__3(do__5[5]);
		for__2 = do__5[21];
		c.do__8(bK.bs);
		c.do__7("den");
		if__7 = c.do__7("s0");
		if (byte__3(bu.do__8 ? 1 : 0)) {
			cp lCp = null;
			if (new__2(bu.else__2)) {
				lCp = new cp(c.do__7("focus"), do__5[28] * dB.this_, do__5[15] * dB.this_);
			} else {
				lCp = new cp(c.do__7("focus"), do__5[29] * dB.this_, do__5[11] * dB.this_);
			}
			if__4 = lCp;
			do__15 = new fo();
		}
		c.do__9();
	}

	public static boolean for__4(final int pCode)
	{
		if (try__2(pCode, do__5[36]) && char__2(pCode)) {
			return do__5[3] != 0;
		}
		if (int_(pCode, do__5[57]) && int_(pCode, do__5[58]) && int_(pCode, do__5[59]) && int_(pCode, do__5[60]) && int_(pCode, do__5[61]) && int_(pCode, do__5[62]) && int_(pCode, do__5[63]) && int_(pCode, do__5[64]) && int_(pCode, do__5[65]) && int_(pCode, do__5[66]) && int_(pCode, do__5[67]) && int_(pCode, do__5[68]) && int_(pCode, do__5[69]) && int_(pCode, do__5[70]) && int_(pCode, do__5[71]) && int_(pCode, do__5[53]) && int_(pCode, do__5[72]) && int_(pCode, do__5[73]) && int_(pCode,
			do__5[41]) && int_(pCode, do__5[74]) && int_(pCode, do__5[54]) && int_(pCode, do__5[55]) && int_(pCode, do__5[75]) && int_(pCode, do__5[76]) && int_(pCode, do__5[31]) && int_(pCode, do__5[77]) && int_(pCode, do__5[78]) && int_(pCode, do__5[79]) && !for_(pCode, do__5[80])) {
			return do__5[2] != 0;
		}

		return do__5[3] != 0;
	}

	/**
	 * Null check used throughout before touching optional vectors and arrays.
	 */
	private static boolean do__19(Object o)
	{
		return o != null;
	}

	public final void int__4(final Graphics pG)
	{
		bu.if__9(pG);
		bu.if__9(pG);
		// Shifting by the negative camera offset lets for__3 draw at world positions.
		pG.translate(-fi.do__9().for_, -fi.do__9().if_);
		for__3(pG);
	}

	private static boolean byte__2(int i, int i1)
	{
		return i <= i1;
	}

	private void char_()
	{
		// do__13 is cleared first so it stays null on the early return; painting skips it when
		// null.
		do__13 = null;
		if (for_(do__14, do__5[3])) {
			return;
		}
		do__13 = new fo[do__5[6]];
		for (int lIndex = do__5[2];!try__2(lIndex, do__13.length); lIndex++) {
			// x is snapped to a multiple of do__5[20], measured from the camera's left edge.
			final int lX = fi.do__9().for_ + he.new__3(bu.goto__2 / do__5[20] + do__5[7]) * do__5[20];

			final int lY = do__5[34] - he.new__3(do__5[5]) * do__5[30];

			do__13[lIndex] = new fo(lX, lY);
		}
		he.do__7();
	}

	/**
	 * Converts entries with id pId from grid to pixel coordinates by multiplying by for__2. It
	 * then marks matching monster tiles in if__6 and queues a label offset into each tile by
	 * for__2 / do__5[4].
	 */
	private static void if__8(final int pId)
	{
		int   lE;
		int   i;
		bv    lEntry;
		en    lGroup;
		fo    lMonster;
		go    lHero;
		for (int lIndex = do__5[2];!try__2(lIndex, ds.int__2.size()); lIndex++) {
			lEntry = (bv) ds.int__2.elementAt(lIndex);
			if (for_(lEntry.char_, pId)) {
				lHero = ds.do__16(lEntry.if__3);
				do__12(lEntry, lHero);
				new_.addElement(new bv(lEntry.char_, lEntry.int_ * for__2, lEntry.if_ * for__2, lEntry.do__6, lEntry.if__3));
			}
		}
		if (do__19(ds.new_)) {
			for (lE = do__5[2];!try__2(lE, ds.new_.size()); lE++) {
				lGroup = (en) ds.new_.elementAt(lE);
				for (i = do__5[2];!try__2(i, lGroup.do__3.size()); i++) {
					lMonster = (fo) lGroup.do__3.elementAt(i);
					if (for_(lMonster.do__2, pId)) {
						// The computed index is bounds-checked before writing into if__6.
						if (try__3(lMonster.for_ * do__10 + lMonster.if_) && new_(lMonster.for_ * do__10 + lMonster.if_, if__6.length)) {
							if__6[lMonster.for_ * do__10 + lMonster.if_] = (short) do__5[67];
						}
						do__20(lGroup.new_, lMonster.if_ * for__2 + for__2 / do__5[4], lMonster.for_ * for__2 + for__2 / do__5[4]);
					}
				}
			}
		}
	}

	private static void if__9(final int p1, final byte p2, final int p3)
	{
		int  lK;
		if (byte__3(p2)) {
			return;
		}
		// Looks for a run of equal tiles starting at p1, first horizontally (step 1) and then
		// vertically (step do__10). The label offset grows with the run length.
		if (new_(p1 + do__5[3], do__7.length) && for_(do__7[p1], do__7[p1 + do__5[3]])) {
			lK = p1;
			for (int lIndex = p1;!try__2(lIndex, do__7.length); lIndex++) {
				if (int_(do__7[lIndex], do__7[lIndex + do__5[3]])) {
					int lSecond = do__5[3];
					String lLabel;
					if (int_(p3, lSecond)) {
						lLabel = bK.try_;
					} else {
						lLabel = "thoat";
					}
					int lGap = do__11(p1);
					int lOffset = (lIndex - lK + do__5[3]) * for__2 / do__5[4];
					int lJ = if__5(p1);

					int lSide;
					if (for_(else_, do__5[0])) {
						lSide = for__2 / do__5[4];
					} else {
						lSide = for__2;
					}
					int lOne = do__5[2];
					if (for_(p3, do__5[4])) {
						lOne = for__2 / do__5[4];
					}
					do__20(lLabel, lGap + lOffset, lJ + lSide + lOne);
					return;
				}
			}
		} else if (new_(p1 + do__10, do__7.length) && for_(do__7[p1], do__7[p1 + do__10])) {
			lK = p1;
			for (int lIndex = p1;!try__2(lIndex, do__7.length); lIndex += do__10) {
				if (int_(do__7[lIndex], do__7[lIndex + do__10])) {
					String lLabel;
					if (int_(p3, do__5[3])) {
						lLabel = bK.try_;
					} else {
						lLabel = "thoat";
					}
					// Run length in rows. With do__10 = 20, lK = 45 and lIndex = 85 this is 3.
					int lDistance = (lIndex - lK) / do__10 + do__5[3];
					int lPixels = lDistance * for__2 / do__5[4];
					do__20(lLabel, do__11(p1) + do__5[5], if__5(p1) + lPixels);
					return;
				}
			}
		}
	}

	/**
	 * Labels are queued only while aa.do__10().for_ is set.
	 */
	private static void do__20(final String pMessage, final int pX, final int pY)
	{
		if (byte__3(aa.do__10().for_ ? 1 : 0)) {
			new_.addElement(new cg(pMessage, pX, pY));
		}
	}

	/**
	 * The current reference is dropped together with the list entry so it cannot outlive the
	 * removal.
	 */
	public static void do__21(final bg pBackground)
	{
		if (if__12(do__2, pBackground)) {
			do__2 = null;
		}
		case__2.removeElement(pBackground);
	}

	/**
	 * Drag scrolling. On drag start the camera origin is saved. While dragging the camera follows
	 * origin plus drag delta. On release, a short drag counts as a tap and moves the focus to the
	 * tapped world point.
	 */
	public final void new__3()
	{
		if (do__4(fk.do__16(), bu.do__18) && byte__3(bu.do__8 ? 1 : 0)) {
			if (!if__11(bu.do__13) || !if__11(bu.do__22) || do__19(bu.do__7)) {
				return;
			}

			boolean lI = bu.do__20(do__5[2], do__5[2], bu.goto__2, bu.long__2);

			if (byte__3(lI ? 1 : 0)) {
				int lDragGX = bu.do__14();
				int lDragGY = bu.if__6();
				if (byte__3(bu.for__3 ? 1 : 0)) {
					bu.for__3 = do__5[2] != 0;
					// The origin is captured once per drag so deltas apply to the start position
					// and do not accumulate.
					const_ = fi.do__9().for_;
					catch_ = fi.do__9().if_;
					do__8 = do__5[3] != 0;
				}
				if (byte__3(do__8 ? 1 : 0)) {
					if (byte__3(bu.try__2 ? 1 : 0)) {
						if (!byte__2(he.if_(lDragGX), do__5[20]) || case__3(he.if_(lDragGY), do__5[20])) {
							fi.do__9().do__4 = const_ + lDragGX;
							fi.do__9().int_ = catch_ + lDragGY;
							fi.do__9().do__7(fi.do__9().do__4 + bu.int_, fi.do__9().int_ + bu.void_);
							// Timestamp in tenths of a second.
							fi.do__9().do__2 = System.currentTimeMillis() / 100L;
						}
					}
					if (byte__3(bu.byte__2 ? 1 : 0)) {
						bu.byte__2 = do__5[2] != 0;
						do__8 = do__5[2] != 0;

						if (new_(he.if_(lDragGX), do__5[30]) && new_(he.if_(lDragGY), do__5[30])) {
							if (new__2(gk.for__3 ? 1 : 0)) {
								do__15.if_ = bu.if_ + fi.do__9().for_;
								do__15.for_ = bu.char__2 + fi.do__9().if_;
								// The focus y is clamped so it is never stored as negative.
								if (char__2(do__15.for_)) {
									do__15.for_ = do__5[2];
								}
								AngelChip.do__9.do__19 = do__15;
								AngelChip.do__9.for_();
							}
						}
					}
				}
			}
		}
	}

	private static boolean try__3(int i)
	{
		return i >= 0;
	}

	/**
	 * Row-major index with no bounds check; pX and pY must lie inside the map.
	 */
	public static void do__22(final int pX, final int pY)
	{
		if__6[pY * do__10 + pX] = (short) do__5[52];
	}

	private static boolean byte__3(int i)
	{
		return i != 0;
	}

	private static void else_()
	{
		bu.do__10(bK.r, new cm());
	}

	public static boolean do__23(final int pX, final int pY)
	{
		int lTile = do__8(pX, pY);
		if (int_(lTile, do__5[91])) {
			if (!for_(lTile, do__5[52])) {
				if (for_(AngelChip.do__9.do__10, do__5[100]) && (!int_(lTile, do__5[72]) || !int_(lTile, do__5[71]) || !int_(lTile, do__5[73]) || for_(lTile, do__5[70]))) {
					return do__5[3] != 0;
				}
				return do__5[2] != 0;
			}
			return do__5[3] != 0;
		}
		return do__5[3] != 0;
	}

	public static void do__24(final int pId, final int pX, final int pY)
	{
		if (int_(else_, do__5[0])) {
			return;
		}

		ey lEffect;
		if (int__2(pId)) {
			lEffect = new Y(pId, pX, pY);
		} else {
			lEffect = new ey(pId, pX, pY, do__5[2]);
		}
		new_.addElement(lEffect);
	}

	/**
	 * A new reader is created on every call. Returns null when the resource has no data.
	 */
	public static InputStream do__25(int pResId)
	{
		c.do__5 = new c("/a.clazz");
		// The resource name is the decimal form of the id.
		final String resName = "" + pResId;
		final byte[] data = c.do__5.do__3(resName);
		ByteArrayInputStream is = null;

		if (do__19(data)) {
			try {
				is = new ByteArrayInputStream(data);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return is;
	}

	public static dD do__26(final int pId)
	{
		for (int lIndex = do__5[2];!try__2(lIndex, case__2.size()); lIndex++) {
			final bg lBk = (bg) case__2.elementAt(lIndex);
			// The cast to dD happens only after the if__2 check.
			if (for_(lBk.if__2, do__5[6]) && for_(((dD) lBk).do__13.new__3, pId)) {
				return (dD) lBk;
			}
		}
		return null;
	}
}
