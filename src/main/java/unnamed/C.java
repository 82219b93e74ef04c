package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

/**
 * "Tiến lên", the card game of the rooms (bK.case__2[0]); gN reads its packets. The own hand is
 * thirteen fz cards along the bottom; the cards last played lie in the middle. Keys 4 and 6 move
 * the cursor over the hand, 2 picks the card under it and 8 drops it; the centre key plays the picked
 * cards (dn code 21, which gN reads back as the move) and the right key passes (dn.int__2).
 */
public final class C extends S {

    /** The screen, once made (S.if__3 draws the board behind it). */
    public static C do__19;

    /** The table changed (someone joined, sat or left): the layout is done again on the next tick. */
    public boolean do__20;

    /** Own cards (fz), sorted. */
    private Vector hand = new Vector();
    /** Cards last played, in the middle. */
    private Vector played = new Vector();
    /** Who played them, -1 for nobody. */
    private int playedBy = -1;
    /** Cards a player still held when the game ended, shown at that player's seat. */
    private Vector shown = new Vector();
    /** Players who passed in this lead. */
    private Vector passed = new Vector();
    /** The server's list text (gN type 54), drawn over the table while it has one. */
    private String notice;
    private int cursor;
    private final fH playKey;
    private final fH passKey;

    private static final int PLAY = 10;
    private static final int PASS = 11;

    public static C do__14() {
        // Made on first use and then kept. int__4 and the other static entries all work on this
        // one screen.
        if (do__19 == null) {
            do__19 = new C();
        }
        return do__19;
    }

    private C() {
        this.playKey = new fH("Đánh", PLAY);
        this.passKey = new fH("Bỏ lượt", PASS);
    }

    /** A table was joined: no hand, nothing played yet. */
    public static void int__4() {
        C screen = do__14();
        screen.hand.removeAllElements();
        screen.clearTable();
        screen.shown.removeAllElements();
        screen.notice = null;
        screen.cursor = 0;
    }

    private void clearTable() {
        this.played.removeAllElements();
        this.playedBy = -1;
        this.passed.removeAllElements();
    }

    /**
     * The deal: the own thirteen cards and who leads. A non-zero result is a hand that wins at
     * once; it is told and the round is not played.
     */
    public final void do__32(int firstPlayer, byte result, Vector cards) {
        this.void_();
        // The caller's Vector is kept, not copied. sortHand reorders it and later own plays remove
        // from it.
        this.hand = cards;
        this.sortHand();
        this.clearTable();
        this.shown.removeAllElements();
        this.cursor = 0;
        // The round is in play only for result 0. A winning deal leaves if__3 false, so updateKeys
        // leaves the soft keys as they were.
        S.if__3 = result == 0;
        S.do__14 = System.currentTimeMillis();
        this.for__2 = firstPlayer;
        if (result != 0) {
            bu.new__4(bK.cb + "!");
        }
        this.case_();
        this.updateKeys();
    }

    /** A player played cards; next is whose turn it is now. */
    public final void do__23(int playerId, byte[] cards, int next) {
        this.played.removeAllElements();
        for (int i = 0; i < cards.length; i++) {
            this.played.addElement(new fz(cards[i]));
        }
        this.playedBy = playerId;
        // Only the own plays take cards out of the hand, matched by card index. Walking backwards
        // keeps removeElementAt from skipping the element that slides into the freed place.
        if (playerId == AngelChip.do__9.new__3) {
            for (int i = this.hand.size() - 1; i >= 0; i--) {
                fz card = (fz) this.hand.elementAt(i);
                for (int j = 0; j < cards.length; j++) {
                    if (card.index == cards[j]) {
                        this.hand.removeElementAt(i);
                        break;
                    }
                }
            }
            // When the last card goes, the cursor becomes -1. for__3 then picks nothing and do__3
            // marks no card.
            if (this.cursor >= this.hand.size()) {
                this.cursor = this.hand.size() - 1;
            }
        }
        // gN sets the wait flag with every play; the play answers it, whoever made it.
        S.int__5 = false;
        this.for__2 = next;
        this.updateKeys();
    }

