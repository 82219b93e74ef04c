/*
 * Runs the farm screen: do__10 takes a farm's tiles and units, rebuilds the map when asked, and
 * lays the tiles out in fields. new__2 is the update step, for__3 handles keys and the pointer,
 * and do__3 paints. A player action on a cell begins in beginAction, which sets the action code
 * char__4 and the target actionCell; new__2 counts its animation steps and then finishAction
 * applies the result to the tile and sends requests through eP.do__11(). Actions chosen while one
 * runs wait in pendingActions through enqueue and run one at a time from nextAction, which also
 * drives the hint walk and the walk over cells queued in moveQueue. The stock lists (seeds, items,
 * tools, products) are static Vectors that do__30 replaces and the handlers below adjust, and the
 * menus are built from them through fk and do__46.
 */
package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * Most state is static and shared by the static entry points and the single instance that do__43
 * creates. The inherited fields int_, try__2 and new__3 hold the fH soft keys that this class
 * swaps as its mode changes: for__3 runs int_ on the fire key and runs new__3 on a tap over the
 * cursor cell.
 */
public final class dN extends ej {
	public static fo do__6;
	/**
	 * Set by startSelect and cleared by if__4 case 5. While it is true, a tap on a field cell
	 * moves the field cursor for_ there and queues that cell instead of starting a walk toward the
	 * tap.
	 */
	private boolean selectMode;
	public static byte do__7;
	public static byte if_;
	private static fH hintLeftButton;
	public static Vector do__9;
	/**
	 * Actions given to enqueue while another action runs (char__4 not -1). nextAction runs and
	 * removes only the first of them each time an action finishes.
	 */
	private Vector pendingActions;
	/**
	 * Counts new__2 calls on a farm map that has units. Once it passes consts[46] (250) it resets
	 * and one unit gets a needs bubble, so a bubble appears every 251 such calls.
	 */
	private static int bubbleTicks;
	public static int do__10;
	/**
	 * Set when a pointer press lands on a field tile (map value 51) and cleared by the next
	 * release, so for__3 handles only a release that follows such a press.
	 */
	private boolean tilePressed;
	private static fH selectButton;
	// animation frames per action type
	private static final byte[][] STEP_TABLE;
	/**
	 * Five tile ids indexed by cell state 0 to 4, used by setTileId for every tile whose for__2 is
	 * not 2. State 1 is the one finishAction's action 0 sets, and a map cell equal to tileMapA[0]
	 * ends layoutFields early.
	 */
	private byte[] tileMapA;
	public static int if__3;
	/**
	 * Cells picked in select mode, each an fo of column, row and tile index. walkToNext heads for
	 * the first one, and for__3 removes it once the player arrives and it is handled. A tile's
	 * for__3 flag marks it as queued, so it is added only once.
	 */
	private Vector moveQueue;
	public static int for_;
	/**
	 * Tile ids that setTileId uses instead of tileMapA when a tile's for__2 is 2.
	 */
	private byte[] tileMapB;
	public static cp do__13;
	public static Vector[] do__14;
	public static Image do__15;
	public static cp if__5;
	/**
	 * Time of the last farm request sent by new__2 or a reload command. new__2 reloads the farm
	 * once more than 300 whole seconds have passed since then.
	 */
	private long lastRefresh;
	/**
	 * Seed stock as eA entries with ids below 50. new__3 takes one seed per sowing and removes an
	 * entry when it reaches 0. The seed menus list only the entries whose crop bt.if__5 knows.
	 */
	private static Vector plantItems;
	public static Vector if__6;
	public static fo if__7;
	public Vector for__2;
	public static int int__3;
	public static String do__17;
	/**
	 * Cells per field (consts[50], 12). With fieldRows at 4, a field spans three columns of four
	 * rows, because a cell offset j sits at column j / 4 and row j % 4.
	 */
	private static int cellsPerField;
	public static dN do__18;
	/**
	 * Start, in milliseconds, of the last once-per-second step in new__2.
	 */
	private long lastSecond;
	/**
	 * Index into new__7 where the hint walk (do__9 case 10) resumes. if__4 case 9 moves it past
	 * the unit just shown, and case 8 resets it to 0.
	 */
	private int hintIndex;
	public static boolean do__19;
	public static cp for__3;
	public static cp int__4;
	public static Vector int__5;
	/**
	 * Decides whether the next do__10 rebuilds the map and units. if__7 sets it for each request,
	 * and do__10 sets it back to true at its end, so later calls rebuild unless if__7 lowers it
	 * first.
	 */
	private boolean reloadPending;
	public static boolean if__9;
	public static cp new__5;
	private static int fieldRows;
	private static fH menuButton;
	public static boolean for__5;
	/**
	 * Runs from 0 to 7 and is halved to a 0 to 3 px offset that bobs the cursor arrow drawn by
	 * if__3.
	 */
	private int arrowBounce;
	private static fH unitButton;
	/**
	 * new__2 calls spent on the current action; the action ends on the call where it passes 10.
	 */
	private int step;
	public fo[] do__20;
	/**
	 * True while the player walks toward a queued cell or a tapped spot. for__3 clears it once the
	 * player stands on its target.
	 */
	private boolean walking;
	/**
	 * Column into STEP_TABLE, stepping 0, 2, 4, 6, 8 and then back to 0.
	 */
	private int frame;
	/**
	 * Owner's title, which if__3 draws over the map except on map 25.
	 */
	private String farmTitle;
	public static int new__6;
	public static byte for__7;
	/**
	 * -1 while the running action's animation has not begun. Otherwise it holds the time, in
	 * tenths of a second, when the animation began or last toggled the player's pose.
	 */
	private long actionTime;
	public static Vector new__7;
	public static fo for__9;
	public static Image if__10;
	private static fH terrainButton;
	public static Image for__10;
	public static int try__5;
	/**
	 * Set by do__9 case 9 and cleared by if__4 case 5. In auto mode each queued cell is handled on
	 * arrival with harvest or tool requests, and the walk goes on without a menu.
	 */
	private boolean autoMode;
	public String if__11;
	public static fo int__6;
	public static Vector try__6;
	public static boolean int__7;
	public static int byte__5;
	public static Vector byte__6;
	public static int case__5;
	public static int char__3;
	public static byte int__8;
	public static byte char__4;
	private static fH hintRightButton;
	public static short do__21;
	public static int else__3;
	/**
	 * Map column and row (if_, for_) of the running action. finishAction looks up the tile at this
	 * cell and then sets the field to null.
	 */
	private fo actionCell;
	/**
	 * Filled by initConsts, which the static block runs before every other initializer because
	 * each of them reads this array. consts[26], which is -1, is the 'none' value for ids, actions
	 * and cursor positions.
	 */
	private static int[] consts;
	public static A do__23;
	public static Vector case__6;
	public static int goto__2;
	hq do__24;
	public static Image[] do__25;
	public static cp try__7;

	static {
		initConsts();
		dN.plantItems = new Vector();
		dN.try__6 = new Vector();
		dN.do__9 = new Vector();
		dN.new__7 = new Vector();
		// Two lists of flying feed items, filled by do__20 and emptied on a visit to another farm;
		// the constructor creates the Vectors themselves.
		dN.do__14 = new Vector[dN.consts[2]];
		dN.do__19 = (dN.consts[3] != 0);
		dN.for__5 = (dN.consts[3] != 0);
		dN.char__4 = (byte) dN.consts[26];
		dN.cellsPerField = dN.consts[50];
		dN.fieldRows = dN.consts[16];
		dN.case__5 = dN.consts[26];
		dN.for_ = dN.consts[26];
		dN.bubbleTicks = dN.consts[3];
		// STEP_TABLE has consts[11] (5) rows, one per action code 0 to 4, of consts[43] (10)
		// entries. Row r holds 2r at entries 0 to 4 and 2r + 1 at entries 5 to 9, so the even
		// frames of new__2 give 2r three times and 2r + 1 twice per cycle.
		final byte[][] stepTable = new byte[dN.consts[11]][];
		int n = dN.consts[3];
		final byte[] array = new byte[dN.consts[43]];
		array[dN.consts[3]] = (byte) dN.consts[3];
		array[dN.consts[4]] = (byte) dN.consts[3];
		array[dN.consts[2]] = (byte) dN.consts[3];
		array[dN.consts[10]] = (byte) dN.consts[3];
		array[dN.consts[16]] = (byte) dN.consts[3];
		array[dN.consts[11]] = (byte) dN.consts[4];
		array[dN.consts[27]] = (byte) dN.consts[4];
		array[dN.consts[9]] = (byte) dN.consts[4];
		array[dN.consts[22]] = (byte) dN.consts[4];
		array[dN.consts[6]] = (byte) dN.consts[4];
		stepTable[n] = array;
		final int n2 = dN.consts[4];
		final byte[] array2 = new byte[dN.consts[43]];
		array2[dN.consts[3]] = (byte) dN.consts[2];
		array2[dN.consts[4]] = (byte) dN.consts[2];
		array2[dN.consts[2]] = (byte) dN.consts[2];
		array2[dN.consts[10]] = (byte) dN.consts[2];
		array2[dN.consts[16]] = (byte) dN.consts[2];
		array2[dN.consts[11]] = (byte) dN.consts[10];
		array2[dN.consts[27]] = (byte) dN.consts[10];
		array2[dN.consts[9]] = (byte) dN.consts[10];
		array2[dN.consts[22]] = (byte) dN.consts[10];
		array2[dN.consts[6]] = (byte) dN.consts[10];
		stepTable[n2] = array2;
		final int n3 = dN.consts[2];
		final byte[] array3 = new byte[dN.consts[43]];
		array3[dN.consts[3]] = (byte) dN.consts[16];
		array3[dN.consts[4]] = (byte) dN.consts[16];
		array3[dN.consts[2]] = (byte) dN.consts[16];
		array3[dN.consts[10]] = (byte) dN.consts[16];
		array3[dN.consts[16]] = (byte) dN.consts[16];
		array3[dN.consts[11]] = (byte) dN.consts[11];
		array3[dN.consts[27]] = (byte) dN.consts[11];
		array3[dN.consts[9]] = (byte) dN.consts[11];
		array3[dN.consts[22]] = (byte) dN.consts[11];
		array3[dN.consts[6]] = (byte) dN.consts[11];
		stepTable[n3] = array3;
		final int n4 = dN.consts[10];
		final byte[] array4 = new byte[dN.consts[43]];
		array4[dN.consts[3]] = (byte) dN.consts[27];
		array4[dN.consts[4]] = (byte) dN.consts[27];
		array4[dN.consts[2]] = (byte) dN.consts[27];
		array4[dN.consts[10]] = (byte) dN.consts[27];
		array4[dN.consts[16]] = (byte) dN.consts[27];
		array4[dN.consts[11]] = (byte) dN.consts[9];
		array4[dN.consts[27]] = (byte) dN.consts[9];
		array4[dN.consts[9]] = (byte) dN.consts[9];
		array4[dN.consts[22]] = (byte) dN.consts[9];
		array4[dN.consts[6]] = (byte) dN.consts[9];
		stepTable[n4] = array4;
		final int n5 = dN.consts[16];
		final byte[] array5 = new byte[dN.consts[43]];
		array5[dN.consts[3]] = (byte) dN.consts[22];
		array5[dN.consts[4]] = (byte) dN.consts[22];
		array5[dN.consts[2]] = (byte) dN.consts[22];
		array5[dN.consts[10]] = (byte) dN.consts[22];
		array5[dN.consts[16]] = (byte) dN.consts[22];
		array5[dN.consts[11]] = (byte) dN.consts[6];
		array5[dN.consts[27]] = (byte) dN.consts[6];
		array5[dN.consts[9]] = (byte) dN.consts[6];
		array5[dN.consts[22]] = (byte) dN.consts[6];
		array5[dN.consts[6]] = (byte) dN.consts[6];
		stepTable[n5] = array5;
		STEP_TABLE = stepTable;
		dN.if__3 = dN.consts[26];
		dN.int__7 = (dN.consts[3] != 0);
		dN.if__9 = (dN.consts[3] != 0);
		dN.char__3 = dN.consts[26];
		dN.try__5 = dN.consts[26];
		dN.do__21 = (short) dN.consts[3];
	}

	/**
	 * Removes the first entry of fd.new_ whose if__2 is 8 and whose char_ equals n. Only one match
	 * is removed even when there are more.
	 */
	public static void if_(final int n) {
		for (int i = dN.consts[3]; i < fd.new_.size(); ++i) {
			final ey ey = (ey) fd.new_.elementAt(i);
			if (isEqual(ey.if__2, dN.consts[22]) && isEqual(ey.char_, n)) {
				fd.new_.removeElement(ey);
				break;
			}
		}
	}

