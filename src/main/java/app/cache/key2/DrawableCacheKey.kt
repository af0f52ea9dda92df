/*
 * Cache key for a drawable that is equal to another only when the drawable, the crossfade flag and
 * the same sampling instance match.
 */
package app.cache.key2

import android.graphics.drawable.Drawable
import app.cache.mode.SamplingMode

internal class DrawableCacheKey(
    val drawable: Drawable,
    val crossfade: Boolean,
    val sampling: SamplingMode
) : CacheKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableCacheKey &&
            drawable == other.drawable &&
            crossfade == other.crossfade &&
            sampling === other.sampling
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // Boolean hashes to 1231 for true and 1237 for false, so crossfade alone changes the key's
        // hash.
        result = 31 * result + crossfade.hashCode()
        result = 31 * result + sampling.hashCode()
        return result
    }
}
