/*
 * Specializes the dispatcher-based cache to Long, which the app session millis store extends.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

internal abstract class LongStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<Long>(dispatcher)
