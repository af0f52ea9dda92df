/*
 * Specializes the dispatcher-based cache to a nullable RenbeViaTokenResponse. NoOpProfileStore is
 * one implementation.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher
import auth.RenbeViaTokenResponse

internal abstract class ProfileStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<RenbeViaTokenResponse?>(dispatcher)
