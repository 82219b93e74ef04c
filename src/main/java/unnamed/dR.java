/*
 * Scrollable popup menu, kept as one lazily created instance, that shows a title, a wrapped
 * description, an eb element looked up by menu id and a list of fH rows inside a tiled frame.
 * do__11 loads rows and flags and makes the popup active through bu.do__7. for__3 then handles
 * keys, pointer drags, taps and flings each tick, new__2 animates scrolling and the delayed tap,
 * and do__3 draws it. scrollTarget is where the list should rest, scrollPos where it is drawn, and
 * scrollSpeed a fling that both update steps move. Sizes scale by dB.this_ and the panel is
 * centred in the bu.goto__2 by bu.long__2 area.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class dR extends W {
    private static int[] consts;
    static {
        initConsts();
        // The frame sheet is cut into tiles 20 times dB.this_ on each side; do__3 draws tiles 0 to
        // 7 from it.
        try {
            // If loading throws IOException, do__7 stays null.
            do__7 = new cp(Image.createImage(bK.for__2() + "/race/popup/tile0.png"), dB.this_ * consts[0], dB.this_ * consts[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private long ticks;
    private int width;
    private int detailY;
    private int innerWidth;
    private int rowHeight;
    private int scrollTarget;
    /**
     * Tick at which the current press began; for__3 compares it with ticks to tell a quick tap
     * from a hold.
     */
    private long moveStartTick;
    private long lastSampleTick;
    private int dragStartY;
    private int dragBase;
    private int scrollSpeed;
    private int panelY;
    /**
     * Height of the visible list area: three rows plus 20 units, so 110 when dB.this_ is 1.
     */
    private int contentPadding;
    private int lastPointerY;
    private int panelX;
    private boolean dragging;
    private int scrollPos;
    /**
     * Counts new__2 calls down to a delayed activation after a quick tap.
     */
    private int pressDelay;
    private int selected;
    private String[] lines;
    private String title;
    private int menuId;
    public static cp do__7;
    private int detailX;
    private int height;
    private int scrollForce;
    private int scrollMax;
    private int scrollVelocity;
    /**
     * Set when a press lands while a fling is still moving, so that press stops the fling instead
     * of selecting a row.
     */
    private boolean moveQueued;
    private Vector items;
    private static dR instance;
    private boolean enabled[];

    public dR() {
        dragBase = consts[1];
        dragging = consts[1] != 0;
        moveQueued = consts[1] != 0;
        items = new Vector();
        width = consts[2] * dB.this_;
        height = consts[3] * dB.this_;
        // Centres the panel: with bu.goto__2 at 240 and scale 1, width 200 gives panelX 20.
        panelX = (bu.goto__2 - width) / consts[4];
        panelY = (bu.long__2 - height) / consts[4];
        detailY = consts[5] * dB.this_;
        innerWidth = consts[6] * dB.this_;
        // Puts the list 12 units from the panel's right edge: 200 - 120 - 12 = 68 at scale 1.
        detailX = width - innerWidth - consts[7] * dB.this_;
        rowHeight = consts[8] * dB.this_;
        contentPadding = rowHeight * consts[9] + consts[0] * dB.this_;
        // The ids 0 and 1 given to the two fH buttons match the cases of do__5, which activates or
        // closes.
        new__3 = new fH(bK.S, consts[1], this);
        try__2 = new fH(bK.d, consts[10], this);
    }

    public final void for__3() {
        super.for__3();
        ticks += 1L;
        int moved = consts[1];

        // Steps the selection up or down with wraparound: up from row 0 goes to the last row, down
        // from the last goes to row 0.
        if (bu.do__24(consts[4])) {
            selected -= consts[10];
            if (selected < 0)
                selected = items.size() - consts[10];
            moved = consts[10];
        } else if (bu.do__24(consts[15])) {
            selected += consts[10];
            if (selected >= items.size())
                selected = consts[1];
            moved = consts[10];
        }

        if (bu.for__3) {
            lastPointerY = bu.for_;
            moveQueued = consts[1] != 0;
            // Only presses inside the list viewport start a drag; the press is consumed so no
            // other handler sees it.
            if (bu.do__20(panelX + detailX, panelY + detailY, innerWidth, contentPadding)) {
                if (scrollSpeed != 0)
                    moveQueued = consts[10] != 0;
                bu.for__3 = consts[1] != 0;
                dragging = consts[10] != 0;
                dragBase = scrollTarget;
                moveStartTick = ticks;
            }
        }

        if (dragging) {
            // Positive when the pointer moved up, which scrolls the list down.
            int deltaY = lastPointerY - bu.char__2;
            lastPointerY = bu.char__2;
            long heldTicks = ticks - moveStartTick;

            if (bu.try__2) {
                // Samples position every second tick so the release can measure recent speed for a
                // fling.
                if (ticks % 2L == 0L) {
                    dragStartY = bu.char__2;
                    lastSampleTick = ticks;
                }
                scrollSpeed = consts[1];

                // A near-still pointer selects the row under it; the row is found from the
                // viewport top plus 10 units, offset by the scroll.
                if (Math.abs(deltaY) < consts[13] * dB.this_) {
                    int interval = panelY + detailY + consts[13] * dB.this_;
                    int row = rowHeight;
                    row = (scrollTarget + bu.char__2 - interval) / row;
                    if (row >= 0 && row < items.size())
                        selected = row;
                }

                // Moving 10 units or more hides the highlight; a hold of 4 to 7 ticks on a row
                // shows it again unless the press stopped a fling.
                if (he.if_(bu.if__6()) >= consts[13] * dB.this_)
                    new__2 = consts[10] != 0;
                else if (heldTicks > 3L && heldTicks < 8L) {
                    int top = panelY + detailY + consts[13] * dB.this_;
                    int rowH = rowHeight;
                    int row = (scrollTarget + bu.char__2 - top) / rowH;
                    if (row >= 0 && row < items.size() && moveQueued == false)
                        new__2 = consts[1] != 0;
                }

                // Beyond either end the list follows only half the drag, so a deltaY of 6 moves it
                // 3.
                if (scrollTarget >= 0 && scrollTarget <= scrollMax) {
                    scrollTarget = dragBase + deltaY;
                    dragBase = scrollTarget;
                } else {
                    scrollTarget = dragBase + deltaY / consts[4];
                    dragBase = scrollTarget;
                }
                scrollPos = scrollTarget;
            }

            // On release inside the panel a fast swipe starts a fling: 60 units over 2 ticks gives
            // scrollSpeed 300, only while the list is within range.
            if (bu.byte__2 && bu.do__20(panelX, panelY, width, height)) {
                moveQueued = consts[1] != 0;

                int elapsed = (int) (ticks - lastSampleTick);
                int distance = dragStartY - bu.char__2;
                if (he.if_(distance) > consts[16] && elapsed < consts[13] && scrollTarget > 0 && scrollTarget < scrollMax) {
                    scrollSpeed = distance / elapsed * consts[13];
                }
                lastSampleTick = -1L;

                if (Math.abs(deltaY) < consts[13] * dB.this_) {
                    // A tap of 4 ticks or less shows the highlight and activates five new__2 calls
                    // later; a longer still press activates at once unless the highlight is
                    // hidden.
                    if (heldTicks <= 4L) {
                        new__2 = consts[1] != 0;
                        pressDelay = consts[17];
                    } else if (new__2 == false) {
                        activateSelected();
                    }
                }

                dragging = consts[1] != 0;
                bu.byte__2 = consts[1] != 0;
            }
        } else if (bu.byte__2 && !bu.do__20(panelX, panelY, width, height)) {
            bu.byte__2 = consts[1] != 0;
            bu.do__7 = null;
        }

        if (moved != 0) {
            // Keyboard moves centre the selected row: row 5 at scale 1 gives 150 - 55 + 15 = 110,
            // then clamps to 0..scrollMax.
            scrollTarget = selected * rowHeight - contentPadding / consts[4] + rowHeight / consts[4];
            if (scrollTarget > scrollMax) {
                scrollTarget = scrollMax;
            } else if (scrollTarget < 0) {
                scrollTarget = consts[1];
            }
        }
    }

    public final void new__2() {
        if (pressDelay > 0) {
            pressDelay -= consts[10];
            if (pressDelay == 0)
                activateSelected();
        }

        if (scrollSpeed != 0) {
            // Out of range the fling loses a quarter of its speed per call and moves by speed/20,
            // stopping once speed/10 drops to 1.
            if (scrollPos < 0 || scrollPos > scrollMax) {
                scrollSpeed -= scrollSpeed / consts[12];
                scrollPos += scrollSpeed / consts[0];
                if (scrollSpeed / consts[13] <= consts[10]) {
                    scrollSpeed = consts[1];
                }
            }

            if (scrollPos < 0) {
                // Overshoot is capped at half the viewport past either end; there the fling stops
                // and the target snaps to that end.
                if (scrollPos < -contentPadding / consts[4]) {
                    scrollPos = -contentPadding / consts[4];
                    scrollTarget = consts[1];
                    scrollSpeed = consts[1];
                }
            } else if (scrollPos > scrollMax) {
                if (scrollPos > scrollMax + contentPadding / consts[4]) {
                    scrollPos = scrollMax + contentPadding / consts[4];
                    scrollTarget = scrollMax;
                    scrollSpeed = consts[1];
                }
            } else {
                scrollPos += scrollSpeed / consts[13];
            }

            scrollTarget = scrollPos;
            // Inside range the fling loses a tenth per call and stops once its magnitude falls
            // below 10.
            scrollSpeed -= scrollSpeed / consts[13];
            if (scrollSpeed / consts[13] == 0) {
                scrollSpeed = consts[1];
            }
        } else if (scrollPos < 0) {
            scrollTarget = consts[1];
        } else if (scrollPos > scrollMax) {
            scrollTarget = scrollMax;
        }

        // ease the shown position toward the target
        if (scrollPos != scrollTarget) {
            // Each call closes a quarter of the gap: target 100 from 0 gives force 400, pos += 25;
            // the mask keeps velocity's low four bits as carry.
            scrollForce = scrollTarget - scrollPos << consts[4];
            scrollVelocity += scrollForce;
            scrollPos += scrollVelocity >> consts[12];
            scrollVelocity &= consts[14];
        }
    }

    public final void do__3(Graphics graphics) {
        bu.if__9(graphics);
        bu.do__21.if_(graphics, panelX, panelY, width, height, consts[1]);
        graphics.translate(panelX, panelY);

        graphics.setColor(consts[18]);
        // Two nested header boxes, 12 and 15 units in from the edges, behind the description text.
        graphics.fillRect(dB.this_ * consts[7], dB.this_ * consts[7], width - dB.this_ * consts[19], dB.this_ * consts[11]);
        graphics.setColor(consts[20]);
        graphics.fillRect(dB.this_ * consts[14], dB.this_ * consts[14], width - dB.this_ * consts[8], dB.this_ * consts[21]);

        for (int i = consts[1]; i < lines.length; i++) {
            // Description lines are centred vertically around 37 units: each starts at 37 units
            // minus half the total height plus i line heights.
            bu.int__4.do__4(graphics, lines[i], consts[0] * dB.this_,
                    dB.this_ * consts[7] + dB.this_ * consts[22] - lines.length * dB.byte_ / consts[4] + i * dB.byte_, consts[1]);
        }

        eb element = fd.do__18(menuId);
        // Title and element are centred at detailX/2, the middle of the column left of the list.
        bu.byte__3.do__4(graphics, title, detailX / consts[4], detailY + contentPadding / consts[4] - dB.case_ - dB.this_ * consts[0], consts[4]);
        element.do__11(graphics, detailX / consts[4], detailY + contentPadding / consts[4] + element.new_, consts[10] != 0);

        // frame around the list, built from corner, edge and fill tiles
        cp frame = do__7;
        int h = contentPadding;
        int w = innerWidth;
        int y = detailY;
        int x = detailX;
        Graphics g = graphics;
        int j = consts[1];
        // Corners use tiles 0, 2, 5 and 7; top and bottom edges use 1 and 6, left and right use 3
        // and 4.
        frame.do__2(j, x, y, consts[1], g);
        frame.do__2(consts[4], x + w - frame.if_, y, consts[1], g);
        frame.do__2(consts[17], x, y + h - frame.for_, consts[1], g);
        frame.do__2(consts[23], x + w - frame.if_, y + h - frame.for_, consts[1], g);
        j = consts[1];
        do {
            // Fills (w - 2 tiles) / tile whole edge tiles between the corners; the extra tile
            // drawn after the loop sits against the right corner to cover any remainder.
            if (j >= (w - (frame.if_ << consts[10])) / frame.if_) {
                break;
            }
            frame.do__2(consts[10], x + (j + consts[10]) * frame.if_, y, consts[1], g);
            frame.do__2(consts[24], x + (j + consts[10]) * frame.if_, y + h - frame.for_, consts[1], g);
            j++;
        } while (true);
        frame.do__2(consts[10], x + w - (frame.if_ << consts[10]), y, consts[1], g);
        frame.do__2(consts[24], x + w - (frame.if_ << consts[10]), y + h - frame.for_, consts[1], g);
        j = consts[1];
        do {
            if (j >= (h - (frame.for_ << consts[10])) / frame.for_) {
                break;
            }
            frame.do__2(consts[9], x, y + (j + consts[10]) * frame.for_, consts[1], g);
            frame.do__2(consts[12], x + w - frame.if_, y + (j + consts[10]) * frame.for_, consts[1], g);
            j++;
        } while (true);
        frame.do__2(consts[9], x, y + h - (frame.for_ << consts[10]), consts[1], g);
        frame.do__2(consts[12], x + w - frame.if_, y + h - (frame.for_ << consts[10]), consts[1], g);
        g.setColor(consts[25]);
        g.fillRect(x + frame.if_, y + frame.for_, w - (frame.if_ << consts[10]), h - (frame.for_ << consts[10]));

        graphics.translate(detailX, detailY);
        // Rows are drawn in list coordinates shifted by -scrollPos and clipped to the viewport, so
        // rows scrolled out of view are cut off.
        graphics.setClip(consts[1], consts[1], innerWidth, contentPadding);
        graphics.translate(consts[1], -scrollPos);

        for (int i = consts[1]; i < items.size(); i++) {
            fH menuItem = (fH) items.elementAt(i);
            // The highlight shows only while new__2 is false, so it disappears during a drag.
            if (i == selected && new__2 == false) {
                graphics.setColor(consts[26]);
                graphics.fillRect(dB.this_ * consts[12], dB.this_ * consts[13] + i * rowHeight,
                        innerWidth - dB.this_ * consts[15], rowHeight);
            }
            bu.byte__3.do__4(graphics, menuItem.do__2, dB.this_ * consts[13],
                    dB.this_ * consts[13] + i * rowHeight + rowHeight / consts[4] - dB.case_/ consts[4], consts[1]);
        }

        super.do__3(graphics);
    }

    /**
     * flags is indexed by the selected row, so it needs an entry for each row; selected and the
     * scroll position carry over from the last use.
     */
    public final void do__11(Vector v, int id, String text, String description, boolean[] flags) {
        items = v;
        enabled = flags;
        menuId = id;

        // Scroll range is the list height minus the viewport less 20 units: 5 rows at scale 1 give
        // 150 - 90 = 60; fewer rows clamp to 0.
        scrollMax = items.size() * rowHeight - (contentPadding - dB.this_ * consts[0]);
        if (scrollMax < 0) {
            scrollMax = consts[1];
        }

        title = text;
        lines = bu.new__3.do__3(description, width - dB.this_ * consts[11]);
        // Making this bu.do__7 shows the popup; setting bu.do__7 to null elsewhere closes it.
        bu.do__7 = this;
    }

    private void activateSelected() {
        // A disabled row closes the popup but its action still runs; an enabled row calls
        // bu.do__15 first.
        if (enabled[selected] == false) {
            bu.do__7 = null;
        } else {
            bu.do__15();
        }
        ((fH) items.elementAt(selected)).if_();
    }

    public final void do__5(int i) {
        switch (i) {
            case 0: 
                activateSelected();
                return;

            case 1: 
                bu.do__7 = null;
                break;
        }
    }

    /**
     * Built on first call, so the panel size and position come from bu's dimensions at that
     * moment.
     */
    public static dR do__6() {
        if (instance == null)
        {
            instance = new dR();
        }
        return instance;
    }

    private static void initConsts() {
        consts = new int[] {
            20,
            0,
            200,
            190,
            2,
            70,
            120,
            12,
            30,
            3,
            1,
            50,
            4,
            10,
            15,
            8,
            40,
            5,
            0xa9b9b,
            24,
            0xc0fff8,
            44,
            25,
            7,
            6,
            0x43c4c3,
            0xa0e2ba
        };
    }
}
