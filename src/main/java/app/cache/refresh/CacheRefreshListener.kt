/*
 * Internal callback contract for a finished cache update or a refresh request.
 */
package app.cache.refresh

internal interface CacheRefreshListener {
    fun onCacheUpdated()
    fun onRefreshRequested()
}
