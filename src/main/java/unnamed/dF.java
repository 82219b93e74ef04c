package unnamed;

/**
 * Base of the boxes that open over the current screen (the canvas keeps the open one in
 * bu.do__13): the prompt ex, the message panel ListPanel, the text panel dT and the amount picker
 * ce. The box gets the ticks (for__3), the paint (do__3) and the soft keys (int_, new__3, try__2,
 * handled by dB) while it is open.
 */
public abstract class dF extends dB {

    protected dF() {
    }

    /**
     * A soft key without its own handler arrives here with its code (see dB.do__8); by default the
     * code goes to do__5, where a box such as dT closes itself on code 0. Boxes that pass unknown
     * codes on to the screen below override this.
     */
    public void if__4(int code, int action) {
        // action is not used by this default; only code reaches do__5.
        do__5(code);
    }
}
