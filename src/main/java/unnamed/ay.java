/*
 * Mutable pair of two untyped objects, do__2 and if_, filled by the constructor.
 */
package unnamed;

final class ay
{
  public Object do__2;
  public Object if_;

  public ay(Object a, Object b)
  {
    this.do__2 = a;
    this.if_ = b;
  }
}
