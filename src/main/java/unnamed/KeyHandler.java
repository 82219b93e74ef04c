/*
 * Supplies a callback that forwards two static values in one call.
 */
package unnamed;

final class KeyHandler implements cY {

	@Override
	public final void do__2() {
		fj.do__15().if__6(gk.do__10, gk.char_);
	}
}
