package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.midlet.MIDlet;

import main.AngelChip;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The program's own start (Emulator.start(): MicroEmulator creates main.AngelChip) and the
 * licence check that the splash starts. AngelChip's constructor shows the splash aO, whose tick
 * brings up the login screen fG. The splash starts the check (new cL(500, true)); with no licence
 * server (the placeholder resources hold no address) every try fails without network traffic,
 * the check tries again up to 3 tries in all, and then shows its message with the exit button and
 * leaves its download entry on the login screen's left key. The server list stays closed and
 * unset, so no login is possible. The message's button quits the MIDlet (AngelChip.do__5).
 */
public class StartTest {

    @Test
    public void splashThenLoginThenLicenceMessageWhoseButtonQuits() throws Exception {
        // Taken before start, so the splash time is measured from the program's start.
        long started = System.currentTimeMillis();
        Emulator.start();

        // The splash is the first screen; the login screen comes after it.
        assertSame("the splash first", aO.do__9, bu.do__18);
        assertNotNull(aO.do__9);
        Emulator.startAtLoginScreen(10000L);
        // The splash stays up for more than a second before the login screen.
        assertTrue("the splash shows for a while", System.currentTimeMillis() - started > 1000L);

        // The check fails on every try and ends in its message: the box is the message panel and
        // its one button is the exit entry of a cL.
        Emulator.await("the licence check's message", 20000L, new Emulator.Condition() {
            public boolean holds() {
                return bu.do__13 == bu.do__23 && bu.do__23.new__3 != null
                    && bu.do__23.new__3.do__6 instanceof cL;
            }
        });
        cL check = (cL) bu.do__23.new__3.do__6;
        assertSame("the exit button", check.if__4, bu.do__23.new__3);
        // Exit is code 1 and download is code 2: the two entries are told apart by these codes.
        assertEquals("exit code", 1, check.if__4.do__3);
        assertEquals("three tries", 3, check.if__3);
        assertFalse("no try left running", cL.running);
        // Checked after the message, when no try is running any more.
        assertEquals("a failed check records no success (no 5-minute shortcut)", 0L, cL.do__5);

        // The login screen is still shown, but its left key is the check's download entry, not
        // "Vào", and it has no "Menu": the server list cannot be opened.
        fG login = fG.do__18();
        assertSame(login, bu.do__18);
        assertSame("the download entry", check.do__6, login.int_);
        assertEquals("download code", 2, check.do__6.do__3);
        // Neither soft key is the login screen's own entry.
        assertNotSame(login.for__5, login.int_);
        assertNotSame(login.if__5, login.new__3);
        assertFalse("the server list is not open", bu.do__18 instanceof gT);
        assertNull("no server list set", AngelChip.do__2);
        assertNull(AngelChip.if_);
        assertNull(AngelChip.do__6);

        // The player presses fire on the message: its button runs AngelChip.do__5, which destroys
        // the MIDlet: MIDlet.notifyDestroyed, and MicroEmulator drops its context (without --quit it
        // does not exit the JVM).
        final MIDlet midlet = AngelChip.do__3;
        assertNotNull(MIDletBridge.getMIDletContext(midlet));
        // -5 is the fire key, as KEY_FIRE in TourTest.
        pressKey(midlet, -5);
        Emulator.await("the MIDlet destroyed", 5000L, new Emulator.Condition() {
            public boolean holds() {
                return MIDletBridge.getMIDletContext(midlet) == null;
            }
        });
        // The message box is closed as part of quitting.
        assertNull("the message closed", bu.do__13);
    }

    /** A key press and release as the device delivers them to the current canvas. */
    private static void pressKey(MIDlet midlet, int keyCode) {
        org.microemu.DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
    }
}
