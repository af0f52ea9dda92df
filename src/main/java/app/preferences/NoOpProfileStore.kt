package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.ClearCacheLambda
import auth.RenbeViaTokenResponse

/**
 * Nothing is persisted. Stores and clears are ignored, and fetchRemote always returns null.
 */
internal class NoOpProfileStore(dispatcher: CoroutineDispatcher2) : ProfileStoreBase(dispatcher) {
    override fun clearRemote(clearCacheLambda: ClearCacheLambda) {
        // noop
    }

    override suspend fun fetchRemote(): RenbeViaTokenResponse? = null

    override suspend fun storeRemote(value: RenbeViaTokenResponse?) {
        // noop
    }
}
