/*
 * String store with no storage behind it: fetchRemote always returns null, and clearing or storing
 * has no effect.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher

internal class NullStringStore(dispatcher: CoroutineDispatcher): StringStoreBase(dispatcher) {
    override suspend fun clearRemote() {
        // no op
    }

    override suspend fun fetchRemote(): String? = null

    override suspend fun storeRemote(value: String?) {
        // no op
    }
}
