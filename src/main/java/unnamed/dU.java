package unnamed;

/**
 * The "Lớn" (loud) choice of the sound menu (dr): sets the volume to 100, then runs the wrapped
 * action; "Vừa" (ei) and "Nhỏ" (fn) do the same with 50 and 20.
 */
final class dU implements cY {
    private final cY next;

    dU(cY next) {
        this.next = next;
    }

    /**
     * The volume is set before the wrapped action runs, so that action already sees 100.
     */
    public final void do__2() {
        fw.do__10().if__7(100);
        this.next.do__2();
    }
}
