/*
 * Pairs a message with a status code narrowed to short, so codes outside the short range wrap.
 */
package unnamed;

final class StatusText {
	public String text;
	public short code;

	public StatusText(int statusCode, String message) {
		this.code = (short) statusCode;
		this.text = message;
	}
}
