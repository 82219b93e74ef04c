/*
 * Plain data record of five strings, a Vector and an int, with no behaviour.
 */
package unnamed;

import java.util.Vector;

public final class en
{
    public String do__2;
    public String if_;
    public String for_;
    public Vector do__3;
    public String int_;
    public String new_;
    public int do__4;
}
