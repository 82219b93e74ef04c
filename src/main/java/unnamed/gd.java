package unnamed;

/**
 * Second answer of the house shop's buy dialog (gB.do__27): buys the piece of furniture
 * item and places it on the cursor cell, like fT, but then ends the placing instead of offering
 * the next piece: the selection is reset as eE does.
 */
final class gd implements cY {
    private final gB form;
    private final go item;

    gd(gB form, go item, String text) {
        this.form = form;
        this.item = item;
        // The name is what fT needs to reopen the menu; ending here does not use it.
    }

    public final void do__2() {
        // Same request as fT: grid cells are 24 pixels.
        final bv setting = new bv(2, gB.int__4(this.form) * 24, gB.do__7(this.form) * 24, 1, this.item.new_);
        eL.do__11().do__7(setting);
        gB.if__5(this.form);
        // Both selection indices go to -1, so no cell stays chosen.
        gB.if__7(this.form, -1);
        gB.new__3(this.form, -1);
        bu.if__5();
    }
}
