package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * City screen: the place map of fd (bu.do__9) with the players walking on it, and the shared
 * logic around it that the other place screens reuse.
 * <p>
 * The screen part draws the map, ticks the world, keeps the soft keys (Menu, the centre key that
 * opens the fB grid, and the map button fd.do__12 while something is selected), starts the chat
 * line on a typed key and sends chat lines to the place (it is the gh that cM hands text to).
 * gB and dN reuse new__2, if__5, do__11 and import_.
 * <p>
 * The static part holds the state of the place the player is in: the map and area numbers
 * (do__10, char_), the maps to go back to (try__5, if__2, int__6, int__3, for_), the selected
 * player (do__8), the seat points of the wedding hall (for__2), the action and gift lists the
 * server sends (do__15, do__7, int__5), the shop preview avatar (if__6), and the exchange between
 * two players (for__3, new__5, do__9). It also sends the player's position and actions (do__16,
 * if__5, new_), handles the place events that fO receives (players joining, leaving, acting,
 * gifts, the area list), builds the item lists of the fk tabs (do__34, do__43, do__18), and
 * carries the actions of the fB grid on the selected player and the mod's auto menu (do__5 codes).
 * <p>
 * The single instance comes from do__40 and is also kept in do__18.
 */
public final class gk extends ej implements gh {

    // ---------------------------------------------------------------- codes of gk's own items

    /** for__5: closes the message it is shown in. */
    private static final int CODE_CLOSE_MESSAGE = 1;
    /** do__11: opens the chat line. */
    private static final int CODE_CHAT = 2;
    /** Auto menu entry: starts FreeTimeTask (idle hang). */
    private static final int CODE_HANG = 3;
    /** Auto entry "Tắt Auto" (gB, gM, gc, fI, n): stops the running auto task and those below it. */
    private static final int CODE_STOP_AUTO = 4;
    /** Menu entry bK.n: asks whether to log out. */
    private static final int CODE_EXIT = 5;
    /** Left soft key: the city menu. */
    private static final int CODE_MENU = 6;
    /** bK.dc "Cài đặt": the options screen fw, as gM's code 1 opens it. */
    private static final int CODE_OPTIONS = 7;
    /** Menu entry bK.MAP: the map of the places (gM). */
    private static final int CODE_MAP = 8;
    /** "Kiểu gõ TV" (gM): switches the Vietnamese typing method of the chat line. */
    private static final int CODE_TYPING = 47;
    /** "Auto Hôn" (gB): picks a player for the kiss auto (bF through aF). */
    private static final int CODE_AUTO_KISS = 67;
    /** "Auto Đánh" (gB): picks a player for the hit auto (J through Opener). */
    private static final int CODE_AUTO_HIT = 68;
    /** OK of RepeatCountCommand's error: asks the repeat count again. */
    private static final int CODE_REPEAT_PROMPT = 69;
    /** "Menu Auto" (gM). */
    private static final int CODE_AUTO_MENU = 99;
    /** OK of cw's error, and the auto menu entry: asks the farm count. */
    private static final int CODE_FARM_PROMPT = 109;
    /** "Auto câu cá" (the auto menu): starts the fishing auto bP. */
    private static final int CODE_BOSS = 111;
    /** OK of QuantityAction's error: asks the quantity again. */
    private static final int CODE_QUANTITY_PROMPT = 115;
    /** The auto menu's upgrade (cf through UpgradeAction), transform and auto answer (UpdateTask). */
    private static final int CODE_UPGRADE = 116;
    private static final int CODE_TRANSFORM = 117;
    private static final int CODE_ANSWER = 118;
    /** The auto menu's diamonds (af). */
    private static final int CODE_DIAMONDS = 119;
    /** The auto menu's "Nâng cấp": one upgrade of a worn item, asked first (UpgradeAction type 2). */
    private static final int CODE_UPGRADE_ONCE = 120;

    /** Settings popup codes; they carry no owner, so they reach the current screen's do__9. */
    private static final int SETTING_DELAY = 8;
    private static final int SETTING_TIMES = 10;
    private static final int SETTING_LIMIT = 11;
    private static final int SETTING_MENU = 12;
    /** A switch of bK.SWITCHES, its row as the argument; the timer's pause (eH mode 1). */
    private static final int SETTING_SWITCH = 14;
    private static final int SETTING_PAUSE = 15;

    // ---------------------------------------------------------------- game values used here

    /** Action numbers of eb.for__2 / eb.if__9 that gk starts itself. */
    private static final int ACTION_JUMP = 10;
    private static final int ACTION_SIT = 14;
    /** The walk-a-path state of eb.do__10. */
    private static final int STATE_WALK_PATH = -5;
    /** Place number of fP.else_ for the park, the place BackAction and fd go back to. */
    private static final int PLACE_PARK = 9;
    /** Map whose seats fd collects into for__2 (fd.do__6: map - 1 == 19). */
    private static final int WEDDING_MAP = 20;
    /** First map number of the levels fd loads locally; int__6 counts from it (l.do__3). */
    private static final int LOCAL_LEVEL_BASE = 57;
    /** Ticks a chat or gift bubble stays, as dN uses for its bubbles. */
    private static final int BUBBLE_TICKS = 25;
    /** Colours of the gauge of do__28, the ones DetailRow uses for its bar. */
    private static final int GAUGE_BACK = 0x000001;
    private static final int GAUGE_FILL = 0xB5B00D;

    // ---------------------------------------------------------------- shared state

    /** The single instance (do__40); fr and l hand it on as the screen to come back to. */
    public static gk do__18;

