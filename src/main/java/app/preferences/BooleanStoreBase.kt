/*
 * Specializes the dispatcher-based cache to Boolean, which the reverification flag store extends.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

internal abstract class BooleanStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<Boolean>(dispatcher)
