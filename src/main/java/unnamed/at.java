package unnamed;

/**
 * Notice sent by the update server. cL fills the lines do__11 (every slot, in order) and the mode
 * do__10 from each update response; a mode of -1 means there is nothing to show. af keeps an
 * instance in af.pending while it waits on a screen and calls if__2 when the wait ends, so the
 * notice appears once the automatic run is back in control.
 */
public final class at {

    /** Notice lines, filled slot by slot by cL; unset slots stay null and are skipped. */
    public static String[] do__11 = new String[3];

    /** Notice mode: -1 for none, anything else shows the lines. */
    public static byte do__10 = -1;

    public at() {
    }

    /**
     * Shows the notice lines in the message panel with a close button. Does nothing when the mode
     * is -1 or every line is empty.
     */
    public final void if__2() {
        // The mode alone gates the notice; the lines are not read when it is -1.
        if (do__10 == -1) {
            return;
        }
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < do__11.length; i++) {
            String line = do__11[i];
            // Null and empty slots are skipped, so they leave no blank lines.
            if (line == null || line.length() == 0) {
                continue;
            }
            // Newlines only between kept lines, so the text has no leading or trailing break.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
        // A mode other than -1 with all slots empty still shows nothing.
        if (text.length() > 0) {
            bu.do__23.if__7(text.toString(), new fH(bK.cq, -1), null);
        }
    }
}
