package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.AngelChip;

import org.junit.After;
import org.junit.Test;

/**
 * What the map's menus do, by their keys, against the stand-in. The centre key
 * opens the grid fB; the player or NPC it acts on is the one the built city map's tick chooses by
 * nearness (fd.case__2), so a test stands the player beside it and waits for the choice.
 */
public class MapActionsTest extends StandIn {

    /**
     * Milliseconds each await allows before it fails.
     */
    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker";
    private static final String FRIEND = "friend";
    private static final String PASSWORD = "secret";
    private static final int FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    /**
     * Ids that fd.do__18 looks up: the two NPCs' and the shopkeeper's.
     */
    private static final int BA_TU = 2000000001, ONG_NAM = 2000000002, SHOPKEEPER = -100;
    private static final short HAT = 60, ROSE = 100, SHIRT = 30, ROD = 70;

    private Emulator.Peer friend;

    @After
    public void friendLeaves() {
        if (friend != null) {
            // Closes the friend's connection so the next test starts without it.
            friend.connection.do__5();
        }
    }

    /** Emotions (fB "Biểu cảm"): the grid of faces paints, a face is sent (57) and the friend sees it. */
    @Test
    public void emotionsReachTheOthers() throws Exception {
        friendInTheCity();
        int self = enterCity().new__3;

        Emulator.press(FIRE);
        paint(fB.do__13);
        Emulator.gridCell(bK.aS);
        assertEquals("nine faces", 9, cells().size());
        paint(fB.do__13);
        // The face at index 1 sends action 5. Index 0 sends 4 and index 2 sends 6, so these faces
        // send their index plus 4.
        chooseIndex(1);
        DataInputStream seen = friend.await(57, WAIT_MS);
        // The message holds the sender's id, then the action byte.
        assertEquals(self, seen.readInt());
        assertEquals(5, seen.readByte());
        assertSame(gk.do__18, bu.do__18);

        // The third face (action 6; the first, 4, reads the map's cell); then the grid
        // left with the back key sends none.
        Emulator.press(FIRE);
        Emulator.gridCell(bK.aS);
        chooseIndex(2);
        seen = friend.await(57, WAIT_MS);
        seen.readInt();
        assertEquals(6, seen.readByte());
        Emulator.press(FIRE);
        Emulator.gridCell(bK.aS);
        Emulator.press(RIGHT_SOFT);
        assertSame(gk.do__18, bu.do__18);
        // An absence can't be awaited, so a fixed pause comes first, then every message in the
        // inbox is checked.
        Thread.sleep(500L);
        for (Object message : friend.inbox.toArray()) {
            assertTrue("no face sent", ((bd) message).do__2 != 57);
        }
    }

