/*
 * Command that keeps a kind, a code and a text; running it hands the text and a new bb wrapping
 * itself to bu.do__10.
 */
package unnamed;

final class eq implements cY
{
    byte do__3;
    short do__2;
    private String text;
    
    @Override
    public final void do__2() {
        bu.do__10(this.text, new bb(this));
    }
    
    public eq(final byte kind, final short code, final String text) {
        this.do__3 = kind;
        this.do__2 = code;
        this.text = text;
    }
}
