package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static unnamed.DiamondsAutoTest.FIRE;
import static unnamed.DiamondsAutoTest.WAIT_MS;

import org.junit.Test;

/** af ends after the settings' "Số lần" rounds (2; a wrong count is refused in AnimalCareTest). */
public class DiamondsLimitTest extends DiamondsAuto {

    @Test
    public void endsAtTheSettingsRounds() throws Exception {
        friend = DiamondsAutoTest.toThePark(server);
        Emulator.chooseInMenu("Cài đặt up thuê");
        Emulator.choose(bK.TIMES);
        answer("2");
        Emulator.await("the prompt closed", WAIT_MS, () -> bu.do__13 == null);
        DiamondsAutoTest.start(friend);
        DiamondsAutoTest.playRound(server, friend);
        Thread.sleep(3000L);
        assertSame("af after one round", af.do__17(), bV.do__8);
        friend.send(16, out -> {
            out.writeByte(S.for__6);
            out.writeByte(S.int__4);
        });
        DiamondsAutoTest.playRound(server, friend);
        Emulator.awaitMessage("Đã chơi 2 ván.", 10000L);
        assertNull(bV.do__8);
    }

    /** Waits for the repeat count's prompt, types text into it and presses its OK. */
    private static void answer(String text) throws Exception {
        Emulator.await("the prompt", WAIT_MS, () -> bu.do__13 == bu.do__24 && bu.do__24.new__3.do__7 instanceof RepeatCountCommand);
        bu.do__24.do__11(text);
        Emulator.press(FIRE);
    }
}
