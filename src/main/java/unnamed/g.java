package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;

import main.AngelChip;

/**
 * A platform list of link entries (dJ: title in do__2, address in if_) shown in place of the game
 * canvas. Choosing an entry with the select command hands its address to h (CommandHandler does
 * the work); every command then brings the game canvas back through do__2. The static do__11,
 * do__3, do__9 and do__5 give CommandHandler the select command, the chosen index and the
 * entries.
 */
public final class g extends List {

    private final Command selectCommand;
    private final dJ[] entries;
    private int index;

    /** Builds the list of entries under title, with a select and a back command. */
    public g(String title, dJ[] entries) {
        super(title, List.IMPLICIT);
        // A null entries array becomes empty: the list shows no rows and the index is -1.
        this.entries = entries == null ? new dJ[0] : entries;
        for (int i = 0; i < this.entries.length; i++) {
            // A null title is shown as an empty row, so row positions keep matching entry indexes.
            append(this.entries[i].do__2 == null ? "" : this.entries[i].do__2, null);
        }
        this.selectCommand = new Command(bK.S, Command.OK, 1);
        addCommand(this.selectCommand);
        addCommand(new Command(bK.d, Command.BACK, 2));
        // Choosing a row fires this same command object, which is the one do__11 returns for
        // CommandHandler to compare against.
        setSelectCommand(this.selectCommand);
        this.index = this.entries.length > 0 ? 0 : -1;
        setCommandListener(new CommandHandler(this));
    }

    /** Shows the list in place of the game canvas. */
    public final void show() {
        Display.getDisplay(AngelChip.do__3).setCurrent(this);
    }

    /** Returns to the game canvas. */
    public final void do__2() {
        Display.getDisplay(AngelChip.do__3).setCurrent(AngelChip.canvas);
    }

    /** The command that chooses the highlighted entry. */
    static Command do__11(g owner) {
        return owner.selectCommand;
    }

    /** The chosen index: the highlighted row of the list, or -1 when the list is empty. */
    static int do__3(g owner) {
        if (owner.size() > 0) {
            // The highlight is read only when the list has rows; an empty list keeps the stored
            // index.
            owner.index = owner.getSelectedIndex();
        }
        return owner.index;
    }

    /** The entries, in list order. */
    static dJ[] do__9(g owner) {
        return owner.entries;
    }

    /** Moves the chosen index (and the highlight, when the index is a row). */
    static void do__5(g owner, int newIndex) {
        // An index outside the rows is stored without moving the highlight, and do__3 replaces it
        // with the highlighted row whenever the list has rows.
        owner.index = newIndex;
        if (newIndex >= 0 && newIndex < owner.size()) {
            owner.setSelectedIndex(newIndex, true);
        }
    }
}
