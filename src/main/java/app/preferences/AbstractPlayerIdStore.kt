package app.preferences

import Lc.D_2
import app.store.CacheWithDispatcher

/**
 * Caches a Long player id; the dispatcher provider goes straight to the base class.
 */
abstract class AbstractPlayerIdStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<Long>(dispatcherProvider)
