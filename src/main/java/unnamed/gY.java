/*
 * Declares the painting operations of one screen look. Most methods take a
 * javax.microedition.lcdui Graphics and draw into it at the given x, y, often with a width and
 * height. The others, such as do__9, do__14, do__18 and byte_, take no Graphics. do__12 is the
 * only one that returns a value. The interface fixes no state and no order of calls; each
 * implementation decides these.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface gY {

	void do__2();
	void for__2();

    void if__5(Graphics g);
    void for__4(Graphics g);

    /**
     * do__16 and if__7 are separate so the selected look can differ.
     */
    void do__16(Graphics g, fz entry);
    void if__7(Graphics g, fz entry);

    void for__5(Graphics g, int x, int y, int w, int h);
    void do__5(Graphics g, int x, int y, int size, boolean glowing);

    void do__11(Graphics g, int x, int y, int width, int height, int fontSize, int fontType, int color, String text, int lineHeight, int tickIndex);
    void do__20(Graphics g, String text, int x, int y, int anchor);

    /**
     * The three fH arguments are always ordered left, center, right, as in do__9 and if__6.
     */
    void do__15(Graphics g, fH left, fH center, fH right);
    void do__19(Graphics g, int x, int y, int w, int h, int value);
    void do__7(Graphics g, int x, int y, int w, int h, eU btn, boolean pressed);
    void do__23(Graphics g, Vector list, int x, int y);
    void do__8(Graphics g, int x, int y);

    void if__4(Graphics g, int x, int y, int w, int h);
    void do__21(Graphics g, int x, int y, int w, int h, int color, int fillColor, int style);

    void new_(Graphics g, int x, int y, int w, int h);
    void do__10(Graphics g, int x, int y, int w, int h);
    void if_(Graphics g, int x, int y, int w, int h, int color);

    void int_(Graphics g, int x, int y, int w, int h);
    void do__13(Graphics g, int x, int y, int len);
    void if__3(Graphics g, int x, int y, int len);
    void for__3(Graphics g, int x, int y, int type);

    /**
     * Takes a selected flag, unlike the do__16 and if__7 pair, which splits the two looks into
     * separate methods.
     */
    void do__3(Graphics g, fz entry, boolean selected);
    void for_(Graphics g, fz entry);

    void case_();
    void do__9(fH left, fH center, fH right);
    void do__14(fG model);

    void byte_();
    /**
     * values and minVals are plain int arrays; the signature does not require them to be the same
     * length.
     */
    void do__22(Graphics g, int x, int y, int minW, int minH, int pad, int screenW, int screenH, int gap, int radius, int itemY, int maxItems, int[] values, int[] minVals, String title);
    void if__2();
    void int__2();
    void new__2();
    void do__18(int state);
    int do__12();

    void try_();
    void char_();

    void do__6(Graphics g, int x, int y, int itemHeight, boolean showNumbers, int start, int[] data);
    void if__6(Graphics g, fH left, fH center, fH right);
    void do__4(Graphics g);
    /**
     * The Strings come in left, right, center order, unlike the left, center, right order of the
     * fH methods.
     */
    void do__17(Graphics g, String left, String right, String center);
}
