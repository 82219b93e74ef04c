package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Marker of a scene mode (fd.if__8) in the effect list bu.do__6: it stays while the mode lasts,
 * and fd.do__14 flags it (do__4) when the mode changes, so that it leaves on its next tick. The
 * mode's particles themselves are built and drawn by fd.
 */
final class fp extends bL {
    private int ticks;

    fp(int mode, int ticks) {
        this.do__2 = (short) mode;
        this.ticks = ticks;
    }

    /**
     * Once flagged, the next tick removes the marker through do__2 instead of counting; until then
     * ticks only grows.
     */
    public final void for_() {
        if (this.do__4) {
            do__2();
        } else {
            ++this.ticks;
        }
    }

    /**
     * Draws nothing, because fd builds and draws the mode's particles.
     */
    public final void do__3(Graphics graphics) {
    }
}
