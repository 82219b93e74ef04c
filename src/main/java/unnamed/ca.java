/*
 * Runs a spinning dial screen drawn over a host screen. Holding key 5 swings a pointer that works
 * as a charge, and releasing it sends the charge with this dial's slot through fP.do__17().do__18.
 * The result arrives in do__16, which gives the wheel a speed that new__2 slows each tick until
 * the wheel lands on a 30-degree sector. Up to three rewards then sit at 150, 180 and 210 degrees
 * and appear one every half second, while showRewardTexts applies each gain to its receiver. The
 * tool keys in new__3 switch among spin, auto-on and auto-off, and do__19 hands out one shared
 * instance.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class ca extends ej {
	/**
	 * Created on first call to do__19 and reused each time the dial opens.
	 */
	private static ca instance;

	// Constructor
	public ca() {
		// Load components from a pack of its own, as Y does: the dial is built on the connection's
		// thread (fD), while the canvas's tick may open and drop the shared one (c.do__5, aG.do__4).
		final c pack = new c(bK.for__2() + "/" + bK.at + ".clazz");
		markerImage = pack.image("c");
		spriteSheet = pack.image("sq");
		ringImage = pack.image("q");
		panel = new cp(pack.image("st"), dB.this_ * 11, dB.this_ * 11);
		spotImage = pack.image("cb");
		// The radius follows bu.goto__2, which is also the dial's centre x, so a value below 200
		// gives a radius of 80 px.
		if (bu.goto__2 < 200) {
			this.radius = 80;
		} else {
			this.radius = 90;
		}
		this.origin = new fo(bu.goto__2, bu.void_);

		// A step of 30 degrees gives 12 sectors, and the spin only stops when the angle is a
		// multiple of 30.
		this.angleStep = 30;
		this.sectorCount = 360 / this.angleStep;

		this.if__5 = new fH(bK.aQ, 0);
		this.do__7 = new fH(bK.bZ, 1);
		this.autoOnTool = new fH(bK.d, 2);
		this.autoOffTool = new fH("Tắt Auto", 3);
		this.autoTool = new fH(dI.do__9.toString(), 4);
		this.new__3 = this.if__5;

		// Pointer angle in degrees, 90 (straight up) when idle; it moves in steps of 3 up to 270.
		this.do__15 = 90;
		// One reveal flag for each of the three reward positions.
		this.fired = new boolean[3];
		this.effects = new Vector();
		this.do__8 = false;
		this.rewardPending = false;
	}

	// Constants
	// Fixed-point shift applied to he.do__3 / he.for__2 results
	private static final int FIXED_SHIFT = 10;
	// Rewards are revealed one by one, this many 100 ms ticks apart
	private static final int REVEAL_TICKS = 5;
	// rotation is kept in 1/20 degree units
	private static final int ROTATION_SCALE = 20;

	// Variables
	private Vector rewards = new Vector();
	/**
	 * True from the moment the wheel stops until the dial closes; it drives the timed reveal.
	 */
	private boolean started;
	/**
	 * Time of the stop in 100 ms ticks; reward i shows once more than (i+1)*5 ticks have passed.
	 */
	private long startTime = 0L;
	private short slot;
	fH if__5;
	fH do__7;
	private fH autoOnTool;
	private fH autoOffTool;
	/** Left key: asks the number of spins, then the auto dI spins for this dial's prize. */
	private fH autoTool;
	private ej host;
	private int radius;
	private fo origin;
	private int sectorCount;
	private int angleStep;
	private cp panel;
	/**
	 * True from the arrival of a result until the wheel stops.
	 */
	private boolean active;
	/**
	 * Wheel angle in 1/20 degree, kept in 0..7199.
	 */
	private int rotation;
	/**
	 * Spin speed, in rotation units removed each tick; 0 means the wheel is still.
	 */
	private int cooldown;
	/**
	 * Set when auto results were applied on arrival, so that closing does not apply them a second
	 * time.
	 */
	private boolean rewardPending;
	boolean do__8;
	int do__15;
	int if__4;
	private boolean[] fired;
	private Vector effects;
	/**
	 * Set by if__4 type 0; until then the pointer can neither charge nor be released.
	 */
	private boolean turnReady = false;
	private Image ringImage;
	private Image markerImage;
	private Image spriteSheet;
	private Image spotImage;

	// Comparing
	private static boolean equal(int left, int right) {
		return left == right;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean less(int left, int right) {
		return left < right;
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean greater(int left, int right) {
		return left > right;
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isZero(int val) {
		return val == 0;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	private static boolean notPositive(int val) {
		return val <= 0;
	}

	private static boolean isNegative(int val) {
		return val < 0;
	}

	private static boolean notNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean same(Object left, Object right) {
		return left == right;
	}

	/**
	 * Three-way compare, so isPositive(compareTicks(a, b)) means a > b.
	 */
	private static int compareTicks(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static int compareTime(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	// utilities
	private void addEffect(int centerX, int centerY) {
		for (int i = 0; less(i, 10); i++) {
			int speed = 1;
			if (isZero(i % 2)) {
				speed = -1;
			}
			fy effect = new fy(centerX, centerY);
			effect.try_ = 0;
			effect.do__4 = speed * (he.new__3(80) / 10);
			effect.char_ = -he.new__3(70) / 10;
			effects.addElement(effect);
		}
	}

	/**
	 * Puts auto-on on the centre tool when no spin is running, or spin while one is, and drops the
	 * pointer back to 90.
	 */
	public final void if__6() {
		if (isZero(active ? 1 : 0)) {
			new__3 = autoOnTool;
		} else {
			new__3 = do__7;
		}
		do__15 = 90;
	}

	/**
	 * Opens the dial over parent and clears any held key 5, so an earlier press cannot start a
	 * charge. It also resets the spin and reveal flags before super.do__4.
	 */
	public final void do__20(ej parent, short id) {
		host = parent;
		slot = id;
		bu.for__5[5] = false;
		started = false;
		active = false;
		do__8 = false;
		rewardPending = false;
		new__3 = if__5;
		int_ = autoTool;
		super.do__4();
	}

	/**
	 * Per-tick update: ticks the host first, then moves the spin along. On the first still tick
	 * after a result, it starts the reveal.
	 */
	public final void new__2() {
		host.new__2();
		if (isPositive(cooldown)) {
			rotation -= cooldown;
			if (isNegative(rotation)) {
				// Wraps a negative angle back into 0..7199.
				rotation += 360 * ROTATION_SCALE;
			}
			// Slow down; once slow, stop when aligned with a sector
			if (less(cooldown, 10)) {
				// Example: cooldown 9 and rotation 3600 give 180 degrees, and 180 % 30 is 0, so
				// the wheel halts on a sector.
				if (isZero((rotation / ROTATION_SCALE) % 30)) {
					cooldown = 0;
				}
			} else {
				cooldown -= 1;
			}
			// Once every 8 ticks while spinning, adds particles at one sector on the rim, chosen
			// by he.new__3(sectorCount).
			if (equal(bu.do__5 % 8, 4)) {
				int index = he.new__3(sectorCount);
				int sector = rotation / ROTATION_SCALE + index * angleStep;
				if (greater(sector, 360)) {
					sector -= 360;
				}
				int angle = he.int__3(sector);
				int dx = radius * he.do__3(angle) >> FIXED_SHIFT;
				int dy = -(radius * he.for__2(angle)) >> FIXED_SHIFT;
				addEffect(origin.if_ + dx, origin.for_ + dy);
			}
		} else if (isNonZero(active ? 1 : 0)) {
			active = false;
			started = true;
			turnReady = false;
			startTime = System.currentTimeMillis() / 100L;
			for (int i = 0; less(i, rewards.size()); i++) {
				w reward = (w) rewards.elementAt(i);
				int fixedAngle;
				if (isZero(i)) {
					fixedAngle = 150;
				} else if (equal(i, 1)) {
					fixedAngle = 180;
				} else {
					fixedAngle = 210;
				}
				int angle = he.int__3(fixedAngle);
				int dx = radius * he.do__3(angle) >> FIXED_SHIFT;
				int dy = -(radius * he.for__2(angle)) >> FIXED_SHIFT;
				reward.int_ = origin.if_ + dx;
				reward.for_ = origin.for_ + dy;
			}
		}
		// Auto results skip the timed reveal: the texts and stats are applied now, and the method
		// returns before particles move.
		if (isNonZero(do__8 ? 1 : 0)) {
			do__8 = false;
			rewardPending = true;
			for (int i = 0; less(i, 3); i++) {
				fired[i] = false;
			}
			if (isZero(effects.isEmpty() ? 1 : 0)) {
				effects.removeAllElements();
			}
			showRewardTexts(rewards, AngelChip.do__9, 0);
			return;
		}
		// After a manual spin, the spin tool is swapped for auto-on once all three reveals have
		// fired.
		if (same(new__3, do__7)) {
			int firedCount = 0;
			for (int i = 0; less(i, fired.length); i++) {
				if (isNonZero(fired[i] ? 1 : 0)) {
					firedCount++;
				}
			}
			if (equal(firedCount, 3)) {
				new__3 = autoOnTool;
			}
		}
		for (int i = 0; less(i, effects.size()); i++) {
			fy effect = (fy) effects.elementAt(i);
			effect.int_ += effect.do__4;
			// While the horizontal speed lies outside -1..1 it is reduced by vx / he.if_(vx). The
			// vertical speed grows by 1 each tick, and a particle is removed once its age passes
			// 20.
			if (!lessOrEqual(effect.do__4, 1) || less(effect.do__4, -1)) {
				effect.do__4 -= effect.do__4 / he.if_(effect.do__4);
			}
			effect.if_ += effect.char_;
			effect.char_ += 1;
			effect.try_ += 1;
			if (greater(effect.try_, 20)) {
				effects.removeElement(effect);
			}
		}
		if (isNonZero(started ? 1 : 0)) {
			for (int i = 0; less(i, rewards.size()); i++) {
				if (!isZero(fired[i] ? 1 : 0)) {
					continue;
				}
				final long elapsedTicks = System.currentTimeMillis() / 100L - startTime;
				// Example: reward 1 fires once more than 10 ticks (1 s) have passed since the
				// stop.
				if (isPositive(compareTicks(elapsedTicks, (i + 1) * REVEAL_TICKS))) {
					fired[i] = true;
					w reward = (w) rewards.elementAt(i);
					addEffect(reward.int_, reward.for_);
				}
			}
		}
	}

	/**
	 * Handles a spin result. For another character the rewards are only applied and shown over
	 * that character, at delay + 120. For the local player it sets the speed, stores the rewards
	 * and marks the spin active.
	 */
	public final void do__16(int npcId, int delay, Vector rewardsArg) {
		if (notEqual(npcId, AngelChip.do__9.new__3)) {
			int delayCooldown;
			final eb npc = fd.do__18(npcId);
			if (notNull(npc)) {
				delayCooldown = delay + 100 + 20;
				showRewardTexts(rewardsArg, npc, delayCooldown);
			}
			return;
		}
		// Auto counts as running when bV.do__8 holds a dI.
		int hasAuto = (notNull(bV.do__8) && isNonZero(bV.do__8 instanceof dI ? 1 : 0)) ? 1 : 0;
		if (isNonZero(hasAuto)) {
			new__3 = autoOffTool;
			do__8 = true;
			// The speed falls by 1 each tick from 145 to 10, a total of 10540 units (527 degrees),
			// then holds at 9 until a sector lines up.
			cooldown = 145;
		} else {
			new__3 = do__7;
			do__8 = false;
			// if__4 is 93..270 when sent, so cooldown is 103..280; a charge held to 180
			// gives 190.
			cooldown = 100 + (if__4 - 90);
		}
		rewards = rewardsArg;
		active = true;
		bu.if__5();
	}

	/**
	 * Reads key 5 only while no reveal runs and no auto is active. When bu.do__21.do__12() is 1,
	 * it first copies bu.try__2 and bu.byte__2 into the held and released flags.
	 */
	public final void for__3() {
		int hasAuto = (notNull(bV.do__8) && isNonZero(bV.do__8 instanceof dI ? 1 : 0)) ? 1 : 0;
		if (isZero(started ? 1 : 0) && isZero(hasAuto)) {
			if (equal(bu.do__21.do__12(), 1)) {
				if (isNonZero(bu.try__2 ? 1 : 0)) {
					bu.for__5[5] = true;
				}
				if (isNonZero(bu.byte__2 ? 1 : 0)) {
					bu.do__14[5] = true;
				}
			}
			if (isNonZero(bu.for__5[5] ? 1 : 0) && isZero(active
					? 1
					: 0) && isNonZero(turnReady ? 1 : 0)) {
				// Holding moves the pointer 3 degrees a tick toward 270, and letting go returns it
				// 3 a tick to 90; for example, 30 ticks of hold give 180.
				if (less(do__15, 270)) {
					do__15 += 3;
				}
			} else if (greater(do__15, 90)) {
				do__15 -= 3;
			}
			if (isNonZero(bu.do__14[5] ? 1 : 0)) {
				// A release sends do__15 - 90, in the range 3..180, and a release at 90 sends
				// nothing. The released flag is cleared in every case, so each release is handled
				// once.
				if (greater(do__15, 90) && isZero(active
						? 1
						: 0) && isNonZero(turnReady ? 1 : 0)) {
					if__4 = do__15;
					fP.do__17().do__18(slot, if__4 - 90);
					bu.do__15();
				}
				bu.do__14[5] = false;
			}
		}
		super.for__3();
	}

	public final void if__4(int type, int data) {
		switch (type) {
		// Type 0 allows charging; type 2 closes the dial; types 3 and 4 come from the auto-off and
		// auto tools.
		case 0 :
			turnReady = true;
			break;
		case 1 :
			break;
		// Gives control back to the host, resets the spin state, and shows the rewards unless they
		// were already shown on arrival.
		case 2 :
			host.do__4();
			started = false;
			active = false;
			do__8 = false;
			new__3 = if__5;
			for (int i = 0; less(i, 3); i++) {
				fired[i] = false;
			}
			effects.removeAllElements();
			if (isZero(rewardPending ? 1 : 0)) {
				showRewardTexts(rewards, AngelChip.do__9, 0);
			} else {
				rewardPending = false;
			}
			break;
		case 3 :
			bV.do__4();
			if__6();
			bu.do__9("Đã tắt Auto!\n" + dI.do__9.if_());
			break;
		// Asks for the number of spins unless the auto is already current; AutoStart reads the
		// answer.
		case 4 :
			if (bV.do__8 != dI.do__9) {
				bu.do__24.do__7("Số lần quay:", new AutoStart(slot), 1);
			}
			break;
		default :
			break;
		}
	}

	/**
	 * Passes each reward to bu 50 px above npc. Type 1 sends the item's image region without
	 * adding delay. Types 2, 3 and 4 add the amount to npc's figures and queue "+amount" text,
	 * each adding 20 to delay; for example, from delay 0 a gold reward and then an xp reward get
	 * 20 and 40.
	 */
	private static void showRewardTexts(Vector rewards, eb npc, int delay) {
		for (int i = 0; less(i, rewards.size()); i++) {
			w reward = (w) rewards.elementAt(i);
			String text = "";
			switch (reward.do__5) {
			case 1 :
				ai item = ds.do__8(reward.do__3);
				G itemSet = ds.do__6[item.int_];
				bu.do__4(0, npc.int_, npc.if_ - 50, he.do__19(
						itemSet.try_ * dB.this_, itemSet.for_ * dB.this_, itemSet.int_
								* dB.this_, itemSet.if_ * dB.this_,
						ds.do__11(itemSet.new_).do__3), delay);
				break;
			case 2 :
				text = new StringBuffer().append("+").append(reward.if_).append(
						bK.an).toString();
				npc.try__4(npc.do__15[0] + reward.if_);
				delay += 20;
				break;
			case 3 :
				text = new StringBuffer().append("+").append(reward.do__2).append(
						" xp").toString();
				npc.for__4(npc.class__2 + reward.do__2);
				delay += 20;
				break;
			case 4 :
				text = new StringBuffer().append("+").append(reward.new_).append(
						bK.native_).toString();
				npc.do__15[2] += reward.new_;
				delay += 20;
				break;
			}
			// Item rewards and any other type leave text empty, so no text is queued for them.
			if (isZero(text.equals("") ? 1 : 0)) {
				bu.do__27(text, npc.int_, npc.if_ - 50, 1, delay);
			}
		}
	}

	/**
	 * Draws the host, then the rim, drawing only sectors between 82 and 278 degrees. When the
	 * wheel is aligned these are 90, 120 … 270, seven spots that include the reward slots at 150,
	 * 180 and 210.
	 */
	public final void do__3(Graphics g) {
		host.if__3(g);
		bu.if__9(g);
		int baseRotation = rotation / ROTATION_SCALE;
		for (int i = 0; less(i, sectorCount); i++) {
			int angle = baseRotation + i * angleStep;
			if (greater(angle, 360)) {
				angle -= 360;
			}
			if (greaterOrEqual(angle, 82)
					&& lessOrEqual(angle, 278)) {
				int sector = he.int__3(angle);
				int dx = radius * he.do__3(sector) >> FIXED_SHIFT;
				int dy = -(radius * he.for__2(sector)) >> FIXED_SHIFT;
				g.drawImage(spotImage, origin.if_ + dx, origin.for_ + dy, 3);
			}
		}
		if (isNonZero(started ? 1 : 0)) {
			for (int i = 0; less(i, rewards.size()); i++) {
				if (isPositive(compareTime(System.currentTimeMillis() / 100L
						- startTime, (i + 1) * REVEAL_TICKS))) {
					w reward = (w) rewards.elementAt(i);
					switch (reward.do__5) {
					case 1 :
						ds.do__8(reward.do__3).if_(g, reward.int_, reward.for_, 3);
						bu.for__4.do__4(g, reward.do__4, reward.int_
								- 17, reward.for_ - 7, 1);
						break;
					case 2 :
						bu.for__4.do__4(g, bK.an, reward.int_, reward.for_
										- dB.new_ / 2,
								2);
						bu.for__4.do__4(g, String.valueOf(reward.if_), reward.int_
										- 17, reward.for_ - 8,
								1);
						break;
					case 3 :
						bu.for__4.do__4(g, "xp", reward.int_, reward.for_
										- dB.new_ / 2,
								2);
						bu.for__4.do__4(g, String.valueOf(reward.do__2), reward.int_
										- 17, reward.for_ - 8,
								1);
						break;
					case 4 :
						bu.for__4.do__4(g, bK.native_, reward.int_, reward.for_
										- dB.new_ / 2,
								2);
						bu.for__4.do__4(g, String.valueOf(reward.new_), reward.int_
										- 17, reward.for_ - 8,
								1);
						break;
					}
				}
			}
		}
		// Counts the rings hidden so far in the reward arc.
		int activeCount = 0;

		for (int i = 0; less(i, sectorCount); i++) {
			int angle = baseRotation + i * angleStep;
			if (greater(angle, 360)) {
				angle -= 360;
			}
			if (greaterOrEqual(angle, 82)
					&& lessOrEqual(angle, 278)) {
				int sector = he.int__3(angle);
				int dx = radius * he.do__3(sector) >> FIXED_SHIFT;
				int dy = -(radius * he.for__2(sector)) >> FIXED_SHIFT;
				final long elapsedTicks = System.currentTimeMillis() / 100L - startTime;
				// Within the reward arc, the ring is only shown while its reward is being revealed
				if (isNonZero(started ? 1 : 0) && greaterOrEqual(angle, 150)
						&& lessOrEqual(angle, 210)
						&& (!notPositive(compareTime(elapsedTicks,
								(activeCount + 1) * REVEAL_TICKS))
						|| notPositive(compareTime(elapsedTicks, (activeCount
								+ 1) * REVEAL_TICKS
								- REVEAL_TICKS)))) {
					activeCount++;
				} else {
					g.drawImage(ringImage, origin.if_ + dx, origin.for_ + dy, 3);
				}
				g.drawImage(markerImage, origin.if_ + dx, origin.for_ + dy, 3);
			}
		}
		// The 64x62 region is anchored RIGHT|BOTTOM at the centre, and its vertical mirror
		// (TRANS_MIRROR_ROT180) is anchored RIGHT|TOP, so together they fill the left half around
		// the centre.
		g
				.drawRegion(spriteSheet, 0, 0, 64, 62, 0, origin.if_,
						origin.for_, 40);
		g
				.drawRegion(spriteSheet, 0, 0, 64, 62, 1, origin.if_,
						origin.for_, 24);
		// The pointer tip is radius/3 + 2 px out along do__15, which is 28 px at radius 80, and
		// the base corners sit 6 px away at ±90 degrees. Screen y is negated because it grows
		// downward.
		int centerAngle = he.int__3(do__15);
		int centerX = (radius / 3 + 2) * he.do__3(centerAngle)
				>> FIXED_SHIFT;
		int centerY = -((radius / 3 + 2) * he
				.for__2(centerAngle)) >> FIXED_SHIFT;
		int leftAngle = do__15 + 90;
		if (greater(leftAngle, 360)) {
			leftAngle -= 360;
		}
		int leftSector = he.int__3(leftAngle);
		int leftX = 6 * he.do__3(leftSector) >> FIXED_SHIFT;
		int leftY = -(6 * he.for__2(leftSector)) >> FIXED_SHIFT;
		int rightAngle = do__15 - 90;
		if (isNegative(rightAngle)) {
			rightAngle += 360;
		}
		int rightSector = he.int__3(rightAngle);
		int rightX = 6 * he.do__3(rightSector) >> FIXED_SHIFT;
		int rightY = -(6 * he.for__2(rightSector)) >> FIXED_SHIFT;
		g.setColor(0xdd0000);
		g.fillTriangle(origin.if_ + centerX, origin.for_ + centerY,
				origin.if_ + leftX, origin.for_ + leftY, origin.if_ + rightX,
				origin.for_ + rightY);
		// A 12x12 round rect with arcs of 12 is a circle that covers the pivot.
		g.fillRoundRect(origin.if_ - 6, origin.for_ - 6, 12, 12, 12, 12);
		// Particles are drawn only before the reveal or while spinning; the frame is age/5, so it
		// runs 0..4.
		if (isZero(started ? 1 : 0) || isPositive(cooldown)) {
			Graphics pg = g;
			cp customPanel = panel;
			for (int i = 0; less(i, effects.size()); i++) {
				fy effect = (fy) effects.elementAt(i);
				customPanel.do__4(effect.try_ / 5, effect.int_, effect.if_,
						0, 3, pg);
			}
		}
		super.do__3(g);
	}

	/** The prompt's count (empty or not a number: no limit) starts dI for the dial's prize. */
	private static final class AutoStart implements cY {
		private final short slot;

		AutoStart(short slot) {
			this.slot = slot;
		}

		/**
		 * The count stays -1 when the answer does not parse.
		 */
		public final void do__2() {
			int count = -1;
			try {
				count = Integer.parseInt(aQ.do__24(bu.do__24.do__4.do__11()));
			} catch (NumberFormatException e) {
			}
			// The auto asks the map's figure "quay số" (dI.currentSlot), as its list records it;
			// the panel may have come through its door, not the list.
			for (int i = 0; i < fd.case__2.size(); i++) {
				dI.do__9.setCurrentSlot(((bU) fd.case__2.elementAt(i)).new__3, null);
			}
			// Registering dI.do__9 with bV makes for__3 and do__16 see the auto as running.
			dI.do__9.start(slot, count, (byte) 0);
			bV.do__9(dI.do__9);
		}
	}

	/**
	 * Returns the shared dial, creating it on the first call.
	 */
	public static ca do__19() {
		if (isNull(instance)) {
			instance = new ca();
		}
		return instance;
	}
}
