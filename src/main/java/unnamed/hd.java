/*
 * Action passing dN.byte__5 and its stored byte to eP.do__11().do__7.
 */
package unnamed;

final class hd implements cY {
    public final void do__2() {
        eP.do__11().do__7(dN.byte__5, value);
    }

    hd(byte b1) {
        this.value = b1;
    }

    private final byte value;
}
