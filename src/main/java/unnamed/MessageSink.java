package unnamed;

/**
 * handle receives one bd per call. reset and update take no arguments.
 */
public interface MessageSink
{
    public void reset();
    public void update();
    public void handle(bd message);
}
