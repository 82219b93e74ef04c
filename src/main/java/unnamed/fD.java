package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.AngelChip;

/**
 * The listener of the connection (AngelChip installs it with aa.do__10().do__12(fD.do__12())).
 * Every packet the reader thread bO builds arrives in do__2. The messages that belong to no
 * single screen (login and register results, the screen switch, dialogs, private chat, the friend
 * list) are handled here; everything else goes to the current sub-handler do__5, which l.do__3
 * and the handlers' own do__8/do__9 install (M, fO, eG, aJ, bm; bm passes game packets on to gN,
 * gm, dL or eM through bm.do__6).
 *
 * The codes of the messages handled here cannot be inferred from the sources: no handler or
 * sender that exists names them. They are chosen from codes that no sub-handler uses, and the
 * senders (fG) use the same code for the request as the reply, as eL/eG do (-66, -67, -65, -75,
 * -46).
 */
public final class fD implements gr {

    /** Login request and its result. */
    static final byte LOGIN = -1;
    /** Register request and its result (gM.do__15). */
    static final byte REGISTER = -2;
    /** A message box (l.do__5). */
    static final byte MESSAGE = -3;
    /** The server picks the handler for the next screen (l.do__3). */
    static final byte SCREEN = -4;
    /** A message tied to a target (l.do__8). */
    static final byte NOTICE = -5;
    /** A text page with a title (l.do__9). */
    static final byte INFO = -6;
    /** A list of choices (l.do__10). */
    static final byte MENU = -7;
    /** A private chat line. */
    static final byte CHAT = -8;
    /** A line for the status bar (l.do__6). */
    static final byte STATUS = -9;
    /** Leaves the current place for the city (l.do__11). */
    static final byte LEAVE = -10;
    /** The friend list, the reply to dn.new__2. */
    static final byte FRIENDS = -12;
    /** A player's items, the reply to fP.new_ (the same code as the request). */
    static final byte ITEMS = -101;
    /** Whether the character made on eF was stored, the reply to fP.do__12 (eF.if__5). */
    static final byte CHARACTER = -125;
    /** The reply to fP.do__2 (kind 6: an info page, y; kind 3: the link list, g). */
    static final byte TEXT = -110;
    /** Music: the place's clip offered (dr.openMenu) or the clip that fP.new__2 asked for. */
    static final byte MUSIC = -120;
    /** The answer to aG's "Thoát" (the same code): the server logged the player out. */
    static final byte QUIT = -96;
    /** A spin of the lucky dial and its prizes, the reply to fP.do__18, also to the others of the place. */
    static final byte SPIN = -113;
    /** The lucky dial opens for a prize, the answer to its panel (fP.char_). */
    static final byte DIAL = -114;
    /** The money moved into the game purse, the reply to fP.long_ (ce). */
    static final byte TRANSFER = -128;
    /** The answer to fP.else_ for a shop place: the shop (readShop). */
    static final byte SHOP = -100;
    /** The answer to a purchase (eL.do__12, the same code): readBuy. */
    static final byte BUY = -24;
    /** A player's worn items after fP.for__6 used an item (the same code): readWorn. */
    static final byte WORN = -108;
    /** The own usable items (gk.do__7): readUsable. */
    static final byte USABLE = -13;
    /** A list of items, each bought by its question and -126 (fP.do__13): readList. */
    static final byte LIST = -30;
    /** A player asks to be friends (id, name, text): answered by cP (yes) or ApplyTask (no). */
    static final byte FRIEND_ASK = -18;

    private static fD instance;

    /** The handler of the current screen; packets that fD does not handle go to it. */
    public bB do__5;

    private fD() {
    }

    public static fD do__12() {
        if (instance == null) {
            instance = new fD();
        }
        return instance;
    }

    /**
     * Each message is handled under the map's lock (bu.do__9), which the canvas's paint and tick
     * hold: a map that a message builds (fO 61, the farm's dN, a local level) is read only whole.
     */
    public final void do__2(bd packet) {
        synchronized (bu.do__9) {
            handle(packet);
        }
    }

