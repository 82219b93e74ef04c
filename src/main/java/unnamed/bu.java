package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * The game canvas. One instance exists (do__17, AngelChip.canvas); nearly all state is static so
 * every screen reads it directly.
 * <p>
 * Screens: do__18 is the current screen (ej.do__4 makes a screen current). Over it lie, from
 * bottom to top, the tutorial box do__29, the chat line of cM while cM.do__4 is set, the overlay
 * do__22, the menu do__7 and the box do__13 (message panel do__23, prompt do__24, ...). The topmost
 * of them gets the input (for__3 once per tick, raw key codes through for__2), every one gets
 * new__2 once per tick, and all are painted in that order.
 * <p>
 * Layout (set by sizeChanged): goto__2 x case_ is the canvas, try_ the soft key bar at the
 * bottom, long__2 = case_ - try_ the area above it; int_ and void_ are the centre of that area.
 * else__2 is the size class of the touch layout (0 for keypad phones and small screens, 1, 2) and
 * dB.this_ the matching pixel scale (1 or 2).
 * <p>
 * Keys are kept by index: the digits 0-9, 10 for '*', 11 for '#', 12 and 13 for the left and
 * right soft keys, 14 for clear; the directions and fire also count as 2 (up), 8 (down), 4
 * (left), 6 (right) and 5 (fire). for__5 holds the keys that are down, if__3 latches presses
 * until a reader clears them or the tick after them ends, do__14 latches releases until a reader
 * clears them, and do__24(int) tells whether a key went down since the last tick.
 * <p>
 * Pointer: if_/char__2 is the current point, break_/for_ the point of the last press; for__3 is
 * set for the tick after a press, byte__2 for the tick after a release, try__2 while the pointer
 * is down. Readers clear these flags to consume the event.
 */
public final class bu extends j implements Runnable {

    // ---------------------------------------------------------------- layout

    /** Canvas width. */
    public static int goto__2;
    /** Canvas height. */
    public static int case_;
    /** Height of the area above the soft key bar: case_ - try_. */
    public static int long__2;
    /** Height of the soft key bar. */
    public static int try_;
    /** Horizontal centre: goto__2 / 2. */
    public static int int_;
    /** Vertical centre of the area above the soft key bar: long__2 / 2. */
    public static int void_;
    /** 1 in portrait, 2 in landscape. */
    public static int this_;
    /** Size class of the touch layout: 0 (keypad phones, small screens), 1 or 2. */
    public static int else__2;
    /** True on a touch screen (the canvas has pointer events). */
    public static boolean do__8;
    /**
     * Alternative soft key handling: the right soft key also acts on its release latch
     * (do__14[13]), menus clear the key latches when they open, and the settings screen offers
     * the row for names above the heads. Off unless a screen sets it.
     */
    public static boolean case__3;
    /**
     * Soft key positions: [0] left, [1] centre, [2] right. if_ is x, for_ is the top of the soft
     * key bar and do__2 the fV alignment (0 left, 2 centred, 1 right).
     */
    public static fo[] do__25;
    /** Where screens put the version or traffic text: the top right corner, right aligned. */
    public static fo do__27;
    /** Vertical offset of the tutorial box (fr paints translated by it). */
    public static int do__20;

    // ---------------------------------------------------------------- fonts

    /** Menu and dialog text. */
    public static fV byte__3;
    /** Normal text: titles, wait messages, item details. */
    public static fV int__4;
    /** Small text: the lines of the message panel, captions, the version. */
    public static fV new__3;
    /** Soft key labels and short captions. */
    public static fV for__4;
    /** Small numbers: levels, amounts, clocks, floating gains. */
    public static fV do__15;
    /** Large notices of the mini games. */
    public static fV if__4;
    /** Names above the heads of the avatars. */
    public static fV try__3;

    // ---------------------------------------------------------------- screens and overlays

