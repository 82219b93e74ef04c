// The houses of the stand-in (map 21): each account's house, kept in memory, and its requests.
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.GameServer.Out;
import stubs.GameServer.Player;
import stubs.GameServer.Session;

/**
 * The houses: the requests of eL and gB and the replies eG reads (their layouts are in
 * GameServer's table). A house is WIDTH x ROWS cells of the tile sheet (-73): tiles below BLOCKED
 * are floor, the others wall, DOOR the door in the bottom row. Every account owns one: its tiles,
 * its furniture (kind, cell, facing; the kinds and prices of data/avatar), a password that others
 * must give to come in. A piece sells back for half its price.
 */
final class House {

    static final int MAP = 21, SCREEN = 11, PARK = 9;
    /** The house kind (gB.do__12): the client loads level 68 + KIND and draws furniture as icons. */
    static final int KIND = 1;
    static final int VERSION = 1, WIDTH = 10, ROWS = 8, CELL_PX = 24;
    /** Tiles of the sheet, one a row: 0-2 floor, 3-4 wall, 5 the door (the sheet's last row). */
    static final String[] TILES = {"San go", "San gach", "San hoa", "Tuong trang", "Tuong xanh", "Cua"};
    static final int[] TILE_PRICES = {10, 20, 30, 10, 20, -1};
    static final int BLOCKED = 3, DOOR = 5;
    /** Furniture kinds of data/avatar (ds.do__2) and their prices in xu. */
    static final int[][] FURNITURE = {{200, 100}, {201, 50}, {202, 900}};

    /** One account's house. */
    static final class Home {
        final byte[] tiles = new byte[WIDTH * ROWS];
        /** Pieces: kind, column, row, facing. */
        final List<int[]> pieces = new ArrayList<int[]>();
        String password = "";

        Home() {
            for (int cell = 0; cell < tiles.length; cell++) {
                int row = cell / WIDTH, column = cell % WIDTH;
                tiles[cell] = (byte) (row < 2 ? BLOCKED : row < ROWS - 1 ? 0 : column == 4 || column == 5 ? DOOR : 4);
            }
        }

        int[] piece(int kind, int x, int y) {
            for (int[] piece : pieces) if (piece[0] == kind && piece[1] == x && piece[2] == y) return piece;
            return null;
        }
    }

    private final GameServer server;
    private final Map<Integer, Home> homes = new HashMap<Integer, Home>();
    /** The house (owner id) each player on map 21 is in. */
    private final Map<Player, Integer> inside = new HashMap<Player, Integer>();

    House(GameServer server) {
        this.server = server;
    }

    Home home(int owner) {
        Home home = homes.get(owner);
        if (home == null) homes.put(owner, home = new Home());
        return home;
    }

    /** The owner of the house p is in, -1 when p is in none. */
    int owner(Player p) {
        Integer owner = inside.get(p);
        return p.map != MAP || owner == null ? -1 : owner;
    }

    boolean together(Player a, Player b) {
        return owner(a) != -1 && owner(a) == owner(b);
    }

    /** 61 [21]: the house screen; which house comes with -65. */
    void enter(Session s, Player p) throws IOException {
        inside.remove(p);
        s.send(new Out(GameServer.SCREEN).b(SCREEN));
    }

    void handle(Session s, Player p, byte op, DataInputStream in) throws IOException {
        switch (op) {
            case -67:
                if (in.readByte() == 0) s.send(new Out(-67).b(0).s(VERSION).b(KIND));
                else server.log("not handled: -67 kind 1");
                break;
            case -73:
                byte[] png = GameServer.png(sheet());
                s.send(new Out(-73).s(BLOCKED).i(png.length).raw(png));
                break;
            case -65: visit(s, p, in.readInt(), null); break;
            case -75:
                if (in.readByte() == 0) password(s, p, in.readUTF());
                else unlock(s, p, in.readUTF(), in.readInt());
                break;
            case -74: buy(s, p, in.readShort(), in.readByte(), in.readByte()); break;
            case -71: move(p, in.readShort(), in.readByte(), in.readByte(), in.readByte(), in.readByte(), in.readByte()); break;
            case -66: sell(s, p, in.readShort(), in.readByte(), in.readByte()); break;
            case -43: floorTiles(s); break;
            case -46: lay(s, p, in); break;
            case -69: sendOut(s, p, in.readInt()); break;
        }
    }

    private void unlock(Session s, Player p, String password, int owner) throws IOException {
        GameServer.require(password.equals(home(owner).password), "Sai mat khau.");
        visit(s, p, owner, password);
    }

    /** -65: p goes into owner's house, unless it is locked and p gave no password. */
    private void visit(Session s, Player p, int owner, String password) throws IOException {
        Player o = server.byId(owner);
        GameServer.require(o != null && p.map == MAP, "Khong vao duoc nha nay.");
        Home home = home(owner);
        if (owner != p.id && home.password.length() > 0 && password == null) {
            s.send(new Out(-75).i(owner));
            return;
        }
        List<Player> there = new ArrayList<Player>();
        for (Player other : inside.keySet()) {
            if (other != p && other.session != null && owner(other) == owner) there.add(other);
        }
        inside.put(p, owner);
        Out layout = new Out(-65).b(KIND).i(owner).s(home.tiles.length).raw(home.tiles).b(WIDTH);
        layout.s(home.pieces.size());
        for (int[] piece : home.pieces) layout.s(piece[0]).b(piece[1]).b(piece[2]).b(piece[3]);
        layout.b(there.size());
        for (Player other : there) {
            layout.raw(s.record(other).bytes.toByteArray());
            other.session.send(s.record(p));
        }
        s.send(layout);
        server.log(p.name + " is in the house of " + o.name);
    }

