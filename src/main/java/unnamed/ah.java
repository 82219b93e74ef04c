package unnamed;

import java.util.Vector;

/**
 * Names sent by the update server: cL refills do__7 with ge pairs (id, text) on each update
 * response, and do__16 looks a name up by id (the transform shapes and the item descriptions shown
 * in the bag). do__8 is the waiting time typed into the settings' prompt (ParseAction, read by
 * gk.long_).
 */
public final class ah {

    /** ge entries (id in do__2, text in do__3), in the order the server sent them. */
    public static Vector do__7 = new Vector();

    /** Waiting time (minutes) from the prompt; 0 when blank or not positive. */
    public static int do__8;

    private ah() {
    }

    /**
     * Text of the first entry with the given id, or "" when no entry has it, so the result can be
     * appended to a message as is.
     */
    public static String do__16(int id) {
        // Linear scan in server order; the first match wins, so a later entry with a repeated id
        // is never returned.
        for (int i = 0; i < do__7.size(); i++) {
            ge entry = (ge) do__7.elementAt(i);
            if (entry.do__2 == id) {
                // A null text also gives "", so callers never need a null check.
                return entry.do__3 == null ? "" : entry.do__3;
            }
        }
        return "";
    }
}
