/*
 * Lets callers that need a DispatchedValuePreference run with nothing persisted; the dispatcher is
 * only forwarded to the parent.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import auth.ResultHolder

/**
 * Preference that stores nothing and always reads null.
 */
class NoOpValuePreference(dispatcher: CoroutineDispatcher) : DispatchedValuePreference(dispatcher) {

    override suspend fun fetchRemote(): ResultHolder? {
        return null
    }

    override suspend fun storeRemote(value: ResultHolder?) = Unit

    override suspend fun clearRemote() = Unit
}
