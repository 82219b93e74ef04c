/*
 * Handles one command from a list screen. When the command is the owner's designated command and
 * the owner's current index is within its entry array, it steps the stored index back by one if it
 * points at the last entry (and is not 0), then calls h.do__6 and h.if__6 with the selected
 * entry's if_. owner.do__2 runs afterwards for every command.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class CommandHandler implements CommandListener
{
    /*non-static*/ private final g owner;

    /*const*/ CommandHandler(final g owner) {
        this.owner = owner;
    }

     public final void commandAction( final Command c, final Displayable d ) {
         if (c == g.do__11( this.owner ) && g.do__3( this.owner ) >= 0x00 && g.do__3( this.owner ) < g.do__9( this.owner ).length ) {
              int t;
            // t keeps the original index, so the lookup below still reads the selected entry after
            // the stored index is decremented; e.g. length 3 and index 2 stores 1 but passes entry
            // 2.
            if ((t = g.do__3( this.owner )) > 0x00 && t == g.do__9( this.owner ).length - 0x01) {
                // đang ở phần tử cuối thì lùi chỉ số lại một
                g.do__5( this.owner, g.do__3( this.owner ) - 0x01 );
            }
            h.do__6();
            h.if__6(g.do__9( this.owner )[t].if_);
          }
        this.owner.do__2();
       }


}
