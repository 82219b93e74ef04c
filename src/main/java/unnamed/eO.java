package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * Holds a chain of do__3 points in if__5 (world coordinates), two growing circles and two anchor
 * targets. update moves the chain once per tick and mirrors it into screenPath, which paint draws.
 * Every literal comes from constants, so changing one entry changes every place that index is
 * used.
 */
public final class eO {
	int do__2, cursor;
	public byte do__3;
	private fo start;        /* 源点 */
	private fo end;          /* 终点 */
	private fo temp;
	boolean needsUpdate;
	boolean if__3;
	boolean for__4;
	private int turn, drift;
	private int gap;
	fo[] if__5;
	fo[] screenPath;
	private fo[] circles;
	private fo[] targets;
	public eb world;
	private boolean hasPending;
	private int phase;
	private int delay;
	/**
	 * constants is already filled when instances are created, so this starts at 1. do__6 and
	 * update overwrite it from world.int__3.
	 */
	private int slope = constants[4];        /* 倾斜 */
	public static int[] do__6;
	int int__2; /* 帧数 */
	private int blinkTick;
	int for__2;  /* 倒数 */
	private int running;
	private static int defaultCountdown;
	private static int[] constants;

	static {
		// initConstants must come first, because defaultCountdown and the colour table below read
		// constants and would throw on a null table.
		initConstants();
		defaultCountdown = constants[0];
		// Two colours. paint indexes this with fd.do__14, so that value must stay 0 or 1.
		final int[] $COLORS = new int[constants[1]];
		$COLORS[constants[2]] = constants[3];
		$COLORS[constants[4]] = constants[5];
		do__6 = $COLORS;
	}
	/**
	 * Moves the first point onto targets[index] and records the choice in world.for__2: 13 for
	 * index 1, 2 for index 0. update reads those two values to alternate targets and to time the
	 * int__2 sequence.
	 */
	public final void do__2(final int index) {
		this.if__5[constants[2]].if_ = this.targets[index].if_;
		this.if__5[constants[2]].for_ = this.targets[index].for_;
		// Index must be 0 or 1, the size of targets.
		if (equal(index, constants[4])) {
			this.world.for__2 = (byte) constants[18];
		} else {
			this.world.for__2 = (byte) constants[1];
		}
	}
	private static boolean lessOrEqual(int int_, int int_2) {
		return int_ <= int_2;
	}
	/**
	 * Leaves int__2 at -1; do__6 sets it to 0 right after.
	 */
	public final void reset() {
		this.running = constants[2];
		this.do__2 = constants[2];
		// drift starts at -10 minus he.new__3(4), while the constructor uses -8. update adds 1 to
		// it each tick it moves the last point.
		this.drift = -(constants[0] + he.new__3(constants[11]));
		this.int__2 = constants[8];
		this.for__4 = constants[2] != 0;
		this.if__3 = constants[2] != 0;
		this.hasPending = constants[2] != 0;
	}
	private static boolean isNull(Object object) {
		return object == null;
	}
	/**
	 * Binds to world and restarts: reset, int__2 from 0, cursor 0, targets rebuilt from the map
	 * node, and a start reseed requested. update calls this and then clears needsUpdate.
	 */
	public final void do__6(eb world) {
		this.world = world;
		if (isZero(world.int__3)) {
			this.slope = constants[4];
		} else {
			this.slope = constants[8];
		}
		this.reset();
		eb mapRoot = world;
		eO assistant = this;

		// Starts the int__2 sequence; paint stays blank until it ends.
		assistant.int__2 = constants[2];
		this.cursor = constants[2];
		ai mapNode;
		// A non-negative if__2 redirects to the node from ds.do__8. The cast below throws unless
		// the node is a cR.
		if (isNonNegative((mapNode = ds.do__22(mapRoot.for__6, constants[14])).if__2)) {
			mapNode = ds.do__8(mapNode.if__2);
		}
		cR pattern = (cR) mapNode;
		// Entries 3 and 14 of pattern.do__5 pick the left and right pair, so the pattern arrays
		// need at least 15 entries.
		G pairLeft = ds.do__6[pattern.do__5[constants[15]]];
		G pairRight = ds.do__6[pattern.do__5[constants[16]]];
		
		int centerX = mapRoot.int_;
		int centerY = mapRoot.if_ + mapRoot.catch__3;
		// x is centerX + (pattern.do__6[3] + pairLeft.int_) * dB.this_. For example, centerX 100,
		// offsets 4 and 6 and dB.this_ 2 give 120.
		assistant.targets[constants[2]].if_ = centerX + pattern.do__6[constants[15]] * dB.this_ + pairLeft.int_ * dB.this_;
		// The y offset -5 * (dB.this_ - 1) is 0 when dB.this_ is 1 and -5 when it is 2.
		assistant.targets[constants[2]].for_ = centerY + pattern.if__5[constants[15]] * dB.this_ - constants[17] * (dB.this_ - constants[4]);
		assistant.targets[constants[4]].if_ = centerX + pattern.do__6[constants[16]] * dB.this_ + pairRight.int_ * dB.this_;
		assistant.targets[constants[4]].for_ = centerY + pattern.if__5[constants[16]] * dB.this_ - constants[17] * (dB.this_ - constants[4]);
		// -1 makes update reseed start, end and temp.
		assistant.start.do__2 = constants[8];
		if (equal(world.new__3, AngelChip.do__9.new__3)) {
			gk.do__40();
			gk.if__5((byte)constants[18]);
		}
	}
	private static boolean isLess(int int_, int int_2) {
		return int_ < int_2;
	}
	public eO() {
		do__3 = (byte) constants[6];
		running = constants[2];
		for__2 = defaultCountdown;
		this.drift = constants[7];
		this.do__2 = constants[2];
		this.int__2 = constants[8];
		gap = constants[9];
		this.cursor = constants[8];
		this.for__4 = constants[2] != 0;
		this.if__3 = constants[2] != 0;
		this.needsUpdate = constants[2] != 0;
		this.hasPending = constants[2] != 0;
		this.phase = constants[2];
		this.delay = constants[2];
		this.blinkTick = constants[2];
		// Replaces the 9 before the arrays are sized. paint and update index do__3-1 and do__3-2,
		// so do__3 must be at least 2.
		do__3 = (byte) (constants[10] + he.new__3(constants[11]));
		// The -10 first argument matches the check in update that re-anchors a circle. The third
		// argument is 0 for one circle and 15 for the other.
		this.circles = new fo[constants[1]];
		int signalIndex = constants[2];
		for (; !atLeast(signalIndex, constants[1]); ++signalIndex) {
			this.circles[signalIndex] = new fo(constants[12], constants[2], signalIndex * constants[13]);
		}
		this.targets = new fo[constants[1]];
		this.targets[constants[2]] = new fo();
		this.targets[constants[4]] = new fo();
		// if__5 and screenPath share length do__3, and update indexes both with the same k, so
		// they must be sized together.
		this.if__5 = new fo[do__3];
		this.screenPath = new fo[do__3];
		int pathIndex = constants[2];
		for (; !atLeast(pathIndex, do__3); ++pathIndex) {
			this.if__5[pathIndex] = new fo();
			this.screenPath[pathIndex] = new fo();
		}
		this.start = new fo(constants[2], constants[2], constants[8]);
		this.end = new fo(constants[2], constants[2], constants[8]);
		this.temp = new fo();
	}
	

