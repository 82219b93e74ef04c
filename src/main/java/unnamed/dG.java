package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The "Nâng cấp" (upgrade) entry that the plot menu of the farm offers on the owner's farm for the
 * next plot to improve. Choosing it sends the farm screen code 11 (dN.do__9), whose request (90)
 * asks the server to upgrade the farm land, as the seed list's twin ec does; the entry draws the
 * upgrade icon.
 */
final class dG extends fH {

    dG(String label) {
        // 11 is the code dN.do__9 turns into request 90; another code would change what the entry
        // sends.
        super(label, 11);
    }

    public final void do__2(final Graphics graphics, final int x, final int y) {
        // 63 is the upgrade icon hf draws while no upgrade is running.
        bt.do__10(graphics, 63, x, y, 3);
    }
}
