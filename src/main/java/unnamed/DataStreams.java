package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class DataStreams
{
    DataOutputStream output;
    private ByteArrayInputStream byteIn;
    DataInputStream input;
    ByteArrayOutputStream byteOut;
    public byte version;

    /*const*/ public DataStreams() {
        // Both streams stay null; version stays 0.
        this.output = null;
        this.byteOut = null;
        this.byteIn = null;
        this.input = null;
    }

    /*const*/ public DataStreams( final byte b ) {
        this.output = null;
        this.byteOut = null;
        this.byteIn = null;
        this.input = null;
        this.version = b;
        // Write mode: input stays null, so getInput() returns null.
        this.byteOut = new ByteArrayOutputStream();
        this.output = new DataOutputStream( this.byteOut );
    }

    /*const*/ public DataStreams( final byte version, final byte[] array ) {
        this.output = null;
        this.byteOut = null;
        this.byteIn = null;
        this.input = null;
        this.version = version;
        // Read mode over the given bytes: output and byteOut stay null.
        this.byteIn = new ByteArrayInputStream( array );
        this.input = new DataInputStream( this.byteIn );
    }

    public final DataInputStream getInput() {
        return this.input;
    }
}