    private void handle(bd packet) {
        try {
            switch (packet.do__2) {
                case LOGIN:
                    readLogin(packet);
                    return;
                case REGISTER: {
                    byte action = packet.do__3.readByte();
                    String cmd = packet.do__3.readUTF();
                    String title = "";
                    String id = "";
                    // The account name and password follow only on success (action 2).
                    if (action == 2) {
                        title = packet.do__3.readUTF();
                        id = packet.do__3.readUTF();
                    }
                    bu.if__5();
                    gM.do__15(action, cmd, title, id);
                    return;
                }
                case MESSAGE: {
                    String text = packet.do__3.readUTF();
                    boolean withHandler = packet.do__3.readBoolean();
                    // A running auto task may take the message (area full, maintenance...).
                    if (bV.do__8 != null && bV.do__8.do__6(text)) {
                        return;
                    }
                    l.do__5(text, withHandler);
                    return;
                }
                case SCREEN:
                    l.do__3(packet.do__3.readByte());
                    return;
                case NOTICE: {
                    byte target = packet.do__3.readByte();
                    byte mode = packet.do__3.readByte();
                    String text = packet.do__3.readUTF();
                    if (bV.do__8 != null && bV.do__8.do__6(text)) {
                        return;
                    }
                    l.do__8(target, mode, text);
                    return;
                }
                case INFO: {
                    String title = packet.do__3.readUTF();
                    String text = packet.do__3.readUTF();
                    l.do__9(title, text);
                    return;
                }
                case MENU:
                    readMenu(packet);
                    return;
                case CHAT: {
                    String from = packet.do__3.readUTF();
                    String text = packet.do__3.readUTF();
                    el.do__15().do__12(from, text);
                    return;
                }
                case STATUS:
                    l.do__6(packet.do__3.readUTF());
                    return;
                case LEAVE:
                    l.do__11();
                    return;
                case FRIENDS:
                    readFriends(packet);
                    return;
                case ITEMS:
                    readItems(packet);
                    return;
                case CHARACTER:
                    eF.if__5(packet.do__3.readBoolean());
                    return;
                case TEXT:
                    readText(packet);
                    return;
                case MUSIC: {
                    boolean clip = packet.do__3.readByte() == 1;
                    byte id = packet.do__3.readByte();
                    if (!clip) {
                        dr.do__6.openMenu(packet.do__3.readUTF(), id);
                        return;
                    }
                    byte[] data = new byte[packet.do__3.readUnsignedShort()];
                    packet.do__3.readFully(data);
                    dr.do__6.add(data, id);
                    return;
                }
                case QUIT:
                    // As the city's "Thoát" (cQ): the connection goes, the login screen shows.
                    gk.case_();
                    return;
                case SPIN:
                    readSpin(packet);
                    return;
                case DIAL:
                    bu.if__5();
                    if (bV.do__8 == dI.do__9 && bu.do__18 == ca.do__19()) {
                        // The running auto asked which prize the dial shown is for.
                        dI.do__9.targetSlot = packet.do__3.readShort();
                        aQ.case__2();
                        return;
                    }
                    ca.do__19().do__20(bu.do__18, packet.do__3.readShort());
                    return;
                case TRANSFER: {
                    eb self = AngelChip.do__9;
                    self.try__4(packet.do__3.readInt());
                    self.do__15[3] = packet.do__3.readInt();
                    bu.new__4(packet.do__3.readUTF());
                    return;
                }
                case SHOP:
                    readShop(packet);
                    return;
                case BUY:
                    readBuy(packet);
                    return;
                case LIST:
                    readList(packet);
                    return;
                case WORN:
                    readWorn(packet);
                    return;
                case USABLE:
                    readUsable(packet);
                    return;
                case FRIEND_ASK: {
                    eb asker = new eb();
                    asker.new__3 = packet.do__3.readInt();
                    asker.do__12(packet.do__3.readUTF());
                    bu.do__12(packet.do__3.readUTF(), new fH(bK.aE, new cP(asker)), new fH(bK.af, new ApplyTask(asker)));
                    return;
                }
                default:
                    if (do__5 != null) {
                        do__5.do__2(packet);
                    }
                    return;
            }
        } catch (Exception e) {
            // A short or broken packet is dropped; what was applied before the failure stays.
            e.printStackTrace();
        }
    }

