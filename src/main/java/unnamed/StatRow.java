package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

final class StatRow extends fH
{
    private final eb entry;
    private final dD bar;
    private final ft info;
    
    StatRow(final eb entry, final dD bar, final ft info) {
        super(null, null);
        this.entry = entry;
        this.bar = bar;
        this.info = info;
    }
    
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        this.entry.do__11(graphics, fk.byte__3 / 2, 37 * dB.this_, true);
        if (this.bar != null) {
            this.bar.do__6(graphics, fk.byte__3 / 2 + 15 * dB.this_, 37 * dB.this_, this.entry.float__2);
        }
        int n3 = 40 * dB.this_;
        final int n4 = 15 * dB.this_;
        bu.int__4.do__4(graphics, new StringBuffer().append(bK.cS).append(this.entry.do__4).toString(), 0, n3, 0);
        Label_0314: {
            // When the entry's new__3 matches AngelChip.do__9, this line reads AngelChip.do__10
            // instead of the entry. If both values are zero or less, the line is skipped and n3
            // stays put.
            if (this.entry.new__3 == AngelChip.do__9.new__3) {
                if (AngelChip.do__10.do__2 <= 0 && AngelChip.do__10.for_ <= 0) {
                    break Label_0314;
                }
                bu.int__4.do__4(graphics, new StringBuffer().append(bK.catch__2[0]).append(AngelChip.do__10.do__2).append(" + ").append(AngelChip.do__10.for_).append("%").toString(), 0, n3 += n4, 0);
            }
            else {
                if (this.entry.for__5 <= 0 && this.entry.this__2 <= 0) {
                    break Label_0314;
                }
                // The percent part is dropped when this__2 is not positive: for__5 5 and this__2 0
                // give the caption plus "5 + ".
                bu.int__4.do__4(graphics, new StringBuffer().append(bK.catch__2[0]).append(this.entry.for__5).append(" + ").append(this.entry.this__2 > 0 ? new StringBuffer().append(this.entry.this__2).append("%").toString() : "").toString(), 0, n3 += n4, 0);
            }
        }
        if (this.entry.final__3 > 0 || this.entry.else__2 > 0) {
            bu.int__4.do__4(graphics, new StringBuffer().append(bK.catch__2[1]).append(this.entry.final__3).append(" + ").append(this.entry.else__2 > 0 ? new StringBuffer().append(this.entry.else__2).append("%").toString() : "").toString(), 0, n3 += n4, 0);
        }
        int n5 = 0;
        // Only text wider than 125*dB.this_ calls do__2 with 100*dB.this_. A non-negative new__2
        // then shifts the text that many pixels left.
        if (this.info.try__2 > 125 * dB.this_) {
            this.info.do__2(100 * dB.this_);
            if (this.info.new__2 >= 0) {
                n5 = this.info.new__2;
            }
        }
        // Drawn one step below the last line without advancing n3.
        bu.int__4.do__4(graphics, this.info.do__5, 0 - n5, n3 + n4, 0);
        // Only with gk.int__4 set does a further line, two steps down, show do__15[3].
        if (gk.int__4) {
            bu.int__4.do__4(graphics, new StringBuffer().append(bK.new_).append(this.entry.do__15[3]).append(bK.if__2()).toString(), 0, n3 + n4 + n4, 0);
        }
    }
}