	/**
	 * Update step: advances the running action, reloads the farm every 300 s on farm maps, starts
	 * the action's marker and pose toggling, puts need bubbles over units, and counts crop growth
	 * once a second.
	 */
	public final void new__2() {
		// frame advances by 2 and wraps at 10. With STEP_TABLE's layout, frames 0, 2 and 4 show
		// the action's first pose and frames 6 and 8 its second.
		this.frame += dN.consts[2];
		if (isAtLeast(this.frame, dN.consts[43])) {
			this.frame = dN.consts[3];
		}
		// Only while an action runs: step rises by one per call. On the eleventh call (step 11 >
		// 10) it resets and finishAction applies the action.
		if (isNotEqual(dN.char__4, dN.consts[26])) {
			dN.for__7 = dN.STEP_TABLE[dN.char__4][this.frame];
			this.step += dN.consts[4];
			if (isGreater(this.step, dN.consts[43])) {
				this.step = dN.consts[3];
				this.finishAction();
			}
		}
		// On the farm maps (24 or 53) the farm reloads every 300 s. The elapsed part is whole
		// seconds compared with 300. An elapsed 301000 ms gives 301 and
		// triggers a reload; 300999 ms gives 300 and does not.
		if ((isEqual(fd.goto_, dN.consts[0]) || isEqual(fd.goto_, dN.consts[44])) && isPositive(compareLong((System.currentTimeMillis() - this.lastRefresh) / 1000L, 300L))) {
			this.lastRefresh = System.currentTimeMillis();
			this.if__7(dN.byte__5, dN.consts[4] != 0);
		}
		bu.do__9.if__2();
		// Not while do__10 rebuilds the map (bu.new_ 0): the fields updateButtons probes are refilled then.
		if (isZero(dN.do__19 ? 1 : 0) && isZero(dN.int__7 ? 1 : 0) && isEqual(dN.if__3, dN.consts[26]) && isNonZero(bu.new_)) {
			this.updateButtons();
		}
		actions: {
			// Starts the action's visuals once. It needs actionTime at -1 and the player's for__2
			// pose at 0, then stores the start time in tenths of a second, so this block does not
			// run again until finishAction resets actionTime to -1.
			if (isNotEqual(dN.char__4, dN.consts[26]) && isZero(compareLong(this.actionTime, -1L)) && isZero(AngelChip.do__9.for__2)) {
				this.actionTime = System.currentTimeMillis() / 100L;
				int cellIndex = dN.consts[26];
				if (isNotNull(this.actionCell)) {
					cellIndex = this.cellIndex(this.actionCell.if_, this.actionCell.for_);
				}
				// Action 4 works on a unit rather than a field cell, so its index is forced to 0;
				// otherwise the -1 would end the action at once.
				if (isEqual(dN.char__4, dN.consts[16])) {
					cellIndex = dN.consts[3];
				}
				// Turns the player toward the cell. If the cell's left pixel (column times cell
				// size) is left of the player's x, the direction is bU.byte__2, otherwise 0;
				// char__2 copies the chosen value.
				if (isLess(this.actionCell.if_ * fd.for__2, AngelChip.do__9.int_)) {
					AngelChip.do__9.int__3 = bU.byte__2;
				} else {
					AngelChip.do__9.int__3 = (byte) dN.consts[3];
				}
				AngelChip.do__9.char__2 = AngelChip.do__9.int__3;
				// Clears the flag on the unit remembered from the previous action.
				if (isNotNull(this.do__24)) {
					this.do__24.for__3 = (dN.consts[3] != 0);
					this.do__24 = null;
				}
				// No tile at the target cell, so the action ends now with nothing drawn.
				if (isEqual(cellIndex, dN.consts[26])) {
					this.finishAction();
					break actions;
				}
				// Marker with char_ -2 (consts[45]) placed beside the player; finishAction removes
				// every fd.new_ entry that has this char_.
				final ey ey = new ey(dN.consts[45], AngelChip.do__9.int_, AngelChip.do__9.if_ - dN.consts[11], dN.try__7.if_);
				fd.new_.addElement(ey);
				int n = dN.consts[3];
				// Action 0 pushes the marker 5 px further out and raises it to 8 px above the
				// player's y instead of 5.
				if (isZero(dN.char__4)) {
					n = dN.consts[11];
					ey.if_ = AngelChip.do__9.if_ - dN.consts[22];
				}
				// Puts the marker's x on the side the player faces: x + 10 + n when facing 0, x -
				// 10 - n otherwise. For player x 100 in action 0 this gives 115 or 85.
				if (isZero(AngelChip.do__9.int__3)) {
					ey.int_ = AngelChip.do__9.int_ + dN.consts[43] + n;
				} else {
					ey.int_ = AngelChip.do__9.int_ - dN.consts[43] - n;
				}
			}
			// After the start, actions 0, 1 and 2 toggle the player's pose between 6 and 0
			// whenever more than 2 tenths of a second have passed, so about every 0.3 s, and each
			// toggle restarts the timer.
			if (isNonZero(compareLong(this.actionTime, -1L)) && (!isNotEqual(dN.char__4, dN.consts[4]) || !isNonZero(dN.char__4) || isEqual(dN.char__4, dN.consts[2])) && isPositive(compareLong(System.currentTimeMillis() / 100L - this.actionTime, 2L))) {
				this.actionTime = System.currentTimeMillis() / 100L;
				if (isEqual(AngelChip.do__9.for__2, dN.consts[27])) {
					AngelChip.do__9.do__5((byte) dN.consts[3]);
				} else {
					AngelChip.do__9.do__5((byte) dN.consts[27]);
				}
			}
		}
		// Bubble timer for maps 24 and 53 when units exist. The increment sits inside the last
		// condition, so bubbleTicks grows only while the first two conditions hold.
		if ((!isNotEqual(fd.goto_, dN.consts[0]) || isEqual(fd.goto_, dN.consts[44])) && isPositive(dN.new__7.size()) && isGreater(dN.bubbleTicks += dN.consts[4], dN.consts[46])) {
			dN.bubbleTicks = dN.consts[3];
			final int index = he.new__3(dN.new__7.size());
			final hq hq = (hq) dN.new__7.elementAt(index);
			// Joins the chosen unit's needs with ', ' in the order do__9[0], do__9[1], int__4,
			// then short_ below 20. A unit with only do__9[1] set and short_ at 10 gets
			// bK.package_ + ', ' + bK.cP.
			String string = "";
			if (isNonZero(hq.do__9[dN.consts[3]] ? 1 : 0)) {
				string = new StringBuffer().append(string).append(bK.ax).toString();
			}
			if (isNonZero(hq.do__9[dN.consts[4]] ? 1 : 0)) {
				if (isZero(string.equals("") ? 1 : 0)) {
					string = new StringBuffer().append(string).append(", ").toString();
				}
				string = new StringBuffer().append(string).append(bK.package_).toString();
			}
			if (isNonZero(hq.int__4 ? 1 : 0)) {
				if (isZero(string.equals("") ? 1 : 0)) {
					string = new StringBuffer().append(string).append(", ").toString();
				}
				string = new StringBuffer().append(string).append(bK.as).toString();
			}
			if (isLess(hq.short_, dN.consts[25])) {
				if (isZero(string.equals("") ? 1 : 0)) {
					string = new StringBuffer().append(string).append(", ").toString();
				}
				string = new StringBuffer().append(string).append(bK.cP).toString();
			}
			// A unit with no need gets no bubble; otherwise the cO text is placed 45 px above the
			// unit.
			if (isZero(string.equals("") ? 1 : 0)) {
				hq.do__3 = new cO(dN.consts[40], string, (byte) dN.consts[3]);
				hq.do__3.do__8(hq.int_, hq.if_ - dN.consts[47]);
			}
		}
		// Compares whole seconds rather than milliseconds. With lastSecond at 1999 ms the step
		// runs at 2000 ms, only 1 ms later, and it runs at most once per second of the clock.
		if (isNotNegative(compareLong(System.currentTimeMillis() / 1000L - this.lastSecond / 1000L, 1L))) {
			// new__6 is a cooldown in seconds that stops at 0; do__5 case 2 and case_ test it for
			// zero.
			if (isPositive(dN.new__6)) {
				dN.new__6 -= dN.consts[4];
			}
			this.lastSecond = System.currentTimeMillis();
			// Growth: each planted tile (case_ not -1) below stage 5 adds one to do__8 per step.
			// It turns ripe (stage 5) once do__8 reaches the crop's for_ times 3600, so for_ 2
			// ripens after 7200 steps.
			for (int j = dN.consts[3]; j < dN.byte__6.size(); ++j) {
				final eo eo = (eo) dN.byte__6.elementAt(j);
				if (isNotEqual(eo.case_, dN.consts[26]) && isLess(eo.byte_, dN.consts[11])) {
					eo.do__8 += 1L;
					if (isNotPositive(compareLong(bt.if__5(eo.case_).for_ * dN.consts[48] * dN.consts[48] - eo.do__8, 0L))) {
						eo.byte_ = dN.consts[11];
					}
				}
			}
		}
	}

	/**
	 * Draws the overlay through if__3, then the ej base painting, which is skipped only when
	 * bu.do__29 is set and fr.do__9 is true.
	 */
	public final void do__3(final Graphics graphics) {
		this.if__3(graphics);
		if (!isNotNull(bu.do__29) || isZero(fr.do__9 ? 1 : 0)) {
			super.do__3(graphics);
		}
	}

	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	/**
	 * Applies farm data. It stores the owner, level, state, special and cooldown values and
	 * replaces the tile list. When reloadPending is set it rebuilds the map, fields and unit pens;
	 * the tiles and their markers are refreshed on every call.
	 */
	public final void do__10(final int ownerId, final Vector tiles, final Vector units, final byte level, final byte state, final short special, final int cooldown) {
		dN.if_ = level;
		dN.int__8 = state;
		dN.do__21 = special;
		dN.new__6 = cooldown;
		dN.byte__5 = ownerId;
		// Another player's farm: the owner must be known to fR.do__17. Otherwise a message shows
		// and nothing more is applied, though the five statics set above are already replaced.
		if (isNotEqual(ownerId, AngelChip.do__9.new__3)) {
			final eb owner;
			if (isNull(owner = fR.do__17(ownerId))) {
				bu.new__4(bK.dd);
				return;
			}
			// Loads the owner's title through do__12 when it is missing, before reading it.
			if (isNull(owner.int__6)) {
				owner.do__12(owner.do__4);
			}
			this.if__11 = owner.do__4;
			this.farmTitle = owner.int__6;
			// Flying feed items left from the previous farm are dropped.
			dN.do__14[dN.consts[3]].removeAllElements();
			dN.do__14[dN.consts[4]].removeAllElements();
		} else {
			this.farmTitle = AngelChip.do__9.int__6;
			this.if__11 = AngelChip.do__9.do__4;
		}
		// The tile list is replaced on every call, even when the unit list is kept.
		dN.byte__6 = tiles;
		// The unit list is replaced while new__7 is empty, or when the farm was asked for rebuilt
		// (if__9: an animal bought or sold). Otherwise the existing units and their state are kept.
		if (isNotEqual(fd.goto_, dN.consts[0]) && isNotEqual(fd.goto_, dN.consts[44]) && isZero(dN.new__7.size()) || dN.if__9) {
			// Outside maps 24 and 53, the first case covers an empty list; on those two maps only
			// if__9 replaces the list.
			dN.new__7 = units;
		}
		// Recomputes each unit's growth stage before the units are placed.
		this_();
		if (isNonZero(this.reloadPending ? 1 : 0)) {
			// The rebuild runs when if__9 is set or the current map is neither 24 nor 53. On a
			// farm map without if__9, only the tile refresh below runs.
			if (!isZero(dN.if__9 ? 1 : 0) || isNotEqual(fd.goto_, dN.consts[0]) && isNotEqual(fd.goto_, dN.consts[44])) {
				dN.if__9 = (dN.consts[3] != 0);
				dN.for__9 = new fo();
				dN.char__4 = (byte) dN.consts[26];
				this.step = dN.consts[3];
				fc.do__12 = (short) dN.consts[26];
				eY.do__10 = (short) dN.consts[26];
				// Makes room for four field origins (consts[16]), which layoutFields and cellIndex
				// walk.
				this.do__20 = new fo[dN.consts[16]];
				bu.do__9.do__17(dN.consts[40]);
				// bu.new_ stays 0 for the whole rebuild and becomes 1 at its end, which keeps
				// updateButtons from running in new__2 meanwhile.
				bu.new_ = dN.consts[3];
				try {
					dN.int__3 = eZ.do__13;
					dN.do__10 = fc.char__2 + dN.consts[4];
					// Column in each row whose cell is doubled to widen the map: if__7's x divided
					// by 24, plus 2.
					final int extraColumn = dN.if__7.if_ / dN.consts[0] + dN.consts[2];
					// Reads map 25 (consts[40]) one byte per cell, sized by the stream's
					// available() count.
					final InputStream stream = fd.do__25(dN.consts[40]);
					fd.do__7 = new short[stream.available()];
					for (int k = dN.consts[3]; k < fd.do__7.length; ++k) {
						fd.do__7[k] = (short) stream.read();
					}
					// Copies the map and writes the cell at extraColumn of each row twice, because
					// the inner loop runs only for n4 = 0. With width 20 and extraColumn 5, a row
					// becomes cells 0 to 5, cell 5 again, then cells 6 to 19. The new array
					// reserves fd.if__9 extra entries for these copies.
					final short[] widened = new short[fd.do__7.length + fd.if__9];
					int n3 = dN.consts[3];
					for (int l = dN.consts[3]; l < fd.do__7.length; ++l) {
						widened[n3++] = fd.do__7[l];
						if (isEqual(l % fd.do__10, extraColumn)) {
							for (int n4 = dN.consts[3]; isNotPositive(n4); ++n4) {
								widened[n3++] = fd.do__7[l];
							}
						}
					}
					// The row width grows by one to match the widened rows before any later row *
					// fd.do__10 index uses it.
					fd.do__10 += dN.consts[4];
					fd.do__7 = widened;
					fd.new_.removeAllElements();
					fd.do__6(null, fd.goto_ + dN.consts[4], dN.consts[4] != 0);
					// Moves the player 24 px right to match the added column.
					AngelChip.do__9.int_ += dN.consts[0];
					fd.do__24(dN.consts[56], dN.int__6.if_ + dN.consts[50] + he.new__3(dN.int__3 - dN.consts[2]) * dN.consts[0], dN.int__6.for_ + dN.consts[50] + he.new__3(dN.consts[10]) * dN.consts[0]);
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
				dN.int__5 = new Vector();
				dN.case__6 = new Vector();
				// Pens: units of type 1 get cells from gR.do__13's origin into int__5, and units
				// of type 2 from fc.do__11's origin into case__6. case__2 later finds a unit's pen
				// cell in these lists.
				buildCells(dN.consts[4], gR.do__13, (byte) dN.consts[36], dN.consts[57], dN.int__5);
				buildCells(dN.consts[2], fc.do__11, (byte) dN.consts[58], dN.consts[59], dN.case__6);
				// Each unit is reset through its own class's byte_ and added to fd.case__2, the
				// list that try__2 removes sold units from.
				for (int size = dN.new__7.size(), n5 = dN.consts[3]; isLess(n5, size); ++n5) {
					final hq hq = (hq) dN.new__7.elementAt(n5);
					if (isNonZero(hq instanceof eZ ? 1 : 0)) {
						((eZ) hq).byte_();
					}
					else if (isNonZero(hq instanceof gR ? 1 : 0)) {
						((gR) hq).byte_();
					}
					else if (isNonZero(hq instanceof eY ? 1 : 0)) {
						((eY) hq).byte_();
					}
					else if (isNonZero(hq instanceof fc ? 1 : 0)) {
						((fc) hq).byte_();
					}
					else {
						hq.byte_();
					}
					fd.case__2.addElement(hq);
				}
				// The rebuild is done: bu.new_ 1 lets updateButtons run again.
				bu.new_ = dN.consts[4];
				bu.if__5();
			}
			// Drops the entries that layoutFields adds back: char_ from 100 up to but not
			// including consts[60], the buy-land marker -3, and every tile. The decrement after a
			// removal keeps the index on the entry that moved into the freed place.
			int n6 = dN.consts[3];
			while (isLess(n6, fd.new_.size())) {
				final ey ey = (ey) fd.new_.elementAt(n6);
				if (isLess(ey.char_, dN.consts[60]) && !isLess(ey.char_, dN.consts[49]) || !isNotEqual(ey.char_, dN.consts[42]) || isNonZero(ey instanceof eo ? 1 : 0)) {
					fd.new_.removeElement(ey);
					--n6;
				}
				++n6;
			}
			// Re-adds the tiles at their cells, then restarts the 300 s reload timer and the
			// per-second growth timer from now.
			this.layoutFields();
			this.lastRefresh = System.currentTimeMillis();
			this.lastSecond = System.currentTimeMillis();
			// Shows this screen when another screen is current.
			if (isNotSame(bu.do__18, this)) {
				this.do__4();
			}
			if (isNonZero(bu.new__2 ? 1 : 0)) {
				fr.case_();
			}
			// Sets the walk target to the current position, so for__3 treats the player as already
			// arrived.
			AngelChip.do__9.byte_ = AngelChip.do__9.int_;
			AngelChip.do__9.else_ = AngelChip.do__9.if_;
		}
		// Later calls rebuild again unless if__7 lowers the flag before them.
		this.reloadPending = (dN.consts[4] != 0);
		// A pending spawn point (char__3, try__5), when set, moves the player there once and is
		// then reset to -1.
		if (isNotEqual(dN.char__3, dN.consts[26])) {
			AngelChip.do__9.int_ = AngelChip.do__9.byte_ = dN.char__3;
			AngelChip.do__9.if_ = AngelChip.do__9.else_ = dN.try__5;
			dN.char__3 = dN.consts[26];
			dN.try__5 = dN.consts[26];
		}
		// The soft keys return to the menu button, with no right key and no context key.
		this.int_ = dN.menuButton;
		this.try__2 = null;
		this.new__3 = null;
	}

	/**
	 * Wraps a tool use on unit hq as a gZ action that runs now, or after the current action.
	 */
	private void queue(final dC dc, final short n, final hq hq) {
		this.enqueue(new gZ(this, dc, n, hq));
	}

	/**
	 * Sends the sowing request for seed entry n into tile n2, refreshing fr first when bu.new__2
	 * is set. The stock does not change here; new__3 changes it.
	 */
	private static void applyAction(final int n, final int n2) {
		if (isNonZero(bu.new__2 ? 1 : 0)) {
			fr.case_();
		}
		final eA eA = (eA) dN.plantItems.elementAt(n);
		eP.do__11().if__5(dN.byte__5, n2, eA.do__2);
	}

	/**
	 * Opens the two-tab stock menu, only on the player's own farm (byte__5 equal to
	 * AngelChip.do__9.new__3); any other farm gets a message. Tab 0 comes from collectItems, and
	 * tab 1 lists the seeds whose crop is known followed by every tool.
	 */
	public static void if__5() {
		if (isNotEqual(AngelChip.do__9.new__3, dN.byte__5)) {
			bu.new__4(bK.bD);
			return;
		}
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; isLess(i, dN.plantItems.size()); ++i) {
			final eA eA;
			if (isNotNull(bt.if__5((eA = (eA) dN.plantItems.elementAt(i)).do__2))) {
				vector.addElement(new d("", i, eA, i));
			}
		}
		for (int j = dN.consts[3]; isLess(j, dN.try__6.size()); ++j) {
			vector.addElement(new do_("", j, j));
		}
		fk.do__16().do__4();
		final fk menu = fk.do__16();
		final String[] titles = new String[dN.consts[2]];
		titles[dN.consts[3]] = bK.if_;
		titles[dN.consts[4]] = bK.aH;
		final Vector[] lists = new Vector[dN.consts[2]];
		lists[dN.consts[3]] = collectItems();
		lists[dN.consts[4]] = vector;
		menu.do__17(titles, lists, null);
		// The store's tab has the store's upgrade on its left key (do__5 12: gW asks for it).
		menu.do__18(new fH(bK.bV, dN.consts[50], do__43()), dN.consts[3]);
		for (int k = dN.consts[3]; k < dN.if__6.size(); ++k) {
			dN.if__6.elementAt(k);
		}
	}

