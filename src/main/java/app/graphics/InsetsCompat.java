/*
 * Immutable holder for left, top, right and bottom inset values that converts to and from the
 * platform Insets type. The factory of returns the shared ZERO instance for all-zero values and a
 * new object otherwise, and both max and fromPlatform go through it. Equality and hashing compare
 * the four fields, so ZERO and a separately constructed all-zero instance are still equal.
 */
package app.graphics;

import android.graphics.Insets;

import androidx.annotation.NonNull;

public final class InsetsCompat {
    /**
     * Shared all-zero instance reused by of; compare with equals rather than ==, because the
     * public constructor can create other all-zero objects.
     */
    @NonNull
    public static final InsetsCompat ZERO = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side separately; for example, (1,5,0,2) and (3,4,0,2) give
     * (3,5,0,2).
     */
    @NonNull
    public static InsetsCompat max(@NonNull InsetsCompat a, @NonNull InsetsCompat b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @NonNull
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    @NonNull
    public static InsetsCompat fromPlatform(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @NonNull
    public final Insets toPlatform() {
        return PlatformInsetsHelper.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InsetsCompat that = (InsetsCompat) obj;
        return bottom == that.bottom && left == that.left && right == that.right && top == that.top;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order left, top, right, bottom with multiplier 31; for example,
        // (1,0,0,0) hashes to 29791.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append('}');
        return sb.toString();
    }

    public static final class PlatformInsetsHelper {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
