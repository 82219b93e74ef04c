package unnamed;

/**
 * Holds three public string fields with no behaviour of its own; other code fills and reads them
 * directly.
 */
public final class dJ
{
    public String do__2;
    public String for_;
    public String if_;
}
