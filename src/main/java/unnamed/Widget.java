/*
 * Base class whose update and paint hooks do nothing until a subclass overrides them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Widget {
	public void update() {}

	public void paint(Graphics g) {}
}
