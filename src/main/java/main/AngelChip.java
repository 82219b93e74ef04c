/*
 * MIDlet entry point whose constructor builds the canvas and helpers and shows the canvas. It
 * keeps its single instance in do__3 so that static hooks elsewhere can use it: one starts a p
 * worker thread, one hands a string to the platform and exits, and one shuts down.
 */
package main;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.aO;
import unnamed.aa;
import unnamed.bo;
import unnamed.bs;
import unnamed.bu;
import unnamed.ds;
import unnamed.eb;
import unnamed.fD;
import unnamed.he;
import unnamed.p;

/**
 * Entry point MIDlet.
 */
public class AngelChip extends MIDlet {

    /**
     * Filled by the static block below. Java runs static initialisers in source order, so that
     * block must stay above platform and do__7, which read this array.
     */
    private static int[] consts;

    static {
        initConsts();
    }

    public static eb do__9 = null;

    public static String[][][] do__2;
    public static String[][][] if_;

    public static AngelChip do__3;

    public static String for_;

    public static int do__11;

    public static String if__2;

    /**
     * consts[0] is x & ~x, which is 0, so platform starts at 0.
     */
    public static byte platform = (byte) consts[0];

    public static String token = "";

    public static bs do__10;

    public static int do__7 = consts[2];

    public static Vector do__4;

    public static void do__2(String token, String title) {
        // Runs p on its own thread so the caller returns at once; p receives title first, then
        // token.
        new Thread(new p(title, token)).start();
    }

    public static void do__3(String platform) {
        try {
            // The MIDlet exits only if platformRequest succeeds; on ConnectionNotFoundException it
            // keeps running.
            do__3.platformRequest(platform);
            do__3.notifyDestroyed();
        } catch (ConnectionNotFoundException e) {
        }
    }

    public void destroyApp(boolean unconditional) { do__3.notifyDestroyed(); }

    protected void pauseApp() {}

    protected void startApp() { Display.getDisplay(this).setCurrent(canvas); }

    public static int[][][] do__6;

    public static bu canvas;

    private static boolean isSet(Object object) {
        return (object != null);
    }

    private static void initConsts() {
        consts = new int[3];
        consts[1] = 1;
        consts[0] = (0x1b^0x2a)&((0x1b^0x2a)^-1);
        // The value is 0x0b ^ 0x03 = 8, which becomes the starting do__7.
        consts[2] = (0x21^0x2a)^(0x55^0x56);
    }

    public AngelChip() {
        do__3 = this;

        canvas = new bu();
        canvas.try__2();

        do__9 = new eb();
        do__10 = new bs();

        bo.do__7();
        aO.do__12().do__4();

        // Passes 0 for both width and height.
        canvas.sizeChanged(consts[0], consts[0]);
        canvas.for__3();
        Display.getDisplay(this).setCurrent(canvas);

        aa.do__10().do__12(fD.do__12());

        // stored version missing or different
        String versionName;
        // isSet is checked first, so equals is never called on null when nothing is stored under
        // "avatar".
        if (!isSet(versionName = he.do__9("avatar")) || (versionName.equals("2.5.8")!=true)) {
            ds.if__3();
        }
    }

    private static boolean isZero(int i) {
        return (i == consts[0]);
    }

    public static void do__5() {
        try{
            // The inner expression is 0x7b & 0x01 = 1, so isZero(1) is false and destroyApp
            // receives true; any exception is swallowed.
            do__3.destroyApp(isZero(((0x30^0x6b)|0x6a)&((0x6d^0x4c)&0x5f))==false);
        }catch(Exception e){}
    }

}
