package app.preferences

import Lc.D_2
import app.store.CacheWithDispatcher

/**
 * Caches a Long timeout; the dispatcher provider goes straight to the base class.
 */
abstract class AbstractRealityCheckTimeoutStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<Long>(dispatcherProvider)
