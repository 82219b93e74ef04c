/*
 * Runs a reader thread for one aa connection while do__9 holds. Each frame is a type byte, a
 * two-byte length and that many body bytes. Once if__3 is set, every byte passes through aa.do__7.
 * A frame of type -27 installs the key and turns decoding on; every other frame goes to
 * do__8.do__2. When the loop ends, the handler is notified and the connection is dropped.
 */
package unnamed;

final class bO
implements Runnable {
    private aa connection;

    public final void run() {
        try {
            while (this.connection.do__9()) {
                byte type = this.connection.do__5.readByte();
                if (this.connection.if__3) {
                    type = aa.do__7(this.connection, type);
                }
                // With decoding on, the two length bytes are decoded separately, and the high byte
                // is shifted by 8; decoded 0x01 and 0x2C give 300.
                int length = this.connection.if__3 ? (aa.do__7(this.connection, this.connection.do__5.readByte()) & 255) << 8 | aa.do__7(this.connection, this.connection.do__5.readByte()) & 255 : this.connection.do__5.readUnsignedShort();
                byte[] data = new byte[length];
                int read = 0;
                int offset = 0;
                // The loop ends early when read returns -1, leaving the rest of data zero.
                while (read != -1 && offset < length) {
                    if ((read = this.connection.do__5.read(data, offset, length - offset)) <= 0) continue;
                    offset += read;
                    this.connection.if__4 += offset + 5;
                    int total = aa.do__10().if__4 + aa.do__10().do__12;
                    // Whole kilobytes, then tenths by dividing the remainder by 102; a total of
                    // 2600 gives 2 and 552/102 = 5, so "2.5Kb".
                    this.connection.do__10 = total / 1024 + "." + total % 1024 / 102 + "Kb";
                }
                // The body is decoded only after it has been read in full, so every byte passes
                // through do__7 in order.
                if (this.connection.if__3) {
                    int i = 0;
                    while (i < data.length) {
                        data[i] = aa.do__7(this.connection, data[i]);
                        ++i;
                    }
                }
                bd packet = new bd(type, data);
                try {
                    // A packet of this type is consumed here and never reaches do__8.
                    if (packet.do__2 == -27) {
                        // key packet: read the XOR key, chain it and switch decoding on
                        byte keyLength = packet.do__3.readByte();
                        this.connection.do__14 = new byte[keyLength];
                        int i = 0;
                        while (i < keyLength) {
                            this.connection.do__14[i] = packet.do__3.readByte();
                            ++i;
                        }
                        i = 0;
                        // Chaining XORs each key byte with the already-chained byte before it, so
                        // a key of length 0 or 1 stays unchanged.
                        while (i < this.connection.do__14.length - 1) {
                            this.connection.do__14[i + 1] ^= this.connection.do__14[i];
                            ++i;
                        }
                        this.connection.if__3 = true;
                        continue;
                    }
                    // A handler exception is only printed, so one bad packet does not stop the
                    // reader.
                    this.connection.do__8.do__2(packet);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e) {
            // read failure ends the loop; cleanup follows
        }
        // A reader of a connection dropped since (do__5, then a new connect) leaves the new one alone.
        if (!this.connection.for_ || this.connection.do__11 != Thread.currentThread()) return;
        if (this.connection.do__8 != null) {
            // More than 500 ms after the time stored in do__2 selects do__3, otherwise for_.
            if (System.currentTimeMillis() - this.connection.do__2 > 500L) {
                this.connection.do__8.do__3();
            } else {
                this.connection.do__8.for_();
            }
        }
        // Without the do__15 object there is nothing to drop, so do__5 is skipped.
        if (aa.do__15(this.connection) == null) return;
        // Dropping it tells the auto task's runner too (bV.int_), as every other drop does.
        this.connection.do__5();
    }

    bO(aa connection) {
        this.connection = connection;
    }
}
