/*
 * Specializes the dispatcher-based cache to a nullable String. NullStringStore implements it.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

internal abstract class StringStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<String?>(dispatcher)
