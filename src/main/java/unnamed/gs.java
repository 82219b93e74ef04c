/*
 * Action that scans dN.try__6 for an eA whose dN.do__31 frame matches the gg from state.long_, has
 * if_ 5 and a positive do__4. A match clears state.int__4 and calls dN.do__19 and screen.do__9(10,
 * -1); with no match, bK.ai is shown and screen.if__4(8, -1) runs.
 */
package unnamed;

final class gs implements cY
{
    private dN screen;
    private final hq state;

    public final void do__2()
    {
        boolean found = false;
        gg location = bt.do__13(state.long_);

        // The loop never breaks, so each further match repeats these steps.
        for (int i = 0; i < dN.try__6.size(); i++)
        {
            eA entities = (eA)dN.try__6.elementAt(i);
            dC frame = dN.do__31(entities.do__2);

            if (frame.do__2 == location.do__4 &&
                frame.if_ == 5 &&
                entities.do__4 > 0)
            {
                found = true;
                state.int__4 = false;

                dN.do__43();
                dN.do__19(frame.if__3, state.new__3);

                screen.do__9(10, -1);
            }
        }

        if (found == false)
        {
            bu.new__4(bK.ai);
            screen.if__4(8, -1);
        }
    }

    gs(dN screen, hq state)
    {
        this.screen = screen;
        this.state = state;
    }
}
