/*
 * A plain rectangle: for_ and if_ hold x and y, new_ holds the width and do__2 the height.
 */
package unnamed;

public final class di {

    public int do__2;

    public int int_;

    public int new_;

    public int for_;

    public int if_;

    public di(final int x, final int y, final int width, final int height) {
        this.for_ = x;
        this.if_ = y;
        this.new_ = width;
        this.do__2 = height;
    }
}
