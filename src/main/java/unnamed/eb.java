/*
 * Keeps one movable piece on a cell grid: its position (int_, if_), its target (byte_, else_), the
 * action code for__2, the facing int__3, queued moves, stacked cc effects, purse slots and chat
 * lines. do__3 drives an update: it steps any aL effect, re-sorts effects when needsSort is set
 * and follows a breadth-first route that for_ and if_ build. It then calls new_, which snaps to or
 * steps toward the target, drains the move queue, runs jumps, pairings, cooldowns and chat, and
 * applies goto_/case_ before clearing them. else_ turns held keys in bu into goto_/case_. do__4,
 * do__11 and do__15 draw the piece, its effects and its name row.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class eb extends bU {
   public boolean new__4;
   private static int[] constants;
   public byte status;
   /**
    * Queue of fo moves. new_ takes element 0 on each arrival at the target; a move at (-1, -1)
    * only sets the action, and any other move sets the next target, lift and facing.
    */
   public Vector moves;
   public String moneyText;
   public String caption;
   /**
    * if__2 of the last dequeued move. While it is nonzero, arriving at the target keeps do__5 and
    * int__2 instead of clearing them.
    */
   private short lift;
   public short try__3;
   /** Ticks the chat lines have shown; new lines (fD.if__7) start it again. */
   int chatTick;
   /**
    * Icon override. The value 4 means none; with any other value do__4 and do__11 draw
    * ds.do__8(icon) in place of the group-40 sprite.
    */
   public short icon;
   /**
    * Countdown for a pairing: 20 ticks for do__10 -2 and 30 for 11. When it reaches 0, new_ sets
    * the ending icons and releases partner.
    */
   private byte cooldown;
   /**
    * 0 when free and -5 while walking a route that for_ started; new_ also acts on -3, -2, 8, 9,
    * 11 and 12.
    */
   public int do__10;
   public byte char__2;
   public short if__6;
   /**
    * Horizontal offsets for the name row, indexed by the facing int__3.
    */
   private static byte[] offsets;
   public short else__3;
   public short class__3;
   public int timer;
   public Vector for__6;
   public byte long__2;
   public short case__3;
   /**
    * parents[k] holds the packed cell that queued nodes[k], not its index, so the walk back in if_
    * has to search nodes for it.
    */
   private short[] parents;
   public boolean synced;
   public byte do__8;
   /**
    * Ticks a side key has been held in else_; a step is taken only once it exceeds 2, and it
    * returns to 0 when neither side key is down.
    */
   private int turnDelay;
   /** The door cell code canStep asked for last, while the step into it is still refused. */
   private int askedDoor = Integer.MIN_VALUE;
   public Vector anims;
   /**
    * Route filled goal first and start last; do__3 walks it from the high end down.
    */
   private short[] path;
   public short badgeIcon;
   /**
    * Other piece in a do__10 -2 or 11 pairing. new_ starts cooldown only while this is set and
    * nulls it when the cooldown ends.
    */
   public eb partner;
   /**
    * Hop counter for new_: -1 when off, otherwise counting ticks up to turnLimit.
    */
   public int this_;
   public byte level;
   public short do__9;
   public static cp iconSet;
   public static cp markerSet;
   /**
    * Four int slots. try__4, do__14 and do__17 use slot 0, while setLuong and do__17 use slot 2;
    * slot 1 starts at -1 and no method of this class touches it.
    */
   public int[] do__15;
   public boolean for__3;
   /**
    * FIFO queue of packed cells for if_; head and tail are local to each search.
    */
   private short[] nodes;
   /**
    * Index into path of the next node to head for. 0 and -1 both mean no pending node; if_ sets it
    * to the start node's index and do__3 counts it down on each arrival.
    */
   public int void_;
   public short goto__3;
   public short savedIcon;
   private short nameWidth;
   private byte turnLimit;
   public String int__6;
   /**
    * Set on AngelChip.do__9 when its route reaches the final exact point. While it is set and
    * do__10 is -5, new_ ends the walk at a cell where tryClimb succeeds.
    */
   private boolean autoWalk;
   public int break_;
   /**
    * Per-search grid indexed [x][y]. true marks a cell that is blocked or already queued, so each
    * cell enters nodes at most once.
    */
   public boolean[][] do__16;
   public byte float__2;
   private boolean needsSort;
   private int heading;
   /**
    * Column into lookup; it cycles 0 to 9 once per new_, matching the ten columns of each row.
    */
   private byte animIdx;
   public byte break__3;
   /**
    * Ticks since the last fv frame in anims fired.
    */
   public short animTick;
   public short blinkTick;
   public static cp specialSet;
   /**
    * Three-point aL effect started by an 11 pairing. do__3 moves its points and do__4 draws them
    * until the cooldown ends.
    */
   private aL anim;
   private static byte[][] lookup;
   public int catch_;
   public short break__2;
   public int class__2;
   public short tailIcon;
   public fo do__19;
   private short idleDelay;
   public short byte__3;
   /**
    * Ticks the break_ piece waits in new_ before it resolves a pairing.
    */
   public short waitTicks;
   public String[] chatLines;
   public short catch__2;
   public short final__3;
   public short short__2;
   public short for__5;
   public byte this__2;
   public byte else__2;
   public byte goto__2;
   public byte void__2;
   public byte rankIcon;
   public short char__3;
   public int const__3;
   public byte catch__3;

   static {
      // Every other member reads constants, so the table is filled before anything else in the
      // class runs.
      initConstants();
      // frame row per action, indexed by animation step
      lookup = new byte[][] {
         {0, 0, 0, 0, 0, 1, 1, 1, 1, 1},
         {0, 0, 0, 0, 0, 2, 2, 2, 2, 2},
         {3, 3, 3, 3, 3, 3, 3, 3, 3, 3},
         {4, 4, 4, 4, 4, 4, 4, 4, 4, 4},
         {5, 5, 5, 5, 5, 5, 5, 5, 5, 5},
         {6, 6, 6, 6, 6, 6, 6, 6, 6, 6},
         {7, 7, 7, 7, 7, 7, 7, 7, 7, 7},
         {8, 8, 8, 8, 8, 8, 8, 8, 8, 8},
         {9, 9, 9, 9, 9, 9, 9, 9, 9, 9},
         {10, 10, 10, 10, 10, 10, 10, 10, 10, 10},
         {11, 11, 11, 11, 11, 11, 11, 11, 11, 11},
         {12, 12, 12, 12, 12, 12, 12, 12, 12, 12},
         {13, 13, 13, 13, 13, 13, 13, 13, -2, 13},
         {14, 14, 14, 14, 14, 14, 14, 14, 14, 14},
         {0, 0, 0, 0, 0, 1, 1, 1, 1, 1}
      };
      offsets = new byte[] {-3, 0, 1};
   }

   // Breadth-first search over the tile grid; a node is packed as (y << 8) + x
   public final void if_() {
      // The start cell is int_ and if_ divided by fd.for__2. The goal cell divides do__19 by
      // fd.for__2 * dB.this_, because do__19 holds positions dB.this_ times finer (do__3 divides
      // it by dB.this_ to get a point).
      int cell = fd.for__2 * dB.this_;
      // When start and goal share a cell no search runs and void_ is left as it was; the target
      // becomes the cell's corner plus half of do__19's remainder. With fd.for__2 16, dB.this_ 2
      // and do__19.if_ 70, the cell is 32 wide, the column is 2 and the remainder is 6, so x = 32
      // + 3 = 35.
      if (equal(int_ / fd.for__2, do__19.if_ / cell) && equal(if_ / fd.for__2, do__19.for_ / cell)) {
         for__3(do__19.if_ / cell * fd.for__2 + do__19.if_ % cell / constants[4],
               do__19.for_ / cell * fd.for__2 + do__19.for_ % cell / constants[4]);
         return;
      }
      int goalY = do__19.for_ / cell;
      int goalX = do__19.if_ / cell;
      int startY = if_ / fd.for__2;
      int startX = int_ / fd.for__2;
      // tail 1 and head 0: the start node occupies nodes[0] before the loop begins.
      int tail = constants[2];
      int head = constants[1];
      // Neighbours are tried in the order (0,-1), (-1,0), (1,0), (0,1). With a FIFO queue each
      // reached cell gets a route of fewest steps, and ties follow this order.
      int[] dx = {constants[1], constants[3], constants[2], constants[1]};
      int[] dy = {constants[3], constants[1], constants[1], constants[2]};
      int found = constants[1];

      // Every search clears all three buffers and rebuilds do__16 from the map. fd.if__6 is
      // row-major (index = y * fd.do__10 + x), so it must hold at least do__16.length *
      // do__16[0].length tiles.
      for (int index = constants[1]; lessThan(index, do__16.length * do__16[constants[1]].length); index++) {
         nodes[index] = (short) constants[1];
         parents[index] = (short) constants[1];
         path[index] = (short) constants[1];
         // A cell is open only when its code is 80 or fd.if__3 accepts it. Every other cell starts
         // as true, the same mark the search uses for visited.
         if (notEqual(fd.if__6[index], constants[45]) && isZero(fd.if__3(fd.if__6[index]) ? 1 : 0)) {
            do__16[index % fd.do__10][index / fd.do__10] = constants[2] != 0;
         } else {
            do__16[index % fd.do__10][index / fd.do__10] = constants[1] != 0;
         }
      }

      // The goal is opened when fd.for__4 accepts the code that fd.do__8 gives for its corner
      // point, so a route can end on a cell that would otherwise be blocked.
      if (isNonZero(fd.for__4(fd.do__8(goalX * fd.for__2, goalY * fd.for__2)) ? 1 : 0)) {
         do__16[goalX][goalY] = constants[1] != 0;
      }

      // The packing keeps x in 8 bits, so columns must be below 256 and rows below 128 to fit a
      // short. Start (5, 3) packs as 3 * 256 + 5 = 773.
      nodes[constants[1]] = (short) ((startY << constants[27]) + startX);

      // head < tail means queued cells remain; an empty queue with found still 0 means there is no
      // route.
      while (isZero(found) && lessThan(head, tail)) {
         int x = nodes[head] & constants[26];
         int y = nodes[head] >> constants[27];
         int dir = constants[1];
         while (lessThan(dir, constants[0]) && isZero(found)) {
            int nx = x + dx[dir];
            int ny = y + dy[dir];
            if (isNonNegative(nx) && lessThan(nx, do__16.length) && isNonNegative(ny)
                  && lessThan(ny, do__16[constants[1]].length) && isZero(do__16[nx][ny] ? 1 : 0)) {
               parents[tail] = nodes[head];
               nodes[tail++] = (short) ((ny << constants[27]) + nx);
               do__16[nx][ny] = constants[2] != 0;
               if (equal(goalX, nx) && equal(goalY, ny)) {
                  found = constants[2];
               }
            }
            // Once width * height entries are queued the search stops with found set.
            if (atLeast(tail, do__16.length * do__16[constants[1]].length)) {
               found = constants[2];
               break;
            }
            dir++;
         }
         head++;
      }

      void_ = constants[1];
      if (isNonZero(found)) {
         // long_ runs on AngelChip.do__9 whichever piece searched, clearing that piece's jump and
         // action.
         AngelChip.do__9.long_();
         // walk back from the goal through the parent links
         int index = tail - constants[2];
         // For a three-cell route path becomes {goal, middle, start} and void_ reaches 3 before
         // the decrement below.
         path[void_++] = nodes[index];
         // Each link is found by scanning nodes from index 0, so the walk back costs up to tail
         // steps per link. It stops on reaching index 0, the start node.
         while (isPositive(index)) {
            for (int i = constants[1]; lessThan(i, tail); i++) {
               if (equal(nodes[i], parents[index])) {
                  index = i;
                  path[void_++] = nodes[i];
                  break;
               }
            }
         }
      }

      // After the decrement void_ is the index of the start node. With no route it ends at 0, so
      // the next arrival in do__3 drops it to -1 and ends the walk.
      void_ -= constants[2];
      if (isZero(found)) {
         void_ = constants[1];
         if (isSame(this, AngelChip.do__9)) {
            fd.byte_ = constants[3];
         }
      }
   }

   public final void for_() {
      // Buffers are sized from the map only when do__16 is null. stopPath nulls them for
      // non-player pieces, which forces a fresh size on the next step.
      if (isNull(do__16)) {
         case_();
      }

      // tile keeps 88 unless do__19's cell index lies from 1 to fd.if__6.length - 1.
      int tile = constants[50];
      int cell = fd.for__2 * dB.this_;
      if (isPositive(do__19.for_ / cell * fd.do__10 + do__19.if_ / cell)
            && lessThan(do__19.for_ / cell * fd.do__10 + do__19.if_ / cell, fd.if__6.length)) {
         tile = fd.if__6[do__19.for_ / cell * fd.do__10 + do__19.if_ / cell];
      }

      // The search is skipped only for AngelChip.do__9 aiming at a cell whose code is not 80, that
      // fd.if__3 and fd.for__4 both reject, while fd.goto_ is not 24. Any other piece always goes
      // on.
      if (!isSame(this, AngelChip.do__9) || !notEqual(tile, constants[45]) || !notEqual(fd.goto_, constants[18])
            || !isZero(fd.if__3(tile) ? 1 : 0) || isNonZero(fd.for__4(tile) ? 1 : 0)) {
         do__19.do__2 = constants[1];
         // A new route starts only from do__10 0 or -5, so pairing states keep their do__10. -5
         // marks route walking; this_ -1 ends the hop loop, and setting the target to the current
         // spot lets do__3 take the first node on its next call.
         if (!isNonZero(do__10) || equal(do__10, constants[33])) {
            do__10 = constants[33];
            this_ = constants[3];
            byte_ = int_;
            else_ = if_;
            if (isSame(this, AngelChip.do__9)) {
               // fd.byte_ gets bU.byte__2, the value faceToward uses for a smaller x, when the
               // goal lies left of int_.
               if (greaterThan(int_, do__19.if_ / dB.this_)) {
                  fd.byte_ = bU.byte__2;
               } else {
                  fd.byte_ = constants[1];
               }
            }

            if_();
         }
      }
   }

   public final void int_() {
      // Only states 2 and 13 handle a door here. Any other state goes to leaveDoor, which acts
      // only in state 14.
      if (notEqual(for__2, constants[4]) && notEqual(for__2, constants[36])) {
         leaveDoor();
         return;
      }
      int door;
      // fd.if__7 gives the door cell index for the point 18 above; -1 means there is none and
      // nothing changes.
      if (equal(door = fd.if__7(int_, if_ - constants[48]), constants[3])) {
         return;
      }
      for__2 = (byte) constants[1];
      catch__3 = (byte) constants[1];
      // A cell held at 90 during an action is restored from fd.do__7: 80 gives 92, 97 gives 54 and
      // anything else gives 79. Other codes stay as they are, although for__2 and catch__3 are
      // already cleared.
      if (equal(fd.if__6[door], constants[35])) {
         if (equal(fd.do__7[door], constants[45])) {
            fd.if__6[door] = (short) constants[39];
            return;
         }
         if (equal(fd.do__7[door], constants[49])) {
            fd.if__6[door] = (short) constants[41];
            return;
         }
         fd.if__6[door] = (short) constants[40];
      }
   }

   public final void addOrReplace(int effectId, int group) {
      // Only the first match in the group is removed before the new effect is appended.
      for (int index = constants[1]; lessThan(index, for__6.size()); index++) {
         cc effect;
         // group is matched against the do__2 of the ai that ds.do__8 returns for each entry's
         // do__4. The new cc is appended whether or not an entry matched.
         if (equal(group, ds.do__8((effect = (cc) for__6.elementAt(index)).do__4).do__2)) {
            for__6.removeElement(effect);
            break;
         }
      }

      do__13(new cc((short) effectId));
   }

   public final void new_() {
      // idleDelay refills to 10 + he.new__3(70) / (level + 1) and drops by 1 per call; do__4 draws
      // the 606 aura while it is below 1 + level. If he.new__3 returns 35, level 0 gives 45 and
      // level 4 gives 17.
      if (isNotPositive(idleDelay)) {
         idleDelay = (short) (constants[11] + he.new__3(constants[28]) / (level + constants[2]));
      }

      idleDelay -= constants[2];
      animIdx += constants[2];
      if (atLeast(animIdx, constants[11])) {
         animIdx = (byte) constants[1];
      }

      // A negative action uses row 0. An action of 15 or more leaves try_ unchanged.
      if (isNegative(for__2)) {
         try_ = lookup[constants[1]][animIdx];
      } else if (lessThan(for__2, lookup.length)) {
         try_ = lookup[for__2][animIdx];
      }

      // Icons 11, 7 and 9 start a blink, and a running blinkTick keeps it going. From icon 11,
      // ticks 1 to 5 show 11, ticks 6 to 9 show 4 and ticks 10 to 15 show 11 again. At tick 46 (46
      // % 10 = 6) blinkTick resets with icon 4, which starts no blink, so the sequence ends on 4
      // and not on the saved icon.
      if (!isZero(blinkTick) || !notEqual(icon, constants[29]) || !notEqual(icon, constants[22])
            || equal(icon, constants[9])) {
         if (isZero(blinkTick)) {
            savedIcon = icon;
         }

         blinkTick += constants[2];
         if (greaterThan(blinkTick % constants[11], constants[30])) {
            if (greaterThan(blinkTick, constants[31])) {
               blinkTick = (short) constants[1];
            }

            icon = (short) constants[0];
         } else {
            icon = savedIcon;
         }
      }

      // Breaking out of motion skips only the move logic; goto_/case_, the jump, the cooldown and
      // chat below still run.
      motion: {
         // While for__2 is 10 (a jump) none of this runs. AngelChip.do__9 enters only while do__10
         // is nonzero or bu.do__18 is S.do__10; other pieces always enter.
         if ((!isSame(this, AngelChip.do__9) || !isZero(do__10) || isSame(bu.do__18, S.do__10))
               && notEqual(for__2, constants[11])) {
            // Being within char_ of the target, measured from if_ + int__2, counts as arrival;
            // otherwise the else branch steps toward the target.
            if (atMost(he.distance(int_, if_ + int__2, byte_, else_), char_)) {
               if (isNonZero(do__5 ? 1 : 0) && isZero(lift)) {
                  lift = (short) constants[1];
                  do__5 = constants[1] != 0;
                  int__2 = (short) constants[1];
               }

               if (isNotNull(partner) && isZero(cooldown)) {
                  if (equal(do__10, constants[14])) {
                     cooldown = (byte) constants[25];
                  } else if (equal(do__10, constants[29])) {
                     cooldown = (byte) constants[10];
                     icon = (short) constants[32];
                     partner.icon = (short) constants[32];
                     anim = new aL(int_, if_);
                  }
               }

               // On a route step (-5) the piece snaps to the target and keeps its facing in
               // char__2. do__10 returns to 0 once void_ is 0 or less, so the last arrival ends
               // route walking, and gk.do__16 gets the position only while bu.do__13 is null.
               if (equal(do__10, constants[33])) {
                  char__2 = int__3;
                  int_ = byte_;
                  if_ = else_;
                  if (isNotPositive(void_)) {
                     do__10 = constants[1];
                  }

                  if (isNull(bu.do__13)) {
                     gk.do__40();
                     gk.do__16(int_, if_, int__3, int__2);
                  }

                  if (isNonZero(gk.for__3 ? 1 : 0) && equal(AngelChip.do__9.new__3, new__3)) {
                     int__3 = (byte) constants[1];
                  }
               } else {
                  // For a piece whose new__3 differs from AngelChip.do__9's, the target is reset
                  // to the current spot, so an empty queue leaves it standing.
                  if (notEqual(new__3, AngelChip.do__9.new__3)) {
                     byte_ = int_;
                     else_ = if_ + int__2;
                  }

                  // With an empty queue a walking piece turns idle and gets back the facing
                  // remembered in char__2.
                  if (isZero(moves.size())) {
                     if (equal(for__2, constants[2])) {
                        for__2 = (byte) constants[1];
                     }

                     int__3 = char__2;
                  } else {
                     // Each arrival consumes exactly one queued move.
                     fo move = (fo) moves.elementAt(constants[1]);
                     for__3(move.if_, move.for_ + move.if__2);
                     lift = move.if__2;
                     if (isNonZero(move.if__2)) {
                        do__5 = constants[2] != 0;
                     }

                     // a move queued at (-1, -1) carries only an action
                     if (equal(byte_, constants[3]) && equal(else_, constants[3])) {
                        byte_ = int_;
                        else_ = if_ + int__2;
                        // Leaving state 14 writes 112 into the piece's own cell; entering 14
                        // writes 90 there after folding int__2 into if_.
                        if (equal(for__2, constants[13])) {
                           fd.if__6[if_ / fd.for__2 * fd.do__10 + int_ / fd.for__2] = (short) constants[34];
                        }

                        for__2 = (byte) move.do__2;
                        if (equal(for__2, constants[13])) {
                           if_ = else_;
                           int_ = byte_;
                           fd.if__6[if_ / fd.for__2 * fd.do__10 + int_ / fd.for__2] = (short) constants[35];
                        }

                        int above;
                        // For actions 2, 13 and 4 with the cell above in range: action 4 under
                        // code 67 sets catch__3 to -10, as does a door cell holding 92.
                        if ((!notEqual(for__2, constants[4]) || !notEqual(for__2, constants[36])
                              || equal(for__2, constants[0]))
                              && isNonNegative(above = (if_ - fd.for__2) / fd.for__2 * fd.do__10 + int_ / fd.for__2)
                              && lessThan(above, fd.if__6.length)) {
                           if (equal(for__2, constants[0]) && equal(fd.if__6[above], constants[37])) {
                              catch__3 = (byte) constants[38];
                           }

                           int door = fd.if__7(int_, if_ - constants[11]);
                           else_ = if_;
                           if (notEqual(door, constants[3])) {
                              short tile;
                              if (equal(tile = fd.if__6[door], constants[39])) {
                                 catch__3 = (byte) constants[38];
                              }

                              // Tiles 79, 92, 90 and 54 at the door cell become 90 while the
                              // action runs. int_() later writes them back from fd.do__7.
                              if (!notEqual(tile, constants[40]) || !notEqual(tile, constants[39])
                                    || !notEqual(tile, constants[35]) || equal(tile, constants[41])) {
                                 fd.if__6[door] = (short) constants[35];
                              }
                           }
                        }
                     } else {
                        // The do__2 of a real move is its facing, stored in both char__2 and
                        // int__3.
                        char__2 = (byte) move.do__2;
                        int__3 = char__2;
                     }

                     moves.removeElementAt(constants[1]);
                  }
               }

               // break_ and const__3 hold the new__3 ids of the two paired pieces, looked up
               // through fd.do__18. The piece whose id is const__3 ends the pairing alone once the
               // break_ piece is gone.
               if (isNonZero(do__10) && notEqual(do__10, constants[33])) {
                  if (equal(new__3, const__3) && isNull(fd.do__18(break_))) {
                     do__10 = constants[1];
                     break_ = constants[3];
                  } else if (notEqual(break_, constants[3]) && notEqual(const__3, constants[3])) {
                     eb target = fd.do__18(break_);
                     eb other;
                     if (isNotNull(other = fd.do__18(const__3)) && isNotNull(target)) {
                        // The piece with the larger x faces bU.byte__2 (toward smaller x) and the
                        // other faces 0, so the two face each other.
                        if (greaterThan(other.int_, target.int_)) {
                           other.int__3 = other.char__2 = bU.byte__2;
                           target.char__2 = (byte) constants[1];
                           target.int__3 = (byte) constants[1];
                        } else {
                           other.char__2 = (byte) constants[1];
                           other.int__3 = (byte) constants[1];
                           target.int__3 = target.char__2 = bU.byte__2;
                        }

                        // Only the break_ piece resolves the pairing, and only after waitTicks has
                        // run out; the other piece just keeps its facing.
                        if (equal(new__3, break_)) {
                           if (isPositive(waitTicks)) {
                              waitTicks -= constants[2];
                              break motion;
                           }

                           // -3 queues fp(2, 0) on bu.do__6 when fd.if__8 is -1. 9 calls
                           // gk.if__5(9) for AngelChip.do__9, or gk.if__5(8) when this piece pairs
                           // with it in do__10 8, then gk.if__10(other). 12 only clears. These
                           // three clear do__10 on both pieces; any other value keeps it.
                           switch (do__10) {
                           case -3:
                              if (equal(fd.if__8, constants[3])) {
                                 fp request = new fp(constants[4], constants[1]);
                                 bu.do__6.addElement(request);
                              }

                              do__10 = constants[1];
                              other.do__10 = constants[1];
                              break;
                           case 9:
                              if (isSame(this, AngelChip.do__9)) {
                                 gk.do__40();
                                 gk.if__5((byte) constants[9]);
                              } else if (equal(AngelChip.do__9.do__10, constants[27])
                                    && equal(new__3, AngelChip.do__9.break_)) {
                                 gk.do__40();
                                 gk.if__5((byte) constants[27]);
                                 AngelChip.do__9.do__10 = constants[1];
                              }

                              gk.do__40();
                              gk.if__10(other);
                              do__10 = constants[1];
                              other.do__10 = constants[1];
                              break;
                           case 12:
                              other.do__10 = constants[1];
                              do__10 = constants[1];
                              break;
                           default:
                              break;
                           }

                           // -1 in break_ and const__3 means no pairing, and line 406 tests for
                           // it.
                           timer = constants[3];
                           break_ = constants[3];
                           const__3 = constants[3];
                        }
                     } else {
                        // If either piece is missing, whichever one exists gets do__10 0 and if__3
                        // false, while break_ and const__3 keep their values.
                        if (isNotNull(target)) {
                           target.do__10 = constants[1];
                           target.if__3 = constants[1] != 0;
                        }

                        if (isNotNull(other)) {
                           other.do__10 = constants[1];
                           other.if__3 = constants[1] != 0;
                        }
                     }
                  }
               }
            } else {
               // heading comes from the offset to the target with y negated. Each factor from
               // he.do__3 and he.for__2 is multiplied by char_ and shifted right 10 bits; if
               // he.do__3 gave 512 at char_ 4, stepX would be 2048 >> 10 = 2.
               heading = he.if__6(byte_ - int_, -(else_ - (if_ + int__2)));
               int stepX = char_ * he.do__3(heading) >> constants[11];
               int stepY = -(char_ * he.for__2(heading)) >> constants[11];
               if (isNonZero(autoWalk ? 1 : 0) && equal(do__10, constants[33])
                     && isNonZero(AngelChip.do__9.tryClimb(int_ + stepX, if_ + int__2 + stepY) ? 1 : 0)) {
                  stopPath();
                  goto_ = case_ = constants[1];
               } else {
                  goto_ = stepX;
                  case_ = stepY;
                  // Starting a step clears the jump velocity, the jump offset and catch__3.
                  new__2 = (byte) constants[1];
                  case__2 = (byte) constants[1];
                  catch__3 = (byte) constants[1];
                  faceToward(int_ + stepX);
                  // Door checks run for horizontal and vertical movement separately, so a diagonal
                  // step can call int_() twice.
                  if (notEqual(int_, byte_)) {
                     int_();
                  }

                  if (notEqual(if_ + int__2, else_)) {
                     int_();
                  }

                  // for__2 1 marks walking; new_ drops it back to 0 on a tick with no movement.
                  for__2 = (byte) constants[2];
               }
            }
         }
      }

      // While do__5 is set, vertical motion goes into int__2 instead of if_. For the player it is
      // clamped so int__2 never goes below -goto__3.
      if (isNonZero(do__5 ? 1 : 0)) {
         int_ += goto_;
         int__2 += case_;
         if (equal(new__3, AngelChip.do__9.new__3) && lessThan(int__2, -goto__3)) {
            int__2 = (short) -goto__3;
         }
      } else {
         int_ += goto_;
         if_ += case_;
      }

      // try_ sets new__2 to -try__2; each tick adds new__2 to case__2 and then raises new__2 by 1.
      // With try__2 5, case__2 goes -5, -9, -12, -14, -15, -15, -14, -12, -9, -5, and on the tenth
      // tick new__2 reaches 5, so the check below zeroes all three. |case__2| above 28 ends the
      // jump sooner.
      case__2 += new__2;
      if (equal(for__2, constants[11])) {
         new__2 += constants[2];
      }

      if (!lessThan(Math.abs(new__2), try__2) || greaterThan(Math.abs(case__2), constants[42])) {
         for__2 = (byte) constants[1];
         new__2 = (byte) constants[1];
         case__2 = (byte) constants[1];
      }

      // Hop loop: while this_ is counting and the piece is idle, it jumps on every 6th tick until
      // this_ passes turnLimit (10 to 10 + he.new__3(30)). Then this_ returns to -1 and the loop
      // stops.
      if (notEqual(this_, constants[3]) && isZero(for__2)) {
         this_ += constants[2];
         if (greaterThan(this_, turnLimit)) {
            this_ = constants[3];
         } else if (isZero(this_ % constants[17])) {
            try_();
         }
      }

      if (isZero(for__2)) {
         catch__3 = (byte) constants[1];
      }

      if (equal(for__2, constants[2]) && isZero(goto_) && isZero(case_)) {
         for__2 = (byte) constants[1];
      }

      // goto_ and case_ are one tick's delta, applied above and cleared here, so a delta has to be
      // set before new_ runs to take effect.
      goto_ = constants[1];
      case_ = constants[1];
      // When the count reaches 0, a -2 pairing puts both pieces in action 4 with icon 20 and an 11
      // pairing gives both icon 12. partner is dereferenced here, so it has to be non-null when
      // the count ends.
      if (isPositive(cooldown)) {
         cooldown -= constants[2];
         if (isZero(cooldown)) {
            if (equal(do__10, constants[14])) {
               partner.for__2 = (byte) constants[0];
               partner.icon = (short) constants[25];
               for__2 = (byte) constants[0];
               icon = (short) constants[25];
            } else if (equal(do__10, constants[29])) {
               icon = (short) constants[43];
               partner.icon = (short) constants[43];
            }

            do__10 = constants[1];
            partner.do__10 = constants[1];
            partner = null;
            anim = null;
         }
      }

      // Each line shows for 40 ticks in a cO built with 100: with three lines chatTick runs 0 to
      // 119 and the line index is chatTick / 40. A piece whose new__3 is 2000000000 or more loops
      // its lines; any other piece drops them. The style is 1 when break_ is 2000000000 or more.
      if (isNotNull(chatLines)) {
         int bubbleSize = constants[23];
         String line = chatLines[chatTick / constants[15]];
         int style;
         if (atLeast(break_, constants[44])) {
            style = constants[2];
         } else {
            style = constants[1];
         }
         do__3 = new cO(bubbleSize, line, (byte) style);
         chatTick += constants[2];
         if (atLeast(chatTick, chatLines.length * constants[15])) {
            if (atLeast(new__3, constants[44])) {
               chatTick = constants[1];
            } else {
               chatLines = null;
            }
         }
      }

      super.do__3();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final void do__5(byte action) {
      // Unlike if__9, this sets the action with no checks and queues nothing.
      this.for__2 = action;
   }

   private void stopPath() {
      // Ends any route with void_ 0 and do__10 0; for AngelChip.do__9 it also sets fd.byte_ to -1.
      void_ = constants[1];
      autoWalk = constants[1] != 0;
      do__10 = constants[1];
      if (isSame(this, AngelChip.do__9)) {
         fd.byte_ = constants[3];
         return;
      }
      // The player keeps its buffers and do__19. Other pieces drop them, so do__19 must be set again
      // before the next step.
      do__19 = null;
      nodes = null;
      parents = null;
      path = null;
      do__16 = null;
   }

   private static boolean notSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   public final void do__12(String name) {
      this.do__4 = name;
      // int__6 is the shortened form: a name longer than 7 characters keeps its first 6 plus "..",
      // so "abcdefghi" becomes "abcdef..". nameWidth is measured on the full name, which is also
      // what do__15 draws.
      if (greaterThan(name.length(), constants[22])) {
         int__6 = name.substring(constants[1], constants[17]) + "..";
      } else {
         int__6 = name;
      }
      nameWidth = (short) bu.try__3.do__6(name);
   }

   public final void try_() {
      // Only an idle or walking piece can start a jump. A counting this_ keeps its value, and -1
      // restarts it at 0.
      if (!isNonZero(for__2) || equal(for__2, constants[2])) {
         for__2 = (byte) constants[11];
         if (equal(this_, constants[3])) {
            this_ = constants[1];
         }
         // -try__2 is the launch velocity, which new_ raises by 1 per tick.
         new__2 = (byte) -try__2;
      }
   }

   public final void byte_() {
      needsSort = constants[1] != 0;
      // This is a single exchange pass ordering for__6 by their sprite's do__2. A null sprite
      // among later entries throws, and the catch leaves needsSort set, so do__3 retries on ticks
      // where bu.do__5 % 20 is 10.
      try {
         for (int i = constants[1]; lessThan(i, for__6.size() - constants[2]); i++) {
            cc current;
            if (isNotNull(ds.do__8((current = (cc) for__6.elementAt(i)).do__4))) {
               for (int j = i + constants[2]; lessThan(j, for__6.size()); j++) {
                  cc other;
                  // An entry whose ai has for_ -1 also leaves needsSort set for another pass.
                  if (equal(ds.do__8((other = (cc) for__6.elementAt(j)).do__4).for_, constants[3])) {
                     needsSort = constants[2] != 0;
                  }
                  if (isNotNull(ds.do__8(other.do__4))
                        && greaterThan(ds.do__8(current.do__4).do__2, ds.do__8(other.do__4).do__2)) {
                     for__6.setElementAt(current, j);
                     for__6.setElementAt(other, i);
                     // After a swap current follows the smaller entry, so slot i ends up holding
                     // the least do__2 from i onward. An entry whose own ai is null stays where it
                     // is.
                     current = other;
                  }
               }
            }
         }
      } catch (Exception e) {
         needsSort = constants[2] != 0;
      }
   }

   public final void do__13(cc effect) {
      // for__6 is created on first use, and duplicates are allowed, unlike in replaceEffect.
      if (isNull(for__6)) {
         for__6 = new Vector<>();
      }
      for__6.addElement(effect);
   }

   public final int do__14() {
      // Reads slot 0 whatever gk.int__4 says, unlike if__5.
      return do__15[constants[1]];
   }

   private boolean tryMove(int dx, int dy) {
      int result;
      // do__7(dx, dy) runs only when if__3(dx, dy) holds, and that test is returned. The route
      // follower in do__3 ends the walk when it is true, and an upward key in else_ then tries a
      // climb.
      if (isNonZero(result = if__3(dx, dy) ? 1 : 0)) {
         do__7(dx, dy);
      }
      return result != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final int if__5() {
      // gk.int__4 switches the current purse between do__15 slot 3 and slot 0. Slot 2 holds luong.
      if (isNonZero(gk.int__4 ? 1 : 0)) {
         return do__15[constants[5]];
      }
      return do__15[constants[1]];
   }

   public final void for__3(int x, int y) {
      this.byte_ = x;
      this.else_ = y;
      // An x equal to int_ keeps the current facing.
      faceToward(x);
   }

   public final void do__15(Graphics graphics, int x, int y) {
      int badgeSpace = constants[1];
      // The row rises by new_ and follows the jump offset case__2 and catch__3, all scaled by
      // bg.for_.
      int top = y - new_ * bg.for_ + (case__2 + catch__3) * bg.for_;
      // A badge shifts the name right by 7 * bg.for_. The tail icon sits 6 units past half of
      // nameWidth, and rankIcon, or frame 0 when aQ.do__17 accepts the name, sits 7 units past it.
      if (notEqual(badgeIcon, constants[3])) {
         badgeSpace = constants[22];
         ds.do__10(graphics, badgeIcon, x + offsets[int__3] * bg.for_ - nameWidth / constants[4],
               top + dB.try_ / constants[4], constants[5]);
      }
      int left = x + (offsets[int__3] + badgeSpace) * bg.for_;
      if (notEqual(tailIcon, constants[3])) {
         ds.do__10(graphics, tailIcon, left + nameWidth / constants[4] + constants[17] * bg.for_,
               top + dB.try_ / constants[4], constants[5]);
      }
      if (isNonZero(aQ.do__17(do__4) ? 1 : 0)) {
         iconSet.do__4(constants[1], left + nameWidth / constants[4] + constants[22] * bg.for_, top + constants[5],
               constants[1], constants[5], graphics);
      } else if (notEqual(rankIcon, constants[3])) {
         iconSet.do__4(rankIcon, left + nameWidth / constants[4] + constants[22] * bg.for_, top + constants[5],
               constants[1], constants[5], graphics);
      }
      // AngelChip.do__9's id is drawn with bu.try__3 and every other id with bu.do__15.
      if (equal(new__3, AngelChip.do__9.new__3)) {
         bu.try__3.do__4(graphics, do__4, left, top, constants[4]);
         return;
      }
      bu.do__15.do__4(graphics, do__4, left, top, constants[4]);
   }

   public final void do__16(int amount) {
      // The write counterpart of if__5: gk.int__4 selects slot 3, otherwise slot 0.
      if (isNonZero(gk.int__4 ? 1 : 0)) {
         do__15[constants[5]] = amount;
         return;
      }
      do__15[constants[1]] = amount;
   }

   public eb() {
      // -1 marks unset in do__15 slot 1, this_ (hop loop off), break__2, the badge, tail and rank
      // icons, char__3 and break__3. icon 4 is the no-override value that do__11 and do__4 test.
      do__15 = new int[] {constants[1], constants[3], constants[1], constants[1]};
      moneyText = "";
      moves = new Vector<>();
      synced = constants[1] != 0;
      status = (byte) constants[3];
      needsSort = constants[1] != 0;
      autoWalk = constants[1] != 0;
      do__10 = constants[1];
      this_ = constants[3];
      turnDelay = constants[1];
      icon = (short) constants[0];
      blinkTick = (short) constants[1];
      break__2 = (short) constants[3];
      badgeIcon = (short) constants[3];
      goto__3 = (short) constants[1];
      tailIcon = (short) constants[3];
      char__3 = (short) constants[3];
      heading = constants[1];
      rankIcon = (byte) constants[3];
      do__8 = (byte) constants[1];
      break__3 = (byte) constants[3];
      case__3 = (short) constants[6];
      try__3 = (short) constants[7];
      byte__3 = (short) constants[1];
      class__3 = (short) constants[1];
      do__9 = (short) constants[6];
      else__3 = (short) constants[6];
      cooldown = (byte) constants[1];
      animTick = (short) constants[1];
      void_ = constants[1];
      if__2 = (byte) constants[1];
      new_ = (short) constants[8];
      animIdx = (byte) he.new__3(constants[9]);
      // turnLimit ranges from 10 upward by he.new__3(30) and bounds the hop loop in new_.
      turnLimit = (byte) (he.new__3(constants[10]) + constants[11]);
   }

   private static boolean atLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Draws at an explicit screen point, unlike do__4, which scales int_ and if_ by bg.for_.
    */
   public final void do__11(Graphics graphics, int x, int y, boolean withName) {
      Image shadow = fd.if__7;
      int shift;
      // The shadow is shifted 2 right when facing bU.byte__2 and 2 left otherwise.
      if (equal(int__3, bU.byte__2)) {
         shift = constants[4];
      } else {
         shift = constants[14];
      }
      graphics.drawImage(shadow, x + shift, y - constants[2], constants[5]);
      if (isNotNull(for__6)) {
         int size = for__6.size();
         for (int i = constants[1]; lessThan(i, size); i++) {
            ai sprite;
            if (isNotNull(sprite = ds.do__8(((cc) for__6.elementAt(i)).do__4))) {
               // Group 40 is replaced by the icon's ai unless icon is 4; entries are drawn in
               // for__6 order.
               if (equal(sprite.do__2, constants[15]) && notEqual(icon, constants[0])) {
                  sprite = ds.do__8(icon);
               }
               sprite.do__3(graphics, try_, x, y, int__3);
            }
         }
      }
      if (isNonZero(withName ? 1 : 0)) {
         do__15(graphics, x, y - dB.try_);
      }
      super.do__4(graphics);
   }

   /**
    * Sizes every search buffer from fd.do__10 by fd.if__9, with do__16 as [x][y]. if_ indexes them
    * through fd.do__10, so these sizes must match the current dimensions.
    */
   public final void case_() {
      short width = fd.do__10;
      short height = fd.if__9;
      do__16 = new boolean[width][height];
      nodes = new short[width * height];
      parents = new short[width * height];
      path = new short[width * height];
   }

   public final void if__6(int row) {
      // A negative row falls back to row 0 at the current animIdx.
      if (isNegative(row)) {
         try_ = lookup[constants[1]][animIdx];
         return;
      }
      try_ = lookup[row][animIdx];
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   private boolean canStep(int dx, int dy) {
      // Returns true when the step (dx, dy) is refused. Only AngelChip.do__9 can be refused, only
      // while for__2 is not -1 and bu.do__13 is null, and a refused walking piece turns idle.
      if (notSame(this, AngelChip.do__9)) {
         return constants[1] != 0;
      }
      if (notEqual(for__2, constants[3]) && isNull(bu.do__13)) {
         // A key held into a door steps into it every tick: the door (fd.if__10 keeps it in fd.if_)
         // is asked for once, until a step lands elsewhere.
         int code = fd.do__8(int_ + dx, if_ + dy);
         if (code == askedDoor) {
            return true;
         }
         int blocked;
         if (isNonZero(blocked = fd.if__10(int_ + dx, if_ + dy) ? 1 : 0) && equal(for__2, constants[2])) {
            for__2 = (byte) constants[1];
         }
         askedDoor = blocked != 0 && code == fd.if_ ? code : Integer.MIN_VALUE;
         return blocked != 0;
      }
      return constants[1] != 0;
   }

   public final void for__4(int experience) {
      this.class__2 = experience;
      int tier = constants[2];
      while (true) {
         int cost = tier * constants[23];
         int before = experience;
         // Tier t costs t * 100 experience. For 250: tier 1 leaves 150, tier 2 would leave -50, so
         // if__6 is 2 and float__2 is 150 * 100 / 200 = 75. Experience 0 gives if__6 1 and
         // progress 0.
         if (isNegative(experience -= cost)) {
            if__6 = (byte) tier;
            float__2 = (byte) (before * constants[23] / (tier * constants[23]));
            return;
         }
         tier++;
      }
   }

   /**
    * Only an idle or walking piece, in do__10 0 or -5, may climb. x and y must lie inside the map
    * because the tile index is not range-checked.
    */
   public final boolean tryClimb(int x, int y) {
      if (isNonZero(for__2) && !equal(for__2, constants[2]) || isNonZero(do__10) && !equal(do__10, constants[33])) {
         return constants[1] != 0;
      }
      short tile;
      // Codes 79, 81 and 54 are entered with action 2 and catch__3 -6; 92 gives action 2 and 67
      // gives action 4, both with catch__3 -10; any other code refuses.
      if (notEqual(tile = fd.if__6[y / fd.for__2 * fd.do__10 + x / fd.for__2], constants[40])
            && notEqual(tile, constants[46]) && notEqual(tile, constants[41])) {
         if (equal(tile, constants[39])) {
            for__2 = (byte) constants[4];
            catch__3 = (byte) constants[38];
            // x snaps to the cell centre and y to the cell's bottom row: with fd.for__2 16, x 37
            // becomes 40 and y 50 becomes 63.
            int_ = x / fd.for__2 * fd.for__2 + fd.for__2 / constants[4];
            if_ = y / fd.for__2 * fd.for__2 + fd.for__2 - constants[2];
            gk.do__40();
            // gk.do__16 receives the unsnapped y here, while the 79/81/54 branch passes the
            // snapped if_.
            gk.do__16(int_, y, int__3, int__2);
            gk.do__40();
            gk.if__5((byte) constants[4]);
            return constants[2] != 0;
         }
         if (equal(tile, constants[37])) {
            for__2 = (byte) constants[0];
            catch__3 = (byte) constants[38];
            // Code 67 snaps only x; if_ stays as it was.
            int_ = x / fd.for__2 * fd.for__2 + fd.for__2 / constants[4];
            gk.do__40();
            gk.do__16(int_, y, int__3, int__2);
            gk.do__40();
            gk.if__5((byte) constants[0]);
            return constants[2] != 0;
         }
         return constants[1] != 0;
      }
      for__2 = (byte) constants[4];
      catch__3 = (byte) constants[47];
      int_ = x / fd.for__2 * fd.for__2 + fd.for__2 / constants[4];
      if_ = y / fd.for__2 * fd.for__2 + fd.for__2 - constants[2];
      gk.do__40();
      gk.do__16(int_, if_, int__3, int__2);
      gk.do__40();
      gk.if__5(for__2);
      return constants[2] != 0;
   }

   private static void initConstants() {
      // Index 1 holds 0, 2 holds 1 and 3 holds -1; most flags, counters and -1 markers in this
      // class read these three, so moving an entry changes every user of that index.
      constants = new int[] {
         4, 0, 1, -1, 2, 3, 1000, 300, 42, 9,
         30, 10, 15, 14, -2, 40, 50, 6, 24, 53,
         52, 606, 7, 100, -60, 20, 255, 8, 70, 11,
         5, 45, 107, -5, 112, 90, 13, 67, -10, 92,
         79, 54, 28, 12, 2000000000, 80, 81, -6, 18, 97,
         88, -3
      };
   }

   public final void do__3() {
      if (isNotNull(this.anim)) {
         aL anim = this.anim;
         // For each of the three aL points: if__3 falls by 1 and below -60 restarts at 0 with
         // do__3 set to 6. if_ cycles 0 to 5, so do__4 draws frame if_ / 3. do__2 moves 2 per tick
         // in direction for_ and turns at plus or minus (10 - he.if_(if__3 / 10)). do__3, kept at
         // 0 or above, drops at each turn at the positive bound and on every tick while for_ is
         // -1.
         for (int i = constants[1]; lessThan(i, constants[5]); i++) {
            anim.if__3[i] -= constants[2];
            if (lessThan(anim.if__3[i], constants[24])) {
               anim.if__3[i] = constants[1];
               anim.do__3[i] = (byte) constants[17];
            }
            anim.if_[i] += constants[2];
            if (equal(anim.if_[i], constants[17])) {
               anim.if_[i] = (byte) constants[1];
            }
            anim.do__2[i] += anim.for_[i] << constants[2];
            if (equal(anim.for_[i], constants[2])) {
               if (greaterThan(anim.do__2[i], constants[11] - he.if_(anim.if__3[i] / constants[11]))) {
                  anim.for_[i] = (byte) constants[3];
                  if (isPositive(anim.do__3[i])) {
                     anim.do__3[i] -= constants[2];
                  }
               }
            } else {
               if (lessThan(anim.do__2[i], -(constants[11] - he.if_(anim.if__3[i] / constants[11])))) {
                  anim.for_[i] = (byte) constants[2];
               }
               if (isPositive(anim.do__3[i])) {
                  anim.do__3[i] -= constants[2];
               }
            }
         }
      }

      if (isNonZero(needsSort ? 1 : 0) && equal(bu.do__5 % constants[25], constants[11])) {
         byte_();
      }

      // A synced piece standing on its target with no queued moves, and not one of the two gk ids
      // while gk.for__3 is on, goes to fd.for__5 on each call. If gk.do__8 has its id, gk.do__8
      // and fd.do__2 are cleared.
      if (isNonZero(synced ? 1 : 0)
            && (!isNonZero(gk.for__3 ? 1 : 0) || notEqual(new__3, gk.new__5) && notEqual(new__3, gk.do__9))
            && isZero(moves.size()) && equal(int_, byte_) && equal(if_, else_)) {
         fd.for__5(this);
         if (isNotNull(gk.do__8) && equal(gk.do__8.new__3, new__3)) {
            gk.do__8 = null;
            fd.do__2 = null;
         }
      }

      // follow the planned path one tile at a time
      if (equal(byte_, int_) && equal(else_, if_) && isNonNegative(void_)) {
         // The route advances only while the piece stands on its target, so one node is taken per
         // arrival.
         void_ -= constants[2];
         if (isNegative(void_)) {
            void_ = constants[3];
            autoWalk = constants[1] != 0;
            do__10 = constants[1];
            if (isSame(this, AngelChip.do__9)) {
               fd.byte_ = constants[3];
            }
         } else {
            // Nodes convert to cell centres: node 773 (x 5, y 3) with fd.for__2 16 gives (88, 56).
            int x = (path[void_] & constants[26]) * fd.for__2 + fd.for__2 / constants[4];
            int y = (path[void_] >> constants[27]) * fd.for__2 + fd.for__2 / constants[4];
            // At index 1 the walk skips path[1] and path[0] and heads for the exact point do__19 /
            // dB.this_. void_ 0 then makes the next arrival end the walk.
            if (equal(void_, constants[2])) {
               AngelChip.do__9.autoWalk = constants[2] != 0;
               x = do__19.if_ / dB.this_;
               y = do__19.for_ / dB.this_;
               void_ = constants[1];
            }
            // Other pieces always take the node and walk. AngelChip.do__9 takes it only when
            // canStep does not refuse and tryMove returns false; even then, a cell whose fd.do__8
            // code fd.do__16 accepts sets no target, so the next call moves past that node. Any
            // other result ends the walk.
            if (notSame(this, AngelChip.do__9)) {
               for__2 = (byte) constants[2];
               for__3(x, y);
            } else if (isZero(canStep(x - int_, y - if_) ? 1 : 0) && isZero(tryMove(x - int_, y - if_) ? 1 : 0)) {
               if (isZero(fd.do__16(fd.do__8(x, y)) ? 1 : 0)) {
                  for__2 = (byte) constants[2];
                  for__3(x, y);
               }
            } else {
               void_ = constants[1];
               stopPath();
               autoWalk = constants[1] != 0;
            }
         }
      }

      new_();
      // An fv fires when animTick reaches its do__2, setting icon and restarting the count, so
      // each do__2 counts from the previous frame. At most one frame fires per call, and animTick
      // keeps growing while anims is empty but non-null.
      if (isNotNull(anims)) {
         for (int i = constants[1]; lessThan(i, anims.size()); i++) {
            fv frame;
            if (equal((frame = (fv) anims.elementAt(i)).do__2, animTick)) {
               animTick = (short) constants[1];
               icon = frame.if_;
               anims.removeElement(frame);
               break;
            }
         }
         animTick += constants[2];
      }
   }

   private void checkLadderExit(int dx, int dy) {
      // Works only in action 4. When fd.if__7 finds a door 18 above and the code 12 units along
      // (dx, dy) and 10 up is 80, the piece drops to action 0; else_ calls it with (0, 1), (-1, 0)
      // and (1, 0).
      if (equal(for__2, constants[0])) {
         if (equal(fd.if__7(int_, if_ - constants[48]), constants[3])) {
            return;
         }
         if (equal(fd.do__8(int_ + dx * constants[43], if_ + dy * constants[43] - constants[11]), constants[45])) {
            for__2 = (byte) constants[1];
            catch__3 = (byte) constants[1];
         }
      }
   }

   public final void do__17(int gold, int luong, int extraLuong) {
      // Each changed value passes its difference to bu.if__8 or bu.do__27 at a point up to
      // he.new__3(20) above the piece, and the new value is then stored: going from 100 to 150 in
      // slot 0 passes 50. The third value is kept in catch_, not in do__15.
      if (notEqual(do__15[constants[1]], gold)) {
         bu.if__8(gold - do__15[constants[1]], int_, if_ - he.new__3(constants[25]), constants[3]);
         do__15[constants[1]] = gold;
      }
      if (notEqual(do__15[constants[4]], luong)) {
         bu.do__27((luong - do__15[constants[4]]) + "luong", int_, if_ - he.new__3(constants[25]), constants[1],
               constants[3]);
         do__15[constants[4]] = luong;
      }
      if (notEqual(this.catch_, extraLuong)) {
         bu.do__27((extraLuong - this.catch_) + "luong", int_, if_ - he.new__3(constants[25]), constants[1],
               constants[3]);
         this.catch_ = extraLuong;
      }
   }

   public final void char_() {
      // i is stepped back after a removal so the element that slid into slot i is not skipped.
      // break__2 ends as the last one removed.
      for (int i = constants[1]; lessThan(i, for__6.size()); i++) {
         cc effect;
         if (equal(ds.do__8((effect = (cc) for__6.elementAt(i)).do__4).do__2, constants[3])) {
            for__6.removeElement(effect);
            break__2 = effect.do__4;
            i--;
         }
      }
   }

   /**
    * Turns held keys into this tick's goto_/case_: indexes 2, 8, 4 and 6 of bu.for__5 act as up,
    * down, left and right. It does nothing while for__2 is -1, if__3 is set, do__10 is nonzero or
    * gk.for__3 is on.
    */
   public final void else_() {
      if (notEqual(for__2, constants[3]) && isZero(this.if__3 ? 1 : 0) && isZero(do__10)
            && isZero(gk.for__3 ? 1 : 0)) {
         goto_ = constants[1];
         case_ = constants[1];
         // Any direction key zeroes fi.do__9().do__2 and stops the hop loop.
         if (isNonZero(bu.for__5[constants[4]] ? 1 : 0)) {
            fi.do__9().do__2 = 0L;
            this_ = constants[3];
            leaveDoor();
            // While raised (do__5) the key only moves int__2 by char_. On foot it tests char_ - 1
            // upward with tryMove and, when that returns true and canStep does not refuse, tries a
            // climb at that point.
            if (isNonZero(do__5 ? 1 : 0)) {
               case_ = -char_;
            } else if (isNonZero(tryMove(goto_, -(char_ - constants[2])) ? 1 : 0)) {
               if (isZero(canStep(goto_, -(char_ - constants[2])) ? 1 : 0)) {
                  tryClimb(int_ + goto_, if_ - (char_ - constants[2]));
               } else {
                  goto_ = constants[1];
                  case_ = constants[1];
               }
            }
         } else if (isNonZero(bu.for__5[constants[27]] ? 1 : 0)) {
            fi.do__9().do__2 = 0L;
            this_ = constants[3];
            // Down first lets int_() finish a door action and runs checkLadderExit.
            int_();
            checkLadderExit(constants[1], constants[2]);
            // While raised the piece sinks by char_. Once int__2 + char_ reaches 0 the offset is
            // cleared, and do__5 ends only when the code half a cell below is 80; otherwise case_
            // is zeroed.
            if (isNonZero(do__5 ? 1 : 0)) {
               case_ = char_;
               if (isNonNegative(int__2 + char_)) {
                  int__2 = (short) constants[1];
                  if (equal(fd.do__8(int_, if_ + fd.for__2 / constants[4]), constants[45])) {
                     do__5 = constants[1] != 0;
                  } else {
                     case_ = constants[1];
                  }
               }
            } else if (isZero(canStep(goto_, char_ - constants[2]) ? 1 : 0)) {
               tryMove(goto_, char_ - constants[2]);
            } else {
               goto_ = constants[1];
               case_ = constants[1];
            }
         }

         if (isNonZero(bu.for__5[constants[0]] ? 1 : 0)) {
            fi.do__9().do__2 = 0L;
            this_ = constants[3];
            // Pressing a side key while facing the other way turns at once and then waits:
            // turnDelay goes 0, 1, 2, 3 and the step comes on the fourth tick. When already facing
            // that way with turnDelay 0 it jumps to 3, so the step is immediate. Left tests char_
            // + 8 and right tests char_ + 6.
            if (isZero(turnDelay) && equal(int__3, bU.byte__2)) {
               turnDelay = constants[5];
            }
            int__3 = bU.byte__2;
            if (greaterThan(turnDelay, constants[4])) {
               if (isNonZero(do__5 ? 1 : 0)) {
                  goto_ = -char_;
               } else if (isZero(canStep(-(char_ + constants[27]), case_) ? 1 : 0)) {
                  tryMove(-(char_ + constants[27]), case_);
                  checkLadderExit(constants[3], constants[1]);
               } else {
                  goto_ = constants[1];
                  case_ = constants[1];
               }
            }
            turnDelay += constants[2];
         } else if (isNonZero(bu.for__5[constants[17]] ? 1 : 0)) {
            fi.do__9().do__2 = 0L;
            this_ = constants[3];
            if (isZero(turnDelay) && isZero(int__3)) {
               turnDelay = constants[5];
            }
            int__3 = (byte) constants[1];
            if (greaterThan(turnDelay, constants[4])) {
               if (isNonZero(do__5 ? 1 : 0)) {
                  goto_ = char_;
               } else if (isZero(canStep(char_ + constants[17], case_) ? 1 : 0)) {
                  tryMove(char_ + constants[17], case_);
                  checkLadderExit(constants[2], constants[1]);
               } else {
                  goto_ = constants[1];
                  case_ = constants[1];
               }
            }
            turnDelay += constants[2];
         } else {
            turnDelay = constants[1];
         }

         // pressed is set when a direction appears in bu.if__3 while another is held, or when any
         // bu.do__14 direction is set, which also calls bu.case_().
         int pressed = constants[1];
         if (isNonZero(bu.if__3[constants[4]] ? 1 : 0)) {
            if (!isZero(bu.for__5[constants[0]] ? 1 : 0) || !isZero(bu.for__5[constants[17]] ? 1 : 0)
                  || isNonZero(bu.for__5[constants[27]] ? 1 : 0)) {
               pressed = constants[2];
            }
         } else if (isNonZero(bu.if__3[constants[0]] ? 1 : 0)) {
            if (!isZero(bu.for__5[constants[4]] ? 1 : 0) || !isZero(bu.for__5[constants[17]] ? 1 : 0)
                  || isNonZero(bu.for__5[constants[27]] ? 1 : 0)) {
               pressed = constants[2];
            }
         } else if (isNonZero(bu.if__3[constants[17]] ? 1 : 0)) {
            if (!isZero(bu.for__5[constants[0]] ? 1 : 0) || !isZero(bu.for__5[constants[4]] ? 1 : 0)
                  || isNonZero(bu.for__5[constants[27]] ? 1 : 0)) {
               pressed = constants[2];
            }
         } else if (isNonZero(bu.if__3[constants[27]] ? 1 : 0) && (!isZero(bu.for__5[constants[0]] ? 1 : 0)
               || !isZero(bu.for__5[constants[17]] ? 1 : 0) || isNonZero(bu.for__5[constants[4]] ? 1 : 0))) {
            pressed = constants[2];
         }

         if (!isZero(bu.do__14[constants[4]] ? 1 : 0) || !isZero(bu.do__14[constants[0]] ? 1 : 0)
               || !isZero(bu.do__14[constants[17]] ? 1 : 0) || isNonZero(bu.do__14[constants[27]] ? 1 : 0)) {
            pressed = constants[2];
            bu.case_();
         }

         // The position goes to gk.do__16 unless for__2 is 2, 13 or 4 or bu.do__14[2] is set.
         if (isNonZero(pressed) && notEqual(for__2, constants[4]) && notEqual(for__2, constants[36])
               && notEqual(for__2, constants[0]) && isZero(bu.do__14[constants[4]] ? 1 : 0)) {
            gk.do__40();
            gk.do__16(int_, if_, int__3, int__2);
         }

         // A walking piece that got no delta turns idle; a raised piece that moves counts as
         // walking.
         if (isZero(goto_) && isZero(case_) && equal(for__2, constants[2])) {
            for__2 = (byte) constants[1];
         }

         if (isNonZero(do__5 ? 1 : 0) && (!isZero(goto_) || isNonZero(case_))) {
            for__2 = (byte) constants[2];
         }

         // The four bu.if__3 flags are cleared after each call, so each one is seen only once.
         bu.if__3[constants[27]] = constants[1] != 0;
         bu.if__3[constants[17]] = constants[1] != 0;
         bu.if__3[constants[0]] = constants[1] != 0;
         bu.if__3[constants[4]] = constants[1] != 0;
      }
   }

   public final void setEffect(short effect) {
      // break__2 is written before goto_, whose char_ overwrites it with the id of any removed
      // do__2 -1 entry, so the given effect survives only when nothing is removed. A dD that
      // fd.do__26 finds for this id is passed to fd.do__21.
      this.break__2 = effect;
      dD entry;
      if (isNotNull(entry = fd.do__26(new__3))) {
         fd.do__21(entry);
         this.break__2 = effect;
      }
      goto_();
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   public final void goto_() {
      // Drops do__2 -1 entries first, then passes the piece to fd.do__2.
      char_();
      fd.do__2(this);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean atMost(int a, int b) {
      return a <= b;
   }

   public final void replaceEffect(cc effect) {
      ai sprite;
      // Sprites whose if__2 is -2 are never added. for__6 must already exist here, unlike in
      // do__13.
      if (isNotNull(sprite = ds.do__8(effect.do__4)) && notEqual(sprite.if__2, constants[14])) {
         cc old;
         // ds.do__29 looks up an entry with the same do__2 group, so at most one entry per group
         // is replaced.
         if (isNotNull(old = ds.do__29(sprite.do__2, for__6))) {
            for__6.removeElement(old);
         }
         for__6.addElement(effect);
      }
   }

   public final void int__5(int value) {
      icon = (short) value;
   }

   public final void setLuong(int amount) {
      do__15[constants[4]] = amount;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean equal(int a, int b) {
      return a == b;
   }

   public final void try__4(int amount) {
      // Always writes slot 0, unlike do__16, and rebuilds moneyText as bu.do__23 of the amount
      // followed by bK.L.
      do__15[constants[1]] = amount;
      moneyText = new StringBuffer().append(bu.do__23(do__15[constants[1]])).append(bK.L).toString();
   }

   public final void if__9(byte action) {
      // Ignored while jumping (10). Actions other than 2, 13 and 4 reset for__2 to 0 unless it is
      // 14.
      if (notEqual(this.for__2, constants[11])) {
         if (notEqual(action, constants[4]) && notEqual(action, constants[36]) && notEqual(action, constants[0])) {
            if (notEqual(this.for__2, constants[13])) {
               this.for__2 = (byte) constants[1];
            }
         } else {
            short tile;
            // The cell 15 above decides catch__3: 79, 81 or 54 give -6 (81 scaled by bg.for_),
            // while 92 or 67 give -10. for__2 then takes the action.
            if (notEqual(tile = fd.if__6[(if_ - constants[12]) / fd.for__2 * fd.do__10 + int_ / fd.for__2],
                  constants[40]) && notEqual(tile, constants[46]) && notEqual(tile, constants[41])) {
               if (!notEqual(tile, constants[39]) || equal(tile, constants[37])) {
                  catch__3 = (byte) constants[38];
               }
            } else {
               catch__3 = (byte) constants[47];
               if (equal(tile, constants[46])) {
                  catch__3 = (byte) (constants[47] * bg.for_);
               }
            }
            this.for__2 = action;
         }
         // 10 starts a jump. A piece whose new__3 is not AngelChip.do__9's queues fo(-1, -1,
         // action) for new_, and AngelChip.do__9's id sets for__2 directly.
         if (equal(action, constants[11])) {
            try_();
            return;
         }
         if (notEqual(new__3, AngelChip.do__9.new__3)) {
            moves.addElement(new fo(constants[3], constants[3], action));
            return;
         }
         this.for__2 = action;
      }
   }

   private void leaveDoor() {
      // Only state 14: it returns to 0, calls do__9 with gB.do__35()'s if__2 and for__2 and
      // eL.do__11().try_(0), and reports AngelChip.do__9's position with its goto__3. It also
      // clears bu.for__5[8], which else_ reads as the down key.
      if (equal(for__2, constants[13])) {
         for__2 = (byte) constants[1];
         do__9(gB.do__35().if__2, gB.do__35().for__2);
         eL.do__11().try_(constants[1]);
         gk.do__40();
         gk.do__16(AngelChip.do__9.int_, AngelChip.do__9.if_, AngelChip.do__9.int__3, AngelChip.do__9.goto__3);
         bu.for__5[constants[27]] = constants[1] != 0;
      }
   }

   public final void do__4(Graphics graphics) {
      // Drawn only when int_, scaled by bg.for_, is within 15 units of the span from
      // fi.do__9().for_ to that plus bu.goto__2, when if__3 is false, and when bu.else__2 > 0 is
      // not paired with bu.do__18 being fB.do__14().
      if (atLeast((this.int_ + constants[12]) * bg.for_, fi.do__9().for_)
            && atMost((this.int_ - constants[12]) * bg.for_, fi.do__9().for_ + bu.goto__2)
            && isZero(if__3 ? 1 : 0)
            && (!isPositive(bu.else__2) || notSame(bu.do__18, fB.do__14()))) {
         if (notEqual(for__2, constants[13])) {
            Image shadow = fd.if__7;
            int x = this.int_;
            int shift;
            if (equal(int__3, bU.byte__2)) {
               shift = constants[4];
            } else {
               shift = constants[14];
            }
            graphics.drawImage(shadow, (x + shift) * bg.for_, (if_ - constants[2]) * bg.for_, constants[5]);
         }
         int size = for__6.size();
         int drawAura = constants[1];
         for (int i = constants[1]; lessThan(i, size); i++) {
            ai sprite;
            // In state 14 only groups 30, 40 and 50 are drawn.
            if (isNotNull(sprite = ds.do__8(((cc) for__6.elementAt(i)).do__4))
                  && (!equal(for__2, constants[13]) || !notEqual(sprite.do__2, constants[10])
                        || !notEqual(sprite.do__2, constants[15]) || equal(sprite.do__2, constants[16]))) {
               // Group 40 draws the icon's ai when icon is not 4; with icon 4 it adds the 606 aura
               // while idleDelay is below 1 + level.
               if (equal(sprite.do__2, constants[15])) {
                  if (notEqual(icon, constants[0])) {
                     sprite = ds.do__8(icon);
                  } else if ((!notEqual(icon, constants[0]) || equal(icon, constants[17]))
                        && lessThan(idleDelay, constants[2] + level)) {
                     drawAura = constants[2];
                  }
               }
               // While fd.goto_ is 24 or 53, only groups that ds.do__9 accepts, and group 52, are
               // drawn.
               if (notEqual(fd.goto_, constants[18]) && !equal(fd.goto_, constants[19])
                     || !isZero(ds.do__9(sprite.do__2) ? 1 : 0) || equal(sprite.do__2, constants[20])) {
                  // The y adds the jump offset case__2, catch__3 and the raised offset int__2 to
                  // if_.
                  sprite.do__3(graphics, try_, this.int_ * bg.for_,
                        (if_ + case__2 + catch__3 + int__2) * bg.for_, int__3);
                  if (isNonZero(drawAura)) {
                     drawAura = constants[1];
                     ai aura = ds.do__8((short) constants[21]);
                     if (notEqual(fd.goto_, constants[18]) && !equal(fd.goto_, constants[19])
                           || !isZero(ds.do__9(aura.do__2) ? 1 : 0) || equal(aura.do__2, constants[20])) {
                        aura.do__3(graphics, try_, this.int_ * bg.for_,
                              (if_ + case__2 + catch__3 + int__2) * bg.for_, int__3);
                     }
                  }
               }
            }
         }
         // The name row shows when fw.do__10().do__6[0] is 0 or this is fd.do__2, and fd.goto_ is
         // not 24.
         if ((!isNonZero(fw.do__10().do__6[constants[1]]) || isSame(this, fd.do__2))
               && notEqual(fd.goto_, constants[18])) {
            do__15(graphics, this.int_ * bg.for_, (if_ + int__2) * bg.for_ - dB.try_);
         }
         if (isNotNull(this.anim)) {
            aL anim = this.anim;
            for (int i = constants[1]; lessThan(i, constants[5]); i++) {
               markerSet.do__4(anim.if_[i] / constants[5], (anim.if__2 + anim.do__2[i]) * dB.this_,
                     (anim.do__4 + anim.if__3[i]) * dB.this_, constants[1], constants[5], graphics);
            }
         }
         // The -2 pairing shows specialSet frame 0 or 1, switching as bu.do__5 % 6 crosses 3.
         if (isPositive(cooldown) && equal(do__10, constants[14])) {
            int frame;
            if (atLeast(bu.do__5 % constants[17], constants[5])) {
               frame = constants[1];
            } else {
               frame = constants[2];
            }
            specialSet.do__4(frame, this.int_ * bg.for_, if_ * bg.for_ - new_ / constants[4], constants[1],
                  constants[5], graphics);
         }
         super.do__4(graphics);
      }
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private void faceToward(int x) {
      // int__3 0 faces larger x and bU.byte__2 faces smaller x; an equal x keeps the facing.
      if (greaterThan(x, int_)) {
         int__3 = (byte) constants[1];
         return;
      }
      if (lessThan(x, int_)) {
         int__3 = bU.byte__2;
      }
   }

   public final void long_() {
      // Clears the jump velocity, the jump offset and the action.
      new__2 = (byte) constants[1];
      case__2 = (byte) constants[1];
      for__2 = (byte) constants[1];
   }
}