    private Home own(Player p) throws IOException {
        GameServer.require(owner(p) == p.id, "Day khong phai nha cua ban.");
        return home(p.id);
    }

    private void password(Session s, Player p, String password) throws IOException {
        own(p).password = password.trim();
        String text = password.trim().length() > 0 ? "Da dat mat khau." : "Da bo mat khau.";
        s.send(new Out(GameServer.MESSAGE).utf(text).z(false));
    }

    private static int price(int kind) {
        for (int[] furniture : FURNITURE) if (furniture[0] == kind) return furniture[1];
        return -1;
    }

    private void buy(Session s, Player p, int kind, int x, int y) throws IOException {
        Home home = own(p);
        int price = price(kind);
        GameServer.require(price > 0, "Khong ban do nay.");
        GameServer.require(x >= 0 && x < WIDTH && y >= 0 && y < ROWS && home.tiles[y * WIDTH + x] < BLOCKED,
                "Khong dat duoc o day.");
        GameServer.require(p.money >= price, "Khong du tien.");
        p.money -= price;
        home.pieces.add(new int[] {kind, x, y, 0});
        s.send(new Out(-74).s(kind).b(x).b(y).b(0).i(p.money));
    }

    private void move(Player p, int kind, int x, int y, int toX, int toY, int facing) throws IOException {
        int[] piece = own(p).piece(kind, x, y);
        GameServer.require(piece != null, "Khong co do vat nay.");
        GameServer.require(toX >= 0 && toX < WIDTH && toY >= 0 && toY < ROWS, "Khong dat duoc o day.");
        piece[1] = toX;
        piece[2] = toY;
        piece[3] = facing;
    }

    private void sell(Session s, Player p, int kind, int x, int y) throws IOException {
        Home home = own(p);
        int[] piece = home.piece(kind, x, y);
        GameServer.require(piece != null, "Khong co do vat nay.");
        home.pieces.remove(piece);
        p.money += price(kind) / 2;
        s.send(new Out(-66).s(kind).b(x).b(y).i(p.money));
    }

    private void floorTiles(Session s) throws IOException {
        Out o = new Out(-43).s(TILES.length);
        for (int tile = 0; tile < TILES.length; tile++) {
            o.utf(TILES[tile]).i(TILE_PRICES[tile]).i(TILE_PRICES[tile] < 0 ? -1 : 0); // xu, luong
        }
        s.send(o);
    }

    /** -46: the price of the changed cells (door cells stay), then laying them. */
    private void lay(Session s, Player p, DataInputStream in) throws IOException {
        Home home = own(p);
        int mode = in.readShort();
        byte[] tiles = new byte[in.readShort()];
        in.readFully(tiles);
        int cost = 0;
        String refused = tiles.length == home.tiles.length ? null : "Sai kich thuoc nha.";
        for (int cell = 0; cell < tiles.length && refused == null; cell++) {
            int old = home.tiles[cell], tile = tiles[cell];
            if (old == DOOR || tile == old) continue;
            if (tile < 0 || tile >= TILES.length || TILE_PRICES[tile] < 0 || (tile < BLOCKED) != (old < BLOCKED)) {
                refused = "Khong lat duoc o nay.";
            } else {
                cost += TILE_PRICES[tile];
            }
        }
        if (refused == null && mode == 1 && p.money < cost) refused = "Khong du tien.";
        if (refused != null) {
            s.send(new Out(-46).s(2).utf(refused).i(p.money));
        } else if (mode == 0) {
            s.send(new Out(-46).s(0).utf("Lat san het " + cost + " xu?").i(p.money));
        } else {
            p.money -= cost;
            for (int cell = 0; cell < tiles.length; cell++) {
                if (home.tiles[cell] != DOOR) home.tiles[cell] = tiles[cell];
            }
            s.send(new Out(-46).s(1).utf("Da lat san, het " + cost + " xu.").i(p.money));
        }
    }

    private void sendOut(Session s, Player p, int id) throws IOException {
        own(p);
        Player visitor = server.byId(id);
        GameServer.require(visitor != null && visitor != p && owner(visitor) == p.id, "Nguoi nay khong o trong nha ban.");
        // after the park's screen switch, which closes any box, so the visitor sees why
        visitor.session.enterMap(PARK, 0, false);
        visitor.session.send(new Out(GameServer.MESSAGE).utf(p.name + " da moi ban ra khoi nha.").z(false));
    }

    /** The tile sheet: a column of CELL_PX tiles, floors, walls, then the door. */
    static BufferedImage sheet() {
        BufferedImage img = new BufferedImage(CELL_PX, CELL_PX * TILES.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int[] colors = {0xc8a070, 0xb0b0b0, 0xd8a0b0, 0xf0f0e0, 0x90c0e0, 0x805030};
        for (int tile = 0; tile < TILES.length; tile++) {
            g.setColor(new Color(colors[tile]));
            g.fillRect(0, tile * CELL_PX, CELL_PX, CELL_PX);
            g.setColor(new Color(colors[tile]).darker());
            g.drawRect(0, tile * CELL_PX, CELL_PX - 1, CELL_PX - 1);
        }
        g.dispose();
        return img;
    }
}
