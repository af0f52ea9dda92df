/*
 * Cache key that is equal to another only when options, the nullable key and the sampling mode all
 * match, and hashes those same three fields.
 */
package app.cache.key2

import app.cache.mode.SamplingMode
import coil.decode.e_2

internal class DecodeCacheKey(
    val options: e_2,
    val key: String?,
    val sampling: SamplingMode
) : CacheKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DecodeCacheKey &&
            options == other.options &&
            key == other.key &&
            sampling === other.sampling
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        // A null key adds 0 before the next multiply by 31.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + sampling.hashCode()
        return result
    }
}
