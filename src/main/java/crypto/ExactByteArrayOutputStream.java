/*
 * Byte stream whose internal buffer can be taken without copying, but only when exactly the
 * constructor's size has been written.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ExactByteArrayOutputStream extends ByteArrayOutputStream {
    public ExactByteArrayOutputStream(int size) {
        super(size);
    }

    public final byte[] getExactBuffer() throws IOException {
        byte[] buffer = this.buf;
        // With size 48, writing 48 bytes returns the buffer; writing 40 throws.
        if (buffer.length == this.count) {
            return buffer;
        }
        throw new IOException("Size supplied is too small");
    }
}
