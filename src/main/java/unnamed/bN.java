package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * The four-player board game of the rooms whose packets gm reads (fI.do__10 names it with
 * bK.case__2[1]). The screen keeps what gm hands it: a 4 by 4 board of letters with the
 * directions that join them, a row of 11 values and a total for each of the four players, the
 * turn and its clock, and the result of a round. The own turn picks a cell of the board with the
 * keys 2, 4, 6, 8 and sends it with the centre key (dn, code 62, which gm reads back as the
 * board); the round's answer comes back as gm type 65. The round's nine outcomes (cards) lie
 * along the top with its icon (a card) at the left, the word length beside the board, whose cells
 * are as wide as the server fixes them; the value rows of the players lie under their totals. The
 * server's question between rounds is a box whose first button marks the player ready.
 */
public final class bN extends S {

    /** The screen, once made (S.if__3 and ej.float_ draw the board behind it). */
    public static bN do__24;

    /** Letters of the board, -1 for none, and the directions leaving each row's cells. */
    private int[][] letters = new int[4][4];
    /**
     * clear() fills both arrays with -1, but do__30 swaps in the arrays from gm, so their sizes
     * then follow the packet.
     */
    private int[][] directions = new int[4][3];
    /** Values per player (4 rows of 11) and each player's total. */
    private int[][] grid = new int[4][11];
    /**
     * At most four totals are drawn even when the array gm sends is longer, and each drawn total
     * needs its grid row.
     */
    private int[] totals = new int[4];
    /** The results of the round start (9 fz: the codes of the nine outcomes). */
    private Vector results = new Vector();
    /** Whose letter is the own one, and the player who made the current word. */
    private byte ownLetter = -1;
    private int wordOwner = -1;
    /**
     * startRow and startCol stay -1 until a board arrives, and no cell matches -1, so no start
     * cell is marked.
     */
    private int startRow = -1;
    private int startCol = -1;
    /** The icon the server picked for the round. */
    private byte icon = -1;
    /** Answer of the round: correct cells, bonus flag, points; null before it. */
    private int[] answers;
    private boolean bonus;
    private int points;
    /** Cells (fixed widths) per column when the server fixes them, or -1. */
    private byte fixedWidth = -1;
    /** Length of the word asked for. */
    private byte wordLength;
    /** Seconds of a turn and of the wait for a player who dropped. */
    private int turnTime;
    private int dropTime;
    /**
     * Both do__19 and int__4 reset this, so the clock counts from whichever of them came last.
     */
    private long turnStart;
    /** The last question the server asked: screen, id, button type and value. */
    private int dialogId = -1;
    private byte dialogButton = -1;
    private byte dialogValue;
    /** The free cell offered to the own player at the turn, -1 for none. */
    private int freeCell = -1;
    private int option;
    private int cursorRow;
    private int cursorCol;
    /**
     * This is offered as the screen's key only on the own turn (see updateKeys).
     */
    private final fH chooseKey;

    private static final int CHOOSE = 10;

    /**
     * The first call makes the one screen, and later calls return the same one.
     */
    public static bN do__25() {
        if (do__24 == null) {
            do__24 = new bN();
        }
        return do__24;
    }

    private bN() {
        this.chooseKey = new fH(bK.S, CHOOSE);
        this.clear();
    }

