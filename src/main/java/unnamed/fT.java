/*
 * Sends a setting built from the form's two values and the item's value through eL, then passes
 * the stored text to the form.
 */
package unnamed;

final class fT implements cY {
	private final String text;
	private gB form;
	private final go item;

	public final void do__2() {
		// Both form values are scaled by 24, so 3 and 5 go out as 72 and 120.
		bv setting = new bv(2, gB.int__4(this.form) * 24,
				gB.do__7(this.form) * 24, 1, this.item.new_);
		eL.do__11().do__7(setting);
		gB.do__10(this.form, this.text);
	}

	fT(gB form, go item, String text) {
		this.form = form;
		this.item = item;
		this.text = text;
	}
}
