/*
 * Action over an item array: after gk.do__40, if gk.do__17 accepts the items, the do__11 values of
 * two chosen items go to fP.do__17().do__9, then bu.do__22 is cleared.
 */
package unnamed;

final class ItemPairAction implements cY {
	private final eU[] items;

	ItemPairAction(eU[] eUs) {
		items = eUs;
	}

	@Override
	public final void do__2() {
		gk.do__40();
		if (gk.do__17(items)) {
			fP.do__17().do__9(items[indices[0]].do__11(), items[indices[1]].do__11());
			bu.do__15();
			eh.do__10();
			bu.do__22 = null;
		}
	}

	private static int[] indices;

	private static void initIndices() {
		indices = new int[2];
		indices[0] = (0x68 ^ 0x47 ^ (0x4C ^ 0x75)) & (0x7D ^ 0x07 ^ (0x57 ^ 0x3B) ^ -" ".length());
		indices[1] = " ".length();
	}

	static {
		initIndices();
	}
}
