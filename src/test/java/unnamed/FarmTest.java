package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.GameServer;

/**
 * The farm job against the stand-in server, through the client's own code. After the login
 * (Emulator.logIn) the player goes to the farm the way the farm door does (fd.if__10 tile 25:
 * dN.else_, fj 61 [25][0]); the server switches to the farm screen (-4 [10]), l.do__3 installs the
 * farm handler M and asks for the tables (51), M 60 takes the seeds, money and store and asks for
 * the sprite sheets (bt.do__4) and the own farm (dN.if__7, 61), whose cells dN.do__10 keeps.
 * <p>
 * The farm actions go out through what the farm's screens and dialogs run: the seed menu's entry
 * (dN.applyAction: eP.if__5), the farm's refresh (dN.if__7), a ripe tile (dN.harvest: eP.for__4),
 * the two pay buttons of the price dialog (df in xu, du in luong: eP.do__10) and the sale question
 * (bC: eP.for__3). The replies come back through M into dN and the own eb (AngelChip.do__9:
 * do__15[0] xu, [1] exp, [2] luong); a refusal (-3) comes back as the message box.
 * <p>
 * The farm screen itself does not show under the tests: its rebuild (dN.do__10 with a reload)
 * loads the map's tile sheet through he.do__5, which asks String's class for the resource; on this
 * JDK (9+) with the system class loader that finds nothing, so fd.do__17 stops with a
 * NullPointerException (under MicroEmulator's own class loader the call is rewritten and works).
 * The program asks for that rebuild only from the second visit on (the tables are kept), so the
 * job is one test on the first visit of this JVM: the farm's data arrive, the screen stays the
 * park's. Planting therefore shows on the client's cell only once the farm's cells are asked for
 * again (M 64's dN.new__3 acts on the farm maps 24/53 only).
 */
