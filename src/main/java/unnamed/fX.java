package unnamed;

/**
 * The "Đăng ký" (register) entry of the login menu in its first form (gM.do__15 action 0): the
 * registration command is an address (an "sms:" link) handed to the platform to open.
 */
final class fX implements cY {
    private final String command;

    fX(String command) {
        this.command = command;
    }

    public final void do__2() {
        // The command goes to AngelChip.do__3 as it was given, unchanged.
        main.AngelChip.do__3(this.command);
    }
}
