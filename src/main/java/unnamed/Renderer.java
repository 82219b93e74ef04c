package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Screen drawing contract. Every draw method takes the Graphics to paint into instead of keeping
 * one.
 */
public interface Renderer {

	void init();
	void update();

    void drawBackground(Graphics g);
    void drawOverlay(Graphics g);

    /**
     * drawItem and drawItemSelected are separate so the selected look can differ.
     */
    void drawItem(Graphics g, fz entry);
    void drawItemSelected(Graphics g, fz entry);

    void drawPanel(Graphics g, int x, int y, int w, int h);
    void drawFrame(Graphics g, int x, int y, int size, boolean glowing);

    void drawText(Graphics g, int x, int y, int width, int height, int fontSize, int fontType, int color, String text, int lineHeight, int tickIndex);
    void drawString(Graphics g, String text, int x, int y, int anchor);

    /**
     * The three fH arguments are always ordered left, center, right, as in bind and drawSlots.
     */
    void drawIcons(Graphics g, fH left, fH center, fH right);
    void drawBar(Graphics g, int x, int y, int w, int h, int value);
    void drawButton(Graphics g, int x, int y, int w, int h, eU btn, boolean pressed);
    void drawList(Graphics g, Vector list, int x, int y);
    void drawCursor(Graphics g, int x, int y);

    void drawBox(Graphics g, int x, int y, int w, int h);
    void drawPanelBorder(Graphics g, int x, int y, int w, int h, int color, int fillColor, int style);

    void drawFill(Graphics g, int x, int y, int w, int h);
    void drawShade(Graphics g, int x, int y, int w, int h);
    void drawRect(Graphics g, int x, int y, int w, int h, int color);

    void drawBorder(Graphics g, int x, int y, int w, int h);
    void drawLine(Graphics g, int x, int y, int len);
    void drawSeparator(Graphics g, int x, int y, int len);
    void drawMark(Graphics g, int x, int y, int type);

    void drawEntry(Graphics g, fz entry, boolean selected);
    void drawEntryFocus(Graphics g, fz entry);

    void load();
    void bind(fH left, fH center, fH right);
    void setModel(fG model);

    void begin();
    /**
     * values and minVals are passed as arrays alongside the scalar layout sizes.
     */
    void drawComplex(Graphics g, int x, int y, int minW, int minH, int pad, int screenW, int screenH, int gap, int radius, int itemY, int maxItems, int[] values, int[] minVals, String title);
    void showMenu();
    void hide();
    void reset();
    void setState(int state);
    int getValue();

    void clear();
    void toggle();

    void drawGrid(Graphics g, int x, int y, int itemHeight, boolean showNumbers, int start, int[] data);
    void drawSlots(Graphics g, fH left, fH center, fH right);
    void drawHeader(Graphics g);
    void drawLabels(Graphics g, String left, String right, String center);
}
