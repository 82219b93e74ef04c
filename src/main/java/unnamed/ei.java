/*
 * Calls fw.do__10().if__7 with 50 first and then runs the wrapped next action, so next always runs
 * second.
 */
package unnamed;

final class ei implements cY {
    private final cY next;
    private static int[] consts;

    static {
        initConsts();
    }

    ei(cY next) {
        this.next = next;
    }

    private static void initConsts() {
        consts = new int[1];
        consts[0] = 50;
    }

    public final void do__2() {
        fw.do__10().if__7(consts[0]);
        this.next.do__2();
    }
}