    /** The canvas itself. */
    public static bu do__17;
    /** The current screen. */
    public static ej do__18;
    /** The box over everything (prompt, message, amount picker, ...); null when none is open. */
    public static dB do__13;
    /** The open menu; null when none. */
    public static dB do__7;
    /** The open overlay window (forms, chat, ...); null when none. */
    public static dB do__22;
    /** The tutorial box; null when no tutorial runs. */
    public static fr do__29;
    /** True while the tutorial is on. */
    public static boolean new__2;
    /** The shared message panel, opened by the message methods below. */
    public static ListPanel do__23;
    /** The shared text prompt; do__24.do__4 is its text field. */
    public static ex do__24;
    /** A "close" entry that screens append to the choice lists they pass to if__15. */
    public static fH do__26;
    /** The renderer that draws the frames, panels and soft keys of every screen. */
    public static gY do__21;
    /** The map. */
    public static fd do__9;
    /** Scroll view of the list and grid screens. */
    public static cA do__11;
    /** Keyboard state: do__28.do__3 is set when the on-screen keyboard style was switched on. */
    public static Keyboard do__28;
    /** Effects of the map (bL), kept here so they outlive a screen. */
    public static Vector do__6 = new Vector();
    /** Messages waiting for the message panel to close (see new__4). */
    public static Vector if__6 = new Vector();
    /** Loading state that screens keep: 0 while data is being (re)loaded, otherwise ready. */
    public static int new_;
    /** Frame counter, one per tick. */
    public static int do__5;

    // ---------------------------------------------------------------- input

    private static final int KEYS = 20;
    /** Keys that are down. */
    public static boolean[] for__5 = new boolean[KEYS];
    /** Presses, latched until a reader or case_() clears them. */
    public static boolean[] if__3 = new boolean[KEYS];
    /** Releases, latched until a reader or case_() clears them. */
    public static boolean[] do__14 = new boolean[KEYS];
    /** Keys pressed since the last tick, for do__24(int). */
    private static boolean[] hits = new boolean[KEYS];
    /** Keys pressed during the current tick; they become hits on the next one. */
    private static boolean[] pendingHits = new boolean[KEYS];
    /**
     * This copies if__3 at the start of a tick. Only these latches are cleared when the tick ends,
     * so a press that arrives during the tick lasts into the next.
     */
    private static boolean[] latchedBeforeTick = new boolean[KEYS];
    /** Keys whose press a text box took: their release is not latched either. */
    private static boolean[] typed = new boolean[KEYS];

    /** Current pointer x. */
    public static int if_;
    /** Current pointer y. */
    public static int char__2;
    /** x of the last press. */
    public static int break_;
    /** y of the last press. */
    public static int for_;
    /** Set for the tick after a press. */
    public static boolean for__3;
    /** Set for the tick after a release. */
    public static boolean byte__2;
    /** True while the pointer is down. */
    public static boolean try__2;
    /**
     * Pointer events arrive on another thread. They wait here, under the hits lock, until the next
     * tick turns them into for__3 and byte__2.
     */
    private static boolean pendingPress;
    private static boolean pendingRelease;

    // ---------------------------------------------------------------- private state

    /** Milliseconds per tick. */
    private static final int FRAME_TIME = 60;
    /** Ticks a floating text or icon stays up. */
    private static final int FLOAT_LIFE = 24;
    /** Pixels a press may move and still count as a tap (do__13()). */
    private static final int TAP_SLOP = 10;

    /**
     * run() keeps looping only while this refers to its own thread.
     */
    private static Thread loop;
    /**
     * -1 matches no size class, so the first layout always builds the fonts.
     */
    private static int fontLevel = -1;
    /**
     * Floating gains (Badge): text, icon, x, y; count the ticks risen so far; color the ticks
     * still to wait (the fifth argument of both constructors, where do__4 and do__27 take their
     * delay); level the mode of do__27 (1: screen coordinates; -1 from the amount constructor:
     * map); size a bt sprite id, or -1.
     */
    private static Vector floaters = new Vector();

    /**
     * Keyboard state: do__3 is raised when the keyboard style with the on-screen keys is switched
     * on; the next tick lays the canvas out again and clears it.
     */
    public static final class Keyboard {
        public boolean do__3;
    }

    public bu() {
        // This comes before layout(), so the sizes it reads are full-screen ones. A later change
        // arrives through sizeChanged.
        setFullScreenMode(true);
        // Set before layout(), which returns at once while do__17 is null.
        do__17 = this;
        // The sine and tangent tables of he (cos he.do__3, angle he.if__6), which every walk
        // toward a target and the effects read; nothing else sets them up.
        he.initTables();
        // These are created before layout(), which writes their positions.
        do__25 = new fo[3];
        for (int i = 0; i < do__25.length; ++i) {
            do__25[i] = new fo();
        }
        do__27 = new fo();
        do__28 = new Keyboard();
        do__11 = new cA();
        layout();
    }

