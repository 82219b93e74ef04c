package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MaskedInputStream extends InputStream {
	
	private static int[] constants;
	
	private final InputStream in;
	
	static {
		initConstants();
	}
	
	private final static boolean isEqual(int a, int b) {
		return a == b;
	}
	
	private static void initConstants() {
		constants = new int[1 << 1];
		// End of stream marker
		constants[0] = -1;
		// Byte mask
		constants[1] = 0xFF;
	}
	
	public MaskedInputStream(InputStream in) {
		this.in = in;
	}
	
	// Returns each byte of the wrapped stream with all its bits inverted
	public final int read() throws IOException {
		final int got = in.read();
		
		// End of stream (-1) passes through unchanged so callers still see it; other bytes are
		// flipped and masked to 0..255, e.g. 0x3C becomes 0xC3.
		return isEqual(got, constants[0]) ? constants[0] : (got ^ constants[0]) & constants[1];
	}
}
