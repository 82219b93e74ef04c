package unnamed;

import java.util.Vector;

/**
 * Definition of a piece of furniture or decoration (the ds tables hold one per kind): its id
 * new_, sprite do__2 and the offset (try_, if_) at which the sprite is drawn from its cell,
 * the cells it covers (do__3, fo offsets in cells: if_ columns, for_ rows), its shop data
 * (name text do__4 as "group:label", currency do__6 and price int_) and its kind do__5 (0 not
 * sold; 2 and 4 hang on a wall, the others stand on the floor) and floor mark for_.
 */
public class go {
    /** Id of this kind; entities refer to it. */
    public short new_;
    /** Sprite id. */
    public short do__2;
    /** x offset of the sprite from the cell. */
    public int try_;
    /** y offset of the sprite from the cell. */
    public int if_;
    /** Mark of the covered floor: 1 and 2 give their own occupancy marks. */
    public byte for_;
    /** Covered cells as fo offsets (if_ = column, for_ = row) from the anchor cell. */
    public Vector do__3 = new Vector();
    /** Shop text "group:label". */
    public String do__4 = "";
    /** Placement kind: 0 not listed in the shop, 2 and 4 go on a wall. */
    public int do__5;
    /** Currency of the price. */
    public int do__6;
    /** Price. */
    public int int_;

    /**
     * Only do__3 (an empty Vector) and do__4 (an empty string) start non-zero. Every other field
     * is 0 until the caller sets it.
     */
    public go() {
    }
}
