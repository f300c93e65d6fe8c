/*
 * A shared Key that contributes nothing to a digest; EMPTY is the single instance, and equality is
 * by identity.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    // Adds nothing to the digest
    @Override
    public void updateDiskCacheKey( final MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
