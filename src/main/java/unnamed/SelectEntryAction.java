/*
 * Reads the fs entry at index grades.short_ in grades.do__14 and sends its if__2 with
 * grades.int__4 and bu.do__24's text to dn.
 */
package unnamed;

final class SelectEntryAction implements cY {
	private n grades;

	public final void do__2() {
		fs grade = (fs) this.grades.do__14.elementAt(this.grades.short_);
		dn.do__14().do__15(this.grades.int__4, grade.if__2, bu.do__24.do__14());
		bu.if__5();
	}

	SelectEntryAction(n grades) {
		this.grades = grades;
	}
}
