/*
 * Reads a byte stream through a NativeGCMCipher while a TailBufferingInputStream holds back the
 * final tailSize bytes, so read only ever passes the bytes before that tail to the cipher. When
 * the source is exhausted, finish checks that a full tail was held and hands it to the cipher's
 * decryptFinal, then always calls destroy. Reaching end-of-stream through read or calling close triggers
 * finish, and the finished flag makes it run at most once. Mark, reset and single-byte read are
 * not supported.
 */
package crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends InputStream {
    public byte[] skipBuffer;
    public final NativeGCMCipher cipher;
    public boolean finished = false;
    public final TailBufferingInputStream tailStream;

    public DecryptingInputStream(ByteArrayInputStream byteArrayInputStream, NativeGCMCipher nativeGCMCipher, int tailSize) {
        this.tailStream = new TailBufferingInputStream(byteArrayInputStream, tailSize);
        this.cipher = nativeGCMCipher;
    }

    public final void finish() throws IOException {
        NativeGCMCipher nativeGCMCipher = this.cipher;
        TailBufferingInputStream tailBufferingInputStream = this.tailStream;
        if (this.finished) {
            return;
        }
        // The flag is set before any checks, so a finish that throws is not attempted again.
        this.finished = true;
        try {
            // A source shorter than tailSize leaves bufferedCount below tailSize, for example 10
            // of 16 bytes, and fails here.
            if (tailBufferingInputStream.bufferedCount != tailBufferingInputStream.tailSize) {
                throw new IOException("Not enough tail data");
            }
            byte[] tail = tailBufferingInputStream.tailBuffer;
            nativeGCMCipher.decryptFinal(tail, tail.length);
        } finally {
            nativeGCMCipher.destroy();
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        TailBufferingInputStream tailBufferingInputStream = this.tailStream;
        try {
            finish();
        } finally {
            tailBufferingInputStream.close();
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        if (this.skipBuffer == null) {
            // Skipping still reads every byte through the cipher in 256-byte steps; a skip of 600
            // reads 256, 256 and 88.
            this.skipBuffer = new byte[256];
        }
        long skipped = 0;
        while (count > 0) {
            int read = read(this.skipBuffer, 0, (int) Math.min(count, 256));
            if (read < 0) {
                break;
            }
            long readCount = read;
            skipped += readCount;
            count -= readCount;
        }
        // Returns -1 rather than 0 when nothing could be skipped.
        if (skipped == 0) {
            return -1L;
        }
        return skipped;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer.length < length + offset) {
            throw new ArrayIndexOutOfBoundsException(length + offset);
        }
        // Bytes land in the caller's array and are passed to cipher.update in place, with output
        // written over input at the same offset.
        int read = this.tailStream.read(buffer, offset, length);
        if (read == -1) {
            finish();
            return -1;
        }
        return this.cipher.update(buffer, offset, read, buffer, offset);
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.tailStream.available();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }
}
