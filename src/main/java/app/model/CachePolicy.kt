package app.model

/**
 * Where a fetch takes its data from: the network, the cache, or one of them first with the other
 * as a fallback (see networkBoundFlow). The companion holds the names the repositories use.
 */
enum class CachePolicy {
    NETWORK_ONLY,
    CACHE_ONLY,
    NETWORK_THEN_CACHE,
    CACHE_THEN_NETWORK,
    CACHE_AND_NETWORK;

    companion object {
        val REMOTE = NETWORK_ONLY
        val CACHE = CACHE_ONLY
        val REMOTE_IF_POSSIBLE_OR_CACHE = NETWORK_THEN_CACHE
        val CACHE_IF_POSSIBLE_OR_REMOTE = CACHE_THEN_NETWORK
    }
}
