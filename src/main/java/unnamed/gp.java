/*
 * fH entry whose do__2 draws at (x, y) through bt.if__5, keyed by the held eA's do__2.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class gp extends fH
{
	private final eA target;

	public gp(String name, cY action, eA target)
	{
		super(name, action);
		this.target = target;
	}

	public final void do__2(Graphics graphics, int x, int y)
	{
		bt.if__5(target.do__2).do__4(graphics, 7, x, y, 3);
	}
}
