/*
 * Plain data record of three shorts, two short arrays and a String.
 */
package unnamed;

public final class et
{
    public short do__2;
    public short[] do__3;
    public short if_;
    public short[] if__2;
    public short for_;
    public String do__4;
}
