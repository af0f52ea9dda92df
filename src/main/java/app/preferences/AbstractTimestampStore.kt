/*
 * Specialises CacheWithDispatcher for Long values, passing the given dispatcher straight to the
 * base class.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

abstract class AbstractTimestampStore(
    dispatcherProvider: CoroutineDispatcher,
) : CacheWithDispatcher<Long>(dispatcherProvider)
