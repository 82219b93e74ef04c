/*
 * Adds an image, loaded by name through H.do__5, to the label and action kept by fH.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class bG
extends fH {
    private final Image image;

    public final void do__2(Graphics graphics, int x, int y) {
        // The whole image is drawn untransformed with a centre anchor, so x and y become its
        // midpoint.
        graphics.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public bG(String imageName, String label, cY action) {
        super(label, action);
        this.image = H.do__5(imageName);
    }
}
