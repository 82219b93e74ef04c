/*
 * Drives a singleton screen that shows a character built from item slots. rebuildLists sorts the
 * ds.do__8 slots allowed in the current mode into three lists by kind. linkItems then rewrites
 * each cc link held by AngelChip.do__9 to the entry at selectedIndex in the list of that link's
 * kind. do__4 seeds the links at random, int__2 moves the selection or toggles mode, new__2 counts
 * timers and steps the character, and do__3 draws the window with the character inside. Mode,
 * selection and the three lists are instance state shared by these methods.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

public final class eF extends ej {
    private Vector primaryItems;
    private Vector secondaryItems;
    private int spawnTimer;
    private int selectedIndex;
    public int for__2;
    private static int[] constants;
    private static eF instance;
    public int do__9;
    private Vector tertiaryItems;
    public int if__2;
    private byte mode;

    /**
     * Calls bu.if__5 first. Then it either calls gk.do__40().throws_() when flag is true, or
     * passes bK.cC to bu.new__4.
     */
    public static void if__5(boolean flag) {
        bu.if__5();
        if (isTrue(flag ? 1 : 0)) {
            gk.do__40().throws_();
        } else {
            bu.new__4(bK.cC);
        }
    }

    /**
     * Values as computed: 1, 0, 4, 150, 170, 2, 120, 50, 20, 10 and 3. Indices 7, 8 and 9 are the
     * three slot kinds matched in rebuildLists and linkItems.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0x0001;
        constants[1] = (0x00D4 ^ 0x009E) & ~(0x0063 ^ 0x0029);
        constants[2] = 0x00C6 ^ 0x00C2;
        constants[3] = (0x000D ^ 0x0074) + (0x009C ^ 0x00BF) - (0x00EC ^ 0x0090) + (0x00B1 ^ 0x00C7);
        constants[4] = (0x0006 ^ 0x007D) + 0x009E - 0x00E7 + (0x007C ^ 0x0004);
        constants[5] = 0x0002;
        constants[6] = 0x00A9 ^ 0x0087 ^ 0x0056;
        constants[7] = 0x0088 ^ 0x00BA;
        constants[8] = 0x00AD ^ 0x00B9;
        constants[9] = 0x003B ^ 0x0031;
        constants[10] = 0x0003;
    }

    public final void do__4() {
        // The link vector is replaced before rebuildLists runs, so the linkItems call inside it
        // finds no links and only the three lists get built.
        AngelChip.do__9.int__3 = (byte) constants[1];
        AngelChip.do__9.for__6 = new Vector<>();
        this.rebuildLists();
        new__3 = new fH(bK.m, constants[1]);
        cc o = new cc();
        // rebuildLists must run first, because these nextInt calls take the current list sizes.
        // Each pick is a random entry of its kind.
        int rand = he.do__5.nextInt(this.tertiaryItems.size());
        o.do__4 = ((cR) this.tertiaryItems.elementAt(rand)).for_;
        AngelChip.do__9.do__13(o);
        o = new cc();
        rand = he.do__5.nextInt(this.secondaryItems.size());
        o.do__4 = ((cR) this.secondaryItems.elementAt(rand)).for_;
        AngelChip.do__9.do__13(o);
        o = new cc();
        // The links are added in this order: tertiary, secondary, the fixed code 4, primary, and
        // finally a cc built from 0.
        o.do__4 = (short) constants[2];
        AngelChip.do__9.do__13(o);
        o = new cc();
        rand = he.do__5.nextInt(this.primaryItems.size());
        o.do__4 = ((cR) this.primaryItems.elementAt(rand)).for_;
        AngelChip.do__9.do__13(o);
        AngelChip.do__9.do__13(new cc((short) constants[1]));
        AngelChip.do__9.byte_();
        // With dB.this_ equal to 2, the arguments are 2 × 150 = 300 and 170 + 120 = 290. Any other
        // value gives 150 × dB.this_ and 170.
        t.do__12().do__7(bK.ah, dB.this_ * constants[3], constants[4] + (isEqual(dB.this_, constants[5]) ? constants[6] : constants[1]), constants[0]);
        super.do__4();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void showLoading() {
        // constants[0] is 1, so this flag is set true before the message is shown and fP is
        // called.
        bu.new__2 = constants[0] != 0;
        bu.int__4(new StringBuffer(String.valueOf(bK.ah)).append("...").toString());
        fP.do__17().do__12();
    }

    public eF() {
        // A new screen starts in mode 1, with state if__2 and the timer at 0.
        this.spawnTimer = constants[1];
        this.if__2 = constants[1];
        this.mode = (byte) constants[0];
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public final void if__7(int state) {
        // Keeps if__2 within 0..1 by wrapping: -1 becomes 1 and 2 becomes 0, so steps of ±1 cycle
        // between the two states.
        this.if__2 = state;
        if (isNegative(this.if__2)) {
            this.if__2 = constants[0];
        }
        if (isGreater(this.if__2, constants[0])) {
            this.if__2 = constants[1];
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    public final void int__2(int offset) {
        // the selection wraps between 0 and 1
        this.selectedIndex += offset;
        if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[0];
        }
        if (isGreater(this.selectedIndex, constants[0])) {
            this.selectedIndex = constants[1];
        }
        // In state 0, a move toggles mode between 1 and 2 and rebuilds the lists, and the rebuild
        // resets selectedIndex to 0. In any other state, the move relinks items to the new index.
        if (isZero(this.if__2)) {
            if (isEqual(this.mode, constants[0])) {
                this.mode = (byte) constants[5];
            } else {
                this.mode = (byte) constants[0];
            }
            this.rebuildLists();
        } else {
            this.linkItems();
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    @Override
    public final void do__3(Graphics g) {
        bu.do__9.int__4(g);
        bu.do__9.if__4(g);
        bu.if__9(g);
        t.do__12().do__9(g);
        // Everything drawn after this, including super.do__3, is relative to this window origin,
        // which is not translated back here.
        g.translate(t.do__12().new_, t.do__12().if__2);
        bu.do__21.int_(g, this.if__2, this.mode, this.for__2, this.do__9);
        // The character being made stands in the window below its rows, over the window's body.
        eb self = AngelChip.do__9;
        int dx = t.do__12().int__2 / 2 - self.int_ * bg.for_;
        int dy = t.do__12().do__2 - 30 * dB.this_ - self.if_ * bg.for_;
        // dx centres the character at half of int__2, and dy lifts it 30 × dB.this_ above do__2.
        // Both subtract the character's int_ and if_ scaled by bg.for_.
        g.translate(dx, dy);
        self.do__4(g);
        // Only the character offset is undone, so super.do__3 still draws from the window origin.
        g.translate(-dx, -dy);
        super.do__3(g);
    }

    public final void do__5(int action) {
        switch (action) {
            // Actions 0 and 1 both show the loading message; any other action does nothing.
            case 0:
            case 1:
                showLoading();
            default:
                break;
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isTrue(int v) {
        return v != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final void new__2() {
        // for__2 and do__9 count down by 1 per call and stop at 0.
        if (isPositive(this.for__2)) {
            this.for__2 -= constants[0];
        }
        if (isPositive(this.do__9)) {
            this.do__9 -= constants[0];
        }
        // The timer fires on the call where it passes 50, which is every 51st call, and then
        // restarts at 0.
        this.spawnTimer += constants[0];
        if (isGreater(this.spawnTimer, constants[7])) {
            this.spawnTimer = constants[1];
            // A wait of 0 sends do__5(1) and any other wait sends do__5(0). Nothing is sent while
            // the character's for__2 is 10.
            int wait = he.do__5.nextInt(constants[10]);
            if (isNotEqual(AngelChip.do__9.for__2, constants[9])) {
                if (isZero(wait)) {
                    AngelChip.do__9.do__5((byte) 0x0001);
                } else {
                    AngelChip.do__9.do__5((byte) constants[1]);
                }
            }
        }
        // new_ runs on every call, whether or not the timer fired.
        AngelChip.do__9.new_();
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    public final void if__4(int choice, int index) {
        switch (choice) {
            case 0:
                // Offers two choices titled bK.z: bK.di with value 0 and bK.af with value 1, each
                // carrying this screen. Other choice values do nothing.
                Vector<fH> options = new Vector<fH>();
                options.addElement(new fH(bK.di, constants[1], this));
                options.addElement(new fH(bK.af, constants[0], this));
                bu.if__15(bK.z, options);
            default:
                break;
        }
    }

    private void rebuildLists() {
        // The character takes the current mode before filtering, so the character and the lists
        // agree on the mode.
        AngelChip.do__9.long__2 = this.mode;
        // The old lists are emptied before new ones replace them, so anything still holding the
        // old Vectors sees them empty.
        if (notNull(this.primaryItems)) {
            this.primaryItems.removeAllElements();
            this.secondaryItems.removeAllElements();
            this.tertiaryItems.removeAllElements();
        }
        this.primaryItems = new Vector<cR>();
        this.secondaryItems = new Vector<cR>();
        this.tertiaryItems = new Vector<cR>();
        for (int i = constants[1]; !isAtLeast(i, ds.do__8.length); i++) {
            cR slot;
            // A slot qualifies when it is a cR, its int__2 is the current mode or 0, and its
            // for__2 is 0. An int__2 of 0 matches both modes. Its do__2 then picks the list: 50
            // for primary, 20 for secondary, 10 for tertiary; any other kind is dropped.
            if (isTrue(ds.do__8[i] instanceof cR ? 1 : 0) && notNull(slot = (cR) ds.do__8[i]) && (!isNotEqual(slot.int__2, this.mode) || isZero(slot.int__2)) && isZero(slot.for__2)) {
                if (isEqual(slot.do__2, constants[7])) {
                    this.primaryItems.addElement(slot);
                } else if (isEqual(slot.do__2, constants[8])) {
                    this.secondaryItems.addElement(slot);
                } else if (isEqual(slot.do__2, constants[9])) {
                    this.tertiaryItems.addElement(slot);
                }
            }
        }
        // The selection restarts at 0 because the new lists can be shorter than the old index
        // allows.
        this.selectedIndex = constants[1];
        this.linkItems();
        // After each rebuild, do__5(1) is sent unless the character's for__2 is 10.
        if (isNotEqual(AngelChip.do__9.for__2, constants[9])) {
            AngelChip.do__9.do__5((byte) 0x0001);
        }
        AngelChip.do__9.byte_();
    }

    // replaces each linked item by the selected entry of the list of its kind
    private void linkItems() {
        for (int i = constants[1]; !isAtLeast(i, AngelChip.do__9.for__6.size()); i++) {
            cc link = (cc) AngelChip.do__9.for__6.elementAt(i);
            // The link's current code is looked up only to learn its kind before the link is
            // replaced.
            ai item = (cR) ds.do__8(link.do__4);
            // The index must fit the list. For example, with selectedIndex 1 and a one-entry
            // primary list, 1 < 1 fails and the link keeps its code. Kind is read once before any
            // replacement, so each link changes at most once per pass.
            if (isEqual(item.do__2, constants[7]) && isTrue(this.primaryItems.size()) && isLess(this.selectedIndex, this.primaryItems.size())) {
                link.do__4 = ((cR) this.primaryItems.elementAt(this.selectedIndex)).for_;
            }
            if (isEqual(item.do__2, constants[8]) && isTrue(this.secondaryItems.size()) && isLess(this.selectedIndex, this.secondaryItems.size())) {
                link.do__4 = ((cR) this.secondaryItems.elementAt(this.selectedIndex)).for_;
            }
            if (isEqual(item.do__2, constants[9]) && isTrue(this.tertiaryItems.size()) && isLess(this.selectedIndex, this.tertiaryItems.size())) {
                link.do__4 = ((cR) this.tertiaryItems.elementAt(this.selectedIndex)).for_;
            }
        }
        // byte_ runs after the pass even when no link changed.
        AngelChip.do__9.byte_();
    }

    public static eF do__14() {
        // Created on the first call and shared by every later call.
        if (isNull(instance)) {
            instance = new eF();
        }
        return instance;
    }

    @Override
    public final void for__3() {
        // Calls bu.do__21.for__2 before the base class's for__3.
        bu.do__21.for__2();
        super.for__3();
    }

    static {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
