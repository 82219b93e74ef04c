package unnamed;

/**
 * A farm unit of kind 2 (M builds one for each entity whose type reports kind 2). It roams
 * around its yard, marked by the tile 157 whose position fd stores in do__11. When the player
 * picks a feed for it (hs writes the item id into do__12) and the unit needs feeding (int__4),
 * it walks to the trough if__4 (tile 155, placed only while units of this kind exist) and, once
 * there, asks the server to use the feed on it. eY does the same for kind 3 with its own
 * shared values.
 */
public final class fc extends hq {
    /** Number of units of this kind built since the last reset (M sets it back to 0). */
    public static byte do__10;
    /** Centre of the yard: the last tile 157 of the map; also the origin of the kind-2 cells. */
    public static fo do__11;
    /** Item id of the chosen feed, or -1 when none is chosen. */
    public static short do__12 = -1;
    /** The trough the units walk to when they are fed; null until the map places one. */
    public static fo if__4;
    /**
     * Map columns that the yard takes before the shared units' area; dN adds one column and
     * keeps the sum in dN.do__10, which gR and eY use to place their units to the right of it.
     */
    public static int char__2 = 0;

    public fc(int id, byte type) {
        super(id, type);
        // Every unit built adds one; M sets the count back to 0 when it resets.
        ++fc.do__10;
    }

    /**
     * Keeps new__4 (walking to the trough) off while no feed is chosen; otherwise turns it on
     * once the unit needs feeding.
     */
    public final void try_() {
        // Taking the feed choice away stops a walk to the trough already under way.
        if (fc.do__12 == -1) {
            this.new__4 = false;
        } else if (this.int__4 && !this.new__4) {
            this.new__4 = true;
        }
    }

    /**
     * First placement: a random point of the yard (up to 48 units left or right of its centre,
     * 24 above and 8 below it: the yard's tile is on the farm's last row, and a unit put below
     * the map cannot move) that fd.do__23 lets it stand on (a unit put on the pen itself cannot
     * move either), or the default area when the map has no yard tile.
     */
    public final void byte_() {
        if (fc.do__11 != null) {
            do {
                // x goes from 48 left of the centre to 44 right of it, y from 24 above to 8 below,
                // in steps of 4. A centre at (200, 300) gives x in 152..244 and y in 276..308.
                this.do__9(fc.do__11.if_ - 48 + (he.new__3(24) << 2), fc.do__11.for_ - 24 + (he.new__3(9) << 2));
            } while (!fd.do__23(this.int_, this.if_));
        } else {
            // Without a yard tile the unit starts to the right of dN.do__10 columns, plus 3 more,
            // at 24 pixels a column.
            this.do__9((dN.do__10 + 3) * 24 + (he.new__3(30) << 2), 48 + (he.new__3(30) << 2));
        }
    }

    /**
     * End of a walk. An idle unit rests now and then (catch_ ticks). A unit that was walking
     * to the trough and stands within 18 units of it stops wanting to, rests and sends the
     * chosen feed for itself (dN.do__19 with its id).
     */
    public final void if_() {
        if (!this.new__4 && he.do__17() == 0) {
            this.catch_ = 200;
        }
        // Within 18 units counts as reaching the trough.
        if (this.new__4 && fc.if__4 != null && he.distance(fc.if__4.if_, fc.if__4.for_, this.int_, this.if_) < 18) {
            this.new__4 = false;
            // Clearing int__4 keeps try_ from sending the unit back to the trough until it needs
            // feeding again.
            this.int__4 = false;
            this.catch_ = 200;
            dN.do__43();
            dN.do__19(fc.do__12, this.new__3);
        }
        super.if_();
    }

    /**
     * Next target: the trough while the unit walks to be fed (at speed 2), otherwise a random
     * point of the yard (or of the whole map when there is no yard tile).
     */
    public final void for_() {
        if (this.new__4 && fc.if__4 != null) {
            // Speed 2 for the walk to the trough.
            this.char_ = 2;
            this.for__4 = fc.if__4;
        } else if (fc.do__11 != null) {
            this.for__4 = new fo(fc.do__11.if_ - 48 + (he.new__3(24) << 2), fc.do__11.for_ - 24 + (he.new__3(9) << 2));
        } else {
            super.for_();
        }
    }

    /** Chooses the target of the next walk. */
    public final void int_() {
        // A fresh fo each time, so the old target object is not changed in place; for_ then sets
        // the target.
        this.for__4 = new fo();
        this.for_();
    }
}
