/*
 * Specializes the dispatcher-based cache to a nullable ParameterHolder. NoOpUserInfoStore
 * implements it.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher
import auth.ParameterHolder

internal abstract class UserInfoStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<ParameterHolder?>(dispatcher)