	static void do__14(final dN screen) {
		screen.walkToNext();
	}

	/**
	 * Own farm and a valid index n2 into the fo list: every unit of that fo's kind with const_
	 * above 0 loses the flag. When n is 1 or 2 and equals the kind's do__4, each such unit also
	 * goes through sendUnit and one matching marker is removed.
	 */
	public static void do__15(final int n, final int n2, final Vector vector) {
		if (isEqual(AngelChip.do__9.new__3, dN.byte__5) && isNotNegative(n2) && isLess(n2, vector.size())) {
			final fo fo = (fo) vector.elementAt(n2);
			for (int i = dN.consts[3]; i < dN.new__7.size(); ++i) {
				final hq hq = (hq) dN.new__7.elementAt(i);
				final gg type = bt.do__13(hq.long_);
				if (isPositive(hq.const_) && isEqual(fo.do__2, hq.long_)) {
					hq.const_ = dN.consts[3];
					if (isEqual(n, dN.consts[4]) && isEqual(type.do__4, n)) {
						sendUnit(hq);
						if_(dN.consts[63]);
					}
					if (isEqual(n, dN.consts[2]) && isEqual(type.do__4, n)) {
						sendUnit(hq);
						if_(dN.consts[64]);
					}
				}
			}
		}
	}

	/**
	 * Chooses what follows a finished action: the hint walk comes first, then the oldest pending
	 * action, then, in auto mode only, the walk to the next queued cell.
	 */
	private void nextAction() {
		if (isNonZero(dN.do__19 ? 1 : 0)) {
			this.do__9(dN.consts[43], dN.consts[26]);
			return;
		}
		if (isPositive(this.pendingActions.size())) {
			final cY cy = (cY) this.pendingActions.elementAt(dN.consts[3]);
			cy.do__2();
			this.pendingActions.removeElement(cy);
			return;
		}
		if (isNonZero(this.autoMode ? 1 : 0)) {
			this.walkToNext();
		}
	}

	public static void int_() {
		fR.do__10().if__7(dN.consts[4] != 0);
	}

	/**
	 * Credits a bought item. do__17 applies n, n2 and n3 to the player, and the item joins the
	 * tools (ids 111 and up) or the seeds (ids below 50), merged into an existing entry of the
	 * same id. Ids 50 to 100 also trigger a rebuild; ids 101 to 110 change no list.
	 */
	public static void do__16(final eA item, final int n, final int n2, final int n3) {
		AngelChip.do__9.do__17(n, n2, n3);
		fk.for__2 = (dN.consts[4] != 0);
		if (isAtLeast(item.do__2, dN.consts[34]) && isAtMost(item.do__2, dN.consts[49])) {
			// A bought animal: the farm comes again, rebuilt with it (as after M 80's upgrade); its
			// cells stay meanwhile (the tick counts their seconds).
			dN.if__9 = true;
			do__43().if__7(dN.byte__5, true);
		}
		if (isPositive(item.do__4)) {
			if (isAtLeast(item.do__2, dN.consts[51])) {
				final eA existing;
				if (isNotNull(existing = eA.do__3(dN.try__6, item.do__2))) {
					existing.do__4 += item.do__4;
					return;
				}
				// A new tool entry takes its display name from the tool table.
				item.do__6 = do__31(item.do__2).do__4;
				dN.try__6.addElement(item);
				return;
			}
			if (isAtMost(item.do__2, dN.consts[49]) && isLess(item.do__2, dN.consts[34])) {
				final eA existing;
				if (isNotNull(existing = eA.do__3(dN.plantItems, item.do__2))) {
					existing.do__4 += item.do__4;
				}
				else {
					dN.plantItems.addElement(item);
					item.do__6 = bt.if__5(item.do__2).do__3;
				}
				if (isZero(dN.plantItems.size())) {
					dN.plantItems.addElement(item);
				}
			}
		}
	}

	static void for_(final int n, final int n2) {
		applyAction(n, n2);
	}

	/**
	 * Shows text s with a bK.an button (id 51), a bK.native_ button (id 52) and the shared
	 * bu.do__26 button.
	 */
	public static void do__17(final String s) {
		final Vector vector = new Vector();
		vector.addElement(new fH(bK.an, dN.consts[29]));
		vector.addElement(new fH(bK.native_, dN.consts[30]));
		vector.addElement(bu.do__26);
		bu.if__15(s, vector);
	}

	/**
	 * Gives each unit kind of type n whose for_ is not -1 one pen cell, in a row to the right of
	 * origin fo, 24 px apart in the order the kinds first appear; the third new kind lands at
	 * fo.if_ + 48. The cell's tile value b goes into fd.if__6 and object n2 is placed there.
	 * Further units of a kind share that kind's cell.
	 */
	private static void buildCells(final int n, final fo fo, final byte b, final int n2, final Vector vector) {
		int n3 = dN.consts[3];
		for (int i = dN.consts[3]; i < dN.new__7.size(); ++i) {
			final hq hq = (hq) dN.new__7.elementAt(i);
			final gg type = bt.do__13(hq.long_);
			if (isEqual(type.do__4, n) && isNotEqual(type.for_, dN.consts[26])) {
				boolean placed = dN.consts[3] != 0;
				for (int j = dN.consts[3]; j < vector.size(); ++j) {
					if (isEqual(((fo) vector.elementAt(j)).do__2, hq.long_)) {
						placed = (dN.consts[4] != 0);
						break;
					}
				}
				if (isZero(placed ? 1 : 0)) {
					final int n4 = fo.if_ + n3 * dN.consts[0];
					vector.addElement(new fo(n4, fo.for_, hq.long_));
					fd.if__6[fd.if__7(n4, fo.for_)] = (short) b;
					fd.do__24(n2, n4, fo.for_);
					++n3;
				}
			}
		}
	}

	/**
	 * Sends the tool request for item n on tile n2 only when a tool with that id is owned. It
	 * returns false either way.
	 */
	public static boolean do__19(final short n, final int n2) {
		if (isNull(eA.do__3(dN.try__6, n))) {
			return dN.consts[3] != 0;
		}
		eP.do__11().do__8(dN.byte__5, n2, n);
		return dN.consts[3] != 0;
	}

	/**
	 * When n2 is not 3 and fk.do__14() is false, it only closes the menu, reopening fr if
	 * bu.new__2 is set and lowering fr.for__2 while it is above 2. Otherwise it opens a preview
	 * sized by the crop (kind 0), building (kind 2) or tool (kind 4), each dimension multiplied by
	 * fk.do__10(); any other kind leaves the preview 0 by 0.
	 */
	public static void int__2(final int n, final int n2) {
		if (isNotEqual(n2, dN.consts[10]) && isZero(fk.do__14() ? 1 : 0)) {
			fk.if__2();
			if (isNonZero(bu.new__2 ? 1 : 0)) {
				bu.do__29 = new fr();
				if (isGreater(fr.for__2, dN.consts[2])) {
					fr.for__2 -= dN.consts[4];
				}
				bu.do__29.if__5(fk.do__9);
			}
			return;
		}
		final int scale = fk.do__10();
		int width = dN.consts[3];
		int height = dN.consts[3];
		if (isZero(n2)) {
			final ew crop = bt.do__2(n);
			width = crop.if__2[dN.consts[3]];
			height = crop.if__2[dN.consts[4]];
		}
		else if (isEqual(n2, dN.consts[2])) {
			width = bt.do__12(n).do__3[dN.consts[3]];
			height = bt.do__12(n).do__3[dN.consts[4]];
		}
		else {
			dC tool;
			if (isEqual(n2, dN.consts[16]) && isNotNull(tool = do__31(n))) {
				width = tool.do__7;
				height = tool.if__2;
			}
		}
		bu.do__8(width * scale, height * scale, new df(n, scale), new du(n, scale), null);
	}

