/*
 * User info store that keeps nothing: clearRemote and storeRemote ignore their calls, and
 * fetchRemote always returns a null ParameterHolder.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import auth.ParameterHolder

internal class NoOpUserInfoStore(dispatcher: CoroutineDispatcher) :
    UserInfoStoreBase(dispatcher) {
    override suspend fun clearRemote() {
        // noop
    }

    override suspend fun fetchRemote(): ParameterHolder? = null

    override suspend fun storeRemote(value: ParameterHolder?) {
        // noop
    }
}
