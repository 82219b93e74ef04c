package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;

import org.junit.Test;

public class PacketTest {

    @Test
    public void writtenPacketReadsBackInReadMode() throws Exception {
        bd out = new bd((byte) -27);
        assertNull(out.do__2());
        out.do__4.writeShort(513);
        out.do__4.writeUTF("farm");
        bd in = new bd(out.do__2, out.do__5.toByteArray());
        DataInputStream data = in.do__2();
        assertEquals(-27, in.do__2);
        assertEquals(513, data.readShort());
        assertEquals("farm", data.readUTF());
    }
}
