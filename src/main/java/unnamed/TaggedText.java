package unnamed;

/**
 * A mutable pair of a numeric id and its text.
 */
public final class TaggedText {
	public int id;
	public String text;

	public TaggedText(int ID, String TEXT) {
		id = ID;
		text = TEXT;
	}
}