    /** Map number of the place the player is in; fd.for__2 copies it into fd.goto_. -1 unknown. */
    public static int do__10 = -1;
    /** Area (zone) of that map; Y shows it on the area sign. */
    public static int char_ = 0;
    /** Map to come back to after a farm, a house or a place (fd case 107). -1 none. */
    public static int try__5 = -1;
    /** Map to join once the map handler is back (l.do__3 screen 9); gM clears it. -1 none. */
    public static int if__2 = -1;
    /** Local level to load instead of a server map (l.do__3); -1 none. */
    public static int int__6 = -1;
    /** fP.this_ request still to make after login (l.do__3 screen 8); -1 none. */
    public static int int__3 = -1;
    /** Owner of a house still to ask for once the house screen is up (gB, l). -1 none. */
    public static int for_ = -1;

    /** The selected player: the target of the fB actions. */
    public static eb do__8;
    /** Players and other ids of the exchange in progress (for__3). */
    public static int new__5 = -1;
    public static int do__9 = -1;
    /** True while an exchange between new__5 and do__9 is in progress; the player cannot walk. */
    public static boolean for__3;

    /** Seats of the wedding hall, filled by fd.do__6; do__3 of each holds its seat value. */
    public static Vector for__2 = new Vector();
    /** Fishing lines (eO) that fO adds; gk steps and paints them, fd.do__17 empties it. */
    public static Vector if_ = new Vector();
    /** Usable items (ft) listed in the fB grid: char_ 1 on a player, char_ 0 for oneself. */
    public static Vector do__7 = new Vector();
    /** Items (ft) listed in the touch grid of fB. */
    public static Vector int__5 = new Vector();
    /** Actions the place allows; cS sends entry i through if__5. */
    public static byte[] do__15 = new byte[0];
    /** Decoration image per marker offset of fd.for__2 (index offset - 1); -1 means none. */
    public static int[] do__17 = new int[0];

    /** Shop preview avatar: a copy of the player dressed by if__11 (for__7). */
    public static eb if__6;
    /** True pays from purse slot 3 instead of slot 0 (eb.if__5, eb.do__16). */
    public static boolean int__4;

    /** Arrow drawn over the selected thing (fd, dN, dX). */
    public static Image if__8;
    /** Icon of the gauges drawn by do__28. */
    public static Image do__13;

    /** Record text read by he.if__4 and gM.if_. */
    public static String do__12;

    /** Set by fB before the requests whose answers it waits for: the next bag (-101) shows as a page (profile). */
    public static boolean do__14;
    /** True while the server reports the place service flag (fO case 92). */
    public static boolean if__3;
    /** True once the place panel was asked for after a press on the service cell (fd). */
    public static boolean byte__5;
    /** Origin of a place panel request (fd, af set 1 before fP.if__4). */
    public static byte if__4;
    /** Game chosen in aG before fP.else_(3); catch_ asks for it in the lobby. */
    public static byte for__4;

    // ---------------------------------------------------------------- instance state

    /** OK button that closes the message it is shown in (cL, i, UpdateTask). */
    public fH for__5;
    /** "Chat" entry that other screens add to their menus when there is no touch screen. */
    public fH do__11;
    /** Centre soft key: opens the fB grid; gB uses it too and relabels it. */
    public fH if__5;
    /** Set after login (l.do__3 screen 8): the next showing sends the position once. */
    public boolean try__6;

    /**
     * Final, so b_ puts the same Menu button back every time.
     */
    private final fH menuButton;

    static {
        loadImages();
    }

    public gk() {
        this.for__5 = new fH(bK.bk, CODE_CLOSE_MESSAGE, this);
        this.do__11 = new fH(bK.N, CODE_CHAT, this);
        this.if__5 = new fH(bK.S, new OpenGrid());
        this.menuButton = new fH(bK.cF, CODE_MENU, this);
        // The soft keys are set before the screen is first shown.
        this.b_();
    }

    /** The single instance, created on first use. */
    public static gk do__40() {
        // The first call creates the instance, and later calls return that same one. do__18 is
        // also read directly.
        if (do__18 == null) {
            do__18 = new gk();
        }
        return do__18;
    }

    // ---------------------------------------------------------------- screen

    /** Puts back the soft keys: Menu on the left, the grid key in the centre without touch. */
    public void b_() {
        this.if__5.do__2 = bK.S;
        this.int_ = this.menuButton;
        // When bu.else__2 is not 0, the centre key stays empty.
        if (bu.else__2 == 0) {
            this.new__3 = this.if__5;
        } else {
            this.new__3 = null;
        }
        // try__2 is cleared here. new__2 puts the map button back only while something is
        // selected.
        this.try__2 = null;
    }

    public void do__4() {
        super.do__4();
        this.b_();
        // The flag is cleared before sending, so the position goes out once per login.
        if (this.try__6) {
            this.try__6 = false;
            eb player = AngelChip.do__9;
            do__16(player.int_, player.if_, player.int__3, player.int__2);
        }
        // aQ.case__2 runs every time the screen is shown.
        aQ.case__2();
    }

    /**
     * World tick, shared with gB: advances fd and keeps the map button while something is
     * selected, as dN does.
     */
    public void new__2() {
        bu.do__9.if__2();
        if (fd.do__2 != null) {
            // The map button is set only when try__2 is empty, so a button placed there by another
            // path is kept.
            if (this.try__2 == null) {
                this.try__2 = fd.do__12;
            }
        } else {
            this.try__2 = null;
        }
        // A selected player that left the map is dropped.
        if (do__8 != null && fd.do__18(do__8.new__3) == null) {
            do__8 = null;
        }
        // The fishing lines (eO) that fO adds: each is stepped once a tick, and a line whose
        // angler left the map goes with it.
        for (int i = if_.size() - 1; i >= 0; i--) {
            eO line = (eO) if_.elementAt(i);
            // A line whose world is the player is kept without asking fd.do__18, which looks up
            // other players.
            if (line.world == null
                    || line.world != AngelChip.do__9 && fd.do__18(line.world.new__3) == null) {
                if_.removeElementAt(i);
            } else {
                line.update();
            }
        }
    }

