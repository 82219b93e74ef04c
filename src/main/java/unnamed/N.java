package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

/**
 * The form that sets the tap key (fS): the key code (if_, which "Lấy mã" fills by showing
 * CodeEntryCanvas and taking the next key pressed), and the x (do__2) and y (for__2) of the
 * tap. "Lưu" keeps them; both commands bring the game back.
 */
public final class N extends Form implements CommandListener {

    /** Key code. */
    public TextField if_;
    /** x of the tap. */
    public TextField do__2;
    /** y of the tap. */
    public TextField for__2;
    /** What CodeEntryCanvas shows again once it has the key: this form. */
    public Displayable do__3;

    private static N instance;

    private final Command getCode;
    private final Command save;
    private final Command back;

    public static N do__4() {
        if (instance == null) {
            instance = new N();
        }
        return instance;
    }

    private N() {
        super("Phím chạm");
        fS key = fS.do__4();
        // fS.do__2 is read statically while x and y come from the fS instance. do__2() reads all
        // three again before each show, so later changes appear.
        this.if_ = new TextField("Mã phím", String.valueOf(fS.do__2), 6, TextField.NUMERIC);
        this.do__2 = new TextField("X", String.valueOf(key.x), 5, TextField.NUMERIC);
        this.for__2 = new TextField("Y", String.valueOf(key.y), 5, TextField.NUMERIC);
        append(this.if_);
        append(this.do__2);
        append(this.for__2);
        this.do__3 = this;
        this.getCode = new Command("Lấy mã", Command.SCREEN, 1);
        this.save = new Command(bK.O, Command.OK, 2);
        this.back = new Command(bK.d, Command.BACK, 3);
        addCommand(this.getCode);
        addCommand(this.save);
        addCommand(this.back);
        setCommandListener(this);
    }

    /** Shows the form with the current setting. */
    public final void do__2() {
        fS key = fS.do__4();
        this.if_.setString(String.valueOf(fS.do__2));
        this.do__2.setString(String.valueOf(key.x));
        this.for__2.setString(String.valueOf(key.y));
        Display.getDisplay(AngelChip.do__3).setCurrent(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.getCode) {
            Display.getDisplay(AngelChip.do__3).setCurrent(new CodeEntryCanvas(this));
            return;
        }
        // Back keeps nothing. The typed text stays in the fields until do__2() overwrites it from
        // fS.
        if (command == this.save) {
            fS.do__4().set(number(this.if_), number(this.do__2), number(this.for__2));
        }
        // Save and back both end here. getCode returned early, so only those two leave the form.
        Display.getDisplay(AngelChip.do__3).setCurrent(AngelChip.canvas);
    }

    /**
     * Empty text, or "-" alone, which NUMERIC fields accept, saves as 0.
     */
    private static int number(TextField field) {
        try {
            return Integer.parseInt(field.getString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
