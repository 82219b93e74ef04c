/*
 * Menu entry whose do__2 draws the icon and name of the et that bt.do__14 returns for dN.do__21.
 * Below them it shows the countdown dN.new__6, given in seconds, as text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class hi extends fH {
    public final void do__2(Graphics graphics, int i, int j) {
        et robotBoard;
        dC constant = dN.do__31((robotBoard = bt.do__14(dN.do__21)).if_);
        bt.do__10(graphics, constant.do__5, bu.do__11.try_ / 2, fk.if_ / 2 - 30, 3);
        bu.int__4.do__4(graphics, robotBoard.do__4, bu.do__11.try_ / 2, fk.if_ / 2 - 30 + 5 + bt.do__5(constant.do__5).if_ / 2 + dB.try_ + 2, 2);
        // remaining time in seconds, shown as h:m:s with leading zero parts omitted
        String s = "";
        int hours = dN.new__6 / 3600;
        fV caption = bu.new__3;
        if (hours > 0) {
            s = (new StringBuffer()).append(hours).append(":").toString();
        }
        int minutes;
        // Minutes also appear whenever hours do, and no part is zero-padded. So 3605 gives 1:0:5
        // and 65 gives 1:5.
        if ((minutes = (dN.new__6 - hours * 3600) / 60) > 0 || hours > 0) {
            s = (new StringBuffer()).append(s).append(minutes).append(":").toString();
        }
        int seconds = (dN.new__6 - hours * 3600) - minutes * 60;
        s = (new StringBuffer()).append(s).append(seconds).toString();
        // At zero the digits are replaced by bK.u, drawn with bu.int__4 instead of bu.new__3.
        if (dN.new__6 == 0) {
            s = bK.u;
            caption = bu.int__4;
        }
        caption.do__4(graphics, s, bu.do__11.try_ / 2, fk.if_ / 2 - 30 + 5 + bt.do__5(constant.do__5).if_ / 2, 2);
    }

    hi(String s, dB kernelAdapter) {
        super(s, 2, kernelAdapter);
    }
}
