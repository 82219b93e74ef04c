/*
 * Runs a link entry in priority order: a do__4 other than -1 goes to fP.case_, then a non-empty
 * do__2 to AngelChip.do__3, otherwise OpenUrlCommand.
 */
package unnamed;

import main.AngelChip;

final class cs implements cY
{
    private final en target;
    
    cs(final en target) {
        this.target = target;
    }
    
    public final void do__2() {
        if (this.target.do__4 != -1) {
            fP.do__17().case_(this.target.do__4);
            bu.do__15();
            return;
        }
        if (this.target.do__2 != null && !this.target.do__2.equals("")) {
            AngelChip.do__3(this.target.do__2);
            return;
        }
        new OpenUrlCommand(this.target.if_, this.target.int_).do__2();
    }
}
