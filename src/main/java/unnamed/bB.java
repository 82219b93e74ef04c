/*
 * Callback interface that receives a single bd item through do__2.
 */
package unnamed;

public abstract interface bB
{
  public abstract void do__2(bd item);
}
