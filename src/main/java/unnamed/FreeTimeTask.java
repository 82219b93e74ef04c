/*
 * Runs a repeating task that, once started through int_, records fd.goto_, gk.char_ and the
 * AngelChip.do__9 position, then on each if__3 call uses timers to choose between queueing other
 * tasks, running a fixed call sequence, or repeating calls with the saved targetX and targetY.
 * getInstance hands out one shared instance. Three settings are stored under the key
 * "FreeTimeSettings": saveSettings writes them, and the static initializer reads them back in the
 * same byte, int, boolean order. CONSTANTS is filled in the static block, which must run before
 * any instance is built because the constructor and the mode initializer read it.
 */
package unnamed;

import main.AngelChip;

/**
 * Tác vụ treo nick - FreeTime
 *
 * @see gw
 */
public final class FreeTimeTask extends gw {
    /* Cấu hình */
    public static byte hangEnabled;
    public static int hangTime;
    public static boolean useHang;

    private static int[] CONSTANTS;

    private static FreeTimeTask instance;
    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static FreeTimeTask getInstance() {
        if (isNull(instance)) {
            instance = new FreeTimeTask();
        }
        return instance;
    }
    private static boolean isNull(Object o) {
        return o == null;
    }

    public FreeTimeTask() {
        this.nextActionTime = 0L;
        // Uses the same formula as the refresh inside if__3, so the first wait is drawn the same
        // way as later ones.
        this.delayMs = aQ.do__6(CONSTANTS[1], CONSTANTS[2]) * CONSTANTS[3] + CONSTANTS[4];
    }

    //region Trạng thái
    public long cycleMs;
    private long delayMs;
    /**
     * Stays zero until int_ sets it, and is reset whenever a target action fires so the delayMs
     * wait starts over.
     */
    private long lastCheckTime;
    public long nextActionTime;

    /**
     * Holds the AngelChip.do__9.new__3 value seen at the last start; a change forces the cycle
     * branch to run at once.
     */
    private int mode = CONSTANTS[0];
    private int targetX, targetY;
    private int lastMapId, lastChar;
    //endregion

    @Override
    public final String toString() { return "Treo nick"; }

