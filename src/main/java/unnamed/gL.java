package unnamed;

import java.util.Vector;

import main.AngelChip;

/**
 * Confirmed answer to "Bạn có muốn dùng vật phẩm này?" from the item list (FilterTask): uses the
 * chosen item, in mode 1 on the current target player (gk.do__8), otherwise on no one, and takes
 * it off both lists; the own bag that follows the use shows what is left.
 */
final class gL implements cY {
    private final FilterTask owner;
    private final int mode;
    private final Vector filtered;
    private final Vector items;
    private final cc selected;
    private final int slot;

    gL(FilterTask owner, ai info, int mode, Vector filtered, Vector items, cc selected, int slot) {
        this.owner = owner;
        // The item's data was needed only to ask; using it needs just the item's code.
        this.mode = mode;
        this.filtered = filtered;
        this.items = items;
        this.selected = selected;
        this.slot = slot;
    }

    public final void do__2() {
        // The question is answered: it closes.
        bu.if__5();
        // -1 means no target; it is used unless mode is 1 and a target player exists.
        int target = -1;
        if (this.mode == 1 && gk.do__8 != null) {
            target = gk.do__8.new__3;
        }
        // The own bag's list shows again with the bag that follows (fD.readItems).
        if (this.items == AngelChip.do__4 && fB.do__13 != null) {
            fB.do__13.do__14 = true;
        }
        // The item is used before it leaves the lists, while selected still holds its code.
        fP.do__17().for__6(this.selected.do__4, target);
        this.items.removeElement(this.selected);
        this.filtered.removeElement(this.selected);
        // Keeps the list's selection inside the shortened list of the tab it came from.
        if (fk.do__6 == this.slot && fk.case__3 >= this.filtered.size() && fk.case__3 > 0) {
            fk.case__3 = this.filtered.size() - 1;
        }
    }
}
