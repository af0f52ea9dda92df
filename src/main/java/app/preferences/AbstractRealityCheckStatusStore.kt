package app.preferences

import Lc.D_2
import app.store.CacheWithDispatcher

/**
 * Caches a Boolean status; the dispatcher provider goes straight to the base class.
 */
abstract class AbstractRealityCheckStatusStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<Boolean>(dispatcherProvider)
