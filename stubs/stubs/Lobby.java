// The game lobby of the stand-in server (not the real server; all state is in memory).
package stubs;

import static stubs.GameServer.require;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubs.GameServer.Out;
import stubs.GameServer.Player;

/**
 * Place 3 of the stand-in: the lobby of the game chosen in the park's grid (bm and the game's
 * handler read the replies). A game has ROOMS rooms of TABLES tables; the first player to sit at
 * an empty table is its host and the text he typed its password. A round starts when at least two
 * sit and every one but the host is ready; its winner takes the table's stake from each loser, and
 * who then has less than the stake is sent out (11). The games: the cards C (tiến lên, replies
 * read by gN) and the 4x4 board bN (gm) here, the diamonds gG (dL) and the dice x (eM) in
 * TableGames. Every game message starts with the table's room and table bytes (dn.for__5).
 */
final class Lobby {

    /** Place number of the lobby (fP.else_ from aG's grid or a map door). */
    static final int PLACE = 3;
    /** bm 61 per game of aG's grid: cards C, board bN, diamonds gG, dice x; and their seats. */
    static final int[] KINDS = {3, 7, 21, 22}, SEATS = {4, 4, 2, 5};
    static final int ROOMS = 3, TABLES = 6;
    /** Per room (1..3): the stake of its tables and the group fI lists it under. */
    static final int[] STAKE = {100, 100, 300}, GROUP = {1, 1, 2};
    /** The board: cells in a row that win, turn and drop seconds, the cell width it fixes. */
    static final int LINE = 3, TURN_TIME = 30, DROP_TIME = 10, CELL_WIDTH = 24;

    final Random random = new Random();
    private final GameServer server;
    /** Players in the lobby and their game (-1 until chosen), and the table each sits at. */
    private final Map<Player, Integer> games = new HashMap<Player, Integer>();
    private final Map<Player, Table> seated = new HashMap<Player, Table>();
    private final Map<Integer, Table> tables = new HashMap<Integer, Table>();

    Lobby(GameServer server) {
        this.server = server;
    }

    /** A table of a room; seats hold null when free. */
    final class Table {
        final int game, room, id, stake;
        final Player[] seats;
        final Set<Player> ready = new HashSet<Player>();
        Player host, lastWinner;
        String password = "";
        Round round;
        /** The board: the seat that began the last round, each seat's wins and cells per round. */
        int starter = -1, rounds;
        final int[] wins;
        final List<List<Integer>> values = new ArrayList<List<Integer>>();

        Table(int game, int room, int id) {
            this.game = game; this.room = room; this.id = id; this.stake = STAKE[room - 1];
            seats = new Player[SEATS[game]];
            wins = new int[seats.length];
            for (int i = 0; i < seats.length; i++) values.add(new ArrayList<Integer>());
        }

        int count() {
            int n = 0;
            for (Player p : seats) if (p != null) n++;
            return n;
        }

        int seat(Player p) {
            for (int i = 0; i < seats.length; i++) if (seats[i] == p) return i;
            return -1;
        }

        boolean open(Player p) {
            return password.length() == 0 && round == null && count() < seats.length && p.money >= stake;
        }

        Out out(int op) throws IOException {
            return new Out(op).b(room).b(id);
        }

        void toAll(Out o) {
            for (Player p : seats) if (p != null) p.session.send(o);
        }
    }

    private Table table(int game, int room, int id) {
        if (room < 1 || room > ROOMS || id < 1 || id > TABLES) return null;
        int key = (game * 16 + room) * 16 + id;
        Table t = tables.get(key);
        if (t == null) tables.put(key, t = new Table(game, room, id));
        return t;
    }

    // ------------------------------------------------------------ requests

