/*
 * Callback that, when fd.do__2 is set, calls dN.do__20 on target with 0 if option.do__4 is 1, else
 * 1.
 */
package unnamed;

final class fE implements cY {

	private final eA target;

	private final gg option;

	public final void do__2() {
		if (fd.do__2 != null) {
			dN.do__20(this.target, (this.option.do__4 == 1) ? 0 : 1);
		}
	}

	fE(final eA target, final gg option) {
		super();
		this.target = target;
		this.option = option;
	}
}
