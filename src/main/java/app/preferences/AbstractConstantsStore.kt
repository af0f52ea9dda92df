package app.preferences

import Lc.D_2
import com.pelvevan.domain.models.content.ConstantsData
import app.store.CacheWithDispatcher

/**
 * Caches ConstantsData; the dispatcher provider goes straight to the base class.
 */
abstract class AbstractConstantsStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<ConstantsData>(dispatcherProvider)
