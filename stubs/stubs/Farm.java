// The farm of one account in the stand-in server (not the real server; all state is in memory).
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.GameServer.Out;
import stubs.GameServer.Player;
import stubs.GameServer.Session;

import static stubs.GameServer.require;

/**
 * The farm of one account and GameServer's answers to the farm's requests, in the layouts the
 * client's farm handler M reads: cells (crop, sowing time, dry soil, care, land level), seeds,
 * store, tools and products, the levels of farm, pond and store, the fruit tree (the timer
 * plot A), the animals and the money exchange. Times are on the farm clock (ms), which runs
 * GameServer.setTimeScale times as fast as real time. A farm starts with 12 empty cells, seeds
 * 1x5 and 2x2, fertiliser 112x2 and 113x2, grass 114 x2 and grain 115 x1 (food).
 * <p>
 * A crop is sown on dry soil with care 50: watering (65 with item 100) wets it, fertiliser raises
 * the care; a wet crop with care 80 or more, or on land of level 2, yields one more each.
 * The farm level allows 12 cells more per level; the store holds 30 crops per level; the tree
 * grows a level in 60 minutes per level and bears its level in apples an hour, up to 5 a level.
 */
final class Farm {

    static final int START_CELLS = 12, FIELD = 12, MAX_CELLS = 48, STAGES = 7, CELL_PX = 16;
    /** The frame after the stages is the crop's icon (the lists and dialogs draw frame 7). */
    static final int FRAMES = STAGES + 1;
    /** The item of 65 that waters a cell (dN.finishAction, action 1). */
    static final int WATER = 100;
    static final int MAX_LAND_LEVEL = 2, MAX_LEVEL = 3, MAX_STORE = 5, MAX_TREE = 5;
    static final int CARE_SOWN = 50, CARE_GOOD = 80;
    /** The apple (the tree's product) and the tree's pictures (82: TREE_PICTURE + level). */
    static final int APPLE = 124, TREE_PICTURE = 200; // 120 is the first sickness's medicine (cv)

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

    /**
     * A tool or product of the table (dC): kind 2 tools are used when a crop's care is below 80
     * (dN.openTileMenu); sold ones are in the shop for xu or luong; care is what it adds.
     */
    static final class Tool {
        final int id, kind, xu, luong, care, unit;
        final boolean sold;
        final String name;

        Tool(int id, String name, int kind, boolean sold, int xu, int luong, int care) {
            this(id, name, kind, sold, xu, luong, care, kind < 0 ? -1 : 0);
        }

        /** unit: the animals' kind a food is for (dC.do__2; FOR_ALL any), 0 for the fields' tools. */
        Tool(int id, String name, int kind, boolean sold, int xu, int luong, int care, int unit) {
            this.id = id; this.name = name; this.kind = kind; this.sold = sold; this.xu = xu;
            this.luong = luong; this.care = care; this.unit = unit;
        }
    }

    /**
     * Food is kind 5 (dC.if_): the hint tour's gs and the troughs (fc, eY through hs) send it in
     * 65 [owner][unit][food] for a unit whose int__4 (hungry) is set; its unit is the animals' kind.
     */
    static final int FOOD = 5, FOR_ALL = 101, GRASS = 114, GRAIN = 115;
    /** Medicine is kind 4 (the unit menu offers it for a sick unit, gZ); dl looks for 121 for the second sickness. */
    static final int MEDICINE = 4, CURE = 121;

    static final Tool[] TOOLS = {
        new Tool(112, "Phan bon", 2, true, 10, 1, 30),
        new Tool(113, "Phan bon tot", 2, true, 25, 2, 100),
        new Tool(GRASS, "Co", FOOD, true, 5, 1, 0, 1),
        new Tool(GRAIN, "Thoc", FOOD, true, 5, 1, 0, 2),
        new Tool(CURE, "Thuoc", MEDICINE, true, 20, 1, 0, FOR_ALL),
        new Tool(APPLE, "Tao", -1, false, 15, 0, 0),
        new Tool(123, "Salad", -1, false, 60, 0, 0),
        new Tool(122, "Nuoc tao", -1, false, 80, 0, 0),
    };

    /**
     * A recipe of the kitchen (et, door 98): the dish (a product), farm-clock minutes, and the
     * ingredients with their counts (crops below 50 from the harvest, 100 and up from the products).
     */
    static final class Recipe {
        final int id, dish, minutes;
        final String name;
        final int[] ingredients, counts;

        Recipe(int id, int dish, int minutes, String name, int[] ingredients, int[] counts) {
            this.id = id; this.dish = dish; this.minutes = minutes; this.name = name;
            this.ingredients = ingredients; this.counts = counts;
        }
    }

