/*
 * Draws six gk.do__28 rows, each a bK.final__2 caption with one bs field, in a fixed column; the
 * first caption also gets do__2 appended.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ScorePanel extends fH
{
    private final bs data;
    
    ScorePanel(final bs data) {
        super(null, null);
        this.data = data;
    }
    
    public final void do__2(final Graphics graphics, int n, int n2) {
        // The passed coordinates are overwritten. Rows split the height left after ej.final_ and
        // two dB.void_ into seven slots; with 320, 20 and 10 that is 280/7 = 40 per slot, the
        // first row centred in slot one.
        n = fk.byte__3 / 2 + 7;
        n2 = (fk.if_ - ej.final_ - (dB.void_ << 1)) / 7 / 2 - gk.do__13.getHeight() / 2;
        final int n3 = (fk.if_ - ej.final_ - (dB.void_ << 1)) / 7;
        gk.do__28(graphics, new StringBuffer().append(bK.final__2[0]).append(this.data.do__2).toString(), n, n2, this.data.for_);
        gk.do__28(graphics, bK.final__2[1], n, n2 += n3, this.data.if_);
        gk.do__28(graphics, bK.final__2[2], n, n2 += n3, this.data.try_);
        gk.do__28(graphics, bK.final__2[3], n, n2 += n3, this.data.int_);
        gk.do__28(graphics, bK.final__2[4], n, n2 += n3, this.data.new_);
        // The last row adds n3 without storing it, since nothing follows.
        gk.do__28(graphics, bK.final__2[5], n, n2 + n3, this.data.do__3);
    }
}
