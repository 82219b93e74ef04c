package unnamed;

/**
 * "Next" key of the tutorial box fr: shows the next page of the current text, or moves the
 * tutorial on once the last page is shown.
 */
final class fq implements cY {
    private final fr owner;

    fq(fr owner) {
        this.owner = owner;
    }

    public final void do__2() {
        // The static call lets fr decide between the next page and moving the tutorial on.
        fr.do__4(this.owner);
    }
}
