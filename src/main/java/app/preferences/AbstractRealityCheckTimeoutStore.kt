/*
 * Specialises CacheWithDispatcher for a Long value, passing the given dispatcher straight to the
 * base class.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

abstract class AbstractRealityCheckTimeoutStore(
    dispatcherProvider: CoroutineDispatcher,
) : CacheWithDispatcher<Long>(dispatcherProvider)