    static final Recipe[] RECIPES = {
        new Recipe(1, 123, 30, "Salad", new int[] {1, 2}, new int[] {2, 1}),
        new Recipe(2, 122, 60, "Nuoc tao", new int[] {APPLE, 2}, new int[] {2, 1}),
    };

    /**
     * An animal or fish of the table (55's units, gg; ids from 50, apart from the crops): kind 1
     * roams the land (gR, pen tile 158, door 87), 2 the yard (fc, pen 157, door 86), 4 swims in the
     * pond (eZ, no product). Grown after its hours, it then gives its product (kept in the store
     * under the animal's id, sold at price) once an hour, up to 3, collected at its pen.
     */
    static final class Animal {
        final int id, kind, hours, price, xu, luong, image, product;
        final String name;

        Animal(int id, String name, int kind, int hours, int price, int xu, int luong, int image, int product) {
            this.id = id; this.name = name; this.kind = kind; this.hours = hours; this.price = price;
            this.xu = xu; this.luong = luong; this.image = image; this.product = product;
        }
    }

    static final Animal[] ANIMALS = {
        new Animal(50, "Bo", 1, 2, 40, 200, 10, 1300, 1301),
        new Animal(51, "Ga", 2, 1, 15, 60, 3, 1302, 1303),
        new Animal(52, "Ca", 4, 1, 0, 30, 2, 1304, -1),
    };
    /** Farm-clock hours after which a fed animal is hungry again (a bought one comes fed), and sick unfed or uncured. */
    static final int MAX_ANIMALS = 12, MAX_PRODUCTS = 3, HUNGRY_HOURS = 4, SICK_HOURS = 8;

    private final Player owner;
    final Map<Integer, Integer> seeds = new TreeMap<Integer, Integer>();
    final Map<Integer, Integer> harvest = new TreeMap<Integer, Integer>();
    final Map<Integer, Integer> tools = new TreeMap<Integer, Integer>();
    final Map<Integer, Integer> products = new TreeMap<Integer, Integer>();
    int cells = START_CELLS;
    final int[] crop = new int[MAX_CELLS];
    final long[] sownAt = new long[MAX_CELLS];
    final boolean[] dry = new boolean[MAX_CELLS];
    final int[] care = new int[MAX_CELLS];
    final int[] land = new int[MAX_CELLS];
    int level = 1, pond = 1, store = 1, tree = 1;
    /** When the tree's growing ends (0: not growing) and when its apples were last picked (0: never seen). */
    long treeReadyAt, pickedAt;
    /** The recipe on the stove (0: none) and when its dish is ready. */
    int cooking;
    long cookedAt;
    /** The animals in the order bought (the index is the unit id): type, when bought, last collected, last fed, last cured. */
    final List<long[]> animals = new ArrayList<long[]>();

    Farm(Player owner) {
        this.owner = owner;
        Arrays.fill(crop, -1);
        Arrays.fill(land, 1);
        seeds.put(1, 5);
        seeds.put(2, 2);
        tools.put(112, 2);
        tools.put(113, 2);
        tools.put(GRASS, 2);
        tools.put(GRAIN, 1);
    }

    static Crop crop(int id) {
        for (Crop crop : CROPS) if (crop.id == id) return crop;
        return null;
    }

    static Animal animal(int id) {
        for (Animal a : ANIMALS) if (a.id == id) return a;
        return null;
    }

    static Tool tool(int id) {
        for (Tool tool : TOOLS) if (tool.id == id) return tool;
        return null;
    }

    static void add(Map<Integer, Integer> counts, int id, int n) {
        Integer have = counts.get(id);
        int total = (have == null ? 0 : have) + n;
        if (total > 0) counts.put(id, total);
        else counts.remove(id);
    }

    static int count(Map<Integer, Integer> counts, int id) {
        Integer n = counts.get(id);
        return n == null ? 0 : n;
    }

    /** Farm-clock minutes since the cell was sown. */
    int minutes(int cell, long now) {
        return (int) Math.min(Short.MAX_VALUE, (now - sownAt[cell]) / 60000L);
    }

    boolean ripe(int cell, long now) {
        Crop c = crop(crop[cell]);
        return c != null && minutes(cell, now) >= c.hours * 60;
    }

    /** Empties a cell (plough, auto hoe). */
    void clear(int cell) {
        crop[cell] = -1;
    }

    // ------------------------------------------------------------ state and map

