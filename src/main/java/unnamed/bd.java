package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A packet: the type byte do__2 with either a write buffer (do__4 over do__5) or a read stream
 * (do__3 over given bytes). A constructor never sets up both.
 */
public final class bd
{
    DataOutputStream do__4;
    private ByteArrayInputStream byteIn;
    DataInputStream do__3;
    ByteArrayOutputStream do__5;
    /**
     * The packet type that bm.do__2 switches on.
     */
    public byte do__2;

    /*const*/ public bd() {
        // Both streams stay null; do__2 stays 0.
        this.do__4 = null;
        this.do__5 = null;
        this.byteIn = null;
        this.do__3 = null;
    }

    /*const*/ public bd( final byte b ) {
        this.do__4 = null;
        this.do__5 = null;
        this.byteIn = null;
        this.do__3 = null;
        this.do__2 = b;
        // Write mode: do__3 stays null, so do__2() returns null.
        this.do__5 = new ByteArrayOutputStream();
        this.do__4 = new DataOutputStream( this.do__5 );
    }

    /*const*/ public bd( final byte version, final byte[] array ) {
        this.do__4 = null;
        this.do__5 = null;
        this.byteIn = null;
        this.do__3 = null;
        this.do__2 = version;
        // Read mode over the given bytes: do__4 and do__5 stay null.
        this.byteIn = new ByteArrayInputStream( array );
        this.do__3 = new DataInputStream( this.byteIn );
    }

    /**
     * Null for a packet built for writing or built with no body.
     */
    public final DataInputStream do__2() {
        return this.do__3;
    }
}