    /**
     * The turn moves from one player (who passed) to the next; a new lead clears the middle.
     */
    public final void do__10(int from, int next, boolean newLead) {
        if (newLead) {
            this.clearTable();
        } else if (from != -1) {
            // A from of -1 records no passer, but the turn still moves.
            this.passed.addElement(new Integer(from));
        }
        this.for__2 = next;
        S.int__5 = false;
        this.updateKeys();
    }

    /** The round is over: the middle is cleared and no one has the turn. */
    public final void long_() {
        this.clearTable();
        S.if__3 = false;
        S.int__5 = false;
        this.for__2 = -1;
        // Picked marks end with the round, so a later play() finds none.
        for (int i = 0; i < this.hand.size(); i++) {
            ((fz) this.hand.elementAt(i)).locked = false;
        }
        this.c_();
    }

    /** The cards a player had left, shown at the end. */
    public final void do__29(int playerId, byte[] cards) {
        this.shown.removeAllElements();
        for (int i = 0; i < cards.length; i++) {
            this.shown.addElement(new fz(cards[i]));
        }
    }

    /** Money goes from one player to another (a "chặt"): both see the change. */
    public final void do__28(int from, byte kind, int to, int amount) {
        S.for__4(from, -amount);
        S.for__4(to, amount);
        eb loser = S.do__12(from);
        eb winner = S.do__12(to);
        if (loser != null) {
            loser.do__16(loser.if__5() - amount);
        }
        if (winner != null) {
            winner.do__16(winner.if__5() + amount);
        }
    }

    public final void do__6(String text) {
        // An empty string counts as no notice, so nothing is drawn for it.
        this.notice = text == null || text.length() == 0 ? null : text;
    }

    /** Highest rank last: card index / 4 is the rank, index % 4 the suit. */
    private void sortHand() {
        // Insertion sort by ascending index. Since rank is index / 4, cards group by rank and then
        // by suit: indexes 12 and 13 are both rank 3, with suits 0 and 1.
        for (int i = 1; i < this.hand.size(); i++) {
            fz card = (fz) this.hand.elementAt(i);
            int j = i - 1;
            while (j >= 0 && ((fz) this.hand.elementAt(j)).index > card.index) {
                this.hand.setElementAt(this.hand.elementAt(j), j + 1);
                j--;
            }
            this.hand.setElementAt(card, j + 1);
        }
    }

    private boolean ownTurn() {
        // The wait flag S.int__5 blocks the turn between sending a move and gN's answer.
        return S.if__3 && !S.int__5 && this.for__2 == AngelChip.do__9.new__3;
    }

    private void updateKeys() {
        if (this.ownTurn()) {
            this.new__3 = this.playKey;
            // The leader of a fresh lead may not pass.
            this.try__2 = this.played.isEmpty() ? null : this.passKey;
        } else if (S.if__3) {
            this.new__3 = null;
            this.try__2 = null;
        }
    }

    /** Places the hand along the bottom and the players round the table. */
    public final void case_() {
        super.case_();
        int count = this.hand.size();
        // The hand spreads over the width less 40 pixels per scale step, at most 20 per card.
        // Width 240 at scale 1 with 13 cards gives 200 / 13 = 15. A single card gets step 0 and
        // sits centred.
        int step = count > 1 ? (bu.goto__2 - 40 * dB.this_) / count : 0;
        if (step > 20 * dB.this_) {
            step = 20 * dB.this_;
        }
        // Centres the fan: 13 cards at step 15 start 90 pixels left of bu.int_.
        int start = bu.int_ - step * (count - 1) / 2;
        int y = bu.long__2 - 60 * dB.this_;
        for (int i = 0; i < count; i++) {
            fz card = (fz) this.hand.elementAt(i);
            card.targetX = start + i * step;
            card.targetY = card.locked ? y - 8 * dB.this_ : y;
            // A card still at 0, 0 counts as new and starts from the screen middle instead of the
            // corner.
            if (card.x == 0 && card.y == 0) {
                card.x = bu.int_;
                card.y = bu.long__2 / 2;
            }
        }
    }

