package unnamed;

/**
 * Plain holder of three strings with no behaviour.
 */
public final class SpinEntry
{
    public String name;
    public String description;
    public String icon;
}
