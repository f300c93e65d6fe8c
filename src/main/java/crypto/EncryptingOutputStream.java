/*
 * Writes data through a NativeGCMCipher to an ExactByteArrayOutputStream in chunks, then on close
 * appends tailSize bytes from a tail array handed to the cipher. Each write splits its input into
 * chunkSize pieces, passes each through cipher.update into cipherBuffer and writes the count it
 * returns. close runs the tail step once, under the closed flag, and always closes the output.
 * Because that output only yields its buffer at its exact size, the caller must size it to the
 * total written, tail included.
 */
package crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

public final class EncryptingOutputStream extends OutputStream {
    public final byte[] cipherBuffer;
    public final NativeGCMCipher cipher;
    public final int chunkSize;
    public boolean closed = false;
    public final OutputStream out;
    public final byte[] plainBuffer;

    public EncryptingOutputStream(ExactByteArrayOutputStream exactByteArrayOutputStream, NativeGCMCipher nativeGCMCipher, int tailSize) {
        this.out = exactByteArrayOutputStream;
        this.cipher = nativeGCMCipher;
        this.plainBuffer = new byte[tailSize];
        // cipherBuffer has getCipherBlockSize() spare bytes beyond the 256-byte chunk; with 16 it
        // holds 272 bytes and chunkSize is 256.
        int extra = nativeGCMCipher.getCipherBlockSize();
        byte[] buffer = new byte[extra + 256];
        this.cipherBuffer = buffer;
        this.chunkSize = buffer.length - extra;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            byte[] tail = this.plainBuffer;
            NativeGCMCipher nativeGCMCipher = this.cipher;
            if (!this.closed) {
                this.closed = true;
                try {
                    // The tail array goes to the cipher's encryptFinal before all of its tailSize bytes
                    // are written; destroy runs even if either step throws.
                    nativeGCMCipher.encryptFinal(tail, tail.length);
                    outputStream.write(tail);
                } finally {
                    nativeGCMCipher.destroy();
                }
            }
        } finally {
            outputStream.close();
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        if (buffer.length < offset + length) {
            throw new ArrayIndexOutOfBoundsException(offset + length);
        }
        int chunk = this.chunkSize;
        // A 600-byte write with chunkSize 256 gives two full chunks and a remainder of 88; a
        // zero-length write outputs nothing.
        int fullChunks = length / chunk;
        int remainder = length % chunk;
        int position = offset;
        int chunkIndex = 0;
        byte[] encrypted;
        OutputStream outputStream;
        while (true) {
            encrypted = this.cipherBuffer;
            outputStream = this.out;
            if (chunkIndex >= fullChunks) {
                break;
            }
            outputStream.write(encrypted, 0, this.cipher.update(buffer, position, this.chunkSize, this.cipherBuffer, 0));
            position += chunk;
            chunkIndex++;
        }
        if (remainder > 0) {
            int encryptedLength = this.cipher.update(buffer, position, remainder, this.cipherBuffer, 0);
            outputStream.write(encrypted, 0, encryptedLength);
        }
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        byte[] single = {(byte) value};
        write(single, 0, single.length);
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.out.flush();
    }
}