    public final void if__3() {
        // If the inherited try_ stamp is more than 180000 ms old, this pass ends after the two aQ
        // calls; the delayMs branch below refreshes try_ each time it fires, which keeps this
        // check from triggering during normal repeats.
        if (isPositive(compareLong(System.currentTimeMillis() - try_, 180000L))) {
            aQ.catch__2();
            aQ.if__6(16000L);
            return;
        }

        if (isNonZero(bu.do__18 instanceof fG ? 1 : 0)) {
            return;
        }

        // nextActionTime starts at 0, so the first pass after construction or after a mode change
        // always takes this branch; it reschedules one cycleMs later and ends the pass after
        // queueing a task.
        if (isNonNegative(compareLong(System.currentTimeMillis(), nextActionTime))) {
            nextActionTime = System.currentTimeMillis() + cycleMs;

            if (isEqual(fd.goto_, CONSTANTS[6])) {
                gk.do__40().public_();
                aQ.do__13(2000L);
            }

            // hl is queued only when useHang is false and bk.for__5 is zero; any other combination
            // queues a new bk.
            if (isZero(useHang ? 1 : 0) && isZero(bk.for__5)) {
                bV.do__9(new hl());
                return;
            }

            bV.do__9(new bk());

            return;
        }

        // With hangEnabled zero the target logic is skipped; after the call sequence, aQ.if__6
        // gets the milliseconds left until nextActionTime, for example 40000 when nextActionTime
        // lies 40000 ms ahead.
        if (isZero(hangEnabled)) {
            if (isZero(bu.do__18 instanceof gM ? 1 : 0)) {
                aQ.do__13(1500L);
                bV.do__6.if__3();
                gk.do__40().public_();
                aQ.do__13(1000L);
                gk.do__40().static_();
                aQ.do__13(1000L);
                bu.do__17.keyPressed(CONSTANTS[7]);
                aQ.do__13(250L);
                bu.do__17.keyReleased(CONSTANTS[7]);
                aQ.for__6(2000L);
            } else {
                aQ.do__13(1500L);
                bV.do__6.new_();
            }

            if (isZero(bu.do__18 instanceof fG ? 1 : 0)) {
                gk.case_();
            }

            aQ.if__6(nextActionTime - System.currentTimeMillis());
            return;
        }

        // Taken when fd.goto_ still equals lastMapId and either gk.char_ equals lastChar or
        // lastMapId equals CONSTANTS[6].
        if (isEqual(fd.goto_, lastMapId) && (!isNotEqual(gk.char_, lastChar) || isEqual(lastMapId, CONSTANTS[6]))) {
            long currentTimeMillis;
            // The action repeats only after more than delayMs has passed since lastCheckTime, and
            // delayMs is redrawn through aQ.do__6 each time it fires.
            if (isPositive(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.lastCheckTime, delayMs))) {
                this.lastCheckTime = currentTimeMillis;
                this.try_ = currentTimeMillis;
                this.delayMs = aQ.do__6(CONSTANTS[1], CONSTANTS[2]) * CONSTANTS[3] + CONSTANTS[4];

                AngelChip.do__9.do__9(targetX, targetY);
                fj.do__15().do__8(targetX, targetY, CONSTANTS[8], CONSTANTS[0]);

                aQ.do__13(1000L);
                gk.new_(CONSTANTS[9]);
            }
        } else {
            if (isNotEqual(fd.goto_, lastMapId)) {
                long elapsed;
                // When bu.do__18 is a gM or fd.goto_ equals CONSTANTS[10], it waits out the rest
                // of 2000 ms since the inherited int_ stamp; for example, 600 ms elapsed gives a
                // 1400 ms wait.
                if ((!isZero(bu.do__18 instanceof gM ? 1 : 0) || isEqual(fd.goto_, CONSTANTS[10])) && isNegative(compareLong(elapsed = System.currentTimeMillis() - this.int_, 2000L))) {
                    aQ.do__13(2000L - elapsed);
                }

                // If aQ.do__3(lastMapId) holds and gk.char_ already matches, the target calls run
                // and lastCheckTime is reset so the delay starts fresh; otherwise it waits via
                // aQ.do__13(3500L) and falls through.
                if (isNonZero(aQ.do__3(lastMapId) ? 1 : 0)) {
                    if (isEqual(gk.char_, lastChar)) {
                        aQ.do__13(1000L);

                        AngelChip.do__9.do__9(targetX, targetY);
                        fj.do__15().do__8(targetX, targetY, CONSTANTS[8], CONSTANTS[0]);

                        aQ.do__13(1000L);
                        gk.new_(CONSTANTS[9]);

                        lastCheckTime = System.currentTimeMillis();
                        return;
                    }
                    aQ.do__13(3500L);
                }
            } else {
                // Same fd.goto_ but a different gk.char_ outside the CONSTANTS[6] case: the
                // targets are copied into fd.do__4 and fd.new__2 before fj.do__15().int__2 is
                // called with the recorded pair.
                if (isNotEqual(lastMapId, CONSTANTS[6]) && isNotEqual(gk.char_, lastChar)) {
                    fd.do__4 = targetX;
                    fd.new__2 = targetY;
                    lastCheckTime = System.currentTimeMillis();

                    fj.do__15().int__2(lastMapId, lastChar);
                    aQ.if__7(5000L);
                    return;
                }

                gw.const_();
            }
        }
    }

    public final void int_() {
        // When hangEnabled is set, starting is refused with a message unless aQ.byte__4 accepts
        // the current fd.goto_.
        if (isNonZero(hangEnabled) && isZero(aQ.byte__4(fd.goto_) ? 1 : 0)) {
            bu.do__9("Không thể treo nick ở map này!");
            return;
        }

        super.final_();

        // These snapshots are what if__3 compares against, so each start re-captures the current
        // state.
        this.lastMapId = fd.goto_;
        this.lastChar = gk.char_;
        this.targetX = AngelChip.do__9.int_;
        this.targetY = AngelChip.do__9.if_;
        this.lastCheckTime = System.currentTimeMillis();
        this.cycleMs = (long) (hangTime * CONSTANTS[5]);

        // A changed new__3 value clears nextActionTime so the next if__3 pass takes the cycle
        // branch immediately.
        if (isNotEqual(mode, AngelChip.do__9.new__3)) {
            mode = AngelChip.do__9.new__3;
            nextActionTime = 0L;
        }

        bV.do__9(this);
    }

    /**
     * Lưu cấu hình treo nick
     */
    public static void saveSettings() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream dos = new java.io.DataOutputStream(baos);
        // An IOException skips storing the record and is not reported.
        try {
            // The write order must match the static reader: byte, then int, then boolean.
            dos.writeByte(hangEnabled);
            dos.writeInt(hangTime);
            dos.writeBoolean(useHang);
            dos.flush();
            baos.flush();
            cj.do__16("FreeTimeSettings", baos.toByteArray());
        } catch (java.io.IOException e) {
        } finally {
            try { baos.close(); dos.close(); } catch (java.io.IOException ignored) {}
        }
    }

    // Khởi tạo hằng số và cấu hình đã lưu
    static {
        CONSTANTS = new int[12];
        CONSTANTS[0] = (0xBA ^ 0xA5 ^ " ".length()) & (0xB0 ^ 0xBB ^ (0x68 ^ 0x7D) ^ -" ".length());
        CONSTANTS[1] = " ".length();
        CONSTANTS[2] = 0x43 ^ 0x6E;
        CONSTANTS[3] = -(~0x2E0 & 0x76F6) & (~2 & 0x77FF);
        CONSTANTS[4] = ~0x4064 & 0x7AFC;
        CONSTANTS[5] = ~0x505 & 0xEF65;
        CONSTANTS[6] = 0x6F ^ 6 ^ (0xE0 ^ 0x90);
        CONSTANTS[7] = -(0xA2 ^ 0x8E ^ (0x6B ^ 0x42));
        CONSTANTS[8] = "  ".length();
        CONSTANTS[9] = 0x1D ^ 0x36 ^ (0x67 ^ 0x46);
        CONSTANTS[10] = -" ".length();
        CONSTANTS[11] = 0x73 ^ 0x1C ^ (0xFB ^ 0xA8);

        // Defaults are set first so they remain in effect when no stored record exists.
        hangTime = CONSTANTS[11];
        useHang = CONSTANTS[1] != 0;
        hangEnabled = (byte) CONSTANTS[0];

        // A read failure leaves fields read before it holding stored values and the rest holding
        // defaults, and the stored record is then removed through cj.do__14.
        byte[] data = cj.do__4("FreeTimeSettings");
        if (isNotNull(data)) {
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(data);
            java.io.DataInputStream dis = new java.io.DataInputStream(bais);
            try {
                hangEnabled = dis.readByte();
                hangTime = dis.readInt();
                useHang = dis.readBoolean();
            } catch (java.io.IOException e) {
                cj.do__14("FreeTimeSettings");
            } finally {
                try { dis.close(); bais.close(); } catch (java.io.IOException ignored) {}
            }
        }
    }

    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isZero(int v) { return v == 0; }
    private static boolean isPositive(int v) { return v > 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isNotNull(Object o) { return o != null; }
    /**
     * Returns -1, 0 or 1 by ordering; for example compareLong(181000, 180000) gives 1.
     */
    private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
}
