package unnamed;

import java.util.Vector;

/**
 * Menu of the items chosen in dy.do__5. Running it first loads the data of every chosen item on a
 * worker thread (bA, behind the wait screen), then opens a menu with one entry per item; choosing
 * an entry takes the item off the list again (ee).
 */
final class aI implements cY {

    aI() {
    }

    public final void do__2() {
        // Loading happens off the calling thread. bA calls do__3 when it is done, and only then is
        // the menu built.
        new Thread(new bA(this)).start();
    }

    /** Called by bA once the item data is loaded. */
    static void do__3(aI owner) {
        owner.open();
    }

    private void open() {
        Vector entries = new Vector();
        for (int i = 0; i < dy.do__5.size(); i++) {
            short id = ((Short) dy.do__5.elementAt(i)).shortValue();
            ai item = ds.do__8(id);
            // An unknown id or an empty name falls back to the id, e.g. "ID: 1203".
            String name = item != null ? ds.do__13(item) : null;
            if (name == null || name.length() == 0) {
                name = "ID: " + id;
            }
            entries.addElement(new fH(name, new ee(id)));
        }
        // With no chosen items, a notice is shown instead of an empty menu.
        if (entries.size() == 0) {
            bu.do__9("Danh sách trống!");
            return;
        }
        am.do__13().do__12(entries, 0);
    }
}
