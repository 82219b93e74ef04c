package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import main.AngelChip;

/**
 * Sends a top-up text message (AngelChip.do__2 starts it on a thread of its own). token is the
 * number, with or without the "sms:" scheme (bK.case_); title is the message, where "#user"
 * (bK.cV) stands for the account name. The phone's own messaging does the sending through
 * platformRequest, since MIDP has no SMS API of its own.
 */
public final class p implements Runnable {

    private final String title;
    private final String token;

    public p(String title, String token) {
        this.title = title;
        this.token = token;
    }

    public final void run() {
        // Without a number nothing is sent and nothing is shown.
        if (this.token == null || this.token.length() == 0) {
            return;
        }
        // The scheme is added only when it is missing, so it is never doubled.
        String address = this.token.startsWith(bK.case_) ? this.token : bK.case_ + this.token;
        // A null title sends an empty body. Every occurrence of bK.cV is replaced, not just the
        // first.
        String body = replace(this.title == null ? "" : this.title, bK.cV, fG.do__18().for__6.do__11());
        try {
            AngelChip.do__3.platformRequest(address + "?body=" + body);
            bu.new__4(bK.Y + "...");
        } catch (ConnectionNotFoundException e) {
            bu.new__4(bK.cC);
        }
    }

    /**
     * Replaces matches left to right without overlap. what must not be empty, since indexOf would
     * then keep returning from and the loop would not end.
     */
    private static String replace(String text, String what, String with) {
        StringBuffer out = new StringBuffer();
        int from = 0;
        int at;
        while ((at = text.indexOf(what, from)) >= 0) {
            out.append(text.substring(from, at)).append(with);
            from = at + what.length();
        }
        out.append(text.substring(from));
        return out.toString();
    }
}
