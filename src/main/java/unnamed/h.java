package unnamed;

/**
 * Opens an address chosen in a link list (g, through CommandHandler) outside the game. Opening
 * it may end the MIDlet (bc, AngelChip.do__3), so the account is remembered first.
 */
public final class h {

    private h() {
    }

    /** Before leaving: the account in the login boxes is kept for the next start. */
    public static void do__6() {
        fG.do__18().else_();
    }

    public static void if__6(String address) {
        if (address == null || address.length() == 0) {
            return;
        }
        new bc(address).do__2();
    }
}
