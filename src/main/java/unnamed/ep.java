/*
 * Plain data record holding two ints and a String.
 */
package unnamed;

public final class ep
{
    public int do__2;
    public String do__3;
    public int if_;
}
