/*
 * Holds a title and an item array, both set at construction.
 */
package unnamed;

public final class Z {
	public final String do__3;
	public final String[] do__2;

	public Z(final String title, final String[] items) {
		this.do__3 = title;
		this.do__2 = items;
	}
}