	/**
	 * Throws feed items in the facing direction (+1 for facing 0, otherwise -1) into queue n. The
	 * number thrown is the stock minus the items already flying, at most 3 per call: with 5 owned
	 * and 3 in flight, 2 are thrown. With none left, message bK.df shows.
	 */
	protected static void do__20(final eA eA, final int n) {
		int n2;
		if (isZero(AngelChip.do__9.int__3)) {
			n2 = dN.consts[4];
		}
		else {
			n2 = dN.consts[26];
		}
		final int i = n2;
		final int size = dN.do__14[n].size();
		if (isNotPositive(eA.do__4 - size)) {
			bu.new__4(bK.df);
			return;
		}
		for (int n3 = dN.consts[3]; isLess(n3, dN.consts[10]) && isLess(n3, eA.do__4 - size); ++n3) {
			final fy fy = new fy(AngelChip.do__9.int_, AngelChip.do__9.if_ - dN.consts[37]);
			final dC tool = do__31(eA.do__2);
			fy.do__5 = eA.do__2;
			fy.else_ = (fy.char_ = dN.consts[2]);
			fy.do__4 = -(dN.consts[16] + he.new__3(dN.consts[10]));
			fy.case_ = i * (dN.consts[2] + he.new__3(dN.consts[10]));
			fy.new__2 = AngelChip.do__9.if_ - dN.consts[25] + he.new__3(dN.consts[16]) * dN.consts[11];
			// For tools whose do__2 is 4, when the map cell 23 px below the player holds 14, the
			// item's new__2 and case_ come from the second formula instead.
			if (isEqual(tool.do__2, dN.consts[16])) {
				if (isEqual(fd.do__7[fd.if__7(AngelChip.do__9.int_, AngelChip.do__9.if_ + dN.consts[38])], dN.consts[39])) {
					fy.new__2 = dN.consts[34] + he.new__3(dN.consts[34]);
					fy.case_ = i * he.new__3(dN.consts[10]);
				}
			}
			fy.do__8 = new aE(fy);
			dN.do__14[n].addElement(fy);
			fd.char__2.addElement(fy);
		}
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Ends the running action. It removes the markers (char_ -2) and finds the tile at actionCell.
	 * When the action carried no item (case__5 -1), it applies actions 0 and 1 to that tile. It
	 * then clears the action and lets nextAction pick what follows.
	 */
	private void finishAction() {
		for (int i = dN.consts[3]; i < fd.new_.size(); ++i) {
			if (isEqual(((ey) fd.new_.elementAt(i)).char_, dN.consts[45])) {
				fd.new_.removeElementAt(i);
				if (isPositive(i)) {
					--i;
				}
			}
		}
		this.actionTime = -1L;
		int index = dN.consts[26];
		if (isNotNull(this.actionCell)) {
			final int row = this.actionCell.for_;
			final int column = this.actionCell.if_;
			for (int size = dN.byte__6.size(), j = dN.consts[3]; j < size; ++j) {
				final eo eo = (eo) dN.byte__6.elementAt(j);
				if (isEqual(eo.try__2, column) && isEqual(eo.new__2, row)) {
					index = j;
					break;
				}
			}
		}
		// No tile at the cell: the action and the player's pose are cleared and the queue moves
		// on.
		if (isEqual(index, dN.consts[26])) {
			dN.char__4 = (byte) dN.consts[26];
			AngelChip.do__9.for__2 = (byte) dN.consts[3];
			AngelChip.do__9.do__10 = dN.consts[3];
			this.nextAction();
			return;
		}
		if (isEqual(dN.case__5, dN.consts[26])) {
			final eo tile = (eo) dN.byte__6.elementAt(index);
			switch (dN.char__4) {
				// Action 0: the tile goes to state 1 with stage 0 and its map cell is updated. A
				// crop on it is reported as removed (item -1) and then cleared.
				case 0: {
					this.setTileId(tile, dN.consts[4]);
					tile.byte_ = dN.consts[3];
					fd.do__7[tile.new__2 * fd.do__10 + tile.try__2] = (short) tile.int__2;
					if (isNotEqual(tile.case_, dN.consts[26])) {
						eP.do__11().if__5(dN.byte__5, index, dN.consts[26]);
					}
					tile.case_ = dN.consts[26];
					if (isNonZero(bu.new__2 ? 1 : 0)) {
						fr.case_();
					}
					break;
				}
				// Action 1: the tile goes to state 4 and a do__8 request with 100 is sent for it.
				case 1: {
					this.setTileId(tile, dN.consts[16]);
					tile.if__4 = (dN.consts[3] != 0);
					fd.do__7[tile.new__2 * fd.do__10 + tile.try__2] = (short) tile.int__2;
					eP.do__11().do__8(dN.byte__5, index, dN.consts[49]);
					break;
				}
				default:
					break;
			}
		}
		dN.case__5 = dN.consts[26];
		this.actionCell = null;
		dN.char__4 = (byte) dN.consts[26];
		AngelChip.do__9.do__10 = dN.consts[3];
		AngelChip.do__9.for__2 = (byte) dN.consts[3];
		this.nextAction();
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Returns the product entry with id n from do__9, or null.
	 */
	public static eA do__23(final int n) {
		for (int i = dN.consts[3]; i < dN.do__9.size(); ++i) {
			final eA eA = (eA) dN.do__9.elementAt(i);
			if (isEqual(eA.do__2, n)) {
				return eA;
			}
		}
		return null;
	}

	/**
	 * Tile id for state n, taken from tileMapB when the tile's for__2 is 2 and from tileMapA
	 * otherwise; state 4 on a kind-2 tile gives tileMapB[4].
	 */
	private void setTileId(final eo eo, final int n) {
		if (isEqual(eo.for__2, dN.consts[2])) {
			eo.int__2 = this.tileMapB[n];
			return;
		}
		eo.int__2 = this.tileMapA[n];
	}

	/**
	 * Sets the 65 entries of consts. Each entry is written once here and never again.
	 */
	private static void initConsts() {
		dN.consts = new int[65];
		dN.consts[0] = 53 + 74 - 102 + 120 ^ 36 + 119 - 93 + 75;
		dN.consts[1] = 0xc ^ 0x1c;
		dN.consts[2] = "  ".length();
		dN.consts[3] = (0xd7 ^ 0x91 ^ (0x82 ^ 0x8c)) & (0x3e ^ 0x6f ^ (0x5b ^ 0x42) ^ -" ".length());
		dN.consts[4] = " ".length();
		dN.consts[5] = 4 ^ 9;
		dN.consts[6] = 0x4d ^ 0x44;
		dN.consts[7] = 0x90 ^ 0x8b;
		dN.consts[8] = 0xc9 ^ 0xb8 ^ (0x26 ^ 0x46);
		dN.consts[9] = 0xab ^ 0xac;
		dN.consts[10] = "   ".length();
		dN.consts[11] = 0x87 ^ 0x82;
		dN.consts[12] = 0x8a ^ 0xab;
		dN.consts[13] = 0xe6 ^ 0xc4;
		dN.consts[14] = "   ".length() ^ (0x34 ^ 0x14);
		dN.consts[15] = 0xe6 ^ 0xc2;
		dN.consts[16] = 0xd2 ^ 0x95 ^ (2 ^ 0x41);
		dN.consts[17] = 0x35 ^ 0x18 ^ (0x71 ^ 0x79);
		dN.consts[18] = 0x16 ^ 0x6e;
		dN.consts[19] = 100 + 146 - 200 + 176 ^ 63 + 134 - 125 + 95;
		dN.consts[20] = 0x3d ^ 0x1c ^ (0xdc ^ 0x87);
		dN.consts[21] = 0x2d ^ 0x48 ^ (0x3d ^ 0x23);
		dN.consts[22] = 0x45 ^ 0x29 ^ (0x5a ^ 0x3e);
		dN.consts[23] = 0x4f ^ 0x5d;
		dN.consts[24] = 0x6e ^ 0xb;
		dN.consts[25] = 0x2e ^ 0x8 ^ (0x2a ^ 0x18);
		dN.consts[26] = -" ".length();
		dN.consts[27] = 0xa5 ^ 0xa3;
		dN.consts[28] = 0x52 ^ 0x2;
		dN.consts[29] = 0x64 ^ 0x57;
		dN.consts[30] = 0x61 ^ 0x55;
		dN.consts[31] = 0xb0 ^ 0x83 ^ (0x49 ^ 0x26);
		dN.consts[32] = 0x35 ^ 0x7 ^ (0x7a ^ 0x17);
		dN.consts[33] = 0x7e ^ 0x2a ^ (0xa1 ^ 0x97);
		dN.consts[34] = 0x2c ^ 0x1e;
		dN.consts[35] = 21 + 95 - -1 + 127 ^ 119 + 34 - 20 + 28;
		dN.consts[36] = 162 + 9 - -53 + 9 ^ 150 + 0 - 136 + 176;
		dN.consts[37] = 84 + 140 - 164 + 96 ^ 142 + 38 - 179 + 179;
		dN.consts[38] = 0x87 ^ 0x90;
		dN.consts[39] = 0x77 ^ 0x39 ^ (0xe4 ^ 0xa4);
		dN.consts[40] = 0xc4 ^ 0xb8 ^ (0x56 ^ 0x33);
		dN.consts[41] = 78 + 41 - -2 + 100 ^ 122 + 24 - -25 + 24;
		dN.consts[42] = -"   ".length();
		dN.consts[43] = 0xbf ^ 0xbb ^ (0x6e ^ 0x60);
		dN.consts[44] = 0xb6 ^ 0x83;
		dN.consts[45] = -"  ".length();
		dN.consts[46] = 150 + 18 - -42 + 40;
		dN.consts[47] = 0x63 ^ 0x4e;
		dN.consts[48] = 0x64 ^ 0x5a ^ "  ".length();
		dN.consts[49] = 0x32 ^ 0x56;
		dN.consts[50] = 2 ^ 9 ^ (5 ^ 2);
		dN.consts[51] = 9 ^ 0x66;
		dN.consts[52] = 0xc9 ^ 0xb9;
		dN.consts[53] = -(0 ^ 0x4b ^ (0xe3 ^ 0xad));
		dN.consts[54] = 65 + 85 - 10 + 12 ^ 13 + 59 - 22 + 80;
		dN.consts[55] = 0x27 ^ 0x10;
		dN.consts[56] = -(~0x41f0 & 0x6dfb) & (~0x5000 & 0x7f5b);
		dN.consts[57] = -(0x6b ^ 0x63);
		dN.consts[58] = 120 + 43 - -23 + 46 ^ 70 + 112 - 171 + 179;
		dN.consts[59] = -(0x4e ^ 0x49);
		dN.consts[60] = -(~0x1302 & 0x775f) & (~0x81 & 0x67fd);
		dN.consts[61] = 0x16 ^ 7 ^ (0x11 ^ 0xb);
		dN.consts[62] = 127 + 111 - 134 + 139 ^ 132 + 34 - -6 + 25;
		dN.consts[63] = -(0xbc ^ 0x8e);
		dN.consts[64] = -(0x96 ^ 0xa5);
	}

	/**
	 * Acts on the cursor cell. The buy-land spot opens the land request, a ripe crop (stage 5) is
	 * harvested, a tile with a crop or not in state 1 gets the action menu, and an empty state-1
	 * tile gets the seed menu.
	 */
	private void openTileMenu() {
		final int cell = this.cellIndex(dN.for__9.if_, dN.for__9.for_);
		// the cell right after the last field is the "buy land" spot
		if (isZero(cell - dN.byte__6.size())) {
			bu.do__15();
			eP.do__11().byte_(dN.byte__5);
			return;
		}
		if (isNotNegative(cell) && isLess(cell, dN.byte__6.size())) {
			final eo tile = (eo) dN.byte__6.elementAt(cell);
			if (isEqual(tile.byte_, dN.consts[11])) {
				this.harvest();
				return;
			}
			// Enters when the tile has a crop, or when its id is not its kind's state-1 id
			// (tileMapA[1] for kind 1, tileMapB[1] for kind 2). An empty state-1 tile falls
			// through to the seed menu.
			if (!isEqual(tile.case_, dN.consts[26]) || (!isEqual(tile.for__2, dN.consts[4])
					|| isNotEqual(tile.int__2, this.tileMapA[dN.consts[4]]))
					&& (!isEqual(tile.for__2, dN.consts[2]) || isNotEqual(tile.int__2, this.tileMapB[dN.consts[4]]))) {
				final int index = this.cellIndex(dN.for__9.if_, dN.for__9.for_);
				final eo current = (eo) dN.byte__6.elementAt(index);
				eo previous = null;
				if (isPositive(index)) {
					previous = (eo) dN.byte__6.elementAt(index - dN.consts[4]);
				}
				dG upgrade = null;
				// An upgrade entry is offered on the own farm for tile 0 when it is kind 1, or for
				// any tile whose kind is lower than the tile before it.
				if (isEqual(dN.byte__5, AngelChip.do__9.new__3) && (isEqual(current.for__2, dN.consts[4]) && !isNonZero(index)
						|| isNotNull(previous) && isLess(current.for__2, previous.for__2))) {
					upgrade = new dG(bK.bV);
				}
				// A growing crop (stage below 6) on tile id 36 (consts[15]) queues an fl action.
				if (isNotEqual(tile.case_, dN.consts[26]) && isLess(tile.byte_, dN.consts[27]) && isEqual(tile.int__2, dN.consts[15])) {
					this.enqueue(new fl(this));
				}
				// An empty tile, or one at stage 6 or above, gets a plough action eg. When an
				// upgrade is available, both go into a menu instead of running.
				if (!isNotEqual(tile.case_, dN.consts[26]) || isAtLeast(tile.byte_, dN.consts[27])) {
					final eg plow = new eg(this, tile);
					if (isNotNull(upgrade)) {
						final Vector vector = new Vector();
						vector.addElement(new ek(bK.interface_, plow));
						vector.addElement(upgrade);
						do__46(vector);
						return;
					}
					this.enqueue(plow);
				}
				// A growing crop, with tools owned, gets one tool action, checked in this order:
				// kind 7 when int__3 is set, kind 3 when do__7 is set, kind 2 when new__3 is below
				// 80.
				if (isNotEqual(tile.case_, dN.consts[26]) && isLess(tile.byte_, dN.consts[27]) && isLess(index, dN.byte__6.size())
						&& isPositive(dN.try__6.size())) {
					if (isNonZero(tile.int__3 ? 1 : 0)) {
						this.useTool(index, dN.consts[9]);
					} else if (isNonZero(tile.do__7 ? 1 : 0)) {
						this.useTool(index, dN.consts[10]);
					} else if (isLess(tile.new__3, dN.consts[28])) {
						this.useTool(index, dN.consts[2]);
					}
				}
				// With no action started, the menu lists an info entry, ploughing on the own farm,
				// the upgrade, and each tool of do__2 0 that fits the tile, with its count in
				// brackets.
				if (isEqual(dN.char__4, dN.consts[26])) {
					final Vector vector = new Vector();
					vector.addElement(new fK(bK.volatile_));
					if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
						vector.addElement(new gV(bK.interface_, new fM(this, tile)));
					}
					if (isNotNull(upgrade)) {
						vector.addElement(upgrade);
					}
					for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
						final eA eA = (eA) dN.try__6.elementAt(i);
						final dC tool = do__31(eA.do__2);
						// Kind 3 tools need do__7 and kind 7 tools need int__3; tools of any other
						// kind always fit.
						if (isZero(tool.do__2) && (isEqual(tool.if_, dN.consts[10]) && !isZero(tile.do__7 ? 1 : 0)
								|| isEqual(tool.if_, dN.consts[9]) && !isZero(tile.int__3 ? 1 : 0)
								|| isNotEqual(tool.if_, dN.consts[10]) && isNotEqual(tool.if_, dN.consts[9]))) {
							final String s = new StringBuffer().append(tool.do__4).append("(").append(eA.do__4).append(")")
									.toString();
							vector.addElement(new ed(s, i, tool));
						}
					}
					do__46(vector);
				}
				return;
			}
			// An empty state-1 tile: the seed menu with counts, or message bK.bU when no seed is
			// owned.
			if (isNonZero(dN.plantItems.size())) {
				if (isEqual(dN.char__4, dN.consts[26])) {
					final Vector vector = new Vector();
					final int index = this.cellIndex(dN.for__9.if_, dN.for__9.for_);
					final eo current = (eo) dN.byte__6.elementAt(index);
					eo previous = null;
					if (isPositive(index)) {
						previous = (eo) dN.byte__6.elementAt(index - dN.consts[4]);
					}
					for (int i = dN.consts[3]; i < dN.plantItems.size(); ++i) {
						final eA eA = (eA) dN.plantItems.elementAt(i);
						if (isNotNull(bt.if__5(eA.do__2))) {
							vector.addElement(new dY(new StringBuffer().append(eA.do__6).append("(").append(eA.do__4)
									.append(")").toString(), i, eA));
						}
					}
					if (isEqual(dN.byte__5, AngelChip.do__9.new__3) && (isEqual(current.for__2, dN.consts[4]) && !isNonZero(index)
							|| isNotNull(previous) && isLess(current.for__2, previous.for__2))) {
						vector.addElement(new ec(bK.bV));
					}
					do__46(vector);
				}
				return;
			}
			bu.new__4(bK.bU);
		}
	}

	/**
	 * Sets an item's icon id and name. Ids below 50 come from the crop table. Ids from 50 to 99
	 * come from the unit kind table, with a prefix chosen by the kind's do__4: bO for 1, and for 2
	 * bM on id 55 and implements_ otherwise. Other ids are left as they are.
	 */
	private static void fillText(final eA eA) {
		if (isLess(eA.do__2, dN.consts[34])) {
			eA.do__3[dN.consts[3]] = bt.if__5(eA.do__2).if_;
			eA.do__6 = bt.if__5(eA.do__2).do__3;
			return;
		}
		if (isLess(eA.do__2, dN.consts[49])) {
			eA.do__3[dN.consts[3]] = bt.do__13(eA.do__2).int_;
			if (isEqual(bt.do__13(eA.do__2).do__4, dN.consts[4])) {
				eA.do__6 = new StringBuffer().append(bK.bO).append(" ").append(bt.do__13(eA.do__2).do__7).toString();
				return;
			}
			if (isEqual(bt.do__13(eA.do__2).do__4, dN.consts[2])) {
				if (isEqual(eA.do__2, dN.consts[55])) {
					eA.do__6 = new StringBuffer().append(bK.bM).append(" ").append(bt.do__13(eA.do__2).do__7).toString();
					return;
				}
				eA.do__6 = new StringBuffer().append(bK.implements_).append(" ").append(bt.do__13(eA.do__2).do__7).toString();
			}
		}
	}

	/**
	 * Runs cy now when no action runs; otherwise it queues cy for nextAction.
	 */
	private void enqueue(final cY cy) {
		if (isNotEqual(dN.char__4, dN.consts[26])) {
			this.pendingActions.addElement(cy);
			return;
		}
		cy.do__2();
	}

	/**
	 * Opens the three-tab market: tab 0 lists the buildings and then the unit kinds, tab 1 the
	 * tools from collectTools, and tab 2 the items from collectItems.
	 */
	public static void try_() {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < bt.do__8.length; ++i) {
			vector.addElement(new dj(bK.S, bt.do__8[i].int_, i));
		}
		for (int size = bt.if__2.size(), j = dN.consts[3]; j < size; ++j) {
			final gg gg = (gg) bt.if__2.elementAt(j);
			vector.addElement(new dd(bK.S, j, gg, j));
		}
		fk.do__16().do__4();
		final fk menu = fk.do__16();
		final String[] titles = new String[dN.consts[10]];
		titles[dN.consts[3]] = bK.boolean_;
		titles[dN.consts[4]] = bK.dj;
		titles[dN.consts[2]] = bK.if_;
		final Vector[] lists = new Vector[dN.consts[10]];
		lists[dN.consts[3]] = vector;
		lists[dN.consts[4]] = collectTools();
		lists[dN.consts[2]] = collectItems();
		menu.do__17(titles, lists, null);
		// The animals' tab sells the selected animal's kind on its left key (V: the grown ones or all).
		menu.do__18(new fH(bK.bw, new cY() {
			public void do__2() {
				// Rows after the bt.do__8 buildings are unit kinds: with 4 buildings, row 6 is
				// kind 2. Building rows give a negative index and do nothing.
				final int index = fk.case__3 - bt.do__8.length;
				if (isNotNegative(index) && isLess(index, bt.if__2.size())) {
					new V(((gg) bt.if__2.elementAt(index)).for__2).do__2();
				}
			}
		}), dN.consts[3]);
		if (isNonZero(bu.new__2 ? 1 : 0) && isZero(fr.if__4 ? 1 : 0)) {
			bu.do__29 = new fr();
			bu.do__29.if__5(fk.do__9);
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	/**
	 * Sends the request for unit hq, identified by its list index new__3.
	 */
	private static void sendUnit(final hq hq) {
		eP.do__11().char_(dN.byte__5, hq.new__3);
	}

	/**
	 * Finds the cell just in front of the player and sets the cursor and the context key new__3
	 * from it. Does nothing on map 25.
	 */
	private void updateButtons() {
		if (isNotEqual(fd.goto_, dN.consts[40])) {
			int n;
			// The probe point is 23 px ahead on the facing side. Player x 100 facing bU.byte__2
			// with 24 px cells gives column 77 / 24 = 3.
			if (isEqual(AngelChip.do__9.int__3, bU.byte__2)) {
				n = AngelChip.do__9.int_ - dN.consts[38];
			}
			else {
				n = AngelChip.do__9.int_ + dN.consts[38];
			}
			final int column = n / fd.for__2;
			final int row = AngelChip.do__9.if_ / fd.for__2;
			final short tileType = fd.if__6[row * fd.do__10 + column];
			final int cellIndex = this.cellIndex(column, row);
			// A field tile (value 51) with an index up to the tile count, the buy-land cell
			// included, takes the cursor. The select key is shown except during actions 0 and 1.
			if (isEqual(tileType, dN.consts[29]) && isAtMost(cellIndex, dN.byte__6.size())) {
				dN.for__9.if_ = column;
				dN.for__9.for_ = row;
				if (isNonZero(dN.char__4) && isNotEqual(dN.char__4, dN.consts[4])) {
					this.new__3 = dN.selectButton;
					return;
				}
				this.new__3 = null;
				return;
			}
			// Off a field, the select or terrain key is dropped and the cursor is hidden.
			if (!isNotSame(this.new__3, dN.selectButton) || isSame(this.new__3, dN.terrainButton)) {
				this.new__3 = null;
			}
			dN.for__9.if_ = dN.consts[26];
			dN.for__9.for_ = dN.consts[26];
			// With no unit selected, value 100 on the cell 12 px to the right while facing 0, or
			// value 14 on the cell 12 px below, shows the terrain key.
			if (isNull(fd.do__2)) {
				final int right = fd.if__7(AngelChip.do__9.int_ + dN.consts[50], AngelChip.do__9.if_);
				final int below = fd.if__7(AngelChip.do__9.int_, AngelChip.do__9.if_ + dN.consts[50]);
				boolean nearTerrain;
				if (isEqual(fd.do__7[right], dN.consts[49]) && !isNonZero(AngelChip.do__9.int__3)
						|| !isNotEqual(fd.do__7[below], dN.consts[39])) {
					this.new__3 = dN.terrainButton;
					nearTerrain = true;
				}
				else {
					this.new__3 = null;
					nearTerrain = false;
				}
				if (nearTerrain) {
					return;
				}
			}
			// A selected unit (fd.do__2) gets the unit key and, when the right key is unset,
			// fd.do__12 as the right key. Without a selected unit, both keys are cleared.
			if (isNotNull(fd.do__2) && isNull(this.new__3)) {
				if (isNull(this.try__2)) {
					this.try__2 = fd.do__12;
				}
				this.new__3 = dN.unitButton;
			}
			if (isNull(fd.do__2)) {
				this.try__2 = null;
			}
			if (isNull(fd.do__2) && isSame(this.new__3, dN.unitButton)) {
				this.new__3 = null;
			}
		}
	}

	/**
	 * Applies the values to the player and shows s, only when n is the farm now shown.
	 */
	public static void do__29(final int n, final String s, final int x, final int y, final int amount) {
		if (isEqual(n, dN.byte__5)) {
			AngelChip.do__9.do__17(x, y, amount);
			bu.new__4(s);
		}
	}

	/**
	 * Own farm only: opens the buildings menu from bt.do__3. With a positive do__21, a second tab
	 * holds one button, labelled bK.u when the cooldown new__6 is 0 and bK.aJ otherwise.
	 */
	public final void case_() {
		if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
			final Vector vector = new Vector();
			for (int i = dN.consts[3]; i < bt.do__3.size(); ++i) {
				final et et = (et) bt.do__3.elementAt(i);
				vector.addElement(new hg(bK.catch_, new hn(et), et, i));
			}
			final Vector vector2 = new Vector();
			if (isPositive(dN.do__21)) {
				vector2.addElement(null);
				String s;
				if (isZero(dN.new__6)) {
					s = bK.u;
				}
				else {
					s = bK.aJ;
				}
				vector2.addElement(new hi(s, this));
			}
			fk.do__16().do__4();
			fk.do__16().if__3 = (dN.consts[4] != 0);
			if (isPositive(dN.do__21)) {
				final fk menu = fk.do__16();
				final String[] titles = new String[dN.consts[2]];
				titles[dN.consts[3]] = bK.catch_;
				titles[dN.consts[4]] = bK.Z;
				final Vector[] lists = new Vector[dN.consts[2]];
				lists[dN.consts[3]] = vector;
				lists[dN.consts[4]] = null;
				menu.do__17(titles, lists, vector2);
				fk.do__16().do__18(new fH(bK.bF, dN.consts[3], this), dN.consts[4]);
				fk.do__6 = dN.consts[4];
				fk.do__16().int__2();
				fk.do__16().try_();
				return;
			}
			final fk menu = fk.do__16();
			final String[] titles = new String[dN.consts[4]];
			titles[dN.consts[3]] = bK.catch_;
			final Vector[] lists = new Vector[dN.consts[4]];
			lists[dN.consts[3]] = vector;
			menu.do__17(titles, lists, null);
		}
	}

