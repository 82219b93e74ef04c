/*
 * Listens for commands on a text-entry screen. On okCommand with non-empty input, the text goes
 * with byte 2 to fP.do__17().do__2; empty input returns without leaving. Any other command, or an
 * accepted OK, makes bu.do__17 full-screen and shows it again.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

final class aC
    implements CommandListener
{

    public final void commandAction(Command c, Displayable d)
    {
        if(c == okCommand)
        {
            if(input.getString().equals(""))
                return;
            fP.do__17().do__2((byte)consts[0], input.getString());
        }
        ((Canvas)bu.do__17).setFullScreenMode(consts[1] != 0);
        Display.getDisplay(AngelChip.do__3).setCurrent(bu.do__17);
    }

    aC(Command okCommand, TextField input)
    {
        this.okCommand = okCommand;
        this.input = input;
    }

    private final Command okCommand;
    private final TextField input;
    private static int consts[];

    static 
    {
        consts = new int[2];
        consts[0] = 2;
        consts[1] = 1;
    }
}
