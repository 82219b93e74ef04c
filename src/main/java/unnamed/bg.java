package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of everything that lives on the map and is kept in the fd lists: items (ey), movers (bU)
 * and thrown objects (fy). Positions are map units; multiplied by bg.for_ they give pixels.
 * fd ticks every object with do__3() once per frame, sorts the lists by if_ and draws them in
 * that order with do__4(Graphics), so objects lower on the map are painted over higher ones.
 */
public class bg {
    /** Map-unit to pixel scale used when objects are drawn; 1 unless a caller changes it. */
    public static int for_ = 1;

    /** Map x position. */
    public int int_;
    /** Map y position; also the draw-order key. */
    public int if_;
    /** Height of the drawn figure, used to place things above it (labels, markers). */
    public short new_;
    /** Kind of object: 0 a character (bU/eb), 1 an ey item, other values are set by subclasses. */
    public byte if__2;
    /**
     * Animation frame index of a walking figure (a column of its frame table); subclasses that
     * need a different value under this name (ey, fy) declare their own field.
     */
    public int try_;

    /**
     * A new object sits at (0, 0) with kind 0 (a character), height 0 and frame 0 until its
     * creator sets them.
     */
    public bg() {
    }

    /** One game tick; nothing to do for a plain object. */
    public void do__3() {
    }

    /** Draws the object; a plain object has no figure. */
    public void do__4(Graphics graphics) {
    }
}