    public void for__3() {
        super.for__3();
        bu.do__9.new__3();
        AngelChip.do__9.else_();
    }

    public void do__3(Graphics graphics) {
        this.if__3(graphics);
        // The base soft keys are painted unless bu.do__29 is set and fr.do__9 is true.
        if (bu.do__29 == null || !fr.do__9) {
            super.do__3(graphics);
        }
    }

    /** Paints the place: background and tiles, the objects, the floating texts and effects. */
    public void if__3(Graphics graphics) {
        bu.do__9.int__4(graphics);
        bu.do__9.if__4(graphics);
        // Still in map coordinates here: fd.int__4 translated by the camera and bu.if__9 undoes it.
        for (int i = 0; i < if_.size(); i++) {
            ((eO) if_.elementAt(i)).paint(graphics);
        }
        bu.if__9(graphics);
        // A fishing question's pictures (91), while a line is out.
        if (!if_.isEmpty()) {
            Q.do__12().do__3(graphics);
        }
        fd.do__13(graphics);
        aQ.do__16(graphics);
    }

    /** A typed key starts the chat line, which hands the text back to for_. */
    public void for__2(int key) {
        // The chat line gets the key before the base class does.
        cM.do__13().do__12(key, this);
        super.for__2(key);
    }

    /** Chat line of the place: blank lines are not sent. */
    public void for_(String text) {
        if (text != null && text.trim().length() > 0) {
            fj.do__15().for_(text);
        }
    }

    /**
     * Popup entries without an owner (am hands them to the current screen): the settings of the
     * auto tasks. gk's soft keys all carry an owner or an action, so dB's empty if__4 is kept.
     */
    public void do__9(int code, int arg) {
        // Codes not listed are ignored.
        switch (code) {
            case SETTING_DELAY:
                this.throw_();
                break;
            case SETTING_TIMES:
                this.else_();
                break;
            case SETTING_LIMIT:
                this.break_();
                break;
            case SETTING_MENU:
                this.if__2();
                break;
            case SETTING_SWITCH:
                this.flipSwitch(arg);
                break;
            case SETTING_PAUSE:
                this.askPause();
                break;
            default:
                break;
        }
    }

    /** Items owned by gk (menus, buttons and the OK of the prompts of the auto tasks). */
    public void do__5(int code) {
        switch (code) {
            case CODE_CLOSE_MESSAGE:
                bu.if__5();
                break;
            case CODE_CHAT:
                cM.do__13().do__7 = this;
                cM.do__4 = true;
                break;
            case CODE_HANG:
                FreeTimeTask.getInstance().int_();
                break;
            case CODE_STOP_AUTO:
                // the whole stack: a round (bk) stops with the task that started it (aZ, FreeTimeTask)
                aQ.this__3();
                break;
            case CODE_EXIT:
                static_();
                break;
            case CODE_MENU:
                this.openMenu();
                break;
            case CODE_OPTIONS:
                fw.do__10().do__4();
                break;
            case CODE_MAP:
                gM.open();
                break;
            case CODE_TYPING:
                // 0 off, 1 Telex, 2 VNI (X)
                X.do__2 = (X.do__2 + 1) % 3;
                if (X.do__2 == 1) {
                    bu.new__4("Kiểu gõ: Telex");
                } else if (X.do__2 == 2) {
                    bu.new__4("Kiểu gõ: VNI");
                } else {
                    bu.new__4("Kiểu gõ: Tắt");
                }
                break;
            case CODE_AUTO_KISS:
                choosePlayer(true);
                break;
            case CODE_AUTO_HIT:
                choosePlayer(false);
                break;
            case CODE_REPEAT_PROMPT:
                this.else_();
                break;
            case CODE_AUTO_MENU:
                this.openAutoMenu();
                break;
            case CODE_FARM_PROMPT:
                bu.do__24.do__7("Số lần farm:", new cw(), 1);
                break;
            case CODE_BOSS:
                // bV.do__9 is given the shared bP instance.
                bV.do__9(bP.do__20());
                break;
            case CODE_QUANTITY_PROMPT:
                bu.do__24.do__7(bK.au + ":", new QuantityAction(), 1);
                break;
            case CODE_UPGRADE:
                chooseUpgrade(1);
                break;
            case CODE_UPGRADE_ONCE:
                chooseUpgrade(2);
                break;
            case CODE_TRANSFORM:
                chooseShape();
                break;
            case CODE_ANSWER:
                new UpdateTask((byte) 0).startDownload();
                break;
            case CODE_DIAMONDS:
                // af.int__3 runs before the auto is started.
                af.do__17().int__3();
                bV.do__9(af.do__17());
                break;
            default:
                break;
        }
    }

    private void openMenu() {
        Vector commands = new Vector();
        commands.addElement(new fH(bK.MAP, CODE_MAP, this));
        // Only one of the stop and start entries shows, depending on whether bV.do__8 is set.
        if (bV.do__8 != null) {
            commands.addElement(new fH("Tắt Auto", CODE_STOP_AUTO, this));
        } else {
            commands.addElement(new fH("Menu Auto", CODE_AUTO_MENU, this));
        }
        if (bu.else__2 == 0) {
            commands.addElement(this.do__11);
        }
        commands.addElement(new fH("Kiểu gõ TV", CODE_TYPING, this));
        commands.addElement(new fH(bK.dc, CODE_OPTIONS, this));
        // Has no owner, so code 12 reaches the current screen's do__9 as SETTING_MENU.
        commands.addElement(new fH("Cài đặt up thuê", SETTING_MENU));
        commands.addElement(new fH(bK.n, CODE_EXIT, this));
        am.do__13().do__12(commands, 0);
    }

