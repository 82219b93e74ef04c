package unnamed;

import main.AngelChip;

/**
 * Clears what the last place left on screen before the server sends the next one (l.do__3 for
 * the city, l.do__11): the other players, their fishing lines, open dialogs and the chat
 * bubbles. The own avatar stays.
 */
public final class ao {

    private ao() {
    }

    public static void do__8() {
        // Walks backwards so removing an element does not shift the ones still to visit.
        for (int i = fd.case__2.size() - 1; i >= 0; i--) {
            Object item = fd.case__2.elementAt(i);
            // Identity check, so only the own avatar object stays.
            if (item != AngelChip.do__9) {
                fd.case__2.removeElementAt(i);
            }
        }
        if (gk.if_ != null) {
            gk.if_.removeAllElements();
        }
        AngelChip.do__9.chatLines = null;
        bu.do__7 = null;
        bu.do__13 = null;
        System.gc();
    }
}
