// What the stand-in does for the auto tasks of gk's auto menu (J hit, bF kiss, the bulk uses dP and cF,
// cf upgrade, the transform, the quiz the auto answer answers).
package stubs;

import java.io.IOException;
import java.util.List;

import stubs.GameServer.Out;
import stubs.GameServer.Player;

/**
 * Hit and kiss (-108 [int item][int target]): HIT is the rose of the bag thrown at a player
 * (given, as any gift), KISS needs nothing. Both show as 59 [int target][int from][short item]
 * [short 1] to everyone there, the one who did it included (fO counts its own for J and bF).
 */
final class Autos {

    static final int HIT = 100, KISS = 101, TOUCH = 59, USE_ITEMS = -103, UPGRADE = 72, TRANSFORM = -123, ANSWER = 68;
    /**
     * An upgrade (72) takes one STONE of the bag a level: an id that no bulk use (gw.do__5, dP, af)
     * nor cF's junk names; the quiz pays QUIZ_PRIZE gold.
     */
    static final short STONE = 2137;
    static final int QUIZ_PRIZE = 10;
    /** The shapes of -123 by index, as the update server lists them to the client (ah.do__7). */
    static final short[] SHAPES = {41, 31};
    /** The figure that asks the quiz on its map (Ong Nam). */
    static final int QUIZ_HOST = 2000000002;

    private Autos() {
    }

    /** -103: n of the item used up out of p's bag (dP, cF, af). */
    static void use(Player p, short item, int n) throws IOException {
        GameServer.require(p.bag.contains(item), "Khong co vat pham nay.");
        for (int i = 0; i < n && p.bag.remove((Short) item); i++) {
        }
    }

    /** 59 of from's HIT or KISS on to, to everyone on their map and area. */
    static void touch(GameServer server, Player from, Player to, int item) throws IOException {
        GameServer.require(to != null && to != from && server.peers(from).contains(to), "Khong tim thay nguoi choi.");
        List<Player> seers = server.peers(from);
        seers.add(from);
        for (Player o : seers) o.session.send(new Out(TOUCH).i(to.id).i(from.id).s(item).s(1));
    }

    /** 72 [byte 1][short item][short 1]: one level of an item p has, for a STONE; -> 72 [UTF]. */
    static Out upgrade(Player p, int kind, short item) throws IOException {
        GameServer.require(kind == 1 && (p.items.contains(item) || p.bag.contains(item)), "Khong co vat pham nay.");
        GameServer.require(p.bag.remove((Short) STONE), "Bạn không đủ đá nâng cấp.");
        Integer level = p.levels.get(item);
        p.levels.put(item, level = level == null ? 1 : level + 1);
        return new Out(UPGRADE).utf("Nang cap thanh cong: cap " + level);
    }

    /** -123 [byte shape]: the item of SHAPES[shape], which p must have, is put on (as -108 does). */
    static short shape(int index) throws IOException {
        GameServer.require(index >= 0 && index < SHAPES.length, "Khong co hinh nay.");
        return SHAPES[index];
    }

    /** 68 [UTF]: the answer to the quiz of p's map; the first right one wins QUIZ_PRIZE gold. */
    static void answer(GameServer server, Player p, String text) throws IOException {
        String[] quiz = server.quizzes.get(p.map);
        GameServer.require(quiz != null, "Chua co cau hoi.");
        GameServer.require(quiz[1].equalsIgnoreCase(text.trim()), "Sai roi.");
        server.quizzes.remove(p.map);
        p.money += QUIZ_PRIZE;
        server.say(p.map, QUIZ_HOST, p.name + " tra loi dung: " + quiz[1]);
    }
}