	 /* 向前 */
	public final void if__2() {
		// Resets spacing to 10 and stacks every point on targets[1].
		this.running += constants[4];
		for__2 = defaultCountdown;
		// running only grows here and is zeroed by reset. update only checks that it is nonzero.
		int ptr = constants[2];
		for (; !atLeast(ptr, do__3); ++ptr) {
			if__5[ptr].if_ = targets[constants[4]].if_;
			if__5[ptr].for_ = targets[constants[4]].for_;
		}
	}

	private static boolean notEqual(int int_, int int_2) {
		return int_ != int_2;
	}
	private static boolean isNegative(int int_) {
		return int_ < 0;
	}
	private static boolean isNotPositive(int int_) {
		return int_ <= 0;
	}
	private static boolean isZero(int int_) {
		return int_ == 0;
	}
	private static boolean equal(int int_, int int_2) {
		return int_ == int_2;
	}

	 /* 画面 */
	public final void paint(final Graphics g) {
		// Draws only when needsUpdate is clear and int__2 is back at -1.
		if (isZero(this.needsUpdate ? 1 : 0) && !notEqual(this.int__2, constants[8])) {
			// Paired with the translate at the end under the same test; both must change together.
			if (greater(dB.this_,constants[4])) {
				g.translate(constants[2], this.world.if_);
			}
			// Circles appear only after settling (do__2 nonzero) and while if__3 is clear. The
			// first circle's x must also lie strictly between fi.do__9().for_ and that plus
			// bu.goto__2.
			if (isNonZero(this.do__2) && isZero(this.if__3 ? 1 : 0) && isPositive(this.circles[constants[2]].if_) && greater(this.circles[constants[2]].if_, fi.do__9().for_) && isLess(this.circles[constants[2]].if_, fi.do__9().for_ + bu.goto__2)) {
				g.setColor(do__6[fd.do__14]);
				for (int pathIndex = constants[2]; !atLeast(pathIndex, constants[1]); ++pathIndex) {
					// Each circle is a rounded rect of width size and height size/2 around its
					// point. Size 20 at (100, 50) gives a box at (90, 45), 20 by 10. Integer
					// division makes size 1 give height 0.
					g.drawRoundRect(this.circles[pathIndex].if_ - this.circles[pathIndex].do__2 / constants[1], this.circles[pathIndex].for_-this.circles[pathIndex].do__2 / constants[11], this.circles[pathIndex].do__2, this.circles[pathIndex].do__2 / constants[1], this.circles[pathIndex].do__2, this.circles[pathIndex].do__2);
				}
			}
			g.setColor(constants[26]);
			// The chain is drawn if either end's x lies strictly inside the same span used for the
			// circles.
			if (greater(this.screenPath[constants[2]].if_, fi.do__9().for_) && !atLeast(this.screenPath[constants[2]].if_, fi.do__9().for_ + bu.goto__2) || greater(this.screenPath[this.do__3 - constants[4]].if_, fi.do__9().for_) && isLess(this.screenPath[this.do__3 - constants[4]].if_, fi.do__9().for_ + bu.goto__2)) {
				// Draws segments 0 to do__3-2, and do__2 1 leaves out the last one. A segment is
				// skipped once its lower end passes world.if_ + catch__3 + 20.
				for (int pathIndex2 = constants[2]; !atLeast(pathIndex2, this.do__3 - constants[4] - this.do__2); ++pathIndex2) {
					if (isLess(this.screenPath[pathIndex2 + constants[4]].for_, this.world.if_ + this.world.catch__3 + constants[21])) {
						g.drawLine(this.screenPath[pathIndex2].if_, this.screenPath[pathIndex2].for_, this.screenPath[pathIndex2 + constants[4]].if_, this.screenPath[pathIndex2 + constants[4]].for_);
					}
				}
				if (isZero(this.do__2) && isLess(this.screenPath[this.do__3 - constants[4]].for_, this.world.if_ + this.world.catch__3 + constants[0])) {
					t.do__10(this.screenPath[this.do__3 - constants[4]].if_, this.screenPath[this.do__3 - constants[4]].for_, constants[1], constants[1], constants[2], g);
				}
				// Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so the image is centred on
				// point do__3-2.
				g.drawImage(Q.do__12().do__16, this.screenPath[this.do__3 - constants[1]].if_, this.screenPath[this.do__3 - constants[1]].for_, constants[15]);
				if (isNonZero(this.if__3 ? 1 : 0) && isPositive(this.cursor)) {
					// blinkTick runs 0 to 5, so blinkTick / 3 picks frame 0 or 1.
					Q.do__12().do__10.do__4(constants[2] + this.blinkTick / constants[15], this.screenPath[this.do__3 - constants[1]].if_ + constants[1], this.screenPath[this.do__3 - constants[1]].for_ + constants[11], constants[2], constants[27], g);
					// True for 6 to 9 of every 10 values of a non-negative bu.do__5.
					if (greater(bu.do__5 % constants[0], constants[17])) {
						final ai overlay;
						// cursor is narrowed to short, so values above 32767 wrap. The cast to eX
						// throws if ds.do__8 returns another ai type.
						if (notNull(overlay = (eX)ds.do__8((short)this.cursor))) {
							overlay.if_(g, this.world.int_ * dB.this_, this.world.if_ - constants[28] * dB.this_, constants[15]);
						}
					}
				}
			}
			if (greater(dB.this_,constants[4])) {
				g.translate(constants[2], -this.world.if_);
			}
		}
	}
	private static boolean notNull(Object object) {
		return object != null;
	}
	private static boolean isNonNegative(int int_) {
		return int_ >= 0;
	}


