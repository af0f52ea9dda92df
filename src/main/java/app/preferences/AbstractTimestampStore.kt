package app.preferences

import Lc.D_2
import app.store.CacheWithDispatcher

/**
 * Caches a Long; the dispatcher provider is passed straight to the base class.
 */
abstract class AbstractTimestampStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<Long>(dispatcherProvider)
