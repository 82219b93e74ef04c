package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.List;
import java.util.Vector;

import main.AngelChip;

import org.junit.After;
import org.junit.Test;

/**
 * The own house (map 21) through its door and the menu of its screen gB, with the keys. The door
 * is in the park's top wall (the stand-in's DOORS): a step into it asks for it (-106), and the
 * stand-in names the house (-68) and sends its screen. The program then goes through the house's
 * loading as it is: the house screen (-4 [11], l.do__3 installs eG), the house info (-67), the
 * tile sheet (-73, kept as the record "avatarTileMap") and the layout (-65).
 */
public class HouseTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "owner";
    private static final String PASSWORD = "secret";
    private static final int PARK = 9, HOUSE = 21, WIDTH = 10, ROWS = 8;
    private static final int UP = -1, LEFT = -3, RIGHT = -4, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    /** Furniture kinds of data/avatar: table (2 cells, 100 xu), chair (50 xu), wardrobe (900 xu). */
    private static final int TABLE = 200, CHAIR = 201;

    /**
     * The logout waits until the last position (54, sent when a key is let go) is out: aa.do__5
     * drops the key while its sender may still be writing, which would throw in the sender thread.
     */
    @After
    public void awaitTheQueueSent() throws InterruptedException {
        Emulator.await("the queue sent", WAIT_MS, () -> aa.do__18(aa.do__10()).do__2.isEmpty());
        // An empty queue may still have a write under way; the pause lets it end before the
        // logout.
        Thread.sleep(200L);
    }

    /** Logs in (the player lands in the park) and walks into the door of the own house. */
    private void enterHouse() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        Emulator.awaitCheckEnd();
        Emulator.enterPark(server, USER, PASSWORD);
        Emulator.throughTheDoor(server, USER, 7, () -> server.accountMap(USER) == HOUSE);
        // The house screen alone is not enough: no box may be open, and the server must have the
        // player on map 21.
        Emulator.await("the house screen", WAIT_MS, () -> bu.do__18 == gB.do__13 && bu.do__13 == null
                && server.accountMap(USER) == HOUSE);
    }

    @Test
    public void entersTheOwnHouseByItsDoorAndLeaves() throws Exception {
        enterHouse();
        assertSame("the house's handler after its layout", fO.instance, fD.do__12().do__5);
        assertEquals(1, gB.do__13.do__12);
        assertNotNull("the tile sheet kept", ds.do__27("avatarTileMap"));
        // The server's tiles, but the door cells of the bottom row (5) show the floor above them.
        byte[] tiles = server.houseTiles(USER);
        assertEquals(WIDTH, fd.do__10);
        assertEquals(ROWS, fd.if__9);
        for (int cell = 0; cell < tiles.length; cell++) {
            // Tile 5 shows the tile one row up. Row 7, column 4 is cell 74, so it shows cell 64.
            int shown = tiles[cell] == 5 ? tiles[cell - WIDTH] : tiles[cell];
            assertEquals("cell " + cell, shown, fd.do__7[cell]);
        }
        // (8 − 1) × 10 + 4 = 74, the door cell in column 4.
        assertEquals("a door cell", 21, fd.if__6[(ROWS - 1) * WIDTH + 4]);
        // The player stands in the doorway (columns 4 and 5).
        assertEquals(120, AngelChip.do__9.int_);
        // 8 × 24 − 30 = 162.
        assertEquals(ROWS * 24 - 30, AngelChip.do__9.if_);

        // Menu, "Thoát": back to the park.
        Emulator.chooseInMenu(bK.n);
        Emulator.await("the park", WAIT_MS, () -> server.accountMap(USER) == PARK);
    }

    @Test
    public void buysArrangesAndSellsFurniture() throws Exception {
        enterHouse();
        assertEquals(0, pieces().size());

        // Menu, "Sắp xếp", "Tìm theo tên", the group "Do go": its pieces; the table, two cells left.
        Emulator.chooseInMenu(bK.bq);
        Emulator.choose(bK.public_);
        Emulator.choose("Do go");
        choose(0);
        press(LEFT, LEFT, FIRE);
        Emulator.awaitMessage("Giá: 100 xu", WAIT_MS);
        // Fire accepts the price box.
        press(FIRE);
        Emulator.await("the table", WAIT_MS, () -> pieces().size() == 1);
        // The pieces show again: the chair, two cells right.
        choose(1);
        // The second fire accepts the price without waiting for the box.
        press(RIGHT, RIGHT, FIRE, FIRE);
        Emulator.await("the chair", WAIT_MS, () -> pieces().size() == 2);
        // Each piece is {kind, column, row, facing}.
        assertPieces(new int[] {TABLE, 3, 6, 0}, new int[] {CHAIR, 5, 6, 0});
        // 500 − 100 − 50 = 350, on the server and on the client.
        assertEquals(500 - 100 - 50, server.accountMoney(USER));
        assertEquals(500 - 100 - 50, AngelChip.do__9.do__15[0]);
        // The wardrobe costs more than is left.
        choose(2);
        press(UP, FIRE);
        Emulator.awaitMessage("Giá: 900 xu", WAIT_MS);
        press(FIRE);
        Emulator.awaitMessage("Khong du tien.", WAIT_MS);
        // Fire closes the refusal, and the two right soft keys leave the strips.
        press(FIRE, RIGHT_SOFT, RIGHT_SOFT);
        assertEquals(2, server.housePieces(USER).size());

        // "Dời đồ": the cursor on the table, "Di chuyển"; onto the chair's cell it does not go.
        Emulator.chooseInMenu(bK.bq);
        Emulator.choose(bK.ct);
        press(LEFT, LEFT, FIRE);
        Emulator.choose(bK.aV);
        // The table covers columns 3 and 4; one step right would put it on 4 and 5, and the chair
        // is on 5.
        press(RIGHT, FIRE);
        Emulator.awaitMessage(bK.bK, WAIT_MS);
        // Fire closes the refusal; then the table goes one row up, back to column 3.
        press(FIRE, UP, LEFT, FIRE);
        // Index 2 is the row.
        Emulator.await("the table moved", WAIT_MS, () -> server.housePieces(USER).get(0)[2] == 5);
        assertPieces(new int[] {TABLE, 3, 5, 0}, new int[] {CHAIR, 5, 6, 0});
        // "Xoay" turns it.
        press(FIRE);
        Emulator.choose(bK.cM);
        // Index 3 is the facing.
        Emulator.await("the table turned", WAIT_MS, () -> server.housePieces(USER).get(0)[3] == 2);
        assertEquals(2, pieces().get(0).do__7);
        // "Bán", "Có": it goes, for half its price.
        press(FIRE);
        Emulator.choose(bK.bw);
        Emulator.awaitMessage(bK.c, WAIT_MS);
        press(FIRE);
        Emulator.await("the table sold", WAIT_MS, () -> pieces().size() == 1);
        assertPieces(new int[] {CHAIR, 5, 6, 0});
        // The table sells for half its 100: 350 + 50.
        assertEquals(350 + 50, server.accountMoney(USER));
        assertEquals(350 + 50, AngelChip.do__9.do__15[0]);
        assertSame(fO.instance, fD.do__12().do__5);
        // Where it stood there is nothing left to turn.
        press(FIRE);
        Emulator.choose(bK.cM);
        Emulator.awaitMessage(bK.finally_, WAIT_MS);
        press(FIRE);
        // Entry 0 is now the chair, and its facing was never changed.
        assertEquals(0, server.housePieces(USER).get(0)[3]);
        // Its cells are free again: the chair, "Di chuyển", goes where the table stood.
        press(RIGHT, RIGHT, DOWN, FIRE);
        Emulator.choose(bK.aV);
        press(LEFT, LEFT, UP, FIRE);
        Emulator.await("the chair moved", WAIT_MS, () -> server.housePieces(USER).get(0)[2] == 5);
        assertPieces(new int[] {CHAIR, 3, 5, 0});
    }

    @Test
    public void laysFloorTiles() throws Exception {
        enterHouse();
        // Menu, "Sắp xếp", "Mua thêm": the tiles for sale; "San gach" on two cells.
        Emulator.chooseInMenu(bK.bq);
        Emulator.choose(bK.float_);
        Emulator.await("the tiles", WAIT_MS, () -> bu.do__7 == am.do__13());
        choose(1);
        // This is the cursor's cell before any tile is laid.
        int x = gB.int__4(gB.do__13), y = gB.do__7(gB.do__13);
        // Tiles go on (x, y) and (x − 1, y).
        press(FIRE, LEFT, FIRE);
        // A wall tile does not go on the floor.
        press(LEFT_SOFT);
        choose(3);
        press(FIRE);
        Emulator.awaitMessage(bK.bK, WAIT_MS);
        press(FIRE);
        // The refused wall tile left cell x − 1 at 1.
        assertEquals(1, fd.do__7[y * WIDTH + x - 1]);

        // "Xác nhận": the price, "Có": laid.
        press(RIGHT_SOFT);
        Emulator.awaitMessage("Lat san het 40 xu?", WAIT_MS);
        press(FIRE);
        Emulator.awaitMessage("Da lat san, het 40 xu.", WAIT_MS);
        byte[] tiles = server.houseTiles(USER);
        assertEquals(1, tiles[y * WIDTH + x]);
        assertEquals(1, tiles[y * WIDTH + x - 1]);
        // The neighbour at x + 1 is untouched.
        assertEquals(0, tiles[y * WIDTH + x + 1]);
        // Two cells cost 40 xu: 500 − 40.
        assertEquals(500 - 40, server.accountMoney(USER));
        assertEquals(500 - 40, AngelChip.do__9.do__15[0]);
    }

    @Test
    public void aPasswordKeepsOutAVisitorAndTheOwnerSendsHimOut() throws Exception {
        enterHouse();
        // Alone: no "Nhân vật" in the menu.
        press(LEFT_SOFT);
        assertFalse(labels().contains(bK.ak));
        press(RIGHT_SOFT);
        // "Đặt mật khẩu": typed into its box.
        Emulator.chooseInMenu(bK.bm);
        for (char c : "abc".toCharArray()) {
            Emulator.press(c);
        }
        press(FIRE);
        Emulator.awaitMessage("Da dat mat khau.", WAIT_MS);
        press(FIRE);

        // A visitor goes to the house map and asks for the owner's house: the password is asked.
        final int owner = server.accountId(USER);
        Emulator.Peer guest = new Emulator.Peer(server, "guest", "pw");
        guest.send(61, out -> { out.writeShort(HOUSE); out.writeByte(0); });
        // The -4 screens that come before map 11 are skipped.
        while (guest.await(-4, WAIT_MS).readByte() != 11) {
            // the screen after the login first
        }
        guest.send(-65, out -> out.writeInt(owner));
        // The server answers -75 with the owner's id, which means a password is needed.
        assertEquals(owner, guest.await(-75, WAIT_MS).readInt());
        // The -75 reply is [1][password][owner]; a wrong password gets a -3 text.
        guest.send(-75, out -> { out.writeByte(1); out.writeUTF("xyz"); out.writeInt(owner); });
        assertEquals("Sai mat khau.", guest.await(-3, WAIT_MS).readUTF());
        guest.send(-75, out -> { out.writeByte(1); out.writeUTF("abc"); out.writeInt(owner); });
        DataInputStream layout = guest.await(-65, WAIT_MS);
        // The layout starts with a byte, then the owner's id.
        layout.readByte();
        assertEquals(owner, layout.readInt());
        final int guestId = server.accountId("guest");
        Emulator.await("the visitor in the house", WAIT_MS, () -> fd.do__18(guestId) != null);

        // "Nhân vật", the visitor: he is sent to the park.
        Emulator.chooseInMenu(bK.ak);
        Emulator.choose("guest");
        // The -4 byte is the map the visitor is sent to.
        assertEquals(PARK, guest.await(-4, WAIT_MS).readByte());
        assertEquals(USER + " da moi ban ra khoi nha.", guest.await(-3, WAIT_MS).readUTF());
        assertEquals(PARK, server.accountMap("guest"));
        Emulator.await("the visitor gone", WAIT_MS, () -> fd.do__18(guestId) == null);
        assertNull("the owner is asked nothing", bu.do__13);
        guest.connection.do__5();
    }

    private static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            Emulator.press(key);
        }
    }

    /** Chooses entry index of the open strip (am keeps its selection from before) with the keys. */
    private static void choose(int index) throws Exception {
        java.lang.reflect.Field field = am.class.getDeclaredField("selectedIndex");
        field.setAccessible(true);
        // am keeps its selection from before, so DOWN is pressed only as often as needed.
        while (field.getInt(am.do__13()) != index) {
            Emulator.press(DOWN);
        }
        Emulator.press(FIRE);
    }

    /** The labels of the open menu. */
    private static List<String> labels() throws Exception {
        java.lang.reflect.Field field = am.class.getDeclaredField("items");
        field.setAccessible(true);
        List<String> labels = new java.util.ArrayList<String>();
        for (Object item : (Vector) field.get(am.do__13())) {
            labels.add(((fH) item).do__2);
        }
        return labels;
    }

    /** The furniture in the house's world. */
    private static List<bv> pieces() {
        List<bv> pieces = new java.util.ArrayList<bv>();
        for (int i = 0; i < fd.new_.size(); i++) {
            if (fd.new_.elementAt(i) instanceof bv) {
                pieces.add((bv) fd.new_.elementAt(i));
            }
        }
        return pieces;
    }

    /** The server's pieces {kind, column, row, facing} are expected, and the client shows them. */
    private void assertPieces(int[]... expected) {
        List<int[]> kept = server.housePieces(USER);
        assertEquals(expected.length, kept.size());
        List<bv> shown = pieces();
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], kept.get(i));
            boolean found = false;
            for (bv piece : shown) {
                // Kind, column and row are matched from pixels divided by 24; facing is not
                // compared.
                found |= piece.if__3 == expected[i][0] && piece.int_ / 24 == expected[i][1] && piece.if_ / 24 == expected[i][2];
            }
            assertTrue("piece " + i + " shown", found);
        }
    }
}
