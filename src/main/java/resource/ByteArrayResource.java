/*
 * Holds a byte array as a t_2 resource: e() gives byte[].class, get() returns the stored array
 * itself without copying, d() reports its length as the size, and a() does nothing.
 */
package resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override // g4.t_2
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // g4.t_2
    public final byte[] get() {
        return this.bytes;
    }

    @Override // g4.t_2
    public final int getSize() {
        return this.bytes.length;
    }

    @Override // g4.t_2
    public final void recycle() {
    }
}
