package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A cell of the seed tab that dN.if__5 opens in fk, for the tool at index id of dN.try__6: it draws
 * the tool's icon and, when selected, writes the tool's name and count into fk's detail lines.
 * Its code 13 is one fk ignores (as it ignores the 12 of the seed cells, d), so choosing it does
 * nothing else.
 */
final class do_ extends fH {
    private final int id;

    do_(String text, int code, int id) {
        super(text, 13, code);
        this.id = id;
    }

    /** The tool entry, read when used, or null once the list has become shorter. */
    private eA entry() {
        final Vector tools = dN.try__6;
        // The id is checked against the current list each time, because dN.try__6 can be null or
        // shorter than when the cell was built.
        if (tools == null || this.id < 0 || this.id >= tools.size()) {
            return null;
        }
        return (eA) tools.elementAt(this.id);
    }

    public final void do__5() {
        if (!fk.for__2) {
            return;
        }
        final Vector cells = fk.do__16().do__10[fk.do__6];
        // Selection is matched by this cell's position in the open tab's list, not by its id.
        if (cells == null || cells.indexOf(this) != fk.case__3) {
            return;
        }
        final eA item = this.entry();
        if (item == null) {
            return;
        }
        final dC tool = dN.do__31(item.do__2);
        fk.char_();
        // A tool that dN.do__31 cannot find still gets its count line.
        if (tool != null) {
            fk.do__12(tool.do__4);
        }
        fk.do__12(bK.h + item.do__4);
    }

    public final void do__2(final Graphics graphics, final int x, final int y) {
        final eA item = this.entry();
        if (item == null) {
            return;
        }
        final dC tool = dN.do__31(item.do__2);
        if (tool != null) {
            tool.do__3(graphics, x + fk.try__5 / 2, y + fk.try__5 / 2);
        }
    }
}
