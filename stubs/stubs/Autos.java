// What the stand-in does for the auto tasks of gk's auto menu (J hit, bF kiss, cF throw away).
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

    static final int HIT = 100, KISS = 101, TOUCH = 59, DROP = -103;

    private Autos() {
    }

    /** -103: n of the item out of p's bag (cF throws the junk away one by one). */
    static void drop(Player p, short item, int n) throws IOException {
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
}
