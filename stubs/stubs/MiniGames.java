// The stand-in's mini-games: the pet race, the lucky dial and the money transfer (GameServer dispatches to it).
package stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubs.GameServer.Out;
import stubs.GameServer.Player;
import stubs.GameServer.Session;

/**
 * The mini-games, played from the server's state (GameServer's opcode table lists their codes).
 * <p>
 * Pet race (place 12, map 108; the client's handler aJ and screen eQ): six pets race in rounds.
 * A round takes bets for betSeconds, then the pets run: each has segments (ticks, x per tick)
 * over the same distance, and the pet with the fewest ticks wins. A bet is taken from the gold at
 * once; the winner's bettors get bet times its multiplier, and every bettor's result (10) carries
 * the net gain, which the client adds to its gold when the pets are home.
 * <p>
 * Lucky dial (ca): the city's panel DIAL_PANEL opens it for the prize DIAL_ITEM; a spin costs
 * SPIN_COST gold and draws three prizes (the item, gold, exp, luong) into the player's state.
 * <p>
 * Money transfer (ce): gold goes into the player's game purse (eb.do__15[3]).
 */
final class MiniGames implements Runnable {

    /** The race's place (fd tile 107 sends -100 [12]) and map (eQ loads map 108). */
    static final int RACE_PLACE = 12, RACE_MAP = 108, SCREEN_RACE = 12;
    /** The city panel of the dial (fd tile 94 asks for panel 4), its prize (the hat) and the price of a spin. */
    static final int DIAL_PANEL = 4, DIAL_ITEM = 60, SPIN_COST = 50;
    /** Distance every pet runs (map units), in SEGMENTS parts. */
    static final int DISTANCE = 160, SEGMENTS = 4;
    /** The client's tick (bu.FRAME_TIME), the start animation it plays first (eQ.if__9, 48 ticks). */
    static final int TICK_MS = 60, START_TICKS = 48;
    /** Seconds the result shows before the next round's panel (eQ.do__12 closes it). */
    static final int RESULT_SECONDS = 5;

    /** A pet of the race: code (dX.new__3), sprite and icon ids (data/i), grade and kind (bK.void__2). */
    static final class Pet {
        final int code, sprite, icon, grade, kind;
        final String name;
        int wins, races;
        short[] ticks, speeds;

        Pet(int code, String name, int grade, int kind) {
            this.code = code; this.name = name; this.grade = grade; this.kind = kind;
            this.sprite = 1200 + code; this.icon = 1210 + code;
        }

        /** Better grades pay less. */
        int multiplier() {
            return Math.max(2, 6 - grade);
        }

        int total() {
            int sum = 0;
            for (short t : ticks) sum += t;
            return sum;
        }
    }

    final Pet[] pets = {
        new Pet(1, "Tho trang", 4, 0), new Pet(2, "Rua xanh", 0, 1), new Pet(3, "Cun vang", 2, 2),
        new Pet(4, "Meo muop", 3, 3), new Pet(5, "Ga con", 1, 4), new Pet(6, "Heo hong", 2, 0),
    };

    private final GameServer server;
    private final Random random = new Random();
    private final Set<Player> racers = new LinkedHashSet<Player>();
    private final Map<Player, int[]> bets = new HashMap<Player, int[]>();
    private final Map<Player, Integer> purses = new HashMap<Player, Integer>();
    /** The last winners (icon, text) for "Làm mới" (8). */
    private final List<Object[]> history = new ArrayList<Object[]>();
    volatile int betSeconds = 30;
    /** The pets run (or are home, done), else bets are taken. */
    private boolean running, done;
    private long phaseStart, phaseEnd;
    private int round = 1;
    private Pet winner;
    private Thread clock;

    MiniGames(GameServer server) {
        this.server = server;
    }

    /** Takes the request when it belongs to a mini-game; otherwise leaves in unread and returns false. */
    boolean handle(Session s, Player p, byte op, DataInputStream in, int n) throws IOException {
        in.mark(n);
        if (op == GameServer.GO_PLACE && n == 1 && in.readByte() == RACE_PLACE) {
            enterRace(s, p);
            return true;
        }
        if (op == GameServer.GO_PLACE && p.map == RACE_MAP) {
            // Leaving the race: its screen goes, and l.do__3 asks for the map of the race's tile (61).
            s.leave(p);
            p.map = -1;
            s.send(new Out(GameServer.SCREEN).b(GameServer.SCREEN_CITY));
            return true;
        }
        in.reset();
        if (op == -107 && n == 1 && in.readByte() == DIAL_PANEL) {
            dial(s, p);
            return true;
        }
        in.reset();
        if (op == -113 && n == 6) {
            spin(p, in.readShort(), in.readInt());
            return true;
        }
        if (op == -128 && n == 4) {
            transfer(s, p, in.readInt());
            return true;
        }
        if (p.map != RACE_MAP) return false;
        switch (op) {
            case 1: s.send(state(false)); return true;
            case 2: info(s, in.readByte()); return true;
            case 5: bet(s, p, in.readByte(), in.readInt()); return true;
            case 8: results(s); return true;
            case 9: {
                String text = in.readUTF();
                for (Player o : server.peers(p)) o.session.send(new Out(9).utf(text));
                return true;
            }
            default: return false;
        }
    }

