/*
 * Plain holder of four public ints, each zero until assigned.
 */
package unnamed;

public final class bE
{
  public int do__2;
  public int if_;
  public int for_;
  public int int_;

  public bE()
  {
  }
}
