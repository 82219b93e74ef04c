/*
 * Parses bu.do__24's text into grades.do__11, then calls grades.if_(). Unparseable input returns
 * early and leaves do__11 unchanged.
 */
package unnamed;

final class TableNumberAction implements cY {
	public final void do__2() {
		try {
			grades.do__11 = Integer.parseInt(bu.do__24.do__14());
		} catch (Exception e) {
			return;
		}
		grades.if_();
	}

	TableNumberAction(n grades) {
		this.grades = grades;
	}

    private n grades;
}
