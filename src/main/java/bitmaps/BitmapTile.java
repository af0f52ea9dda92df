/*
 * Holds one bitmap tile with its index, bounds, mirror flag and mutable rotation; equality depends
 * on index and bounds alone.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapTile {

    public final int index;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final boolean mirrored;

    public int rotation;

    public BitmapTile(int index, Bitmap bitmap, RectF bounds, boolean mirrored, int rotation) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.mirrored = mirrored;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapTile)) {
            return false;
        }
        BitmapTile otherTile = (BitmapTile) obj;
        // Mirrored, rotation and bitmap are not compared, so tiles differing only in those are
        // equal; float == treats NaN edges as unequal.
        return otherTile.index == index
                && otherTile.bounds.left == bounds.left
                && otherTile.bounds.right == bounds.right
                && otherTile.bounds.top == bounds.top
                && otherTile.bounds.bottom == bounds.bottom;
    }

    @Override
    public final int hashCode() {
        // Hashing the index alone stays consistent with equals, since equal tiles share an index.
        return index;
    }
}