	/**
	 * Replaces every stock list and fills in the names: seeds from the crop table where their crop
	 * is known, items through fillText.
	 */
	public static void do__30(final Vector plants, final Vector items, final Vector tools, final Vector products, final byte kind, final boolean flag) {
		dN.plantItems = plants;
		dN.for__5 = flag;
		dN.do__7 = kind;
		for (int size = dN.plantItems.size(), i = dN.consts[3]; isLess(i, size); ++i) {
			final eA eA = (eA) dN.plantItems.elementAt(i);
			final ew crop;
			if (isNotNull(crop = bt.if__5(eA.do__2))) {
				eA.do__6 = crop.do__3;
			}
		}
		dN.if__6 = items;
		for (int j = dN.consts[3]; isLess(j, dN.if__6.size()); ++j) {
			fillText((eA) dN.if__6.elementAt(j));
		}
		dN.try__6 = tools;
		dN.do__9 = products;
	}

	/**
	 * Shows the bK.cm dialog, only on maps 24 and 53.
	 */
	public static void char__2() {
		if (!isNotEqual(fd.goto_, dN.consts[0]) || isEqual(fd.goto_, dN.consts[44])) {
			bu.do__7 = null;
			bu.do__6(bK.cm, dN.consts[62], null);
		}
	}

	/**
	 * Returns the tool definition with id n from bt.for_, or null. Most callers here use the
	 * result without a null check.
	 */
	public static dC do__31(final int n) {
		for (int i = dN.consts[3]; i < bt.for_.size(); ++i) {
			final dC dc = (dC) bt.for_.elementAt(i);
			if (isEqual(dc.if__3, n)) {
				return dc;
			}
		}
		return null;
	}

	/**
	 * Requests farm n. reload decides whether the next do__10 rebuilds.
	 */
	public final void if__7(final int n, final boolean reload) {
		this.reloadPending = reload;
		eP.do__11().int_(n);
	}

	/**
	 * Ploughing is refused with a message while a crop grows (stage below 6); otherwise action 0
	 * starts at the cursor.
	 */
	static void do__32(final dN screen, final eo eo) {
		if (isNotEqual(eo.case_, dN.consts[26]) && isLess(eo.byte_, dN.consts[27])) {
			bu.do__19(bK.cj, dN.consts[44]);
			return;
		}
		screen.beginAction((byte) dN.consts[3], dN.consts[26]);
		bu.if__5();
	}

	/**
	 * Command handler for keys and menu entries n; n2 is not read.
	 */
	public final void if__4(final int n, final int n2) {
		switch (n) {
			case 0: {
				this.openTileMenu();
				return;
			}
			case 1: {
				// Case 1 leaves without acting while bu.do__29 exists and fr.do__9 is false.
				if (isNotNull(bu.do__29) && !isNonZero(fr.do__9 ? 1 : 0)) {
					break;
				}
				am.do__13().do__12(this.for__2, dN.consts[3]);
				return;
			}
			case 2: {
				final Vector vector = new Vector();
				// Case 2 builds the tool menu for the selected unit. First come the feed tools
				// (kind 5) matching its type, for types 1 and 4 only, with the count reduced by
				// that type's items in flight: 8 owned and 3 flying shows (5).
				final hq unit = do__49(((bU) fd.do__2).new__3);
				final gg type = bt.do__13(unit.long_);
				for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
					final eA eA = (eA) dN.try__6.elementAt(i);
					final dC tool;
					if (isEqual((tool = do__31(eA.do__2)).do__2, type.do__4) && isEqual(tool.if_, dN.consts[11]) && (!isNotEqual(type.do__4, dN.consts[16]) || isEqual(type.do__4, dN.consts[4]))) {
						int count = eA.do__4;
						if (isEqual(type.do__4, dN.consts[16])) {
							count -= dN.do__14[dN.consts[4]].size();
						}
						else if (isEqual(type.do__4, dN.consts[4])) {
							count -= dN.do__14[dN.consts[3]].size();
						}
						vector.addElement(new cC(new StringBuffer().append(tool.do__4).append("(").append(count).append(")").toString(), new fE(eA, type), tool));
					}
				}
				// Then every other tool with a nonzero do__2 equal to the unit's type or to 101,
				// or equal to 100 for any type but 4. Kind 4 tools also need do__9[0] or do__9[1]
				// on the unit, and kind 6 tools need short_ below 100.
				for (int j = dN.consts[3]; j < dN.try__6.size(); ++j) {
					final eA eA2 = (eA) dN.try__6.elementAt(j);
					final dC tool;
					if (isNotEqual((tool = do__31(eA2.do__2)).if_, dN.consts[11]) && isNonZero(tool.do__2) && (!isNotEqual(tool.do__2, type.do__4) || !isNotEqual(tool.do__2, dN.consts[24]) || isEqual(tool.do__2, dN.consts[49]) && isNotEqual(type.do__4, dN.consts[16])) && (!isEqual(tool.if_, dN.consts[16]) || !isZero(unit.do__9[dN.consts[3]] ? 1 : 0) || isNonZero(unit.do__9[dN.consts[4]] ? 1 : 0)) && (!isEqual(tool.if_, dN.consts[27]) || isLess(unit.short_, dN.consts[49]))) {
						vector.addElement(new cU(new StringBuffer().append(tool.do__4).append("(").append(eA2.do__4).append(")").toString(), new cl(this, tool, eA2), tool));
					}
				}
				if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
					vector.addElement(new da(bK.bw));
				}
				do__46(vector);
				return;
			}
			case 3: {
				openToolMenu();
				return;
			}
			case 4: {
				this.addButtons();
				return;
			}
			// Case 5 leaves select mode: it restores the menu key, empties the walk queue, clears
			// every tile's queued flag and hides both cursors.
			case 5: {
				this.int_ = dN.menuButton;
				this.try__2 = null;
				this.selectMode = (dN.consts[3] != 0);
				fi.if__2 = (dN.consts[3] != 0);
				this.autoMode = (dN.consts[3] != 0);
				this.moveQueue.removeAllElements();
				for (int k = dN.consts[3]; k < dN.byte__6.size(); ++k) {
					((eo) dN.byte__6.elementAt(k)).for__3 = (dN.consts[3] != 0);
				}
				dN.for_ = dN.consts[26];
				dN.if__3 = dN.consts[26];
				dN.int__7 = (dN.consts[3] != 0);
				return;
			}
			case 6: {
				openPlantMenu();
				return;
			}
			case 7: {
				// Case 7 calls gc.int_ when visiting another player's farm on map 53, and gc.if_
				// otherwise.
				if (isNotEqual(dN.byte__5, AngelChip.do__9.new__3) && isEqual(fd.goto_, dN.consts[44])) {
					gc.int_();
					return;
				}
				gc.if_();
				return;
			}
			// Case 8 ends the hint walk and restores the menu key.
			case 8: {
				dN.do__19 = (dN.consts[3] != 0);
				this.try__2 = null;
				this.new__3 = null;
				this.int_ = dN.menuButton;
				this.hintIndex = dN.consts[3];
				fi.if__2 = (dN.consts[3] != 0);
				return;
			}
			// Case 9 skips the unit just shown and looks for the next one.
			case 9: {
				this.hintIndex += dN.consts[4];
				this.do__9(dN.consts[43], dN.consts[26]);
				return;
			}
			// Cases 51 and 52 send a request with 1 or 2 and reload the farm at once, restarting
			// the 300 s timer.
			case 51: {
				eP.do__11().try__2(dN.byte__5, dN.consts[4]);
				this.lastRefresh = System.currentTimeMillis();
				this.if__7(dN.byte__5, dN.consts[4] != 0);
				return;
			}
			case 52: {
				eP.do__11().try__2(dN.byte__5, dN.consts[2]);
				this.lastRefresh = System.currentTimeMillis();
				this.if__7(dN.byte__5, dN.consts[4] != 0);
				return;
			}
			case 53: {
				this.beginAction((byte) dN.consts[3], dN.consts[26]);
				bu.if__5();
				return;
			}
			case 54: {
				this.else_();
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Starts select mode with selection kind mode: the cursor goes to tile 0, the left key becomes
	 * bK.dg (id 5), and fi.if__2 is set.
	 */
	private void startSelect(final int mode) {
		dN.for_ = dN.consts[3];
		this.int_ = new fH(bK.dg, dN.consts[11]);
		this.try__2 = null;
		fi.if__2 = (dN.consts[4] != 0);
		this.new__3 = null;
		this.selectMode = (dN.consts[4] != 0);
		dN.if__3 = mode;
	}

	/**
	 * Collects the tools that have do__3 set and a positive if__2 or do__7.
	 */
	private static Vector collectTools() {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < bt.for_.size(); ++i) {
			final dC tool = (dC) bt.for_.elementAt(i);
			if (isNonZero(tool.do__3 ? 1 : 0) && (!isNotPositive(tool.if__2) || isPositive(tool.do__7))) {
				vector.addElement(new ax(bK.S, i, tool, i));
			}
		}
		return vector;
	}

