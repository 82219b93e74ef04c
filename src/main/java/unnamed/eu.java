/*
 * Command that, when run, hands its stored text to AngelChip.do__3.
 */
package unnamed;

import main.AngelChip;

final class eu implements cY
{
    private final String text;
    
    @Override
    public final void do__2() {
        AngelChip.do__3(this.text);
    }
    
    eu(final String text) {
        this.text = text;
    }
}
