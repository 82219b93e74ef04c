package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules the connection rests on, through the client's own classes and without the MIDlet:
 * the connection aa (its thread eW connects and sends -27, the queue hc sends what the senders
 * wrote, the reader bO reads, takes the key and hands every other message to the listener gr),
 * against a socket the test serves on this machine. The test's side speaks the framing itself:
 * id byte, length as unsigned short, data; once the key is there every byte of a frame is XORed
 * with the next byte of the chained key, each direction running through the key on its own.
 */
public class ProtocolTest {

    /**
     * Upper bound for every wait here: accept, socket reads and the awaits. A silent client fails
     * the test instead of hanging it.
     */
    private static final long WAIT_MS = 5000L;
    /** How long "nothing arrives" is watched for. */
    private static final int QUIET_MS = 200;
    /** bO: a connection that breaks within this time of connecting counts as not made. */
    private static final long FAIL_WINDOW_MS = 500L;

    private ServerSocket serverSocket;
    private String host;
    private aa connection;
    private final LinkedBlockingQueue<bd> received = new LinkedBlockingQueue<bd>();
    /** Listener calls: gr.do__3 (lost after it was up) and gr.for_ (could not connect). */
    private final AtomicInteger lost = new AtomicInteger();
    private final AtomicInteger failed = new AtomicInteger();

