/*
 * Specializes the dispatcher-based cache to Boolean, which the just-logged-in flag store extends.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

internal abstract class BooleanFlagStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<Boolean>(dispatcher)
