package unnamed;

/**
 * Sells pets after the confirmation V shows: the own units of one type, or with type -1 / -2
 * every pet bought with xu (its type has a xu price) / with lượng only (no xu price). With all
 * set every such pet is sold ("Bán hết"), otherwise only the grown ones ("Bán đã lớn": their age
 * final_ has reached the type's hours do__6). Each goes as the single sale 73 (hd), the last
 * first, as the server's list closes up behind each sold unit.
 */
final class ck implements cY {
    private final int type;
    private final boolean all;

    ck(int type, boolean all) {
        this.type = type;
        this.all = all;
    }

    public final void do__2() {
        boolean sent = false;
        for (int i = dN.new__7.size() - 1; i >= 0; i--) {
            final hq unit = (hq) dN.new__7.elementAt(i);
            final gg kind = bt.do__13(unit.long_);
            // A type with neither a xu nor a lượng price matches neither -1 nor -2.
            final boolean match = this.type == -1 ? kind.do__8[0] > 0
                    : this.type == -2 ? kind.do__8[0] == 0 && kind.do__8[1] > 0 : unit.long_ == this.type;
            // do__6 is in hours and final_ is compared with do__6 * 60, so a 2-hour type sells
            // units whose final_ is 120 or more.
            if (match && (this.all || unit.final_ >= kind.do__6 * 60)) {
                eP.do__11().do__7(dN.byte__5, (byte) unit.new__3);
                sent = true;
            }
        }
        // The "sending" notice (bK.Y) while the sales go; with none to sell, no matching one.
        if (sent) {
            bu.int__4(bK.Y);
        } else {
            bu.new__4(bK.bb);
        }
    }
}
