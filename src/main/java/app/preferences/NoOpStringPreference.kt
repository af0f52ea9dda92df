package app.preferences

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Preference that stores nothing and always reads null.
 */
class NoOpStringPreference(dispatcher: CoroutineDispatcher) :
    DispatchedStringPreference(dispatcher) {

    override suspend fun fetchRemote(): String? {
        return null
    }

    /**
     * Neither this callback nor the lambda given to clearRemote is ever invoked.
     */
    override suspend fun storeRemote(value: String?) = Unit

    override suspend fun clearRemote() = Unit
}