    private void openAutoMenu() {
        Vector commands = new Vector();
        commands.addElement(new fH("Auto Hôn", CODE_AUTO_KISS, this));
        commands.addElement(new fH("Auto Đánh", CODE_AUTO_HIT, this));
        // The labels of the shared task objects come from their toString.
        commands.addElement(new fH(bP.do__20().toString(), CODE_BOSS, this));
        commands.addElement(new fH("Auto farm", CODE_FARM_PROMPT, this));
        commands.addElement(new fH("Gieo hạt", new ShopAction()));
        commands.addElement(new fH("Gieo hạt theo ô", new ShopStockAction()));
        commands.addElement(new fH("Bón phân", new PurchaseListTask()));
        commands.addElement(new fH("Bỏ vật phẩm", CODE_QUANTITY_PROMPT, this));
        commands.addElement(new fH(FreeTimeTask.getInstance().toString(), CODE_HANG, this));
        commands.addElement(new fH(bK.bV, CODE_UPGRADE_ONCE, this));
        commands.addElement(new fH(cf.do__6.toString(), CODE_UPGRADE, this));
        commands.addElement(new fH("Biến hình", CODE_TRANSFORM, this));
        commands.addElement(new fH("Auto trả lời", CODE_ANSWER, this));
        commands.addElement(new fH(af.do__17().toString(), CODE_DIAMONDS, this));
        am.do__13().do__12(commands, 0);
    }

    /**
     * The worn items: the chosen one is upgraded as often as UpgradeAction's prompt says (cf, type
     * 1) or once after its question (type 2).
     */
    private static void chooseUpgrade(int type) {
        Vector choices = new Vector();
        Vector worn = AngelChip.do__9.for__6;
        // A null worn list gives an empty menu.
        for (int i = 0; worn != null && i < worn.size(); i++) {
            short item = ((cc) worn.elementAt(i)).do__4;
            ai info = ds.do__8(item);
            // Items that ds.do__8 does not know are left out.
            if (info != null) {
                String name = ds.do__13(info);
                // The item id goes in twice, each time with a count of 1. type selects the
                // repeated upgrade (1) or the single one (2).
                choices.addElement(new fH(name, new UpgradeAction(type, item, bK.bV + " " + name + "?", 1, item, 1)));
            }
        }
        am.do__13().do__12(choices, 0);
    }

    /** The shapes the update server named (ah.do__7): the chosen one's index goes out after the question. */
    private static void chooseShape() {
        Vector choices = new Vector();
        for (int i = 0; i < ah.do__7.size(); i++) {
            ge shape = (ge) ah.do__7.elementAt(i);
            // The position in ah.do__7 is passed along with the shape id.
            choices.addElement(new fH(shape.do__3, new TransformConfirmAction((short) shape.do__2, i)));
        }
        am.do__13().do__12(choices, 0);
    }

    /** Lists the other players of the place; the chosen one becomes the target of the auto. */
    private static void choosePlayer(boolean kiss) {
        Vector choices = new Vector();
        for (int i = 0; i < fd.case__2.size(); i++) {
            Object o = fd.case__2.elementAt(i);
            // Only the eb entries of fd.case__2 are offered, and never the player.
            if (o instanceof eb) {
                eb p = (eb) o;
                if (p.new__3 != AngelChip.do__9.new__3) {
                    cY action;
                    if (kiss) {
                        action = new aF(p.new__3);
                    } else {
                        action = new Opener(p.new__3);
                    }
                    choices.addElement(new fH(p.do__4, action));
                }
            }
        }
        // With nobody else on the map, a message shows instead of an empty menu.
        if (choices.size() == 0) {
            bu.new__4(bK.db);
            return;
        }
        am.do__13().do__12(choices, 0);
    }

    // ---------------------------------------------------------------- settings of the autos

    /** Settings popup of the autos ("Cài đặt up thuê" in gM): PopupCommand's options. */
    public void if__2() {
        new PopupCommand().do__2();
    }

    /** Asks the waiting time (minutes); ParseAction stores it in ah.do__8 and calls long_. */
    public void throw_() {
        bu.do__24.do__7(bK.DELAY + ":", new ParseAction(), 1);
    }

    /** Asks the repeat count (RepeatCountCommand; its error OK comes back as code 69). */
    public void else_() {
        bu.do__24.do__7(bK.TIMES + ":", new RepeatCountCommand(), 1);
    }

    /**
     * The settings' limit (code 11, here and in gM): the reconnect timer's minutes (aQ.do__3),
     * which eH keeps in the "Limits" record.
     */
    public void break_() {
        bu.do__24.do__7(bK.LIMIT + ":", new eH((byte) 2), 1);
    }

    /** Asks the seconds the reconnect timer pauses (aQ.int__3), which eH keeps in "Limits". */
    public void askPause() {
        bu.do__24.do__7(bK.PAUSE + ":", new eH((byte) 1), 1);
    }

    /** 1 when the switch of bK.SWITCHES' row is on. */
    static int switchOf(int row) {
        // Row order: 0 hangEnabled, 1 useHang, 2 flagD, 3 flagB, 4 optionC, 5 flagG, 6 flagA. A
        // row outside 0 to 6 throws.
        boolean[] on = {FreeTimeTask.hangEnabled != 0, FreeTimeTask.useHang, af.flagD, af.flagB, af.optionC, af.flagG, af.flagA};
        return on[row] ? 1 : 0;
    }

