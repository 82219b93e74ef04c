/*
 * Menu entry (an fH) tied to one et record and a position index. do__2 draws the record's icon
 * from dN.do__31(board.if_). Only while index equals fk.case__3 does it also draw a centred row of
 * required codes (board.do__3), each with its needed count from the same position of board.if__2.
 * do__5 uses the same index check and fills fk's text lines with the record's ID, name, value and
 * one time taken from its dC.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class hg extends fH {
    public final void do__2(Graphics graphics, int i, int j) {
        // The icon is centred in a square cell of side fk.try__5 whose corner is (i, j).
        bt.do__10(graphics, dN.do__31(board.if_).do__5, i + fk.try__5 / 2, j + fk.try__5 / 2, 3);
        // The row is drawn in scrolled coordinates; the translate is undone at the end so later
        // drawing is not shifted by cA.for__2.
        graphics.translate(0, cA.for__2);
        graphics.setClip(0, 0, 5 * fk.try__5, fk.if_);
        if (index == fk.case__3) {
            for (int k = 0; k < board.do__3.length; k++) {
                eA constant;
                if (board.do__3[k] < 50) {
                    constant = dN.if__9(board.do__3[k]);
                    // Entries are 30*dB.this_ apart and centred on fk.byte__3/2. With 3 codes,
                    // dB.this_ 1 and fk.byte__3 240, the x values are 75, 105 and 135.
                    bt.if__5(board.do__3[k]).do__4(graphics, 7, fk.byte__3 / 2 - board.do__3.length * 30 * dB.this_ / 2 + k * 30 * dB.this_ + 15 * (dB.this_ - 1), (fk.try__5 << 1) + 25 * dB.this_ + (dB.byte_ << 2) + 10 * (dB.this_ - 1), 3);
                } else if (board.do__3[k] < 100) {
                    constant = dN.if__9(board.do__3[k]);
                    ds.do__10(graphics, bt.do__13(board.do__3[k]).for_, fk.byte__3 / 2 - board.do__3.length * 30 * dB.this_ / 2 + k * 30 * dB.this_ + 15 * (dB.this_ - 1), (fk.try__5 << 1) + 25 * dB.this_ + (dB.byte_ << 2) + 10 * (dB.this_ - 1), 3);
                } else {
                    constant = dN.do__23(board.do__3[k]);
                    bt.do__10(graphics, dN.do__31(board.do__3[k]).do__5, fk.byte__3 / 2 - board.do__3.length * 30 * dB.this_ / 2 + k * 30 * dB.this_ + 15 * (dB.this_ - 1), (fk.try__5 << 1) + 25 * dB.this_ + (dB.byte_ << 2) + 10 * (dB.this_ - 1), 3);
                }
                fV caption = bu.int__4;
                // bu.new__3 is used instead when the code has no held entry, or when its held
                // amount do__4 is below the needed count.
                if (constant == null || constant.do__4 < board.if__2[k]) {
                    caption = bu.new__3;
                }
                caption.do__4(graphics, String.valueOf(board.if__2[k]), fk.byte__3 / 2 - board.do__3.length * 30 * dB.this_ / 2 + k * 30 * dB.this_ - 1 + 15 * (dB.this_ - 1), (fk.try__5 << 1) + 25 * dB.this_ + (dB.byte_ << 2) + 8 * dB.this_ + 10 * (dB.this_ - 1), 2);
                // A "+" sits halfway between this entry and the next, so none follows the last
                // one.
                if (k != board.do__3.length - 1) {
                    bu.int__4.do__4(graphics, "+", fk.byte__3 / 2 - board.do__3.length * 30 * dB.this_ / 2 + k * 30 * dB.this_ + 15 * dB.this_ + 15 * (dB.this_ - 1), (fk.try__5 << 1) + 25 * dB.this_ + (dB.byte_ << 2) + 10 * (dB.this_ - 1), 2);
                }
            }

        }
        graphics.setClip(0, 0, 5 * fk.try__5, fk.int__3 * fk.try__5 - fk.for_);
        graphics.translate(0, -cA.for__2);
    }

    public final void do__5() {
        if (index != fk.case__3) {
            return;
        }
        fk.char_();
        fk.do__12((new StringBuffer()).append("ID: ").append(board.do__2).toString());
        fk.do__12(board.do__4);
        fk.do__12((new StringBuffer()).append(bK.int_).append(board.for_).append("p").toString());
        dC constant;
        // do__7 is shown when it is positive, otherwise if__2 when it is positive; when neither is
        // positive, no time line is added.
        if ((constant = dN.do__31(board.if_)).do__7 > 0) {
            fk.do__12((new StringBuffer()).append(bK.f).append(bu.do__23(constant.do__7)).append(bK.L).toString());
        } else if (constant.if__2 > 0) {
            fk.do__12((new StringBuffer()).append(bK.f).append(bu.do__23(constant.if__2)).append(bK.L).toString());
        }
        fk.do__12(bK.cL);
    }

    hg(String s, cY action, et gameBoard, int index) {
        super(s, action);
        this.board = gameBoard;
        this.index = index;
    }

    private final et board;
    private final int index;
}
