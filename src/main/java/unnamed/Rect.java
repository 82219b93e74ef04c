package unnamed;

public final class Rect {

    public int height;

    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int value;

    public int width;

    public int x;

    public int y;

    public Rect(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