    /** The requests of a player in the lobby (or going to it); false leaves op to GameServer. */
    boolean handle(GameServer.Session session, Player p, int op, DataInputStream in, int n) throws IOException {
        if (op == GameServer.GO_PLACE) {
            in.mark(1);
            int place = in.readByte();
            in.reset();
            leave(p);
            if (place != PLACE) return false;
            enter(session, p);
            return true;
        }
        Integer game = games.get(p);
        if (game == null) return false;
        if ((op == 61 || op == 66) && n == 3) { // a map: the lobby is left
            leave(p);
            return false;
        }
        Table t = seated.get(p);
        switch (op) {
            case 61:
                if (n != 1) break;
                int chosen = in.readByte();
                require(chosen >= 0 && chosen < KINDS.length, "Khong co tro choi nay.");
                games.put(p, chosen);
                session.send(new Out(61).b(KINDS[chosen]));
                return true;
            case 6: leaveTable(p, false); rooms(p, game); return true;
            case 7: leaveTable(p, false); tables(p, game, in.readByte()); return true;
            case 8: sit(p, game, in.readByte(), in.readByte(), in.readUTF()); return true;
            case 10: quickPlay(p, game); return true;
            case 9: {
                Table at = at(p, in);
                at.toAll(at.out(9).i(p.id).utf(in.readUTF()));
                return true;
            }
            case 16: ready(p, at(p, in)); return true;
            default:
                if (t != null && op > 0) {
                    at(p, in);
                    if (t.round == null || !t.round.move(p, op, in)) server.log("dropped at the table: " + op);
                    return true;
                }
        }
        return false;
    }

    /** Into the lobby (-100 [3], the game hall's door -106 [4]): -4 [3], then the client names its game (61). */
    void enter(GameServer.Session session, Player p) throws IOException {
        session.leave(p);
        p.map = -1;
        games.put(p, -1);
        session.send(new Out(GameServer.SCREEN).b(PLACE));
    }

    /** The table of the game message's room and table bytes, which must be the player's. */
    private Table at(Player p, DataInputStream in) throws IOException {
        Table t = seated.get(p);
        require(t != null && (in == null || in.readByte() == t.room & in.readByte() == t.id), "Chua vao ban.");
        return t;
    }

    /** bm 6: records of [room][state 1 open, 2 busy][players][group]. */
    private void rooms(Player p, int game) throws IOException {
        require(game >= 0, "Chua chon tro choi.");
        Out o = new Out(6);
        for (int room = 1; room <= ROOMS; room++) {
            int players = 0;
            for (int id = 1; id <= TABLES; id++) players += table(game, room, id).count();
            o.b(room).b(2 * players > TABLES * SEATS[game] ? 2 : 1).b(players).b(GROUP[room - 1]);
        }
        p.session.send(o);
    }

    /** bm 7: [room] then per table [id][players * 16 + seats][flags 1 locked, 2 playing][int stake]. */
    private void tables(Player p, int game, int room) throws IOException {
        require(game >= 0 && room >= 1 && room <= ROOMS, "Khong co phong nay.");
        Out o = new Out(7).b(room);
        for (int id = 1; id <= TABLES; id++) {
            Table t = table(game, room, id);
            o.b(id).b(t.count() * 16 + t.seats.length).b((t.password.length() > 0 ? 1 : 0) | (t.round != null ? 2 : 0))
                    .i(t.stake);
        }
        p.session.send(o);
    }

    private void sit(Player p, int game, int room, int id, String password) throws IOException {
        leaveTable(p, false);
        require(game >= 0, "Chua chon tro choi.");
        Table t = table(game, room, id);
        require(t != null, "Khong co ban nay.");
        require(t.count() < t.seats.length, "Ban da du nguoi.");
        require(t.round == null, "Ban dang choi.");
        require(t.count() == 0 || t.password.equals(password), "Sai mat khau.");
        require(p.money >= t.stake, "Khong du tien.");
        if (t.count() == 0) {
            t.host = p;
            t.password = password;
        }
        int slot = t.seat(null);
        Out joined = new Out(12).b(slot);
        player(joined, p).i(p.exp).s(0);
        t.toAll(joined);
        t.seats[slot] = p;
        seated.put(p, t);
        Out o = t.out(8).i(t.host.id).i(t.stake);
        for (Player q : t.seats) {
            if (q == null) o.i(-1);
            else player(o, q).i(q.exp).z(t.ready.contains(q)).s(0);
        }
        p.session.send(o);
        server.log(p.name + " sits at table " + room + "/" + id + " of game " + game);
    }

