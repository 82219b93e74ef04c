/*
 * Parses trimmed text from bu.do__24.do__4 as an int. A positive value is stored in cF.do__7 and a
 * new cF goes to bV.do__9; otherwise aQ.do__4 shows a message.
 */
package unnamed;

final class QuantityAction implements cY {

    public final void do__2() {
        int i = 0;
        String s = bu.do__24.do__4.do__11().trim();
        if (s.length() > 0) {
            try {
                i = Integer.parseInt(s);
            } catch (NumberFormatException ex) {
                // invalid input leaves the quantity at 0
            }
        }
        // Empty, unparsable, zero and negative input all reach the else branch.
        if (i > 0) {
            cF.do__7 = i;
            bV.do__9(new cF());
        } else {
            aQ.do__4("Vui lòng nhập số lượng!", new fH("OK", 115, gk.do__40()));
        }
    }
}