    /**
     * Creates the shared panels, which need the fonts and the layout. AngelChip calls it right
     * after the constructor.
     */
    public final void try__2() {
        // The renderer and the palette are set up only once, on the first call.
        if (do__21 == null) {
            do__21 = new DefaultRenderer();
            // Panel fill, light fill, frame, dark frame, ... and the accent at 10.
            t.for__2 = new int[] {0x1E4A2A, 0x2E7D32, 0xE8F5E9, 0x0B2E13, 0x388E3C, 0x43A047,
                    0x66BB6A, 0x81C784, 0xA5D6A7, 0xC8E6C9, 0xFFD54F};
        }
        // The sheets below are sized by dB.this_, so the layout is taken first.
        layout();
        // A null arrow sheet means the ui pack was not loaded yet, so it loads only once.
        if (t.do__5 == null) {
            // The shared arrow and signal sheets of the lists (fw, gT), from the ui pack.
            c.do__8(bK.bs);
            t.do__5 = cp.do__6("arrows", 8 * dB.this_, 8 * dB.this_);
            t.if__4 = cp.do__6("signal", 10 * dB.this_, 10 * dB.this_);
            // The busy sprite of the wait boxes: eight frames one under the other.
            ListPanel.do__10 = cp.do__6("wait", 16 * dB.this_, 16 * dB.this_);
            // The menu icons of the grid cells (eN, eV): one under the other, a cell by its number.
            am.do__7 = cp.do__6("icons", 24 * dB.this_, 24 * dB.this_);
            c.do__9();
        }
        if (do__23 == null) {
            do__23 = new ListPanel();
        }
        if (do__24 == null) {
            do__24 = new ex();
        }
        if (do__26 == null) {
            do__26 = new fH(bK.cq, -1);
        }
    }

    /**
     * Lays the canvas out again (after a size or keyboard style change), forgets the key and
     * pointer state, and on the first call creates the map and starts the tick loop.
     */
    public final void for__3() {
        // The order matters. The layout comes first, then the keys and the pointer are forgotten,
        // because they may belong to the old size or style.
        layout();
        case_();
        resetPointer();
        if (do__9 == null) {
            do__9 = new fd();
        }
        // The thread starts only once; later calls just lay out and reset the input again.
        if (loop == null) {
            loop = new Thread(this);
            loop.start();
        }
    }

    /** The arguments are ignored: the size is read from the canvas. */
    public final void sizeChanged(int width, int height) {
        layout();
    }

    protected final void hideNotify() {
        // Releases that happen while the canvas is hidden never arrive.
        case_();
        resetPointer();
    }

    // ---------------------------------------------------------------- layout

