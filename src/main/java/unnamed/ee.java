/*
 * Chooses by dy.do__2(id) whether to remove a Short built from the id from dy.do__5 or to add one,
 * then calls dy.new_() after either branch.
 */
package unnamed;

final class ee implements cY {
    private final short id;

    public ee(short id) {
        this.id = id;
    }

    // Toggles the id in dy's list.
    public final void do__2() {
        if (isSet(dy.do__2(id) ? 1 : 0)) {
            dy.do__5.removeElement(new Short(this.id));
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else {
            dy.do__5.addElement(new Short(this.id));
        }
        dy.new_();
    }

    private static boolean isSet(int value) {
        return value != 0;
    }
}
