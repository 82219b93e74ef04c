package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The pet that walks after a character. fd wraps a character whose pet item (eb.break__2) is set
 * into a dD and keeps it in its object list; fd.do__26 finds it again by the owner's id (do__13)
 * and the type 6. Every tick the pet walks toward its owner until it is within FOLLOW_DISTANCE
 * map units, facing the way it walks; it is drawn with the owner's pet item, like the owner's own
 * worn items, with frames from the idle or walk cycle.
 */
public final class dD extends bU {

    /** Object type fd looks for when it searches pets. */
    public static final byte TYPE = 6;

    /** The character this pet belongs to. */
    public eb do__13;

    /** The pet stops once it is this close to its owner, in map units on either axis. */
    private static final int FOLLOW_DISTANCE = 20;
    /** Map units walked per tick. */
    private static final int STEP = 3;

    /** Frame per animation step: the idle cycle, then the walk cycle. */
    private static final byte[][] FRAMES = {
        {0, 0, 0, 0, 0, 1, 1, 1, 1, 1},
        {0, 0, 0, 0, 0, 2, 2, 2, 2, 2}
    };

    private int animStep;
    private boolean walking;

    public dD(eb owner) {
        this.do__13 = owner;
        this.if__2 = TYPE;
        this.new_ = owner.new_;
        this.int__3 = owner.int__3;
        // Starts beside the owner, on the side it faces away from.
        do__9(owner.int_ + (owner.int__3 == bU.byte__2 ? FOLLOW_DISTANCE : -FOLLOW_DISTANCE), owner.if_);
        if_();
    }

    /**
     * Stops the pet where it is and turns it the way its owner faces; used after the pet was
     * moved by hand (do__9), for example when the owner entered a map.
     */
    public final void if_() {
        this.goto_ = 0;
        this.case_ = 0;
        this.walking = false;
        this.animStep = 0;
        this.int__3 = do__13.int__3;
        this.try_ = FRAMES[0][0];
    }

    /** Walks one step toward the owner and advances the animation. */
    public final void do__3() {
        // The bU step runs before this tick's move.
        super.do__3();
        int dx = do__13.int_ - this.int_;
        int dy = do__13.if_ - this.if_;
        // Both axes use the same limit, so the pet rests anywhere inside a 41 by 41 square centred
        // on its owner.
        this.walking = Math.abs(dx) > FOLLOW_DISTANCE || Math.abs(dy) > FOLLOW_DISTANCE;
        if (this.walking) {
            if (Math.abs(dx) > FOLLOW_DISTANCE) {
                // The step never overshoots: at dx 22 it moves 2, leaving exactly 20.
                int step = Math.min(STEP, Math.abs(dx) - FOLLOW_DISTANCE);
                this.int_ += dx > 0 ? step : -step;
                // Facing changes only on horizontal moves, so a purely vertical walk keeps the
                // last facing.
                this.int__3 = dx > 0 ? (byte) 0 : bU.byte__2;
            }
            if (Math.abs(dy) > FOLLOW_DISTANCE) {
                int step = Math.min(STEP, Math.abs(dy) - FOLLOW_DISTANCE);
                this.if_ += dy > 0 ? step : -step;
            }
            // byte_ and else_ follow the position only while the pet walks.
            this.byte_ = this.int_;
            this.else_ = this.if_;
        }
        // The cycle wraps at 10 and each pose fills 5 steps, so a frame lasts 5 ticks.
        this.animStep = (this.animStep + 1) % FRAMES[0].length;
        this.try_ = FRAMES[this.walking ? 1 : 0][this.animStep];
    }

    /** Draws the pet at its map position, then any speech bubble bU keeps for it. */
    public final void do__4(Graphics graphics) {
        drawAt(graphics, this.int_ * bg.for_, this.if_ * bg.for_, this.try_);
        super.do__4(graphics);
    }

    /**
     * Preview for the info row: the pet standing at (x, y) with a progress bar under its feet
     * filled to percent (clamped to 0..100).
     */
    public final void do__6(Graphics graphics, int x, int y, int percent) {
        drawAt(graphics, x, y, FRAMES[0][0]);
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        int width = BAR_WIDTH * dB.this_;
        int height = 3 * dB.this_;
        int left = x - width / 2;
        int top = y + 2 * dB.this_;
        graphics.setColor(BAR_BACK);
        graphics.fillRect(left, top, width, height);
        graphics.setColor(BAR_FILL);
        // With BAR_WIDTH 20 and dB.this_ 2 the bar is 40 px, and percent 50 fills 20 px. Integer
        // division rounds the fill down.
        graphics.fillRect(left, top, width * percent / 100, height);
    }

    private static final int BAR_WIDTH = 20;
    private static final int BAR_BACK = 0x402010;
    private static final int BAR_FILL = 0x30d030;

    private void drawAt(Graphics graphics, int x, int y, int frame) {
        // -1 means no pet item, so nothing is drawn; the bar in do__6 is still painted.
        if (do__13.break__2 == -1) {
            return;
        }
        ai pet = ds.do__8(do__13.break__2);
        if (pet != null) {
            pet.do__3(graphics, frame, x, y, this.int__3);
        }
    }
}