    private static Out player(Out o, Player p) throws IOException {
        o.i(p.id).utf(p.name).i(p.money).b(p.items.size());
        for (short item : p.items) o.s(item);
        return o;
    }

    /** A seat at the first open table, one with players first; else the rooms. */
    private void quickPlay(Player p, int game) throws IOException {
        leaveTable(p, false);
        require(game >= 0, "Chua chon tro choi.");
        Table empty = null;
        for (int room = 1; room <= ROOMS; room++) {
            for (int id = 1; id <= TABLES; id++) {
                Table t = table(game, room, id);
                if (!t.open(p)) continue;
                if (t.count() > 0) {
                    sit(p, game, room, id, "");
                    return;
                }
                if (empty == null) empty = t;
            }
        }
        if (empty != null) sit(p, game, empty.room, empty.id, "");
        else rooms(p, game);
    }

    private void ready(Player p, Table t) throws IOException {
        if (t.round != null || p == t.host) return; // the host counts as ready
        t.ready.add(p);
        t.toAll(new Out(16).i(p.id).z(true));
        int waiting = 0;
        for (Player q : t.seats) if (q != null && q != t.host && !t.ready.contains(q)) waiting++;
        if (waiting > 0 || t.count() < 2) return;
        t.round = t.game == 0 ? new Cards(t) : t.game == 1 ? new Board(t) : t.game == 2 ? new TableGames.Diamonds(this, t)
                : new TableGames.Dice(this, t);
        t.round.start();
    }

    /** Whether p's client has answered the dice of the round at his table (TableGames.Dice.seen). */
    boolean answeredDice(Player p) {
        Table t = seated.get(p);
        return t != null && t.round instanceof TableGames.Dice && ((TableGames.Dice) t.round).seen[t.seat(p)];
    }

    /** Leaves the lobby (another place, a map, logout), and the table first. */
    void leave(Player p) throws IOException {
        leaveTable(p, false);
        games.remove(p);
    }

    /** The others see the seat empty (14 with the host, or 11 first when he is sent out). */
    private void leaveTable(Player p, boolean sentOut) throws IOException {
        Table t = seated.remove(p);
        if (t == null) return;
        int seat = t.seat(p);
        t.seats[seat] = null;
        t.ready.remove(p);
        t.wins[seat] = 0;
        t.values.get(seat).clear();
        Player host = t.host;
        if (host == p) {
            t.host = null;
            for (Player q : t.seats) if (t.host == null) t.host = q;
        }
        if (t.count() == 0) t.password = "";
        if (t.round != null) {
            Round round = t.round;
            t.round = null;
            t.ready.clear();
            round.broken();
        }
        if (!sentOut || host == p) t.toAll(new Out(14).i(p.id).i(t.host == null ? -1 : t.host.id));
    }

    /**
     * The end of a round won by winner: each loser pays him the stake (52 with the change), the
     * winner is marked (19), and who cannot pay the stake any more is sent out (11).
     */
    private void settle(Table t, Player winner) throws IOException {
        int won = 0;
        for (Player q : t.seats) {
            if (q == null || q == winner) continue;
            q.money -= t.stake;
            won += t.stake;
            t.toAll(t.out(52).i(q.id).i(-t.stake).utf("Thua"));
        }
        winner.money += won;
        t.toAll(t.out(52).i(winner.id).i(won).utf("Thang"));
        t.toAll(t.out(19).i(winner.id));
        over(t, winner);
    }

    /** The round is over (its money moved): who cannot pay the stake any more is sent out (11). */
    void over(Table t, Player winner) throws IOException {
        t.round = null;
        t.ready.clear();
        t.lastWinner = winner;
        for (Player q : t.seats.clone()) {
            if (q != null && q.money < t.stake) {
                t.toAll(t.out(11).i(q.id));
                leaveTable(q, true);
            }
        }
    }