    /** Flips a switch of the idle or the diamonds auto, keeps their records, back to the popup. */
    public void flipSwitch(int row) {
        // on is the new value, the opposite of the current one.
        boolean on = switchOf(row) == 0;
        switch (row) {
            case 0: FreeTimeTask.hangEnabled = (byte) (on ? 1 : 0); break;
            case 1: FreeTimeTask.useHang = on; break;
            case 2: af.flagD = on; break;
            case 3: af.flagB = on; break;
            case 4: af.optionC = on; break;
            case 5: af.flagG = on; break;
            // Any row other than 0 to 5 lands here and flips flagA.
            default: af.flagA = on; break;
        }
        // Both records are saved, whichever switch changed.
        FreeTimeTask.saveSettings();
        af.saveSettings();
        this.if__2();
    }

    /**
     * After the waiting time was read (ParseAction): a positive one becomes the minutes between
     * the cycles of the idle and the diamonds autos, kept in their records; back to the popup.
     */
    public void long_() {
        // A zero or negative time changes nothing, but the popup still reopens.
        if (ah.do__8 > 0) {
            FreeTimeTask.hangTime = ah.do__8;
            af.interval = ah.do__8;
            FreeTimeTask.saveSettings();
            af.saveSettings();
        }
        this.if__2();
    }

    // ---------------------------------------------------------------- going places

    /** Leaves a house or a place for the map remembered in try__5, or for the park. */
    public void import_() {
        bu.do__15();
        // try__5 is not cleared here, so it stays set for the next call.
        if (try__5 != -1) {
            fj.do__15().int__2(try__5, -1);
            return;
        }
        fP.do__17().else_(PLACE_PARK);
    }

    /** Enters the city after login or character creation: the park. */
    public void throws_() {
        bu.do__15();
        fP.do__17().else_(PLACE_PARK);
    }

    /** Closes whatever is open and goes back to the park (the auto tasks call it). */
    public void public_() {
        bu.do__15();
        // Unlike throws_, this also clears bu.do__22.
        bu.do__22 = null;
        fP.do__17().else_(PLACE_PARK);
    }

    /** The map handler is back and nothing is pending: shows the city. */
    public void final_() {
        this.do__4();
        bu.if__5();
    }

    /** Loads the local level int__6 instead of a server map and shows it. */
    public static void try__2() {
        // -1 means there is no local level, and nothing is shown.
        if (int__6 == -1) {
            return;
        }
        // Level n loads as map 57 + n, so 2 gives 59.
        bu.do__9.do__17(LOCAL_LEVEL_BASE + int__6);
        do__40().do__4();
        bu.if__5();
    }

    /**
     * The game lobby (l.do__3 screen 3): drops the selection and exchanges of the places and asks
     * for the rooms of the game chosen in aG (for__4); bm case 61 answers.
     */
    public static void catch_() {
        // All place state is reset before the request, so no selection or exchange carries into
        // the lobby.
        do__8 = null;
        for__3 = false;
        new__5 = -1;
        do__9 = -1;
        do__14 = false;
        byte__5 = false;
        if__3 = false;
        if_.removeAllElements();
        do__7.removeAllElements();
        int__5.removeAllElements();
        for__2.removeAllElements();
        // for__4 is not cleared, because it is the game being asked for.
        dn.do__14().do__10(for__4);
    }

    /** Back to the city screen (BackToCityAction). */
    public static void this_() {
        do__40().do__4();
    }

    /** Asks whether to log out; yes runs case_ (cQ). */
    public static void static_() {
        bu.do__10(bK.r, new cQ());
    }

    /** Logs out: drops the connection and shows the login screen. */
    public static void case_() {
        // The connection is dropped before the login screen is shown.
        aa.do__10().do__5();
        fG.do__18().do__4();
    }