    /**
     * Result byte 1 is success: id, name, money (xu, then luong), a guest flag and the worn items (as a record 51
     * carries them) follow; an account that wears nothing has no character yet and makes it on eF.
     * Otherwise a text says why, and the login screen comes back with its keys.
     */
    private static void readLogin(bd packet) throws IOException {
        byte result = packet.do__3.readByte();
        if (result != 1) {
            String reason = packet.do__3.readUTF();
            aa.do__10().do__5();
            do__12().backToLogin(reason);
            return;
        }
        eb self = AngelChip.do__9;
        self.new__3 = packet.do__3.readInt();
        self.do__12(packet.do__3.readUTF());
        self.try__4(packet.do__3.readInt());
        self.setLuong(packet.do__3.readInt());
        fG.if__2 = packet.do__3.readBoolean();
        self.for__6 = new Vector();
        for (int i = packet.do__3.readByte(); i > 0; i--) {
            self.do__13(new cc(packet.do__3.readShort()));
        }
        // The account that worked is the one remembered for the next start.
        fG.do__18().else_();
        fR.if__5();
        fR.do__8 = self.do__4;
        // l.do__3 switches screens only while a handler is installed, so the city's handler is
        // the one until the server picks another.
        fO.do__8();
        bu.if__5();
        if (self.for__6.isEmpty()) {
            eF.do__14().do__4();
        }
    }

    /**
     * id, type, labels; then an optional title and text, and for a titled list one flag a label.
     */
    private static void readMenu(bd packet) throws IOException {
        int id = packet.do__3.readInt();
        byte type = packet.do__3.readByte();
        String[] labels = new String[packet.do__3.readByte()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = packet.do__3.readUTF();
        }
        String title = null;
        String text = null;
        boolean[] checked = null;
        if (packet.do__3.readBoolean()) {
            title = packet.do__3.readUTF();
            text = packet.do__3.readUTF();
            checked = new boolean[labels.length];
            for (int i = 0; i < checked.length; i++) {
                checked[i] = packet.do__3.readBoolean();
            }
        }
        // A list of the dial's figure ("quay số") is the one the lucky dial's auto asks (dI).
        dI.do__9.setCurrentSlot(id, title);
        l.do__10(id, type, labels, title, text, checked);
    }

    /**
     * Count, then per friend: id, name, where the friend is (0: offline). fR.do__14 says what
     * asked for the list: 2 is gB.if__10, which filters it again now that it is known, 1 the
     * friend list screen; the list on the screen (one that came unasked, as after a removal) is
     * shown again.
     */
    private static void readFriends(bd packet) throws IOException {
        Vector friends = new Vector();
        short count = packet.do__3.readShort();
        for (int i = 0; i < count; i++) {
            eb friend = new eb();
            friend.new__3 = packet.do__3.readInt();
            friend.do__12(packet.do__3.readUTF());
            friend.do__8 = packet.do__3.readByte();
            friends.addElement(friend);
        }
        fR.do__7 = friends;
        fR.do__13 = false;
        bu.if__5();
        int asker = fR.do__14;
        fR.do__14 = 0;
        if (asker == 2) {
            gB.do__35().if__10();
        } else if (asker == 1 || bu.do__18 == fR.do__10()) {
            fR.do__10().listArrived();
        }
    }

    /**
     * Spinner id, the spinner's money before the prizes (they are added as they show), the
     * strength of the spin, then per prize (w) its kind and 1: item id and text, 2: money, 3: exp,
     * 4: luong.
     */
    private static void readSpin(bd packet) throws IOException {
        int id = packet.do__3.readInt();
        int money = packet.do__3.readInt();
        int strength = packet.do__3.readInt();
        Vector prizes = new Vector();
        for (int i = packet.do__3.readByte(); i > 0; i--) {
            w prize = new w();
            prize.do__5 = packet.do__3.readByte();
            if (prize.do__5 == 1) {
                prize.do__3 = packet.do__3.readShort();
                prize.do__4 = packet.do__3.readUTF();
            } else if (prize.do__5 == 2) {
                prize.if_ = packet.do__3.readInt();
            } else if (prize.do__5 == 3) {
                prize.do__2 = packet.do__3.readInt();
            } else {
                prize.new_ = packet.do__3.readInt();
            }
            prizes.addElement(prize);
        }
        eb spinner = id == AngelChip.do__9.new__3 ? AngelChip.do__9 : fd.do__18(id);
        if (spinner != null) {
            spinner.try__4(money);
        }
        ca.do__19().do__16(id, strength, prizes);
        if (id == AngelChip.do__9.new__3) {
            aQ.void__3();
        }
    }

