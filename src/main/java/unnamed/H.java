package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Loose images by name, loaded once and then kept: do__5("x") reads bK.for__2() + "/on/x.on" (the
 * folder and suffix of the other loose images such as /on/logo.on) and hands out the same Image
 * on later calls.
 */
public final class H {

    /**
     * Two threads missing the same name may both load it. The later put replaces the earlier
     * Image.
     */
    private static final Hashtable cache = new Hashtable();

    private H() {
    }

    /** The image called name, or null when it cannot be read (a failed load is retried next time). */
    public static Image do__5(String name) {
        // Hashtable rejects null keys, so null has to return before cache.get.
        if (name == null) {
            return null;
        }
        Image image = (Image) cache.get(name);
        if (image != null) {
            return image;
        }
        // Failures are not cached, so a missing file is loaded again and logged on every call.
        try {
            image = Image.createImage(bK.for__2() + "/on/" + name + ".on");
        } catch (Exception e) {
            System.out.println("image " + name + ": " + e);
            return null;
        }
        cache.put(name, image);
        return image;
    }
}
