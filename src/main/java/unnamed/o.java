package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An entry of the player menu (fB.if_) for an item of gk.do__7 of category 1: it draws the item's
 * icon, and choosing it sends fB code 16 with the item's index, which uses the item on the current
 * target player.
 */
final class o extends fH {
    /**
     * Held by reference, so a changed new__2 on the item shows on the next draw.
     */
    private final ft item;

    o(String name, int index, ft item) {
        super(name, 16, index);
        this.item = item;
    }

    public final void do__2(final Graphics graphics, final int x, final int y) {
        // Anchor value 3 is the same one v passes for its icon.
        ds.do__10(graphics, this.item.new__2, x, y, 3);
    }
}
