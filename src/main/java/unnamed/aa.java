package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * One connection shared through do__10. Queued messages go out through write() as a type byte, a
 * two-byte big-endian length and the payload. Once if__3 is on, every one of those bytes passes
 * through xor first.
 */
public final class aa implements bB
{
    
    public boolean for_;
    private SocketConnection socket;
    public DataInputStream do__5;
    private DataOutputStream output;
    public Thread do__11;

    /**
     * Reading and writing keep separate key positions, so each direction cycles the key on its
     * own. reset puts both back to 0.
     */
    private byte readKeyIndex;

    private byte writeKeyIndex;

    public byte[] do__14 = null;
    private final hc queue = new hc(this);
    public gr do__8;
    private Thread worker;
    public boolean do__6;
    public String do__10;
    public int do__12;
    public int if__4;
    long do__2;
    private static aa instance;
    public static boolean int_;
    
    
    private static int[] constants;
    boolean if__3;

    static
    {
        // The constants are filled before the shared instance is built.
        initConstants();
        instance = new aa();
    }

    public aa()
    {
        this.do__10 = "";
    }

    static void do__3(aa connection, bd msg) throws IOException
    {
        connection.write(msg);
    }

    public final void do__5()
    {
        bV.do__6.int_();
        this.reset();
    }

    public final void connect(String host)
    {
        // A connect while already connecting or connected is ignored.
        if ((isFalse(this.for_ ? 1 : 0)) && (isFalse(this.do__6 ? 1 : 0)))
        {
        	// constants[0] is 0, so every new connection starts with encoding off.
        	if__3 = (constants[0] != 0);
            socket = null;
            worker = new Thread(new eW(this, host));
            this.worker.start();
        }
    }

    private synchronized void write(bd msg)
    {
        if (output == null)
        {
            return; // reset meanwhile: hc had taken the message off the queue before
        }
        byte[] data = msg.do__5.toByteArray();

        try
        {
            if (isTrue(if__3 ? 1 : 0))
            {
                byte b = this.xor(msg.do__2);
                output.writeByte(b);
            }
            else
            {
                output.writeByte(msg.do__2);
            }

            if (notNull(data))
            {
                int len = data.length;

                if (isTrue(if__3 ? 1 : 0))
                {
                    // constants[1] is 8, so the high byte goes first, then the low one; for
                    // example 300 gives 1, then 44. This is the same order writeShort uses when
                    // encoding is off.
                    byte b = this.xor((byte) (len >> constants[1]));
                    output.writeByte(b);

                    b = this.xor((byte) len);
                    output.writeByte(b);
                }
                else
                {
                    output.writeShort(len);
                }

                if (isTrue(if__3 ? 1 : 0))
                {
                    // Starting at constants[0] = 0 encodes the whole payload, in place in data.
                    for (int i = constants[0]; less(i, data.length); i++)
                    {
                    	data[i] = this.xor(data[i]);
                    }
                }

                output.write(data);
                // constants[2] is 5, so do__12 grows by the payload length plus 5 for each
                // message.
                this.do__12 += data.length + constants[2];
            }
            else
            {
                output.writeShort(constants[0]);
                this.do__12 += constants[2];
            }

            // A failed write is dropped here; the connection flags and streams are left as they
            // were.
            output.flush();
        }
        catch (IOException ex)
        {
        }
    }

    // Decodes an incoming byte with the next key byte, cycling through the key.
    static byte do__7(aa connection, byte value)
    {
        byte[] bs = connection.do__14;
        byte index = connection.readKeyIndex;
        // constants[3] is 1 and constants[4] is 255, so both bytes are masked to one byte. With a
        // key of length 4, position 3 moves to 4 and wraps to 0.
        connection.readKeyIndex = (byte) (index + constants[3]);
        byte result = (byte) (bs[index] & constants[4] ^ value & constants[4]);

        if (greaterOrEqual(connection.readKeyIndex, connection.do__14.length))
        {
            connection.readKeyIndex %= connection.do__14.length;
        }

        return result;
    }

    // Encodes an outgoing byte with the next key byte, cycling through the key.
    private byte xor(byte value)
    {
        byte[] bs = this.do__14;
        byte index = this.writeKeyIndex;
        this.writeKeyIndex = (byte) (index + constants[3]);
        byte result = (byte) (bs[index] & constants[4] ^ value & constants[4]);

        if (greaterOrEqual(this.writeKeyIndex, this.do__14.length))
        {
            this.writeKeyIndex %= this.do__14.length;
        }

        return result;
    }

    public final void do__12(gr listener)
    {
        this.do__8 = listener;
    }

    public final void do__2(bd msg)
    {
        this.queue.do__2.addElement(msg);
    }

    static void do__13(aa connection, SocketConnection socket)
    {
        connection.socket = socket;
    }

    /** The thread of the latest connect (bQ tells its own attempt by it). */
    static Thread attempt(aa connection)
    {
        return connection.worker;
    }

    static void do__14(aa connection)
    {
        connection.reset();
    }

    private synchronized void reset()
    {
        // This holds the same lock as write, so a write that follows finds output null and
        // returns.
        do__14 = null;
        // What was queued for the connection that is gone is not sent on the next one.
        this.queue.do__2.removeAllElements();
        this.readKeyIndex = (byte) constants[0];
        this.writeKeyIndex = (byte) constants[0];

        try
        {
            // Both flags go back to false, so connect accepts a new attempt.
            this.for_ = (constants[0] != 0);
            this.do__6 = (constants[0] != 0);

            if (notNull(socket))
            {
                socket.close();
                socket = null;
            }

            if (notNull(output))
            {
                output.close();
                output = null;
            }

            if (notNull(do__5))
            {
                do__5.close();
                do__5 = null;
            }

            do__11 = null;
            System.gc();
        }
        catch (Exception ex)
        {
        }
    }

    static SocketConnection do__15(aa connection)
    {
        return connection.socket;
    }

    static void do__16(aa connection, DataOutputStream output)
    {
        connection.output = output;
    }

    static hc do__18(aa connection)
    {
        return connection.queue;
    }

    public final boolean do__9()
    {
        return this.for_;
    }

    public static aa do__10()
    {
        return instance;
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] =  (0xba ^ 0xa7 ^ (0x32 ^ 0x9)) & (0x8 ^ 0x4c ^ (0x6 ^ 0x64) ^ -" ".length());
        constants[1] =  0x58 ^ 0x2e ^ (0x73 ^ 0xd);
        constants[2] =  0x21 ^ 0x24;
        constants[3] =  " ".length();
        constants[4] =  (0x6b ^ 0x4f) + (0x68 ^ 0x3b) - -(0xf ^ 0x3) + (0x31 ^ 0x4d);
    }

    private static boolean less(int p0, int p1)
    {
        return p0 < p1;
    }

    private static boolean greaterOrEqual(int p0, int p1)
    {
        return p0 >= p1;
    }

    private static boolean isFalse(int p0)
    {
        return p0 == 0;
    }

    private static boolean isTrue(int p0)
    {
        return p0 != 0;
    }

    private static boolean notNull(Object p0)
    {
        return p0 != null;
    }
}
