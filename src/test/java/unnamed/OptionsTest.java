package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Device.awaitCurrent;
import static unnamed.Device.awaitMessage;
import static unnamed.Device.command;
import static unnamed.Device.current;
import static unnamed.Device.display;
import static unnamed.Device.field;
import static unnamed.Device.press;
import static unnamed.Device.setStatic;

import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Player;

import main.AngelChip;

import org.junit.Test;

/**
 * The options, sound, tap key, forms and info pages, through the program's screens and keys
 * against the stand-in server. The options open from the city menu's "Cài đặt"; the server info,
 * the auto hoe and the phone number from the menu of the map of the places (gM, the city menu's
 * "Bản đồ"). A restart is the start path's loading step: the splash aO's tick at its loading
 * count, after the statics a new start lacks are cleared (the record stores stay in this JVM, as
 * on the phone).
 */
public class OptionsTest extends StandIn {

    private static final long WAIT_MS = Device.WAIT_MS;
    private static final String USER = "tuner";
    private static final String PASSWORD = "secret";
    /** Key codes of the canvas (bu.keyIndex). */
    private static final int LEFT_SOFT = -6, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    @Test
    public void optionsAndVolumeAreKeptAcrossARestart() throws Exception {
        logInToTheCity();
        // The city menu's "Cài đặt" (third from the end) opens the options.
        press(LEFT_SOFT);
        awaitScreen("the city menu", am.do__13(), true);
        press(UP);
        press(UP);
        press(UP);
        press(FIRE);
        final fw options = fw.do__10();
        awaitScreen("the options (fw)", options, false);

        // Row 0 "Tên nhân vật" flips; row 2, the volume, goes in tens and wraps at 0 and 100.
        toRow(0);
        // The flag is 0 or 1, and one RIGHT flips it: 1 - 0 = 1 and 1 - 1 = 0.
        final int flag = 1 - options.do__6[0];
        press(RIGHT);
        assertEquals(flag, options.do__6[0]);
        toRow(2);
        // Starts from exactly 0, so the wrap checks begin at a known value.
        while (options.do__10 > 0) {
            press(LEFT);
        }
        press(LEFT);
        assertEquals("below 0 wraps to 100", 100, options.do__10);
        press(RIGHT);
        assertEquals("above 100 wraps to 0", 0, options.do__10);
        press(RIGHT);
        press(RIGHT);
        press(RIGHT);
        // Three tens from 0 make 30.
        assertEquals(30, options.do__10);
        // "Lưu" keeps them, sets the music's volume and goes back to the city.
        press(LEFT_SOFT);
        awaitScreen("the city again", gk.do__18, false);
        // The music's volume is the option divided by 10: 30 gives 3, and the hall's 50 gives 5.
        assertEquals(3, field(dr.do__6, "volume"));

        restart();
        // restart() clears this flag, so true shows that this start read the saved settings.
        assertTrue("the start found its settings", fG.for__3);
        assertEquals("the volume kept", 30, fw.do__10().do__10);
        assertEquals("the flag kept", flag, fw.do__10().do__6[0]);
        assertEquals("the music's volume", 3, field(dr.do__6, "volume"));
    }