    @Before
    public void listen() throws IOException {
        host = System.getProperty("game.host", "127.0.0.1");
        serverSocket = new ServerSocket();
        // Port 0 lets the system pick a free port, so parallel runs don't collide. connect() reads
        // the chosen one back with getLocalPort.
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(host), 0));
        // Bounds accept() in connect(). A client that never connects ends in
        // SocketTimeoutException rather than blocking the test.
        serverSocket.setSoTimeout((int) WAIT_MS);
        // The program's one connection: the senders (fj, ...) write into it.
        connection = aa.do__10();
        connection.do__12(new gr() {
            public void do__3() {
                lost.incrementAndGet();
            }

            public void for_() {
                failed.incrementAndGet();
            }

            public void do__2(bd message) {
                received.add(message);
            }
        });
    }

    @After
    public void close() throws Exception {
        // Taken before do__5, since a connection that is down has do__11 == null (see awaitDown)
        // and the thread could no longer be joined.
        Thread reader = connection.do__11;
        connection.do__5();
        if (reader != null) {
            reader.join(WAIT_MS);
        }
        // The queue thread hc stops within its 10 ms sleep once the connection is down.
        Thread.sleep(50L);
        // The queue belongs to the one shared connection. Anything left in it would be sent on the
        // next test's connection and would break its size check.
        aa.do__18(connection).do__2.removeAllElements();
        serverSocket.close();
    }

    /**
     * Before the key both directions are plain, and what the senders write waits in the queue:
     * only the key request (-27) that eW writes itself goes out. The key (-27) is not handed to
     * the listener; it is chained (k[i+1] ^= k[i]) and from then on the queue sends, encrypted.
     */
    @Test
    public void messagesWaitForTheKeyAndGoOutEncryptedWithTheChainedKey() throws Exception {
        Peer server = connect();
        // The senders' message is queued, not sent.
        fj.do__15().for_("xin chao");
        // Only proves that nothing came within QUIET_MS (200 ms).
        server.expectNothing();
        // Exactly 1 relies on close() having emptied the queue after the previous test.
        assertEquals(1, aa.do__18(connection).do__2.size());

        // A plain message from the server reaches the listener as it was.
        server.send(93, ints(3, 1));
        bd plain = awaitMessage();
        assertEquals(93, plain.do__2);
        assertEquals(3, plain.do__3.readInt());
        assertEquals(1, plain.do__3.readInt());

        // Negative bytes make the chaining wrap in 8 bits: 126 ^ -127 is 0x7E ^ 0x81 = 0xFF = -1,
        // then -1 ^ 2 = -3, then -3 ^ 4 = -7.
        byte[] raw = {5, 3, 9, 17, 33, 65, -127, 2, 4};
        server.sendKey(raw);
        // The chained key: 5, 5^3, 5^3^9, ...
        byte[] chained = {5, 6, 15, 30, 63, 126, -1, -3, -7};
        // The test's own chaining is checked first, so a mismatch on the client's key points at
        // the client.
        assertArrayEquals(chained, server.key);
        // The reader sets the key on its own thread, so wait for it before comparing.
        awaitKey();
        assertArrayEquals(chained, connection.do__14);

        // The queued line comes now, encrypted: 55 [UTF "xin chao"].
        Frame line = server.read();
        assertEquals(55, line.type);
        DataInputStream text = line.data();
        assertEquals("xin chao", text.readUTF());
        // Nothing after the UTF: the frame's length matched its data exactly.
        assertEquals(0, text.available());
        assertEquals(0, aa.do__18(connection).do__2.size());
        // A plain poll is enough: the key frame was taken before awaitKey returned, so a listener
        // call for it would already be queued.
        assertNull("the key is not a message for the listener", received.poll());
    }

    /**
     * With the key set, each direction runs through the key across frames (the index does not
     * start again with each frame), the length's high byte included; a broken cipher shows as
     * wrong ids, lengths or data on the other side.
     */
    @Test
    public void bothDirectionsRunOnThroughTheKeyAcrossFrames() throws Exception {
        Peer server = connect();
        server.sendKey(new byte[] {-66, 71, 19, 8, 90, -3, 44, 7, 1, 120, -128});
        awaitKey();

        // Client to server: the walk (54: x, y, facing, height), then a line; the key is 11
        // bytes, so the second frame starts in the middle of it.
        fj.do__15().do__8(300, 20, 1, 0);
        fj.do__15().for_("lan hai");
        // The walk frame is 3 header bytes and 6 data bytes = 9, so the line's id uses key[9]. Its
        // 9-byte UTF then wraps past key[10] back to key[0].
        Frame walk = server.read();
        assertEquals(54, walk.type);
        DataInputStream position = walk.data();
        assertEquals(300, position.readShort());
        assertEquals(20, position.readShort());
        assertEquals(1, position.readByte());
        assertEquals(0, position.readByte());
        Frame line = server.read();
        assertEquals(55, line.type);
        assertEquals("lan hai", line.data().readUTF());

        // Server to client: a frame longer than 255 bytes, then a short one.
        byte[] big = new byte[300];
        for (int i = 0; i < big.length; i++) {
            // The cast wraps, so the data covers negative bytes too.
            big[i] = (byte) (i * 7);
        }
        server.send(77, big);
        // The big frame is 303 bytes on the wire, and 303 % 11 = 6, so this frame starts at
        // key[6].
        server.send(-3, utfAndFalse("het"));
        bd first = awaitMessage();
        assertEquals(77, first.do__2);
        byte[] got = new byte[300];
        first.do__3.readFully(got);
        assertArrayEquals(big, got);
        assertEquals(0, first.do__3.available());
        bd second = awaitMessage();
        assertEquals(-3, second.do__2);
        assertEquals("het", second.do__3.readUTF());
        assertFalse(second.do__3.readBoolean());
    }

    /**
     * How a broken connection reaches the listener: a server that cannot be reached, or one that
     * drops the connection within 500 ms of connecting, is a failed connect (gr.for_); a drop
     * after that is a lost connection (gr.do__3). Either way the connection is reset (down, no
     * key) and the next one starts over: plain key request, a new key, both indices from 0.
     * Closing it on purpose (aa.do__5) tells the listener nothing.
     */
    @Test
    public void aBrokenConnectionIsReportedAsFailedOrLost() throws Exception {
        // Nothing listens on the port: eW waits its 500 ms and reports the failure.
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getByName(host));
        int closedPort = gone.getLocalPort();
        gone.close();
        connection.connect("socket://" + host + ":" + closedPort);
        awaitCount("the failed connect", failed, 1);
        assertEquals(0, lost.get());
        assertFalse(connection.do__9());
        assertFalse("not connecting any more", connection.do__6);

        // Accepted, then dropped at once: also a failed connect.
        Peer early = connect();
        // Closed right after the key request, well inside the 500 ms window.
        early.socket.close();
        awaitCount("the early drop", failed, 2);
        assertEquals(0, lost.get());
        // Wait for the reset before connecting again, so the next connect starts from a connection
        // that is down.
        awaitDown();

        // Up for longer than 500 ms, with a key, then dropped: a lost connection.
        Peer later = connect();
        later.sendKey(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 10});
        awaitKey();
        fj.do__15().for_("mot");
        assertEquals("mot", later.read().data().readUTF());
        // Each direction has now used 8 bytes (3 header + 5 data), so both stand at key[8] of 9.
        // That is what the next connection must not carry on from.
        later.send(-3, utfAndFalse("ba"));
        assertEquals("ba", awaitMessage().do__3.readUTF());
        // Counted from now, which is later than the connect, so the connection is surely up for
        // more than 500 ms. The extra 100 ms is margin.
        Thread.sleep(FAIL_WINDOW_MS + 100L);
        later.socket.close();
        awaitCount("the lost connection", lost, 1);
        assertEquals(2, failed.get());
        awaitDown();
        assertNull("the key is dropped", connection.do__14);

        // The next connection starts over: the plain -27 (connect() checks it), then its own key
        // from position 0 in both directions (the last one had left both in the middle).
        Peer again = connect();
        // This key differs from the last one, so reusing the old key or the old positions would
        // garble the frames.
        again.sendKey(new byte[] {9, 1, 4, 16, 64, 3, 12, 48, -64});
        awaitKey();
        fj.do__15().for_("hai");
        assertEquals("hai", again.read().data().readUTF());
        again.send(-3, utfAndFalse("bon"));
        assertEquals("bon", awaitMessage().do__3.readUTF());

        // Closed by the program itself: the reader ends without a word to the listener.
        Thread reader = connection.do__11;
        connection.do__5();
        reader.join(WAIT_MS);
        assertFalse(reader.isAlive());
        // Unchanged counts: closing on purpose calls neither listener method.
        assertEquals(1, lost.get());
        assertEquals(2, failed.get());
    }

    // ------------------------------------------------------------ helpers

    /** Connects the program's connection; the first frame on the wire is the plain -27. */
    private Peer connect() throws IOException {
        connection.connect("socket://" + host + ":" + serverSocket.getLocalPort());
        // Bounded by the server socket's timeout.
        Peer peer = new Peer(serverSocket.accept());
        Frame request = peer.read();
        assertEquals("the key request", -27, request.type);
        // The key request carries no data, only the 3-byte header.
        assertEquals(0, request.bytes.length);
        return peer;
    }

    private void awaitKey() throws InterruptedException {
        Emulator.await("the key taken by the reader", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return connection.if__3;
            }
        });
    }

    private void awaitDown() throws InterruptedException {
        Emulator.await("the connection reset", WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                return !connection.do__9() && connection.do__11 == null;
            }
        });
    }

    private bd awaitMessage() throws InterruptedException {
        bd message = received.poll(WAIT_MS, TimeUnit.MILLISECONDS);
        if (message == null) {
            fail("no message reached the listener");
        }
        return message;
    }

    private static void awaitCount(String what, final AtomicInteger count, final int expected)
            throws InterruptedException {
        Emulator.await(what, WAIT_MS, new Emulator.Condition() {
            public boolean holds() {
                // ">=" ends the wait on an extra call too, so assertEquals reports the wrong count
                // instead of timing out.
                return count.get() >= expected;
            }
        });
        assertEquals(what, expected, count.get());
    }

    private static byte[] ints(int a, int b) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(a);
        out.writeInt(b);
        return bytes.toByteArray();
    }

    private static byte[] utfAndFalse(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(text);
        out.writeBoolean(false);
        return bytes.toByteArray();
    }

    /** A frame as read off the wire (decrypted). */
    private static final class Frame {
        final int type;
        final byte[] bytes;

        Frame(int type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        DataInputStream data() {
            return new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        }
    }

    /** The test's end of the connection, with its own key position per direction. */
    private static final class Peer {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        byte[] key;
        int readIndex;
        int writeIndex;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            // A missing frame fails as SocketTimeoutException.
            socket.setSoTimeout((int) WAIT_MS);
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        Frame read() throws IOException {
            int type = decode(in.readByte());
            // Decoded in wire order (id, high, low), since each decode moves readIndex. The & 255
            // stops a signed byte from extending: 300 arrives as 1 and 44.
            int length = (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255;
            byte[] data = new byte[length];
            in.readFully(data);
            for (int i = 0; i < length; i++) {
                data[i] = decode(data[i]);
            }
            return new Frame(type, data);
        }

        void expectNothing() throws IOException {
            socket.setSoTimeout(QUIET_MS);
            try {
                // A byte that does arrive is consumed, but the test fails then anyway.
                int b = in.read();
                fail("the client sent byte " + b + " before the key");
            } catch (SocketTimeoutException expected) {
                // nothing came
            } finally {
                // Restored in finally, so later reads get the full wait again.
                socket.setSoTimeout((int) WAIT_MS);
            }
        }

        void send(int type, byte[] data) throws IOException {
            out.writeByte(encode(type));
            // encode casts to a byte, so 300 goes out as 1 and then 44. Lengths over 65535 lose
            // their high bits.
            out.writeByte(encode(data.length >> 8));
            out.writeByte(encode(data.length));
            for (int i = 0; i < data.length; i++) {
                out.writeByte(encode(data[i]));
            }
            out.flush();
        }

        /** -27 [n][n bytes], plain; then this side chains the bytes and encrypts from 0. */
        void sendKey(byte[] raw) throws IOException {
            byte[] data = new byte[raw.length + 1];
            // The count is one byte, so raw keys must stay at 127 bytes or fewer. The keys here
            // are 9 to 11 bytes.
            data[0] = (byte) raw.length;
            System.arraycopy(raw, 0, data, 1, raw.length);
            // Sent while key is still null, so the key frame itself goes out plain.
            send(-27, data);
            byte[] chained = raw.clone();
            // Runs upward, so each byte is XORed with the previous byte already chained.
            for (int i = 0; i + 1 < chained.length; i++) {
                chained[i + 1] ^= chained[i];
            }
            key = chained;
            // Both positions start at 0 with a new key, including on a new connection.
            readIndex = 0;
            writeIndex = 0;
        }

        private byte decode(byte value) {
            if (key == null) {
                return value;
            }
            byte result = (byte) (value ^ key[readIndex]);
            // Wraps per byte and is never reset between frames, so the position runs on across
            // frames.
            readIndex = (readIndex + 1) % key.length;
            return result;
        }

        private byte encode(int value) {
            if (key == null) {
                return (byte) value;
            }
            byte result = (byte) (value ^ key[writeIndex]);
            writeIndex = (writeIndex + 1) % key.length;
            return result;
        }
    }
}
