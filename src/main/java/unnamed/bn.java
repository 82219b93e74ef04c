/*
 * When run, passes the results of gB.int__4 and gB.do__7 for owner.do__2 to gB.new__3 and
 * gB.if__7. It then calls gB.do__27 with the stored id and name.
 */
package unnamed;

final class bn implements cY {
	private bq owner;
	private final int id;
	private final String name;

	bn(bq owner, int id, final String name) {
		this.owner = owner;
		this.id = id;
		this.name = name;
	}

	@Override
	public final void do__2() {
		gB.new__3(owner.do__2, gB.int__4(owner.do__2));
		gB.if__7(owner.do__2, gB.do__7(owner.do__2));
		gB.do__27(owner.do__2, id, name);
	}
}