    /**
     * Only the board, the value rows and the answer are reset; totals, results, icon and the
     * clocks keep their values.
     */
    private void clear() {
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                this.letters[r][c] = -1;
            }
            for (int c = 0; c < 3; c++) {
                this.directions[r][c] = -1;
            }
            for (int c = 0; c < 11; c++) {
                this.grid[r][c] = -1;
            }
        }
        this.answers = null;
    }

    /** A round starts: its outcomes, the screen id and the option of the round. */
    public final void do__36(byte result, Vector outcomes, int screenId, int option) {
        this.void_();
        this.clear();
        this.results = outcomes;
        this.option = option;
        this.icon = -1;
        this.freeCell = -1;
        // A running round (S.if__3) is one of the conditions of ownTurn.
        S.if__3 = true;
        S.do__14 = System.currentTimeMillis();
        // A non-zero result also shows the text bK.cw through if__10.
        if (result != 0) {
            this.if__10(bK.cw);
        }
        this.goto_();
    }

    /** The server asks something; buttonType -1 means no button value. */
    public final void do__26(int screenIdx, int dialogId, byte buttonType, byte value) {
        this.dialogId = dialogId;
        this.dialogButton = buttonType;
        this.dialogValue = value;
        // The first button calls back with S.READY; the second has code -1.
        bu.do__12(bK.ag, new fH(bK.di, S.READY, this), new fH(bK.af, -1));
    }

    /** The board as it now is, with the own letter, the word's owner and where it starts. */
    public final void do__30(byte ownLetter, int wordOwner, int startRow, int[][] letters, int[][] directions, int startCol) {
        this.ownLetter = ownLetter;
        this.wordOwner = wordOwner;
        this.startRow = startRow;
        this.startCol = startCol;
        // The arrays are stored as given. Drawing reads letters[r][c] for r and c from 0 to 3, so
        // a smaller board would fail there.
        this.letters = letters;
        this.directions = directions;
        // Clearing the pending pick lets the own player send again on a new board.
        S.int__5 = false;
        this.updateKeys();
    }

    public final void byte__2(byte icon) {
        this.icon = icon;
    }

    public final void do__40(boolean fixed, byte width) {
        this.fixedWidth = fixed ? width : (byte) -1;
    }

    /** The round's answer: which cells were right, a bonus, the points won. */
    public final void do__39(boolean hasScore, int[] correct, boolean bonus, int points) {
        // With hasScore false no cells are outlined, but for__3 is still set, so the points line
        // is drawn.
        this.answers = hasScore ? correct : null;
        this.bonus = bonus;
        this.points = points;
        S.if__3 = false;
        S.for__3 = true;
        eb self = AngelChip.do__9;
        if (points != 0) {
            S.for__4(self.new__3, points);
        }
        // Replacing the screen key ends the centre-key pick until the next turn or board calls
        // updateKeys.
        this.new__3 = S.for__4;
        this.try__2 = null;
    }

    /** The round ended without a result to show. */
    public final void int_() {
        S.if__3 = false;
        S.int__5 = false;
        this.c_();
    }

    public final void do__28(byte length) {
        this.wordLength = length;
    }

    /** Back to the idle table. */
    public final void try__2(int screenId) {
        S.if__3 = false;
        S.for__3 = false;
        this.c_();
    }

    /** The turn: whether a free cell is offered and which, the option and whose turn. */
    public final void do__19(boolean available, int freeCell, int option, byte turn) {
        // With no free cell offered, freeCell is -1 whatever value was sent.
        this.freeCell = available ? freeCell : -1;
        this.option = option;
        int index = turn;
        // A turn index outside S.if__4 gives for__2 the value -1 instead of a player's id.
        if (index >= 0 && index < S.if__4.size()) {
            this.for__2 = ((eb) S.if__4.elementAt(index)).new__3;
        } else {
            this.for__2 = -1;
        }
        this.turnStart = System.currentTimeMillis();
        // A new turn clears the pending pick so the cell can be chosen again.
        S.int__5 = false;
        this.updateKeys();
    }

    public final void int__4(int turnTime, int dropTime) {
        this.turnTime = turnTime;
        this.dropTime = dropTime;
        this.turnStart = System.currentTimeMillis();
    }

    /** The totals of the four players and their rows of values. */
    public final void do__34(int[] totals, int[][] grid) {
        this.totals = totals;
        this.grid = grid;
    }

    /** True when the round's answer names the cell (row * 4 + column) among its right cells. */
    private boolean isAnswer(int cell) {
        // This is only called when answers is not null; do__3 checks that first.
        for (int i = 0; i < this.answers.length; i++) {
            if (this.answers[i] == cell) {
                return true;
            }
        }
        return false;
    }

    private boolean ownTurn() {
        // The own turn needs a running round, no pick still waiting for its answer, and the turn's
        // player id equal to the own one.
        return S.if__3 && !S.int__5 && this.for__2 == AngelChip.do__9.new__3;
    }

    private void updateKeys() {
        // This is recomputed only when a board or a turn arrives.
        this.new__3 = this.ownTurn() ? this.chooseKey : null;
    }

    public final void for__3() {
        if (this.ownTurn()) {
            // The else-if chain moves one step per tick in one direction, and the cursor stays
            // within 0..3 on both axes.
            if (bu.do__24(2) && this.cursorRow > 0) {
                this.cursorRow--;
            } else if (bu.do__24(8) && this.cursorRow < 3) {
                this.cursorRow++;
            } else if (bu.do__24(4) && this.cursorCol > 0) {
                this.cursorCol--;
            } else if (bu.do__24(6) && this.cursorCol < 3) {
                this.cursorCol++;
            }
        }
        super.for__3();
    }

    public final void if__4(int code, int arg) {
        // int__5 is set before sending, so further centre presses send nothing until the next
        // board or turn clears it.
        if (code == CHOOSE && this.ownTurn()) {
            S.const_();
            S.int__5 = true;
            dn sender = dn.do__14();
            // Message 62 carries the row, then the column.
            sender.for__5((byte) 62);
            sender.if_(this.cursorRow);
            sender.if_(this.cursorCol);
            sender.if__2();
        }
        super.if__4(code, arg);
    }

    public final void new__2() {
        super.new__2();
        // catch_ runs only when no round is running, no pick is pending and no result is shown.
        if (!S.if__3 && !S.int__5 && !S.for__3) {
            this.catch_();
        }
    }

    public final void do__3(Graphics g) {
        this.if__3(g);
        this.for__6(g);
        // Cell size is fixedWidth, or 28 when none is fixed, times the scale. With scale 2 a cell
        // is 56 and the board starts 112 left of bu.int_.
        int cell = (this.fixedWidth > 0 ? this.fixedWidth : 28) * dB.this_;
        int left = bu.int_ - 2 * cell;
        int top = 40 * dB.this_;
        // The round's outcomes along the top, its icon at the left, the word length by the board.
        int cardGap = 14 * dB.this_;
        for (int i = 0; i < this.results.size(); i++) {
            fz card = (fz) this.results.elementAt(i);
            // The cards are centred on bu.int_. With 9 cards and a gap of 14, card 0 sits at -56
            // and card 8 at +56, times the scale.
            card.x = bu.int_ + (2 * i - this.results.size() + 1) * cardGap / 2;
            card.y = 20 * dB.this_;
            card.render(g);
        }
        if (this.icon >= 0) {
            // The icon card is made anew on each frame.
            fz card = new fz(this.icon);
            card.x = 16 * dB.this_;
            card.y = 20 * dB.this_;
            card.render(g);
        }
        if (this.wordLength > 0) {
            bu.byte__3.do__4(g, String.valueOf(this.wordLength), left - 8 * dB.this_, top, 2);
        }
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                int x = left + c * cell;
                int y = top + r * cell;
                boolean start = r == this.startRow && c == this.startCol;
                g.setColor(start ? 0x5a8f3c : 0x2c4a63);
                g.fillRect(x + 1, y + 1, cell - 2, cell - 2);
                // Answers name cells as row * 4 + column; for example, row 2 column 1 is 9.
                if (this.answers != null && isAnswer(r * 4 + c)) {
                    g.setColor(0xe0c040);
                    g.drawRect(x + 1, y + 1, cell - 3, cell - 3);
                }
                int letter = this.letters[r][c];
                if (letter >= 0) {
                    // A letter maps to A..Z modulo 26, so 27 shows as B.
                    bu.byte__3.do__4(g, String.valueOf((char) ('A' + letter % 26)), x + cell / 2, y + cell / 4, 2);
                }
                if (this.ownTurn() && r == this.cursorRow && c == this.cursorCol) {
                    g.setColor(0xffff00);
                    g.drawRect(x, y, cell - 1, cell - 1);
                }
            }
        }
        // Totals of the four players under the board, and the turn clock.
        int y = top + 4 * cell + 6 * dB.this_;
        for (int i = 0; i < this.totals.length && i < 4; i++) {
            bu.byte__3.do__4(g, String.valueOf(this.totals[i]), left + i * cell + cell / 2, y, 2);
            // The player's values, one under the other (-1: none).
            for (int k = 0, line = 1; k < this.grid[i].length; k++) {
                if (this.grid[i][k] >= 0) {
                    bu.int__4.do__4(g, String.valueOf(this.grid[i][k]), left + i * cell + cell / 2, y + line++ * dB.try_, 2);
                }
            }
        }
        if (S.if__3 && this.turnTime > 0) {
            // The time left is turnTime minus the whole seconds gone, kept at 0 or above. With 30
            // and 12.5 s gone, it shows 18.
            long left2 = this.turnTime - (System.currentTimeMillis() - this.turnStart) / 1000L;
            if (left2 < 0) {
                left2 = 0;
            }
            bu.byte__3.do__4(g, String.valueOf(left2), bu.goto__2 - 20 * dB.this_, 4, 2);
        }
        if (S.for__3) {
            // Zero or more points use bK.cb, and negative points use bK.Q. " +" marks a bonus.
            String text = (this.points >= 0 ? bK.cb : bK.Q) + " " + this.points + (this.bonus ? " +" : "");
            bu.byte__3.do__4(g, text, bu.int_, y + dB.case_ + 4, 2);
        }
        bu.if__9(g);
        super.do__3(g);
    }
}
