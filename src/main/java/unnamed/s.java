/*
 * Menu entry (fH) whose icon is two cR pieces fetched through ds.do__8: a fixed piece chosen by
 * consts[1], then the piece whose id is frames[frameIndex]. frameIndex must be a valid index into
 * frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class s extends fH
{
    private static int[] consts;
    private final int frameIndex;
    private final byte[] frames;
    
    static
    {
        initConstants();
    }
    
    s(final String s, final int n, final byte[] frames, final int frameIndex) {
        super(s, consts[0], n);
        this.frames = frames;
        this.frameIndex = frameIndex;
    }
    
    // draws the base image and then the selected frame on top of it
    @Override
    public final void do__2(final Graphics graphics, final int n, final int n2) {
        cR cr;
        (cr = (cR)ds.do__8((short)s.consts[1])).if_(graphics, n + s.consts[2] + cr.do__6[s.consts[1]] * dB.this_, n2 + s.consts[3] + s.consts[4] * (dB.this_ - s.consts[5]) + cr.if__5[s.consts[1]] * dB.this_, s.consts[1]);
        cR cr2;
        (cr2 = (cR)ds.do__8(this.frames[this.frameIndex])).if_(graphics, n + s.consts[2] + cr2.do__6[s.consts[1]] * dB.this_, n2 + s.consts[3] + s.consts[4] * (dB.this_ - s.consts[5]) + cr2.if__5[s.consts[1]] * dB.this_, s.consts[1]);
    }
    
    private static void initConstants() {
        (s.consts = new int[6])[0] = 0x26 ^ 0x35;
        s.consts[1] = (0x61 ^ 0x77) & ~(0xBA ^ 0xAC);
        s.consts[2] = "  ".length();
        s.consts[3] = 58 + 72 - 58 + 104 ^ 74 + 71 - 26 + 46;
        s.consts[4] = 0xC ^ 0x18;
        s.consts[5] = " ".length();
    }
}
