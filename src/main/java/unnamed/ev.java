/*
 * dB view that registers itself in bu.do__22, which makes ej.do__3 paint through bu.if__9.
 */
package unnamed;

public abstract class ev extends dB
{
    public final void if_() {
        bu.do__22 = this;
    }
}
