package unnamed;

/**
 * "Đồng ý" of the offer l.do__9 shows: the offer's text is an address (such as an "sms:" link),
 * handed to the platform to open.
 */
final class fg implements cY {
    private final String text;

    fg(String text) {
        this.text = text;
    }

    public final void do__2() {
        // The offer's text is passed on unchanged as the address.
        main.AngelChip.do__3(this.text);
    }
}
