// The diamonds and the dice of the stand-in's lobby (not the real server; all state is in memory).
package stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.GameServer.Out;
import stubs.GameServer.Player;

/** The rounds of the lobby's diamonds gG (replies read by dL) and dice x (eM). */
final class TableGames {

    private TableGames() {
    }

    private static Out message(String text) throws IOException {
        return new Out(GameServer.MESSAGE).utf(text).z(false);
    }

    /**
     * The diamonds: two players share an 8x8 board of GEMS kinds and in turn swap two neighbours,
     * which must line up three or more of a kind (the host begins). The mover's client then asks
     * for each step of runs to be cleared (64) and ends the turn (49, also its pass and time-out).
     * Every gem cleared acts for the mover by its kind: 0 hits the other for 1 and 4 for 2, 1 adds
     * a shield point (a shield point takes a hit point before the life), 2 heals, 3 fills the mana
     * bar, 5 does nothing; a full mana bar doubles the next hit and empties. The gems above a run
     * fall and new ones come in at the top. A board with no move left is dealt again (71 -> 24).
     * Who loses all his life pays the table's stake to the other (51), who gets a green diamond.
     */
    static final class Diamonds extends Lobby.Round {
        static final int SIDE = 8, GEMS = 6, LIFE = 12, MANA = 6, SECONDS = 30;
        /** What the winner gets (af's "kim cương xanh", item 2135); a bag of CHEST items is full (af's "Rương của bạn đã đầy"). */
        static final short GREEN_DIAMOND = 2135;
        static final int CHEST = 10;
        private final Lobby lobby;
        final int[] cells = new int[SIDE * SIDE];
        final int[] life = {LIFE, LIFE}, mana = new int[2], shield = new int[2], ids = new int[2];
        int turn, combo;
        /** The turn's swap is made: its runs are cleared until the turn ends. */
        boolean swapped;

        Diamonds(Lobby lobby, Lobby.Table t) {
            lobby.super(t);
            this.lobby = lobby;
        }

        void start() throws IOException {
            turn = t.seat(t.host);
            deal();
            Out o = board(t.out(20).b(SECONDS).i(t.seats[turn].id));
            for (int seat = 0; seat < 2; seat++) {
                ids[seat] = t.seats[seat].id;
                o.i(ids[seat]).s(shield[seat]).s(life[seat]).s(mana[seat]).s(MANA);
            }
            t.toAll(o);
        }

        private Out board(Out o) throws IOException {
            for (int cell : cells) o.b(cell);
            return o;
        }

        /** A new board with no run on it and a move left. */
        private void deal() {
            do {
                for (int i = 0; i < cells.length; i++) {
                    do cells[i] = lobby.random.nextInt(GEMS); while (run(i, 1) >= 3 || run(i, SIDE) >= 3);
                }
            } while (!movable());
        }

        /** Cells of cell's kind in a row through it, along step 1 (a row) or SIDE (a column). */
        private int run(int cell, int step) {
            int n = 1;
            for (int i = cell - step; i >= 0 && (step == SIDE || i / SIDE == cell / SIDE) && cells[i] == cells[cell]; i -= step) n++;
            for (int i = cell + step; i < cells.length && (step == SIDE || i / SIDE == cell / SIDE) && cells[i] == cells[cell]; i += step) n++;
            return n;
        }

        private boolean lined(int cell) {
            return run(cell, 1) >= 3 || run(cell, SIDE) >= 3;
        }

        private void swap(int a, int b) {
            int value = cells[a];
            cells[a] = cells[b];
            cells[b] = value;
        }

        /** A swap of neighbours in range that lines up a run through one of them (kept if so). */
        private boolean trySwap(int a, int b) {
            boolean neighbours = a >= 0 && b >= 0 && a < cells.length && b < cells.length
                    && (Math.abs(a - b) == SIDE || Math.abs(a - b) == 1 && a / SIDE == b / SIDE);
            if (!neighbours) return false;
            swap(a, b);
            if (lined(a) || lined(b)) return true;
            swap(a, b);
            return false;
        }

        private boolean movable() {
            for (int i = 0; i < cells.length; i++) {
                for (int j : new int[] {i + 1, i + SIDE}) {
                    if (trySwap(i, j)) {
                        swap(i, j);
                        return true;
                    }
                }
            }
            return false;
        }

