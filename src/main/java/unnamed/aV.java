/*
 * Row entry on top of fH that keeps an icon and two strings and paints them stacked above the
 * middle of a fixed 90-high row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class aV extends fH
{
    private final go icon;
    private static int[] constants;
    private final String firstText;
    private final String secondText;
    private final int rowHeight;
    
    aV(final String s, final cY cy, final go icon, final String firstText, final String secondText) {
        super(s, cy);
        this.icon = icon;
        this.rowHeight = aV.constants["".length()];
        this.firstText = firstText;
        this.secondText = secondText;
    }
    
    private static void initConstants() {
        (aV.constants = new int[0xC ^ 0x8])["".length()] = 90;
        aV.constants[" ".length()] = "  ".length();
        aV.constants["  ".length()] = 5;
        // 0x1F ^ 0x3E gives 33, the anchor passed for the icon.
        aV.constants["   ".length()] = (0x1F ^ 0x3E);
    }
    
    @Override
    public void do__2(final Graphics graphics, final int n, final int n2) {
        // Every y is measured from the row middle n2 + 90 / 2; for n2 = 0 that is 45, so firstText
        // sits at 45 - dB.byte_, secondText a further dB.case_ higher, and the icon 5 above
        // secondText.
        ds.do__10(graphics, this.icon.do__2, n, n2 + this.rowHeight / aV.constants[" ".length()] - dB.byte_ - dB.case_ - aV.constants["  ".length()], aV.constants["   ".length()]);
        bu.int__4.do__4(graphics, this.firstText, n, n2 + this.rowHeight / aV.constants[" ".length()] - dB.byte_, aV.constants[" ".length()]);
        bu.byte__3.do__4(graphics, this.secondText, n, n2 + this.rowHeight / aV.constants[" ".length()] - dB.byte_ - dB.case_, aV.constants[" ".length()]);
    }
    
    static {
        initConstants();
    }
}
