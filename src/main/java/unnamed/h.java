package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import main.AngelChip;

/**
 * Opens an address chosen in a link list (g, through CommandHandler) on the phone; the game goes
 * on (CommandHandler brings its canvas back), as p does for a text message.
 */
public final class h {

    private h() {
    }

    /** Before the phone opens the address: the account in the login boxes is kept for the next start. */
    public static void do__6() {
        fG.do__18().else_();
    }

    /**
     * A null or empty address does nothing. When the phone can't open it, bu.new__4(bK.cC) runs
     * and the ConnectionNotFoundException is not rethrown.
     */
    public static void if__6(String address) {
        if (address == null || address.length() == 0) {
            return;
        }
        try {
            AngelChip.do__3.platformRequest(address);
        } catch (ConnectionNotFoundException e) {
            bu.new__4(bK.cC);
        }
    }
}