    /** A round of a table game; move takes the game's own requests (header already read). */
    abstract class Round {
        final Table t;

        Round(Table t) {
            this.t = t;
        }

        abstract void start() throws IOException;

        abstract boolean move(Player p, int op, DataInputStream in) throws IOException;

        /** A player left during the round: it ends without a result. */
        abstract void broken() throws IOException;

        /** The next seated seat after from (cyclic) that skip does not exclude; from itself if none. */
        int next(int from, boolean[] skip) {
            for (int i = 1; i <= t.seats.length; i++) {
                int seat = (from + i) % t.seats.length;
                if (t.seats[seat] != null && (skip == null || !skip[seat])) return seat;
            }
            return from;
        }
    }

    // ------------------------------------------------------------ cards (gN)

    /**
     * Tiến lên: 13 cards each (index / 4 the rank from 3 to 2, index % 4 the suit). The last winner
     * leads, or who holds the lowest card; four 2s win at once. A play is a single, pair, triple,
     * four of a kind or a run of three or more ranks without 2s, and must beat the cards on the
     * table (same kind and count, higher top card). Who passes is out until the lead comes back
     * to the last player who played. The first to play out all his cards wins.
     */
    final class Cards extends Round {
        final List<List<Integer>> hands = new ArrayList<List<Integer>>();
        final boolean[] passed;
        int turn, leader = -1;
        int[] last;

        Cards(Table t) {
            super(t);
            passed = new boolean[t.seats.length];
        }

        void start() throws IOException {
            List<Integer> deck = new ArrayList<Integer>();
            for (int c = 0; c < 52; c++) deck.add(c);
            Collections.shuffle(deck, random);
            int lowest = 52, instant = -1;
            for (int seat = 0; seat < t.seats.length; seat++) {
                List<Integer> hand = null;
                if (t.seats[seat] != null) {
                    hand = new ArrayList<Integer>(deck.subList(0, 13));
                    deck.subList(0, 13).clear();
                    Collections.sort(hand);
                    if (hand.get(0) < lowest) {
                        lowest = hand.get(0);
                        turn = seat;
                    }
                    if (hand.containsAll(java.util.Arrays.asList(48, 49, 50, 51))) instant = seat;
                }
                hands.add(hand);
            }
            if (t.lastWinner != null && t.seat(t.lastWinner) >= 0) turn = t.seat(t.lastWinner);
            for (int seat = 0; seat < t.seats.length; seat++) {
                if (t.seats[seat] == null) continue;
                Out o = t.out(20).b(seat == instant ? 1 : 0);
                for (int c : hands.get(seat)) o.b(c);
                t.seats[seat].session.send(o.i(t.seats[turn].id));
            }
            if (instant >= 0) {
                Out shown = t.out(53).i(t.seats[instant].id);
                for (int c : hands.get(instant)) shown.b(c);
                t.toAll(shown);
                settle(t, t.seats[instant]);
            }
        }

        boolean move(Player p, int op, DataInputStream in) throws IOException {
            int seat = t.seat(p);
            if (op == 53) return true; // the deal was seen
            if (op != 21 && op != 49) return false;
            int[] cards = new int[op == 21 ? in.readByte() : 0];
            for (int i = 0; i < cards.length; i++) cards[i] = in.readByte();
            java.util.Arrays.sort(cards);
            String wrong = seat != turn ? "Chua den luot." : op == 49 ? (last == null ? "Phai danh bai." : null)
                    : !holds(seat, cards) || kind(cards) < 0 || last != null && !beats(cards, last) ? "Bai khong hop le." : null;
            if (wrong != null) {
                // The player's screen waits for the turn again (gN 49 to the same player).
                p.session.send(t.out(49).i(-1).i(t.seats[turn].id).z(false));
                p.session.send(new Out(GameServer.MESSAGE).utf(wrong).z(false));
                return true;
            }
            if (op == 49) {
                passed[seat] = true;
                turn = next(seat, passed);
                boolean lead = turn == leader;
                if (lead) newLead();
                t.toAll(t.out(49).i(p.id).i(t.seats[turn].id).z(lead));
                return true;
            }
            for (int c : cards) hands.get(seat).remove(Integer.valueOf(c));
            last = cards;
            leader = seat;
            boolean out = hands.get(seat).isEmpty();
            turn = out ? seat : next(seat, passed);
            Out played = t.out(21).i(p.id).b(cards.length);
            for (int c : cards) played.b(c);
            t.toAll(played.i(out ? -1 : t.seats[turn].id));
            if (out) {
                finish(seat);
            } else if (turn == seat) { // all the others passed
                newLead();
                t.toAll(t.out(49).i(-1).i(p.id).z(true));
            }
            return true;
        }