    void stop() {
        clock = null;
    }

    // ------------------------------------------------------------ race

    /** The dial's panel (-114 [short prize item], fD opens ca): asked for (-107 [4]) or through its door. */
    void dial(Session s, Player p) throws IOException {
        GameServer.require(p.map != -1 && p.map != GameServer.FARM_MAP && p.map != RACE_MAP, "Khong co vong quay o day.");
        s.send(new Out(-114).s(DIAL_ITEM));
    }

    void enterRace(Session s, Player p) throws IOException {
        GameServer.require(!p.items.isEmpty(), "Chua tao nhan vat.");
        if (p.map != RACE_MAP) s.leave(p);
        p.map = RACE_MAP;
        racers.add(p);
        if (clock == null) {
            newRound();
            clock = new Thread(this, "GameServer-race");
            clock.setDaemon(true);
            clock.start();
        }
        s.send(new Out(GameServer.SCREEN).b(SCREEN_RACE)); // aJ goes in and asks for the race (1)
    }

    /** The race clock: bets close, the pets run, the bettors are paid, the next round opens. */
    public void run() {
        while (clock == Thread.currentThread()) {
            synchronized (server) {
                try {
                    if (System.currentTimeMillis() >= phaseEnd) {
                        if (done) {
                            newRound();
                            broadcast(state(false));
                        } else if (running) {
                            finish();
                        } else {
                            start();
                        }
                    }
                } catch (IOException e) {
                    server.log("race: " + e);
                }
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void newRound() {
        running = done = false;
        bets.clear();
        phaseStart = System.currentTimeMillis();
        phaseEnd = phaseStart + betSeconds * 1000L;
    }

    /** Bets close: every pet gets its segments; the fewest ticks wins (the first pet on a tie). */
    private void start() throws IOException {
        winner = null;
        for (Pet pet : pets) {
            pet.ticks = new short[SEGMENTS];
            pet.speeds = new short[SEGMENTS];
            for (int i = 0; i < SEGMENTS; i++) {
                int speed = Math.min(5, 2 + random.nextInt(3) + (pet.grade >= 3 ? 1 : 0));
                pet.speeds[i] = (short) speed;
                pet.ticks[i] = (short) (DISTANCE / SEGMENTS / speed);
            }
            if (winner == null || pet.total() < winner.total()) winner = pet;
        }
        running = true;
        phaseStart = System.currentTimeMillis();
        phaseEnd = phaseStart + resultSeconds() * 1000L;
        server.log("race round " + round + ": the pets run, " + winner.name + " wins");
        broadcast(state(true));
    }

    /** Seconds from the start to the result: the start animation and the slowest pet, and one more. */
    private int resultSeconds() {
        int slowest = 0;
        for (Pet pet : pets) slowest = Math.max(slowest, pet.total());
        return (START_TICKS + slowest) * TICK_MS / 1000 + 2;
    }

    private void finish() throws IOException {
        for (Pet pet : pets) pet.races++;
        winner.wins++;
        history.add(0, new Object[] {winner.icon, "Vong " + round + ": " + winner.name + " ve nhat (x" + winner.multiplier() + ")"});
        if (history.size() > 5) history.remove(5);
        for (Map.Entry<Player, int[]> entry : bets.entrySet()) {
            Player p = entry.getKey();
            int[] placed = entry.getValue();
            int total = 0, best = 0;
            for (int i = 0; i < placed.length; i++) {
                total += placed[i];
                if (placed[i] > placed[best]) best = i;
            }
            int prize = placed[winner.code - 1] * winner.multiplier();
            p.money += prize;
            if (racing(p)) {
                p.session.send(new Out(10).b(place(pets[best])).utf(winner.name + " ve nhat").b(0)
                        .i(total).i(winner.multiplier()).i(winner.kind).i(prize - total));
            }
            server.log(p.name + " bet " + total + " in round " + round + ", won " + prize + "; gold " + p.money);
        }
        round++;
        done = true;
        phaseEnd = System.currentTimeMillis() + RESULT_SECONDS * 1000L;
    }

    /** The pet's place in the finished race: 1 + the pets with fewer ticks. */
    private int place(Pet pet) {
        int place = 1;
        for (Pet o : pets) if (o.total() < pet.total()) place++;
        return place;
    }

    private boolean racing(Player p) {
        return p.session != null && p.map == RACE_MAP;
    }

    private void broadcast(Out message) {
        for (Player p : new ArrayList<Player>(racers)) {
            if (racing(p)) p.session.send(message);
            else racers.remove(p);
        }
    }

    /**
     * aJ 1: the betting panel [0][6 x (code, multiplier, sprite, icon)][seconds left], the start
     * [1][true][6 x segments][seconds][seconds to the result], or, to one who comes in while the
     * pets run, [1][false][6 x (code, sprite, segments)][seconds run + 4 (eQ fast-forwards to
     * them)][seconds to the result].
     */
    private Out state(boolean starting) throws IOException {
        long now = System.currentTimeMillis();
        int left = (int) Math.max(0, (phaseEnd - now + 999) / 1000);
        if (!running) {
            Out o = new Out(1).b(0);
            for (Pet pet : pets) o.b(pet.code).b(pet.multiplier()).s(pet.sprite).s(pet.icon);
            return o.s(left);
        }
        Out o = new Out(1).b(1).z(starting);
        for (Pet pet : pets) {
            if (!starting) o.b(pet.code).s(pet.sprite);
            o.b(SEGMENTS);
            for (int i = 0; i < SEGMENTS; i++) o.s(pet.ticks[i]).s(pet.speeds[i]);
        }
        return o.s(starting ? 0 : (int) (now - phaseStart) / 1000 + 4).s(left);
    }

    /** aJ 2: the pet's icon, name, win percent, multiplier, grade and kind. */
    private void info(Session s, int code) throws IOException {
        Pet pet = pet(code);
        s.send(new Out(2).s(pet.icon).utf(pet.name).s(pet.races == 0 ? 0 : pet.wins * 100 / pet.races)
                .b(pet.multiplier()).b(pet.grade).b(pet.kind));
    }

    /** aJ 5: the player's whole bet on that pet. */
    private void bet(Session s, Player p, int code, int amount) throws IOException {
        Pet pet = pet(code);
        GameServer.require(!running, "Cuoc dua dang dien ra.");
        GameServer.require(amount > 0 && p.money >= amount, "Bạn không đủ xu.");
        p.money -= amount;
        int[] placed = bets.get(p);
        if (placed == null) bets.put(p, placed = new int[pets.length]);
        placed[code - 1] += amount;
        s.send(new Out(5).b(code).i(placed[code - 1]));
    }

    /** aJ 8: the last winners; an empty list only closes the wait. */
    private void results(Session s) throws IOException {
        Out o = new Out(8).b(history.size());
        for (Object[] line : history) o.s((Integer) line[0]).utf((String) line[1]);
        s.send(o);
    }

    private Pet pet(int code) throws GameServer.Refused {
        GameServer.require(code >= 1 && code <= pets.length, "Khong co con nay.");
        return pets[code - 1];
    }

    // ------------------------------------------------------------ dial and transfer

    /**
     * A spin: SPIN_COST gold, then three prizes drawn into the player's state. The spinner and the
     * others on the map get -113 [int id][int gold before the prizes][int strength][byte 3] and
     * per prize [byte kind] and 1: [short item][UTF], 2: [int gold], 3: [int exp], 4: [int luong].
     */
    private void spin(Player p, int slot, int strength) throws IOException {
        GameServer.require(slot == DIAL_ITEM, "Khong co vong quay nay.");
        GameServer.require(p.money >= SPIN_COST, "Bạn không đủ xu để quay.");
        p.money -= SPIN_COST;
        Out o = new Out(-113).i(p.id).i(p.money).i(strength).b(3);
        for (int i = 0; i < 3; i++) {
            int draw = random.nextInt(20);
            if (draw == 0) {
                if (!p.items.contains((short) DIAL_ITEM)) p.items.add((short) DIAL_ITEM);
                o.b(1).s(DIAL_ITEM).utf("30 ngay");
            } else if (draw < 10) {
                int gold = 10 * (1 + random.nextInt(10));
                p.money += gold;
                o.b(2).i(gold);
            } else if (draw < 17) {
                int exp = 1 + random.nextInt(5);
                p.exp += exp;
                o.b(3).i(exp);
            } else {
                p.luong++;
                o.b(4).i(1);
            }
        }
        server.log(p.name + " spun the dial: gold " + p.money + ", exp " + p.exp + ", luong " + p.luong);
        p.session.send(o);
        for (Player other : server.peers(p)) other.session.send(o);
    }

    /** ce: gold into the game purse -> -128 [int gold][int purse][UTF]. */
    private void transfer(Session s, Player p, int amount) throws IOException {
        GameServer.require(amount > 0 && p.money >= amount, "Bạn không đủ xu để chuyển.");
        Integer purse = purses.get(p);
        int now = (purse == null ? 0 : purse) + amount;
        purses.put(p, now);
        p.money -= amount;
        s.send(new Out(-128).i(p.money).i(now).utf("Da chuyen " + amount + " xu vao vi tro choi."));
    }
}