	public final void update() {                         /* 更新 */
		// Every later step reads world.
		if (isNull(world)) {
			return;
		}
		blinkTick += constants[4];
		if (atLeast(blinkTick, constants[19])) {
			blinkTick = constants[2];
		}
		eO self = this;

		if (isNonZero(self.running)) {
			if (equal(self.do__2, constants[4])) {
				// In do__2 1, points 1 to do__3-3 sink 6 per tick.
				for (int seg = constants[4]; !atLeast(seg, self.do__3 - constants[1]); ++seg) {
					self.if__5[seg].for_ += constants[19];
				}
				eO self1 = self;
				// Phase 1 shifts if__5[1..do__3-1] 6 left, and phases 5, 6 and 7 each shift it 6
				// right. Phases 2-4 and 8-14 do nothing. Past 14 the delay counts down, then phase
				// restarts at 0.
				if (isNonZero(self.hasPending ? 1 : 0) && isPositive(self1.cursor)) {
					self1.phase += constants[4];
					if (isLess(self1.phase, constants[1])) {
						for (int idx = constants[4]; !atLeast(idx, self1.do__3); ++idx) {
							self1.if__5[idx].if_ -= constants[19];
						}
					} else if (greater(self1.phase, constants[11]) && isLess (self1.phase, constants[20])) {
						for (int idx = constants[4]; !atLeast(idx, self1.do__3); ++idx) {
							self1.if__5[idx].if_ += constants[19];
						}
					} else if (greater(self1.phase, constants[16])) {
						self1.delay -= constants[4];
						if (isNegative(self1.delay)) {
							self1.phase = constants[2];
							self1.delay = he.new__3(constants[21]);
						}
					}
				} else {
					// While nothing is pending, delay is rerolled every tick and phase is left as
					// it is.
					self1.delay = he.new__3(constants[21]);
				}
				// Drops the spacing from the default 10 to 7 on entering do__2 1. Other values are
				// kept.
				if (equal(self.for__2, defaultCountdown)) {
					self.for__2 = constants[10];
				}
			}
			int requestTurn = constants[2];
			int lastIndex = self.do__3 - constants[4];
			int growFlag = constants[4];
			if (isNonZero(self.if__3 ? 1 : 0)) {
				growFlag = constants[2];
			}
			/* 约束相邻点距离 */
			int p = constants[4];
			// Forward pass from point 1. When not growing and do__2 is 1, the bound drops by one
			// and leaves the last point free.
			while (!atLeast(p, self.do__3 - self.do__2 * growFlag)) {
				int dist;
				// A spacing up to for__2 + 1 is tolerated, but a correction removes dist - for__2.
				// With for__2 10 and dist 14, point p moves 4 toward p-1.
				if (greater(dist = he.distance(self.if__5[p].if_, self.if__5[p].for_, self.if__5[p - constants[4]].if_, self.if__5[p - constants[4]].for_), self.for__2 + constants[4])) {
					requestTurn = constants[4];
					final int excess = dist - self.for__2;
					// The y difference is negated here and the y move is negated again below, so
					// the angle is taken with y pointing up while the points keep screen y.
					final int angle = he.if__6(self.if__5[p - constants[4]].if_ - self.if__5[p].if_, -(self.if__5[p - constants[4]].for_ - self.if__5[p].for_));
					// Moves point p back toward p-1 by the excess over for__2. The product is
					// shifted right 10 bits, so the trig factors need a 1024 scale for the move to
					// equal the excess, and negative moves round toward minus infinity.
					final int excessX = excess * he.do__3(he.int__3(angle)) >> constants[0];
					final int excessY = -(excess * he.for__2(he.int__3(angle))) >> constants[0];
					self.if__5[p].if_ += excessX;
					self.if__5[p].for_ += excessY;
				}
				++p;
			}
			// While its y is under world.if_ + catch__3 + 5, the last point moves 10 right and by
			// drift, which grows by 1 each tick. With drift -10 the y steps are -10, -9, and so
			// on, so it rises, then falls past the limit.
			if (isLess(self.if__5[lastIndex].for_, self.world.if_ + self.world.catch__3 + constants[17])) {
				self.if__5[lastIndex].if_ += constants[0];
				self.if__5[lastIndex].for_ += self.drift;
				self.drift += constants[4];
			}
			if (isZero(self.if__3 ? 1 : 0)) {
				// Stops above index 0, so if__5[0] is never pulled; do__2 and if__2 place it.
				for (int back = lastIndex - constants[4]; !isNotPositive(back); --back) {
					int dist;
					// This pass runs after the last point's own move, so it pulls each point
					// toward its successor and the chain follows the end that just moved.
					if (greater(dist = he.distance(self.if__5[back].if_, self.if__5[back].for_, self.if__5[back + constants[4]].if_, self.if__5[back + constants[4]].for_), self.for__2 + constants[4])) {
						requestTurn = constants[4];
						final int angle = he.if__6(self.if__5[back + constants[4]].if_ - self.if__5[back].if_, -(self.if__5[back + constants[4]].for_ - self.if__5[back].for_));
						final int excess;
						final int excessX = (excess = dist - self.for__2) * he.do__3(he.int__3(angle)) >> constants[0];
						final int excessY = -(excess * he.for__2(he.int__3(angle))) >> constants[0];
						self.if__5[back].if_ += excessX;
						self.if__5[back].for_ += excessY;
					}
				}
			}
			// A tick with no correction counts as settled and sets do__2 to 1. Nothing in update
			// clears it; only reset does.
			if (isZero(requestTurn)) {
				self.do__2 = constants[4];
			}
		}
		final eO self2 = this;


		// int__2 is -1 when idle, and do__6 sets it to 0. On ticks where bu.do__5 % 4 is 2,
		// world.for__2 toggles between 2 and 13. The first 2-to-13 flip after int__2 passes 16
		// calls if__2 and ends the sequence.
		if (notEqual(self2.int__2, constants[8])) {
			self2.int__2 += constants[4];
			if (equal(bu.do__5 % constants[11], constants[1])) {
				if (equal(self2.world.for__2, constants[1])) {
					self2.world.for__2 = (byte) constants[18];
					if (greater(self2.int__2, constants[22])) {
						self2.if__2();
						self2.int__2 = constants[8];
					}
				} else {
					self2.world.for__2 = (byte) constants[1];
				}
			}
		}
		final eO self3 = this;

		
		
		if (isNonZero(self3.for__4 ? 1 : 0)) {
			// for__2 is the allowed spacing. It drops by 1 on ticks where bu.do__5 % 6 is 3,
			// never below 4.
			if (greater(self3.for__2, constants[11]) && equal(bu.do__5 % constants[19], constants[15])) {
				--self3.for__2;
			}
			// do__2(1) sets world.for__2 to 13 and do__2(0) sets it to 2, so the anchor
			// alternates between the two targets.
			if (isZero(self3.if__3 ? 1 : 0) && equal(bu.do__5 % constants[19], constants[15]) && notSame(self3.world, AngelChip.do__9)) {
				if (equal(self3.world.for__2, constants[1])) {
					self3.do__2(constants[4]);
				} else {
					self3.do__2(constants[2]);
				}
			}
			// Pins for__2 at 2, which keeps this branch active. Once all neighbours lie within
			// 1 horizontally, it marks start with -2 and sets hasPending. This fires once, since
			// the check is skipped afterwards.
			if (isNonZero(self3.if__3 ? 1 : 0) && lessOrEqual(self3.for__2, constants[11])) {
				self3.for__2 = constants[1];
				int unsettled = constants[2];
				if (isZero(self3.hasPending ? 1 : 0)) {
					for (int k = constants[2]; !atLeast(k, self3.do__3 - constants[4]); ++k) {
						final fo point = self3.if__5[k];
						final int dx = self3.if__5[k + constants[4]].if_ - point.if_;
						final int abs = he.if_(dx);
						int aligned;
						if (lessOrEqual(abs, constants[4])) {
							aligned = constants[4];
						} else {
							aligned = constants[2];
						}
						if (isZero(aligned)) {
							++unsettled;
						}
					}
				}
				if (isZero(unsettled) && isZero(self3.hasPending ? 1 : 0)) {
					self3.start.do__2 = constants[23];
					self3.hasPending = (constants[4] != 0);
				}
			}
		}
		if (isNonZero(self3.needsUpdate ? 1 : 0)) {
			final eO self4 = self3;
			int flipRequested;
			// Only when world.for__2 is 2 or 13 does do__6 re-run and needsUpdate clear, which
			// unblocks paint.
			if (notEqual(self3.world.for__2, constants[1]) && !equal(self3.world.for__2, constants[18])) {
				flipRequested = constants[2];
			} else {
				flipRequested = constants[4];
			}
			if (isNonZero(flipRequested)) {
				self4.do__6(self4.world);
				self4.needsUpdate = (constants[2] != 0);
			}
		}
		if (isNonZero(this.do__2)) {
			final eO self5 = this;
			for (int c = constants[2]; !atLeast(c, constants[1]); ++c) {
				// Re-anchors on screenPath[do__3-2] when the size is 0 or x still holds the
				// initial -10.
				if (!isNonZero(self5.circles[c].do__2) || equal(self5.circles[c].if_, constants[12])) {
					self5.circles[c].if_ = self5.screenPath[self5.do__3 - constants[1]].if_;
					self5.circles[c].for_ = self5.screenPath[self5.do__3 - constants[1]].for_;
				}
				if (isNonZero(self5.for__4 ? 1 : 0)) {
					self5.circles[c].do__2 += constants[1];
				} else {
					self5.circles[c].do__2 += constants[4];
				}
				final int radius = self5.circles[c].do__2;
				final int limit = self5.gap;
				int extra;
				if (isNonZero(self5.for__4 ? 1 : 0)) {
					extra = constants[0];
				} else {
					extra = constants[2];
				}
				// Size grows 2 per tick while for__4 (moving) is set and 1 otherwise. It resets past gap + extra:
				// past 35 while for__4 is set (25 + 10), past 25 otherwise.
				if (greater(radius, limit + extra)) {
					self5.circles[c].do__2 = constants[2];
				}
			}
		}
		if (isZero(this.if__3 ? 1 : 0) && equal(this.do__2, constants[4])) {
			final eO self6 = this;
			// Only the -1 marker reseeds start, end and temp from the last point; the -2 set on
			// settling does not.
			if (equal(self6.start.do__2, constants[8])) {
				final fo start = self6.start;
				final fo end = self6.end;
				final fo temp = self6.temp;
				final int x = self6.if__5[self6.do__3 - constants[4]].if_;
				temp.if_ = x;
				end.if_ = x;
				start.if_ = x;
				final fo start2 = self6.start;
				final fo end2 = self6.end;
				final fo temp2 = self6.temp;
				final int y = self6.if__5[self6.do__3 - constants[4]].for_;
				temp2.for_ = y;
				end2.for_ = y;
				start2.for_ = y;
				self6.start.do__2 = constants[2];
				// turn -1 lets the first step happen without a wait.
				self6.turn = constants[8];
			}
			// Taken before the step below, so arrival at end is seen one tick late.
			final int dx = self6.temp.if_ - self6.end.if_;
			final int dy = self6.temp.for_ - self6.end.for_;
			if (isPositive(self6.turn)) {
				--self6.turn;
			}
			// temp steps 1 per axis toward end on odd ticks, only once turn runs out or while
			// for__4 is set.
			if ((!isPositive(self6.turn) || isNonZero(self6.for__4 ? 1 : 0)) && equal(bu.do__5 % constants[1], constants[4])) {
				if (isPositive(he.if_(dx))) {
					if (isPositive(dx)) {
						--self6.temp.if_;
					} else {
						++self6.temp.if_;
					}
					// Only an axis that moved is copied into the last point. The other axis keeps
					// the value the chain pass left.
					self6.if__5[self6.do__3 - constants[4]].if_ = self6.temp.if_;
				}
				if (isPositive(he.if_(dy))) {
					if (isPositive(dy)) {
						--self6.temp.for_;
					} else {
						++self6.temp.for_;
					}
					self6.if__5[self6.do__3 - constants[4]].for_ = self6.temp.for_;
				}
			}
			// A new end is picked relative to start, not to the current point, so the wander stays
			// near start.
			if (isNotPositive(he.if_(dx)) && isNotPositive(he.if_(dy))) {
				self6.turn = constants[24] + he.new__3(constants[25]);
				self6.end.if_ = self6.start.if_ + constants[0] - he.new__3(constants[21]);
				// end.y is start.y plus he.new__3(6), so with a non-negative result the next
				// target is never above start in screen y.
				self6.end.for_ = self6.start.for_ + he.new__3(constants[19]);
			}
		}
		// slope is 1 or -1. With -1, x mirrors about world.int_: int_ 50, x 60 and dB.this_ 1 give
		// 40.
		if (isZero(this.world.int__3)) {
			this.slope = constants[4];
		} else {
			this.slope = constants[8];
		}
		for (int k = constants[2]; !atLeast(k, this.do__3); ++k) {
			final int offset = this.if__5[k].if_ - this.world.int_;
			// Point do__3-2 keeps its screen x unless it is off by more than 1.
			if (!equal(k, this.do__3 - constants[1]) || greater(he.if_(this.screenPath[k].if_ - (this.world.int_ + this.slope * offset)), constants[4])) {
				this.screenPath[k].if_ = this.world.int_ * dB.this_ + this.slope * offset;
			}
			// y is copied unchanged; only x is mirrored.
			this.screenPath[k].for_ = this.if__5[k].for_;
		}
	}
	/**
	 * Called once from the static block. Code refers to values only by index, so entries must not
	 * be reordered, and the size must cover index 28.
	 */
	private static void initConstants() {
		constants = new int[29];
		constants[0] = 10;
		constants[1] = 2;
		constants[2] = 0;
		constants[3] = 0xBFE9F2;
		constants[4] = 1;
		constants[5] = 0x9DCCD7;
		constants[6] = 9;
		constants[7] = -8;
		constants[8] = -1;
		constants[9] = 25;
		constants[10] = 7;
		constants[11] = 4;
		constants[12] = -10;
		constants[13] = 15;
		constants[14] = 70;
		constants[15] = 3;
		constants[16] = 14;
		constants[17] = 5;
		constants[18] = 13;
		constants[19] = 6;
		constants[20] = 8;
		constants[21] = 20;
		constants[22] = 16;
		constants[23] = -2;
		constants[24] = 50;
		constants[25] = 100;
		constants[26] = 0x848788;
		constants[27] = 24;
		constants[28] = 55;
	}

	private static boolean atLeast(int int_, int int_2) {
		return int_ >= int_2;
	}
	private static boolean notSame(Object object, Object object2) {
		return object != object2;
	}
	private static boolean isNonZero(int int_) {
		return int_ != 0;
	}
	private static boolean isPositive(int int_) {
		return int_ > 0;
	}
	private static boolean greater(int int_, int int_2) {
		return int_ > int_2;
	}
}
