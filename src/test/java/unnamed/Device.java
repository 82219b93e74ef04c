package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import main.AngelChip;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * What a user does on the device, for the tests of OptionsTest and LinksTest: keys on the game's
 * canvas, the commands of the platform screens (forms, lists), and what the screens show.
 */
final class Device {

    static final long WAIT_MS = 5000L;

    private Device() {
    }

    /** One press and release on the canvas; returns after the canvas' ticks read it. */
    static void press(int key) throws InterruptedException {
        bu.do__17.keyPressed(key);
        bu.do__17.keyReleased(key);
        Thread.sleep(150L);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(AngelChip.do__3).getDisplayAccess();
    }

    /** What the device shows: the game's canvas or a platform screen. */
    static Displayable current() {
        return display().getCurrent();
    }

    static void awaitCurrent(final Displayable screen) throws InterruptedException {
        Emulator.await("the device showing " + screen, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return current() == screen;
            }
        });
    }

    /** Chooses the command labelled label of a platform screen, as the device does. */
    static void command(Displayable screen, String label) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                display().commandAction((Command) c, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** Waits until the message box shows text. */
    static void awaitMessage(final String text) throws InterruptedException {
        Emulator.await("the message \"" + text + "\"", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                try {
                    return bu.do__13 == bu.do__23 && text.equals(field(bu.do__23, "text"));
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /** A field the class keeps private (ListPanel's text, dr's player, ...). */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
