package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

import main.AngelChip;

/**
 * Small record-store helper: each name is its own record store holding one record (id 1). The
 * automatic runs keep their options here (af under "DiamondSettings", FreeTimeTask under
 * "FreeTimeSettings"), and the reconnect timer's two settings (aQ.do__3, the minutes between
 * reconnects, and aQ.int__3, the seconds it pauses) are kept under "Limits" when the player types
 * them (eH, then int_). do__6 reads the server list from the update response.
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
            // A store with no records is treated like a missing one; only record 1 is ever read.
            if (store.getNumRecords() <= 0) {
                return null;
            }
            return store.getRecord(1);
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null return and any exception.
            close(store);
        }
    }

    /**
     * Stores data as the record of store name, creating the store when needed and replacing the
     * record it already has. Failures are printed and otherwise ignored.
     */
    public static void do__16(String name, byte[] data) {
        // A null array writes nothing and leaves any earlier record unchanged.
        if (data == null) {
            return;
        }
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            // Record 1 is rewritten in place, so do__4 reads the newest data.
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
     * Reads the server list of an update response into AngelChip.do__2 (per language, per row:
     * the row's title, then its servers' names), AngelChip.if_ (their hosts) and AngelChip.do__6
     * (their ports), where entry 0 of a row is its title; layout: a language count byte, per
     * language a row count byte, per row its title and a server count byte, per server its name,
     * host and port. Then the timer settings the player saved (eH, int_) are restored.
     */
    public static void do__6(DataInputStream input) throws IOException {
        // Counts are read with readByte, which is signed, so each count is at most 127.
        int languages = input.readByte();
        String[][][] names = new String[languages][][];
        String[][][] hosts = new String[languages][][];
        int[][][] ports = new int[languages][][];
        for (int language = 0; language < languages; language++) {
            int rows = input.readByte();
            names[language] = new String[rows][];
            hosts[language] = new String[rows][];
            ports[language] = new int[rows][];
            for (int row = 0; row < rows; row++) {
                String title = input.readUTF();
                int servers = input.readByte();
                // The + 1 leaves slot 0 for the title: a row of 2 servers gives arrays of 3, with
                // servers at 1 and 2. Slot 0 has an empty host and port 0.
                names[language][row] = new String[servers + 1];
                hosts[language][row] = new String[servers + 1];
                ports[language][row] = new int[servers + 1];
                names[language][row][0] = title;
                hosts[language][row][0] = "";
                for (int server = 1; server <= servers; server++) {
                    names[language][row][server] = input.readUTF();
                    hosts[language][row][server] = input.readUTF();
                    ports[language][row][server] = input.readInt();
                }
            }
        }
        // The three lists are replaced only after the whole response has been read, so a read
        // error leaves the previous lists in place.
        AngelChip.do__2 = names;
        AngelChip.if_ = hosts;
        AngelChip.do__6 = ports;
        byte[] saved = do__4(LIMITS);
        if (saved == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(saved));
        try {
            // Both ints are read before either field is set, so a short record changes neither.
            int first = in.readInt();
            int second = in.readInt();
            aQ.int__3 = first;
            aQ.do__3 = second;
        } catch (IOException e) {
            // A short record is dropped.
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
            // Written in the order do__6 reads them back: int__3 first, then do__3.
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
