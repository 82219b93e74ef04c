package unnamed;

/**
 * The camera over the map. for_ and if_ are the pixel position of the top-left corner of the view
 * in map space (fd.int__4 translates by their negation before the map is drawn). do__4 and int_
 * are where the view is heading; do__5() moves for_/if_ toward them once a frame.
 *
 * The view follows the mover do__5 unless a caller took the camera over: if__2 (selection mode,
 * tutorial steps) and do__3 (scripted scenes such as the passing vehicle in fF) both stop the
 * following, and a drag (do__2 set to the drag time in tenths of a second) pauses it for
 * FOLLOW_PAUSE tenths. A key press that moves the piece clears do__2, so the view snaps back to it.
 */
public final class fi {

    /** True while a scripted scene holds the camera; the followed mover is ignored. */
    public static boolean do__3;

    /** True while a screen steers the camera itself through do__7; the followed mover is ignored. */
    public static boolean if__2;

    private static fi instance;

    /** Tenths of a second a drag keeps the view where it was left before following resumes. */
    private static final int FOLLOW_PAUSE = 30;

    /** Steps below this many pixels are taken at once instead of being eased. */
    private static final int SNAP_DISTANCE = 2;

    /** Current left edge of the view in map pixels. */
    public int for_;

    /** Current top edge of the view in map pixels. */
    public int if_;

    /** Left edge the view is heading to. */
    public int do__4;

    /** Top edge the view is heading to. */
    public int int_;

    /** Time of the last drag in tenths of a second, 0 when the view is not held by a drag. */
    public long do__2;

    /** The mover the view follows; null leaves the view where it is. */
    public bU do__5;

    private fi() {
    }

    public static fi do__9() {
        if (instance == null) {
            instance = new fi();
        }
        return instance;
    }

    /**
     * Pans the view horizontally by dx pixels at once (target and current position), and holds it
     * there like a drag would, so following does not pull it straight back.
     */
    public static void do__6(int dx) {
        fi camera = do__9();
        camera.do__4 = camera.clampX(camera.do__4 + dx);
        // Current and target move together, so the pan shows at once without easing.
        camera.for_ = camera.do__4;
        // Milliseconds / 100 gives tenths, the unit do__5 compares with FOLLOW_PAUSE (3 seconds).
        camera.do__2 = System.currentTimeMillis() / 100L;
    }

    /**
     * Aims the view so that the map point (x, y), in pixels, sits in the middle of the screen,
     * kept inside the map. The view moves there over the next frames.
     */
    public final void do__7(int x, int y) {
        // Half a screen is taken off to centre the point: on a 240-pixel-wide screen, x = 500
        // gives a left edge of 380 before clamping.
        this.do__4 = clampX(x - bu.goto__2 / 2);
        this.int_ = clampY(y - bu.long__2 / 2);
    }

    /**
     * Places the view on a newly entered map: it jumps onto the followed mover (or stays at the
     * map's top-left corner when there is none) without easing, and any drag hold is dropped.
     * The map's size is read from fd (do__10 columns, if__9 rows of fd.for__2 units), which the
     * caller has set up for map before this call; the id itself is not needed.
     */
    public final void if__3(int map) {
        // Any old drag hold is dropped, so the view does not pause on the new map.
        this.do__2 = 0L;
        if (this.do__5 != null) {
            // The mover's position times dB.this_ gives map pixels.
            do__7(this.do__5.int_ * dB.this_, this.do__5.if_ * dB.this_);
        } else {
            this.do__4 = clampX(0);
            this.int_ = clampY(0);
        }
        // Current equals target, so the view jumps there without easing.
        this.for_ = this.do__4;
        this.if_ = this.int_;
    }

    /** Once a frame: picks the target (the followed mover if allowed) and eases toward it. */
    public final void do__5() {
        if (!fi.do__3 && !fi.if__2 && this.do__5 != null) {
            boolean held = false;
            if (this.do__2 != 0L) {
                // For 30 tenths after a drag the mover is not followed; after that the hold is
                // cleared.
                if (System.currentTimeMillis() / 100L - this.do__2 < FOLLOW_PAUSE) {
                    held = true;
                } else {
                    this.do__2 = 0L;
                }
            }
            if (!held) {
                do__7(this.do__5.int_ * dB.this_, this.do__5.if_ * dB.this_);
            }
        }
        // Easing runs even while following is off, so targets set through do__7 by a screen or
        // scene are still reached.
        this.for_ = step(this.for_, this.do__4);
        this.if_ = step(this.if_, this.int_);
    }

    /** Puts the view back to the origin, for screens drawn in screen coordinates (boards). */
    public final void int__3() {
        this.for_ = 0;
        this.if_ = 0;
        this.do__4 = 0;
        this.int_ = 0;
        // The drag hold is cleared too, so following is not paused afterwards.
        this.do__2 = 0L;
    }

    // Halves the remaining distance each frame; short distances are covered at once.
    private static int step(int from, int to) {
        int distance = to - from;
        if (distance <= SNAP_DISTANCE && distance >= -SNAP_DISTANCE) {
            return to;
        }
        // Division truncates toward zero, so this works in both directions. From 0 to 100 the view
        // goes 50, 75, 87, 93, 96, 98, then snaps to 100.
        return from + distance / 2;
    }

    /**
     * Keeps a left edge inside the map. A map narrower than the screen is centred, which leaves
     * for_ negative; fd.for__3 paints the margins on both sides.
     */
    private int clampX(int x) {
        return clamp(x, fd.do__10 * fd.for__2 * dB.this_, bu.goto__2);
    }

    private int clampY(int y) {
        return clamp(y, fd.if__9 * fd.for__2 * dB.this_, bu.long__2);
    }

    private static int clamp(int value, int mapSize, int viewSize) {
        if (mapSize <= viewSize) {
            // A map of 200 pixels on a 240-pixel screen gives -20, leaving a 20-pixel margin on
            // each side.
            return (mapSize - viewSize) / 2;
        }
        if (value < 0) {
            return 0;
        }
        // The largest left edge puts the view's right edge on the map's right edge.
        if (value > mapSize - viewSize) {
            return mapSize - viewSize;
        }
        return value;
    }
}