    public final void new__2() {
        super.new__2();
        if (this.do__20) {
            this.do__20 = false;
            this.goto_();
        }
        if (!S.if__3 && !S.int__5) {
            this.catch_();
        }
        for (int i = 0; i < this.hand.size(); i++) {
            ((fz) this.hand.elementAt(i)).step();
        }
    }

    public final void for__3() {
        int count = this.hand.size();
        if (count > 0 && S.if__3) {
            if (bu.do__24(4)) {
                // Adding count before subtracting keeps the remainder non-negative: cursor 0 of 13
                // cards wraps to 12.
                this.cursor = (this.cursor + count - 1) % count;
            } else if (bu.do__24(6)) {
                this.cursor = (this.cursor + 1) % count;
            } else if ((bu.do__24(2) || bu.do__24(8)) && this.cursor >= 0) {
                // 2 picks the card under the cursor, 8 drops it (5 is the centre key: play).
                fz card = (fz) this.hand.elementAt(this.cursor);
                // One branch serves both keys: 2 sets the pick and 8 clears it. case_ then raises
                // or lowers the card.
                card.locked = bu.do__24(2);
                this.case_();
            }
        }
        super.for__3();
    }

    public final void if__4(int code, int arg) {
        switch (code) {
            case PLAY:
                this.play();
                break;
            case PASS:
                S.const_();
                // The wait flag ends the own turn until gN's answer reaches do__23 or do__10,
                // which clear it.
                S.int__5 = true;
                dn.do__14().int__2();
                break;
            default:
                break;
        }
        // This runs for every code, PLAY and PASS included.
        super.if__4(code, arg);
    }

    /** Sends the picked cards: count, then the card bytes. */
    private void play() {
        Vector picked = new Vector();
        for (int i = 0; i < this.hand.size(); i++) {
            fz card = (fz) this.hand.elementAt(i);
            if (card.locked) {
                picked.addElement(card);
            }
        }
        // With nothing picked, nothing is sent and the wait flag stays as it was.
        if (picked.isEmpty()) {
            return;
        }
        S.const_();
        S.int__5 = true;
        dn sender = dn.do__14();
        sender.for__5((byte) 21);
        // Order on the wire: code 21, the count, then one index per picked card in hand order.
        sender.if_(picked.size());
        for (int i = 0; i < picked.size(); i++) {
            sender.if_(((fz) picked.elementAt(i)).index);
        }
        sender.if__2();
    }

    public final void do__3(Graphics g) {
        this.if__3(g);
        this.for__6(g);
        int cardGap = 14 * dB.this_;
        // The middle: the cards last played.
        int startX = bu.int_ - cardGap * (this.played.size() - 1) / 2;
        for (int i = 0; i < this.played.size(); i++) {
            fz card = (fz) this.played.elementAt(i);
            // The middle and top positions are set again every frame. Only the hand uses case_'s
            // targets.
            card.x = startX + i * cardGap;
            card.y = bu.long__2 / 2 - 20 * dB.this_;
            card.render(g);
        }
        // Cards shown at the end, at the top.
        startX = bu.int_ - cardGap * (this.shown.size() - 1) / 2;
        for (int i = 0; i < this.shown.size(); i++) {
            fz card = (fz) this.shown.elementAt(i);
            card.x = startX + i * cardGap;
            card.y = 30 * dB.this_;
            card.render(g);
        }
        for (int i = 0; i < this.hand.size(); i++) {
            fz card = (fz) this.hand.elementAt(i);
            card.render(g);
            if (i == this.cursor && S.if__3) {
                g.setColor(0xffff00);
                // This is a 4 by 4 mark around the card's centre point, not a frame round the
                // card.
                g.drawRect(card.x - 2, card.y - 2, 4, 4);
            }
        }
        // Who has passed in this lead.
        for (int i = 0; i < this.passed.size(); i++) {
            eb player = S.do__12(((Integer) this.passed.elementAt(i)).intValue());
            if (player != null) {
                bu.byte__3.do__4(g, "Bỏ lượt", player.int_, player.if_ - 40 * dB.this_, 2);
            }
        }
        if (this.notice != null) {
            bu.byte__3.do__4(g, this.notice, bu.int_, 4, 2);
        }
        bu.if__9(g);
        super.do__3(g);
    }
}
