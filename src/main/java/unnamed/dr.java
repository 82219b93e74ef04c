/*
 * Plays MIDI clips from byte arrays through one shared instance (do__6) and offers the sound menu.
 * do__9 replaces the current Player, which release stops and closes. do__11 applies a volume and
 * keeps it for later clips. openMenu runs the em action at once or shows volume choices.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

final public class dr {
    /**
     * Gives other classes the clip bytes stored in the given instance.
     */
    static Vector do__10(dr midiPlayer) {
        return midiPlayer.data;
    }
    /**
     * Last level given to do__11; VolumeControl gets it times 20, so 5 becomes 100, and at 0 or
     * less clips are not started.
     */
    private int volume;
    public static dr do__6;
    private Player player;
    /**
     * Mode of openMenu: 0 does nothing, 1 runs the action at once, and any other value, such as
     * the starting -1, offers the menu.
     */
    public int do__5 = -1;
    private Vector names;
    private Vector data;
    
 static {
	dr.do__6 = new dr();
}   
    
    public final int do__5(final String a) {
        if (names == null) {
            names = new Vector();
        }
        for (int i = 2&~2; i < names.size(); ++i) {
            if (((String)names.elementAt(i)).equals(a)) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Adds the name and the bytes together so both lists keep the same index, then plays the clip
     * on the shared instance (do__6).
     */
    public final void add(final byte[] b, final byte bj) {
        if (data == null) {
            data = new Vector();
            names = new Vector();
        }
        try {
            // The byte is stored as decimal text, e.g. -3 becomes "-3", which is what do__5 must
            // be given.
            names.addElement(bj + "");
            data.addElement(b);
            do__6.do__9(b);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final void openMenu(final String a, final byte bj) {
        if (do__5 == 0) return;
        // Divides fw's do__10 when gk.for__3 skips the menu; for example, 80 becomes 8.
        final int n = 10;
        final cY cy = new em(this, bj);
        if (do__5 == 1) {
            cy.do__2();
        }
        else {
            final Vector vector = new Vector();
            if (gk.for__3) {
                fw.do__10().if__7(fw.do__10().do__10 / n);
                cy.do__2();
                return;
            }
            // Four choices: else__2[1] through ei, else__2[2] through fn, dK on this instance, and
            // else__2[0] through dU; the volume choices wrap cy.
            vector.addElement(new fH(bK.else__2[1], new ei(cy)));
            vector.addElement(new fH(bK.else__2[2], new fn(cy)));
            vector.addElement(new fH(bK.af, new dK(this)));
            vector.addElement(new fH(bK.else__2[2&~2], new dU(cy)));
            bu.if__15(a, vector);
        }
    }
    
    public final void do__9(final byte[] b) {
        // The previous Player is stopped and closed first, so only one clip is held at a time.
        release();
        try {
            final ByteArrayInputStream byteArrayInputStream;
            player = Manager.createPlayer(byteArrayInputStream = new ByteArrayInputStream(b), "audio/midi");
            player.setLoopCount(1);
            byteArrayInputStream.close();
            // With volume 0 or less the player is created but not started; do__11 starts it
            // later.
            if (volume <= 0)
            	return;
            	player.start();
                ((VolumeControl)((Controllable)player).getControl("VolumeControl")).setLevel(volume * 20);
            	return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * State 0 is Player.CLOSED, which release leaves behind since it keeps the field, so such a
     * player is skipped.
     */
    public final void do__11(final int b) {
        if (player != null && player.getState() != 0) {
            try {
                if (b > 0) {
                    player.start();
                    ((VolumeControl)((Controllable)player).getControl("VolumeControl")).setLevel(b * 20);
                }
                else {
                    player.stop();
                }
            }
            catch (MediaException ex) {
            	((Throwable) ex).printStackTrace();
            }
         }
           // Stored even without a player, so the next do__9 uses this level.
           volume = b;
        }
    
    public final void release() {
        if (player != null) {
            // 400 is Player.STARTED; only a running player is stopped before it is closed.
            if (player.getState() == 400) {
                try {
                    player.stop();
                }
                catch (MediaException ex) {
                	((Throwable) ex).printStackTrace();
                }
            }
            player.close();
        }
    }
}
