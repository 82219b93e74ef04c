/*
 * Sends grades.int__4, grades.do__11 narrowed to byte, and bu.do__24's text to dn, then calls
 * bu.if__5.
 */
package unnamed;

final class RefreshAction implements cY {
	private n grades;

	public final void do__2() {
		dn.do__14().do__15(this.grades.int__4, (byte) (this.grades.do__11),
				bu.do__24.do__14());
		bu.if__5();
	}

	RefreshAction(n grades) {
		this.grades = grades;
	}
}
