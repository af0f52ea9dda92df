/*
 * Keeps one value in memory in front of a remote source on the IO dispatcher; fetch and store
 * failures are logged and swallowed, while clear lets remote errors propagate.
 */
package app.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Deprecated("")
abstract class ResourceCache<T> {
    @Volatile private var cachedValue: T? = null

    abstract fun fetchRemote(): T?
    abstract fun storeRemote(value: T)
    abstract fun clearRemote()

    // API
    suspend fun get(): T? {
        val currentCachedValue = cachedValue
        if(currentCachedValue != null){
            // TODO - NONZERO et al.
            // Empty containers count as missing and are fetched again
            val isEmpty = (currentCachedValue is Collection<*> && currentCachedValue.isEmpty()) ||
                (currentCachedValue is Map<*,*> && currentCachedValue.isEmpty()) ||
                (currentCachedValue is Set<*> && currentCachedValue.isEmpty())
            if(!isEmpty) return currentCachedValue
        }
        val value = withContext(Dispatchers.IO) {
            // A thrown fetch is logged and turned into null, which get returns without touching
            // the cache, so callers cannot tell a failure from an absent value.
            try {
                fetchRemote()
            } catch(e: Throwable) {
                Timber.e(e)
                null
            }
        }
        if(value != null){
            cachedValue = value
        }
        return value
    }
    suspend fun put(value: T){
        // The value is cached before the write, so it stays cached even when storeRemote fails and
        // only a log entry records it.
        cachedValue = value
        withContext(Dispatchers.IO) {
            try {
                storeRemote(value)
            } catch(e: Throwable) {
                Timber.e(e)
            }
        }
    }

    suspend fun clear(){
        cachedValue = null
        withContext(Dispatchers.IO) {
            clearRemote()
        }
    }
}
