package app.cache.key;

import L3.l_2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import p3.e_2;

public final class ObjectKey implements e_2 {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        l_2.c(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // p3.e_2
    public final void b(@NonNull MessageDigest messageDigest) {
        // The digest uses the object's toString text, but equals and hashCode use the object
        // itself. Unequal objects with the same text give the same digest bytes.
        messageDigest.update(this.object.toString().getBytes(e_2.a));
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
