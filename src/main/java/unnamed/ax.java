/*
 * Entry of type fH that wraps a dC entry and an int kind. Drawing delegates to the entry, offset
 * by fk.try__5 divided by a constant, and do__5 writes the entry's details.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ax  extends fH
{
	final private int kind;
	final private dC entry;

	private final static int[] consts;

	static {
		consts = new int[3];
		consts[0] = (((102 + 181 - 189 + 94 ^ 47 + 21 - 65 + 178)));
		consts[1] = ("  ".length());
		consts[2] = (((0xE5 ^ 0xBC) & ~(6 ^ 0x5F)));
	}

	public final void do__5()
	{
		// Acts only when kind equals fk.case__3; any other kind makes this a no-op.
		if(same (kind, fk.case__3))
		{
			fk.char_();
			fk.do__12("ID: " + entry.if__3);
			fk.do__12(entry.do__4);
			// The formatted text combines entry.do__7 and entry.if__2, with a flag taken from
			// consts[2].
			fk.do__12(bK.return_ + bu.do__25(entry.do__7, entry.if__2, consts[2] != 0));
		}
	}

	ax(final java.lang.String text, final int y, dC entry, final int kind)
	{
		super(text, consts[0], y);
		this.entry = entry;
		this.kind = kind;
	}

	private static boolean same(final int n, final int n2)
	{
		return n == n2;
	}

	public final void do__2(final javax.microedition.lcdui.Graphics graphics, final int n, final int n2)
	{
		// The same offset is added to both coordinates, so the entry shifts diagonally.
		this.entry.do__3(graphics, n + fk.try__5 / consts[1], n2 + fk.try__5 / consts[1]);
	}
}
