/*
 * Holds an id (do__2) and its text (do__3), the form gk's shape list reads.
 */
package unnamed;

public final class ge {
	public int do__2;
	public String do__3;

	public ge(int ID, String TEXT) {
		do__2 = ID;
		do__3 = TEXT;
	}
}
