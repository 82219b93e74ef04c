/*
 * Drives a round screen in which up to five seated players mark cells of a six-cell grid laid out
 * three by two, with a single shared instance created lazily by do__23. Incoming calls (do__25,
 * if__11, do__10, do__14, do__29 and others) update flags shared through S and this object's
 * vectors. new__2 advances the clock, effects and particles each tick, and if__3 and do__3 paint
 * the grid, seats, labels and animations from that same state. Local input arrives through try_,
 * for__3 and if__4, and cells or marks go out through dn.do__14(). else_ must run before case_,
 * because it builds the static seats table that case_ reads.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class x extends S {

    /**
     * Holds every numeric literal of the class, read by index; for example constants[2] is 6, the
     * cell count, and constants[4] is 3, the grid column count.
     */
    private static int[]        constants;

    /**
     * Five seat positions indexed by S.do__11 values; static, and null until else_ builds them.
     */
    private static fo[]         seats;
    /**
     * Width and height of one sprite region used when drawing effects; initSizes sets them
     * together with the cell size.
     */
    public static int           do__16;
    public static int           if__10;
    /**
     * The shared instance; do__23 creates it on first use.
     */
    public static x  do__18;
    private static int          cellWidth;
    private static int          cellHeight;

    /**
     * Holds U effects drawn over the cells; new__2 eases them toward their targets and removes the
     * finished ones.
     */
    private Vector              effects   = new Vector();
    /**
     * The six bE cells in grid order, positioned by initCells; submitCells sends this same vector.
     */
    private Vector              cells     = new Vector();
    /**
     * Player indexes as strings, one for each player whose new__3 is not S.case__3; a player's
     * position in this list selects a sprite row through regionIndex.
     */
    private Vector              labels    = new Vector();
    /**
     * Three gX markers built once by buildMarkers; while any exist, the countdown and the cursor
     * image are hidden.
     */
    private Vector              markers   = new Vector();
    /**
     * gK trails, appended six at a time by addTrailMarkers and cleared on submit or reset.
     */
    private Vector              trails    = new Vector();
    /**
     * fy particles launched by do__29; each flies from one player toward another and is dropped on
     * arrival.
     */
    private Vector              particles = new Vector();

    /**
     * Set by do__14; while true, new__2 copies cellValues into the markers on every tick.
     */
    private boolean             showCounters;

    /**
     * pendingMove, selected, lastSelected and selectedCell hold the move reported by do__10 until
     * new__2 has slid the effects and added the replacement effect.
     */
    private boolean             pendingMove;
    private byte                selected;
    private byte                lastSelected;
    private byte                selectedCell;
    /**
     * Counts paints since timerActive was set, capped at 100; the start text shows while it is
     * below 50.
     */
    private byte                timerState;
    private boolean             timerActive;

    /**
     * Set when if__11 gives the local player the turn; it switches input from adding trails to
     * picking two marks.
     */
    private boolean             waiting;
    /**
     * Counts local presses outside the waiting phase; only the first six add trails.
     */
    private byte                counter;
    /**
     * Cell indexes picked while waiting, or -1 when unset; once both are set they go out through
     * submitMove.
     */
    private byte                firstMark;
    private byte                secondMark;
    /**
     * The highlighted cell, from 0 to 5.
     */
    private byte                cursor;

    /**
     * Timeout progress: 0 means the cells are not yet sent, 1 means sent, 2 means a choice is
     * awaited after if__11, and 3 means nothing is left to send. new__2 acts on 0 and 2 once the
     * round time has run out.
     */
    private byte                pendingAction;
    /**
     * Per-marker values, -1 when cleared; do__6 replaces the whole array.
     */
    private byte[]              cellValues;
    /**
     * Per-player flag indexed by S.do__17 results; a set flag for the local player blocks local
     * input.
     */
    private boolean[]           chosen;
    private Image               image;
    /**
     * A five by six table of per-player, per-cell amounts shown by the cell effects; initArrays
     * zeroes it.
     */
    public  byte[][]            do__21;

    /**
     * Top-left of the grid, computed by initCells and reused when painting marks, cells and the
     * cursor.
     */
    private int                 originX;
    private int                 originY;
    /**
     * Set once the cells or move have been sent or the time has run out; while set, for__3 takes
     * no pointer picks.
     */
    public boolean              do__17;

    private fH                  selectButton;
    private fH                  startButton;
    private fH                  retryButton;
    /**
     * The last result array passed to do__14, one entry per seat.
     */
    private int[]               values;
    public byte                 do__19;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[] {
                0, -1, 6, 5, 3, 7, 8, 9, 200, 23,
                48, 2, 96, 12, 32, 1, 150, 20, 50, 30,
                60, 10, 33, 14, 4, 13, 90, 64, 49, 0xffffff,
                0x10f9b4, 872, 873, 871, 17, 100, 40, 870
        };
    }

    public x() {
        // Marks start unset at -1; the arrays are sized 6, 5 by 6 and 3 before initArrays fills
        // them.
        firstMark  = (byte)constants[1];
        secondMark = (byte)constants[1];
        chosen     = new boolean[constants[2]];
        do__21     = new byte[constants[3]][constants[2]];
        cellValues = new byte[constants[4]];
        timerState = (byte)constants[0];

        try {
            // On an IOException the stack trace is printed and construction carries on with image
            // left null.
            image = Image.createImage(String.valueOf(bK.for__2()) + "/on/p.on");
        } catch (IOException e) {
            e.printStackTrace();
        }

        initArrays();

        values        = null;
        selectButton  = new fH(bK.bE, constants[5]);
        startButton   = new fH(bK.this_, constants[6]);
        retryButton   = new fH(bK.bE, constants[7]);

        // The sizes must be known before initCells, because it lays out the grid from cellWidth
        // and cellHeight.
        initSizes();
        initCells();
    }

    private void initSizes() {
        // Above 200 the large layout applies: 48 by 48 cells (96 when dB.this_ is 2) and 23-unit
        // effect regions. Otherwise cells are 32 and regions are 12.
        if (bu.goto__2 > constants[8]) {
            do__16 = if__10 = constants[9];
            cellWidth = cellHeight = constants[10];
            if (dB.this_ == constants[11]) {
                cellWidth = cellHeight = constants[12];
            }
        } else {
            do__16 = if__10 = constants[13];
            cellWidth = cellHeight = constants[14];
        }
    }

    public static S do__23() {
        if (null == do__18) {
            do__18 = new x();
            return do__18;
        } else {
            return do__18;
        }
    }

    /**
     * Keeps the given array by reference, then sends a fresh six-cell vector in which only the
     * cell numbered cellValues[0] carries 6 in do__2. Markers are built only if none exist yet.
     * Example: cellValues[0] of 4 gives cell 4 a do__2 of 6, and every other cell keeps its
     * default.
     */
    public final void do__6(byte[] cellValues) {
        this.cellValues = cellValues;
        Vector vector = new Vector();
        for (int i = constants[0]; i < constants[2]; i++) {
            bE cell = new bE();
            if (i == this.cellValues[constants[0]]) {
                cell.do__2 = constants[2];
            }
            vector.addElement(cell);
        }
        dn.do__14().do__18(vector);
        buildMarkers();
    }

    /**
     * Applies round results. It shows the start button, stops the start timer and sets S.for__3,
     * which hides the countdown and blocks pointer picks. For each seat whose occupant has new__3
     * not -1, it shows values[i] through S.do__16 and adds that value to the player's if__5 total.
     * values and S.if__4 need at least five entries each.
     */
    public final void do__14(int[] values) {
        this.values = values;
        showCounters = true;
        S.for__3 = true;
        try__2 = null;

        timerActive = false;
        timerState = (byte)constants[0];

        new__3 = startButton;
        for (int i = constants[0]; i < constants[3]; i++) {
            eb player = (eb)S.if__4.elementAt(i);

            if (player.new__3 != constants[1]) {
                S.do__16(player.new__3, String.valueOf(values[i]));
                player.do__16(player.if__5() + values[i]);
            }
        }
    }

    /**
     * Records a move by player selected from lastSelected to selectedCell; a move onto the same
     * cell is ignored. Setting pendingAction to 3 keeps new__2 from sending anything on timeout,
     * and new__2 then animates the move.
     */
    public final void do__10(byte selected, byte lastSelected, byte selectedCell) {

        if (lastSelected == selectedCell) {
            return;
        }

        this.selected = selected;
        this.lastSelected = lastSelected;
        this.selectedCell = selectedCell;

        pendingMove = true;

        pendingAction = (byte)constants[4];
    }

    /**
     * Rebuilds the seat table before the superclass step runs.
     */
    public final void do__4() {
        else_();
        super.do__4();
    }

    /**
     * Marks the choice stage as done in S.int__5, which keeps painting on and the timeout logic
     * off, then notifies dn.do__14().
     */
    private static void confirmChoice() {
        S.const_();

        S.int__5 = true;

        dn.do__14().int__2();
    }

    /**
     * Hands the turn to playerIndex. int__3 records whose score blinks, and the round clock
     * restarts with length do__19. When the turn is the local player's, chosen is cleared, waiting
     * switches input to mark picking and pendingAction 2 makes a timeout call confirmChoice. The
     * select button is offered only when the local player is not S.case__3.
     */
    public final void if__11(byte playerIndex) {
        int ownIndex = S.do__17(AngelChip.do__9.new__3);

        eb player = (eb)S.if__4.elementAt(playerIndex);

        if (ownIndex == playerIndex) {
            chosen[ownIndex] = false;
            waiting          = true;
            try__2           = null;

            pendingAction = (byte)constants[11];

            this.do__17 = false;
        }

        int__3        = player.new__3;
        S.long_       = do__19;
        // S.do__14 is the base that new__2 subtracts from the current seconds to get the elapsed
        // time S.if__6.
        S.do__14      = bu.for__5();
        if (!timerActive) {
            timerActive   = true;
        }
        if (!(AngelChip.do__9.new__3 == S.case__3)
                && ownIndex == playerIndex) {
            new__3   = S.if__5;
            new__3.do__2 = "Chọn";
            try__2   = selectButton;
        }
    }

    /**
     * Marks player selected as done and adds one effect per cell showing that player's do__21 row.
     */
    public final void for__9(byte selected) {

        this.selected       = selected;
        chosen[this.selected] = true;
        buildCellEffects();
    }

    /**
     * Handles the fire action. While waiting, the first press sets firstMark and offers retry, and
     * the second sets secondMark and submits; further presses do nothing until a mark is cleared.
     * Otherwise, if the local player is not done, each press raises the count of the cursor cell,
     * but only the first six presses do so.
     */
    public final void try_() {
        if (waiting) {
            if (secondMark == constants[1]) {
                if (firstMark == constants[1]) {
                    firstMark = cursor;
                    new__3.do__2 = "Tả";
                    useRetryButton();
                } else {
                    secondMark = cursor;
                    submitMove();
                }
            }
        } else {
            if (!chosen[S.do__17(AngelChip.do__9.new__3)]) {
                if (counter < constants[2]) {
                    addTrailMarkers();
                }
                // counter grows on every press, so the six-press limit keeps holding.
                counter += constants[15];
            }
        }
    }

    /**
     * Adds one to the cursor cell's count, then appends a trail for each of the six cells at that
     * cell's centre, carrying the cell's current count and the local player's sprite row. Example
     * with 48-unit cells: a cell at (38, 40) gets a trail at (62, 64).
     */
    private void addTrailMarkers() {
        ((bE)cells.elementAt(cursor)).do__2 += constants[15];

        for (int i = constants[0]; i < constants[2]; i++) {
            bE cell = (bE)cells.elementAt(i);
            // The label lookup does not depend on i, so every trail from one call shares the same
            // sprite row.
            int labelIndex = indexOfLabel(labels, S.do__17(AngelChip.do__9.new__3));
            int x = cell.if_ + cellWidth / constants[11];
            int y = cell.int_ + cellHeight / constants[11];

            gK trail = new gK(x, y, cell.do__2, regionIndex(labelIndex));
            trails.addElement(trail);
        }
    }

    /**
     * Sends the cells with their counts to dn.do__14(), sets do__17 so no more picks are taken,
     * and drops the trails.
     */
    private void submitCells() {
        S.const_();

        this.do__17 = true;

        dn.do__14().do__18(cells);

        trails.removeAllElements();
    }

    /**
     * Does nothing while a move animation is pending. The second mark is cleared, so the press can
     * be made again.
     */
    private void submitMove() {
        if (pendingMove) {
            secondMark = (byte)constants[1];
            return;
        }

        // Past the guard, the two marks go to dn.do__14().do__7, and int__3 is cleared so no score
        // blinks.
        S.const_();

        this.do__17 = true;

        dn.do__14().do__7(firstMark, secondMark);

        S.int__5 = true;

        int__3 = constants[1];
    }

    /**
     * Shows the retry button after the first mark, so the player can undo the mark through action
     * 9.
     */
    private void useRetryButton() {
        try__2 = retryButton;

        try__2.do__2 = "Chọn lại";
    }

    // Lays out the cells as a 3x2 grid centred on the screen.
    private void initCells() {
        cells.removeAllElements();

        // Example: bu.goto__2 of 240 with 48-unit cells gives originX = 120 - 48 - 24 - 10 = 38.
        // Columns then sit at 38, 96 and 154 with a 10-unit gap, and rows are 56 apart (48 plus a
        // gap of 8).
        originX       = bu.goto__2 / constants[11] - cellWidth - cellWidth / constants[11] - constants[21];
        originY       = bu.long__2 / constants[11] - cellHeight - constants[13];

        int i         = constants[0];
        while (i < constants[2]) {
            bE cell = new bE();
            // for_ is the cell's own index; painting uses it to pick the cell's row in the cell
            // strip.
            cell.for_   = i;
            cell.if_    = originX + i % constants[4] * (cellWidth + constants[21]);
            cell.int_   = originY + i / constants[4] * (cellHeight + constants[6]);

            cells.addElement(cell);

            i++;
        }
    }

    /**
     * Rebuilds labels from the current players, so label positions, and with them the sprite rows,
     * shift when players join or leave. Example: among four players, if only player 2 has new__3
     * equal to S.case__3, labels become 0, 1 and 3.
     */
    private void updateLabels() {
        labels.removeAllElements();

        int i = constants[0];
        while (i < S.if__4.size()) {
            if (((eb)S.if__4.elementAt(i)).new__3 != S.case__3) {
                labels.addElement(String.valueOf(i));
            }

            i++;
        }
    }

    /**
     * Enters the choice stage: S.int__5 turns on and S.if__3 off, seats and labels are refreshed,
     * and effects are added for the player in selected.
     */
    public final void int_() {
        S.if__3 = false;
        S.int__5 = true;
        case_();
        updateLabels();
        buildCellEffects();
        new__3 = S.do__8;
    }

    /**
     * Places each of the first S.new__5 players that have a new__3 other than -1 at the seat named
     * by S.do__11[i], and resets their per-round fields. This needs seats from else_.
     */
    public final void case_() {
        for (int i = constants[0]; i < S.new__5; i++) {
            eb player = (eb)S.if__4.elementAt(i);

            if (player.new__3 == constants[1]) {continue;}

            player.catch__3 = (byte)constants[0];
            player.do__5((byte)constants[0]);
            player.if__6(player.for__2);
            player.do__9(seats[S.do__11[i]].if_, seats[S.do__11[i]].for_);

            // Seats 2, 3 and 4 get bU.byte__2 in int__3 and char__2; seats 0 and 1 get 0.
            if (S.do__11[i] == constants[11] || S.do__11[i] == constants[4]
                    || S.do__11[i] == constants[24]) {
                player.int__3 = player.char__2 = bU.byte__2;
                continue;
            }

            player.char__2 = (byte)constants[0];
            player.int__3  = (byte)constants[0];
        }
    }

    @Override
    public final void else_() {
        super.else_();

        // Above 150, dB.this_ scales the seats: seats 0 and 1 sit at x 20*dB.this_ on the left,
        // seats 3 and 4 sit 14*dB.this_ from bu.goto__2, and seat 2 sits at bu.int_ near the
        // bottom. Example with dB.this_ of 1: seat 0 is at (20, 80).
        if (bu.goto__2 > constants[16]) {

            seats = new fo[constants[3]];

            seats[constants[0]]  = new fo(constants[17] * dB.this_, constants[18] + constants[19] * dB.this_, constants[2]);
            seats[constants[15]] = new fo(constants[17] * dB.this_, bu.void_ + constants[20], constants[2]);
            seats[constants[11]] = new fo(bu.int_, bu.case_ - bu.try_ - constants[21], constants[22]);
            seats[constants[4]]  = new fo(bu.goto__2 - constants[23] * dB.this_, bu.void_ + constants[20], constants[21]);
            seats[constants[24]] = new fo(bu.goto__2 - constants[23] * dB.this_, constants[18] + constants[19] * dB.this_, constants[21]);

        } else {

            seats = new fo[constants[3]];

            // The small layout uses fixed offsets: y 13 for seats 0 and 4, and bu.void_ - 5 for
            // seats 1 and 3.
            seats[constants[0]]  = new fo(constants[17], constants[25], constants[2]);
            seats[constants[15]] = new fo(constants[17], bu.void_ - constants[3], constants[2]);
            seats[constants[11]] = new fo(bu.int_, bu.case_ - bu.try_ - constants[21], constants[22]);
            seats[constants[4]]  = new fo(bu.goto__2 - constants[23], bu.void_ - constants[3], constants[21]);
            seats[constants[24]] = new fo(bu.goto__2 - constants[23], constants[25], constants[21]);

        }
    }

    @Override
    protected final void goto_() {
        super.goto_();
        // Round state is cleared only when neither a round nor a choice stage is active, so
        // leaving mid-round keeps progress.
        if (!S.if__3 && !S.int__5) {
            resetState();
        }
    }

    @Override
    public final void do__3(Graphics graphics) {
        // Paints the screen body first, then the particle amounts as "+n" on top, then the
        // superclass layer.
        if__3(graphics);
        bu.if__9(graphics);
        for (int i = constants[0]; i < particles.size(); i++) {
            fy particle = (fy)particles.elementAt(i);
            if (particle.do__6 >= constants[0]) {
                bu.if__4
                        .do__4(graphics,
                                "+" + particle.int__2,
                                particle.int_, particle.if_,
                                constants[11]);
            }
        }
        super.do__3(graphics);
    }

    /**
     * Starts a round of length long_ seconds. It resets state, seats the players and restarts the
     * clock; a local player equal to S.case__3 gets no buttons, and otherwise if__2 sets the two
     * buttons. resetState clears S.if__3, so S.if__3 is set only after it.
     */
    public final void do__25(byte long_) {
        super.void_();
        bu.if__5();
        resetState();
        S.break_();
        case_();
        updateLabels();

        if (AngelChip.do__9.new__3 == S.case__3) {
            new__3 = null;
            try__2 = null;
        } else {
            if__2();
        }

        S.for__3 = false;
        S.if__3 = true;
        S.long_ = long_;
        S.do__14 = bu.for__5();
    }

    @Override
    public final void if__3(Graphics graphics) {
        super.if__3(graphics);
        // The grid, marks and cells are drawn only during a round (S.if__3) or a choice stage
        // (S.int__5).
        if (S.if__3 || S.int__5) {
            bu.if__9(graphics);

            if (cells.size() > constants[0]) {
                if (firstMark != constants[1]) {
                    graphics.setColor(constants[29]);
                    // Marks blink: the fill is drawn only when bu.do__5 % 20 is from 11 to 19,
                    // nine of every twenty values.
                    if (bu.do__5 % constants[17] > constants[21]) {
                        // % 3 gives the column and / 3 the row, the same mapping that initCells
                        // uses.
                        graphics.fillRect(originX + firstMark % constants[4] * (cellWidth + constants[21]),
                                originY + firstMark / constants[4] * (cellHeight + constants[6]),
                                cellWidth, cellHeight);
                    }
                }
                if (secondMark != constants[1]) {
                    graphics.setColor(constants[30]);
                    if (bu.do__5 % constants[17] > constants[21]) {
                        graphics.fillRect(originX + secondMark % constants[4] * (cellWidth + constants[21]),
                                originY + secondMark / constants[4] * (cellHeight + constants[6]),
                                cellWidth, cellHeight);
                    }
                }

                for (int i = constants[0]; i < cells.size(); i++) {
                    bE cell = (bE)cells.elementAt(i);

                    // Cell art comes from resource 872 on the large layout and 873 otherwise, each
                    // cell using the row at cell.for_ * cellHeight. Nothing is drawn while the
                    // resource's do__3 is -1.
                    int imageId = bu.goto__2 > constants[8] ? constants[31] : constants[32];
                    if (ds.if__9((short)imageId).do__3 != constants[1]) {
                        graphics.drawRegion(ds.if__9((short)imageId).do__4,
                                constants[0], cell.for_ * cellHeight,
                                cellWidth, cellHeight,
                                constants[0],
                                originX + i % constants[4] * (cellWidth + constants[21]),
                                originY + i / constants[4] * (cellHeight + constants[6]),
                                constants[0]);
                    }
                }
            }
        }

        // for__6 runs between the grid and the overlays, so everything below is drawn over its
        // output.
        for__6(graphics);

        if (S.if__3 || S.int__5) {
            bu.if__9(graphics);

            for (int i = constants[0]; i < S.if__4.size(); i++) {
                eb player = (eb)S.if__4.elementAt(i);
                // The players shown are those whose new__3 equals S.case__3 or is anything but -1.
                if (player.new__3 == S.case__3 || player.new__3 != constants[1]) {
                    // The score of the player whose new__3 equals int__3 blinks, hidden while
                    // bu.do__5 % 10 is below 5.
                    if (int__3 != player.new__3 || bu.do__5 % constants[21] >= constants[3]) {
                        bu.do__15.do__4(graphics,
                                String.valueOf(player.if__5()) + bK.do__5(),
                                player.int_, player.if_ + constants[3],
                                constants[11]);
                    }

                    // The label icon is the 12 by 12 region at row regionIndex * 12 of resource
                    // 871, anchored with 17 (TOP | HCENTER) below the score.
                    int labelIndex = indexOfLabel(labels, S.do__17(player.new__3));
                    if (labelIndex != constants[1]
                            && ds.if__9((short)constants[33]).do__3 != constants[1]) {
                        graphics.drawRegion(ds.if__9((short)constants[33]).do__4,
                                constants[0], regionIndex(labelIndex) * constants[13],
                                constants[13], constants[13],
                                constants[0],
                                player.int_,
                                player.if_ + constants[3] + dB.try_,
                                constants[34]);
                    }
                }
            }

            if (S.if__3 || S.int__5) {
                // Seconds left in the round, shown only while positive, before results (S.for__3),
                // and while no markers exist.
                int remaining = (int)(S.long_ - S.if__6);
                if (remaining > constants[0]
                        && !S.for__3
                        && markers.size() <= constants[0]) {
                    bu.if__4
                            .do__4(graphics,
                                    String.valueOf(remaining),
                                    bu.int_, constants[21],
                                    constants[11]);
                }

                // timerState climbs by one per paint up to 100, so the start text stays visible
                // for the first 50 paints after if__11 starts the timer.
                if (timerActive) {
                    if (timerState < constants[35]) {
                        timerState += constants[15];
                    } else {
                        timerState  = (byte)constants[35];
                    }

                    if (timerState < constants[18]) {
                        bu.for__4
                                .do__4(graphics, "Bắt đầu tả",
                                        bu.int_,
                                        originY - constants[36],
                                        constants[11]);
                    }
                }
            }

            if (trails.size() > constants[0]) {
                for (int i = constants[0]; i < trails.size(); i++) {
                    gK trail = (gK)trails.elementAt(i);
                    // Trails whose do__2 is zero or less are kept but not drawn.
                    if (trail.do__2 > constants[0]) {
                        trail.do__2(graphics);
                    }
                }
            }

            if (effects.size() > constants[0]) {
                for (int i = constants[0]; i < effects.size(); i++) {
                    U effect = (U)effects.elementAt(i);
                    // Effects with an amount of zero or less, and effects already finished
                    // (if__2), are skipped.
                    if (effect.byte_ > constants[0]) {
                        if (!effect.if__2) {
                            fV font = bu.if__4;

                            if (bu.goto__2 <= constants[8]) {
                                font   = bu.do__15;
                            }

                            // The font is bu.if__4 by default and bu.do__15 on the small layout;
                            // bu.byte__3 takes over from both whenever bu.else__2 is positive.
                            if (bu.else__2 > constants[0]) {
                                font   = bu.byte__3;
                            }

                            // effect.try_ picks a quadrant inside the cell, with try_ % 2 choosing
                            // the column and try_ / 2 the row. Example with 48-unit cells and try_
                            // of 3: the offset from the effect's position is (12 + 24, 12 + 24),
                            // that is (36, 36).
                            int x = effect.for_ + cellWidth / constants[24] + effect.try_ % constants[11] * cellWidth / constants[11];
                            int y = effect.int_ + cellHeight / constants[24] + effect.try_ / constants[11] * cellHeight / constants[11];

                            // The same try_ selects the sprite row, at try_ * if__10 in resource
                            // 870 or 871; anchor 3 (HCENTER | VCENTER) centres it on the point.
                            int imageId = bu.goto__2 > constants[8] ? constants[37] : constants[33];
                            if (ds.if__9((short)imageId).do__3 != constants[1]) {
                                graphics.drawRegion(ds.if__9((short)imageId).do__4,
                                        constants[0], effect.try_ * if__10,
                                        do__16, if__10, constants[0],
                                        x, y, constants[4]);
                            }

                            // The amount text is raised by half of the font's do__5, so it sits
                            // centred on the sprite.
                            font.do__4(graphics,
                                    String.valueOf(effect.byte_),
                                    x, y - font.do__5() / constants[11],
                                    constants[11]);
                        }
                    }
                }
            }

            // The cursor image is drawn only for a local player who is not S.case__3, during a
            // round, before any markers exist. It bobs bu.do__5 % 4 plus 5 units below the cell
            // centre.
            if (AngelChip.do__9.new__3 != S.case__3
                    && S.if__3
                    && markers.size() == constants[0]) {
                graphics.drawImage(image,
                        originX + cellWidth / constants[11] + cursor % constants[4] * (cellWidth + constants[21]),
                        originY + cellHeight / constants[11] + cursor / constants[4] * (cellHeight + constants[6])
                                + bu.do__5 % constants[24] + constants[3],
                        constants[4]);
            }

            paintMarkers(graphics);
        }
    }

    private void paintMarkers(Graphics graphics) {
        if (markers.size() <= constants[0]) {
            return;
        }

        for (int i = constants[0]; i < markers.size(); i++) {
            gX marker = (gX)markers.elementAt(i);
            marker.do__5(graphics);
        }
    }

    /**
     * Handles input; a done local player, or one equal to S.case__3, is ignored. A pointer press
     * (bu.for__3, consumed here) inside a cell moves the cursor there and acts as try_ does. Key
     * codes 6 and 4 then step the cursor forward and back with wrap-around, and codes 8 and 2 move
     * it between rows.
     */
    @Override
    public final void for__3() {
        super.for__3();

        if (chosen[S.do__17(AngelChip.do__9.new__3)]
                || AngelChip.do__9.new__3 == S.case__3) {
            return;
        }

        // Pointer picking needs a running round before results, laid-out cells, and nothing sent
        // yet (do__17 false).
        if (!this.do__17
                && S.if__3
                && !S.for__3
                && cells.size() > constants[0]
                && bu.for__3) {
            bu.for__3 = false;
            for (int i = constants[0]; i < cells.size(); i++) {

                bE cell = (bE)cells.elementAt(i);
                // The hit test includes all four edges; the first matching cell wins and the loop
                // stops.
                if (bu.if_ >= cell.if_ && bu.if_ <= cell.if_ + cellWidth
                        && bu.char__2 >= cell.int_ && bu.char__2 <= cell.int_ + cellHeight) {
                    cursor = (byte)i;

                    if (!waiting) {
                        if (!chosen[S.do__17(AngelChip.do__9.new__3)]) {
                            if (counter < constants[2]) {
                                addTrailMarkers();
                            }
                            counter += constants[15];
                        }
                    } else {
                        if (secondMark == constants[1]) {
                            if (firstMark == constants[1]) {
                                firstMark = cursor;
                                new__3.do__2 = "Tả";
                                useRetryButton();
                            } else {
                                secondMark = cursor;
                                submitMove();
                            }
                        }
                    }

                    break;
                }
            }
        }

        // Each key test returns after acting, so one key is handled per call; going forward past 5
        // wraps to 0.
        if (bu.do__24(constants[2])) {

            cursor        += constants[15];

            if (cursor > constants[3]) {
                cursor = (byte)constants[0];
            }
            return;

        }
        if (bu.do__24(constants[24])) {

            cursor        -= constants[15];

            if (cursor < constants[0]) {
                cursor     = (byte)constants[3];
            }
            return;

        }
        // Code 8 moves a top-row cursor (0 to 2) down by three, and code 2 moves a bottom-row
        // cursor (3 to 5) up by three.
        if (bu.do__24(constants[6])) {

            if (cursor / constants[4] <= constants[0]) {
                cursor    += constants[4];
            }

        } else if (bu.do__24(constants[11]) && cursor > constants[11]) {

            cursor    -= constants[4];

        }
    }

    /**
     * Returns round state to its start values. Marks go to -1, flags turn off, the trail, effect
     * and marker vectors are emptied, S.if__3 and S.int__5 are cleared, the arrays are refilled
     * and every cell count is zeroed. Particles and labels are left as they are.
     */
    private void resetState() {
        firstMark    = (byte)constants[1];
        secondMark   = (byte)constants[1];

        lastSelected = (byte)constants[0];
        selectedCell = (byte)constants[0];
        selected     = (byte)constants[0];
        waiting      = false;
        pendingMove  = false;
        timerActive  = false;
        timerState   = (byte)constants[0];
        do__17 = false;
        trails.removeAllElements();
        effects.removeAllElements();
        markers.removeAllElements();
        counter      = (byte)constants[0];
        showCounters = false;
        S.if__3 = false;
        int__3        = constants[1];
        pendingAction = (byte)constants[0];
        S.int__5 = false;
        initArrays();

        for (int i = constants[0]; i < cells.size(); i++) {
            bE cell = (bE)cells.elementAt(i);
            cell.do__2  = constants[0];
        }

    }

    /**
     * Runs each tick. Outside a round or choice stage it hands over to catch_ and stops. Otherwise
     * it updates the elapsed seconds, handles the timeout, eases the effects, applies a pending
     * move, refreshes the markers and moves the particles.
     */
    @Override
    public final void new__2() {
        super.new__2();
        if (!S.if__3 && !S.int__5) {
            catch_();
            return;
        }

        // Elapsed whole seconds since if__11 or do__25 set S.do__14.
        S.if__6 = (int)(System.currentTimeMillis() / 1000L - S.do__14);

        if (S.if__3
                && !S.for__3
                && !S.int__5) {
            // Once the elapsed time passes S.long_, picking stops. pendingAction advances before
            // each send, so each send happens only once, and a pendingAction of 1 or 3 sends
            // nothing.
            if (S.long_ - S.if__6 < 0L) {
                this.do__17 = true;

                if (!(AngelChip.do__9.new__3 == S.case__3)) {
                    if (pendingAction == constants[0]) {
                        pendingAction = (byte)constants[15];
                        submitCells();
                    }

                    if (pendingAction == constants[11]) {
                        pendingAction = (byte)constants[4];
                        confirmChoice();
                    }
                }
            }
        }

        if (effects.size() > constants[0]
                && cells.size() > constants[0]) {
            for (int i = constants[0]; i < effects.size(); i++) {
                U effect = (U)this.effects.elementAt(i);
                if (effect.for_ != effect.if_) {
                    // Each coordinate moves half of the remaining distance per tick and snaps to
                    // the target when that half is zero. Example: 10 heading toward 17 goes to 13,
                    // then 15, then 16, then snaps to 17.
                    if ((effect.if_ - effect.for_ >> constants[15]) == constants[0]) {
                        effect.for_ = effect.if_;
                    }
                    else {
                        effect.for_ += effect.if_ - effect.for_ >> constants[15];
                    }
                }

                if (effect.int_ != effect.new_) {
                    if ((effect.new_ - effect.int_ >> constants[15]) == constants[0]) {
                        effect.int_ = effect.new_;
                    }
                    else {
                        effect.int_ += effect.new_ - effect.int_ >> constants[15];
                    }
                }

                // An effect flagged do__3 that has reached its target counts as finished and is
                // removed.
                if (effect.do__3
                        && effect.for_ == effect.if_
                        && effect.int_ == effect.new_) {
                    effect.if__2 = true;
                }
                if (effect.if__2) {
                    effects.removeElement(effect);
                    // When the moved effect arrives, a fresh effect shows
                    // do__21[selected][selectedCell] at the destination cell and the move ends.
                    if (pendingMove) {
                        bE cell = (bE)cells.elementAt(selectedCell);

                        int labelIndex = indexOfLabel(labels, selected);
                        addEffect(cell.if_, cell.int_,
                                cell.if_, cell.int_,
                                do__21[selected][selectedCell],
                                regionIndex(labelIndex),
                                selectedCell);

                        pendingMove = false;
                    }
                }
            }

            bE cell = (bE)cells.elementAt(selectedCell);

            // While a move is pending, effects whose do__2 equals lastSelected are retargeted to
            // the destination cell and flagged to finish on arrival.
            if (pendingMove) {
                for (int i = constants[0]; i < effects.size(); i++) {
                    U effect = (U)effects.elementAt(i);
                    if (effect.do__2 == lastSelected) {
                        effect.if_ = cell.if_;
                        effect.new_ = cell.int_;
                        effect.do__3 = true;
                    }
                }
            }
        }

        if (markers.size() > constants[0]) {
            for (int i = constants[0]; i < markers.size(); i++) {
                gX marker = (gX)markers.elementAt(i);
                marker.do__4();

                // Marker i takes cellValues[i], so cellValues needs at least three entries, one
                // for each marker.
                if (showCounters) {
                    marker.do__5 = cellValues[i];
                    marker.do__3 = true;
                }
            }
        }

        // Steer each particle towards its target and drop it once it arrives.
        for (int i = constants[0]; i < particles.size(); i++) {
            fy particle = (fy)particles.elementAt(i);
            int angle = he.if__6(particle.if__3 - particle.int_, -(particle.for__2 - particle.if_));
            // A particle more than 10 off its heading turns by new_ * if__2, normalised by
            // he.int__3; within 10 it locks onto the heading and speeds up by 2.
            if (he.if_(angle - particle.char_) > constants[21]) {
                particle.char_ -= particle.new_ * particle.if__2;
                particle.char_  = he.int__3(particle.char_);
            } else {
                particle.char_ = angle;
                particle.do__6 += constants[11];
            }

            // try_ cycles through the values 1 to 4.
            if (particle.try_ >= constants[24]) {
                particle.try_ = constants[0];
            }
            particle.try_ += constants[15];

            // Shifting right by 10 divides by 1024, so the trig values from he.do__3 and he.for__2
            // work as fixed point with 10 fraction bits.
            int dx     = particle.do__6 * he.do__3(particle.char_) >> constants[21];
            int dy     = -(particle.do__6 * he.for__2(particle.char_)) >> constants[21];
            // A particle nearer its target than one step is removed instead of taking the step.
            if (he.distance(particle.int_, particle.if_, particle.if__3, particle.for__2) >= particle.do__6) {
                particle.int_ += dx;
                particle.if_ += dy;
            } else {
                particles.removeElement(particle);
            }
        }
    }

    /**
     * Refills the arrays in place: cellValues gets -1, chosen gets false and do__21 gets zero; no
     * array is resized.
     */
    private void initArrays() {
        for (int i = constants[0]; i < cellValues.length; i++)
            cellValues[i] = (byte)constants[1];
        for (int i = constants[0]; i < chosen.length; i++)
            chosen[i] = false;
        for (int g = constants[0]; g < do__21.length; g++)
            for (int h = constants[0]; h < do__21[g].length; h++)
                do__21[g][h] = (byte)constants[0];
    }

    /**
     * Action 7 confirms the choice, and action 8 clears the round view after c_. Action 9 sends
     * the cells when not waiting and not done; while waiting, it clears the first mark and
     * restores the select button. The superclass sees every action afterwards.
     */
    @Override
    public final void if__4(int action, int arg) {
        switch (action) {
            case 7:
                confirmChoice();
                break;

            case 8:
                c_();

                particles.removeAllElements();
                S.for__3 = false;
                S.if__3 = false;
                S.int__5 = false;
                int__3     = constants[1];
                values     = null;
                trails.removeAllElements();
                effects.removeAllElements();
                firstMark  = (byte)constants[1];
                secondMark = (byte)constants[1];
                break;

            case 9:
                if (!waiting) {
                    if (chosen[S.do__17(AngelChip.do__9.new__3)])
                        break;

                    // Setting 1 before submitCells keeps new__2's timeout from sending the cells a
                    // second time.
                    pendingAction = (byte)constants[15];

                    submitCells();

                    break;
                } else {
                    if (firstMark == constants[1])
                        break;

                    firstMark = (byte)constants[1];
                    new__3.do__2 = "Chọn";
                    try__2 = selectButton;
                }
                break;

            default:
                break;
        }
        super.if__4(action, arg);
    }

    /**
     * Shows S.if__5 and the retry button, both relabelled for the start of a round.
     */
    public final void if__2() {
        new__3 = S.if__5;
        try__2 = retryButton;
        new__3.do__2 = "Đặt";
        try__2.do__2 = "Xong";
    }

    @Override
    public final void char_() {
        super.char_();
        // Keeps labels in step with the superclass's player changes.
        updateLabels();
    }

    /**
     * Callers pass origin and target coordinates, then a do__21 amount, a regionIndex row and a
     * cell index, in that order.
     */
    private void addEffect(int origX, int origY, int newX, int newY, int var4, int var5, int index) {
        U effect = new U(origX, origY, newX, newY, var4, var5, index);
        effects.addElement(effect);
    }

    /**
     * Launches an amount from one player toward another; a zero amount is ignored. The first
     * heading is the direction to the target turned by if__2 * 90, and the particle starts 10
     * units along that heading. new__2 then steers it onto the target.
     */
    public final void do__29(byte fromIndex, byte toIndex, int amount) {
        if (amount == constants[0]) {return;}
        eb from = (eb)S.if__4.elementAt(fromIndex);
        eb to = (eb)S.if__4.elementAt(toIndex);

        fy particle = new fy(from.int_, from.if_);
        particle.int__2 = (short)amount;
        particle.try_   = he.new__3(constants[4]);
        particle.do__4  = he.if__6(to.int_ - from.int_, -(to.if_ - from.if_));
        particle.if__2  = (byte)he.do__10(constants[1], constants[15]);
        particle.char_  = he.int__3(particle.do__4 + particle.if__2 * constants[26]);
        int dx = constants[21] * he.do__3(particle.char_) >> constants[21];
        int dy = -(constants[21] * he.for__2(particle.char_)) >> constants[21];
        particle.if__3  = (short)to.int_;
        particle.for__2 = (short)to.if_;
        particle.int_  += dx;
        particle.if_   += dy;
        particle.try_   = constants[0];
        particle.do__6  = (byte)(he.new__3(constants[24]) + constants[11]);
        particle.new_   = (short)(constants[6] + he.new__3(constants[3]));

        particles.addElement(particle);
    }

    /**
     * Adds six effects, one per cell, each resting on its cell and showing do__21[selected][i] in
     * the selected player's sprite row; it needs the cells from initCells.
     */
    private void buildCellEffects() {
        for (int i = constants[0]; i < constants[2]; i++) {
            bE cell = (bE)cells.elementAt(i);
            int labelIndex = indexOfLabel(labels, selected);
            addEffect(cell.if_, cell.int_,
                    cell.if_, cell.int_,
                    do__21[selected][i],
                    regionIndex(labelIndex),
                    i);
        }
    }

    /**
     * Builds three markers, once only. On the large layout they sit 64*dB.this_ apart at y 10,
     * starting 64*dB.this_ left of the centre, and i << 6 equals i * 64. Example with bu.goto__2
     * of 240 and dB.this_ of 1: x is 56, 120 and 184. On the small layout they sit 49 apart at y
     * 0; 176 gives 39, 88 and 137.
     */
    private void buildMarkers() {
        if (markers.size() > constants[0]) {
            return;
        }
        if (bu.goto__2 > constants[8]) {
            int startX = bu.goto__2 / constants[11] - constants[27] * dB.this_;
            for (int i = constants[0]; i < constants[4]; i++) {
                addMarker(startX + (i << constants[2]) * dB.this_, constants[21], i, i);
            }
            return;
        }
        int startX = bu.goto__2 / constants[11] - constants[28];
        for (int i = constants[0]; i < constants[4]; i++) {
            addMarker(startX + i * constants[28], constants[0], i, i);
        }
    }

    private void addMarker(int x, int y, int var2, int var3) {
        gX marker = new gX(x, y, var2, var3);
        markers.addElement(marker);
    }

    /**
     * Returns the position of value's decimal string in vec, compared by string equality, or -1
     * when it is absent.
     */
    private static int indexOfLabel(Vector vec, int value) {
        int i = constants[0];
        int count = vec.size();

        while (i < count) {
            if (((String)vec.elementAt(i)).equals(String.valueOf(value)))
                return i;
            ++i;
        }

        return constants[1];
    }

    /**
     * Maps a label position to a sprite row: 0 to 3, 1 to 0, 2 to 1 and 3 to 2; anything else, -1
     * included, gives -1.
     */
    private static int regionIndex(int src) {
        switch (src) {
            case 0:
                return constants[4];
            case 1:
                return constants[0];
            case 2:
                return constants[15];
            case 3:
                return constants[11];
            default:
                return constants[1];
        }
    }
}
