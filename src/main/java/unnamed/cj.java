package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

/**
 * Small record-store helper: each name is its own record store holding one record (id 1). The
 * automatic runs keep their options here (af under "DiamondSettings", FreeTimeTask under
 * "FreeTimeSettings"), and the reconnect timer's two settings (aQ.do__3, the minutes between
 * reconnects, and aQ.int__3, the seconds it pauses) are kept under "Limits": the update server
 * sends their defaults (do__6) and a value the player typed (eH, then int_) wins over them.
 */
public final class cj {

    /** Store holding the player's timer settings: aQ.int__3 then aQ.do__3, as two ints. */
    private static final String LIMITS = "Limits";

    private cj() {
    }

    /** The record of store name, or null when the store or its record is missing or unreadable. */
    public static byte[] do__4(String name) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, false);
            if (store.getNumRecords() <= 0) {
                return null;
            }
            return store.getRecord(1);
        } catch (Exception e) {
            return null;
        } finally {
            close(store);
        }
    }

    /**
     * Stores data as the record of store name, creating the store when needed and replacing the
     * record it already has. Failures are printed and otherwise ignored.
     */
    public static void do__16(String name, byte[] data) {
        if (data == null) {
            return;
        }
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    /** Deletes store name; a missing store is not an error. */
    public static void do__14(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            // nothing stored under that name
        }
    }

    /**
     * Reads the server's defaults for the two timer settings (two ints, aQ.int__3 then aQ.do__3)
     * from an update response, then lets the values the player saved replace them.
     */
    public static void do__6(DataInputStream input) throws IOException {
        aQ.int__3 = input.readInt();
        aQ.do__3 = input.readInt();
        byte[] saved = do__4(LIMITS);
        if (saved == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(saved));
        try {
            int first = in.readInt();
            int second = in.readInt();
            aQ.int__3 = first;
            aQ.do__3 = second;
        } catch (IOException e) {
            // A short record is dropped, so the server defaults stay.
            do__14(LIMITS);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Saves the current aQ.int__3 and aQ.do__3 as the player's timer settings. */
    public static void int_() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt((int) aQ.int__3);
            out.writeInt((int) aQ.do__3);
            out.flush();
            do__16(LIMITS, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception ignored) {
            }
        }
    }
}