	/**
	 * Seed menu with counts, listing only the seeds whose crop is known.
	 */
	private static void openPlantMenu() {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < dN.plantItems.size(); ++i) {
			final eA eA = (eA) dN.plantItems.elementAt(i);
			if (isNotNull(bt.if__5(eA.do__2))) {
				vector.addElement(new fJ(new StringBuffer().append(eA.do__6).append("(").append(eA.do__4).append(")")
						.toString(), i, eA));
			}
		}
		do__46(vector);
	}

	public static eA if__9(final int n) {
		for (int i = dN.consts[3]; i < dN.if__6.size(); ++i) {
			final eA eA = (eA) dN.if__6.elementAt(i);
			if (isEqual(eA.do__2, n)) {
				return eA;
			}
		}
		return null;
	}

	/**
	 * Clears both unit selections (fc.do__12, eY.do__10) and the right key, then calls
	 * fj.do__15().int__2 with 25 and 0.
	 */
	public final void else_() {
		fc.do__12 = (short) dN.consts[26];
		eY.do__10 = (short) dN.consts[26];
		this.try__2 = null;
		fj.do__15().int__2(dN.consts[40], dN.consts[3]);
	}

	/**
	 * Handler for dialog and menu ids. Most cases send one request through eP.do__11(); cases 21
	 * to 23 open menus and case 12 asks to confirm the upgrade.
	 */
	public final void do__5(final int n) {
		switch (n) {
			case 0:
				bu.if__13(bK.au, dN.consts[4], this);
				return;
			case 1:
				eP.do__11().if__4((short) dN.consts[26]);
				fk.do__16().byte_();
				return;
			case 2:
				fk.do__16().byte_();
				// Case 2: with no cooldown left, a request of type consts[31] goes out; otherwise
				// new_(0) is sent.
				if (isZero(dN.new__6)) {
					final eP request = eP.do__11();
					request.do__4((byte) dN.consts[31]);
					request.if__2();
					return;
				}
				eP.do__11().new_(dN.consts[3]);
				return;
			case 3:
				eP.do__11().case__2(dN.consts[4], dN.consts[3]);
				return;
			case 4:
				eP.do__11().case__2(dN.consts[4], dN.consts[4]);
				return;
			case 5:
				eP.do__11().do__2(dN.consts[4], dN.consts[3]);
				return;
			case 6:
				eP.do__11().do__2(dN.consts[4], dN.consts[4]);
				return;
			case 7:
				eP.do__11().case_(dN.consts[4]);
				return;
			case 8:
				eP.do__11().try_(dN.consts[4]);
				return;
			case 9:
				eP.do__11().byte__2(dN.consts[4], dN.consts[4]);
				return;
			case 10:
				eP.do__11().byte__2(dN.consts[4], dN.consts[2]);
				return;
			case 11:
				eP.do__11().new_(dN.consts[4]);
				return;
			case 12:
				bu.do__10(bK.bP, new gW());
				return;
			case 13:
				eP.do__11().if__3(dN.consts[4], dN.consts[4]);
				return;
			case 14:
				eP.do__11().if__3(dN.consts[4], dN.consts[2]);
				return;
			case 15:
				fR.do__10().if__7(dN.consts[4] != 0);
				return;
			case 16:
				eP.do__11().do__12();
				return;
			case 17: {
				final eP request = eP.do__11();
				request.do__4((byte) dN.consts[32]);
				request.if__2();
				return;
			}
			case 18:
				do__43().else_();
				return;
			case 19: {
				final eP request = eP.do__11();
				request.do__4((byte) dN.consts[33]);
				request.if__2();
				return;
			}
			case 20:
				this.int_ = null;
				return;
			case 21:
				do__43().case_();
				return;
			case 22:
				do__43();
				try_();
				return;
			case 23:
				do__43();
				if__5();
				break;
			default:
				break;
		}
	}

	/**
	 * Places tile k of byte__6 in field k / 12 at offset j = k % 12: column origin + j / 4, row
	 * origin + j % 4. With the field origin at (10, 5), tile 19 is field 1, j 7, at column 11 and
	 * row 8. Its pixel spot is the column's centre, 18 px below the top of the row.
	 */
	private void layoutFields() {
		for (int i = dN.consts[3]; i < this.do__20.length; ++i) {
			for (int j = dN.consts[3]; j < dN.cellsPerField; ++j) {
				final int column = this.do__20[i].if_ + j / dN.fieldRows;
				final int row = this.do__20[i].for_ + j % dN.fieldRows;
				final int index = i * dN.cellsPerField + j;
				if (isLess(index, dN.byte__6.size())) {
					fd.do__22(column, row);
					final eo eo = (eo) dN.byte__6.elementAt(index);
					eo.do__4 = (short) index;
					eo.try__2 = column;
					eo.new__2 = row;
					eo.int_ = column * fd.for__2 + fd.for__2 / dN.consts[2];
					eo.if_ = row * fd.for__2 + dN.consts[23];
					this.int__5(index);
					fd.new_.addElement(eo);
				} else {
					if (isEqual(index, dN.byte__6.size())) {
						fd.new_.addElement(new ey(dN.consts[42], column * fd.for__2 + dN.consts[25], row * fd.for__2 + dN.consts[25],
								dN.do__15.getWidth()));
						fd.do__22(column, row);
						fd.do__27(fd.new_);
					}
					if (isEqual(fd.do__7[row * fd.do__10 + column], this.tileMapA[dN.consts[3]])) {
						fd.do__27(fd.new_);
						return;
					}
					if (isEqual(column, this.do__20[i].if_) && isEqual(row, this.do__20[i].for_)) {
						fd.do__7[row * fd.do__10 + column] = (short) dN.consts[16];
					}
				}
			}
		}
		fd.do__27(fd.new_);
	}

	/**
	 * Sows seed seedId into tile n on farm maps when that seed is owned. Stage, flags and timers
	 * are reset, the tile goes to state 4, one seed is taken, and the entry is removed at 0.
	 */
	public final void new__3(final int n, final int seedId) {
		eA eA;
		if ((!isNotEqual(fd.goto_, dN.consts[0]) || isEqual(fd.goto_, dN.consts[44])) && isNotNull(eA = unnamed.eA.do__3(dN.plantItems, seedId))) {
			final eo tile = (eo) dN.byte__6.elementAt(n);
			tile.case_ = seedId;
			this.setTileId(tile, dN.consts[16]);
			fd.do__7[tile.new__2 * fd.do__10 + tile.try__2] = (short) tile.int__2;
			tile.byte_ = dN.consts[3];
			tile.do__7 = (dN.consts[3] != 0);
			tile.int__3 = (dN.consts[3] != 0);
			tile.if__3 = (short) dN.consts[3];
			tile.do__8 = 0L;
			tile.new__3 = (byte) dN.consts[49];
			tile.do__6 = (byte) dN.consts[3];
			eA.do__4 -= dN.consts[4];
			if (isNotPositive(eA.do__4)) {
				dN.plantItems.removeElement(eA);
			}
		} else if (isEqual(seedId, dN.consts[26]) && isEqual(fd.goto_, dN.consts[0])) {
			// a cleared cell (the auto hoe, bk): ploughed as action 0 leaves it
			final eo tile = (eo) dN.byte__6.elementAt(n);
			this.setTileId(tile, dN.consts[4]);
			tile.byte_ = dN.consts[3];
			fd.do__7[tile.new__2 * fd.do__10 + tile.try__2] = (short) tile.int__2;
			tile.case_ = dN.consts[26];
		}
	}

	/**
	 * Queues a dS action with the first owned tool of do__2 0 and the given kind. It returns
	 * whether such a tool was found and shows bK.q when none was.
	 */
	private boolean useTool(final int n, final int kind) {
		boolean used = false;
		for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
			final dC tool = do__31(((eA) dN.try__6.elementAt(i)).do__2);
			if (isZero(tool.do__2) && isEqual(tool.if_, kind)) {
				this.enqueue(new dS(this, tool, n));
				used = true;
				break;
			}
		}
		if (!used) {
			bu.new__4(bK.q);
		}
		return used;
	}

	/**
	 * Own farm only: builds the menu for building do__23, with an entry showing its do__4 count
	 * when that is positive, a bK.bi or bK.bV entry chosen by do__6, and a bK.da entry.
	 */
	public static void goto_() {
		if (isEqual(AngelChip.do__9.new__3, dN.byte__5)) {
			final Vector vector = new Vector();
			if (isPositive(dN.do__23.do__4)) {
				vector.addElement(new ho(new StringBuffer().append(bK.goto_).append("(").append(dN.do__23.do__4)
						.append(")").toString()));
			}
			String label;
			if (isPositive(dN.do__23.do__6)) {
				label = bK.bi;
			} else {
				label = bK.bV;
			}
			vector.addElement(new hf(label));
			vector.addElement(new hm(bK.da));
			do__46(vector);
		}
	}

	/**
	 * Handles a sale: it sets money slot do__15[0] to n2, shows n in a message, and removes entry
	 * s from the items or else from the products. If the menu is showing, it closes it and reopens
	 * try_ with fk.if__7(2) on map 25, or if__5 on other maps.
	 */
	public static void do__33(final int n, final int n2, final short s) {
		AngelChip.do__9.do__15[dN.consts[3]] = n2;
		fk.for__2 = (dN.consts[4] != 0);
		bu.new__4(new StringBuffer().append(bK.g).append(n).append(bK.L).toString());
		final eA eA;
		if (isNull(eA = unnamed.eA.do__3(dN.if__6, s))) {
			final eA product = eA.do__3(dN.do__9, s);
			dN.do__9.removeElement(product);
		} else {
			dN.if__6.removeElement(eA);
		}
		if (isSame(bu.do__18, fk.do__16())) {
			fk.do__16().byte_();
			if (isEqual(fd.goto_, dN.consts[40])) {
				try_();
				fk.do__16().if__7(dN.consts[2]);
			} else {
				if__5();
			}
		}
		bu.if__5();
	}

	/**
	 * Sends the for__4 request for the cursor cell, on the own farm only.
	 */
	private void harvest() {
		if (isEqual(AngelChip.do__9.new__3, dN.byte__5)) {
			final int cell = this.cellIndex(dN.for__9.if_, dN.for__9.for_);
			eP.do__11().for__4(dN.byte__5, cell);
		}
	}

	public static void do__34(final byte b, final String s) {
		bu.do__10(s, new hd(b));
	}

	/**
	 * Lists the items with a known crop or an id of 50 and up, then every product.
	 */
	private static Vector collectItems() {
		final Vector vector = new Vector();
		for (int size = dN.if__6.size(), i = dN.consts[3]; isLess(i, size); ++i) {
			final eA eA = (eA) dN.if__6.elementAt(i);
			if (!isNull(bt.if__5(eA.do__2)) || isAtLeast(eA.do__2, dN.consts[34])) {
				vector.addElement(new bp(bK.bw, new aA(i), i, eA));
			}
		}
		for (int j = dN.consts[3]; j < dN.do__9.size(); ++j) {
			final eA eA = (eA) dN.do__9.elementAt(j);
			final dC tool = do__31(eA.do__2);
			vector.addElement(new cW("", j, tool, j, eA));
		}
		return vector;
	}

	private static fo findFo(final Vector vector, final int n) {
		for (int i = dN.consts[3]; i < vector.size(); ++i) {
			final fo fo = (fo) vector.elementAt(i);
			if (isEqual(fo.do__2, n)) {
				return fo;
			}
		}
		return null;
	}

	static Vector do__36() {
		return dN.plantItems;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNotNegative(final int n) {
		return n >= 0;
	}

	/**
	 * Adds gk.do__40().do__11 and a bK.n button to for__2. Both the constructor and if__4 case 4
	 * call it, so the list grows with each call.
	 */
	private void addButtons() {
		this.for__2.addElement(gk.do__40().do__11);
		final fH button = new fH(bK.n, dN.consts[25]);
		this.for__2.addElement(button);
	}

	static void do__37(final dN screen, final dC dc, final short s, final hq hq) {
		screen.queue(dc, s, hq);
	}

	/**
	 * Feed tool menu for type b: kind 5 tools whose do__2 is b or 101, each shown with its count.
	 */
	public static void do__38(final byte b) {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
			final eA eA = (eA) dN.try__6.elementAt(i);
			final dC tool = do__31(eA.do__2);
			if ((!isNotEqual(tool.do__2, b) || isEqual(tool.do__2, dN.consts[24])) && isEqual(tool.if_, dN.consts[11])) {
				vector.addElement(new ed(new StringBuffer().append(tool.do__4).append("(").append(eA.do__4).append(")")
						.toString(), new hs(b, eA), tool));
			}
		}
		am.do__13().do__14(vector, bu.int_, fd.for__2 * dB.this_, fd.for__2 * dB.this_);
	}

	/**
	 * Collects from building do__23: effects at each of its do__7 and if__4 offsets, the amount
	 * shown at the player, its do__4 emptied, and the product stock raised or created.
	 */
	public static void do__39(final short itemId, final short amount) {
		for (int i = dN.consts[3]; i < dN.do__23.do__7.length; ++i) {
			bu.do__16(dN.consts[3], dN.do__23.int_ + dN.do__23.do__7[i], dN.do__23.if_ - dN.consts[47] + dN.do__23.if__4[i],
					dN.do__23.for__2);
		}
		bu.if__8(amount, AngelChip.do__9.int_, AngelChip.do__9.if_ - AngelChip.do__9.new_, dN.consts[43]);
		dN.do__23.do__4 = (short) dN.consts[3];
		final eA eA;
		if (isNotNull(eA = do__23(itemId))) {
			eA.do__4 += amount;
		} else {
			final eA product = new eA();
			product.do__2 = itemId;
			product.do__4 = amount;
			dN.do__9.addElement(product);
		}
		if (isZero(aQ.new_ ? 1 : 0)) {
			bu.if__5();
		}
	}

	/**
	 * A unit is sold: the gain shown is n2 minus the old do__15[0], so 500 to 650 shows +150. The
	 * unit leaves both lists and the farm is rebuilt. Money is set to n2 even when no unit n
	 * exists.
	 */
	public static void try__2(final int n, final int n2) {
		final hq unit;
		if (isNotNull(unit = do__49(n))) {
			final int gain = n2 - AngelChip.do__9.do__15[dN.consts[3]];
			fd.do__2 = null;
			final gg kind = bt.do__13(unit.long_);
			final b sheet = ds.if__9(kind.do__2[unit.class_]);
			final Image image = sheet.do__4;
			// The frame's height as the paint caches it (hq.do__4): a unit off the screen was never painted.
			unit.new_ = (short) (sheet.if_ / kind.if__4);
			bu.do__4(gain, unit.int_, unit.if_ - dN.consts[9],
					he.do__19(dN.consts[3], unit.else__2 * unit.new_, image.getWidth(), unit.new_, image), dN.consts[26]);
			dN.new__7.removeElement(unit);
			fd.case__2.removeElement(unit);
			// The later ones move up a place, as in the server's list (the rebuild keeps the objects).
			for (int i = dN.consts[3]; i < dN.new__7.size(); ++i) {
				final hq later = (hq) dN.new__7.elementAt(i);
				if (isGreater(later.new__3, n)) {
					later.new__3--;
				}
			}
			dN.if__9 = true;
			do__43().if__7(dN.byte__5, true);
		}
		fk.for__2 = (dN.consts[4] != 0);
		AngelChip.do__9.do__15[dN.consts[3]] = n2;
	}

	/**
	 * Paints the arrow over the select cursor tile (for_), or else over the cell cursor for__9,
	 * then the owner title, then the bu, fd and aQ layers.
	 */
	public final void if__3(final Graphics graphics) {
		bu.do__9.int__4(graphics);
		bu.do__9.if__4(graphics);
		if (isNotNegative(dN.for_)) {
			if (isAtLeast(this.arrowBounce, dN.consts[22])) {
				this.arrowBounce = dN.consts[3];
			}
			final eo eo = (eo) dN.byte__6.elementAt(dN.for_);
			// The arrow sits 24 px above the tile's y plus half of arrowBounce, so a bounce of 6
			// lowers it 3 px, scaled by dB.this_.
			graphics.drawImage(gk.if__8, eo.int_ * dB.this_, (eo.if_ - dN.consts[0] + this.arrowBounce / dN.consts[2]) * dB.this_,
					dN.consts[10]);
			this.arrowBounce += dN.consts[4];
		} else if (isZero(bu.else__2) && isNotNull(dN.for__9) && isNotEqual(dN.for__9.if_, dN.consts[26])
				&& isNotEqual(fd.goto_, dN.consts[40])) {
			if (isAtLeast(this.arrowBounce, dN.consts[22])) {
				this.arrowBounce = dN.consts[3];
			}
			graphics.drawImage(gk.if__8, (dN.for__9.if_ * fd.for__2 + fd.for__2 / dN.consts[2]) * dB.this_,
					(dN.for__9.for_ * fd.for__2 - dN.consts[16] + this.arrowBounce / dN.consts[2]) * dB.this_, dN.consts[10]);
			this.arrowBounce += dN.consts[4];
		}
		if (isNotEqual(fd.goto_, dN.consts[40])) {
			bu.int__4.do__4(graphics, this.farmTitle, (dN.do__6.if_ + dN.consts[54]) * dB.this_,
					(dN.do__6.for_ - dN.consts[39]) * dB.this_ + (dB.this_ - dN.consts[4]) * dN.consts[9], dN.consts[2]);
		}
		bu.if__9(graphics);
		fd.do__13(graphics);
		aQ.do__16(graphics);
	}

	/**
	 * Shows after - before as floating text over tile eo or, when eo is null, above unit hq. Java
	 * prints the minus sign itself, so 10 to 7 shows -3 and 7 to 10 shows +3. Equal values, and
	 * map 25, show nothing.
	 */
	public static void do__40(final int before, final int after, final eo eo, final hq hq) {
		if (isNotEqual(fd.goto_, dN.consts[40]) && isNotEqual(before, after)) {
			String s = "";
			if (isPositive(after - before)) {
				s = new StringBuffer().append(s).append("+").toString();
			}
			int x;
			int y;
			if (isNotNull(eo)) {
				x = eo.try__2 * fd.for__2 + fd.for__2 / dN.consts[2];
				y = eo.new__2 * fd.for__2 - fd.for__2 / dN.consts[2];
			} else {
				x = hq.int_;
				y = hq.if_ - dN.consts[41];
			}
			bu.do__27(new StringBuffer().append(s).append(after - before).toString(), x, y, dN.consts[3], dN.consts[26]);
		}
	}

	/**
	 * Loads the shared images once; a set try__7 marks them as loaded.
	 */
	public static void long_() {
		if (isNull(dN.try__7)) {
			c.do__8(bK.strictfp_);
			dN.do__15 = c.do__7("buyLand");
			dN.try__7 = cp.do__6("cut", dN.consts[0] * dB.this_, dN.consts[0] * dB.this_);
			dN.new__5 = cp.do__6("vp", dN.consts[1] * dB.this_, dN.consts[1] * dB.this_);
			(dN.do__25 = new Image[dN.consts[2]])[dN.consts[3]] = c.do__7("w");
			dN.do__25[dN.consts[4]] = c.do__7("g");
			dN.do__13 = cp.do__6("wg", dN.consts[5] * dB.this_, dN.consts[6] * dB.this_);
			dN.for__3 = cp.do__6("m", dN.consts[7] * dB.this_, dN.consts[8] * dB.this_);
			dN.if__5 = cp.do__6("tc", dN.consts[5] * dB.this_, dN.consts[5] * dB.this_);
			dN.if__10 = c.do__7("focus");
			c.do__9();
		}
	}

	public static void do__41(final int n, final String s) {
		bu.do__10(new StringBuffer().append(bK.cN).append(" ").append(s).append("?").toString(), new bC(n));
	}

	/**
	 * Input step: handles arrival after a walk, the field cursor keys, pointer press and release,
	 * and the fire key, then the base handling.
	 */
	public final void for__3() {
		tileAction: {
			// Arrival needs walking set, no pose and no move on the player, and the player's
			// position equal to its target.
			if (isNonZero(this.walking ? 1 : 0) && isZero(AngelChip.do__9.for__2) && isZero(AngelChip.do__9.do__10)
					&& isEqual(AngelChip.do__9.int_, AngelChip.do__9.byte_)
					&& isEqual(AngelChip.do__9.if_, AngelChip.do__9.else_)) {
				this.walking = (dN.consts[3] != 0);
				AngelChip.do__9.int__3 = (byte) dN.consts[3];
				this.updateButtons();
				if (isEqual(dN.char__4, dN.consts[26])) {
					// In select mode the head of the queue is handled; otherwise the arrival opens
					// the tile menu.
					if (isNotEqual(dN.if__3, dN.consts[26])) {
						if (isPositive(this.moveQueue.size()) && isNotEqual(dN.if__3, dN.consts[26])) {
							final fo target = (fo) this.moveQueue.elementAt(dN.consts[3]);
							final eo tile = (eo) dN.byte__6.elementAt(target.do__2);
							tile.for__3 = (dN.consts[3] != 0);
							dN.for__9.if_ = tile.int_ / fd.for__2;
							dN.for__9.for_ = tile.if_ / fd.for__2;
							if (isNonZero(this.autoMode ? 1 : 0)) {
								// Auto mode: a ripe cell is harvested and the walk goes on. A
								// growing cell gets one tool per needed kind, and the walk goes on
								// only when nothing was queued.
								if (isEqual(tile.byte_, dN.consts[11])) {
									this.harvest();
									this.walkToNext();
								} else {
									boolean busy = false;
									if (isNotEqual(tile.case_, dN.consts[26]) && isLess(tile.byte_, dN.consts[27])
											&& isEqual(tile.int__2, dN.consts[15])) {
										this.enqueue(new aP(this, tile));
										busy = true;
									}
									if (isNotEqual(tile.case_, dN.consts[26]) && isLess(tile.byte_, dN.consts[27])) {
										// A queued index past the tile list leaves the head in the
										// queue and skips the rest of the arrival.
										if (!isLess(target.do__2, dN.byte__6.size())) {
											break tileAction;
										}
										if (isNonZero(tile.int__3 ? 1 : 0) && isNonZero(this.useTool(target.do__2, dN.consts[9]) ? 1 : 0)) {
											busy = true;
										}
										if (isNonZero(tile.do__7 ? 1 : 0) && isNonZero(this.useTool(target.do__2, dN.consts[10]) ? 1 : 0)) {
											busy = true;
										}
										if (isLess(tile.new__3, dN.consts[28])) {
											boolean found = false;
											for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
												final dC tool = do__31(((eA) dN.try__6.elementAt(i)).do__2);
												// The kind-2 tool with id 111 or 112 is sent
												// directly; without one, message bK.F shows.
												if (isEqual(tool.if_, dN.consts[2])
														&& (!isNotEqual(tool.if__3, dN.consts[51]) || isEqual(tool.if__3, dN.consts[52]))) {
													found = true;
													eP.do__11().do__8(dN.byte__5, target.do__2, tool.if__3);
													break;
												}
											}
											if (!found) {
												bu.new__4(bK.F);
											}
										}
									}
									if (!busy) {
										this.walkToNext();
									}
								}
							} else if (isEqual(tile.byte_, dN.consts[11])) {
								this.harvest();
								this.walkToNext();
							} else {
								// Manual select mode queues dv and then bw for the tile.
								this.enqueue(new dv(this, tile));
								this.enqueue(new bw(this, target));
							}
							this.moveQueue.removeElement(target);
						}
					} else {
						dN.if__3 = dN.consts[26];
						this.openTileMenu();
					}
				}
			}
		}
		// Field cursor keys. Keys 2 and 8 step within a column of a field (j % 4 from 0 to 3);
		// keys 4 and 6 step four tiles, one column, and may cross fields. From tile 13, key 2 goes
		// to 12 and stops there, and key 4 goes to 9.
		if (isNotEqual(dN.for_, dN.consts[26])) {
			if (isNonZero(bu.do__24(dN.consts[2]) ? 1 : 0)) {
				bu.for__5[dN.consts[2]] = (dN.consts[3] != 0);
				int next = dN.for_;
				if (isNonZero(next % dN.consts[50] % dN.consts[16])) {
					next--;
				}
				if (isNotNegative(next)) {
					dN.for_ = next;
				}
			} else if (isNonZero(bu.do__24(dN.consts[16]) ? 1 : 0)) {
				bu.for__5[dN.consts[16]] = (dN.consts[3] != 0);
				int next = dN.for_;
				next -= 4;
				if (isNotNegative(next)) {
					dN.for_ = next;
				}
			} else if (isNonZero(bu.do__24(dN.consts[27]) ? 1 : 0)) {
				bu.for__5[dN.consts[27]] = (dN.consts[3] != 0);
				int next = dN.for_;
				next += 4;
				if (isLess(next, dN.byte__6.size())) {
					dN.for_ = next;
				}
			} else if (isNonZero(bu.do__24(dN.consts[22]) ? 1 : 0)) {
				bu.for__5[dN.consts[22]] = (dN.consts[3] != 0);
				int next = dN.for_;
				if (isNotEqual(next % dN.consts[50] % dN.consts[16], dN.consts[10])) {
					next++;
				}
				if (isLess(next, dN.byte__6.size())) {
					dN.for_ = next;
				}
			} else if (isNonZero(bu.do__24(dN.consts[11]) ? 1 : 0)) {
				// Fire key (5): in auto mode only growing cells are queued, in manual mode only
				// the other cells; the wrong kind of cell shows bK.cT.
				final int cellSize = fd.for__2;
				final eo tile = (eo) dN.byte__6.elementAt(dN.for_);
				if (isNotEqual(tile.case_, dN.consts[26]) && isLess(tile.byte_, dN.consts[27])) {
					if (isNonZero(this.autoMode ? 1 : 0)) {
						if (isZero(tile.for__3 ? 1 : 0)) {
							this.moveQueue.addElement(new fo(tile.int_ / cellSize, tile.if_ / cellSize, dN.for_));
						}
						tile.for__3 = (dN.consts[4] != 0);
						this.walkToNext();
					} else {
						bu.new__4(bK.cT);
					}
				} else if (isZero(this.autoMode ? 1 : 0)) {
					if (isZero(tile.for__3 ? 1 : 0)) {
						this.moveQueue.addElement(new fo(tile.int_ / cellSize, tile.if_ / cellSize, dN.for_));
					}
					tile.for__3 = (dN.consts[4] != 0);
					this.walkToNext();
				} else {
					bu.new__4(bK.cT);
				}
			}
			// The camera follows the cursor tile unless bu.else__2 is set.
			if (isZero(bu.else__2)) {
				final eo tile = (eo) dN.byte__6.elementAt(dN.for_);
				fi.do__9().do__7(tile.int_, tile.if_);
			}
		}
		// Pointer press: x and y are map pixels (screen position plus camera). A press on a field
		// tile (map value 51) moves the cell cursor there and, through int__7, keeps updateButtons
		// from running until release.
		if (isNonZero(bu.for__3 ? 1 : 0)) {
			final int x = bu.if_ + fi.do__9().for_;
			final int y = bu.char__2 + fi.do__9().if_;
			final int cellSize = fd.for__2 * dB.this_;
			if (isNotNegative(y / cellSize * fd.do__10 + x / cellSize) && isLess(y / cellSize * fd.do__10 + x / cellSize, fd.if__6.length)
					&& isEqual(fd.if__6[y / cellSize * fd.do__10 + x / cellSize], dN.consts[29])) {
				this.tilePressed = (dN.consts[4] != 0);
				dN.int__7 = (dN.consts[4] != 0);
				final int cell = this.cellIndex(x / cellSize, y / cellSize);
				final eo tile = isNotNegative(cell) && isLess(cell, dN.byte__6.size()) ? (eo) dN.byte__6.elementAt(cell) : null;
				dN.for__9.if_ = isNotNull(tile) ? tile.int_ / fd.for__2 : x / cellSize;
				dN.for__9.for_ = isNotNull(tile) ? tile.if_ / fd.for__2 : y / cellSize;
			}
		}
		if (isNonZero(this.tilePressed ? 1 : 0) && isNonZero(bu.byte__2 ? 1 : 0)) {
			this.tilePressed = (dN.consts[3] != 0);
			dN.int__7 = (dN.consts[3] != 0);
			final int x = bu.if_ + fi.do__9().for_;
			final int y = bu.char__2 + fi.do__9().if_;
			final int cellSize = fd.for__2 * dB.this_;
			// Outside select mode, a release on the cursor cell while a context key exists runs
			// that key.
			if (isZero(this.selectMode ? 1 : 0) && isNotNull(this.new__3) && isNotNull(dN.for__9) && isEqual(x / cellSize, dN.for__9.if_)
					&& isEqual(y / cellSize, dN.for__9.for_)) {
				this.new__3.if_();
			} else if (isNotNegative(y / cellSize * fd.do__10 + x / cellSize) && isLess(y / cellSize * fd.do__10 + x / cellSize, fd.if__6.length)
					&& isEqual(fd.if__6[y / cellSize * fd.do__10 + x / cellSize], dN.consts[29])) {
				final int cell = this.cellIndex(x / cellSize, y / cellSize);
				final eo tile = isNotNegative(cell) && isLess(cell, dN.byte__6.size()) ? (eo) dN.byte__6.elementAt(cell) : null;
				dN.for__9.if_ = isNotNull(tile) ? tile.int_ / fd.for__2 : x / cellSize;
				dN.for__9.for_ = isNotNull(tile) ? tile.if_ / fd.for__2 : y / cellSize;
				// Select mode follows the fire key's rule, except that auto mode also accepts a
				// ripe cell, and the messages are bK.cJ and bK.T.
				if (isNonZero(this.selectMode ? 1 : 0) && isNotNegative(cell) && isLess(cell, dN.byte__6.size())) {
					dN.for_ = cell;
					if (isNotEqual(tile.case_, dN.consts[26]) && isNotEqual(tile.byte_, dN.consts[11]) && isLess(tile.byte_, dN.consts[27])) {
						bu.byte__2 = (dN.consts[3] != 0);
						if (isNonZero(this.autoMode ? 1 : 0)) {
							if (isZero(tile.for__3 ? 1 : 0)) {
								this.moveQueue.addElement(new fo(x / fd.for__2, y / fd.for__2, cell));
							}
							tile.for__3 = (dN.consts[4] != 0);
							this.walkToNext();
						} else if (isNotEqual(tile.byte_, dN.consts[11])) {
							bu.new__4(bK.cJ);
						}
					} else {
						bu.byte__2 = (dN.consts[3] != 0);
						if (isNonZero(this.autoMode ? 1 : 0) && isNotEqual(tile.byte_, dN.consts[11])) {
							bu.new__4(bK.T);
						} else {
							if (isZero(tile.for__3 ? 1 : 0)) {
								this.moveQueue.addElement(new fo(x / fd.for__2, y / fd.for__2, cell));
							}
							tile.for__3 = (dN.consts[4] != 0);
							this.walkToNext();
						}
					}
				} else {
					// Outside select mode, a field tap moves the pointer x left by one cell,
					// copies it to bu.break_, and starts a walk.
					bu.break_ = bu.if_ -= fd.for__2 * dB.this_;
					this.walking = (dN.consts[4] != 0);
				}
			}
		}
		// The fire key on maps 24 and 53 runs the left key when no context key exists.
		if (isNonZero(bu.if__3[dN.consts[11]] ? 1 : 0) && (!isNotEqual(fd.goto_, dN.consts[0]) || isEqual(fd.goto_, dN.consts[44]))
				&& isNotNull(this.int_) && isNull(this.new__3)) {
			this.int_.if_();
		}
		super.for__3();
		bu.do__9.new__3();
		// While no action runs, the player's else_ is called.
		if (isEqual(dN.char__4, dN.consts[26])) {
			AngelChip.do__9.else_();
		}
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	// maps a map cell to its index in the tile list, or -1
	private int cellIndex(final int column, final int row) {
		// Searches the four field origins. With do__20[1] at (10, 5), column 12 row 7 is offset j
		// = 2 * 4 + 2 = 10 and index 12 + 10 = 22. A cell outside every field gives -1.
		for (int i = dN.consts[3]; i < this.do__20.length; ++i) {
			for (int j = dN.consts[3]; j < dN.cellsPerField; ++j) {
				final int cellColumn = this.do__20[i].if_ + j / dN.fieldRows;
				final int cellRow = this.do__20[i].for_ + j % dN.fieldRows;
				if (isEqual(column, cellColumn) && isEqual(row, cellRow)) {
					return i * dN.cellsPerField + j;
				}
			}
		}
		return dN.consts[26];
	}

	/**
	 * Creates the four soft keys shared by all instances and makes the menu key the left key.
	 */
	public final void b_() {
		dN.selectButton = new fH(bK.S, dN.consts[3]);
		dN.menuButton = new fH(bK.cF, dN.consts[9]);
		dN.unitButton = new fH(null, dN.consts[2]);
		dN.terrainButton = new fH(null, dN.consts[10]);
		this.int_ = dN.menuButton;
	}

	/**
	 * For each unit, ff units copy the new__3 of the first ff unit of their kind into long__2.
	 * Each unit's stage class_ is final_ / (do__6 * 60 / 3), capped at 2: do__6 3 gives 60, so
	 * final_ 70 is stage 1 and 130 is stage 2. final_ -1, or type 3, gives stage 0.
	 */
	public static void this_() {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < dN.new__7.size(); ++i) {
			final hq hq = (hq) dN.new__7.elementAt(i);
			final gg type = bt.do__13(hq.long_);
			if (isNonZero(hq instanceof ff ? 1 : 0)) {
				boolean found = false;
				for (int j = dN.consts[3]; j < vector.size(); ++j) {
					final fo fo = (fo) vector.elementAt(j);
					if (isEqual(fo.do__2, hq.long_)) {
						((ff) hq).long__2 = fo.if_;
						found = true;
						break;
					}
				}
				if (!found) {
					((ff) hq).long__2 = hq.new__3;
					vector.addElement(new fo(hq.new__3, dN.consts[3], hq.long_));
				}
			}
			final int stageLength;
			if (isPositive(stageLength = type.do__6 * dN.consts[48] / dN.consts[10])) {
				hq.class_ = hq.final_ / stageLength;
			}
			if (isGreater(hq.class_, dN.consts[2])) {
				hq.class_ = dN.consts[2];
			}
			if (!isNotEqual(hq.final_, dN.consts[26]) || isEqual(type.do__4, dN.consts[10])) {
				hq.class_ = dN.consts[3];
			}
		}
	}

	/**
	 * Single screen instance, created on first use.
	 */
	public static dN do__43() {
		if (isNull(dN.do__18)) {
			dN.do__18 = new dN();
		}
		return dN.do__18;
	}

	/**
	 * Starts the given action with item itemId. The target cell is the selected unit's cell for
	 * action 4 and the cell cursor otherwise. The player's walk target is set beside it: column 5
	 * with 24 px cells gives x 120, or 144 when facing bU.byte__2, with y at the row's middle.
	 */
	private void beginAction(final byte action, final int itemId) {
		dN.case__5 = itemId;
		dN.char__4 = action;
		AngelChip.do__9.do__10 = dN.consts[26];
		AngelChip.do__9.break_ = dN.consts[26];
		AngelChip.do__9.const__3 = dN.consts[26];
		if (isEqual(dN.char__4, dN.consts[16])) {
			this.actionCell = new fo(fd.do__2.int_ / fd.for__2, fd.do__2.if_ / fd.for__2);
		} else {
			this.actionCell = new fo(dN.for__9.if_, dN.for__9.for_);
		}
		AngelChip.do__9.else_ = this.actionCell.for_ * fd.for__2 + fd.for__2 / dN.consts[2];
		AngelChip.do__9.byte_ = this.actionCell.if_ * fd.for__2;
		if (isEqual(AngelChip.do__9.int__3, bU.byte__2)) {
			AngelChip.do__9.byte_ += fd.for__2;
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	static void do__45(final dN screen, final byte b, final int n) {
		screen.beginAction(b, n);
	}

	/**
	 * Opens a popup menu whose cells are one map cell wide, a third larger when bu.do__8 is set,
	 * so 48 becomes 64.
	 */
	public static void do__46(final Vector vector) {
		int size = fd.for__2 * dB.this_;
		if (isNonZero(bu.do__8 ? 1 : 0)) {
			size += size / dN.consts[10];
		}
		am.do__13().do__14(vector, bu.int_, size, size);
	}

	/**
	 * Applies a harvest of amount from tile n. It shows the yield; on the own farm it also marks
	 * the tile stage 6 with do__6 100 and lowers bk.new__2. It then adds amount to the crop's
	 * product (when crop.do__8 is set) or to item crop.int_, creating the entry when needed, even
	 * for amount 0.
	 */
	public static void byte__2(final int n, final int amount) {
		final eo tile = (eo) dN.byte__6.elementAt(n);
		if (isPositive(amount)) {
			final ew crop;
			if (isNonZero((crop = bt.if__5(tile.case_)).do__8 ? 1 : 0)) {
				bu.do__16(amount, tile.try__2 * fd.for__2 + dN.consts[61], tile.new__2 * fd.for__2, crop.do__4[tile.byte_]);
			} else {
				final G g = bt.do__11[crop.do__4[tile.byte_]];
				bu.do__4(amount, tile.try__2 * fd.for__2 + dN.consts[61], tile.new__2 * fd.for__2,
						he.do__19(g.try_ * dB.this_, g.for_ * dB.this_, g.int_ * dB.this_, g.if_ * dB.this_,
						bt.do__10[g.new_]), dN.consts[26]);
			}
		}
		if (isEqual(dN.byte__5, AngelChip.do__9.new__3)) {
			tile.byte_ = dN.consts[27];
			tile.do__6 = (byte) dN.consts[49];
			tile.do__7 = (dN.consts[3] != 0);
			tile.int__3 = (dN.consts[3] != 0);
			if (isPositive(bk.new__2)) {
				bk.new__2 -= dN.consts[4];
			}
		}
		final ew crop = bt.if__5(tile.case_);
		if (isNonZero(crop.do__8 ? 1 : 0)) {
			final eA existing;
			if (isNotNull(existing = do__23(crop.do__2))) {
				existing.do__4 += amount;
				return;
			}
			final eA product = new eA();
			product.do__2 = crop.do__2;
			product.do__4 = amount;
			product.do__3[dN.consts[3]] = crop.if_;
			product.do__6 = crop.do__3;
			dN.do__9.addElement(product);
			return;
		}
		final eA existing;
		if (isNotNull(existing = eA.do__3(dN.if__6, crop.int_))) {
			existing.do__4 += amount;
			return;
		}
		final eA item = new eA();
		item.do__2 = crop.int_;
		item.do__4 = amount;
		item.do__3[dN.consts[3]] = bt.if__5(crop.int_).if_;
		item.do__6 = bt.if__5(crop.int_).do__3;
		dN.if__6.addElement(item);
	}

	/**
	 * Handler for commands n, whose argument n2 is a list row or a selection kind.
	 */
	public final void do__9(final int n, final int n2) {
		switch (n) {
			case 1:
				this.beginAction((byte) dN.consts[4], dN.case__5);
				return;
			case 2:
				if (isNotNull(fd.do__2)) {
					bu.if__5();
					eP.do__11().new__2(dN.byte__5, ((bU) fd.do__2).new__3);
					return;
				}
				break;
			case 3:
				if (isNotNull(fd.do__2)) {
					final gg type = bt.do__13(do__49(((bU) fd.do__2).new__3).long_);
					for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
						if (isEqual(n2, i)) {
							final eA eA = (eA) dN.try__6.elementAt(i);
							int queueIndex;
							// Type-1 units feed from queue 0 and all others from queue 1, matching
							// the counts in if__4 case 2.
							if (isEqual(type.do__4, dN.consts[4])) {
								queueIndex = dN.consts[3];
							} else {
								queueIndex = dN.consts[4];
							}
							do__20(eA, queueIndex);
						}
					}
					return;
				}
				break;
			case 4:
				if (isNotNull(fd.do__2)) {
					for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
						if (isEqual(n2, i)) {
							final eA eA = (eA) dN.try__6.elementAt(i);
							this.queue(do__31(eA.do__2), eA.do__2, (hq) fd.do__2);
						}
					}
					return;
				}
				break;
			case 5: {
				// Case 5 plants seed row n2 into the cursor cell, doing nothing when the cursor is
				// on or past the buy-land cell.
				for (int i = dN.consts[3]; i < dN.plantItems.size(); ++i) {
					if (isEqual(i, n2)) {
						final int cell;
						if (isAtLeast(cell = this.cellIndex(dN.for__9.if_, dN.for__9.for_), dN.byte__6.size())) {
							return;
						}
						applyAction(i, cell);
					}
				}
				return;
			}
			case 6: {
				for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
					if (isEqual(i, n2)) {
						final eA eA = (eA) dN.try__6.elementAt(i);
						if (isPositive(eA.do__4)) {
							final int cell;
							if (isLess(cell = this.cellIndex(dN.for__9.if_, dN.for__9.for_), dN.byte__6.size())
									&& isNonZero(dN.try__6.size())) {
								final dC tool = do__31(eA.do__2);
								final byte kind;
								// Kind 7 tools send their request without an animation; kind 1
								// animates as action 2, and other kinds as themselves.
								if (isNotEqual(kind = tool.if_, dN.consts[9])) {
									if (isEqual(kind, dN.consts[4])) {
										this.beginAction((byte) dN.consts[2], tool.if__3);
									} else {
										this.beginAction(kind, tool.if__3);
									}
								}
								eP.do__11().do__8(dN.byte__5, cell, tool.if__3);
							}
						} else {
							bu.new__4(new StringBuffer().append(bK.w).append(eA.do__6).toString());
						}
					}
				}
				return;
			}
			case 7:
				this.startSelect(n2);
				return;
			// Case 8 leaves select mode first, then opens the seed menu.
			case 8:
				this.if__4(dN.consts[11], dN.consts[26]);
				openPlantMenu();
				return;
			case 9:
				this.autoMode = (dN.consts[4] != 0);
				this.startSelect(dN.consts[3]);
				return;
			// Case 10 moves to the next unit from hintIndex that has a need, checked in the order
			// do__9[1], do__9[0], int__4 (not for eY or fc), then short_ below 50. It focuses the
			// camera and sets the hint keys; with no such unit left, it leaves hint mode and shows
			// bK.t. The bubble in new__2 uses short_ below 20 instead.
			case 10: {
				dN.do__19 = (dN.consts[4] != 0);
				int index = this.hintIndex;
				while (isLess(index, dN.new__7.size())) {
					final hq hq = (hq) dN.new__7.elementAt(index);
					boolean shown;
					if (isNonZero(hq.do__9[dN.consts[4]] ? 1 : 0)) {
						fd.do__2 = hq;
						fi.do__9().do__7(hq.int_ * dB.this_, hq.if_ * dB.this_);
						fi.if__2 = (dN.consts[4] != 0);
						this.new__3 = new fH(bK.aw, new dl(this, hq));
						this.int_ = dN.hintLeftButton;
						this.try__2 = dN.hintRightButton;
						shown = true;
					} else if (isNonZero(hq.do__9[dN.consts[3]] ? 1 : 0)) {
						fd.do__2 = hq;
						fi.do__9().do__7(hq.int_ * dB.this_, hq.if_ * dB.this_);
						fi.if__2 = (dN.consts[4] != 0);
						this.new__3 = new fH(bK.aw, new cv(this, hq));
						this.int_ = dN.hintLeftButton;
						this.try__2 = dN.hintRightButton;
						shown = true;
					} else if (isNonZero(hq.int__4 ? 1 : 0) && isZero(hq instanceof eY ? 1 : 0)
							&& isZero(hq instanceof fc ? 1 : 0)) {
						fd.do__2 = hq;
						fi.do__9().do__7(hq.int_ * dB.this_, hq.if_ * dB.this_);
						fi.if__2 = (dN.consts[4] != 0);
						this.new__3 = new fH(bK.transient_, new gs(this, hq));
						this.int_ = dN.hintLeftButton;
						this.try__2 = dN.hintRightButton;
						shown = true;
					} else if (isLess(hq.short_, dN.consts[34])) {
						fd.do__2 = hq;
						fi.do__9().do__7(hq.int_ * dB.this_, hq.if_ * dB.this_);
						fi.if__2 = (dN.consts[4] != 0);
						this.new__3 = new fH(bK.a, new cZ(this, hq));
						this.int_ = dN.hintLeftButton;
						this.try__2 = dN.hintRightButton;
						shown = true;
					} else {
						shown = false;
					}
					if (shown) {
						return;
					}
					this.hintIndex += dN.consts[4];
					index++;
				}
				this.if__4(dN.consts[22], dN.consts[26]);
				bu.new__4(bK.t);
				return;
			}
			case 11:
				eP.do__11().byte__2(dN.consts[3], dN.consts[3]);
				return;
			case 12: {
				final eP request = eP.do__11();
				request.do__4((byte) dN.consts[35]);
				request.if__2();
				return;
			}
			case 13:
				if (isPositive(dN.do__23.do__6)) {
					eP.do__11().try_(dN.consts[3]);
					return;
				}
				eP.do__11().case_(dN.consts[3]);
				return;
			case 14: {
				final eP request = eP.do__11();
				request.do__4((byte) dN.consts[36]);
				request.if__2();
				return;
			}
			case 20:
				this.byte_();
				break;
			default:
				return;
		}
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	/**
	 * In select mode, walks to the head of moveQueue at pixel column * 24 - 24 and row * 24 + 12,
	 * so cell (10, 5) gives (216, 132). It creates the shared fd.do__15 target when the player has
	 * none.
	 */
	private void walkToNext() {
		if (isPositive(this.moveQueue.size()) && isNotEqual(dN.if__3, dN.consts[26])) {
			this.walking = (dN.consts[4] != 0);
			final fo target = (fo) this.moveQueue.elementAt(dN.consts[3]);
			if (isNull(AngelChip.do__9.do__16)) {
				fd.do__15 = new fo();
				AngelChip.do__9.case_();
			}
			fd.do__15.if_ = target.if_ * dN.consts[0] - dN.consts[0];
			fd.do__15.for_ = target.for_ * dN.consts[0] + dN.consts[50];
			AngelChip.do__9.do__10 = dN.consts[53];
			AngelChip.do__9.this_ = dN.consts[26];
			AngelChip.do__9.byte_ = AngelChip.do__9.int_;
			AngelChip.do__9.else_ = AngelChip.do__9.if_;
			AngelChip.do__9.do__19 = fd.do__15;
			AngelChip.do__9.if_();
		}
	}

	/**
	 * Lists the feed tools (kind 5) for types 4 and 101.
	 */
	private static void openToolMenu() {
		final Vector vector = new Vector();
		for (int i = dN.consts[3]; i < dN.try__6.size(); ++i) {
			final eA eA = (eA) dN.try__6.elementAt(i);
			final dC tool = do__31(eA.do__2);
			if (isEqual(tool.if_, dN.consts[11]) && (!isNotEqual(tool.do__2, dN.consts[16]) || isEqual(tool.do__2, dN.consts[24]))) {
				vector.addElement(new ed(tool.do__4, new dM(eA), tool));
			}
		}
		do__46(vector);
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	/**
	 * Unit produce: adds amount to the item with the unit kind's for__2 id, creating and naming it
	 * when needed. For types 1 and 2 it shows the gain at the kind's pen cell.
	 */
	public static void case__2(final int n, final int amount) {
		final hq unit = do__49(n);
		if (isPositive(amount) && isNotNull(unit)) {
			final gg type = bt.do__13(unit.long_);
			final eA existing;
			if (isNotNull(existing = eA.do__3(dN.if__6, type.for__2))) {
				existing.do__4 += amount;
			}
			else {
				final eA item = new eA();
				item.do__2 = (short) type.for__2;
				item.do__4 = amount;
				item.do__6 = type.do__7;
				item.do__3[dN.consts[3]] = type.int_;
				fillText(item);
				dN.if__6.addElement(item);
			}
			if (isNotNull(ds.if__9(type.for_))) {
				fo fo = null;
				if (isEqual(type.do__4, dN.consts[4])) {
					fo = findFo(dN.int__5, unit.long_);
				}
				else if (isEqual(type.do__4, dN.consts[2])) {
					fo = findFo(dN.case__6, unit.long_);
				}
				if (isNotNull(fo)) {
					bu.do__4(amount, fo.if_, fo.for_ - dN.consts[40], ds.if__9(type.for_).do__4, dN.consts[26]);
				}
			}
		}
	}

	/**
	 * Shows the screen, then clears bk.do__10 and calls aQ.case__2.
	 */
	public final void do__4() {
		super.do__4();
		bk.do__10 = null;
		aQ.case__2();
	}

	public final void byte_() {
		bu.do__15();
		fP.do__17().else_(dN.consts[22]);
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Sets tile n's look from its growth. An empty tile shows state 2. A planted tile gets stage
	 * if__3 / (for_ * 60 / 5), capped at 5, or 6 when if__3 is negative, do__6 is 100, or if__3 -
	 * for_ * 60 exceeds try_ * 60 for a crop with try_ set; it then shows state 3 when if__4 is
	 * set and state 4 otherwise. for_ 10 and if__3 300 give stage 2, and with try_ 5 the crop
	 * reaches 6 past 900.
	 */
	public final void int__5(final int n) {
		final eo tile = (eo) dN.byte__6.elementAt(n);
		if (isEqual(tile.case_, dN.consts[26])) {
			this.setTileId(tile, dN.consts[2]);
		}
		else {
			final ew crop = bt.do__2(tile.case_);
			final int stageLength = crop.for_ * dN.consts[48] / dN.consts[11];
			tile.byte_ = tile.if__3 / stageLength;
			if (isAtLeast(tile.byte_, dN.consts[11])) {
				tile.byte_ = dN.consts[11];
			}
			if (!isNotNegative(tile.if__3)
					|| isNotEqual(crop.try_, dN.consts[26]) && !isAtMost(tile.if__3 - crop.for_ * dN.consts[48], crop.try_ * dN.consts[48])
					|| !isNotEqual(tile.do__6, dN.consts[49]) || isNegative(tile.byte_)) {
				tile.byte_ = dN.consts[27];
			}
			if (isNonZero(tile.if__4 ? 1 : 0)) {
				this.setTileId(tile, dN.consts[10]);
			}
			else {
				this.setTileId(tile, dN.consts[16]);
			}
		}
		fd.do__7[tile.new__2 * fd.do__10 + tile.try__2] = (short) tile.int__2;
	}

	/**
	 * Compares two longs, giving -1, 0 or 1.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	public static void do__48(final gg gg) {
		bu.do__8(gg.do__8[dN.consts[3]], gg.do__8[dN.consts[4]], new dc(gg), new hr(gg), null);
	}

	/**
	 * Builds both tile id tables, the action lists and both feed queues (replacing them in the
	 * static array), the soft keys and buttons, and loads the images through long_.
	 */
	public dN() {
		byte[] arrby = new byte[consts[11]];
		arrby[consts[3]] = (byte) consts[12];
		arrby[consts[4]] = (byte) consts[13];
		arrby[consts[2]] = (byte) consts[14];
		arrby[consts[10]] = (byte) consts[15];
		arrby[consts[16]] = (byte) consts[17];
		this.tileMapA = arrby;
		byte[] arrby2 = new byte[consts[11]];
		arrby2[consts[3]] = (byte) consts[12];
		arrby2[consts[4]] = (byte) consts[18];
		arrby2[consts[2]] = (byte) consts[19];
		arrby2[consts[10]] = (byte) consts[20];
		arrby2[consts[16]] = (byte) consts[21];
		this.tileMapB = arrby2;
		this.pendingActions = new Vector();
		this.for__2 = new Vector();
		this.selectMode = consts[3] != 0;
		this.autoMode = consts[3] != 0;
		this.actionTime = -1L;
		this.moveQueue = new Vector();
		this.tilePressed = consts[3] != 0;
		this.arrowBounce = consts[3];
		this.reloadPending = consts[4] != 0;
		this.hintIndex = consts[3];
		do__14[consts[3]] = new Vector();
		do__14[consts[4]] = new Vector();
		this.b_();
		c.do__8(bK.strictfp_);
		for__10 = c.do__7("coin");
		int__4 = cp.do__6("iB", consts[6] * dB.this_, consts[5] * dB.this_);
		c.do__9();
		this.addButtons();
		long_();
		hintLeftButton = new fH(bK.dg, consts[22]);
		hintRightButton = new fH(bK.bN, consts[6]);
		new fH(bK.bN, consts[1], this);
		new fH(bK.d, consts[23], this);
	}

	/**
	 * Returns the unit whose list index new__3 is n, or null.
	 */
	public static hq do__49(final int n) {
		for (int i = dN.consts[3]; i < dN.new__7.size(); ++i) {
			final hq hq;
			if (isEqual((hq = (hq) dN.new__7.elementAt(i)).new__3, n)) {
				return hq;
			}
		}
		return null;
	}
}
