package unnamed;

import java.util.Vector;

/**
 * A farm unit that lives in a group. All units of one type follow the first unit of that type
 * seen in dN.new__7 (the leader): dN.this_ writes the leader's id into long__2 of every member,
 * so the leader is the unit whose long__2 equals its own new__3. A hungry unit (fullness short_
 * below 50 percent, the level at which dN offers "feed") walks to food that was thrown into the
 * list dN.do__14[do__10] and eats it there (if_).
 * Subclasses choose the roaming area (for_), the spot next to the leader (do__5), which food is
 * reachable (do__10) and the first placement (byte_): gR walks on land, eZ swims in the pond.
 */
public abstract class ff extends hq {
    /** Id (new__3) of the group leader; equal to new__3 on the leader itself. */
    public int long__2;
    /** Index of the dN.do__14 food list this unit eats from. */
    public byte do__10;

    public ff(int id, byte type) {
        super(id, type);
    }

    /**
     * Sets the walk target to a random point around origin, up to 24 units away on each axis.
     */
    public void do__5(fo origin) {
        // he.new__3(48) is shifted by 24, so the target lies on both sides of origin.
        this.for__4 = new fo(origin.if_ - 24 + he.new__3(48), origin.for_ - 24 + he.new__3(48));
    }

    /**
     * Tries one random item of this unit's food list. Returns it when it has landed (its fall
     * speed do__4 is back to 0) on a cell the unit can walk on, and null otherwise, so callers
     * must allow for null. The list must not be empty.
     */
    public fy do__10() {
        Vector food = dN.do__14[this.do__10];
        // A random item is tried once; an empty list cannot give an index, which is why callers
        // check hasFood first.
        fy candidate = (fy) food.elementAt(he.new__3(food.size()));
        if (candidate.do__4 == 0 && fd.do__23(candidate.int_, candidate.if_)) {
            return candidate;
        }
        return null;
    }

    /** Fullness (short_, in percent) below which a unit is hungry. */
    private static final int HUNGRY_BELOW = 50;

    /**
     * Chooses the target of the next walk (hq.do__3 calls this before it turns and starts
     * moving): food when the unit is hungry and some lies in reach, else a spot next to the
     * leader, and for the leader itself a point in its own roaming area.
     */
    public void int_() {
        // hasFood must come first, because do__10 needs a list that exists and is not empty.
        if (this.short_ < HUNGRY_BELOW && this.hasFood()) {
            fy food = this.do__10();
            // A try that hits food still falling, or on a cell the unit cannot walk on, gives
            // null; the unit then follows its leader this time and tries again at its next walk.
            if (food != null) {
                this.for__4 = new fo(food.int_, food.if_);
                return;
            }
        }
        hq leader = this.findLeader();
        if (leader != null) {
            this.do__5(new fo(leader.int_, leader.if_));
            return;
        }
        // The leader, or a unit whose leader is not in dN.new__7, roams its own area.
        this.for_();
    }

    /**
     * End of a walk: a hungry unit standing by landed food of its list eats it, as the hens do at
     * the trough (fc): the food is taken off and sent for the unit (dN.do__19, 65), whose state
     * (79) then tells it is fed.
     */
    public void if_() {
        super.if_();
        if (this.short_ < HUNGRY_BELOW && this.hasFood()) {
            Vector food = dN.do__14[this.do__10];
            for (int i = 0; i < food.size(); i++) {
                fy item = (fy) food.elementAt(i);
                // Only landed food (do__4 0) within 18 units can be eaten.
                if (item.do__4 == 0 && he.distance(item.int_, item.if_, this.int_, this.if_) < 18) {
                    // The food leaves the list before it is sent, so no other unit can eat it too.
                    // The return right after means one item per walk, and the removal never
                    // disturbs the loop.
                    food.removeElementAt(i);
                    dN.do__19(item.do__5, this.new__3);
                    return;
                }
            }
        }
    }

    /** True when this unit's food list exists and holds at least one item. */
    private boolean hasFood() {
        // A negative or too large do__10 has no list, and neither does a missing dN.do__14.
        if (dN.do__14 == null || this.do__10 < 0 || this.do__10 >= dN.do__14.length) {
            return false;
        }
        Vector food = dN.do__14[this.do__10];
        return food != null && food.size() > 0;
    }

    /**
     * The leader of this unit's group, or null when this unit leads or its leader is not in
     * dN.new__7 (any more).
     */
    private hq findLeader() {
        // A unit whose long__2 is its own id leads and has nobody to follow.
        if (this.long__2 == this.new__3 || dN.new__7 == null) {
            return null;
        }
        for (int i = 0; i < dN.new__7.size(); ++i) {
            hq unit = (hq) dN.new__7.elementAt(i);
            // The leader must also be of the same type (long_); the id alone is not enough.
            if (unit != this && unit.new__3 == this.long__2 && unit.long_ == this.long_) {
                return unit;
            }
        }
        return null;
    }
}
