package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import p3.e_2;

public final class EmptySignature implements e_2 {
    public static final EmptySignature EMPTY = new EmptySignature();

    /**
     * Adds nothing to the digest, so this key never changes the digest bytes.
     */
    @Override // p3.e_2
    public final void b(@NonNull MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