    /**
     * Owner id, count, then one short item code each: the items in that player's bag. dP and af
     * null dP.do__2 before they send fP.new_, and only that list fills it: the bags that answer their
     * uses (-103) leave it as they walk it. The running task's list is always filled. The own bag is AngelChip.do__4,
     * set before the waits wake (dP.useOne reads it);
     * the one that answers "Trang bị" (fB code 21, fB.do__14) shows the list (fB.int_), and so
     * does the one that follows a use of the bag's "Dùng" (gL sets fB.do__14 again).
     * One asked for by "Hồ sơ" or "Giao dịch" (gk.do__14) shows as that player's page.
     */
    private static void readItems(bd packet) throws IOException {
        int owner = packet.do__3.readInt();
        Vector items = new Vector();
        short count = packet.do__3.readShort();
        for (int i = 0; i < count; i++) {
            items.addElement(new cc(packet.do__3.readShort()));
        }
        if (dP.do__2 == null) {
            dP.do__2 = items;
        }
        if (bV.do__8 != null) {
            bV.do__8.for_ = items;
        }
        final boolean own = owner == AngelChip.do__9.new__3;
        if (own) {
            AngelChip.do__4 = items;
        }
        aQ.if__3();
        if (own && fB.do__13 != null && fB.do__13.do__14) {
            fB.do__13.do__14 = false;
            fB.int_();
            return;
        }
        eb player = own ? AngelChip.do__9 : fd.do__18(owner);
        if (gk.do__14 && player != null) {
            gk.do__14 = false;
            gk.profile(player, items);
        }
    }

    /** Count, then per item: id, where fB lists it (ft.char_: 0 the grid, 1 a player's menu), icon. */
    private static void readUsable(bd packet) throws IOException {
        Vector usable = new Vector();
        for (int i = packet.do__3.readByte(); i > 0; i--) {
            short id = packet.do__3.readShort();
            ai item = ds.do__8(id);
            ft entry = new ft(item == null ? "" : ds.do__13(item), 0);
            entry.do__4 = id;
            entry.char_ = packet.do__3.readByte();
            entry.new__2 = packet.do__3.readShort();
            usable.addElement(entry);
        }
        gk.do__7 = usable;
    }

    /**
     * Player id, count, then the items the player wears now. The own inventory, when it shows,
     * is made again from them and the own bag (fB.int_).
     */
    private static void readWorn(bd packet) throws IOException {
        int id = packet.do__3.readInt();
        Vector worn = new Vector();
        for (int i = packet.do__3.readByte(); i > 0; i--) {
            worn.addElement(new cc(packet.do__3.readShort()));
        }
        eb self = AngelChip.do__9;
        eb player = id == self.new__3 ? self : fd.do__18(id);
        if (player == null) {
            return;
        }
        player.for__6 = worn;
        player.byte_();
        if (player == self && fk.do__9 != null && bu.do__18 == fk.do__9 && !fk.int__4) {
            fB.int_();
        }
    }

    /**
     * Place, xu, luong, count, then the item ids sold: one row each in the shop list (fk with
     * the money and the preview, as gB.do__28 shows its list), worn items as az, others as cT;
     * a row's "Mua" asks the price (gk.try__3).
     */
    private static void readShop(bd packet) throws IOException {
        packet.do__3.readByte();
        eb self = AngelChip.do__9;
        self.try__4(packet.do__3.readInt());
        self.setLuong(packet.do__3.readInt());
        Vector rows = new Vector();
        for (int i = packet.do__3.readShort(); i > 0; i--) {
            ai item = ds.do__8(packet.do__3.readShort());
            if (item instanceof cR) {
                rows.addElement(new az(bK.catch_, new cN(item), item, (byte) rows.size()));
            } else if (item != null) {
                rows.addElement(new cT(bK.catch_, new av(item), item, (byte) rows.size()));
            }
        }
        bu.if__5();
        gk.for__7(self);
        fk.do__16().do__4();
        fk.int__4 = true;
        fk.do__16().do__17(new String[] {bK.aB}, new Vector[] {rows}, null);
    }

    /**
     * Kind (sent back with the chosen code), title, count, then per item: name, the item drawn
     * for the second look (eb.long__2 1), the code its question sends, description, question,
     * price (-1: none) and the item drawn; gB.do__28 shows them.
     */
    private static void readList(bd packet) throws IOException {
        byte kind = packet.do__3.readByte();
        String title = packet.do__3.readUTF();
        int count = packet.do__3.readShort();
        String[] names = new String[count], descriptions = new String[count], questions = new String[count];
        short[] looks = new short[count], codes = new short[count], items = new short[count];
        int[] prices = new int[count];
        for (int i = 0; i < count; i++) {
            names[i] = packet.do__3.readUTF();
            looks[i] = packet.do__3.readShort();
            codes[i] = packet.do__3.readShort();
            descriptions[i] = packet.do__3.readUTF();
            questions[i] = packet.do__3.readUTF();
            prices[i] = packet.do__3.readInt();
            items[i] = packet.do__3.readShort();
        }
        gB.do__28(kind, title, names, looks, codes, descriptions, questions, prices, items);
    }

