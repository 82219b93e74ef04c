/*
 * Runnable that calls bu.do__15, applies ds.do__8 to every element of dy.do__5, calls
 * aQ.do__13(2000L), then bu.if__5, and finally aI.do__3 with its owner.
 */
package unnamed;

final class bA implements Runnable
{
  final private aI owner;
  private final static int[] consts;
  static {
    consts = new int[1];
    consts[0] = (((0xD9 ^ 0x8E) & ~(0xE8 ^ 0xB7)));
  }

  public final void run()
  {
    bu.do__15();

    for (int i = consts[0]; lessThan(i, dy.do__5.size()); i++) {
      // Each element is cast to Short, so any other type throws ClassCastException.
      ds.do__8((Short)dy.do__5.elementAt(i));
    }

    aQ.do__13(2000L);

    bu.if__5();

    aI.do__3(this.owner);
  }
  bA(aI owner) {
    this.owner = owner;
  }
  private static boolean lessThan(int a, int b) {
    return a < b;
  }
}