    /**
     * The auto hoe form, titled bK.private_ as gM's entry: the first and last plot; ItemPairAction
     * sends them (fP.do__9) once do__17 accepts them.
     */
    public static void native_() {
        eU[] fields = new eU[2];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new eU();
            // Each field gets if__5(2). Only the first gets do__5(true) below.
            fields[i].if__5(2);
        }
        fields[0].do__5(true);
        eh.do__10().do__6(fields, bK.private_, bK.if__3, new fH(bK.dg, new ItemPairAction(fields)));
        // The form becomes bu.do__22 only after it is fully built.
        bu.do__22 = eh.do__10();
    }

    /** Both fields of the form must hold text. */
    public static boolean do__17(eU[] fields) {
        // Fewer than two fields fails with no message.
        if (fields == null || fields.length < 2) {
            return false;
        }
        for (int i = 0; i < 2; i++) {
            // The message names the first empty field, taken from row i of bK.if__3.
            if (fields[i] == null || fields[i].do__11().trim().length() == 0) {
                bu.new__4(bK.if__3[i][0] + "?");
                return false;
            }
        }
        return true;
    }

    /** A press on a door cell of a place (fd codes 100, 101, 103, 104): goes to that place. */
    public static void case__2(int place) {
        bu.do__15();
        // The current map is saved so that import_ can come back to it.
        try__5 = fd.goto_;
        fP.do__17().else_(place);
    }

    /** Asks question, then goes to place (fd codes 78 and 93, the shops). */
    public static void do__54(String question, int place) {
        bu.do__10(question, new Travel(place));
    }

    /** Opens panel number (fd codes 68 to 70), as fd code 89 does for its map. */
    public static void byte__2(int panel) {
        bu.do__15();
        fP.do__17().char_(panel);
    }

    /** A press on a service cell (fd codes 57 to 59 and 62 to 64) asks the place for it. */
    public static void do__12(byte service) {
        bu.do__15();
        fP.do__17().if__4((short) service);
    }

    /**
     * Closes the open popup menu. Runs when the player leaves through a door, slides around a
     * corner, or a list is rebuilt, so no menu stays open over a changed scene.
     */
    public static void switch_() {
        if (bu.do__7 != null) {
            bu.do__7 = null;
        }
    }

    /** Shows hint number code (fd.do__14 keeps it in fd.if__8). */
    public static void int__2(int code) {
        // The code is cast to a byte, so values above 127 wrap. For example, 200 becomes -56.
        fd.do__14((byte) code);
    }

    /** A seat cell of the wedding hall (fd codes 27 and 56): sits on the nearest seat. */
    public void double_() {
        eb player = AngelChip.do__9;
        // Outside the wedding map, or when no seats are known, the player sits where it stands.
        if (fd.goto_ == WEDDING_MAP && for__2.size() > 0) {
            fo best = null;
            int bestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < for__2.size(); i++) {
                fo seat = (fo) for__2.elementAt(i);
                // The distance is the sum of he.if_ of the x difference and he.if_ of the y
                // difference.
                int distance = he.if_(seat.if_ - player.int_) + he.if_(seat.for_ - player.if_);
                // The comparison is strict, so on a tie the earlier seat wins.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = seat;
                }
            }
            // A seat is taken only within twice fd.for__2. The player moves half of fd.for__2 in
            // from the seat point on both axes.
            if (best != null && bestDistance <= fd.for__2 * 2) {
                player.do__9(best.if_ + fd.for__2 / 2, best.for_ + fd.for__2 / 2);
            }
        }
        // The position is sent after any move, and then the sit action.
        do__16(player.int_, player.if_, player.int__3, player.int__2);
        new_(ACTION_SIT);
    }

    // ---------------------------------------------------------------- the player

    /** Sends the player's position, facing and height to the place. */
    public static void do__16(int x, int y, int facing, int height) {
        fj.do__15().do__8(x, y, facing, height);
    }

    /** Sends an action the player already shows (eL only sends it on the map screens). */
    public static void if__5(byte action) {
        eL.do__11().try_(action);
    }

    /** Plays an action on the player and sends it (jump 10, sit 14, the emotes of fB). */
    public static void new_(int action) {
        // Played on the player first, then sent. if__5 only sends.
        AngelChip.do__9.if__9((byte) action);
        eL.do__11().try_(action);
    }

    /** fB "Nhảy" (bK.ck): the player jumps; fB hides it while sitting, when eb would refuse it. */
    public static void short_() {
        new_(ACTION_JUMP);
    }

    // ---------------------------------------------------------------- the selected player

    /** Chat with the selected player: opens the chat line, starting with the player's name. */
    public static void goto_() {
        if (do__8 == null) {
            return;
        }
        cM chat = cM.do__13();
        // The line starts with "name: " so the text is addressed to that player.
        chat.do__5.do__14(do__8.do__4 + ": ");
        // The chat text comes back to the single gk.
        chat.do__7 = do__40();
        cM.do__4 = true;
    }

    /** Asks for the profile of the selected player. */
    public static void const_() {
        if (do__8 == null) {
            return;
        }
        bu.do__15();
        fP.do__17().catch_(do__8.new__3);
    }

    /** Asks for the items of the selected player (fB sets do__14 first). */
    public static void char_() {
        if (do__8 == null) {
            return;
        }
        bu.do__15();
        fP.do__17().new_(do__8.new__3);
    }

    /** Gift: lists the usable items (do__7); the chosen one goes to the selected player. */
    public void void_() {
        if (do__8 == null) {
            return;
        }
        Vector choices = new Vector();
        for (int i = 0; i < do__7.size(); i++) {
            ft item = (ft) do__7.elementAt(i);
            // Each row carries its item, so the use action knows what to give.
            choices.addElement(new LabelRow(item.do__5, new UseItemOnTargetAction(item), item));
        }
        if (choices.size() == 0) {
            bu.new__4(bK.bb);
            return;
        }
        am.do__13().do__12(choices, 0);
    }

    /** Follow: walks to the selected player along a path. */
    public static void super_() {
        if (do__8 == null) {
            return;
        }
        walkTo(do__8.int_, do__8.if_);
    }

    /** Friend request to player (cP). */
    public static void int__6(eb player) {
        if (player == null) {
            return;
        }
        new cP(player).do__2();
    }

    /**
     * A meeting of two players (eb state 9) has ended: the other one is no longer the selected
     * player.
     */
    public static void if__10(eb other) {
        if (other == null) {
            return;
        }
        if (do__8 != null && do__8.new__3 == other.new__3) {
            do__8 = null;
            if (fd.do__2 == other) {
                fd.do__2 = null;
            }
        }
    }

    /** Starts the player walking to the map point x, y along a path (as dN walks to a cell). */
    private static void walkTo(int x, int y) {
        eb player = AngelChip.do__9;
        // player.case_ runs only while do__16 is null.
        if (player.do__16 == null) {
            player.case_();
        }
        player.do__10 = STATE_WALK_PATH;
        player.this_ = -1;
        player.byte_ = player.int_;
        player.else_ = player.if_;
        // Map points are scaled by dB.this_. For example, 10 at scale 2 becomes 20.
        player.do__19 = new fo(x * dB.this_, y * dB.this_);
        player.if_();
    }

    // ---------------------------------------------------------------- place events (fO)

    /** A player joins the place; an old copy with the same id is replaced. */
    public static void do__33(eb player) {
        // The player's own id is never added as another player.
        if (player == null || player.new__3 == AngelChip.do__9.new__3) {
            return;
        }
        eb old = fd.do__18(player.new__3);
        // The old copy is removed first, so an id is never listed twice.
        if (old != null) {
            fd.for__5(old);
        }
        fd.if_(player);
        // fd.do__27 runs over the whole list after each join.
        fd.do__27(fd.case__2);
    }

    /** A player leaves: it is removed once it stands still (eb.do__3), unless it is exchanging. */
    public void if_(int playerId) {
        if (playerId == AngelChip.do__9.new__3) {
            return;
        }
        eb player = fd.do__18(playerId);
        if (player == null) {
            return;
        }
        // Only marked here. As the method's comment says, removal waits until the player stands
        // still.
        player.synced = true;
        if (do__8 == player) {
            do__8 = null;
        }
    }

    /** Another player shows an action. */
    public void do__46(int playerId, byte action) {
        if (playerId == AngelChip.do__9.new__3) {
            return;
        }
        eb player = fd.do__18(playerId);
        if (player != null) {
            player.if__9(action);
        }
    }

    /**
     * The areas of the map, the answer to the area sign (fd code 29): the players in each area.
     * The area list dV shows them over the place; the chosen one is entered (dV.if__4).
     */
    public void do__49(int[] areas) {
        dV list = dV.do__15();
        list.do__9 = areas;
        list.do__14(this);
    }

    /** The map and area the player has been put in. */
    public void new__4(int map, int area) {
        do__10 = map;
        char_ = area;
    }

    /**
     * The house the player is let into (fO -68, before the house screen): a non-zero state names
     * its owner, whose house the house screen then asks for (for_, l.do__3 and gB); 0 is none.
     */
    public void do__26(byte state, int owner) {
        // A state of 0 sets for_ to -1.
        for_ = state != 0 ? owner : -1;
    }

    /**
     * One player acts on another (skill -1 carries a text instead of an amount): the two face
     * each other, the text shows as a bubble over the target and an amount floats above it.
     */
    public void do__50(int targetId, int sourceId, short skill, String text, int amount) {
        eb target = fd.do__18(targetId);
        eb source = fd.do__18(sourceId);
        // Runs even when target is null, in which case faceEachOther returns at once.
        faceEachOther(source, target);
        if (target == null) {
            return;
        }
        // Skill -1 shows only text, never an amount. Other skills show a non-zero amount and never
        // text.
        if (skill == -1) {
            if (text != null && text.length() > 0) {
                target.do__8(BUBBLE_TICKS, text, (byte) 0);
            }
        } else if (amount != 0) {
            // The amount floats at the target's head, at its y minus new_.
            bu.do__27(String.valueOf(amount), target.int_, target.if_ - target.new_, 0, -1);
        }
    }

    /**
     * A gift from sourceId to receiverId: the giver turns to the receiver, the gift's text shows
     * over the giver and the value floats over the receiver.
     */
    public void do__24(int playerId, int sourceId, short skill, String text, int receiverId, int value, int extra) {
        eb source = fd.do__18(sourceId);
        eb receiver = fd.do__18(receiverId);
        if (source == null) {
            // Falls back to playerId when the source is not on the map.
            source = fd.do__18(playerId);
        }
        faceEachOther(source, receiver);
        if (source != null && skill == -1 && text != null && text.length() > 0) {
            source.do__8(BUBBLE_TICKS, text, (byte) 0);
        }
        // Only positive values float.
        if (receiver != null && value > 0) {
            bu.if__8(value, receiver.int_, receiver.if_ - receiver.new_, -1);
        }
    }

    private static void faceEachOther(eb a, eb b) {
        // A missing player, or the same object passed twice, leaves the facing as it is.
        if (a == null || b == null || a == b) {
            return;
        }
        // The one further right faces left (bU.byte__2), the other right (0), as eb pairs do.
        if (a.int_ > b.int_) {
            a.int__3 = a.char__2 = bU.byte__2;
            b.int__3 = b.char__2 = 0;
        } else {
            a.int__3 = a.char__2 = 0;
            b.int__3 = b.char__2 = bU.byte__2;
        }
    }

    // ---------------------------------------------------------------- shop preview

    /** Makes the preview avatar a copy of player (name, look, worn items). */
    public static void for__7(eb player) {
        eb preview = new eb();
        preview.do__12(player.do__4);
        preview.new__3 = player.new__3;
        preview.icon = player.icon;
        preview.int__3 = player.int__3;
        preview.char__2 = player.char__2;
        // A new Vector, so the preview's list can change without touching the player's list. The
        // items in it are shared.
        preview.for__6 = new Vector();
        if (player.for__6 != null) {
            for (int i = 0; i < player.for__6.size(); i++) {
                preview.for__6.addElement(player.for__6.elementAt(i));
            }
        }
        if__6 = preview;
    }

    /** Puts item on the preview avatar in place of the worn item of the same kind. */
    public static void if__11(ai item) {
        if (item == null) {
            return;
        }
        if (if__6 == null) {
            // If there is no preview yet, the player is copied first.
            for__7(AngelChip.do__9);
        }
        if__6.replaceEffect(new cc(item.for_));
        if__6.byte_();
    }

    /** Buys item id: one button per currency of its price (SelectItemAction xu, ReturnAction luong). */
    public static void try__3(int itemId) {
        ai item = ds.do__8((short) itemId);
        if (item == null) {
            return;
        }
        // Price slots 0 and 1 of item.do__4 go with the two buttons, in that order.
        bu.do__8(item.do__4[0], item.do__4[1], new SelectItemAction(item), new ReturnAction(item), null);
    }

    /** A farm product or seed: the question whether to sell it (dN.do__41). */
    public static void do__36(eA item) {
        if (item == null) {
            return;
        }
        dN.do__43();
        dN.do__41(item.do__2, item.do__6);
    }

    /** "Bạn có: ..." line of the detail panels: the money of the current purse. */
    public static String do__29() {
        return bK.bc + bu.do__23(AngelChip.do__9.if__5()) + bK.L;
    }

    // ---------------------------------------------------------------- fk lists

    /**
     * A player's page ("Thông tin", "Giao dịch": the bag that answers do__14): what the player wears
     * and the bag, as the inventory shows them (fB.int_) without its buttons.
     */
    public static void profile(eb player, Vector items) {
        // if__3 is set before the lists are handed over.
        fk.do__16().if__3 = true;
        fk.do__16().do__17(new String[] {bK.cQ, bK.cA}, new Vector[] {do__34(player), do__43(items, player.new__3, 0)}, null);
        // Shown only when it is not already the current screen, so an open fk is filled in place.
        if (bu.do__18 != fk.do__16()) {
            fk.do__16().do__4();
        }
    }

    /** Rows of the items player wears; the player's own rows use the item when chosen. */
    public static Vector do__34(eb player) {
        Vector rows = new Vector();
        if (player == null) {
            return rows;
        }
        addRows(rows, player.for__6, player.new__3, 0);
        return rows;
    }

    /** Rows of items owned by ownerId; detail mode is passed to DetailRow. */
    public static Vector do__43(Vector items, int ownerId, int mode) {
        Vector rows = new Vector();
        addRows(rows, items, ownerId, mode);
        return rows;
    }

    private static void addRows(Vector rows, Vector items, int ownerId, int mode) {
        if (items == null) {
            return;
        }
        // Rows of the player's own items get ReleaseTask. Rows of anyone else's get cu.
        boolean own = ownerId == AngelChip.do__9.new__3;
        for (int i = 0; i < items.size(); i++) {
            cc item = (cc) items.elementAt(i);
            // DetailRow draws and describes the item through ds.do__8, so unknown ids are left out;
            // so are kinds 30 and 40, which FilterTask leaves out of the list its button indexes.
            ai info = ds.do__8(item.do__4);
            if (info == null || info.do__2 == 30 || info.do__2 == 40) {
                continue;
            }
            cY action;
            if (own) {
                action = new ReleaseTask(item.do__4);
            } else {
                action = new cu();
            }
            // rows.size() is the index among the rows kept, not among items, so skipped items
            // leave no gap.
            rows.addElement(new DetailRow(bK.S, action, item, rows.size(), mode));
        }
    }

    /**
     * Tab button that uses the chosen item of items after asking (FilterTask); true labels it as
     * using, false as a plain choice.
     */
    public fH do__18(Vector items, int mode, int slot, boolean ask) {
        String label;
        if (ask) {
            label = bK.USE;
        } else {
            label = bK.S;
        }
        return new fH(label, new FilterTask(this, items, mode, slot));
    }

    /** The pet's scores (bs) in an fk panel. */
    public static void do__27(bs scores) {
        if (scores == null) {
            return;
        }
        Vector rows = new Vector();
        rows.addElement(new ScorePanel(scores));
        // Clears fk.int__4, whereas profile sets fk.if__3.
        fk.int__4 = false;
        fk.do__16().do__17(new String[] {bK.bu_2}, new Vector[] {rows}, null);
        if (bu.do__18 != fk.do__16()) {
            fk.do__16().do__4();
        }
    }

    /**
     * One score line: label right-aligned before x, then the icon and a gauge filled to value
     * percent (clamped to 0..100) with the number after it.
     */
    public static void do__28(Graphics graphics, String label, int x, int y, int value) {
        int iconWidth = 0;
        int iconHeight = bu.int__4.do__5();
        if (do__13 != null) {
            iconWidth = do__13.getWidth();
            iconHeight = do__13.getHeight();
            graphics.drawImage(do__13, x, y, Graphics.TOP | Graphics.LEFT);
        }
        // The text is centred on the icon height. With no icon, iconHeight is the font height, so
        // textY equals y.
        int textY = y + (iconHeight - bu.int__4.do__5()) / 2;
        if (label != null && label.length() > 0) {
            // The label ends 3 scaled pixels left of x, drawn with anchor 1.
            bu.int__4.do__4(graphics, label, x - 3 * dB.this_, textY, 1);
        }
        // Only the bar is clamped. The printed number is the raw value, so 150 prints 150 over a
        // full bar.
        int percent = value;
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        int barX = x + iconWidth + 2 * dB.this_;
        // The bar is 40 by 4 scaled, which is 80 by 8 at scale 2.
        int barWidth = 40 * dB.this_;
        int barHeight = 4 * dB.this_;
        int barY = y + (iconHeight - barHeight) / 2;
        t.do__10(barX, barY, barWidth, barHeight, GAUGE_BACK, graphics);
        // The fill is barWidth times percent over 100. A 40-wide bar at 50 percent gives 20.
        t.do__10(barX, barY, barWidth * percent / 100, barHeight, GAUGE_FILL, graphics);
        bu.int__4.do__4(graphics, String.valueOf(value), barX + barWidth + 3 * dB.this_, textY, 0);
    }

    // ---------------------------------------------------------------- images

    /**
     * Loads the arrow and the gauge icon from the ui pack. The pack open before (if any) is put
     * back, since this can run in the middle of another screen's loading.
     */
    private static void loadImages() {
        c open = c.do__5;
        c.do__8(bK.bs);
        if__8 = c.do__7("arrow");
        do__13 = c.do__7("star");
        c.do__5 = open;
    }

    // ---------------------------------------------------------------- actions

    /** Centre key: the fB grid, which also handles the selected thing. */
    private static final class OpenGrid implements cY {
        public final void do__2() {
            fB.try_();
        }
    }

    /** Goes to a place after the question of do__54. */
    private static final class Travel implements cY {
        private final int place;

        Travel(int place) {
            this.place = place;
        }

        public final void do__2() {
            case__2(this.place);
        }
    }
}