    /** M 60: seeds, money, level, tools, store level, then store and products (dN.do__30's lists). */
    Out state() throws IOException {
        Out o = new Out(60).b(seeds.size());
        for (Map.Entry<Integer, Integer> seed : seeds.entrySet()) {
            o.b(seed.getKey()).s(Math.min(Short.MAX_VALUE, seed.getValue()));
        }
        o.b(0);                                  // a list M reads and drops
        o.i(owner.money).b(owner.level).b(0);    // gold (do__15[0]), level, 0
        o.b(tools.size());
        for (Map.Entry<Integer, Integer> tool : tools.entrySet()) o.s(tool.getKey()).s(tool.getValue());
        o.b(0);                                  // a list M drops
        o.b(store).i(0).z(false);                // store level (dN.do__7), 0, flag
        o.s(owner.level).b(0);
        entries(o, harvest);
        entries(o, products);
        return o;
    }

    private static void entries(Out o, Map<Integer, Integer> counts) throws IOException {
        o.b(counts.size());
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) o.s(entry.getKey()).i(entry.getValue());
    }

    /** M 61 (readMapUpdate): the cells, the animals, farm and pond level, the tree, the land levels. */
    Out map(long now) throws IOException {
        ripenTree(now);
        if (pickedAt == 0) pickedAt = now;
        Out o = new Out(61).i(owner.id).b(cells);
        for (int cell = 0; cell < cells; cell++) {
            if (crop[cell] == -1) o.b(-1);
            else cellState(o.b(crop[cell]), cell, now);
        }
        o.b(animals.size());                                     // the animals (readEntityState)
        for (int unit = 0; unit < animals.size(); unit++) {
            unitState(o.b((int) animals.get(unit)[0]), unit, now);
        }
        o.b(level).b(pond);                                      // dN.if_, dN.int__8
        o.s(tree).s(TREE_PICTURE + tree).s(APPLE).s(apples(now)).s(0).s(0).s(treeMinutes(now));
        for (int cell = 0; cell < cells; cell++) o.b(land[cell]);
        return o.s(cooking).s(cookMinutes(now));                   // the kitchen: dN.do__21, dN.new__6
    }

    /** A sown cell as readSpriteState reads it: minutes, care, 0, dry soil, no worms, no weeds. */
    private Out cellState(Out o, int cell, long now) throws IOException {
        return o.s(minutes(cell, now)).b(care[cell]).b(0).z(dry[cell]).z(false).z(false);
    }

    /** M 78: the state of one cell. */
    private Out cell(int cell, long now) throws IOException {
        return cellState(new Out(78).b(cell).b(crop[cell]), cell, now);
    }

    // ------------------------------------------------------------ cells

    private void requireOwnCell(int ownerId, int cell) throws GameServer.Refused {
        require(ownerId == owner.id, "Chi lam duoc tren trang trai cua minh.");
        require(cell >= 0 && cell < cells, "Khong co o dat nay.");
    }

    /** 64: sows seed on a cell (dry soil, care 50), -1 clears it; 64 and the cell's state (78). */
    void plant(Session s, int ownerId, int cell, int seed, long now) throws IOException {
        requireOwnCell(ownerId, cell);
        if (seed != -1) {
            require(crop[cell] == -1, "O dat nay da co cay.");
            require(crop(seed) != null && seeds.containsKey(seed), "Het hat giong.");
            add(seeds, seed, -1);
            sownAt[cell] = now;
            dry[cell] = true;
            care[cell] = CARE_SOWN;
        }
        crop[cell] = seed;
        s.send(new Out(64).i(ownerId).b(cell).b(seed));
        if (seed != -1) s.send(cell(cell, now));
    }

    /**
     * 65: water (item 100) or fertilise a growing crop, on the own farm or a friend's (the cell menu
     * offers the tools there too) with the fertiliser of the one who tends (tools); 65 takes the
     * tool from the client's list.
     */
    void tend(Session s, int ownerId, int cell, int item, long now, Map<Integer, Integer> tools) throws IOException {
        if (tool(item) != null && tool(item).kind == FOOD) {
            feed(s, ownerId, cell, tool(item), now, tools);
            return;
        }
        if (tool(item) != null && tool(item).kind == MEDICINE) {
            cure(s, ownerId, cell, tool(item), now, tools);
            return;
        }
        requireOwnCell(ownerId, cell);
        require(crop[cell] != -1, "O dat nay trong.");
        if (item == WATER) {
            require(dry[cell], "O dat nay da tuoi.");
            dry[cell] = false;
        } else {
            Tool tool = tool(item);
            require(tool != null && tool.care > 0, "Khong dung duoc o day.");
            require(tools.containsKey(item), "Het " + tool.name + ".");
            require(care[cell] < 100, "Cay da du phan.");
            add(tools, item, -1);
            care[cell] = Math.min(100, care[cell] + tool.care);
        }
        s.send(new Out(65).b(cell).s(item));
        s.send(cell(cell, now));
    }

    /** The farm of ownerId that the player may work on: his own or a friend's. */
    static Farm of(GameServer server, Player player, int ownerId) throws GameServer.Refused {
        Player f = ownerId == player.id ? player : server.byId(ownerId);
        require(f != null && (f == player || player.friends.contains(ownerId)), "Chi lam duoc tren trang trai cua minh hoac cua ban be.");
        return f.farm;
    }

    /** 66: the ripe crop goes to the store if it has room; 66, then 75 with money, exp and text. */
    void harvest(Session s, int ownerId, int cell, long now) throws IOException {
        requireOwnCell(ownerId, cell);
        Crop c = crop(crop[cell]);
        require(c != null, "O dat nay trong.");
        require(ripe(cell, now), "Chua chin.");
        int yield = c.yield + (!dry[cell] && care[cell] >= CARE_GOOD ? 1 : 0) + (land[cell] > 1 ? 1 : 0);
        int stored = 0;
        for (int n : harvest.values()) stored += n;
        require(stored + yield <= 30 * store, "Kho day, hay nang cap kho.");
        crop[cell] = -1;
        add(harvest, c.id, yield);
        owner.exp += yield;
        s.send(new Out(66).b(cell).s(yield));
        s.send(new Out(75).i(owner.money).i(owner.luong).utf("+" + yield + " " + c.name + ", +" + yield + " exp"));
    }

    // ------------------------------------------------------------ shop

    /** 62: seeds or tools; 62 [id][count][0][0][gold][luong][0]. */
    void buy(Session s, int id, int count, int currency) throws IOException {
        count = Math.max(1, count);
        Crop c = crop(id);
        Tool t = tool(id);
        require(c != null || t != null && t.sold, "Khong ban hang nay.");
        pay(currency == 2, count * (c != null ? c.seedGold : t.xu), count * (c != null ? c.seedLuong : t.luong));
        add(c != null ? seeds : tools, id, count);
        s.send(new Out(62).s(id).b(count).i(0).b(0).i(owner.money).i(owner.luong).i(0));
    }

    /** 63: sells the whole store of a crop, an animal's product, or the apples; 63 [earned][gold][id]. */
    void sell(Session s, int id) throws IOException {
        Crop c = crop(id);
        Animal a = animal(id);
        Tool t = tool(id);
        Map<Integer, Integer> from = c != null || a != null ? harvest : products;
        require((c != null || a != null || t != null) && from.containsKey(id), "Khong co gi de ban.");
        int earned = from.remove(id) * (c != null ? c.price : a != null ? a.price : t.xu);
        owner.money += earned;
        s.send(new Out(63).i(earned).i(owner.money).s(id));
    }

    private void pay(boolean luong, int xu, int luongCost) throws GameServer.Refused {
        require(luong ? owner.luong >= luongCost : owner.money >= xu, luong ? "Khong du luong." : "Khong du tien.");
        if (luong) owner.luong -= luongCost;
        else owner.money -= xu;
    }

    // ------------------------------------------------------------ land and upgrades

    /** 69: the offer of one more cell (M 69, dN.do__17), up to 12 cells more a farm level. */
    void landOffer(Session s, int ownerId) throws IOException {
        require(ownerId == owner.id, "Chi mua duoc dat cua minh.");
        require(cells < Math.min(MAX_CELLS, FIELD * (level + 1)), "Hay nang cap nong trai de mua them dat.");
        s.send(new Out(69).utf("Mua them 1 o dat voi gia 50 xu hoac 3 luong?"));
    }

    /** 70 [owner][1 xu | 2 luong]: one more cell; M 70 (dN.do__29), the client asks for the farm again. */
    void buyLand(Session s, int ownerId, int currency) throws IOException {
        require(ownerId == owner.id && cells < Math.min(MAX_CELLS, FIELD * (level + 1)), "Khong mua them dat duoc.");
        pay(currency == 2, 50, 3);
        crop[cells] = -1;
        land[cells] = 1;
        cells++;
        s.send(new Out(70).i(ownerId).i(0).b(currency).utf("Da mua o dat thu " + cells + ".")
                .i(owner.money).i(owner.luong).i(0));
    }

    /** The cell whose land is upgraded next, as the plot menu offers it; -1 when all are done. */
    int nextLand() {
        for (int cell = 1; cell < cells; cell++) if (land[cell] < land[cell - 1]) return cell;
        return land[0] < MAX_LAND_LEVEL ? 0 : -1;
    }

    /**
     * 90 [0]: the question (M 90 [0][text]); 90 [1][1 xu | 2 luong]: the next cell's land goes up a
     * level (M 90 [1][currency][owner][cell][text][luong][0]); M 90 keeps the xu, so 60 follows.
     */
    void upgradeLand(Session s, DataInputStream in) throws IOException {
        int cell = nextLand();
        require(cell >= 0, "Dat da nang cap het.");
        if (in.readByte() == 0) {
            s.send(new Out(90).b(0).utf("Nang cap o dat " + (cell + 1) + " voi gia 30 xu hoac 2 luong?"));
            return;
        }
        int currency = in.readByte();
        pay(currency == 2, 30, 2);
        land[cell]++;
        s.send(new Out(90).b(1).b(currency).i(owner.id).b(cell).utf("O dat " + (cell + 1) + " len cap " + land[cell] + ".")
                .i(owner.luong).i(0));
        if (currency != 2) s.send(state());
    }

    /** 80 (farm, door 95) and 81 (pond, door 96): [0] the question, [1][0 xu | 1 luong] the upgrade. */
    void upgradeFarm(Session s, int op, DataInputStream in) throws IOException {
        boolean farm = op == 80;
        int now = farm ? level : pond;
        int xu = (farm ? 200 : 150) * now, luong = (farm ? 10 : 8) * now;
        String what = farm ? "nong trai" : "ao";
        require(now < MAX_LEVEL, "Da dat cap toi da.");
        if (in.readByte() == 0) {
            s.send(new Out(op).b(0).utf("Nang cap " + what + " len cap " + (now + 1) + " voi gia " + xu + " xu hoac " + luong + " luong?"));
            return;
        }
        int currency = in.readByte();
        pay(currency == 1, xu, luong);
        if (farm) level++;
        else pond++;
        s.send(new Out(op).b(1).b(currency).i(owner.id).i(owner.money).i(owner.luong).i(0));
    }

    /** 94 (the store's upgrade, gW): [0] the question, [1][1 xu | 2 luong] (M 94 [1][currency][cost][owner][text]). */
    void upgradeStore(Session s, DataInputStream in) throws IOException {
        int xu = 100 * store, luong = 5 * store;
        require(store < MAX_STORE, "Kho da dat cap toi da.");
        if (in.readByte() == 0) {
            s.send(new Out(94).b(0).utf("Nang cap kho len " + 30 * (store + 1) + " cho voi gia " + xu + " xu hoac " + luong + " luong?"));
            return;
        }
        int currency = in.readByte();
        pay(currency == 2, xu, luong);
        store++;
        s.send(new Out(94).b(1).b(currency == 2 ? 2 : 1).i(currency == 2 ? luong : xu).i(owner.id)
                .utf("Kho chua duoc " + 30 * store + "."));
    }

    // ------------------------------------------------------------ animals (shop, pens 86/87)

    /** Farm-clock minutes since the animal was bought. */
    private int age(int unit, long now) {
        return (int) ((now - animals.get(unit)[1]) / 60000L);
    }

    /** The products waiting at the animal: one an hour since it grew or was last collected, up to 3. */
    private int products(int unit, long now) {
        long[] u = animals.get(unit);
        Animal a = animal((int) u[0]);
        if (a.product == -1) return 0;
        long from = Math.max(u[1] + a.hours * 3600000L, u[2]);
        return now < from ? 0 : (int) Math.min(MAX_PRODUCTS, (now - from) / 3600000L);
    }

    boolean hungry(int unit, long now) {
        return now - animals.get(unit)[3] >= HUNGRY_HOURS * 3600000L;
    }

    /** Sick (readEntityState's second flag, do__9[1]) after SICK_HOURS unfed since it was last fed or cured. */
    boolean sick(int unit, long now) {
        long[] u = animals.get(unit);
        return now - Math.max(u[3], u[4]) >= SICK_HOURS * 3600000L;
    }

    /** A unit as readEntityState reads it: age, fullness (0 hungry, 100 fed), 0, products, hungry (int__4), sick (the second flag). */
    private Out unitState(Out o, int unit, long now) throws IOException {
        return o.i(age(unit, now)).b(hungry(unit, now) ? 0 : 100).b(0).b(products(unit, now)).z(hungry(unit, now)).z(false).z(sick(unit, now));
    }

    /** 65 [owner][unit][medicine]: cures the sick animal; 65 [unit][medicine], 79 [unit][type][state]. */
    private void cure(Session s, int ownerId, int unit, Tool medicine, long now, Map<Integer, Integer> tools) throws IOException {
        Animal a = own(ownerId, unit);
        require(tools.containsKey(medicine.id), "Het " + medicine.name + ".");
        require(sick(unit, now), a.name + " khong bi benh.");
        add(tools, medicine.id, -1);
        animals.get(unit)[4] = now;
        s.send(new Out(65).b(unit).s(medicine.id));
        s.send(unitState(new Out(79).b(unit).b(a.id), unit, now));
    }

    /** 65 [owner][unit][food]: the hungry animal eats the food for its kind; 65 [unit][food], 79 [unit][type][state]. */
    private void feed(Session s, int ownerId, int unit, Tool food, long now, Map<Integer, Integer> tools) throws IOException {
        Animal a = own(ownerId, unit);
        require(food.unit == a.kind || food.unit == FOR_ALL, "Khong dung duoc o day.");
        require(tools.containsKey(food.id), "Het " + food.name + ".");
        require(hungry(unit, now), a.name + " chua doi.");
        add(tools, food.id, -1);
        animals.get(unit)[3] = now;
        s.send(new Out(65).b(unit).s(food.id));
        s.send(unitState(new Out(79).b(unit).b(a.id), unit, now));
    }

    private Animal own(int ownerId, int unit) throws GameServer.Refused {
        require(ownerId == owner.id, "Chi lam duoc tren trang trai cua minh.");
        require(unit >= 0 && unit < animals.size(), "Khong co vat nuoi nay.");
        return animal((int) animals.get(unit)[0]);
    }

    /** 71 [type][1 xu | 2 luong]: one more animal; M 71 (the client asks for the farm again). */
    void buyAnimal(Session s, int type, int currency, long now) throws IOException {
        Animal a = animal(type);
        require(a != null, "Khong ban vat nuoi nay.");
        require(animals.size() < MAX_ANIMALS, "Trang trai da du vat nuoi.");
        pay(currency == 2, a.xu, a.luong);
        animals.add(new long[] {type, now, now, now, now});
        s.send(new Out(71).b(type).i(0).b(0).i(owner.money).i(owner.luong).i(0));
    }

    /** What the animal sells for: its xu price once grown, half of it before. */
    private int value(int unit, long now) {
        Animal a = animal((int) animals.get(unit)[0]);
        return age(unit, now) >= a.hours * 60 ? a.xu : a.xu / 2;
    }

    /** 72 [owner][unit]: the question (M 72 [unit][text]), whose yes sends 73. */
    void sellQuestion(Session s, int ownerId, int unit, long now) throws IOException {
        Animal a = own(ownerId, unit);
        s.send(new Out(72).b(unit).utf("Ban " + a.name + " voi gia " + value(unit, now) + " xu?"));
    }

    /** 73 [owner][unit]: sells the animal, the later ones move up a place; M 73 [owner][unit][gold]. */
    void sellAnimal(Session s, int ownerId, int unit, long now) throws IOException {
        own(ownerId, unit);
        owner.money += value(unit, now);
        animals.remove(unit);
        s.send(new Out(73).i(ownerId).b(unit).i(owner.money));
    }

    /** 74 [owner][unit]: the animal's products go to the store; M 74 [unit][count]. */
    void collect(Session s, int ownerId, int unit, long now) throws IOException {
        Animal a = own(ownerId, unit);
        int n = products(unit, now);
        require(n > 0, "Chua co san pham.");
        add(harvest, a.id, n);
        animals.get(unit)[2] = now;
        s.send(new Out(74).b(unit).s(n));
    }

    // ------------------------------------------------------------ the money exchange (aB on the farm)

    static final int XU_A_LUONG = 100;

    /**
     * 75 [amount][1 luong to xu | 0 xu to luong]: amount luong change hands at XU_A_LUONG xu each;
     * amount 0 (aB's opening) tells the rate. M 75 [gold][exp][text].
     */
    void exchange(Session s, int amount, int kind) throws IOException {
        if (amount != 0) {
            require(amount > 0 && (kind == 1 ? owner.luong >= amount : owner.money >= amount * XU_A_LUONG),
                    amount <= 0 ? "So luong khong hop le." : kind == 1 ? "Khong du luong." : "Khong du tien.");
            owner.luong += kind == 1 ? -amount : amount;
            owner.money += (kind == 1 ? amount : -amount) * XU_A_LUONG;
        }
        s.send(new Out(75).i(owner.money).i(owner.luong).utf((amount == 0 ? "1 luong = " + XU_A_LUONG + " xu. " : "Da doi. ")
                + "Ban co " + owner.money + " xu, " + owner.luong + " luong."));
    }

    // ------------------------------------------------------------ the fruit tree (door 97, A)

    private void ripenTree(long now) {
        if (treeReadyAt != 0 && now >= treeReadyAt) {
            tree++;
            treeReadyAt = 0;
        }
    }

    private int treeMinutes(long now) {
        return treeReadyAt == 0 ? 0 : (int) ((treeReadyAt - now + 59999L) / 60000L);
    }

    private int apples(long now) {
        return pickedAt == 0 ? 0 : (int) Math.min(5 * tree, tree * ((now - pickedAt) / 3600000L));
    }

    /** 83: the client's timer ran out; M 83 [true][picture] when the tree has grown, else [false]. */
    void treeTimer(Session s, long now) throws IOException {
        boolean grown = treeReadyAt != 0 && now >= treeReadyAt;
        ripenTree(now);
        Out o = new Out(83).z(grown);
        if (grown) o.s(TREE_PICTURE + tree);
        s.send(o);
    }

    /** 84 [0]: the question (M 84 [0][text]); 84 [1]: the tree grows (M 84 [1][owner][minutes]). */
    void growTree(Session s, DataInputStream in, long now) throws IOException {
        ripenTree(now);
        require(treeReadyAt == 0, "Cay dang lon.");
        require(tree < MAX_TREE, "Cay da dat cap toi da.");
        if (in.readByte() == 0) {
            s.send(new Out(84).b(0).utf("Cho cay len cap " + (tree + 1) + " trong " + 60 * tree + " phut?"));
            return;
        }
        treeReadyAt = now + 60L * tree * 60000L;
        s.send(new Out(84).b(1).i(owner.id).s(treeMinutes(now)));
    }

    /** 85: picks the apples; M 85 [apple][count] (dN.do__39). */
    void pick(Session s, long now) throws IOException {
        int n = apples(now);
        require(n > 0, "Chua co san pham.");
        add(products, APPLE, n);
        pickedAt = now;
        s.send(new Out(85).s(APPLE).s(n));
    }

    /** 86 [0]: the price of growing now (M 86 [0][text]); 86 [1]: paid in luong, the tree is grown. */
    void finishTree(Session s, DataInputStream in, long now) throws IOException {
        ripenTree(now);
        require(treeReadyAt != 0, "Cay khong dang lon.");
        int cost = Math.max(1, (treeMinutes(now) + 29) / 30);
        if (in.readByte() == 0) {
            s.send(new Out(86).b(0).utf("Cho cay lon ngay voi gia " + cost + " luong?"));
            return;
        }
        pay(true, 0, cost);
        treeReadyAt = 0;
        tree++;
        s.send(new Out(86).b(1).i(owner.id).s(TREE_PICTURE + tree).i(owner.luong).i(0));
    }

    /** 87: what the tree is (a message box, -3). */
    void treeInfo(Session s, long now) throws IOException {
        ripenTree(now);
        s.send(new Out(GameServer.MESSAGE).utf("Cay an qua cap " + tree + ": " + tree + " tao moi gio, toi da " + 5 * tree
                + ". Tao dang co: " + apples(now) + ".").z(false));
    }

    // ------------------------------------------------------------ the kitchen (door 98)

    static Recipe recipe(int id) {
        for (Recipe r : RECIPES) if (r.id == id) return r;
        return null;
    }

    private int cookMinutes(long now) {
        return cooking == 0 || now >= cookedAt ? 0 : (int) ((cookedAt - now + 59999L) / 60000L);
    }

    private Map<Integer, Integer> pantry(int ingredient) {
        return ingredient < 50 ? harvest : products;
    }

    /**
     * 91 [recipe]: its ingredients leave the store and the dish cooks (M 91 [recipe][minutes], then
     * the store, 60); 91 [-1] takes the dish off the stove, its ingredients back (M 91 [-1]).
     */
    void cook(Session s, int id, long now) throws IOException {
        Recipe r = recipe(id == -1 ? cooking : id);
        require(r != null, id == -1 ? "Bep dang trong." : "Khong co mon nay.");
        int sign = id == -1 ? 1 : -1;
        if (id != -1) {
            require(cooking == 0, "Bep dang nau mon khac.");
            for (int i = 0; i < r.ingredients.length; i++) {
                require(count(pantry(r.ingredients[i]), r.ingredients[i]) >= r.counts[i], "Thieu nguyen lieu.");
            }
            cooking = r.id;
            cookedAt = now + r.minutes * 60000L;
        } else {
            cooking = 0;
        }
        for (int i = 0; i < r.ingredients.length; i++) add(pantry(r.ingredients[i]), r.ingredients[i], sign * r.counts[i]);
        Out o = new Out(91).s(id);
        s.send(id == -1 ? o : o.s(r.minutes));
        s.send(state());
    }

    /** 92: the ready dish goes to the store (M 92 counts it in the client's products). */
    void collectDish(Session s, long now) throws IOException {
        require(cooking != 0 && now >= cookedAt, cooking == 0 ? "Bep dang trong." : "Mon an chua chin.");
        add(products, recipe(cooking).dish, 1);
        cooking = 0;
        s.send(new Out(92));
    }

    /** 93 [0]: the price of cooking at once (M 93 [0][text]); 93 [1]: paid in luong, the dish is ready. */
    void quickCook(Session s, DataInputStream in, long now) throws IOException {
        require(cooking != 0 && now < cookedAt, "Khong co mon dang nau.");
        int cost = Math.max(1, (cookMinutes(now) + 29) / 30);
        if (in.readByte() == 0) {
            s.send(new Out(93).b(0).utf("Nau xong ngay voi gia " + cost + " luong?"));
            return;
        }
        pay(true, 0, cost);
        cookedAt = now;
        s.send(new Out(93).b(1).i(cost).i(owner.luong).i(0));
    }

    // ------------------------------------------------------------ tables and images

    /** M 55 (bt.do__6): crops with their stage frames and icon (region crop * 8 + frame), animals, tools. */
    static Out tables() throws IOException {
        Out o = new Out(55).s(CROPS.length);
        for (int c = 0; c < CROPS.length; c++) {
            Crop crop = CROPS[c];
            o.s(crop.id).s(crop.id).s(crop.price).utf(crop.name).utf(crop.hours + " gio")
                    .s(crop.hours).s(-1).s(crop.price).b(crop.yield).z(false)
                    .s(crop.seedGold).s(crop.seedLuong).b(FRAMES);
            for (int frame = 0; frame < FRAMES; frame++) o.s(c * FRAMES + frame);
            o.b(0);
        }
        o.s(ANIMALS.length);
        for (Animal a : ANIMALS) {  // one frame a picture (the fish five: its jump, eZ, draws 2 to 4; the same at each stage), product picture, prices
            o.b(a.id).utf(a.name).utf(a.name).b(a.kind).b(a.kind == 4 ? 5 : 1).s(-1).s(a.image).i(a.hours).s(a.product).s(a.price)
                    .i(a.xu).i(a.luong).s(a.image).s(a.image).s(a.image).raw(new byte[36]);
        }
        o.s(TOOLS.length);
        for (Tool t : TOOLS) {
            o.s(t.id).s(t.id).b(t.unit).b(t.kind).z(t.sold).i(t.xu).i(t.luong).utf(t.name);
        }
        o.s(RECIPES.length);
        for (Recipe r : RECIPES) {
            o.s(r.id).s(r.dish).s(r.minutes).utf(r.name).b(r.ingredients.length);
            for (int id : r.ingredients) o.s(id);
            o.b(r.counts.length);
            for (int n : r.counts) o.s(n);
        }
        return o;
    }

    /** M 56 (bt.if__8): one sheet, a 16 px region per crop and frame. */
    static Out regions() throws IOException {
        Out o = new Out(56).b(1).s(CROPS.length * FRAMES);
        for (int c = 0; c < CROPS.length; c++) {
            for (int frame = 0; frame < FRAMES; frame++) {
                o.s(0).s(frame * CELL_PX).s(c * CELL_PX).s(CELL_PX).s(CELL_PX).s(0);
            }
        }
        return o;
    }

    /** M 51: the sale price of each crop, in table order. */
    static Out prices() throws IOException {
        Out o = new Out(51).b(CROPS.length);
        for (Crop crop : CROPS) o.s(crop.id).s(crop.price);
        return o.i(0).i(0);
    }

    static Out sheet(int index) throws IOException {
        byte[] png = index == 0 ? sheetImage() : new byte[0];
        return new Out(54).s(index).s(1).s(png.length).raw(png);
    }

    /** M 82: an image by id (tools, the tree), a coloured disc. */
    static Out image(int id) throws IOException {
        BufferedImage img = new BufferedImage(CELL_PX, CELL_PX, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((id % 12) / 12f, 0.6f, 0.9f)));
        g.fillOval(1, 1, CELL_PX - 2, CELL_PX - 2);
        g.dispose();
        byte[] png = GameServer.png(img);
        return new Out(82).s(id).s(png.length).raw(png);
    }

    /**
     * The crop sheet: stage columns (0 sown ... 5 ripe, 6 harvested, 7 the icon), one row per
     * crop. Drawn for dB.this_ 1 and padded to twice the size so that a scale of 2 stays inside.
     */
    static byte[] sheetImage() {
        BufferedImage img = new BufferedImage(2 * FRAMES * CELL_PX, 2 * CROPS.length * CELL_PX,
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
            g.setColor(CROPS[c].color);
            g.fillOval(STAGES * CELL_PX + 2, c * CELL_PX + 2, CELL_PX - 4, CELL_PX - 4);
        }
        g.dispose();
        return GameServer.png(img);
    }
}
