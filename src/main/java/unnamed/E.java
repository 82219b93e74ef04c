/*
 * Calls aQ.do__13(20L), then do__3.do__2() on the given fu.
 */
package unnamed;

final class E implements Runnable {
	
	private final fu target;
	
	E(fu target) {
		
		this.target = target;
	}
	
	public final void run() {
		aQ.do__13(20L);
		
		this.target.do__3.do__2();
	}
}
