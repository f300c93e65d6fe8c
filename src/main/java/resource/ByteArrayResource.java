/*
 * Holds a byte array as a t_2 resource: e() gives byte[].class, get() returns the stored array
 * itself without copying, d() reports its length as the size, and a() does nothing.
 */
package resource;

import app.image.cache.t_2;

import util.ApplyCodeUtils;

public final class ByteArrayResource implements t_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        ApplyCodeUtils.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override // g4.t_2
    public final Class<byte[]> e() {
        return byte[].class;
    }

    @Override // g4.t_2
    public final byte[] get() {
        return this.bytes;
    }

    @Override // g4.t_2
    public final int d() {
        return this.bytes.length;
    }

    @Override // g4.t_2
    public final void a() {
    }
}