    /**
     * Result 0 and the reason; or the currency paid (1 xu, 2 luong), the item, xu and luong
     * left. The price question closes; the bag comes before as -101.
     */
    private static void readBuy(bd packet) throws IOException {
        byte result = packet.do__3.readByte();
        bu.if__5();
        if (result == 0) {
            bu.new__4(packet.do__3.readUTF());
            return;
        }
        ai item = ds.do__8(packet.do__3.readShort());
        eb self = AngelChip.do__9;
        self.do__17(packet.do__3.readInt(), packet.do__3.readInt(), self.catch_);
        bu.new__4(bK.g + (item == null ? "" : ds.do__13(item)));
    }

    /**
     * Kind and title; kind 6, an info page: text and the style its "Chọn" sends back (fP.int__3,
     * -1: none); kind 3, a link list: count, then name and address each (g).
     */
    private static void readText(bd packet) throws IOException {
        byte kind = packet.do__3.readByte();
        String title = packet.do__3.readUTF();
        bu.if__5();
        if (kind == 3) {
            dJ[] links = new dJ[packet.do__3.readByte()];
            for (int i = 0; i < links.length; i++) {
                links[i] = new dJ();
                links[i].do__2 = packet.do__3.readUTF();
                links[i].if_ = packet.do__3.readUTF();
            }
            new g(title, links).show();
            return;
        }
        String text = packet.do__3.readUTF();
        y.do__11 = null;
        y.do__15().do__2(new java.util.Hashtable(), title, text, packet.do__3.readByte());
        bu.do__22 = y.do__15();
    }

    /**
     * The connection was up and is lost (bO), or a task dropped it (aQ.catch__2): every screen
     * state tied to it goes and the login screen comes back, whose auto login (fG.new__2) logs in
     * again. The map the player was on is joined once the park is up (gk.if__2, l.do__3 screen
     * 9); the login lands in the park (gk.throws_) by itself.
     */
    public final void do__3() {
        if (gk.do__10 != 9) {
            gk.if__2 = gk.do__10;
        }
        backToLogin(bK.cC);
        fG.reloginAt = System.currentTimeMillis() + 1000L;
    }

    /** Connecting failed or timed out (eW, bQ). */
    public final void for_() {
        backToLogin(bK.dk + ": " + bK.cC);
    }

    /** No handler and no screen state stays; the login screen (state 8, as at start) shows. */
    private void backToLogin(String message) {
        do__5 = null;
        AngelChip.do__7 = 8;
        fR.do__7 = null;
        fG.do__18().do__4();
        fG.do__18().int__2();
        bu.new__4(message);
    }

    /**
     * Reads a player count and that many players as fO.do__7 reads one.
     */
    public static Vector do__10(bd packet) throws IOException {
        Vector players = new Vector();
        byte count = packet.do__3.readByte();
        for (int i = 0; i < count; i++) {
            players.addElement(fO.do__7(packet));
        }
        return players;
    }

    /**
     * A player of the current place walks: id, then the target x and y. The own avatar is moved
     * locally and is skipped.
     */
    public static void for__5(bd packet) {
        try {
            int id = packet.do__3.readInt();
            short x = packet.do__3.readShort();
            short y = packet.do__3.readShort();
            if (id == AngelChip.do__9.new__3) {
                return;
            }
            eb player = fd.do__18(id);
            if (player != null) {
                player.for__3(x, y);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A player of the current place says something: id, then the text. It shows in a bubble over
     * the player and goes to the public log of the chat screen.
     */
    public static void if__7(bd packet) {
        try {
            int id = packet.do__3.readInt();
            String text = packet.do__3.readUTF();
            eb player = id == AngelChip.do__9.new__3 ? AngelChip.do__9 : fd.do__18(id);
            if (player == null) {
                return;
            }
            player.chatLines = bu.int__4.do__3(text, 100 * dB.this_);
            player.chatTick = 0;
            el.do__15().do__19(0).log(player.do__4, text);
            // The quiz asks its questions in the place's talk.
            if (id != AngelChip.do__9.new__3) {
                ab.answer(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