    private static void layout() {
        bu canvas = do__17;
        if (canvas == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A zero size, as some phones report before the canvas shows, keeps the previous layout.
        if (width <= 0 || height <= 0) {
            return;
        }
        goto__2 = width;
        case_ = height;
        int_ = width / 2;
        // A square canvas counts as portrait.
        this_ = width > height ? 2 : 1;
        do__8 = canvas.hasPointerEvents();

        int shortSide = width < height ? width : height;
        int level = 0;
        // Keypad phones stay at level 0 whatever their size. On touch screens a short side of 360
        // gives level 1 at scale 1, and 480 gives level 2 at scale 2.
        if (do__8) {
            if (shortSide >= 480) {
                level = 2;
            } else if (shortSide >= 320) {
                level = 1;
            }
        }
        else__2 = level;
        dB.this_ = level == 2 ? 2 : 1;

        // Fonts are built again only when the size class changes.
        if (level != fontLevel || byte__3 == null) {
            makeFonts(level);
        }
        // The font values are kept as bytes, so anything above 127 would wrap.
        dB.byte_ = (byte) new__3.do__5();
        dB.case_ = (byte) byte__3.do__5();
        dB.try_ = (byte) do__15.do__5();
        dB.new_ = (byte) for__4.do__5();
        dB.void_ = 3 * dB.this_;
        // Keypad phones use 6 pixels of padding and touch screens 16, with at least 36 scaled
        // pixels. Level 2 with a 30-pixel menu font gives 72, not 46.
        ej.catch_ = dB.case_ + (level == 0 ? 6 : 16);
        if (level != 0 && ej.catch_ < 36 * dB.this_) {
            ej.catch_ = 36 * dB.this_;
        }

        // The bar is one soft key line on keypad phones and a row of touch buttons otherwise,
        // the same rule as aG.layoutCells.
        try_ = level == 0 ? dB.new_ + 5 : ej.catch_;
        long__2 = case_ - try_;
        void_ = long__2 / 2;

        // This equals long__2. The soft keys hang from the top of the bar.
        int barTop = case_ - try_;
        do__25[0].if_ = 2;
        do__25[0].do__2 = 0;
        do__25[1].if_ = int_;
        do__25[1].do__2 = 2;
        do__25[2].if_ = goto__2 - 2;
        do__25[2].do__2 = 1;
        for (int i = 0; i < do__25.length; ++i) {
            do__25[i].for_ = barTop;
        }
        do__27.if_ = goto__2 - 2;
        do__27.for_ = 2;
        do__27.do__2 = 1;

        // The message panel places itself from the layout, so it is placed again.
        if (do__13 instanceof ListPanel) {
            ((ListPanel) do__13).do__7();
        }
        // The chat line also places itself from the layout.
        if (cM.do__8 != null) {
            cM.do__8.if__2();
        }
    }

    private static void makeFonts(int level) {
        int normal = level == 0 ? Font.SIZE_MEDIUM : Font.SIZE_LARGE;
        int small = level == 0 ? Font.SIZE_SMALL : Font.SIZE_MEDIUM;
        byte__3 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, normal), 0xFFFFFF, 0x000000);
        // Dark on the white chat bubbles (cO) and tour box (fr), outlined for the dark panels.
        int__4 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, normal), 0x000000, 0xFFFFFF);
        new__3 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, small), 0xFFFFFF);
        for__4 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, small), 0xFFFFFF, 0x000000);
        do__15 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, small), 0xFFFF00, 0x000000);
        if__4 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE), 0xFFFFFF, 0x000000);
        try__3 = new fV(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, small), 0xFFFFFF, 0x000000);
        fontLevel = level;
    }

    // ---------------------------------------------------------------- tick loop

    public final void run() {
        while (loop == Thread.currentThread()) {
            long start = System.currentTimeMillis();
            try {
                tick();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            repaint();
            serviceRepaints();
            // The tick aims at 60 ms per frame but always sleeps at least 10 ms. A 20 ms tick
            // sleeps 40 ms, and a 55 ms tick sleeps 10 ms.
            long wait = FRAME_TIME - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait < 10L ? 10L : wait);
            } catch (InterruptedException e) {
            }
        }
    }

    private static void tick() {
        ++do__5;
        // The key and pointer callbacks write these on the event thread, so the hand-over happens
        // under the same lock.
        synchronized (hits) {
            for (int i = 0; i < KEYS; ++i) {
                // Presses from the previous tick become this tick's hits.
                hits[i] = pendingHits[i];
                pendingHits[i] = false;
                latchedBeforeTick[i] = if__3[i];
            }
            if (pendingPress) {
                for__3 = true;
                pendingPress = false;
            }
            if (pendingRelease) {
                byte__2 = true;
                pendingRelease = false;
            }
        }
        // The keyboard style change is laid out here, on the tick thread, not in the settings
        // code.
        if (do__28.do__3) {
            do__28.do__3 = false;
            layout();
        }
        do__11.tick();
        // Queued messages show one per tick, and only while no box is open.
        if (do__13 == null && if__6.size() > 0) {
            String message = (String) if__6.elementAt(0);
            if__6.removeElementAt(0);
            showMessage(message);
        }

        // The tutorial runs first so it can hold back the keys and the pointer of the screen;
        // a menu or a box over it (which it does not draw over) takes the keys itself.
        if (do__29 != null && do__7 == null && do__13 == null) {
            // Read before the tutorial's tick, so the check below sees whether this very tick
            // ended the wait.
            boolean waiting = fr.do__9;
            do__29.for__3();
            if (waiting && (!fr.do__9 || do__29 == null)) {
                // The key that ended the tutorial's text (or the tutorial) is not also the screen's.
                case_();
            }
        }
        // Taken before the input step. If target.for__3 closes or replaces the box, do__13 differs
        // below and the keys are cleared.
        dB box = do__13;
        // Chosen after the tutorial ran, because the tutorial may have opened or closed a box.
        dB target = inputTarget();
        // A message builds a new map under this lock (fD.do__2): a step (eb.canStep, by key or
        // along a path) reads no half-built cell.
        synchronized (do__9) {
            if (target != null) {
                target.for__3();
            }
            if (box != null && do__13 != box) {
                // The key that closed the box is not also the screen's.
                case_();
            }

            if (do__18 != null) {
                do__18.new__2();
            }
        }
        // The layers above the screen tick outside the map lock, from bottom to top.
        if (do__22 != null) {
            do__22.new__2();
        }
        if (do__7 != null) {
            do__7.new__2();
        }
        if (do__13 != null) {
            do__13.new__2();
        }
        tickFloaters();

        // Pointer events count for one tick; events that arrived during this tick are still
        // pending and show on the next.
        for__3 = false;
        byte__2 = false;
        synchronized (hits) {
            for (int i = 0; i < KEYS; ++i) {
                hits[i] = false;
                // A press latch that no reader cleared lasts through one tick, like a hit.
                if (latchedBeforeTick[i]) {
                    if__3[i] = false;
                }
            }
        }
    }

    /** The topmost of the open boxes, menus and overlays, else the chat line or the screen. */
    private static dB inputTarget() {
        // This is the reverse of the paint order: the layer drawn last gets the keys.
        if (do__13 != null) {
            return do__13;
        }
        if (do__7 != null) {
            return do__7;
        }
        if (do__22 != null) {
            return do__22;
        }
        // The chat line gets input only when no box, menu or overlay is open.
        if (cM.do__4) {
            return cM.do__13();
        }
        return do__18;
    }

    // ---------------------------------------------------------------- painting

    protected final void do__5(Graphics graphics) {
        try {
            if__9(graphics);
            // Until a screen is set, only a black canvas is painted.
            if (do__18 == null) {
                graphics.setColor(0x000000);
                graphics.fillRect(0, 0, goto__2, case_);
                return;
            }
            // A message builds a new map under this lock (fD.do__2): the screen paints none half built.
            synchronized (do__9) {
                do__18.do__3(graphics);
            }
            // Each layer gets a clean translation and clip, whatever the layer below left.
            if__9(graphics);
            paintFloaters(graphics);
            if (do__29 != null) {
                if__9(graphics);
                do__29.do__3(graphics);
            }
            if (cM.do__4) {
                if__9(graphics);
                cM.do__13().do__3(graphics);
            }
            if (do__22 != null) {
                if__9(graphics);
                do__22.do__3(graphics);
            }
            if (do__7 != null) {
                if__9(graphics);
                do__7.do__3(graphics);
            }
            if (do__13 != null) {
                if__9(graphics);
                do__13.do__3(graphics);
            }
            if__9(graphics);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /** Undoes every translation and clips to the whole canvas. */
    public static void if__9(Graphics graphics) {
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, goto__2, case_);
    }

    // ---------------------------------------------------------------- keys

    /** Key index of a key code (see the class comment), or -1. */
    private int keyIndex(int keyCode) {
        if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
        }
        switch (keyCode) {
            case '*':
                return 10;
            case '#':
                return 11;
            // Two raw codes map to each soft key index.
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            case -8:
                return 14;
            case -1:
                return 2;
            case -2:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            case -5:
                return 5;
        }
        // Codes not listed above fall back to the canvas's game actions. A code the canvas rejects
        // gives -1.
        int action = 0;
        try {
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        switch (action) {
            case Canvas.UP:
                return 2;
            case Canvas.DOWN:
                return 8;
            case Canvas.LEFT:
                return 4;
            case Canvas.RIGHT:
                return 6;
            case Canvas.FIRE:
                return 5;
        }
        return -1;
    }

    protected final void do__3(int keyCode) {
        // Text keys go to the receiver as they are: digits, '*', '#', clear and the characters
        // of full keyboards. Directions, fire and soft keys do not type. A key that a text box
        // took is not also a key of the screen (2 up, 5 fire, ...).
        eU.keyTaken = false;
        dB target = inputTarget();
        // Only character codes (positive) and clear (-8) are offered for typing.
        if ((keyCode > 0 || keyCode == -8) && target != null) {
            if (cM.do__4 && target == cM.do__8) {
                cM.do__8.if_(keyCode);
            } else {
                target.for__2(keyCode);
            }
        }
        int index = keyIndex(keyCode);
        if (index >= 0) {
            synchronized (hits) {
                // Remembered so that the release of a typed key is dropped too, in if__2.
                typed[index] = eU.keyTaken;
                if (!eU.keyTaken) {
                    for__5[index] = true;
                    if__3[index] = true;
                    pendingHits[index] = true;
                }
            }
        }
    }

    protected final void if__2(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0 && !typed[index]) {
            synchronized (hits) {
                for__5[index] = false;
                // A release does not clear the press latch; both can be set at once.
                do__14[index] = true;
            }
        }
    }

    /** True when key index went down since the last tick. */
    public static boolean do__24(int index) {
        // Indexes outside 0 to 19 are false, not an error.
        return index >= 0 && index < KEYS && hits[index];
    }

    /** Forgets every key: held keys, press and release latches and this tick's presses. */
    public static void case_() {
        // typed is left alone, so a key a text box took still has its release dropped.
        synchronized (hits) {
            for (int i = 0; i < KEYS; ++i) {
                for__5[i] = false;
                if__3[i] = false;
                do__14[i] = false;
                hits[i] = false;
                pendingHits[i] = false;
            }
        }
    }

    // ---------------------------------------------------------------- pointer

    protected final void pointerPressed(int x, int y) {
        synchronized (hits) {
            // A press sets both the press point and the current point, so the drag starts at 0.
            break_ = if_ = x;
            for_ = char__2 = y;
            try__2 = true;
            pendingPress = true;
        }
        do__11.pointerPressed(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        if_ = x;
        char__2 = y;
        try__2 = true;
        do__11.pointerDragged(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        synchronized (hits) {
            if_ = x;
            char__2 = y;
            try__2 = false;
            pendingRelease = true;
        }
        // The scroll view gets the pointer at once, not on the next tick.
        do__11.pointerReleased(x, y);
    }

    private static void resetPointer() {
        synchronized (hits) {
            for__3 = false;
            byte__2 = false;
            try__2 = false;
            pendingPress = false;
            pendingRelease = false;
        }
    }

    /** Horizontal drag: press x minus current x (positive when the finger moved left). */
    public static int do__14() {
        return break_ - if_;
    }

    /** Vertical drag: press y minus current y (positive when the finger moved up). */
    public static int if__6() {
        return for_ - char__2;
    }

    /** True when the current pointer point is inside the rectangle. */
    public static boolean do__20(int x, int y, int width, int height) {
        return if_ >= x && if_ < x + width && char__2 >= y && char__2 < y + height;
    }

    /** True when the current pointer point is inside the rectangle, its far edges included. */
    public static boolean if__12(int x, int y, int width, int height) {
        return if_ >= x && if_ <= x + width && char__2 >= y && char__2 <= y + height;
    }

    /** True on the tick after a release that ended a tap (the pointer hardly moved). */
    public static boolean do__13() {
        // The slop scales with dB.this_. At scale 2, a move of 19 pixels still counts as a tap,
        // and 20 does not.
        return byte__2 && Math.abs(do__14()) < TAP_SLOP * dB.this_ && Math.abs(if__6()) < TAP_SLOP * dB.this_;
    }

    /**
     * Called by ej.do__4 before another screen becomes current: closes the menu, stops the scroll
     * view and forgets the keys and the pointer, so nothing carries over to the new screen.
     */
    public static void int__2() {
        do__7 = null;
        do__11.if__3 = false;
        do__11.do__3 = false;
        do__11.char_ = 0;
        cA.for__2 = 0;
        case_();
        resetPointer();
    }

    // ---------------------------------------------------------------- time and settings

    /** Clock in whole seconds. */
    public static int for__5() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * Applies the settings of fw: the keyboard style (row 4, 1 for the style with on-screen keys)
     * and the layout that depends on it.
     */
    public static void byte__2() {
        int[] settings = fw.do__10().do__6;
        if (settings != null && settings.length > 4) {
            boolean onScreenKeys = settings[4] == 1;
            // The flag is raised only when the style turns on. for__3 below lays out in either
            // case.
            if (onScreenKeys && !fw.if__3) {
                do__28.do__3 = true;
            }
            fw.if__3 = onScreenKeys;
        }
        if (do__17 != null) {
            do__17.for__3();
        }
    }

    /**
     * Starts connecting to the server picked in the server list (row gT.do__9, entry gT.short_ of
     * the list for the chosen language fw.do__6[4], as gT draws it and aO.applySelection sets it): host AngelChip.if_, port AngelChip.do__6.
     */
    public static void new_() {
        gT list = gT.do__15();
        int language = fw.do__10().do__6[4];
        String host = AngelChip.if_[language][list.do__9][list.short_];
        int port = AngelChip.do__6[language][list.do__9][list.short_];
        aa.do__10().connect("socket://" + host + ":" + port);
    }

    /**
     * String hiding of the original: the coded string is returned unchanged; no decoder is
     * written (owner's rule).
     */
    public static String do__26(String coded, int key) {
        return coded;
    }

    // ---------------------------------------------------------------- text formats

    /** Amount with dots between thousands: 1234567 gives "1.234.567". */
    public static String do__23(int amount) {
        String digits = String.valueOf(amount < 0 ? -(long) amount : (long) amount);
        StringBuffer out = new StringBuffer();
        if (amount < 0) {
            out.append('-');
        }
        // The first group takes the leftover digits: 7 digits give 1 then 3 and 3, and 6 digits
        // give 3 then 3.
        int first = digits.length() % 3;
        if (first == 0) {
            first = 3;
        }
        out.append(digits.substring(0, first));
        for (int i = first; i < digits.length(); i += 3) {
            out.append('.').append(digits.substring(i, i + 3));
        }
        return out.toString();
    }

    /**
     * Price in xu and luong, e.g. "1.200 xu - 5 lượng". With compact, a currency whose amount is
     * 0 is left out (a price of nothing still reads "0 xu").
     */
    public static String do__25(int xu, int luong, boolean compact) {
        StringBuffer out = new StringBuffer();
        if (xu != 0 || !compact) {
            out.append(do__23(xu)).append(bK.L);
        }
        if (luong != 0 || !compact) {
            if (out.length() > 0) {
                out.append(" - ");
            }
            out.append(do__23(luong)).append(' ').append(bK.native_);
        }
        // Only reached with compact and both amounts 0.
        if (out.length() == 0) {
            out.append('0').append(bK.L);
        }
        return out.toString();
    }

    /** The purse: xu, luong, and the extra luong when there is any. */
    public static String do__28(int xu, int luong, int extraLuong) {
        StringBuffer out = new StringBuffer();
        out.append(do__23(xu)).append(bK.L).append(" - ").append(do__23(luong)).append(' ').append(bK.native_);
        if (extraLuong != 0) {
            out.append(" + ").append(do__23(extraLuong)).append(' ').append(bK.native_);
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- boxes and messages

    /** Closes the open box (message, prompt, picker). */
    public static void if__5() {
        do__13 = null;
    }

    /** Closes the open menu and the open box. */
    public static void do__15() {
        do__7 = null;
        do__13 = null;
    }

    private static void showMessage(String message) {
        do__23.do__11(message, new fH(bK.bk, -1), null);
    }

    /**
     * A message with an OK button that closes it. While another box is open (other than a wait
     * message) the message waits in if__6 and shows when that box closes.
     */
    public static void new__4(String message) {
        if (do__13 != null && !(do__13 == do__23 && do__23.do__5)) {
            if__6.addElement(message);
            return;
        }
        showMessage(message);
    }

    /** A message that replaces whatever box is open. */
    public static void do__9(String message) {
        showMessage(message);
    }

    /**
     * Wait message with the busy animation. If nothing closes it within 30 seconds, the panel
     * turns it into a message whose button asks whether to leave (ListPanel code -2, gk.static_).
     */
    public static void int__4(String message) {
        do__23.do__11(message, null, null);
        do__23.do__12(true);
    }

    /** Wait message without animation or time limit, closed by if__5. */
    public static void for_(String message) {
        do__23.do__11(message, null, null);
    }

    /** A message with one given button; a message that is not loaded shows as empty. */
    public static void do__11(String message, fH button) {
        do__23.do__11(message == null ? "" : message, button, null);
    }

    /** A message with two given buttons, chosen with left and right. */
    public static void do__12(String message, fH first, fH second) {
        Vector buttons = new Vector();
        buttons.addElement(first);
        buttons.addElement(second);
        do__23.do__11(message, null, buttons);
    }

    /** A message whose OK button hands code to the current screen. */
    public static void do__19(String message, int code) {
        do__23.do__11(message, new fH(bK.bk, code), null);
    }

    /** A message whose OK button hands code to owner, or to the current screen when owner is null. */
    public static void do__6(String message, int code, dB owner) {
        fH button = owner == null ? new fH(bK.bk, code) : new fH(bK.bk, code, owner);
        do__23.do__11(message, button, null);
    }

    /** A message whose OK button runs action. */
    public static void if__11(String message, cY action) {
        do__23.do__11(message, new fH(bK.bk, action), null);
    }

    /** A yes/no question: yes runs action, no closes it. */
    public static void do__10(String message, cY action) {
        Vector buttons = new Vector();
        buttons.addElement(new fH(bK.di, action));
        buttons.addElement(new fH(bK.af, -1));
        do__23.do__11(message, null, buttons);
    }

    /** A message with a list of choices (fH entries), chosen with left and right. */
    public static void if__15(String message, Vector choices) {
        do__23.do__11(message, null, choices);
    }

    /**
     * Payment choice for a price: one button per currency the price has (xu runs payXu, luong runs
     * payLuong) and a back button that runs cancel, or only closes when cancel is null.
     */
    public static void do__8(int xu, int luong, cY payXu, cY payLuong, cY cancel) {
        Vector buttons = new Vector();
        // Only positive amounts get a button. The back button always comes last.
        if (xu > 0) {
            buttons.addElement(new fH(do__23(xu) + bK.L, payXu));
        }
        if (luong > 0) {
            buttons.addElement(new fH(do__23(luong) + " " + bK.native_, payLuong));
        }
        buttons.addElement(cancel == null ? new fH(bK.d, -1) : new fH(bK.d, cancel));
        do__23.do__11(bK.return_ + do__25(xu, luong, true), null, buttons);
    }

    /** Number prompt whose OK button hands code to owner, which reads the number from do__24. */
    public static void if__13(String message, int code, dB owner) {
        do__24.do__6(message, code, 1);
        if (owner != null) {
            do__24.new__3 = new fH(bK.bk, code, owner);
        }
    }

    // ---------------------------------------------------------------- floating gains

    private static void addFloater(Badge floater) {
        // A negative delay becomes 0, so the floater shows at once.
        if (floater.color < 0) {
            floater.color = 0;
        }
        floaters.addElement(floater);
    }

    /**
     * Floating text rising from (x, y): map coordinates, or screen coordinates when mode is 1.
     * It appears after delay ticks (none when negative).
     */
    public static void do__27(String text, int x, int y, int mode, int delay) {
        addFloater(new Badge(x, y, text, mode, delay));
    }

    /** Floating gain or loss of xu at the map point (x, y), after delay ticks. */
    public static void if__8(int amount, int x, int y, int delay) {
        if (amount == 0) {
            return;
        }
        // Losses need no sign here, because do__23 already writes the minus.
        addFloater(new Badge(x, y, (amount > 0 ? "+" : "") + do__23(amount) + bK.L, 0, delay));
    }

    /** Floating icon at the map point (x, y) with "+amount" beside it (no number when 0). */
    public static void do__4(int amount, int x, int y, Image icon, int delay) {
        addFloater(new Badge(x, y, amount, icon, delay, -1));
    }

    /** Floating sprite (a bt sprite id) at the map point (x, y) with "+amount" (none when 0). */
    public static void do__16(int amount, int x, int y, int sprite) {
        addFloater(new Badge(x, y, amount, null, 0, sprite));
    }

    private static void tickFloaters() {
        // The loop runs backwards, so a removal does not skip the next floater.
        for (int i = floaters.size() - 1; i >= 0; --i) {
            Badge floater = (Badge) floaters.elementAt(i);
            // The delay counts down first. After it, the floater rises until its count passes 24,
            // and is then removed.
            if (floater.color > 0) {
                --floater.color;
            } else if (++floater.count > FLOAT_LIFE) {
                floaters.removeElementAt(i);
            }
        }
    }

    private static void paintFloaters(Graphics graphics) {
        boolean haveCamera = false;
        int cameraX = 0;
        int cameraY = 0;
        for (int i = 0; i < floaters.size(); ++i) {
            Badge floater = (Badge) floaters.elementAt(i);
            if (floater.color > 0) {
                continue;
            }
            int x = floater.x;
            int y = floater.y;
            // Mode 1 is already in screen coordinates. Any other mode is a map point, scaled by
            // dB.this_ and moved by the camera.
            if (floater.level != 1) {
                // The camera is fetched once per paint, and only when a map floater is visible.
                if (!haveCamera) {
                    fi camera = fi.do__9();
                    cameraX = camera.for_;
                    cameraY = camera.if_;
                    haveCamera = true;
                }
                x = x * dB.this_ - cameraX;
                y = y * dB.this_ - cameraY;
            }
            // It rises 2 scaled pixels per tick. At count 24 and scale 2, that is 96 pixels up.
            y -= floater.count * 2 * dB.this_;
            int textX = x;
            if (floater.icon != null) {
                graphics.drawImage(floater.icon, x, y, Graphics.HCENTER | Graphics.BOTTOM);
                textX = x + floater.icon.getWidth() / 2 + 2;
            } else if (floater.size >= 0) {
                bt.do__10(graphics, floater.size, x, y, Graphics.HCENTER | Graphics.BOTTOM);
                textX = x + 12 * dB.this_;
            }
            if (floater.text != null && floater.text.length() > 0) {
                // Alone, the text is centred on the point. Beside an icon or sprite it is left
                // aligned.
                int align = textX == x ? 2 : 0;
                do__15.do__4(graphics, floater.text, textX, y - do__15.do__5(), align);
            }
        }
    }
}
