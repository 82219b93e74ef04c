package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * Fishing at the beach. A tap on the fishing spot (fd.if__10, code 54) asks to fish (fj, code
 * 86); when fO reads the yes (86) it shows the place again (do__15), gives it the pull key
 * (do__11) and calls do__4, which throws the own line (an eO, drawn with the float do__16 and
 * its blinking sprites do__10). A bite (82) makes the pull key live; pulling (88) brings what
 * was caught (88, do__17). A line that breaks (85) ends the try. Some catches ask a question
 * with pictures (91, do__14), answered the same way (91).
 */
public final class Q extends dB {

    /** The float at the end of the line. */
    public Image do__16;
    /** The float's two blinking frames. */
    public cp do__10;
    /** The screen fishing happens on. */
    public ej do__15;
    /** "Kéo": pulls the line. */
    public fH do__11;

    /**
     * Created on the first do__12 call and then kept, so every caller shares the state below.
     */
    private static Q instance;

    /**
     * A try runs IDLE, then WAITING (do__4), BITE (if__6) and PULLING (pull), and stop returns it
     * to IDLE.
     */
    private static final int IDLE = 0;
    private static final int WAITING = 1;
    private static final int BITE = 2;
    private static final int PULLING = 3;

    /**
     * Key codes read by do__5. Answer i uses code ANSWER + i, so an answer code never equals PULL.
     */
    private static final int PULL = 1;
    private static final int ANSWER = 10;

    private int state = IDLE;
    private long biteAt;
    private eO line;
    /** The question being asked: its id and the pictures. */
    private int questionId;
    private Image[] pictures;

    public static Q do__12() {
        if (instance == null) {
            instance = new Q();
        }
        return instance;
    }

    private Q() {
        c.do__8(bK.at);
        this.do__16 = c.do__7("fish");
        this.do__10 = cp.do__6("fishb", 8 * dB.this_, 8 * dB.this_);
        c.do__9();
        this.do__11 = new fH("Kéo", PULL, this);
    }

    /**
     * A tap on the fishing spot: asks to fish when idle, pulls on a bite. True when the tap was
     * used.
     */
    public final boolean do__18(int x, int y) {
        // A tap while WAITING or PULLING is not used.
        switch (this.state) {
            case IDLE: {
                this.do__15 = bu.do__18;
                fj sender = fj.do__15();
                // Only the request goes out here. The state stays IDLE until the yes arrives in
                // do__4.
                sender.do__4((byte) 86);
                sender.for__2(x);
                sender.for__2(y);
                sender.if__2();
                return true;
            }
            case BITE:
                this.pull();
                return true;
            default:
                return false;
        }
    }

    /** The server said yes: the own line goes out and waits for a bite. */
    public final void do__4() {
        this.state = WAITING;
        this.line = new eO();
        // gk.if_ is the list that for__4 scans and that stop removes the line from.
        gk.if_.addElement(this.line);
        this.line.do__6(AngelChip.do__9);
        this.line.if__2();
        if (this.do__15 != null) {
            this.do__15.new__3 = this.new__3;
        }
    }

    /** Something bites (the code says what kind); the pull key works now. */
    public final void if__6(int code) {
        // A second bite, or a bite with no line out, is ignored, so biteAt keeps the first bite.
        if (this.state != WAITING) {
            return;
        }
        this.state = BITE;
        this.biteAt = System.currentTimeMillis();
    }

    /** Another player's line changed (84): at 0 it is in, and the line fO 87 drew for it goes. */
    public final void for__4(int playerId, short code) {
        // Any code but 0 skips the loop. It runs backwards so that removing an entry does not skip
        // the next one.
        for (int i = gk.if_.size() - 1; code == 0 && i >= 0; i--) {
            eb angler = ((eO) gk.if_.elementAt(i)).world;
            if (angler != null && angler.new__3 == playerId) {
                gk.if_.removeElementAt(i);
            }
        }
    }

    /** The line of entry broke or the fish got away. */
    public final void int__2(int entryId) {
        // Only the own player's entry ends this try; other players' entries are ignored here.
        if (entryId != AngelChip.do__9.new__3) {
            return;
        }
        this.stop();
        bu.new__4(bK.cC);
    }

    /** What was caught: an item (id, kind, level, class) and how many. */
    public final void do__17(int id, byte itemType, byte enhancement, int classId, short amount) {
        this.stop();
        ai item = ds.do__8((short) classId);
        String name = item != null && item.do__3 != null ? item.do__3 : String.valueOf(classId);
        // Example: amount 3 and enhancement 2 give bK.g followed by "3 <name> +2". An enhancement
        // of 0 adds nothing.
        bu.new__4(bK.g + amount + " " + name + (enhancement > 0 ? " +" + enhancement : ""));
    }

    /** A question with pictures: the player picks one of them. */
    public final void do__14(int id, short index, short value, byte[][] blocks) {
        this.questionId = id;
        this.pictures = new Image[blocks.length];
        Vector choices = new Vector();
        for (int i = 0; i < blocks.length; i++) {
            try {
                // A block that does not decode leaves a null picture. Its choice is still added,
                // so choice numbers stay equal to indexes.
                this.pictures[i] = Image.createImage(blocks[i], 0, blocks[i].length);
            } catch (Exception e) {
                this.pictures[i] = null;
            }
            choices.addElement(new fH(String.valueOf(i + 1), ANSWER + i, this));
        }
        bu.if__5();
        am.do__13().do__12(choices, 2);
    }

    public final void do__5(int code) {
        if (code == PULL) {
            if (this.state == BITE) {
                this.pull();
            }
            return;
        }
        // pictures is null after an answer, so pressing an answer key again sends nothing.
        if (code >= ANSWER && this.pictures != null && code - ANSWER < this.pictures.length) {
            fj sender = fj.do__15();
            sender.do__4((byte) 91);
            sender.do__5(this.questionId);
            sender.if_(code - ANSWER);
            sender.if__2();
            this.pictures = null;
        }
    }

    private void pull() {
        // PULLING blocks further pulls and taps until stop.
        this.state = PULLING;
        fj sender = fj.do__15();
        sender.do__4((byte) 88);
        // Milliseconds from the bite to the pull, cast to int.
        sender.do__5((int) (System.currentTimeMillis() - this.biteAt));
        sender.if__2();
    }

    private void stop() {
        this.state = IDLE;
        if (this.line != null) {
            gk.if_.removeElement(this.line);
            this.line = null;
        }
        // The screen's key is reset only while it still holds the pull key.
        if (this.do__15 != null && this.do__15.new__3 == this.do__11) {
            // The screen's own keys come back (the city's: the grid key).
            this.do__15.new__3 = null;
            this.do__15.b_();
        }
    }

    /** The pictures of an open question, in a row at the top. */
    public final void do__3(Graphics graphics) {
        if (this.pictures == null) {
            return;
        }
        int x = 10 * dB.this_;
        for (int i = 0; i < this.pictures.length; i++) {
            if (this.pictures[i] != null) {
                graphics.drawImage(this.pictures[i], x, 10 * dB.this_, Graphics.TOP | Graphics.LEFT);
                bu.byte__3.do__4(graphics, String.valueOf(i + 1), x, 10 * dB.this_, 0);
                // Only a drawn picture moves x, so a null picture leaves no gap.
                x += this.pictures[i].getWidth() + 4;
            }
        }
    }
}
