package app.preferences

import Lc.D_2
import app.data.entity.PromotionEntity
import app.store.CacheWithDispatcher

/**
 * Caches a promotion list; the dispatcher provider goes straight to the base class.
 */
abstract class AbstractPromotionListStore(
    dispatcherProvider: D_2,
) : CacheWithDispatcher<List<PromotionEntity>>(dispatcherProvider)