public class FarmTest {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "farmer";
    private static final String PASSWORD = "secret";
    /** The farm clock runs this much faster than real time: a crop of one hour ripens in 2 s. */
    private static final long TIME_SCALE = 1800L;
    private static final int CELL = 1;
    /** Seed ids of the stand-in's table: 1 greens (1 h), 2 carrots, 3 melons (30 xu a seed). */
    private static final int GREENS = 1, CARROTS = 2, MELONS = 3;

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        server.setVerbose(Boolean.getBoolean("game.verbose"));
        server.setTimeScale(TIME_SCALE);
        server.start(0);
    }

    @After
    public void logOutAndStopServer() {
        gk.case_();
        server.stop();
    }

    @Test
    public void plantsHarvestsSellsAndBuysOnTheOwnFarm() throws Exception {
        Emulator.logIn(server, USER, PASSWORD, WAIT_MS);
        final eb self = AngelChip.do__9;
        Emulator.await("the park (map 9)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return server.accountMap(USER) == 9;
            }
        });

        // To the farm, as its door does.
        final Vector cellsBefore = dN.byte__6;
        final Vector seedsBefore = dN.do__36();
        dN.do__43().else_();
        Emulator.await("the own farm's data (M 60, 61) and sprite sheet (54)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return dN.byte__6 != cellsBefore && dN.do__36() != seedsBefore && bt.do__10.length > 0
                        && bt.do__10[0] != null;
            }
        });
        assertEquals(25, server.accountMap(USER));
        assertSame("the farm's handler", M.do__4, fD.do__12().do__5);
        assertEquals("the tables are in use", 1, bt.do__9);
        assertEquals(self.new__3, dN.byte__5);
        assertEquals(12, dN.byte__6.size());
        for (int i = 0; i < dN.byte__6.size(); i++) {
            assertEquals("cell " + i + " empty", -1, cell(i).case_);
        }
        assertEquals(server.accountSeeds(USER, GREENS), count(dN.do__36(), GREENS));
        assertEquals(server.accountSeeds(USER, CARROTS), count(dN.do__36(), CARROTS));
        assertEquals(server.accountMoney(USER), self.do__15[0]);

        // Sow greens on a cell (the seed menu's entry): the server plants and takes a seed.
        final int seeds = server.accountSeeds(USER, GREENS);
        eP.do__11().if__5(dN.byte__5, CELL, GREENS);
        Emulator.await("the greens on the server's cell", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return server.accountCrop(USER, CELL) == GREENS;
            }
        });
        long sownAt = System.currentTimeMillis();
        assertEquals(seeds - 1, server.accountSeeds(USER, GREENS));

        // Buy carrots, paying xu: money and seeds follow the reply (M 62, dN.do__16).
        final int money = self.do__15[0];
        final int carrots = count(dN.do__36(), CARROTS);
        final int price = bt.if__5(CARROTS).if__2[0];
        new df(CARROTS, 3).do__2();
        Emulator.await("the bought carrots", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return count(dN.do__36(), CARROTS) == carrots + 3;
            }
        });
        assertEquals(money - 3 * price, self.do__15[0]);
        assertEquals(server.accountMoney(USER), self.do__15[0]);
        assertEquals(server.accountSeeds(USER, CARROTS), count(dN.do__36(), CARROTS));

        // The dialog's other button pays in luong (du): the xu stay, the luong follow the reply.
        final int luongPrice = bt.if__5(CARROTS).if__2[1];
        final int luong = server.accountLuong(USER);
        new du(CARROTS, 1).do__2();
        Emulator.await("the carrot bought for luong", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return count(dN.do__36(), CARROTS) == carrots + 4;
            }
        });
        assertEquals(money - 3 * price, self.do__15[0]);
        assertEquals(luong - luongPrice, self.do__15[2]);
        assertEquals(server.accountLuong(USER), self.do__15[2]);

        // Melons beyond the purse: the server refuses (-3) and the client shows its reason.
        int melonCost = 20 * bt.if__5(MELONS).if__2[0];
        assertTrue(melonCost > self.do__15[0]);
        new df(MELONS, 20).do__2();
        Emulator.awaitMessage("Khong du tien.", WAIT_MS);
        assertEquals(server.accountMoney(USER), self.do__15[0]);
        assertEquals(money - 3 * price, self.do__15[0]);
        assertEquals(0, count(dN.do__36(), MELONS));
        assertEquals(0, server.accountSeeds(USER, MELONS));

        // The crop ripens on the farm clock; the farm's refresh brings the cell with its age.
        int hours = bt.if__5(GREENS).for_;
        long ripeAt = sownAt + hours * 3600L * 1000L / TIME_SCALE + 100L;
        Thread.sleep(Math.max(0L, ripeAt - System.currentTimeMillis()));
        final Vector sown = dN.byte__6;
        dN.do__43().if__7(dN.byte__5, false);
        Emulator.await("the farm's cells again (61)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return dN.byte__6 != sown;
            }
        });
        assertEquals(GREENS, cell(CELL).case_);
        assertTrue("minutes grown: " + cell(CELL).if__3, cell(CELL).if__3 >= hours * 60);

        // Harvest the ripe tile: the cell turns harvested and the crop goes to the store.
        final int yield = bt.if__5(GREENS).do__6;
        eP.do__11().for__4(dN.byte__5, CELL);
        Emulator.await("the harvest in the store (M 66, dN.byte__2)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return count(dN.if__6, GREENS) == yield;
            }
        });
        assertEquals("harvested stage", 6, cell(CELL).byte_);
        assertEquals(yield, server.accountHarvest(USER, GREENS));
        assertEquals(-1, server.accountCrop(USER, CELL));
        Emulator.await("the exp of the harvest (M 75)", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return self.do__15[1] == yield;
            }
        });

        // Sell the store's greens: the money of the sale comes back (M 63, dN.do__33).
        final int beforeSale = self.do__15[0];
        final int earned = yield * bt.if__5(GREENS).new_;
        new bC(GREENS).do__2();
        Emulator.await("the money of the sale", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return self.do__15[0] == beforeSale + earned;
            }
        });
        assertNull("sold out of the store", eA.do__3(dN.if__6, GREENS));
        assertEquals(server.accountMoney(USER), self.do__15[0]);
        assertEquals(0, server.accountHarvest(USER, GREENS));
    }

    private static eo cell(int index) {
        return (eo) dN.byte__6.elementAt(index);
    }

    /** The count of id in a list of eA entries, 0 when it has none. */
    private static int count(Vector entries, int id) {
        eA entry = eA.do__3(entries, id);
        return entry == null ? 0 : entry.do__4;
    }
}