        private void newLead() {
            java.util.Arrays.fill(passed, false);
            last = null;
        }

        private boolean holds(int seat, int[] cards) {
            List<Integer> hand = new ArrayList<Integer>(hands.get(seat));
            for (int c : cards) if (!hand.remove(Integer.valueOf(c))) return false;
            return true;
        }

        /** gN 50 with the cards of the loser who kept the most, then the stakes. */
        private void finish(int winner) throws IOException {
            int most = -1;
            for (int seat = 0; seat < hands.size(); seat++) {
                if (seat != winner && hands.get(seat) != null && t.seats[seat] != null
                        && (most < 0 || hands.get(seat).size() > hands.get(most).size())) most = seat;
            }
            Out o = t.out(50);
            if (most >= 0) {
                o.i(t.seats[most].id).b(hands.get(most).size());
                for (int c : hands.get(most)) o.b(c);
            }
            t.toAll(o);
            settle(t, t.seats[winner]);
        }

        void broken() throws IOException {
            t.toAll(t.out(50));
        }
    }

    /** 1 to 4 cards of one rank, 5 a run of three or more ranks without 2s, -1 none (sorted). */
    static int kind(int[] cards) {
        int n = cards.length;
        if (n == 0) return -1;
        boolean same = true, run = n >= 3 && cards[n - 1] / 4 < 12;
        for (int i = 1; i < n; i++) {
            same &= cards[i] / 4 == cards[0] / 4;
            run &= cards[i] / 4 == cards[i - 1] / 4 + 1;
        }
        return same && n <= 4 ? n : run ? 5 : -1;
    }

    static boolean beats(int[] cards, int[] last) {
        return kind(cards) == kind(last) && cards.length == last.length && cards[cards.length - 1] > last[last.length - 1];
    }

    // ------------------------------------------------------------ board (gm)

    /**
     * The 4x4 board: in turn, from the seat after the last round's first (the host's at first),
     * each takes a free cell, marked with his letter (his seat); LINE of his in a row, column or
     * diagonal win. A full board ends without a result. Each round deals nine outcome cards and
     * an icon card for the screen; a player's values are the cells he took in each round.
     */
    final class Board extends Round {
        final int[] cells = new int[16];
        final int[] taken;
        int turn;

        Board(Table t) {
            super(t);
            java.util.Arrays.fill(cells, -1);
            taken = new int[t.seats.length];
        }

        void start() throws IOException {
            t.rounds++;
            turn = t.starter < 0 ? t.seat(t.host) : next(t.starter, null);
            t.starter = turn;
            int icon = random.nextInt(52);
            Out begin = t.out(20).b(0);
            for (int i = 0; i < 9; i++) begin.b(random.nextInt(52));
            begin.i(t.rounds).i(t.stake);
            t.toAll(begin);
            t.toAll(t.out(68).b(LINE));
            t.toAll(t.out(63).b(icon));
            t.toAll(t.out(67).z(true).b(CELL_WIDTH));
            t.toAll(t.out(49).i(TURN_TIME).i(DROP_TIME));
            board(null, -1);
            t.toAll(turn());
        }

        private Out turn() throws IOException {
            return t.out(64).i(t.stake).z(false).b(turn);
        }

