package unnamed;

/**
 * Empties the chest when it is full (af starts it on the "chest full" notice): uses every box of
 * the two box groups (gw.do__5 groups 0 and 1) and, with the matching af options on, the green
 * diamonds (group 2) and the mystic gems (group 3), pass after pass until a pass uses nothing;
 * then it ends and af carries on.
 */
public final class a extends gw {

    private int used;
    private int passes;

    public a() {
    }

    public final String toString() {
        return "Dọn rương";
    }

    public final String do__8() {
        return used + " món";
    }

    protected final void if__3() {
        int count = do__5(0) + do__5(1);
        if (af.flagB) {
            count += do__5(2);
        }
        if (af.optionC) {
            count += do__5(3);
        }
        used += count;
        passes++;
        if (count == 0 || passes >= 10) {
            bV.do__4();
            return;
        }
        try_ = System.currentTimeMillis();
        aQ.do__13(1000L);
    }
}
