/*
 * Profile store that keeps nothing: clearRemote and storeRemote do nothing, and fetchRemote always
 * returns null.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import auth.RenbeViaTokenResponse

internal class NoOpProfileStore(dispatcher: CoroutineDispatcher) : ProfileStoreBase(dispatcher) {
    override suspend fun clearRemote() {
        // noop
    }

    override suspend fun fetchRemote(): RenbeViaTokenResponse? = null

    override suspend fun storeRemote(value: RenbeViaTokenResponse?) {
        // noop
    }
}
