package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The autos' settings ("Cài đặt up thuê"): typed in the prompts, kept in the record stores. */
public class AutoSettingsTest extends StandIn {

    private static final long WAIT_MS = 5000L;
    private static final int FIRE = -5;

    /**
     * "Thời gian chờ": empty, then too large for a number, keep the 60 minutes; 5 becomes the
     * cycle of the idle and the diamonds autos, in both records. "Giới hạn": 30 minutes between
     * the timer's reconnects, in "Limits"; an empty one keeps them.
     */
    @Test
    public void waitingTimeAndLimitAreKept() throws Exception {
        Emulator.enterCity(server, "keeper", "secret");
        // 60 is the value before anything is typed.
        assertEquals(60, FreeTimeTask.hangTime);
        type("Thời gian chờ", "");
        // Too large for an int: refused like the empty input, the 60 stays.
        type("Thời gian chờ", "99999999999");
        assertEquals(60, FreeTimeTask.hangTime);
        assertEquals(60, af.interval);
        type("Thời gian chờ", "5");
        // A good value reopens the popup, so the next type() skips the city menu.
        Emulator.await("the popup again", WAIT_MS, () -> bu.do__7 == am.do__13());
        assertEquals(5, FreeTimeTask.hangTime);
        assertEquals(5, af.interval);
        DataInputStream idle = record("FreeTimeSettings");
        // One byte precedes the time in FreeTimeSettings.
        idle.readByte();
        assertEquals(5, idle.readInt());
        DataInputStream diamonds = record("DiamondSettings");
        // Four bytes precede it in DiamondSettings.
        diamonds.skipBytes(4);
        assertEquals(5, diamonds.readInt());

        type("Giới hạn", "");
        // An empty limit keeps the starting 0.
        assertEquals(0, aQ.do__3);
        type("Giới hạn", "30");
        Emulator.await("the prompt closed", WAIT_MS, () -> bu.do__13 == null);
        assertEquals(30, aQ.do__3);
        DataInputStream limits = record("Limits");
        // The limit is the second int of Limits.
        limits.readInt();
        assertEquals(30, limits.readInt());
    }

    /** Opens the popup from the city menu unless it is open, picks entry, types text and OK. */
    private static void type(String entry, String text) throws Exception {
        Emulator.await("no box", WAIT_MS, () -> bu.do__13 == null);
        // Goes through the city menu only when the popup is not already open.
        if (bu.do__7 != am.do__13()) {
            Emulator.chooseInMenu("Cài đặt up thuê");
        }
        Emulator.choose(entry);
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24);
        for (char c : text.toCharArray()) {
            Emulator.press(c);
        }
        Emulator.press(FIRE);
    }

    private static DataInputStream record(String name) {
        return new DataInputStream(new ByteArrayInputStream(cj.do__4(name)));
    }
}
