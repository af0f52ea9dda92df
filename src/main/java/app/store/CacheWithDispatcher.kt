/*
 * Keeps one value in memory in front of a remote store, and runs every fetch, store and clear on
 * the dispatcher it is given.
 */
package app.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class CacheWithDispatcher<T>(private val dispatcher: CoroutineDispatcher) {
    @Volatile private var cachedValue: T? = null

    abstract suspend fun fetchRemote(): T?
    abstract suspend fun storeRemote(value: T)
    abstract suspend fun clearRemote()

    // API
    suspend fun get(): T? {
        val currentCachedValue = cachedValue
        // TODO - solve the nullity for blanket emptiness
        if(currentCachedValue != null){
            return currentCachedValue
        }
        val value = withContext(dispatcher) {
            // TODO - make this NON-cancellable by all coroutines up the stack
            fetchRemote()
        }
        // A null fetch result is not cached, so the next get goes to the remote store again.
        if(value != null){
            cachedValue = value
        }
        return value
    }
    suspend fun put(value: T){
        // Memory is updated before the remote write, so the new value stays cached even if
        // storeRemote throws.
        cachedValue = value
        withContext(dispatcher) {
            storeRemote(value)
        }
    }

    suspend fun clear(){
        cachedValue = null
        withContext(dispatcher) {
            clearRemote()
        }
    }
}