        boolean move(Player p, int op, DataInputStream in) throws IOException {
            int seat = t.seat(p);
            if (op == 21) {
                int from = in.readByte(), to = in.readByte();
                if (seat != turn || swapped || !trySwap(from, to)) {
                    // The board as it stands and the turn again (the client swapped already).
                    p.session.send(board(t.out(71)));
                    p.session.send(t.out(49).i(t.seats[turn].id));
                    p.session.send(message(seat != turn ? "Chua den luot." : "Khong doi duoc."));
                    return true;
                }
                swapped = true;
                combo = 0;
                // The others see the swap played without their own check (id -1).
                for (Player q : t.seats) if (q != null) q.session.send(t.out(21).i(q == p ? p.id : -1).b(from).b(to));
                return true;
            }
            if (seat != turn || op != 49 && op != 64 && op != 71) return false;
            if (op == 64) {
                if (swapped) clear();
            } else if (op == 49) {
                turn = 1 - turn;
                swapped = false;
                t.toAll(t.out(49).i(t.seats[turn].id));
            } else if (swapped || movable()) {
                p.session.send(board(t.out(71)));
                p.session.send(t.out(49).i(t.seats[turn].id));
            } else {
                deal();
                t.toAll(board(t.out(24).i(t.seats[turn].id)));
            }
            return true;
        }

        /**
         * One step of runs: their gems act, fall and are refilled. dL 64: per gem cleared its cell,
         * a refilled cell and its gem; the step, lines shown; per player the hit taken, shield,
         * life, mana and whether a full mana bar doubled his hit.
         */
        private void clear() throws IOException {
            boolean[] cleared = new boolean[cells.length];
            int[] gems = new int[GEMS];
            List<Integer> slots = new ArrayList<Integer>(), refills = new ArrayList<Integer>();
            for (int i = 0; i < cells.length; i++) {
                if (cleared[i] = lined(i)) {
                    gems[cells[i]]++;
                    slots.add(i);
                }
            }
            if (slots.isEmpty()) return;
            int me = turn, other = 1 - turn, hit = gems[0] + 2 * gems[4];
            boolean doubled = hit > 0 && mana[me] == MANA;
            if (doubled) {
                hit *= 2;
                mana[me] = 0;
            }
            shield[me] += gems[1];
            life[me] = Math.min(LIFE, life[me] + gems[2]);
            mana[me] = Math.min(MANA, mana[me] + gems[3]);
            int absorbed = Math.min(shield[other], hit);
            shield[other] -= absorbed;
            life[other] = Math.max(0, life[other] - hit + absorbed);
            for (int col = 0; col < SIDE; col++) {
                int row = SIDE - 1;
                for (int r = SIDE - 1; r >= 0; r--) {
                    if (!cleared[r * SIDE + col]) cells[row-- * SIDE + col] = cells[r * SIDE + col];
                }
                for (; row >= 0; row--) {
                    cells[row * SIDE + col] = lobby.random.nextInt(GEMS);
                    refills.add(row * SIDE + col);
                }
            }
            Out o = t.out(64).b(slots.size());
            for (int i = 0; i < slots.size(); i++) o.b(slots.get(i)).b(refills.get(i)).b(cells[refills.get(i)]);
            o.b(++combo);
            if (hit > 0) o.b(1).utf((doubled ? "x2 " : "") + "-" + hit);
            else o.b(0);
            for (int seat = 0; seat < 2; seat++) {
                o.i(ids[seat]).b(seat == other ? Math.min(hit, 127) : 0).s(shield[seat]).s(life[seat]).s(mana[seat])
                        .z(seat == me && doubled);
            }
            t.toAll(o);
            if (life[other] == 0) {
                Player winner = t.seats[me], loser = t.seats[other];
                winner.money += t.stake;
                loser.money -= t.stake;
                t.toAll(t.out(51).i(winner.id).i(t.stake).i(loser.id).i(-t.stake));
                winner.bag.add(GREEN_DIAMOND);
                winner.session.send(new Out(GameServer.PRIVATE_CHAT).utf("admin").utf("Bạn nhận được một kim cương xanh"));
                if (winner.bag.size() >= CHEST) winner.session.send(new Out(GameServer.PRIVATE_CHAT).utf("admin").utf("Rương của bạn đã đầy"));
                lobby.over(t, winner);
            }
        }

        void broken() throws IOException {
            t.toAll(t.out(51).i(ids[0]).i(0).i(ids[1]).i(0));
        }
    }

    /**
     * The dice (bầu cua): the host keeps the bank. The others put chips worth the table's stake
     * on the six faces in SECONDS (20); an empty bet before the time is up is refused (21 [-1]),
     * chips beyond the purse are taken back from the last faces. Then, in seat order, each with
     * chips may move all his chips of one face onto another (100; 60 -> 65, 49 passes). The bets
     * close (62) and three dice roll (37). Each bettor's client answers the dice with a 21 of its
     * own (x.do__6); the last of them settles the round: a face that shows pays its chips once for
     * each of its dice, the chips of the others go to the bank (60 each payment, 51 the changes);
     * the bank pays while it has money.
     */
    static final class Dice extends Lobby.Round {
        static final int FACES = 6, SECONDS = 20;
        private final Lobby lobby;
        /** Chips per seat and face; null until the seat's bet is in. */
        final int[][] bets;
        final long opened = System.currentTimeMillis();
        /** The seat whose turn it is to move chips; -1 while the bets are placed. */
        int turn = -1;
        boolean rolled;
        /** The bettors whose client has answered the dice (21 after 37). */
        final boolean[] seen;
        private int[] shown;

