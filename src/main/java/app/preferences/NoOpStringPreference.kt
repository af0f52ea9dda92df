package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.ClearCacheLambda
import app.store.SuspendCallback

/**
 * Preference that stores nothing and always reads null.
 */
class NoOpStringPreference(dispatcher: CoroutineDispatcher2) :
    DispatchedStringPreference(dispatcher) {

    override suspend fun fetchRemote(): String? {
        return null
    }

    /**
     * Neither this callback nor the lambda given to clearRemote is ever invoked.
     */
    override fun storeRemote(value: String?, callback: SuspendCallback?) = Unit

    override fun clearRemote(clearCacheLambda: ClearCacheLambda?) = Unit
}
