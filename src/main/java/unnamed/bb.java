/*
 * When run through do__2, passes the eq given at construction to fP.do__17().do__13, its do__3
 * first and then its do__2.
 */
package unnamed;

final class bb implements cY
{
    /*non-static*/ private eq data;

    /*const*/ bb( final eq data ) {
        this.data = data;
    }

    public final void do__2() {
        fP.do__17().do__13( this.data.do__3, this.data.do__2 );
    }
}