    @Test
    public void tapKeyIsCapturedKeptAndRepeated() throws Exception {
        Emulator.startAtLoginScreen(15000L);
        final int key = -12;
        // Holding '#' with no key set opens the form; "Lấy mã" takes the next key pressed.
        fS.do__2 = 0;
        bu.do__17.keyRepeated('#');
        N form = N.do__4();
        awaitCurrent(form);
        command(form, "Lấy mã");
        Emulator.await("the key prompt", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return current() instanceof CodeEntryCanvas;
            }
        });
        // Goes to the key prompt through the display rather than to bu's canvas.
        display().keyPressed(key);
        awaitCurrent(form);
        assertEquals(String.valueOf(key), form.if_.getString());
        form.do__2.setString("30");
        form.for__2.setString("40");
        command(form, bK.O);
        awaitCurrent(AngelChip.canvas);
        assertEquals(key, fS.do__2);

        // Releasing the key taps at 30, 40; holding it opens the form again, '#' no longer does.
        bu.if_ = bu.char__2 = 0;
        bu.do__17.keyReleased(key);
        assertEquals(30, bu.if_);
        assertEquals(40, bu.char__2);
        bu.do__17.keyRepeated('#');
        // Nothing is expected to change, so the test pauses instead of awaiting.
        Thread.sleep(300L);
        assertSame(AngelChip.canvas, current());
        bu.do__17.keyRepeated(key);
        awaitCurrent(form);
        // "Trở về" keeps the key as it was.
        form.if_.setString("35");
        command(form, bK.d);
        awaitCurrent(AngelChip.canvas);
        assertEquals(key, fS.do__2);

        restart();
        assertEquals("the key read at start", key, fS.do__2);
        bu.if_ = bu.char__2 = 0;
        bu.do__17.keyReleased(key);
        assertEquals(30, bu.if_);
        assertEquals(40, bu.char__2);
    }

    @Test
    public void soundMenuBringsTheMusicThatFollowsTheVolume() throws Exception {
        Emulator.enterPark(server, USER, PASSWORD);
        dr music = dr.do__6;
        // -1 makes the hall ask again; the answer sets it to 1 for "Vừa" or 0 for "Không".
        music.do__5 = -1;
        // The wedding hall has music: the place asks, "Vừa" (the first choice) sets the volume 50.
        toTheHall();
        awaitMessage("Ban co muon nghe nhac?");
        press(FIRE);
        Emulator.await("the clip (-120) and its player", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                try {
                    // Reflection fails until the player exists, and that counts as not ready yet.
                    return dr.do__6.do__5("1") == 0 && field(dr.do__6, "player") != null;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        assertEquals(50, fw.do__10().do__10);
        assertEquals(5, field(music, "volume"));
        assertEquals("no more asking", 1, music.do__5);
        Player player = (Player) field(music, "player");
        assertEquals("playing (MicroEmulator's MIDI player has no audio line here)", Player.STARTED, player.getState());

        // The volume follows the options: 0 stops it.
        fw.do__10().do__4();
        toRow(2);
        // Five tens take the volume from 50 to 0.
        for (int i = 0; i < 5; i++) {
            press(LEFT);
        }
        press(LEFT_SOFT);
        awaitScreen("the city again", gk.do__18, false);
        assertEquals(0, field(music, "volume"));
        // At volume 0 the player is stopped, which leaves it PREFETCHED rather than closed.
        assertEquals("stopped", Player.PREFETCHED, player.getState());

        // Back in the hall the clip plays from the store: no question, no second request.
        toTheHall();
        // A new player instance shows that the clip was started again.
        final Player first = player;
        Emulator.await("the clip played again", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                try {
                    return field(dr.do__6, "player") != first;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        assertNull("no question", bu.do__13);
        // A single stored clip means the second visit sent no second request.
        assertEquals(1, ((Vector) field(music, "data")).size());

        // "Không" (third choice) at a new start: no music asked for.
        music.do__5 = -1;
        toTheHall();
        awaitMessage("Ban co muon nghe nhac?");
        press(RIGHT);
        press(RIGHT);
        press(FIRE);
        assertEquals(0, music.do__5);
        assertEquals(1, ((Vector) field(music, "data")).size());
    }

    @Test
    public void autoHoeFormChecksItsFieldsAndHoesTheRange() throws Exception {
        logInToTheCity();
        final int self = AngelChip.do__9.new__3;
        for (int cell = 0; cell < 3; cell++) {
            eP.do__11().if__5(self, cell, 1);
        }
        Emulator.await("three plots sown", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // Cell 2 is the last of the three sown, so its crop shows that all three were
                // sown.
                return server.accountCrop(USER, 2) == 1;
            }
        });
        // The map of the places' "Auto cuốc" (gM's entry 3): the form, as wide as the screen at most.
        Emulator.chooseOnTheMap(bK.private_);
        eh form = eh.do__10();
        assertSame(form, bu.do__22);
        assertTrue("the form fits the screen", (Integer) field(form, "rowHeight") <= bu.goto__2);
        eU[] fields = (eU[]) field(form, "items");
        assertEquals(2, fields.length);

        // An empty "Đến ô": the form says so and stays. The plots are typed as digits.
        press('2');
        assertEquals("2", fields[0].do__11());
        press(FIRE);
        awaitMessage(bK.if__3[1][0] + "?");
        assertSame(form, bu.do__22);
        bu.if__5();
        // Plots 2 to 3: the server hoes them.
        press(DOWN);
        press('3');
        press(FIRE);
        awaitMessage("Da cuoc 2 o dat.");
        assertNull("the form closed", bu.do__22);
        // Plots 2 and 3 are counted from 1, so cells 1 and 2 are hoed to -1 and cell 0 keeps its
        // crop.
        assertEquals(1, server.accountCrop(USER, 0));
        assertEquals(-1, server.accountCrop(USER, 1));
        assertEquals(-1, server.accountCrop(USER, 2));
        bu.if__5();
        // A range past the last plot is refused. The form opens again with the caret on its first field.
        Emulator.chooseOnTheMap(bK.private_);
        fields = (eU[]) field(eh.do__10(), "items");
        press('1');
        press(DOWN);
        // Plots 1 to 13; the server refuses this range, and cell 0 keeps its crop.
        press('1');
        press('3');
        assertEquals("1", fields[0].do__11());
        assertEquals("13", fields[1].do__11());
        press(FIRE);
        awaitMessage("O dat khong hop le.");
        assertEquals(1, server.accountCrop(USER, 0));
    }

    @Test
    public void serverInfoPagesAndPhoneForm() throws Exception {
        logInToTheCity();
        // The map of the places' "Thông tin" (gM's entry 2): the first info page; its "Chọn" leads
        // to the second.
        Emulator.chooseOnTheMap(bK.da);
        awaitInfoPage("May chu");
        y page = y.do__15();
        assertEquals(1, ((Number) field(page, "style")).intValue());
        // Only this account is logged in, so the page shows one player online.
        assertTrue((String) field(page, "text"), ((String) field(page, "text")).contains("Dang choi: 1"));
        press(FIRE);
        awaitInfoPage("Tai khoan");
        assertTrue(((String) field(y.do__15(), "text")).contains("So dien thoai: -"));
        closePage();

        // Its "Cập nhật số điện thoại" (gM's entry 4): the phone form (aC). Empty, "Đồng ý" leaves it
        // open; a wrong number is refused; a good one is kept and shows on the page.
        Emulator.chooseOnTheMap(bK.bB);
        awaitForm();
        Form phone = (Form) current();
        TextField number = (TextField) phone.get(0);
        command(phone, bK.bk);
        // The form must stay open; with no event to await, the test pauses instead.
        Thread.sleep(300L);
        assertSame("an empty number is not sent", phone, current());
        number.setString("12345");
        command(phone, bK.bk);
        awaitCurrent(AngelChip.canvas);
        awaitMessage("So dien thoai khong hop le.");
        bu.if__5();
        Emulator.chooseOnTheMap(bK.bB);
        awaitForm();
        ((TextField) ((Form) current()).get(0)).setString("0912345678");
        command((Form) current(), bK.bk);
        awaitMessage("Da cap nhat so dien thoai 0912345678.");
        bu.if__5();
        Emulator.chooseOnTheMap(bK.da);
        awaitInfoPage("May chu");
        press(FIRE);
        awaitInfoPage("Tai khoan");
        assertTrue(((String) field(y.do__15(), "text")).contains("So dien thoai: 0912345678"));
        closePage();
    }

    // ------------------------------------------------------------ helpers

    /** Emulator.enterCity: the park, then the city (map 3) through its door. */
    private void logInToTheCity() throws Exception {
        Emulator.enterCity(server, USER, PASSWORD);
    }

    /**
     * To the park (off it, through the door at column 1, map 3's or the hall's), then the park's door to the
     * wedding hall (20), where its question may then hold the keys.
     */
    private void toTheHall() throws InterruptedException {
        // Already in the park, the test goes straight to its door.
        if (server.accountMap(USER) != 9) {
            Emulator.toMap(server, USER, 1, 9);
        }
        Emulator.throughTheDoor(server, USER, 16, () -> server.accountMap(USER) == 20);
        // The hall counts as reached only when the screen, gk.do__10 and fd.goto_ all stand on 20.
        Emulator.await("the hall", WAIT_MS, () -> bu.do__18 == gk.do__18 && gk.do__10 == 20 && fd.goto_ == 20);
    }

    /**
     * A new start as far as one JVM allows: what a new start has not loaded yet is cleared, and
     * the splash's tick runs its loading step (aO at count 52), which shows the login screen.
     */
    private static void restart() throws Exception {
        gk.case_();
        fw.instance = null;
        // Cleared so that the start has to set it again.
        fG.for__3 = false;
        fS.do__2 = 0;
        setStatic(fS.class, "instance", null);
        dr.do__6.do__11(0);
        // 52 is the splash's loading count; the next tick runs the loading step from there.
        setStatic(aO.class, "counter", 52);
        aO.do__12().new__2();
        assertSame("the login screen", fG.do__18(), bu.do__18);
    }

    /** Moves the options' cursor down to row (it stays where it was left). */
    private static void toRow(int row) throws Exception {
        while ((Integer) field(fw.do__10(), "currentIndex") != row) {
            press(DOWN);
        }
    }

    private static void awaitScreen(String what, final Object screen, final boolean menu)
            throws InterruptedException {
        Emulator.await(what, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // The menu layer is bu.do__7 and the screen is bu.do__18; the flag chooses which
                // one must be the given object.
                return (menu ? bu.do__7 : bu.do__18) == screen;
            }
        });
    }

    /** "Trở về" (the right soft key) closes the info page. */
    private static void closePage() throws InterruptedException {
        press(-7);
        Emulator.await("the page closed", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__22 == null;
            }
        });
    }

    private static void awaitInfoPage(final String title) throws InterruptedException {
        Emulator.await("the info page " + title, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                try {
                    // Reading a field that is not set yet counts as not ready.
                    return bu.do__22 == y.do__11 && y.do__11 != null && title.equals(field(y.do__11, "title"));
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    private static void awaitForm() throws InterruptedException {
        Emulator.await("the phone form", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return current() instanceof Form;
            }
        });
    }

}