        /** gm 62 to each: his letter, who took the last cell and where, no directions, the cells. */
        private void board(Player mover, int cell) throws IOException {
            for (int seat = 0; seat < t.seats.length; seat++) {
                if (t.seats[seat] == null) continue;
                Out o = t.out(62).b(seat).i(mover == null ? -1 : mover.id).i(cell < 0 ? -1 : cell / 4)
                        .i(cell < 0 ? -1 : cell % 4).b(-1).b(-1).b(-1).b(-1);
                for (int i = 0; i < 16; i++) {
                    if (i > 0 && i % 4 == 0) o.b(-1); // the row ends
                    o.b(cells[i] < 0 ? -2 : cells[i]);
                }
                t.seats[seat].session.send(o);
            }
        }

        boolean move(Player p, int op, DataInputStream in) throws IOException {
            if (op != 62) return false;
            int row = in.readByte(), col = in.readByte(), seat = t.seat(p);
            int cell = row * 4 + col;
            String wrong = seat != turn ? "Chua den luot." : row < 0 || row > 3 || col < 0 || col > 3 || cells[cell] >= 0
                    ? "O nay da co." : null;
            if (wrong != null) {
                p.session.send(turn()); // (gm 64 closes the open box: the message after it)
                p.session.send(new Out(GameServer.MESSAGE).utf(wrong).z(false));
                return true;
            }
            cells[cell] = seat;
            taken[seat]++;
            board(p, cell);
            int[] line = line(seat);
            if (line != null) {
                win(seat, line);
            } else if (!contains(cells, -1)) {
                t.round = null;
                t.ready.clear();
                t.toAll(t.out(70).i(t.rounds));
            } else {
                turn = next(seat, null);
                t.toAll(turn());
            }
            return true;
        }

        /** LINE cells of seat in a row, column or diagonal, or null. */
        private int[] line(int seat) {
            int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
            for (int start = 0; start < 16; start++) {
                for (int[] step : steps) {
                    int[] line = new int[LINE];
                    int r = start / 4, c = start % 4, k = 0;
                    while (k < LINE && r >= 0 && r < 4 && c >= 0 && c < 4 && cells[r * 4 + c] == seat) {
                        line[k++] = r * 4 + c;
                        r += step[0];
                        c += step[1];
                    }
                    if (k == LINE) return line;
                }
            }
            return null;
        }

        /** gm 65 (points, the winning cells), the stakes, 51 (wins, cells per round), 21 (play on?). */
        private void win(int winner, int[] line) throws IOException {
            int losers = t.count() - 1;
            t.wins[winner]++;
            for (int seat = 0; seat < t.seats.length; seat++) {
                if (t.seats[seat] == null) continue;
                List<Integer> values = t.values.get(seat);
                values.add(taken[seat]);
                if (values.size() > 11) values.remove(0);
            }
            for (int seat = 0; seat < t.seats.length; seat++) {
                if (t.seats[seat] == null) continue;
                Out o = t.out(65).i(seat == winner ? losers * t.stake : -t.stake).z(true).z(false);
                for (int i = 0; i < 4; i++) {
                    o.i(i >= t.seats.length || t.seats[i] == null ? 0 : i == winner ? losers * t.stake : -t.stake);
                }
                for (int cell : line) o.b(cell);
                t.seats[seat].session.send(o);
            }
            settle(t, t.seats[winner]);
            Out scores = t.out(51).i(0).i(0).i(0).i(0);
            for (int i = 0; i < 4; i++) scores.i(i < t.wins.length ? t.wins[i] : 0);
            for (int i = 0; i < 4; i++) {
                if (i > 0) scores.b(-1);
                if (i < t.values.size()) for (int v : t.values.get(i)) scores.b(v);
            }
            t.toAll(scores);
            for (Player q : t.seats) {
                if (q != null && q != t.host) q.session.send(t.out(21).i(t.rounds).i(t.rounds).b(0).b(0));
            }
        }

        void broken() throws IOException {
            Out o = t.out(69).i(t.rounds);
            for (int i = 0; i < 4; i++) o.i(i >= t.seats.length || t.seats[i] == null ? -1 : t.seats[i].id);
            t.toAll(o);
        }
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) if (v == value) return true;
        return false;
    }
}
