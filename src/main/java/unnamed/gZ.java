/*
 * A callback that, when request.if_ is 4, passes code to dN.do__45 and makes page both fd.do__2
 * and owner's do__24. In every case it then hands dN.byte__5, page.new__3 and code to eP.
 */
package unnamed;

final class gZ implements cY {
    private final hq page;
    private dN owner;
    private final dC request;
	private final short code;

	public final void do__2() {
		if (isEqual(request.if_, 4)) {
			dN.do__45(owner, (byte) 4, code);
			fd.do__2 = page;
			owner.do__24 = (hq) fd.do__2;
			owner.do__24.for__3 = true;
			owner.do__24.break_ = bu.for__5();
		}
		eP.do__11().do__8(dN.byte__5, page.new__3, code);
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	gZ(dN owner, dC request, short code, hq page) {
		this.owner = owner;
		this.request = request;
		this.code = code;
		this.page = page;
	}
}
