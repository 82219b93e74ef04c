// Stand-in for the game's server, for local runs and tests (not the real server; all state is in memory).
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * A small game server that speaks the client's protocol as src/main/java/unnamed reads and writes
 * it. Every reply is built from the request and the server's in-memory state (accounts, the map
 * each player is on, positions, money, exp, seeds, harvest, farm cells). A new account starts with
 * 500 gold, 20 luong, seeds 1x5 and 2x2, and a farm of 12 empty cells. A crop ripens after its
 * hours on the farm clock, which runs setTimeScale times as fast as real time (1 by default).
 *
 * <h3>Framing (aa.write / bO.run)</h3>
 * A frame is: id byte, length as unsigned short (big endian), then length bytes. Once the key is
 * set, every byte of a frame (id, both length bytes, data) is XORed with the next key byte,
 * cycling through the key; each direction keeps its own key position, both starting at 0.
 * The client's first frame is -27 (empty; eW). The answer -27 is sent plain:
 * [byte n][n bytes]; both sides chain the bytes (k[i+1] ^= k[i]) and switch encryption on.
 * Payloads use DataOutputStream types (byte, short, int, boolean, writeUTF).
 *
 * <h3>Opcodes handled (request -> reply; codes the client uses twice are told apart by length)</h3>
 * <pre>
 *  -27 key request                     -> -27 [byte n][n key bytes]                  (bO)
 *   -1 login  [UTF user][UTF password][UTF version][byte platform]  (fG.case_)
 *        -> -1 [byte 1][int id][UTF name][int money][bool guest][byte n][n shorts worn], then -4 [byte 8]
 *        or -1 [byte 0][UTF reason]. An unknown name creates the account, wearing OUTFIT's first
 *        items; a registered one wears nothing (n 0, no -4) until it makes its character (fD.readLogin)
 *   -2 register [UTF user][UTF password] (fG.register) -> -2 [byte 2][UTF ""][UTF user][UTF password]
 *        (gM.do__15 fills the login boxes), or -3 for an empty or taken name
 *  -96 leave (aG "Thoat", empty) -> -96 (empty; fD: back to the login), the player logged out
 * -100 go to place [byte place] (fP.else_; gk.throws_ sends 9 after screen 8)   -> enter map
 *        place (the map of that number), or the farm for place 11 (cE: gM's "Nông trại")
 *   61 go to map [short map][byte area] (3 bytes, fj.int__2; map 25 is the farm) -> enter map
 *        (area -1: area 0; an area past the map's AREAS is refused)
 *   66 re-enter [short map][byte area] (3 bytes, fj.if__6)                        -> enter map again
 *        enter a city map: -4 [9], 93 [int map][int area],
 *          51 per player in that area (fO.do__7 record), and 51 of the newcomer to them
 *        enter the farm:  -4 [10], then once per connection 55 (tables) and 56 (regions)
 *        (nothing is sent when the player already is on that map: gk asks again and again)
 *        The others of the city area left (or of a closed connection) get 53 [int id], and the
 *        one who left gets 53 of each of them.
 *   62 areas [short map] (2 bytes, fj.if__7, the area sign) -> 60 [byte n][n bytes: players in each area]
 *   54 walk [short x][short y][byte facing][byte height] (6 bytes, fj.do__8)
 *        -> to the others there: 54 [int id][short x][short y] (city), 76 (farm)
 *   55 chat [UTF] (fj.for_) -> to everyone there, sender included: 55 [int id][UTF] (city), 77 (farm)
 *   57 action [byte] (eL.try_) -> to the others in the city: 57 [int id][byte]
 *   -8 private chat [UTF to][UTF text] -> to that player -8 [UTF from][UTF text], or -3 to the sender
 *  -12 friends -> -12 [short n] n x ([int id][UTF name][byte map, 0 offline])
 * -101 items [int player] -> -101 [int player][short n][n shorts]
 * -125 character [byte n][n shorts] (fP.do__12, eF) -> -125 [bool stored] (eF.if__5: true goes to the park)
 *  farm (M.java reads the replies):
 *   60 farm state (eP.int__3)           -> 60 seeds, money, level, harvest (layout in farmState)
 *   51 tables version [UTF] (l.do__3)   -> 51 crop prices, then 60
 *   61 farm map [int owner] (4 bytes, eP.int_) -> 61 cells of that farm (layout in farmMap)
 *   62 buy seeds [short id][byte count][byte currency 1 gold/2 luong] (eP.do__10)
 *        -> 62 [short id][byte count][int 0][byte 0][int gold][int luong][int 0]
 *   63 sell a harvest [short id] (eP.for__3) -> 63 [int earned][int gold][short id]
 *   64 plant [int owner][byte cell][byte seed, -1 clears] (eP.if__5) -> 64 [int owner][byte cell][byte seed]
 *   65 tend [int owner][byte cell][short item] (eP.do__8) -> 65 [byte cell][short item]
 *   66 harvest [int owner][byte cell] (5 bytes, eP.for__4)
 *        -> 66 [byte cell][short amount], then 75 [int gold][int exp][UTF text]
 *   55 tables (0 bytes, eP.sendEmpty3) -> 55;  56 regions (eP.sendEmpty) -> 56
 *   54 sprite sheet [short index] (2 bytes, bt.do__4) -> 54 [short index][short count][ushort n][PNG]
 *   82 image [short id] (bt.do__5) -> 82 [short id][short n][PNG]
 *  options, info and links (fD reads -110, -120 and -6):
 * -110 text command [byte kind][UTF] (fP.do__2): 6 server info -> -110 [6][UTF title][UTF text][byte style];
 *        2 phone number -> -3; 3 links -> -110 [3][UTF title][byte n] n x ([UTF name][UTF address])
 * -117 info page [byte style] ("Chon" of y, fP.int__3) -> -110 [6] page style (style: the next page)
 * -109 offer [int id] (cs, fP.case_) -> -6 [UTF title][UTF address], the offer box (l.do__9)
 * -111 auto hoe [UTF first][UTF last] (gk.native_, fP.do__9) -> 64 per cleared plot on the farm, then -3
 * -120 clip [byte id] (em, fP.new__2) -> -120 [1][byte id][ushort n][n bytes MIDI];
 *        entering a map with music (MUSIC_MAPS) -> -120 [0][byte id][UTF question] (dr.openMenu)
 *  the game lobby (place 3, Lobby.java; bm, gN, gm, dL and eM read the replies; table messages carry
 *  [byte room][byte table] after the code, written as [r][t]):
 * -100 [3] -> -4 [3]; 61 [byte game] (gk.catch_: 0 cards, 1 board, 2 diamonds, 3 dice) -> 61 [3|7|21|22]
 *   6 rooms (dn.byte_) -> 6 per room [room][1 open|2 busy][players][group]
 *   7 tables [room] (leaves the table first; S.leave) -> 7 [room] per table [id][players*16+seats][1 locked|2 playing][int stake]
 *   8 sit [room][table][UTF password] (the first sitter's text locks the table)
 *        -> 8 [r][t][int host][int stake] per seat [int -1] or [int id][UTF][int money][byte n][n shorts][int exp][bool ready][short 0];
 *           the others get 12 [slot][int id][UTF][int money][byte n][n shorts][int exp][short 0]
 *  10 quick play (dn.do__8) -> 8 at the first open table (one with players first), or 6
 *   9 chat [r][t][UTF] -> 9 [r][t][int id][UTF] to the table;  16 ready [r][t] -> 16 [int id][bool] to the table
 *        (all but the host ready, 2 or more: the round starts); a leaver -> 14 [int id][int new host]
 *  round end: 52 [r][t][int id][int change][UTF] each, 19 [r][t][int winner], 11 [r][t][int id] for who cannot pay the stake
 *  cards (gN): 20 [r][t][byte instant][13 cards][int first]; client 53 [r][t] seen; 21 play [r][t][byte n][n cards]
 *        -> 21 [r][t][int id][byte n][n cards][int next]; 49 pass [r][t] -> 49 [r][t][int from][int next][bool new lead];
 *        a refused move -> -3 and 49 [r][t][-1][int turn][false]; 50 [r][t]([int id][byte n][n cards]) round over
 *  board (gm): 20 [r][t][0][9 cards][int round][int stake], 68 [3], 63 [icon], 67 [true][24], 49 [int][int],
 *        62 [r][t][byte own seat][int mover][int row][int col][4 x -1][cells, -2 free, -1 between rows], 64 [r][t][int stake][false][byte turn];
 *        client 62 take [r][t][row][col] (the farm's 62 outside the lobby); the end: 65 [r][t][int points][true][false][4 ints][line cells],
 *        51 [r][t][4 ints][4 ints wins][cells per round, -1 between players], 21 [r][t][int][int][0][0] play on?,
 *        70 [r][t][int round] full board, 69 [r][t][int round][4 ids] broken off
 *  diamonds (dL, TableGames): 20 [r][t][byte seconds][int turn][64 gems] 2 x ([int id][short shield][short life][short mana][short max]);
 *        client 21 swap [r][t][from][to] -> 21 [r][t][int id, -1 to the others][from][to], refused: 71, 49 and -3;
 *        client 64 step [r][t][n][n cells] -> 64 [r][t][n] n x ([cell][refilled cell][gem])[combo][byte n][n UTF]
 *        2 x ([int id][byte hit][short shield][short life][short mana][bool doubled]); client 49 [r][t] -> 49 [r][t][int turn];
 *        client 71 [r][t] no move -> 24 [r][t][int turn][64 gems] (or 71 [r][t][64 gems], 49); the end 51 [r][t] 2 x ([int id][int change])
 *  dice (eM, TableGames): 20 [r][t][byte seconds]; client 21 bet [r][t][byte 6][6 ints] -> 21 [r][t][seat][6 chips], refused 21 [r][t][-1] and -3;
 *        100 [r][t][seat] his turn; client 60 [r][t][from][to] -> 65 [r][t][seat][from][to][chips, 0 refused]; client 49 [r][t] passes;
 *        62 [r][t][seconds] per seat [6 chips]; 37 [r][t][3 dice]; 60 [r][t][from seat][to seat][int gold] each payment; 51 [r][t] per seat [int change]
 *   61 [short -1][byte] (no map to go back to) -> the map the player is on, entered again
 *  mini-games (MiniGames; the race's codes only while the player is on the race, map 108):
 * -100 [12] the pet race (fd tile 107) -> -4 [12]; aJ then asks 1 -> 1 (bets, start or the race so far)
 *    1 (race) -> 1 [0][6 x (byte pet, byte multiplier, short sprite, short icon)][short seconds]
 *    2 [byte pet] (fP.byte_) -> 2 [short icon][UTF name][short win %][byte multiplier][byte grade][byte kind]
 *    5 [byte pet][int gold] (fP.do__3) -> 5 [byte pet][int bet on it];  8 (results) -> 8 [byte n] n x ([short icon][UTF])
 *    9 [UTF] (eQ.for_) -> 9 [UTF] to the others there;  the clock: 1 [1][true] the pets run, 10 the result
 * -107 [byte 4] (the dial's panel, fd tile 94) -> -114 [short prize item] (fD opens ca)
 * -113 [short item][int strength] (ca spin) -> -113 [int id][int gold][int strength][byte n][prizes] to all there
 * -128 [int gold] (ce transfer, k) -> -128 [int gold][int purse][UTF]
 *  A refused request (no money, no seed, not ripe, ...) gets -3 [UTF text][bool false], a message box (fD).
 * </pre>
 *
 * <h3>What a client sees</h3>
 * <pre>
 * C -27 | S -27 key | C -1 login | S -1 ok, -4 [8] | C -100 [9] | S -4 [9], 93, 51 x others
 * C 61 [25][0] (to the farm) | S -4 [10], 55, 56 | C 51 | S 51, 60 | C 54 [0], 61 [25][0], 61 [id] | S 54, 61
 * </pre>
 */
public class GameServer {

    public static final int DEFAULT_PORT = 19091;

    static final byte KEY = -27, LOGIN = -1, REGISTER = -2, MESSAGE = -3, SCREEN = -4, PRIVATE_CHAT = -8,
            FRIENDS = -12, ITEMS = -101, GO_PLACE = -100, CHARACTER = -125, OFFER_BOX = -6, OFFER = -109, TEXT = -110,
            HOE = -111, INFO_TAB = -117, MUSIC = -120;
    /** Leaving the game from the park's mode grid (aG). */
    static final byte QUIT = -96;
    /** Screens of l.do__3: after login (gk then asks for the park), the city, the farm. */
    static final int SCREEN_LOGGED_IN = 8, SCREEN_CITY = 9, SCREEN_FARM = 10;
    /** The farm is map 25 (dN: bu.do__9.do__17(25), fj.int__2(25, 0)). */
    static final int FARM_MAP = 25;
    /** The place of the farm on the map of the places (cE sends it for gM's "Nông trại"). */
    static final int FARM_PLACE = 11;
    /** One field of dN (cellsPerField); stages index ew.do__4 up to 6 (harvested). */
    static final int CELLS = 12, STAGES = 7, CELL_PX = 16;
    /**
     * The items of data/avatar a character is made of, one of each group (eF's choices): body,
     * face, pants (slot 10), shirt (20), hair (50). An account made at login wears the first of each.
     */
    static final short[][] OUTFIT = {{0}, {4}, {40, 41}, {30, 31}, {20, 21, 22, 23}};
    /** The maps with music and their clip (wedding hall 20, where fd seats the guests). */
    static final int[][] MUSIC_MAPS = {{20, 1}};
    static final String MUSIC_QUESTION = "Ban co muon nghe nhac?";
    /** Offers by id (-109): title, address the client hands to the phone. */
    static final String[][] OFFERS = {{"1", "Nap 10 luong", "sms:8785"}, {"2", "Trang chu", "http://127.0.0.1/"}};
    /** The link list (-110 kind 3): name, address. */
    static final String[][] LINKS = {{"Trang chu", "http://127.0.0.1/"}, {"Dien dan", "http://127.0.0.1/forum"}};
    /** Areas of each city map (the area list dV shows them). */
    static final int AREAS = 10;

    /** A crop of the farm table (message 55). Seeds and harvest share the crop id (below 50). */
    static final class Crop {
        final int id, hours, seedGold, seedLuong, price, yield;
        final String name;
        final Color color;

        Crop(int id, String name, int hours, int seedGold, int seedLuong, int price, int yield, Color color) {
            this.id = id; this.name = name; this.hours = hours; this.seedGold = seedGold;
            this.seedLuong = seedLuong; this.price = price; this.yield = yield; this.color = color;
        }
    }

    /**
     * Hours are at least 1: the client ripens a tile after hours * 3600 s, as the server, and
     * divides the hours into its growth stages (dN.int__5), so 0 would divide by zero there.
     */
    static final Crop[] CROPS = {
        new Crop(1, "Cai xanh", 1, 5, 1, 8, 3, new Color(0x3c, 0xb0, 0x3c)),
        new Crop(2, "Ca rot", 1, 10, 1, 18, 3, new Color(0xf0, 0x80, 0x20)),
        new Crop(3, "Dua hau", 4, 30, 2, 60, 2, new Color(0xd0, 0x20, 0x30)),
    };

    /** An account; it is online while session is set. */
    static final class Player {
        final int id;
        final String name;
        final String password;
        int money = 500, luong = 20, exp, level = 1;
        int map = -1, area, x = 120, y = 140, logins;
        /** Whose farm the player looks at while on the farm map. */
        int farmOwner;
        final Map<Integer, Integer> seeds = new TreeMap<Integer, Integer>();
        final Map<Integer, Integer> harvest = new TreeMap<Integer, Integer>();
        final int[] cellCrop = new int[CELLS];
        final long[] plantedAt = new long[CELLS];
        final List<Short> items = new ArrayList<Short>();
        String phone = "";
        Session session;

        Player(int id, String name, String password) {
            this.id = id; this.name = name; this.password = password; this.farmOwner = id;
            java.util.Arrays.fill(cellCrop, -1);
            seeds.put(1, 5);
            seeds.put(2, 2);
        }

        boolean ripe(int cell, long now, long timeScale) {
            Crop crop = crop(cellCrop[cell]);
            return crop != null && minutes(cell, now, timeScale) >= crop.hours * 60;
        }

        /** Farm-clock minutes since the cell was sown: real time times the clock's scale. */
        int minutes(int cell, long now, long timeScale) {
            return (int) Math.min(Short.MAX_VALUE, (now - plantedAt[cell]) * timeScale / 60000L);
        }
    }

    /** One message being built: the id and a DataOutputStream payload. */
    static final class Out {
        final int id;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);

        Out(int id) {
            this.id = id;
        }

        Out b(int v) throws IOException { data.writeByte(v); return this; }
        Out s(int v) throws IOException { data.writeShort(v); return this; }
        Out i(int v) throws IOException { data.writeInt(v); return this; }
        Out z(boolean v) throws IOException { data.writeBoolean(v); return this; }
        Out utf(String v) throws IOException { data.writeUTF(v); return this; }
        Out raw(byte[] v) throws IOException { data.write(v); return this; }
    }

    /** A request the rules refuse; handle() answers it with a message box (-3 [UTF][false]). */
    static final class Refused extends IOException {
        private static final long serialVersionUID = 1L;

        Refused(String text) {
            super(text);
        }
    }

    static void require(boolean ok, String reason) throws Refused {
        if (!ok) throw new Refused(reason);
    }

    private final Map<String, Player> accounts = new HashMap<String, Player>();
    private final List<Session> sessions = new ArrayList<Session>();
    private final Random random = new Random();
    private final Lobby lobby = new Lobby(this);
    private int nextId = 1001;
    private ServerSocket serverSocket;
    private Thread acceptThread;
    private volatile boolean verbose;
    /** How many times as fast as real time the farm clock runs (crops grow on it). */
    private volatile long timeScale = 1L;
    private final MiniGames games = new MiniGames(this);

    public GameServer() {
    }

    public GameServer(int port) throws IOException {
        start(port);
    }

    /** Binds 127.0.0.1 on the port (0: any free port) and accepts clients on a daemon thread. */
    public synchronized void start(int port) throws IOException {
        if (serverSocket != null) {
            throw new IllegalStateException("already started");
        }
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        serverSocket = socket;
        acceptThread = new Thread(this::acceptLoop, "GameServer-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        log("listening on 127.0.0.1:" + getPort());
    }

    public int getPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** The id of an account, -1 if there is none (tests compare it with what the client shows). */
    public synchronized int accountId(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.id;
    }

    /** The login requests on the connection an account is online on, 0 when it is offline. */
    public synchronized int loginsOnConnection(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null || p.session == null ? 0 : p.session.logins;
    }

    /** The gold of an account, -1 if there is none. */
    public synchronized int accountMoney(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.money;
    }

    /** The map an account is on: -1 when it is on none (offline, or not entered yet) or unknown. */
    public synchronized int accountMap(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.map;
    }

    /** How many times an account logged in, -1 if there is no such account. */
    public synchronized int accountLogins(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.logins;
    }

    /** The area of the map an account is in, -1 if there is no such account. */
    public synchronized int accountArea(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.area;
    }

    /** The position an account last sent ({x, y}), null if there is no such account. */
    public synchronized int[] accountPosition(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new int[] {p.x, p.y};
    }

    /** The items an account wears (its character), null if there is no such account. */
    public synchronized List<Short> accountItems(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new ArrayList<Short>(p.items);
    }

    /** The luong of an account, -1 if there is none. */
    public synchronized int accountLuong(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.luong;
    }

    /** The seeds of crop id an account holds, -1 if there is no such account. */
    public synchronized int accountSeeds(String name, int id) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : count(p.seeds, id);
    }

    /** The harvest of crop id an account holds (in store, not yet sold), -1 without the account. */
    public synchronized int accountHarvest(String name, int id) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : count(p.harvest, id);
    }

    /** The crop on a cell of an account's farm: -1 when the cell is empty or there is no account. */
    public synchronized int accountCrop(String name, int cell) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.cellCrop[cell];
    }

    /** Closes the connection of an online account, as a server that drops a player does (tests). */
    public void drop(String name) {
        Session session;
        synchronized (this) {
            Player p = accounts.get(name.trim().toLowerCase());
            session = p == null ? null : p.session;
        }
        if (session != null) session.close();
    }

    /** Seeds the lobby's shuffles, so that a test deals the same cards each run. */
    public void setLobbySeed(long seed) {
        lobby.random.setSeed(seed);
    }

    /** Lets the farm clock run scale times as fast as real time (1800: an hour in 2 s). */
    public void setTimeScale(long scale) {
        this.timeScale = Math.max(1L, scale);
    }

    private static int count(Map<Integer, Integer> counts, int id) {
        Integer n = counts.get(id);
        return n == null ? 0 : n;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Seconds the pet race takes bets before the pets run (30 by default). */
    public void setRaceSeconds(int seconds) {
        games.betSeconds = seconds;
    }

    /** Closes the listening socket and every connection. */
    public void stop() {
        games.stop();
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        List<Session> open;
        synchronized (this) {
            open = new ArrayList<Session>(sessions);
        }
        for (Session session : open) session.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("game.port", String.valueOf(DEFAULT_PORT)));
        GameServer server = new GameServer();
        server.setVerbose(true);
        server.start(port);
        server.acceptThread.join();
    }

    private void acceptLoop() {
        while (true) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return; // stopped
            }
            try {
                Session session = new Session(socket);
                synchronized (this) {
                    sessions.add(session);
                }
                Thread thread = new Thread(session, "GameServer-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                log("cannot open a client: " + e);
            }
        }
    }

    void log(String text) {
        if (verbose) System.out.println("[GameServer] " + text);
    }

    static Crop crop(int id) {
        for (Crop crop : CROPS) if (crop.id == id) return crop;
        return null;
    }

    private static void add(Map<Integer, Integer> counts, int id, int n) {
        Integer have = counts.get(id);
        int total = (have == null ? 0 : have) + n;
        if (total > 0) counts.put(id, total);
        else counts.remove(id);
    }

    private Player byId(int id) {
        for (Player player : accounts.values()) if (player.id == id) return player;
        return null;
    }

    /** The other online players who see what p does: same city map and area, or the same farm. */
    List<Player> peers(Player p) {
        List<Player> list = new ArrayList<Player>();
        for (Player o : accounts.values()) {
            if (o != p && o.session != null && o.map == p.map && p.map != -1
                    && (p.map == FARM_MAP ? o.farmOwner == p.farmOwner : o.area == p.area)) {
                list.add(o);
            }
        }
        return list;
    }

    /** One connection: the framing and crypto of aa/bO, and the requests of one client. */
    final class Session implements Runnable {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        private byte[] key;
        private int readIndex, writeIndex;
        private volatile boolean encrypted;
        private boolean closed, tablesSent;
        private Player player;
        private int logins;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public void run() {
            try {
                while (true) {
                    byte id = in.readByte();
                    if (encrypted) id = decode(id);
                    int length = encrypted ? (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255
                            : in.readUnsignedShort();
                    byte[] body = new byte[length];
                    in.readFully(body);
                    if (encrypted) for (int i = 0; i < body.length; i++) body[i] = decode(body[i]);
                    try {
                        handle(id, body);
                    } catch (EOFException e) {
                        log("short message " + id + " (" + length + " bytes) dropped");
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        private byte decode(byte value) {
            byte result = (byte) (key[readIndex] ^ value);
            readIndex = (readIndex + 1) % key.length;
            return result;
        }

        private byte encode(int value) {
            byte result = (byte) (key[writeIndex] ^ value);
            writeIndex = (writeIndex + 1) % key.length;
            return result;
        }

        synchronized void send(Out message) {
            byte[] data = message.bytes.toByteArray();
            try {
                if (encrypted) {
                    out.writeByte(encode(message.id));
                    out.writeByte(encode(data.length >> 8));
                    out.writeByte(encode(data.length));
                    for (byte b : data) out.writeByte(encode(b));
                } else {
                    out.writeByte(message.id);
                    out.writeShort(data.length);
                    out.write(data);
                }
                out.flush();
            } catch (IOException e) {
                closeSocket(); // the reader thread cleans up
            }
        }

        /** The key goes out plain; from the next byte on both directions are encrypted. */
        private synchronized void sendKey() throws IOException {
            byte[] raw = new byte[8 + random.nextInt(9)];
            random.nextBytes(raw);
            send(new Out(KEY).b(raw.length).raw(raw));
            byte[] chained = raw.clone();
            for (int i = 0; i < chained.length - 1; i++) chained[i + 1] ^= chained[i]; // as bO does
            key = chained;
            readIndex = writeIndex = 0;
            encrypted = true;
        }

        void close() {
            synchronized (GameServer.this) {
                if (closed) return;
                closed = true;
                sessions.remove(this);
                if (player != null && player.session == this) logout();
            }
            closeSocket();
        }

        private void logout() {
            try {
                lobby.leave(player);
            } catch (IOException ignored) {
            }
            leave(player);
            player.session = null;
            player.map = -1;
            log(player.name + " left");
        }

        private void closeSocket() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void handle(byte op, byte[] body) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
            int n = body.length;
            log("<- " + op + " (" + n + " bytes)" + (player == null ? "" : " from " + player.name));
            synchronized (GameServer.this) {
                try {
                    if (op == KEY) {
                        sendKey();
                    } else if (op == LOGIN) {
                        login(in.readUTF(), in.readUTF(), in.readUTF(), in.readByte());
                    } else if (op == REGISTER) {
                        register(in.readUTF().trim(), in.readUTF());
                    } else {
                        require(player != null, "Chua dang nhap.");
                        playing(op, in, n);
                    }
                } catch (Refused refused) {
                    send(new Out(MESSAGE).utf(refused.getMessage()).z(false));
                }
            }
        }

        /** The requests of a logged-in player (the caller holds the server's lock). */
        private void playing(byte op, DataInputStream in, int n) throws IOException {
            if (lobby.handle(this, player, op, in, n)) return;
            if (games.handle(this, player, op, in, n)) return;
            switch (op) {
                case GO_PLACE: int place = in.readByte(); enterMap(place == FARM_PLACE ? FARM_MAP : place, 0, false); break;
                case 61: if (n == 3) enterMap(in.readShort(), in.readByte(), false); else farmMap(in.readInt()); break;
                case 66: if (n == 3) enterMap(in.readShort(), in.readByte(), true); else harvest(in.readInt(), in.readByte()); break;
                case 54: if (n == 2) sheet(in.readShort()); else walk(in.readShort(), in.readShort()); break;
                case 55: if (n == 0) tables(); else chat(in.readUTF()); break;
                case 56: regions(); break;
                case 57: action(in.readByte()); break;
                case PRIVATE_CHAT: privateChat(in.readUTF(), in.readUTF()); break;
                case FRIENDS: friends(); break;
                case ITEMS: items(in.readInt()); break;
                case CHARACTER: character(in); break;
                case 51: prices(); farmState(); break;
                case 60: farmState(); break;
                case 62: if (n == 2) areas(in.readShort()); else buy(in.readShort(), in.readByte(), in.readByte()); break;
                case 63: sell(in.readShort()); break;
                case 64: plant(in.readInt(), in.readByte(), in.readByte()); break;
                case 65: tend(in.readInt(), in.readByte(), in.readShort()); break;
                case 82: image(in.readShort()); break;
                case HOE: hoe(in.readUTF(), in.readUTF()); break;
                case TEXT: text(in.readByte(), in.readUTF()); break;
                case INFO_TAB: infoPage(in.readByte()); break;
                case OFFER: offer(in.readInt()); break;
                case MUSIC: clip(in.readByte()); break;
                case QUIT: logout(); player = null; send(new Out(QUIT)); break;
                default: log("not handled: " + op + " (" + n + " bytes)");
            }
        }

        // ------------------------------------------------------------ accounts

        private void login(String user, String password, String version, byte platform) throws IOException {
            logins++;
            String name = user.trim();
            Player p = accounts.get(name.toLowerCase());
            if (name.length() == 0 || p != null && !p.password.equals(password)) {
                send(new Out(LOGIN).b(0).utf(name.length() == 0 ? "Ten dang nhap trong." : "Sai mat khau."));
                return;
            }
            if (p == null) {
                p = new Player(nextId++, name, password);
                for (short[] group : OUTFIT) p.items.add(group[0]);
                accounts.put(name.toLowerCase(), p);
            }
            if (p.session != null && p.session != this) p.session.close(); // one connection per account
            if (player != null && player != p) logout();
            p.session = this;
            p.map = -1;
            p.logins++;
            player = p;
            log(p.name + " (id " + p.id + ") logged in, version " + version + ", platform " + platform);
            Out ok = new Out(LOGIN).b(1).i(p.id).utf(p.name).i(p.money).z(false).b(p.items.size());
            for (short item : p.items) ok.s(item);
            send(ok);
            if (!p.items.isEmpty()) send(new Out(SCREEN).b(SCREEN_LOGGED_IN)); // else eF makes the character first
        }

        private void register(String user, String password) throws IOException {
            require(user.length() > 0 && password.length() > 0, "Ten dang nhap trong.");
            require(!accounts.containsKey(user.toLowerCase()), "Ten nay da co.");
            accounts.put(user.toLowerCase(), new Player(nextId++, user, password));
            send(new Out(REGISTER).b(2).utf("").utf(user).utf(password));
        }

        /** -125: the character made on eF, stored once if it is one item of each OUTFIT group. */
        private void character(DataInputStream in) throws IOException {
            List<Short> outfit = new ArrayList<Short>();
            for (int n = in.readByte(); n > 0; n--) outfit.add(in.readShort());
            boolean ok = player.items.isEmpty() && outfit.size() == OUTFIT.length;
            for (short[] group : OUTFIT) {
                int chosen = 0;
                for (short item : group) if (outfit.contains(item)) chosen++;
                ok &= chosen == 1;
            }
            if (ok) player.items.addAll(outfit);
            log(player.name + (ok ? " made the character " + outfit : " was refused the character " + outfit));
            send(new Out(CHARACTER).z(ok));
        }

        // ------------------------------------------------------------ places

        private void enterMap(int map, int area, boolean again) throws IOException {
            Player p = player;
            require(!p.items.isEmpty(), "Chua tao nhan vat."); // a record (51) always carries items
            if (map == -1) { // back from the lobby entered from the grid (l.do__3 screen 9): no map kept
                map = p.map == -1 ? 9 : p.map; // else the park, place 9
                again = true;
            }
            area = map == FARM_MAP ? 0 : Math.max(0, area);
            require(area < AREAS, "Khong co khu nay.");
            if (p.map == map && p.area == area && !again) return; // gk asks for the park again and again
            if (p.map != map || p.area != area) leave(p);
            p.map = map;
            p.area = area;
            p.farmOwner = p.id;
            if (map == FARM_MAP) {
                // M is installed by the screen switch, so the farm messages come after it.
                send(new Out(SCREEN).b(SCREEN_FARM));
                if (!tablesSent) {
                    tablesSent = true;
                    tables();
                    regions();
                }
                return;
            }
            send(new Out(SCREEN).b(SCREEN_CITY));
            send(new Out(93).i(map).i(area));
            for (Player o : peers(p)) {
                send(record(o));
                o.session.send(record(p));
            }
            for (int[] music : MUSIC_MAPS) {
                if (music[0] == map) send(new Out(MUSIC).b(0).b(music[1]).utf(MUSIC_QUESTION));
            }
        }

        /** A player as fO.do__7 reads it (message 51 of the city). */
        private Out record(Player p) throws IOException {
            Out o = new Out(51).i(p.id).utf(p.name).b(p.items.size());
            for (short item : p.items) o.s(item);
            return o.s(p.x).s(p.y).b(0).b(0).s(0).s(0);
        }

        /** The others of a city area see the player go, and he them (fO 53 -> gk.if_). */
        void leave(Player p) {
            if (p.map == -1 || p.map == FARM_MAP) return;
            for (Player o : peers(p)) {
                try {
                    o.session.send(new Out(53).i(p.id));
                    send(new Out(53).i(o.id));
                } catch (IOException ignored) {
                }
            }
        }

        /** The area sign: how many players are in each area of the map (60 -> gk.do__49). */
        private void areas(int map) throws IOException {
            int[] counts = new int[AREAS];
            for (Player o : accounts.values()) {
                if (o.session != null && o.map == map) counts[o.area]++;
            }
            Out o = new Out(60).b(AREAS);
            for (int count : counts) o.b(count);
            send(o);
        }

        private void walk(int x, int y) throws IOException {
            player.x = x;
            player.y = y;
            for (Player o : peers(player)) {
                o.session.send(new Out(o.map == FARM_MAP ? 76 : 54).i(player.id).s(x).s(y));
            }
        }

        private void chat(String text) throws IOException {
            List<Player> hearers = peers(player);
            hearers.add(player);
            for (Player o : hearers) {
                o.session.send(new Out(o.map == FARM_MAP ? 77 : 55).i(player.id).utf(text));
            }
        }

        private void action(byte action) throws IOException {
            if (player.map == FARM_MAP) return;
            for (Player o : peers(player)) {
                o.session.send(new Out(57).i(player.id).b(action));
            }
        }

        private void privateChat(String to, String text) throws IOException {
            Player target = accounts.get(to.trim().toLowerCase());
            require(target != null && target.session != null, to + " khong online.");
            target.session.send(new Out(PRIVATE_CHAT).utf(player.name).utf(text));
        }

        private void friends() throws IOException {
            List<Player> others = new ArrayList<Player>(accounts.values());
            others.remove(player);
            Out o = new Out(FRIENDS).s(others.size());
            for (Player f : others) o.i(f.id).utf(f.name).b(f.session == null ? 0 : Math.max(1, f.map));
            send(o);
        }

        private void items(int playerId) throws IOException {
            Player p = byId(playerId);
            List<Short> list = p == null ? new ArrayList<Short>() : p.items;
            Out o = new Out(ITEMS).i(playerId).s(list.size());
            for (short item : list) o.s(item);
            send(o);
        }

        // ------------------------------------------------------------ options, info and links

        /** -110: 6 server info (page 0), 2 the phone number, 3 the link list. */
        private void text(int kind, String text) throws IOException {
            if (kind == 6) {
                infoPage(0);
            } else if (kind == 2) {
                require(text.matches("0[0-9]{8,10}"), "So dien thoai khong hop le.");
                player.phone = text;
                send(new Out(MESSAGE).utf("Da cap nhat so dien thoai " + text + ".").z(false));
            } else if (kind == 3) {
                Out o = new Out(TEXT).b(3).utf("Lien ket").b(LINKS.length);
                for (String[] link : LINKS) o.utf(link[0]).utf(link[1]);
                send(o);
            } else {
                log("not handled: -110 kind " + kind);
            }
        }

        /** The info pages (-110 kind 6): each page's style is the page its "Chon" (-117) leads to. */
        private void infoPage(int page) throws IOException {
            require(page == 0 || page == 1, "Khong co trang nay.");
            int online = 0;
            for (Player o : accounts.values()) if (o.session != null) online++;
            String text = page == 0
                    ? "May chu: Test\nDang choi: " + online + "\nTai khoan: " + accounts.size()
                    : "Ten: " + player.name + "\nSo dien thoai: " + (player.phone.length() == 0 ? "-" : player.phone)
                            + "\nXu: " + player.money + "\nLuong: " + player.luong;
            send(new Out(TEXT).b(6).utf(page == 0 ? "May chu" : "Tai khoan").utf(text).b(1 - page));
        }

        /** -109: the offer box (-6) of an offer: its title and the address the client opens. */
        private void offer(int id) throws IOException {
            for (String[] offer : OFFERS) {
                if (Integer.parseInt(offer[0]) == id) {
                    send(new Out(OFFER_BOX).utf(offer[1]).utf(offer[2]));
                    return;
                }
            }
            throw new Refused("Khong co uu dai nay.");
        }

        /** -111: hoes (clears) the own farm's plots first..last (1-based), then says how many. */
        private void hoe(String from, String to) throws IOException {
            int first, last;
            try {
                first = Integer.parseInt(from.trim());
                last = Integer.parseInt(to.trim());
            } catch (NumberFormatException e) {
                throw new Refused("O dat khong hop le.");
            }
            require(first >= 1 && first <= last && last <= CELLS, "O dat khong hop le.");
            Player p = player;
            int cleared = 0;
            for (int cell = first - 1; cell < last; cell++) {
                if (p.cellCrop[cell] == -1) continue;
                p.cellCrop[cell] = -1;
                cleared++;
                if (p.map == FARM_MAP && p.farmOwner == p.id) send(new Out(64).i(p.id).b(cell).b(-1));
            }
            send(new Out(MESSAGE).utf("Da cuoc " + cleared + " o dat.").z(false));
        }

        /** -120 [id]: the clip, -120 [1][id][ushort n][n bytes of MIDI]. */
        private void clip(int id) throws IOException {
            byte[] midi = midi(id);
            send(new Out(MUSIC).b(1).b(id).s(midi.length).raw(midi));
        }

        // ------------------------------------------------------------ farm

        /** M 60: seeds, money, level, then the harvest (dN.do__30's lists). */
        private void farmState() throws IOException {
            Player p = player;
            Out o = new Out(60).b(p.seeds.size());
            for (Map.Entry<Integer, Integer> seed : p.seeds.entrySet()) {
                o.b(seed.getKey()).s(Math.min(Short.MAX_VALUE, seed.getValue()));
            }
            o.b(0);                          // a list M reads and drops
            o.i(p.money).b(p.level).b(0);    // gold (do__15[0]), level, 0
            o.b(0).b(0);                     // tools (none), a list M drops
            o.b(1).i(0).z(false);            // fields owned (dN.do__7), 0, flag
            o.s(p.level).b(0);
            o.b(p.harvest.size());
            for (Map.Entry<Integer, Integer> crop : p.harvest.entrySet()) {
                o.s(crop.getKey()).i(crop.getValue());
            }
            o.b(0);                          // animal products (none)
            send(o);
        }

        /** M 61 (readMapUpdate): the cells of a farm, no animals, the farm house idle. */
        private void farmMap(int ownerId) throws IOException {
            Player f = byId(ownerId);
            require(f != null, "Khong co trang trai nay.");
            player.farmOwner = ownerId;
            long now = System.currentTimeMillis();
            Out o = new Out(61).i(ownerId).b(CELLS);
            for (int cell = 0; cell < CELLS; cell++) {
                if (f.cellCrop[cell] == -1) {
                    o.b(-1);
                } else {
                    // minutes grown, care 100, not harvested, no flags
                    o.b(f.cellCrop[cell]).s(f.minutes(cell, now, timeScale)).b(100).b(0).z(false).z(false).z(false);
                }
            }
            o.b(0);                                      // animals
            o.b(f.level).b(0);                           // farm level, state
            o.s(1).s(0).s(0).s(0).s(0).s(0).s(0);        // the house (A): level 1, idle, no timer
            for (int cell = 0; cell < CELLS; cell++) o.b(1); // cell level
            send(o);
        }

        private void requireOwnCell(int ownerId, int cell) throws Refused {
            require(ownerId == player.id, "Chi lam duoc tren trang trai cua minh.");
            require(cell >= 0 && cell < CELLS, "Khong co o dat nay.");
        }

        private void plant(int ownerId, int cell, int seed) throws IOException {
            requireOwnCell(ownerId, cell);
            Player p = player;
            if (seed != -1) {
                require(p.cellCrop[cell] == -1, "O dat nay da co cay.");
                require(crop(seed) != null && p.seeds.containsKey(seed), "Het hat giong.");
                add(p.seeds, seed, -1);
                p.plantedAt[cell] = System.currentTimeMillis();
            }
            p.cellCrop[cell] = seed; // -1 clears the cell
            send(new Out(64).i(ownerId).b(cell).b(seed));
        }

        private void tend(int ownerId, int cell, int item) throws IOException {
            requireOwnCell(ownerId, cell);
            send(new Out(65).b(cell).s(item));
        }

        private void harvest(int ownerId, int cell) throws IOException {
            requireOwnCell(ownerId, cell);
            Player p = player;
            Crop crop = crop(p.cellCrop[cell]);
            require(crop != null, "O dat nay trong.");
            require(p.ripe(cell, System.currentTimeMillis(), timeScale), "Chua chin.");
            p.cellCrop[cell] = -1;
            add(p.harvest, crop.id, crop.yield);
            p.exp += crop.yield;
            send(new Out(66).b(cell).s(crop.yield));
            send(new Out(75).i(p.money).i(p.exp).utf("+" + crop.yield + " " + crop.name + ", +" + crop.yield + " exp"));
        }

        private void buy(int id, int count, int currency) throws IOException {
            Player p = player;
            Crop crop = crop(id);
            count = Math.max(1, count);
            require(crop != null, "Khong ban hang nay.");
            boolean luong = currency == 2;
            int cost = count * (luong ? crop.seedLuong : crop.seedGold);
            require((luong ? p.luong : p.money) >= cost, "Khong du tien.");
            if (luong) p.luong -= cost;
            else p.money -= cost;
            add(p.seeds, id, count);
            send(new Out(62).s(id).b(count).i(0).b(0).i(p.money).i(p.luong).i(0));
        }

        private void sell(int id) throws IOException {
            Player p = player;
            Crop crop = crop(id);
            require(crop != null && p.harvest.containsKey(id), "Khong co gi de ban.");
            int count = p.harvest.remove(id);
            int earned = count * crop.price;
            p.money += earned;
            send(new Out(63).i(earned).i(p.money).s(id));
        }

        /** M 55 (bt.do__6): crops, no units, tools or boards. Frames: region crop * 7 + stage. */
        private void tables() throws IOException {
            Out o = new Out(55).s(CROPS.length);
            for (int c = 0; c < CROPS.length; c++) {
                Crop crop = CROPS[c];
                o.s(crop.id).s(crop.id).s(crop.price).utf(crop.name).utf(crop.hours + " gio")
                        .s(crop.hours).s(-1).s(crop.price).b(crop.yield).z(false)
                        .s(crop.seedGold).s(crop.seedLuong).b(STAGES);
                for (int stage = 0; stage < STAGES; stage++) o.s(c * STAGES + stage);
                o.b(0);
            }
            send(o.s(0).s(0).s(0));
        }

        /** M 56 (bt.if__8): one sheet, a 16 px region per crop and stage. */
        private void regions() throws IOException {
            Out o = new Out(56).b(1).s(CROPS.length * STAGES);
            for (int c = 0; c < CROPS.length; c++) {
                for (int stage = 0; stage < STAGES; stage++) {
                    o.s(0).s(stage * CELL_PX).s(c * CELL_PX).s(CELL_PX).s(CELL_PX).s(0);
                }
            }
            send(o);
        }

        /** M 51: the sale price of each crop, in table order. */
        private void prices() throws IOException {
            Out o = new Out(51).b(CROPS.length);
            for (Crop crop : CROPS) o.s(crop.id).s(crop.price);
            send(o.i(0).i(0));
        }

        private void sheet(int index) throws IOException {
            byte[] png = index == 0 ? sheetImage() : new byte[0];
            send(new Out(54).s(index).s(1).s(png.length).raw(png));
        }

        private void image(int id) throws IOException {
            if (player.map != FARM_MAP) return; // 82 is another message on the city screen
            BufferedImage img = new BufferedImage(CELL_PX, CELL_PX, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((id % 12) / 12f, 0.6f, 0.9f)));
            g.fillOval(1, 1, CELL_PX - 2, CELL_PX - 2);
            g.dispose();
            byte[] png = png(img);
            send(new Out(82).s(id).s(png.length).raw(png));
        }
    }

    /**
     * The crop sheet: stage columns (0 sown ... 5 ripe, 6 harvested), one row per crop. Drawn for
     * dB.this_ 1 and padded to twice the size so that a scale of 2 stays inside the image.
     */
    static byte[] sheetImage() {
        BufferedImage img = new BufferedImage(2 * STAGES * CELL_PX, 2 * CROPS.length * CELL_PX,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        for (int c = 0; c < CROPS.length; c++) {
            for (int stage = 0; stage < STAGES; stage++) {
                int x = stage * CELL_PX, y = c * CELL_PX;
                g.setColor(new Color(0x8b, 0x5a, 0x2b));
                g.fillRect(x, y + CELL_PX - 4, CELL_PX, 4);
                int height = stage == 6 ? 3 : 2 + stage * 2;
                g.setColor(stage == 5 ? CROPS[c].color : stage == 6 ? new Color(0xc8, 0xb4, 0x60)
                        : new Color(0x30, 0x90 + stage * 20, 0x30));
                g.fillRect(x + 4, y + CELL_PX - 4 - height, CELL_PX - 8, height);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A one-track MIDI file (format 0): a short run of notes that starts on a pitch of the clip id. */
    static byte[] midi(int id) {
        ByteArrayOutputStream track = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            int note = 60 + (id * 2 + i * 4) % 24;
            track.write(0); track.write(0x90); track.write(note); track.write(96);
            track.write(48); track.write(0x80); track.write(note); track.write(0);
        }
        track.write(0); track.write(0xFF); track.write(0x2F); track.write(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeBytes("MThd");
            out.writeInt(6); out.writeShort(0); out.writeShort(1); out.writeShort(96);
            out.writeBytes("MTrk");
            out.writeInt(track.size());
            track.writeTo(out);
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
