/*
 * Confirms a count entry: stores a valid non-negative number in aZ.do__16 and hands a new aZ to
 * bV.do__9, otherwise shows a message with an OK option.
 */
package unnamed;

final class cw implements cY {
  public final void do__2() {
    // an empty entry leaves the count at 0, which means no limit
    int n = 0;
    String s;

    if ((s = bu.do__24.do__4.do__11()
        .trim())
        .length()
        > 0) {
      try {
        n = Integer.parseInt(
            s);
      }
      catch (NumberFormatException e) {
        // Text such as "abc" becomes -1, which is rejected below, as is a typed negative.
        n = -1;
      }
    }
    if (n >= 0) {
      aZ.do__16 = n;
      bV.do__9(
          new aZ());
    }
    else {
      aQ.do__4("Nh\u1eadp s\u1ed1 l\u1ea7n farm ho\u1eb7c \u0111\u1ec3 tr\u1ed1ng \u0111\u1ec3 farm kh\u00f4ng gi\u1edbi h\u1ea1n!",
               new fH(
                   "OK", 109, gk.do__40()));
    }
  }
}
