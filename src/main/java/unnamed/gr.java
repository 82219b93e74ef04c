package unnamed;

/**
 * do__2 receives one bd per call. do__3 and for_ take no arguments.
 */
public interface gr
{
    public void do__3();
    public void for_();
    public void do__2(bd message);
}
