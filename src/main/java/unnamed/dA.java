/*
 * Command passing its stored text and a new fb to bu.if__11.
 */
package unnamed;

final class dA
    implements cY {
  private String text;

  public dA(
      String p) {
    text = p;
  }

  public final void do__2() {
    bu.if__11(
        text, new fb());
  }
}
