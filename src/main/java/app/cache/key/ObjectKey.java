/*
 * Wraps a non-null object as a Glide Key. Its disk cache digest comes from the object's toString
 * text, while equals and hashCode defer to the wrapped object.
 */
package app.cache.key;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override // Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two keys whose objects print the same text add identical bytes here, even when their
        // equals would say they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
