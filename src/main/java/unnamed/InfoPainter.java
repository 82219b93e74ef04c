/*
 * Paints an info panel in which every row is centred at half of bu.goto__2. The item's own drawing
 * sits at the computed top, followed by four text rows spaced by dB.case_: do__4 with a bK prefix,
 * level with percent, amount, and a bK.cf label. An optional eX entry is drawn below them. The
 * superclass is built with null and 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class InfoPainter extends fH
{
    
    /*non-static*/private final eb item;
    /*non-static*/ private final byte level;
    /*non-static*/ private final byte percent;
    /*non-static*/ private final int amount;
    /*non-static*/ private final short index;

    /*const*/ InfoPainter( final eb item, final byte level, final byte percent, final int amount, final short index ) {
        super( null, 0x00 );
        this.item = item;
        this.level = level;
        this.percent = percent;
        this.amount = amount;
        this.index = index;
    }

    public final void do__2( final Graphics graphics, final int x, final int y ) {
        bu.if__9( graphics );
        // The top offset is summed from layout values in t, dB and fk, so changing any of them
        // moves the whole panel.
        final int top = t.do__7 + (dB.void_ << 0x01) + 0x0A * dB.this_ + 0x1E * (dB.this_ - 0x01) + fk.new__5;
        final byte d = dB.case_;
        this.item.do__11( graphics, bu.goto__2 / 0x02, top, false );
        // Rows step down by d: top+d, top+2d (shift by 1), top+3d, then top+4d (shift by 2); e.g.
        // d=12 gives 12, 24, 36 and 48 below top.
        bu.byte__3.do__4( graphics, bK.cS + this.item.do__4, bu.goto__2 / 0x02, top + d, 0x02 );
        bu.byte__3.do__4( graphics, "" + bK.catch__2[0x03] + this.level + " (" + this.percent + "%)", bu.goto__2 / 0x02, top + (d << 0x01), 0x02 );
        bu.byte__3.do__4( graphics, bK.cE + this.amount, bu.goto__2 / 0x02, top + d * 0x03, 0x02 );
        bu.byte__3.do__4( graphics, bK.cf + ": ", bu.goto__2 / 0x02, top + (d << 0x02), 0x02 );
        // -1 means no entry to show; otherwise the entry is cast to eX and drawn six rows down,
        // leaving the fifth row empty.
        if(this.index != -0x01) {
            ((eX)ds.do__8( this.index )).if_( graphics, bu.goto__2 / 0x02, top + d * 0x06, 0x03 );
        }
    }
}
