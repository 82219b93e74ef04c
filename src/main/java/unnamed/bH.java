/*
 * A plain holder of five public fields; each starts at Java's zero default.
 */
package unnamed;

public final class bH {
    public int do__2;
    public String do__3;
    public byte do__4;
    public short do__5;
    public short if_;
}
