/*
 * Wraps a ByteBuffer so each call to a() rewinds it to position 0 and returns the same instance,
 * while b() does nothing. Factory reports ByteBuffer as its data class and wraps whatever is
 * passed to b(), which must be a ByteBuffer.
 */
package resource;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override // e4.e_2.a_2
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // e4.e_2.a_2
        public final DataRewinder build(Object data) {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    @Override // e4.e_2
    public final Object rewindAndGet() throws IOException {
        // Calling position through Buffer binds to Buffer.position(int), so the call does not
        // depend on the ByteBuffer-returning override that only some Java runtimes have; the limit
        // is left unchanged.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override // e4.e_2
    public final void cleanup() {
    }
}
