/*
 * read fills the caller's array from the wrapped stream and then refills tailBuffer, with
 * bufferTail moving bytes between the two so the most recent tailSize bytes stay held.
 * bufferedCount records how many are held and eof marks the end, after which read returns -1 and
 * tailBuffer with bufferedCount keeps what came last, which DecryptingInputStream.finish inspects.
 */
package crypto;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

// Holds back the last tailSize bytes of the wrapped stream in tailBuffer; read only returns the data before them.
public final class TailBufferingInputStream extends FilterInputStream {
    public int bufferedCount;
    public boolean eof;
    public final byte[] tailBuffer;
    public final int tailSize;

    public TailBufferingInputStream(ByteArrayInputStream byteArrayInputStream, int tailSize) {
        super(byteArrayInputStream);
        this.tailBuffer = new byte[tailSize];
        this.tailSize = tailSize;
    }

    // Moves the last bytes of buffer[offset, offset + count) in front of the tailCount bytes already held
    // and returns how many bytes of buffer remain to be handed out.
    public final int bufferTail(byte[] buffer, int count, int tailCount, int offset) {
        int space = this.tailSize - tailCount;
        // With tailSize 16, tailCount 6 and count 100 at offset 0: space 10, start 90, moved 10,
        // so buffer[90..100) goes in front of the six held bytes and 90 is returned.
        int start = Math.max(0, count - space) + offset;
        int moved = Math.min(space, count);
        if (moved > 0) {
            byte[] tail = this.tailBuffer;
            if (tailCount > 0) {
                // Held bytes came later in the stream than the buffer's bytes, so they shift right
                // to make room at the front.
                System.arraycopy(tail, 0, tail, moved, tailCount);
            }
            System.arraycopy(buffer, start, tail, 0, moved);
        }
        int held = moved + tailCount;
        this.bufferedCount = held;
        return start - offset;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read;
        byte[] single = new byte[1];
        // Loops past zero-length results, then masks so a byte of -1 returns 255.
        for (read = read(single, 0, 1); read == 0; read = read(single, 0, 1)) {
        }
        if (read == -1) {
            return -1;
        }
        return single[0] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        if (this.eof) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        int result = 0;
        // A zero result means every byte read went into the tail, so reading repeats until
        // something can be returned or the end is reached.
        while (result == 0) {
            int buffered = this.bufferedCount;
            byte[] tail = this.tailBuffer;
            if (length >= buffered) {
                // Reads after the space reserved for the held bytes, which are copied to the front
                // only once this read succeeds.
                read = this.in.read(buffer, this.bufferedCount + offset, length - buffered);
                if (read != -1) {
                    int held = this.bufferedCount;
                    if (held > 0) {
                        System.arraycopy(this.tailBuffer, 0, buffer, offset, held);
                    }
                    int total = this.bufferedCount + read;
                    // The refill overwrites tailBuffer, which is why the held bytes were copied
                    // out first.
                    read = this.in.read(this.tailBuffer, 0, this.tailSize);
                    if (read == -1) {
                        this.eof = true;
                        read = 0;
                    }
                    result = bufferTail(buffer, total, read, offset);
                } else {
                    this.eof = true;
                    result = -1;
                }
            } else {
                int remaining = buffered - length;
                // Hands out the first length held bytes and shifts the rest down so the refill
                // lands behind them.
                System.arraycopy(tail, 0, buffer, offset, length);
                System.arraycopy(tail, length, tail, 0, remaining);
                read = this.in.read(this.tailBuffer, remaining, this.tailSize - remaining);
                if (read != -1) {
                    // With tailSize 16, length 4 and one new byte: remaining 12 and tailCount 13,
                    // so bufferTail pulls three handed-out bytes back and 1 is returned.
                    result = bufferTail(buffer, length, read + remaining, offset);
                } else {
                    // At end these two copies undo the hand-out, restoring tailBuffer to its
                    // earlier order while bufferedCount stays unchanged.
                    System.arraycopy(tail, 0, tail, length, remaining);
                    System.arraycopy(buffer, offset, this.tailBuffer, 0, length);
                    this.eof = true;
                    result = -1;
                }
            }
        }
        return result;
    }
}
