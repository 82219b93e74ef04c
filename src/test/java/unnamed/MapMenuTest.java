package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

import org.junit.Test;

/**
 * The map of the places gM, opened from the city's menu ("Bản đồ"): its own menu holds the in-game
 * entries, the keys walk its places (cB), the centre key goes to the chosen one (cE) and the
 * stand-in puts the player on that map; Back returns to the city.
 */
public class MapMenuTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final String USER = "walker";
    private static final String PASSWORD = "secret";
    private static final int PARK = 9;
    private static final int FARM = 25;
    /**
     * Canvas key codes: -5 is the centre key, -7 Back and -6 the left soft key; digit keys are
     * passed as their characters, such as '6' and '2'.
     */
    private static final int KEY_FIRE = -5;
    private static final int KEY_BACK = -7;
    private static final int KEY_SOFT_LEFT = -6;
    /** gM's entry (code 12) that opens the autos' settings popup (gk.if__2). */
    private static final String SETTINGS = "Cài đặt up thuê";

    @Test
    public void opensItsMenuAndTravels() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);

        // Menu, "Bản đồ": the map of the places, the first place selected.
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);
        assertEquals(0, gM.do__18.do__7);

        // Its Menu holds the in-game entries: the overlay toggle flips aQ.int_.
        boolean hidden = aQ.int_;
        // The entry's label depends on the overlay's state, so the test reads aQ.int_ first and
        // works from either starting state.
        Emulator.chooseInMenu(hidden ? "Hiện thông tin" : "Tắt thông tin");
        assertEquals(!hidden, aQ.int_);
        // "Thoát" asks whether to log out; "Không" leaves the player on the map.
        Emulator.chooseInMenu(bK.n);
        // The logout question is the message box bu.do__23 held as bu.do__13; a missing box here
        // means "Thoát" did not ask.
        assertSame(bu.do__23, bu.do__13);
        // '6' moves the choice to "Không" before the centre key answers; answering on the default
        // choice would not leave the player on gM.
        Emulator.press('6');
        Emulator.press(KEY_FIRE);
        assertNull(bu.do__13);
        assertSame(gM.do__18, bu.do__18);

        // Keys 6, 6, 2 walk the places 0 -> 3 -> 4 -> 1 (cB); the centre key goes to "Công viên"
        // (cE: place 9), where the stand-in puts the player on map 9.
        Emulator.press('6');
        Emulator.press('6');
        Emulator.press('2');
        assertEquals(1, gM.do__18.do__7);
        Emulator.press(KEY_FIRE);
        // The server's move and the client's switch to the city screen arrive separately, so all
        // four conditions are awaited together.
        Emulator.await("the park (map 9)", WAIT_MS, () -> server.accountMap(USER) == PARK && gk.do__10 == PARK
                && bu.do__18 == gk.do__18 && bu.do__13 == null);

        // Back from the map returns to the city screen without going anywhere.
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);
        Emulator.press(KEY_BACK);
        assertSame(gk.do__18, bu.do__18);
        // Back must not send a move: the account still stands on the park.
        assertEquals(PARK, server.accountMap(USER));

        // "Nông trại", the first place (cE: place 11): the farm.
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);
        // With no keys walked, the centre key takes place 0, which is the farm.
        Emulator.press(KEY_FIRE);
        Emulator.await("the farm (map 25, screen 10)", WAIT_MS,
                () -> server.accountMap(USER) == FARM && main.AngelChip.do__7 == 10);
    }

    /**
     * The map's Menu also holds gM's codes 4, 5 and 7: "Cập nhật số điện thoại" (the phone form aC;
     * an empty number stays in the form), "Liên kết" (the link list g, -110 [3]) and "Hướng dẫn"
     * (the tour fr on the map, which "Bỏ qua", "Có" ends).
     */
    @Test
    public void phoneFormLinksAndGuideFromItsMenu() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        Emulator.chooseInMenu(bK.MAP);
        Emulator.await("the map of the places (gM)", WAIT_MS, () -> bu.do__18 == gM.do__18);

        Emulator.chooseInMenu(bK.bB);
        Emulator.await("the phone form", WAIT_MS, () -> Device.current() instanceof Form);
        Form phone = (Form) Device.current();
        assertEquals(bK.bB, phone.getTitle());
        Device.command(phone, bK.bk);
        // Nothing is expected to change, so a fixed pause stands in for an event to await.
        Thread.sleep(300L);
        assertSame("an empty number is not sent", phone, Device.current());
        ((TextField) phone.get(0)).setString("0912345678");
        Device.command(phone, bK.bk);
        Device.awaitCurrent(AngelChip.canvas);
        Device.awaitMessage("Da cap nhat so dien thoai 0912345678.");
        Emulator.press(KEY_FIRE);
        assertNull(bu.do__13);

        Emulator.chooseInMenu(bK.LINKS);
        Emulator.await("the link list", WAIT_MS, () -> Device.current() instanceof g);
        assertEquals(2, ((g) Device.current()).size());
        Device.command(Device.current(), bK.d);
        Device.awaitCurrent(AngelChip.canvas);
        assertSame(gM.do__18, bu.do__18);

        Emulator.chooseInMenu(bK.ab);
        assertTrue("the tour's text on the map", bu.do__29 instanceof fr && fr.do__9 && bu.new__2);
        // The tour starts by selecting place 3 on the map.
        assertEquals("its first place", 3, gM.do__18.do__7);
        Emulator.press(KEY_SOFT_LEFT);
        Emulator.awaitMessage(bK.cc, WAIT_MS);
        Emulator.press(KEY_FIRE);
        assertNull(bu.do__29);
        assertTrue(!bu.new__2);
        assertSame(gM.do__18, bu.do__18);
    }

    /**
     * The map's Menu "Cài đặt up thuê" opens the autos' settings popup, whose entries reach gM's
     * codes 8, 10 and 11: the waiting time (kept, and the popup again), the repeat count (a
     * negative one is refused and asked again) and the limit (the prompt of eH).
     */
    @Test
    public void autoSettingsFromItsMenu() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
        Emulator.chooseOnTheMap(SETTINGS);
        Emulator.choose(bK.DELAY);
        answer(ParseAction.class, "3");
        assertEquals(3, ah.do__8);
        Emulator.choose(bK.TIMES);
        answer(RepeatCountCommand.class, "2");
        assertEquals(2, Game.getSettings().repeatCount);
        assertSame(gM.do__18, bu.do__18);

        // Already on gM, so the entry is chosen from its Menu rather than through chooseOnTheMap.
        Emulator.chooseInMenu(SETTINGS);
        Emulator.choose(bK.LIMIT);
        Emulator.await("the limit's prompt", WAIT_MS,
                () -> bu.do__13 == bu.do__24 && bu.do__24.new__3.do__7 instanceof eH);
    }

    /** Waits for the prompt that action reads, types digits into it by their keys and presses its OK. */
    private static void answer(final Class<?> action, String digits) throws Exception {
        // The prompt box bu.do__24 must be the one in front and must carry this action; otherwise
        // the digits would go to the wrong prompt.
        Emulator.await("the prompt of " + action.getSimpleName(), WAIT_MS,
                () -> bu.do__13 == bu.do__24 && action.isInstance(bu.do__24.new__3.do__7));
        CityTest.keypad(digits);
        Emulator.press(KEY_FIRE);
    }
}
