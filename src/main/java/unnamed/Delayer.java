/*
 * Calls aQ.do__13(20L), then farmAnim.do__2.do__2().
 */
package unnamed;

final class Delayer implements Runnable {

    private final ga farmAnim;

    Delayer(ga farmAnim) { this.farmAnim = farmAnim; }

    public final void run() { aQ.do__13(20L); farmAnim.do__2.do__2(); }

}
