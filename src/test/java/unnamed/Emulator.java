package unnamed;

import main.AngelChip;

/**
 * Starts the MIDlet once per test JVM under MicroEmulator's headless device, the way the program
 * runs: Headless builds the emulator (Common) with the default device (J2SEDevice with a display
 * that draws into memory and no window, record stores in memory), and creates main.AngelChip,
 * whose constructor joins the parts (canvas, tick loop, connection listener) and whose startApp
 * runs. With --usesystemclassloader the MIDlet's classes are the test's own, so tests read and
 * drive the program's statics directly (AngelChip.do__9, aa.do__10(), bu.do__18, ...).
 * <p>
 * Everything after that is the program's own: AngelChip shows the splash screen (aO), whose tick
 * brings up the login screen after about 3 s. The licence check that aO starts has no address in
 * the placeholder resources, so it fails without any network traffic and leaves its retry key.
 */
final class Emulator {

    /** How often the polling waits look at a condition. */
    private static final long POLL_MS = 20L;

    private static boolean started;

    private Emulator() {
    }

    /** Something a test waits for. */
    interface Condition {
        boolean holds();
    }

    /** Starts the MIDlet unless this JVM already did; returns once AngelChip exists. */
    static synchronized void start() {
        if (started) {
            return;
        }
        // No window: the device draws into memory; AWT must not look for a display.
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "main.AngelChip"});
        if (AngelChip.do__3 == null || AngelChip.canvas == null) {
            throw new IllegalStateException("MicroEmulator did not create main.AngelChip");
        }
        started = true;
    }

    /** Starts the MIDlet if needed and waits until the program shows its login screen. */
    static void startAtLoginScreen(long timeoutMs) throws InterruptedException {
        start();
        await("the login screen (fG)", timeoutMs, new Condition() {
            public boolean holds() {
                return bu.do__18 == fG.do__18();
            }
        });
    }

    /** Polls the condition until it holds; fails with what was awaited when the time is up. */
    static void await(String what, long timeoutMs, Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms waiting for " + what);
            }
            Thread.sleep(POLL_MS);
        }
    }
}