    /**
     * NPC lists (-7): spoken to by "Trò chuyện", an NPC answers with its options; Ba Tu's titled
     * list (dR) gives a rose once and says goodbye, Ong Nam's plain one (am) tells the way.
     */
    @Test
    public void npcListsAreChosen() throws Exception {
        enterCity();
        Emulator.await("the NPCs (51)", WAIT_MS, () -> fd.do__18(BA_TU) != null && fd.do__18(ONG_NAM) != null);

        talkTo(BA_TU);
        Emulator.await("Ba Tu's list (dR)", WAIT_MS, () -> bu.do__7 == dR.do__6());
        paint(dR.do__6());
        Emulator.press(FIRE);
        Emulator.awaitMessage("Ba Tu tang ban mot mon qua.", WAIT_MS);
        // The gift is added at the end of the bag: four starting items, then the rose.
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD, ROSE), server.accountBag(USER));
        Emulator.await("the rose usable on a player", WAIT_MS,
                () -> gk.do__7.size() == 1 && ((ft) gk.do__7.elementAt(0)).do__4 == ROSE && ((ft) gk.do__7.elementAt(0)).char_ == 1);
        Emulator.press(FIRE);

        talkTo(BA_TU);
        Emulator.await("Ba Tu's list again", WAIT_MS, () -> bu.do__7 == dR.do__6());
        // '8', then the centre key, chooses the row that says goodbye.
        Emulator.press('8');
        Emulator.press(FIRE);
        Emulator.await("Ba Tu's goodbye (55)", WAIT_MS, () -> said(BA_TU, "Nho ghe tham ba nhe!"));

        // Her gift once only: the stand-in remembers it.
        talkTo(BA_TU);
        Emulator.await("Ba Tu's list again", WAIT_MS, () -> bu.do__7 == dR.do__6());
        // '2', then the centre key, asks for the gift a second time.
        Emulator.press('2');
        Emulator.press(FIRE);
        Emulator.awaitMessage("Chau da nhan qua roi.", WAIT_MS);
        // The refused gift leaves the bag at five items.
        assertEquals(5, server.accountBag(USER).size());
        Emulator.press(FIRE);

        talkTo(ONG_NAM);
        Emulator.await("Ong Nam's list (am)", WAIT_MS, () -> bu.do__7 == am.do__13());
        paint(am.do__13());
        Emulator.press(FIRE);
        Emulator.await("Ong Nam's answer (55)", WAIT_MS, () -> said(ONG_NAM, "Cua hang o phia bac."));

    }

    /**
     * Inventory ("Cá nhân", "Trang bị"): worn items and the bag, without kinds 30 and 40 (the
     * hat, the face), which "Dùng" leaves out; taking the shirt off and putting it on by "Dùng",
     * the rose refused on oneself and given to the friend (-108); each use asks once, its
     * message stays and the bag shows what is left.
     */
    @Test
    public void inventoryUsesItems() throws Exception {
        friendInTheCity();
        final eb self = enterCity();
        openInventory();
        assertEquals("worn", 4, rows().size());
        paint(fk.do__16());

        // The shirt's row and the centre key (ReleaseTask): taken off into the bag; the list goes
        // back to the map.
        for (int i = rowOf(SHIRT); i > 0; i--) {
            Emulator.press('6');
        }
        Emulator.press(FIRE);
        Emulator.awaitMessage("Da thao ra.", WAIT_MS);
        Emulator.await("the shirt off", WAIT_MS, () -> indexOf(self.for__6, SHIRT) < 0);
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD, SHIRT), server.accountBag(USER));
        Emulator.press(FIRE);
        assertSame(gk.do__18, bu.do__18);

        // The bag's tab, the shirt's cell (after the rod's: the hat has none), "Dùng", "Có": worn
        // again, the bag without it.
        openInventory();
        toBagTab();
        assertEquals(-1, rowOf(HAT));
        int cell = rowOf(SHIRT);
        assertEquals(rowOf(ROD) + 1, cell);
        // The grid's width is read from the static field "columns", so the walk follows it. With 4
        // columns and cell 5, the walk is one '8' and one '6'.
        java.lang.reflect.Field grid = fk.class.getDeclaredField("columns");
        grid.setAccessible(true);
        int columns = grid.getInt(null);
        for (int i = 0; i < cell / columns; i++) {
            Emulator.press('8');
        }
        for (int i = 0; i < cell % columns; i++) {
            Emulator.press('6');
        }
        useAndSee("Da mac vao.");
        Emulator.await("the shirt on", WAIT_MS, () -> indexOf(self.for__6, SHIRT) >= 0);
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD), server.accountBag(USER));
        assertTrue(server.accountItems(USER).contains(SHIRT));
        // The bag on screen changes after the server's answer, so it is awaited.
        Emulator.await("the bag without the shirt", WAIT_MS, () -> rowOf(bag(), SHIRT) < 0);
        Emulator.press(FIRE);
        assertSame(fk.do__16(), bu.do__18);

        // "Dùng" on the rose, "Có": refused on oneself, it stays.
        toBagTab();
        assertEquals(bK.USE, fk.do__16().int_.do__2);
        useAndSee("Khong dung duoc vat pham nay cho minh.");
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD), server.accountBag(USER));
        Emulator.press(FIRE);

        // Back on the map beside the friend, whom the world chooses by nearness: it goes to the
        // friend, and the bag shows the one rose left.
        for (int i = 0; i < 3 && bu.do__18 != gk.do__18; i++) {
            Emulator.press(RIGHT_SOFT);
        }
        pick(fd.do__18(server.accountId(FRIEND)));
        openInventory();
        toBagTab();
        useAndSee("Tang Hoa hong cho " + FRIEND + ".");
        assertEquals(Arrays.asList(ROSE, HAT, ROD), server.accountBag(USER));
        // The friend's bag ends with the rose it was given.
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD, ROSE), server.accountBag(FRIEND));
        Emulator.await("the bag with one rose", WAIT_MS, () -> rowOf(bag(), ROSE) == 0 && rowOf(bag(), ROD) == 1);
        // The answer is still the shown text after the bag has refreshed.
        assertEquals(Emulator.shownText(), "Tang Hoa hong cho " + FRIEND + ".");
        friend.await(-3, WAIT_MS);
    }

    /**
     * Shop: the shopkeeper's question (z) opens the shop (-100 [4]); a row's "Mua" asks the price
     * and buys (-24) in xu or luong; the third hat finds too few xu. Ong Nam's "Bang gia" shows
     * the price list (-30, gB.do__28), whose row asks and buys (-126). The shop's tiles open it too.
     */
    @Test
    public void shopSells() throws Exception {
        final eb self = enterCity();
        Emulator.await("the shopkeeper (51)", WAIT_MS, () -> fd.do__18(SHOPKEEPER) != null);
        pick(fd.do__18(SHOPKEEPER));
        Emulator.press(FIRE);
        assertEquals(bK.dp, Emulator.shownText());
        Emulator.press(FIRE);
        Emulator.await("the shop (fk)", WAIT_MS, () -> bu.do__18 == fk.do__16() && fk.int__4);
        assertEquals(2, rows().size());
        assertTrue(rows().elementAt(0) instanceof az);
        assertTrue(rows().elementAt(1) instanceof cT);
        assertEquals(bK.catch_, ((fH) rows().elementAt(0)).do__2);
        paint(fk.do__16());

        // Prices follow from the money: 300 after one hat and 100 after two, so a hat costs 200 xu
        // from a start of 500. The third hat then needs 200 but finds only 100.
        buy(0, 0, "Mu tim");
        assertEquals(300, server.accountMoney(USER));
        assertEquals(300, self.do__15[0]);
        Emulator.press('6');
        // The second button pays in luong: the rose leaves 19.
        buy(1, 1, "Hoa hong");
        assertEquals(19, server.accountLuong(USER));
        assertEquals(19, self.do__15[2]);
        Emulator.press('4');
        buy(0, 0, "Mu tim");
        // The third hat is bought without buy(), which expects a success message.
        Emulator.press(FIRE);
        Emulator.await("the price (gk.try__3)", WAIT_MS, () -> bu.do__13 == bu.do__23);
        Emulator.press(FIRE);
        Emulator.awaitMessage("Khong du xu.", WAIT_MS);
        assertEquals(100, server.accountMoney(USER));
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD, HAT, ROSE, HAT), server.accountBag(USER));
        Emulator.press(FIRE);
        for (int i = 0; i < 3 && bu.do__18 != gk.do__18; i++) {
            Emulator.press(RIGHT_SOFT);
        }

        talkTo(ONG_NAM);
        Emulator.await("Ong Nam's list (am)", WAIT_MS, () -> bu.do__7 == am.do__13());
        Emulator.choose("Bang gia");
        Emulator.await("the price list (fk)", WAIT_MS, () -> bu.do__18 == fk.do__16() && fk.int__4 && rows().size() == 2);
        assertTrue(rows().elementAt(1) instanceof dh);
        paint(fk.do__16());
        Emulator.press('6');
        Emulator.press(FIRE);
        Emulator.awaitMessage("Mua Hoa hong voi 50 xu?", WAIT_MS);
        Emulator.press(FIRE);
        Emulator.awaitMessage(bK.g + "Hoa hong", WAIT_MS);
        // The rose at 50 xu leaves 100 - 50 = 50.
        assertEquals(50, server.accountMoney(USER));
        assertEquals(Arrays.asList(ROSE, ROSE, HAT, ROD, HAT, ROSE, HAT, ROSE), server.accountBag(USER));

        // Out of the shop, the shop's tiles in map 3's top wall (fd code 93): its question, "Có":
        // the shop again (-100 [4]).
        Emulator.press(FIRE);
        Emulator.press(-7);
        Emulator.await("the city", WAIT_MS, () -> bu.do__18 == gk.do__18 && bu.do__13 == null);
        Emulator.throughTheDoor(server, USER, 4, () -> bu.do__13 == bu.do__23);
        assertEquals(bK.aB, Emulator.shownText());
        Emulator.press(FIRE);
        Emulator.await("the shop (fk) again", WAIT_MS, () -> bu.do__18 == fk.do__16() && fk.int__4);
    }

    // ------------------------------------------------------------ helpers

    /**
     * Logs in and goes to the city, map 3: through the park's mode grid, which shows after the
     * JVM's first login only, to the park, then by the request a door to map 3 makes (fj.int__2).
     */
    private eb enterCity() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        // He stands out of reach of the others, whom the city would choose by nearness (fd.case__2).
        AngelChip.do__9.do__9(300, 230);
        Emulator.await("no one chosen", WAIT_MS, () -> gk.do__8 == null && fd.do__2 == null);
        return AngelChip.do__9;
    }

    /** The friend logs in on its own connection and goes to the city, area 0. */
    private void friendInTheCity() throws Exception {
        friend = new Emulator.Peer(server, FRIEND, PASSWORD);
        // Request 61 takes the friend to map 3, area 0.
        friend.send(61, out -> {
            out.writeShort(3);
            out.writeByte(0);
        });
        Emulator.await("the friend in the city", WAIT_MS, () -> server.accountMap(FRIEND) == 3);
        // Later awaits then see only the messages sent after the friend has arrived.
        friend.inbox.clear();
    }

    /** He stands just below who, out of reach of the others: the world's tick chooses who by nearness (fd.case__2). */
    private static void pick(final eb who) throws Exception {
        // 10 below the target puts him nearer to it than to anyone else.
        AngelChip.do__9.do__9(who.int_, who.if_ + 10);
        Emulator.await("chosen by nearness", WAIT_MS, () -> fd.do__2 == who && gk.do__8 == who);
    }

    /** "Hành động", "Trò chuyện" on the NPC: the chat line starts with its name; the centre key says it. */
    static void talkTo(int npc) throws Exception {
        pick(fd.do__18(npc));
        Thread.sleep(2000L); // the chat line takes one line in two seconds
        Emulator.press(FIRE);
        Emulator.gridCell(bK.synchronized_);
        Emulator.gridCell(bK.N);
        assertTrue(cM.do__4);
        assertEquals(fd.do__18(npc).do__4 + ": ", cM.do__13().do__5.do__11());
        Emulator.press(FIRE);
    }

    private static boolean said(int npc, String line) {
        String[] lines = fd.do__18(npc).chatLines;
        // Wrapped chat lines are joined with spaces, so the whole sentence is compared.
        return lines != null && line.equals(String.join(" ", lines));
    }

    /** The grid's cell number index, walked to with the right key, chosen with the centre key. */
    private static void chooseIndex(int index) throws Exception {
        Emulator.await("the grid (fB)", WAIT_MS, () -> bu.do__18 == fB.do__13);
        // The loop is bounded by the number of cells, so a missing index stops after one lap and
        // the assert then fails.
        for (int i = 0; i < cells().size() && selected() != index; i++) {
            Emulator.press('6');
        }
        assertEquals(index, selected());
        Emulator.press(FIRE);
    }

    private static Vector cells() throws Exception {
        java.lang.reflect.Field field = fB.class.getDeclaredField("items");
        field.setAccessible(true);
        return (Vector) field.get(fB.do__13);
    }

    private static int selected() throws Exception {
        java.lang.reflect.Field field = fB.class.getDeclaredField("selectedIndex");
        field.setAccessible(true);
        return field.getInt(fB.do__13);
    }

    /** The grid, "Cá nhân", "Trang bị": the own items (-101) show in fk. */
    static void openInventory() throws Exception {
        Emulator.press(FIRE);
        Emulator.gridCell(bK.cp);
        Emulator.gridCell(bK.cQ);
        // !fk.int__4 tells the inventory from the shop, which sets it, and do__6 == 0 is its first
        // tab.
        Emulator.await("the inventory (fk)", WAIT_MS, () -> bu.do__18 == fk.do__16() && !fk.int__4 && fk.do__6 == 0);
    }

    /** Right past the first row's last column: the bag's tab. */
    static void toBagTab() throws Exception {
        // Six presses at most, stopping once the tab index turns to 1.
        for (int i = 0; i < 6 && fk.do__6 == 0; i++) {
            Emulator.press('6');
        }
        assertEquals(1, fk.do__6);
    }

    private static Vector rows() {
        // do__10 holds one row list per tab, indexed by the shown tab do__6.
        return fk.do__16().do__10[fk.do__6];
    }

    /** The inventory's second tab: the bag. */
    private static Vector bag() {
        return fk.do__16().do__10[1];
    }

    /** The selected row's "Mua", then the price's button (0 xu, 1 luong): bought. */
    private static void buy(int row, int button, String name) throws Exception {
        // buy acts on the selected row, so the caller must have walked to it.
        assertEquals(row, fk.case__3);
        Emulator.press(FIRE);
        Emulator.await("the price (gk.try__3)", WAIT_MS, () -> bu.do__13 == bu.do__23);
        for (int i = 0; i < button; i++) {
            Emulator.press('6');
        }
        Emulator.press(FIRE);
        Emulator.awaitMessage(bK.g + name, WAIT_MS);
        Emulator.press(FIRE);
    }

    /** "Dùng" on the selected row, "Có": the answer shows and is not asked over. */
    private static void useAndSee(final String text) throws Exception {
        Emulator.press(LEFT_SOFT);
        Emulator.await("the question", WAIT_MS, () -> bu.do__13 == bu.do__23 && bK.cI.equals(Emulator.shownText()));
        Emulator.press(FIRE);
        Emulator.await("\"" + text + "\" shown", WAIT_MS, () -> bu.do__13 == bu.do__23 && text.equals(Emulator.shownText()));
        // The empty queue shows that no second question is waiting behind the answer.
        assertEquals(0, bu.if__6.size());
    }

    /** The shown tab's row of the item id, or -1. */
    private static int rowOf(short id) {
        return rowOf(rows(), id);
    }

    /** The row of the item id in the list of rows (DetailRow), or -1. */
    private static int rowOf(Vector rows, short id) {
        try {
            java.lang.reflect.Field entry = DetailRow.class.getDeclaredField("entry");
            entry.setAccessible(true);
            for (int i = 0; i < rows.size(); i++) {
                if (((cc) entry.get(rows.elementAt(i))).do__4 == id) {
                    return i;
                }
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            // Turns a renamed or missing field into a test failure.
            throw new AssertionError(e);
        }
    }

    private static int indexOf(Vector items, short id) {
        for (int i = 0; i < items.size(); i++) {
            if (((cc) items.elementAt(i)).do__4 == id) {
                return i;
            }
        }
        return -1;
    }

    /** Paints screen (a whole frame, as the canvas does) outside the canvas' catch, so a throw fails. */
    private static void paint(dB screen) {
        // The image is the canvas' full width and height, so the screen paints a whole frame.
        Image image = Image.createImage(bu.goto__2, bu.case_);
        screen.do__3(image.getGraphics());
    }
}
