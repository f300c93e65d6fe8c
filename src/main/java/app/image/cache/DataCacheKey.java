/*
 * Disk cache key combining a source key with a signature key. Both feed the digest in that order,
 * equality requires both parts to be equal, and the hash combines them with the usual multiplier
 * 31, so equal keys hash alike.
 */
package app.image.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 缓存key
 */
public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: swapping source and signature would produce a different digest for the
        // same pair.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + '}';
    }
}
