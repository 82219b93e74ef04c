/*
 * Runs a timed logo screen as a lazily created singleton. do__4 clears bu.if__6, sets aG.do__11
 * and loads the logo image before passing on to ej's do__4. new__2 advances frame by one per call,
 * and do__3 paints bu.do__21 and then the logo. At frame 0 it calls bu.do__21.case_(). Once frame
 * passes 21, every call copies AngelChip.do__9's int_ and if_ into fd and calls
 * aG.do__16().do__4().
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class I extends ej {

    public static Image do__9;

    public int frame = consts[0];

    public static I instance;

    public static I getInstance() {
        return (isNull(instance)? (instance=new I()) : instance);
    }

    private static boolean isNull(Object object) {
        return (object == null);
    }

    private static boolean greater(int frame, int i) {
        return (frame > i);
    }

    private static boolean isZero(int i) {
        return (i == consts[0]);
    }

    private static int[] consts;

    static {
        initConsts();
    }

    private static void initConsts() {
        // The resulting values are consts[0]=0, [1]=1, [2]=21, [3]=2 and [4]=3, since XOR or OR
        // with zero leaves each number unchanged.
        consts = new int[5];
        consts[2] = 0x15^0;
        consts[4] = 0x3^0;
        consts[1] = 0x0^1;
        consts[3] = (0x2^0)|0;
        consts[0] = 0x0^0;
    }

    public final void do__4() {

        bu.if__6.removeAllElements();

        bu.do__17.for__3();

        aG.do__11 = (consts[1] != 0);

        try {
            do__9 = Image.createImage(new StringBuffer(String.valueOf(bK.for__2())).append("/on/logo.on").toString());
        } catch (IOException e) {
            // super.do__4 runs whether or not the logo loads. On failure, do__9 keeps its earlier
            // value.
            e.printStackTrace(); super.do__4(); return; }

        super.do__4();
    }

    public final void do__3(Graphics g) {
        bu.do__21.if__5(g);
        // The logo (do__9) shows from frame 2 onward, centred horizontally and vertically (anchor 3), at
        // half the height of bu.case_.
        if(greater(frame, consts[1])) {
            g.drawImage(do__9,bu.int_,bu.case_/consts[3],consts[4]);
        }
    }

    public final void new__2() {
        // The test is strictly greater, so this branch first runs when frame is 22, which is the
        // 23rd call counting from frame 0.
        if (greater(frame, consts[2])) {
            fd.do__4 = AngelChip.do__9.int_;
            fd.new__2 = AngelChip.do__9.if_;

            aG.do__16().do__4();
        } else if (isZero(frame)) {
            bu.do__21.case_();
        }
        frame += consts[1];
    }

}