        Dice(Lobby lobby, Lobby.Table t) {
            lobby.super(t);
            this.lobby = lobby;
            bets = new int[t.seats.length][];
            seen = new boolean[t.seats.length];
        }

        void start() throws IOException {
            t.toAll(t.out(20).b(SECONDS));
        }

        boolean move(Player p, int op, DataInputStream in) throws IOException {
            int seat = t.seat(p), host = t.seat(t.host);
            if (op == 21) {
                // Bets are placed once each; the client also sends one on seeing the dice.
                if (rolled && bets[seat] != null) seen[seat] = true;
                if (rolled) settle();
                if (turn >= 0 || rolled || seat == host || bets[seat] != null) return true;
                int[] chips = new int[FACES];
                int n = in.readByte(), total = 0;
                for (int i = 0; i < n; i++) {
                    int c = in.readInt();
                    if (i < FACES) total += chips[i] = Math.max(0, Math.min(c, 127));
                }
                if (total == 0 && System.currentTimeMillis() - opened < (SECONDS - 1) * 1000L) {
                    p.session.send(t.out(21).b(-1));
                    p.session.send(message("Chua dat cuoc."));
                    return true;
                }
                for (int face = FACES - 1; total * t.stake > p.money; total--) {
                    while (chips[face] == 0) face--;
                    chips[face]--;
                }
                bets[seat] = chips;
                Out o = t.out(21).b(seat);
                for (int c : chips) o.b(c);
                t.toAll(o);
                for (int s = 0; s < bets.length; s++) if (s != host && t.seats[s] != null && bets[s] == null) return true;
                nextTurn();
                return true;
            }
            if (seat != turn || op != 60 && op != 49) return false;
            if (op == 60) {
                int from = in.readByte(), to = in.readByte();
                int[] chips = bets[seat];
                boolean ok = from >= 0 && from < FACES && to >= 0 && to < FACES && from != to && chips[from] > 0;
                if (ok) {
                    chips[to] += chips[from];
                    chips[from] = 0;
                }
                t.toAll(t.out(65).b(seat).b(from).b(to).b(ok ? chips[to] : 0));
                if (!ok) p.session.send(message("Khong co cuoc o o nay."));
            }
            nextTurn();
            return true;
        }

        /** The next seat after the turn's with chips down (100), or the roll. */
        private void nextTurn() throws IOException {
            for (int s = turn + 1; s < bets.length; s++) {
                if (t.seats[s] != null && bets[s] != null && sum(bets[s]) > 0) {
                    turn = s;
                    t.toAll(t.out(100).b(s));
                    return;
                }
            }
            turn = -1;
            roll();
        }

        private static int sum(int[] chips) {
            int n = 0;
            for (int c : chips) n += c;
            return n;
        }

        private void roll() throws IOException {
            rolled = true;
            Out closed = t.out(62).b(SECONDS);
            for (int[] chips : bets) for (int face = 0; face < FACES; face++) closed.b(chips == null ? 0 : chips[face]);
            t.toAll(closed);
            shown = new int[FACES];
            Out dice = t.out(37);
            for (int i = 0; i < 3; i++) {
                int face = lobby.random.nextInt(FACES);
                shown[face]++;
                dice.b(face);
            }
            t.toAll(dice);
        }

        /** Once every bettor's client has answered the dice: the payments (60), the changes (51). */
        private void settle() throws IOException {
            for (int s = 0; s < bets.length; s++) if (bets[s] != null && !seen[s]) return;
            int host = t.seat(t.host);
            Player bank = t.seats[host];
            int[] change = new int[t.seats.length];
            for (int s = 0; s < bets.length; s++) {
                if (bets[s] == null) continue;
                for (int face = 0; face < FACES; face++) {
                    change[s] += (shown[face] > 0 ? shown[face] : -1) * bets[s][face] * t.stake;
                }
            }
            for (boolean losers : new boolean[] {true, false}) {
                for (int s = 0; s < change.length; s++) {
                    if (s == host || change[s] == 0 || change[s] < 0 != losers) continue;
                    int amount = losers ? -change[s] : Math.min(change[s], Math.max(0, bank.money));
                    change[s] = losers ? -amount : amount;
                    t.seats[s].money += change[s];
                    bank.money -= change[s];
                    change[host] -= change[s];
                    t.toAll(losers ? t.out(60).b(s).b(host).i(amount) : t.out(60).b(host).b(s).i(amount));
                }
            }
            Out o = t.out(51);
            for (int c : change) o.i(c);
            t.toAll(o);
            lobby.over(t, null);
        }

        void broken() throws IOException {
            Out o = t.out(51);
            for (int s = 0; s < t.seats.length; s++) o.i(0);
            t.toAll(o);
        }
    }
}
