package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Device.awaitCurrent;
import static unnamed.Device.awaitMessage;
import static unnamed.Device.command;
import static unnamed.Device.current;
import static unnamed.Device.press;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import javax.microedition.midlet.MIDlet;

import main.AngelChip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import stubs.GameServer;

/**
 * Offers, SMS and links: what the program hands to the phone goes through MIDlet.platformRequest,
 * which MicroEmulator's headless device reports as a message ("MIDlet requests that the device
 * handle the following URL: ..."). Opening an address ends the MIDlet (AngelChip.do__3), so each
 * class ends with one such step.
 */
public class LinksTest {

    private static final long WAIT_MS = Device.WAIT_MS;
    private static final String USER = "linker";
    private static final String PASSWORD = "secret";
    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";

    private GameServer server;
    /** The addresses the device was asked to handle. */
    private static final List<String> requested = new CopyOnWriteArrayList<String>();

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        server.setVerbose(Boolean.getBoolean("game.verbose"));
        server.start(0);
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                // Only the platform request messages are kept, and only the address after the
                // fixed prefix.
                if (text != null && text.startsWith(REQUEST)) {
                    requested.add(text.substring(REQUEST.length()));
                }
            }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void offersSmsAndTheLinkList() throws Exception {
        // On the city map, up the player's column to row 4, the offer's group (data/avatar, fd
        // case 83) stands right, its SMS's left: walking into one shows its title, "Đồng ý" runs cs.
        final eb self = Emulator.enterCity(server, USER, PASSWORD);
        // Rows are 24 px high: row 4 means a y from 96 to 119.
        Emulator.holdKey(-1, () -> self.if_ / 24 == 4, 0);
        // Waits until the server's position matches the client's and the walk has ended, so the
        // next key starts from rest.
        Emulator.await("the walk's end", WAIT_MS, () -> java.util.Arrays.equals(server.accountPosition(USER),
                new int[] {self.int_, self.if_}) && self.do__10 == 0);
        intoTheGroup(-4, "Uu dai");
        // Offer 1 (-109): the offer box (-6) with its title; "Trở về" closes it.
        press(-5);
        awaitMessage("Nap 10 luong");
        // Right moves the offer box's focus to "Trở về", and the centre key closes the box.
        press(-4);
        press(-5);
        assertEquals(null, bu.do__13);
        // The SMS's group has no offer and no link: it sends its SMS, the number and the text,
        // with the account for "#user".
        intoTheGroup(-3, "Nap luong");
        press(-5);
        // The SMS body is the fixed text with the account name in place of "#user".
        awaitRequest("sms:8785?body=NAP " + USER);
        // The game says it is sending ("Đang gửi..."); the centre key closes that.
        awaitMessage(bK.Y + "...");
        press(-5);

        // The map of the places' "Liên kết" (gM's entry 5) asks for the link list (-110 [3]); it
        // shows in place of the game.
        Emulator.chooseOnTheMap(bK.LINKS);
        Emulator.await("the link list", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return current() instanceof g;
            }
        });
        g links = (g) current();
        assertEquals(2, links.size());
        assertEquals("Trang chu", links.getString(0));
        // "Trở về" brings the game back; "Chọn" on the second entry opens its address.
        command(links, bK.d);
        // The game canvas must be current again before the map is opened a second time.
        awaitCurrent(AngelChip.canvas);
        Emulator.chooseOnTheMap(bK.LINKS);
        Emulator.await("the link list", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return current() instanceof g && current() != null;
            }
        });
        links = (g) current();
        // Index 1 is the second entry; "Trang chu" is index 0.
        links.setSelectedIndex(1, true);
        command(links, bK.S);
        awaitRequest("http://127.0.0.1/forum");
        awaitCurrent(AngelChip.canvas);
        // Opening the link leaves the stored account and password untouched.
        assertEquals("the account kept", USER + "\n" + PASSWORD, he.do__9(fG.do__8));

        // Back on the city, the offer's group again: "Đồng ý" on the offer box hands its address to
        // the phone and ends the MIDlet.
        press(-7);
        intoTheGroup(-4, "Uu dai");
        press(-5);
        awaitMessage("Nap 10 luong");
        // Taken before the press, so the check below looks at the MIDlet that was running when the
        // offer was accepted.
        final MIDlet midlet = AngelChip.do__3;
        press(-5);
        // contains matches whole strings, so the earlier "sms:8785?body=..." request does not
        // satisfy this one.
        awaitRequest("sms:8785");
        Emulator.await("the MIDlet ended", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // This relies on the bridge no longer holding a context for the MIDlet once it has
                // ended.
                return MIDletBridge.getMIDletContext(midlet) == null;
            }
        });
    }

    /** Holds the arrow key until the player walks into the group titled title: its box shows. */
    private static void intoTheGroup(int key, String title) throws InterruptedException {
        // Stops once the box shows the group's title, so a different group met on the way does not
        // end the hold.
        Emulator.holdKey(key, () -> bu.do__13 == bu.do__23 && title.equals(Emulator.shownText()), 0);
    }

    private static void awaitRequest(final String address) throws InterruptedException {
        Emulator.await("the platform request " + address, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return requested.contains(address);
            }
        });
    }
}
