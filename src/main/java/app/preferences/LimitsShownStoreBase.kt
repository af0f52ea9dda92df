/*
 * Specializes the dispatcher-based cache to a nullable map from Long keys to Boolean values.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

internal abstract class LimitsShownStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<Map<Long, Boolean>?>(dispatcher)
