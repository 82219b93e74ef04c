/*
 * Resolves a type code to a display name once; do__2 then asks the user to confirm selling it,
 * with two choices that build ck from the type and false or true.
 */
package unnamed;

final class V implements cY {
	private final String itemName;
	private final int type;

	public V(int type) {
		this.type = type;
		// -1 and -2 select every pet bought with coins or with gems
		final String name;
		if (this.type == -1) {
			name = "tất cả vật nuôi xu";
		} else if (this.type == -2) {
			name = "tất cả vật nuôi lượng";
		} else {
			final gg item = bt.do__13(this.type);
			// An unknown type leaves the name null, which shows as "null" in the prompt.
			name = item != null ? item.do__7 : null;
		}
		itemName = name;
	}

	public final void do__2() {
		aQ.if__10("Bạn có chắc muốn bán " + itemName + "?", new fH("Bán đã lớn", new ck(type, false)), new fH(
				"Bán hết", new ck(type, true)));
	}
}
