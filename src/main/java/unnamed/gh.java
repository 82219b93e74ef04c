/*
 * A receiver of one line of text; gk implements it and sends only non-blank lines on.
 */
package unnamed;

public interface gh {
	
	void for_(String text);
}
