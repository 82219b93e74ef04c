package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Connection implements bB
{
    
    public boolean connected;
    private SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread reader;

    private byte readKeyIndex;

    private byte writeKeyIndex;

    public byte[] key = null;
    private final hc queue = new hc(this);
    public gr listener;
    private Thread worker;
    public boolean closing;
    public String address;
    public int bytesWritten;
    public int sequence;
    long timestamp;
    private static Connection instance;
    public static boolean logging;
    
    
    private static int[] constants;
    boolean encrypted;

    static
    {
        initConstants();
        instance = new Connection();
    }

    public Connection()
    {
        this.address = "";
    }

    static void writeMessage(Connection connection, bd msg)
    {
        connection.write(msg);
    }

    public final void disconnect()
    {
        bV.do__6.int_();
        this.reset();
    }

    public final void connect(String host)
    {
        if ((isFalse(this.connected ? 1 : 0)) && (isFalse(this.closing ? 1 : 0)))
        {
        	encrypted = (constants[0] != 0);
            socket = null;
            worker = new Thread(new eW(this, host));
            this.worker.start();
        }
    }

    private synchronized void write(bd msg)
    {
        byte[] data = msg.do__5.toByteArray();

        try
        {
            if (isTrue(encrypted ? 1 : 0))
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

                if (isTrue(encrypted ? 1 : 0))
                {
                    byte b = this.xor((byte) (len >> constants[1]));
                    output.writeByte(b);

                    b = this.xor((byte) len);
                    output.writeByte(b);
                }
                else
                {
                    output.writeShort(len);
                }

                if (isTrue(encrypted ? 1 : 0))
                {
                    for (int i = constants[0]; less(i, data.length); i++)
                    {
                    	data[i] = this.xor(data[i]);
                    }
                }

                output.write(data);
                this.bytesWritten += data.length + constants[2];
            }
            else
            {
                output.writeShort(constants[0]);
                this.bytesWritten += constants[2];
            }

            output.flush();
        }
        catch (IOException ex)
        {
        }
    }

    // Decodes an incoming byte with the next key byte, cycling through the key.
    static byte decrypt(Connection connection, byte value)
    {
        byte[] bs = connection.key;
        byte index = connection.readKeyIndex;
        connection.readKeyIndex = (byte) (index + constants[3]);
        byte result = (byte) (bs[index] & constants[4] ^ value & constants[4]);

        if (greaterOrEqual(connection.readKeyIndex, connection.key.length))
        {
            connection.readKeyIndex %= connection.key.length;
        }

        return result;
    }

    // Encodes an outgoing byte with the next key byte, cycling through the key.
    private byte xor(byte value)
    {
        byte[] bs = this.key;
        byte index = this.writeKeyIndex;
        this.writeKeyIndex = (byte) (index + constants[3]);
        byte result = (byte) (bs[index] & constants[4] ^ value & constants[4]);

        if (greaterOrEqual(this.writeKeyIndex, this.key.length))
        {
            this.writeKeyIndex %= this.key.length;
        }

        return result;
    }

    public final void setListener(gr listener)
    {
        this.listener = listener;
    }

    public final void send(bd msg)
    {
        this.queue.do__2.addElement(msg);
    }

    static void setSocket(Connection connection, SocketConnection socket)
    {
        connection.socket = socket;
    }

    static void close(Connection connection)
    {
        connection.reset();
    }

    private void reset()
    {
        key = null;
        this.readKeyIndex = (byte) constants[0];
        this.writeKeyIndex = (byte) constants[0];

        try
        {
            this.connected = (constants[0] != 0);
            this.closing = (constants[0] != 0);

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

            if (notNull(input))
            {
                input.close();
                input = null;
            }

            reader = null;
            System.gc();
        }
        catch (Exception ex)
        {
        }
    }

    static SocketConnection getSocket(Connection connection)
    {
        return connection.socket;
    }

    static void setOutput(Connection connection, DataOutputStream output)
    {
        connection.output = output;
    }

    static hc getQueue(Connection connection)
    {
        return connection.queue;
    }

    public final boolean isConnected()
    {
        return this.connected;
    }

    public static Connection getInstance()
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
