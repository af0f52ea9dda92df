/*
 * A Glide Key that adds nothing to a disk cache digest, so mixing it in leaves the digest
 * unchanged; EMPTY is one shared instance.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override // Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
