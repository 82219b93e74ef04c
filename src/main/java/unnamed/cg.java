package unnamed;

/**
 * A text label on the map, such as "Vào" or "thoat" over a door: fd puts one in fd.new_ for each
 * exit it finds while the connection flag is set; that list holds items (ey), as its readers take
 * it. It sits at (int_, if_) in map pixels and draws its text centred just above that point.
 */
public final class cg extends ey {
    private final String text;

    public cg(String text, int x, int y) {
        this.text = text;
        this.int_ = x;
        this.if_ = y;
        // A kind no other map object uses, so nothing casts a label to a character.
        this.if__2 = -1;
    }

    public final void do__4(javax.microedition.lcdui.Graphics graphics) {
        // Bobs up and down by one pixel every few frames so the label reads as a marker.
        final int bob = (bu.do__5 / 5) % 2;
        final fV font = bu.for__4;
        // Map coordinates are scaled by bg.for_; lifting y by the font height plus bob puts the
        // text over the point.
        font.do__4(graphics, this.text, this.int_ * bg.for_, this.if_ * bg.for_ - font.do__5() - bob, 2);
    }
}
