/*
 * Runnable that calls bu.do__15, runs ds.do__8 on every id held in dy.if_, calls aQ.do__13 with
 * 2000, then bu.if__5, and finally ha.do__2 on its owner.
 */
package unnamed;

final class Refresher implements Runnable
{
    private final ha owner;

    /*const*/ Refresher( final ha owner ) {
        this.owner = owner;
    }

    public final void run() {
        int i;
        bu.do__15();
        for(i = 0x00; i < dy.if_.size(); i++) {
            // Each element is a boxed Short; the lookup's return value is not kept.
            ds.do__8( ((Short)dy.if_.elementAt( i )).shortValue() );
        }
        aQ.do__13( 2000L );
        bu.if__5();
        ha.do__2( owner );
    }
}
