package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Two lists of item ids (Short) the player picks for the auto tasks, kept in the record store:
 * do__5 (edited through ee, shown by aI) and if_ (edited through ShortToggle, shown by ha).
 * do__2 and if__5 test membership; new_ and int_ save the list after a change. Both lists are
 * read back when the class loads.
 */
public final class dy {
    private static final String STORE_A = "ItemListA";
    private static final String STORE_B = "ItemListB";

    /** First list of item ids. */
    public static Vector do__5 = load(STORE_A);
    /** Second list of item ids. */
    public static Vector if_ = load(STORE_B);

    private dy() {
    }

    /** True when id is in do__5. */
    public static boolean do__2(short id) {
        // Vector.contains compares with equals, so a new Short with the same value matches.
        return do__5.contains(new Short(id));
    }

    /** True when id is in if_. */
    public static boolean if__5(short id) {
        return if_.contains(new Short(id));
    }

    /** Saves do__5. */
    public static void new_() {
        save(STORE_A, do__5);
    }

    /** Saves if_. */
    public static void int_() {
        save(STORE_B, if_);
    }

    /** Record layout: the count as a short, then each id as a short. */
    private static void save(String name, Vector list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // A failed write is dropped silently; the list in memory is kept as it is.
        try {
            out.writeShort(list.size());
            for (int i = 0; i < list.size(); i++) {
                out.writeShort(((Short) list.elementAt(i)).shortValue());
            }
            out.flush();
            cj.do__16(name, bytes.toByteArray());
        } catch (IOException e) {
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads a list saved by save; a missing record gives an empty list, a short one what it holds. */
    private static Vector load(String name) {
        Vector list = new Vector();
        // The record is the layout written by save: a short count, then one short per id.
        byte[] data = cj.do__4(name);
        if (data == null) {
            return list;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            // A zero or negative count reads nothing and gives an empty list.
            int count = in.readShort();
            for (int i = 0; i < count; i++) {
                list.addElement(new Short(in.readShort()));
            }
        } catch (IOException e) {
            // A damaged record is dropped; the ids read so far are kept.
            cj.do__14(name);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return list;
    }
}
